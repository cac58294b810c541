/*
 * Links a large settings screen's views to typed references and keeps one included app bar layout
 * in step with it. A static table maps each view id to a slot in a 212-entry array. The public
 * constructor has the library walk the root view and fill that array, and the private constructor
 * casts each slot and hands it to the superclass. The screen binds no expressions of its own, so
 * its rebinding work is limited to a dirty bit and to passing invalidation, lifecycle owner and
 * execution on to the included app bar binding. Construction ends by marking everything dirty and
 * asking for a rebind.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.BR;
import in.co.cynotix.R;

/**
 * Holds no view state of its own beyond the dirty bits; every view reference lives in superclass
 * fields filled by the private constructor, and the only child binding it drives is the included
 * app bar.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    /**
     * Describes included layouts: which slot holds the parent view, which slot receives the
     * included binding and which layout resource is used there. It is static, so it is built once
     * per class load and shared by every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Read by mapBindings to decide which slot each view found under the root goes into, keyed by
     * the view's id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 212 must equal the array size passed to mapBindings in the public constructor: slot 0
        // for the root, slot 1 for the included app bar, and slots 2 to 211 for the id-mapped
        // views below. Changing one count without the other would leave slots unfilled or out of
        // range.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(212);
        // The three arrays are parallel, so the name, slot and layout resource at the same
        // position belong to one include: the app bar sits inside the view at slot 0 and its
        // binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_secondary});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 and rise by one per id, which keeps every slot unique; two ids sharing
        // a slot would make the second view overwrite the first. For example
        // R.id.btnSettingsProfile goes to slot 3, and the private constructor reads bindings[3] as
        // a MaterialButton.
        sViewsWithIds.put(R.id.containerShortcuts, 2);
        sViewsWithIds.put(R.id.btnSettingsProfile, 3);
        sViewsWithIds.put(R.id.btnSettingsBill, 4);
        sViewsWithIds.put(R.id.btnSettingsPrint, 5);
        sViewsWithIds.put(R.id.btnSettingsDiscount, 6);
        sViewsWithIds.put(R.id.btnSettingsGMB, 7);
        sViewsWithIds.put(R.id.btnSettingsStaff, 8);
        sViewsWithIds.put(R.id.btnUploadData, 9);
        sViewsWithIds.put(R.id.btnUploadParties, 10);
        sViewsWithIds.put(R.id.btnAppSetup, 11);
        sViewsWithIds.put(R.id.btnSelectLanguage, 12);
        sViewsWithIds.put(R.id.btnDemoMode, 13);
        sViewsWithIds.put(R.id.containerSettingsBill, 14);
        sViewsWithIds.put(R.id.containerProfile, 15);
        sViewsWithIds.put(R.id.tvProfileName, 16);
        sViewsWithIds.put(R.id.tvProfilePhone, 17);
        sViewsWithIds.put(R.id.btnOpenOffer, 18);
        sViewsWithIds.put(R.id.containerListIS, 19);
        sViewsWithIds.put(R.id.cbListIS, 20);
        sViewsWithIds.put(R.id.containerRestaurantIS, 21);
        sViewsWithIds.put(R.id.cbRestaurantIS, 22);
        sViewsWithIds.put(R.id.containerRestaurantImageIS, 23);
        sViewsWithIds.put(R.id.cbRestaurantImageIS, 24);
        sViewsWithIds.put(R.id.containerClothingStoreIS, 25);
        sViewsWithIds.put(R.id.cbClothingStoreIS, 26);
        sViewsWithIds.put(R.id.tvItemBarcodeScanner, 27);
        sViewsWithIds.put(R.id.swItemBarcodeScanner, 28);
        sViewsWithIds.put(R.id.tvCalculatorBilling, 29);
        sViewsWithIds.put(R.id.swCalculatorBilling, 30);
        sViewsWithIds.put(R.id.containerCalculatorBilling, 31);
        sViewsWithIds.put(R.id.tvCalculatorBillingSellPrice, 32);
        sViewsWithIds.put(R.id.swCalculatorBillingSellPrice, 33);
        sViewsWithIds.put(R.id.tvCalculatorBillingQuantity, 34);
        sViewsWithIds.put(R.id.swCalculatorBillingQuantity, 35);
        sViewsWithIds.put(R.id.tvAutoCashSale, 36);
        sViewsWithIds.put(R.id.swAutoCashSale, 37);
        sViewsWithIds.put(R.id.tvAutoMoneyIn, 38);
        sViewsWithIds.put(R.id.swAutoMoneyIn, 39);
        sViewsWithIds.put(R.id.tvAutoNextBill, 40);
        sViewsWithIds.put(R.id.swAutoNextBill, 41);
        sViewsWithIds.put(R.id.tvAutoPreviousSellPrice, 42);
        sViewsWithIds.put(R.id.swAutoPreviousSellPrice, 43);
        sViewsWithIds.put(R.id.tvItemsSortByCode, 44);
        sViewsWithIds.put(R.id.swItemsSortByCode, 45);
        sViewsWithIds.put(R.id.tvShowBookmarkList, 46);
        sViewsWithIds.put(R.id.swShowBookmarkList, 47);
        sViewsWithIds.put(R.id.tvLockSellPrice, 48);
        sViewsWithIds.put(R.id.swLockSellPrice, 49);
        sViewsWithIds.put(R.id.tvLockNegativeStock, 50);
        sViewsWithIds.put(R.id.swLockNegativeStock, 51);
        sViewsWithIds.put(R.id.tvBillBySalePerson, 52);
        sViewsWithIds.put(R.id.swBillBySalePerson, 53);
        sViewsWithIds.put(R.id.tilItemSelectorColumns, 54);
        sViewsWithIds.put(R.id.ddItemSelectorColumns, 55);
        sViewsWithIds.put(R.id.tilItemBarcodeScannerSpeed, 56);
        sViewsWithIds.put(R.id.ddItemBarcodeScannerSpeed, 57);
        sViewsWithIds.put(R.id.tilItemCategoryListWidth, 58);
        sViewsWithIds.put(R.id.ddItemCategoryListWidth, 59);
        sViewsWithIds.put(R.id.tvItemPriceVariations, 60);
        sViewsWithIds.put(R.id.swItemPriceVariations, 61);
        sViewsWithIds.put(R.id.tvAlphaNumericBarcodes, 62);
        sViewsWithIds.put(R.id.swAlphaNumericBarcodes, 63);
        sViewsWithIds.put(R.id.tvRoundOffTotalAmountStatus, 64);
        sViewsWithIds.put(R.id.swRoundOffTotalAmountStatus, 65);
        sViewsWithIds.put(R.id.tvAutoPreviousBalance, 66);
        sViewsWithIds.put(R.id.swAutoPreviousBalance, 67);
        sViewsWithIds.put(R.id.etServiceChargePercentage, 68);
        sViewsWithIds.put(R.id.tvItemPriceHistory, 69);
        sViewsWithIds.put(R.id.swItemPriceHistory, 70);
        sViewsWithIds.put(R.id.tvOutOfStockHide, 71);
        sViewsWithIds.put(R.id.swOutOfStockHide, 72);
        sViewsWithIds.put(R.id.tvQuickBill, 73);
        sViewsWithIds.put(R.id.swQuickBill, 74);
        sViewsWithIds.put(R.id.tvShowStock, 75);
        sViewsWithIds.put(R.id.swShowStock, 76);
        sViewsWithIds.put(R.id.tvAbbreviation, 77);
        sViewsWithIds.put(R.id.swAbbreviationSearch, 78);
        sViewsWithIds.put(R.id.startsWith, 79);
        sViewsWithIds.put(R.id.cbStartsWith, 80);
        sViewsWithIds.put(R.id.containsIn, 81);
        sViewsWithIds.put(R.id.cbContainsIn, 82);
        sViewsWithIds.put(R.id.tvPaymentMode, 83);
        sViewsWithIds.put(R.id.swPaymentMode, 84);
        sViewsWithIds.put(R.id.tvPinAccessStatus, 85);
        sViewsWithIds.put(R.id.swPinAccessStatus, 86);
        sViewsWithIds.put(R.id.btnSetFixedLoginOTP, 87);
        sViewsWithIds.put(R.id.tvHorizontalViewStatus, 88);
        sViewsWithIds.put(R.id.swHorizontalViewStatus, 89);
        sViewsWithIds.put(R.id.tvPoweredByEzo, 90);
        sViewsWithIds.put(R.id.swPoweredByEzo, 91);
        sViewsWithIds.put(R.id.tvDomainByEzo, 92);
        sViewsWithIds.put(R.id.swDomainByEzo, 93);
        sViewsWithIds.put(R.id.tvBillAmountSound, 94);
        sViewsWithIds.put(R.id.swBillAmountSound, 95);
        sViewsWithIds.put(R.id.tvPendingKotSound, 96);
        sViewsWithIds.put(R.id.swPendingKotSound, 97);
        sViewsWithIds.put(R.id.tvTelpoSelectionStatus, 98);
        sViewsWithIds.put(R.id.swTelpoSelectionStatus, 99);
        sViewsWithIds.put(R.id.tvRockchipSelectionStatus, 100);
        sViewsWithIds.put(R.id.swRockchipSelectionStatus, 101);
        sViewsWithIds.put(R.id.tvPrinterInstructorSound, 102);
        sViewsWithIds.put(R.id.swPrinterInstructorSound, 103);
        sViewsWithIds.put(R.id.containerChooseAppColors, 104);
        sViewsWithIds.put(R.id.tvCutOffDayStatus, 105);
        sViewsWithIds.put(R.id.swCutOffDayStatus, 106);
        sViewsWithIds.put(R.id.tvDiscountSoundStatus, 107);
        sViewsWithIds.put(R.id.swDiscountSoundStatus, 108);
        sViewsWithIds.put(R.id.tvItemSelectionSoundStatus, 109);
        sViewsWithIds.put(R.id.swItemSelectionSound, 110);
        sViewsWithIds.put(R.id.tvSendBillToPartyStatus, 111);
        sViewsWithIds.put(R.id.swSendBillToPartyStatus, 112);
        sViewsWithIds.put(R.id.tvSendBillToOwnerStatus, 113);
        sViewsWithIds.put(R.id.swSendBillToOwnerStatus, 114);
        sViewsWithIds.put(R.id.tilChooseDaysForReminderMessageToParty, 115);
        sViewsWithIds.put(R.id.ddChooseDaysForReminderMessageToParty, 116);
        sViewsWithIds.put(R.id.tvBirthdayReminderStatus, 117);
        sViewsWithIds.put(R.id.swBirthdayReminderStatus, 118);
        sViewsWithIds.put(R.id.tvAutoSyncStatus, 119);
        sViewsWithIds.put(R.id.swAutoSyncStatus, 120);
        sViewsWithIds.put(R.id.containerSettingsPrint, 121);
        // The ids suffixed I (slots 122 to 147) and II (148 to 175) form two printer groups, but
        // group II adds a switch and a settings container, so matching ids are not a fixed
        // distance apart: tvPrinterI is 122 and tvPrinterII is 148 (26 apart), while cbPrinterBTI
        // is 124 and cbPrinterBTII is 152 (28 apart).
        sViewsWithIds.put(R.id.tvPrinterI, 122);
        sViewsWithIds.put(R.id.containerPrinterBTI, 123);
        sViewsWithIds.put(R.id.cbPrinterBTI, 124);
        sViewsWithIds.put(R.id.containerShortcutsBTI, 125);
        sViewsWithIds.put(R.id.btnTestPrintBTI, 126);
        sViewsWithIds.put(R.id.btnSettingsBTI, 127);
        sViewsWithIds.put(R.id.containerPrinterUSBI, 128);
        sViewsWithIds.put(R.id.cbPrinterUSBI, 129);
        sViewsWithIds.put(R.id.containerShortcutsUSBI, 130);
        sViewsWithIds.put(R.id.btnTestPrintUSBI, 131);
        sViewsWithIds.put(R.id.btnSettingsUSBI, 132);
        sViewsWithIds.put(R.id.containerTelpoI, 133);
        sViewsWithIds.put(R.id.cbTelpoI, 134);
        sViewsWithIds.put(R.id.containerShortcutsTelpoI, 135);
        sViewsWithIds.put(R.id.btnTestPrintTelpoI, 136);
        sViewsWithIds.put(R.id.btnSettingsTelpoI, 137);
        sViewsWithIds.put(R.id.containerRockchipI, 138);
        sViewsWithIds.put(R.id.cbRockchipI, 139);
        sViewsWithIds.put(R.id.containerShortcutsRockchipI, 140);
        sViewsWithIds.put(R.id.btnTestPrintRockchipI, 141);
        sViewsWithIds.put(R.id.btnSettingsRockchipI, 142);
        sViewsWithIds.put(R.id.etPrinterCharsI, 143);
        sViewsWithIds.put(R.id.etColumn2CharsI, 144);
        sViewsWithIds.put(R.id.etColumn3CharsI, 145);
        sViewsWithIds.put(R.id.etColumn4CharsI, 146);
        sViewsWithIds.put(R.id.etPrinterDotsI, 147);
        sViewsWithIds.put(R.id.tvPrinterII, 148);
        sViewsWithIds.put(R.id.swPrinterII, 149);
        sViewsWithIds.put(R.id.containerPrinterSettingsII, 150);
        sViewsWithIds.put(R.id.containerPrinterBTII, 151);
        sViewsWithIds.put(R.id.cbPrinterBTII, 152);
        sViewsWithIds.put(R.id.containerShortcutsBTII, 153);
        sViewsWithIds.put(R.id.btnTestPrintBTII, 154);
        sViewsWithIds.put(R.id.btnSettingsBTII, 155);
        sViewsWithIds.put(R.id.containerPrinterUSBII, 156);
        sViewsWithIds.put(R.id.cbPrinterUSBII, 157);
        sViewsWithIds.put(R.id.containerShortcutsUSBII, 158);
        sViewsWithIds.put(R.id.btnTestPrintUSBII, 159);
        sViewsWithIds.put(R.id.btnSettingsUSBII, 160);
        sViewsWithIds.put(R.id.containerTelpoII, 161);
        sViewsWithIds.put(R.id.cbTelpoII, 162);
        sViewsWithIds.put(R.id.containerShortcutsTelpoII, 163);
        sViewsWithIds.put(R.id.btnTestPrintTelpoII, 164);
        sViewsWithIds.put(R.id.btnSettingsTelpoII, 165);
        sViewsWithIds.put(R.id.containerRockchipII, 166);
        sViewsWithIds.put(R.id.cbRockchipII, 167);
        sViewsWithIds.put(R.id.containerShortcutsRockchipII, 168);
        sViewsWithIds.put(R.id.btnTestPrintRockchipII, 169);
        sViewsWithIds.put(R.id.btnSettingsRockchipII, 170);
        sViewsWithIds.put(R.id.etPrinterCharsII, 171);
        sViewsWithIds.put(R.id.etColumn2CharsII, 172);
        sViewsWithIds.put(R.id.etColumn3CharsII, 173);
        sViewsWithIds.put(R.id.etColumn4CharsII, 174);
        sViewsWithIds.put(R.id.etPrinterDotsII, 175);
        sViewsWithIds.put(R.id.tvAutoPrint, 176);
        sViewsWithIds.put(R.id.swAutoPrint, 177);
        sViewsWithIds.put(R.id.tvLogoPrint, 178);
        sViewsWithIds.put(R.id.swLogoPrint, 179);
        sViewsWithIds.put(R.id.tvQrPrintStatus, 180);
        sViewsWithIds.put(R.id.swQrPrintStatus, 181);
        sViewsWithIds.put(R.id.containerAlwaysQrPrintStatus, 182);
        sViewsWithIds.put(R.id.tvAlwaysQrPrintStatus, 183);
        sViewsWithIds.put(R.id.swAlwaysQrPrintStatus, 184);
        sViewsWithIds.put(R.id.tvTokenNoPrint, 185);
        sViewsWithIds.put(R.id.swTokenNoPrint, 186);
        sViewsWithIds.put(R.id.tvAllTaxMrpHsn, 187);
        sViewsWithIds.put(R.id.swTaxMrpHsnPrint, 188);
        sViewsWithIds.put(R.id.containerTaxMrpHsn, 189);
        sViewsWithIds.put(R.id.tvAlwaysPrintTax, 190);
        sViewsWithIds.put(R.id.swPrintTaxStatus, 191);
        sViewsWithIds.put(R.id.tvAlwaysPrintMrp, 192);
        sViewsWithIds.put(R.id.swPrintMrpStatus, 193);
        sViewsWithIds.put(R.id.tvAlwaysPrintHsn, 194);
        sViewsWithIds.put(R.id.swPrintHsnStatus, 195);
        sViewsWithIds.put(R.id.tvRegionalLanguagePrint, 196);
        sViewsWithIds.put(R.id.swRegionalLanguagePrint, 197);
        sViewsWithIds.put(R.id.tilRegionalLanguageFontSize, 198);
        sViewsWithIds.put(R.id.ddRegionalLanguageFontSize, 199);
        sViewsWithIds.put(R.id.tilPdfFontSize, 200);
        sViewsWithIds.put(R.id.ddPdfTextSize, 201);
        sViewsWithIds.put(R.id.tilPrintFooter, 202);
        sViewsWithIds.put(R.id.etPrintFooter, 203);
        sViewsWithIds.put(R.id.tvPrinterSpacingFix, 204);
        sViewsWithIds.put(R.id.swPrinterSpacingFix, 205);
        sViewsWithIds.put(R.id.etBottomPaddingLines, 206);
        sViewsWithIds.put(R.id.tvItemMultiLinePrint, 207);
        sViewsWithIds.put(R.id.swItemMultiLinePrint, 208);
        sViewsWithIds.put(R.id.tvPrintBillInParts, 209);
        sViewsWithIds.put(R.id.swPrintBillInParts, 210);
        // The last id takes slot 211, the highest index that fits in the 212-slot array.
        sViewsWithIds.put(R.id.fabSave, 211);
    }

    /**
     * Builds a binding over an already inflated root. mapBindings walks the view tree under root,
     * puts each view whose id appears in sViewsWithIds into its slot, and fills slot 1 with the
     * included app bar binding described by sIncludes; the resulting 212-element array goes to the
     * private constructor.
     */
    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 212, sIncludes, sViewsWithIds));
    }
    /**
     * Turns the raw Object array into typed references. Each slot is cast to the widget class the
     * layout is expected to hold there, so a view of a different type, for example a TextView
     * where a Switch is expected, fails with ClassCastException at this point instead of later.
     */
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observed fields, matching the single case in onFieldChange.
        // The arguments after it are matched to the superclass constructor's parameters only by
        // position, so their order, not the slot numbers, decides which field each view lands in;
        // bindings[3], the profile button, is the thirteenth view argument.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[87]
            , (com.google.android.material.button.MaterialButton) bindings[127]
            , (com.google.android.material.button.MaterialButton) bindings[155]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[142]
            , (com.google.android.material.button.MaterialButton) bindings[170]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[137]
            , (com.google.android.material.button.MaterialButton) bindings[165]
            , (com.google.android.material.button.MaterialButton) bindings[132]
            , (com.google.android.material.button.MaterialButton) bindings[160]
            , (com.google.android.material.button.MaterialButton) bindings[126]
            , (com.google.android.material.button.MaterialButton) bindings[154]
            , (com.google.android.material.button.MaterialButton) bindings[141]
            , (com.google.android.material.button.MaterialButton) bindings[169]
            , (com.google.android.material.button.MaterialButton) bindings[136]
            , (com.google.android.material.button.MaterialButton) bindings[164]
            , (com.google.android.material.button.MaterialButton) bindings[131]
            , (com.google.android.material.button.MaterialButton) bindings[159]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.CheckBox) bindings[82]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[124]
            , (android.widget.CheckBox) bindings[152]
            , (android.widget.CheckBox) bindings[129]
            , (android.widget.CheckBox) bindings[157]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[139]
            , (android.widget.CheckBox) bindings[167]
            , (android.widget.CheckBox) bindings[80]
            , (android.widget.CheckBox) bindings[134]
            , (android.widget.CheckBox) bindings[162]
            , (android.widget.LinearLayout) bindings[182]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[123]
            , (android.widget.LinearLayout) bindings[151]
            , (android.widget.LinearLayout) bindings[150]
            , (android.widget.LinearLayout) bindings[128]
            , (android.widget.LinearLayout) bindings[156]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[138]
            , (android.widget.LinearLayout) bindings[166]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[121]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[125]
            , (android.widget.LinearLayout) bindings[153]
            , (android.widget.LinearLayout) bindings[140]
            , (android.widget.LinearLayout) bindings[168]
            , (android.widget.LinearLayout) bindings[135]
            , (android.widget.LinearLayout) bindings[163]
            , (android.widget.LinearLayout) bindings[130]
            , (android.widget.LinearLayout) bindings[158]
            , (android.widget.LinearLayout) bindings[189]
            , (android.widget.LinearLayout) bindings[133]
            , (android.widget.LinearLayout) bindings[161]
            , (android.widget.LinearLayout) bindings[81]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[116]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[201]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[199]
            , (com.google.android.material.textfield.TextInputEditText) bindings[206]
            , (com.google.android.material.textfield.TextInputEditText) bindings[144]
            , (com.google.android.material.textfield.TextInputEditText) bindings[172]
            , (com.google.android.material.textfield.TextInputEditText) bindings[145]
            , (com.google.android.material.textfield.TextInputEditText) bindings[173]
            , (com.google.android.material.textfield.TextInputEditText) bindings[146]
            , (com.google.android.material.textfield.TextInputEditText) bindings[174]
            , (com.google.android.material.textfield.TextInputEditText) bindings[203]
            , (com.google.android.material.textfield.TextInputEditText) bindings[143]
            , (com.google.android.material.textfield.TextInputEditText) bindings[171]
            , (com.google.android.material.textfield.TextInputEditText) bindings[147]
            , (com.google.android.material.textfield.TextInputEditText) bindings[175]
            , (com.google.android.material.textfield.TextInputEditText) bindings[68]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[211]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.Switch) bindings[78]
            , (android.widget.Switch) bindings[63]
            , (android.widget.Switch) bindings[184]
            , (android.widget.Switch) bindings[37]
            , (android.widget.Switch) bindings[39]
            , (android.widget.Switch) bindings[41]
            , (android.widget.Switch) bindings[67]
            , (android.widget.Switch) bindings[43]
            , (android.widget.Switch) bindings[177]
            , (android.widget.Switch) bindings[120]
            , (android.widget.Switch) bindings[95]
            , (android.widget.Switch) bindings[53]
            , (android.widget.Switch) bindings[118]
            , (android.widget.Switch) bindings[30]
            , (android.widget.Switch) bindings[35]
            , (android.widget.Switch) bindings[33]
            , (android.widget.Switch) bindings[106]
            , (android.widget.Switch) bindings[108]
            , (android.widget.Switch) bindings[93]
            , (android.widget.Switch) bindings[89]
            , (android.widget.Switch) bindings[28]
            , (android.widget.Switch) bindings[208]
            , (android.widget.Switch) bindings[70]
            , (android.widget.Switch) bindings[61]
            , (android.widget.Switch) bindings[110]
            , (android.widget.Switch) bindings[45]
            , (android.widget.Switch) bindings[51]
            , (android.widget.Switch) bindings[49]
            , (android.widget.Switch) bindings[179]
            , (android.widget.Switch) bindings[72]
            , (android.widget.Switch) bindings[84]
            , (android.widget.Switch) bindings[97]
            , (android.widget.Switch) bindings[86]
            , (android.widget.Switch) bindings[91]
            , (android.widget.Switch) bindings[210]
            , (android.widget.Switch) bindings[195]
            , (android.widget.Switch) bindings[193]
            , (android.widget.Switch) bindings[191]
            , (android.widget.Switch) bindings[149]
            , (android.widget.Switch) bindings[103]
            , (android.widget.Switch) bindings[205]
            , (android.widget.Switch) bindings[181]
            , (android.widget.Switch) bindings[74]
            , (android.widget.Switch) bindings[197]
            , (android.widget.Switch) bindings[101]
            , (android.widget.Switch) bindings[65]
            , (android.widget.Switch) bindings[114]
            , (android.widget.Switch) bindings[112]
            , (android.widget.Switch) bindings[47]
            , (android.widget.Switch) bindings[76]
            , (android.widget.Switch) bindings[188]
            , (android.widget.Switch) bindings[99]
            , (android.widget.Switch) bindings[186]
            , (com.google.android.material.textfield.TextInputLayout) bindings[115]
            , (com.google.android.material.textfield.TextInputLayout) bindings[56]
            , (com.google.android.material.textfield.TextInputLayout) bindings[58]
            , (com.google.android.material.textfield.TextInputLayout) bindings[54]
            , (com.google.android.material.textfield.TextInputLayout) bindings[200]
            , (com.google.android.material.textfield.TextInputLayout) bindings[202]
            , (com.google.android.material.textfield.TextInputLayout) bindings[198]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[187]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[194]
            , (android.widget.TextView) bindings[192]
            , (android.widget.TextView) bindings[190]
            , (android.widget.TextView) bindings[183]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[176]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[207]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[178]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[209]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[148]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[204]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[180]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[196]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[185]
            );
        // Makes this binding the container of the included app bar binding, so rebind requests
        // raised by the app bar are passed up to this binding instead of being scheduled on their
        // own.
        setContainedBinding(this.appBarSecondary);
        // Clears the root container's view tag now that the slots are mapped; setRootTag then ties
        // this binding to root so it can be found again from the view.
        this.containerRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind so the screen and its app bar are
        // bound once before use. It replaces the all-ones value mDirtyFlags holds from its
        // initializer, which Java runs right after the superclass constructor returns.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this screen and of the included app bar.
     */
    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock, the same lock hasPendingBindings,
        // onChangeAppBarSecondary and executeBindings hold when they read or change it, so these
        // accesses do not interleave.
        synchronized(this) {
                // Plain assignment, not OR: any earlier bits are dropped and only bit 1 (0x2)
                // remains, which is enough to make hasPendingBindings report true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The app bar keeps its own dirty state, so it is invalidated separately; without this
        // call a full rebind would leave the app bar's bindings untouched.
        appBarSecondary.invalidateAll();
        // Asks for executeBindings to run on a later frame rather than binding right away.
        requestRebind();
    }

    /**
     * Reports work waiting in either this binding or the included one. Example: after
     * executeBindings sets mDirtyFlags to 0, a pending change inside the app bar still makes this
     * return true through the second check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value from the field
            // initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Being outside the synchronized block, this call does not hold this binding's lock while
        // the app bar takes its own.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing: the id and value are ignored, and true is returned for every variableId and
     * any value, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to the included app bar so both bindings follow one lifecycle; the
     * superclass call comes first, so this binding's own owner is set before the child's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change. Only local field 0, the included app
     * bar, is handled; any other id falls through to false, meaning no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 (0x1) only for a BR._all notification, a change to the whole app bar; a change to
     * any single property id returns false and leaves the flags alone. Returning true tells the
     * caller a rebind is needed.
     */
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps bits that are already set, such as 0x2 from invalidateAll, so the
                    // flags become 0x3 instead of losing the full-rebind request.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending work. The screen has no expressions of its own, so the only work is to run
     * the app bar's pending bindings.
     */
    @Override
    public void executeBindings() {
        // Flags are cleared under the lock before the app bar is bound; a change that arrives
        // while binding runs sets a fresh bit afterwards and is picked up by the next pass instead
        // of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's work now, as part of this pass, rather
        // than on its own schedule.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): null
    flag mapping end*/
}
