/*
 * Maps Android layout resources to the binding classes that wrap their inflated views, for the
 * androidx data binding runtime, through the DataBinderMapper contract. layoutIds first turns a
 * layout resource id into a local number from 1 to 204. A switch on that number then checks the
 * root view's tag against the one string expected for that layout, and either builds the matching
 * binding or throws when the tag differs. Numbers 1 to 100 and 201 to 204 are handled inline in
 * getDataBinder; 101 to 150 and 151 to 200 go to two static helpers, chosen by splitting the
 * number into blocks of 50. Two nested tables answer the reverse questions: InnerLayoutIdLookup
 * turns a tag string into a layout resource id, and InnerBrLookup turns a property number into its
 * name.
 */
package in.co.cynotix;

import brisato.ccid.StringUtils2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.databinding.ActivityActiveDevicesBindingImpl;
import in.co.cynotix.databinding.ActivityAppSetupBindingImpl;
import in.co.cynotix.databinding.ActivityAuthGuardBindingImpl;
import in.co.cynotix.databinding.ActivityConfigureCalculatorBindingImpl;
import in.co.cynotix.databinding.ActivityConfigurePrinterBindingImpl;
import in.co.cynotix.databinding.ActivityEzoProBindingImpl;
import in.co.cynotix.databinding.ActivityFormBillItemBindingImpl;
import in.co.cynotix.databinding.ActivityFormCodeBindingImpl;
import in.co.cynotix.databinding.ActivityFormEstimateBindingImpl;
import in.co.cynotix.databinding.ActivityFormExpenseBindingImpl;
import in.co.cynotix.databinding.ActivityFormExpenseCategoryBindingImpl;
import in.co.cynotix.databinding.ActivityFormGreetingBindingImpl;
import in.co.cynotix.databinding.ActivityFormIngredientBindingImpl;
import in.co.cynotix.databinding.ActivityFormIngredientCategoryBindingImpl;
import in.co.cynotix.databinding.ActivityFormIngredientStockBindingImpl;
import in.co.cynotix.databinding.ActivityFormItemBindingImpl;
import in.co.cynotix.databinding.ActivityFormItemCategoryBindingImpl;
import in.co.cynotix.databinding.ActivityFormItemPriceBindingImpl;
import in.co.cynotix.databinding.ActivityFormItemQuantityBindingImpl;
import in.co.cynotix.databinding.ActivityFormItemStockBindingImpl;
import in.co.cynotix.databinding.ActivityFormItemUnitBindingImpl;
import in.co.cynotix.databinding.ActivityFormMoneyInBindingImpl;
import in.co.cynotix.databinding.ActivityFormMoneyOutBindingImpl;
import in.co.cynotix.databinding.ActivityFormPartyBindingImpl;
import in.co.cynotix.databinding.ActivityFormPartyCategoryBindingImpl;
import in.co.cynotix.databinding.ActivityFormProfileBindingImpl;
import in.co.cynotix.databinding.ActivityFormProfileGenerateBindingImpl;
import in.co.cynotix.databinding.ActivityFormPurchaseBindingImpl;
import in.co.cynotix.databinding.ActivityFormPurchaseReturnBindingImpl;
import in.co.cynotix.databinding.ActivityFormSaleBindingImpl;
import in.co.cynotix.databinding.ActivityFormSaleReturnBindingImpl;
import in.co.cynotix.databinding.ActivityFormStaffBindingImpl;
import in.co.cynotix.databinding.ActivityFormTemplatePdfBindingImpl;
import in.co.cynotix.databinding.ActivityGoogleMyBusinessBindingImpl;
import in.co.cynotix.databinding.ActivityHomeBindingImpl;
import in.co.cynotix.databinding.ActivityLedgerItemBindingImpl;
import in.co.cynotix.databinding.ActivityLedgerPartyBindingImpl;
import in.co.cynotix.databinding.ActivityListEstimateBindingImpl;
import in.co.cynotix.databinding.ActivityListExpenseBindingImpl;
import in.co.cynotix.databinding.ActivityListGreetingsBindingImpl;
import in.co.cynotix.databinding.ActivityListIngredientBindingImpl;
import in.co.cynotix.databinding.ActivityListItemBindingImpl;
import in.co.cynotix.databinding.ActivityListItemCategoryBindingImpl;
import in.co.cynotix.databinding.ActivityListKotBindingImpl;
import in.co.cynotix.databinding.ActivityListKotForSaleBindingImpl;
import in.co.cynotix.databinding.ActivityListLanguageBindingImpl;
import in.co.cynotix.databinding.ActivityListMoneyInBindingImpl;
import in.co.cynotix.databinding.ActivityListMoneyOutBindingImpl;
import in.co.cynotix.databinding.ActivityListPartyBindingImpl;
import in.co.cynotix.databinding.ActivityListPartyCategoryBindingImpl;
import in.co.cynotix.databinding.ActivityListPurchaseBindingImpl;
import in.co.cynotix.databinding.ActivityListPurchaseReturnBindingImpl;
import in.co.cynotix.databinding.ActivityListReportBindingImpl;
import in.co.cynotix.databinding.ActivityListSaleBindingImpl;
import in.co.cynotix.databinding.ActivityListSaleReturnBindingImpl;
import in.co.cynotix.databinding.ActivityListStaffBindingImpl;
import in.co.cynotix.databinding.ActivityLoginBindingImpl;
import in.co.cynotix.databinding.ActivityLogoutBindingImpl;
import in.co.cynotix.databinding.ActivityMandatoryUpdateBindingImpl;
import in.co.cynotix.databinding.ActivityMarketingToolsBindingImpl;
import in.co.cynotix.databinding.ActivityOfflineLedgerBindingImpl;
import in.co.cynotix.databinding.ActivityOnBoardingBusinessBindingImpl;
import in.co.cynotix.databinding.ActivityOnBoardingBusinessClothingBindingImpl;
import in.co.cynotix.databinding.ActivityOnBoardingBusinessKiranaBindingImpl;
import in.co.cynotix.databinding.ActivityOnBoardingBusinessRestaurantBindingImpl;
import in.co.cynotix.databinding.ActivityOnBoardingPrinterBindingImpl;
import in.co.cynotix.databinding.ActivityOnBoardingProfileBindingImpl;
import in.co.cynotix.databinding.ActivityOnBoardingStaffBindingImpl;
import in.co.cynotix.databinding.ActivityOnBoardingSyncBindingImpl;
import in.co.cynotix.databinding.ActivityPortableDocumentGeneratorBindingImpl;
import in.co.cynotix.databinding.ActivityPortableDocumentReportGeneratorBindingImpl;
import in.co.cynotix.databinding.ActivitySelectorItemBindingImpl;
import in.co.cynotix.databinding.ActivitySelectorPartyBindingImpl;
import in.co.cynotix.databinding.ActivitySelectorStaffBindingImpl;
import in.co.cynotix.databinding.ActivitySettingsBindingImpl;
import in.co.cynotix.databinding.ActivitySettingsColorBindingImpl;
import in.co.cynotix.databinding.ActivitySettingsDiscountBindingImpl;
import in.co.cynotix.databinding.ActivitySupportBindingImpl;
import in.co.cynotix.databinding.ActivityVerificationBindingImpl;
import in.co.cynotix.databinding.ActivityViewBillBindingImpl;
import in.co.cynotix.databinding.ActivityViewKotBindingImpl;
import in.co.cynotix.databinding.ActivityViewReceiptBindingImpl;
import in.co.cynotix.databinding.ActivityViewReportBindingImpl;
import in.co.cynotix.databinding.ActivityViewReportEndDayBindingImpl;
import in.co.cynotix.databinding.ActivityWaVerificationBindingImpl;
import in.co.cynotix.databinding.ActivityXConnectPrinterBillBindingImpl;
import in.co.cynotix.databinding.ActivityXConnectPrinterBindingImpl;
import in.co.cynotix.databinding.ActivityXConnectPrinterKotBindingImpl;
import in.co.cynotix.databinding.ActivityXConnectPrinterRockchipBindingImpl;
import in.co.cynotix.databinding.ActivityXFormEstimateBindingImpl;
import in.co.cynotix.databinding.ActivityXFormExpenseBindingImpl;
import in.co.cynotix.databinding.ActivityXFormGreetingBindingImpl;
import in.co.cynotix.databinding.ActivityXFormInvoiceItemBindingImpl;
import in.co.cynotix.databinding.ActivityXFormInvoiceItemQuantityBindingImpl;
import in.co.cynotix.databinding.ActivityXFormItemBindingImpl;
import in.co.cynotix.databinding.ActivityXFormItemCategoryBindingImpl;
import in.co.cynotix.databinding.ActivityXFormItemStockBindingImpl;
import in.co.cynotix.databinding.ActivityXFormItemUnitBindingImpl;
import in.co.cynotix.databinding.ActivityXFormMoneyInBindingImpl;
import in.co.cynotix.databinding.ActivityXFormMoneyOutBindingImpl;
import in.co.cynotix.databinding.ActivityXFormPartyBindingImpl;
import in.co.cynotix.databinding.ActivityXFormProfileBindingImpl;
import in.co.cynotix.databinding.ActivityXFormProfileGenerateBindingImpl;
import in.co.cynotix.databinding.ActivityXFormPurchaseBindingImpl;
import in.co.cynotix.databinding.ActivityXFormSaleBindingImpl;
import in.co.cynotix.databinding.ActivityXFormStaffBindingImpl;
import in.co.cynotix.databinding.ActivityXFormTemplatePdfBindingImpl;
import in.co.cynotix.databinding.ActivityXHomePageBindingImpl;
import in.co.cynotix.databinding.ActivityXIntentHandlerBindingImpl;
import in.co.cynotix.databinding.ActivityXLedgerPartyBindingImpl;
import in.co.cynotix.databinding.ActivityXListEstimateBindingImpl;
import in.co.cynotix.databinding.ActivityXListExpenseBindingImpl;
import in.co.cynotix.databinding.ActivityXListGreetingsBindingImpl;
import in.co.cynotix.databinding.ActivityXListItemBindingImpl;
import in.co.cynotix.databinding.ActivityXListItemCategoryBindingImpl;
import in.co.cynotix.databinding.ActivityXListMoneyInBindingImpl;
import in.co.cynotix.databinding.ActivityXListMoneyOutBindingImpl;
import in.co.cynotix.databinding.ActivityXListPartyBindingImpl;
import in.co.cynotix.databinding.ActivityXListPaymentsBindingImpl;
import in.co.cynotix.databinding.ActivityXListPurchaseBindingImpl;
import in.co.cynotix.databinding.ActivityXListSaleBindingImpl;
import in.co.cynotix.databinding.ActivityXListSettlementsBindingImpl;
import in.co.cynotix.databinding.ActivityXListStaffBindingImpl;
import in.co.cynotix.databinding.ActivityXLoginBindingImpl;
import in.co.cynotix.databinding.ActivityXOnBoardingProfileSetupBindingImpl;
import in.co.cynotix.databinding.ActivityXPortableDocumentGeneratorBindingImpl;
import in.co.cynotix.databinding.ActivityXProBindingImpl;
import in.co.cynotix.databinding.ActivityXProDetailsBindingImpl;
import in.co.cynotix.databinding.ActivityXProOfferBindingImpl;
import in.co.cynotix.databinding.ActivityXProOfferPlanBindingImpl;
import in.co.cynotix.databinding.ActivityXReportEndDayBindingImpl;
import in.co.cynotix.databinding.ActivityXReportsBindingImpl;
import in.co.cynotix.databinding.ActivityXSelectorItemBindingImpl;
import in.co.cynotix.databinding.ActivityXSelectorPartyBindingImpl;
import in.co.cynotix.databinding.ActivityXSettingsBindingImpl;
import in.co.cynotix.databinding.ActivityXSettingsColorBindingImpl;
import in.co.cynotix.databinding.ActivityXSettingsDiscountBindingImpl;
import in.co.cynotix.databinding.ActivityXSettingsOnlineDukanBindingImpl;
import in.co.cynotix.databinding.ActivityXSupportBindingImpl;
import in.co.cynotix.databinding.ActivityXSyncBindingImpl;
import in.co.cynotix.databinding.ActivityXUploadDataBindingImpl;
import in.co.cynotix.databinding.ActivityXVerificationBindingImpl;
import in.co.cynotix.databinding.ActivityXVerificationProfileDeleteBindingImpl;
import in.co.cynotix.databinding.ActivityXViewBillBindingImpl;
import in.co.cynotix.databinding.ActivityXViewKotPrintBindingImpl;
import in.co.cynotix.databinding.ActivityXViewReceiptBindingImpl;
import in.co.cynotix.databinding.FragmentBirthdayBindingImpl;
import in.co.cynotix.databinding.FragmentDatePickerViewBindingImpl;
import in.co.cynotix.databinding.FragmentGoogleMyBusinessDataBindingImpl;
import in.co.cynotix.databinding.FragmentReportDatePickerBindingImpl;
import in.co.cynotix.databinding.FragmentXItemSearchSelectionBindingImpl;
import in.co.cynotix.databinding.FragmentXModCalculatorBillingBindingImpl;
import in.co.cynotix.databinding.FragmentXModLoginOtpBindingImpl;
import in.co.cynotix.databinding.FragmentXModPinAccessBindingImpl;
import in.co.cynotix.databinding.FragmentXReportDatePickerBindingImpl;
import in.co.cynotix.databinding.FragmentXSectionBookmarkBindingImpl;
import in.co.cynotix.databinding.LayoutAppBarBindingImpl;
import in.co.cynotix.databinding.LayoutAppBarSecondaryBindingImpl;
import in.co.cynotix.databinding.LayoutDrawerBindingImpl;
import in.co.cynotix.databinding.LayoutDrawerHeaderBindingImpl;
import in.co.cynotix.databinding.PartyListOfParcelPageAdapterBindingImpl;
import in.co.cynotix.databinding.ViewEstimateBindingImpl;
import in.co.cynotix.databinding.ViewExpenseBindingImpl;
import in.co.cynotix.databinding.ViewGreetingsBusinessUiBindingImpl;
import in.co.cynotix.databinding.ViewMoneyInBindingImpl;
import in.co.cynotix.databinding.ViewMoneyOutBindingImpl;
import in.co.cynotix.databinding.ViewPurchaseBindingImpl;
import in.co.cynotix.databinding.ViewQrPaymentsBindingImpl;
import in.co.cynotix.databinding.ViewSaleBindingImpl;
import in.co.cynotix.databinding.XLayoutAppBarBindingImpl;
import in.co.cynotix.databinding.XLayoutAppBarSecondaryBindingImpl;
import in.co.cynotix.databinding.XLayoutDrawerBindingImpl;
import in.co.cynotix.databinding.XLayoutDrawerHeaderBindingImpl;
import in.co.cynotix.databinding.XViewEstimateBindingImpl;
import in.co.cynotix.databinding.XViewExpenseBindingImpl;
import in.co.cynotix.databinding.XViewExpenseLedgerBindingImpl;
import in.co.cynotix.databinding.XViewGreetingBindingImpl;
import in.co.cynotix.databinding.XViewItemBindingImpl;
import in.co.cynotix.databinding.XViewItemCategoryBindingImpl;
import in.co.cynotix.databinding.XViewItemCategoryShortcutBindingImpl;
import in.co.cynotix.databinding.XViewItemSelectedDefaultBindingImpl;
import in.co.cynotix.databinding.XViewItemSelectorDefaultBindingImpl;
import in.co.cynotix.databinding.XViewItemSelectorRestaurantBindingImpl;
import in.co.cynotix.databinding.XViewItemSelectorRestaurantImageBindingImpl;
import in.co.cynotix.databinding.XViewMoneyInBindingImpl;
import in.co.cynotix.databinding.XViewMoneyInLedgerBindingImpl;
import in.co.cynotix.databinding.XViewMoneyInPaymentModeBindingImpl;
import in.co.cynotix.databinding.XViewMoneyOutBindingImpl;
import in.co.cynotix.databinding.XViewMoneyOutLedgerBindingImpl;
import in.co.cynotix.databinding.XViewOpeningBalanceLedgerBindingImpl;
import in.co.cynotix.databinding.XViewPartyBindingImpl;
import in.co.cynotix.databinding.XViewPartySelectorBindingImpl;
import in.co.cynotix.databinding.XViewProfileSelectorBindingImpl;
import in.co.cynotix.databinding.XViewPurchaseBindingImpl;
import in.co.cynotix.databinding.XViewPurchaseLedgerBindingImpl;
import in.co.cynotix.databinding.XViewPurchaseReturnBindingImpl;
import in.co.cynotix.databinding.XViewPurchaseReturnLedgerBindingImpl;
import in.co.cynotix.databinding.XViewQrPaymentsBindingImpl;
import in.co.cynotix.databinding.XViewSaleBindingImpl;
import in.co.cynotix.databinding.XViewSaleLedgerBindingImpl;
import in.co.cynotix.databinding.XViewSaleReturnBindingImpl;
import in.co.cynotix.databinding.XViewSaleReturnLedgerBindingImpl;
import in.co.cynotix.databinding.XViewSectionsHeaderBindingImpl;
import in.co.cynotix.databinding.XViewStaffBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance behaves the same way. The three lookup tables are
 * static and are filled once by static initializers when the class loads, before any method here
 * can run. Every override is final, so a subclass cannot change how tags are checked or how local
 * numbers are dispatched. To add a layout, a maintainer must give it a constant, a layoutIds put,
 * an InnerLayoutIdLookup put and a case in the switch that matches its block, and all four must
 * agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0. layoutIds answers 0 for a resource it does not hold, and
   * getDataBinder reads 0 as "not a layout of this mapper", so no layout may use 0. Each value
   * must also be unique. Two equal constants in the same switch are rejected by Java as duplicate
   * case labels, but two equal constants split across different switches would compile and quietly
   * send one layout to the other's case.
   */
  private static final int LAYOUT_ACTIVITYACTIVEDEVICES = 1;

  private static final int LAYOUT_ACTIVITYAPPSETUP = 2;

  private static final int LAYOUT_ACTIVITYAUTHGUARD = 3;

  /**
   * Number 4 is in block (4-1)/50 = 0, like every number from 1 to 50. The block test after the
   * inline switch never uses block 0, so the case for this layout must stay inline in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCONFIGURECALCULATOR = 4;

  private static final int LAYOUT_ACTIVITYCONFIGUREPRINTER = 5;

  private static final int LAYOUT_ACTIVITYEZOPRO = 6;

  private static final int LAYOUT_ACTIVITYFORMBILLITEM = 7;

  private static final int LAYOUT_ACTIVITYFORMCODE = 8;

  private static final int LAYOUT_ACTIVITYFORMESTIMATE = 9;

  private static final int LAYOUT_ACTIVITYFORMEXPENSE = 10;

  private static final int LAYOUT_ACTIVITYFORMEXPENSECATEGORY = 11;

  private static final int LAYOUT_ACTIVITYFORMGREETING = 12;

  private static final int LAYOUT_ACTIVITYFORMINGREDIENT = 13;

  private static final int LAYOUT_ACTIVITYFORMINGREDIENTCATEGORY = 14;

  private static final int LAYOUT_ACTIVITYFORMINGREDIENTSTOCK = 15;

  private static final int LAYOUT_ACTIVITYFORMITEM = 16;

  private static final int LAYOUT_ACTIVITYFORMITEMCATEGORY = 17;

  private static final int LAYOUT_ACTIVITYFORMITEMPRICE = 18;

  private static final int LAYOUT_ACTIVITYFORMITEMQUANTITY = 19;

  private static final int LAYOUT_ACTIVITYFORMITEMSTOCK = 20;

  private static final int LAYOUT_ACTIVITYFORMITEMUNIT = 21;

  private static final int LAYOUT_ACTIVITYFORMMONEYIN = 22;

  private static final int LAYOUT_ACTIVITYFORMMONEYOUT = 23;

  private static final int LAYOUT_ACTIVITYFORMPARTY = 24;

  private static final int LAYOUT_ACTIVITYFORMPARTYCATEGORY = 25;

  private static final int LAYOUT_ACTIVITYFORMPROFILE = 26;

  private static final int LAYOUT_ACTIVITYFORMPROFILEGENERATE = 27;

  private static final int LAYOUT_ACTIVITYFORMPURCHASE = 28;

  private static final int LAYOUT_ACTIVITYFORMPURCHASERETURN = 29;

  private static final int LAYOUT_ACTIVITYFORMSALE = 30;

  private static final int LAYOUT_ACTIVITYFORMSALERETURN = 31;

  private static final int LAYOUT_ACTIVITYFORMSTAFF = 32;

  private static final int LAYOUT_ACTIVITYFORMTEMPLATEPDF = 33;

  private static final int LAYOUT_ACTIVITYGOOGLEMYBUSINESS = 34;

  /**
   * Id 35 is in block (35-1)/50 = 0, so its case is in the inline switch of getDataBinder rather
   * than in a helper. Any constant up to 100 must keep its case there, because the code after the
   * switch tests only blocks 2 and 3.
   */
  private static final int LAYOUT_ACTIVITYHOME = 35;

  private static final int LAYOUT_ACTIVITYLEDGERITEM = 36;

  private static final int LAYOUT_ACTIVITYLEDGERPARTY = 37;

  private static final int LAYOUT_ACTIVITYLISTESTIMATE = 38;

  private static final int LAYOUT_ACTIVITYLISTEXPENSE = 39;

  private static final int LAYOUT_ACTIVITYLISTGREETINGS = 40;

  private static final int LAYOUT_ACTIVITYLISTINGREDIENT = 41;

  private static final int LAYOUT_ACTIVITYLISTITEM = 42;

  private static final int LAYOUT_ACTIVITYLISTITEMCATEGORY = 43;

  private static final int LAYOUT_ACTIVITYLISTKOT = 44;

  private static final int LAYOUT_ACTIVITYLISTKOTFORSALE = 45;

  private static final int LAYOUT_ACTIVITYLISTLANGUAGE = 46;

  private static final int LAYOUT_ACTIVITYLISTMONEYIN = 47;

  private static final int LAYOUT_ACTIVITYLISTMONEYOUT = 48;

  private static final int LAYOUT_ACTIVITYLISTPARTY = 49;

  private static final int LAYOUT_ACTIVITYLISTPARTYCATEGORY = 50;

  private static final int LAYOUT_ACTIVITYLISTPURCHASE = 51;

  private static final int LAYOUT_ACTIVITYLISTPURCHASERETURN = 52;

  /**
   * Number 53 gives (53-1)/50 = 1, the first block beyond 50. Block 1 is also never dispatched to
   * a helper, which is why the inline switch carries every number from 51 to 100 as well as 1 to
   * 50.
   */
  private static final int LAYOUT_ACTIVITYLISTREPORT = 53;

  private static final int LAYOUT_ACTIVITYLISTSALE = 54;

  private static final int LAYOUT_ACTIVITYLISTSALERETURN = 55;

  private static final int LAYOUT_ACTIVITYLISTSTAFF = 56;

  private static final int LAYOUT_ACTIVITYLOGIN = 57;

  private static final int LAYOUT_ACTIVITYLOGOUT = 58;

  private static final int LAYOUT_ACTIVITYMANDATORYUPDATE = 59;

  private static final int LAYOUT_ACTIVITYMARKETINGTOOLS = 60;

  private static final int LAYOUT_ACTIVITYOFFLINELEDGER = 61;

  private static final int LAYOUT_ACTIVITYONBOARDINGBUSINESS = 62;

  private static final int LAYOUT_ACTIVITYONBOARDINGBUSINESSCLOTHING = 63;

  private static final int LAYOUT_ACTIVITYONBOARDINGBUSINESSKIRANA = 64;

  private static final int LAYOUT_ACTIVITYONBOARDINGBUSINESSRESTAURANT = 65;

  private static final int LAYOUT_ACTIVITYONBOARDINGPRINTER = 66;

  private static final int LAYOUT_ACTIVITYONBOARDINGPROFILE = 67;

  private static final int LAYOUT_ACTIVITYONBOARDINGSTAFF = 68;

  private static final int LAYOUT_ACTIVITYONBOARDINGSYNC = 69;

  private static final int LAYOUT_ACTIVITYPORTABLEDOCUMENTGENERATOR = 70;

  private static final int LAYOUT_ACTIVITYPORTABLEDOCUMENTREPORTGENERATOR = 71;

  private static final int LAYOUT_ACTIVITYSELECTORITEM = 72;

  private static final int LAYOUT_ACTIVITYSELECTORPARTY = 73;

  private static final int LAYOUT_ACTIVITYSELECTORSTAFF = 74;

  private static final int LAYOUT_ACTIVITYSETTINGS = 75;

  private static final int LAYOUT_ACTIVITYSETTINGSCOLOR = 76;

  private static final int LAYOUT_ACTIVITYSETTINGSDISCOUNT = 77;

  private static final int LAYOUT_ACTIVITYSUPPORT = 78;

  private static final int LAYOUT_ACTIVITYVERIFICATION = 79;

  private static final int LAYOUT_ACTIVITYVIEWBILL = 80;

  private static final int LAYOUT_ACTIVITYVIEWKOT = 81;

  private static final int LAYOUT_ACTIVITYVIEWRECEIPT = 82;

  private static final int LAYOUT_ACTIVITYVIEWREPORT = 83;

  private static final int LAYOUT_ACTIVITYVIEWREPORTENDDAY = 84;

  private static final int LAYOUT_ACTIVITYWAVERIFICATION = 85;

  /**
   * Numbers 86 to 89 are the four layouts whose names begin with activity_x_connect_printer; 86 is
   * the plain name and the suffixed ones follow it. Inserting a layout anywhere in this run shifts
   * every later number by one, which can move layouts across the 100/101, 150/151 and 200/201
   * edges and so into a different switch.
   */
  private static final int LAYOUT_ACTIVITYXCONNECTPRINTER = 86;

  private static final int LAYOUT_ACTIVITYXCONNECTPRINTERBILL = 87;

  private static final int LAYOUT_ACTIVITYXCONNECTPRINTERKOT = 88;

  private static final int LAYOUT_ACTIVITYXCONNECTPRINTERROCKCHIP = 89;

  private static final int LAYOUT_ACTIVITYXFORMESTIMATE = 90;

  private static final int LAYOUT_ACTIVITYXFORMEXPENSE = 91;

  private static final int LAYOUT_ACTIVITYXFORMGREETING = 92;

  private static final int LAYOUT_ACTIVITYXFORMINVOICEITEM = 93;

  private static final int LAYOUT_ACTIVITYXFORMINVOICEITEMQUANTITY = 94;

  private static final int LAYOUT_ACTIVITYXFORMITEM = 95;

  private static final int LAYOUT_ACTIVITYXFORMITEMCATEGORY = 96;

  private static final int LAYOUT_ACTIVITYXFORMITEMSTOCK = 97;

  private static final int LAYOUT_ACTIVITYXFORMITEMUNIT = 98;

  private static final int LAYOUT_ACTIVITYXFORMMONEYIN = 99;

  /**
   * 100 is the highest number the inline switch handles from the lower range. (100-1)/50 = 1, a
   * block the dispatch after the switch never tests, so this case must stay in getDataBinder. If
   * it were moved, the lookup would return null for this layout.
   */
  private static final int LAYOUT_ACTIVITYXFORMMONEYOUT = 100;

  /**
   * 101 is the first number served by getDataBinderForIds101To150, since (101-1)/50 = 2. Its case
   * must be either in that helper or in the inline switch. Placing it in the second helper would
   * leave it unmatched, and getDataBinder would return null.
   */
  private static final int LAYOUT_ACTIVITYXFORMPARTY = 101;

  private static final int LAYOUT_ACTIVITYXFORMPROFILE = 102;

  private static final int LAYOUT_ACTIVITYXFORMPROFILEGENERATE = 103;

  private static final int LAYOUT_ACTIVITYXFORMPURCHASE = 104;

  private static final int LAYOUT_ACTIVITYXFORMSALE = 105;

  private static final int LAYOUT_ACTIVITYXFORMSTAFF = 106;

  private static final int LAYOUT_ACTIVITYXFORMTEMPLATEPDF = 107;

  private static final int LAYOUT_ACTIVITYXHOMEPAGE = 108;

  private static final int LAYOUT_ACTIVITYXINTENTHANDLER = 109;

  private static final int LAYOUT_ACTIVITYXLEDGERPARTY = 110;

  private static final int LAYOUT_ACTIVITYXLISTESTIMATE = 111;

  private static final int LAYOUT_ACTIVITYXLISTEXPENSE = 112;

  private static final int LAYOUT_ACTIVITYXLISTGREETINGS = 113;

  private static final int LAYOUT_ACTIVITYXLISTITEM = 114;

  private static final int LAYOUT_ACTIVITYXLISTITEMCATEGORY = 115;

  private static final int LAYOUT_ACTIVITYXLISTMONEYIN = 116;

  private static final int LAYOUT_ACTIVITYXLISTMONEYOUT = 117;

  private static final int LAYOUT_ACTIVITYXLISTPARTY = 118;

  private static final int LAYOUT_ACTIVITYXLISTPAYMENTS = 119;

  private static final int LAYOUT_ACTIVITYXLISTPURCHASE = 120;

  private static final int LAYOUT_ACTIVITYXLISTSALE = 121;

  private static final int LAYOUT_ACTIVITYXLISTSETTLEMENTS = 122;

  private static final int LAYOUT_ACTIVITYXLISTSTAFF = 123;

  private static final int LAYOUT_ACTIVITYXLOGIN = 124;

  private static final int LAYOUT_ACTIVITYXONBOARDINGPROFILESETUP = 125;

  private static final int LAYOUT_ACTIVITYXPORTABLEDOCUMENTGENERATOR = 126;

  private static final int LAYOUT_ACTIVITYXPRO = 127;

  private static final int LAYOUT_ACTIVITYXPRODETAILS = 128;

  private static final int LAYOUT_ACTIVITYXPROOFFER = 129;

  /**
   * Value 130 belongs to the layout activity_x_pro_offer_plan: the layoutIds put and the switch
   * case both use this constant, and that case expects the tag layout/activity_x_pro_offer_plan_0.
   * The pairing rests on the value, not on how the constant's name is spelled.
   */
  private static final int LAYOUT_ACTIVITYXPROOFERPLAN = 130;

  private static final int LAYOUT_ACTIVITYXREPORTENDDAY = 131;

  private static final int LAYOUT_ACTIVITYXREPORTS = 132;

  private static final int LAYOUT_ACTIVITYXSELECTORITEM = 133;

  private static final int LAYOUT_ACTIVITYXSELECTORPARTY = 134;

  private static final int LAYOUT_ACTIVITYXSETTINGS = 135;

  private static final int LAYOUT_ACTIVITYXSETTINGSCOLOR = 136;

  private static final int LAYOUT_ACTIVITYXSETTINGSDISCOUNT = 137;

  private static final int LAYOUT_ACTIVITYXSETTINGSONLINEDUKAN = 138;

  private static final int LAYOUT_ACTIVITYXSUPPORT = 139;

  private static final int LAYOUT_ACTIVITYXSYNC = 140;

  private static final int LAYOUT_ACTIVITYXUPLOADDATA = 141;

  private static final int LAYOUT_ACTIVITYXVERIFICATION = 142;

  private static final int LAYOUT_ACTIVITYXVERIFICATIONPROFILEDELETE = 143;

  private static final int LAYOUT_ACTIVITYXVIEWBILL = 144;

  private static final int LAYOUT_ACTIVITYXVIEWKOTPRINT = 145;

  /**
   * 146 is the last activity layout. The fragment layouts that follow, 147 to 156, straddle the
   * helper boundary: 147 to 150 are in block 2 and handled by the first helper, and 151 to 156 are
   * in block 3 and handled by the second.
   */
  private static final int LAYOUT_ACTIVITYXVIEWRECEIPT = 146;

  /**
   * 147 gives (147-1)/50 = 2. This is the first fragment layout and the first case in
   * getDataBinderForIds101To150 whose name does not begin with activity.
   */
  private static final int LAYOUT_FRAGMENTBIRTHDAY = 147;

  private static final int LAYOUT_FRAGMENTDATEPICKERVIEW = 148;

  private static final int LAYOUT_FRAGMENTGOOGLEMYBUSINESSDATA = 149;

  /**
   * 150 closes block 2, because (150-1)/50 = 2 while 151 gives 3. This is therefore the last case
   * getDataBinderForIds101To150 needs. A layout inserted before it would push this layout to 151,
   * and its case would then have to move to the second helper.
   */
  private static final int LAYOUT_FRAGMENTREPORTDATEPICKER = 150;

  /**
   * 151 opens block 3, since (151-1)/50 = 3. Its case is the first in getDataBinderForIds151To200,
   * even though it is a fragment layout like the four numbers just before it.
   */
  private static final int LAYOUT_FRAGMENTXITEMSEARCHSELECTION = 151;

  private static final int LAYOUT_FRAGMENTXMODCALCULATORBILLING = 152;

  private static final int LAYOUT_FRAGMENTXMODLOGINOTP = 153;

  private static final int LAYOUT_FRAGMENTXMODPINACCESS = 154;

  private static final int LAYOUT_FRAGMENTXREPORTDATEPICKER = 155;

  private static final int LAYOUT_FRAGMENTXSECTIONBOOKMARK = 156;

  /**
   * Numbers 157 to 160 are the four layouts whose names start with layout_. They are in block 3,
   * as (157-1)/50 = 3 and (160-1)/50 = 3, so the second helper matches them.
   */
  private static final int LAYOUT_LAYOUTAPPBAR = 157;

  private static final int LAYOUT_LAYOUTAPPBARSECONDARY = 158;

  private static final int LAYOUT_LAYOUTDRAWER = 159;

  private static final int LAYOUT_LAYOUTDRAWERHEADER = 160;

  /**
   * 161 is the single layout party_list_of_parcel_page_adapter. It sits between the layout_ group
   * and the view_ group and is also handled in block 3.
   */
  private static final int LAYOUT_PARTYLISTOFPARCELPAGEADAPTER = 161;

  /**
   * Numbers 162 to 169 are the view_ layouts, from view_estimate to view_sale. Every one gives
   * block 3, for example (169-1)/50 = 3.
   */
  private static final int LAYOUT_VIEWESTIMATE = 162;

  private static final int LAYOUT_VIEWEXPENSE = 163;

  private static final int LAYOUT_VIEWGREETINGSBUSINESSUI = 164;

  private static final int LAYOUT_VIEWMONEYIN = 165;

  private static final int LAYOUT_VIEWMONEYOUT = 166;

  private static final int LAYOUT_VIEWPURCHASE = 167;

  private static final int LAYOUT_VIEWQRPAYMENTS = 168;

  private static final int LAYOUT_VIEWSALE = 169;

  /**
   * Numbers 170 to 173 are the x_layout_ layouts, the counterparts of 157 to 160 under the x_
   * prefix. They are in block 3 as well.
   */
  private static final int LAYOUT_XLAYOUTAPPBAR = 170;

  private static final int LAYOUT_XLAYOUTAPPBARSECONDARY = 171;

  private static final int LAYOUT_XLAYOUTDRAWER = 172;

  private static final int LAYOUT_XLAYOUTDRAWERHEADER = 173;

  /**
   * Numbers 174 to 204 are the x_view_ layouts. They span the last block edge: 174 to 200 are
   * matched in getDataBinderForIds151To200, and 201 to 204 in the inline switch.
   */
  private static final int LAYOUT_XVIEWESTIMATE = 174;

  private static final int LAYOUT_XVIEWEXPENSE = 175;

  private static final int LAYOUT_XVIEWEXPENSELEDGER = 176;

  private static final int LAYOUT_XVIEWGREETING = 177;

  private static final int LAYOUT_XVIEWITEM = 178;

  private static final int LAYOUT_XVIEWITEMCATEGORY = 179;

  private static final int LAYOUT_XVIEWITEMCATEGORYSHORTCUT = 180;

  private static final int LAYOUT_XVIEWITEMSELECTEDDEFAULT = 181;

  private static final int LAYOUT_XVIEWITEMSELECTORDEFAULT = 182;

  private static final int LAYOUT_XVIEWITEMSELECTORRESTAURANT = 183;

  private static final int LAYOUT_XVIEWITEMSELECTORRESTAURANTIMAGE = 184;

  private static final int LAYOUT_XVIEWMONEYIN = 185;

  private static final int LAYOUT_XVIEWMONEYINLEDGER = 186;

  private static final int LAYOUT_XVIEWMONEYINPAYMENTMODE = 187;

  private static final int LAYOUT_XVIEWMONEYOUT = 188;

  private static final int LAYOUT_XVIEWMONEYOUTLEDGER = 189;

  private static final int LAYOUT_XVIEWOPENINGBALANCELEDGER = 190;

  private static final int LAYOUT_XVIEWPARTY = 191;

  private static final int LAYOUT_XVIEWPARTYSELECTOR = 192;

  private static final int LAYOUT_XVIEWPROFILESELECTOR = 193;

  private static final int LAYOUT_XVIEWPURCHASE = 194;

  private static final int LAYOUT_XVIEWPURCHASELEDGER = 195;

  private static final int LAYOUT_XVIEWPURCHASERETURN = 196;

  private static final int LAYOUT_XVIEWPURCHASERETURNLEDGER = 197;

  private static final int LAYOUT_XVIEWQRPAYMENTS = 198;

  private static final int LAYOUT_XVIEWSALE = 199;

  /**
   * 200 is the last number of block 3, since (200-1)/50 = 3. 201 already gives (201-1)/50 = 4.
   */
  private static final int LAYOUT_XVIEWSALELEDGER = 200;

  /**
   * 201 to 204 would compute block 4, which the dispatch in getDataBinder does not test. These
   * four cases are therefore written at the end of the inline switch, after 100, and are matched
   * before the block step is reached.
   */
  private static final int LAYOUT_XVIEWSALERETURN = 201;

  private static final int LAYOUT_XVIEWSALERETURNLEDGER = 202;

  private static final int LAYOUT_XVIEWSECTIONSHEADER = 203;

  /**
   * 204 is the highest local number. It equals the capacity given to layoutIds and to
   * InnerLayoutIdLookup, and the number of puts in each of their static blocks.
   */
  private static final int LAYOUT_XVIEWSTAFF = 204;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray keeps
   * its keys sorted and answers get by binary search, returning 0 for a missing key; getDataBinder
   * relies on that 0 to mean "unknown layout". The initial capacity of 204 equals the number of
   * puts below, so filling it does not make the arrays grow.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(204);

  static {
    // Each put pairs one layout resource with its local number. The key is whatever value R
    // assigns to the layout, so only the pairing matters: SparseIntArray sorts the keys itself,
    // and the order of these lines has no effect on lookups.
    layoutIds.put(R.layout.activity_active_devices, LAYOUT_ACTIVITYACTIVEDEVICES);
    layoutIds.put(R.layout.activity_app_setup, LAYOUT_ACTIVITYAPPSETUP);
    layoutIds.put(R.layout.activity_auth_guard, LAYOUT_ACTIVITYAUTHGUARD);
    layoutIds.put(R.layout.activity_configure_calculator, LAYOUT_ACTIVITYCONFIGURECALCULATOR);
    layoutIds.put(R.layout.activity_configure_printer, LAYOUT_ACTIVITYCONFIGUREPRINTER);
    layoutIds.put(R.layout.activity_ezo_pro, LAYOUT_ACTIVITYEZOPRO);
    layoutIds.put(R.layout.activity_form_bill_item, LAYOUT_ACTIVITYFORMBILLITEM);
    layoutIds.put(R.layout.activity_form_code, LAYOUT_ACTIVITYFORMCODE);
    layoutIds.put(R.layout.activity_form_estimate, LAYOUT_ACTIVITYFORMESTIMATE);
    layoutIds.put(R.layout.activity_form_expense, LAYOUT_ACTIVITYFORMEXPENSE);
    layoutIds.put(R.layout.activity_form_expense_category, LAYOUT_ACTIVITYFORMEXPENSECATEGORY);
    layoutIds.put(R.layout.activity_form_greeting, LAYOUT_ACTIVITYFORMGREETING);
    layoutIds.put(R.layout.activity_form_ingredient, LAYOUT_ACTIVITYFORMINGREDIENT);
    layoutIds.put(R.layout.activity_form_ingredient_category, LAYOUT_ACTIVITYFORMINGREDIENTCATEGORY);
    layoutIds.put(R.layout.activity_form_ingredient_stock, LAYOUT_ACTIVITYFORMINGREDIENTSTOCK);
    layoutIds.put(R.layout.activity_form_item, LAYOUT_ACTIVITYFORMITEM);
    layoutIds.put(R.layout.activity_form_item_category, LAYOUT_ACTIVITYFORMITEMCATEGORY);
    layoutIds.put(R.layout.activity_form_item_price, LAYOUT_ACTIVITYFORMITEMPRICE);
    layoutIds.put(R.layout.activity_form_item_quantity, LAYOUT_ACTIVITYFORMITEMQUANTITY);
    layoutIds.put(R.layout.activity_form_item_stock, LAYOUT_ACTIVITYFORMITEMSTOCK);
    layoutIds.put(R.layout.activity_form_item_unit, LAYOUT_ACTIVITYFORMITEMUNIT);
    layoutIds.put(R.layout.activity_form_money_in, LAYOUT_ACTIVITYFORMMONEYIN);
    layoutIds.put(R.layout.activity_form_money_out, LAYOUT_ACTIVITYFORMMONEYOUT);
    layoutIds.put(R.layout.activity_form_party, LAYOUT_ACTIVITYFORMPARTY);
    layoutIds.put(R.layout.activity_form_party_category, LAYOUT_ACTIVITYFORMPARTYCATEGORY);
    layoutIds.put(R.layout.activity_form_profile, LAYOUT_ACTIVITYFORMPROFILE);
    layoutIds.put(R.layout.activity_form_profile_generate, LAYOUT_ACTIVITYFORMPROFILEGENERATE);
    layoutIds.put(R.layout.activity_form_purchase, LAYOUT_ACTIVITYFORMPURCHASE);
    layoutIds.put(R.layout.activity_form_purchase_return, LAYOUT_ACTIVITYFORMPURCHASERETURN);
    layoutIds.put(R.layout.activity_form_sale, LAYOUT_ACTIVITYFORMSALE);
    layoutIds.put(R.layout.activity_form_sale_return, LAYOUT_ACTIVITYFORMSALERETURN);
    layoutIds.put(R.layout.activity_form_staff, LAYOUT_ACTIVITYFORMSTAFF);
    layoutIds.put(R.layout.activity_form_template_pdf, LAYOUT_ACTIVITYFORMTEMPLATEPDF);
    layoutIds.put(R.layout.activity_google_my_business, LAYOUT_ACTIVITYGOOGLEMYBUSINESS);
    layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutIds.put(R.layout.activity_ledger_item, LAYOUT_ACTIVITYLEDGERITEM);
    layoutIds.put(R.layout.activity_ledger_party, LAYOUT_ACTIVITYLEDGERPARTY);
    layoutIds.put(R.layout.activity_list_estimate, LAYOUT_ACTIVITYLISTESTIMATE);
    layoutIds.put(R.layout.activity_list_expense, LAYOUT_ACTIVITYLISTEXPENSE);
    layoutIds.put(R.layout.activity_list_greetings, LAYOUT_ACTIVITYLISTGREETINGS);
    layoutIds.put(R.layout.activity_list_ingredient, LAYOUT_ACTIVITYLISTINGREDIENT);
    layoutIds.put(R.layout.activity_list_item, LAYOUT_ACTIVITYLISTITEM);
    layoutIds.put(R.layout.activity_list_item_category, LAYOUT_ACTIVITYLISTITEMCATEGORY);
    layoutIds.put(R.layout.activity_list_kot, LAYOUT_ACTIVITYLISTKOT);
    layoutIds.put(R.layout.activity_list_kot_for_sale, LAYOUT_ACTIVITYLISTKOTFORSALE);
    layoutIds.put(R.layout.activity_list_language, LAYOUT_ACTIVITYLISTLANGUAGE);
    layoutIds.put(R.layout.activity_list_money_in, LAYOUT_ACTIVITYLISTMONEYIN);
    layoutIds.put(R.layout.activity_list_money_out, LAYOUT_ACTIVITYLISTMONEYOUT);
    layoutIds.put(R.layout.activity_list_party, LAYOUT_ACTIVITYLISTPARTY);
    layoutIds.put(R.layout.activity_list_party_category, LAYOUT_ACTIVITYLISTPARTYCATEGORY);
    layoutIds.put(R.layout.activity_list_purchase, LAYOUT_ACTIVITYLISTPURCHASE);
    layoutIds.put(R.layout.activity_list_purchase_return, LAYOUT_ACTIVITYLISTPURCHASERETURN);
    layoutIds.put(R.layout.activity_list_report, LAYOUT_ACTIVITYLISTREPORT);
    layoutIds.put(R.layout.activity_list_sale, LAYOUT_ACTIVITYLISTSALE);
    layoutIds.put(R.layout.activity_list_sale_return, LAYOUT_ACTIVITYLISTSALERETURN);
    layoutIds.put(R.layout.activity_list_staff, LAYOUT_ACTIVITYLISTSTAFF);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_logout, LAYOUT_ACTIVITYLOGOUT);
    layoutIds.put(R.layout.activity_mandatory_update, LAYOUT_ACTIVITYMANDATORYUPDATE);
    layoutIds.put(R.layout.activity_marketing_tools, LAYOUT_ACTIVITYMARKETINGTOOLS);
    layoutIds.put(R.layout.activity_offline_ledger, LAYOUT_ACTIVITYOFFLINELEDGER);
    layoutIds.put(R.layout.activity_on_boarding_business, LAYOUT_ACTIVITYONBOARDINGBUSINESS);
    layoutIds.put(R.layout.activity_on_boarding_business_clothing, LAYOUT_ACTIVITYONBOARDINGBUSINESSCLOTHING);
    layoutIds.put(R.layout.activity_on_boarding_business_kirana, LAYOUT_ACTIVITYONBOARDINGBUSINESSKIRANA);
    layoutIds.put(R.layout.activity_on_boarding_business_restaurant, LAYOUT_ACTIVITYONBOARDINGBUSINESSRESTAURANT);
    layoutIds.put(R.layout.activity_on_boarding_printer, LAYOUT_ACTIVITYONBOARDINGPRINTER);
    layoutIds.put(R.layout.activity_on_boarding_profile, LAYOUT_ACTIVITYONBOARDINGPROFILE);
    layoutIds.put(R.layout.activity_on_boarding_staff, LAYOUT_ACTIVITYONBOARDINGSTAFF);
    layoutIds.put(R.layout.activity_on_boarding_sync, LAYOUT_ACTIVITYONBOARDINGSYNC);
    layoutIds.put(R.layout.activity_portable_document_generator, LAYOUT_ACTIVITYPORTABLEDOCUMENTGENERATOR);
    layoutIds.put(R.layout.activity_portable_document_report_generator, LAYOUT_ACTIVITYPORTABLEDOCUMENTREPORTGENERATOR);
    layoutIds.put(R.layout.activity_selector_item, LAYOUT_ACTIVITYSELECTORITEM);
    layoutIds.put(R.layout.activity_selector_party, LAYOUT_ACTIVITYSELECTORPARTY);
    layoutIds.put(R.layout.activity_selector_staff, LAYOUT_ACTIVITYSELECTORSTAFF);
    layoutIds.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    layoutIds.put(R.layout.activity_settings_color, LAYOUT_ACTIVITYSETTINGSCOLOR);
    layoutIds.put(R.layout.activity_settings_discount, LAYOUT_ACTIVITYSETTINGSDISCOUNT);
    layoutIds.put(R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    layoutIds.put(R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
    layoutIds.put(R.layout.activity_view_bill, LAYOUT_ACTIVITYVIEWBILL);
    layoutIds.put(R.layout.activity_view_kot, LAYOUT_ACTIVITYVIEWKOT);
    layoutIds.put(R.layout.activity_view_receipt, LAYOUT_ACTIVITYVIEWRECEIPT);
    layoutIds.put(R.layout.activity_view_report, LAYOUT_ACTIVITYVIEWREPORT);
    layoutIds.put(R.layout.activity_view_report_end_day, LAYOUT_ACTIVITYVIEWREPORTENDDAY);
    layoutIds.put(R.layout.activity_wa_verification, LAYOUT_ACTIVITYWAVERIFICATION);
    layoutIds.put(R.layout.activity_x_connect_printer, LAYOUT_ACTIVITYXCONNECTPRINTER);
    layoutIds.put(R.layout.activity_x_connect_printer_bill, LAYOUT_ACTIVITYXCONNECTPRINTERBILL);
    layoutIds.put(R.layout.activity_x_connect_printer_kot, LAYOUT_ACTIVITYXCONNECTPRINTERKOT);
    layoutIds.put(R.layout.activity_x_connect_printer_rockchip, LAYOUT_ACTIVITYXCONNECTPRINTERROCKCHIP);
    layoutIds.put(R.layout.activity_x_form_estimate, LAYOUT_ACTIVITYXFORMESTIMATE);
    layoutIds.put(R.layout.activity_x_form_expense, LAYOUT_ACTIVITYXFORMEXPENSE);
    layoutIds.put(R.layout.activity_x_form_greeting, LAYOUT_ACTIVITYXFORMGREETING);
    layoutIds.put(R.layout.activity_x_form_invoice_item, LAYOUT_ACTIVITYXFORMINVOICEITEM);
    layoutIds.put(R.layout.activity_x_form_invoice_item_quantity, LAYOUT_ACTIVITYXFORMINVOICEITEMQUANTITY);
    layoutIds.put(R.layout.activity_x_form_item, LAYOUT_ACTIVITYXFORMITEM);
    layoutIds.put(R.layout.activity_x_form_item_category, LAYOUT_ACTIVITYXFORMITEMCATEGORY);
    layoutIds.put(R.layout.activity_x_form_item_stock, LAYOUT_ACTIVITYXFORMITEMSTOCK);
    layoutIds.put(R.layout.activity_x_form_item_unit, LAYOUT_ACTIVITYXFORMITEMUNIT);
    layoutIds.put(R.layout.activity_x_form_money_in, LAYOUT_ACTIVITYXFORMMONEYIN);
    // activity_x_form_money_out gets 100, the last number of the lower range. Its case is in the
    // inline switch of getDataBinder.
    layoutIds.put(R.layout.activity_x_form_money_out, LAYOUT_ACTIVITYXFORMMONEYOUT);
    // activity_x_form_party gets 101. It is the first layout whose number is passed to
    // getDataBinderForIds101To150.
    layoutIds.put(R.layout.activity_x_form_party, LAYOUT_ACTIVITYXFORMPARTY);
    layoutIds.put(R.layout.activity_x_form_profile, LAYOUT_ACTIVITYXFORMPROFILE);
    layoutIds.put(R.layout.activity_x_form_profile_generate, LAYOUT_ACTIVITYXFORMPROFILEGENERATE);
    layoutIds.put(R.layout.activity_x_form_purchase, LAYOUT_ACTIVITYXFORMPURCHASE);
    layoutIds.put(R.layout.activity_x_form_sale, LAYOUT_ACTIVITYXFORMSALE);
    layoutIds.put(R.layout.activity_x_form_staff, LAYOUT_ACTIVITYXFORMSTAFF);
    layoutIds.put(R.layout.activity_x_form_template_pdf, LAYOUT_ACTIVITYXFORMTEMPLATEPDF);
    layoutIds.put(R.layout.activity_x_home_page, LAYOUT_ACTIVITYXHOMEPAGE);
    layoutIds.put(R.layout.activity_x_intent_handler, LAYOUT_ACTIVITYXINTENTHANDLER);
    layoutIds.put(R.layout.activity_x_ledger_party, LAYOUT_ACTIVITYXLEDGERPARTY);
    layoutIds.put(R.layout.activity_x_list_estimate, LAYOUT_ACTIVITYXLISTESTIMATE);
    layoutIds.put(R.layout.activity_x_list_expense, LAYOUT_ACTIVITYXLISTEXPENSE);
    layoutIds.put(R.layout.activity_x_list_greetings, LAYOUT_ACTIVITYXLISTGREETINGS);
    layoutIds.put(R.layout.activity_x_list_item, LAYOUT_ACTIVITYXLISTITEM);
    layoutIds.put(R.layout.activity_x_list_item_category, LAYOUT_ACTIVITYXLISTITEMCATEGORY);
    layoutIds.put(R.layout.activity_x_list_money_in, LAYOUT_ACTIVITYXLISTMONEYIN);
    layoutIds.put(R.layout.activity_x_list_money_out, LAYOUT_ACTIVITYXLISTMONEYOUT);
    layoutIds.put(R.layout.activity_x_list_party, LAYOUT_ACTIVITYXLISTPARTY);
    layoutIds.put(R.layout.activity_x_list_payments, LAYOUT_ACTIVITYXLISTPAYMENTS);
    layoutIds.put(R.layout.activity_x_list_purchase, LAYOUT_ACTIVITYXLISTPURCHASE);
    layoutIds.put(R.layout.activity_x_list_sale, LAYOUT_ACTIVITYXLISTSALE);
    layoutIds.put(R.layout.activity_x_list_settlements, LAYOUT_ACTIVITYXLISTSETTLEMENTS);
    layoutIds.put(R.layout.activity_x_list_staff, LAYOUT_ACTIVITYXLISTSTAFF);
    layoutIds.put(R.layout.activity_x_login, LAYOUT_ACTIVITYXLOGIN);
    layoutIds.put(R.layout.activity_x_on_boarding_profile_setup, LAYOUT_ACTIVITYXONBOARDINGPROFILESETUP);
    layoutIds.put(R.layout.activity_x_portable_document_generator, LAYOUT_ACTIVITYXPORTABLEDOCUMENTGENERATOR);
    layoutIds.put(R.layout.activity_x_pro, LAYOUT_ACTIVITYXPRO);
    layoutIds.put(R.layout.activity_x_pro_details, LAYOUT_ACTIVITYXPRODETAILS);
    layoutIds.put(R.layout.activity_x_pro_offer, LAYOUT_ACTIVITYXPROOFFER);
    // This put stores 130 under R.layout.activity_x_pro_offer_plan. A view inflated from that
    // layout therefore reaches case 130 in the first helper, where the expected tag is
    // layout/activity_x_pro_offer_plan_0.
    layoutIds.put(R.layout.activity_x_pro_offer_plan, LAYOUT_ACTIVITYXPROOFERPLAN);
    layoutIds.put(R.layout.activity_x_report_end_day, LAYOUT_ACTIVITYXREPORTENDDAY);
    layoutIds.put(R.layout.activity_x_reports, LAYOUT_ACTIVITYXREPORTS);
    layoutIds.put(R.layout.activity_x_selector_item, LAYOUT_ACTIVITYXSELECTORITEM);
    layoutIds.put(R.layout.activity_x_selector_party, LAYOUT_ACTIVITYXSELECTORPARTY);
    layoutIds.put(R.layout.activity_x_settings, LAYOUT_ACTIVITYXSETTINGS);
    layoutIds.put(R.layout.activity_x_settings_color, LAYOUT_ACTIVITYXSETTINGSCOLOR);
    layoutIds.put(R.layout.activity_x_settings_discount, LAYOUT_ACTIVITYXSETTINGSDISCOUNT);
    layoutIds.put(R.layout.activity_x_settings_online_dukan, LAYOUT_ACTIVITYXSETTINGSONLINEDUKAN);
    layoutIds.put(R.layout.activity_x_support, LAYOUT_ACTIVITYXSUPPORT);
    layoutIds.put(R.layout.activity_x_sync, LAYOUT_ACTIVITYXSYNC);
    layoutIds.put(R.layout.activity_x_upload_data, LAYOUT_ACTIVITYXUPLOADDATA);
    layoutIds.put(R.layout.activity_x_verification, LAYOUT_ACTIVITYXVERIFICATION);
    layoutIds.put(R.layout.activity_x_verification_profile_delete, LAYOUT_ACTIVITYXVERIFICATIONPROFILEDELETE);
    layoutIds.put(R.layout.activity_x_view_bill, LAYOUT_ACTIVITYXVIEWBILL);
    layoutIds.put(R.layout.activity_x_view_kot_print, LAYOUT_ACTIVITYXVIEWKOTPRINT);
    layoutIds.put(R.layout.activity_x_view_receipt, LAYOUT_ACTIVITYXVIEWRECEIPT);
    layoutIds.put(R.layout.fragment_birthday, LAYOUT_FRAGMENTBIRTHDAY);
    layoutIds.put(R.layout.fragment_date_picker_view, LAYOUT_FRAGMENTDATEPICKERVIEW);
    layoutIds.put(R.layout.fragment_google_my_business_data, LAYOUT_FRAGMENTGOOGLEMYBUSINESSDATA);
    // fragment_report_date_picker gets 150, the last number of block 2.
    layoutIds.put(R.layout.fragment_report_date_picker, LAYOUT_FRAGMENTREPORTDATEPICKER);
    // fragment_x_item_search_selection gets 151. It is the first layout handed to
    // getDataBinderForIds151To200.
    layoutIds.put(R.layout.fragment_x_item_search_selection, LAYOUT_FRAGMENTXITEMSEARCHSELECTION);
    layoutIds.put(R.layout.fragment_x_mod_calculator_billing, LAYOUT_FRAGMENTXMODCALCULATORBILLING);
    layoutIds.put(R.layout.fragment_x_mod_login_otp, LAYOUT_FRAGMENTXMODLOGINOTP);
    layoutIds.put(R.layout.fragment_x_mod_pin_access, LAYOUT_FRAGMENTXMODPINACCESS);
    layoutIds.put(R.layout.fragment_x_report_date_picker, LAYOUT_FRAGMENTXREPORTDATEPICKER);
    layoutIds.put(R.layout.fragment_x_section_bookmark, LAYOUT_FRAGMENTXSECTIONBOOKMARK);
    layoutIds.put(R.layout.layout_app_bar, LAYOUT_LAYOUTAPPBAR);
    layoutIds.put(R.layout.layout_app_bar_secondary, LAYOUT_LAYOUTAPPBARSECONDARY);
    layoutIds.put(R.layout.layout_drawer, LAYOUT_LAYOUTDRAWER);
    layoutIds.put(R.layout.layout_drawer_header, LAYOUT_LAYOUTDRAWERHEADER);
    layoutIds.put(R.layout.party_list_of_parcel_page_adapter, LAYOUT_PARTYLISTOFPARCELPAGEADAPTER);
    layoutIds.put(R.layout.view_estimate, LAYOUT_VIEWESTIMATE);
    layoutIds.put(R.layout.view_expense, LAYOUT_VIEWEXPENSE);
    layoutIds.put(R.layout.view_greetings_business_ui, LAYOUT_VIEWGREETINGSBUSINESSUI);
    layoutIds.put(R.layout.view_money_in, LAYOUT_VIEWMONEYIN);
    layoutIds.put(R.layout.view_money_out, LAYOUT_VIEWMONEYOUT);
    layoutIds.put(R.layout.view_purchase, LAYOUT_VIEWPURCHASE);
    layoutIds.put(R.layout.view_qr_payments, LAYOUT_VIEWQRPAYMENTS);
    layoutIds.put(R.layout.view_sale, LAYOUT_VIEWSALE);
    layoutIds.put(R.layout.x_layout_app_bar, LAYOUT_XLAYOUTAPPBAR);
    layoutIds.put(R.layout.x_layout_app_bar_secondary, LAYOUT_XLAYOUTAPPBARSECONDARY);
    layoutIds.put(R.layout.x_layout_drawer, LAYOUT_XLAYOUTDRAWER);
    layoutIds.put(R.layout.x_layout_drawer_header, LAYOUT_XLAYOUTDRAWERHEADER);
    layoutIds.put(R.layout.x_view_estimate, LAYOUT_XVIEWESTIMATE);
    layoutIds.put(R.layout.x_view_expense, LAYOUT_XVIEWEXPENSE);
    layoutIds.put(R.layout.x_view_expense_ledger, LAYOUT_XVIEWEXPENSELEDGER);
    layoutIds.put(R.layout.x_view_greeting, LAYOUT_XVIEWGREETING);
    layoutIds.put(R.layout.x_view_item, LAYOUT_XVIEWITEM);
    layoutIds.put(R.layout.x_view_item_category, LAYOUT_XVIEWITEMCATEGORY);
    layoutIds.put(R.layout.x_view_item_category_shortcut, LAYOUT_XVIEWITEMCATEGORYSHORTCUT);
    layoutIds.put(R.layout.x_view_item_selected_default, LAYOUT_XVIEWITEMSELECTEDDEFAULT);
    layoutIds.put(R.layout.x_view_item_selector_default, LAYOUT_XVIEWITEMSELECTORDEFAULT);
    layoutIds.put(R.layout.x_view_item_selector_restaurant, LAYOUT_XVIEWITEMSELECTORRESTAURANT);
    layoutIds.put(R.layout.x_view_item_selector_restaurant_image, LAYOUT_XVIEWITEMSELECTORRESTAURANTIMAGE);
    layoutIds.put(R.layout.x_view_money_in, LAYOUT_XVIEWMONEYIN);
    layoutIds.put(R.layout.x_view_money_in_ledger, LAYOUT_XVIEWMONEYINLEDGER);
    layoutIds.put(R.layout.x_view_money_in_payment_mode, LAYOUT_XVIEWMONEYINPAYMENTMODE);
    layoutIds.put(R.layout.x_view_money_out, LAYOUT_XVIEWMONEYOUT);
    layoutIds.put(R.layout.x_view_money_out_ledger, LAYOUT_XVIEWMONEYOUTLEDGER);
    layoutIds.put(R.layout.x_view_opening_balance_ledger, LAYOUT_XVIEWOPENINGBALANCELEDGER);
    layoutIds.put(R.layout.x_view_party, LAYOUT_XVIEWPARTY);
    layoutIds.put(R.layout.x_view_party_selector, LAYOUT_XVIEWPARTYSELECTOR);
    layoutIds.put(R.layout.x_view_profile_selector, LAYOUT_XVIEWPROFILESELECTOR);
    layoutIds.put(R.layout.x_view_purchase, LAYOUT_XVIEWPURCHASE);
    layoutIds.put(R.layout.x_view_purchase_ledger, LAYOUT_XVIEWPURCHASELEDGER);
    layoutIds.put(R.layout.x_view_purchase_return, LAYOUT_XVIEWPURCHASERETURN);
    layoutIds.put(R.layout.x_view_purchase_return_ledger, LAYOUT_XVIEWPURCHASERETURNLEDGER);
    layoutIds.put(R.layout.x_view_qr_payments, LAYOUT_XVIEWQRPAYMENTS);
    layoutIds.put(R.layout.x_view_sale, LAYOUT_XVIEWSALE);
    // x_view_sale_ledger gets 200, the last number the second helper covers.
    layoutIds.put(R.layout.x_view_sale_ledger, LAYOUT_XVIEWSALELEDGER);
    // x_view_sale_return gets 201. This puts it past both helpers, so it is matched in the inline
    // switch.
    layoutIds.put(R.layout.x_view_sale_return, LAYOUT_XVIEWSALERETURN);
    layoutIds.put(R.layout.x_view_sale_return_ledger, LAYOUT_XVIEWSALERETURNLEDGER);
    layoutIds.put(R.layout.x_view_sections_header, LAYOUT_XVIEWSECTIONSHEADER);
    // The last put gives x_view_staff the number 204, the 204th entry, which fills the capacity
    // given to the array.
    layoutIds.put(R.layout.x_view_staff, LAYOUT_XVIEWSTAFF);
  }

  /**
   * Resolves local numbers 101 to 150 for getDataBinder, using the same pattern as the inline
   * switch: one case per number, an exact comparison against the expected tag, a new binding on
   * success and an IllegalArgumentException on a mismatch. It does not test the tag for null
   * itself, because getDataBinder has already thrown before calling it when the tag is null. A
   * direct caller passing null takes the mismatch path. A number outside 101..150 matches no case
   * and gets null.
   */
  public static ViewDataBinding getDataBinderForIds101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Cases run from 101 upward. Their order does not change which one matches; it only keeps them
    // easy to find.
    switch(localizedLayoutId) {
      // Number 101. The tag literal is the receiver of equals, so a tag that is not a String, or
      // is a different String, compares false without a ClassCastException and falls through to
      // the throw.
      case  LAYOUT_ACTIVITYXFORMPARTY: {
        if ("layout/activity_x_form_party_0".equals(tag)) {
          // The binding receives the component and view exactly as passed in. Nothing is cached
          // here, so two calls with the same view build two separate binding objects.
          return new ActivityXFormPartyBindingImpl(component, view);
        }
        // The message names the layout, and the received tag is appended through
        // StringUtils2.concat. No binding is built on this path, so the caller gets the exception
        // instead of a binding.
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_form_party is invalid. Received: ", tag));
      }
      // Number 102, block (102-1)/50 = 2. The expected tag and the key stored for this layout in
      // InnerLayoutIdLookup are the same string.
      case  LAYOUT_ACTIVITYXFORMPROFILE: {
        if ("layout/activity_x_form_profile_0".equals(tag)) {
          return new ActivityXFormProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_form_profile is invalid. Received: ", tag));
      }
      // Number 103. Its tag differs from the one for 102 only by the _generate part, and equals
      // compares the whole string. A view tagged for 102 therefore fails here and throws, rather
      // than matching the shorter name.
      case  LAYOUT_ACTIVITYXFORMPROFILEGENERATE: {
        if ("layout/activity_x_form_profile_generate_0".equals(tag)) {
          return new ActivityXFormProfileGenerateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_form_profile_generate is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYXFORMPURCHASE: {
        if ("layout/activity_x_form_purchase_0".equals(tag)) {
          return new ActivityXFormPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_form_purchase is invalid. Received: ", tag));
      }
      // Number 105, block (105-1)/50 = 2. A view inflated from activity_x_form_sale is bound here.
      // activity_form_sale, which has number 30, is handled in the inline switch.
      case  LAYOUT_ACTIVITYXFORMSALE: {
        if ("layout/activity_x_form_sale_0".equals(tag)) {
          return new ActivityXFormSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_form_sale is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYXFORMSTAFF: {
        if ("layout/activity_x_form_staff_0".equals(tag)) {
          return new ActivityXFormStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_form_staff is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYXFORMTEMPLATEPDF: {
        if ("layout/activity_x_form_template_pdf_0".equals(tag)) {
          return new ActivityXFormTemplatePdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_form_template_pdf is invalid. Received: ", tag));
      }
      // Round trip for 108: getLayoutId("layout/activity_x_home_page_0") returns
      // R.layout.activity_x_home_page from InnerLayoutIdLookup, layoutIds maps that resource to
      // 108, (108-1)/50 = 2 sends it to this helper, and the same string passes the check below.
      case  LAYOUT_ACTIVITYXHOMEPAGE: {
        if ("layout/activity_x_home_page_0".equals(tag)) {
          return new ActivityXHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_home_page is invalid. Received: ", tag));
      }
      // Number 109, block 2. If this layout's root view carries any other tag, this case throws
      // rather than returning null, so a caller can tell a wrong tag apart from an unknown layout.
      case  LAYOUT_ACTIVITYXINTENTHANDLER: {
        if ("layout/activity_x_intent_handler_0".equals(tag)) {
          return new ActivityXIntentHandlerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_intent_handler is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYXLEDGERPARTY: {
        if ("layout/activity_x_ledger_party_0".equals(tag)) {
          return new ActivityXLedgerPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_ledger_party is invalid. Received: ", tag));
      }
      // Number 111 starts the activity_x_list run, which continues to 123. All of these numbers
      // give block 2, for example (123-1)/50 = 2.
      case  LAYOUT_ACTIVITYXLISTESTIMATE: {
        if ("layout/activity_x_list_estimate_0".equals(tag)) {
          return new ActivityXListEstimateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_list_estimate is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYXLISTEXPENSE: {
        if ("layout/activity_x_list_expense_0".equals(tag)) {
          return new ActivityXListExpenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_list_expense is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYXLISTGREETINGS: {
        if ("layout/activity_x_list_greetings_0".equals(tag)) {
          return new ActivityXListGreetingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_list_greetings is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYXLISTITEM: {
        if ("layout/activity_x_list_item_0".equals(tag)) {
          return new ActivityXListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_list_item is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYXLISTITEMCATEGORY: {
        if ("layout/activity_x_list_item_category_0".equals(tag)) {
          return new ActivityXListItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_list_item_category is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYXLISTMONEYIN: {
        if ("layout/activity_x_list_money_in_0".equals(tag)) {
          return new ActivityXListMoneyInBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_list_money_in is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYXLISTMONEYOUT: {
        if ("layout/activity_x_list_money_out_0".equals(tag)) {
          return new ActivityXListMoneyOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_list_money_out is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYXLISTPARTY: {
        if ("layout/activity_x_list_party_0".equals(tag)) {
          return new ActivityXListPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_list_party is invalid. Received: ", tag));
      }
      // Number 119, block (119-1)/50 = 2. The expected tag carries the _0 suffix used by every tag
      // in this class, and a tag without that suffix does not match.
      case  LAYOUT_ACTIVITYXLISTPAYMENTS: {
        if ("layout/activity_x_list_payments_0".equals(tag)) {
          return new ActivityXListPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_list_payments is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYXLISTPURCHASE: {
        if ("layout/activity_x_list_purchase_0".equals(tag)) {
          return new ActivityXListPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_list_purchase is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYXLISTSALE: {
        if ("layout/activity_x_list_sale_0".equals(tag)) {
          return new ActivityXListSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_list_sale is invalid. Received: ", tag));
      }
      // Number 122, block 2. The constructor is reached only after the equals check succeeds, so a
      // binding is never built around a view whose tag belongs to another layout.
      case  LAYOUT_ACTIVITYXLISTSETTLEMENTS: {
        if ("layout/activity_x_list_settlements_0".equals(tag)) {
          return new ActivityXListSettlementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_list_settlements is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYXLISTSTAFF: {
        if ("layout/activity_x_list_staff_0".equals(tag)) {
          return new ActivityXListStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_list_staff is invalid. Received: ", tag));
      }
      // Number 124, block 2. activity_x_login is handled here, while activity_login (number 57) is
      // in the inline switch. The tags differ by the x_ part, so neither view can be bound by the
      // other's case.
      case  LAYOUT_ACTIVITYXLOGIN: {
        if ("layout/activity_x_login_0".equals(tag)) {
          return new ActivityXLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_login is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYXONBOARDINGPROFILESETUP: {
        if ("layout/activity_x_on_boarding_profile_setup_0".equals(tag)) {
          return new ActivityXOnBoardingProfileSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_on_boarding_profile_setup is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYXPORTABLEDOCUMENTGENERATOR: {
        if ("layout/activity_x_portable_document_generator_0".equals(tag)) {
          return new ActivityXPortableDocumentGeneratorBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_portable_document_generator is invalid. Received: ", tag));
      }
      // Number 127 opens the four activity_x_pro layouts, 127 to 130, all in block 2 because
      // (130-1)/50 = 2.
      case  LAYOUT_ACTIVITYXPRO: {
        if ("layout/activity_x_pro_0".equals(tag)) {
          return new ActivityXProBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_pro is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYXPRODETAILS: {
        if ("layout/activity_x_pro_details_0".equals(tag)) {
          return new ActivityXProDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_pro_details is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYXPROOFFER: {
        if ("layout/activity_x_pro_offer_0".equals(tag)) {
          return new ActivityXProOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_pro_offer is invalid. Received: ", tag));
      }
      // Number 130. The tag compared here, activity_x_pro_offer_plan, matches the layout that
      // layoutIds pairs with this constant.
      case  LAYOUT_ACTIVITYXPROOFERPLAN: {
        if ("layout/activity_x_pro_offer_plan_0".equals(tag)) {
          return new ActivityXProOfferPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_pro_offer_plan is invalid. Received: ", tag));
      }
      // Number 131, block (131-1)/50 = 2. Changing this literal without changing the matching key
      // in InnerLayoutIdLookup would leave getLayoutId and this check disagreeing about the same
      // layout.
      case  LAYOUT_ACTIVITYXREPORTENDDAY: {
        if ("layout/activity_x_report_end_day_0".equals(tag)) {
          return new ActivityXReportEndDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_report_end_day is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYXREPORTS: {
        if ("layout/activity_x_reports_0".equals(tag)) {
          return new ActivityXReportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_reports is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYXSELECTORITEM: {
        if ("layout/activity_x_selector_item_0".equals(tag)) {
          return new ActivityXSelectorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_selector_item is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYXSELECTORPARTY: {
        if ("layout/activity_x_selector_party_0".equals(tag)) {
          return new ActivityXSelectorPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_selector_party is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYXSETTINGS: {
        if ("layout/activity_x_settings_0".equals(tag)) {
          return new ActivityXSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_settings is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYXSETTINGSCOLOR: {
        if ("layout/activity_x_settings_color_0".equals(tag)) {
          return new ActivityXSettingsColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_settings_color is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYXSETTINGSDISCOUNT: {
        if ("layout/activity_x_settings_discount_0".equals(tag)) {
          return new ActivityXSettingsDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_settings_discount is invalid. Received: ", tag));
      }
      // Number 138, block 2. Like every case in this helper, it either returns a new binding or
      // throws, and never falls through to the next case.
      case  LAYOUT_ACTIVITYXSETTINGSONLINEDUKAN: {
        if ("layout/activity_x_settings_online_dukan_0".equals(tag)) {
          return new ActivityXSettingsOnlineDukanBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_settings_online_dukan is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYXSUPPORT: {
        if ("layout/activity_x_support_0".equals(tag)) {
          return new ActivityXSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_support is invalid. Received: ", tag));
      }
      // Number 140, block (140-1)/50 = 2. The thrown IllegalArgumentException passes straight
      // through getDataBinder to its caller, because nothing between this helper and the public
      // method catches it.
      case  LAYOUT_ACTIVITYXSYNC: {
        if ("layout/activity_x_sync_0".equals(tag)) {
          return new ActivityXSyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_sync is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYXUPLOADDATA: {
        if ("layout/activity_x_upload_data_0".equals(tag)) {
          return new ActivityXUploadDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_upload_data is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYXVERIFICATION: {
        if ("layout/activity_x_verification_0".equals(tag)) {
          return new ActivityXVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_verification is invalid. Received: ", tag));
      }
      // Number 143, block 2, with the longest activity_x_verification name. equals needs the full
      // string, so activity_x_verification_0 (number 142) does not match it.
      case  LAYOUT_ACTIVITYXVERIFICATIONPROFILEDELETE: {
        if ("layout/activity_x_verification_profile_delete_0".equals(tag)) {
          return new ActivityXVerificationProfileDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_verification_profile_delete is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYXVIEWBILL: {
        if ("layout/activity_x_view_bill_0".equals(tag)) {
          return new ActivityXViewBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_view_bill is invalid. Received: ", tag));
      }
      // Number 145, block 2. Its tag ends in kot_print_0, while activity_view_kot (number 81) is
      // checked inline against a tag ending in view_kot_0.
      case  LAYOUT_ACTIVITYXVIEWKOTPRINT: {
        if ("layout/activity_x_view_kot_print_0".equals(tag)) {
          return new ActivityXViewKotPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_view_kot_print is invalid. Received: ", tag));
      }
      // Number 146 is the last activity case in this helper. The fragment cases that follow use
      // the same tag pattern, layout/ + name + _0.
      case  LAYOUT_ACTIVITYXVIEWRECEIPT: {
        if ("layout/activity_x_view_receipt_0".equals(tag)) {
          return new ActivityXViewReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_view_receipt is invalid. Received: ", tag));
      }
      // Number 147, block (147-1)/50 = 2. It is the first fragment layout handled here; the
      // remaining ones from 151 onward are in the second helper.
      case  LAYOUT_FRAGMENTBIRTHDAY: {
        if ("layout/fragment_birthday_0".equals(tag)) {
          return new FragmentBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_birthday is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTDATEPICKERVIEW: {
        if ("layout/fragment_date_picker_view_0".equals(tag)) {
          return new FragmentDatePickerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_date_picker_view is invalid. Received: ", tag));
      }
      // Number 149, block 2. Only the exact tag below builds this binding.
      case  LAYOUT_FRAGMENTGOOGLEMYBUSINESSDATA: {
        if ("layout/fragment_google_my_business_data_0".equals(tag)) {
          return new FragmentGoogleMyBusinessDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_google_my_business_data is invalid. Received: ", tag));
      }
      // Number 150, (150-1)/50 = 2, the last case this helper needs. A getDataBinder call for 151
      // never reaches this switch, because its block is 3.
      case  LAYOUT_FRAGMENTREPORTDATEPICKER: {
        if ("layout/fragment_report_date_picker_0".equals(tag)) {
          return new FragmentReportDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_report_date_picker is invalid. Received: ", tag));
      }
    }
    // Reached only for numbers this switch does not list, that is anything outside 101..150.
    // getDataBinder passes this null on to its own caller unchanged.
    return null;
  }

  /**
   * Resolves local numbers 151 to 200 for getDataBinder, with the same one-case-per-number tag
   * check as the other helper. Numbers 201 to 204 are not listed here even though they are x_view
   * layouts; the inline switch handles them. Any number outside 151..200 matches no case and gets
   * null.
   */
  public static ViewDataBinding getDataBinderForIds151To200(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Cases run from 151 to 200 in the order of the constants. A number outside that range falls
    // to the null at the end.
    switch(localizedLayoutId) {
      // Number 151, block (151-1)/50 = 3. It is the first case this helper serves, reached from
      // getDataBinder through the block 3 test.
      case  LAYOUT_FRAGMENTXITEMSEARCHSELECTION: {
        if ("layout/fragment_x_item_search_selection_0".equals(tag)) {
          return new FragmentXItemSearchSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_x_item_search_selection is invalid. Received: ", tag));
      }
      // Number 152, block 3. Its tag must match exactly, suffix included; a tag with a different
      // suffix reaches the throw.
      case  LAYOUT_FRAGMENTXMODCALCULATORBILLING: {
        if ("layout/fragment_x_mod_calculator_billing_0".equals(tag)) {
          return new FragmentXModCalculatorBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_x_mod_calculator_billing is invalid. Received: ", tag));
      }
      // Number 153, block 3. The component argument is passed to the constructor as given and is
      // neither read nor checked in this method.
      case  LAYOUT_FRAGMENTXMODLOGINOTP: {
        if ("layout/fragment_x_mod_login_otp_0".equals(tag)) {
          return new FragmentXModLoginOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_x_mod_login_otp is invalid. Received: ", tag));
      }
      // Number 154, block (154-1)/50 = 3. This case ends the fragment_x_mod run that starts at
      // 152.
      case  LAYOUT_FRAGMENTXMODPINACCESS: {
        if ("layout/fragment_x_mod_pin_access_0".equals(tag)) {
          return new FragmentXModPinAccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_x_mod_pin_access is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTXREPORTDATEPICKER: {
        if ("layout/fragment_x_report_date_picker_0".equals(tag)) {
          return new FragmentXReportDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_x_report_date_picker is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTXSECTIONBOOKMARK: {
        if ("layout/fragment_x_section_bookmark_0".equals(tag)) {
          return new FragmentXSectionBookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_x_section_bookmark is invalid. Received: ", tag));
      }
      // Number 157, block 3, the first layout_ case. layout_app_bar has an x_ counterpart at 170,
      // and the two tags differ by the x_ prefix.
      case  LAYOUT_LAYOUTAPPBAR: {
        if ("layout/layout_app_bar_0".equals(tag)) {
          return new LayoutAppBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_app_bar is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTAPPBARSECONDARY: {
        if ("layout/layout_app_bar_secondary_0".equals(tag)) {
          return new LayoutAppBarSecondaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_app_bar_secondary is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTDRAWER: {
        if ("layout/layout_drawer_0".equals(tag)) {
          return new LayoutDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_drawer is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTDRAWERHEADER: {
        if ("layout/layout_drawer_header_0".equals(tag)) {
          return new LayoutDrawerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_drawer_header is invalid. Received: ", tag));
      }
      // Number 161, block 3. The tag uses the full layout name, party_list_of_parcel_page_adapter;
      // a shortened name fails the check.
      case  LAYOUT_PARTYLISTOFPARCELPAGEADAPTER: {
        if ("layout/party_list_of_parcel_page_adapter_0".equals(tag)) {
          return new PartyListOfParcelPageAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for party_list_of_parcel_page_adapter is invalid. Received: ", tag));
      }
      // Number 162 starts the view_ run. view_estimate (162) and x_view_estimate (174) are
      // separate cases with separate tags and binding classes.
      case  LAYOUT_VIEWESTIMATE: {
        if ("layout/view_estimate_0".equals(tag)) {
          return new ViewEstimateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for view_estimate is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWEXPENSE: {
        if ("layout/view_expense_0".equals(tag)) {
          return new ViewExpenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for view_expense is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWGREETINGSBUSINESSUI: {
        if ("layout/view_greetings_business_ui_0".equals(tag)) {
          return new ViewGreetingsBusinessUiBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for view_greetings_business_ui is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWMONEYIN: {
        if ("layout/view_money_in_0".equals(tag)) {
          return new ViewMoneyInBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for view_money_in is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWMONEYOUT: {
        if ("layout/view_money_out_0".equals(tag)) {
          return new ViewMoneyOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for view_money_out is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWPURCHASE: {
        if ("layout/view_purchase_0".equals(tag)) {
          return new ViewPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for view_purchase is invalid. Received: ", tag));
      }
      // Number 168, block 3. It has an x_ counterpart at 198 with its own tag.
      case  LAYOUT_VIEWQRPAYMENTS: {
        if ("layout/view_qr_payments_0".equals(tag)) {
          return new ViewQrPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for view_qr_payments is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSALE: {
        if ("layout/view_sale_0".equals(tag)) {
          return new ViewSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for view_sale is invalid. Received: ", tag));
      }
      // Number 170, block (170-1)/50 = 3, the first x_layout_ case.
      case  LAYOUT_XLAYOUTAPPBAR: {
        if ("layout/x_layout_app_bar_0".equals(tag)) {
          return new XLayoutAppBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_layout_app_bar is invalid. Received: ", tag));
      }
      case  LAYOUT_XLAYOUTAPPBARSECONDARY: {
        if ("layout/x_layout_app_bar_secondary_0".equals(tag)) {
          return new XLayoutAppBarSecondaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_layout_app_bar_secondary is invalid. Received: ", tag));
      }
      case  LAYOUT_XLAYOUTDRAWER: {
        if ("layout/x_layout_drawer_0".equals(tag)) {
          return new XLayoutDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_layout_drawer is invalid. Received: ", tag));
      }
      case  LAYOUT_XLAYOUTDRAWERHEADER: {
        if ("layout/x_layout_drawer_header_0".equals(tag)) {
          return new XLayoutDrawerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_layout_drawer_header is invalid. Received: ", tag));
      }
      // Number 174 is the first x_view_ case and x_view_sale_ledger (200) the last; the x_view_
      // numbers from 201 onward are checked inline.
      case  LAYOUT_XVIEWESTIMATE: {
        if ("layout/x_view_estimate_0".equals(tag)) {
          return new XViewEstimateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_estimate is invalid. Received: ", tag));
      }
      case  LAYOUT_XVIEWEXPENSE: {
        if ("layout/x_view_expense_0".equals(tag)) {
          return new XViewExpenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_expense is invalid. Received: ", tag));
      }
      case  LAYOUT_XVIEWEXPENSELEDGER: {
        if ("layout/x_view_expense_ledger_0".equals(tag)) {
          return new XViewExpenseLedgerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_expense_ledger is invalid. Received: ", tag));
      }
      case  LAYOUT_XVIEWGREETING: {
        if ("layout/x_view_greeting_0".equals(tag)) {
          return new XViewGreetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_greeting is invalid. Received: ", tag));
      }
      // Number 178, block 3. The item-related x_view_ layouts run from 178 to 184, each with its
      // own case.
      case  LAYOUT_XVIEWITEM: {
        if ("layout/x_view_item_0".equals(tag)) {
          return new XViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_item is invalid. Received: ", tag));
      }
      case  LAYOUT_XVIEWITEMCATEGORY: {
        if ("layout/x_view_item_category_0".equals(tag)) {
          return new XViewItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_item_category is invalid. Received: ", tag));
      }
      case  LAYOUT_XVIEWITEMCATEGORYSHORTCUT: {
        if ("layout/x_view_item_category_shortcut_0".equals(tag)) {
          return new XViewItemCategoryShortcutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_item_category_shortcut is invalid. Received: ", tag));
      }
      case  LAYOUT_XVIEWITEMSELECTEDDEFAULT: {
        if ("layout/x_view_item_selected_default_0".equals(tag)) {
          return new XViewItemSelectedDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_item_selected_default is invalid. Received: ", tag));
      }
      case  LAYOUT_XVIEWITEMSELECTORDEFAULT: {
        if ("layout/x_view_item_selector_default_0".equals(tag)) {
          return new XViewItemSelectorDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_item_selector_default is invalid. Received: ", tag));
      }
      case  LAYOUT_XVIEWITEMSELECTORRESTAURANT: {
        if ("layout/x_view_item_selector_restaurant_0".equals(tag)) {
          return new XViewItemSelectorRestaurantBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_item_selector_restaurant is invalid. Received: ", tag));
      }
      case  LAYOUT_XVIEWITEMSELECTORRESTAURANTIMAGE: {
        if ("layout/x_view_item_selector_restaurant_image_0".equals(tag)) {
          return new XViewItemSelectorRestaurantImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_item_selector_restaurant_image is invalid. Received: ", tag));
      }
      // Number 185, block (185-1)/50 = 3. This case ends in a return or a throw like all the
      // others, so it does not fall through into 186.
      case  LAYOUT_XVIEWMONEYIN: {
        if ("layout/x_view_money_in_0".equals(tag)) {
          return new XViewMoneyInBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_money_in is invalid. Received: ", tag));
      }
      case  LAYOUT_XVIEWMONEYINLEDGER: {
        if ("layout/x_view_money_in_ledger_0".equals(tag)) {
          return new XViewMoneyInLedgerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_money_in_ledger is invalid. Received: ", tag));
      }
      case  LAYOUT_XVIEWMONEYINPAYMENTMODE: {
        if ("layout/x_view_money_in_payment_mode_0".equals(tag)) {
          return new XViewMoneyInPaymentModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_money_in_payment_mode is invalid. Received: ", tag));
      }
      case  LAYOUT_XVIEWMONEYOUT: {
        if ("layout/x_view_money_out_0".equals(tag)) {
          return new XViewMoneyOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_money_out is invalid. Received: ", tag));
      }
      case  LAYOUT_XVIEWMONEYOUTLEDGER: {
        if ("layout/x_view_money_out_ledger_0".equals(tag)) {
          return new XViewMoneyOutLedgerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_money_out_ledger is invalid. Received: ", tag));
      }
      // Number 190, block 3. A mismatched tag is reported with the layout name in the message,
      // which tells which case rejected the view.
      case  LAYOUT_XVIEWOPENINGBALANCELEDGER: {
        if ("layout/x_view_opening_balance_ledger_0".equals(tag)) {
          return new XViewOpeningBalanceLedgerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_opening_balance_ledger is invalid. Received: ", tag));
      }
      case  LAYOUT_XVIEWPARTY: {
        if ("layout/x_view_party_0".equals(tag)) {
          return new XViewPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_party is invalid. Received: ", tag));
      }
      case  LAYOUT_XVIEWPARTYSELECTOR: {
        if ("layout/x_view_party_selector_0".equals(tag)) {
          return new XViewPartySelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_party_selector is invalid. Received: ", tag));
      }
      // Number 193, block 3. Round trip: the string checked here is also the key that getLayoutId
      // looks up for R.layout.x_view_profile_selector.
      case  LAYOUT_XVIEWPROFILESELECTOR: {
        if ("layout/x_view_profile_selector_0".equals(tag)) {
          return new XViewProfileSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_profile_selector is invalid. Received: ", tag));
      }
      case  LAYOUT_XVIEWPURCHASE: {
        if ("layout/x_view_purchase_0".equals(tag)) {
          return new XViewPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_purchase is invalid. Received: ", tag));
      }
      case  LAYOUT_XVIEWPURCHASELEDGER: {
        if ("layout/x_view_purchase_ledger_0".equals(tag)) {
          return new XViewPurchaseLedgerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_purchase_ledger is invalid. Received: ", tag));
      }
      case  LAYOUT_XVIEWPURCHASERETURN: {
        if ("layout/x_view_purchase_return_0".equals(tag)) {
          return new XViewPurchaseReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_purchase_return is invalid. Received: ", tag));
      }
      case  LAYOUT_XVIEWPURCHASERETURNLEDGER: {
        if ("layout/x_view_purchase_return_ledger_0".equals(tag)) {
          return new XViewPurchaseReturnLedgerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_purchase_return_ledger is invalid. Received: ", tag));
      }
      // Number 198, block (198-1)/50 = 3.
      case  LAYOUT_XVIEWQRPAYMENTS: {
        if ("layout/x_view_qr_payments_0".equals(tag)) {
          return new XViewQrPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_qr_payments is invalid. Received: ", tag));
      }
      // Number 199, block 3. x_view_sale is here, while x_view_sale_return (201) is in the inline
      // switch of getDataBinder.
      case  LAYOUT_XVIEWSALE: {
        if ("layout/x_view_sale_0".equals(tag)) {
          return new XViewSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_sale is invalid. Received: ", tag));
      }
      // Number 200, (200-1)/50 = 3, the last case in this helper. One more layout before it would
      // push x_view_sale_ledger to 201, and its case would then have to move to the inline switch.
      case  LAYOUT_XVIEWSALELEDGER: {
        if ("layout/x_view_sale_ledger_0".equals(tag)) {
          return new XViewSaleLedgerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_sale_ledger is invalid. Received: ", tag));
      }
    }
    // Reached for numbers outside 151..200. getDataBinder returns this null as its own result.
    return null;
  }

  /**
   * Builds the binding for one root view. It gets the layout's local number from layoutIds,
   * requires a non-null tag, and checks the tag in the inline switch for 1..100 and 201..204. Any
   * other number goes to a helper picked by its block of 50. The result is a new binding, null
   * when the layout is not known here, or an exception when the tag is missing or does not match.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutIds.get returns 0 for a resource id it does not hold. Such an id skips everything
    // below and ends at the final null return, so this mapper reports no binding for it.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Every stored number is between 1 and 204, so this test passes exactly for the layouts listed
    // in layoutIds.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed to both helpers, so the view is asked for its tag a
      // single time per call.
      final Object tag = view.getTag();
      // The null check comes before any switch, so none of the equals checks or helpers ever see a
      // null tag from this path. A view without a tag gets a RuntimeException even when its layout
      // is known.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case here returns or throws. Control therefore passes this switch only for numbers
      // without a case here, which in this table are exactly 101..200.
      switch(localizedLayoutId) {
        // Number 1, block 0. The expected string has the form layout/ + layout name + _0, the same
        // form used as keys in InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYACTIVEDEVICES: {
          // equals is called on the literal, so the comparison cannot throw; the tag was already
          // checked for null, and a non-String tag simply compares false.
          if ("layout/activity_active_devices_0".equals(tag)) {
            // Once the tag matches, the binding is built right away. No other case is tried,
            // because the return leaves the method.
            return new ActivityActiveDevicesBindingImpl(component, view);
          }
          // This throw ends the case, so no case below is tried for a view whose tag does not
          // match. The exception reaches the caller as IllegalArgumentException.
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_active_devices is invalid. Received: ", tag));
        }
        // Number 2, block 0. activity_app_setup must carry exactly its own tag; a view tagged for
        // another layout throws here rather than being bound.
        case  LAYOUT_ACTIVITYAPPSETUP: {
          if ("layout/activity_app_setup_0".equals(tag)) {
            return new ActivityAppSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_app_setup is invalid. Received: ", tag));
        }
        // Number 3, block (3-1)/50 = 0.
        case  LAYOUT_ACTIVITYAUTHGUARD: {
          if ("layout/activity_auth_guard_0".equals(tag)) {
            return new ActivityAuthGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_auth_guard is invalid. Received: ", tag));
        }
        // Number 4. Its tag and the one for number 5 share the activity_configure_ prefix, but
        // equals compares whole strings, so each case accepts only its own tag.
        case  LAYOUT_ACTIVITYCONFIGURECALCULATOR: {
          if ("layout/activity_configure_calculator_0".equals(tag)) {
            return new ActivityConfigureCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_configure_calculator is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCONFIGUREPRINTER: {
          if ("layout/activity_configure_printer_0".equals(tag)) {
            return new ActivityConfigurePrinterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_configure_printer is invalid. Received: ", tag));
        }
        // Number 6, block 0. Like every case in this switch, it creates a new binding on each
        // successful call.
        case  LAYOUT_ACTIVITYEZOPRO: {
          if ("layout/activity_ezo_pro_0".equals(tag)) {
            return new ActivityEzoProBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_ezo_pro is invalid. Received: ", tag));
        }
        // Number 7 is the first activity_form case; the activity_form layouts take the numbers
        // from 7 to 33.
        case  LAYOUT_ACTIVITYFORMBILLITEM: {
          if ("layout/activity_form_bill_item_0".equals(tag)) {
            return new ActivityFormBillItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_form_bill_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFORMCODE: {
          if ("layout/activity_form_code_0".equals(tag)) {
            return new ActivityFormCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_form_code is invalid. Received: ", tag));
        }
        // Number 9, block 0. activity_form_estimate has an x_ counterpart,
        // activity_x_form_estimate, with number 90, also in this switch.
        case  LAYOUT_ACTIVITYFORMESTIMATE: {
          if ("layout/activity_form_estimate_0".equals(tag)) {
            return new ActivityFormEstimateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_form_estimate is invalid. Received: ", tag));
        }
        // Number 10. Its tag is a prefix of the one for number 11 without the trailing _0, so the
        // two strings stay distinct and neither case accepts the other's view.
        case  LAYOUT_ACTIVITYFORMEXPENSE: {
          if ("layout/activity_form_expense_0".equals(tag)) {
            return new ActivityFormExpenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_form_expense is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFORMEXPENSECATEGORY: {
          if ("layout/activity_form_expense_category_0".equals(tag)) {
            return new ActivityFormExpenseCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_form_expense_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFORMGREETING: {
          if ("layout/activity_form_greeting_0".equals(tag)) {
            return new ActivityFormGreetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_form_greeting is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFORMINGREDIENT: {
          if ("layout/activity_form_ingredient_0".equals(tag)) {
            return new ActivityFormIngredientBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_form_ingredient is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFORMINGREDIENTCATEGORY: {
          if ("layout/activity_form_ingredient_category_0".equals(tag)) {
            return new ActivityFormIngredientCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_form_ingredient_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFORMINGREDIENTSTOCK: {
          if ("layout/activity_form_ingredient_stock_0".equals(tag)) {
            return new ActivityFormIngredientStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_form_ingredient_stock is invalid. Received: ", tag));
        }
        // Number 16, block (16-1)/50 = 0. The activity_form_item layouts run from 16 to 21, each
        // with its own case.
        case  LAYOUT_ACTIVITYFORMITEM: {
          if ("layout/activity_form_item_0".equals(tag)) {
            return new ActivityFormItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_form_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFORMITEMCATEGORY: {
          if ("layout/activity_form_item_category_0".equals(tag)) {
            return new ActivityFormItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_form_item_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFORMITEMPRICE: {
          if ("layout/activity_form_item_price_0".equals(tag)) {
            return new ActivityFormItemPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_form_item_price is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFORMITEMQUANTITY: {
          if ("layout/activity_form_item_quantity_0".equals(tag)) {
            return new ActivityFormItemQuantityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_form_item_quantity is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFORMITEMSTOCK: {
          if ("layout/activity_form_item_stock_0".equals(tag)) {
            return new ActivityFormItemStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_form_item_stock is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFORMITEMUNIT: {
          if ("layout/activity_form_item_unit_0".equals(tag)) {
            return new ActivityFormItemUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_form_item_unit is invalid. Received: ", tag));
        }
        // Number 22, block 0. Money-in and money-out forms have separate numbers, 22 and 23, and
        // separate tags.
        case  LAYOUT_ACTIVITYFORMMONEYIN: {
          if ("layout/activity_form_money_in_0".equals(tag)) {
            return new ActivityFormMoneyInBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_form_money_in is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFORMMONEYOUT: {
          if ("layout/activity_form_money_out_0".equals(tag)) {
            return new ActivityFormMoneyOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_form_money_out is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFORMPARTY: {
          if ("layout/activity_form_party_0".equals(tag)) {
            return new ActivityFormPartyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_form_party is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFORMPARTYCATEGORY: {
          if ("layout/activity_form_party_category_0".equals(tag)) {
            return new ActivityFormPartyCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_form_party_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFORMPROFILE: {
          if ("layout/activity_form_profile_0".equals(tag)) {
            return new ActivityFormProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_form_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFORMPROFILEGENERATE: {
          if ("layout/activity_form_profile_generate_0".equals(tag)) {
            return new ActivityFormProfileGenerateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_form_profile_generate is invalid. Received: ", tag));
        }
        // Number 28, block 0. It is followed by the purchase-return form at 29, whose tag adds
        // _return before _0.
        case  LAYOUT_ACTIVITYFORMPURCHASE: {
          if ("layout/activity_form_purchase_0".equals(tag)) {
            return new ActivityFormPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_form_purchase is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFORMPURCHASERETURN: {
          if ("layout/activity_form_purchase_return_0".equals(tag)) {
            return new ActivityFormPurchaseReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_form_purchase_return is invalid. Received: ", tag));
        }
        // Number 30, block 0. It is distinct from activity_x_form_sale (105), which the first
        // helper handles.
        case  LAYOUT_ACTIVITYFORMSALE: {
          if ("layout/activity_form_sale_0".equals(tag)) {
            return new ActivityFormSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_form_sale is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFORMSALERETURN: {
          if ("layout/activity_form_sale_return_0".equals(tag)) {
            return new ActivityFormSaleReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_form_sale_return is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFORMSTAFF: {
          if ("layout/activity_form_staff_0".equals(tag)) {
            return new ActivityFormStaffBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_form_staff is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFORMTEMPLATEPDF: {
          if ("layout/activity_form_template_pdf_0".equals(tag)) {
            return new ActivityFormTemplatePdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_form_template_pdf is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYGOOGLEMYBUSINESS: {
          if ("layout/activity_google_my_business_0".equals(tag)) {
            return new ActivityGoogleMyBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_google_my_business is invalid. Received: ", tag));
        }
        // Number 35, block (35-1)/50 = 0. A view inflated from activity_home with no tag never
        // gets here, because it has already hit the RuntimeException above.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_home is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLEDGERITEM: {
          if ("layout/activity_ledger_item_0".equals(tag)) {
            return new ActivityLedgerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_ledger_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLEDGERPARTY: {
          if ("layout/activity_ledger_party_0".equals(tag)) {
            return new ActivityLedgerPartyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_ledger_party is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLISTESTIMATE: {
          if ("layout/activity_list_estimate_0".equals(tag)) {
            return new ActivityListEstimateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_list_estimate is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLISTEXPENSE: {
          if ("layout/activity_list_expense_0".equals(tag)) {
            return new ActivityListExpenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_list_expense is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLISTGREETINGS: {
          if ("layout/activity_list_greetings_0".equals(tag)) {
            return new ActivityListGreetingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_list_greetings is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLISTINGREDIENT: {
          if ("layout/activity_list_ingredient_0".equals(tag)) {
            return new ActivityListIngredientBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_list_ingredient is invalid. Received: ", tag));
        }
        // Number 42, block 0. The list layouts start at 38 and continue into block 1 up to 56.
        case  LAYOUT_ACTIVITYLISTITEM: {
          if ("layout/activity_list_item_0".equals(tag)) {
            return new ActivityListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLISTITEMCATEGORY: {
          if ("layout/activity_list_item_category_0".equals(tag)) {
            return new ActivityListItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_list_item_category is invalid. Received: ", tag));
        }
        // Number 44, block (44-1)/50 = 0, while its neighbour at 45 is also block 0. Block
        // boundaries here do not matter, because both blocks 0 and 1 are handled by this switch.
        case  LAYOUT_ACTIVITYLISTKOT: {
          if ("layout/activity_list_kot_0".equals(tag)) {
            return new ActivityListKotBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_list_kot is invalid. Received: ", tag));
        }
        // Number 45. Its tag adds _for_sale to the tag of number 44, so the case for 44 rejects
        // this layout's view and this case rejects 44's.
        case  LAYOUT_ACTIVITYLISTKOTFORSALE: {
          if ("layout/activity_list_kot_for_sale_0".equals(tag)) {
            return new ActivityListKotForSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_list_kot_for_sale is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLISTLANGUAGE: {
          if ("layout/activity_list_language_0".equals(tag)) {
            return new ActivityListLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_list_language is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLISTMONEYIN: {
          if ("layout/activity_list_money_in_0".equals(tag)) {
            return new ActivityListMoneyInBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_list_money_in is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLISTMONEYOUT: {
          if ("layout/activity_list_money_out_0".equals(tag)) {
            return new ActivityListMoneyOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_list_money_out is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLISTPARTY: {
          if ("layout/activity_list_party_0".equals(tag)) {
            return new ActivityListPartyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_list_party is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLISTPARTYCATEGORY: {
          if ("layout/activity_list_party_category_0".equals(tag)) {
            return new ActivityListPartyCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_list_party_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLISTPURCHASE: {
          if ("layout/activity_list_purchase_0".equals(tag)) {
            return new ActivityListPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_list_purchase is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLISTPURCHASERETURN: {
          if ("layout/activity_list_purchase_return_0".equals(tag)) {
            return new ActivityListPurchaseReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_list_purchase_return is invalid. Received: ", tag));
        }
        // Number 53, block (53-1)/50 = 1. Although block 1 differs from block 0, its cases still
        // belong in this switch, because the dispatch below handles only blocks 2 and 3.
        case  LAYOUT_ACTIVITYLISTREPORT: {
          if ("layout/activity_list_report_0".equals(tag)) {
            return new ActivityListReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_list_report is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLISTSALE: {
          if ("layout/activity_list_sale_0".equals(tag)) {
            return new ActivityListSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_list_sale is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLISTSALERETURN: {
          if ("layout/activity_list_sale_return_0".equals(tag)) {
            return new ActivityListSaleReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_list_sale_return is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLISTSTAFF: {
          if ("layout/activity_list_staff_0".equals(tag)) {
            return new ActivityListStaffBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_list_staff is invalid. Received: ", tag));
        }
        // Number 57, block 1. activity_login's x_ counterpart is number 124, in the first helper.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_login is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLOGOUT: {
          if ("layout/activity_logout_0".equals(tag)) {
            return new ActivityLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_logout is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMANDATORYUPDATE: {
          if ("layout/activity_mandatory_update_0".equals(tag)) {
            return new ActivityMandatoryUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_mandatory_update is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMARKETINGTOOLS: {
          if ("layout/activity_marketing_tools_0".equals(tag)) {
            return new ActivityMarketingToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_marketing_tools is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYOFFLINELEDGER: {
          if ("layout/activity_offline_ledger_0".equals(tag)) {
            return new ActivityOfflineLedgerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_offline_ledger is invalid. Received: ", tag));
        }
        // Number 62. The on-boarding layouts take 62 to 69, and the three business variants 63 to
        // 65 follow the plain business layout.
        case  LAYOUT_ACTIVITYONBOARDINGBUSINESS: {
          if ("layout/activity_on_boarding_business_0".equals(tag)) {
            return new ActivityOnBoardingBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_on_boarding_business is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYONBOARDINGBUSINESSCLOTHING: {
          if ("layout/activity_on_boarding_business_clothing_0".equals(tag)) {
            return new ActivityOnBoardingBusinessClothingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_on_boarding_business_clothing is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYONBOARDINGBUSINESSKIRANA: {
          if ("layout/activity_on_boarding_business_kirana_0".equals(tag)) {
            return new ActivityOnBoardingBusinessKiranaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_on_boarding_business_kirana is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYONBOARDINGBUSINESSRESTAURANT: {
          if ("layout/activity_on_boarding_business_restaurant_0".equals(tag)) {
            return new ActivityOnBoardingBusinessRestaurantBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_on_boarding_business_restaurant is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYONBOARDINGPRINTER: {
          if ("layout/activity_on_boarding_printer_0".equals(tag)) {
            return new ActivityOnBoardingPrinterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_on_boarding_printer is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYONBOARDINGPROFILE: {
          if ("layout/activity_on_boarding_profile_0".equals(tag)) {
            return new ActivityOnBoardingProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_on_boarding_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYONBOARDINGSTAFF: {
          if ("layout/activity_on_boarding_staff_0".equals(tag)) {
            return new ActivityOnBoardingStaffBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_on_boarding_staff is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYONBOARDINGSYNC: {
          if ("layout/activity_on_boarding_sync_0".equals(tag)) {
            return new ActivityOnBoardingSyncBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_on_boarding_sync is invalid. Received: ", tag));
        }
        // Number 70, block (70-1)/50 = 1. The tag spells out the full layout name; a shortened
        // form does not match.
        case  LAYOUT_ACTIVITYPORTABLEDOCUMENTGENERATOR: {
          if ("layout/activity_portable_document_generator_0".equals(tag)) {
            return new ActivityPortableDocumentGeneratorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_portable_document_generator is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPORTABLEDOCUMENTREPORTGENERATOR: {
          if ("layout/activity_portable_document_report_generator_0".equals(tag)) {
            return new ActivityPortableDocumentReportGeneratorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_portable_document_report_generator is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSELECTORITEM: {
          if ("layout/activity_selector_item_0".equals(tag)) {
            return new ActivitySelectorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_selector_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSELECTORPARTY: {
          if ("layout/activity_selector_party_0".equals(tag)) {
            return new ActivitySelectorPartyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_selector_party is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSELECTORSTAFF: {
          if ("layout/activity_selector_staff_0".equals(tag)) {
            return new ActivitySelectorStaffBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_selector_staff is invalid. Received: ", tag));
        }
        // Number 75, block 1. The settings layouts take 75 to 77, and their x_ counterparts take
        // 135 to 138 in the first helper.
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETTINGSCOLOR: {
          if ("layout/activity_settings_color_0".equals(tag)) {
            return new ActivitySettingsColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_settings_color is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETTINGSDISCOUNT: {
          if ("layout/activity_settings_discount_0".equals(tag)) {
            return new ActivitySettingsDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_settings_discount is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSUPPORT: {
          if ("layout/activity_support_0".equals(tag)) {
            return new ActivitySupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_support is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYVERIFICATION: {
          if ("layout/activity_verification_0".equals(tag)) {
            return new ActivityVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_verification is invalid. Received: ", tag));
        }
        // Number 80, block 1. The view layouts take 80 to 84, each with its own tag literal.
        case  LAYOUT_ACTIVITYVIEWBILL: {
          if ("layout/activity_view_bill_0".equals(tag)) {
            return new ActivityViewBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_view_bill is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYVIEWKOT: {
          if ("layout/activity_view_kot_0".equals(tag)) {
            return new ActivityViewKotBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_view_kot is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYVIEWRECEIPT: {
          if ("layout/activity_view_receipt_0".equals(tag)) {
            return new ActivityViewReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_view_receipt is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYVIEWREPORT: {
          if ("layout/activity_view_report_0".equals(tag)) {
            return new ActivityViewReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_view_report is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYVIEWREPORTENDDAY: {
          if ("layout/activity_view_report_end_day_0".equals(tag)) {
            return new ActivityViewReportEndDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_view_report_end_day is invalid. Received: ", tag));
        }
        // Number 85, block (85-1)/50 = 1.
        case  LAYOUT_ACTIVITYWAVERIFICATION: {
          if ("layout/activity_wa_verification_0".equals(tag)) {
            return new ActivityWaVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_wa_verification is invalid. Received: ", tag));
        }
        // Number 86, the first of the four activity_x_connect_printer layouts at 86 to 89, all
        // matched in this switch.
        case  LAYOUT_ACTIVITYXCONNECTPRINTER: {
          if ("layout/activity_x_connect_printer_0".equals(tag)) {
            return new ActivityXConnectPrinterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_connect_printer is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYXCONNECTPRINTERBILL: {
          if ("layout/activity_x_connect_printer_bill_0".equals(tag)) {
            return new ActivityXConnectPrinterBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_connect_printer_bill is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYXCONNECTPRINTERKOT: {
          if ("layout/activity_x_connect_printer_kot_0".equals(tag)) {
            return new ActivityXConnectPrinterKotBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_connect_printer_kot is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYXCONNECTPRINTERROCKCHIP: {
          if ("layout/activity_x_connect_printer_rockchip_0".equals(tag)) {
            return new ActivityXConnectPrinterRockchipBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_connect_printer_rockchip is invalid. Received: ", tag));
        }
        // Number 90, block 1. activity_x_form_estimate starts the x_ form run, which ends at 100
        // in this switch and resumes at 101 in the first helper.
        case  LAYOUT_ACTIVITYXFORMESTIMATE: {
          if ("layout/activity_x_form_estimate_0".equals(tag)) {
            return new ActivityXFormEstimateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_form_estimate is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYXFORMEXPENSE: {
          if ("layout/activity_x_form_expense_0".equals(tag)) {
            return new ActivityXFormExpenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_form_expense is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYXFORMGREETING: {
          if ("layout/activity_x_form_greeting_0".equals(tag)) {
            return new ActivityXFormGreetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_form_greeting is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYXFORMINVOICEITEM: {
          if ("layout/activity_x_form_invoice_item_0".equals(tag)) {
            return new ActivityXFormInvoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_form_invoice_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYXFORMINVOICEITEMQUANTITY: {
          if ("layout/activity_x_form_invoice_item_quantity_0".equals(tag)) {
            return new ActivityXFormInvoiceItemQuantityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_form_invoice_item_quantity is invalid. Received: ", tag));
        }
        // Number 95, block (95-1)/50 = 1. activity_x_form_item is followed by its category, stock
        // and unit forms at 96 to 98.
        case  LAYOUT_ACTIVITYXFORMITEM: {
          if ("layout/activity_x_form_item_0".equals(tag)) {
            return new ActivityXFormItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_form_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYXFORMITEMCATEGORY: {
          if ("layout/activity_x_form_item_category_0".equals(tag)) {
            return new ActivityXFormItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_form_item_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYXFORMITEMSTOCK: {
          if ("layout/activity_x_form_item_stock_0".equals(tag)) {
            return new ActivityXFormItemStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_form_item_stock is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYXFORMITEMUNIT: {
          if ("layout/activity_x_form_item_unit_0".equals(tag)) {
            return new ActivityXFormItemUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_form_item_unit is invalid. Received: ", tag));
        }
        // Number 99, block 1.
        case  LAYOUT_ACTIVITYXFORMMONEYIN: {
          if ("layout/activity_x_form_money_in_0".equals(tag)) {
            return new ActivityXFormMoneyInBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_form_money_in is invalid. Received: ", tag));
        }
        // Number 100, the last number of the lower range. After this case the switch jumps to 201,
        // because 101 to 200 are left to the helpers.
        case  LAYOUT_ACTIVITYXFORMMONEYOUT: {
          if ("layout/activity_x_form_money_out_0".equals(tag)) {
            return new ActivityXFormMoneyOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for activity_x_form_money_out is invalid. Received: ", tag));
        }
        // Number 201, block (201-1)/50 = 4. Block 4 has no helper, so the case must be here for
        // this layout to be bound at all.
        case  LAYOUT_XVIEWSALERETURN: {
          if ("layout/x_view_sale_return_0".equals(tag)) {
            return new XViewSaleReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_sale_return is invalid. Received: ", tag));
        }
        // Number 202, block 4, handled inline for the same reason as 201.
        case  LAYOUT_XVIEWSALERETURNLEDGER: {
          if ("layout/x_view_sale_return_ledger_0".equals(tag)) {
            return new XViewSaleReturnLedgerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_sale_return_ledger is invalid. Received: ", tag));
        }
        // Number 203, block (203-1)/50 = 4.
        case  LAYOUT_XVIEWSECTIONSHEADER: {
          if ("layout/x_view_sections_header_0".equals(tag)) {
            return new XViewSectionsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_sections_header is invalid. Received: ", tag));
        }
        // Number 204, the highest local number. It closes the switch; after it, only the block
        // dispatch for 101..200 remains.
        case  LAYOUT_XVIEWSTAFF: {
          if ("layout/x_view_staff_0".equals(tag)) {
            return new XViewStaffBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils2.concat("The tag for x_view_staff is invalid. Received: ", tag));
        }
      }
      // ids 101-200 are resolved in blocks of 50 by the static helpers
      int block = (localizedLayoutId - 1) / 50;
      // Integer division by 50 on n-1 gives block 2 for 101..150, since 100/50 = 2 and 149/50 = 2.
      // The helper's result, a binding or null, is returned as is, and its exception passes
      // through.
      if (block == 2) {
        return getDataBinderForIds101To150(component, view, localizedLayoutId, tag);
      }
      // 151 gives 150/50 = 3 and 200 gives 199/50 = 3, so block 3 is exactly 151..200. For
      // example, x_view_party (191) gives 190/50 = 3 and is bound in the second helper.
      if (block == 3) {
        return getDataBinderForIds151To200(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when layoutIds has no entry for the resource. With the table as filled, every known
    // number returns or throws before this point.
    return null;
  }

  /**
   * Array form of getDataBinder, which takes the root views as an array. It returns null for a
   * null or empty array and throws when the first view's tag is null. Otherwise it returns null,
   * because no layout of this mapper is matched from an array here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for null and empty first means views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view form: 0 means the resource is not one of the 204 layouts
    // listed here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag gets the same RuntimeException as in the
      // single-view form.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known ones whose first view has a tag alike. In both
    // cases the caller gets null.
    return null;
  }

  /**
   * Turns a root-view tag string into its layout resource id through InnerLayoutIdLookup. The
   * result feeds layoutIds, so a known tag leads to a local number and then to the case that
   * accepts that same tag. The answer is 0 for null or for a tag not in the table.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return does not change the result; it only skips
    // the lookup and answers 0 directly.
    if (tag == null) {
      return 0;
    }
    // The table holds boxed Integers, and get returns null for a tag that is not listed, such as
    // one with a different suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch, so a missing tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a property number into its name through InnerBrLookup. For example, 75 gives
   * "viewModel"; any number outside 0..76 gives null.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, and that null is returned
    // unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one. Here that is only the mapper for the
   * androidx base adapters library.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the base adapters mapper is created on each call. Instances are not shared
    // between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each call returns a new list, so a caller that changes it does not affect what later calls
    // return.
    return result;
  }

  /**
   * Number-to-name table for binding properties, read by convertBrIdToString. Keys run from 0 to
   * 76 with no gaps.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 77 equals the number of keys, 0 through 76, put in the block below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(77);

    static {
      // Key 0 holds the name "_all". The named properties use keys 1 to 76.
      sKeys.put(0, "_all");
      // Keys 1 to 56 are the names that begin with adapter, in the listed order. For example,
      // convertBrIdToString(18) returns "adapterItem".
      sKeys.put(1, "adapter");
      sKeys.put(2, "adapterAccess");
      sKeys.put(3, "adapterActiveDevice");
      sKeys.put(4, "adapterBillingTerm");
      sKeys.put(5, "adapterBillingType");
      sKeys.put(6, "adapterBirthdayReminder");
      sKeys.put(7, "adapterCalculatorDevice");
      sKeys.put(8, "adapterCategory");
      sKeys.put(9, "adapterEstimate");
      sKeys.put(10, "adapterExpense");
      sKeys.put(11, "adapterExpenseCategory");
      sKeys.put(12, "adapterFilterItemList");
      sKeys.put(13, "adapterFilterMoneyInList");
      sKeys.put(14, "adapterFilterMoneyOutList");
      sKeys.put(15, "adapterFilterPartyList");
      sKeys.put(16, "adapterIndustry");
      sKeys.put(17, "adapterIngredient");
      sKeys.put(18, "adapterItem");
      sKeys.put(19, "adapterItemCategory");
      sKeys.put(20, "adapterItemCategoryShortcut");
      sKeys.put(21, "adapterItemCategoryShortcutDropdown");
      sKeys.put(22, "adapterItemSelected");
      sKeys.put(23, "adapterItemSelectedDefault");
      sKeys.put(24, "adapterItemSelectorDefault");
      sKeys.put(25, "adapterItemSelectorList");
      sKeys.put(26, "adapterItemSelectorRestaurant");
      sKeys.put(27, "adapterItemSelectorRestaurantImage");
      sKeys.put(28, "adapterKnownBluetoothDeviceAdapter");
      sKeys.put(29, "adapterKnownUsbDeviceAdapter");
      sKeys.put(30, "adapterKot");
      sKeys.put(31, "adapterMoneyIn");
      sKeys.put(32, "adapterMoneyOut");
      sKeys.put(33, "adapterOwnerProfiles");
      sKeys.put(34, "adapterPartnerProfiles");
      sKeys.put(35, "adapterParty");
      sKeys.put(36, "adapterPartyCategoryShortcutDropdown");
      sKeys.put(37, "adapterPartyListOnParcelPage");
      sKeys.put(38, "adapterPartySelector");
      sKeys.put(39, "adapterPayments");
      sKeys.put(40, "adapterPrimaryUnit");
      sKeys.put(41, "adapterPurchase");
      sKeys.put(42, "adapterPurchaseReturn");
      sKeys.put(43, "adapterRockchipDeviceAdapter");
      sKeys.put(44, "adapterSaleReturn");
      sKeys.put(45, "adapterSalesProfiles");
      sKeys.put(46, "adapterSecondaryUnit");
      sKeys.put(47, "adapterSettlements");
      sKeys.put(48, "adapterStaff");
      sKeys.put(49, "adapterStaffCategoryShortcutDropdown");
      sKeys.put(50, "adapterStaffSelector");
      sKeys.put(51, "adapterState");
      sKeys.put(52, "adapterTax");
      sKeys.put(53, "adapterUnit");
      sKeys.put(54, "adapterUnknownBluetoothDeviceAdapter");
      sKeys.put(55, "adapterUnknownUsbDeviceAdapter");
      sKeys.put(56, "adapterXOwnerProfiles");
      // Key 57, "clickListener", is the first name after the adapter run.
      sKeys.put(57, "clickListener");
      // Key 58 holds "data". Lookups here are by number only; nothing maps names back to numbers.
      sKeys.put(58, "data");
      sKeys.put(59, "header");
      sKeys.put(60, "headerLoginVerification");
      sKeys.put(61, "headerPinAccess");
      sKeys.put(62, "headerSub");
      // Keys 63 to 67 are the names starting with is, such as "isPro" at 65.
      sKeys.put(63, "isOfferActive");
      sKeys.put(64, "isPinAccess");
      sKeys.put(65, "isPro");
      sKeys.put(66, "isScanning");
      sKeys.put(67, "isSkipActive");
      sKeys.put(68, "logoAdapter");
      sKeys.put(69, "nameAdapter");
      sKeys.put(70, "phone");
      sKeys.put(71, "position");
      sKeys.put(72, "subHeaderLoginVerification");
      sKeys.put(73, "subHeaderPinAccess");
      sKeys.put(74, "textSizeAdapter");
      // Key 75 holds "viewModel" and key 76 holds "vm", two separate entries with separate
      // numbers.
      sKeys.put(75, "viewModel");
      // 76 is the highest key. convertBrIdToString(77) or any larger number returns null.
      sKeys.put(76, "vm");
    }

    /**
     * The private constructor prevents instances; the class is used only through its static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-to-resource table read by getLayoutId. Each key is exactly a tag that one switch case
   * accepts, and each value is the resource that layoutIds maps to that case's number.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 204, HashMap starts with 256 buckets and a resize threshold of
     * 192. The 193rd put therefore doubles the table to 512 during class loading, and lookups
     * afterwards are unaffected.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(204);

    static {
      // Keys follow the pattern layout/ + layout name + _0, and must stay identical to the
      // literals in the switch cases for getLayoutId and getDataBinder to agree.
      sKeys.put("layout/activity_active_devices_0", R.layout.activity_active_devices);
      sKeys.put("layout/activity_app_setup_0", R.layout.activity_app_setup);
      sKeys.put("layout/activity_auth_guard_0", R.layout.activity_auth_guard);
      sKeys.put("layout/activity_configure_calculator_0", R.layout.activity_configure_calculator);
      sKeys.put("layout/activity_configure_printer_0", R.layout.activity_configure_printer);
      sKeys.put("layout/activity_ezo_pro_0", R.layout.activity_ezo_pro);
      sKeys.put("layout/activity_form_bill_item_0", R.layout.activity_form_bill_item);
      sKeys.put("layout/activity_form_code_0", R.layout.activity_form_code);
      sKeys.put("layout/activity_form_estimate_0", R.layout.activity_form_estimate);
      sKeys.put("layout/activity_form_expense_0", R.layout.activity_form_expense);
      sKeys.put("layout/activity_form_expense_category_0", R.layout.activity_form_expense_category);
      sKeys.put("layout/activity_form_greeting_0", R.layout.activity_form_greeting);
      sKeys.put("layout/activity_form_ingredient_0", R.layout.activity_form_ingredient);
      sKeys.put("layout/activity_form_ingredient_category_0", R.layout.activity_form_ingredient_category);
      sKeys.put("layout/activity_form_ingredient_stock_0", R.layout.activity_form_ingredient_stock);
      sKeys.put("layout/activity_form_item_0", R.layout.activity_form_item);
      sKeys.put("layout/activity_form_item_category_0", R.layout.activity_form_item_category);
      sKeys.put("layout/activity_form_item_price_0", R.layout.activity_form_item_price);
      sKeys.put("layout/activity_form_item_quantity_0", R.layout.activity_form_item_quantity);
      sKeys.put("layout/activity_form_item_stock_0", R.layout.activity_form_item_stock);
      sKeys.put("layout/activity_form_item_unit_0", R.layout.activity_form_item_unit);
      sKeys.put("layout/activity_form_money_in_0", R.layout.activity_form_money_in);
      sKeys.put("layout/activity_form_money_out_0", R.layout.activity_form_money_out);
      sKeys.put("layout/activity_form_party_0", R.layout.activity_form_party);
      sKeys.put("layout/activity_form_party_category_0", R.layout.activity_form_party_category);
      sKeys.put("layout/activity_form_profile_0", R.layout.activity_form_profile);
      sKeys.put("layout/activity_form_profile_generate_0", R.layout.activity_form_profile_generate);
      sKeys.put("layout/activity_form_purchase_0", R.layout.activity_form_purchase);
      sKeys.put("layout/activity_form_purchase_return_0", R.layout.activity_form_purchase_return);
      sKeys.put("layout/activity_form_sale_0", R.layout.activity_form_sale);
      sKeys.put("layout/activity_form_sale_return_0", R.layout.activity_form_sale_return);
      sKeys.put("layout/activity_form_staff_0", R.layout.activity_form_staff);
      sKeys.put("layout/activity_form_template_pdf_0", R.layout.activity_form_template_pdf);
      sKeys.put("layout/activity_google_my_business_0", R.layout.activity_google_my_business);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_ledger_item_0", R.layout.activity_ledger_item);
      sKeys.put("layout/activity_ledger_party_0", R.layout.activity_ledger_party);
      sKeys.put("layout/activity_list_estimate_0", R.layout.activity_list_estimate);
      sKeys.put("layout/activity_list_expense_0", R.layout.activity_list_expense);
      sKeys.put("layout/activity_list_greetings_0", R.layout.activity_list_greetings);
      sKeys.put("layout/activity_list_ingredient_0", R.layout.activity_list_ingredient);
      sKeys.put("layout/activity_list_item_0", R.layout.activity_list_item);
      sKeys.put("layout/activity_list_item_category_0", R.layout.activity_list_item_category);
      sKeys.put("layout/activity_list_kot_0", R.layout.activity_list_kot);
      sKeys.put("layout/activity_list_kot_for_sale_0", R.layout.activity_list_kot_for_sale);
      sKeys.put("layout/activity_list_language_0", R.layout.activity_list_language);
      sKeys.put("layout/activity_list_money_in_0", R.layout.activity_list_money_in);
      sKeys.put("layout/activity_list_money_out_0", R.layout.activity_list_money_out);
      sKeys.put("layout/activity_list_party_0", R.layout.activity_list_party);
      sKeys.put("layout/activity_list_party_category_0", R.layout.activity_list_party_category);
      sKeys.put("layout/activity_list_purchase_0", R.layout.activity_list_purchase);
      sKeys.put("layout/activity_list_purchase_return_0", R.layout.activity_list_purchase_return);
      sKeys.put("layout/activity_list_report_0", R.layout.activity_list_report);
      sKeys.put("layout/activity_list_sale_0", R.layout.activity_list_sale);
      sKeys.put("layout/activity_list_sale_return_0", R.layout.activity_list_sale_return);
      sKeys.put("layout/activity_list_staff_0", R.layout.activity_list_staff);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_logout_0", R.layout.activity_logout);
      sKeys.put("layout/activity_mandatory_update_0", R.layout.activity_mandatory_update);
      sKeys.put("layout/activity_marketing_tools_0", R.layout.activity_marketing_tools);
      sKeys.put("layout/activity_offline_ledger_0", R.layout.activity_offline_ledger);
      sKeys.put("layout/activity_on_boarding_business_0", R.layout.activity_on_boarding_business);
      sKeys.put("layout/activity_on_boarding_business_clothing_0", R.layout.activity_on_boarding_business_clothing);
      sKeys.put("layout/activity_on_boarding_business_kirana_0", R.layout.activity_on_boarding_business_kirana);
      sKeys.put("layout/activity_on_boarding_business_restaurant_0", R.layout.activity_on_boarding_business_restaurant);
      sKeys.put("layout/activity_on_boarding_printer_0", R.layout.activity_on_boarding_printer);
      sKeys.put("layout/activity_on_boarding_profile_0", R.layout.activity_on_boarding_profile);
      sKeys.put("layout/activity_on_boarding_staff_0", R.layout.activity_on_boarding_staff);
      sKeys.put("layout/activity_on_boarding_sync_0", R.layout.activity_on_boarding_sync);
      sKeys.put("layout/activity_portable_document_generator_0", R.layout.activity_portable_document_generator);
      sKeys.put("layout/activity_portable_document_report_generator_0", R.layout.activity_portable_document_report_generator);
      sKeys.put("layout/activity_selector_item_0", R.layout.activity_selector_item);
      sKeys.put("layout/activity_selector_party_0", R.layout.activity_selector_party);
      sKeys.put("layout/activity_selector_staff_0", R.layout.activity_selector_staff);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_settings_color_0", R.layout.activity_settings_color);
      sKeys.put("layout/activity_settings_discount_0", R.layout.activity_settings_discount);
      sKeys.put("layout/activity_support_0", R.layout.activity_support);
      sKeys.put("layout/activity_verification_0", R.layout.activity_verification);
      sKeys.put("layout/activity_view_bill_0", R.layout.activity_view_bill);
      sKeys.put("layout/activity_view_kot_0", R.layout.activity_view_kot);
      sKeys.put("layout/activity_view_receipt_0", R.layout.activity_view_receipt);
      sKeys.put("layout/activity_view_report_0", R.layout.activity_view_report);
      sKeys.put("layout/activity_view_report_end_day_0", R.layout.activity_view_report_end_day);
      sKeys.put("layout/activity_wa_verification_0", R.layout.activity_wa_verification);
      sKeys.put("layout/activity_x_connect_printer_0", R.layout.activity_x_connect_printer);
      sKeys.put("layout/activity_x_connect_printer_bill_0", R.layout.activity_x_connect_printer_bill);
      sKeys.put("layout/activity_x_connect_printer_kot_0", R.layout.activity_x_connect_printer_kot);
      sKeys.put("layout/activity_x_connect_printer_rockchip_0", R.layout.activity_x_connect_printer_rockchip);
      sKeys.put("layout/activity_x_form_estimate_0", R.layout.activity_x_form_estimate);
      sKeys.put("layout/activity_x_form_expense_0", R.layout.activity_x_form_expense);
      sKeys.put("layout/activity_x_form_greeting_0", R.layout.activity_x_form_greeting);
      sKeys.put("layout/activity_x_form_invoice_item_0", R.layout.activity_x_form_invoice_item);
      sKeys.put("layout/activity_x_form_invoice_item_quantity_0", R.layout.activity_x_form_invoice_item_quantity);
      sKeys.put("layout/activity_x_form_item_0", R.layout.activity_x_form_item);
      sKeys.put("layout/activity_x_form_item_category_0", R.layout.activity_x_form_item_category);
      sKeys.put("layout/activity_x_form_item_stock_0", R.layout.activity_x_form_item_stock);
      sKeys.put("layout/activity_x_form_item_unit_0", R.layout.activity_x_form_item_unit);
      sKeys.put("layout/activity_x_form_money_in_0", R.layout.activity_x_form_money_in);
      sKeys.put("layout/activity_x_form_money_out_0", R.layout.activity_x_form_money_out);
      sKeys.put("layout/activity_x_form_party_0", R.layout.activity_x_form_party);
      sKeys.put("layout/activity_x_form_profile_0", R.layout.activity_x_form_profile);
      sKeys.put("layout/activity_x_form_profile_generate_0", R.layout.activity_x_form_profile_generate);
      sKeys.put("layout/activity_x_form_purchase_0", R.layout.activity_x_form_purchase);
      sKeys.put("layout/activity_x_form_sale_0", R.layout.activity_x_form_sale);
      sKeys.put("layout/activity_x_form_staff_0", R.layout.activity_x_form_staff);
      sKeys.put("layout/activity_x_form_template_pdf_0", R.layout.activity_x_form_template_pdf);
      sKeys.put("layout/activity_x_home_page_0", R.layout.activity_x_home_page);
      sKeys.put("layout/activity_x_intent_handler_0", R.layout.activity_x_intent_handler);
      sKeys.put("layout/activity_x_ledger_party_0", R.layout.activity_x_ledger_party);
      sKeys.put("layout/activity_x_list_estimate_0", R.layout.activity_x_list_estimate);
      sKeys.put("layout/activity_x_list_expense_0", R.layout.activity_x_list_expense);
      sKeys.put("layout/activity_x_list_greetings_0", R.layout.activity_x_list_greetings);
      sKeys.put("layout/activity_x_list_item_0", R.layout.activity_x_list_item);
      sKeys.put("layout/activity_x_list_item_category_0", R.layout.activity_x_list_item_category);
      sKeys.put("layout/activity_x_list_money_in_0", R.layout.activity_x_list_money_in);
      sKeys.put("layout/activity_x_list_money_out_0", R.layout.activity_x_list_money_out);
      sKeys.put("layout/activity_x_list_party_0", R.layout.activity_x_list_party);
      sKeys.put("layout/activity_x_list_payments_0", R.layout.activity_x_list_payments);
      sKeys.put("layout/activity_x_list_purchase_0", R.layout.activity_x_list_purchase);
      sKeys.put("layout/activity_x_list_sale_0", R.layout.activity_x_list_sale);
      sKeys.put("layout/activity_x_list_settlements_0", R.layout.activity_x_list_settlements);
      sKeys.put("layout/activity_x_list_staff_0", R.layout.activity_x_list_staff);
      sKeys.put("layout/activity_x_login_0", R.layout.activity_x_login);
      sKeys.put("layout/activity_x_on_boarding_profile_setup_0", R.layout.activity_x_on_boarding_profile_setup);
      sKeys.put("layout/activity_x_portable_document_generator_0", R.layout.activity_x_portable_document_generator);
      sKeys.put("layout/activity_x_pro_0", R.layout.activity_x_pro);
      sKeys.put("layout/activity_x_pro_details_0", R.layout.activity_x_pro_details);
      sKeys.put("layout/activity_x_pro_offer_0", R.layout.activity_x_pro_offer);
      sKeys.put("layout/activity_x_pro_offer_plan_0", R.layout.activity_x_pro_offer_plan);
      sKeys.put("layout/activity_x_report_end_day_0", R.layout.activity_x_report_end_day);
      sKeys.put("layout/activity_x_reports_0", R.layout.activity_x_reports);
      sKeys.put("layout/activity_x_selector_item_0", R.layout.activity_x_selector_item);
      sKeys.put("layout/activity_x_selector_party_0", R.layout.activity_x_selector_party);
      sKeys.put("layout/activity_x_settings_0", R.layout.activity_x_settings);
      sKeys.put("layout/activity_x_settings_color_0", R.layout.activity_x_settings_color);
      sKeys.put("layout/activity_x_settings_discount_0", R.layout.activity_x_settings_discount);
      sKeys.put("layout/activity_x_settings_online_dukan_0", R.layout.activity_x_settings_online_dukan);
      sKeys.put("layout/activity_x_support_0", R.layout.activity_x_support);
      sKeys.put("layout/activity_x_sync_0", R.layout.activity_x_sync);
      sKeys.put("layout/activity_x_upload_data_0", R.layout.activity_x_upload_data);
      sKeys.put("layout/activity_x_verification_0", R.layout.activity_x_verification);
      sKeys.put("layout/activity_x_verification_profile_delete_0", R.layout.activity_x_verification_profile_delete);
      sKeys.put("layout/activity_x_view_bill_0", R.layout.activity_x_view_bill);
      sKeys.put("layout/activity_x_view_kot_print_0", R.layout.activity_x_view_kot_print);
      sKeys.put("layout/activity_x_view_receipt_0", R.layout.activity_x_view_receipt);
      // Fragment tags use the same pattern as activity tags. fragment_birthday maps to a resource
      // that layoutIds pairs with 147.
      sKeys.put("layout/fragment_birthday_0", R.layout.fragment_birthday);
      sKeys.put("layout/fragment_date_picker_view_0", R.layout.fragment_date_picker_view);
      sKeys.put("layout/fragment_google_my_business_data_0", R.layout.fragment_google_my_business_data);
      sKeys.put("layout/fragment_report_date_picker_0", R.layout.fragment_report_date_picker);
      sKeys.put("layout/fragment_x_item_search_selection_0", R.layout.fragment_x_item_search_selection);
      sKeys.put("layout/fragment_x_mod_calculator_billing_0", R.layout.fragment_x_mod_calculator_billing);
      sKeys.put("layout/fragment_x_mod_login_otp_0", R.layout.fragment_x_mod_login_otp);
      sKeys.put("layout/fragment_x_mod_pin_access_0", R.layout.fragment_x_mod_pin_access);
      sKeys.put("layout/fragment_x_report_date_picker_0", R.layout.fragment_x_report_date_picker);
      sKeys.put("layout/fragment_x_section_bookmark_0", R.layout.fragment_x_section_bookmark);
      sKeys.put("layout/layout_app_bar_0", R.layout.layout_app_bar);
      sKeys.put("layout/layout_app_bar_secondary_0", R.layout.layout_app_bar_secondary);
      sKeys.put("layout/layout_drawer_0", R.layout.layout_drawer);
      sKeys.put("layout/layout_drawer_header_0", R.layout.layout_drawer_header);
      sKeys.put("layout/party_list_of_parcel_page_adapter_0", R.layout.party_list_of_parcel_page_adapter);
      sKeys.put("layout/view_estimate_0", R.layout.view_estimate);
      sKeys.put("layout/view_expense_0", R.layout.view_expense);
      sKeys.put("layout/view_greetings_business_ui_0", R.layout.view_greetings_business_ui);
      sKeys.put("layout/view_money_in_0", R.layout.view_money_in);
      sKeys.put("layout/view_money_out_0", R.layout.view_money_out);
      sKeys.put("layout/view_purchase_0", R.layout.view_purchase);
      sKeys.put("layout/view_qr_payments_0", R.layout.view_qr_payments);
      sKeys.put("layout/view_sale_0", R.layout.view_sale);
      sKeys.put("layout/x_layout_app_bar_0", R.layout.x_layout_app_bar);
      sKeys.put("layout/x_layout_app_bar_secondary_0", R.layout.x_layout_app_bar_secondary);
      sKeys.put("layout/x_layout_drawer_0", R.layout.x_layout_drawer);
      sKeys.put("layout/x_layout_drawer_header_0", R.layout.x_layout_drawer_header);
      sKeys.put("layout/x_view_estimate_0", R.layout.x_view_estimate);
      sKeys.put("layout/x_view_expense_0", R.layout.x_view_expense);
      sKeys.put("layout/x_view_expense_ledger_0", R.layout.x_view_expense_ledger);
      sKeys.put("layout/x_view_greeting_0", R.layout.x_view_greeting);
      sKeys.put("layout/x_view_item_0", R.layout.x_view_item);
      sKeys.put("layout/x_view_item_category_0", R.layout.x_view_item_category);
      sKeys.put("layout/x_view_item_category_shortcut_0", R.layout.x_view_item_category_shortcut);
      sKeys.put("layout/x_view_item_selected_default_0", R.layout.x_view_item_selected_default);
      sKeys.put("layout/x_view_item_selector_default_0", R.layout.x_view_item_selector_default);
      sKeys.put("layout/x_view_item_selector_restaurant_0", R.layout.x_view_item_selector_restaurant);
      sKeys.put("layout/x_view_item_selector_restaurant_image_0", R.layout.x_view_item_selector_restaurant_image);
      sKeys.put("layout/x_view_money_in_0", R.layout.x_view_money_in);
      sKeys.put("layout/x_view_money_in_ledger_0", R.layout.x_view_money_in_ledger);
      sKeys.put("layout/x_view_money_in_payment_mode_0", R.layout.x_view_money_in_payment_mode);
      sKeys.put("layout/x_view_money_out_0", R.layout.x_view_money_out);
      sKeys.put("layout/x_view_money_out_ledger_0", R.layout.x_view_money_out_ledger);
      sKeys.put("layout/x_view_opening_balance_ledger_0", R.layout.x_view_opening_balance_ledger);
      sKeys.put("layout/x_view_party_0", R.layout.x_view_party);
      sKeys.put("layout/x_view_party_selector_0", R.layout.x_view_party_selector);
      sKeys.put("layout/x_view_profile_selector_0", R.layout.x_view_profile_selector);
      sKeys.put("layout/x_view_purchase_0", R.layout.x_view_purchase);
      sKeys.put("layout/x_view_purchase_ledger_0", R.layout.x_view_purchase_ledger);
      sKeys.put("layout/x_view_purchase_return_0", R.layout.x_view_purchase_return);
      sKeys.put("layout/x_view_purchase_return_ledger_0", R.layout.x_view_purchase_return_ledger);
      sKeys.put("layout/x_view_qr_payments_0", R.layout.x_view_qr_payments);
      sKeys.put("layout/x_view_sale_0", R.layout.x_view_sale);
      sKeys.put("layout/x_view_sale_ledger_0", R.layout.x_view_sale_ledger);
      sKeys.put("layout/x_view_sale_return_0", R.layout.x_view_sale_return);
      sKeys.put("layout/x_view_sale_return_ledger_0", R.layout.x_view_sale_return_ledger);
      sKeys.put("layout/x_view_sections_header_0", R.layout.x_view_sections_header);
      // The 204th and last key, matching case 204 in getDataBinder's inline switch. A layout left
      // out of this table makes getLayoutId return 0 for its tag, even if its switch case exists.
      sKeys.put("layout/x_view_staff_0", R.layout.x_view_staff);
    }

    /**
     * The private constructor prevents instances; only the static table is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
