/*
 * Binds the estimate form screen's views to a view model, six RecyclerView adapters and a scanning
 * flag, and keeps them in step through a bit mask of pending changes. Each variable setter and
 * each observed LiveData change sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes the mask and clears it under the object lock, and updates only the views whose bit
 * masks intersect it. The constructor locates every view once through mapBindings, using the
 * static include table and the id-to-index map. The included app bar binding is invalidated,
 * queried, given the lifecycle owner and executed alongside this one. Bit 0x1000, set by
 * invalidateAll, is part of every mask tested in executeBindings, so a full invalidation refreshes
 * every bound view.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

/**
 * Concrete binding for the estimate form layout. The typed view fields and the m-prefixed variable
 * fields it assigns and reads are not declared here, so they come from
 * ActivityXFormEstimateBinding.
 */
public class ActivityXFormEstimateBindingImpl extends ActivityXFormEstimateBinding {

    /**
     * Include table with 94 slots, the same count passed to mapBindings. The root layout at slot 0
     * holds exactly one include, whose binding lands at index 14.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(94);
        // The include name, its binding index 14 and its layout resource sit at the same position
        // in the three parallel arrays. Adding an include means extending all three in step.
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {14},
            new int[] {R.layout.x_layout_app_bar_secondary});
        // Maps view ids to binding indices 15 through 93, so mapBindings finds these views by id.
        // Indices 1 to 13 are not listed here; those views are the ones cleared with setTag(null)
        // in the constructor, and 14 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        // Every index here must be unique and below 94. A repeated index would make two ids write
        // the same slot of the bindings array, and 94 or more would fall outside it.
        sViewsWithIds.put(R.id.containerPartySelector, 15);
        sViewsWithIds.put(R.id.btnNewParty, 16);
        sViewsWithIds.put(R.id.tilPartySearchByPhone, 17);
        sViewsWithIds.put(R.id.etPartySearchByPhone, 18);
        sViewsWithIds.put(R.id.btnPartySearchByPhone, 19);
        sViewsWithIds.put(R.id.containerISIF, 20);
        sViewsWithIds.put(R.id.containerHeaderISIF, 21);
        sViewsWithIds.put(R.id.ddSectionBookmark, 22);
        sViewsWithIds.put(R.id.btnNewItem, 23);
        sViewsWithIds.put(R.id.containerIS, 24);
        sViewsWithIds.put(R.id.containerIF, 25);
        sViewsWithIds.put(R.id.containerIFSectionI, 26);
        sViewsWithIds.put(R.id.containerInvoiceNo, 27);
        sViewsWithIds.put(R.id.tilInvoiceNo, 28);
        sViewsWithIds.put(R.id.btnSyncEstimateNo, 29);
        sViewsWithIds.put(R.id.tilBillDate, 30);
        sViewsWithIds.put(R.id.etBillDate, 31);
        sViewsWithIds.put(R.id.tilBillingTerm, 32);
        sViewsWithIds.put(R.id.etBillingTerm, 33);
        sViewsWithIds.put(R.id.tilBillDueDate, 34);
        sViewsWithIds.put(R.id.etBillDueDate, 35);
        sViewsWithIds.put(R.id.tilStaffPerson, 36);
        sViewsWithIds.put(R.id.etStaffPerson, 37);
        sViewsWithIds.put(R.id.tilPartyName, 38);
        sViewsWithIds.put(R.id.btnToggleDeliveryState, 39);
        sViewsWithIds.put(R.id.containerDeliveryState, 40);
        sViewsWithIds.put(R.id.tilDeliveryState, 41);
        sViewsWithIds.put(R.id.etDeliveryState, 42);
        sViewsWithIds.put(R.id.etBarcodeScanner, 43);
        sViewsWithIds.put(R.id.containerEzoAssistant, 44);
        sViewsWithIds.put(R.id.tvSpokenWords, 45);
        sViewsWithIds.put(R.id.tvClearInvoiceItems, 46);
        sViewsWithIds.put(R.id.btnShowItemSelector, 47);
        sViewsWithIds.put(R.id.tvSubTotalMain, 48);
        sViewsWithIds.put(R.id.containerIFSectionII, 49);
        sViewsWithIds.put(R.id.btnToggleTransportDetails, 50);
        sViewsWithIds.put(R.id.containerTransportDetails, 51);
        sViewsWithIds.put(R.id.tilAdditionalCharges, 52);
        sViewsWithIds.put(R.id.etAdditionalCharges, 53);
        sViewsWithIds.put(R.id.tilPurchaseOrderNo, 54);
        sViewsWithIds.put(R.id.etPurchaseOrderNo, 55);
        sViewsWithIds.put(R.id.tilEWayBillNo, 56);
        sViewsWithIds.put(R.id.etEWayBillNo, 57);
        sViewsWithIds.put(R.id.tilEWayBillDate, 58);
        sViewsWithIds.put(R.id.etEWayBillDate, 59);
        sViewsWithIds.put(R.id.btnToggleMoreTransportDetails, 60);
        sViewsWithIds.put(R.id.containerMoreTransportDetails, 61);
        sViewsWithIds.put(R.id.tilTransporterName, 62);
        sViewsWithIds.put(R.id.etTransporterName, 63);
        sViewsWithIds.put(R.id.tilVehicleNo, 64);
        sViewsWithIds.put(R.id.etVehicleNo, 65);
        sViewsWithIds.put(R.id.tilTransportDistance, 66);
        sViewsWithIds.put(R.id.etTransportDistance, 67);
        sViewsWithIds.put(R.id.tilDeliveryLocation, 68);
        sViewsWithIds.put(R.id.etDeliveryLocation, 69);
        sViewsWithIds.put(R.id.tilDeliveryDate, 70);
        sViewsWithIds.put(R.id.etDeliveryDate, 71);
        sViewsWithIds.put(R.id.tilBillTNC, 72);
        sViewsWithIds.put(R.id.etBillTNC, 73);
        sViewsWithIds.put(R.id.tilCashDiscountPercent, 74);
        sViewsWithIds.put(R.id.etCashDiscountPercent, 75);
        sViewsWithIds.put(R.id.tilCashDiscount, 76);
        sViewsWithIds.put(R.id.etCashDiscount, 77);
        sViewsWithIds.put(R.id.tilTotalAmount, 78);
        sViewsWithIds.put(R.id.etTotalAmount, 79);
        sViewsWithIds.put(R.id.btnToggleInvoiceNote, 80);
        sViewsWithIds.put(R.id.containerInvoiceNote, 81);
        sViewsWithIds.put(R.id.tilInvoiceNote, 82);
        sViewsWithIds.put(R.id.etInvoiceNote, 83);
        sViewsWithIds.put(R.id.containerFooterISIF, 84);
        sViewsWithIds.put(R.id.tvTotal, 85);
        sViewsWithIds.put(R.id.containerConnectPrinter, 86);
        sViewsWithIds.put(R.id.tvPrinterStatus, 87);
        sViewsWithIds.put(R.id.tvPermissionsAllowed, 88);
        sViewsWithIds.put(R.id.tvBluetoothEnabled, 89);
        sViewsWithIds.put(R.id.tvLocationEnabled, 90);
        sViewsWithIds.put(R.id.btnEstimateForm, 91);
        sViewsWithIds.put(R.id.btnSave, 92);
        // Index 93 is the highest slot of the 94-entry array.
        sViewsWithIds.put(R.id.fabEzoAssistant, 93);
    }
    // views
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView12;
    /**
     * The two progress indicators at indices 12 and 9 have no field in the superclass, so this
     * class keeps them. mboundView12 follows the isScanning flag, and mboundView9 follows the view
     * model's loadingLiveData.
     */
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView9;

    /**
     * Public entry point. It turns the inflated root view into the Object array of 94 slots that
     * the private constructor unpacks.
     */
    public ActivityXFormEstimateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and puts each view found by tag or by id, plus the
        // included binding, into the slot given by the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 94, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type and hands them to the superclass. A slot holding a
     * view of another type fails here with a ClassCastException.
     */
    private ActivityXFormEstimateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots. It matches localFieldId 0 to 3 in
        // onFieldChange and the slots 0, 2 and 3 passed to updateLiveDataRegistration in
        // executeBindings.
        super(bindingComponent, root, 4
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[14]
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[91]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[92]
            , (com.google.android.material.button.MaterialButton) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[39]
            , (com.google.android.material.button.MaterialButton) bindings[80]
            , (com.google.android.material.button.MaterialButton) bindings[60]
            , (com.google.android.material.button.MaterialButton) bindings[50]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[53]
            , (com.google.android.material.textfield.TextInputEditText) bindings[43]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[73]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[77]
            , (com.google.android.material.textfield.TextInputEditText) bindings[75]
            , (com.google.android.material.textfield.TextInputEditText) bindings[71]
            , (com.google.android.material.textfield.TextInputEditText) bindings[69]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[42]
            , (com.google.android.material.textfield.TextInputEditText) bindings[59]
            , (com.google.android.material.textfield.TextInputEditText) bindings[57]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[83]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[55]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[37]
            , (com.google.android.material.textfield.TextInputEditText) bindings[79]
            , (com.google.android.material.textfield.TextInputEditText) bindings[67]
            , (com.google.android.material.textfield.TextInputEditText) bindings[63]
            , (com.google.android.material.textfield.TextInputEditText) bindings[65]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[93]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[52]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[72]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[76]
            , (com.google.android.material.textfield.TextInputLayout) bindings[74]
            , (com.google.android.material.textfield.TextInputLayout) bindings[70]
            , (com.google.android.material.textfield.TextInputLayout) bindings[68]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[58]
            , (com.google.android.material.textfield.TextInputLayout) bindings[56]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[82]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[54]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[78]
            , (com.google.android.material.textfield.TextInputLayout) bindings[66]
            , (com.google.android.material.textfield.TextInputLayout) bindings[62]
            , (com.google.android.material.textfield.TextInputLayout) bindings[64]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[85]
            );
        // Marks this binding as the container of the included app bar binding. The included
        // binding is then also driven explicitly by invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings.
        setContainedBinding(this.appBarSecondary);
        // Clears the binding tags that mapBindings used to find the views without ids, so the tags
        // are not left on the views after lookup.
        this.btnClearInvoiceItems.setTag(null);
        this.containerRoot.setTag(null);
        this.containerSalePerson.setTag(null);
        this.etEstimateNo.setTag(null);
        this.etPartyName.setTag(null);
        // The two progress indicators are read straight from the array because no superclass field
        // exists for them; the rest of the views were already assigned through super.
        this.mboundView12 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView9 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9];
        this.mboundView9.setTag(null);
        this.rvItemCategory.setTag(null);
        this.rvItemSelected.setTag(null);
        this.rvItemSelectorDefault.setTag(null);
        this.rvItemSelectorRestaurant.setTag(null);
        this.rvItemSelectorRestaurantImage.setTag(null);
        this.rvPartySelector.setTag(null);
        this.tilSectionBookmark.setTag(null);
        // Stores this binding on the root view, so the root can later be mapped back to its
        // binding.
        setRootTag(root);
        // Schedules the first full bind. Without it, no view would receive a value until some
        // setter or LiveData changed.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and of the included app bar, then schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough because every mask in executeBindings
                // includes 0x1000. For example, 0x1000 & 0x1808 is non-zero, so
                // containerSalePerson is updated even if its own LiveData bit 0x8 is clear.
                mDirtyFlags = 0x1000L;
        }
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed, either by this binding (any non-zero flag) or by the
     * included app bar. Checking under the lock keeps the read consistent with setters running on
     * other threads.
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
     * Routes a variable id to its typed setter and returns false for any id it does not own, so
     * the caller can tell the variable was ignored. A value of the wrong type for a known id
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids are the same ones each setter passes to notifyPropertyChanged. For
        // example, setVariable(66, Boolean.TRUE) reaches setIsScanning, sets bit 0x400 and later
        // shows mboundView12.
        if (38 == variableId) {
            setAdapterPartySelector((in.co.cynotix.xapp.view.adapter.XPartySelectorAdapter) variable);
        }
        else if (23 == variableId) {
            setAdapterItemSelectedDefault((in.co.cynotix.xapp.view.adapter.XItemSelectedDefaultAdapter) variable);
        }
        else if (26 == variableId) {
            setAdapterItemSelectorRestaurant((in.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantAdapter) variable);
        }
        else if (20 == variableId) {
            setAdapterItemCategoryShortcut((in.co.cynotix.xapp.view.adapter.XItemCategoryShortcutAdapter) variable);
        }
        else if (27 == variableId) {
            setAdapterItemSelectorRestaurantImage((in.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantImageAdapter) variable);
        }
        else if (24 == variableId) {
            setAdapterItemSelectorDefault((in.co.cynotix.xapp.view.adapter.XItemSelectorDefaultAdapter) variable);
        }
        else if (66 == variableId) {
            setIsScanning((java.lang.Boolean) variable);
        }
        else if (75 == variableId) {
            setViewModel((in.co.cynotix.xapp.viewModel.XFormEstimateViewModel) variable);
        }
        else {
            // Unknown ids leave every field and flag untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, OR its own bit under the lock, notify
     * listeners of that property id, then request a rebind. The field is written before the bit,
     * so executeBindings, which reads fields after taking the bits, sees the new value.
     */
    @Override
    public void setAdapterPartySelector(@Nullable in.co.cynotix.xapp.view.adapter.XPartySelectorAdapter AdapterPartySelector) {
        this.mAdapterPartySelector = AdapterPartySelector;
        synchronized(this) {
            // Bit 0x10 alone selects the 0x1010 mask, which only rebinds rvPartySelector's
            // adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setAdapterItemSelectedDefault(@Nullable in.co.cynotix.xapp.view.adapter.XItemSelectedDefaultAdapter AdapterItemSelectedDefault) {
        this.mAdapterItemSelectedDefault = AdapterItemSelectedDefault;
        synchronized(this) {
            // Bit 0x20 feeds the 0x1020 mask, which sets the adapter of rvItemSelected.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setAdapterItemSelectorRestaurant(@Nullable in.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantAdapter AdapterItemSelectorRestaurant) {
        this.mAdapterItemSelectorRestaurant = AdapterItemSelectorRestaurant;
        synchronized(this) {
            // Bit 0x40 feeds the 0x1040 mask, which sets the adapter of rvItemSelectorRestaurant.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setAdapterItemCategoryShortcut(@Nullable in.co.cynotix.xapp.view.adapter.XItemCategoryShortcutAdapter AdapterItemCategoryShortcut) {
        this.mAdapterItemCategoryShortcut = AdapterItemCategoryShortcut;
        synchronized(this) {
            // Bit 0x80 feeds the 0x1080 mask, which sets the adapter of rvItemCategory.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setAdapterItemSelectorRestaurantImage(@Nullable in.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantImageAdapter AdapterItemSelectorRestaurantImage) {
        this.mAdapterItemSelectorRestaurantImage = AdapterItemSelectorRestaurantImage;
        synchronized(this) {
            // Bit 0x100 feeds the 0x1100 mask, which sets the adapter of
            // rvItemSelectorRestaurantImage.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setAdapterItemSelectorDefault(@Nullable in.co.cynotix.xapp.view.adapter.XItemSelectorDefaultAdapter AdapterItemSelectorDefault) {
        this.mAdapterItemSelectorDefault = AdapterItemSelectorDefault;
        synchronized(this) {
            // Bit 0x200 feeds the 0x1200 mask, which sets the adapter of rvItemSelectorDefault.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsScanning(@Nullable java.lang.Boolean IsScanning) {
        // A null value is allowed. executeBindings unboxes it with safeUnbox, so null acts as
        // false and hides mboundView12 as INVISIBLE.
        this.mIsScanning = IsScanning;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable in.co.cynotix.xapp.viewModel.XFormEstimateViewModel ViewModel) {
        // Bit 0x800 is in every view-model mask (0x180d, 0x1800, 0x1801, 0x1804, 0x1808).
        // Replacing the view model therefore re-reads its plain fields and re-registers all three
        // LiveData observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included app bar, so both bindings observe their LiveData under
     * one lifecycle. LiveData bound by a binding only delivers changes to onFieldChange while a
     * lifecycle owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object in one of the four local slots changes. Returning true asks
     * for a rebind, while false means the change does not affect this layout.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is registered in executeBindings with the view model's
            // latestEstimateNoLiveData, slot 2 with loadingLiveData and slot 3 with
            // estimateNoPrefixLiveData.
            case 0 :
                return onChangeViewModelNextEstimateNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            // Slot 1 is the included app bar binding, whose changes set bit 0x2.
            case 1 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsSyncingEstimateNo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsStaffListEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change a LiveData reports. Any other field id is ignored and
     * returns false, so no rebind is scheduled.
     */
    private boolean onChangeViewModelNextEstimateNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNextEstimateNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects the 0x1801 block, which re-reads the estimate number text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is not part of any mask in executeBindings, so it marks a pending
                    // change without selecting a view update here.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSyncingEstimateNo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSyncingEstimateNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects the 0x1804 block, which recomputes mboundView9's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStaffListEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStaffListEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 selects the 0x1808 block, which recomputes containerSalePerson's
                    // visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass. It first computes every value whose mask matches,
     * then writes the views, and finally runs the included app bar's bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a setter or LiveData change arriving
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNextEstimateNoGetValue = null;
        // Fields are copied into locals once, so a setter running concurrently cannot change a
        // value halfway through the pass.
        in.co.cynotix.xapp.view.adapter.XPartySelectorAdapter adapterPartySelector = mAdapterPartySelector;
        in.co.cynotix.xapp.view.adapter.XItemSelectedDefaultAdapter adapterItemSelectedDefault = mAdapterItemSelectedDefault;
        in.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantAdapter adapterItemSelectorRestaurant = mAdapterItemSelectorRestaurant;
        in.co.cynotix.xapp.view.adapter.XItemCategoryShortcutAdapter adapterItemCategoryShortcut = mAdapterItemCategoryShortcut;
        in.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantImageAdapter adapterItemSelectorRestaurantImage = mAdapterItemSelectorRestaurantImage;
        in.co.cynotix.xapp.view.adapter.XItemSelectorDefaultAdapter adapterItemSelectorDefault = mAdapterItemSelectorDefault;
        java.lang.Boolean isScanning = mIsScanning;
        in.co.cynotix.xapp.viewModel.XFormEstimateViewModel viewModel = mViewModel;
        // These defaults are what the views get when the view model is null. The item selector
        // style stays null, so all three selector lists go GONE, showTax counts as false and the
        // form counts as unlocked.
        int isScanningViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelShowItemCategoryShortcut = false;
        in.co.cynotix.xapp.util.enums.XItemSelectorStyle viewModelItemSelectorStyle = null;
        boolean viewModelIsLocked = false;
        boolean viewModelIsLockedNot = false;
        int viewModelIsLockedViewGONEViewVISIBLE = 0;
        int viewModelShowItemCategoryShortcutViewVISIBLEViewGONE = 0;
        int viewModelShowItemCategoryShortcutNotViewVISIBLEViewINVISIBLE = 0;
        int viewModelItemSelectorStyleDefaultViewVISIBLEViewGONE = 0;
        int viewModelItemSelectorStyleRestaurantViewVISIBLEViewGONE = 0;
        int viewModelItemSelectorStyleRestaurantImageViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNextEstimateNo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSyncingEstimateNo = null;
        java.lang.Boolean viewModelIsSyncingEstimateNoGetValue = null;
        int viewModelIsSyncingEstimateNoViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsStaffListEnabled = null;
        java.lang.Boolean viewModelIsStaffListEnabledGetValue = null;
        int viewModelIsStaffListEnabledViewVISIBLEViewGONE = 0;

        // Mask 0x1400 is bit 10 (isScanning) plus the full-refresh bit 12.
        if ((dirtyFlags & 0x1400L) != 0) {

                // safeUnbox turns a null Boolean into false instead of throwing, so a never-set
                // isScanning gives INVISIBLE.
                boolean isScanningUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isScanning);
            if ((dirtyFlags & 0x1400L) != 0) {
                if(isScanningUnboxed) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

                // read isScanning ? VISIBLE : INVISIBLE
                isScanningViewVISIBLEViewINVISIBLE = ((isScanningUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Mask 0x180d combines the full bit 0x1000, the view model bit 0x800 and the three
        // LiveData bits 0x8, 0x4 and 0x1. For example, a change to loadingLiveData alone (0x4)
        // enters here but only the 0x1804 sub-block runs.
        if ((dirtyFlags & 0x180dL) != 0) {

            // Plain view-model fields are not observed, so they are re-read only when the view
            // model itself is replaced or on a full refresh.
            if ((dirtyFlags & 0x1800L) != 0) {

                    // The values come from the fields showTax and itemSelectorStyle and from the
                    // method hasExistingEstimate(). A later change to these fields reaches the
                    // views only after setViewModel or invalidateAll.
                    if (viewModel != null) {
                        // read viewModel.showItemCategoryShortcut
                        viewModelShowItemCategoryShortcut = viewModel.showTax;
                        // read viewModel.itemSelectorStyle
                        viewModelItemSelectorStyle = viewModel.itemSelectorStyle;
                        // read viewModel.isLocked()
                        viewModelIsLocked = viewModel.hasExistingEstimate();
                    }
                if ((dirtyFlags & 0x1800L) != 0) {
                    if(viewModelIsLocked) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    // read !viewModel.isLocked()
                    viewModelIsLockedNot = !viewModelIsLocked;
                    // read viewModel.isLocked() ? GONE : VISIBLE
                    viewModelIsLockedViewGONEViewVISIBLE = ((viewModelIsLocked) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // The category list uses GONE when hidden while the section bookmark uses
                    // INVISIBLE, so exactly one of the two is drawn and the bookmark keeps its
                    // space when hidden.
                    boolean viewModelShowItemCategoryShortcutNot = !viewModelShowItemCategoryShortcut;
                    // Identity comparison against enum constants picks at most one selector list.
                    // With a null style none matches and all three lists are GONE; with Restaurant
                    // only rvItemSelectorRestaurant is VISIBLE.
                    boolean viewModelItemSelectorStyleIsRestaurantImage = viewModelItemSelectorStyle == in.co.cynotix.xapp.util.enums.XItemSelectorStyle.RestaurantImage;
                    boolean viewModelItemSelectorStyleIsRestaurant = viewModelItemSelectorStyle == in.co.cynotix.xapp.util.enums.XItemSelectorStyle.Restaurant;
                    boolean viewModelItemSelectorStyleIsDefault = viewModelItemSelectorStyle == in.co.cynotix.xapp.util.enums.XItemSelectorStyle.Default;
                if ((dirtyFlags & 0x1800L) != 0) {
                    if(viewModelShowItemCategoryShortcut) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x1800L) != 0) {
                    if(viewModelShowItemCategoryShortcutNot) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x1800L) != 0) {
                    if(viewModelItemSelectorStyleIsRestaurantImage) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x1800L) != 0) {
                    if(viewModelItemSelectorStyleIsRestaurant) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x1800L) != 0) {
                    if(viewModelItemSelectorStyleIsDefault) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read viewModel.showItemCategoryShortcut ? VISIBLE : GONE
                    viewModelShowItemCategoryShortcutViewVISIBLEViewGONE = ((viewModelShowItemCategoryShortcut) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !viewModel.showItemCategoryShortcut ? VISIBLE : INVISIBLE
                    viewModelShowItemCategoryShortcutNotViewVISIBLEViewINVISIBLE = ((viewModelShowItemCategoryShortcutNot) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.itemSelectorStyle == RestaurantImage ? VISIBLE : GONE
                    viewModelItemSelectorStyleRestaurantImageViewVISIBLEViewGONE = ((viewModelItemSelectorStyleIsRestaurantImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.itemSelectorStyle == Restaurant ? VISIBLE : GONE
                    viewModelItemSelectorStyleRestaurantViewVISIBLEViewGONE = ((viewModelItemSelectorStyleIsRestaurant) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.itemSelectorStyle == Default ? VISIBLE : GONE
                    viewModelItemSelectorStyleDefaultViewVISIBLEViewGONE = ((viewModelItemSelectorStyleIsDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1801 runs on a new view model, a full refresh or a change of the LiveData in
            // slot 0.
            if ((dirtyFlags & 0x1801L) != 0) {

                    // The estimate number text is taken from latestEstimateNoLiveData.
                    if (viewModel != null) {
                        // read viewModel.nextEstimateNo
                        viewModelNextEstimateNo = viewModel.latestEstimateNoLiveData;
                    }
                    // Registering slot 0 again replaces any observer on the previous LiveData.
                    // Passing null when there is no view model removes the observation.
                    updateLiveDataRegistration(0, viewModelNextEstimateNo);


                    // Without a LiveData, or with one holding no value yet, the text stays null
                    // and etEstimateNo is set to null.
                    if (viewModelNextEstimateNo != null) {
                        // read viewModel.nextEstimateNo.getValue()
                        viewModelNextEstimateNoGetValue = viewModelNextEstimateNo.getValue();
                    }
            }
            // Mask 0x1804 covers slot 2, which holds loadingLiveData, and drives mboundView9.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSyncingEstimateNo
                        viewModelIsSyncingEstimateNo = viewModel.loadingLiveData;
                    }
                    // This is the same replace-or-remove registration as slot 0, here for the
                    // loading LiveData.
                    updateLiveDataRegistration(2, viewModelIsSyncingEstimateNo);


                    if (viewModelIsSyncingEstimateNo != null) {
                        // read viewModel.isSyncingEstimateNo.getValue()
                        viewModelIsSyncingEstimateNoGetValue = viewModelIsSyncingEstimateNo.getValue();
                    }
                    // A null loading value counts as false, giving INVISIBLE, so the indicator
                    // keeps its layout space whether or not it is shown.
                    boolean viewModelIsSyncingEstimateNoUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSyncingEstimateNoGetValue);
                if ((dirtyFlags & 0x1804L) != 0) {
                    if(viewModelIsSyncingEstimateNoUnboxed) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read viewModel.isSyncingEstimateNo.getValue() ? VISIBLE : INVISIBLE
                    viewModelIsSyncingEstimateNoViewVISIBLEViewINVISIBLE = ((viewModelIsSyncingEstimateNoUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Mask 0x1808 covers slot 3, which holds estimateNoPrefixLiveData and decides
            // containerSalePerson's visibility.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStaffListEnabled
                        viewModelIsStaffListEnabled = viewModel.estimateNoPrefixLiveData;
                    }
                    // Observing slot 3 means that posting a new Boolean to that LiveData re-runs
                    // only this block and the containerSalePerson update.
                    updateLiveDataRegistration(3, viewModelIsStaffListEnabled);


                    if (viewModelIsStaffListEnabled != null) {
                        // read viewModel.isStaffListEnabled.getValue()
                        viewModelIsStaffListEnabledGetValue = viewModelIsStaffListEnabled.getValue();
                    }
                    // null or false gives GONE and true gives VISIBLE, so the sales person
                    // container takes no space until the value is true.
                    boolean viewModelIsStaffListEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStaffListEnabledGetValue);
                if ((dirtyFlags & 0x1808L) != 0) {
                    if(viewModelIsStaffListEnabledUnboxed) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read viewModel.isStaffListEnabled.getValue() ? VISIBLE : GONE
                    viewModelIsStaffListEnabledViewVISIBLEViewGONE = ((viewModelIsStaffListEnabledUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1800L) != 0) {

            // When hasExistingEstimate() is true, the clear-items button is GONE and both
            // etEstimateNo and etPartyName are disabled. When it is false, the button is VISIBLE
            // and both fields are enabled.
            this.btnClearInvoiceItems.setVisibility(viewModelIsLockedViewGONEViewVISIBLE);
            this.etEstimateNo.setEnabled(viewModelIsLockedNot);
            this.etPartyName.setEnabled(viewModelIsLockedNot);
            // Only the visibilities that depend on plain view-model fields are written under mask
            // 0x1800; the adapters are set further down under their own masks.
            this.rvItemCategory.setVisibility(viewModelShowItemCategoryShortcutViewVISIBLEViewGONE);
            // For any style value, at most one of these three lists is VISIBLE and the others are
            // GONE.
            this.rvItemSelectorDefault.setVisibility(viewModelItemSelectorStyleDefaultViewVISIBLEViewGONE);
            this.rvItemSelectorRestaurant.setVisibility(viewModelItemSelectorStyleRestaurantViewVISIBLEViewGONE);
            this.rvItemSelectorRestaurantImage.setVisibility(viewModelItemSelectorStyleRestaurantImageViewVISIBLEViewGONE);
            // The bookmark is visible exactly when showTax is false.
            this.tilSectionBookmark.setVisibility(viewModelShowItemCategoryShortcutNotViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Uses the value computed from slot 3. With no view model it is GONE.
            this.containerSalePerson.setVisibility(viewModelIsStaffListEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The text adapter leaves the field alone when the new text equals the current text,
            // so rebinding the same number does not reset what the user is typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEstimateNo, viewModelNextEstimateNoGetValue);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            // Follows the isScanning variable.
            this.mboundView12.setVisibility(isScanningViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Follows loadingLiveData.
            this.mboundView9.setVisibility(viewModelIsSyncingEstimateNoViewVISIBLEViewINVISIBLE);
        }
        // Each adapter is reattached only when its own bit or the full bit is set. For example,
        // setAdapterItemCategoryShortcut sets 0x80, and 0x80 & 0x1080 is non-zero.
        if ((dirtyFlags & 0x1080L) != 0) {

            this.rvItemCategory.setAdapter(adapterItemCategoryShortcut);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

            this.rvItemSelected.setAdapter(adapterItemSelectedDefault);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            this.rvItemSelectorDefault.setAdapter(adapterItemSelectorDefault);
        }
        if ((dirtyFlags & 0x1040L) != 0) {

            this.rvItemSelectorRestaurant.setAdapter(adapterItemSelectorRestaurant);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            this.rvItemSelectorRestaurantImage.setAdapter(adapterItemSelectorRestaurantImage);
        }
        // A null adapter is passed through as is, which detaches the list from its previous
        // adapter.
        if ((dirtyFlags & 0x1010L) != 0) {

            this.rvPartySelector.setAdapter(adapterPartySelector);
        }
        // Runs the included app bar's pending bindings after this layout's own updates, within the
        // same pass.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nextEstimateNo
        flag 1 (0x2L): appBarSecondary
        flag 2 (0x4L): viewModel.isSyncingEstimateNo
        flag 3 (0x8L): viewModel.isStaffListEnabled
        flag 4 (0x10L): adapterPartySelector
        flag 5 (0x20L): adapterItemSelectedDefault
        flag 6 (0x40L): adapterItemSelectorRestaurant
        flag 7 (0x80L): adapterItemCategoryShortcut
        flag 8 (0x100L): adapterItemSelectorRestaurantImage
        flag 9 (0x200L): adapterItemSelectorDefault
        flag 10 (0x400L): isScanning
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): !viewModel.isSyncingEstimateNo.getValue()
        flag 14 (0x4000L): viewModel.isSyncingEstimateNo.getValue()
        flag 15 (0x8000L): viewModel.itemSelectorStyle != Default
        flag 16 (0x10000L): viewModel.itemSelectorStyle == Default
        flag 17 (0x20000L): !viewModel.isStaffListEnabled.getValue()
        flag 18 (0x40000L): viewModel.isStaffListEnabled.getValue()
        flag 19 (0x80000L): !viewModel.isLocked()
        flag 20 (0x100000L): viewModel.isLocked()
        flag 21 (0x200000L): !viewModel.showItemCategoryShortcut
        flag 22 (0x400000L): viewModel.showItemCategoryShortcut
        flag 23 (0x800000L): viewModel.itemSelectorStyle != RestaurantImage
        flag 24 (0x1000000L): viewModel.itemSelectorStyle == RestaurantImage
        flag 25 (0x2000000L): viewModel.itemSelectorStyle != Restaurant
        flag 26 (0x4000000L): viewModel.itemSelectorStyle == Restaurant
        flag 27 (0x8000000L): !(!viewModel.showItemCategoryShortcut)
        flag 28 (0x10000000L): !viewModel.showItemCategoryShortcut
        flag 29 (0x20000000L): !isScanning
        flag 30 (0x40000000L): isScanning
        flag 31 (0x80000000L): !viewModel.isLocked()
        flag 32 (0x100000000L): viewModel.isLocked()
    flag mapping end*/
}
