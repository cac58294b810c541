/*
 * Binds the money-in form layout to its view model and adapters. The constructor resolves 31 view
 * slots from the inflated tree. After that, the setters, the LiveData callbacks and invalidateAll
 * each mark bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the object's lock, re-reads only the view-model LiveData whose bits are set,
 * re-registers observers on them, and pushes text, enabled state and adapters into the matching
 * views. The included app bar binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

public class ActivityFormMoneyInBindingImpl extends ActivityFormMoneyInBinding  {

    /**
     * Describes the one include in this layout: the layout_app_bar_secondary child under slot 0 is
     * stored in binding slot 8, so bindings[8] in the constructor is a
     * LayoutAppBarSecondaryBinding rather than a View.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 9–30. Slots 0–7 hold the root, the
     * bound views and the include, giving 31 slots in all, the same count passed to
     * IncludedLayouts and mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {8},
            new int[] {R.layout.layout_app_bar_secondary});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerPartySelector, 9);
        sViewsWithIds.put(R.id.btnNewParty, 10);
        sViewsWithIds.put(R.id.etPartySearchByPhone, 11);
        sViewsWithIds.put(R.id.containerMoneyInForm, 12);
        sViewsWithIds.put(R.id.containerMoneyInFormII, 13);
        sViewsWithIds.put(R.id.tilReceiptNo, 14);
        sViewsWithIds.put(R.id.containerPaymentMethod, 15);
        sViewsWithIds.put(R.id.rgPaymentMethod, 16);
        sViewsWithIds.put(R.id.cbBank, 17);
        sViewsWithIds.put(R.id.cbCash, 18);
        sViewsWithIds.put(R.id.cbCheque, 19);
        sViewsWithIds.put(R.id.containerPaymentMethodId, 20);
        sViewsWithIds.put(R.id.tvPaymentMethodId, 21);
        sViewsWithIds.put(R.id.tilPaymentMethodId, 22);
        sViewsWithIds.put(R.id.etPaymentMethodId, 23);
        sViewsWithIds.put(R.id.tvHideMoneyInList, 24);
        sViewsWithIds.put(R.id.containerMoneyInList, 25);
        sViewsWithIds.put(R.id.tvI, 26);
        sViewsWithIds.put(R.id.tvII, 27);
        sViewsWithIds.put(R.id.tvEmptyMoneyInRecord, 28);
        sViewsWithIds.put(R.id.fabSave, 29);
        sViewsWithIds.put(R.id.btnProceed, 30);
    }

    /**
     * Finds every view once: mapBindings walks the tree under root and fills a 31-element array by
     * slot, then that array is handed to the private constructor.
     */
    public ActivityFormMoneyInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityFormMoneyInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of observable slots, matching onFieldChange cases 0–6.
        // Each cast assumes its slot holds the listed type; a slot holding another type makes the
        // cast throw ClassCastException.
        super(bindingComponent, root, 7
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[30]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[29]
            , (android.widget.RadioGroup) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            );
        // Registers the app bar binding as contained in this one, so it has this binding as its
        // parent.
        setContainedBinding(this.appBarSecondary);
        // Clears the tags that mapBindings used to recognise the bound views, before the root tag
        // is pointed at this binding.
        this.containerRoot.setTag(null);
        this.ddPartyCategoryShortcut.setTag(null);
        this.etMoneyIn.setTag(null);
        this.etMoneyInDate.setTag(null);
        this.etPartyName.setTag(null);
        this.etReceiptNo.setTag(null);
        this.rvMoneyInList.setTag(null);
        this.rvPartySelector.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate-all bit set, replacing the all-ones initial value of
        // mDirtyFlags, so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Assigns 0x800 rather than OR-ing it in. That is enough because every mask tested in
     * executeBindings contains 0x800. The include is invalidated too, so both refresh on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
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
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setAdapterPartySelector((in.co.cynotix.ui.adapter.PartySelectorAdapter) variable);
        }
        else if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.FormMoneyInVM) variable);
        }
        else if (36 == variableId) {
            setAdapterPartyCategoryShortcutDropdown((android.widget.ArrayAdapter) variable);
        }
        else if (31 == variableId) {
            setAdapterMoneyIn((in.co.cynotix.ui.adapter.MoneyInAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterPartySelector(@Nullable in.co.cynotix.ui.adapter.PartySelectorAdapter AdapterPartySelector) {
        // Each setter stores the value, sets its own bit under the lock, notifies the same id that
        // setVariable uses, and schedules a rebind. For example, setAdapterPartySelector sets
        // 0x80, which only the 0x880 test in executeBindings reads, so only rvPartySelector is
        // touched.
        this.mAdapterPartySelector = AdapterPartySelector;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.FormMoneyInVM Vm) {
        // Setting vm marks 0x100, which every LiveData mask from 0x901 to 0x940 contains. The next
        // pass therefore re-reads all six LiveData from the new object and moves the observer
        // registrations to them. A null value drops those registrations, and the views get null
        // text and enabled true.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setAdapterPartyCategoryShortcutDropdown(@Nullable android.widget.ArrayAdapter AdapterPartyCategoryShortcutDropdown) {
        this.mAdapterPartyCategoryShortcutDropdown = AdapterPartyCategoryShortcutDropdown;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setAdapterMoneyIn(@Nullable in.co.cynotix.ui.adapter.MoneyInAdapter AdapterMoneyIn) {
        this.mAdapterMoneyIn = AdapterMoneyIn;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsMoneyInEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
            case 2 :
                return onChangeVmBillDateStampLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmMoneyInAmountLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmNextMoneyInNoLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmPartyNameLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsPartyRestricted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsMoneyInEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsMoneyInEdit, int fieldId) {
        // Only fieldId 0, the whole-object change a LiveData reports, sets the bit; returning true
        // asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Marks 0x2 for the included app bar; its own views are updated by executeBindingsOn at
        // the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBillDateStampLD(androidx.lifecycle.MutableLiveData<java.lang.String> VmBillDateStampLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMoneyInAmountLD(androidx.lifecycle.MutableLiveData<java.lang.String> VmMoneyInAmountLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNextMoneyInNoLD(androidx.lifecycle.MutableLiveData<java.lang.String> VmNextMoneyInNoLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPartyNameLD(androidx.lifecycle.MutableLiveData<java.lang.String> VmPartyNameLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPartyRestricted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPartyRestricted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the dirty bits and clears them under the lock. A change that lands during the
        // pass then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable field once, so the whole pass works from one set of values even if a
        // setter runs meanwhile.
        in.co.cynotix.ui.adapter.PartySelectorAdapter adapterPartySelector = mAdapterPartySelector;
        in.co.cynotix.ui.viewModel.FormMoneyInVM vm = mVm;
        android.widget.ArrayAdapter adapterPartyCategoryShortcutDropdown = mAdapterPartyCategoryShortcutDropdown;
        in.co.cynotix.ui.adapter.MoneyInAdapter adapterMoneyIn = mAdapterMoneyIn;
        boolean vmIsMoneyInEditNot = false;
        java.lang.String vmMoneyInAmountLDGetValue = null;
        java.lang.String vmNextMoneyInNoLDGetValue = null;
        java.lang.String vmPartyNameLDGetValue = null;
        boolean vmIsPartyRestrictedNot = false;
        java.lang.String vmBillDateStampLDGetValue = null;

        // 0x97d is the union of the vm bit, invalidate-all and the six LiveData bits; it excludes
        // 0x2 and the adapter bits, so an adapter-only change skips every LiveData read.
        if ((dirtyFlags & 0x97dL) != 0) {

            // For example, after vm.partyName changes, dirtyFlags is 0x20. The 0x901, 0x904,
            // 0x908, 0x910 and 0x940 tests all give zero, so only the 0x920 block runs and only
            // etPartyName's text is set; its enabled state is left alone.
            if ((dirtyFlags & 0x901L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmIsMoneyInEdit = null;
                if (vm != null) {
                    vmIsMoneyInEdit = vm.dataLoaded;
                }
                // Re-registering on each pass keeps slot 0 observing whatever dataLoaded object vm
                // holds now; passing null drops the old observer.
                updateLiveDataRegistration(0, vmIsMoneyInEdit);
                // safeUnbox turns a missing LiveData or a null value into false, so etReceiptNo
                // stays enabled until dataLoaded holds true.
                boolean isMoneyInEdit = androidx.databinding.ViewDataBinding.safeUnbox(vmIsMoneyInEdit != null ? vmIsMoneyInEdit.getValue() : null);
                if((dirtyFlags & 0x901L) != 0) {
                    if(isMoneyInEdit) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // receipt number is only editable while not editing an existing entry
                vmIsMoneyInEditNot = !isMoneyInEdit;
            }
            if ((dirtyFlags & 0x904L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> vmBillDateStampLD = null;
                if (vm != null) {
                    vmBillDateStampLD = vm.billDate;
                }
                updateLiveDataRegistration(2, vmBillDateStampLD);
                if (vmBillDateStampLD != null) {
                    vmBillDateStampLDGetValue = vmBillDateStampLD.getValue();
                }
            }
            if ((dirtyFlags & 0x908L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> vmMoneyInAmountLD = null;
                if (vm != null) {
                    vmMoneyInAmountLD = vm.totalAmountText;
                }
                updateLiveDataRegistration(3, vmMoneyInAmountLD);
                if (vmMoneyInAmountLD != null) {
                    vmMoneyInAmountLDGetValue = vmMoneyInAmountLD.getValue();
                }
            }
            if ((dirtyFlags & 0x910L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> vmNextMoneyInNoLD = null;
                if (vm != null) {
                    vmNextMoneyInNoLD = vm.billNo;
                }
                updateLiveDataRegistration(4, vmNextMoneyInNoLD);
                if (vmNextMoneyInNoLD != null) {
                    vmNextMoneyInNoLDGetValue = vmNextMoneyInNoLD.getValue();
                }
            }
            if ((dirtyFlags & 0x920L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> vmPartyNameLD = null;
                if (vm != null) {
                    vmPartyNameLD = vm.partyName;
                }
                updateLiveDataRegistration(5, vmPartyNameLD);
                if (vmPartyNameLD != null) {
                    vmPartyNameLDGetValue = vmPartyNameLD.getValue();
                }
            }
            if ((dirtyFlags & 0x940L) != 0) {
                // Slot 6 tracks vm.loading. Its negation drives etPartyName's enabled state, so
                // the field is disabled while loading holds true and enabled when loading is null.
                androidx.lifecycle.LiveData<java.lang.Boolean> vmIsPartyRestricted = null;
                if (vm != null) {
                    vmIsPartyRestricted = vm.loading;
                }
                updateLiveDataRegistration(6, vmIsPartyRestricted);
                boolean isPartyRestricted = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPartyRestricted != null ? vmIsPartyRestricted.getValue() : null);
                if((dirtyFlags & 0x940L) != 0) {
                    if(isPartyRestricted) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                vmIsPartyRestrictedNot = !isPartyRestricted;
            }
        }
        // Adapters are rebound only on their own bit or on invalidate-all. For example, 0xa00 is
        // 0x800 | 0x200, so setting vm alone never reassigns the dropdown adapter.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.ddPartyCategoryShortcut.setAdapter(adapterPartyCategoryShortcutDropdown);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoneyIn, vmMoneyInAmountLDGetValue);
        }
        if ((dirtyFlags & 0x904L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoneyInDate, vmBillDateStampLDGetValue);
        }
        if ((dirtyFlags & 0x920L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPartyName, vmPartyNameLDGetValue);
        }
        // Each view call is guarded by the same mask as the block that computed its value. A local
        // left at its default, null or false, because its block was skipped is therefore never
        // applied.
        if ((dirtyFlags & 0x940L) != 0) {
            this.etPartyName.setEnabled(vmIsPartyRestrictedNot);
        }
        if ((dirtyFlags & 0x910L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReceiptNo, vmNextMoneyInNoLDGetValue);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            this.etReceiptNo.setEnabled(vmIsMoneyInEditNot);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            this.rvMoneyInList.setAdapter(adapterMoneyIn);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.rvPartySelector.setAdapter(adapterPartySelector);
        }
        // The included app bar is executed last, after all of this binding's own views are set.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isMoneyInEdit
        flag 1 (0x2L): appBarSecondary
        flag 2 (0x4L): vm.billDateStampLD
        flag 3 (0x8L): vm.moneyInAmountLD
        flag 4 (0x10L): vm.nextMoneyInNoLD
        flag 5 (0x20L): vm.partyNameLD
        flag 6 (0x40L): vm.isPartyRestricted
        flag 7 (0x80L): adapterPartySelector
        flag 8 (0x100L): vm
        flag 9 (0x200L): adapterPartyCategoryShortcutDropdown
        flag 10 (0x400L): adapterMoneyIn
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L): vm.isPartyRestricted false
        flag 13 (0x2000L): vm.isPartyRestricted true
        flag 14 (0x4000L): vm.isMoneyInEdit false
        flag 15 (0x8000L): vm.isMoneyInEdit true
    */
}
