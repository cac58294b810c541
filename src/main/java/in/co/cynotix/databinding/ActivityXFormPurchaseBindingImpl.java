/*
 * Connects the purchase form layout's views to a purchase view model, six RecyclerView adapters
 * and a scanning flag, and keeps which parts are shown, enabled and filled in step with them. The
 * constructor finds every view once through mapBindings, hands the typed references to the parent
 * binding and marks everything dirty. Setters and LiveData change callbacks only OR a bit into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. The included app bar binding is
 * invalidated, rebound and given the lifecycle owner along with this one.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

/**
 * All state shared between setters, change callbacks and executeBindings goes through mDirtyFlags,
 * which is read and written only inside synchronized(this) blocks.
 */
public class ActivityXFormPurchaseBindingImpl extends ActivityXFormPurchaseBinding  {

    /**
     * Describes the layouts the root includes, so that mapBindings can bind the included app bar
     * as a separate binding object rather than as plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 115 is the length of the bindings array, so slots run from 0 to 114; it must equal the
        // count passed to mapBindings in the public constructor, or the higher slots would fall
        // outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(115);
        // The root view in slot 0 includes x_layout_app_bar_secondary, and its binding lands in
        // slot 14, which the constructor casts to XLayoutAppBarSecondaryBinding.
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {14},
            new int[] {R.layout.x_layout_app_bar_secondary});
        // Maps plain view ids to slots 15 through 114, for views that have ids but no expressions.
        // Slots 1 to 13 have no entry here because they are found through their layout tags, which
        // is why the constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the constructor casts. For example, btnSave
        // is put in slot 113 and passed on as (MaterialButton) bindings[113].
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
        sViewsWithIds.put(R.id.btnSyncInvoiceNo, 29);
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
        sViewsWithIds.put(R.id.tilMoneyIn, 80);
        sViewsWithIds.put(R.id.etMoneyIn, 81);
        sViewsWithIds.put(R.id.cbMoneyInMain, 82);
        sViewsWithIds.put(R.id.containerPaymentMethodMain, 83);
        sViewsWithIds.put(R.id.cbBankMain, 84);
        sViewsWithIds.put(R.id.cbCashMain, 85);
        sViewsWithIds.put(R.id.cbChequeMain, 86);
        sViewsWithIds.put(R.id.containerPaymentMethodIdMain, 87);
        sViewsWithIds.put(R.id.tvPaymentMethodIdMain, 88);
        sViewsWithIds.put(R.id.tilPaymentMethodIdMain, 89);
        sViewsWithIds.put(R.id.etPaymentMethodIdMain, 90);
        sViewsWithIds.put(R.id.btnToggleInvoiceNote, 91);
        sViewsWithIds.put(R.id.containerInvoiceNote, 92);
        sViewsWithIds.put(R.id.tilInvoiceNote, 93);
        sViewsWithIds.put(R.id.etInvoiceNote, 94);
        sViewsWithIds.put(R.id.containerFooterISIF, 95);
        sViewsWithIds.put(R.id.tvTotal, 96);
        sViewsWithIds.put(R.id.cbMoneyIn, 97);
        sViewsWithIds.put(R.id.tvMoneyIn, 98);
        sViewsWithIds.put(R.id.tvMoneyOut, 99);
        sViewsWithIds.put(R.id.containerPaymentMethod, 100);
        sViewsWithIds.put(R.id.cbBank, 101);
        sViewsWithIds.put(R.id.cbCash, 102);
        sViewsWithIds.put(R.id.cbCheque, 103);
        sViewsWithIds.put(R.id.containerPaymentMethodId, 104);
        sViewsWithIds.put(R.id.tilPaymentMethodId, 105);
        sViewsWithIds.put(R.id.etPaymentMethodId, 106);
        sViewsWithIds.put(R.id.containerConnectPrinter, 107);
        sViewsWithIds.put(R.id.tvPrinterStatus, 108);
        sViewsWithIds.put(R.id.tvPermissionsAllowed, 109);
        sViewsWithIds.put(R.id.tvBluetoothEnabled, 110);
        sViewsWithIds.put(R.id.tvLocationEnabled, 111);
        sViewsWithIds.put(R.id.btnSaleForm, 112);
        sViewsWithIds.put(R.id.btnSave, 113);
        // Slot 114 is the highest index, one below the array length of 115 used at both
        // mapBindings call sites.
        sViewsWithIds.put(R.id.fabEzoAssistant, 114);
    }
    /**
     * This progress indicator in slot 12 has no field in the parent binding, so this class keeps
     * it. Its visibility follows isScanning.
     */
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView12;
    /**
     * This progress indicator in slot 9 is also held only here. Its visibility follows the Boolean
     * LiveData read from viewModel.loadingLiveData.
     */
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView9;

    /**
     * Public entry point. It walks the root's view tree once with mapBindings, then passes the
     * filled array to the private constructor below.
     */
    public ActivityXFormPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 115, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array filled by mapBindings and casts each slot to its widget type. The order
     * of arguments must follow the parent constructor's parameter order, and each index must match
     * the slot assigned in the static block.
     */
    private ActivityXFormPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local field slots, ids 0 to 3. These match the cases
        // in onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[14]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[112]
            , (com.google.android.material.button.MaterialButton) bindings[113]
            , (com.google.android.material.button.MaterialButton) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[39]
            , (com.google.android.material.button.MaterialButton) bindings[91]
            , (com.google.android.material.button.MaterialButton) bindings[60]
            , (com.google.android.material.button.MaterialButton) bindings[50]
            , (android.widget.CheckBox) bindings[101]
            , (android.widget.CheckBox) bindings[84]
            , (android.widget.CheckBox) bindings[102]
            , (android.widget.CheckBox) bindings[85]
            , (android.widget.CheckBox) bindings[103]
            , (android.widget.CheckBox) bindings[86]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[97]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[82]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[83]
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
            , (com.google.android.material.textfield.TextInputEditText) bindings[94]
            , (com.google.android.material.textfield.TextInputEditText) bindings[81]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[106]
            , (com.google.android.material.textfield.TextInputEditText) bindings[90]
            , (com.google.android.material.textfield.TextInputEditText) bindings[55]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[37]
            , (com.google.android.material.textfield.TextInputEditText) bindings[79]
            , (com.google.android.material.textfield.TextInputEditText) bindings[67]
            , (com.google.android.material.textfield.TextInputEditText) bindings[63]
            , (com.google.android.material.textfield.TextInputEditText) bindings[65]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[114]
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
            , (com.google.android.material.textfield.TextInputLayout) bindings[93]
            , (com.google.android.material.textfield.TextInputLayout) bindings[80]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[105]
            , (com.google.android.material.textfield.TextInputLayout) bindings[89]
            , (com.google.android.material.textfield.TextInputLayout) bindings[54]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[78]
            , (com.google.android.material.textfield.TextInputLayout) bindings[66]
            , (com.google.android.material.textfield.TextInputLayout) bindings[62]
            , (com.google.android.material.textfield.TextInputLayout) bindings[64]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[96]
            );
        // Marks the included app bar binding as contained in this one, so it is handled as part of
        // this binding's hierarchy.
        setContainedBinding(this.appBarSecondary);
        // These views were located through their tags in slots 0 to 13, so each tag is cleared
        // once the reference is held.
        this.btnClearInvoiceItems.setTag(null);
        this.containerRoot.setTag(null);
        this.containerSalePerson.setTag(null);
        this.etInvoiceNo.setTag(null);
        this.etPartyName.setTag(null);
        // The two indicators have no parent field, so they are cast and stored here before their
        // tags are cleared.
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
        // Stores this binding on the root view, so the binding can later be recovered from the
        // root.
        setRootTag(root);
        // Done last so the first executeBindings sees every input as changed and sets every view
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites, rather than ORs, the all-ones starting value with the invalidateAll
                // bit alone. Every mask tested in executeBindings includes 0x1000, so the next
                // pass runs every branch.
                mDirtyFlags = 0x1000L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        appBarSecondary.invalidateAll();
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next pass collapse into one.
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
            setViewModel((in.co.cynotix.xapp.viewModel.XFormPurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterPartySelector(@Nullable in.co.cynotix.xapp.view.adapter.XPartySelectorAdapter AdapterPartySelector) {
        this.mAdapterPartySelector = AdapterPartySelector;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setAdapterItemSelectedDefault(@Nullable in.co.cynotix.xapp.view.adapter.XItemSelectedDefaultAdapter AdapterItemSelectedDefault) {
        this.mAdapterItemSelectedDefault = AdapterItemSelectedDefault;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setAdapterItemSelectorRestaurant(@Nullable in.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantAdapter AdapterItemSelectorRestaurant) {
        this.mAdapterItemSelectorRestaurant = AdapterItemSelectorRestaurant;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setAdapterItemCategoryShortcut(@Nullable in.co.cynotix.xapp.view.adapter.XItemCategoryShortcutAdapter AdapterItemCategoryShortcut) {
        this.mAdapterItemCategoryShortcut = AdapterItemCategoryShortcut;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setAdapterItemSelectorRestaurantImage(@Nullable in.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantImageAdapter AdapterItemSelectorRestaurantImage) {
        this.mAdapterItemSelectorRestaurantImage = AdapterItemSelectorRestaurantImage;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setAdapterItemSelectorDefault(@Nullable in.co.cynotix.xapp.view.adapter.XItemSelectorDefaultAdapter AdapterItemSelectorDefault) {
        this.mAdapterItemSelectorDefault = AdapterItemSelectorDefault;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsScanning(@Nullable java.lang.Boolean IsScanning) {
        this.mIsScanning = IsScanning;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable in.co.cynotix.xapp.viewModel.XFormPurchaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(75);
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
                return onChangeViewModelIsSyncingInvoiceNo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
            case 2 :
                return onChangeViewModelNextInvoiceNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsStaffListEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observed object changed, which is how a LiveData value change
     * arrives. It sets bit 0x1, which reaches the slot 9 indicator through the mask 0x1801.
     */
    private boolean onChangeViewModelIsSyncingInvoiceNo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSyncingInvoiceNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2. No mask in executeBindings tests that bit. The app bar is refreshed through
     * the executeBindingsOn call at the end of every pass.
     */
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only the text of etInvoiceNo, through the mask 0x1804.
     */
    private boolean onChangeViewModelNextInvoiceNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNextInvoiceNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the visibility of containerSalePerson, through the mask 0x1808.
     */
    private boolean onChangeViewModelIsStaffListEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStaffListEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass sets bits in a fresh word and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works with one consistent set of values,
        // even if a setter replaces one of them partway through.
        in.co.cynotix.xapp.view.adapter.XPartySelectorAdapter adapterPartySelector = mAdapterPartySelector;
        in.co.cynotix.xapp.view.adapter.XItemSelectedDefaultAdapter adapterItemSelectedDefault = mAdapterItemSelectedDefault;
        in.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantAdapter adapterItemSelectorRestaurant = mAdapterItemSelectorRestaurant;
        in.co.cynotix.xapp.view.adapter.XItemCategoryShortcutAdapter adapterItemCategoryShortcut = mAdapterItemCategoryShortcut;
        in.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantImageAdapter adapterItemSelectorRestaurantImage = mAdapterItemSelectorRestaurantImage;
        in.co.cynotix.xapp.view.adapter.XItemSelectorDefaultAdapter adapterItemSelectorDefault = mAdapterItemSelectorDefault;
        java.lang.Boolean isScanning = mIsScanning;
        in.co.cynotix.xapp.viewModel.XFormPurchaseViewModel viewModel = mViewModel;
        // These defaults are only placeholders. Each local is written to a view only under the
        // same mask that computed it in this pass.
        int isScanningViewVISIBLEViewINVISIBLE = 0;
        int viewModelIsSyncingInvoiceNoViewVISIBLEViewINVISIBLE = 0;
        int viewModelIsStaffListEnabledViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNextInvoiceNoValue = null;
        boolean notTransactionToBeEdited = false;
        int transactionToBeEditedViewGONEViewVISIBLE = 0;
        int itemCategoryShortcutViewVISIBLEViewGONE = 0;
        int itemCategoryShortcutViewINVISIBLEViewVISIBLE = 0;
        int styleDefaultViewVISIBLEViewGONE = 0;
        int styleRestaurantViewVISIBLEViewGONE = 0;
        int styleRestaurantImageViewVISIBLEViewGONE = 0;

        // 0x1400 is isScanning or invalidateAll.
        if ((dirtyFlags & 0x1400L) != 0) {
            // safeUnbox turns a null Boolean into false.
            boolean isScanningUnboxed = safeUnbox(isScanning);
            if ((dirtyFlags & 0x1400L) != 0) {
                if (isScanningUnboxed) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
            }

            // isScanning ? View.VISIBLE : View.INVISIBLE
            isScanningViewVISIBLEViewINVISIBLE = ((isScanningUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x180d covers the view model, the three observed LiveData slots and invalidateAll. For
        // example, if only the next invoice number LiveData fired, the flags are 0x4. Then 0x4 &
        // 0x180d is non-zero, 0x4 & 0x1800 is zero, so the style recomputation is skipped and only
        // the 0x1804 branch rereads the text.
        if ((dirtyFlags & 0x180dL) != 0) {
            // showTax, itemSelectorStyle and hasEditTarget are plain reads, not observed values.
            // Changing them on the same view model updates nothing until setViewModel or
            // invalidateAll runs again.
            if ((dirtyFlags & 0x1800L) != 0) {
                boolean viewModelIsItemCategoryShortcutEnabled = false;
                in.co.cynotix.xapp.util.enums.XItemSelectorStyle viewModelItemSelectorStyle = null;
                boolean viewModelIsTransactionToBeEdited = false;

                // With a null view model, the values stay false and null. Fields then stay
                // editable, the clear button shows, the category list is GONE and all three
                // selector lists are GONE.
                if (viewModel != null) {
                    // The flag that shows the category shortcut list is taken from
                    // viewModel.showTax.
                    viewModelIsItemCategoryShortcutEnabled = viewModel.showTax;
                    viewModelItemSelectorStyle = viewModel.itemSelectorStyle;
                    // hasEditTarget is called once per pass, and its result drives both the clear
                    // button and the enabled state of two fields.
                    viewModelIsTransactionToBeEdited = viewModel.hasEditTarget();
                }
                if ((dirtyFlags & 0x1800L) != 0) {
                    if (viewModelIsTransactionToBeEdited) {
                        dirtyFlags |= 0x400000L | 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L | 0x8000000L;
                    }
                }
                // The enum is compared by identity, so at most one of the three style flags is
                // true. A null style makes all three false.
                boolean isStyleRestaurantImage = viewModelItemSelectorStyle == in.co.cynotix.xapp.util.enums.XItemSelectorStyle.RestaurantImage;
                boolean isStyleRestaurant = viewModelItemSelectorStyle == in.co.cynotix.xapp.util.enums.XItemSelectorStyle.Restaurant;
                boolean isStyleDefault = viewModelItemSelectorStyle == in.co.cynotix.xapp.util.enums.XItemSelectorStyle.Default;

                // an invoice being edited keeps its number and party and its items can't be cleared
                transactionToBeEditedViewGONEViewVISIBLE = ((viewModelIsTransactionToBeEdited) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // The enabled state is the inverse of the edit state, so both etInvoiceNo and
                // etPartyName lock while an edit target exists.
                notTransactionToBeEdited = !viewModelIsTransactionToBeEdited;
                if ((dirtyFlags & 0x1800L) != 0) {
                    dirtyFlags |= viewModelIsItemCategoryShortcutEnabled ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x1800L) != 0) {
                    dirtyFlags |= !viewModelIsItemCategoryShortcutEnabled ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x1800L) != 0) {
                    dirtyFlags |= isStyleRestaurantImage ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x1800L) != 0) {
                    dirtyFlags |= isStyleRestaurant ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x1800L) != 0) {
                    dirtyFlags |= isStyleDefault ? 0x4000L : 0x2000L;
                }
                // With the shortcut enabled, rvItemCategory is VISIBLE and tilSectionBookmark is
                // INVISIBLE but still keeps its space. With it disabled, rvItemCategory is GONE
                // and the bookmark field is VISIBLE.
                itemCategoryShortcutViewVISIBLEViewGONE = ((viewModelIsItemCategoryShortcutEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemCategoryShortcutViewINVISIBLEViewVISIBLE = ((!viewModelIsItemCategoryShortcutEnabled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // Only the selector list that matches the style is shown. The other two are GONE
                // and take no layout space.
                styleRestaurantImageViewVISIBLEViewGONE = ((isStyleRestaurantImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                styleRestaurantViewVISIBLEViewGONE = ((isStyleRestaurant) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                styleDefaultViewVISIBLEViewGONE = ((isStyleDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1801 covers the loading LiveData itself changing, a new view model, or
            // invalidateAll.
            if ((dirtyFlags & 0x1801L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSyncingInvoiceNoLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.isSyncingInvoiceNo
                        viewModelIsSyncingInvoiceNoLiveData = viewModel.loadingLiveData;
                    }
                    // Observes the LiveData under slot 0 and drops the observer on any LiveData
                    // previously held in that slot, so a replaced view model stops driving this
                    // view. Null removes the registration.
                    updateLiveDataRegistration(0, viewModelIsSyncingInvoiceNoLiveData);

                    // A null LiveData or a null value both unbox to false.
                    boolean viewModelIsSyncingInvoiceNoUnboxed = safeUnbox(viewModelIsSyncingInvoiceNoLiveData != null ? viewModelIsSyncingInvoiceNoLiveData.getValue() : null);
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelIsSyncingInvoiceNoUnboxed) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // viewModel.isSyncingInvoiceNo.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelIsSyncingInvoiceNoViewVISIBLEViewINVISIBLE = ((viewModelIsSyncingInvoiceNoUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x1804 covers the invoice number LiveData changing, a new view model, or
            // invalidateAll.
            if ((dirtyFlags & 0x1804L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelNextInvoiceNoLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.nextInvoiceNo
                        viewModelNextInvoiceNoLiveData = viewModel.latestInvoiceNoLiveData;
                    }
                    // Slot 2 is the id onFieldChange routes to onChangeViewModelNextInvoiceNo.
                    updateLiveDataRegistration(2, viewModelNextInvoiceNoLiveData);


                    // With no LiveData the text stays null, which empties etInvoiceNo when it is
                    // written below.
                    if (viewModelNextInvoiceNoLiveData != null) {
                        // read viewModel.nextInvoiceNo.getValue()
                        viewModelNextInvoiceNoValue = viewModelNextInvoiceNoLiveData.getValue();
                    }
            }
            // 0x1808 covers the LiveData read from viewModel.nextInvoiceNoLiveData, a new view
            // model, or invalidateAll.
            if ((dirtyFlags & 0x1808L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsStaffListEnabledLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.isStaffListEnabled
                        viewModelIsStaffListEnabledLiveData = viewModel.nextInvoiceNoLiveData;
                    }
                    // Slot 3 is the id onFieldChange routes to
                    // onChangeViewModelIsStaffListEnabled.
                    updateLiveDataRegistration(3, viewModelIsStaffListEnabledLiveData);


                    // A null LiveData or a null value unbox to false, which hides the staff
                    // container with GONE.
                    boolean viewModelIsStaffListEnabledUnboxed = safeUnbox(viewModelIsStaffListEnabledLiveData != null ? viewModelIsStaffListEnabledLiveData.getValue() : null);
                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewModelIsStaffListEnabledUnboxed) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // viewModel.isStaffListEnabled.getValue() ? View.VISIBLE : View.GONE
                viewModelIsStaffListEnabledViewVISIBLEViewGONE = ((viewModelIsStaffListEnabledUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Writes only happen once all values are computed, and each group repeats the mask that
        // produced its values.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.btnClearInvoiceItems.setVisibility(transactionToBeEditedViewGONEViewVISIBLE);
            // Both fields share the single flag computed above, so they always agree on whether
            // they are enabled.
            this.etInvoiceNo.setEnabled(notTransactionToBeEdited);
            this.etPartyName.setEnabled(notTransactionToBeEdited);
            this.rvItemCategory.setVisibility(itemCategoryShortcutViewVISIBLEViewGONE);
            this.rvItemSelectorDefault.setVisibility(styleDefaultViewVISIBLEViewGONE);
            this.rvItemSelectorRestaurant.setVisibility(styleRestaurantViewVISIBLEViewGONE);
            this.rvItemSelectorRestaurantImage.setVisibility(styleRestaurantImageViewVISIBLEViewGONE);
            this.tilSectionBookmark.setVisibility(itemCategoryShortcutViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // GONE removes the staff container from the layout entirely instead of leaving a gap.
            this.containerSalePerson.setVisibility(viewModelIsStaffListEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so a rebind
            // with the same number does not disturb text the user is editing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInvoiceNo, viewModelNextInvoiceNoValue);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.mboundView12.setVisibility(isScanningViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.mboundView9.setVisibility(viewModelIsSyncingInvoiceNoViewVISIBLEViewINVISIBLE);
        }
        // Each list's adapter is reassigned only when its own setter ran or everything was
        // invalidated. A null adapter empties that list.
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
        if ((dirtyFlags & 0x1010L) != 0) {
            this.rvPartySelector.setAdapter(adapterPartySelector);
        }
        // This runs on every pass, regardless of which bits were set, and flushes whatever the
        // included app bar has pending.
        executeBindingsOn(appBarSecondary);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1000
     * before the first pass. Bits 0 to 12 follow the mapping below. The higher bits are only ever
     * ORed into executeBindings' local copy and never stored back here.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSyncingInvoiceNo
        flag 1 (0x2L): appBarSecondary
        flag 2 (0x4L): viewModel.nextInvoiceNo
        flag 3 (0x8L): viewModel.isStaffListEnabled
        flag 4 (0x10L): adapterPartySelector
        flag 5 (0x20L): adapterItemSelectedDefault
        flag 6 (0x40L): adapterItemSelectorRestaurant
        flag 7 (0x80L): adapterItemCategoryShortcut
        flag 8 (0x100L): adapterItemSelectorRestaurantImage
        flag 9 (0x200L): adapterItemSelectorDefault
        flag 10 (0x400L): isScanning
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidateAll
    flag mapping end*/
}
