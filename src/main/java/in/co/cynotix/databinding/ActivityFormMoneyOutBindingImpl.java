/*
 * Binds the money-out form layout to a FormMoneyOutVM and three adapters, and keeps the views in
 * step through a bit set of dirty flags. Each setter and each observed LiveData change ORs one bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the object's lock, then writes only the views whose masks overlap them. Bit 0x800 is part of
 * every mask, so invalidateAll forces a full pass, and the vm bit 0x100 re-reads all six LiveData
 * fields at once. The included app bar binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

/**
 * The concrete binding for the money-out form. Observer slots, rebind scheduling and root tagging
 * all come from ViewDataBinding through the parent class.
 */
public class ActivityFormMoneyOutBindingImpl extends ActivityFormMoneyOutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-one slots hold every view or child binding this layout maps, and slot 0 is the
        // root. setIncludes records that the root contains layout_app_bar_secondary, whose binding
        // is stored in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {8},
            new int[] {R.layout.layout_app_bar_secondary});
        // Views reached by resource id fill slots 9 to 30. Slots 1 to 7 are absent from this
        // table; they hold the views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerPartySelector, 9);
        sViewsWithIds.put(R.id.btnNewParty, 10);
        sViewsWithIds.put(R.id.etPartySearchByPhone, 11);
        sViewsWithIds.put(R.id.containerMoneyOutForm, 12);
        sViewsWithIds.put(R.id.containerMoneyOutFormII, 13);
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
        sViewsWithIds.put(R.id.tvHideMoneyOutList, 24);
        sViewsWithIds.put(R.id.containerMoneyOutList, 25);
        sViewsWithIds.put(R.id.tvI, 26);
        sViewsWithIds.put(R.id.tvII, 27);
        sViewsWithIds.put(R.id.tvEmptyMoneyOutRecord, 28);
        sViewsWithIds.put(R.id.fabSave, 29);
        sViewsWithIds.put(R.id.btnProceed, 30);
    }

    /**
     * mapBindings walks the view tree under root once and fills a 31-element array, guided by
     * sIncludes and sViewsWithIds. The private constructor then reads that array slot by slot.
     */
    public ActivityFormMoneyOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityFormMoneyOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observable local fields and matches cases 0 to 6 of onFieldChange.
        // Each cast must agree with the slot index used above, or the cast fails at runtime.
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
        // Makes the app bar binding a child of this one, so a rebind request from the app bar is
        // routed through this binding.
        setContainedBinding(this.appBarSecondary);
        // These eight views are the ones not listed in sViewsWithIds. Their tags are reset to null
        // now that the views are held in fields.
        this.containerRoot.setTag(null);
        this.ddPartyCategoryShortcut.setTag(null);
        this.etMoneyOut.setTag(null);
        this.etMoneyOutDate.setTag(null);
        this.etPartyName.setTag(null);
        this.etReceiptNo.setTag(null);
        this.rvMoneyOutList.setTag(null);
        this.rvPartySelector.setTag(null);
        // Stores this binding in the root view's tag, which is how DataBindingUtil.getBinding
        // later finds it from the view.
        setRootTag(root);
        // Raises bit 0x800, so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x800 alone matches every mask in executeBindings, so
                // any bits it overwrites are still covered.
                mDirtyFlags = 0x800L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding counts as pending if any bit is set here or in the app bar binding. The
            // child is checked outside this object's lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids as generated in the BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on BR ids: 38 is the party selector adapter, 76 the view model, 32 the
        // money-out adapter and 36 the category dropdown adapter. Any other id returns false and
        // changes nothing. A value of the wrong type fails its cast.
        if (38 == variableId) {
            setAdapterPartySelector((in.co.cynotix.ui.adapter.PartySelectorAdapter) variable);
        }
        else if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.FormMoneyOutVM) variable);
        }
        else if (32 == variableId) {
            setAdapterMoneyOut((in.co.cynotix.ui.adapter.MoneyOutAdapter) variable);
        }
        else if (36 == variableId) {
            setAdapterPartyCategoryShortcutDropdown((android.widget.ArrayAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterPartySelector(@Nullable in.co.cynotix.ui.adapter.PartySelectorAdapter AdapterPartySelector) {
        // The value is stored before the bit is raised, so the next pass reads the new reference.
        // notifyPropertyChanged informs listeners on this binding, and requestRebind schedules the
        // pass. Bit 0x80 falls only in the 0x880 mask, so only rvPartySelector gets a new adapter.
        this.mAdapterPartySelector = AdapterPartySelector;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.FormMoneyOutVM Vm) {
        // Bit 0x100 is in all six LiveData masks, so a new view model re-reads and re-registers
        // every LiveData. Example: with dirtyFlags 0x100, 0x97e & 0x100 is non-zero and each inner
        // block runs. Meanwhile 0xc00, 0xa00 and 0x880 all miss, so the three adapters stay as
        // they are.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setAdapterMoneyOut(@Nullable in.co.cynotix.ui.adapter.MoneyOutAdapter AdapterMoneyOut) {
        // Bit 0x200 matches only the 0xa00 mask, so only rvMoneyOutList is refreshed.
        this.mAdapterMoneyOut = AdapterMoneyOut;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setAdapterPartyCategoryShortcutDropdown(@Nullable android.widget.ArrayAdapter AdapterPartyCategoryShortcutDropdown) {
        // Bit 0x400 matches only the 0xc00 mask, which covers the dropdown adapter write.
        this.mAdapterPartyCategoryShortcutDropdown = AdapterPartyCategoryShortcutDropdown;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Data binding observes LiveData only when a lifecycle owner is set. The owner is
        // therefore forwarded to the app bar binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (1 to 6), or 0 for the app
        // bar, and each cast matches what was registered in that slot. A true result tells the
        // base class the binding is dirty, and the base class then requests a rebind; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
            case 1 :
                return onChangeVmMoneyOutAmountLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBillDateStampLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsMoneyOutEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmNextMoneyOutNoLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmPartyNameLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsPartyRestricted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed object changed
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Bit 0x1 appears in no mask in executeBindings. The app bar's own views are refreshed by
        // executeBindingsOn at the end of each pass instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMoneyOutAmountLD(androidx.lifecycle.MutableLiveData<java.lang.String> VmMoneyOutAmountLD, int fieldId) {
        // Example: totalAmountText gets a new value, and the observer in slot 1 calls this method
        // with fieldId 0. Bit 0x2 is set, and the next pass runs only the 0x902 blocks, rewriting
        // etMoneyOut.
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
    private boolean onChangeVmIsMoneyOutEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsMoneyOutEdit, int fieldId) {
        // Bit 0x8 reaches the 0x908 mask, which controls only whether etReceiptNo is enabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNextMoneyOutNoLD(androidx.lifecycle.MutableLiveData<java.lang.String> VmNextMoneyOutNoLD, int fieldId) {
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
        // Bit 0x40 reaches the 0x940 mask, which controls only whether etPartyName is enabled.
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
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every write in this pass uses the same
        // references.
        in.co.cynotix.ui.adapter.PartySelectorAdapter adapterPartySelector = mAdapterPartySelector;
        in.co.cynotix.ui.viewModel.FormMoneyOutVM vm = mVm;
        in.co.cynotix.ui.adapter.MoneyOutAdapter adapterMoneyOut = mAdapterMoneyOut;
        android.widget.ArrayAdapter adapterPartyCategoryShortcutDropdown = mAdapterPartyCategoryShortcutDropdown;
        androidx.lifecycle.LiveData<java.lang.String> vmMoneyOutAmountLD = null;
        java.lang.String vmMoneyOutAmountLDGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmBillDateStampLD = null;
        java.lang.String vmBillDateStampLDGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsMoneyOutEdit = null;
        boolean vmIsMoneyOutEditGetValue = false;
        boolean notVmIsMoneyOutEdit = false;
        androidx.lifecycle.LiveData<java.lang.String> vmNextMoneyOutNoLD = null;
        java.lang.String vmNextMoneyOutNoLDGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPartyNameLD = null;
        java.lang.String vmPartyNameLDGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsPartyRestricted = null;
        boolean vmIsPartyRestrictedGetValue = false;
        boolean notVmIsPartyRestricted = false;

        // 0x97e covers bits 1 to 6, the vm bit and 0x800. The view-model reads are skipped when
        // only adapter or app bar bits are set.
        if ((dirtyFlags & 0x97eL) != 0) {


            if ((dirtyFlags & 0x902L) != 0) {

                    // If vm is null, the LiveData local stays null. That clears registration 1 and
                    // writes null text to etMoneyOut.
                    if (vm != null) {
                        // read vm.moneyOutAmountLD
                        vmMoneyOutAmountLD = vm.totalAmountText;
                    }
                    // Pointing slot 1 at a LiveData drops the observer on whatever it held before
                    // and observes the new one. Passing null only unregisters.
                    updateLiveDataRegistration(1, vmMoneyOutAmountLD);


                    if (vmMoneyOutAmountLD != null) {
                        vmMoneyOutAmountLDGetValue = vmMoneyOutAmountLD.getValue();
                    }
            }
            if ((dirtyFlags & 0x904L) != 0) {

                    if (vm != null) {
                        // read vm.billDateStampLD
                        vmBillDateStampLD = vm.billDate;
                    }
                    updateLiveDataRegistration(2, vmBillDateStampLD);


                    if (vmBillDateStampLD != null) {
                        vmBillDateStampLDGetValue = vmBillDateStampLD.getValue();
                    }
            }
            if ((dirtyFlags & 0x908L) != 0) {

                    if (vm != null) {
                        // read vm.isMoneyOutEdit
                        vmIsMoneyOutEdit = vm.moneyOutLoaded;
                    }
                    updateLiveDataRegistration(3, vmIsMoneyOutEdit);


                    // safeUnbox turns a null Boolean into false. So a missing view model or an
                    // unset moneyOutLoaded leaves notVmIsMoneyOutEdit true, and etReceiptNo stays
                    // enabled.
                    vmIsMoneyOutEditGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsMoneyOutEdit != null ? vmIsMoneyOutEdit.getValue() : null);


                    if((dirtyFlags & 0x908L) != 0) {
                        if(vmIsMoneyOutEditGetValue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read !vm.isMoneyOutEdit.getValue()
                    notVmIsMoneyOutEdit = !vmIsMoneyOutEditGetValue;
            }
            if ((dirtyFlags & 0x910L) != 0) {

                    if (vm != null) {
                        // read vm.nextMoneyOutNoLD
                        vmNextMoneyOutNoLD = vm.billNo;
                    }
                    updateLiveDataRegistration(4, vmNextMoneyOutNoLD);


                    if (vmNextMoneyOutNoLD != null) {
                        vmNextMoneyOutNoLDGetValue = vmNextMoneyOutNoLD.getValue();
                    }
            }
            if ((dirtyFlags & 0x920L) != 0) {

                    if (vm != null) {
                        // read vm.partyNameLD
                        vmPartyNameLD = vm.partyName;
                    }
                    updateLiveDataRegistration(5, vmPartyNameLD);


                    if (vmPartyNameLD != null) {
                        vmPartyNameLDGetValue = vmPartyNameLD.getValue();
                    }
            }
            if ((dirtyFlags & 0x940L) != 0) {

                    if(vm != null) {
                        // read vm.isPartyRestricted
                        vmIsPartyRestricted = vm.isReady;
                    }
                    updateLiveDataRegistration(6, vmIsPartyRestricted);


                    // The same null rule applies here: if isReady is null or false,
                    // notVmIsPartyRestricted is true and the party name stays editable. Only a
                    // stored true disables it.
                    vmIsPartyRestrictedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPartyRestricted != null ? vmIsPartyRestricted.getValue() : null);


                    if((dirtyFlags & 0x940L) != 0) {
                        if(vmIsPartyRestrictedGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read !vm.isPartyRestricted.getValue()
                    notVmIsPartyRestricted = !vmIsPartyRestrictedGetValue;
            }
        }
        // Adapter writes depend only on their own bit or 0x800, never on the vm bit.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.ddPartyCategoryShortcut.setAdapter(adapterPartyCategoryShortcutDropdown);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the characters already match.
            // This avoids resetting an EditText the user is typing in.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoneyOut, vmMoneyOutAmountLDGetValue);
        }
        if ((dirtyFlags & 0x904L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoneyOutDate, vmBillDateStampLDGetValue);
        }
        if ((dirtyFlags & 0x920L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPartyName, vmPartyNameLDGetValue);
        }
        if ((dirtyFlags & 0x940L) != 0) {

            // Disabled only while isReady holds true.
            this.etPartyName.setEnabled(notVmIsPartyRestricted);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReceiptNo, vmNextMoneyOutNoLDGetValue);
        }
        if ((dirtyFlags & 0x908L) != 0) {

            // Editable only while moneyOutLoaded does not hold true.
            this.etReceiptNo.setEnabled(notVmIsMoneyOutEdit);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

                this.rvMoneyOutList.setAdapter(adapterMoneyOut);
        }
        if ((dirtyFlags & 0x880L) != 0) {

                this.rvPartySelector.setAdapter(adapterPartySelector);
        }
        // Runs on every pass, whatever bits were set above, so the app bar binding can apply its
        // own pending changes.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): vm.moneyOutAmountLD
        flag 2 (0x4L): vm.billDateStampLD
        flag 3 (0x8L): vm.isMoneyOutEdit
        flag 4 (0x10L): vm.nextMoneyOutNoLD
        flag 5 (0x20L): vm.partyNameLD
        flag 6 (0x40L): vm.isPartyRestricted
        flag 7 (0x80L): adapterPartySelector
        flag 8 (0x100L): vm
        flag 9 (0x200L): adapterMoneyOut
        flag 10 (0x400L): adapterPartyCategoryShortcutDropdown
        flag 11 (0x800L): null
        flag 12 (0x1000L): vm.isPartyRestricted.getValue() is false
        flag 13 (0x2000L): vm.isPartyRestricted.getValue() is true
        flag 14 (0x4000L): vm.isMoneyOutEdit.getValue() is false
        flag 15 (0x8000L): vm.isMoneyOutEdit.getValue() is true
    flag mapping end*/
}
