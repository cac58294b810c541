package in.co.cynotix;

import android.app.Activity;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.DaggerGenerated;
import in.co.cynotix.ui.view.ActiveDevices;
import in.co.cynotix.ui.view.AuthGuard;
import in.co.cynotix.ui.view.ConfigureCalculator;
import in.co.cynotix.ui.view.ConfigurePrinter;
import in.co.cynotix.ui.view.EzoPro;
import in.co.cynotix.ui.view.FormBillItem;
import in.co.cynotix.ui.view.FormCode;
import in.co.cynotix.ui.view.FormEstimate;
import in.co.cynotix.ui.view.FormExpense;
import in.co.cynotix.ui.view.FormExpenseCategory;
import in.co.cynotix.ui.view.FormGreeting;
import in.co.cynotix.ui.view.FormIngredient;
import in.co.cynotix.ui.view.FormIngredientCategory;
import in.co.cynotix.ui.view.FormIngredientStock;
import in.co.cynotix.ui.view.FormItem;
import in.co.cynotix.ui.view.FormItemCategory;
import in.co.cynotix.ui.view.FormItemPrice;
import in.co.cynotix.ui.view.FormItemQuantity;
import in.co.cynotix.ui.view.FormItemStock;
import in.co.cynotix.ui.view.FormItemUnit;
import in.co.cynotix.ui.view.FormMoneyIn;
import in.co.cynotix.ui.view.FormMoneyOut;
import in.co.cynotix.ui.view.FormParty;
import in.co.cynotix.ui.view.FormPartyCategory;
import in.co.cynotix.ui.view.FormProfile;
import in.co.cynotix.ui.view.FormProfileGenerate;
import in.co.cynotix.ui.view.FormPurchase;
import in.co.cynotix.ui.view.FormPurchaseReturn;
import in.co.cynotix.ui.view.FormSale;
import in.co.cynotix.ui.view.FormSaleReturn;
import in.co.cynotix.ui.view.FormStaff;
import in.co.cynotix.ui.view.FormTemplatePDF;
import in.co.cynotix.ui.view.GoogleMyBusiness;
import in.co.cynotix.ui.view.Home;
import in.co.cynotix.ui.view.LedgerItem;
import in.co.cynotix.ui.view.LedgerParty;
import in.co.cynotix.ui.view.ListEstimate;
import in.co.cynotix.ui.view.ListExpense;
import in.co.cynotix.ui.view.ListGreetings;
import in.co.cynotix.ui.view.ListIngredient;
import in.co.cynotix.ui.view.ListItem;
import in.co.cynotix.ui.view.ListItemCategory;
import in.co.cynotix.ui.view.ListKot;
import in.co.cynotix.ui.view.ListKotForSale;
import in.co.cynotix.ui.view.ListMoneyIn;
import in.co.cynotix.ui.view.ListMoneyOut;
import in.co.cynotix.ui.view.ListParty;
import in.co.cynotix.ui.view.ListPartyCategory;
import in.co.cynotix.ui.view.ListPurchase;
import in.co.cynotix.ui.view.ListPurchaseReturn;
import in.co.cynotix.ui.view.ListReport;
import in.co.cynotix.ui.view.ListSale;
import in.co.cynotix.ui.view.ListSaleReturn;
import in.co.cynotix.ui.view.ListStaff;
import in.co.cynotix.ui.view.Login;
import in.co.cynotix.ui.view.LoginByEzo;
import in.co.cynotix.ui.view.Logout;
import in.co.cynotix.ui.view.OfflineLedgerActivity;
import in.co.cynotix.ui.view.OnBoardingBusiness;
import in.co.cynotix.ui.view.OnBoardingBusinessClothing;
import in.co.cynotix.ui.view.OnBoardingBusinessKirana;
import in.co.cynotix.ui.view.OnBoardingBusinessRestaurant;
import in.co.cynotix.ui.view.OnBoardingPrinter;
import in.co.cynotix.ui.view.OnBoardingProfile;
import in.co.cynotix.ui.view.OnBoardingStaff;
import in.co.cynotix.ui.view.OnBoardingSync;
import in.co.cynotix.ui.view.SelectLanguage;
import in.co.cynotix.ui.view.SelectorItem;
import in.co.cynotix.ui.view.SelectorParty;
import in.co.cynotix.ui.view.SelectorStaff;
import in.co.cynotix.ui.view.Settings;
import in.co.cynotix.ui.view.SettingsColor;
import in.co.cynotix.ui.view.SettingsDiscount;
import in.co.cynotix.ui.view.SplashScreen;
import in.co.cynotix.ui.view.SupportActivity;
import in.co.cynotix.ui.view.Verification;
import in.co.cynotix.ui.view.ViewBill;
import in.co.cynotix.ui.view.ViewBillPDF;
import in.co.cynotix.ui.view.ViewKot;
import in.co.cynotix.ui.view.ViewReceipt;
import in.co.cynotix.ui.view.ViewReceiptPDF;
import in.co.cynotix.ui.view.ViewReport;
import in.co.cynotix.ui.view.ViewReportEndDay;
import in.co.cynotix.ui.view.ViewReportPDF;
import in.co.cynotix.ui.view.WaVerification;
import in.co.cynotix.xapp.view.activity.XConnectPrinter;
import in.co.cynotix.xapp.view.activity.XConnectPrinterBill;
import in.co.cynotix.xapp.view.activity.XConnectPrinterKot;
import in.co.cynotix.xapp.view.activity.XConnectPrinterRockchip;
import in.co.cynotix.xapp.view.activity.XFormEstimate;
import in.co.cynotix.xapp.view.activity.XFormExpense;
import in.co.cynotix.xapp.view.activity.XFormGreeting;
import in.co.cynotix.xapp.view.activity.XFormInvoiceItem;
import in.co.cynotix.xapp.view.activity.XFormInvoiceItemQuantity;
import in.co.cynotix.xapp.view.activity.XFormItem;
import in.co.cynotix.xapp.view.activity.XFormItemCategory;
import in.co.cynotix.xapp.view.activity.XFormItemStock;
import in.co.cynotix.xapp.view.activity.XFormItemUnit;
import in.co.cynotix.xapp.view.activity.XFormMoneyIn;
import in.co.cynotix.xapp.view.activity.XFormMoneyOut;
import in.co.cynotix.xapp.view.activity.XFormParty;
import in.co.cynotix.xapp.view.activity.XFormProfile;
import in.co.cynotix.xapp.view.activity.XFormProfileGenerate;
import in.co.cynotix.xapp.view.activity.XFormPurchase;
import in.co.cynotix.xapp.view.activity.XFormSale;
import in.co.cynotix.xapp.view.activity.XFormStaff;

/**
 * Holder for the application-wide component and its nested implementations. It is final with no
 * members of its own, so it only scopes the nested types.
 */
@DaggerGenerated
public final class DaggerEzo_HiltComponents_SingletonC {

  /**
   * Per-activity injector. It answers every inject call declared by Ezo_HiltComponents.ActivityC
   * for the screens listed in the imports. Bindings from wider scopes are reached through the two
   * parent references it keeps.
   */
  public static final class ActivityCImpl extends Ezo_HiltComponents.ActivityC {
    /**
     * Parent component for application-wide bindings. It is passed on unchanged to every view
     * builder this activity creates.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Parent component whose bindings outlive a single activity instance. It is kept here so that
     * view builders created below see the same retained instance as this activity.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference, so child builders get this exact component without passing a bare "this"
     * around. Both name the same object; this field is never reassigned.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Private, so only code inside DaggerEzo_HiltComponents_SingletonC can build an activity
     * component, always with both parents supplied. activityParam is accepted but not stored, so
     * nothing in this class can reach the Activity afterwards.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      // The parents are set before any inject or builder call can run. Those calls read these
      // fields, and they would be null if the order were different.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Each call returns a fresh ViewCBuilder, so views are never handed a builder shared with
     * another call. All builders carry the same three parents, so views of one activity resolve
     * against this component and its parents.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each non-empty override here only forwards to its matching inject...2 method with the same
     * argument. What gets set on the screen is decided there, not in the override. The same
     * pattern holds for every forwarding override below.
     */
    @Override
    public void injectAuthGuard(AuthGuard authGuard) {
      injectAuthGuard2(authGuard);
    }

    /**
     * The target type is named as an activity but is still injected through the same path as the
     * other screens.
     */
    @Override
    public void injectOfflineLedgerActivity(OfflineLedgerActivity offlineLedgerActivity) {
      injectOfflineLedgerActivity2(offlineLedgerActivity);
    }

    /**
     * The body is empty, so injecting EzoPro through this component sets nothing on it. Any
     * dependency it needs must come from somewhere else.
     */
    @Override
    public void injectEzoPro(EzoPro ezoPro) {
    }

    /**
     * The body is empty, like EzoPro above, so this call changes nothing on the splash screen.
     */
    @Override
    public void injectSplashScreen(SplashScreen splashScreen) {
    }

    @Override
    public void injectSupportActivity(SupportActivity supportActivity) {
      injectSupportActivity2(supportActivity);
    }

    @Override
    public void injectSelectLanguage(SelectLanguage selectLanguage) {
      injectSelectLanguage2(selectLanguage);
    }

    @Override
    public void injectVerification(Verification verification) {
      injectVerification2(verification);
    }

    @Override
    public void injectWaVerification(WaVerification waVerification) {
      injectWaVerification2(waVerification);
    }

    @Override
    public void injectGoogleMyBusiness(GoogleMyBusiness googleMyBusiness) {
      injectGoogleMyBusiness2(googleMyBusiness);
    }

    @Override
    public void injectLoginByEzo(LoginByEzo loginByEzo) {
      injectLoginByEzo2(loginByEzo);
    }

    @Override
    public void injectSelectorParty(SelectorParty selectorParty) {
      injectSelectorParty2(selectorParty);
    }

    @Override
    public void injectLogout(Logout logout) {
      injectLogout2(logout);
    }

    @Override
    public void injectSelectorStaff(SelectorStaff selectorStaff) {
      injectSelectorStaff2(selectorStaff);
    }

    @Override
    public void injectSelectorItem(SelectorItem selectorItem) {
      injectSelectorItem2(selectorItem);
    }

    @Override
    public void injectOnBoardingBusiness(OnBoardingBusiness onBoardingBusiness) {
      injectOnBoardingBusiness2(onBoardingBusiness);
    }

    /**
     * The business-type onboarding screens (Kirana, Clothing, Restaurant) are each injected
     * through their own method rather than through OnBoardingBusiness. A new business type needs
     * its own override here.
     */
    @Override
    public void injectOnBoardingBusinessKirana(
        OnBoardingBusinessKirana onBoardingBusinessKirana) {
      injectOnBoardingBusinessKirana2(onBoardingBusinessKirana);
    }

    @Override
    public void injectOnBoardingBusinessClothing(
        OnBoardingBusinessClothing onBoardingBusinessClothing) {
      injectOnBoardingBusinessClothing2(onBoardingBusinessClothing);
    }

    @Override
    public void injectOnBoardingBusinessRestaurant(
        OnBoardingBusinessRestaurant onBoardingBusinessRestaurant) {
      injectOnBoardingBusinessRestaurant2(onBoardingBusinessRestaurant);
    }

    @Override
    public void injectOnBoardingProfile(OnBoardingProfile onBoardingProfile) {
      injectOnBoardingProfile2(onBoardingProfile);
    }

    @Override
    public void injectOnBoardingPrinter(OnBoardingPrinter onBoardingPrinter) {
      injectOnBoardingPrinter2(onBoardingPrinter);
    }

    @Override
    public void injectOnBoardingStaff(OnBoardingStaff onBoardingStaff) {
      injectOnBoardingStaff2(onBoardingStaff);
    }

    @Override
    public void injectOnBoardingSync(OnBoardingSync onBoardingSync) {
      injectOnBoardingSync2(onBoardingSync);
    }

    @Override
    public void injectListItem(ListItem listItem) {
      injectListItem2(listItem);
    }

    @Override
    public void injectFormBillItem(FormBillItem formBillItem) {
      injectFormBillItem2(formBillItem);
    }

    @Override
    public void injectFormItem(FormItem formItem) {
      injectFormItem2(formItem);
    }

    @Override
    public void injectViewReportEndDay(ViewReportEndDay viewReportEndDay) {
      injectViewReportEndDay2(viewReportEndDay);
    }

    @Override
    public void injectListStaff(ListStaff listStaff) {
      injectListStaff2(listStaff);
    }

    @Override
    public void injectFormItemCategory(FormItemCategory formItemCategory) {
      injectFormItemCategory2(formItemCategory);
    }

    @Override
    public void injectListPurchaseReturn(ListPurchaseReturn listPurchaseReturn) {
      injectListPurchaseReturn2(listPurchaseReturn);
    }

    @Override
    public void injectFormExpense(FormExpense formExpense) {
      injectFormExpense2(formExpense);
    }

    @Override
    public void injectFormItemQuantity(FormItemQuantity formItemQuantity) {
      injectFormItemQuantity2(formItemQuantity);
    }

    @Override
    public void injectListPurchase(ListPurchase listPurchase) {
      injectListPurchase2(listPurchase);
    }

    @Override
    public void injectFormMoneyOut(FormMoneyOut formMoneyOut) {
      injectFormMoneyOut2(formMoneyOut);
    }

    @Override
    public void injectFormMoneyIn(FormMoneyIn formMoneyIn) {
      injectFormMoneyIn2(formMoneyIn);
    }

    @Override
    public void injectFormParty(FormParty formParty) {
      injectFormParty2(formParty);
    }

    @Override
    public void injectListEstimate(ListEstimate listEstimate) {
      injectListEstimate2(listEstimate);
    }

    @Override
    public void injectListExpense(ListExpense listExpense) {
      injectListExpense2(listExpense);
    }

    @Override
    public void injectListMoneyIn(ListMoneyIn listMoneyIn) {
      injectListMoneyIn2(listMoneyIn);
    }

    @Override
    public void injectListMoneyOut(ListMoneyOut listMoneyOut) {
      injectListMoneyOut2(listMoneyOut);
    }

    @Override
    public void injectFormCode(FormCode formCode) {
      injectFormCode2(formCode);
    }

    @Override
    public void injectFormItemStock(FormItemStock formItemStock) {
      injectFormItemStock2(formItemStock);
    }

    @Override
    public void injectFormIngredientStock(FormIngredientStock formIngredientStock) {
      injectFormIngredientStock2(formIngredientStock);
    }

    @Override
    public void injectFormProfile(FormProfile formProfile) {
      injectFormProfile2(formProfile);
    }

    @Override
    public void injectSettingsDiscount(SettingsDiscount settingsDiscount) {
      injectSettingsDiscount2(settingsDiscount);
    }

    @Override
    public void injectViewReport(ViewReport viewReport) {
      injectViewReport2(viewReport);
    }

    @Override
    public void injectSettingsColor(SettingsColor settingsColor) {
      injectSettingsColor2(settingsColor);
    }

    @Override
    public void injectFormProfileGenerate(FormProfileGenerate formProfileGenerate) {
      injectFormProfileGenerate2(formProfileGenerate);
    }

    @Override
    public void injectFormIngredient(FormIngredient formIngredient) {
      injectFormIngredient2(formIngredient);
    }

    @Override
    public void injectListKotForSale(ListKotForSale listKotForSale) {
      injectListKotForSale2(listKotForSale);
    }

    @Override
    public void injectViewBill(ViewBill viewBill) {
      injectViewBill2(viewBill);
    }

    @Override
    public void injectFormIngredientCategory(
        FormIngredientCategory formIngredientCategory) {
      injectFormIngredientCategory2(formIngredientCategory);
    }

    @Override
    public void injectFormEstimate(FormEstimate formEstimate) {
      injectFormEstimate2(formEstimate);
    }

    @Override
    public void injectFormSaleReturn(FormSaleReturn formSaleReturn) {
      injectFormSaleReturn2(formSaleReturn);
    }

    @Override
    public void injectSettings(Settings settings) {
      injectSettings2(settings);
    }

    @Override
    public void injectListItemCategory(ListItemCategory listItemCategory) {
      injectListItemCategory2(listItemCategory);
    }

    @Override
    public void injectViewBillPDF(ViewBillPDF viewBillPDF) {
      injectViewBillPDF2(viewBillPDF);
    }

    @Override
    public void injectListIngredient(ListIngredient listIngredient) {
      injectListIngredient2(listIngredient);
    }

    @Override
    public void injectViewReceiptPDF(ViewReceiptPDF viewReceiptPDF) {
      injectViewReceiptPDF2(viewReceiptPDF);
    }

    @Override
    public void injectFormTemplatePDF(FormTemplatePDF formTemplatePDF) {
      injectFormTemplatePDF2(formTemplatePDF);
    }

    @Override
    public void injectViewReportPDF(ViewReportPDF viewReportPDF) {
      injectViewReportPDF2(viewReportPDF);
    }

    @Override
    public void injectListReport(ListReport listReport) {
      injectListReport2(listReport);
    }

    @Override
    public void injectViewKot(ViewKot viewKot) {
      injectViewKot2(viewKot);
    }

    @Override
    public void injectFormItemPrice(FormItemPrice formItemPrice) {
      injectFormItemPrice2(formItemPrice);
    }

    @Override
    public void injectViewReceipt(ViewReceipt viewReceipt) {
      injectViewReceipt2(viewReceipt);
    }

    @Override
    public void injectListKot(ListKot listKot) {
      injectListKot2(listKot);
    }

    @Override
    public void injectFormItemUnit(FormItemUnit formItemUnit) {
      injectFormItemUnit2(formItemUnit);
    }

    @Override
    public void injectFormExpenseCategory(FormExpenseCategory formExpenseCategory) {
      injectFormExpenseCategory2(formExpenseCategory);
    }

    @Override
    public void injectFormGreeting(FormGreeting formGreeting) {
      injectFormGreeting2(formGreeting);
    }

    @Override
    public void injectListGreetings(ListGreetings listGreetings) {
      injectListGreetings2(listGreetings);
    }

    @Override
    public void injectLedgerParty(LedgerParty ledgerParty) {
      injectLedgerParty2(ledgerParty);
    }

    @Override
    public void injectActiveDevices(ActiveDevices activeDevices) {
      injectActiveDevices2(activeDevices);
    }

    @Override
    public void injectFormStaff(FormStaff formStaff) {
      injectFormStaff2(formStaff);
    }

    @Override
    public void injectLedgerItem(LedgerItem ledgerItem) {
      injectLedgerItem2(ledgerItem);
    }

    /**
     * Every XForm... and XConnectPrinter... override in this class has an empty body. Calling any
     * of them leaves the screen untouched, so those screens get no dependencies from this
     * component.
     */
    @Override
    public void injectXFormProfile(XFormProfile xformProfile) {
    }

    @Override
    public void injectXFormParty(XFormParty xformParty) {
    }

    @Override
    public void injectXFormItem(XFormItem xformItem) {
    }

    @Override
    public void injectXFormItemCategory(XFormItemCategory xformItemCategory) {
    }

    @Override
    public void injectXFormItemUnit(XFormItemUnit xformItemUnit) {
    }

    @Override
    public void injectXFormItemStock(XFormItemStock xformItemStock) {
    }

    @Override
    public void injectXFormSale(XFormSale xformSale) {
    }

    @Override
    public void injectXFormInvoiceItem(XFormInvoiceItem xformInvoiceItem) {
    }

    @Override
    public void injectXFormPurchase(XFormPurchase xformPurchase) {
    }

    @Override
    public void injectXFormExpense(XFormExpense xformExpense) {
    }

    @Override
    public void injectXFormStaff(XFormStaff xformStaff) {
    }

    @Override
    public void injectXFormEstimate(XFormEstimate xformEstimate) {
    }

    @Override
    public void injectXFormMoneyIn(XFormMoneyIn xformMoneyIn) {
    }

    @Override
    public void injectXFormMoneyOut(XFormMoneyOut xformMoneyOut) {
    }

    @Override
    public void injectXFormProfileGenerate(XFormProfileGenerate xformProfileGenerate) {
    }

    @Override
    public void injectXFormGreeting(XFormGreeting xformGreeting) {
    }

    /**
     * Forwarding resumes here for the in.co.cynotix.ui.view screens. Even when the declarations are
     * interleaved with the empty x-app ones, these still delegate to their ...2 methods.
     */
    @Override
    public void injectListParty(ListParty listParty) {
      injectListParty2(listParty);
    }

    @Override
    public void injectFormPurchase(FormPurchase formPurchase) {
      injectFormPurchase2(formPurchase);
    }

    @Override
    public void injectFormPurchaseReturn(FormPurchaseReturn formPurchaseReturn) {
      injectFormPurchaseReturn2(formPurchaseReturn);
    }

    /**
     * This body is empty, like the other x-app screens, even though the non-x FormItemQuantity
     * override above forwards. The two screens do not share injection.
     */
    @Override
    public void injectXFormInvoiceItemQuantity(XFormInvoiceItemQuantity xformInvoiceItemQuantity) {
    }

    @Override
    public void injectListSaleReturn(ListSaleReturn listSaleReturn) {
      injectListSaleReturn2(listSaleReturn);
    }

    @Override
    public void injectFormPartyCategory(FormPartyCategory formPartyCategory) {
      injectFormPartyCategory2(formPartyCategory);
    }

    @Override
    public void injectListPartyCategory(ListPartyCategory listPartyCategory) {
      injectListPartyCategory2(listPartyCategory);
    }

    @Override
    public void injectFormSale(FormSale formSale) {
      injectFormSale2(formSale);
    }

    @Override
    public void injectListSale(ListSale listSale) {
      injectListSale2(listSale);
    }

    @Override
    public void injectConfigureCalculator(
        ConfigureCalculator configureCalculator) {
      injectConfigureCalculator2(configureCalculator);
    }

    /**
     * This override and the three XConnectPrinter... ones that follow are no-ops. ConfigurePrinter
     * and OnBoardingPrinter, by contrast, are injected through their ...2 methods.
     */
    @Override
    public void injectXConnectPrinter(XConnectPrinter xconnectPrinter) {
    }

    @Override
    public void injectLogin(Login login) {
      injectLogin2(login);
    }

    @Override
    public void injectXConnectPrinterBill(XConnectPrinterBill xconnectPrinterBill) {
    }

    @Override
    public void injectXConnectPrinterKot(XConnectPrinterKot xconnectPrinterKot) {
    }

    @Override
    public void injectXConnectPrinterRockchip(XConnectPrinterRockchip xconnectPrinterRockchip) {
    }

    /**
     * Home forwards like the other ui.view screens. The order of overrides in this class has no
     * effect on behaviour, because each call touches only its own argument.
     */
    @Override
    public void injectHome(Home home) {
      injectHome2(home);
    }

    @Override
    public void injectConfigurePrinter(ConfigurePrinter configurePrinter) {
      injectConfigurePrinter2(configurePrinter);
    }
  }
}
