/*
 * Connects the sale-form layout to its view model, an included app-bar binding, six list adapters
 * and a scanning flag. Static tables tell mapBindings which slot of a 133-entry array each view
 * and the include land in. The constructor passes those slots to the base class, clears the tags
 * used to find views, and calls invalidateAll. Setters and observed LiveData changes each set one
 * bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the object's lock, touches only views whose inputs changed, and finishes with the included
 * binding.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for the sale form; the view fields and variable fields it assigns are inherited
 * from the base class, and this class fills them and keeps the views in step with their sources.
 */
public class ActivityXFormSaleBindingImpl extends ActivityXFormSaleBinding {

    /**
     * Describes the one layout included under the root; mapBindings uses it to bind that layout
     * into slot 16 as a nested binding instead of a plain view. It is read only by the public
     * constructor's mapBindings call.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array, and mapBindings looks each id up
     * while walking the tree. Slots 0 to 15 are absent from this table and 16 is the include. None
     * of these ids names a view that executeBindings updates.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 133 is the number of binding slots, indices 0 to 132. It must match the count passed to
        // mapBindings and the highest index used in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(133);
        // Index 0 is the parent whose children hold the include. The three parallel arrays give
        // the included layout's name, its slot (16) and its layout resource, so bindings[16] holds
        // an XLayoutAppBarSecondaryBinding that the private constructor casts to that type.
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {16},
            new int[] {in.co.cynotix.R.layout.x_layout_app_bar_secondary});
        // Keys are view ids and values are slots. The slots below run from 17 to 132 with no gaps
        // or repeats, so each listed view lands in exactly one array entry.
        sViewsWithIds = new android.util.SparseIntArray();
        // The party-selector views take the first id slots; the constructor hands slot 17 to the
        // base class as a LinearLayout.
        sViewsWithIds.put(in.co.cynotix.R.id.containerPartySelector, 17);
        sViewsWithIds.put(in.co.cynotix.R.id.btnNewParty, 18);
        sViewsWithIds.put(in.co.cynotix.R.id.tilPartySearchByPhone, 19);
        sViewsWithIds.put(in.co.cynotix.R.id.etPartySearchByPhone, 20);
        sViewsWithIds.put(in.co.cynotix.R.id.btnPartySearchByPhone, 21);
        sViewsWithIds.put(in.co.cynotix.R.id.containerISIF, 22);
        sViewsWithIds.put(in.co.cynotix.R.id.containerHeaderISIF, 23);
        sViewsWithIds.put(in.co.cynotix.R.id.btnNewItem, 24);
        sViewsWithIds.put(in.co.cynotix.R.id.btnInvoiceHold, 25);
        sViewsWithIds.put(in.co.cynotix.R.id.btnParcel, 26);
        sViewsWithIds.put(in.co.cynotix.R.id.ddSectionBookmark, 27);
        sViewsWithIds.put(in.co.cynotix.R.id.containerIS, 28);
        sViewsWithIds.put(in.co.cynotix.R.id.containerIF, 29);
        sViewsWithIds.put(in.co.cynotix.R.id.containerIFSectionI, 30);
        sViewsWithIds.put(in.co.cynotix.R.id.containerInvoiceNo, 31);
        sViewsWithIds.put(in.co.cynotix.R.id.tilInvoiceNo, 32);
        sViewsWithIds.put(in.co.cynotix.R.id.btnSyncInvoiceNo, 33);
        sViewsWithIds.put(in.co.cynotix.R.id.tilBillDate, 34);
        sViewsWithIds.put(in.co.cynotix.R.id.etBillDate, 35);
        sViewsWithIds.put(in.co.cynotix.R.id.tilBillingTerm, 36);
        sViewsWithIds.put(in.co.cynotix.R.id.etBillingTerm, 37);
        sViewsWithIds.put(in.co.cynotix.R.id.tilBillDueDate, 38);
        sViewsWithIds.put(in.co.cynotix.R.id.etBillDueDate, 39);
        sViewsWithIds.put(in.co.cynotix.R.id.tilStaffPerson, 40);
        sViewsWithIds.put(in.co.cynotix.R.id.etStaffPerson, 41);
        sViewsWithIds.put(in.co.cynotix.R.id.tilPartyName, 42);
        sViewsWithIds.put(in.co.cynotix.R.id.btnToggleDeliveryState, 43);
        sViewsWithIds.put(in.co.cynotix.R.id.containerDeliveryState, 44);
        sViewsWithIds.put(in.co.cynotix.R.id.tilDeliveryState, 45);
        sViewsWithIds.put(in.co.cynotix.R.id.etDeliveryState, 46);
        // The barcode field sits at slot 47 and reaches the base class as a TextInputEditText; no
        // value is bound to it here.
        sViewsWithIds.put(in.co.cynotix.R.id.etBarcodeScanner, 47);
        sViewsWithIds.put(in.co.cynotix.R.id.containerEzoAssistant, 48);
        sViewsWithIds.put(in.co.cynotix.R.id.tvSpokenWords, 49);
        sViewsWithIds.put(in.co.cynotix.R.id.tvClearInvoiceItems, 50);
        sViewsWithIds.put(in.co.cynotix.R.id.btnShowItemSelector, 51);
        sViewsWithIds.put(in.co.cynotix.R.id.tvSubTotalMain, 52);
        sViewsWithIds.put(in.co.cynotix.R.id.containerIFSectionII, 53);
        sViewsWithIds.put(in.co.cynotix.R.id.btnToggleTransportDetails, 54);
        sViewsWithIds.put(in.co.cynotix.R.id.containerTransportDetails, 55);
        sViewsWithIds.put(in.co.cynotix.R.id.tilAdditionalCharges, 56);
        sViewsWithIds.put(in.co.cynotix.R.id.etAdditionalCharges, 57);
        sViewsWithIds.put(in.co.cynotix.R.id.tilPurchaseOrderNo, 58);
        sViewsWithIds.put(in.co.cynotix.R.id.etPurchaseOrderNo, 59);
        sViewsWithIds.put(in.co.cynotix.R.id.tilEWayBillNo, 60);
        sViewsWithIds.put(in.co.cynotix.R.id.etEWayBillNo, 61);
        sViewsWithIds.put(in.co.cynotix.R.id.tilEWayBillDate, 62);
        sViewsWithIds.put(in.co.cynotix.R.id.etEWayBillDate, 63);
        sViewsWithIds.put(in.co.cynotix.R.id.btnToggleMoreTransportDetails, 64);
        sViewsWithIds.put(in.co.cynotix.R.id.containerMoreTransportDetails, 65);
        sViewsWithIds.put(in.co.cynotix.R.id.tilTransporterName, 66);
        sViewsWithIds.put(in.co.cynotix.R.id.etTransporterName, 67);
        sViewsWithIds.put(in.co.cynotix.R.id.tilVehicleNo, 68);
        sViewsWithIds.put(in.co.cynotix.R.id.etVehicleNo, 69);
        sViewsWithIds.put(in.co.cynotix.R.id.tilTransportDistance, 70);
        sViewsWithIds.put(in.co.cynotix.R.id.etTransportDistance, 71);
        sViewsWithIds.put(in.co.cynotix.R.id.tilDeliveryLocation, 72);
        sViewsWithIds.put(in.co.cynotix.R.id.etDeliveryLocation, 73);
        sViewsWithIds.put(in.co.cynotix.R.id.tilDeliveryDate, 74);
        sViewsWithIds.put(in.co.cynotix.R.id.etDeliveryDate, 75);
        sViewsWithIds.put(in.co.cynotix.R.id.tilBillTNC, 76);
        sViewsWithIds.put(in.co.cynotix.R.id.etBillTNC, 77);
        sViewsWithIds.put(in.co.cynotix.R.id.tilCashDiscountPercent, 78);
        sViewsWithIds.put(in.co.cynotix.R.id.etCashDiscountPercent, 79);
        sViewsWithIds.put(in.co.cynotix.R.id.tilCashDiscount, 80);
        sViewsWithIds.put(in.co.cynotix.R.id.etCashDiscount, 81);
        sViewsWithIds.put(in.co.cynotix.R.id.tilTotalAmount, 82);
        sViewsWithIds.put(in.co.cynotix.R.id.etTotalAmount, 83);
        sViewsWithIds.put(in.co.cynotix.R.id.tilMoneyIn, 84);
        sViewsWithIds.put(in.co.cynotix.R.id.etMoneyIn, 85);
        sViewsWithIds.put(in.co.cynotix.R.id.cbMoneyInMain, 86);
        sViewsWithIds.put(in.co.cynotix.R.id.containerPaymentMethodMain, 87);
        sViewsWithIds.put(in.co.cynotix.R.id.cbBankMain, 88);
        sViewsWithIds.put(in.co.cynotix.R.id.cbCashMain, 89);
        sViewsWithIds.put(in.co.cynotix.R.id.cbChequeMain, 90);
        sViewsWithIds.put(in.co.cynotix.R.id.containerPaymentMethodIdMain, 91);
        sViewsWithIds.put(in.co.cynotix.R.id.tvPaymentMethodIdMain, 92);
        sViewsWithIds.put(in.co.cynotix.R.id.tilPaymentMethodIdMain, 93);
        sViewsWithIds.put(in.co.cynotix.R.id.etPaymentMethodIdMain, 94);
        sViewsWithIds.put(in.co.cynotix.R.id.btnToggleInvoiceNote, 95);
        sViewsWithIds.put(in.co.cynotix.R.id.containerInvoiceNote, 96);
        sViewsWithIds.put(in.co.cynotix.R.id.tilInvoiceNote, 97);
        sViewsWithIds.put(in.co.cynotix.R.id.etInvoiceNote, 98);
        sViewsWithIds.put(in.co.cynotix.R.id.containerPartySearcher, 99);
        sViewsWithIds.put(in.co.cynotix.R.id.containerPartySearch, 100);
        sViewsWithIds.put(in.co.cynotix.R.id.tilPartySearch, 101);
        sViewsWithIds.put(in.co.cynotix.R.id.btnPartySearch, 102);
        sViewsWithIds.put(in.co.cynotix.R.id.tilName, 103);
        sViewsWithIds.put(in.co.cynotix.R.id.etName, 104);
        sViewsWithIds.put(in.co.cynotix.R.id.tilAddress, 105);
        sViewsWithIds.put(in.co.cynotix.R.id.etAddress, 106);
        sViewsWithIds.put(in.co.cynotix.R.id.containerFooterISIF, 107);
        sViewsWithIds.put(in.co.cynotix.R.id.containerAdditionalDiscount, 108);
        sViewsWithIds.put(in.co.cynotix.R.id.tvAdditionalDiscount, 109);
        sViewsWithIds.put(in.co.cynotix.R.id.containerApplyAdditionalDiscount, 110);
        sViewsWithIds.put(in.co.cynotix.R.id.tvTotal, 111);
        sViewsWithIds.put(in.co.cynotix.R.id.cbMoneyIn, 112);
        sViewsWithIds.put(in.co.cynotix.R.id.tvMoneyIn, 113);
        sViewsWithIds.put(in.co.cynotix.R.id.tvMoneyOut, 114);
        sViewsWithIds.put(in.co.cynotix.R.id.containerPaymentMethod, 115);
        sViewsWithIds.put(in.co.cynotix.R.id.cbBank, 116);
        sViewsWithIds.put(in.co.cynotix.R.id.cbCash, 117);
        sViewsWithIds.put(in.co.cynotix.R.id.cbCheque, 118);
        sViewsWithIds.put(in.co.cynotix.R.id.containerPaymentMethodId, 119);
        sViewsWithIds.put(in.co.cynotix.R.id.tilPaymentMethodId, 120);
        sViewsWithIds.put(in.co.cynotix.R.id.etPaymentMethodId, 121);
        // The printer-status group spans slots 122 to 126; these views are exposed as fields only,
        // and this class sets nothing on them.
        sViewsWithIds.put(in.co.cynotix.R.id.containerConnectPrinter, 122);
        sViewsWithIds.put(in.co.cynotix.R.id.tvPrinterStatus, 123);
        sViewsWithIds.put(in.co.cynotix.R.id.tvPermissionsAllowed, 124);
        sViewsWithIds.put(in.co.cynotix.R.id.tvBluetoothEnabled, 125);
        sViewsWithIds.put(in.co.cynotix.R.id.tvLocationEnabled, 126);
        sViewsWithIds.put(in.co.cynotix.R.id.btnSaleForm, 127);
        sViewsWithIds.put(in.co.cynotix.R.id.btnSave, 128);
        sViewsWithIds.put(in.co.cynotix.R.id.fabEzoAssistant, 129);
        sViewsWithIds.put(in.co.cynotix.R.id.tvBalanceAmount, 130);
        sViewsWithIds.put(in.co.cynotix.R.id.tvBalanceAmountLabel, 131);
        sViewsWithIds.put(in.co.cynotix.R.id.tvMoreOptions, 132);
    }
    // views
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator progressScanning;
    /**
     * Both progress bars are private to this class and are filled from slots 12 and 9 in the
     * constructor, not passed to the base class. progressScanning follows isScanning and this one
     * follows the view model's isSyncingInvoiceNo.
     */
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator progressSyncingInvoiceNo;

    /**
     * mapBindings walks root once and fills a 133-slot array from view tags, the id table and the
     * include table; the private constructor then unpacks that array.
     */
    public ActivityXFormSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 133, sIncludes, sViewsWithIds));
    }
    /**
     * Performs the one-time setup in an order that matters: invalidateAll at the end calls into
     * appBarSecondary, so every field and the include must already be assigned.
     */
    private ActivityXFormSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of local observable slots, matching ids 0 to 3 handled by onFieldChange.
        // Each following argument casts one slot to the base class's field type, so a view whose
        // layout type no longer matches throws ClassCastException here.
        super(bindingComponent, root, 4
            , (XLayoutAppBarSecondaryBinding) bindings[16]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[102]
            , (android.widget.ImageButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[127]
            , (com.google.android.material.button.MaterialButton) bindings[128]
            , (com.google.android.material.button.MaterialButton) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[43]
            , (com.google.android.material.button.MaterialButton) bindings[95]
            , (com.google.android.material.button.MaterialButton) bindings[64]
            , (com.google.android.material.button.MaterialButton) bindings[54]
            , (android.widget.CheckBox) bindings[116]
            , (android.widget.CheckBox) bindings[88]
            , (android.widget.CheckBox) bindings[117]
            , (android.widget.CheckBox) bindings[89]
            , (android.widget.CheckBox) bindings[118]
            , (android.widget.CheckBox) bindings[90]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[112]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[86]
            , (android.widget.LinearLayout) bindings[108]
            , (android.widget.LinearLayout) bindings[110]
            , (android.widget.LinearLayout) bindings[122]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.ScrollView) bindings[99]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[115]
            , (android.widget.LinearLayout) bindings[119]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[87]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[57]
            , (com.google.android.material.textfield.TextInputEditText) bindings[106]
            , (com.google.android.material.textfield.TextInputEditText) bindings[47]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[77]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[37]
            , (com.google.android.material.textfield.TextInputEditText) bindings[81]
            , (com.google.android.material.textfield.TextInputEditText) bindings[79]
            , (com.google.android.material.textfield.TextInputEditText) bindings[75]
            , (com.google.android.material.textfield.TextInputEditText) bindings[73]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[46]
            , (com.google.android.material.textfield.TextInputEditText) bindings[63]
            , (com.google.android.material.textfield.TextInputEditText) bindings[61]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[98]
            , (com.google.android.material.textfield.TextInputEditText) bindings[85]
            , (com.google.android.material.textfield.TextInputEditText) bindings[104]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[121]
            , (com.google.android.material.textfield.TextInputEditText) bindings[94]
            , (com.google.android.material.textfield.TextInputEditText) bindings[59]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[41]
            , (com.google.android.material.textfield.TextInputEditText) bindings[83]
            , (com.google.android.material.textfield.TextInputEditText) bindings[71]
            , (com.google.android.material.textfield.TextInputEditText) bindings[67]
            , (com.google.android.material.textfield.TextInputEditText) bindings[69]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[129]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[56]
            , (com.google.android.material.textfield.TextInputLayout) bindings[105]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[76]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[80]
            , (com.google.android.material.textfield.TextInputLayout) bindings[78]
            , (com.google.android.material.textfield.TextInputLayout) bindings[74]
            , (com.google.android.material.textfield.TextInputLayout) bindings[72]
            , (com.google.android.material.textfield.TextInputLayout) bindings[45]
            , (com.google.android.material.textfield.TextInputLayout) bindings[62]
            , (com.google.android.material.textfield.TextInputLayout) bindings[60]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[97]
            , (com.google.android.material.textfield.TextInputLayout) bindings[84]
            , (com.google.android.material.textfield.TextInputLayout) bindings[103]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[101]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[120]
            , (com.google.android.material.textfield.TextInputLayout) bindings[93]
            , (com.google.android.material.textfield.TextInputLayout) bindings[58]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[82]
            , (com.google.android.material.textfield.TextInputLayout) bindings[70]
            , (com.google.android.material.textfield.TextInputLayout) bindings[66]
            , (com.google.android.material.textfield.TextInputLayout) bindings[68]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[132]
            );
        // Attaches the included app-bar binding to this one, so its rebinds are carried out as
        // part of this binding's pass through executeBindingsOn.
        setContainedBinding(this.appBarSecondary);
        // Clears the binding tags that mapBindings used to find these views, so each tag is left
        // null for other uses once the views are held as fields.
        this.btnClearInvoiceItems.setTag(null);
        this.btnKot.setTag(null);
        this.containerRoot.setTag(null);
        this.containerSalePerson.setTag(null);
        this.etInvoiceNo.setTag(null);
        this.etPartyName.setTag(null);
        this.etPartySearch.setTag(null);
        // Slot 12 is cast and kept here rather than in the base class; like slot 9 below, it was
        // found by its tag, which is then cleared.
        this.progressScanning = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[12];
        this.progressScanning.setTag(null);
        this.progressSyncingInvoiceNo = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9];
        this.progressSyncingInvoiceNo.setTag(null);
        this.rvItemCategory.setTag(null);
        this.rvItemSelected.setTag(null);
        this.rvItemSelectorDefault.setTag(null);
        this.rvItemSelectorRestaurant.setTag(null);
        this.rvItemSelectorRestaurantImage.setTag(null);
        this.rvPartySelector.setTag(null);
        this.tilSectionBookmark.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Starts with everything dirty so the first executeBindings pass sets every bound view;
        // invalidateAll shows how a single bit achieves that.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The included binding keeps its own flags separate from mDirtyFlags, so it must be marked
        // fully dirty on its own.
        appBarSecondary.invalidateAll();
        // Schedules a pass instead of running one now; the base class decides when executeBindings
        // is called.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is set here or if the included binding has its own. The
        // lock keeps this read consistent with setters running on other threads.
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
     * Routes a layout variable by numeric id to its typed setter, which passes the same id to
     * notifyPropertyChanged. A wrong object type throws ClassCastException at the cast, while null
     * passes every cast and clears that variable. An unknown id changes nothing and returns false.
     */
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
            setViewModel((in.co.cynotix.xapp.viewModel.XFormSaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, announce
     * the change, then request a rebind. Because the field is written before the bit is set, the
     * pass that sees the bit reads the new value. Bits 0x10 through 0x800 belong to the eight
     * variables in turn.
     */
    @Override
    public void setAdapterPartySelector(@Nullable in.co.cynotix.xapp.view.adapter.XPartySelectorAdapter AdapterPartySelector) {
        this.mAdapterPartySelector = AdapterPartySelector;
        synchronized(this) {
            // Bit 0x10 reaches only the rvPartySelector adapter block, whose mask 0x1010 tests
            // this bit plus full invalidation.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners observing this binding, using the id that setVariable matches for
        // this setter.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setAdapterItemSelectedDefault(@Nullable in.co.cynotix.xapp.view.adapter.XItemSelectedDefaultAdapter AdapterItemSelectedDefault) {
        this.mAdapterItemSelectedDefault = AdapterItemSelectedDefault;
        synchronized(this) {
            // Bit 0x20 reaches only the rvItemSelected adapter block (mask 0x1020).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setAdapterItemSelectorRestaurant(@Nullable in.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantAdapter AdapterItemSelectorRestaurant) {
        this.mAdapterItemSelectorRestaurant = AdapterItemSelectorRestaurant;
        synchronized(this) {
            // Bit 0x40 reaches only the rvItemSelectorRestaurant adapter block (mask 0x1040);
            // whether that list is visible depends on the view model's style instead.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setAdapterItemCategoryShortcut(@Nullable in.co.cynotix.xapp.view.adapter.XItemCategoryShortcutAdapter AdapterItemCategoryShortcut) {
        this.mAdapterItemCategoryShortcut = AdapterItemCategoryShortcut;
        synchronized(this) {
            // Bit 0x80 swaps rvItemCategory's adapter through mask 0x1080; that list's visibility
            // follows isItemCategoryEnabled on the view model, not this bit.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setAdapterItemSelectorRestaurantImage(@Nullable in.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantImageAdapter AdapterItemSelectorRestaurantImage) {
        this.mAdapterItemSelectorRestaurantImage = AdapterItemSelectorRestaurantImage;
        synchronized(this) {
            // Bit 0x100 reaches only the rvItemSelectorRestaurantImage adapter block (mask
            // 0x1100).
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setAdapterItemSelectorDefault(@Nullable in.co.cynotix.xapp.view.adapter.XItemSelectorDefaultAdapter AdapterItemSelectorDefault) {
        this.mAdapterItemSelectorDefault = AdapterItemSelectorDefault;
        synchronized(this) {
            // Bit 0x200 reaches only the rvItemSelectorDefault adapter block (mask 0x1200).
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsScanning(@Nullable java.lang.Boolean IsScanning) {
        this.mIsScanning = IsScanning;
        synchronized(this) {
            // Bit 0x400 reaches the isScanning blocks (mask 0x1400). A null value unboxes to
            // false, so the scanning bar becomes INVISIBLE rather than throwing.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable in.co.cynotix.xapp.viewModel.XFormSaleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 appears in every view-model mask (0x180d, 0x1800, 0x1801, 0x1804, 0x1808).
            // A new view model therefore re-reads all its values and re-registers all three
            // LiveData observers on the next pass, and null leaves every derived value at its
            // default.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included binding observe its LiveData against the same
        // lifecycle as this layout.
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change by the local slot its source was registered in. Slots 0, 2 and 3 are
        // the view-model LiveData registered in executeBindings, and slot 1 is the included
        // app-bar binding. Returning true tells the base class a rebind is needed; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSyncingInvoiceNo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAppBarSecondary((XLayoutAppBarSecondaryBinding) object, fieldId);
            case 2 :
                return onChangeViewModelNextInvoiceNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsStaffListEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSyncingInvoiceNo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSyncingInvoiceNo, int fieldId) {
        // Only fieldId 0 is accepted. It sets bit 0x1, which reaches just the isSyncingInvoiceNo
        // block: 0x1 & 0x1801 is nonzero while 0x1 & 0x1800 is zero, so the other view-model
        // values are not re-read.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Sets bit 0x2 on a whole-object change in the included binding. No mask in
        // executeBindings contains 0x2, so this bit alone updates none of this layout's views, but
        // it still counts as pending work in hasPendingBindings.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextInvoiceNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNextInvoiceNo, int fieldId) {
        // Bit 0x4 reaches only the invoice-number block (mask 0x1804), so a new next-number value
        // rewrites etInvoiceNo without touching other views.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStaffListEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStaffListEnabled, int fieldId) {
        // Bit 0x8 reaches only the staff-list block (mask 0x1808), which shows or hides
        // containerSalePerson.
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
        // Takes the pending bits and clears them in one locked step. A setter that runs during
        // this pass then sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals once, so the whole pass uses one consistent set even if
        // a setter replaces a field meanwhile.
        in.co.cynotix.xapp.view.adapter.XPartySelectorAdapter adapterPartySelector = mAdapterPartySelector;
        in.co.cynotix.xapp.view.adapter.XItemSelectedDefaultAdapter adapterItemSelectedDefault = mAdapterItemSelectedDefault;
        in.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantAdapter adapterItemSelectorRestaurant = mAdapterItemSelectorRestaurant;
        in.co.cynotix.xapp.view.adapter.XItemCategoryShortcutAdapter adapterItemCategoryShortcut = mAdapterItemCategoryShortcut;
        in.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantImageAdapter adapterItemSelectorRestaurantImage = mAdapterItemSelectorRestaurantImage;
        in.co.cynotix.xapp.view.adapter.XItemSelectorDefaultAdapter adapterItemSelectorDefault = mAdapterItemSelectorDefault;
        java.lang.Boolean isScanning = mIsScanning;
        in.co.cynotix.xapp.viewModel.XFormSaleViewModel viewModel = mViewModel;
        // Each derived value starts at a default and is recomputed inside the block whose mask
        // also guards the view write that uses it, so a default never reaches a view in place of a
        // fresh value.
        boolean viewModelIsTaskProcessing = false;
        boolean viewModelIsTaskProcessingNot = false;
        int viewModelIsTaskProcessingViewGONEViewVISIBLE = 0;
        boolean viewModelIsItemCategoryEnabled = false;
        boolean viewModelIsItemCategoryEnabledNot = false;
        int viewModelIsItemCategoryEnabledViewVISIBLEViewGONE = 0;
        int viewModelIsItemCategoryEnabledNotViewVISIBLEViewGONE = 0;
        in.co.cynotix.xapp.util.enums.XItemSelectorStyle viewModelItemSelectorStyle = null;
        boolean viewModelIsRestaurantImageStyle = false;
        boolean viewModelIsRestaurantStyle = false;
        boolean viewModelIsDefaultStyle = false;
        int viewModelIsRestaurantImageStyleViewVISIBLEViewGONE = 0;
        int viewModelIsRestaurantStyleViewVISIBLEViewGONE = 0;
        int viewModelIsDefaultStyleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSyncingInvoiceNo = null;
        java.lang.Boolean viewModelIsSyncingInvoiceNoGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSyncingInvoiceNo = false;
        int viewModelIsSyncingInvoiceNoViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNextInvoiceNo = null;
        java.lang.String viewModelNextInvoiceNoGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsStaffListEnabled = null;
        java.lang.Boolean viewModelIsStaffListEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsStaffListEnabled = false;
        int viewModelIsStaffListEnabledViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsScanning = false;
        int isScanningViewVISIBLEViewINVISIBLE = 0;

        // 0x180d groups every bit that depends on the view model: 0x1000 (full), 0x800 (view model
        // replaced), and 0x8, 0x4 and 0x1 for its three LiveData. For example, a change to
        // isStaffListEnabled alone leaves 0x8, so this block runs but only its 0x1808 part does
        // work.
        if ((dirtyFlags & 0x180dL) != 0) {
            // Runs only when the view model was replaced or everything was invalidated.
            // isTaskProcessing(), isItemCategoryEnabled and itemSelectorStyle are read directly
            // with no observer, so later changes to them show only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x1800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isTaskProcessing()
                    viewModelIsTaskProcessing = viewModel.isTaskProcessing();
                    // read viewModel.isItemCategoryEnabled
                    viewModelIsItemCategoryEnabled = viewModel.isItemCategoryEnabled;
                    // read viewModel.itemSelectorStyle
                    viewModelItemSelectorStyle = viewModel.itemSelectorStyle;
                }
                // The bits ORed into the local copy below record which side of each condition was
                // taken, following the mapping at the end of the class; the views themselves are
                // set from the computed values.
                if((dirtyFlags & 0x1800L) != 0) {
                    if(viewModelIsTaskProcessing) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // read !viewModel.isTaskProcessing()
                viewModelIsTaskProcessingNot = !viewModelIsTaskProcessing;
                // read viewModel.isTaskProcessing() ? View.GONE : View.VISIBLE
                viewModelIsTaskProcessingViewGONEViewVISIBLE = ((viewModelIsTaskProcessing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !viewModel.isItemCategoryEnabled
                viewModelIsItemCategoryEnabledNot = !viewModelIsItemCategoryEnabled;
                // read viewModel.itemSelectorStyle == XItemSelectorStyle.RestaurantImage
                viewModelIsRestaurantImageStyle = (viewModelItemSelectorStyle) == (in.co.cynotix.xapp.util.enums.XItemSelectorStyle.RestaurantImage);
                // read viewModel.itemSelectorStyle == XItemSelectorStyle.Restaurant
                viewModelIsRestaurantStyle = (viewModelItemSelectorStyle) == (in.co.cynotix.xapp.util.enums.XItemSelectorStyle.Restaurant);
                // read viewModel.itemSelectorStyle == XItemSelectorStyle.Default
                viewModelIsDefaultStyle = (viewModelItemSelectorStyle) == (in.co.cynotix.xapp.util.enums.XItemSelectorStyle.Default);
                // isItemCategoryEnabled switches between two views, so exactly one is VISIBLE:
                // true shows rvItemCategory and hides tilSectionBookmark, and false does the
                // reverse.
                if((dirtyFlags & 0x1800L) != 0) {
                    if(viewModelIsItemCategoryEnabled) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x1800L) != 0) {
                    if(viewModelIsItemCategoryEnabledNot) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // With a null view model or a null style, all three style comparisons are false
                // and the default, restaurant and restaurant-image lists are all GONE. With style
                // Restaurant, only rvItemSelectorRestaurant is VISIBLE.
                if((dirtyFlags & 0x1800L) != 0) {
                    if(viewModelIsRestaurantImageStyle) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x1800L) != 0) {
                    if(viewModelIsRestaurantStyle) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x1800L) != 0) {
                    if(viewModelIsDefaultStyle) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read viewModel.isItemCategoryEnabled ? View.VISIBLE : View.GONE
                viewModelIsItemCategoryEnabledViewVISIBLEViewGONE = ((viewModelIsItemCategoryEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !viewModel.isItemCategoryEnabled ? View.VISIBLE : View.GONE
                viewModelIsItemCategoryEnabledNotViewVISIBLEViewGONE = ((viewModelIsItemCategoryEnabledNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.itemSelectorStyle == XItemSelectorStyle.RestaurantImage ? View.VISIBLE : View.GONE
                viewModelIsRestaurantImageStyleViewVISIBLEViewGONE = ((viewModelIsRestaurantImageStyle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.itemSelectorStyle == XItemSelectorStyle.Restaurant ? View.VISIBLE : View.GONE
                viewModelIsRestaurantStyleViewVISIBLEViewGONE = ((viewModelIsRestaurantStyle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.itemSelectorStyle == XItemSelectorStyle.Default ? View.VISIBLE : View.GONE
                viewModelIsDefaultStyleViewVISIBLEViewGONE = ((viewModelIsDefaultStyle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for a new view model, for full invalidation, or when isSyncingInvoiceNo changed
            // (bit 0x1).
            if ((dirtyFlags & 0x1801L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isSyncingInvoiceNo
                    viewModelIsSyncingInvoiceNo = viewModel.isSyncingInvoiceNo;
                }
                // Registers the LiveData in slot 0 so its later changes call onFieldChange(0,
                // ...). Passing null, as happens with no view model, drops any earlier
                // registration, so the observer always tracks whichever LiveData the current view
                // model holds.
                updateLiveDataRegistration(0, viewModelIsSyncingInvoiceNo);


                // getValue can return null, for example before anything has been set; safeUnbox
                // turns that into false, so the syncing bar stays INVISIBLE.
                if (viewModelIsSyncingInvoiceNo != null) {
                    // read viewModel.isSyncingInvoiceNo.getValue()
                    viewModelIsSyncingInvoiceNoGetValue = viewModelIsSyncingInvoiceNo.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSyncingInvoiceNo.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSyncingInvoiceNo = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSyncingInvoiceNoGetValue);
                // This bar uses INVISIBLE rather than GONE, so it keeps its space and the layout
                // does not shift when syncing starts or stops.
                if((dirtyFlags & 0x1801L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSyncingInvoiceNo) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSyncingInvoiceNo.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelIsSyncingInvoiceNoViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSyncingInvoiceNo) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Reads the next invoice number for etInvoiceNo; a null view model or a null value
            // leaves the text argument null.
            if ((dirtyFlags & 0x1804L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nextInvoiceNo
                    viewModelNextInvoiceNo = viewModel.nextInvoiceNo;
                }
                // Slot 2 pairs with onChangeViewModelNextInvoiceNo, which sets bit 0x4 and so
                // brings the next pass back into this block.
                updateLiveDataRegistration(2, viewModelNextInvoiceNo);


                if (viewModelNextInvoiceNo != null) {
                    // read viewModel.nextInvoiceNo.getValue()
                    viewModelNextInvoiceNoGetValue = viewModelNextInvoiceNo.getValue();
                }
            }
            // Staff-list flag: true shows containerSalePerson, while false or null hides it with
            // GONE.
            if ((dirtyFlags & 0x1808L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isStaffListEnabled
                    viewModelIsStaffListEnabled = viewModel.isStaffListEnabled;
                }
                // Slot 3 pairs with onChangeViewModelIsStaffListEnabled, which sets bit 0x8.
                updateLiveDataRegistration(3, viewModelIsStaffListEnabled);


                if (viewModelIsStaffListEnabled != null) {
                    // read viewModel.isStaffListEnabled.getValue()
                    viewModelIsStaffListEnabledGetValue = viewModelIsStaffListEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStaffListEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsStaffListEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStaffListEnabledGetValue);
                if((dirtyFlags & 0x1808L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsStaffListEnabled) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStaffListEnabled.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsStaffListEnabledViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsStaffListEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // isScanning is a plain variable, not LiveData, so it reaches this block only through
        // setIsScanning (0x400) or full invalidation.
        if ((dirtyFlags & 0x1400L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isScanning)
            androidxDatabindingViewDataBindingSafeUnboxIsScanning = androidx.databinding.ViewDataBinding.safeUnbox(isScanning);
            if ((dirtyFlags & 0x1400L) != 0) {
                // For example, setIsScanning(true) makes progressScanning VISIBLE, while false or
                // null makes it INVISIBLE and it keeps its space.
                if(androidxDatabindingViewDataBindingSafeUnboxIsScanning) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(isScanning) ? View.VISIBLE : View.INVISIBLE
            isScanningViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsScanning) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Applies the values computed under 0x1800, using that same mask so they run exactly when
        // those values were freshly computed. While a task is processing, btnClearInvoiceItems and
        // btnKot are GONE and the invoice, party-name and party-search fields are disabled.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.btnClearInvoiceItems.setVisibility(viewModelIsTaskProcessingViewGONEViewVISIBLE);
            this.btnKot.setVisibility(viewModelIsTaskProcessingViewGONEViewVISIBLE);
            this.etInvoiceNo.setEnabled(viewModelIsTaskProcessingNot);
            this.etPartyName.setEnabled(viewModelIsTaskProcessingNot);
            this.etPartySearch.setEnabled(viewModelIsTaskProcessingNot);
            this.rvItemCategory.setVisibility(viewModelIsItemCategoryEnabledViewVISIBLEViewGONE);
            this.rvItemSelectorDefault.setVisibility(viewModelIsDefaultStyleViewVISIBLEViewGONE);
            this.rvItemSelectorRestaurant.setVisibility(viewModelIsRestaurantStyleViewVISIBLEViewGONE);
            this.rvItemSelectorRestaurantImage.setVisibility(viewModelIsRestaurantImageStyleViewVISIBLEViewGONE);
            this.tilSectionBookmark.setVisibility(viewModelIsItemCategoryEnabledNotViewVISIBLEViewGONE);
        }
        // progressScanning is the only view that depends on isScanning.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.progressScanning.setVisibility(isScanningViewVISIBLEViewINVISIBLE);
        }
        // TextViewBindingAdapter.setText leaves the text alone when it already matches, so
        // re-running this block does not reset what the user is editing.
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInvoiceNo, viewModelNextInvoiceNoGetValue);
        }
        // The syncing bar shows only while the view model's isSyncingInvoiceNo holds true.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.progressSyncingInvoiceNo.setVisibility(viewModelIsSyncingInvoiceNoViewVISIBLEViewINVISIBLE);
        }
        // Each adapter block swaps one RecyclerView's adapter when its own variable changed or on
        // full invalidation; a null adapter detaches that list's current one.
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
        // rvPartySelector gets only its adapter from this class; none of its other properties is
        // bound here.
        if ((dirtyFlags & 0x1010L) != 0) {

            this.rvPartySelector.setAdapter(adapterPartySelector);
        }
        // containerSalePerson follows isStaffListEnabled; GONE removes it from the layout when the
        // flag is false or null.
        if ((dirtyFlags & 0x1808L) != 0) {

            this.containerSalePerson.setVisibility(viewModelIsStaffListEnabledViewVISIBLEViewGONE);
        }
        // Runs the included app-bar binding's pending work after this layout's views are set, so
        // each pass of this binding also brings the include up to date.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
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
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.itemSelectorStyle == XItemSelectorStyle.Default ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.itemSelectorStyle == XItemSelectorStyle.Default ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.isTaskProcessing() ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): viewModel.isTaskProcessing() ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStaffListEnabled.getValue()) ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStaffListEnabled.getValue()) ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSyncingInvoiceNo.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 20 (0x100000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSyncingInvoiceNo.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 21 (0x200000L): viewModel.isItemCategoryEnabled ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.isItemCategoryEnabled ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewModel.itemSelectorStyle == XItemSelectorStyle.RestaurantImage ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): viewModel.itemSelectorStyle == XItemSelectorStyle.RestaurantImage ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): !viewModel.isTaskProcessing()
        flag 26 (0x4000000L): !viewModel.isTaskProcessing()
        flag 27 (0x8000000L): !viewModel.isItemCategoryEnabled ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): !viewModel.isItemCategoryEnabled ? View.VISIBLE : View.GONE
        flag 29 (0x20000000L): viewModel.itemSelectorStyle == XItemSelectorStyle.Restaurant ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): viewModel.itemSelectorStyle == XItemSelectorStyle.Restaurant ? View.VISIBLE : View.GONE
        flag 31 (0x80000000L): androidx.databinding.ViewDataBinding.safeUnbox(isScanning) ? View.VISIBLE : View.INVISIBLE
        flag 32 (0x100000000L): androidx.databinding.ViewDataBinding.safeUnbox(isScanning) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
