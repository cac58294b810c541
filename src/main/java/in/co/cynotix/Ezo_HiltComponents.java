/*
 * Declares the dependency-injection component tree for the app. SingletonC is the root;
 * ActivityRetainedC and ServiceC hang below it, ActivityC and ViewModelC below the retained
 * component, FragmentC and ViewC below ActivityC, and ViewWithFragmentC below FragmentC. Each
 * nested builder module binds a Hilt builder interface to the matching Subcomponent.Builder and is
 * listed in the parent's modules, and that listing is what makes one component the child of
 * another. Android objects are built by the framework, so the inject methods only fill their
 * @Inject members from the component whose lifetime matches theirs. A child sees every ancestor's
 * bindings but never a sibling's, and a scoped binding lives as long as the component instance
 * that caches it.
 */
package in.co.cynotix;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import in.co.cynotix.background.service.EzoService;
import in.co.cynotix.background.service.EzoService_GeneratedInjector;
import in.co.cynotix.background.worker.AddBarcodeWorker_HiltModule;
import in.co.cynotix.background.worker.DeleteBarcodeWorker_HiltModule;
import in.co.cynotix.background.worker.PullCutOffDaysWorker_HiltModule;
import in.co.cynotix.background.worker.PullEstimatesWorker_HiltModule;
import in.co.cynotix.background.worker.PullExpensesWorker_HiltModule;
import in.co.cynotix.background.worker.PullImagesWorker_HiltModule;
import in.co.cynotix.background.worker.PullItemCategoriesWorker_HiltModule;
import in.co.cynotix.background.worker.PullItemStockAdjustsWorker_HiltModule;
import in.co.cynotix.background.worker.PullItemUnitsWorker_HiltModule;
import in.co.cynotix.background.worker.PullItemsWorker_HiltModule;
import in.co.cynotix.background.worker.PullKotsWorker_HiltModule;
import in.co.cynotix.background.worker.PullLicenceWorker_HiltModule;
import in.co.cynotix.background.worker.PullMoneyInsWorker_HiltModule;
import in.co.cynotix.background.worker.PullMoneyOutsWorker_HiltModule;
import in.co.cynotix.background.worker.PullPartiesWorker_HiltModule;
import in.co.cynotix.background.worker.PullPartyCategoriesWorker_HiltModule;
import in.co.cynotix.background.worker.PullPartyItemPriceMapsWorker_HiltModule;
import in.co.cynotix.background.worker.PullProfilesWorker_HiltModule;
import in.co.cynotix.background.worker.PullPurchasesWorker_HiltModule;
import in.co.cynotix.background.worker.PullSalesWorker_HiltModule;
import in.co.cynotix.background.worker.PushCutOffDaysWorker_HiltModule;
import in.co.cynotix.background.worker.PushEstimatesWorker_HiltModule;
import in.co.cynotix.background.worker.PushExpensesWorker_HiltModule;
import in.co.cynotix.background.worker.PushImagesWorker_HiltModule;
import in.co.cynotix.background.worker.PushItemCategoriesWorker_HiltModule;
import in.co.cynotix.background.worker.PushItemStockAdjustsWorker_HiltModule;
import in.co.cynotix.background.worker.PushItemUnitsWorker_HiltModule;
import in.co.cynotix.background.worker.PushItemsWorker_HiltModule;
import in.co.cynotix.background.worker.PushKotsWorker_HiltModule;
import in.co.cynotix.background.worker.PushMoneyInsWorker_HiltModule;
import in.co.cynotix.background.worker.PushMoneyOutsWorker_HiltModule;
import in.co.cynotix.background.worker.PushPartiesWorker_HiltModule;
import in.co.cynotix.background.worker.PushPartyCategoriesWorker_HiltModule;
import in.co.cynotix.background.worker.PushPartyItemPriceMapsWorker_HiltModule;
import in.co.cynotix.background.worker.PushProfilesWorker_HiltModule;
import in.co.cynotix.background.worker.PushPurchaseReturnsWorker_HiltModule;
import in.co.cynotix.background.worker.PushPurchasesWorker_HiltModule;
import in.co.cynotix.background.worker.PushSaleReturnsWorker_HiltModule;
import in.co.cynotix.background.worker.PushSalesWorker_HiltModule;
import in.co.cynotix.background.worker.UpdateBarcodeWorker_HiltModule;
import in.co.cynotix.di.AppModule;
import in.co.cynotix.ui.fragment.GoogleMyBusinessData;
import in.co.cynotix.ui.fragment.GoogleMyBusinessData_GeneratedInjector;
import in.co.cynotix.ui.view.ActiveDevices;
import in.co.cynotix.ui.view.ActiveDevices_GeneratedInjector;
import in.co.cynotix.ui.view.AuthGuard;
import in.co.cynotix.ui.view.AuthGuard_GeneratedInjector;
import in.co.cynotix.ui.view.ConfigureCalculator;
import in.co.cynotix.ui.view.ConfigureCalculator_GeneratedInjector;
import in.co.cynotix.ui.view.ConfigurePrinter;
import in.co.cynotix.ui.view.ConfigurePrinter_GeneratedInjector;
import in.co.cynotix.ui.view.EzoPro;
import in.co.cynotix.ui.view.EzoPro_GeneratedInjector;
import in.co.cynotix.ui.view.FormBillItem;
import in.co.cynotix.ui.view.FormBillItem_GeneratedInjector;
import in.co.cynotix.ui.view.FormCode;
import in.co.cynotix.ui.view.FormCode_GeneratedInjector;
import in.co.cynotix.ui.view.FormEstimate;
import in.co.cynotix.ui.view.FormEstimate_GeneratedInjector;
import in.co.cynotix.ui.view.FormExpense;
import in.co.cynotix.ui.view.FormExpenseCategory;
import in.co.cynotix.ui.view.FormExpenseCategory_GeneratedInjector;
import in.co.cynotix.ui.view.FormExpense_GeneratedInjector;
import in.co.cynotix.ui.view.FormGreeting;
import in.co.cynotix.ui.view.FormGreeting_GeneratedInjector;
import in.co.cynotix.ui.view.FormIngredient;
import in.co.cynotix.ui.view.FormIngredientCategory;
import in.co.cynotix.ui.view.FormIngredientCategory_GeneratedInjector;
import in.co.cynotix.ui.view.FormIngredientStock;
import in.co.cynotix.ui.view.FormIngredientStock_GeneratedInjector;
import in.co.cynotix.ui.view.FormIngredient_GeneratedInjector;
import in.co.cynotix.ui.view.FormItem;
import in.co.cynotix.ui.view.FormItemCategory;
import in.co.cynotix.ui.view.FormItemCategory_GeneratedInjector;
import in.co.cynotix.ui.view.FormItemPrice;
import in.co.cynotix.ui.view.FormItemPrice_GeneratedInjector;
import in.co.cynotix.ui.view.FormItemQuantity;
import in.co.cynotix.ui.view.FormItemQuantity_GeneratedInjector;
import in.co.cynotix.ui.view.FormItemStock;
import in.co.cynotix.ui.view.FormItemStock_GeneratedInjector;
import in.co.cynotix.ui.view.FormItemUnit;
import in.co.cynotix.ui.view.FormItemUnit_GeneratedInjector;
import in.co.cynotix.ui.view.FormItem_GeneratedInjector;
import in.co.cynotix.ui.view.FormMoneyIn;
import in.co.cynotix.ui.view.FormMoneyIn_GeneratedInjector;
import in.co.cynotix.ui.view.FormMoneyOut;
import in.co.cynotix.ui.view.FormMoneyOut_GeneratedInjector;
import in.co.cynotix.ui.view.FormParty;
import in.co.cynotix.ui.view.FormPartyCategory;
import in.co.cynotix.ui.view.FormPartyCategory_GeneratedInjector;
import in.co.cynotix.ui.view.FormParty_GeneratedInjector;
import in.co.cynotix.ui.view.FormProfile;
import in.co.cynotix.ui.view.FormProfileGenerate;
import in.co.cynotix.ui.view.FormProfileGenerate_GeneratedInjector;
import in.co.cynotix.ui.view.FormProfile_GeneratedInjector;
import in.co.cynotix.ui.view.FormPurchase;
import in.co.cynotix.ui.view.FormPurchaseReturn;
import in.co.cynotix.ui.view.FormPurchaseReturn_GeneratedInjector;
import in.co.cynotix.ui.view.FormPurchase_GeneratedInjector;
import in.co.cynotix.ui.view.FormSale;
import in.co.cynotix.ui.view.FormSaleReturn;
import in.co.cynotix.ui.view.FormSaleReturn_GeneratedInjector;
import in.co.cynotix.ui.view.FormSale_GeneratedInjector;
import in.co.cynotix.ui.view.FormStaff;
import in.co.cynotix.ui.view.FormStaff_GeneratedInjector;
import in.co.cynotix.ui.view.FormTemplatePDF;
import in.co.cynotix.ui.view.FormTemplatePDF_GeneratedInjector;
import in.co.cynotix.ui.view.GoogleMyBusiness;
import in.co.cynotix.ui.view.GoogleMyBusiness_GeneratedInjector;
import in.co.cynotix.ui.view.Home;
import in.co.cynotix.ui.view.Home_GeneratedInjector;
import in.co.cynotix.ui.view.LedgerItem;
import in.co.cynotix.ui.view.LedgerItem_GeneratedInjector;
import in.co.cynotix.ui.view.LedgerParty;
import in.co.cynotix.ui.view.LedgerParty_GeneratedInjector;
import in.co.cynotix.ui.view.ListEstimate;
import in.co.cynotix.ui.view.ListEstimate_GeneratedInjector;
import in.co.cynotix.ui.view.ListExpense;
import in.co.cynotix.ui.view.ListExpense_GeneratedInjector;
import in.co.cynotix.ui.view.ListGreetings;
import in.co.cynotix.ui.view.ListGreetings_GeneratedInjector;
import in.co.cynotix.ui.view.ListIngredient;
import in.co.cynotix.ui.view.ListIngredient_GeneratedInjector;
import in.co.cynotix.ui.view.ListItem;
import in.co.cynotix.ui.view.ListItemCategory;
import in.co.cynotix.ui.view.ListItemCategory_GeneratedInjector;
import in.co.cynotix.ui.view.ListItem_GeneratedInjector;
import in.co.cynotix.ui.view.ListKot;
import in.co.cynotix.ui.view.ListKotForSale;
import in.co.cynotix.ui.view.ListKotForSale_GeneratedInjector;
import in.co.cynotix.ui.view.ListKot_GeneratedInjector;
import in.co.cynotix.ui.view.ListMoneyIn;
import in.co.cynotix.ui.view.ListMoneyIn_GeneratedInjector;
import in.co.cynotix.ui.view.ListMoneyOut;
import in.co.cynotix.ui.view.ListMoneyOut_GeneratedInjector;
import in.co.cynotix.ui.view.ListParty;
import in.co.cynotix.ui.view.ListPartyCategory;
import in.co.cynotix.ui.view.ListPartyCategory_GeneratedInjector;
import in.co.cynotix.ui.view.ListParty_GeneratedInjector;
import in.co.cynotix.ui.view.ListPurchase;
import in.co.cynotix.ui.view.ListPurchaseReturn;
import in.co.cynotix.ui.view.ListPurchaseReturn_GeneratedInjector;
import in.co.cynotix.ui.view.ListPurchase_GeneratedInjector;
import in.co.cynotix.ui.view.ListReport;
import in.co.cynotix.ui.view.ListReport_GeneratedInjector;
import in.co.cynotix.ui.view.ListSale;
import in.co.cynotix.ui.view.ListSaleReturn;
import in.co.cynotix.ui.view.ListSaleReturn_GeneratedInjector;
import in.co.cynotix.ui.view.ListSale_GeneratedInjector;
import in.co.cynotix.ui.view.ListStaff;
import in.co.cynotix.ui.view.ListStaff_GeneratedInjector;
import in.co.cynotix.ui.view.Login;
import in.co.cynotix.ui.view.LoginByEzo;
import in.co.cynotix.ui.view.LoginByEzo_GeneratedInjector;
import in.co.cynotix.ui.view.Login_GeneratedInjector;
import in.co.cynotix.ui.view.Logout;
import in.co.cynotix.ui.view.Logout_GeneratedInjector;
import in.co.cynotix.ui.view.OfflineLedgerActivity;
import in.co.cynotix.ui.view.OfflineLedgerActivity_GeneratedInjector;
import in.co.cynotix.ui.view.OnBoardingBusiness;
import in.co.cynotix.ui.view.OnBoardingBusinessClothing;
import in.co.cynotix.ui.view.OnBoardingBusinessClothing_GeneratedInjector;
import in.co.cynotix.ui.view.OnBoardingBusinessKirana;
import in.co.cynotix.ui.view.OnBoardingBusinessKirana_GeneratedInjector;
import in.co.cynotix.ui.view.OnBoardingBusinessRestaurant;
import in.co.cynotix.ui.view.OnBoardingBusinessRestaurant_GeneratedInjector;
import in.co.cynotix.ui.view.OnBoardingBusiness_GeneratedInjector;
import in.co.cynotix.ui.view.OnBoardingPrinter;
import in.co.cynotix.ui.view.OnBoardingPrinter_GeneratedInjector;
import in.co.cynotix.ui.view.OnBoardingProfile;
import in.co.cynotix.ui.view.OnBoardingProfile_GeneratedInjector;
import in.co.cynotix.ui.view.OnBoardingStaff;
import in.co.cynotix.ui.view.OnBoardingStaff_GeneratedInjector;
import in.co.cynotix.ui.view.OnBoardingSync;
import in.co.cynotix.ui.view.OnBoardingSync_GeneratedInjector;
import in.co.cynotix.ui.view.SelectLanguage;
import in.co.cynotix.ui.view.SelectLanguage_GeneratedInjector;
import in.co.cynotix.ui.view.SelectorItem;
import in.co.cynotix.ui.view.SelectorItem_GeneratedInjector;
import in.co.cynotix.ui.view.SelectorParty;
import in.co.cynotix.ui.view.SelectorParty_GeneratedInjector;
import in.co.cynotix.ui.view.SelectorStaff;
import in.co.cynotix.ui.view.SelectorStaff_GeneratedInjector;
import in.co.cynotix.ui.view.Settings;
import in.co.cynotix.ui.view.SettingsColor;
import in.co.cynotix.ui.view.SettingsColor_GeneratedInjector;
import in.co.cynotix.ui.view.SettingsDiscount;
import in.co.cynotix.ui.view.SettingsDiscount_GeneratedInjector;
import in.co.cynotix.ui.view.Settings_GeneratedInjector;
import in.co.cynotix.ui.view.SplashScreen;
import in.co.cynotix.ui.view.SplashScreen_GeneratedInjector;
import in.co.cynotix.ui.view.SupportActivity;
import in.co.cynotix.ui.view.SupportActivity_GeneratedInjector;
import in.co.cynotix.ui.view.Verification;
import in.co.cynotix.ui.view.Verification_GeneratedInjector;
import in.co.cynotix.ui.view.ViewBill;
import in.co.cynotix.ui.view.ViewBillPDF;
import in.co.cynotix.ui.view.ViewBillPDF_GeneratedInjector;
import in.co.cynotix.ui.view.ViewBill_GeneratedInjector;
import in.co.cynotix.ui.view.ViewKot;
import in.co.cynotix.ui.view.ViewKot_GeneratedInjector;
import in.co.cynotix.ui.view.ViewReceipt;
import in.co.cynotix.ui.view.ViewReceiptPDF;
import in.co.cynotix.ui.view.ViewReceiptPDF_GeneratedInjector;
import in.co.cynotix.ui.view.ViewReceipt_GeneratedInjector;
import in.co.cynotix.ui.view.ViewReport;
import in.co.cynotix.ui.view.ViewReportEndDay;
import in.co.cynotix.ui.view.ViewReportEndDay_GeneratedInjector;
import in.co.cynotix.ui.view.ViewReportPDF;
import in.co.cynotix.ui.view.ViewReportPDF_GeneratedInjector;
import in.co.cynotix.ui.view.ViewReport_GeneratedInjector;
import in.co.cynotix.ui.view.WaVerification;
import in.co.cynotix.ui.view.WaVerification_GeneratedInjector;
import in.co.cynotix.ui.viewModel.AuthGuardVM_HiltModules;
import in.co.cynotix.ui.viewModel.AuthenticationVM_HiltModules;
import in.co.cynotix.ui.viewModel.ConnectPrinterVM_HiltModules;
import in.co.cynotix.ui.viewModel.EzoProVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormBillItemVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormCodeVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormEstimateVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormExpenseCategoryVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormExpenseVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormIngredientCategoryVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormIngredientStockVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormIngredientVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormItemCategoryVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormItemPriceVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormItemQuantityVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormItemStockVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormItemUnitVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormItemVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormMoneyInVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormMoneyOutVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormPartyCategoryVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormPartyVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormProfileVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormPurchaseReturnVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormPurchaseVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormSaleReturnVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormSaleVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormStaffVM_HiltModules;
import in.co.cynotix.ui.viewModel.GeneralVM_HiltModules;
import in.co.cynotix.ui.viewModel.GoogleMyBusinessVM_HiltModules;
import in.co.cynotix.ui.viewModel.GreetingsVM_HiltModules;
import in.co.cynotix.ui.viewModel.HomeVM_HiltModules;
import in.co.cynotix.ui.viewModel.LedgerItemVM_HiltModules;
import in.co.cynotix.ui.viewModel.LedgerPartyVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListEstimateVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListExpenseVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListIngredientVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListItemCategoryVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListItemVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListKotForSaleVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListKotVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListMoneyInVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListMoneyOutVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListPartyCategoryVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListPartyVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListPurchaseReturnVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListPurchaseVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListSaleReturnVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListSaleVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListStaffVM_HiltModules;
import in.co.cynotix.ui.viewModel.OnBoardingBusinessClothingVM_HiltModules;
import in.co.cynotix.ui.viewModel.OnBoardingBusinessKiranaVM_HiltModules;
import in.co.cynotix.ui.viewModel.OnBoardingBusinessRestaurantVM_HiltModules;
import in.co.cynotix.ui.viewModel.OnBoardingBusinessResturantVM_HiltModules;
import in.co.cynotix.ui.viewModel.OnBoardingBusinessVM_HiltModules;
import in.co.cynotix.ui.viewModel.OnBoardingPrinterVM_HiltModules;
import in.co.cynotix.ui.viewModel.OnBoardingProfileVM_HiltModules;
import in.co.cynotix.ui.viewModel.OnBoardingStaffVM_HiltModules;
import in.co.cynotix.ui.viewModel.OnBoardingSyncVM_HiltModules;
import in.co.cynotix.ui.viewModel.SelectorItemVM_HiltModules;
import in.co.cynotix.ui.viewModel.SelectorPartyVM_HiltModules;
import in.co.cynotix.ui.viewModel.SelectorStaffVM_HiltModules;
import in.co.cynotix.ui.viewModel.SettingsVM_HiltModules;
import in.co.cynotix.ui.viewModel.ViewBillPdfVM_HiltModules;
import in.co.cynotix.ui.viewModel.ViewBillVM_HiltModules;
import in.co.cynotix.ui.viewModel.ViewKotVM_HiltModules;
import in.co.cynotix.ui.viewModel.ViewReceiptPdfVM_HiltModules;
import in.co.cynotix.ui.viewModel.ViewReceiptVM_HiltModules;
import in.co.cynotix.ui.viewModel.ViewReportEndDayVM_HiltModules;
import in.co.cynotix.ui.viewModel.ViewReportVM_HiltModules;
import in.co.cynotix.xapp.view.activity.XConnectPrinter;
import in.co.cynotix.xapp.view.activity.XConnectPrinterBill;
import in.co.cynotix.xapp.view.activity.XConnectPrinterBill_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XConnectPrinterKot;
import in.co.cynotix.xapp.view.activity.XConnectPrinterKot_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XConnectPrinterRockchip;
import in.co.cynotix.xapp.view.activity.XConnectPrinterRockchip_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XConnectPrinter_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XFormEstimate;
import in.co.cynotix.xapp.view.activity.XFormEstimate_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XFormExpense;
import in.co.cynotix.xapp.view.activity.XFormExpense_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XFormGreeting;
import in.co.cynotix.xapp.view.activity.XFormGreeting_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XFormInvoiceItem;
import in.co.cynotix.xapp.view.activity.XFormInvoiceItemQuantity;
import in.co.cynotix.xapp.view.activity.XFormInvoiceItemQuantity_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XFormInvoiceItem_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XFormItem;
import in.co.cynotix.xapp.view.activity.XFormItemCategory;
import in.co.cynotix.xapp.view.activity.XFormItemCategory_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XFormItemStock;
import in.co.cynotix.xapp.view.activity.XFormItemStock_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XFormItemUnit;
import in.co.cynotix.xapp.view.activity.XFormItemUnit_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XFormItem_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XFormMoneyIn;
import in.co.cynotix.xapp.view.activity.XFormMoneyIn_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XFormMoneyOut;
import in.co.cynotix.xapp.view.activity.XFormMoneyOut_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XFormParty;
import in.co.cynotix.xapp.view.activity.XFormParty_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XFormProfile;
import in.co.cynotix.xapp.view.activity.XFormProfileGenerate;
import in.co.cynotix.xapp.view.activity.XFormProfileGenerate_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XFormProfile_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XFormPurchase;
import in.co.cynotix.xapp.view.activity.XFormPurchase_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XFormSale;
import in.co.cynotix.xapp.view.activity.XFormSale_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XFormStaff;
import in.co.cynotix.xapp.view.activity.XFormStaff_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XFormTemplatePDF;
import in.co.cynotix.xapp.view.activity.XFormTemplatePDF_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XHomePage;
import in.co.cynotix.xapp.view.activity.XHomePage_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XIntentHandler;
import in.co.cynotix.xapp.view.activity.XIntentHandler_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XLedgerParty;
import in.co.cynotix.xapp.view.activity.XLedgerParty_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XListEstimate;
import in.co.cynotix.xapp.view.activity.XListEstimate_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XListExpense;
import in.co.cynotix.xapp.view.activity.XListExpense_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XListGreetings;
import in.co.cynotix.xapp.view.activity.XListGreetings_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XListItem;
import in.co.cynotix.xapp.view.activity.XListItemCategory;
import in.co.cynotix.xapp.view.activity.XListItemCategory_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XListItem_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XListMoneyIn;
import in.co.cynotix.xapp.view.activity.XListMoneyIn_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XListMoneyOut;
import in.co.cynotix.xapp.view.activity.XListMoneyOut_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XListParty;
import in.co.cynotix.xapp.view.activity.XListParty_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XListPayments;
import in.co.cynotix.xapp.view.activity.XListPayments_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XListPurchase;
import in.co.cynotix.xapp.view.activity.XListPurchase_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XListSale;
import in.co.cynotix.xapp.view.activity.XListSale_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XListSettlements;
import in.co.cynotix.xapp.view.activity.XListSettlements_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XListStaff;
import in.co.cynotix.xapp.view.activity.XListStaff_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XLoginActivity;
import in.co.cynotix.xapp.view.activity.XLoginActivity_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XOnBoardingProfileSetup;
import in.co.cynotix.xapp.view.activity.XOnBoardingProfileSetup_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XProActivity;
import in.co.cynotix.xapp.view.activity.XProActivity_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XProDetailsActivity;
import in.co.cynotix.xapp.view.activity.XProDetailsActivity_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XProOfferActivity;
import in.co.cynotix.xapp.view.activity.XProOfferActivity_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XProOfferPlanActivity;
import in.co.cynotix.xapp.view.activity.XProOfferPlanActivity_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XReportEndDay;
import in.co.cynotix.xapp.view.activity.XReportEndDay_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XReportsActivity;
import in.co.cynotix.xapp.view.activity.XReportsActivity_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XSelectorItem;
import in.co.cynotix.xapp.view.activity.XSelectorItem_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XSelectorParty;
import in.co.cynotix.xapp.view.activity.XSelectorParty_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XSettings;
import in.co.cynotix.xapp.view.activity.XSettingsColor;
import in.co.cynotix.xapp.view.activity.XSettingsColor_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XSettingsDiscount;
import in.co.cynotix.xapp.view.activity.XSettingsDiscount_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XSettingsOnlineDukan;
import in.co.cynotix.xapp.view.activity.XSettingsOnlineDukan_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XSettings_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XSplashScreen;
import in.co.cynotix.xapp.view.activity.XSplashScreen_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XSupportActivity;
import in.co.cynotix.xapp.view.activity.XSupportActivity_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XSyncActivity;
import in.co.cynotix.xapp.view.activity.XSyncActivity_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XUploadData;
import in.co.cynotix.xapp.view.activity.XUploadData_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XVerificationActivity;
import in.co.cynotix.xapp.view.activity.XVerificationActivity_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XVerificationProfileDelete;
import in.co.cynotix.xapp.view.activity.XVerificationProfileDelete_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XViewBill;
import in.co.cynotix.xapp.view.activity.XViewBillPDF;
import in.co.cynotix.xapp.view.activity.XViewBillPDF_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XViewBill_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XViewKot;
import in.co.cynotix.xapp.view.activity.XViewKot_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XViewReceipt;
import in.co.cynotix.xapp.view.activity.XViewReceiptPDF;
import in.co.cynotix.xapp.view.activity.XViewReceiptPDF_GeneratedInjector;
import in.co.cynotix.xapp.view.activity.XViewReceipt_GeneratedInjector;

import javax.inject.Singleton;

/**
 * Holds the component types only as nested static members and carries no state of its own. Dagger
 * reads the annotations on the nested types, so a module dropped from one of the lists below
 * leaves the graph even if its class still compiles.
 */
public final class Ezo_HiltComponents {
  /**
   * Private so the holder is never instantiated; members are reached by qualified name, for
   * example Ezo_HiltComponents.ActivityC.Builder.
   */
  private Ezo_HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Extending ViewWithFragmentComponentBuilder gives this builder its view seed and build(). The
     * bind in ViewWithFragmentCBuilderModule exposes it under that library type, so the view
     * component manager can create the component without naming ViewWithFragmentC.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-lifetime child of ActivityC, reached through FragmentCBuilderModule in ActivityC's
   * module list. Its own modules entry installs ViewWithFragmentCBuilderModule, which places
   * ViewWithFragmentC under fragments rather than under activities. Its entry-point interfaces let
   * a fragment fetch the default ViewModel factory and the view-with-fragment builder from its
   * component. GoogleMyBusinessData is the only fragment injected here; any other fragment needs
   * its own injector interface and abstract method added to this class.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, GoogleMyBusinessData_GeneratedInjector {
    @Override
    public abstract void injectGoogleMyBusinessData(GoogleMyBusinessData googleMyBusinessData);

    /**
     * Seeded with the Fragment through FragmentComponentBuilder before build();
     * FragmentCBuilderModule exposes it under that interface to FragmentComponentManager.
     */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule, which ActivityC installs; that binding
     * is how a view's component manager gets a builder from its hosting activity.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AuthGuardVM_HiltModules.BindsModule.class,
          AuthenticationVM_HiltModules.BindsModule.class,
          ConnectPrinterVM_HiltModules.BindsModule.class,
          EzoProVM_HiltModules.BindsModule.class,
          FormBillItemVM_HiltModules.BindsModule.class,
          FormCodeVM_HiltModules.BindsModule.class,
          FormEstimateVM_HiltModules.BindsModule.class,
          FormExpenseCategoryVM_HiltModules.BindsModule.class,
          FormExpenseVM_HiltModules.BindsModule.class,
          FormIngredientCategoryVM_HiltModules.BindsModule.class,
          FormIngredientStockVM_HiltModules.BindsModule.class,
          FormIngredientVM_HiltModules.BindsModule.class,
          FormItemCategoryVM_HiltModules.BindsModule.class,
          FormItemPriceVM_HiltModules.BindsModule.class,
          FormItemQuantityVM_HiltModules.BindsModule.class,
          FormItemStockVM_HiltModules.BindsModule.class,
          FormItemUnitVM_HiltModules.BindsModule.class,
          FormItemVM_HiltModules.BindsModule.class,
          FormMoneyInVM_HiltModules.BindsModule.class,
          FormMoneyOutVM_HiltModules.BindsModule.class,
          FormPartyCategoryVM_HiltModules.BindsModule.class,
          FormPartyVM_HiltModules.BindsModule.class,
          FormProfileVM_HiltModules.BindsModule.class,
          FormPurchaseReturnVM_HiltModules.BindsModule.class,
          FormPurchaseVM_HiltModules.BindsModule.class,
          FormSaleReturnVM_HiltModules.BindsModule.class,
          FormSaleVM_HiltModules.BindsModule.class,
          FormStaffVM_HiltModules.BindsModule.class,
          GeneralVM_HiltModules.BindsModule.class,
          GoogleMyBusinessVM_HiltModules.BindsModule.class,
          GreetingsVM_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeVM_HiltModules.BindsModule.class,
          LedgerItemVM_HiltModules.BindsModule.class,
          LedgerPartyVM_HiltModules.BindsModule.class,
          ListEstimateVM_HiltModules.BindsModule.class,
          ListExpenseVM_HiltModules.BindsModule.class,
          ListIngredientVM_HiltModules.BindsModule.class,
          ListItemCategoryVM_HiltModules.BindsModule.class,
          ListItemVM_HiltModules.BindsModule.class,
          ListKotForSaleVM_HiltModules.BindsModule.class,
          ListKotVM_HiltModules.BindsModule.class,
          ListMoneyInVM_HiltModules.BindsModule.class,
          ListMoneyOutVM_HiltModules.BindsModule.class,
          ListPartyCategoryVM_HiltModules.BindsModule.class,
          ListPartyVM_HiltModules.BindsModule.class,
          ListPurchaseReturnVM_HiltModules.BindsModule.class,
          ListPurchaseVM_HiltModules.BindsModule.class,
          ListSaleReturnVM_HiltModules.BindsModule.class,
          ListSaleVM_HiltModules.BindsModule.class,
          ListStaffVM_HiltModules.BindsModule.class,
          OnBoardingBusinessClothingVM_HiltModules.BindsModule.class,
          OnBoardingBusinessKiranaVM_HiltModules.BindsModule.class,
          OnBoardingBusinessRestaurantVM_HiltModules.BindsModule.class,
          OnBoardingBusinessResturantVM_HiltModules.BindsModule.class,
          OnBoardingBusinessVM_HiltModules.BindsModule.class,
          OnBoardingPrinterVM_HiltModules.BindsModule.class,
          OnBoardingProfileVM_HiltModules.BindsModule.class,
          OnBoardingStaffVM_HiltModules.BindsModule.class,
          OnBoardingSyncVM_HiltModules.BindsModule.class,
          SelectorItemVM_HiltModules.BindsModule.class,
          SelectorPartyVM_HiltModules.BindsModule.class,
          SelectorStaffVM_HiltModules.BindsModule.class,
          SettingsVM_HiltModules.BindsModule.class,
          ViewBillPdfVM_HiltModules.BindsModule.class,
          ViewBillVM_HiltModules.BindsModule.class,
          ViewKotVM_HiltModules.BindsModule.class,
          ViewReceiptPdfVM_HiltModules.BindsModule.class,
          ViewReceiptVM_HiltModules.BindsModule.class,
          ViewReportEndDayVM_HiltModules.BindsModule.class,
          ViewReportVM_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelComponentBuilder takes the ViewModel's SavedStateHandle before build(), and that
    // seed is what makes SavedStateHandle injectable into a ViewModel constructor.
    // ViewModelCBuilderModule exposes the builder to the factory.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-lifetime child of ActivityRetainedC, with one instance per activity object, so it is
   * rebuilt on a configuration change while its retained parent survives. Its modules make it the
   * parent of FragmentC and ViewC and add activity-level bindings and the default ViewModel
   * factory wiring. Each injector interface in the implements list is paired with an abstract
   * method below. Dagger needs both halves of a pair, and removing one without the other stops the
   * build.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, ActiveDevices_GeneratedInjector, AuthGuard_GeneratedInjector, ConfigureCalculator_GeneratedInjector, ConfigurePrinter_GeneratedInjector, EzoPro_GeneratedInjector, FormBillItem_GeneratedInjector, FormCode_GeneratedInjector, FormEstimate_GeneratedInjector, FormExpenseCategory_GeneratedInjector, FormExpense_GeneratedInjector, FormGreeting_GeneratedInjector, FormIngredientCategory_GeneratedInjector, FormIngredientStock_GeneratedInjector, FormIngredient_GeneratedInjector, FormItemCategory_GeneratedInjector, FormItemPrice_GeneratedInjector, FormItemQuantity_GeneratedInjector, FormItemStock_GeneratedInjector, FormItemUnit_GeneratedInjector, FormItem_GeneratedInjector, FormMoneyIn_GeneratedInjector, FormMoneyOut_GeneratedInjector, FormPartyCategory_GeneratedInjector, FormParty_GeneratedInjector, FormProfileGenerate_GeneratedInjector, FormProfile_GeneratedInjector, FormPurchaseReturn_GeneratedInjector, FormPurchase_GeneratedInjector, FormSaleReturn_GeneratedInjector, FormSale_GeneratedInjector, FormStaff_GeneratedInjector, FormTemplatePDF_GeneratedInjector, GoogleMyBusiness_GeneratedInjector, Home_GeneratedInjector, LedgerItem_GeneratedInjector, LedgerParty_GeneratedInjector, ListEstimate_GeneratedInjector, ListExpense_GeneratedInjector, ListGreetings_GeneratedInjector, ListIngredient_GeneratedInjector, ListItemCategory_GeneratedInjector, ListItem_GeneratedInjector, ListKotForSale_GeneratedInjector, ListKot_GeneratedInjector, ListMoneyIn_GeneratedInjector, ListMoneyOut_GeneratedInjector, ListPartyCategory_GeneratedInjector, ListParty_GeneratedInjector, ListPurchaseReturn_GeneratedInjector, ListPurchase_GeneratedInjector, ListReport_GeneratedInjector, ListSaleReturn_GeneratedInjector, ListSale_GeneratedInjector, ListStaff_GeneratedInjector, LoginByEzo_GeneratedInjector, Login_GeneratedInjector, Logout_GeneratedInjector, OfflineLedgerActivity_GeneratedInjector, OnBoardingBusinessClothing_GeneratedInjector, OnBoardingBusinessKirana_GeneratedInjector, OnBoardingBusinessRestaurant_GeneratedInjector, OnBoardingBusiness_GeneratedInjector, OnBoardingPrinter_GeneratedInjector, OnBoardingProfile_GeneratedInjector, OnBoardingStaff_GeneratedInjector, OnBoardingSync_GeneratedInjector, SelectLanguage_GeneratedInjector, SelectorItem_GeneratedInjector, SelectorParty_GeneratedInjector, SelectorStaff_GeneratedInjector, SettingsColor_GeneratedInjector, SettingsDiscount_GeneratedInjector, Settings_GeneratedInjector, SplashScreen_GeneratedInjector, SupportActivity_GeneratedInjector, Verification_GeneratedInjector, ViewBillPDF_GeneratedInjector, ViewBill_GeneratedInjector, ViewKot_GeneratedInjector, ViewReceiptPDF_GeneratedInjector, ViewReceipt_GeneratedInjector, ViewReportEndDay_GeneratedInjector, ViewReportPDF_GeneratedInjector, ViewReport_GeneratedInjector, WaVerification_GeneratedInjector, XConnectPrinterBill_GeneratedInjector, XConnectPrinterKot_GeneratedInjector, XConnectPrinterRockchip_GeneratedInjector, XConnectPrinter_GeneratedInjector, XFormEstimate_GeneratedInjector, XFormExpense_GeneratedInjector, XFormGreeting_GeneratedInjector, XFormInvoiceItemQuantity_GeneratedInjector, XFormInvoiceItem_GeneratedInjector, XFormItemCategory_GeneratedInjector, XFormItemStock_GeneratedInjector, XFormItemUnit_GeneratedInjector, XFormItem_GeneratedInjector, XFormMoneyIn_GeneratedInjector, XFormMoneyOut_GeneratedInjector, XFormParty_GeneratedInjector, XFormProfileGenerate_GeneratedInjector, XFormProfile_GeneratedInjector, XFormPurchase_GeneratedInjector, XFormSale_GeneratedInjector, XFormStaff_GeneratedInjector, XFormTemplatePDF_GeneratedInjector, XHomePage_GeneratedInjector, XIntentHandler_GeneratedInjector, XLedgerParty_GeneratedInjector, XListEstimate_GeneratedInjector, XListExpense_GeneratedInjector, XListGreetings_GeneratedInjector, XListItemCategory_GeneratedInjector, XListItem_GeneratedInjector, XListMoneyIn_GeneratedInjector, XListMoneyOut_GeneratedInjector, XListParty_GeneratedInjector, XListPayments_GeneratedInjector, XListPurchase_GeneratedInjector, XListSale_GeneratedInjector, XListSettlements_GeneratedInjector, XListStaff_GeneratedInjector, XLoginActivity_GeneratedInjector, XOnBoardingProfileSetup_GeneratedInjector, XProActivity_GeneratedInjector, XProDetailsActivity_GeneratedInjector, XProOfferActivity_GeneratedInjector, XProOfferPlanActivity_GeneratedInjector, XReportEndDay_GeneratedInjector, XReportsActivity_GeneratedInjector, XSelectorItem_GeneratedInjector, XSelectorParty_GeneratedInjector, XSettingsColor_GeneratedInjector, XSettingsDiscount_GeneratedInjector, XSettingsOnlineDukan_GeneratedInjector, XSettings_GeneratedInjector, XSplashScreen_GeneratedInjector, XSupportActivity_GeneratedInjector, XSyncActivity_GeneratedInjector, XUploadData_GeneratedInjector, XVerificationActivity_GeneratedInjector, XVerificationProfileDelete_GeneratedInjector, XViewBillPDF_GeneratedInjector, XViewBill_GeneratedInjector, XViewKot_GeneratedInjector, XViewReceiptPDF_GeneratedInjector, XViewReceipt_GeneratedInjector {
    // Fills the @Inject fields and methods of the given ActiveDevices instance, as every inject
    // method in this class does for its own activity. It does not create the activity, which the
    // framework has already built, so those fields stay unset until this call has run.
    @Override
    public abstract void injectActiveDevices(ActiveDevices activeDevices);

    // Members declared on a superclass of AuthGuard are injected too. Members that exist only on a
    // subclass are not, because the members injector is chosen from the parameter's declared type.
    @Override
    public abstract void injectAuthGuard(AuthGuard authGuard);

    // An @ActivityScoped binding requested here and by a fragment or view inside the same
    // ConfigureCalculator instance resolves to one object, since FragmentC and ViewC are children
    // of this component.
    @Override
    public abstract void injectConfigureCalculator(ConfigureCalculator configureCalculator);

    // An @ActivityRetainedScoped object reached from here survives a rotation of ConfigurePrinter
    // because its component outlives ActivityC. An @ActivityScoped object is built again with the
    // new ActivityC instance.
    @Override
    public abstract void injectConfigurePrinter(ConfigurePrinter configurePrinter);

    // Unscoped bindings produce a new object on every request. Two @Inject fields of the same
    // unscoped type in EzoPro therefore receive two separate instances.
    @Override
    public abstract void injectEzoPro(EzoPro ezoPro);

    // Declaring a field as Provider<T> or Lazy<T> instead of T defers creation. A Provider of an
    // unscoped type returns a new instance on each get(), while a Lazy keeps the first one it
    // creates.
    @Override
    public abstract void injectFormBillItem(FormBillItem formBillItem);

    // If FormCode asks for a type that has no binding here or in an ancestor, the whole graph
    // fails to build instead of failing at run time. Every dependency of every activity listed in
    // this class must therefore be satisfiable from this component upward.
    @Override
    public abstract void injectFormCode(FormCode formCode);

    // Qualified types, such as the Context marked @ApplicationContext from
    // ApplicationContextModule, must carry the same qualifier at the injection site. An
    // unqualified Context field gets no binding from that module.
    @Override
    public abstract void injectFormEstimate(FormEstimate formEstimate);

    // Calling this a second time on the same instance assigns the fields again. Unscoped types
    // receive fresh objects, while scoped types receive the same cached objects as before.
    @Override
    public abstract void injectFormExpense(FormExpense formExpense);

    // Dagger rejects private @Inject fields, so any injected member of FormExpenseCategory must be
    // at least package-visible for this method to compile.
    @Override
    public abstract void injectFormExpenseCategory(FormExpenseCategory formExpenseCategory);

    // Static @Inject fields are not supported by members injection, so only instance members of
    // FormGreeting are filled.
    @Override
    public abstract void injectFormGreeting(FormGreeting formGreeting);

    // Following the javax.inject ordering, fields are assigned before @Inject methods are called.
    // An @Inject method in FormIngredient can therefore rely on the injected fields of the same
    // class.
    @Override
    public abstract void injectFormIngredient(FormIngredient formIngredient);

    // Superclass members are injected before subclass members, so code in an @Inject method of
    // FormIngredientCategory can read fields that a base activity already received.
    @Override
    public abstract void injectFormIngredientCategory(FormIngredientCategory formIngredientCategory);

    // ViewModels are not produced by this method. FormIngredientStock obtains them through the
    // factory exposed by DefaultViewModelFactories.ActivityEntryPoint, which builds them in their
    // own ViewModelC.
    @Override
    public abstract void injectFormIngredientStock(FormIngredientStock formIngredientStock);

    // A @ViewModelScoped type is bound only inside ViewModelC, which is not an ancestor of this
    // component. Injecting such a type into FormItem fails the build.
    @Override
    public abstract void injectFormItem(FormItem formItem);

    // @ServiceScoped bindings live in ServiceC, a sibling branch under SingletonC.
    // FormItemCategory cannot receive them.
    @Override
    public abstract void injectFormItemCategory(FormItemCategory formItemCategory);

    // FragmentC is a child of this component, so its @FragmentScoped bindings are invisible here.
    // An activity that needs one must use a wider scope.
    @Override
    public abstract void injectFormItemPrice(FormItemPrice formItemPrice);

    @Override
    public abstract void injectFormItemQuantity(FormItemQuantity formItemQuantity);

    @Override
    public abstract void injectFormItemStock(FormItemStock formItemStock);

    // A @Singleton object injected into FormItemUnit is the same instance that every other
    // activity, EzoService and every worker built from SingletonC receive for that type.
    @Override
    public abstract void injectFormItemUnit(FormItemUnit formItemUnit);

    @Override
    public abstract void injectFormMoneyIn(FormMoneyIn formMoneyIn);

    @Override
    public abstract void injectFormMoneyOut(FormMoneyOut formMoneyOut);

    // The activity being injected is seeded into this component through ActivityC.Builder.
    // FormParty's dependencies may therefore ask for the Activity, or for a Context marked
    // @ActivityContext, from the activity module.
    @Override
    public abstract void injectFormParty(FormParty formParty);

    // Each activity has its own ActivityRetainedC, so an @ActivityRetainedScoped object reached
    // from FormPartyCategory is not shared with another activity, even one running at the same
    // time.
    @Override
    public abstract void injectFormPartyCategory(FormPartyCategory formPartyCategory);

    @Override
    public abstract void injectFormProfile(FormProfile formProfile);

    // Binding keys include full generic arguments, so a field of type List<String> and one of type
    // List<Object> in FormProfileGenerate are resolved by two unrelated bindings.
    @Override
    public abstract void injectFormProfileGenerate(FormProfileGenerate formProfileGenerate);

    // FormPurchase's default ViewModel factory comes from
    // DefaultViewModelFactories.ActivityEntryPoint on this component. It consults the key set held
    // in the retained parent before building any ViewModel through ViewModelC.
    @Override
    public abstract void injectFormPurchase(FormPurchase formPurchase);

    // A module installed on this component that rebinds a key already bound in SingletonC or
    // ActivityRetainedC causes a duplicate-binding error. Changes for FormPurchaseReturn cannot
    // override a parent binding this way.
    @Override
    public abstract void injectFormPurchaseReturn(FormPurchaseReturn formPurchaseReturn);

    // Set and map multibindings seen from FormSale combine the contributions of this component
    // with those of all its ancestors, so an injected Set includes entries added at singleton
    // level.
    @Override
    public abstract void injectFormSale(FormSale formSale);

    @Override
    public abstract void injectFormSaleReturn(FormSaleReturn formSaleReturn);

    @Override
    public abstract void injectFormStaff(FormStaff formStaff);

    @Override
    public abstract void injectFormTemplatePDF(FormTemplatePDF formTemplatePDF);

    @Override
    public abstract void injectGoogleMyBusiness(GoogleMyBusiness googleMyBusiness);

    // A dependency cycle reachable from Home fails the build unless one edge of the cycle is
    // requested as Provider<T> or Lazy<T>, which breaks the eager construction chain.
    @Override
    public abstract void injectHome(Home home);

    @Override
    public abstract void injectLedgerItem(LedgerItem ledgerItem);

    @Override
    public abstract void injectLedgerParty(LedgerParty ledgerParty);

    @Override
    public abstract void injectListEstimate(ListEstimate listEstimate);

    @Override
    public abstract void injectListExpense(ListExpense listExpense);

    @Override
    public abstract void injectListGreetings(ListGreetings listGreetings);

    @Override
    public abstract void injectListIngredient(ListIngredient listIngredient);

    @Override
    public abstract void injectListItem(ListItem listItem);

    @Override
    public abstract void injectListItemCategory(ListItemCategory listItemCategory);

    @Override
    public abstract void injectListKot(ListKot listKot);

    @Override
    public abstract void injectListKotForSale(ListKotForSale listKotForSale);

    @Override
    public abstract void injectListMoneyIn(ListMoneyIn listMoneyIn);

    @Override
    public abstract void injectListMoneyOut(ListMoneyOut listMoneyOut);

    @Override
    public abstract void injectListParty(ListParty listParty);

    @Override
    public abstract void injectListPartyCategory(ListPartyCategory listPartyCategory);

    @Override
    public abstract void injectListPurchase(ListPurchase listPurchase);

    @Override
    public abstract void injectListPurchaseReturn(ListPurchaseReturn listPurchaseReturn);

    // A @Provides method that returns null makes injection into ListReport throw, unless both the
    // provider and the injection site are marked @Nullable.
    @Override
    public abstract void injectListReport(ListReport listReport);

    @Override
    public abstract void injectListSale(ListSale listSale);

    @Override
    public abstract void injectListSaleReturn(ListSaleReturn listSaleReturn);

    @Override
    public abstract void injectListStaff(ListStaff listStaff);

    // Login's injected members are only valid after this call, so reading them from a constructor
    // or a field initializer finds them unset.
    @Override
    public abstract void injectLogin(Login login);

    @Override
    public abstract void injectLoginByEzo(LoginByEzo loginByEzo);

    @Override
    public abstract void injectLogout(Logout logout);

    // Activities from in.co.cynotix.ui.view and in.co.cynotix.xapp.view.activity share this one component.
    // A binding added for one package is therefore visible to the other, and duplicate bindings of
    // the same type from both would conflict.
    @Override
    public abstract void injectOfflineLedgerActivity(OfflineLedgerActivity offlineLedgerActivity);

    // The four OnBoardingBusiness activities each have their own method and, at run time, their
    // own ActivityC instance. They share no @ActivityScoped objects even when one starts another.
    @Override
    public abstract void injectOnBoardingBusiness(OnBoardingBusiness onBoardingBusiness);

    @Override
    public abstract void injectOnBoardingBusinessClothing(OnBoardingBusinessClothing onBoardingBusinessClothing);

    @Override
    public abstract void injectOnBoardingBusinessKirana(OnBoardingBusinessKirana onBoardingBusinessKirana);

    @Override
    public abstract void injectOnBoardingBusinessRestaurant(OnBoardingBusinessRestaurant onBoardingBusinessRestaurant);

    @Override
    public abstract void injectOnBoardingPrinter(OnBoardingPrinter onBoardingPrinter);

    @Override
    public abstract void injectOnBoardingProfile(OnBoardingProfile onBoardingProfile);

    @Override
    public abstract void injectOnBoardingStaff(OnBoardingStaff onBoardingStaff);

    @Override
    public abstract void injectOnBoardingSync(OnBoardingSync onBoardingSync);

    // An abstract or interface-typed field receives whichever concrete class a module binds to
    // that type. Changing that binding in a module changes what every activity here receives for
    // it.
    @Override
    public abstract void injectSelectLanguage(SelectLanguage selectLanguage);

    @Override
    public abstract void injectSelectorItem(SelectorItem selectorItem);

    @Override
    public abstract void injectSelectorParty(SelectorParty selectorParty);

    @Override
    public abstract void injectSelectorStaff(SelectorStaff selectorStaff);

    @Override
    public abstract void injectSettings(Settings settings);

    @Override
    public abstract void injectSettingsColor(SettingsColor settingsColor);

    @Override
    public abstract void injectSettingsDiscount(SettingsDiscount settingsDiscount);

    @Override
    public abstract void injectSplashScreen(SplashScreen splashScreen);

    @Override
    public abstract void injectSupportActivity(SupportActivity supportActivity);

    @Override
    public abstract void injectVerification(Verification verification);

    // ViewBill and XViewBill are separate activity classes with separate methods. Their injected
    // fields are independent, but both draw on the same module set in this component and its
    // ancestors.
    @Override
    public abstract void injectViewBill(ViewBill viewBill);

    @Override
    public abstract void injectViewBillPDF(ViewBillPDF viewBillPDF);

    @Override
    public abstract void injectViewKot(ViewKot viewKot);

    @Override
    public abstract void injectViewReceipt(ViewReceipt viewReceipt);

    @Override
    public abstract void injectViewReceiptPDF(ViewReceiptPDF viewReceiptPDF);

    @Override
    public abstract void injectViewReport(ViewReport viewReport);

    @Override
    public abstract void injectViewReportEndDay(ViewReportEndDay viewReportEndDay);

    @Override
    public abstract void injectViewReportPDF(ViewReportPDF viewReportPDF);

    @Override
    public abstract void injectWaVerification(WaVerification waVerification);

    // XConnectPrinter, XConnectPrinterBill, XConnectPrinterKot and XConnectPrinterRockchip each
    // get their own ActivityC and ActivityRetainedC. One object that all four must see has to be
    // @Singleton, because no narrower component is shared between activities.
    @Override
    public abstract void injectXConnectPrinter(XConnectPrinter xConnectPrinter);

    @Override
    public abstract void injectXConnectPrinterBill(XConnectPrinterBill xConnectPrinterBill);

    @Override
    public abstract void injectXConnectPrinterKot(XConnectPrinterKot xConnectPrinterKot);

    @Override
    public abstract void injectXConnectPrinterRockchip(XConnectPrinterRockchip xConnectPrinterRockchip);

    @Override
    public abstract void injectXFormEstimate(XFormEstimate xFormEstimate);

    @Override
    public abstract void injectXFormExpense(XFormExpense xFormExpense);

    @Override
    public abstract void injectXFormGreeting(XFormGreeting xFormGreeting);

    // The override must match the method declared by XFormInvoiceItem_GeneratedInjector. Dagger
    // matches the injection by parameter type, but the interface fixes the method name, so the two
    // must agree.
    @Override
    public abstract void injectXFormInvoiceItem(XFormInvoiceItem xFormInvoiceItem);

    @Override
    public abstract void injectXFormInvoiceItemQuantity(XFormInvoiceItemQuantity xFormInvoiceItemQuantity);

    @Override
    public abstract void injectXFormItem(XFormItem xFormItem);

    @Override
    public abstract void injectXFormItemCategory(XFormItemCategory xFormItemCategory);

    @Override
    public abstract void injectXFormItemStock(XFormItemStock xFormItemStock);

    @Override
    public abstract void injectXFormItemUnit(XFormItemUnit xFormItemUnit);

    @Override
    public abstract void injectXFormMoneyIn(XFormMoneyIn xFormMoneyIn);

    @Override
    public abstract void injectXFormMoneyOut(XFormMoneyOut xFormMoneyOut);

    @Override
    public abstract void injectXFormParty(XFormParty xFormParty);

    @Override
    public abstract void injectXFormProfile(XFormProfile xFormProfile);

    @Override
    public abstract void injectXFormProfileGenerate(XFormProfileGenerate xFormProfileGenerate);

    @Override
    public abstract void injectXFormPurchase(XFormPurchase xFormPurchase);

    @Override
    public abstract void injectXFormSale(XFormSale xFormSale);

    @Override
    public abstract void injectXFormStaff(XFormStaff xFormStaff);

    @Override
    public abstract void injectXFormTemplatePDF(XFormTemplatePDF xFormTemplatePDF);

    // Classes with an @Inject constructor need no module entry to be injected into XHomePage. Any
    // scope annotation on such a class must belong to this component or one of its ancestors,
    // otherwise the build fails.
    @Override
    public abstract void injectXHomePage(XHomePage xHomePage);

    @Override
    public abstract void injectXIntentHandler(XIntentHandler xIntentHandler);

    @Override
    public abstract void injectXLedgerParty(XLedgerParty xLedgerParty);

    @Override
    public abstract void injectXListEstimate(XListEstimate xListEstimate);

    @Override
    public abstract void injectXListExpense(XListExpense xListExpense);

    @Override
    public abstract void injectXListGreetings(XListGreetings xListGreetings);

    @Override
    public abstract void injectXListItem(XListItem xListItem);

    @Override
    public abstract void injectXListItemCategory(XListItemCategory xListItemCategory);

    @Override
    public abstract void injectXListMoneyIn(XListMoneyIn xListMoneyIn);

    @Override
    public abstract void injectXListMoneyOut(XListMoneyOut xListMoneyOut);

    @Override
    public abstract void injectXListParty(XListParty xListParty);

    @Override
    public abstract void injectXListPayments(XListPayments xListPayments);

    @Override
    public abstract void injectXListPurchase(XListPurchase xListPurchase);

    @Override
    public abstract void injectXListSale(XListSale xListSale);

    @Override
    public abstract void injectXListSettlements(XListSettlements xListSettlements);

    @Override
    public abstract void injectXListStaff(XListStaff xListStaff);

    // Changing a binding from unscoped to @ActivityScoped turns XLoginActivity's fields of that
    // type from separate fresh objects into one shared object, which changes behaviour for
    // anything that holds mutable state.
    @Override
    public abstract void injectXLoginActivity(XLoginActivity xLoginActivity);

    @Override
    public abstract void injectXOnBoardingProfileSetup(XOnBoardingProfileSetup xOnBoardingProfileSetup);

    @Override
    public abstract void injectXProActivity(XProActivity xProActivity);

    @Override
    public abstract void injectXProDetailsActivity(XProDetailsActivity xProDetailsActivity);

    @Override
    public abstract void injectXProOfferActivity(XProOfferActivity xProOfferActivity);

    @Override
    public abstract void injectXProOfferPlanActivity(XProOfferPlanActivity xProOfferPlanActivity);

    @Override
    public abstract void injectXReportEndDay(XReportEndDay xReportEndDay);

    @Override
    public abstract void injectXReportsActivity(XReportsActivity xReportsActivity);

    @Override
    public abstract void injectXSelectorItem(XSelectorItem xSelectorItem);

    @Override
    public abstract void injectXSelectorParty(XSelectorParty xSelectorParty);

    @Override
    public abstract void injectXSettings(XSettings xSettings);

    @Override
    public abstract void injectXSettingsColor(XSettingsColor xSettingsColor);

    @Override
    public abstract void injectXSettingsDiscount(XSettingsDiscount xSettingsDiscount);

    @Override
    public abstract void injectXSettingsOnlineDukan(XSettingsOnlineDukan xSettingsOnlineDukan);

    @Override
    public abstract void injectXSplashScreen(XSplashScreen xSplashScreen);

    @Override
    public abstract void injectXSupportActivity(XSupportActivity xSupportActivity);

    // WorkManager workers are built from SingletonC bindings, not from this component. An
    // activity-scoped object injected into XSyncActivity is never what a worker receives, and a
    // worker cannot depend on that scope at all.
    @Override
    public abstract void injectXSyncActivity(XSyncActivity xSyncActivity);

    @Override
    public abstract void injectXUploadData(XUploadData xUploadData);

    @Override
    public abstract void injectXVerificationActivity(XVerificationActivity xVerificationActivity);

    @Override
    public abstract void injectXVerificationProfileDelete(XVerificationProfileDelete xVerificationProfileDelete);

    @Override
    public abstract void injectXViewBill(XViewBill xViewBill);

    @Override
    public abstract void injectXViewBillPDF(XViewBillPDF xViewBillPDF);

    @Override
    public abstract void injectXViewKot(XViewKot xViewKot);

    @Override
    public abstract void injectXViewReceipt(XViewReceipt xViewReceipt);

    // Objects cached by this component are released together with it once the XViewReceiptPDF
    // instance is destroyed and nothing else keeps a reference to the component.
    @Override
    public abstract void injectXViewReceiptPDF(XViewReceiptPDF xViewReceiptPDF);

    // Seeded with the Activity through ActivityComponentBuilder. The bind in
    // ActivityCBuilderModule exposes it through ActivityRetainedC's
    // ActivityComponentBuilderEntryPoint, which is how each activity reaches its retained parent
    // to build this component.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of SingletonC that survives configuration changes, with one instance per activity that
   * is dropped when the activity finishes for good. Its KeyModules tell the Hilt ViewModel factory
   * which ViewModel classes it may build, and the BindsModules in ViewModelC supply their
   * providers. A class in the key set without a provider makes the factory fail when that class is
   * requested, and a provider without a key is never used, so the two lists must stay in step. The
   * builder modules here make ActivityC and ViewModelC children, and the lifecycle and saved-state
   * modules serve them.
   */
  @Subcomponent(
      modules = {
          AuthGuardVM_HiltModules.KeyModule.class,
          AuthenticationVM_HiltModules.KeyModule.class,
          ConnectPrinterVM_HiltModules.KeyModule.class,
          EzoProVM_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          FormBillItemVM_HiltModules.KeyModule.class,
          FormCodeVM_HiltModules.KeyModule.class,
          FormEstimateVM_HiltModules.KeyModule.class,
          FormExpenseCategoryVM_HiltModules.KeyModule.class,
          FormExpenseVM_HiltModules.KeyModule.class,
          FormIngredientCategoryVM_HiltModules.KeyModule.class,
          FormIngredientStockVM_HiltModules.KeyModule.class,
          FormIngredientVM_HiltModules.KeyModule.class,
          FormItemCategoryVM_HiltModules.KeyModule.class,
          FormItemPriceVM_HiltModules.KeyModule.class,
          FormItemQuantityVM_HiltModules.KeyModule.class,
          FormItemStockVM_HiltModules.KeyModule.class,
          FormItemUnitVM_HiltModules.KeyModule.class,
          FormItemVM_HiltModules.KeyModule.class,
          FormMoneyInVM_HiltModules.KeyModule.class,
          FormMoneyOutVM_HiltModules.KeyModule.class,
          FormPartyCategoryVM_HiltModules.KeyModule.class,
          FormPartyVM_HiltModules.KeyModule.class,
          FormProfileVM_HiltModules.KeyModule.class,
          FormPurchaseReturnVM_HiltModules.KeyModule.class,
          FormPurchaseVM_HiltModules.KeyModule.class,
          FormSaleReturnVM_HiltModules.KeyModule.class,
          FormSaleVM_HiltModules.KeyModule.class,
          FormStaffVM_HiltModules.KeyModule.class,
          GeneralVM_HiltModules.KeyModule.class,
          GoogleMyBusinessVM_HiltModules.KeyModule.class,
          GreetingsVM_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeVM_HiltModules.KeyModule.class,
          LedgerItemVM_HiltModules.KeyModule.class,
          LedgerPartyVM_HiltModules.KeyModule.class,
          ListEstimateVM_HiltModules.KeyModule.class,
          ListExpenseVM_HiltModules.KeyModule.class,
          ListIngredientVM_HiltModules.KeyModule.class,
          ListItemCategoryVM_HiltModules.KeyModule.class,
          ListItemVM_HiltModules.KeyModule.class,
          ListKotForSaleVM_HiltModules.KeyModule.class,
          ListKotVM_HiltModules.KeyModule.class,
          ListMoneyInVM_HiltModules.KeyModule.class,
          ListMoneyOutVM_HiltModules.KeyModule.class,
          ListPartyCategoryVM_HiltModules.KeyModule.class,
          ListPartyVM_HiltModules.KeyModule.class,
          ListPurchaseReturnVM_HiltModules.KeyModule.class,
          ListPurchaseVM_HiltModules.KeyModule.class,
          ListSaleReturnVM_HiltModules.KeyModule.class,
          ListSaleVM_HiltModules.KeyModule.class,
          ListStaffVM_HiltModules.KeyModule.class,
          OnBoardingBusinessClothingVM_HiltModules.KeyModule.class,
          OnBoardingBusinessKiranaVM_HiltModules.KeyModule.class,
          OnBoardingBusinessRestaurantVM_HiltModules.KeyModule.class,
          OnBoardingBusinessResturantVM_HiltModules.KeyModule.class,
          OnBoardingBusinessVM_HiltModules.KeyModule.class,
          OnBoardingPrinterVM_HiltModules.KeyModule.class,
          OnBoardingProfileVM_HiltModules.KeyModule.class,
          OnBoardingStaffVM_HiltModules.KeyModule.class,
          OnBoardingSyncVM_HiltModules.KeyModule.class,
          SelectorItemVM_HiltModules.KeyModule.class,
          SelectorPartyVM_HiltModules.KeyModule.class,
          SelectorStaffVM_HiltModules.KeyModule.class,
          SettingsVM_HiltModules.KeyModule.class,
          ViewBillPdfVM_HiltModules.KeyModule.class,
          ViewBillVM_HiltModules.KeyModule.class,
          ViewKotVM_HiltModules.KeyModule.class,
          ViewReceiptPdfVM_HiltModules.KeyModule.class,
          ViewReceiptVM_HiltModules.KeyModule.class,
          ViewReportEndDayVM_HiltModules.KeyModule.class,
          ViewReportVM_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // The builder is obtained through SingletonC's ActivityRetainedComponentBuilderEntryPoint, via
    // the bind in ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-lifetime child of SingletonC, installed through ServiceCBuilderModule. It is a sibling
   * of ActivityRetainedC, so a service cannot see activity, fragment or ViewModel bindings.
   * EzoService is the only class injected here.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, EzoService_GeneratedInjector {
    @Override
    public abstract void injectEzoService(EzoService ezoService);

    /**
     * Seeded with the Service through ServiceComponentBuilder; ServiceComponentManager gets it
     * from SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AddBarcodeWorker_HiltModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          DeleteBarcodeWorker_HiltModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          PullCutOffDaysWorker_HiltModule.class,
          PullEstimatesWorker_HiltModule.class,
          PullExpensesWorker_HiltModule.class,
          PullImagesWorker_HiltModule.class,
          PullItemCategoriesWorker_HiltModule.class,
          PullItemStockAdjustsWorker_HiltModule.class,
          PullItemUnitsWorker_HiltModule.class,
          PullItemsWorker_HiltModule.class,
          PullKotsWorker_HiltModule.class,
          PullLicenceWorker_HiltModule.class,
          PullMoneyInsWorker_HiltModule.class,
          PullMoneyOutsWorker_HiltModule.class,
          PullPartiesWorker_HiltModule.class,
          PullPartyCategoriesWorker_HiltModule.class,
          PullPartyItemPriceMapsWorker_HiltModule.class,
          PullProfilesWorker_HiltModule.class,
          PullPurchasesWorker_HiltModule.class,
          PullSalesWorker_HiltModule.class,
          PushCutOffDaysWorker_HiltModule.class,
          PushEstimatesWorker_HiltModule.class,
          PushExpensesWorker_HiltModule.class,
          PushImagesWorker_HiltModule.class,
          PushItemCategoriesWorker_HiltModule.class,
          PushItemStockAdjustsWorker_HiltModule.class,
          PushItemUnitsWorker_HiltModule.class,
          PushItemsWorker_HiltModule.class,
          PushKotsWorker_HiltModule.class,
          PushMoneyInsWorker_HiltModule.class,
          PushMoneyOutsWorker_HiltModule.class,
          PushPartiesWorker_HiltModule.class,
          PushPartyCategoriesWorker_HiltModule.class,
          PushPartyItemPriceMapsWorker_HiltModule.class,
          PushProfilesWorker_HiltModule.class,
          PushPurchaseReturnsWorker_HiltModule.class,
          PushPurchasesWorker_HiltModule.class,
          PushSaleReturnsWorker_HiltModule.class,
          PushSalesWorker_HiltModule.class,
          UpdateBarcodeWorker_HiltModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, Ezo_GeneratedInjector {
    // Fills the @Inject members of the Ezo object from this root component. Because nothing sits
    // above SingletonC, no binding narrower than @Singleton can be injected into it.
    @Override
    public abstract void injectEzo(Ezo ezo);
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC's module list, which makes FragmentC a child of ActivityC and gives
   * fragments access to activity bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager asks the activity's FragmentComponentBuilderEntryPoint for this
     * builder type, so fragment injection depends on this bind staying in place.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC next to FragmentCBuilderModule. Plain views therefore hang off the
   * activity, while views that need fragment bindings use ViewWithFragmentC under FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * ViewComponentManager receives this builder through ActivityC's
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC rather than ActivityC, which places ViewModelC under the
   * retained component and keeps activity-scoped objects out of ViewModels.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * The Hilt ViewModel factory uses this builder to create one ViewModelC for each ViewModel it
     * constructs.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed in ActivityRetainedC's modules, making each ActivityC a child of a retained component
   * that outlives it across rotations.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager gets this builder through ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed in SingletonC's modules, it links the app-wide root to the per-activity retained
   * components.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Returned through SingletonC's ActivityRetainedComponentBuilderEntryPoint when an activity
     * first needs its retained component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed in SingletonC's modules next to ActivityRetainedCBuilderModule, so services and
   * activities share only singleton bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * ServiceComponentManager uses this binding, through SingletonC's entry point, when a service
     * asks for its component.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
