/*
 * Holds typed references to the views of the settings screen layout, so activity code can reach
 * each switch, button, text field and container without findViewById lookups. Instances come only
 * through the static inflate and bind methods. These hand R.layout.activity_x_settings to
 * ViewDataBinding, which returns a concrete subclass, and that subclass passes the located views
 * into the constructor here. The constructor stores each view in a final field, so a reference a
 * caller holds stays the same object for the life of the binding. Callers read and change view
 * state directly through these fields; nothing in this class reads, checks or saves any setting
 * value.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;

/**
 * Declared abstract, so it cannot be created with new; callers get one from inflate or bind. Field
 * names are grouped by prefix: btn for buttons, cb for check boxes, container for layouts, cards
 * and scroll views, dd for dropdown text fields, et for text inputs, sw for switches, til for
 * input layouts and tv for text views. Every field is marked non-null, so callers use them without
 * null checks.
 */
public abstract class ActivityXSettingsBinding extends ViewDataBinding {
  /**
   * Nested binding for an included app bar; the views inside that bar are reached through this
   * object's own fields, not through fields of this class.
   */
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final MaterialButton btnBillingSettings;

  @NonNull
  public final MaterialButton btnBulkSms;

  @NonNull
  public final MaterialButton btnDiscountSettings;

  @NonNull
  public final MaterialButton btnEzoPremium;

  @NonNull
  public final MaterialButton btnOnlineDukanSettings;

  @NonNull
  public final MaterialButton btnOpenOffer;

  @NonNull
  public final MaterialButton btnPrintSettings;

  @NonNull
  public final MaterialButton btnSetFixedLoginOTP;

  @NonNull
  public final MaterialButton btnSettingsBTI;

  @NonNull
  public final MaterialButton btnSettingsBTII;

  @NonNull
  public final MaterialButton btnSettingsRockchipI;

  @NonNull
  public final MaterialButton btnSettingsRockchipII;

  @NonNull
  public final MaterialButton btnSettingsTelpoI;

  @NonNull
  public final MaterialButton btnSettingsTelpoII;

  @NonNull
  public final MaterialButton btnSettingsUSBI;

  @NonNull
  public final MaterialButton btnSettingsUSBII;

  @NonNull
  public final MaterialButton btnStaffSettings;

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

  @NonNull
  public final MaterialButton btnUploadData;

  /**
   * Check boxes are android.widget.CheckBox. isChecked reads the state and setChecked changes it,
   * and setChecked also fires any attached OnCheckedChangeListener. If saved state is restored
   * before listeners are attached, that restore is not mistaken for a user change.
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
  public final CheckBox cbRockchipI;

  @NonNull
  public final CheckBox cbRockchipII;

  @NonNull
  public final CheckBox cbTelpoI;

  @NonNull
  public final CheckBox cbTelpoII;

  /**
   * Containers are typed per field as LinearLayout, MaterialCardView or NestedScrollView. The
   * binding casts each located view to the declared type, so if a layout tag changes without the
   * field type changing here, building the binding fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout containerBillingSettingsI;

  @NonNull
  public final LinearLayout containerBillingSettingsII;

  @NonNull
  public final LinearLayout containerCalculatorBilling;

  /**
   * One of two MaterialCardView containers, the other being containerProfile. As cards they accept
   * card calls such as setCardBackgroundColor and setStrokeColor, as well as plain View calls such
   * as setVisibility and setOnClickListener.
   */
  @NonNull
  public final MaterialCardView containerChooseAppColors;

  @NonNull
  public final LinearLayout containerPrintSettings;

  @NonNull
  public final LinearLayout containerPrinterBTI;

  @NonNull
  public final LinearLayout containerPrinterBTII;

  @NonNull
  public final LinearLayout containerPrinterSettingsI;

  @NonNull
  public final LinearLayout containerPrinterSettingsII;

  @NonNull
  public final LinearLayout containerPrinterUSBI;

  @NonNull
  public final LinearLayout containerPrinterUSBII;

  @NonNull
  public final MaterialCardView containerProfile;

  @NonNull
  public final LinearLayout containerRockchipI;

  @NonNull
  public final LinearLayout containerRockchipII;

  /**
   * One of two NestedScrollView fields, the other being containerShortcuts. Each scrolls its own
   * content, so scrollTo or smoothScrollTo on one leaves the other's position unchanged.
   */
  @NonNull
  public final NestedScrollView containerSettings;

  @NonNull
  public final NestedScrollView containerShortcuts;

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

  @NonNull
  public final LinearLayout containerTelpoI;

  @NonNull
  public final LinearLayout containerTelpoII;

  /**
   * The dd fields are AppCompatAutoCompleteTextView. To show a preset choice without opening the
   * suggestion list, call setText(value, false), because the one-argument setText also runs the
   * filter. getText returns the displayed string, not a position in an adapter. ddExtraLinesAtEnd
   * is the only dd field with no til field of the same suffix.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView ddExtraLinesAtEnd;

  @NonNull
  public final AppCompatAutoCompleteTextView ddItemBarcodeScannerSpeed;

  @NonNull
  public final AppCompatAutoCompleteTextView ddItemCategoryListWidth;

  @NonNull
  public final AppCompatAutoCompleteTextView ddItemSelectorColumns;

  @NonNull
  public final AppCompatAutoCompleteTextView ddRegionalLanguageFontSize;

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

  /**
   * Shares its suffix with tilPrintFooter. The et field is the editable view that holds the text.
   * The til field is a TextInputLayout, whose setError and setHint change its own decoration and
   * not the text read from here.
   */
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

  /**
   * The only floating action button in this binding. As an ExtendedFloatingActionButton, shrink()
   * collapses it to its icon and extend() shows the label again.
   */
  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  /**
   * Switches are android.widget.Switch, and setChecked notifies listeners just as it does for the
   * check boxes. Every sw field has a tv field with the same suffix, for example swAutoPrint and
   * tvAutoPrint, so renaming a switch should keep its tv partner's name in step.
   */
  @NonNull
  public final Switch swAlphaNumericBarcodes;

  @NonNull
  public final Switch swAutoCashSale;

  @NonNull
  public final Switch swAutoMoneyIn;

  @NonNull
  public final Switch swAutoNextInvoice;

  @NonNull
  public final Switch swAutoPreviousSalePrice;

  @NonNull
  public final Switch swAutoPrint;

  @NonNull
  public final Switch swCalculatorBilling;

  @NonNull
  public final Switch swCalculatorBillingQuantity;

  @NonNull
  public final Switch swCalculatorBillingSalePrice;

  @NonNull
  public final Switch swDomainByEzo;

  @NonNull
  public final Switch swEzoAssistantStatus;

  @NonNull
  public final Switch swGenerateOnlineInvoiceNo;

  @NonNull
  public final Switch swGenerateOnlineMoneyInNo;

  @NonNull
  public final Switch swHorizontalViewStatus;

  @NonNull
  public final Switch swInvoiceBySalePerson;

  @NonNull
  public final Switch swItemBarcodeScanner;

  @NonNull
  public final Switch swItemPriceVariations;

  @NonNull
  public final Switch swItemsSortByCode;

  @NonNull
  public final Switch swLockNegativeStock;

  @NonNull
  public final Switch swLockSalePrice;

  @NonNull
  public final Switch swLogoPrint;

  @NonNull
  public final Switch swPendingKotSound;

  @NonNull
  public final Switch swPinAccessStatus;

  @NonNull
  public final Switch swPoweredByEzo;

  @NonNull
  public final Switch swPrinterII;

  @NonNull
  public final Switch swPrinterSpacingFix;

  @NonNull
  public final Switch swQrPrint;

  @NonNull
  public final Switch swRegionalLanguagePrint;

  @NonNull
  public final Switch swRestaurantItemSelectorStyle;

  @NonNull
  public final Switch swRockchipSelectionStatus;

  @NonNull
  public final Switch swRoundOffTotalAmountStatus;

  @NonNull
  public final Switch swSaleAmountSound;

  @NonNull
  public final Switch swShowBookmarkList;

  @NonNull
  public final Switch swShowFavouriteParties;

  @NonNull
  public final Switch swShowItemImages;

  @NonNull
  public final Switch swSyncOnlineInvoiceHold;

  @NonNull
  public final Switch swTaxMrpHsnPrint;

  @NonNull
  public final Switch swTelpoSelectionStatus;

  @NonNull
  public final Switch swTimeCut;

  @NonNull
  public final Switch swTokenNoPrint;

  /**
   * Four til fields share a suffix with a dd field, this one with ddItemBarcodeScannerSpeed. The
   * fifth, tilPrintFooter, matches etPrintFooter instead.
   */
  @NonNull
  public final TextInputLayout tilItemBarcodeScannerSpeed;

  @NonNull
  public final TextInputLayout tilItemCategoryListWidth;

  @NonNull
  public final TextInputLayout tilItemSelectorColumns;

  @NonNull
  public final TextInputLayout tilPrintFooter;

  @NonNull
  public final TextInputLayout tilRegionalLanguageFontSize;

  @NonNull
  public final TextView tvAlphaNumericBarcodes;

  @NonNull
  public final TextView tvAutoCashSale;

  @NonNull
  public final TextView tvAutoMoneyIn;

  @NonNull
  public final TextView tvAutoNextInvoice;

  @NonNull
  public final TextView tvAutoPreviousSalePrice;

  @NonNull
  public final TextView tvAutoPrint;

  @NonNull
  public final TextView tvCalculatorBilling;

  @NonNull
  public final TextView tvCalculatorBillingQuantity;

  @NonNull
  public final TextView tvCalculatorBillingSalePrice;

  @NonNull
  public final TextView tvDomainByEzo;

  @NonNull
  public final TextView tvEzoAssistantStatus;

  @NonNull
  public final TextView tvGenerateOnlineInvoiceNo;

  @NonNull
  public final TextView tvGenerateOnlineMoneyInNo;

  @NonNull
  public final TextView tvHorizontalViewStatus;

  @NonNull
  public final TextView tvInvoiceBySalePerson;

  @NonNull
  public final TextView tvItemBarcodeScanner;

  @NonNull
  public final TextView tvItemPriceVariations;

  @NonNull
  public final TextView tvItemsSortByCode;

  @NonNull
  public final TextView tvLockNegativeStock;

  @NonNull
  public final TextView tvLockSalePrice;

  @NonNull
  public final TextView tvLogoPrint;

  @NonNull
  public final TextView tvPendingKotSound;

  @NonNull
  public final TextView tvPinAccessStatus;

  @NonNull
  public final TextView tvPoweredByEzo;

  @NonNull
  public final TextView tvPrinterI;

  @NonNull
  public final TextView tvPrinterII;

  @NonNull
  public final TextView tvPrinterSpacingFix;

  /**
   * tvProfileName, tvProfilePhone and tvResetProfile share the Profile word with the
   * containerProfile card. Unlike most tv fields, these three and tvPrinterI have no sw
   * counterpart.
   */
  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfilePhone;

  @NonNull
  public final TextView tvQrPrint;

  @NonNull
  public final TextView tvRegionalLanguagePrint;

  @NonNull
  public final TextView tvResetProfile;

  @NonNull
  public final TextView tvRestaurantItemSelectorStyle;

  @NonNull
  public final TextView tvRockchipSelectionStatus;

  @NonNull
  public final TextView tvRoundOffTotalAmountStatus;

  @NonNull
  public final TextView tvSaleAmountSound;

  @NonNull
  public final TextView tvShowBookmarkList;

  @NonNull
  public final TextView tvShowFavouriteParties;

  @NonNull
  public final TextView tvShowItemImages;

  @NonNull
  public final TextView tvSyncOnlineInvoiceHold;

  @NonNull
  public final TextView tvTaxMrpHsnPrint;

  @NonNull
  public final TextView tvTelpoSelectionStatus;

  @NonNull
  public final TextView tvTimeCut;

  @NonNull
  public final TextView tvTokenNoPrint;

  /**
   * Takes every view by position. Many parameters share a type, so swapping two of the same type
   * still compiles but silently wires a field to the wrong view. The argument order must match
   * this parameter list exactly.
   */
  public ActivityXSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, MaterialButton btnBillingSettings,
      MaterialButton btnBulkSms, MaterialButton btnDiscountSettings, MaterialButton btnEzoPremium,
      MaterialButton btnOnlineDukanSettings, MaterialButton btnOpenOffer,
      MaterialButton btnPrintSettings, MaterialButton btnSetFixedLoginOTP,
      MaterialButton btnSettingsBTI, MaterialButton btnSettingsBTII,
      MaterialButton btnSettingsRockchipI, MaterialButton btnSettingsRockchipII,
      MaterialButton btnSettingsTelpoI, MaterialButton btnSettingsTelpoII,
      MaterialButton btnSettingsUSBI, MaterialButton btnSettingsUSBII,
      MaterialButton btnStaffSettings, MaterialButton btnTestPrintBTI,
      MaterialButton btnTestPrintBTII, MaterialButton btnTestPrintRockchipI,
      MaterialButton btnTestPrintRockchipII, MaterialButton btnTestPrintTelpoI,
      MaterialButton btnTestPrintTelpoII, MaterialButton btnTestPrintUSBI,
      MaterialButton btnTestPrintUSBII, MaterialButton btnUploadData, CheckBox cbPrinterBTI,
      CheckBox cbPrinterBTII, CheckBox cbPrinterUSBI, CheckBox cbPrinterUSBII, CheckBox cbRockchipI,
      CheckBox cbRockchipII, CheckBox cbTelpoI, CheckBox cbTelpoII,
      LinearLayout containerBillingSettingsI, LinearLayout containerBillingSettingsII,
      LinearLayout containerCalculatorBilling, MaterialCardView containerChooseAppColors,
      LinearLayout containerPrintSettings, LinearLayout containerPrinterBTI,
      LinearLayout containerPrinterBTII, LinearLayout containerPrinterSettingsI,
      LinearLayout containerPrinterSettingsII, LinearLayout containerPrinterUSBI,
      LinearLayout containerPrinterUSBII, MaterialCardView containerProfile,
      LinearLayout containerRockchipI, LinearLayout containerRockchipII,
      NestedScrollView containerSettings, NestedScrollView containerShortcuts,
      LinearLayout containerShortcutsBTI, LinearLayout containerShortcutsBTII,
      LinearLayout containerShortcutsRockchipI, LinearLayout containerShortcutsRockchipII,
      LinearLayout containerShortcutsTelpoI, LinearLayout containerShortcutsTelpoII,
      LinearLayout containerShortcutsUSBI, LinearLayout containerShortcutsUSBII,
      LinearLayout containerTelpoI, LinearLayout containerTelpoII,
      AppCompatAutoCompleteTextView ddExtraLinesAtEnd,
      AppCompatAutoCompleteTextView ddItemBarcodeScannerSpeed,
      AppCompatAutoCompleteTextView ddItemCategoryListWidth,
      AppCompatAutoCompleteTextView ddItemSelectorColumns,
      AppCompatAutoCompleteTextView ddRegionalLanguageFontSize, TextInputEditText etColumn2CharsI,
      TextInputEditText etColumn2CharsII, TextInputEditText etColumn3CharsI,
      TextInputEditText etColumn3CharsII, TextInputEditText etColumn4CharsI,
      TextInputEditText etColumn4CharsII, TextInputEditText etPrintFooter,
      TextInputEditText etPrinterCharsI, TextInputEditText etPrinterCharsII,
      TextInputEditText etPrinterDotsI, TextInputEditText etPrinterDotsII,
      ExtendedFloatingActionButton fabSave, Switch swAlphaNumericBarcodes, Switch swAutoCashSale,
      Switch swAutoMoneyIn, Switch swAutoNextInvoice, Switch swAutoPreviousSalePrice,
      Switch swAutoPrint, Switch swCalculatorBilling, Switch swCalculatorBillingQuantity,
      Switch swCalculatorBillingSalePrice, Switch swDomainByEzo, Switch swEzoAssistantStatus,
      Switch swGenerateOnlineInvoiceNo, Switch swGenerateOnlineMoneyInNo,
      Switch swHorizontalViewStatus, Switch swInvoiceBySalePerson, Switch swItemBarcodeScanner,
      Switch swItemPriceVariations, Switch swItemsSortByCode, Switch swLockNegativeStock,
      Switch swLockSalePrice, Switch swLogoPrint, Switch swPendingKotSound, Switch swPinAccessStatus,
      Switch swPoweredByEzo, Switch swPrinterII, Switch swPrinterSpacingFix, Switch swQrPrint,
      Switch swRegionalLanguagePrint, Switch swRestaurantItemSelectorStyle,
      Switch swRockchipSelectionStatus, Switch swRoundOffTotalAmountStatus, Switch swSaleAmountSound,
      Switch swShowBookmarkList, Switch swShowFavouriteParties, Switch swShowItemImages,
      Switch swSyncOnlineInvoiceHold, Switch swTaxMrpHsnPrint, Switch swTelpoSelectionStatus,
      Switch swTimeCut, Switch swTokenNoPrint, TextInputLayout tilItemBarcodeScannerSpeed,
      TextInputLayout tilItemCategoryListWidth, TextInputLayout tilItemSelectorColumns,
      TextInputLayout tilPrintFooter, TextInputLayout tilRegionalLanguageFontSize,
      TextView tvAlphaNumericBarcodes, TextView tvAutoCashSale, TextView tvAutoMoneyIn,
      TextView tvAutoNextInvoice, TextView tvAutoPreviousSalePrice, TextView tvAutoPrint,
      TextView tvCalculatorBilling, TextView tvCalculatorBillingQuantity,
      TextView tvCalculatorBillingSalePrice, TextView tvDomainByEzo, TextView tvEzoAssistantStatus,
      TextView tvGenerateOnlineInvoiceNo, TextView tvGenerateOnlineMoneyInNo,
      TextView tvHorizontalViewStatus, TextView tvInvoiceBySalePerson, TextView tvItemBarcodeScanner,
      TextView tvItemPriceVariations, TextView tvItemsSortByCode, TextView tvLockNegativeStock,
      TextView tvLockSalePrice, TextView tvLogoPrint, TextView tvPendingKotSound,
      TextView tvPinAccessStatus, TextView tvPoweredByEzo, TextView tvPrinterI, TextView tvPrinterII,
      TextView tvPrinterSpacingFix, TextView tvProfileName, TextView tvProfilePhone,
      TextView tvQrPrint, TextView tvRegionalLanguagePrint, TextView tvResetProfile,
      TextView tvRestaurantItemSelectorStyle, TextView tvRockchipSelectionStatus,
      TextView tvRoundOffTotalAmountStatus, TextView tvSaleAmountSound, TextView tvShowBookmarkList,
      TextView tvShowFavouriteParties, TextView tvShowItemImages, TextView tvSyncOnlineInvoiceHold,
      TextView tvTaxMrpHsnPrint, TextView tvTelpoSelectionStatus, TextView tvTimeCut,
      TextView tvTokenNoPrint) {
    // _bindingComponent is the optional component passed to inflate or bind, and it may be null.
    // _root becomes the view returned by getRoot(). _localFieldCount is handed to ViewDataBinding
    // for its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow declaration order. Java requires each final field to be assigned exactly
    // once here, so adding a view means a new field, a new parameter and a new line below.
    this.appBarSecondary = appBarSecondary;
    this.btnBillingSettings = btnBillingSettings;
    this.btnBulkSms = btnBulkSms;
    this.btnDiscountSettings = btnDiscountSettings;
    this.btnEzoPremium = btnEzoPremium;
    this.btnOnlineDukanSettings = btnOnlineDukanSettings;
    this.btnOpenOffer = btnOpenOffer;
    this.btnPrintSettings = btnPrintSettings;
    this.btnSetFixedLoginOTP = btnSetFixedLoginOTP;
    this.btnSettingsBTI = btnSettingsBTI;
    this.btnSettingsBTII = btnSettingsBTII;
    this.btnSettingsRockchipI = btnSettingsRockchipI;
    this.btnSettingsRockchipII = btnSettingsRockchipII;
    this.btnSettingsTelpoI = btnSettingsTelpoI;
    this.btnSettingsTelpoII = btnSettingsTelpoII;
    this.btnSettingsUSBI = btnSettingsUSBI;
    this.btnSettingsUSBII = btnSettingsUSBII;
    this.btnStaffSettings = btnStaffSettings;
    this.btnTestPrintBTI = btnTestPrintBTI;
    this.btnTestPrintBTII = btnTestPrintBTII;
    this.btnTestPrintRockchipI = btnTestPrintRockchipI;
    this.btnTestPrintRockchipII = btnTestPrintRockchipII;
    this.btnTestPrintTelpoI = btnTestPrintTelpoI;
    this.btnTestPrintTelpoII = btnTestPrintTelpoII;
    this.btnTestPrintUSBI = btnTestPrintUSBI;
    this.btnTestPrintUSBII = btnTestPrintUSBII;
    this.btnUploadData = btnUploadData;
    // Arguments are stored without any null check. The @NonNull annotations are not enforced at
    // run time, so a null argument would be kept and would only fail later, when a caller uses
    // that field.
    this.cbPrinterBTI = cbPrinterBTI;
    this.cbPrinterBTII = cbPrinterBTII;
    this.cbPrinterUSBI = cbPrinterUSBI;
    this.cbPrinterUSBII = cbPrinterUSBII;
    this.cbRockchipI = cbRockchipI;
    this.cbRockchipII = cbRockchipII;
    this.cbTelpoI = cbTelpoI;
    this.cbTelpoII = cbTelpoII;
    this.containerBillingSettingsI = containerBillingSettingsI;
    this.containerBillingSettingsII = containerBillingSettingsII;
    this.containerCalculatorBilling = containerCalculatorBilling;
    this.containerChooseAppColors = containerChooseAppColors;
    this.containerPrintSettings = containerPrintSettings;
    this.containerPrinterBTI = containerPrinterBTI;
    this.containerPrinterBTII = containerPrinterBTII;
    this.containerPrinterSettingsI = containerPrinterSettingsI;
    this.containerPrinterSettingsII = containerPrinterSettingsII;
    this.containerPrinterUSBI = containerPrinterUSBI;
    this.containerPrinterUSBII = containerPrinterUSBII;
    this.containerProfile = containerProfile;
    this.containerRockchipI = containerRockchipI;
    this.containerRockchipII = containerRockchipII;
    this.containerSettings = containerSettings;
    this.containerShortcuts = containerShortcuts;
    this.containerShortcutsBTI = containerShortcutsBTI;
    this.containerShortcutsBTII = containerShortcutsBTII;
    this.containerShortcutsRockchipI = containerShortcutsRockchipI;
    this.containerShortcutsRockchipII = containerShortcutsRockchipII;
    this.containerShortcutsTelpoI = containerShortcutsTelpoI;
    this.containerShortcutsTelpoII = containerShortcutsTelpoII;
    this.containerShortcutsUSBI = containerShortcutsUSBI;
    this.containerShortcutsUSBII = containerShortcutsUSBII;
    this.containerTelpoI = containerTelpoI;
    this.containerTelpoII = containerTelpoII;
    // The dd, et and til fields assigned from here on are the only text-bearing inputs. The sw and
    // tv assignments that follow are kept in matching alphabetical order, which makes it easier to
    // check a switch against its label.
    this.ddExtraLinesAtEnd = ddExtraLinesAtEnd;
    this.ddItemBarcodeScannerSpeed = ddItemBarcodeScannerSpeed;
    this.ddItemCategoryListWidth = ddItemCategoryListWidth;
    this.ddItemSelectorColumns = ddItemSelectorColumns;
    this.ddRegionalLanguageFontSize = ddRegionalLanguageFontSize;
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
    this.fabSave = fabSave;
    this.swAlphaNumericBarcodes = swAlphaNumericBarcodes;
    this.swAutoCashSale = swAutoCashSale;
    this.swAutoMoneyIn = swAutoMoneyIn;
    this.swAutoNextInvoice = swAutoNextInvoice;
    this.swAutoPreviousSalePrice = swAutoPreviousSalePrice;
    this.swAutoPrint = swAutoPrint;
    this.swCalculatorBilling = swCalculatorBilling;
    this.swCalculatorBillingQuantity = swCalculatorBillingQuantity;
    this.swCalculatorBillingSalePrice = swCalculatorBillingSalePrice;
    this.swDomainByEzo = swDomainByEzo;
    this.swEzoAssistantStatus = swEzoAssistantStatus;
    this.swGenerateOnlineInvoiceNo = swGenerateOnlineInvoiceNo;
    this.swGenerateOnlineMoneyInNo = swGenerateOnlineMoneyInNo;
    this.swHorizontalViewStatus = swHorizontalViewStatus;
    this.swInvoiceBySalePerson = swInvoiceBySalePerson;
    this.swItemBarcodeScanner = swItemBarcodeScanner;
    this.swItemPriceVariations = swItemPriceVariations;
    this.swItemsSortByCode = swItemsSortByCode;
    this.swLockNegativeStock = swLockNegativeStock;
    this.swLockSalePrice = swLockSalePrice;
    this.swLogoPrint = swLogoPrint;
    this.swPendingKotSound = swPendingKotSound;
    this.swPinAccessStatus = swPinAccessStatus;
    this.swPoweredByEzo = swPoweredByEzo;
    this.swPrinterII = swPrinterII;
    this.swPrinterSpacingFix = swPrinterSpacingFix;
    this.swQrPrint = swQrPrint;
    this.swRegionalLanguagePrint = swRegionalLanguagePrint;
    this.swRestaurantItemSelectorStyle = swRestaurantItemSelectorStyle;
    this.swRockchipSelectionStatus = swRockchipSelectionStatus;
    this.swRoundOffTotalAmountStatus = swRoundOffTotalAmountStatus;
    this.swSaleAmountSound = swSaleAmountSound;
    this.swShowBookmarkList = swShowBookmarkList;
    this.swShowFavouriteParties = swShowFavouriteParties;
    this.swShowItemImages = swShowItemImages;
    this.swSyncOnlineInvoiceHold = swSyncOnlineInvoiceHold;
    this.swTaxMrpHsnPrint = swTaxMrpHsnPrint;
    this.swTelpoSelectionStatus = swTelpoSelectionStatus;
    this.swTimeCut = swTimeCut;
    this.swTokenNoPrint = swTokenNoPrint;
    this.tilItemBarcodeScannerSpeed = tilItemBarcodeScannerSpeed;
    this.tilItemCategoryListWidth = tilItemCategoryListWidth;
    this.tilItemSelectorColumns = tilItemSelectorColumns;
    this.tilPrintFooter = tilPrintFooter;
    this.tilRegionalLanguageFontSize = tilRegionalLanguageFontSize;
    this.tvAlphaNumericBarcodes = tvAlphaNumericBarcodes;
    this.tvAutoCashSale = tvAutoCashSale;
    this.tvAutoMoneyIn = tvAutoMoneyIn;
    this.tvAutoNextInvoice = tvAutoNextInvoice;
    this.tvAutoPreviousSalePrice = tvAutoPreviousSalePrice;
    this.tvAutoPrint = tvAutoPrint;
    this.tvCalculatorBilling = tvCalculatorBilling;
    this.tvCalculatorBillingQuantity = tvCalculatorBillingQuantity;
    this.tvCalculatorBillingSalePrice = tvCalculatorBillingSalePrice;
    this.tvDomainByEzo = tvDomainByEzo;
    this.tvEzoAssistantStatus = tvEzoAssistantStatus;
    this.tvGenerateOnlineInvoiceNo = tvGenerateOnlineInvoiceNo;
    this.tvGenerateOnlineMoneyInNo = tvGenerateOnlineMoneyInNo;
    this.tvHorizontalViewStatus = tvHorizontalViewStatus;
    this.tvInvoiceBySalePerson = tvInvoiceBySalePerson;
    this.tvItemBarcodeScanner = tvItemBarcodeScanner;
    this.tvItemPriceVariations = tvItemPriceVariations;
    this.tvItemsSortByCode = tvItemsSortByCode;
    this.tvLockNegativeStock = tvLockNegativeStock;
    this.tvLockSalePrice = tvLockSalePrice;
    this.tvLogoPrint = tvLogoPrint;
    this.tvPendingKotSound = tvPendingKotSound;
    this.tvPinAccessStatus = tvPinAccessStatus;
    this.tvPoweredByEzo = tvPoweredByEzo;
    this.tvPrinterI = tvPrinterI;
    this.tvPrinterII = tvPrinterII;
    this.tvPrinterSpacingFix = tvPrinterSpacingFix;
    this.tvProfileName = tvProfileName;
    this.tvProfilePhone = tvProfilePhone;
    this.tvQrPrint = tvQrPrint;
    this.tvRegionalLanguagePrint = tvRegionalLanguagePrint;
    this.tvResetProfile = tvResetProfile;
    this.tvRestaurantItemSelectorStyle = tvRestaurantItemSelectorStyle;
    this.tvRockchipSelectionStatus = tvRockchipSelectionStatus;
    this.tvRoundOffTotalAmountStatus = tvRoundOffTotalAmountStatus;
    this.tvSaleAmountSound = tvSaleAmountSound;
    this.tvShowBookmarkList = tvShowBookmarkList;
    this.tvShowFavouriteParties = tvShowFavouriteParties;
    this.tvShowItemImages = tvShowItemImages;
    this.tvSyncOnlineInvoiceHold = tvSyncOnlineInvoiceHold;
    this.tvTaxMrpHsnPrint = tvTaxMrpHsnPrint;
    this.tvTelpoSelectionStatus = tvTelpoSelectionStatus;
    this.tvTimeCut = tvTimeCut;
    this.tvTokenNoPrint = tvTokenNoPrint;
  }

  /**
   * Inflates with the default component. root supplies layout params for the new root view, and
   * when attachToRoot is true the view is also added to root. With a null root and attachToRoot
   * false, the view stays detached and its params come only from the layout.
   */
  @NonNull
  public static ActivityXSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component registered through
    // DataBindingUtil.setDefaultComponent, or null if none was set. In that case the binding is
    // built with a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component. The three-argument overload above
   * supplies the default component and is the non-deprecated path.
   */
  @Deprecated
  @NonNull
  public static ActivityXSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id through DataBindingUtil and returns the binding
    // typed as this class. The explicit type argument fixes the return type of the generic call.
    return ViewDataBinding.<ActivityXSettingsBinding>inflateInternal(inflater, R.layout.activity_x_settings, root, attachToRoot, component);
  }

  /**
   * Suits an activity that calls setContentView(binding.getRoot()). There is no parent, so nothing
   * is attached and the caller places the root view itself.
   */
  @NonNull
  public static ActivityXSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated overload below, so both parentless inflate paths reach the
    // same inflateInternal call with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXSettingsBinding>inflateInternal(inflater, R.layout.activity_x_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component. The view passed in must be the root of R.layout.activity_x_settings.
   */
  public static ActivityXSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind in ViewDataBinding is declared to return ViewDataBinding, so the cast
    // narrows the result to this class for callers.
    return (ActivityXSettingsBinding)bind(component, view, R.layout.activity_x_settings);
  }
}
