/*
 * Connects the restaurant onboarding screen's two table-count text fields to the view model in
 * both directions. executeBindings copies the values of vm.acTableCount and vm.nonAcTableCount
 * into etNoAcTables and etNoNonAcTables, and two text-change listeners write typed text back into
 * those same LiveData fields. A bit mask in mDirtyFlags records which sources changed: setVm,
 * LiveData changes routed through onFieldChange, and invalidateAll each set bits and request a
 * rebind. executeBindings then reads and clears the mask under the object lock before touching any
 * view. The text watchers are attached only on a full invalidation pass.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

public class ActivityOnBoardingBusinessRestaurantBindingImpl extends ActivityOnBoardingBusinessRestaurantBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to binding slots 3 to 13. Slot 0 (the
        // root) and slots 1 and 2 (the two edit texts) are not listed; the constructor clears
        // their tags after lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.containerTableWiseBilling, 4);
        sViewsWithIds.put(R.id.btnYes1, 5);
        sViewsWithIds.put(R.id.btnNo1, 6);
        sViewsWithIds.put(R.id.containerAcSeatingArea, 7);
        sViewsWithIds.put(R.id.btnYes2, 8);
        sViewsWithIds.put(R.id.btnNo2, 9);
        sViewsWithIds.put(R.id.containerNoAcTables, 10);
        sViewsWithIds.put(R.id.btnNextAc, 11);
        sViewsWithIds.put(R.id.containerNoNonAcTables, 12);
        sViewsWithIds.put(R.id.btnNextNonAc, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNoAcTablesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etNoAcTables and stores the current text into
        // vm.acTableCount. It does nothing when no view model is set or that field is null. The
        // setValue reaches onChangeVmInputAcTables through the LiveData registration, so the value
        // is bound back on the next pass.
        @Override
        public void onChange() {
            // Inverse of vm.inputAcTables.get()
            //         is vm.inputAcTables.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNoAcTables);
            // localize variables for thread safety
            // vm.inputAcTables
            androidx.lifecycle.MutableLiveData<java.lang.String> vmInputAcTables = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.inputAcTables != null
            boolean vmInputAcTablesJavaLangObjectNull = false;
            // vm
            in.co.cynotix.ui.viewModel.OnBoardingBusinessRestaurantVM vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInputAcTables = vm.acTableCount;

                vmInputAcTablesJavaLangObjectNull = (vmInputAcTables) != (null);
                if (vmInputAcTablesJavaLangObjectNull) {




                    vmInputAcTables.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNoNonAcTablesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the listener above for etNoNonAcTables and vm.nonAcTableCount, with the same
        // null checks and the same return path through onFieldChange case 0.
        @Override
        public void onChange() {
            // Inverse of vm.inputNAcTables.get()
            //         is vm.inputNAcTables.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNoNonAcTables);
            // localize variables for thread safety
            // vm.inputNAcTables != null
            boolean vmInputNAcTablesJavaLangObjectNull = false;
            // vm
            in.co.cynotix.ui.viewModel.OnBoardingBusinessRestaurantVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.inputNAcTables
            androidx.lifecycle.MutableLiveData<java.lang.String> vmInputNAcTables = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInputNAcTables = vm.nonAcTableCount;

                vmInputNAcTablesJavaLangObjectNull = (vmInputNAcTables) != (null);
                if (vmInputNAcTablesJavaLangObjectNull) {




                    vmInputNAcTables.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityOnBoardingBusinessRestaurantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: slot 0 is the root, slots 1 and 2 are the edit
        // texts, and slots 3 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOnBoardingBusinessRestaurantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for vm.nonAcTableCount and 1 for
        // vm.acTableCount, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // These views were found through their tags during mapBindings, so the tags are cleared
        // before the views are used.
        this.etNoAcTables.setTag(null);
        this.etNoNonAcTables.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which applies the initial text values and attaches both
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier bit with 0x8 alone. The masks 0xd and 0xe and the watcher
                // check all include 0x8, so this one bit refreshes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The initial all-ones value
            // also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model id is accepted. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell the variable was not applied.
        if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.OnBoardingBusinessRestaurantVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable in.co.cynotix.ui.viewModel.OnBoardingBusinessRestaurantVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model makes the next pass re-read and
            // re-register both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateLiveDataRegistration. A true
        // result signals that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInputNAcTables((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmInputAcTables((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInputNAcTables(androidx.lifecycle.MutableLiveData<java.lang.String> VmInputNAcTables, int fieldId) {
        // Only fieldId 0 sets a flag; any other id returns false and leaves mDirtyFlags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputAcTables(androidx.lifecycle.MutableLiveData<java.lang.String> VmInputAcTables, int fieldId) {
        // Sets 0x2, which falls only in mask 0xe, so only etNoAcTables is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock lets changes that arrive during this
            // pass set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmInputNAcTablesGet = null;
        java.lang.String vmInputAcTablesGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmInputAcTables = null;
        in.co.cynotix.ui.viewModel.OnBoardingBusinessRestaurantVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmInputNAcTables = null;

        // 0xf covers all four flags, so this block runs whenever the snapshot is non-zero.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8: the non-AC field changed, the view model changed, or this is
            // a full pass. For example, after setVm the snapshot is 0x4, and 0x4 & 0xd = 0x4, so
            // this branch re-reads nonAcTableCount.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.inputNAcTables
                        vmInputNAcTables = vm.nonAcTableCount;
                    }
                    // Points local field 0's observer at the current LiveData. With no view model
                    // it is given null, and etNoNonAcTables is then set to null text below.
                    updateLiveDataRegistration(0, vmInputNAcTables);


                    if (vmInputNAcTables != null) {
                        // read vm.inputNAcTables.get()
                        vmInputNAcTablesGet = vmInputNAcTables.getValue();
                    }
            }
            // 0xe = 0x2 | 0x4 | 0x8. A change only to nonAcTableCount (0x1) gives 0x1 & 0xe = 0,
            // so this half is skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.inputAcTables
                        vmInputAcTables = vm.acTableCount;
                    }
                    updateLiveDataRegistration(1, vmInputAcTables);


                    if (vmInputAcTables != null) {
                        // read vm.inputAcTables.get()
                        vmInputAcTablesGet = vmInputAcTables.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The vm-to-view direction. Together with the watcher below, this closes the two-way
            // loop for the AC count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNoAcTables, vmInputAcTablesGet);
        }
        // Watchers are attached only when 0x8 is set, so setVm or LiveData changes never add them
        // again.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNoAcTables, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNoAcTablesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNoNonAcTables, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNoNonAcTablesandroidTextAttrChanged);
        }
        // Uses the same mask as the read block at the top, so the text is only written when
        // nonAcTableCount was actually read on this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNoNonAcTables, vmInputNAcTablesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.inputNAcTables
        flag 1 (0x2L): vm.inputAcTables
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
