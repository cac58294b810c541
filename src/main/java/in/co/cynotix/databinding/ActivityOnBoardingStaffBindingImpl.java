/*
 * Links the staff name and phone inputs both ways to the view model's staffName and staffUserId
 * LiveData, and gives the access-type field its adapter. executeBindings reads each LiveData and
 * registers it as an observed local field, in slot 0 for staffUserId and slot 1 for staffName.
 * Changes come back through onFieldChange, which sets a dirty bit and leads to another pass. On a
 * full refresh, text watchers are installed whose inverse listeners write each edit back with
 * setValue. mDirtyFlags holds one bit each for staffUserId, staffName, vm and adapterAccess, plus
 * 0x10 for a full refresh. Setters and observers update it under the lock on this object.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;

public class ActivityOnBoardingStaffBindingImpl extends ActivityOnBoardingStaffBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views with an id but no binding expression. Slots 0 to 3 (root,
     * both edit texts, etAccessType) are found through their tags, which the constructor then
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.containerStaffQuestion, 5);
        sViewsWithIds.put(R.id.btnYes, 6);
        sViewsWithIds.put(R.id.btnNo, 7);
        sViewsWithIds.put(R.id.containerStaffForm, 8);
        sViewsWithIds.put(R.id.containerStaffName, 9);
        sViewsWithIds.put(R.id.tilStaffPhone, 10);
        sViewsWithIds.put(R.id.btnSkip, 11);
        sViewsWithIds.put(R.id.btnSave, 12);
    }
    /**
     * The root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etStaffNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of etStaffName and stores the current text in vm.staffName; if vm
        // or staffName is null the edit is not stored. The setValue makes the LiveData observer
        // set bit 0x2, so a later pass writes the same text back, and
        // TextViewBindingAdapter.setText leaves an unchanged text alone, which prevents an endless
        // loop.
        @Override
        public void onChange() {
            // Inverse of vm.staffName.getValue()
            //         is vm.staffName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStaffName);
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.OnBoardingStaffVM vm = mVm;
            // vm.staffName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
            // vm.staffName != null
            boolean vmNameJavaLangObjectNull = false;

            // The value is written only when both vm and vm.staffName are non-null.
            vmNameJavaLangObjectNull = (vm) != (null);
            if (vmNameJavaLangObjectNull) {
                vmName = vm.staffName;

                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {
                    vmName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the name listener, but copies etStaffPhone's text into vm.staffUserId with the same
     * null checks.
     */
    private androidx.databinding.InverseBindingListener etStaffPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.staffUserId.getValue()
            //         is vm.staffUserId.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStaffPhone);
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.OnBoardingStaffVM vm = mVm;
            // vm.staffUserId != null
            boolean vmStaffUserIdJavaLangObjectNull = false;
            // vm.staffUserId
            androidx.lifecycle.MutableLiveData<java.lang.String> vmStaffUserId = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmStaffUserId = vm.staffUserId;

                vmStaffUserIdJavaLangObjectNull = (vmStaffUserId) != (null);
                if (vmStaffUserIdJavaLangObjectNull) {
                    vmStaffUserId.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityOnBoardingStaffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, covering slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOnBoardingStaffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots handled in onFieldChange. Each cast follows
        // the slot layout, e.g. bindings[1] is etStaffName and bindings[2] is etStaffPhone.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[4]
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[12]
            , (MaterialButton) bindings[11]
            , (MaterialButton) bindings[6]
            , (LinearLayout) bindings[8]
            , (TextInputLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (AppCompatAutoCompleteTextView) bindings[3]
            , (TextInputEditText) bindings[1]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[10]
            );
        // Clears the tags mapBindings used to find these views.
        this.etAccessType.setTag(null);
        this.etStaffName.setTag(null);
        this.etStaffPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but every test in executeBindings includes it, so a full
                // refresh reads both LiveData values, reapplies the adapter and reinstalls the
                // watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids match the ones the setters report to notifyPropertyChanged. An unknown
        // id returns false; a wrong value type fails the cast.
        if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.OnBoardingStaffVM) variable);
        }
        else if (2 == variableId) {
            setAdapterAccess((android.widget.ArrayAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.OnBoardingStaffVM Vm) {
        // Bit 0x4 is part of both the 0x15 and 0x16 tests, so the next pass rereads staffUserId
        // and staffName from the new view model and re-registers their observers.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setAdapterAccess(@Nullable android.widget.ArrayAdapter AdapterAccess) {
        // Bit 0x8 alone reaches only the 0x18 test, so changing the adapter leaves both text
        // fields untouched.
        this.mAdapterAccess = AdapterAccess;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class the change matters and a rebind is needed; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData observer reports; it sets bit 0x1, which
        // leads to a rewrite of etStaffPhone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        // Same as the phone case, but bit 0x2 leads to a rewrite of etStaffName.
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
        // Copying and zeroing the flags under the lock keeps bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.co.cynotix.ui.viewModel.OnBoardingStaffVM vm = mVm;
        android.widget.ArrayAdapter adapterAccess = mAdapterAccess;
        java.lang.String vmPhoneGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        java.lang.String vmNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;

        // 0x15 is the staffUserId bit 0x1, the vm bit 0x4 and the refresh bit 0x10. A change to
        // staffUserId alone gives flags 0x1, so this branch and the phone setText run, while the
        // name branches are skipped.
        if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.staffUserId.getValue()
                    vmPhone = vm.staffUserId;
                }
            // Called even when vm is null, so slot 0 is registered with null and no longer
            // observes a previous view model's LiveData.
            updateLiveDataRegistration(0, vmPhone);


            if (vmPhone != null) {
                // read vm.staffUserId.getValue()
                vmPhoneGet = vmPhone.getValue();
            }
        }
        // 0x16 is the staffName bit 0x2, the vm bit 0x4 and 0x10; it mirrors the phone branch for
        // slot 1.
        if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.staffName.getValue()
                    vmName = vm.staffName;
                }
            updateLiveDataRegistration(1, vmName);


            if (vmName != null) {
                // read vm.staffName.getValue()
                vmNameGet = vmName.getValue();
            }
        }
        // 0x18 is the adapter bit 0x8 plus 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            this.etAccessType.setAdapter(adapterAccess);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Uses vmNameGet computed above under the same 0x16 test, so it is null when vm or
            // staffName is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStaffName, vmNameGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full refresh (0x10), so the watchers are attached once per
            // invalidateAll rather than on every value change; the listener fields are the same
            // instances each time.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStaffName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStaffNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStaffPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStaffPhoneandroidTextAttrChanged);
        }
        // Uses vmPhoneGet from the 0x15 branch above.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStaffPhone, vmPhoneGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.staffUserId
        flag 1 (0x2L): vm.staffName
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapterAccess
        flag 4 (0x10L): null
    flag mapping end*/
}
