/*
 * Keeps five text fields in two-way sync with five MutableLiveData<String> fields of the view
 * model, and feeds an ArrayAdapter to the province dropdown. mDirtyFlags records what changed:
 * setters, invalidateAll and LiveData callbacks set bits under the object lock. executeBindings
 * takes and clears those bits, then re-reads, re-observes and pushes only the values whose bits
 * are set. The reverse direction runs through five InverseBindingListener fields, which are
 * attached as text watchers on a full rebind. Each listener copies the current text into the
 * matching LiveData of whatever vm is current.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

/**
 * Bits of mDirtyFlags are 0x1 bankUpi, 0x2 contactPersonPhone, 0x4 addressLine1, 0x8 legalName and
 * 0x10 addressProvince (LiveData slots 0 to 4), plus 0x20 vm, 0x40 adapterState and 0x80 full
 * rebind. Each view update tests a mask made of its own bit plus 0x20 and 0x80; for example, 0xa4
 * = 0x80 | 0x20 | 0x4 for the address field.
 */
public class ActivityOnBoardingBusinessBindingImpl extends ActivityOnBoardingBusinessBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 29 of the bindings array, for views used only as handles. Slots
     * 0 to 5 (the root and the five bound text fields) are not listed; mapBindings finds those
     * through their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 6);
        sViewsWithIds.put(R.id.containerBusinessType, 7);
        sViewsWithIds.put(R.id.tvHeader, 8);
        sViewsWithIds.put(R.id.containerRestaurant, 9);
        sViewsWithIds.put(R.id.containerKirana, 10);
        sViewsWithIds.put(R.id.containerClothing, 11);
        sViewsWithIds.put(R.id.containerOthers, 12);
        sViewsWithIds.put(R.id.containerBusinessName, 13);
        sViewsWithIds.put(R.id.btnNextName, 14);
        sViewsWithIds.put(R.id.containerBusinessPhone, 15);
        sViewsWithIds.put(R.id.btnNextPhone, 16);
        sViewsWithIds.put(R.id.containerBusinessAddress, 17);
        sViewsWithIds.put(R.id.btnSkip1, 18);
        sViewsWithIds.put(R.id.btnNextAddress, 19);
        sViewsWithIds.put(R.id.containerBusinessLogo, 20);
        sViewsWithIds.put(R.id.ivBusinessLogo, 21);
        sViewsWithIds.put(R.id.ivCamera, 22);
        sViewsWithIds.put(R.id.btnSkip2, 23);
        sViewsWithIds.put(R.id.btnNextLogo, 24);
        sViewsWithIds.put(R.id.containerBusinessUpi, 25);
        sViewsWithIds.put(R.id.btnSkip3, 26);
        sViewsWithIds.put(R.id.btnNextUpi, 27);
        // etCity and etCountry take the last two slots, 28 and 29, and have no binding
        // expressions, only handles.
        sViewsWithIds.put(R.id.etCity, 28);
        sViewsWithIds.put(R.id.etCountry, 29);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs when the etBusinessAddress text changes and copies that text into vm.addressLine1.
     * Typing "12 Main" gives callbackArg_0 "12 Main", and setValue notifies the binding's
     * observer. onFieldChange then sets 0x4, and the rebind writes the same text back to the
     * field.
     */
    private androidx.databinding.InverseBindingListener etBusinessAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.m.getValue()
            //         is vm.m.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBusinessAddress);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            in.co.cynotix.ui.viewModel.OnBoardingBusinessVM vm = mVm;
            // vm.m != null
            boolean vmMJavaLangObjectNull = false;
            // vm.m
            androidx.lifecycle.MutableLiveData<java.lang.String> vmM = null;



            // mVm is read once into a local when the callback starts; if vm or its LiveData is
            // null, the edit is dropped and the model does not change.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmM = vm.addressLine1;

                vmMJavaLangObjectNull = (vmM) != (null);
                if (vmMJavaLangObjectNull) {




                    // setValue is the main-thread LiveData write, which fits because text watcher
                    // callbacks run on the UI thread.
                    vmM.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow for etBusinessName into vm.legalName, which sets bit 0x8 on the way back.
     */
    private androidx.databinding.InverseBindingListener etBusinessNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.k.getValue()
            //         is vm.k.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBusinessName);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.k
            androidx.lifecycle.MutableLiveData<java.lang.String> vmK = null;
            // vm
            in.co.cynotix.ui.viewModel.OnBoardingBusinessVM vm = mVm;
            // vm.k != null
            boolean vmKJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmK = vm.legalName;

                vmKJavaLangObjectNull = (vmK) != (null);
                if (vmKJavaLangObjectNull) {




                    vmK.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow for etBusinessPhone into vm.contactPersonPhone, which sets bit 0x2 on the way
     * back.
     */
    private androidx.databinding.InverseBindingListener etBusinessPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.l.getValue()
            //         is vm.l.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBusinessPhone);
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.OnBoardingBusinessVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.l
            androidx.lifecycle.MutableLiveData<java.lang.String> vmL = null;
            // vm.l != null
            boolean vmLJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmL = vm.contactPersonPhone;

                vmLJavaLangObjectNull = (vmL) != (null);
                if (vmLJavaLangObjectNull) {




                    vmL.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow for etBusinessUpi into vm.bankUpi, which sets bit 0x1 on the way back.
     */
    private androidx.databinding.InverseBindingListener etBusinessUpiandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.o.getValue()
            //         is vm.o.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBusinessUpi);
            // localize variables for thread safety
            // vm.o != null
            boolean vmOJavaLangObjectNull = false;
            // vm
            in.co.cynotix.ui.viewModel.OnBoardingBusinessVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.o
            androidx.lifecycle.MutableLiveData<java.lang.String> vmO = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmO = vm.bankUpi;

                vmOJavaLangObjectNull = (vmO) != (null);
                if (vmOJavaLangObjectNull) {




                    vmO.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow for etProvince into vm.addressProvince, bit 0x10; picking a dropdown entry also
     * replaces the text, so a chosen item reaches the model the same way as typing.
     */
    private androidx.databinding.InverseBindingListener etProvinceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.n.getValue()
            //         is vm.n.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etProvince);
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.OnBoardingBusinessVM vm = mVm;
            // vm.n != null
            boolean vmNJavaLangObjectNull = false;
            // vm.n
            androidx.lifecycle.MutableLiveData<java.lang.String> vmN = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmN = vm.addressProvince;

                vmNJavaLangObjectNull = (vmN) != (null);
                if (vmNJavaLangObjectNull) {




                    vmN.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // bit flags marking which variables and views need rebinding
    private long mDirtyFlags = -1L;
    /**
     * Entry point used when inflating: mapBindings walks the root and fills the array of views
     * that the private constructor unpacks.
     */
    public ActivityOnBoardingBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array: slot 0 plus slots 1 to 29 used above. A new id
        // mapped beyond 29 needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed up is the count of LiveData slots (0 to 4) used by updateLiveDataRegistration
     * and onFieldChange. The casts follow the superclass parameter order, not slot order, so
     * bindings[28] and bindings[29] go last as etCity and etCountry.
     */
    private ActivityOnBoardingBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[29]
            );
        // Clears the tags that mapBindings read to place these views in slots 1 to 5; the root's
        // tag is cleared the same way just below.
        this.etBusinessAddress.setTag(null);
        this.etBusinessName.setTag(null);
        this.etBusinessPhone.setTag(null);
        this.etBusinessUpi.setTag(null);
        this.etProvince.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so that a later lookup from the view returns it.
        setRootTag(root);
        // Sets 0x80 and schedules the first executeBindings, which attaches the watchers and
        // pushes every value.
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of OR-ing it in; every mask tested in executeBindings contains 0x80, so
     * any bits already set are still covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, from a setter call or LiveData change until
     * executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the two variable ids that setVm and setAdapterState announce through
     * notifyPropertyChanged. Any other id leaves the binding untouched and returns false, so the
     * caller can tell it is not a variable of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.OnBoardingBusinessVM) variable);
        }
        else if (51 == variableId) {
            setAdapterState((android.widget.ArrayAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x20, which appears in all five LiveData masks, so the next pass reads every field of
     * the new vm, moves the observers to its LiveData and refreshes the text. The watchers stay
     * attached because they read mVm at each callback.
     */
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.OnBoardingBusinessVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Uses the same lock that executeBindings uses to take and clear the mask, so a bit
            // set during a pass is kept for the next one.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    /**
     * Sets 0x40, which only the 0xc0 test checks, so an adapter change resets the dropdown without
     * re-reading any LiveData.
     */
    public void setAdapterState(@Nullable android.widget.ArrayAdapter AdapterState) {
        this.mAdapterState = AdapterState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration; returning true means a bit was
     * set and a rebind should follow. Ids above 4 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBusinessUpiId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBusinessPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBusinessAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmBusinessName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmBusinessState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change a LiveData reports, sets bit 0x1; any other id
     * returns false and leaves the mask alone.
     */
    private boolean onChangeVmBusinessUpiId(androidx.lifecycle.MutableLiveData<java.lang.String> VmBusinessUpiId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is contactPersonPhone, setting bit 0x2 for etBusinessPhone.
     */
    private boolean onChangeVmBusinessPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmBusinessPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is addressLine1, setting bit 0x4 for etBusinessAddress.
     */
    private boolean onChangeVmBusinessAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmBusinessAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is legalName, setting bit 0x8 for etBusinessName.
     */
    private boolean onChangeVmBusinessName(androidx.lifecycle.MutableLiveData<java.lang.String> VmBusinessName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is addressProvince, setting bit 0x10 for etProvince.
     */
    private boolean onChangeVmBusinessState(androidx.lifecycle.MutableLiveData<java.lang.String> VmBusinessState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask and zeroes it in one locked step, then works from the copy; changes that
     * arrive mid-pass set fresh bits for the next pass rather than being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBusinessPhoneGetValue = null;
        java.lang.String vmBusinessNameGetValue = null;
        java.lang.String vmBusinessUpiIdGetValue = null;
        java.lang.String vmBusinessAddressGetValue = null;
        // vm and the adapter are read once, so the whole pass uses one value even if a setter runs
        // meanwhile.
        in.co.cynotix.ui.viewModel.OnBoardingBusinessVM vm = mVm;
        java.lang.String vmBusinessStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBusinessPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBusinessName = null;
        android.widget.ArrayAdapter adapterState = mAdapterState;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBusinessUpiId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBusinessAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBusinessState = null;

        // 0xbf is every bit except 0x40, so an adapter-only change skips all LiveData reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Example: after setVm the snapshot is 0x20, and 0x20 & 0xa1 = 0x20, so this block and
            // the other four run. The 0x80 watcher block and the 0xc0 adapter block are skipped.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.businessUpiId
                        vmBusinessUpiId = vm.bankUpi;
                    }
                    // Runs even when vm is null: registering null for slot 0 drops the observer on
                    // the previous LiveData, so an old vm can no longer mark this binding dirty.
                    updateLiveDataRegistration(0, vmBusinessUpiId);


                    // A LiveData with no value yet gives null, and setText below receives that
                    // null unchanged.
                    if (vmBusinessUpiId != null) {
                        // read vm.businessUpiId.getValue()
                        vmBusinessUpiIdGetValue = vmBusinessUpiId.getValue();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.businessPhone
                        vmBusinessPhone = vm.contactPersonPhone;
                    }
                    updateLiveDataRegistration(1, vmBusinessPhone);


                    if (vmBusinessPhone != null) {
                        // read vm.businessPhone.getValue()
                        vmBusinessPhoneGetValue = vmBusinessPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read vm.businessAddress
                        vmBusinessAddress = vm.addressLine1;
                    }
                    updateLiveDataRegistration(2, vmBusinessAddress);


                    if (vmBusinessAddress != null) {
                        // read vm.businessAddress.getValue()
                        vmBusinessAddressGetValue = vmBusinessAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vm != null) {
                        // read vm.businessName
                        vmBusinessName = vm.legalName;
                    }
                    updateLiveDataRegistration(3, vmBusinessName);


                    if (vmBusinessName != null) {
                        // read vm.businessName.getValue()
                        vmBusinessNameGetValue = vmBusinessName.getValue();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (vm != null) {
                        // read vm.businessState
                        vmBusinessState = vm.addressProvince;
                    }
                    updateLiveDataRegistration(4, vmBusinessState);


                    if (vmBusinessState != null) {
                        // read vm.businessState.getValue()
                        vmBusinessStateGetValue = vmBusinessState.getValue();
                    }
            }
        }
        // Pushes the model value into the field only when one of its bits is set: 0x4, 0x20 or
        // 0x80.
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBusinessAddress, vmBusinessAddressGetValue);
        }
        // Watchers are attached only on a full rebind; because each listener reads mVm when it
        // fires, a new vm needs no new watcher.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBusinessAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBusinessAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBusinessName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBusinessNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBusinessPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBusinessPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBusinessUpi, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBusinessUpiandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProvince, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProvinceandroidTextAttrChanged);
        }
        // Name field refresh on bits 0x8, 0x20 or 0x80.
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBusinessName, vmBusinessNameGetValue);
        }
        // Phone field refresh on bits 0x2, 0x20 or 0x80.
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBusinessPhone, vmBusinessPhoneGetValue);
        }
        // UPI field refresh on bits 0x1, 0x20 or 0x80.
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBusinessUpi, vmBusinessUpiIdGetValue);
        }
        // Province text refresh on bits 0x10, 0x20 or 0x80.
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProvince, vmBusinessStateGetValue);
        }
        // 0xc0 = 0x80 | 0x40, so the adapter is set on the first bind and after each
        // setAdapterState; a null adapter is passed on as is.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.etProvince.setAdapter(adapterState);
        }
    }
}
