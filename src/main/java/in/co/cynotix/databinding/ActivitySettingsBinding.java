/*
 * Holds typed, final references to widgets of the activity_settings layout and creates them
 * through the Android data binding library. The inflate overloads turn that layout resource into a
 * view tree plus a binding, and the bind overloads attach a binding to a tree already inflated
 * from it. Both routes go through ViewDataBinding, which builds the concrete binding object and
 * hands each view to the constructor. The constructor forwards the component, root and
 * observed-field count to ViewDataBinding, then stores each view in its field. Once a factory
 * returns, every field is set, and callers reach widgets directly through these fields.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;

/**
 * The class is abstract, so callers cannot create it with new. They obtain an instance from the
 * static inflate and bind factories below, all of which pass R.layout.activity_settings to
 * ViewDataBinding and return the result typed as this class. Every public field is final and is
 * assigned only in the constructor, so each reference stays the same object for the binding's
 * whole lifetime, and listeners or state set on it once remain in place.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * This field is typed as another binding class rather than as a View. Whatever part of the
   * screen it covers is reached one level deeper, through that binding's own members, instead of
   * through fields declared here.
   */
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final MaterialButton btnAppSetup;

  @NonNull
  public final MaterialButton btnDemoMode;

  @NonNull
  public final MaterialButton btnOpenOffer;

  @NonNull
  public final MaterialButton btnSelectLanguage;

  @NonNull
  public final MaterialButton btnSetFixedLoginOTP;

  /**
   * This is the first of four groups of eight fields that share the same eight suffixes: BTI,
   * BTII, RockchipI, RockchipII, TelpoI, TelpoII, USBI and USBII. This group holds the btnSettings
   * buttons. The btnTestPrint buttons, the checkboxes and the container layouts further down
   * repeat the same suffix set, so each suffix has a matching field in every group.
   */
  @NonNull
  public final MaterialButton btnSettingsBTI;

  @NonNull
  public final MaterialButton btnSettingsBTII;

  @NonNull
  public final MaterialButton btnSettingsBill;

  @NonNull
  public final MaterialButton btnSettingsDiscount;

  @NonNull
  public final MaterialButton btnSettingsGMB;

  @NonNull
  public final MaterialButton btnSettingsPrint;

  @NonNull
  public final MaterialButton btnSettingsProfile;

  @NonNull
  public final MaterialButton btnSettingsRockchipI;

  @NonNull
  public final MaterialButton btnSettingsRockchipII;

  @NonNull
  public final MaterialButton btnSettingsStaff;

  @NonNull
  public final MaterialButton btnSettingsTelpoI;

  @NonNull
  public final MaterialButton btnSettingsTelpoII;

  @NonNull
  public final MaterialButton btnSettingsUSBI;

  @NonNull
  public final MaterialButton btnSettingsUSBII;

  /**
   * The btnTestPrint buttons mirror the btnSettings buttons above suffix for suffix. For example,
   * btnTestPrintUSBII lines up with btnSettingsUSBII. Renaming or removing one suffix therefore
   * touches several groups of fields, not just this one.
   */
  @NonNull
  public final MaterialButton btnTestPrintBTI;

  @NonNull
  public final MaterialButton btnTestPrintBTII;

  @NonNull
  public final MaterialButton btnTestPrintRockchipI;

  @NonNull
  public final MaterialButton btnTestPrintRockchipII;

  @NonNull
  public final MaterialButton btnTestPrintTelpoI;

  @NonNull
  public final MaterialButton btnTestPrintTelpoII;

  @NonNull
  public final MaterialButton btnTestPrintUSBI;

  @NonNull
  public final MaterialButton btnTestPrintUSBII;

  /**
   * Both upload buttons are ordinary MaterialButton references with no suffix twin. They are set
   * once in the constructor like every other field.
   */
  @NonNull
  public final MaterialButton btnUploadData;

  @NonNull
  public final MaterialButton btnUploadParties;

  /**
   * Four checkboxes end in IS: cbClothingStoreIS, cbListIS, cbRestaurantIS and
   * cbRestaurantImageIS. Each one has a LinearLayout field with the same tail, such as
   * containerClothingStoreIS. Keep these two fields in step when either one is renamed.
   */
  @NonNull
  public final CheckBox cbClothingStoreIS;

  /**
   * This checkbox has a matching LinearLayout named containsIn, and cbStartsWith has one named
   * startsWith. Neither layout uses the container prefix, so a search for container fields will
   * not find them.
   */
  @NonNull
  public final CheckBox cbContainsIn;

  @NonNull
  public final CheckBox cbListIS;

  /**
   * These printer checkboxes cover only the BT and USB suffixes. The Rockchip and Telpo suffixes
   * have checkboxes without the Printer infix, further down as cbRockchipI through cbTelpoII.
   * Together they make up the checkbox group of the eight shared suffixes.
   */
  @NonNull
  public final CheckBox cbPrinterBTI;

  @NonNull
  public final CheckBox cbPrinterBTII;

  @NonNull
  public final CheckBox cbPrinterUSBI;

  @NonNull
  public final CheckBox cbPrinterUSBII;

  @NonNull
  public final CheckBox cbRestaurantIS;

  @NonNull
  public final CheckBox cbRestaurantImageIS;

  @NonNull
  public final CheckBox cbRockchipI;

  @NonNull
  public final CheckBox cbRockchipII;

  @NonNull
  public final CheckBox cbStartsWith;

  @NonNull
  public final CheckBox cbTelpoI;

  @NonNull
  public final CheckBox cbTelpoII;

  /**
   * The containers from here to containerTelpoII are LinearLayout, apart from containerRoot. Many
   * share their tail with a switch or text view. For example, containerAlwaysQrPrintStatus lines
   * up with swAlwaysQrPrintStatus and tvAlwaysQrPrintStatus, and containerCalculatorBilling with
   * swCalculatorBilling.
   */
  @NonNull
  public final LinearLayout containerAlwaysQrPrintStatus;

  @NonNull
  public final LinearLayout containerCalculatorBilling;

  @NonNull
  public final LinearLayout containerChooseAppColors;

  @NonNull
  public final LinearLayout containerClothingStoreIS;

  @NonNull
  public final LinearLayout containerListIS;

  /**
   * This is the container entry of the shared suffix group, covering BTI and BTII, then USBI,
   * USBII, RockchipI, RockchipII, TelpoI and TelpoII. It continues below as containerRockchipI and
   * containerTelpoI.
   */
  @NonNull
  public final LinearLayout containerPrinterBTI;

  @NonNull
  public final LinearLayout containerPrinterBTII;

  @NonNull
  public final LinearLayout containerPrinterSettingsII;

  @NonNull
  public final LinearLayout containerPrinterUSBI;

  @NonNull
  public final LinearLayout containerPrinterUSBII;

  /**
   * This container shares its tail with btnSettingsProfile and with the tvProfileName and
   * tvProfilePhone labels. It is still a separate LinearLayout reference; nothing in this class
   * nests one of those widgets inside another.
   */
  @NonNull
  public final LinearLayout containerProfile;

  @NonNull
  public final LinearLayout containerRestaurantIS;

  @NonNull
  public final LinearLayout containerRestaurantImageIS;

  @NonNull
  public final LinearLayout containerRockchipI;

  @NonNull
  public final LinearLayout containerRockchipII;

  /**
   * This is the only container field typed CoordinatorLayout rather than LinearLayout. The field
   * type, the constructor parameter type and the view class in the layout must agree. Changing one
   * of them without the others breaks the binding.
   */
  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final LinearLayout containerSettingsBill;

  @NonNull
  public final LinearLayout containerSettingsPrint;

  /**
   * The plain containerShortcuts field has no suffix. The eight fields after it carry the shared
   * suffix set, so there are nine shortcut containers in total.
   */
  @NonNull
  public final LinearLayout containerShortcuts;

  @NonNull
  public final LinearLayout containerShortcutsBTI;

  @NonNull
  public final LinearLayout containerShortcutsBTII;

  @NonNull
  public final LinearLayout containerShortcutsRockchipI;

  @NonNull
  public final LinearLayout containerShortcutsRockchipII;

  @NonNull
  public final LinearLayout containerShortcutsTelpoI;

  @NonNull
  public final LinearLayout containerShortcutsTelpoII;

  @NonNull
  public final LinearLayout containerShortcutsUSBI;

  @NonNull
  public final LinearLayout containerShortcutsUSBII;

  /**
   * This container shares its tail with the swTaxMrpHsnPrint switch and the tvAllTaxMrpHsn label.
   * The names differ slightly, so matching them by exact tail will miss the pairing.
   */
  @NonNull
  public final LinearLayout containerTaxMrpHsn;

  @NonNull
  public final LinearLayout containerTelpoI;

  @NonNull
  public final LinearLayout containerTelpoII;

  /**
   * This field is a LinearLayout despite its verb-like name. It pairs with cbContainsIn, just as
   * startsWith pairs with cbStartsWith.
   */
  @NonNull
  public final LinearLayout containsIn;

  /**
   * The six dd fields are AppCompatAutoCompleteTextView. Five of them share their name tail with a
   * til TextInputLayout field. ddPdfTextSize is the exception: the til list has tilPdfFontSize
   * rather than a tilPdfTextSize, so search for both spellings.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView ddChooseDaysForReminderMessageToParty;

  @NonNull
  public final AppCompatAutoCompleteTextView ddItemBarcodeScannerSpeed;

  @NonNull
  public final AppCompatAutoCompleteTextView ddItemCategoryListWidth;

  @NonNull
  public final AppCompatAutoCompleteTextView ddItemSelectorColumns;

  @NonNull
  public final AppCompatAutoCompleteTextView ddPdfTextSize;

  @NonNull
  public final AppCompatAutoCompleteTextView ddRegionalLanguageFontSize;

  /**
   * The et fields are TextInputEditText and hold raw text only. Nothing in this class parses,
   * limits or validates them, so entries such as etPrinterDotsI or etServiceChargePercentage reach
   * any reader as plain strings.
   */
  @NonNull
  public final TextInputEditText etBottomPaddingLines;

  /**
   * The column fields come in I/II pairs for columns 2, 3 and 4. They are followed by
   * etPrinterCharsI/II and etPrinterDotsI/II. Each pair appears adjacently in the field list, the
   * constructor parameters and the assignments.
   */
  @NonNull
  public final TextInputEditText etColumn2CharsI;

  @NonNull
  public final TextInputEditText etColumn2CharsII;

  @NonNull
  public final TextInputEditText etColumn3CharsI;

  @NonNull
  public final TextInputEditText etColumn3CharsII;

  @NonNull
  public final TextInputEditText etColumn4CharsI;

  @NonNull
  public final TextInputEditText etColumn4CharsII;

  @NonNull
  public final TextInputEditText etPrintFooter;

  @NonNull
  public final TextInputEditText etPrinterCharsI;

  @NonNull
  public final TextInputEditText etPrinterCharsII;

  @NonNull
  public final TextInputEditText etPrinterDotsI;

  @NonNull
  public final TextInputEditText etPrinterDotsII;

  @NonNull
  public final TextInputEditText etServiceChargePercentage;

  /**
   * This is the only ExtendedFloatingActionButton in the binding. Like every other field it is
   * final, so the same instance is returned for as long as the binding lives.
   */
  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  /**
   * This LinearLayout is the partner of cbStartsWith. Like containsIn, it lacks the container
   * prefix.
   */
  @NonNull
  public final LinearLayout startsWith;

  /**
   * The switches from here to swTokenNoPrint are android.widget.Switch, not a Material or
   * AppCompat switch. Most have a TextView whose name ends the same way, but not all. For example,
   * swAbbreviationSearch sits beside tvAbbreviation, and swItemSelectionSound beside
   * tvItemSelectionSoundStatus.
   */
  @NonNull
  public final Switch swAbbreviationSearch;

  @NonNull
  public final Switch swAlphaNumericBarcodes;

  @NonNull
  public final Switch swAlwaysQrPrintStatus;

  @NonNull
  public final Switch swAutoCashSale;

  @NonNull
  public final Switch swAutoMoneyIn;

  @NonNull
  public final Switch swAutoNextBill;

  @NonNull
  public final Switch swAutoPreviousBalance;

  @NonNull
  public final Switch swAutoPreviousSellPrice;

  @NonNull
  public final Switch swAutoPrint;

  @NonNull
  public final Switch swAutoSyncStatus;

  @NonNull
  public final Switch swBillAmountSound;

  @NonNull
  public final Switch swBillBySalePerson;

  @NonNull
  public final Switch swBirthdayReminderStatus;

  @NonNull
  public final Switch swCalculatorBilling;

  @NonNull
  public final Switch swCalculatorBillingQuantity;

  @NonNull
  public final Switch swCalculatorBillingSellPrice;

  @NonNull
  public final Switch swCutOffDayStatus;

  @NonNull
  public final Switch swDiscountSoundStatus;

  @NonNull
  public final Switch swDomainByEzo;

  @NonNull
  public final Switch swHorizontalViewStatus;

  @NonNull
  public final Switch swItemBarcodeScanner;

  @NonNull
  public final Switch swItemMultiLinePrint;

  @NonNull
  public final Switch swItemPriceHistory;

  @NonNull
  public final Switch swItemPriceVariations;

  @NonNull
  public final Switch swItemSelectionSound;

  @NonNull
  public final Switch swItemsSortByCode;

  @NonNull
  public final Switch swLockNegativeStock;

  @NonNull
  public final Switch swLockSellPrice;

  @NonNull
  public final Switch swLogoPrint;

  @NonNull
  public final Switch swOutOfStockHide;

  @NonNull
  public final Switch swPaymentMode;

  @NonNull
  public final Switch swPendingKotSound;

  @NonNull
  public final Switch swPinAccessStatus;

  @NonNull
  public final Switch swPoweredByEzo;

  @NonNull
  public final Switch swPrintBillInParts;

  /**
   * The print status switches for HSN, MRP and tax pair by tail with tvAlwaysPrintHsn,
   * tvAlwaysPrintMrp and tvAlwaysPrintTax. The labels add an Always prefix and drop Status, so the
   * names do not line up exactly.
   */
  @NonNull
  public final Switch swPrintHsnStatus;

  @NonNull
  public final Switch swPrintMrpStatus;

  @NonNull
  public final Switch swPrintTaxStatus;

  /**
   * This is the only switch with a numeric-style II suffix, and there is no swPrinterI field. It
   * shares its suffix with containerPrinterSettingsII and tvPrinterII.
   */
  @NonNull
  public final Switch swPrinterII;

  @NonNull
  public final Switch swPrinterInstructorSound;

  @NonNull
  public final Switch swPrinterSpacingFix;

  @NonNull
  public final Switch swQrPrintStatus;

  @NonNull
  public final Switch swQuickBill;

  @NonNull
  public final Switch swRegionalLanguagePrint;

  @NonNull
  public final Switch swRockchipSelectionStatus;

  @NonNull
  public final Switch swRoundOffTotalAmountStatus;

  @NonNull
  public final Switch swSendBillToOwnerStatus;

  @NonNull
  public final Switch swSendBillToPartyStatus;

  @NonNull
  public final Switch swShowBookmarkList;

  @NonNull
  public final Switch swShowStock;

  @NonNull
  public final Switch swTaxMrpHsnPrint;

  @NonNull
  public final Switch swTelpoSelectionStatus;

  @NonNull
  public final Switch swTokenNoPrint;

  /**
   * The til fields are TextInputLayout references. Six of them share a name tail with a dd field
   * and one, tilPrintFooter, with etPrintFooter. The binding stores wrapper and inner field
   * separately, so each must be addressed on its own.
   */
  @NonNull
  public final TextInputLayout tilChooseDaysForReminderMessageToParty;

  @NonNull
  public final TextInputLayout tilItemBarcodeScannerSpeed;

  @NonNull
  public final TextInputLayout tilItemCategoryListWidth;

  @NonNull
  public final TextInputLayout tilItemSelectorColumns;

  @NonNull
  public final TextInputLayout tilPdfFontSize;

  @NonNull
  public final TextInputLayout tilPrintFooter;

  @NonNull
  public final TextInputLayout tilRegionalLanguageFontSize;

  /**
   * The TextView fields run to the end of the field list. Most share a tail with a switch, but
   * tvPrinterI, tvProfileName and tvProfilePhone have no switch of the same tail.
   */
  @NonNull
  public final TextView tvAbbreviation;

  @NonNull
  public final TextView tvAllTaxMrpHsn;

  @NonNull
  public final TextView tvAlphaNumericBarcodes;

  @NonNull
  public final TextView tvAlwaysPrintHsn;

  @NonNull
  public final TextView tvAlwaysPrintMrp;

  @NonNull
  public final TextView tvAlwaysPrintTax;

  @NonNull
  public final TextView tvAlwaysQrPrintStatus;

  @NonNull
  public final TextView tvAutoCashSale;

  @NonNull
  public final TextView tvAutoMoneyIn;

  @NonNull
  public final TextView tvAutoNextBill;

  @NonNull
  public final TextView tvAutoPreviousBalance;

  @NonNull
  public final TextView tvAutoPreviousSellPrice;

  @NonNull
  public final TextView tvAutoPrint;

  @NonNull
  public final TextView tvAutoSyncStatus;

  @NonNull
  public final TextView tvBillAmountSound;

  @NonNull
  public final TextView tvBillBySalePerson;

  @NonNull
  public final TextView tvBirthdayReminderStatus;

  @NonNull
  public final TextView tvCalculatorBilling;

  @NonNull
  public final TextView tvCalculatorBillingQuantity;

  @NonNull
  public final TextView tvCalculatorBillingSellPrice;

  @NonNull
  public final TextView tvCutOffDayStatus;

  @NonNull
  public final TextView tvDiscountSoundStatus;

  @NonNull
  public final TextView tvDomainByEzo;

  @NonNull
  public final TextView tvHorizontalViewStatus;

  @NonNull
  public final TextView tvItemBarcodeScanner;

  @NonNull
  public final TextView tvItemMultiLinePrint;

  @NonNull
  public final TextView tvItemPriceHistory;

  @NonNull
  public final TextView tvItemPriceVariations;

  @NonNull
  public final TextView tvItemSelectionSoundStatus;

  @NonNull
  public final TextView tvItemsSortByCode;

  @NonNull
  public final TextView tvLockNegativeStock;

  @NonNull
  public final TextView tvLockSellPrice;

  @NonNull
  public final TextView tvLogoPrint;

  @NonNull
  public final TextView tvOutOfStockHide;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvPendingKotSound;

  @NonNull
  public final TextView tvPinAccessStatus;

  @NonNull
  public final TextView tvPoweredByEzo;

  @NonNull
  public final TextView tvPrintBillInParts;

  /**
   * This label has no swPrinterI or containerPrinterSettingsI to pair with. The II label, by
   * contrast, has both a switch and a container with its suffix.
   */
  @NonNull
  public final TextView tvPrinterI;

  @NonNull
  public final TextView tvPrinterII;

  @NonNull
  public final TextView tvPrinterInstructorSound;

  @NonNull
  public final TextView tvPrinterSpacingFix;

  /**
   * The two profile labels share the Profile tail with containerProfile and btnSettingsProfile.
   * They are the only TextView fields without a matching switch besides tvPrinterI.
   */
  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfilePhone;

  @NonNull
  public final TextView tvQrPrintStatus;

  @NonNull
  public final TextView tvQuickBill;

  @NonNull
  public final TextView tvRegionalLanguagePrint;

  @NonNull
  public final TextView tvRockchipSelectionStatus;

  @NonNull
  public final TextView tvRoundOffTotalAmountStatus;

  @NonNull
  public final TextView tvSendBillToOwnerStatus;

  @NonNull
  public final TextView tvSendBillToPartyStatus;

  @NonNull
  public final TextView tvShowBookmarkList;

  @NonNull
  public final TextView tvShowStock;

  @NonNull
  public final TextView tvTelpoSelectionStatus;

  @NonNull
  public final TextView tvTokenNoPrint;

  /**
   * The parameter list is a positional contract: whoever constructs the binding must pass views in
   * exactly this order. Long runs of parameters share one type, such as dozens of Switch or
   * TextView in a row. Swapping two neighbours still compiles but stores the wrong widget in a
   * field, so keep this order aligned with the field list and the assignments below.
   */
  public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, MaterialButton btnAppSetup,
      MaterialButton btnDemoMode, MaterialButton btnOpenOffer, MaterialButton btnSelectLanguage,
      MaterialButton btnSetFixedLoginOTP, MaterialButton btnSettingsBTI,
      MaterialButton btnSettingsBTII, MaterialButton btnSettingsBill,
      MaterialButton btnSettingsDiscount, MaterialButton btnSettingsGMB,
      MaterialButton btnSettingsPrint, MaterialButton btnSettingsProfile,
      MaterialButton btnSettingsRockchipI, MaterialButton btnSettingsRockchipII,
      MaterialButton btnSettingsStaff, MaterialButton btnSettingsTelpoI,
      MaterialButton btnSettingsTelpoII, MaterialButton btnSettingsUSBI,
      MaterialButton btnSettingsUSBII, MaterialButton btnTestPrintBTI,
      MaterialButton btnTestPrintBTII, MaterialButton btnTestPrintRockchipI,
      MaterialButton btnTestPrintRockchipII, MaterialButton btnTestPrintTelpoI,
      MaterialButton btnTestPrintTelpoII, MaterialButton btnTestPrintUSBI,
      MaterialButton btnTestPrintUSBII, MaterialButton btnUploadData,
      MaterialButton btnUploadParties, CheckBox cbClothingStoreIS, CheckBox cbContainsIn,
      CheckBox cbListIS, CheckBox cbPrinterBTI, CheckBox cbPrinterBTII, CheckBox cbPrinterUSBI,
      CheckBox cbPrinterUSBII, CheckBox cbRestaurantIS, CheckBox cbRestaurantImageIS,
      CheckBox cbRockchipI, CheckBox cbRockchipII, CheckBox cbStartsWith, CheckBox cbTelpoI,
      CheckBox cbTelpoII, LinearLayout containerAlwaysQrPrintStatus,
      LinearLayout containerCalculatorBilling, LinearLayout containerChooseAppColors,
      LinearLayout containerClothingStoreIS, LinearLayout containerListIS,
      LinearLayout containerPrinterBTI, LinearLayout containerPrinterBTII,
      LinearLayout containerPrinterSettingsII, LinearLayout containerPrinterUSBI,
      LinearLayout containerPrinterUSBII, LinearLayout containerProfile,
      LinearLayout containerRestaurantIS, LinearLayout containerRestaurantImageIS,
      LinearLayout containerRockchipI, LinearLayout containerRockchipII,
      CoordinatorLayout containerRoot, LinearLayout containerSettingsBill,
      LinearLayout containerSettingsPrint, LinearLayout containerShortcuts,
      LinearLayout containerShortcutsBTI, LinearLayout containerShortcutsBTII,
      LinearLayout containerShortcutsRockchipI, LinearLayout containerShortcutsRockchipII,
      LinearLayout containerShortcutsTelpoI, LinearLayout containerShortcutsTelpoII,
      LinearLayout containerShortcutsUSBI, LinearLayout containerShortcutsUSBII,
      LinearLayout containerTaxMrpHsn, LinearLayout containerTelpoI, LinearLayout containerTelpoII,
      LinearLayout containsIn,
      AppCompatAutoCompleteTextView ddChooseDaysForReminderMessageToParty,
      AppCompatAutoCompleteTextView ddItemBarcodeScannerSpeed,
      AppCompatAutoCompleteTextView ddItemCategoryListWidth,
      AppCompatAutoCompleteTextView ddItemSelectorColumns,
      AppCompatAutoCompleteTextView ddPdfTextSize,
      AppCompatAutoCompleteTextView ddRegionalLanguageFontSize,
      TextInputEditText etBottomPaddingLines, TextInputEditText etColumn2CharsI,
      TextInputEditText etColumn2CharsII, TextInputEditText etColumn3CharsI,
      TextInputEditText etColumn3CharsII, TextInputEditText etColumn4CharsI,
      TextInputEditText etColumn4CharsII, TextInputEditText etPrintFooter,
      TextInputEditText etPrinterCharsI, TextInputEditText etPrinterCharsII,
      TextInputEditText etPrinterDotsI, TextInputEditText etPrinterDotsII,
      TextInputEditText etServiceChargePercentage, ExtendedFloatingActionButton fabSave,
      LinearLayout startsWith, Switch swAbbreviationSearch, Switch swAlphaNumericBarcodes,
      Switch swAlwaysQrPrintStatus, Switch swAutoCashSale, Switch swAutoMoneyIn,
      Switch swAutoNextBill, Switch swAutoPreviousBalance, Switch swAutoPreviousSellPrice,
      Switch swAutoPrint, Switch swAutoSyncStatus, Switch swBillAmountSound, Switch swBillBySalePerson,
      Switch swBirthdayReminderStatus, Switch swCalculatorBilling, Switch swCalculatorBillingQuantity,
      Switch swCalculatorBillingSellPrice, Switch swCutOffDayStatus, Switch swDiscountSoundStatus,
      Switch swDomainByEzo, Switch swHorizontalViewStatus, Switch swItemBarcodeScanner,
      Switch swItemMultiLinePrint, Switch swItemPriceHistory, Switch swItemPriceVariations,
      Switch swItemSelectionSound, Switch swItemsSortByCode, Switch swLockNegativeStock,
      Switch swLockSellPrice, Switch swLogoPrint, Switch swOutOfStockHide, Switch swPaymentMode,
      Switch swPendingKotSound, Switch swPinAccessStatus, Switch swPoweredByEzo,
      Switch swPrintBillInParts, Switch swPrintHsnStatus, Switch swPrintMrpStatus,
      Switch swPrintTaxStatus, Switch swPrinterII, Switch swPrinterInstructorSound,
      Switch swPrinterSpacingFix, Switch swQrPrintStatus, Switch swQuickBill,
      Switch swRegionalLanguagePrint, Switch swRockchipSelectionStatus,
      Switch swRoundOffTotalAmountStatus, Switch swSendBillToOwnerStatus,
      Switch swSendBillToPartyStatus, Switch swShowBookmarkList, Switch swShowStock,
      Switch swTaxMrpHsnPrint, Switch swTelpoSelectionStatus, Switch swTokenNoPrint,
      TextInputLayout tilChooseDaysForReminderMessageToParty,
      TextInputLayout tilItemBarcodeScannerSpeed, TextInputLayout tilItemCategoryListWidth,
      TextInputLayout tilItemSelectorColumns, TextInputLayout tilPdfFontSize,
      TextInputLayout tilPrintFooter, TextInputLayout tilRegionalLanguageFontSize,
      TextView tvAbbreviation, TextView tvAllTaxMrpHsn, TextView tvAlphaNumericBarcodes,
      TextView tvAlwaysPrintHsn, TextView tvAlwaysPrintMrp, TextView tvAlwaysPrintTax,
      TextView tvAlwaysQrPrintStatus, TextView tvAutoCashSale, TextView tvAutoMoneyIn,
      TextView tvAutoNextBill, TextView tvAutoPreviousBalance, TextView tvAutoPreviousSellPrice,
      TextView tvAutoPrint, TextView tvAutoSyncStatus, TextView tvBillAmountSound,
      TextView tvBillBySalePerson, TextView tvBirthdayReminderStatus, TextView tvCalculatorBilling,
      TextView tvCalculatorBillingQuantity, TextView tvCalculatorBillingSellPrice,
      TextView tvCutOffDayStatus, TextView tvDiscountSoundStatus, TextView tvDomainByEzo,
      TextView tvHorizontalViewStatus, TextView tvItemBarcodeScanner, TextView tvItemMultiLinePrint,
      TextView tvItemPriceHistory, TextView tvItemPriceVariations,
      TextView tvItemSelectionSoundStatus, TextView tvItemsSortByCode, TextView tvLockNegativeStock,
      TextView tvLockSellPrice, TextView tvLogoPrint, TextView tvOutOfStockHide, TextView tvPaymentMode,
      TextView tvPendingKotSound, TextView tvPinAccessStatus, TextView tvPoweredByEzo,
      TextView tvPrintBillInParts, TextView tvPrinterI, TextView tvPrinterII,
      TextView tvPrinterInstructorSound, TextView tvPrinterSpacingFix, TextView tvProfileName,
      TextView tvProfilePhone, TextView tvQrPrintStatus, TextView tvQuickBill,
      TextView tvRegionalLanguagePrint, TextView tvRockchipSelectionStatus,
      TextView tvRoundOffTotalAmountStatus, TextView tvSendBillToOwnerStatus,
      TextView tvSendBillToPartyStatus, TextView tvShowBookmarkList, TextView tvShowStock,
      TextView tvTelpoSelectionStatus, TextView tvTokenNoPrint) {
    // Java requires this call before any field assignment. It passes the binding component, the
    // root view and the count of locally observed fields to ViewDataBinding, which sizes its
    // observer bookkeeping from that count.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is copied into its same-named field, in the same order as the parameter list.
    // Because every field is final and has no initializer, leaving any line out would fail
    // compilation rather than leave a field null.
    this.appBarSecondary = appBarSecondary;
    this.btnAppSetup = btnAppSetup;
    this.btnDemoMode = btnDemoMode;
    this.btnOpenOffer = btnOpenOffer;
    this.btnSelectLanguage = btnSelectLanguage;
    this.btnSetFixedLoginOTP = btnSetFixedLoginOTP;
    this.btnSettingsBTI = btnSettingsBTI;
    this.btnSettingsBTII = btnSettingsBTII;
    this.btnSettingsBill = btnSettingsBill;
    this.btnSettingsDiscount = btnSettingsDiscount;
    this.btnSettingsGMB = btnSettingsGMB;
    this.btnSettingsPrint = btnSettingsPrint;
    this.btnSettingsProfile = btnSettingsProfile;
    this.btnSettingsRockchipI = btnSettingsRockchipI;
    this.btnSettingsRockchipII = btnSettingsRockchipII;
    this.btnSettingsStaff = btnSettingsStaff;
    this.btnSettingsTelpoI = btnSettingsTelpoI;
    this.btnSettingsTelpoII = btnSettingsTelpoII;
    this.btnSettingsUSBI = btnSettingsUSBI;
    this.btnSettingsUSBII = btnSettingsUSBII;
    this.btnTestPrintBTI = btnTestPrintBTI;
    this.btnTestPrintBTII = btnTestPrintBTII;
    this.btnTestPrintRockchipI = btnTestPrintRockchipI;
    this.btnTestPrintRockchipII = btnTestPrintRockchipII;
    this.btnTestPrintTelpoI = btnTestPrintTelpoI;
    this.btnTestPrintTelpoII = btnTestPrintTelpoII;
    this.btnTestPrintUSBI = btnTestPrintUSBI;
    this.btnTestPrintUSBII = btnTestPrintUSBII;
    this.btnUploadData = btnUploadData;
    this.btnUploadParties = btnUploadParties;
    // The checkbox assignments follow the button block. They keep the same alphabetical order as
    // their declarations, so a diff of the field list and this block should line up entry by
    // entry.
    this.cbClothingStoreIS = cbClothingStoreIS;
    this.cbContainsIn = cbContainsIn;
    this.cbListIS = cbListIS;
    this.cbPrinterBTI = cbPrinterBTI;
    this.cbPrinterBTII = cbPrinterBTII;
    this.cbPrinterUSBI = cbPrinterUSBI;
    this.cbPrinterUSBII = cbPrinterUSBII;
    this.cbRestaurantIS = cbRestaurantIS;
    this.cbRestaurantImageIS = cbRestaurantImageIS;
    this.cbRockchipI = cbRockchipI;
    this.cbRockchipII = cbRockchipII;
    this.cbStartsWith = cbStartsWith;
    this.cbTelpoI = cbTelpoI;
    this.cbTelpoII = cbTelpoII;
    this.containerAlwaysQrPrintStatus = containerAlwaysQrPrintStatus;
    this.containerCalculatorBilling = containerCalculatorBilling;
    this.containerChooseAppColors = containerChooseAppColors;
    this.containerClothingStoreIS = containerClothingStoreIS;
    this.containerListIS = containerListIS;
    this.containerPrinterBTI = containerPrinterBTI;
    this.containerPrinterBTII = containerPrinterBTII;
    this.containerPrinterSettingsII = containerPrinterSettingsII;
    this.containerPrinterUSBI = containerPrinterUSBI;
    this.containerPrinterUSBII = containerPrinterUSBII;
    this.containerProfile = containerProfile;
    this.containerRestaurantIS = containerRestaurantIS;
    this.containerRestaurantImageIS = containerRestaurantImageIS;
    this.containerRockchipI = containerRockchipI;
    this.containerRockchipII = containerRockchipII;
    // containerRoot is assigned in its alphabetical place among the LinearLayout containers. Its
    // CoordinatorLayout type matters only at the parameter and field declarations.
    this.containerRoot = containerRoot;
    this.containerSettingsBill = containerSettingsBill;
    this.containerSettingsPrint = containerSettingsPrint;
    this.containerShortcuts = containerShortcuts;
    this.containerShortcutsBTI = containerShortcutsBTI;
    this.containerShortcutsBTII = containerShortcutsBTII;
    this.containerShortcutsRockchipI = containerShortcutsRockchipI;
    this.containerShortcutsRockchipII = containerShortcutsRockchipII;
    this.containerShortcutsTelpoI = containerShortcutsTelpoI;
    this.containerShortcutsTelpoII = containerShortcutsTelpoII;
    this.containerShortcutsUSBI = containerShortcutsUSBI;
    this.containerShortcutsUSBII = containerShortcutsUSBII;
    this.containerTaxMrpHsn = containerTaxMrpHsn;
    this.containerTelpoI = containerTelpoI;
    this.containerTelpoII = containerTelpoII;
    this.containsIn = containsIn;
    // The dropdown and text-field assignments follow the containers. They store the
    // AppCompatAutoCompleteTextView and TextInputEditText references that carry the screen's
    // free-form and list-picked values.
    this.ddChooseDaysForReminderMessageToParty = ddChooseDaysForReminderMessageToParty;
    this.ddItemBarcodeScannerSpeed = ddItemBarcodeScannerSpeed;
    this.ddItemCategoryListWidth = ddItemCategoryListWidth;
    this.ddItemSelectorColumns = ddItemSelectorColumns;
    this.ddPdfTextSize = ddPdfTextSize;
    this.ddRegionalLanguageFontSize = ddRegionalLanguageFontSize;
    this.etBottomPaddingLines = etBottomPaddingLines;
    this.etColumn2CharsI = etColumn2CharsI;
    this.etColumn2CharsII = etColumn2CharsII;
    this.etColumn3CharsI = etColumn3CharsI;
    this.etColumn3CharsII = etColumn3CharsII;
    this.etColumn4CharsI = etColumn4CharsI;
    this.etColumn4CharsII = etColumn4CharsII;
    this.etPrintFooter = etPrintFooter;
    this.etPrinterCharsI = etPrinterCharsI;
    this.etPrinterCharsII = etPrinterCharsII;
    this.etPrinterDotsI = etPrinterDotsI;
    this.etPrinterDotsII = etPrinterDotsII;
    this.etServiceChargePercentage = etServiceChargePercentage;
    this.fabSave = fabSave;
    this.startsWith = startsWith;
    // The Switch block starts here. Since its parameters are all the same type, this run is where
    // a misordered argument is hardest to notice. Compare parameter position against field name
    // when editing.
    this.swAbbreviationSearch = swAbbreviationSearch;
    this.swAlphaNumericBarcodes = swAlphaNumericBarcodes;
    this.swAlwaysQrPrintStatus = swAlwaysQrPrintStatus;
    this.swAutoCashSale = swAutoCashSale;
    this.swAutoMoneyIn = swAutoMoneyIn;
    this.swAutoNextBill = swAutoNextBill;
    this.swAutoPreviousBalance = swAutoPreviousBalance;
    this.swAutoPreviousSellPrice = swAutoPreviousSellPrice;
    this.swAutoPrint = swAutoPrint;
    this.swAutoSyncStatus = swAutoSyncStatus;
    this.swBillAmountSound = swBillAmountSound;
    this.swBillBySalePerson = swBillBySalePerson;
    this.swBirthdayReminderStatus = swBirthdayReminderStatus;
    this.swCalculatorBilling = swCalculatorBilling;
    this.swCalculatorBillingQuantity = swCalculatorBillingQuantity;
    this.swCalculatorBillingSellPrice = swCalculatorBillingSellPrice;
    this.swCutOffDayStatus = swCutOffDayStatus;
    this.swDiscountSoundStatus = swDiscountSoundStatus;
    this.swDomainByEzo = swDomainByEzo;
    this.swHorizontalViewStatus = swHorizontalViewStatus;
    this.swItemBarcodeScanner = swItemBarcodeScanner;
    this.swItemMultiLinePrint = swItemMultiLinePrint;
    this.swItemPriceHistory = swItemPriceHistory;
    this.swItemPriceVariations = swItemPriceVariations;
    this.swItemSelectionSound = swItemSelectionSound;
    this.swItemsSortByCode = swItemsSortByCode;
    this.swLockNegativeStock = swLockNegativeStock;
    this.swLockSellPrice = swLockSellPrice;
    this.swLogoPrint = swLogoPrint;
    this.swOutOfStockHide = swOutOfStockHide;
    this.swPaymentMode = swPaymentMode;
    this.swPendingKotSound = swPendingKotSound;
    this.swPinAccessStatus = swPinAccessStatus;
    this.swPoweredByEzo = swPoweredByEzo;
    this.swPrintBillInParts = swPrintBillInParts;
    this.swPrintHsnStatus = swPrintHsnStatus;
    this.swPrintMrpStatus = swPrintMrpStatus;
    this.swPrintTaxStatus = swPrintTaxStatus;
    this.swPrinterII = swPrinterII;
    this.swPrinterInstructorSound = swPrinterInstructorSound;
    this.swPrinterSpacingFix = swPrinterSpacingFix;
    this.swQrPrintStatus = swQrPrintStatus;
    this.swQuickBill = swQuickBill;
    this.swRegionalLanguagePrint = swRegionalLanguagePrint;
    this.swRockchipSelectionStatus = swRockchipSelectionStatus;
    this.swRoundOffTotalAmountStatus = swRoundOffTotalAmountStatus;
    this.swSendBillToOwnerStatus = swSendBillToOwnerStatus;
    this.swSendBillToPartyStatus = swSendBillToPartyStatus;
    this.swShowBookmarkList = swShowBookmarkList;
    this.swShowStock = swShowStock;
    this.swTaxMrpHsnPrint = swTaxMrpHsnPrint;
    this.swTelpoSelectionStatus = swTelpoSelectionStatus;
    this.swTokenNoPrint = swTokenNoPrint;
    // The TextInputLayout and TextView assignments close the constructor. After the last one,
    // every public field of the binding refers to the view passed in.
    this.tilChooseDaysForReminderMessageToParty = tilChooseDaysForReminderMessageToParty;
    this.tilItemBarcodeScannerSpeed = tilItemBarcodeScannerSpeed;
    this.tilItemCategoryListWidth = tilItemCategoryListWidth;
    this.tilItemSelectorColumns = tilItemSelectorColumns;
    this.tilPdfFontSize = tilPdfFontSize;
    this.tilPrintFooter = tilPrintFooter;
    this.tilRegionalLanguageFontSize = tilRegionalLanguageFontSize;
    this.tvAbbreviation = tvAbbreviation;
    this.tvAllTaxMrpHsn = tvAllTaxMrpHsn;
    this.tvAlphaNumericBarcodes = tvAlphaNumericBarcodes;
    this.tvAlwaysPrintHsn = tvAlwaysPrintHsn;
    this.tvAlwaysPrintMrp = tvAlwaysPrintMrp;
    this.tvAlwaysPrintTax = tvAlwaysPrintTax;
    this.tvAlwaysQrPrintStatus = tvAlwaysQrPrintStatus;
    this.tvAutoCashSale = tvAutoCashSale;
    this.tvAutoMoneyIn = tvAutoMoneyIn;
    this.tvAutoNextBill = tvAutoNextBill;
    this.tvAutoPreviousBalance = tvAutoPreviousBalance;
    this.tvAutoPreviousSellPrice = tvAutoPreviousSellPrice;
    this.tvAutoPrint = tvAutoPrint;
    this.tvAutoSyncStatus = tvAutoSyncStatus;
    this.tvBillAmountSound = tvBillAmountSound;
    this.tvBillBySalePerson = tvBillBySalePerson;
    this.tvBirthdayReminderStatus = tvBirthdayReminderStatus;
    this.tvCalculatorBilling = tvCalculatorBilling;
    this.tvCalculatorBillingQuantity = tvCalculatorBillingQuantity;
    this.tvCalculatorBillingSellPrice = tvCalculatorBillingSellPrice;
    this.tvCutOffDayStatus = tvCutOffDayStatus;
    this.tvDiscountSoundStatus = tvDiscountSoundStatus;
    this.tvDomainByEzo = tvDomainByEzo;
    this.tvHorizontalViewStatus = tvHorizontalViewStatus;
    this.tvItemBarcodeScanner = tvItemBarcodeScanner;
    this.tvItemMultiLinePrint = tvItemMultiLinePrint;
    this.tvItemPriceHistory = tvItemPriceHistory;
    this.tvItemPriceVariations = tvItemPriceVariations;
    this.tvItemSelectionSoundStatus = tvItemSelectionSoundStatus;
    this.tvItemsSortByCode = tvItemsSortByCode;
    this.tvLockNegativeStock = tvLockNegativeStock;
    this.tvLockSellPrice = tvLockSellPrice;
    this.tvLogoPrint = tvLogoPrint;
    this.tvOutOfStockHide = tvOutOfStockHide;
    this.tvPaymentMode = tvPaymentMode;
    this.tvPendingKotSound = tvPendingKotSound;
    this.tvPinAccessStatus = tvPinAccessStatus;
    this.tvPoweredByEzo = tvPoweredByEzo;
    this.tvPrintBillInParts = tvPrintBillInParts;
    this.tvPrinterI = tvPrinterI;
    this.tvPrinterII = tvPrinterII;
    this.tvPrinterInstructorSound = tvPrinterInstructorSound;
    this.tvPrinterSpacingFix = tvPrinterSpacingFix;
    this.tvProfileName = tvProfileName;
    this.tvProfilePhone = tvProfilePhone;
    this.tvQrPrintStatus = tvQrPrintStatus;
    this.tvQuickBill = tvQuickBill;
    this.tvRegionalLanguagePrint = tvRegionalLanguagePrint;
    this.tvRockchipSelectionStatus = tvRockchipSelectionStatus;
    this.tvRoundOffTotalAmountStatus = tvRoundOffTotalAmountStatus;
    this.tvSendBillToOwnerStatus = tvSendBillToOwnerStatus;
    this.tvSendBillToPartyStatus = tvSendBillToPartyStatus;
    this.tvShowBookmarkList = tvShowBookmarkList;
    this.tvShowStock = tvShowStock;
    this.tvTelpoSelectionStatus = tvTelpoSelectionStatus;
    this.tvTokenNoPrint = tvTokenNoPrint;
  }

  /**
   * Inflates activity_settings under an optional parent and returns its binding. The root supplies
   * layout parameters for the inflated tree. When attachToRoot is true, the tree is also added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the binding component with DataBindingUtil.getDefaultComponent(), so the
    // caller does not pass one. The value is whatever component was installed through
    // DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed R.layout.activity_settings resource and produces the
    // binding for that layout. The explicit type argument returns the result as this class without
    // a cast at the call site.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  /**
   * Inflates the layout with no parent and without attaching it. This suits a caller that will
   * attach the root view itself, for example by passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The call routes through the deprecated two-argument overload with the default component. For
    // example, inflate(inflater) becomes inflate(inflater, defaultComponent), which calls
    // inflateInternal(inflater, R.layout.activity_settings, null, false, defaultComponent).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, no parent is available to resolve the layout parameters of the layout's
    // top view. Callers attaching the view later should expect the parent they add it to to
    // determine its sizing.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * Creates a binding for a view tree that was already inflated from activity_settings, instead of
   * inflating a new one. The default binding component is supplied, just as in the inflate
   * overloads.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    // The view passed here must be the root of an activity_settings tree. The binding fields are
    // resolved from that existing tree rather than from fresh views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind takes the component first and the view second, the reverse of
    // this method's parameters. It returns a general ViewDataBinding, which the cast narrows to
    // this class for the fixed layout id.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
