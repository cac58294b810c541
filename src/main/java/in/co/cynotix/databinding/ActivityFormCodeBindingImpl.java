/*
 * Drives the text of four TextViews from four MutableLiveData<String> fields of FormCodeVM and
 * keeps an included app-bar binding in step. Static tables place the include and the id-bearing
 * views into a 21-slot array that the private constructor hands out to the parent's fields and to
 * its own text views. Pending work is kept as bits in mDirtyFlags. setVm, invalidateAll and
 * LiveData callbacks through onFieldChange set these bits and request a rebind. executeBindings
 * takes and clears the bits under the lock, then re-reads and re-observes only the LiveData whose
 * masks match before writing the text.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public class ActivityFormCodeBindingImpl extends ActivityFormCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 21 binding slots; the include sits under the root (slot 0), and its
        // binding goes to slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {5},
            new int[] {R.layout.layout_app_bar_secondary});
        // Ids map to slots 6 to 20; slots 0 to 4 have no entry here and are taken as bound views
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etEnterCode, 6);
        sViewsWithIds.put(R.id.containerEnterCodeView, 7);
        sViewsWithIds.put(R.id.rbEnterCode1, 8);
        sViewsWithIds.put(R.id.rbEnterCode2, 9);
        sViewsWithIds.put(R.id.rbEnterCode3, 10);
        sViewsWithIds.put(R.id.rbEnterCode4, 11);
        sViewsWithIds.put(R.id.containerEnterCodeBlock, 12);
        sViewsWithIds.put(R.id.containerConfirmCode, 13);
        sViewsWithIds.put(R.id.etConfirmCode, 14);
        sViewsWithIds.put(R.id.containerConfirmCodeView, 15);
        sViewsWithIds.put(R.id.rbConfirmCode1, 16);
        sViewsWithIds.put(R.id.rbConfirmCode2, 17);
        sViewsWithIds.put(R.id.rbConfirmCode3, 18);
        sViewsWithIds.put(R.id.rbConfirmCode4, 19);
        sViewsWithIds.put(R.id.containerConfirmCodeBlock, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityFormCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the found views indexed by the slot numbers
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityFormCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 matches the local field ids 0 to 4 handled in onFieldChange. Each slot must
        // line up with the parent's parameter order, for example bindings[14] becomes
        // etConfirmCode and bindings[6] becomes etEnterCode.
        super(bindingComponent, root, 5
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag each bound view carried during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x40 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in all four masks used by executeBindings, so the next pass
                // refreshes every text view.
                mDirtyFlags = 0x40L;
        }
        // The include keeps its own flags, so it must be invalidated separately.
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as well, even when this binding's own flags are zero.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 76 is accepted. Any other id returns false, so the caller knows nothing
        // was set.
        if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.FormCodeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.FormCodeVM Vm) {
        // mVm is stored before the flag is raised. Bit 0x20 is in every mask, for example 0x20 &
        // 0x61 = 0x20, so all four fields are re-read from the new vm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id 76 that setVariable accepts.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration. Slot 0 is statusLiveData, 1 is the
        // include, 2 is nameLiveData, 3 is messageLiveData and 4 is codeLiveData. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTvTitleI((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
            case 2 :
                return onChangeVmPageSubHeader((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTvTitleII((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmPageHeader((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTvTitleI(androidx.lifecycle.MutableLiveData<java.lang.String> VmTvTitleI, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Bit 0x2 is in none of the masks in executeBindings. The include is refreshed by
        // executeBindingsOn on every pass instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPageSubHeader(androidx.lifecycle.MutableLiveData<java.lang.String> VmPageSubHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTvTitleII(androidx.lifecycle.MutableLiveData<java.lang.String> VmTvTitleII, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPageHeader(androidx.lifecycle.MutableLiveData<java.lang.String> VmPageHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the include so its observers follow the same lifecycle.
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives mid-pass sets fresh
        // bits for another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTvTitleI = null;
        java.lang.String vmTvTitleAndroidLibDataBindingObservableFieldGet = null;
        in.co.cynotix.ui.viewModel.FormCodeVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPageSubHeader = null;
        java.lang.String vmPageSubHeaderAndroidLibDataBindingObservableFieldGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTvTitleII = null;
        java.lang.String vmTvTitleIIAndroidLibDataBindingObservableFieldGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPageHeader = null;
        java.lang.String vmPageHeaderAndroidLibDataBindingObservableFieldGet = null;

        // 0x61 is 0x1 (statusLiveData changed), 0x20 (new vm) and 0x40 (invalidateAll). If only
        // nameLiveData changed, the flags are 0x4, and 0x4 & 0x61 = 0, so this block is skipped.
        if ((dirtyFlags & 0x61L) != 0) {

                if (vm != null) {
                    // read vm.tvTitleI
                    vmTvTitleI = vm.statusLiveData;
                }
                // Points the slot-0 observer at the current LiveData, or at nothing when vm is
                // null, so a replaced view model stops triggering updates.
                updateLiveDataRegistration(0, vmTvTitleI);


                // A null LiveData or value leaves the text value null.
                if (vmTvTitleI != null) {
                    // read vm.tvTitleI.value
                    vmTvTitleAndroidLibDataBindingObservableFieldGet = vmTvTitleI.getValue();
                }
        }
        // 0x64 adds bit 0x4 for nameLiveData to the vm and invalidate bits.
        if ((dirtyFlags & 0x64L) != 0) {

                if (vm != null) {
                    // read vm.pageSubHeader
                    vmPageSubHeader = vm.nameLiveData;
                }
                updateLiveDataRegistration(2, vmPageSubHeader);


                if (vmPageSubHeader != null) {
                    // read vm.pageSubHeader.value
                    vmPageSubHeaderAndroidLibDataBindingObservableFieldGet = vmPageSubHeader.getValue();
                }
        }
        // 0x68 adds bit 0x8 for messageLiveData.
        if ((dirtyFlags & 0x68L) != 0) {

                if (vm != null) {
                    // read vm.tvTitleII
                    vmTvTitleII = vm.messageLiveData;
                }
                updateLiveDataRegistration(3, vmTvTitleII);


                if (vmTvTitleII != null) {
                    // read vm.tvTitleII.value
                    vmTvTitleIIAndroidLibDataBindingObservableFieldGet = vmTvTitleII.getValue();
                }
        }
        // 0x70 adds bit 0x10 for codeLiveData.
        if ((dirtyFlags & 0x70L) != 0) {

                if (vm != null) {
                    // read vm.pageHeader
                    vmPageHeader = vm.codeLiveData;
                }
                updateLiveDataRegistration(4, vmPageHeader);


                if (vmPageHeader != null) {
                    // read vm.pageHeader.value
                    vmPageHeaderAndroidLibDataBindingObservableFieldGet = vmPageHeader.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmPageHeaderAndroidLibDataBindingObservableFieldGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPageSubHeaderAndroidLibDataBindingObservableFieldGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTvTitleAndroidLibDataBindingObservableFieldGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmTvTitleIIAndroidLibDataBindingObservableFieldGet);
        }
        // Runs the include's pending bindings after this layout's own text has been set.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.tvTitleI
        flag 1 (0x2L): appBarSecondary
        flag 2 (0x4L): vm.pageSubHeader
        flag 3 (0x8L): vm.tvTitleII
        flag 4 (0x10L): vm.pageHeader
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
