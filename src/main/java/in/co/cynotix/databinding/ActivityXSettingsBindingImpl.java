/*
 * Binds the settings screen layout. A static table gives every view id in the layout a fixed slot
 * in a 168-entry array, the base framework fills that array by walking the inflated view tree, and
 * the constructor casts each slot into the typed view fields of the parent binding. The layout
 * declares no variables or expressions, so the only live binding work is the included app-bar
 * layout held in slot 1. Dirty bits in mDirtyFlags, guarded by this object's lock, mark a pending
 * rebind: invalidateAll and onFieldChange set them, and executeBindings clears them and then runs
 * the included binding's own pending work.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the settings layout. The view fields it fills are declared in
 * ActivityXSettingsBinding. The two lookup tables below are static, so they are built once when
 * the class loads and every instance shares them.
 */
public class ActivityXSettingsBindingImpl extends ActivityXSettingsBinding  {

    /**
     * Describes the included layouts for the 168-slot bindings array. The view in slot 0, the
     * root, contains one include of x_layout_app_bar_secondary, and that include's binding object
     * is stored in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the bindings array. mapBindings collects the views
     * listed here by id, while slots 0 and 1 are filled from the root and the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 168 must equal the highest slot index plus one: slots 0 and 1, plus the 166 id
        // entries below, which run from 2 to 167. A new view would take slot 168, and this count
        // and the one passed to mapBindings must then rise together, or the array is too small for
        // the new index.
        sIncludes = new ViewDataBinding.IncludedLayouts(168);
        // The arguments are parallel arrays indexed per include: the layout name, the target slot
        // in bindings, and the layout resource. All three must stay the same length.
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {1},
            new int[] {in.co.cynotix.R.layout.x_layout_app_bar_secondary});
        // These slot numbers are used again only by the casts in the private constructor. Changing
        // a number here without changing the matching bindings[n] there hands the wrong view to a
        // field, or throws ClassCastException when the cast type differs.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.co.cynotix.R.id.containerShortcuts, 2);
        sViewsWithIds.put(in.co.cynotix.R.id.btnBillingSettings, 3);
        sViewsWithIds.put(in.co.cynotix.R.id.btnPrintSettings, 4);
        sViewsWithIds.put(in.co.cynotix.R.id.btnDiscountSettings, 5);
        sViewsWithIds.put(in.co.cynotix.R.id.btnStaffSettings, 6);
        sViewsWithIds.put(in.co.cynotix.R.id.btnOnlineDukanSettings, 7);
        sViewsWithIds.put(in.co.cynotix.R.id.btnUploadData, 8);
        sViewsWithIds.put(in.co.cynotix.R.id.btnEzoPremium, 9);
        sViewsWithIds.put(in.co.cynotix.R.id.btnBulkSms, 10);
        sViewsWithIds.put(in.co.cynotix.R.id.containerSettings, 11);
        sViewsWithIds.put(in.co.cynotix.R.id.containerBillingSettingsI, 12);
        sViewsWithIds.put(in.co.cynotix.R.id.containerProfile, 13);
        sViewsWithIds.put(in.co.cynotix.R.id.tvProfileName, 14);
        sViewsWithIds.put(in.co.cynotix.R.id.tvProfilePhone, 15);
        sViewsWithIds.put(in.co.cynotix.R.id.btnOpenOffer, 16);
        sViewsWithIds.put(in.co.cynotix.R.id.tvRestaurantItemSelectorStyle, 17);
        sViewsWithIds.put(in.co.cynotix.R.id.swRestaurantItemSelectorStyle, 18);
        sViewsWithIds.put(in.co.cynotix.R.id.tvItemBarcodeScanner, 19);
        sViewsWithIds.put(in.co.cynotix.R.id.swItemBarcodeScanner, 20);
        sViewsWithIds.put(in.co.cynotix.R.id.tvCalculatorBilling, 21);
        sViewsWithIds.put(in.co.cynotix.R.id.swCalculatorBilling, 22);
        sViewsWithIds.put(in.co.cynotix.R.id.containerCalculatorBilling, 23);
        sViewsWithIds.put(in.co.cynotix.R.id.tvCalculatorBillingSalePrice, 24);
        sViewsWithIds.put(in.co.cynotix.R.id.swCalculatorBillingSalePrice, 25);
        sViewsWithIds.put(in.co.cynotix.R.id.tvCalculatorBillingQuantity, 26);
        sViewsWithIds.put(in.co.cynotix.R.id.swCalculatorBillingQuantity, 27);
        sViewsWithIds.put(in.co.cynotix.R.id.tvAutoCashSale, 28);
        sViewsWithIds.put(in.co.cynotix.R.id.swAutoCashSale, 29);
        sViewsWithIds.put(in.co.cynotix.R.id.tvAutoMoneyIn, 30);
        sViewsWithIds.put(in.co.cynotix.R.id.swAutoMoneyIn, 31);
        sViewsWithIds.put(in.co.cynotix.R.id.tvAutoNextInvoice, 32);
        sViewsWithIds.put(in.co.cynotix.R.id.swAutoNextInvoice, 33);
        sViewsWithIds.put(in.co.cynotix.R.id.tvGenerateOnlineInvoiceNo, 34);
        sViewsWithIds.put(in.co.cynotix.R.id.swGenerateOnlineInvoiceNo, 35);
        sViewsWithIds.put(in.co.cynotix.R.id.tvGenerateOnlineMoneyInNo, 36);
        sViewsWithIds.put(in.co.cynotix.R.id.swGenerateOnlineMoneyInNo, 37);
        sViewsWithIds.put(in.co.cynotix.R.id.tvAutoPreviousSalePrice, 38);
        sViewsWithIds.put(in.co.cynotix.R.id.swAutoPreviousSalePrice, 39);
        sViewsWithIds.put(in.co.cynotix.R.id.tvItemsSortByCode, 40);
        sViewsWithIds.put(in.co.cynotix.R.id.swItemsSortByCode, 41);
        sViewsWithIds.put(in.co.cynotix.R.id.tvShowItemImages, 42);
        sViewsWithIds.put(in.co.cynotix.R.id.swShowItemImages, 43);
        sViewsWithIds.put(in.co.cynotix.R.id.tvShowBookmarkList, 44);
        sViewsWithIds.put(in.co.cynotix.R.id.swShowBookmarkList, 45);
        sViewsWithIds.put(in.co.cynotix.R.id.tvLockSalePrice, 46);
        sViewsWithIds.put(in.co.cynotix.R.id.swLockSalePrice, 47);
        sViewsWithIds.put(in.co.cynotix.R.id.tvLockNegativeStock, 48);
        sViewsWithIds.put(in.co.cynotix.R.id.swLockNegativeStock, 49);
        sViewsWithIds.put(in.co.cynotix.R.id.tvSyncOnlineInvoiceHold, 50);
        sViewsWithIds.put(in.co.cynotix.R.id.swSyncOnlineInvoiceHold, 51);
        sViewsWithIds.put(in.co.cynotix.R.id.tvInvoiceBySalePerson, 52);
        sViewsWithIds.put(in.co.cynotix.R.id.swInvoiceBySalePerson, 53);
        sViewsWithIds.put(in.co.cynotix.R.id.tilItemSelectorColumns, 54);
        sViewsWithIds.put(in.co.cynotix.R.id.ddItemSelectorColumns, 55);
        sViewsWithIds.put(in.co.cynotix.R.id.tilItemBarcodeScannerSpeed, 56);
        sViewsWithIds.put(in.co.cynotix.R.id.ddItemBarcodeScannerSpeed, 57);
        sViewsWithIds.put(in.co.cynotix.R.id.tvShowFavouriteParties, 58);
        sViewsWithIds.put(in.co.cynotix.R.id.swShowFavouriteParties, 59);
        sViewsWithIds.put(in.co.cynotix.R.id.tilItemCategoryListWidth, 60);
        sViewsWithIds.put(in.co.cynotix.R.id.ddItemCategoryListWidth, 61);
        sViewsWithIds.put(in.co.cynotix.R.id.tvItemPriceVariations, 62);
        sViewsWithIds.put(in.co.cynotix.R.id.swItemPriceVariations, 63);
        sViewsWithIds.put(in.co.cynotix.R.id.tvAlphaNumericBarcodes, 64);
        sViewsWithIds.put(in.co.cynotix.R.id.swAlphaNumericBarcodes, 65);
        sViewsWithIds.put(in.co.cynotix.R.id.containerPrintSettings, 66);
        sViewsWithIds.put(in.co.cynotix.R.id.tvPrinterI, 67);
        sViewsWithIds.put(in.co.cynotix.R.id.containerPrinterSettingsI, 68);
        sViewsWithIds.put(in.co.cynotix.R.id.containerPrinterBTI, 69);
        sViewsWithIds.put(in.co.cynotix.R.id.cbPrinterBTI, 70);
        sViewsWithIds.put(in.co.cynotix.R.id.containerShortcutsBTI, 71);
        sViewsWithIds.put(in.co.cynotix.R.id.btnTestPrintBTI, 72);
        sViewsWithIds.put(in.co.cynotix.R.id.btnSettingsBTI, 73);
        sViewsWithIds.put(in.co.cynotix.R.id.containerPrinterUSBI, 74);
        sViewsWithIds.put(in.co.cynotix.R.id.cbPrinterUSBI, 75);
        sViewsWithIds.put(in.co.cynotix.R.id.containerShortcutsUSBI, 76);
        sViewsWithIds.put(in.co.cynotix.R.id.btnTestPrintUSBI, 77);
        sViewsWithIds.put(in.co.cynotix.R.id.btnSettingsUSBI, 78);
        sViewsWithIds.put(in.co.cynotix.R.id.containerTelpoI, 79);
        sViewsWithIds.put(in.co.cynotix.R.id.cbTelpoI, 80);
        sViewsWithIds.put(in.co.cynotix.R.id.containerShortcutsTelpoI, 81);
        sViewsWithIds.put(in.co.cynotix.R.id.btnTestPrintTelpoI, 82);
        sViewsWithIds.put(in.co.cynotix.R.id.btnSettingsTelpoI, 83);
        sViewsWithIds.put(in.co.cynotix.R.id.containerRockchipI, 84);
        sViewsWithIds.put(in.co.cynotix.R.id.cbRockchipI, 85);
        sViewsWithIds.put(in.co.cynotix.R.id.containerShortcutsRockchipI, 86);
        sViewsWithIds.put(in.co.cynotix.R.id.btnTestPrintRockchipI, 87);
        sViewsWithIds.put(in.co.cynotix.R.id.btnSettingsRockchipI, 88);
        sViewsWithIds.put(in.co.cynotix.R.id.etPrinterCharsI, 89);
        sViewsWithIds.put(in.co.cynotix.R.id.etColumn2CharsI, 90);
        sViewsWithIds.put(in.co.cynotix.R.id.etColumn3CharsI, 91);
        sViewsWithIds.put(in.co.cynotix.R.id.etColumn4CharsI, 92);
        sViewsWithIds.put(in.co.cynotix.R.id.etPrinterDotsI, 93);
        sViewsWithIds.put(in.co.cynotix.R.id.tvPrinterII, 94);
        sViewsWithIds.put(in.co.cynotix.R.id.swPrinterII, 95);
        sViewsWithIds.put(in.co.cynotix.R.id.containerPrinterSettingsII, 96);
        sViewsWithIds.put(in.co.cynotix.R.id.containerPrinterBTII, 97);
        sViewsWithIds.put(in.co.cynotix.R.id.cbPrinterBTII, 98);
        sViewsWithIds.put(in.co.cynotix.R.id.containerShortcutsBTII, 99);
        sViewsWithIds.put(in.co.cynotix.R.id.btnTestPrintBTII, 100);
        sViewsWithIds.put(in.co.cynotix.R.id.btnSettingsBTII, 101);
        sViewsWithIds.put(in.co.cynotix.R.id.containerPrinterUSBII, 102);
        sViewsWithIds.put(in.co.cynotix.R.id.cbPrinterUSBII, 103);
        sViewsWithIds.put(in.co.cynotix.R.id.containerShortcutsUSBII, 104);
        sViewsWithIds.put(in.co.cynotix.R.id.btnTestPrintUSBII, 105);
        sViewsWithIds.put(in.co.cynotix.R.id.btnSettingsUSBII, 106);
        sViewsWithIds.put(in.co.cynotix.R.id.containerTelpoII, 107);
        sViewsWithIds.put(in.co.cynotix.R.id.cbTelpoII, 108);
        sViewsWithIds.put(in.co.cynotix.R.id.containerShortcutsTelpoII, 109);
        sViewsWithIds.put(in.co.cynotix.R.id.btnTestPrintTelpoII, 110);
        sViewsWithIds.put(in.co.cynotix.R.id.btnSettingsTelpoII, 111);
        sViewsWithIds.put(in.co.cynotix.R.id.containerRockchipII, 112);
        sViewsWithIds.put(in.co.cynotix.R.id.cbRockchipII, 113);
        sViewsWithIds.put(in.co.cynotix.R.id.containerShortcutsRockchipII, 114);
        sViewsWithIds.put(in.co.cynotix.R.id.btnTestPrintRockchipII, 115);
        sViewsWithIds.put(in.co.cynotix.R.id.btnSettingsRockchipII, 116);
        sViewsWithIds.put(in.co.cynotix.R.id.etPrinterCharsII, 117);
        sViewsWithIds.put(in.co.cynotix.R.id.etColumn2CharsII, 118);
        sViewsWithIds.put(in.co.cynotix.R.id.etColumn3CharsII, 119);
        sViewsWithIds.put(in.co.cynotix.R.id.etColumn4CharsII, 120);
        sViewsWithIds.put(in.co.cynotix.R.id.etPrinterDotsII, 121);
        sViewsWithIds.put(in.co.cynotix.R.id.tvAutoPrint, 122);
        sViewsWithIds.put(in.co.cynotix.R.id.swAutoPrint, 123);
        sViewsWithIds.put(in.co.cynotix.R.id.tvLogoPrint, 124);
        sViewsWithIds.put(in.co.cynotix.R.id.swLogoPrint, 125);
        sViewsWithIds.put(in.co.cynotix.R.id.tvQrPrint, 126);
        sViewsWithIds.put(in.co.cynotix.R.id.swQrPrint, 127);
        sViewsWithIds.put(in.co.cynotix.R.id.tvTokenNoPrint, 128);
        sViewsWithIds.put(in.co.cynotix.R.id.swTokenNoPrint, 129);
        sViewsWithIds.put(in.co.cynotix.R.id.tvTaxMrpHsnPrint, 130);
        sViewsWithIds.put(in.co.cynotix.R.id.swTaxMrpHsnPrint, 131);
        sViewsWithIds.put(in.co.cynotix.R.id.tvRegionalLanguagePrint, 132);
        sViewsWithIds.put(in.co.cynotix.R.id.swRegionalLanguagePrint, 133);
        sViewsWithIds.put(in.co.cynotix.R.id.tilRegionalLanguageFontSize, 134);
        sViewsWithIds.put(in.co.cynotix.R.id.ddRegionalLanguageFontSize, 135);
        sViewsWithIds.put(in.co.cynotix.R.id.tilPrintFooter, 136);
        sViewsWithIds.put(in.co.cynotix.R.id.etPrintFooter, 137);
        sViewsWithIds.put(in.co.cynotix.R.id.tvPrinterSpacingFix, 138);
        sViewsWithIds.put(in.co.cynotix.R.id.swPrinterSpacingFix, 139);
        sViewsWithIds.put(in.co.cynotix.R.id.ddExtraLinesAtEnd, 140);
        sViewsWithIds.put(in.co.cynotix.R.id.containerBillingSettingsII, 141);
        sViewsWithIds.put(in.co.cynotix.R.id.tvPinAccessStatus, 142);
        sViewsWithIds.put(in.co.cynotix.R.id.swPinAccessStatus, 143);
        sViewsWithIds.put(in.co.cynotix.R.id.btnSetFixedLoginOTP, 144);
        sViewsWithIds.put(in.co.cynotix.R.id.tvHorizontalViewStatus, 145);
        sViewsWithIds.put(in.co.cynotix.R.id.swHorizontalViewStatus, 146);
        sViewsWithIds.put(in.co.cynotix.R.id.tvEzoAssistantStatus, 147);
        sViewsWithIds.put(in.co.cynotix.R.id.swEzoAssistantStatus, 148);
        sViewsWithIds.put(in.co.cynotix.R.id.tvPoweredByEzo, 149);
        sViewsWithIds.put(in.co.cynotix.R.id.swPoweredByEzo, 150);
        sViewsWithIds.put(in.co.cynotix.R.id.tvDomainByEzo, 151);
        sViewsWithIds.put(in.co.cynotix.R.id.swDomainByEzo, 152);
        sViewsWithIds.put(in.co.cynotix.R.id.tvTimeCut, 153);
        sViewsWithIds.put(in.co.cynotix.R.id.swTimeCut, 154);
        sViewsWithIds.put(in.co.cynotix.R.id.tvSaleAmountSound, 155);
        sViewsWithIds.put(in.co.cynotix.R.id.swSaleAmountSound, 156);
        sViewsWithIds.put(in.co.cynotix.R.id.tvPendingKotSound, 157);
        sViewsWithIds.put(in.co.cynotix.R.id.swPendingKotSound, 158);
        sViewsWithIds.put(in.co.cynotix.R.id.tvTelpoSelectionStatus, 159);
        sViewsWithIds.put(in.co.cynotix.R.id.swTelpoSelectionStatus, 160);
        sViewsWithIds.put(in.co.cynotix.R.id.tvRockchipSelectionStatus, 161);
        sViewsWithIds.put(in.co.cynotix.R.id.swRockchipSelectionStatus, 162);
        sViewsWithIds.put(in.co.cynotix.R.id.tvRoundOffTotalAmountStatus, 163);
        sViewsWithIds.put(in.co.cynotix.R.id.swRoundOffTotalAmountStatus, 164);
        sViewsWithIds.put(in.co.cynotix.R.id.containerChooseAppColors, 165);
        sViewsWithIds.put(in.co.cynotix.R.id.tvResetProfile, 166);
        sViewsWithIds.put(in.co.cynotix.R.id.fabSave, 167);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Entry point once the layout has been inflated. mapBindings walks the view tree under root
     * and fills a fresh 168-element array using sIncludes and sViewsWithIds. The private
     * constructor then receives that array. Any slot the walk does not fill stays null, as every
     * Java array element starts out.
     */
    public ActivityXSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 168, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view class the layout uses and passes the results in the parent
     * constructor's parameter order, which groups views by type rather than by slot. For example,
     * the first button passed is bindings[3], the btnBillingSettings slot, while bindings[144],
     * the btnSetFixedLoginOTP slot, is the eighth button. The 1 passed as the local field count
     * reserves observer slot 0, the one onFieldChange handles.
     */
    private ActivityXSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[144]
            , (com.google.android.material.button.MaterialButton) bindings[73]
            , (com.google.android.material.button.MaterialButton) bindings[101]
            , (com.google.android.material.button.MaterialButton) bindings[88]
            , (com.google.android.material.button.MaterialButton) bindings[116]
            , (com.google.android.material.button.MaterialButton) bindings[83]
            , (com.google.android.material.button.MaterialButton) bindings[111]
            , (com.google.android.material.button.MaterialButton) bindings[78]
            , (com.google.android.material.button.MaterialButton) bindings[106]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[72]
            , (com.google.android.material.button.MaterialButton) bindings[100]
            , (com.google.android.material.button.MaterialButton) bindings[87]
            , (com.google.android.material.button.MaterialButton) bindings[115]
            , (com.google.android.material.button.MaterialButton) bindings[82]
            , (com.google.android.material.button.MaterialButton) bindings[110]
            , (com.google.android.material.button.MaterialButton) bindings[77]
            , (com.google.android.material.button.MaterialButton) bindings[105]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.CheckBox) bindings[70]
            , (android.widget.CheckBox) bindings[98]
            , (android.widget.CheckBox) bindings[75]
            , (android.widget.CheckBox) bindings[103]
            , (android.widget.CheckBox) bindings[85]
            , (android.widget.CheckBox) bindings[113]
            , (android.widget.CheckBox) bindings[80]
            , (android.widget.CheckBox) bindings[108]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[141]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[165]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[97]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[102]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[112]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[114]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[109]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[107]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[140]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[135]
            , (com.google.android.material.textfield.TextInputEditText) bindings[90]
            , (com.google.android.material.textfield.TextInputEditText) bindings[118]
            , (com.google.android.material.textfield.TextInputEditText) bindings[91]
            , (com.google.android.material.textfield.TextInputEditText) bindings[119]
            , (com.google.android.material.textfield.TextInputEditText) bindings[92]
            , (com.google.android.material.textfield.TextInputEditText) bindings[120]
            , (com.google.android.material.textfield.TextInputEditText) bindings[137]
            , (com.google.android.material.textfield.TextInputEditText) bindings[89]
            , (com.google.android.material.textfield.TextInputEditText) bindings[117]
            , (com.google.android.material.textfield.TextInputEditText) bindings[93]
            , (com.google.android.material.textfield.TextInputEditText) bindings[121]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[167]
            , (android.widget.Switch) bindings[65]
            , (android.widget.Switch) bindings[29]
            , (android.widget.Switch) bindings[31]
            , (android.widget.Switch) bindings[33]
            , (android.widget.Switch) bindings[39]
            , (android.widget.Switch) bindings[123]
            , (android.widget.Switch) bindings[22]
            , (android.widget.Switch) bindings[27]
            , (android.widget.Switch) bindings[25]
            , (android.widget.Switch) bindings[152]
            , (android.widget.Switch) bindings[148]
            , (android.widget.Switch) bindings[35]
            , (android.widget.Switch) bindings[37]
            , (android.widget.Switch) bindings[146]
            , (android.widget.Switch) bindings[53]
            , (android.widget.Switch) bindings[20]
            , (android.widget.Switch) bindings[63]
            , (android.widget.Switch) bindings[41]
            , (android.widget.Switch) bindings[49]
            , (android.widget.Switch) bindings[47]
            , (android.widget.Switch) bindings[125]
            , (android.widget.Switch) bindings[158]
            , (android.widget.Switch) bindings[143]
            , (android.widget.Switch) bindings[150]
            , (android.widget.Switch) bindings[95]
            , (android.widget.Switch) bindings[139]
            , (android.widget.Switch) bindings[127]
            , (android.widget.Switch) bindings[133]
            , (android.widget.Switch) bindings[18]
            , (android.widget.Switch) bindings[162]
            , (android.widget.Switch) bindings[164]
            , (android.widget.Switch) bindings[156]
            , (android.widget.Switch) bindings[45]
            , (android.widget.Switch) bindings[59]
            , (android.widget.Switch) bindings[43]
            , (android.widget.Switch) bindings[51]
            , (android.widget.Switch) bindings[131]
            , (android.widget.Switch) bindings[160]
            , (android.widget.Switch) bindings[154]
            , (android.widget.Switch) bindings[129]
            , (com.google.android.material.textfield.TextInputLayout) bindings[56]
            , (com.google.android.material.textfield.TextInputLayout) bindings[60]
            , (com.google.android.material.textfield.TextInputLayout) bindings[54]
            , (com.google.android.material.textfield.TextInputLayout) bindings[136]
            , (com.google.android.material.textfield.TextInputLayout) bindings[134]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[151]
            , (android.widget.TextView) bindings[147]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[145]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[157]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[149]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[132]
            , (android.widget.TextView) bindings[166]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[161]
            , (android.widget.TextView) bindings[163]
            , (android.widget.TextView) bindings[155]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[159]
            , (android.widget.TextView) bindings[153]
            , (android.widget.TextView) bindings[128]
            );
        // Registers the included app-bar binding as a child of this one, so its binding passes are
        // driven from this object. appBarSecondary is only available after the super call, so this
        // step must come after it.
        setContainedBinding(this.appBarSecondary);
        // Slot 0 is the root CoordinatorLayout, which is kept here as mboundView0.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag, which the layout set for binding lookup. setRootTag then marks
        // the root view with this binding object, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass. It must be the last step,
        // so that every field is assigned before executeBindings can run.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, bit 1, which only this method sets. It then invalidates the
     * included binding too and calls requestRebind, which schedules a pass rather than binding at
     * once. Plain assignment is enough here because executeBindings does the same work for any
     * nonzero flag value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any own dirty bit is set, and otherwise asks the included binding.
     * For example, right after construction mDirtyFlags is 0x2, so this returns true without
     * asking the child. After executeBindings it is 0, and the answer comes from appBarSecondary.
     * The lock covers only the read of mDirtyFlags.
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
     * The layout declares no variables, so any id is accepted and the value is discarded. The
     * result is true for every input, including a null variable, and no dirty bit is set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the owner to the included binding as well, so both use the same lifecycle for
     * observation and for deciding when a scheduled rebind may run.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field changes. Only local field 0, the included app-bar
     * binding, is passed on. Any other id returns false, which means no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 sets bit 0x1 and returns true, so a rebind is requested. Any other
     * field id from the child returns false and leaves the flags unchanged.
     */
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before doing the work, under the same lock the setters use. A change that
     * arrives during the pass therefore sets a fresh bit and triggers another pass instead of
     * being wiped. The layout has no expressions to evaluate, so the only work is
     * executeBindingsOn, which runs the included binding's pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): null
    flag mapping end*/
}
