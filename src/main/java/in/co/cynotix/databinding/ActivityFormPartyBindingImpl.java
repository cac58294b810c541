/*
 * Binds the party form layout to a FormPartyVM and four ArrayAdapters, pushing LiveData values
 * into text fields, dropdowns and radio buttons. Setters and LiveData change callbacks only set
 * bits in a shared dirty-flag long under the object's lock and request a rebind. executeBindings
 * later copies and clears those bits, reads only the view-model fields whose bits (or the vm or
 * invalidate-all bits) are set, and writes just the matching views. Each observed LiveData has a
 * fixed local slot from 0 to 17, and its bit is 1 shifted left by that slot; slot 1 is the
 * included app bar binding.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.BR;
import in.co.cynotix.R;

/**
 * Concrete binding for the form layout. The vm and adapter fields it assigns are not declared
 * here, so they come from the superclass along with the view fields; this class keeps the dirty
 * bits and the update logic.
 */
public class ActivityFormPartyBindingImpl extends ActivityFormPartyBinding {

    /**
     * Describes the one include in the layout: a binding array of 30 slots, with the app bar
     * layout included under the root in slot 0 and its binding stored at slot 20.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to array slots 21 to 29, so mapBindings still
     * places those views in the array handed to the superclass. Examples are the save button, the
     * toggle buttons and the collapsible containers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The three arrays are parallel, giving for each include under the root its tag name, its
        // slot index and its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {20},
            new int[] {R.layout.layout_app_bar_secondary});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tilName, 21);
        sViewsWithIds.put(R.id.tilBillingAddress, 22);
        sViewsWithIds.put(R.id.btnToggleAddress, 23);
        sViewsWithIds.put(R.id.containerAddress, 24);
        sViewsWithIds.put(R.id.containerDeliveryAddress, 25);
        sViewsWithIds.put(R.id.cbDeliveryAddressAsBilling, 26);
        sViewsWithIds.put(R.id.btnToggleGstAndOther, 27);
        sViewsWithIds.put(R.id.containerGstAndOther, 28);
        sViewsWithIds.put(R.id.fabSave, 29);
    }
    // dirty flag bits, one per observed field and variable
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the inflated view tree and returns a 30-element array in which each view
     * or included binding sits at its assigned slot. The private constructor then unpacks that
     * array into typed fields.
     */
    public ActivityFormPartyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityFormPartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 passed first is the number of local observable slots, matching the localFieldId
        // cases 0 to 17 in onFieldChange. The remaining arguments are casts of array slots in the
        // order the superclass constructor takes its view fields, so the slot numbers and that
        // order must stay in step.
        super(bindingComponent, root, 18
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[29]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            );
        // Registers the app bar binding as contained in this one; changes reported for local slot
        // 1 are handled by onChangeAppBarSecondary.
        setContainedBinding(this.appBarSecondary);
        // Views with binding expressions carry tags that mapBindings uses to locate them; once
        // located, each tag is cleared so it no longer holds a binding marker.
        this.etBillingAddress.setTag(null);
        this.etBillingPincode.setTag(null);
        this.etBillingState.setTag(null);
        this.etBillingTerm.setTag(null);
        this.etBillingType.setTag(null);
        this.etBirthdayDate.setTag(null);
        this.etDeliveryAddress.setTag(null);
        this.etDeliveryPincode.setTag(null);
        this.etDeliveryState.setTag(null);
        this.etGstNumber.setTag(null);
        this.etName.setTag(null);
        this.etPartyCategory.setTag(null);
        this.etPhone.setTag(null);
        // The root coordinator layout is only reachable through slot 0 of the array, so it is
        // stored in a private field of this class and its tag is cleared like the others.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbIsTableAlertYes.setTag(null);
        this.rbPartyTypeCustomer.setTag(null);
        this.rbPartyTypeSupplier.setTag(null);
        this.rbTableAlertNo.setTag(null);
        this.rbWhatsAppAlertNo.setTag(null);
        this.rbWhatsAppAlertYes.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the field initializer's -1 with the invalidate-all bit alone. Every mask in
        // executeBindings includes 0x800000, so the first pass runs every read block and writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x800000 is in every mask of executeBindings,
                // so any other pending bits add nothing once it is set.
                mDirtyFlags = 0x800000L;
        }
        // Invalidates the included app bar as well, because its bindings run through
        // executeBindingsOn at the end of this binding's pass.
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any bit of this binding's flags is set, including the app bar bit
     * 0x2, or when the included binding has pending bindings of its own.
     */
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

    /**
     * Generic setter used when a variable is set by id. Ids 76, 8, 5, 4 and 51 route to the typed
     * setters below, and each cast throws ClassCastException if the object has the wrong type. Any
     * other id changes nothing and returns false, so callers can tell this layout declares no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.FormPartyVM) variable);
        }
        else if (8 == variableId) {
            setAdapterCategory((android.widget.ArrayAdapter) variable);
        }
        else if (5 == variableId) {
            setAdapterBillingType((android.widget.ArrayAdapter) variable);
        }
        else if (4 == variableId) {
            setAdapterBillingTerm((android.widget.ArrayAdapter) variable);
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
     * Stores the new view model and marks bit 0x40000. Every field block in executeBindings
     * includes this bit, so the next pass re-reads each LiveData from the new model and
     * re-registers every slot against it, passing null for each slot when Vm is null.
     */
    @Override
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.FormPartyVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Notifies listeners of property id 76, the same id setVariable maps to this setter, and
        // then schedules a rebind. The flag is set first so that the scheduled pass sees it.
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    /**
     * Each adapter setter follows the same pattern with its own bit: category 0x80000, billing
     * type 0x100000, billing term 0x200000 and state 0x400000. None of these bits is in the
     * 0x87fffd mask that guards the view-model reads, so changing only an adapter skips every
     * LiveData read.
     */
    @Override
    public void setAdapterCategory(@Nullable android.widget.ArrayAdapter AdapterCategory) {
        this.mAdapterCategory = AdapterCategory;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAdapterBillingType(@Nullable android.widget.ArrayAdapter AdapterBillingType) {
        this.mAdapterBillingType = AdapterBillingType;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAdapterBillingTerm(@Nullable android.widget.ArrayAdapter AdapterBillingTerm) {
        this.mAdapterBillingTerm = AdapterBillingTerm;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Example: a new state adapter sets 0x400000. In executeBindings, 0x400000 & 0x87fffd is 0 and
     * no text mask contains that bit, while 0x400000 & 0xc00000 is nonzero. The pass therefore
     * only calls setAdapter on the billing and delivery state fields.
     */
    @Override
    public void setAdapterState(@Nullable android.widget.ArrayAdapter AdapterState) {
        this.mAdapterState = AdapterState;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included app bar binding too, so LiveData bound inside it is
     * observed with the same lifecycle owner as this binding's LiveData.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object in a local slot reports a change. localFieldId is the slot
     * number passed to updateLiveDataRegistration (slot 1 is the app bar), and the matching
     * handler turns it into a dirty bit. Returning true signals that a rebind is needed; unknown
     * slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsTable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
            case 2 :
                return onChangeVmTypeCustomer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmGstin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmPartyCategory((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmDeliveryAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmTypeSupplier((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmDeliveryPincode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmBillingState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmDeliveryState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmBillingAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmSendAlerts((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmBillingType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmPaymentTerm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmBirthDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmBillingPincode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks this slot's bit 0x1; any other fieldId returns
     * false and leaves the flags alone. The handlers below repeat this with 1 shifted left by
     * their slot number, so slot 6 (name) gives 0x40 and slot 17 (billing pincode) gives 0x20000.
     */
    private boolean onChangeVmIsTable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsTable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in no mask tested by executeBindings, which rebinds the included layout through
     * executeBindingsOn instead. Setting it still makes hasPendingBindings report true until the
     * next pass zeroes the flags.
     */
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypeCustomer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmTypeCustomer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGstin(androidx.lifecycle.MutableLiveData<java.lang.String> VmGstin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPartyCategory(androidx.lifecycle.MutableLiveData<java.lang.String> VmPartyCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeliveryAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeliveryAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a name change arrives as slot 6 and sets 0x40. In the next pass 0x40 & 0x87fffd is
     * nonzero, but only the 0x840040 read block and the etName write match, so only the name field
     * is updated.
     */
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypeSupplier(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmTypeSupplier, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeliveryPincode(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeliveryPincode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBillingState(androidx.lifecycle.MutableLiveData<java.lang.String> VmBillingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeliveryState(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeliveryState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBillingAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmBillingAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendAlerts(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSendAlerts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBillingType(androidx.lifecycle.MutableLiveData<java.lang.String> VmBillingType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPaymentTerm(androidx.lifecycle.MutableLiveData<java.lang.String> VmPaymentTerm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBirthDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmBirthDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBillingPincode(androidx.lifecycle.MutableLiveData<java.lang.String> VmBillingPincode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the rebind requested by the setters and handlers takes place. The flags are copied
     * and zeroed under the lock, so changes that arrive while views are being written set fresh
     * bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variable fields once into locals, so a setter called during this pass cannot
        // change them between the read phase and the write phase.
        in.co.cynotix.ui.viewModel.FormPartyVM vm = mVm;
        android.widget.ArrayAdapter adapterCategory = mAdapterCategory;
        android.widget.ArrayAdapter adapterBillingType = mAdapterBillingType;
        android.widget.ArrayAdapter adapterBillingTerm = mAdapterBillingTerm;
        android.widget.ArrayAdapter adapterState = mAdapterState;
        // Defaults apply when a block is skipped or the view model or LiveData is null: false for
        // the flags and null for the texts. A skipped value is never written, because each write
        // below is guarded by the same mask as its read block.
        boolean isTable = false;
        boolean notIsTable = false;
        boolean typeCustomer = false;
        boolean typeSupplier = false;
        boolean sendAlerts = false;
        boolean notSendAlerts = false;
        java.lang.String gstin = null;
        java.lang.String category = null;
        java.lang.String deliveryAddress = null;
        java.lang.String name = null;
        java.lang.String deliveryPincode = null;
        java.lang.String billingState = null;
        java.lang.String deliveryState = null;
        java.lang.String billingAddress = null;
        java.lang.String billingType = null;
        java.lang.String phone = null;
        java.lang.String paymentTerm = null;
        java.lang.String birthDate = null;
        java.lang.String billingPincode = null;

        // Mask 0x87fffd covers every field slot bit except the app bar's 0x2, plus the vm bit
        // 0x40000 and invalidate-all 0x800000. It covers none of the adapter bits.
        if ((dirtyFlags & 0x87fffdL) != 0) {

            // Each block pairs its slot bit with 0x840000, so the field is re-read when its own
            // LiveData changed, when the view model was replaced, or after invalidateAll.
            if ((dirtyFlags & 0x840001L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsTable = null;
                    if (vm != null) {
                        // read vm.isTable
                        vmIsTable = vm.isTable;
                    }
                    // Points slot 0's observer at the LiveData just read, or at null when there is
                    // no view model, so later value changes arrive at onFieldChange as slot 0.
                    updateLiveDataRegistration(0, vmIsTable);
                    // safeUnbox turns a null Boolean into false. Example: with no view model,
                    // isTable is false and notIsTable is true, so the No button of the table alert
                    // pair is checked and Yes is not.
                    isTable = androidx.databinding.ViewDataBinding.safeUnbox(vmIsTable != null ? vmIsTable.getValue() : null);
                    // read !isTable
                    notIsTable = !isTable;
            }
            if ((dirtyFlags & 0x840004L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTypeCustomer = null;
                    if (vm != null) {
                        // read vm.typeCustomer
                        vmTypeCustomer = vm.customerSelected;
                    }
                    updateLiveDataRegistration(2, vmTypeCustomer);
                    typeCustomer = androidx.databinding.ViewDataBinding.safeUnbox(vmTypeCustomer != null ? vmTypeCustomer.getValue() : null);
            }
            if ((dirtyFlags & 0x840008L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmGstin = null;
                    if (vm != null) {
                        // read vm.gstin
                        vmGstin = vm.gstin;
                    }
                    updateLiveDataRegistration(3, vmGstin);
                    // A missing view model or LiveData leaves the text null, and that null is
                    // still passed to setText for this field.
                    if (vmGstin != null) {
                        gstin = vmGstin.getValue();
                    }
            }
            if ((dirtyFlags & 0x840010L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmPartyCategory = null;
                    if (vm != null) {
                        // read vm.partyCategory
                        vmPartyCategory = vm.category;
                    }
                    updateLiveDataRegistration(4, vmPartyCategory);
                    if (vmPartyCategory != null) {
                        category = vmPartyCategory.getValue();
                    }
            }
            if ((dirtyFlags & 0x840020L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmDeliveryAddress = null;
                    if (vm != null) {
                        // read vm.deliveryAddress
                        vmDeliveryAddress = vm.deliveryAddress;
                    }
                    updateLiveDataRegistration(5, vmDeliveryAddress);
                    if (vmDeliveryAddress != null) {
                        deliveryAddress = vmDeliveryAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x840040L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
                    if (vm != null) {
                        // read vm.name
                        vmName = vm.name;
                    }
                    updateLiveDataRegistration(6, vmName);
                    if (vmName != null) {
                        name = vmName.getValue();
                    }
            }
            // The supplier flag comes from its own LiveData in slot 7, separate from the customer
            // flag in slot 2, so each of those radio buttons reflects only its own value.
            if ((dirtyFlags & 0x840080L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTypeSupplier = null;
                    if (vm != null) {
                        // read vm.typeSupplier
                        vmTypeSupplier = vm.supplierSelected;
                    }
                    updateLiveDataRegistration(7, vmTypeSupplier);
                    typeSupplier = androidx.databinding.ViewDataBinding.safeUnbox(vmTypeSupplier != null ? vmTypeSupplier.getValue() : null);
            }
            if ((dirtyFlags & 0x840100L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmDeliveryPincode = null;
                    if (vm != null) {
                        // read vm.deliveryPincode
                        vmDeliveryPincode = vm.deliveryPostalCode;
                    }
                    updateLiveDataRegistration(8, vmDeliveryPincode);
                    if (vmDeliveryPincode != null) {
                        deliveryPincode = vmDeliveryPincode.getValue();
                    }
            }
            if ((dirtyFlags & 0x840200L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmBillingState = null;
                    if (vm != null) {
                        // read vm.billingState
                        vmBillingState = vm.billingProvince;
                    }
                    updateLiveDataRegistration(9, vmBillingState);
                    if (vmBillingState != null) {
                        billingState = vmBillingState.getValue();
                    }
            }
            if ((dirtyFlags & 0x840400L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmDeliveryState = null;
                    if (vm != null) {
                        // read vm.deliveryState
                        vmDeliveryState = vm.deliveryProvince;
                    }
                    updateLiveDataRegistration(10, vmDeliveryState);
                    if (vmDeliveryState != null) {
                        deliveryState = vmDeliveryState.getValue();
                    }
            }
            if ((dirtyFlags & 0x840800L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmBillingAddress = null;
                    if (vm != null) {
                        // read vm.billingAddress
                        vmBillingAddress = vm.billingAddress;
                    }
                    updateLiveDataRegistration(11, vmBillingAddress);
                    if (vmBillingAddress != null) {
                        billingAddress = vmBillingAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x841000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSendAlerts = null;
                    if (vm != null) {
                        // read vm.sendAlerts
                        vmSendAlerts = vm.sendAlerts;
                    }
                    updateLiveDataRegistration(12, vmSendAlerts);
                    // The alert pair is derived from one value: true checks the Yes button, while
                    // false, including a null LiveData value, checks No.
                    sendAlerts = androidx.databinding.ViewDataBinding.safeUnbox(vmSendAlerts != null ? vmSendAlerts.getValue() : null);
                    // read !sendAlerts
                    notSendAlerts = !sendAlerts;
            }
            if ((dirtyFlags & 0x842000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmBillingType = null;
                    if (vm != null) {
                        // read vm.billingType
                        vmBillingType = vm.billingType;
                    }
                    updateLiveDataRegistration(13, vmBillingType);
                    if (vmBillingType != null) {
                        billingType = vmBillingType.getValue();
                    }
            }
            if ((dirtyFlags & 0x844000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.phone;
                    }
                    updateLiveDataRegistration(14, vmPhone);
                    if (vmPhone != null) {
                        phone = vmPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x848000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmPaymentTerm = null;
                    if (vm != null) {
                        // read vm.paymentTerm
                        vmPaymentTerm = vm.paymentTerm;
                    }
                    updateLiveDataRegistration(15, vmPaymentTerm);
                    if (vmPaymentTerm != null) {
                        paymentTerm = vmPaymentTerm.getValue();
                    }
            }
            // The birthday field shows the view model's formattedDateOfBirth LiveData, observed in
            // slot 16 with bit 0x10000.
            if ((dirtyFlags & 0x850000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmBirthDate = null;
                    if (vm != null) {
                        // read vm.birthDate
                        vmBirthDate = vm.formattedDateOfBirth;
                    }
                    updateLiveDataRegistration(16, vmBirthDate);
                    if (vmBirthDate != null) {
                        birthDate = vmBirthDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x860000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmBillingPincode = null;
                    if (vm != null) {
                        // read vm.billingPincode
                        vmBillingPincode = vm.billingPostalCode;
                    }
                    updateLiveDataRegistration(17, vmBillingPincode);
                    if (vmBillingPincode != null) {
                        billingPincode = vmBillingPincode.getValue();
                    }
            }
        }
        // Adapter masks combine each adapter's bit with invalidate-all but not with the vm bit, so
        // replacing the view model does not reassign adapters. For example, 0xc00000 is 0x800000
        // plus the state adapter's 0x400000.
        long adapterCategoryDirty = dirtyFlags & 0x880000L;
        long adapterBillingTypeDirty = dirtyFlags & 0x900000L;
        long adapterBillingTermDirty = dirtyFlags & 0xa00000L;
        long adapterStateDirty = dirtyFlags & 0xc00000L;
        // batch finished
        if ((dirtyFlags & 0x840800L) != 0) {
            // Each write repeats the mask of the block that computed its value, so a view is
            // touched only when its source value was recomputed in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillingAddress, billingAddress);
        }
        if ((dirtyFlags & 0x860000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillingPincode, billingPincode);
        }
        if ((dirtyFlags & 0x840200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillingState, billingState);
        }
        // One state adapter serves both the billing and the delivery state dropdowns.
        if (adapterStateDirty != 0) {
            this.etBillingState.setAdapter(adapterState);
            this.etDeliveryState.setAdapter(adapterState);
        }
        // The billing term field shows the view model's paymentTerm value, while its dropdown list
        // comes from the billing term adapter.
        if ((dirtyFlags & 0x848000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillingTerm, paymentTerm);
        }
        if (adapterBillingTermDirty != 0) {
            this.etBillingTerm.setAdapter(adapterBillingTerm);
        }
        if ((dirtyFlags & 0x842000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillingType, billingType);
        }
        if (adapterBillingTypeDirty != 0) {
            this.etBillingType.setAdapter(adapterBillingType);
        }
        if ((dirtyFlags & 0x850000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBirthdayDate, birthDate);
        }
        if ((dirtyFlags & 0x840020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeliveryAddress, deliveryAddress);
        }
        if ((dirtyFlags & 0x840100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeliveryPincode, deliveryPincode);
        }
        if ((dirtyFlags & 0x840400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeliveryState, deliveryState);
        }
        if ((dirtyFlags & 0x840008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGstNumber, gstin);
        }
        if ((dirtyFlags & 0x840040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, name);
        }
        if ((dirtyFlags & 0x840010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPartyCategory, category);
        }
        if (adapterCategoryDirty != 0) {
            this.etPartyCategory.setAdapter(adapterCategory);
        }
        if ((dirtyFlags & 0x844000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, phone);
        }
        // Both buttons of the table alert pair are written together from isTable and its negation,
        // so exactly one of them is set to checked.
        if ((dirtyFlags & 0x840001L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbIsTableAlertYes, isTable);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbTableAlertNo, notIsTable);
        }
        if ((dirtyFlags & 0x840004L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbPartyTypeCustomer, typeCustomer);
        }
        if ((dirtyFlags & 0x840080L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbPartyTypeSupplier, typeSupplier);
        }
        if ((dirtyFlags & 0x841000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbWhatsAppAlertNo, notSendAlerts);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbWhatsAppAlertYes, sendAlerts);
        }
        // Runs the included app bar's pending bindings at the end of this pass, which is the point
        // where this binding rebinds the app bar's views.
        executeBindingsOn(appBarSecondary);
    }
}
