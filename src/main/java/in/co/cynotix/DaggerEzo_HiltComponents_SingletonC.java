/*
 * Wires the app's objects together for dependency injection. A Builder that demands an
 * ApplicationContextModule creates SingletonCImpl, which owns the app-wide providers for Realm,
 * SharedPreferences, WorkManager, the DAOs, the repositories and the worker assisted factories,
 * and which hands out builders for the service and activity-retained components. Each child
 * component (activity-retained, activity, fragment, view, view-with-fragment, view model, service)
 * keeps references to its parents and reads shared objects through the singleton's provider
 * fields. A SwitchingProvider turns an integer id into one construction expression, so a provider
 * set up in initialize does no work until its get() is first called. Providers wrapped by
 * DoubleCheck yield one shared instance, while helper methods such as kotRepo() build a new object
 * on each call.
 */
package in.co.cynotix;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import in.co.cynotix.background.EzoConnect;
import in.co.cynotix.background.service.EzoService;
import in.co.cynotix.background.service.EzoService_MembersInjector;
import in.co.cynotix.background.worker.AddBarcodeWorker_AssistedFactory;
import in.co.cynotix.background.worker.DeleteBarcodeWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullCutOffDaysWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullEstimatesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullExpensesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullImagesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullItemCategoriesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullItemStockAdjustsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullItemUnitsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullItemsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullKotsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullLicenceWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullMoneyInsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullMoneyOutsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullPartiesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullPartyCategoriesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullPartyItemPriceMapsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullProfilesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullPurchasesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullSalesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushCutOffDaysWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushEstimatesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushExpensesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushImagesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushItemCategoriesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushItemStockAdjustsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushItemUnitsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushItemsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushKotsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushMoneyInsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushMoneyOutsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushPartiesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushPartyCategoriesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushPartyItemPriceMapsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushProfilesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushPurchaseReturnsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushPurchasesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushSaleReturnsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushSalesWorker_AssistedFactory;
import in.co.cynotix.background.worker.UpdateBarcodeWorker_AssistedFactory;
import in.co.cynotix.data.dao.CutOffDayDao;
import in.co.cynotix.data.dao.EstimateDao;
import in.co.cynotix.data.dao.ExpenseDao;
import in.co.cynotix.data.dao.ImageDao;
import in.co.cynotix.data.dao.ItemCategoryDao;
import in.co.cynotix.data.dao.ItemDao;
import in.co.cynotix.data.dao.ItemStockAdjustDao;
import in.co.cynotix.data.dao.ItemUnitDao;
import in.co.cynotix.data.dao.KotDao;
import in.co.cynotix.data.dao.LicenceDao;
import in.co.cynotix.data.dao.MoneyInDao;
import in.co.cynotix.data.dao.MoneyOutDao;
import in.co.cynotix.data.dao.MonthWiseItemStockDao;
import in.co.cynotix.data.dao.MonthWisePartyCreditDao;
import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PartyCategoryDao;
import in.co.cynotix.data.dao.PartyDao;
import in.co.cynotix.data.dao.PartyItemPriceMapDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;
import in.co.cynotix.data.dao.PurchaseDao;
import in.co.cynotix.data.dao.PurchaseReturnDao;
import in.co.cynotix.data.dao.SaleDao;
import in.co.cynotix.data.dao.SaleReturnDao;
import in.co.cynotix.data.repo.CutOffDayRepo;
import in.co.cynotix.data.repo.EstimateRepo;
import in.co.cynotix.data.repo.ExpenseRepo;
import in.co.cynotix.data.repo.ImageRepo;
import in.co.cynotix.data.repo.IngredientRepo;
import in.co.cynotix.data.repo.IngredientStockAdjustRepo;
import in.co.cynotix.data.repo.ItemCategoryRepo;
import in.co.cynotix.data.repo.ItemRepo;
import in.co.cynotix.data.repo.ItemStockAdjustRepo;
import in.co.cynotix.data.repo.ItemUnitRepo;
import in.co.cynotix.data.repo.KotRepo;
import in.co.cynotix.data.repo.LicenceRepo;
import in.co.cynotix.data.repo.MoneyInRepo;
import in.co.cynotix.data.repo.MoneyOutRepo;
import in.co.cynotix.data.repo.MonthWiseItemStockRepo;
import in.co.cynotix.data.repo.MonthWisePartyCreditRepo;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PartyCategoryRepo;
import in.co.cynotix.data.repo.PartyItemPriceMapRepo;
import in.co.cynotix.data.repo.PartyRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.ProfileRepo;
import in.co.cynotix.data.repo.PurchaseRepo;
import in.co.cynotix.data.repo.PurchaseReturnRepo;
import in.co.cynotix.data.repo.SaleRepo;
import in.co.cynotix.data.repo.SaleReturnRepo;
import in.co.cynotix.di.AppModule;
import in.co.cynotix.di.AppModule_ProvidePartyRepoFactory;
import in.co.cynotix.di.AppModule_ProvideSaleRepoFactory;
import in.co.cynotix.di.AppModule_ProvideSaleReturnRepoFactory;
import in.co.cynotix.di.AppModule_ProvideSyncRepoFactory;
import in.co.cynotix.ui.fragment.GoogleMyBusinessData;
import in.co.cynotix.ui.view.ActiveDevices;
import in.co.cynotix.ui.view.AuthGuard;
import in.co.cynotix.ui.view.BaseActivity_MembersInjector;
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
import in.co.cynotix.ui.view.Logout_MembersInjector;
import in.co.cynotix.ui.view.OfflineLedgerActivity;
import in.co.cynotix.ui.view.OnBoardingBusiness;
import in.co.cynotix.ui.view.OnBoardingBusinessClothing;
import in.co.cynotix.ui.view.OnBoardingBusinessKirana;
import in.co.cynotix.ui.view.OnBoardingBusinessRestaurant;
import in.co.cynotix.ui.view.OnBoardingPrinter;
import in.co.cynotix.ui.view.OnBoardingProfile;
import in.co.cynotix.ui.view.OnBoardingProfile_MembersInjector;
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
import in.co.cynotix.ui.viewModel.AuthGuardVM;
import in.co.cynotix.ui.viewModel.AuthGuardVM_HiltModules;
import in.co.cynotix.ui.viewModel.AuthenticationVM;
import in.co.cynotix.ui.viewModel.AuthenticationVM_HiltModules;
import in.co.cynotix.ui.viewModel.ConnectPrinterVM;
import in.co.cynotix.ui.viewModel.ConnectPrinterVM_HiltModules;
import in.co.cynotix.ui.viewModel.EzoProVM;
import in.co.cynotix.ui.viewModel.EzoProVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormBillItemVM;
import in.co.cynotix.ui.viewModel.FormBillItemVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormCodeVM;
import in.co.cynotix.ui.viewModel.FormCodeVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormEstimateVM;
import in.co.cynotix.ui.viewModel.FormEstimateVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormExpenseCategoryVM;
import in.co.cynotix.ui.viewModel.FormExpenseCategoryVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormExpenseVM;
import in.co.cynotix.ui.viewModel.FormExpenseVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormIngredientCategoryVM;
import in.co.cynotix.ui.viewModel.FormIngredientCategoryVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormIngredientStockVM;
import in.co.cynotix.ui.viewModel.FormIngredientStockVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormIngredientVM;
import in.co.cynotix.ui.viewModel.FormIngredientVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormItemCategoryVM;
import in.co.cynotix.ui.viewModel.FormItemCategoryVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormItemPriceVM;
import in.co.cynotix.ui.viewModel.FormItemPriceVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormItemQuantityVM;
import in.co.cynotix.ui.viewModel.FormItemQuantityVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormItemStockVM;
import in.co.cynotix.ui.viewModel.FormItemStockVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormItemUnitVM;
import in.co.cynotix.ui.viewModel.FormItemUnitVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormItemVM;
import in.co.cynotix.ui.viewModel.FormItemVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormMoneyInVM;
import in.co.cynotix.ui.viewModel.FormMoneyInVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormMoneyOutVM;
import in.co.cynotix.ui.viewModel.FormMoneyOutVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormPartyCategoryVM;
import in.co.cynotix.ui.viewModel.FormPartyCategoryVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormPartyVM;
import in.co.cynotix.ui.viewModel.FormPartyVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormProfileVM;
import in.co.cynotix.ui.viewModel.FormProfileVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormPurchaseReturnVM;
import in.co.cynotix.ui.viewModel.FormPurchaseReturnVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormPurchaseVM;
import in.co.cynotix.ui.viewModel.FormPurchaseVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormSaleReturnVM;
import in.co.cynotix.ui.viewModel.FormSaleReturnVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormSaleVM;
import in.co.cynotix.ui.viewModel.FormSaleVM_HiltModules;
import in.co.cynotix.ui.viewModel.FormStaffVM;
import in.co.cynotix.ui.viewModel.FormStaffVM_HiltModules;
import in.co.cynotix.ui.viewModel.GeneralVM;
import in.co.cynotix.ui.viewModel.GeneralVM_HiltModules;
import in.co.cynotix.ui.viewModel.GoogleMyBusinessVM;
import in.co.cynotix.ui.viewModel.GoogleMyBusinessVM_HiltModules;
import in.co.cynotix.ui.viewModel.GreetingsVM;
import in.co.cynotix.ui.viewModel.GreetingsVM_HiltModules;
import in.co.cynotix.ui.viewModel.HomeVM;
import in.co.cynotix.ui.viewModel.HomeVM_HiltModules;
import in.co.cynotix.ui.viewModel.LedgerItemVM;
import in.co.cynotix.ui.viewModel.LedgerItemVM_HiltModules;
import in.co.cynotix.ui.viewModel.LedgerPartyVM;
import in.co.cynotix.ui.viewModel.LedgerPartyVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListEstimateVM;
import in.co.cynotix.ui.viewModel.ListEstimateVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListExpenseVM;
import in.co.cynotix.ui.viewModel.ListExpenseVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListIngredientVM;
import in.co.cynotix.ui.viewModel.ListIngredientVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListItemCategoryVM;
import in.co.cynotix.ui.viewModel.ListItemCategoryVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListItemVM;
import in.co.cynotix.ui.viewModel.ListItemVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListKotForSaleVM;
import in.co.cynotix.ui.viewModel.ListKotForSaleVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListKotVM;
import in.co.cynotix.ui.viewModel.ListKotVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListMoneyInVM;
import in.co.cynotix.ui.viewModel.ListMoneyInVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListMoneyOutVM;
import in.co.cynotix.ui.viewModel.ListMoneyOutVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListPartyCategoryVM;
import in.co.cynotix.ui.viewModel.ListPartyCategoryVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListPartyVM;
import in.co.cynotix.ui.viewModel.ListPartyVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListPurchaseReturnVM;
import in.co.cynotix.ui.viewModel.ListPurchaseReturnVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListPurchaseVM;
import in.co.cynotix.ui.viewModel.ListPurchaseVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListSaleReturnVM;
import in.co.cynotix.ui.viewModel.ListSaleReturnVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListSaleVM;
import in.co.cynotix.ui.viewModel.ListSaleVM_HiltModules;
import in.co.cynotix.ui.viewModel.ListStaffVM;
import in.co.cynotix.ui.viewModel.ListStaffVM_HiltModules;
import in.co.cynotix.ui.viewModel.OnBoardingBusinessClothingVM;
import in.co.cynotix.ui.viewModel.OnBoardingBusinessClothingVM_HiltModules;
import in.co.cynotix.ui.viewModel.OnBoardingBusinessKiranaVM;
import in.co.cynotix.ui.viewModel.OnBoardingBusinessKiranaVM_HiltModules;
import in.co.cynotix.ui.viewModel.OnBoardingBusinessRestaurantVM;
import in.co.cynotix.ui.viewModel.OnBoardingBusinessRestaurantVM_HiltModules;
import in.co.cynotix.ui.viewModel.OnBoardingBusinessResturantVM;
import in.co.cynotix.ui.viewModel.OnBoardingBusinessResturantVM_HiltModules;
import in.co.cynotix.ui.viewModel.OnBoardingBusinessVM;
import in.co.cynotix.ui.viewModel.OnBoardingBusinessVM_HiltModules;
import in.co.cynotix.ui.viewModel.OnBoardingPrinterVM;
import in.co.cynotix.ui.viewModel.OnBoardingPrinterVM_HiltModules;
import in.co.cynotix.ui.viewModel.OnBoardingProfileVM;
import in.co.cynotix.ui.viewModel.OnBoardingProfileVM_HiltModules;
import in.co.cynotix.ui.viewModel.OnBoardingStaffVM;
import in.co.cynotix.ui.viewModel.OnBoardingStaffVM_HiltModules;
import in.co.cynotix.ui.viewModel.OnBoardingSyncVM;
import in.co.cynotix.ui.viewModel.OnBoardingSyncVM_HiltModules;
import in.co.cynotix.ui.viewModel.SelectorItemVM;
import in.co.cynotix.ui.viewModel.SelectorItemVM_HiltModules;
import in.co.cynotix.ui.viewModel.SelectorPartyVM;
import in.co.cynotix.ui.viewModel.SelectorPartyVM_HiltModules;
import in.co.cynotix.ui.viewModel.SelectorStaffVM;
import in.co.cynotix.ui.viewModel.SelectorStaffVM_HiltModules;
import in.co.cynotix.ui.viewModel.SettingsVM;
import in.co.cynotix.ui.viewModel.SettingsVM_HiltModules;
import in.co.cynotix.ui.viewModel.ViewBillPdfVM;
import in.co.cynotix.ui.viewModel.ViewBillPdfVM_HiltModules;
import in.co.cynotix.ui.viewModel.ViewBillVM;
import in.co.cynotix.ui.viewModel.ViewBillVM_HiltModules;
import in.co.cynotix.ui.viewModel.ViewKotVM;
import in.co.cynotix.ui.viewModel.ViewKotVM_HiltModules;
import in.co.cynotix.ui.viewModel.ViewReceiptPdfVM;
import in.co.cynotix.ui.viewModel.ViewReceiptPdfVM_HiltModules;
import in.co.cynotix.ui.viewModel.ViewReceiptVM;
import in.co.cynotix.ui.viewModel.ViewReceiptVM_HiltModules;
import in.co.cynotix.ui.viewModel.ViewReportEndDayVM;
import in.co.cynotix.ui.viewModel.ViewReportEndDayVM_HiltModules;
import in.co.cynotix.ui.viewModel.ViewReportVM;
import in.co.cynotix.ui.viewModel.ViewReportVM_HiltModules;
import in.co.cynotix.util.crypto.Crypto;
import in.co.cynotix.util.print.PrintHandler;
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
import in.co.cynotix.xapp.view.activity.XFormTemplatePDF;
import in.co.cynotix.xapp.view.activity.XHomePage;
import in.co.cynotix.xapp.view.activity.XIntentHandler;
import in.co.cynotix.xapp.view.activity.XLedgerParty;
import in.co.cynotix.xapp.view.activity.XListEstimate;
import in.co.cynotix.xapp.view.activity.XListExpense;
import in.co.cynotix.xapp.view.activity.XListGreetings;
import in.co.cynotix.xapp.view.activity.XListItem;
import in.co.cynotix.xapp.view.activity.XListItemCategory;
import in.co.cynotix.xapp.view.activity.XListMoneyIn;
import in.co.cynotix.xapp.view.activity.XListMoneyOut;
import in.co.cynotix.xapp.view.activity.XListParty;
import in.co.cynotix.xapp.view.activity.XListPayments;
import in.co.cynotix.xapp.view.activity.XListPurchase;
import in.co.cynotix.xapp.view.activity.XListSale;
import in.co.cynotix.xapp.view.activity.XListSettlements;
import in.co.cynotix.xapp.view.activity.XListStaff;
import in.co.cynotix.xapp.view.activity.XLoginActivity;
import in.co.cynotix.xapp.view.activity.XOnBoardingProfileSetup;
import in.co.cynotix.xapp.view.activity.XProActivity;
import in.co.cynotix.xapp.view.activity.XProDetailsActivity;
import in.co.cynotix.xapp.view.activity.XProOfferActivity;
import in.co.cynotix.xapp.view.activity.XProOfferPlanActivity;
import in.co.cynotix.xapp.view.activity.XReportEndDay;
import in.co.cynotix.xapp.view.activity.XReportsActivity;
import in.co.cynotix.xapp.view.activity.XSelectorItem;
import in.co.cynotix.xapp.view.activity.XSelectorParty;
import in.co.cynotix.xapp.view.activity.XSettings;
import in.co.cynotix.xapp.view.activity.XSettingsColor;
import in.co.cynotix.xapp.view.activity.XSettingsDiscount;
import in.co.cynotix.xapp.view.activity.XSettingsOnlineDukan;
import in.co.cynotix.xapp.view.activity.XSplashScreen;
import in.co.cynotix.xapp.view.activity.XSupportActivity;
import in.co.cynotix.xapp.view.activity.XSyncActivity;
import in.co.cynotix.xapp.view.activity.XUploadData;
import in.co.cynotix.xapp.view.activity.XVerificationActivity;
import in.co.cynotix.xapp.view.activity.XVerificationProfileDelete;
import in.co.cynotix.xapp.view.activity.XViewBill;
import in.co.cynotix.xapp.view.activity.XViewBillPDF;
import in.co.cynotix.xapp.view.activity.XViewKot;
import in.co.cynotix.xapp.view.activity.XViewReceipt;
import in.co.cynotix.xapp.view.activity.XViewReceiptPDF;
import io.realm.kotlin.Realm;
import io.realm.kotlin.RealmConfiguration;
import java.util.Map;
import java.util.Set;

/**
 * Holder for a static builder() and the nested component classes; its only constructor is private,
 * so the outer class itself is never instantiated.
 */
@DaggerGenerated
public final class DaggerEzo_HiltComponents_SingletonC {
    private DaggerEzo_HiltComponents_SingletonC() {
    }

    /**
     * Returns a new Builder on every call. Builders share no state, so each build() yields a
     * separate SingletonCImpl whose DoubleCheck and SingleCheck caches are its own.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Stays null until applicationContextModule(...) is called, and build() refuses to proceed
         * while it is null. The field is public and mutable, so code that writes it directly skips
         * the null check in the setter.
         */
        public ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        /**
         * Stores the module and returns this builder for chaining. A null argument throws
         * NullPointerException from Preconditions.checkNotNull before the field is assigned, so a
         * module set earlier is kept.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * Throws IllegalStateException when no module was supplied, because SwitchingProvider
         * cases 0, 4 and 6 read that module to obtain the application context. Each call
         * constructs a new SingletonCImpl, so calling build() twice gives two graphs that share no
         * cached instances.
         */
        public Ezo_HiltComponents.SingletonC build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonCImpl(applicationContextModule);
        }

    }

    /**
     * Application-wide component: it holds every shared provider, builds the DAOs and repositories
     * that are not cached, injects the Ezo application object and creates the service and
     * activity-retained builders. Child components reach shared objects by reading this instance's
     * package-visible provider fields and calling its package-visible helper methods.
     */
    public static final class SingletonCImpl extends Ezo_HiltComponents.SingletonC {
        /**
         * Self-reference passed into each SwitchingProvider so those providers can call back into
         * this component's fields and helper methods when their get() runs.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * Source of the application context for SwitchingProvider cases 0, 4 and 6. The
         * constructor assigns it before initialize runs, so it is in place before any provider can
         * be asked for a value.
         */
        private final ApplicationContextModule applicationContextModule;

        /**
         * Cached configuration built by case 9; only the Realm provider reads it, so it is first
         * created when a Realm is first needed.
         */
        private Provider<RealmConfiguration> provideRealmConfigurationProvider;

        /**
         * The one shared Realm, built by case 8. Every DAO, whether cached or built per call by
         * helpers such as cutOffDayDao(), is constructed around the instance this provider
         * returns, so all DAOs in the graph work against the same Realm object.
         */
        private Provider<Realm> provideRealmProvider;

        /**
         * Cached Crypto from case 0; within this file it is handed only to the Ezo application
         * object.
         */
        private Provider<Crypto> provideCryptoProvider;

        /**
         * Cached SharedPreferences from case 4; its only consumer here is the PreferenceDao
         * provider.
         */
        private Provider<SharedPreferences> provideSharedPreferencesProvider;

        /**
         * Shared PreferenceDao from case 3. Nearly every repository built in SwitchingProvider
         * receives this same instance as its first argument.
         */
        private Provider<PreferenceDao> providePreferenceDaoProvider;

        /**
         * Package-visible so the service, activity and view model components can read it directly.
         * It is the most widely injected object in this file: every activity injected through
         * BaseActivity_MembersInjector, EzoService, each PrintHandler and all but one of the
         * seventy view models receive this one instance.
         */
        Provider<PreferenceRepo> providePreferenceRepoProvider;

        /**
         * Cached NetworkDao from case 5. It is built from WorkManager, so its first get() creates
         * WorkManager before the DAO.
         */
        private Provider<NetworkDao> provideNetworkDaoProvider;

        /**
         * Cached NetworkRepo from case 12, combining the shared preference, profile and network
         * DAOs.
         */
        Provider<NetworkRepo> provideNetworkRepoProvider;

        /**
         * Cached ProfileDao from case 7. Almost every repository needs it, so it is created on the
         * first request for nearly any repository, along with the Realm beneath it.
         */
        private Provider<ProfileDao> provideProfileDaoProvider;

        /**
         * Cached ProfileRepo from case 54; it is injected into most view models and into
         * EzoConnect.
         */
        Provider<ProfileRepo> provideProfileRepoProvider;

        /**
         * Cached LicenceDao from case 37; only LicenceRepo in case 36 consumes it.
         */
        private Provider<LicenceDao> provideLicenceDaoProvider;

        /**
         * Cached LicenceRepo from case 36, used by EzoConnect and by the sale, sale-return,
         * EzoPro, home and onboarding-sync view models.
         */
        Provider<LicenceRepo> provideLicenceRepoProvider;

        private Provider<PartyCategoryDao> providePartyCategoryDaoProvider;

        /**
         * Cached PartyCategoryRepo from case 50, built from the three common DAOs plus the party
         * and party-category DAOs.
         */
        Provider<PartyCategoryRepo> providePartyCategoryRepoProvider;

        private Provider<PartyDao> providePartyDaoProvider;

        /**
         * Cached PartyRepo from case 48, the repository with the widest set of DAOs among those
         * built in this file: twelve arguments including every money and document DAO.
         */
        Provider<PartyRepo> providePartyRepoProvider;

        private Provider<ItemCategoryDao> provideItemCategoryDaoProvider;

        /**
         * Cached ItemCategoryRepo from case 23, which needs the item DAO as well as its own.
         */
        Provider<ItemCategoryRepo> provideItemCategoryRepoProvider;

        private Provider<ItemUnitDao> provideItemUnitDaoProvider;

        /**
         * Cached ItemUnitRepo from case 30, built from the three common DAOs and ItemUnitDao.
         */
        Provider<ItemUnitRepo> provideItemUnitRepoProvider;

        private Provider<ItemDao> provideItemDaoProvider;

        /**
         * Cached ItemRepo from case 33, which holds a MonthWiseItemStockDao created once when the
         * repository is built.
         */
        Provider<ItemRepo> provideItemRepoProvider;

        /**
         * Cached by DoubleCheck (case 83), although the DAO it wraps comes from
         * monthWisePartyCreditDao(), which makes a new DAO per call; the repository keeps the
         * single DAO it was built with.
         */
        private Provider<MonthWisePartyCreditRepo> provideMonthWisePartyCreditRepoProvider;

        private Provider<ItemStockAdjustDao> provideItemStockAdjustDaoProvider;

        /**
         * Cached ItemStockAdjustRepo from case 27; it also receives a MonthWiseItemStockDao of its
         * own.
         */
        Provider<ItemStockAdjustRepo> provideItemStockAdjustRepoProvider;

        private Provider<PurchaseDao> providePurchaseDaoProvider;

        /**
         * Cached PurchaseRepo from case 56, built with nine DAOs including the money-out DAO.
         */
        Provider<PurchaseRepo> providePurchaseRepoProvider;

        private Provider<PurchaseReturnDao> providePurchaseReturnDaoProvider;

        /**
         * Cached PurchaseReturnRepo from case 75, built with ten DAOs including the money-in DAO.
         */
        Provider<PurchaseReturnRepo> providePurchaseReturnRepoProvider;

        private Provider<SaleDao> provideSaleDaoProvider;

        /**
         * Cached SaleRepo from case 58, built with eleven DAOs, three of them created fresh for
         * it.
         */
        Provider<SaleRepo> provideSaleRepoProvider;

        private Provider<SaleReturnDao> provideSaleReturnDaoProvider;

        /**
         * Cached SaleReturnRepo from case 78, built with twelve DAOs, three of them created fresh
         * for it.
         */
        Provider<SaleReturnRepo> provideSaleReturnRepoProvider;

        private Provider<EstimateDao> provideEstimateDaoProvider;

        /**
         * Cached EstimateRepo from case 14.
         */
        Provider<EstimateRepo> provideEstimateRepoProvider;

        private Provider<ImageDao> provideImageDaoProvider;

        /**
         * Cached ImageRepo from case 20, built from the three common DAOs and ImageDao.
         */
        Provider<ImageRepo> provideImageRepoProvider;

        private Provider<MoneyInDao> provideMoneyInDaoProvider;

        /**
         * Cached MoneyInRepo from case 39, built with eight DAOs including the sale and
         * purchase-return DAOs.
         */
        Provider<MoneyInRepo> provideMoneyInRepoProvider;

        private Provider<MoneyOutDao> provideMoneyOutDaoProvider;

        /**
         * Cached MoneyOutRepo from case 44, built with nine DAOs including a fresh ExpenseDao and
         * the sale-return DAO.
         */
        Provider<MoneyOutRepo> provideMoneyOutRepoProvider;

        /**
         * Cached by DoubleCheck (case 84) around one MonthWiseItemStockDao made when the
         * repository is first built; later calls to monthWiseItemStockDao() elsewhere do not
         * change it.
         */
        private Provider<MonthWiseItemStockRepo> provideMonthWiseItemStockRepoProvider;

        /**
         * Cached WorkManager from case 6; within this file it is used only to build NetworkDao.
         */
        private Provider<WorkManager> provideWorkManagerProvider;

        /**
         * Holds the EzoConnect binding built by case 81. Its first get() gathers twenty-two
         * repositories, so it pulls most of the singleton graph into existence at once; Ezo,
         * Logout, OnBoardingProfile and many view models ask for it.
         */
        private Provider<EzoConnect> provideSyncRepoProvider;

        /**
         * Cached IngredientRepo from case 82, built only from the preference and network DAOs;
         * FormIngredientVM and ListIngredientVM share it.
         */
        private Provider<IngredientRepo> provideIngredientRepoProvider;

        /**
         * The forty worker factory providers from here down are wrapped by SingleCheck in
         * initialize, so each factory object is made on its first get() and returned afterwards.
         * SingleCheck memoises without locking, so two threads racing on a first call may each
         * build one before a single result is kept.
         */
        private Provider<AddBarcodeWorker_AssistedFactory> addBarcodeWorker_AssistedFactoryProvider;

        private Provider<DeleteBarcodeWorker_AssistedFactory> deleteBarcodeWorker_AssistedFactoryProvider;

        private Provider<PullCutOffDaysWorker_AssistedFactory> pullCutOffDaysWorker_AssistedFactoryProvider;

        private Provider<PullEstimatesWorker_AssistedFactory> pullEstimatesWorker_AssistedFactoryProvider;

        private Provider<PullExpensesWorker_AssistedFactory> pullExpensesWorker_AssistedFactoryProvider;

        private Provider<PullImagesWorker_AssistedFactory> pullImagesWorker_AssistedFactoryProvider;

        private Provider<PullItemCategoriesWorker_AssistedFactory> pullItemCategoriesWorker_AssistedFactoryProvider;

        private Provider<PullItemStockAdjustsWorker_AssistedFactory> pullItemStockAdjustsWorker_AssistedFactoryProvider;

        private Provider<PullItemUnitsWorker_AssistedFactory> pullItemUnitsWorker_AssistedFactoryProvider;

        private Provider<PullItemsWorker_AssistedFactory> pullItemsWorker_AssistedFactoryProvider;

        private Provider<PullKotsWorker_AssistedFactory> pullKotsWorker_AssistedFactoryProvider;

        private Provider<PullLicenceWorker_AssistedFactory> pullLicenceWorker_AssistedFactoryProvider;

        private Provider<PullMoneyInsWorker_AssistedFactory> pullMoneyInsWorker_AssistedFactoryProvider;

        private Provider<PullMoneyOutsWorker_AssistedFactory> pullMoneyOutsWorker_AssistedFactoryProvider;

        private Provider<PullPartiesWorker_AssistedFactory> pullPartiesWorker_AssistedFactoryProvider;

        private Provider<PullPartyCategoriesWorker_AssistedFactory> pullPartyCategoriesWorker_AssistedFactoryProvider;

        private Provider<PullPartyItemPriceMapsWorker_AssistedFactory> pullPartyItemPriceMapsWorker_AssistedFactoryProvider;

        private Provider<PullProfilesWorker_AssistedFactory> pullProfilesWorker_AssistedFactoryProvider;

        private Provider<PullPurchasesWorker_AssistedFactory> pullPurchasesWorker_AssistedFactoryProvider;

        private Provider<PullSalesWorker_AssistedFactory> pullSalesWorker_AssistedFactoryProvider;

        private Provider<PushCutOffDaysWorker_AssistedFactory> pushCutOffDaysWorker_AssistedFactoryProvider;

        private Provider<PushEstimatesWorker_AssistedFactory> pushEstimatesWorker_AssistedFactoryProvider;

        private Provider<PushExpensesWorker_AssistedFactory> pushExpensesWorker_AssistedFactoryProvider;

        private Provider<PushImagesWorker_AssistedFactory> pushImagesWorker_AssistedFactoryProvider;

        private Provider<PushItemCategoriesWorker_AssistedFactory> pushItemCategoriesWorker_AssistedFactoryProvider;

        private Provider<PushItemStockAdjustsWorker_AssistedFactory> pushItemStockAdjustsWorker_AssistedFactoryProvider;

        private Provider<PushItemUnitsWorker_AssistedFactory> pushItemUnitsWorker_AssistedFactoryProvider;

        private Provider<PushItemsWorker_AssistedFactory> pushItemsWorker_AssistedFactoryProvider;

        private Provider<PushKotsWorker_AssistedFactory> pushKotsWorker_AssistedFactoryProvider;

        private Provider<PushMoneyInsWorker_AssistedFactory> pushMoneyInsWorker_AssistedFactoryProvider;

        private Provider<PushMoneyOutsWorker_AssistedFactory> pushMoneyOutsWorker_AssistedFactoryProvider;

        private Provider<PushPartiesWorker_AssistedFactory> pushPartiesWorker_AssistedFactoryProvider;

        private Provider<PushPartyCategoriesWorker_AssistedFactory> pushPartyCategoriesWorker_AssistedFactoryProvider;

        private Provider<PushPartyItemPriceMapsWorker_AssistedFactory> pushPartyItemPriceMapsWorker_AssistedFactoryProvider;

        private Provider<PushProfilesWorker_AssistedFactory> pushProfilesWorker_AssistedFactoryProvider;

        private Provider<PushPurchaseReturnsWorker_AssistedFactory> pushPurchaseReturnsWorker_AssistedFactoryProvider;

        private Provider<PushPurchasesWorker_AssistedFactory> pushPurchasesWorker_AssistedFactoryProvider;

        private Provider<PushSaleReturnsWorker_AssistedFactory> pushSaleReturnsWorker_AssistedFactoryProvider;

        private Provider<PushSalesWorker_AssistedFactory> pushSalesWorker_AssistedFactoryProvider;

        private Provider<UpdateBarcodeWorker_AssistedFactory> updateBarcodeWorker_AssistedFactoryProvider;

        /**
         * Builds a new CutOffDayDao on every call, wrapped around the shared Realm; nothing caches
         * it, so each CutOffDayRepo made by cutOffDayRepo() owns a separate DAO object.
         */
        private CutOffDayDao cutOffDayDao() {
            return new CutOffDayDao(provideRealmProvider.get());
        }

        /**
         * Not cached: each caller, namely case 81 and view models 1, 31, 58 and 68, gets a new
         * CutOffDayRepo, though the preference, network and profile DAOs inside it are the shared
         * instances. It is package-private so the nested view model provider can call it.
         */
        final CutOffDayRepo cutOffDayRepo() {
            return new CutOffDayRepo(providePreferenceDaoProvider.get(), provideNetworkDaoProvider.get(), provideProfileDaoProvider.get(), cutOffDayDao());
        }

        /**
         * New ExpenseDao per call around the shared Realm. Besides expenseRepo(), the MoneyOutRepo
         * in case 44 and the PartyRepo in case 48 each take one, so those repositories hold
         * distinct ExpenseDao objects.
         */
        private ExpenseDao expenseDao() {
            return new ExpenseDao(provideRealmProvider.get());
        }

        /**
         * New per call, with seven dependencies: the shared preference, network, profile, party
         * and money-out DAOs, plus a fresh MonthWisePartyCreditDao and a fresh ExpenseDao. Case 81
         * and view models 1, 8, 31, 33, 35, 58, 63, 64, 66, 67 and 69 each get their own copy.
         */
        final ExpenseRepo expenseRepo() {
            return new ExpenseRepo(providePreferenceDaoProvider.get(), provideNetworkDaoProvider.get(), provideProfileDaoProvider.get(), providePartyDaoProvider.get(), provideMoneyOutDaoProvider.get(), monthWisePartyCreditDao(), expenseDao());
        }

        /**
         * Builds a fresh HiltWorkerFactory from a freshly built map of worker names to providers.
         * Only injectEzo2 calls it here, so the Ezo instance holds the factory in use; even if
         * more were built, the map values are the same provider fields, so they would hand out the
         * same cached assisted factories.
         */
        private HiltWorkerFactory hiltWorkerFactory() {
            return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
        }

    /**
     * Assigns every provider field without calling get() on any of them, so the order of
     * assignments does not affect correctness: a SwitchingProvider reads sibling fields only when
     * its own get() runs, and by then all fields are set. A get() placed inside this method before
     * a later assignment would read a null field.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Each id is a case label in SwitchingProvider.get(), and the id passed here must be the one
      // whose case builds this field's type; the unchecked cast there would not catch a mismatch,
      // which would only surface as a ClassCastException where the value is used.
      this.provideCryptoProvider = DoubleCheck.provider(new SwitchingProvider<Crypto>(singletonCImpl, 0));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 4));
      this.providePreferenceDaoProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceDao>(singletonCImpl, 3));
      this.provideWorkManagerProvider = DoubleCheck.provider(new SwitchingProvider<WorkManager>(singletonCImpl, 6));
      this.provideNetworkDaoProvider = DoubleCheck.provider(new SwitchingProvider<NetworkDao>(singletonCImpl, 5));
      this.provideRealmConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<RealmConfiguration>(singletonCImpl, 9));
      // The Realm (id 8) depends on the configuration (id 9); both are DoubleCheck-wrapped, so the
      // configuration is built once and the Realm once, on the first request for any DAO.
      this.provideRealmProvider = DoubleCheck.provider(new SwitchingProvider<Realm>(singletonCImpl, 8));
      this.provideProfileDaoProvider = DoubleCheck.provider(new SwitchingProvider<ProfileDao>(singletonCImpl, 7));
      // Worked example: the first get() here runs case 2, which asks for PreferenceDao (case 3),
      // which asks for SharedPreferences (case 4, from the application context); then NetworkDao
      // (case 5, which first builds WorkManager in case 6); then ProfileDao (case 7, which builds
      // the Realm in case 8 from the configuration in case 9). All of these results are cached, so
      // a second get() returns the same PreferenceRepo without running any case again.
      this.providePreferenceRepoProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceRepo>(singletonCImpl, 2));
      // Worker factories use SingleCheck rather than DoubleCheck, so they are kept after first use
      // without the locking that the DAO and repository providers get.
      this.addBarcodeWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<AddBarcodeWorker_AssistedFactory>(singletonCImpl, 1));
      this.deleteBarcodeWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<DeleteBarcodeWorker_AssistedFactory>(singletonCImpl, 10));
      this.provideNetworkRepoProvider = DoubleCheck.provider(new SwitchingProvider<NetworkRepo>(singletonCImpl, 12));
      this.pullCutOffDaysWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PullCutOffDaysWorker_AssistedFactory>(singletonCImpl, 11));
      this.providePartyDaoProvider = DoubleCheck.provider(new SwitchingProvider<PartyDao>(singletonCImpl, 15));
      this.provideEstimateDaoProvider = DoubleCheck.provider(new SwitchingProvider<EstimateDao>(singletonCImpl, 16));
      this.provideEstimateRepoProvider = DoubleCheck.provider(new SwitchingProvider<EstimateRepo>(singletonCImpl, 14));
      this.pullEstimatesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PullEstimatesWorker_AssistedFactory>(singletonCImpl, 13));
      this.provideMoneyOutDaoProvider = DoubleCheck.provider(new SwitchingProvider<MoneyOutDao>(singletonCImpl, 18));
      this.pullExpensesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PullExpensesWorker_AssistedFactory>(singletonCImpl, 17));
      this.provideImageDaoProvider = DoubleCheck.provider(new SwitchingProvider<ImageDao>(singletonCImpl, 21));
      this.provideImageRepoProvider = DoubleCheck.provider(new SwitchingProvider<ImageRepo>(singletonCImpl, 20));
      this.pullImagesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PullImagesWorker_AssistedFactory>(singletonCImpl, 19));
      this.provideItemDaoProvider = DoubleCheck.provider(new SwitchingProvider<ItemDao>(singletonCImpl, 24));
      this.provideItemCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<ItemCategoryDao>(singletonCImpl, 25));
      this.provideItemCategoryRepoProvider = DoubleCheck.provider(new SwitchingProvider<ItemCategoryRepo>(singletonCImpl, 23));
      this.pullItemCategoriesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PullItemCategoriesWorker_AssistedFactory>(singletonCImpl, 22));
      this.provideItemStockAdjustDaoProvider = DoubleCheck.provider(new SwitchingProvider<ItemStockAdjustDao>(singletonCImpl, 28));
      this.provideItemStockAdjustRepoProvider = DoubleCheck.provider(new SwitchingProvider<ItemStockAdjustRepo>(singletonCImpl, 27));
      this.pullItemStockAdjustsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PullItemStockAdjustsWorker_AssistedFactory>(singletonCImpl, 26));
      this.provideItemUnitDaoProvider = DoubleCheck.provider(new SwitchingProvider<ItemUnitDao>(singletonCImpl, 31));
      this.provideItemUnitRepoProvider = DoubleCheck.provider(new SwitchingProvider<ItemUnitRepo>(singletonCImpl, 30));
      this.pullItemUnitsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PullItemUnitsWorker_AssistedFactory>(singletonCImpl, 29));
      // ItemRepo (id 33) reads the ItemDao provider assigned a few lines earlier at id 24, but
      // since nothing is fetched until after initialize returns, that earlier position is not what
      // makes it work.
      this.provideItemRepoProvider = DoubleCheck.provider(new SwitchingProvider<ItemRepo>(singletonCImpl, 33));
      this.pullItemsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PullItemsWorker_AssistedFactory>(singletonCImpl, 32));
      this.pullKotsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PullKotsWorker_AssistedFactory>(singletonCImpl, 34));
      this.provideLicenceDaoProvider = DoubleCheck.provider(new SwitchingProvider<LicenceDao>(singletonCImpl, 37));
      this.provideLicenceRepoProvider = DoubleCheck.provider(new SwitchingProvider<LicenceRepo>(singletonCImpl, 36));
      this.pullLicenceWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PullLicenceWorker_AssistedFactory>(singletonCImpl, 35));
      this.provideSaleDaoProvider = DoubleCheck.provider(new SwitchingProvider<SaleDao>(singletonCImpl, 40));
      this.providePurchaseReturnDaoProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseReturnDao>(singletonCImpl, 41));
      this.provideMoneyInDaoProvider = DoubleCheck.provider(new SwitchingProvider<MoneyInDao>(singletonCImpl, 42));
      this.provideMoneyInRepoProvider = DoubleCheck.provider(new SwitchingProvider<MoneyInRepo>(singletonCImpl, 39));
      this.pullMoneyInsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PullMoneyInsWorker_AssistedFactory>(singletonCImpl, 38));
      this.providePurchaseDaoProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseDao>(singletonCImpl, 45));
      this.provideSaleReturnDaoProvider = DoubleCheck.provider(new SwitchingProvider<SaleReturnDao>(singletonCImpl, 46));
      this.provideMoneyOutRepoProvider = DoubleCheck.provider(new SwitchingProvider<MoneyOutRepo>(singletonCImpl, 44));
      this.pullMoneyOutsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PullMoneyOutsWorker_AssistedFactory>(singletonCImpl, 43));
      this.providePartyRepoProvider = DoubleCheck.provider(new SwitchingProvider<PartyRepo>(singletonCImpl, 48));
      this.pullPartiesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 47));
      this.providePartyCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<PartyCategoryDao>(singletonCImpl, 51));
      this.providePartyCategoryRepoProvider = DoubleCheck.provider(new SwitchingProvider<PartyCategoryRepo>(singletonCImpl, 50));
      this.pullPartyCategoriesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 49));
      this.pullPartyItemPriceMapsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 52));
      this.provideProfileRepoProvider = DoubleCheck.provider(new SwitchingProvider<ProfileRepo>(singletonCImpl, 54));
      this.pullProfilesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 53));
      this.providePurchaseRepoProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseRepo>(singletonCImpl, 56));
      this.pullPurchasesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 55));
      this.provideSaleRepoProvider = DoubleCheck.provider(new SwitchingProvider<SaleRepo>(singletonCImpl, 58));
      this.pullSalesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 57));
      this.pushCutOffDaysWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 59));
      this.pushEstimatesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 60));
      this.pushExpensesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 61));
      this.pushImagesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 62));
      this.pushItemCategoriesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 63));
      this.pushItemStockAdjustsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 64));
      this.pushItemUnitsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 65));
      this.pushItemsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 66));
      this.pushKotsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 67));
      this.pushMoneyInsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 68));
      this.pushMoneyOutsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 69));
      this.pushPartiesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 70));
      this.pushPartyCategoriesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 71));
      this.pushPartyItemPriceMapsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 72));
      this.pushProfilesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 73));
      this.providePurchaseReturnRepoProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseReturnRepo>(singletonCImpl, 75));
      this.pushPurchaseReturnsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 74));
      this.pushPurchasesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 76));
      this.provideSaleReturnRepoProvider = DoubleCheck.provider(new SwitchingProvider<SaleReturnRepo>(singletonCImpl, 78));
      this.pushSaleReturnsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 77));
      this.pushSalesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 79));
      this.updateBarcodeWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 80));
      // Ids 81 to 84 are built only when EzoConnect, IngredientRepo or the two month-wise
      // repositories are first requested, by Ezo, by the Logout and OnBoardingProfile activities,
      // or by view models.
      this.provideSyncRepoProvider = DoubleCheck.provider(new SwitchingProvider<EzoConnect>(singletonCImpl, 81));
      this.provideIngredientRepoProvider = DoubleCheck.provider(new SwitchingProvider<IngredientRepo>(singletonCImpl, 82));
      this.provideMonthWisePartyCreditRepoProvider = DoubleCheck.provider(new SwitchingProvider<MonthWisePartyCreditRepo>(singletonCImpl, 83));
      this.provideMonthWiseItemStockRepoProvider = DoubleCheck.provider(new SwitchingProvider<MonthWiseItemStockRepo>(singletonCImpl, 84));
    }

    /**
     * Sets the module before initialize, so it is present before any provider could need the
     * application context. The constructor is private, leaving Builder.build() as the only way to
     * create this component.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Called for the application object; forwards to injectEzo2 and discards the instance it
     * returns.
     */
    @Override
    public void injectEzo(Ezo ezo) {
      injectEzo2(ezo);
    }

    /**
     * Returns an empty immutable set on every call, so no binding in this component contributes a
     * value to it.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Sets five fields in this order. The last, EzoConnect, is the heaviest: its first get()
     * builds twenty-two repositories and with them nearly every cached DAO, the Realm and
     * WorkManager, so injecting Ezo creates most of the singleton graph at once. The worker
     * factory is built here, but no assisted worker factory is created until a worker is
     * requested, because the map holds providers, not factories.
     */
    @CanIgnoreReturnValue
    private Ezo injectEzo2(Ezo instance) {
      Ezo_MembersInjector.injectCrypto(instance, provideCryptoProvider.get());
      Ezo_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      Ezo_MembersInjector.injectPreferenceRepo(instance, providePreferenceRepoProvider.get());
      Ezo_MembersInjector.injectRealm(instance, provideRealmProvider.get());
      Ezo_MembersInjector.injectEzoConnect(instance, provideSyncRepoProvider.get());
      return instance;
    }

    /**
     * Returns a new ServiceCBuilder bound to this component, so each Service gets its own
     * ServiceCImpl while still sharing this component's singletons.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Returns a new ActivityRetainedCBuilder; each retained component built from it reads shared
     * objects from this singleton.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Keys are fully qualified worker class names, matched against the class name WorkManager
     * passes to HiltWorkerFactory, so a worker whose name is absent or spelled differently here is
     * not produced by that factory. The expected size 40 matches the 40 entries: AddBarcode,
     * DeleteBarcode, UpdateBarcode, 18 Pull workers and 19 Push workers.
     * ImmutableMap.Builder.build() throws on a duplicate key. The raw (Provider) casts let each
     * specifically typed provider sit in a map whose values are wildcard-typed
     * javax.inject.Provider.
     */
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>builderWithExpectedSize(40).put("in.co.cynotix.background.worker.AddBarcodeWorker", ((Provider) addBarcodeWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.DeleteBarcodeWorker", ((Provider) deleteBarcodeWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullCutOffDaysWorker", ((Provider) pullCutOffDaysWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullEstimatesWorker", ((Provider) pullEstimatesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullExpensesWorker", ((Provider) pullExpensesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullImagesWorker", ((Provider) pullImagesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullItemCategoriesWorker", ((Provider) pullItemCategoriesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullItemStockAdjustsWorker", ((Provider) pullItemStockAdjustsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullItemUnitsWorker", ((Provider) pullItemUnitsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullItemsWorker", ((Provider) pullItemsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullKotsWorker", ((Provider) pullKotsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullLicenceWorker", ((Provider) pullLicenceWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullMoneyInsWorker", ((Provider) pullMoneyInsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullMoneyOutsWorker", ((Provider) pullMoneyOutsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullPartiesWorker", ((Provider) pullPartiesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullPartyCategoriesWorker", ((Provider) pullPartyCategoriesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullPartyItemPriceMapsWorker", ((Provider) pullPartyItemPriceMapsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullProfilesWorker", ((Provider) pullProfilesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullPurchasesWorker", ((Provider) pullPurchasesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullSalesWorker", ((Provider) pullSalesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushCutOffDaysWorker", ((Provider) pushCutOffDaysWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushEstimatesWorker", ((Provider) pushEstimatesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushExpensesWorker", ((Provider) pushExpensesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushImagesWorker", ((Provider) pushImagesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushItemCategoriesWorker", ((Provider) pushItemCategoriesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushItemStockAdjustsWorker", ((Provider) pushItemStockAdjustsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushItemUnitsWorker", ((Provider) pushItemUnitsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushItemsWorker", ((Provider) pushItemsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushKotsWorker", ((Provider) pushKotsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushMoneyInsWorker", ((Provider) pushMoneyInsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushMoneyOutsWorker", ((Provider) pushMoneyOutsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushPartiesWorker", ((Provider) pushPartiesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushPartyCategoriesWorker", ((Provider) pushPartyCategoriesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushPartyItemPriceMapsWorker", ((Provider) pushPartyItemPriceMapsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushProfilesWorker", ((Provider) pushProfilesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushPurchaseReturnsWorker", ((Provider) pushPurchaseReturnsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushPurchasesWorker", ((Provider) pushPurchasesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushSaleReturnsWorker", ((Provider) pushSaleReturnsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushSalesWorker", ((Provider) pushSalesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.UpdateBarcodeWorker", ((Provider) updateBarcodeWorker_AssistedFactoryProvider)).build();
    }

    /**
     * New KotDao per call. Unlike the other per-call DAOs it goes through
     * AppModule.INSTANCE.provideKotDao, and checkNotNullFromProvides throws NullPointerException
     * if that method returns null.
     */
    private KotDao kotDao() {
      Realm realm = provideRealmProvider.get();
      return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideKotDao(realm));
    }

    /**
     * New KotRepo per call; the locals fix the evaluation order as preference, network and profile
     * DAOs, then a fresh KotDao. Case 81 and view models 1, 25, 26, 31, 39, 40 and 58 each receive
     * their own, and the result is null-checked in the same way as kotDao().
     */
    final KotRepo kotRepo() {
      PreferenceDao preferenceDao = providePreferenceDaoProvider.get();
      NetworkDao networkDao = provideNetworkDaoProvider.get();
      ProfileDao profileDao = provideProfileDaoProvider.get();
      KotDao kotDao = kotDao();
      return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideKotRepo(preferenceDao, networkDao, profileDao, kotDao));
    }

    /**
     * New DAO on each call around the shared Realm. ItemRepo, ItemStockAdjustRepo, ProfileRepo,
     * the purchase, sale and return repositories and MonthWiseItemStockRepo each get their own
     * instance at the moment they are built.
     */
    private MonthWiseItemStockDao monthWiseItemStockDao() {
      return new MonthWiseItemStockDao(provideRealmProvider.get());
    }

    /**
     * New DAO on each call; after EzoConnect is built, many separate MonthWisePartyCreditDao
     * objects exist, one in each repository that takes one, all working against the same Realm.
     */
    private MonthWisePartyCreditDao monthWisePartyCreditDao() {
      return new MonthWisePartyCreditDao(provideRealmProvider.get());
    }

    /**
     * New DAO per call; SaleRepo, SaleReturnRepo and every PartyItemPriceMapRepo made by the
     * method below each hold a separate one.
     */
    private PartyItemPriceMapDao partyItemPriceMapDao() {
      return new PartyItemPriceMapDao(provideRealmProvider.get());
    }

    /**
     * New PartyItemPriceMapRepo per call, built from the shared preference, network and profile
     * DAOs and a fresh PartyItemPriceMapDao. Case 81 and view models 6, 25, 26 and 31 each get
     * their own.
     */
    final PartyItemPriceMapRepo partyItemPriceMapRepo() {
      return new PartyItemPriceMapRepo(providePreferenceDaoProvider.get(), provideNetworkDaoProvider.get(), provideProfileDaoProvider.get(), partyItemPriceMapDao());
    }

    /**
     * One class serves every singleton binding: the id chosen in initialize selects a branch of
     * get(), and that branch reads the enclosing component's fields, so a provider for one type
     * can pull in any other binding lazily. It caches nothing itself; caching comes only from the
     * DoubleCheck or SingleCheck wrapper placed around it.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction. Values 0 to 84 have cases in get(); any other value makes get()
       * throw AssertionError.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each branch casts its result to T unchecked, so the type parameter written in initialize
        // is trusted rather than verified here.
        switch (id) {
          case 0: // in.co.cynotix.util.crypto.Crypto
          // Uses the application context from the module; DoubleCheck keeps the result, so Crypto
          // is built once per component.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCrypto(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 1:
          // Returns a new SwitchingProvider$1 bound to this provider. Its result fills the field
          // typed AddBarcodeWorker_AssistedFactory, so that class must be assignable to it; the
          // suffix $N here and in the later worker cases matches the Nth entry of the worker map,
          // $1 being AddBarcodeWorker.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(this);

          case 2: // in.co.cynotix.data.repo.PreferenceRepo
          // Built from the three shared DAOs. Because the result is cached, every screen,
          // EzoService and PrintHandler ends up with this same object.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePreferenceRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get()));

          case 3: // in.co.cynotix.data.dao.PreferenceDao
          // Wraps the single SharedPreferences instance from case 4, so the DAO and any direct
          // reader see the same preferences.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePreferenceDao(singletonCImpl.provideSharedPreferencesProvider.get()));

          case 4: // android.content.SharedPreferences
          // Obtains the context from the module on each run, but DoubleCheck ensures this runs
          // only once.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 5: // in.co.cynotix.data.dao.NetworkDao
          // NetworkDao is built from WorkManager, so the first network or preference repository
          // request also creates WorkManager.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNetworkDao(singletonCImpl.provideWorkManagerProvider.get()));

          case 6: // androidx.work.WorkManager
          // The only WorkManager in this graph; NetworkDao is its sole consumer here.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWorkManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 7: // in.co.cynotix.data.dao.ProfileDao
          // ProfileDao is built around the shared Realm, so the first profile access also opens
          // the Realm and reads its configuration.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideProfileDao(singletonCImpl.provideRealmProvider.get()));

          case 8: // io.realm.kotlin.Realm
          // Fetching the configuration first means the Realm is opened only after case 9 has run;
          // both results are cached.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRealm(singletonCImpl.provideRealmConfigurationProvider.get()));

          case 9: // io.realm.kotlin.RealmConfiguration
          // Takes no arguments, so the configuration depends on neither the context nor any other
          // binding in this component.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRealmConfiguration());

          case 10:
          // Entry $2 of the worker map, the DeleteBarcodeWorker factory, returned as a new object
          // bound to this provider.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$2(this);

          case 11:
          // Entry $3, the PullCutOffDaysWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$3(this);

          case 12: // in.co.cynotix.data.repo.NetworkRepo
          // Argument order here is preference, profile, then network DAO, unlike most repositories
          // in this switch, which pass network before profile; a change to the module signature
          // has to keep this order.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNetworkRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get()));

          case 13:
          // Entry $4, the PullEstimatesWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$4(this);

          case 14: // in.co.cynotix.data.repo.EstimateRepo
          // Six arguments, including a MonthWisePartyCreditDao created just for this call; since
          // EstimateRepo is cached, that DAO is created once and kept for the repository's life.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEstimateRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.providePartyDaoProvider.get(), singletonCImpl.monthWisePartyCreditDao(), singletonCImpl.provideEstimateDaoProvider.get()));

          case 15: // in.co.cynotix.data.dao.PartyDao
          // PartyDao is shared by PartyRepo and by the category, estimate, expense, money,
          // purchase, sale and profile repositories.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePartyDao(singletonCImpl.provideRealmProvider.get()));

          case 16: // in.co.cynotix.data.dao.EstimateDao
          // EstimateDao is shared by EstimateRepo, SaleRepo and SaleReturnRepo.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEstimateDao(singletonCImpl.provideRealmProvider.get()));

          case 17:
          // Entry $5, the PullExpensesWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$5(this);

          case 18: // in.co.cynotix.data.dao.MoneyOutDao
          // MoneyOutDao is shared by MoneyOutRepo, PartyRepo, PurchaseRepo, SaleReturnRepo and
          // every ExpenseRepo from expenseRepo().
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMoneyOutDao(singletonCImpl.provideRealmProvider.get()));

          case 19:
          // Entry $6, the PullImagesWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$6(this);

          case 20: // in.co.cynotix.data.repo.ImageRepo
          // Built from the three common DAOs and the shared ImageDao; the result is cached.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideImageRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.provideImageDaoProvider.get()));

          case 21: // in.co.cynotix.data.dao.ImageDao
          // ImageDao's only consumer in this file is ImageRepo.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideImageDao(singletonCImpl.provideRealmProvider.get()));

          case 22:
          // Entry $7, the PullItemCategoriesWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$7(this);

          case 23: // in.co.cynotix.data.repo.ItemCategoryRepo
          // Takes ItemDao as well as ItemCategoryDao, so the first request for item categories
          // also creates the item DAO.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideItemCategoryRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.provideItemDaoProvider.get(), singletonCImpl.provideItemCategoryDaoProvider.get()));

          case 24: // in.co.cynotix.data.dao.ItemDao
          // ItemDao is shared by item, category, stock, profile, purchase, sale and return
          // repositories.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideItemDao(singletonCImpl.provideRealmProvider.get()));

          case 25: // in.co.cynotix.data.dao.ItemCategoryDao
          // ItemCategoryDao's only consumer here is ItemCategoryRepo.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideItemCategoryDao(singletonCImpl.provideRealmProvider.get()));

          case 26:
          // Entry $8, the PullItemStockAdjustsWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$8(this);

          case 27: // in.co.cynotix.data.repo.ItemStockAdjustRepo
          // Six arguments, including a fresh MonthWiseItemStockDao; because the repository is
          // cached, that DAO is created once.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideItemStockAdjustRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.provideItemDaoProvider.get(), singletonCImpl.monthWiseItemStockDao(), singletonCImpl.provideItemStockAdjustDaoProvider.get()));

          case 28: // in.co.cynotix.data.dao.ItemStockAdjustDao
          // ItemStockAdjustDao's only consumer here is ItemStockAdjustRepo.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideItemStockAdjustDao(singletonCImpl.provideRealmProvider.get()));

          case 29:
          // Entry $9, the PullItemUnitsWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$9(this);

          case 30: // in.co.cynotix.data.repo.ItemUnitRepo
          // Built from the three common DAOs and ItemUnitDao; the result is cached.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideItemUnitRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.provideItemUnitDaoProvider.get()));

          case 31: // in.co.cynotix.data.dao.ItemUnitDao
          // ItemUnitDao is read only by ItemUnitRepo.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideItemUnitDao(singletonCImpl.provideRealmProvider.get()));

          case 32:
          // Entry $10, the PullItemsWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$10(this);

          case 33: // in.co.cynotix.data.repo.ItemRepo
          // Five arguments, the last a fresh MonthWiseItemStockDao held for the cached
          // repository's lifetime.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideItemRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.provideItemDaoProvider.get(), singletonCImpl.monthWiseItemStockDao()));

          case 34:
          // Entry $11, the PullKotsWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$11(this);

          case 35:
          // Entry $12, the PullLicenceWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$12(this);

          case 36: // in.co.cynotix.data.repo.LicenceRepo
          // Built from the three common DAOs and LicenceDao; the result is cached.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLicenceRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.provideLicenceDaoProvider.get()));

          case 37: // in.co.cynotix.data.dao.LicenceDao
          // LicenceDao's only consumer is LicenceRepo.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLicenceDao(singletonCImpl.provideRealmProvider.get()));

          case 38:
          // Entry $13, the PullMoneyInsWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$13(this);

          case 39: // in.co.cynotix.data.repo.MoneyInRepo
          // Eight arguments: the three common DAOs, the party, sale and purchase-return DAOs, a
          // fresh MonthWisePartyCreditDao and the money-in DAO, passed in that order.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMoneyInRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.providePartyDaoProvider.get(), singletonCImpl.provideSaleDaoProvider.get(), singletonCImpl.providePurchaseReturnDaoProvider.get(), singletonCImpl.monthWisePartyCreditDao(), singletonCImpl.provideMoneyInDaoProvider.get()));

          case 40: // in.co.cynotix.data.dao.SaleDao
          // SaleDao is shared by MoneyInRepo, PartyRepo, SaleRepo and SaleReturnRepo.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSaleDao(singletonCImpl.provideRealmProvider.get()));

          case 41: // in.co.cynotix.data.dao.PurchaseReturnDao
          // PurchaseReturnDao is shared by MoneyInRepo, PartyRepo and PurchaseReturnRepo.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePurchaseReturnDao(singletonCImpl.provideRealmProvider.get()));

          case 42: // in.co.cynotix.data.dao.MoneyInDao
          // MoneyInDao is shared by MoneyInRepo, PartyRepo, SaleRepo and PurchaseReturnRepo.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMoneyInDao(singletonCImpl.provideRealmProvider.get()));

          case 43:
          // Entry $14, the PullMoneyOutsWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$14(this);

          case 44: // in.co.cynotix.data.repo.MoneyOutRepo
          // Nine arguments, two of them fresh: an ExpenseDao from expenseDao() and a
          // MonthWisePartyCreditDao; the sale-return DAO comes last.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMoneyOutRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.providePartyDaoProvider.get(), singletonCImpl.expenseDao(), singletonCImpl.providePurchaseDaoProvider.get(), singletonCImpl.monthWisePartyCreditDao(), singletonCImpl.provideMoneyOutDaoProvider.get(), singletonCImpl.provideSaleReturnDaoProvider.get()));

          case 45: // in.co.cynotix.data.dao.PurchaseDao
          // PurchaseDao is shared by MoneyOutRepo, PartyRepo, PurchaseRepo and PurchaseReturnRepo.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePurchaseDao(singletonCImpl.provideRealmProvider.get()));

          case 46: // in.co.cynotix.data.dao.SaleReturnDao
          // SaleReturnDao is shared by MoneyOutRepo, PartyRepo and SaleReturnRepo.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSaleReturnDao(singletonCImpl.provideRealmProvider.get()));

          case 47:
          // Entry $15, the PullPartiesWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$15(this);

          case 48: // in.co.cynotix.data.repo.PartyRepo
          // Twelve arguments, two of them fresh (ExpenseDao and MonthWisePartyCreditDao); this
          // case goes through the static method on AppModule_ProvidePartyRepoFactory rather than
          // AppModule.INSTANCE, and its first run creates every money and document DAO.
          return (T) AppModule_ProvidePartyRepoFactory.providePartyRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.provideMoneyInDaoProvider.get(), singletonCImpl.provideSaleDaoProvider.get(), singletonCImpl.provideSaleReturnDaoProvider.get(), singletonCImpl.provideMoneyOutDaoProvider.get(), singletonCImpl.expenseDao(), singletonCImpl.providePurchaseDaoProvider.get(), singletonCImpl.providePartyDaoProvider.get(), singletonCImpl.providePurchaseReturnDaoProvider.get(), singletonCImpl.monthWisePartyCreditDao());

          case 49:
          // Entry $16, the PullPartyCategoriesWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$16(this);

          case 50: // in.co.cynotix.data.repo.PartyCategoryRepo
          // Takes the party DAO as well as the party-category DAO; the result is cached.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePartyCategoryRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.providePartyDaoProvider.get(), singletonCImpl.providePartyCategoryDaoProvider.get()));

          case 51: // in.co.cynotix.data.dao.PartyCategoryDao
          // PartyCategoryDao's only consumer is PartyCategoryRepo.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePartyCategoryDao(singletonCImpl.provideRealmProvider.get()));

          case 52:
          // Entry $17, the PullPartyItemPriceMapsWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$17(this);

          case 53:
          // Entry $18, the PullProfilesWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$18(this);

          case 54: // in.co.cynotix.data.repo.ProfileRepo
          // Seven arguments, with the profile DAO in fifth place after the party and item DAOs,
          // unlike the usual third place; it also takes a fresh DAO of each month-wise kind.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideProfileRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.providePartyDaoProvider.get(), singletonCImpl.provideItemDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.monthWisePartyCreditDao(), singletonCImpl.monthWiseItemStockDao()));

          case 55:
          // Entry $19, the PullPurchasesWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$19(this);

          case 56: // in.co.cynotix.data.repo.PurchaseRepo
          // Nine arguments, two of them fresh month-wise DAOs; the purchase DAO comes last.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePurchaseRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.providePartyDaoProvider.get(), singletonCImpl.provideItemDaoProvider.get(), singletonCImpl.provideMoneyOutDaoProvider.get(), singletonCImpl.monthWisePartyCreditDao(), singletonCImpl.monthWiseItemStockDao(), singletonCImpl.providePurchaseDaoProvider.get()));

          case 57:
          // Entry $20, the PullSalesWorker factory, the last pull entry.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$20(this);

          case 58: // in.co.cynotix.data.repo.SaleRepo
          // Eleven arguments through the static factory method, three of them fresh: a
          // PartyItemPriceMapDao and one of each month-wise DAO. The sale DAO comes last.
          return (T) AppModule_ProvideSaleRepoFactory.provideSaleRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.providePartyDaoProvider.get(), singletonCImpl.provideItemDaoProvider.get(), singletonCImpl.partyItemPriceMapDao(), singletonCImpl.provideMoneyInDaoProvider.get(), singletonCImpl.provideEstimateDaoProvider.get(), singletonCImpl.monthWisePartyCreditDao(), singletonCImpl.monthWiseItemStockDao(), singletonCImpl.provideSaleDaoProvider.get());

          case 59:
          // Entry $21, the PushCutOffDaysWorker factory, the first push entry.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$21(this);

          case 60:
          // Entry $22, the PushEstimatesWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$22(this);

          case 61:
          // Entry $23, the PushExpensesWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$23(this);

          case 62:
          // Entry $24, the PushImagesWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$24(this);

          case 63:
          // Entry $25, the PushItemCategoriesWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$25(this);

          case 64:
          // Entry $26, the PushItemStockAdjustsWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$26(this);

          case 65:
          // Entry $27, the PushItemUnitsWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$27(this);

          case 66:
          // Entry $28, the PushItemsWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$28(this);

          case 67:
          // Entry $29, the PushKotsWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$29(this);

          case 68:
          // Entry $30, the PushMoneyInsWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$30(this);

          case 69:
          // Entry $31, the PushMoneyOutsWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$31(this);

          case 70:
          // Entry $32, the PushPartiesWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$32(this);

          case 71:
          // Entry $33, the PushPartyCategoriesWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$33(this);

          case 72:
          // Entry $34, the PushPartyItemPriceMapsWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$34(this);

          case 73:
          // Entry $35, the PushProfilesWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$35(this);

          case 74:
          // Entry $36, the PushPurchaseReturnsWorker factory; its id 74 is followed by the
          // repository at 75 that it was placed beside in initialize.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$36(this);

          case 75: // in.co.cynotix.data.repo.PurchaseReturnRepo
          // Ten arguments ending with two fresh month-wise DAOs; it takes the money-in DAO, where
          // PurchaseRepo takes money-out.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePurchaseReturnRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.providePartyDaoProvider.get(), singletonCImpl.provideItemDaoProvider.get(), singletonCImpl.provideMoneyInDaoProvider.get(), singletonCImpl.providePurchaseDaoProvider.get(), singletonCImpl.providePurchaseReturnDaoProvider.get(), singletonCImpl.monthWisePartyCreditDao(), singletonCImpl.monthWiseItemStockDao()));

          case 76:
          // Entry $37, the PushPurchasesWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$37(this);

          case 77:
          // Entry $38, the PushSaleReturnsWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$38(this);

          case 78: // in.co.cynotix.data.repo.SaleReturnRepo
          // Twelve arguments through the static factory method, three of them fresh
          // (PartyItemPriceMapDao and both month-wise DAOs); it takes the money-out DAO, where
          // SaleRepo takes money-in.
          return (T) AppModule_ProvideSaleReturnRepoFactory.provideSaleReturnRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.providePartyDaoProvider.get(), singletonCImpl.provideItemDaoProvider.get(), singletonCImpl.provideMoneyOutDaoProvider.get(), singletonCImpl.provideSaleDaoProvider.get(), singletonCImpl.provideSaleReturnDaoProvider.get(), singletonCImpl.partyItemPriceMapDao(), singletonCImpl.provideEstimateDaoProvider.get(), singletonCImpl.monthWisePartyCreditDao(), singletonCImpl.monthWiseItemStockDao());

          case 79:
          // Entry $39, the PushSalesWorker factory.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$39(this);

          case 80:
          // Entry $40, the UpdateBarcodeWorker factory, the last of the worker map.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$40(this);

          case 81: // SyncRepo
          // The field this fills is Provider<EzoConnect>, so provideSyncRepo yields an EzoConnect.
          // It receives twenty-two repositories: eighteen shared ones, plus new instances from
          // cutOffDayRepo(), expenseRepo(), kotRepo() and partyItemPriceMapRepo(), which belong to
          // EzoConnect alone.
          return (T) AppModule_ProvideSyncRepoFactory.provideSyncRepo(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.cutOffDayRepo(), singletonCImpl.provideEstimateRepoProvider.get(), singletonCImpl.expenseRepo(), singletonCImpl.provideImageRepoProvider.get(), singletonCImpl.provideItemCategoryRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.provideItemStockAdjustRepoProvider.get(), singletonCImpl.provideItemUnitRepoProvider.get(), singletonCImpl.kotRepo(), singletonCImpl.provideLicenceRepoProvider.get(), singletonCImpl.provideMoneyInRepoProvider.get(), singletonCImpl.provideMoneyOutRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.partyItemPriceMapRepo(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePurchaseRepoProvider.get(), singletonCImpl.providePurchaseReturnRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.provideSaleReturnRepoProvider.get());

          case 82: // in.co.cynotix.data.repo.IngredientRepo
          // Built only from the preference and network DAOs; no profile DAO is passed, unlike the
          // other repositories.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideIngredientRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get()));

          case 83: // in.co.cynotix.data.repo.MonthWisePartyCreditRepo
          // Wraps a MonthWisePartyCreditDao created for this call; DoubleCheck keeps the
          // repository, and with it that DAO, for the component's life.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMonthWisePartyCreditRepo(singletonCImpl.monthWisePartyCreditDao()));

          case 84: // in.co.cynotix.data.repo.MonthWiseItemStockRepo
          // Same shape as case 83, for the item-stock DAO.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMonthWiseItemStockRepo(singletonCImpl.monthWiseItemStockDao()));

          // Reached only when a provider was given an id with no case; the id is carried in the
          // error.
          default: throw new AssertionError(id);
        }
      }
    }

    }

  /**
   * Per-service component: it injects EzoService using the singleton's shared PreferenceRepo and a
   * PrintHandler made for that injection.
   */
  public static final class ServiceCImpl extends Ezo_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * Sets the print handler before the preference repository; both calls read the same
     * DoubleCheck provider, so the service and its PrintHandler hold the identical PreferenceRepo.
     */
    @CanIgnoreReturnValue
    private EzoService injectEzoService2(EzoService instance) {
      EzoService_MembersInjector.injectPrintHandler(instance, printHandler());
      EzoService_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    /**
     * A new PrintHandler per call, not cached, so each injected service gets its own handler while
     * sharing the preference repository.
     */
    private PrintHandler printHandler() {
      return new PrintHandler(singletonCImpl.providePreferenceRepoProvider.get());
    }

    /**
     * Forwards to injectEzoService2 and discards its return value.
     */
    @Override
    public void injectEzoService(EzoService ezoService) {
      injectEzoService2(ezoService);
    }

    /**
     * Keeps only the singleton; the Service passed in is not stored, so this component cannot hand
     * it out.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Per-view-model component created through ViewModelCBuilder; it holds seventy providers keyed
   * by view model class name and supplies them through getHiltViewModelMap.
   */
  public static final class ViewModelCImpl extends Ezo_HiltComponents.ViewModelC {
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * Kept for this component's lifetime and passed to each SwitchingProvider, which does not
     * retain it.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * None of the seventy providers from here down are wrapped by DoubleCheck, so each get()
     * builds a new view model; keeping one per screen depends on whatever stores the returned
     * instance.
     */
    private Provider<AuthGuardVM> authGuardVMProvider;

    private Provider<AuthenticationVM> authenticationVMProvider;

    private Provider<ConnectPrinterVM> connectPrinterVMProvider;

    private Provider<EzoProVM> ezoProVMProvider;

    private Provider<FormBillItemVM> formBillItemVMProvider;

    private Provider<FormCodeVM> formCodeVMProvider;

    private Provider<FormEstimateVM> formEstimateVMProvider;

    private Provider<FormExpenseCategoryVM> formExpenseCategoryVMProvider;

    private Provider<FormExpenseVM> formExpenseVMProvider;

    private Provider<FormIngredientCategoryVM> formIngredientCategoryVMProvider;

    private Provider<FormIngredientStockVM> formIngredientStockVMProvider;

    private Provider<FormIngredientVM> formIngredientVMProvider;

    private Provider<FormItemCategoryVM> formItemCategoryVMProvider;

    private Provider<FormItemPriceVM> formItemPriceVMProvider;

    private Provider<FormItemQuantityVM> formItemQuantityVMProvider;

    private Provider<FormItemStockVM> formItemStockVMProvider;

    private Provider<FormItemUnitVM> formItemUnitVMProvider;

    private Provider<FormItemVM> formItemVMProvider;

    private Provider<FormMoneyInVM> formMoneyInVMProvider;

    private Provider<FormMoneyOutVM> formMoneyOutVMProvider;

    private Provider<FormPartyCategoryVM> formPartyCategoryVMProvider;

    private Provider<FormPartyVM> formPartyVMProvider;

    private Provider<FormProfileVM> formProfileVMProvider;

    private Provider<FormPurchaseReturnVM> formPurchaseReturnVMProvider;

    private Provider<FormPurchaseVM> formPurchaseVMProvider;

    private Provider<FormSaleReturnVM> formSaleReturnVMProvider;

    private Provider<FormSaleVM> formSaleVMProvider;

    private Provider<FormStaffVM> formStaffVMProvider;

    private Provider<GeneralVM> generalVMProvider;

    private Provider<GoogleMyBusinessVM> googleMyBusinessVMProvider;

    private Provider<GreetingsVM> greetingsVMProvider;

    private Provider<HomeVM> homeVMProvider;

    private Provider<LedgerItemVM> ledgerItemVMProvider;

    private Provider<LedgerPartyVM> ledgerPartyVMProvider;

    private Provider<ListEstimateVM> listEstimateVMProvider;

    private Provider<ListExpenseVM> listExpenseVMProvider;

    private Provider<ListIngredientVM> listIngredientVMProvider;

    private Provider<ListItemCategoryVM> listItemCategoryVMProvider;

    private Provider<ListItemVM> listItemVMProvider;

    private Provider<ListKotForSaleVM> listKotForSaleVMProvider;

    private Provider<ListKotVM> listKotVMProvider;

    private Provider<ListMoneyInVM> listMoneyInVMProvider;

    private Provider<ListMoneyOutVM> listMoneyOutVMProvider;

    private Provider<ListPartyCategoryVM> listPartyCategoryVMProvider;

    private Provider<ListPartyVM> listPartyVMProvider;

    private Provider<ListPurchaseReturnVM> listPurchaseReturnVMProvider;

    private Provider<ListPurchaseVM> listPurchaseVMProvider;

    private Provider<ListSaleReturnVM> listSaleReturnVMProvider;

    private Provider<ListSaleVM> listSaleVMProvider;

    private Provider<ListStaffVM> listStaffVMProvider;

    private Provider<OnBoardingBusinessClothingVM> onBoardingBusinessClothingVMProvider;

    private Provider<OnBoardingBusinessKiranaVM> onBoardingBusinessKiranaVMProvider;

    private Provider<OnBoardingBusinessRestaurantVM> onBoardingBusinessRestaurantVMProvider;

    private Provider<OnBoardingBusinessResturantVM> onBoardingBusinessResturantVMProvider;

    private Provider<OnBoardingBusinessVM> onBoardingBusinessVMProvider;

    private Provider<OnBoardingPrinterVM> onBoardingPrinterVMProvider;

    private Provider<OnBoardingProfileVM> onBoardingProfileVMProvider;

    private Provider<OnBoardingStaffVM> onBoardingStaffVMProvider;

    private Provider<OnBoardingSyncVM> onBoardingSyncVMProvider;

    private Provider<SelectorItemVM> selectorItemVMProvider;

    private Provider<SelectorPartyVM> selectorPartyVMProvider;

    private Provider<SelectorStaffVM> selectorStaffVMProvider;

    private Provider<SettingsVM> settingsVMProvider;

    private Provider<ViewBillPdfVM> viewBillPdfVMProvider;

    private Provider<ViewBillVM> viewBillVMProvider;

    private Provider<ViewKotVM> viewKotVMProvider;

    private Provider<ViewReceiptPdfVM> viewReceiptPdfVMProvider;

    private Provider<ViewReceiptVM> viewReceiptVMProvider;

    private Provider<ViewReportEndDayVM> viewReportEndDayVMProvider;

    private Provider<ViewReportVM> viewReportVMProvider;

    /**
     * New per call, built from the shared preference and network DAOs. It lives in this component
     * rather than the singleton, and only FormIngredientStockVM (index 10) receives one.
     */
    private IngredientStockAdjustRepo ingredientStockAdjustRepo() {
      return new IngredientStockAdjustRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get());
    }

    /**
     * Indices 0 to 69 follow the class names sorted character by character, the same order as the
     * keys in getHiltViewModelMap; each provider's index must be the case that constructs its own
     * type, since the cast in get() is unchecked.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.authGuardVMProvider = new SwitchingProvider<AuthGuardVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.authenticationVMProvider = new SwitchingProvider<AuthenticationVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.connectPrinterVMProvider = new SwitchingProvider<ConnectPrinterVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.ezoProVMProvider = new SwitchingProvider<EzoProVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.formBillItemVMProvider = new SwitchingProvider<FormBillItemVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.formCodeVMProvider = new SwitchingProvider<FormCodeVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.formEstimateVMProvider = new SwitchingProvider<FormEstimateVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.formExpenseCategoryVMProvider = new SwitchingProvider<FormExpenseCategoryVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.formExpenseVMProvider = new SwitchingProvider<FormExpenseVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.formIngredientCategoryVMProvider = new SwitchingProvider<FormIngredientCategoryVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.formIngredientStockVMProvider = new SwitchingProvider<FormIngredientStockVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.formIngredientVMProvider = new SwitchingProvider<FormIngredientVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.formItemCategoryVMProvider = new SwitchingProvider<FormItemCategoryVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.formItemPriceVMProvider = new SwitchingProvider<FormItemPriceVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.formItemQuantityVMProvider = new SwitchingProvider<FormItemQuantityVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.formItemStockVMProvider = new SwitchingProvider<FormItemStockVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.formItemUnitVMProvider = new SwitchingProvider<FormItemUnitVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.formItemVMProvider = new SwitchingProvider<FormItemVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.formMoneyInVMProvider = new SwitchingProvider<FormMoneyInVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.formMoneyOutVMProvider = new SwitchingProvider<FormMoneyOutVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.formPartyCategoryVMProvider = new SwitchingProvider<FormPartyCategoryVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.formPartyVMProvider = new SwitchingProvider<FormPartyVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.formProfileVMProvider = new SwitchingProvider<FormProfileVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.formPurchaseReturnVMProvider = new SwitchingProvider<FormPurchaseReturnVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.formPurchaseVMProvider = new SwitchingProvider<FormPurchaseVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.formSaleReturnVMProvider = new SwitchingProvider<FormSaleReturnVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.formSaleVMProvider = new SwitchingProvider<FormSaleVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.formStaffVMProvider = new SwitchingProvider<FormStaffVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.generalVMProvider = new SwitchingProvider<GeneralVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.googleMyBusinessVMProvider = new SwitchingProvider<GoogleMyBusinessVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.greetingsVMProvider = new SwitchingProvider<GreetingsVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.homeVMProvider = new SwitchingProvider<HomeVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.ledgerItemVMProvider = new SwitchingProvider<LedgerItemVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.ledgerPartyVMProvider = new SwitchingProvider<LedgerPartyVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.listEstimateVMProvider = new SwitchingProvider<ListEstimateVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.listExpenseVMProvider = new SwitchingProvider<ListExpenseVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.listIngredientVMProvider = new SwitchingProvider<ListIngredientVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.listItemCategoryVMProvider = new SwitchingProvider<ListItemCategoryVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.listItemVMProvider = new SwitchingProvider<ListItemVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.listKotForSaleVMProvider = new SwitchingProvider<ListKotForSaleVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.listKotVMProvider = new SwitchingProvider<ListKotVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.listMoneyInVMProvider = new SwitchingProvider<ListMoneyInVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.listMoneyOutVMProvider = new SwitchingProvider<ListMoneyOutVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.listPartyCategoryVMProvider = new SwitchingProvider<ListPartyCategoryVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.listPartyVMProvider = new SwitchingProvider<ListPartyVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.listPurchaseReturnVMProvider = new SwitchingProvider<ListPurchaseReturnVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.listPurchaseVMProvider = new SwitchingProvider<ListPurchaseVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.listSaleReturnVMProvider = new SwitchingProvider<ListSaleReturnVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.listSaleVMProvider = new SwitchingProvider<ListSaleVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.listStaffVMProvider = new SwitchingProvider<ListStaffVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.onBoardingBusinessClothingVMProvider = new SwitchingProvider<OnBoardingBusinessClothingVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.onBoardingBusinessKiranaVMProvider = new SwitchingProvider<OnBoardingBusinessKiranaVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.onBoardingBusinessRestaurantVMProvider = new SwitchingProvider<OnBoardingBusinessRestaurantVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.onBoardingBusinessResturantVMProvider = new SwitchingProvider<OnBoardingBusinessResturantVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.onBoardingBusinessVMProvider = new SwitchingProvider<OnBoardingBusinessVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.onBoardingPrinterVMProvider = new SwitchingProvider<OnBoardingPrinterVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.onBoardingProfileVMProvider = new SwitchingProvider<OnBoardingProfileVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.onBoardingStaffVMProvider = new SwitchingProvider<OnBoardingStaffVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.onBoardingSyncVMProvider = new SwitchingProvider<OnBoardingSyncVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.selectorItemVMProvider = new SwitchingProvider<SelectorItemVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.selectorPartyVMProvider = new SwitchingProvider<SelectorPartyVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.selectorStaffVMProvider = new SwitchingProvider<SelectorStaffVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.settingsVMProvider = new SwitchingProvider<SettingsVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.viewBillPdfVMProvider = new SwitchingProvider<ViewBillPdfVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.viewBillVMProvider = new SwitchingProvider<ViewBillVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.viewKotVMProvider = new SwitchingProvider<ViewKotVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.viewReceiptPdfVMProvider = new SwitchingProvider<ViewReceiptPdfVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.viewReceiptVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.viewReportEndDayVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.viewReportVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
    }

    /**
     * Returns an empty map, so no view model here is created through assisted injection.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    // Keys are view model class names, resolved to classes lazily by LazyClassKeyMap.
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Seventy entries, one per provider field, matching the expected size. The names and their
      // order mirror getViewModelKeys in ActivityCImpl; a view model listed there but missing here
      // would have no provider. ImmutableMap.Builder.build() throws on a duplicate name, and
      // LazyClassKeyMap turns the string keys into class keys.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(70);
      int keyIndex = LazyClassKeyProvider.keyIndex;
      return LazyClassKeyMap.of(builder.put("in.co.cynotix.ui.viewModel.AuthGuardVM", authGuardVMProvider)
          .put("in.co.cynotix.ui.viewModel.AuthenticationVM", authenticationVMProvider)
          .put("in.co.cynotix.ui.viewModel.ConnectPrinterVM", connectPrinterVMProvider)
          .put("in.co.cynotix.ui.viewModel.EzoProVM", ezoProVMProvider)
          .put("in.co.cynotix.ui.viewModel.FormBillItemVM", formBillItemVMProvider)
          .put("in.co.cynotix.ui.viewModel.FormCodeVM", formCodeVMProvider)
          .put("in.co.cynotix.ui.viewModel.FormEstimateVM", formEstimateVMProvider)
          .put("in.co.cynotix.ui.viewModel.FormExpenseCategoryVM", formExpenseCategoryVMProvider)
          .put("in.co.cynotix.ui.viewModel.FormExpenseVM", formExpenseVMProvider)
          .put("in.co.cynotix.ui.viewModel.FormIngredientCategoryVM", formIngredientCategoryVMProvider)
          .put("in.co.cynotix.ui.viewModel.FormIngredientStockVM", formIngredientStockVMProvider)
          .put("in.co.cynotix.ui.viewModel.FormIngredientVM", formIngredientVMProvider)
          .put("in.co.cynotix.ui.viewModel.FormItemCategoryVM", formItemCategoryVMProvider)
          .put("in.co.cynotix.ui.viewModel.FormItemPriceVM", formItemPriceVMProvider)
          .put("in.co.cynotix.ui.viewModel.FormItemQuantityVM", formItemQuantityVMProvider)
          .put("in.co.cynotix.ui.viewModel.FormItemStockVM", formItemStockVMProvider)
          .put("in.co.cynotix.ui.viewModel.FormItemUnitVM", formItemUnitVMProvider)
          .put("in.co.cynotix.ui.viewModel.FormItemVM", formItemVMProvider)
          .put("in.co.cynotix.ui.viewModel.FormMoneyInVM", formMoneyInVMProvider)
          .put("in.co.cynotix.ui.viewModel.FormMoneyOutVM", formMoneyOutVMProvider)
          .put("in.co.cynotix.ui.viewModel.FormPartyCategoryVM", formPartyCategoryVMProvider)
          .put("in.co.cynotix.ui.viewModel.FormPartyVM", formPartyVMProvider)
          .put("in.co.cynotix.ui.viewModel.FormProfileVM", formProfileVMProvider)
          .put("in.co.cynotix.ui.viewModel.FormPurchaseReturnVM", formPurchaseReturnVMProvider)
          .put("in.co.cynotix.ui.viewModel.FormPurchaseVM", formPurchaseVMProvider)
          .put("in.co.cynotix.ui.viewModel.FormSaleReturnVM", formSaleReturnVMProvider)
          .put("in.co.cynotix.ui.viewModel.FormSaleVM", formSaleVMProvider)
          .put("in.co.cynotix.ui.viewModel.FormStaffVM", formStaffVMProvider)
          .put("in.co.cynotix.ui.viewModel.GeneralVM", generalVMProvider)
          .put("in.co.cynotix.ui.viewModel.GoogleMyBusinessVM", googleMyBusinessVMProvider)
          .put("in.co.cynotix.ui.viewModel.GreetingsVM", greetingsVMProvider)
          .put("in.co.cynotix.ui.viewModel.HomeVM", homeVMProvider)
          .put("in.co.cynotix.ui.viewModel.LedgerItemVM", ledgerItemVMProvider)
          .put("in.co.cynotix.ui.viewModel.LedgerPartyVM", ledgerPartyVMProvider)
          .put("in.co.cynotix.ui.viewModel.ListEstimateVM", listEstimateVMProvider)
          .put("in.co.cynotix.ui.viewModel.ListExpenseVM", listExpenseVMProvider)
          .put("in.co.cynotix.ui.viewModel.ListIngredientVM", listIngredientVMProvider)
          .put("in.co.cynotix.ui.viewModel.ListItemCategoryVM", listItemCategoryVMProvider)
          .put("in.co.cynotix.ui.viewModel.ListItemVM", listItemVMProvider)
          .put("in.co.cynotix.ui.viewModel.ListKotForSaleVM", listKotForSaleVMProvider)
          .put("in.co.cynotix.ui.viewModel.ListKotVM", listKotVMProvider)
          .put("in.co.cynotix.ui.viewModel.ListMoneyInVM", listMoneyInVMProvider)
          .put("in.co.cynotix.ui.viewModel.ListMoneyOutVM", listMoneyOutVMProvider)
          .put("in.co.cynotix.ui.viewModel.ListPartyCategoryVM", listPartyCategoryVMProvider)
          .put("in.co.cynotix.ui.viewModel.ListPartyVM", listPartyVMProvider)
          .put("in.co.cynotix.ui.viewModel.ListPurchaseReturnVM", listPurchaseReturnVMProvider)
          .put("in.co.cynotix.ui.viewModel.ListPurchaseVM", listPurchaseVMProvider)
          .put("in.co.cynotix.ui.viewModel.ListSaleReturnVM", listSaleReturnVMProvider)
          .put("in.co.cynotix.ui.viewModel.ListSaleVM", listSaleVMProvider)
          .put("in.co.cynotix.ui.viewModel.ListStaffVM", listStaffVMProvider)
          .put("in.co.cynotix.ui.viewModel.OnBoardingBusinessClothingVM", onBoardingBusinessClothingVMProvider)
          .put("in.co.cynotix.ui.viewModel.OnBoardingBusinessKiranaVM", onBoardingBusinessKiranaVMProvider)
          .put("in.co.cynotix.ui.viewModel.OnBoardingBusinessRestaurantVM",
          onBoardingBusinessRestaurantVMProvider)
          .put("in.co.cynotix.ui.viewModel.OnBoardingBusinessResturantVM", onBoardingBusinessResturantVMProvider)
          .put("in.co.cynotix.ui.viewModel.OnBoardingBusinessVM", onBoardingBusinessVMProvider)
          .put("in.co.cynotix.ui.viewModel.OnBoardingPrinterVM", onBoardingPrinterVMProvider)
          .put("in.co.cynotix.ui.viewModel.OnBoardingProfileVM", onBoardingProfileVMProvider)
          .put("in.co.cynotix.ui.viewModel.OnBoardingStaffVM", onBoardingStaffVMProvider)
          .put("in.co.cynotix.ui.viewModel.OnBoardingSyncVM", onBoardingSyncVMProvider)
          .put("in.co.cynotix.ui.viewModel.SelectorItemVM", selectorItemVMProvider)
          .put("in.co.cynotix.ui.viewModel.SelectorPartyVM", selectorPartyVMProvider)
          .put("in.co.cynotix.ui.viewModel.SelectorStaffVM", selectorStaffVMProvider)
          .put("in.co.cynotix.ui.viewModel.SettingsVM", settingsVMProvider)
          .put("in.co.cynotix.ui.viewModel.ViewBillPdfVM", viewBillPdfVMProvider)
          .put("in.co.cynotix.ui.viewModel.ViewBillVM", viewBillVMProvider)
          .put("in.co.cynotix.ui.viewModel.ViewKotVM", viewKotVMProvider)
          .put("in.co.cynotix.ui.viewModel.ViewReceiptPdfVM", viewReceiptPdfVMProvider)
          .put("in.co.cynotix.ui.viewModel.ViewReceiptVM", viewReceiptVMProvider)
          .put("in.co.cynotix.ui.viewModel.ViewReportEndDayVM", viewReportEndDayVMProvider)
          .put("in.co.cynotix.ui.viewModel.ViewReportVM", viewReportVMProvider).build());
    }

    /**
     * Sets both parents before initialize, because initialize passes them into every
     * SwitchingProvider it creates.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Builds view models by index, reading repositories from the singleton and, for index 10, from
     * this component's ingredientStockAdjustRepo(). Unlike the singleton's SwitchingProvider,
     * nothing wraps it, so every get() constructs a new view model.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ViewModelCImpl viewModelCImpl;

      // The activity-retained component is accepted but not kept.
      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        // The id argument is stored under the field name index, which get() switches on.
        this.index = id;
      }

      /**
       * Fixed at construction; values 0 to 69 have cases, anything else makes get() throw
       * AssertionError.
       */
      public final int index;

      SwitchingProvider(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl, int index) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.index = index;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Each case reads providers from the singleton at the moment get() runs, so the first view
        // model that needs a repository also triggers that repository's construction, with its
        // DAOs.
        switch (index) {
          case 0: // in.co.cynotix.ui.viewModel.AuthGuardVM 
          // Takes NetworkRepo before PreferenceRepo, the reverse of most cases here; SettingsVM at
          // index 62 does the same.
          return (T) new AuthGuardVM(singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.providePreferenceRepoProvider.get());

          case 1: // in.co.cynotix.ui.viewModel.AuthenticationVM 
          // Eighteen arguments. Three of them, from expenseRepo(), kotRepo() and cutOffDayRepo(),
          // are new objects for this view model, while the rest are shared singletons, so building
          // it may also create most repositories for the first time.
          return (T) new AuthenticationVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.provideItemCategoryRepoProvider.get(), singletonCImpl.provideItemStockAdjustRepoProvider.get(), singletonCImpl.provideItemUnitRepoProvider.get(), singletonCImpl.provideMoneyInRepoProvider.get(), singletonCImpl.provideMoneyOutRepoProvider.get(), singletonCImpl.provideEstimateRepoProvider.get(), singletonCImpl.expenseRepo(), singletonCImpl.providePurchaseRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.kotRepo(), singletonCImpl.provideImageRepoProvider.get(), singletonCImpl.cutOffDayRepo());

          case 2: // in.co.cynotix.ui.viewModel.ConnectPrinterVM 
          // Needs only the shared PreferenceRepo.
          return (T) new ConnectPrinterVM(singletonCImpl.providePreferenceRepoProvider.get());

          case 3: // in.co.cynotix.ui.viewModel.EzoProVM 
          // Receives the preference, profile and licence repositories; the first request creates
          // LicenceRepo and LicenceDao if nothing has yet.
          return (T) new EzoProVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideLicenceRepoProvider.get());

          case 4: // in.co.cynotix.ui.viewModel.FormBillItemVM 
          // Receives SaleRepo, so the first construction of this view model may build SaleRepo's
          // eleven DAOs.
          return (T) new FormBillItemVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get());

          case 5: // in.co.cynotix.ui.viewModel.FormCodeVM 
          // Needs only the preference and network repositories.
          return (T) new FormCodeVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get());

          case 6: // in.co.cynotix.ui.viewModel.FormEstimateVM 
          // Nine arguments; the PartyItemPriceMapRepo is a new object, the other eight are shared.
          return (T) new FormEstimateVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideItemCategoryRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.partyItemPriceMapRepo(), singletonCImpl.provideEstimateRepoProvider.get());

          case 7: // in.co.cynotix.ui.viewModel.FormExpenseCategoryVM 
          // Receives the preference and profile repositories, the same pair as
          // FormIngredientCategoryVM at index 9.
          return (T) new FormExpenseCategoryVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get());

          case 8: // in.co.cynotix.ui.viewModel.FormExpenseVM 
          // Seven arguments; the ExpenseRepo is built fresh for each instance, while the money-out
          // repository is shared.
          return (T) new FormExpenseVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideMoneyOutRepoProvider.get(), singletonCImpl.expenseRepo());

          case 9: // in.co.cynotix.ui.viewModel.FormIngredientCategoryVM 
          return (T) new FormIngredientCategoryVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get());

          case 10: // in.co.cynotix.ui.viewModel.FormIngredientStockVM 
          // The only case that calls back into viewModelCImpl; each instance gets its own
          // IngredientStockAdjustRepo.
          return (T) new FormIngredientStockVM(singletonCImpl.providePreferenceRepoProvider.get(), viewModelCImpl.ingredientStockAdjustRepo());

          case 11: // in.co.cynotix.ui.viewModel.FormIngredientVM 
          // IngredientRepo is the singleton from case 82, so this view model and ListIngredientVM
          // (index 36) share one.
          return (T) new FormIngredientVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideItemUnitRepoProvider.get(), singletonCImpl.provideIngredientRepoProvider.get());

          case 12: // in.co.cynotix.ui.viewModel.FormItemCategoryVM 
          // Receives the preference and item-category repositories, both shared.
          return (T) new FormItemCategoryVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideItemCategoryRepoProvider.get());

          case 13: // in.co.cynotix.ui.viewModel.FormItemPriceVM 
          // Receives the preference and item repositories, both shared.
          return (T) new FormItemPriceVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get());

          case 14: // in.co.cynotix.ui.viewModel.FormItemQuantityVM 
          // Needs only the shared PreferenceRepo.
          return (T) new FormItemQuantityVM(singletonCImpl.providePreferenceRepoProvider.get());

          case 15: // in.co.cynotix.ui.viewModel.FormItemStockVM 
          // Receives the shared ItemStockAdjustRepo.
          return (T) new FormItemStockVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideItemStockAdjustRepoProvider.get());

          case 16: // in.co.cynotix.ui.viewModel.FormItemUnitVM 
          // Receives the shared ItemUnitRepo.
          return (T) new FormItemUnitVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideItemUnitRepoProvider.get());

          case 17: // in.co.cynotix.ui.viewModel.FormItemVM 
          // Six arguments with NetworkRepo last, after the image, category, unit and item
          // repositories.
          return (T) new FormItemVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideImageRepoProvider.get(), singletonCImpl.provideItemCategoryRepoProvider.get(), singletonCImpl.provideItemUnitRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get());

          case 18: // in.co.cynotix.ui.viewModel.FormMoneyInVM 
          // Five shared repositories ending with MoneyInRepo; FormMoneyOutVM at index 19 takes the
          // same shape with MoneyOutRepo.
          return (T) new FormMoneyInVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideMoneyInRepoProvider.get());

          case 19: // in.co.cynotix.ui.viewModel.FormMoneyOutVM 
          // Mirrors index 18 with MoneyOutRepo in place of MoneyInRepo.
          return (T) new FormMoneyOutVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideMoneyOutRepoProvider.get());

          case 20: // in.co.cynotix.ui.viewModel.FormPartyCategoryVM 
          // Receives the shared PartyCategoryRepo alongside the preferences.
          return (T) new FormPartyCategoryVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get());

          case 21: // in.co.cynotix.ui.viewModel.FormPartyVM 
          // Receives both party repositories, category before party.
          return (T) new FormPartyVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get());

          case 22: // in.co.cynotix.ui.viewModel.FormProfileVM 
          // Receives image and profile repositories, both shared.
          return (T) new FormProfileVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideImageRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get());

          case 23: // in.co.cynotix.ui.viewModel.FormPurchaseReturnVM 
          // Ten arguments; PurchaseReturnRepo is passed before PurchaseRepo, and MoneyInRepo is
          // the money repository used.
          return (T) new FormPurchaseReturnVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideItemCategoryRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.provideMoneyInRepoProvider.get(), singletonCImpl.providePurchaseReturnRepoProvider.get(), singletonCImpl.providePurchaseRepoProvider.get());

          case 24: // in.co.cynotix.ui.viewModel.FormPurchaseVM 
          // Nine arguments, all shared; MoneyOutRepo is the money repository used.
          return (T) new FormPurchaseVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideItemCategoryRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.provideMoneyOutRepoProvider.get(), singletonCImpl.providePurchaseRepoProvider.get());

          case 25: // in.co.cynotix.ui.viewModel.FormSaleReturnVM 
          // Seventeen arguments, including EzoConnect; the first one built may create the whole
          // sync graph. PartyItemPriceMapRepo and KotRepo are new objects per instance.
          return (T) new FormSaleReturnVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.provideLicenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideItemCategoryRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.partyItemPriceMapRepo(), singletonCImpl.provideMoneyInRepoProvider.get(), singletonCImpl.kotRepo(), singletonCImpl.provideEstimateRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.provideSaleReturnRepoProvider.get(), singletonCImpl.provideMonthWisePartyCreditRepoProvider.get(), singletonCImpl.provideMonthWiseItemStockRepoProvider.get(), singletonCImpl.provideSyncRepoProvider.get());

          case 26: // in.co.cynotix.ui.viewModel.FormSaleVM 
          // Sixteen arguments, the same as index 25 without SaleReturnRepo; it also takes
          // EzoConnect and gets fresh PartyItemPriceMapRepo and KotRepo objects.
          return (T) new FormSaleVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.provideLicenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideItemCategoryRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.partyItemPriceMapRepo(), singletonCImpl.provideMoneyInRepoProvider.get(), singletonCImpl.kotRepo(), singletonCImpl.provideEstimateRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.provideMonthWisePartyCreditRepoProvider.get(), singletonCImpl.provideMonthWiseItemStockRepoProvider.get(), singletonCImpl.provideSyncRepoProvider.get());

          case 27: // in.co.cynotix.ui.viewModel.FormStaffVM 
          // Takes preference, profile, party and money-in repositories, the same list as
          // OnBoardingStaffVM at index 57.
          return (T) new FormStaffVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideMoneyInRepoProvider.get());

          case 28: // in.co.cynotix.ui.viewModel.GeneralVM 
          // Receives both month-wise repositories, each of which holds a DAO made once when the
          // repository was built.
          return (T) new GeneralVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideMonthWisePartyCreditRepoProvider.get(), singletonCImpl.provideMonthWiseItemStockRepoProvider.get());

          case 29: // in.co.cynotix.ui.viewModel.GoogleMyBusinessVM 
          return (T) new GoogleMyBusinessVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get());

          case 30: // in.co.cynotix.ui.viewModel.GreetingsVM 
          // Receives the preference, network and profile repositories.
          return (T) new GreetingsVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get());

          case 31: // in.co.cynotix.ui.viewModel.HomeVM 
          // Twenty-four arguments, starting with the shared Realm itself rather than a repository;
          // four (CutOffDayRepo, ExpenseRepo, KotRepo, PartyItemPriceMapRepo) are new per
          // instance, and EzoConnect is among the shared ones.
          return (T) new HomeVM(singletonCImpl.provideRealmProvider.get(), singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.provideLicenceRepoProvider.get(), singletonCImpl.cutOffDayRepo(), singletonCImpl.provideEstimateRepoProvider.get(), singletonCImpl.expenseRepo(), singletonCImpl.provideImageRepoProvider.get(), singletonCImpl.provideItemCategoryRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.provideItemStockAdjustRepoProvider.get(), singletonCImpl.provideItemUnitRepoProvider.get(), singletonCImpl.kotRepo(), singletonCImpl.provideMoneyInRepoProvider.get(), singletonCImpl.provideMoneyOutRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.partyItemPriceMapRepo(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePurchaseRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.provideSyncRepoProvider.get(), singletonCImpl.provideMonthWisePartyCreditRepoProvider.get(), singletonCImpl.provideMonthWiseItemStockRepoProvider.get());

          case 32: // in.co.cynotix.ui.viewModel.LedgerItemVM 
          // Ten arguments, with NetworkRepo last; all are shared singletons.
          return (T) new LedgerItemVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideItemStockAdjustRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.providePurchaseRepoProvider.get(), singletonCImpl.providePurchaseReturnRepoProvider.get(), singletonCImpl.provideSaleReturnRepoProvider.get(), singletonCImpl.provideMonthWiseItemStockRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get());

          case 33: // in.co.cynotix.ui.viewModel.LedgerPartyVM 
          // Eleven arguments; the ExpenseRepo is new per instance, the rest are shared.
          return (T) new LedgerPartyVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideMoneyInRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.provideMoneyOutRepoProvider.get(), singletonCImpl.providePurchaseRepoProvider.get(), singletonCImpl.expenseRepo(), singletonCImpl.providePurchaseReturnRepoProvider.get(), singletonCImpl.provideSaleReturnRepoProvider.get(), singletonCImpl.provideMonthWisePartyCreditRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get());

          case 34: // in.co.cynotix.ui.viewModel.ListEstimateVM 
          // Receives EzoConnect, so the first instance may build the whole sync graph.
          return (T) new ListEstimateVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideEstimateRepoProvider.get(), singletonCImpl.provideSyncRepoProvider.get());

          case 35: // in.co.cynotix.ui.viewModel.ListExpenseVM 
          // Receives a fresh ExpenseRepo and the shared EzoConnect.
          return (T) new ListExpenseVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.expenseRepo(), singletonCImpl.provideSyncRepoProvider.get());

          case 36: // in.co.cynotix.ui.viewModel.ListIngredientVM 
          // Shares IngredientRepo with FormIngredientVM.
          return (T) new ListIngredientVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideIngredientRepoProvider.get());

          case 37: // in.co.cynotix.ui.viewModel.ListItemCategoryVM 
          // Receives item category and item repositories plus EzoConnect.
          return (T) new ListItemCategoryVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideItemCategoryRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.provideSyncRepoProvider.get());

          case 38: // in.co.cynotix.ui.viewModel.ListItemVM 
          // Six arguments ending with EzoConnect; the month-wise item stock repository is shared.
          return (T) new ListItemVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideItemCategoryRepoProvider.get(), singletonCImpl.provideImageRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.provideMonthWiseItemStockRepoProvider.get(), singletonCImpl.provideSyncRepoProvider.get());

          case 39: // in.co.cynotix.ui.viewModel.ListKotForSaleVM 
          // Takes the same arguments as ListKotVM at index 40; each instance gets a new KotRepo.
          return (T) new ListKotForSaleVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.kotRepo(), singletonCImpl.provideSyncRepoProvider.get());

          case 40: // in.co.cynotix.ui.viewModel.ListKotVM 
          // Same arguments as index 39, again with a new KotRepo per instance.
          return (T) new ListKotVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.kotRepo(), singletonCImpl.provideSyncRepoProvider.get());

          case 41: // in.co.cynotix.ui.viewModel.ListMoneyInVM 
          // Receives MoneyInRepo and EzoConnect.
          return (T) new ListMoneyInVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideMoneyInRepoProvider.get(), singletonCImpl.provideSyncRepoProvider.get());

          case 42: // in.co.cynotix.ui.viewModel.ListMoneyOutVM 
          // Receives MoneyOutRepo and EzoConnect.
          return (T) new ListMoneyOutVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideMoneyOutRepoProvider.get(), singletonCImpl.provideSyncRepoProvider.get());

          case 43: // in.co.cynotix.ui.viewModel.ListPartyCategoryVM 
          // Receives both party repositories and EzoConnect.
          return (T) new ListPartyCategoryVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideSyncRepoProvider.get());

          case 44: // in.co.cynotix.ui.viewModel.ListPartyVM 
          // Receives the party repository, the month-wise party credit repository and EzoConnect.
          return (T) new ListPartyVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideMonthWisePartyCreditRepoProvider.get(), singletonCImpl.provideSyncRepoProvider.get());

          case 45: // in.co.cynotix.ui.viewModel.ListPurchaseReturnVM 
          // Receives purchase and purchase-return repositories and EzoConnect.
          return (T) new ListPurchaseReturnVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePurchaseRepoProvider.get(), singletonCImpl.providePurchaseReturnRepoProvider.get(), singletonCImpl.provideSyncRepoProvider.get());

          case 46: // in.co.cynotix.ui.viewModel.ListPurchaseVM 
          // Receives PurchaseRepo and EzoConnect.
          return (T) new ListPurchaseVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePurchaseRepoProvider.get(), singletonCImpl.provideSyncRepoProvider.get());

          case 47: // in.co.cynotix.ui.viewModel.ListSaleReturnVM 
          // Takes SaleReturnRepo before SaleRepo, then EzoConnect.
          return (T) new ListSaleReturnVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideSaleReturnRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.provideSyncRepoProvider.get());

          case 48: // in.co.cynotix.ui.viewModel.ListSaleVM 
          // Receives SaleRepo and EzoConnect.
          return (T) new ListSaleVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.provideSyncRepoProvider.get());

          case 49: // in.co.cynotix.ui.viewModel.ListStaffVM 
          // Receives only preference and profile repositories, the same pair as SelectorStaffVM at
          // index 61.
          return (T) new ListStaffVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get());

          case 50: // in.co.cynotix.ui.viewModel.OnBoardingBusinessClothingVM 
          // Preference, image and profile repositories; indices 51, 54 and 55 take exactly the
          // same list.
          return (T) new OnBoardingBusinessClothingVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideImageRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get());

          case 51: // in.co.cynotix.ui.viewModel.OnBoardingBusinessKiranaVM 
          return (T) new OnBoardingBusinessKiranaVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideImageRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get());

          case 52: // in.co.cynotix.ui.viewModel.OnBoardingBusinessRestaurantVM 
          // Receives preference, party category and party repositories, the same list as index 53.
          return (T) new OnBoardingBusinessRestaurantVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get());

          case 53: // in.co.cynotix.ui.viewModel.OnBoardingBusinessResturantVM 
          // Separate class from index 52 but built from the same three repositories.
          return (T) new OnBoardingBusinessResturantVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get());

          case 54: // in.co.cynotix.ui.viewModel.OnBoardingBusinessVM 
          return (T) new OnBoardingBusinessVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideImageRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get());

          case 55: // in.co.cynotix.ui.viewModel.OnBoardingPrinterVM 
          return (T) new OnBoardingPrinterVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideImageRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get());

          case 56: // in.co.cynotix.ui.viewModel.OnBoardingProfileVM 
          // Takes the shared Realm directly as its first argument, as HomeVM does.
          return (T) new OnBoardingProfileVM(singletonCImpl.provideRealmProvider.get(), singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get());

          case 57: // in.co.cynotix.ui.viewModel.OnBoardingStaffVM 
          // Same argument list as FormStaffVM at index 27.
          return (T) new OnBoardingStaffVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideMoneyInRepoProvider.get());

          case 58: // in.co.cynotix.ui.viewModel.OnBoardingSyncVM 
          // Twenty-three arguments; ExpenseRepo, KotRepo and CutOffDayRepo are new per instance,
          // while the rest, including both month-wise repositories and LicenceRepo, are shared.
          return (T) new OnBoardingSyncVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.provideItemCategoryRepoProvider.get(), singletonCImpl.provideItemStockAdjustRepoProvider.get(), singletonCImpl.provideItemUnitRepoProvider.get(), singletonCImpl.provideMoneyInRepoProvider.get(), singletonCImpl.provideMoneyOutRepoProvider.get(), singletonCImpl.provideEstimateRepoProvider.get(), singletonCImpl.expenseRepo(), singletonCImpl.providePurchaseRepoProvider.get(), singletonCImpl.providePurchaseReturnRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.provideSaleReturnRepoProvider.get(), singletonCImpl.kotRepo(), singletonCImpl.provideImageRepoProvider.get(), singletonCImpl.cutOffDayRepo(), singletonCImpl.provideLicenceRepoProvider.get(), singletonCImpl.provideMonthWisePartyCreditRepoProvider.get(), singletonCImpl.provideMonthWiseItemStockRepoProvider.get());

          case 59: // in.co.cynotix.ui.viewModel.SelectorItemVM 
          // Receives the item repositories and the month-wise item stock repository.
          return (T) new SelectorItemVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideItemCategoryRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.provideMonthWiseItemStockRepoProvider.get());

          case 60: // in.co.cynotix.ui.viewModel.SelectorPartyVM 
          // Receives the party category and party repositories.
          return (T) new SelectorPartyVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get());

          case 61: // in.co.cynotix.ui.viewModel.SelectorStaffVM 
          return (T) new SelectorStaffVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get());

          case 62: // in.co.cynotix.ui.viewModel.SettingsVM 
          // NetworkRepo comes first, as in AuthGuardVM; SaleRepo and ProfileRepo follow the
          // preferences.
          return (T) new SettingsVM(singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get());

          case 63: // in.co.cynotix.ui.viewModel.ViewBillPdfVM 
          // Eight arguments with SaleRepo before PurchaseReturnRepo; ViewBillVM at index 64 takes
          // the same repositories in a different order.
          return (T) new ViewBillPdfVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideEstimateRepoProvider.get(), singletonCImpl.expenseRepo(), singletonCImpl.providePurchaseRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.providePurchaseReturnRepoProvider.get(), singletonCImpl.provideSaleReturnRepoProvider.get());

          case 64: // in.co.cynotix.ui.viewModel.ViewBillVM 
          // Same repositories as index 63 but with PurchaseReturnRepo before SaleRepo; the
          // ExpenseRepo is new per instance.
          return (T) new ViewBillVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideEstimateRepoProvider.get(), singletonCImpl.expenseRepo(), singletonCImpl.providePurchaseRepoProvider.get(), singletonCImpl.providePurchaseReturnRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.provideSaleReturnRepoProvider.get());

          case 65: // in.co.cynotix.ui.viewModel.ViewKotVM 
          // Needs only the shared PreferenceRepo.
          return (T) new ViewKotVM(singletonCImpl.providePreferenceRepoProvider.get());

          case 66: // in.co.cynotix.ui.viewModel.ViewReceiptPdfVM 
          // Receives a fresh ExpenseRepo and the shared money-in and money-out repositories; index
          // 67 takes the same list.
          return (T) new ViewReceiptPdfVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.expenseRepo(), singletonCImpl.provideMoneyInRepoProvider.get(), singletonCImpl.provideMoneyOutRepoProvider.get());

          case 67: // in.co.cynotix.ui.viewModel.ViewReceiptVM 
          // Same argument list as index 66.
          return (T) new ViewReceiptVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.expenseRepo(), singletonCImpl.provideMoneyInRepoProvider.get(), singletonCImpl.provideMoneyOutRepoProvider.get());

          case 68: // in.co.cynotix.ui.viewModel.ViewReportEndDayVM 
          // Eleven arguments; the CutOffDayRepo is new per instance and SaleRepo comes last.
          return (T) new ViewReportEndDayVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.cutOffDayRepo(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.provideItemStockAdjustRepoProvider.get(), singletonCImpl.provideMoneyInRepoProvider.get(), singletonCImpl.provideMoneyOutRepoProvider.get(), singletonCImpl.provideEstimateRepoProvider.get(), singletonCImpl.providePurchaseRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get());

          case 69: // in.co.cynotix.ui.viewModel.ViewReportVM 
          // Fifteen arguments with SaleRepo last; ExpenseRepo is new per instance, and both
          // month-wise repositories are shared.
          return (T) new ViewReportVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.provideItemStockAdjustRepoProvider.get(), singletonCImpl.provideMoneyInRepoProvider.get(), singletonCImpl.provideMoneyOutRepoProvider.get(), singletonCImpl.provideEstimateRepoProvider.get(), singletonCImpl.providePurchaseRepoProvider.get(), singletonCImpl.expenseRepo(), singletonCImpl.provideSaleReturnRepoProvider.get(), singletonCImpl.providePurchaseReturnRepoProvider.get(), singletonCImpl.provideMonthWisePartyCreditRepoProvider.get(), singletonCImpl.provideMonthWiseItemStockRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get());

          // Reached only for an index outside 0 to 69; the index is carried in the error.
          default: throw new AssertionError(index);
        }
      }

    }

    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      public static final int keyIndex = 0;

      private LazyClassKeyProvider() {
      }
    }
  }

  /**
   * Component kept across an activity's configuration changes; it exposes one cached
   * ActivityRetainedLifecycle and creates the builder for activity components.
   */
  public static final class ActivityRetainedCImpl extends Ezo_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so each retained component returns one lifecycle object for its
     * whole life.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private final SingletonCImpl singletonCImpl;

    /**
     * Only the lifecycle provider is set up here; the SavedStateHandleHolder passed in is not
     * stored by this component.
     */
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each call returns a new builder carrying both this component and the singleton.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns the DoubleCheck-cached lifecycle, creating it on first call through case 0 of the
     * nested provider.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Stores the singleton before initialize, so the provider created there has its parent set.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    /**
     * Keeps only the id; the component references passed to its constructor are not stored, since
     * case 0 needs none of them.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 is handled; any other id throws AssertionError.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Member injection helpers that hand the shared preference repository to the UI activities.
  public static final class ActivityCImpl extends Ezo_HiltComponents.ActivityC {
    /**
     * Self-reference passed to fragment and view builders so they can reach this activity
     * component.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Each injectX2 method in this class sets the PreferenceRepo field through
     * BaseActivity_MembersInjector with the single shared instance and returns the same object, so
     * callers can ignore the result.
     */
    @CanIgnoreReturnValue
    private ActiveDevices injectActiveDevices2(ActiveDevices instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AuthGuard injectAuthGuard2(AuthGuard instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConfigureCalculator injectConfigureCalculator2(ConfigureCalculator instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConfigurePrinter injectConfigurePrinter2(ConfigurePrinter instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormBillItem injectFormBillItem2(FormBillItem instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormCode injectFormCode2(FormCode instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormEstimate injectFormEstimate2(FormEstimate instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormExpense injectFormExpense2(FormExpense instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormExpenseCategory injectFormExpenseCategory2(FormExpenseCategory instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormGreeting injectFormGreeting2(FormGreeting instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormIngredient injectFormIngredient2(FormIngredient instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormIngredientCategory injectFormIngredientCategory2(FormIngredientCategory instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormIngredientStock injectFormIngredientStock2(FormIngredientStock instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormItem injectFormItem2(FormItem instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormItemCategory injectFormItemCategory2(FormItemCategory instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormItemPrice injectFormItemPrice2(FormItemPrice instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormItemQuantity injectFormItemQuantity2(FormItemQuantity instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormItemStock injectFormItemStock2(FormItemStock instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormItemUnit injectFormItemUnit2(FormItemUnit instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormMoneyIn injectFormMoneyIn2(FormMoneyIn instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormMoneyOut injectFormMoneyOut2(FormMoneyOut instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormParty injectFormParty2(FormParty instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormPartyCategory injectFormPartyCategory2(FormPartyCategory instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormProfile injectFormProfile2(FormProfile instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormProfileGenerate injectFormProfileGenerate2(FormProfileGenerate instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormPurchase injectFormPurchase2(FormPurchase instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormPurchaseReturn injectFormPurchaseReturn2(FormPurchaseReturn instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormSale injectFormSale2(FormSale instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormSaleReturn injectFormSaleReturn2(FormSaleReturn instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormStaff injectFormStaff2(FormStaff instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormTemplatePDF injectFormTemplatePDF2(FormTemplatePDF instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private GoogleMyBusiness injectGoogleMyBusiness2(GoogleMyBusiness instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private Home injectHome2(Home instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LedgerItem injectLedgerItem2(LedgerItem instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LedgerParty injectLedgerParty2(LedgerParty instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ListEstimate injectListEstimate2(ListEstimate instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ListExpense injectListExpense2(ListExpense instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ListGreetings injectListGreetings2(ListGreetings instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ListIngredient injectListIngredient2(ListIngredient instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ListItem injectListItem2(ListItem instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ListItemCategory injectListItemCategory2(ListItemCategory instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ListKot injectListKot2(ListKot instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ListKotForSale injectListKotForSale2(ListKotForSale instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ListMoneyIn injectListMoneyIn2(ListMoneyIn instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ListMoneyOut injectListMoneyOut2(ListMoneyOut instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ListParty injectListParty2(ListParty instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ListPartyCategory injectListPartyCategory2(ListPartyCategory instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ListPurchase injectListPurchase2(ListPurchase instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ListPurchaseReturn injectListPurchaseReturn2(ListPurchaseReturn instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ListReport injectListReport2(ListReport instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ListSale injectListSale2(ListSale instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ListSaleReturn injectListSaleReturn2(ListSaleReturn instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ListStaff injectListStaff2(ListStaff instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private Login injectLogin2(Login instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginByEzo injectLoginByEzo2(LoginByEzo instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    /**
     * Logout is one of two activities here that also receive EzoConnect; the first such injection
     * in a process may build the whole sync graph before the screen continues.
     */
    @CanIgnoreReturnValue
    private Logout injectLogout2(Logout instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      Logout_MembersInjector.injectEzoConnect(instance, singletonCImpl.provideSyncRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OfflineLedgerActivity injectOfflineLedgerActivity2(OfflineLedgerActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnBoardingBusiness injectOnBoardingBusiness2(OnBoardingBusiness instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnBoardingBusinessClothing injectOnBoardingBusinessClothing2(
        OnBoardingBusinessClothing instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnBoardingBusinessKirana injectOnBoardingBusinessKirana2(
        OnBoardingBusinessKirana instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnBoardingBusinessRestaurant injectOnBoardingBusinessRestaurant2(
        OnBoardingBusinessRestaurant instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnBoardingPrinter injectOnBoardingPrinter2(OnBoardingPrinter instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    /**
     * Like Logout, OnBoardingProfile gets EzoConnect in addition to the preference repository, set
     * after it.
     */
    @CanIgnoreReturnValue
    private OnBoardingProfile injectOnBoardingProfile2(OnBoardingProfile instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      OnBoardingProfile_MembersInjector.injectEzoConnect(instance, singletonCImpl.provideSyncRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnBoardingStaff injectOnBoardingStaff2(OnBoardingStaff instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnBoardingSync injectOnBoardingSync2(OnBoardingSync instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectLanguage injectSelectLanguage2(SelectLanguage instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectorItem injectSelectorItem2(SelectorItem instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectorParty injectSelectorParty2(SelectorParty instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectorStaff injectSelectorStaff2(SelectorStaff instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private Settings injectSettings2(Settings instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsColor injectSettingsColor2(SettingsColor instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsDiscount injectSettingsDiscount2(SettingsDiscount instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SupportActivity injectSupportActivity2(SupportActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private Verification injectVerification2(Verification instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ViewBill injectViewBill2(ViewBill instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ViewBillPDF injectViewBillPDF2(ViewBillPDF instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ViewKot injectViewKot2(ViewKot instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ViewReceipt injectViewReceipt2(ViewReceipt instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ViewReceiptPDF injectViewReceiptPDF2(ViewReceiptPDF instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ViewReport injectViewReport2(ViewReport instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ViewReportEndDay injectViewReportEndDay2(ViewReportEndDay instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ViewReportPDF injectViewReportPDF2(ViewReportPDF instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WaVerification injectWaVerification2(WaVerification instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    /**
     * Each call returns a new builder tied to this activity and its parents.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Builds the key map and a new ViewModelCBuilder on every call, so each factory created from
     * this holds its own builder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Returns a new builder each call; every view model component it builds shares the singleton
     * and this activity's retained component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    // Builds the map of view model class names to their key flags.
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Each value comes from that view model's KeyModule.provide(). The seventy names and their
      // order mirror getHiltViewModelMap in ViewModelCImpl, so a view model added to one list also
      // has to be added to the other.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(70);
      // Read only to make sure the key provider class is loaded.
      int keyProviderMarker = LazyClassKeyProvider.classKey;
      return LazyClassKeyMap.of(builder.put("in.co.cynotix.ui.viewModel.AuthGuardVM",
          Boolean.valueOf(AuthGuardVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.AuthenticationVM",
          Boolean.valueOf(AuthenticationVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.ConnectPrinterVM",
          Boolean.valueOf(ConnectPrinterVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.EzoProVM", Boolean.valueOf(EzoProVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.FormBillItemVM",
          Boolean.valueOf(FormBillItemVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.FormCodeVM",
          Boolean.valueOf(FormCodeVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.FormEstimateVM",
          Boolean.valueOf(FormEstimateVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.FormExpenseCategoryVM",
          Boolean.valueOf(FormExpenseCategoryVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.FormExpenseVM",
          Boolean.valueOf(FormExpenseVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.FormIngredientCategoryVM",
          Boolean.valueOf(FormIngredientCategoryVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.FormIngredientStockVM",
          Boolean.valueOf(FormIngredientStockVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.FormIngredientVM",
          Boolean.valueOf(FormIngredientVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.FormItemCategoryVM",
          Boolean.valueOf(FormItemCategoryVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.FormItemPriceVM",
          Boolean.valueOf(FormItemPriceVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.FormItemQuantityVM",
          Boolean.valueOf(FormItemQuantityVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.FormItemStockVM",
          Boolean.valueOf(FormItemStockVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.FormItemUnitVM",
          Boolean.valueOf(FormItemUnitVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.FormItemVM",
          Boolean.valueOf(FormItemVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.FormMoneyInVM",
          Boolean.valueOf(FormMoneyInVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.FormMoneyOutVM",
          Boolean.valueOf(FormMoneyOutVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.FormPartyCategoryVM",
          Boolean.valueOf(FormPartyCategoryVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.FormPartyVM",
          Boolean.valueOf(FormPartyVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.FormProfileVM",
          Boolean.valueOf(FormProfileVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.FormPurchaseReturnVM",
          Boolean.valueOf(FormPurchaseReturnVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.FormPurchaseVM",
          Boolean.valueOf(FormPurchaseVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.FormSaleReturnVM",
          Boolean.valueOf(FormSaleReturnVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.FormSaleVM",
          Boolean.valueOf(FormSaleVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.FormStaffVM",
          Boolean.valueOf(FormStaffVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.GeneralVM", Boolean.valueOf(GeneralVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.GoogleMyBusinessVM",
          Boolean.valueOf(GoogleMyBusinessVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.GreetingsVM",
          Boolean.valueOf(GreetingsVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.HomeVM", Boolean.valueOf(HomeVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.LedgerItemVM",
          Boolean.valueOf(LedgerItemVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.LedgerPartyVM",
          Boolean.valueOf(LedgerPartyVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.ListEstimateVM",
          Boolean.valueOf(ListEstimateVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.ListExpenseVM",
          Boolean.valueOf(ListExpenseVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.ListIngredientVM",
          Boolean.valueOf(ListIngredientVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.ListItemCategoryVM",
          Boolean.valueOf(ListItemCategoryVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.ListItemVM",
          Boolean.valueOf(ListItemVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.ListKotForSaleVM",
          Boolean.valueOf(ListKotForSaleVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.ListKotVM", Boolean.valueOf(ListKotVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.ListMoneyInVM",
          Boolean.valueOf(ListMoneyInVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.ListMoneyOutVM",
          Boolean.valueOf(ListMoneyOutVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.ListPartyCategoryVM",
          Boolean.valueOf(ListPartyCategoryVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.ListPartyVM",
          Boolean.valueOf(ListPartyVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.ListPurchaseReturnVM",
          Boolean.valueOf(ListPurchaseReturnVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.ListPurchaseVM",
          Boolean.valueOf(ListPurchaseVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.ListSaleReturnVM",
          Boolean.valueOf(ListSaleReturnVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.ListSaleVM",
          Boolean.valueOf(ListSaleVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.ListStaffVM",
          Boolean.valueOf(ListStaffVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.OnBoardingBusinessClothingVM",
          Boolean.valueOf(OnBoardingBusinessClothingVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.OnBoardingBusinessKiranaVM",
          Boolean.valueOf(OnBoardingBusinessKiranaVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.OnBoardingBusinessRestaurantVM",
          Boolean.valueOf(OnBoardingBusinessRestaurantVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.OnBoardingBusinessResturantVM",
          Boolean.valueOf(OnBoardingBusinessResturantVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.OnBoardingBusinessVM",
          Boolean.valueOf(OnBoardingBusinessVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.OnBoardingPrinterVM",
          Boolean.valueOf(OnBoardingPrinterVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.OnBoardingProfileVM",
          Boolean.valueOf(OnBoardingProfileVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.OnBoardingStaffVM",
          Boolean.valueOf(OnBoardingStaffVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.OnBoardingSyncVM",
          Boolean.valueOf(OnBoardingSyncVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.SelectorItemVM",
          Boolean.valueOf(SelectorItemVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.SelectorPartyVM",
          Boolean.valueOf(SelectorPartyVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.SelectorStaffVM",
          Boolean.valueOf(SelectorStaffVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.SettingsVM",
          Boolean.valueOf(SettingsVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.ViewBillPdfVM",
          Boolean.valueOf(ViewBillPdfVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.ViewBillVM",
          Boolean.valueOf(ViewBillVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.ViewKotVM", Boolean.valueOf(ViewKotVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.ViewReceiptPdfVM",
          Boolean.valueOf(ViewReceiptPdfVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.ViewReceiptVM",
          Boolean.valueOf(ViewReceiptVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.ViewReportEndDayVM",
          Boolean.valueOf(ViewReportEndDayVM_HiltModules.KeyModule.provide()))
          .put("in.co.cynotix.ui.viewModel.ViewReportVM",
          Boolean.valueOf(ViewReportVM_HiltModules.KeyModule.provide())).build());
    }

    /**
     * Keeps only the two parent components; the Activity itself is not stored, so nothing in this
     * component can hand it out.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Each call returns a new ViewCBuilder tied to this activity component.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Forwards to injectAuthGuard2 and discards its return value; the other ui.view overrides
     * below forward to their own methods the same way.
     */
    @Override
    public void injectAuthGuard(AuthGuard authGuard) {
      injectAuthGuard2(authGuard);
    }

    @Override
    public void injectOfflineLedgerActivity(OfflineLedgerActivity offlineLedgerActivity) {
      injectOfflineLedgerActivity2(offlineLedgerActivity);
    }

    /**
     * Has an empty body, so EzoPro receives no fields from this component.
     */
    @Override
    public void injectEzoPro(EzoPro ezoPro) {
    }

    /**
     * Has an empty body, so SplashScreen receives no fields from this component.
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
     * This and every other override for the xapp X-prefixed activities has an empty body; those
     * activities get no fields from this component.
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

    @Override
    public void injectHome(Home home) {
      injectHome2(home);
    }

    @Override
    public void injectConfigurePrinter(ConfigurePrinter configurePrinter) {
      injectConfigurePrinter2(configurePrinter);
    }
    @Override
    public void injectXFormTemplatePDF(XFormTemplatePDF xFormTemplatePDF) {
    }

    @Override
    public void injectXHomePage(XHomePage xHomePage) {
    }

    @Override
    public void injectXIntentHandler(XIntentHandler xIntentHandler) {
    }

    @Override
    public void injectXLedgerParty(XLedgerParty xLedgerParty) {
    }

    @Override
    public void injectXListEstimate(XListEstimate xListEstimate) {
    }

    @Override
    public void injectXListExpense(XListExpense xListExpense) {
    }

    @Override
    public void injectXListGreetings(XListGreetings xListGreetings) {
    }

    @Override
    public void injectXListItem(XListItem xListItem) {
    }

    @Override
    public void injectXListItemCategory(XListItemCategory xListItemCategory) {
    }

    @Override
    public void injectXListMoneyIn(XListMoneyIn xListMoneyIn) {
    }

    @Override
    public void injectXListMoneyOut(XListMoneyOut xListMoneyOut) {
    }

    @Override
    public void injectXListParty(XListParty xListParty) {
    }

    @Override
    public void injectXListPayments(XListPayments xListPayments) {
    }

    @Override
    public void injectXListPurchase(XListPurchase xListPurchase) {
    }

    @Override
    public void injectXListSale(XListSale xListSale) {
    }

    @Override
    public void injectXListSettlements(XListSettlements xListSettlements) {
    }

    @Override
    public void injectXListStaff(XListStaff xListStaff) {
    }

    @Override
    public void injectXLoginActivity(XLoginActivity xLoginActivity) {
    }

    @Override
    public void injectXOnBoardingProfileSetup(XOnBoardingProfileSetup xOnBoardingProfileSetup) {
    }

    @Override
    public void injectXProActivity(XProActivity xProActivity) {
    }

    @Override
    public void injectXProDetailsActivity(XProDetailsActivity xProDetailsActivity) {
    }

    @Override
    public void injectXProOfferActivity(XProOfferActivity xProOfferActivity) {
    }

    @Override
    public void injectXProOfferPlanActivity(XProOfferPlanActivity xProOfferPlanActivity) {
    }

    @Override
    public void injectXReportEndDay(XReportEndDay xReportEndDay) {
    }

    @Override
    public void injectXReportsActivity(XReportsActivity xReportsActivity) {
    }

    @Override
    public void injectXSelectorItem(XSelectorItem xSelectorItem) {
    }

    @Override
    public void injectXSelectorParty(XSelectorParty xSelectorParty) {
    }

    @Override
    public void injectXSettings(XSettings xSettings) {
    }

    @Override
    public void injectXSettingsColor(XSettingsColor xSettingsColor) {
    }

    @Override
    public void injectXSettingsDiscount(XSettingsDiscount xSettingsDiscount) {
    }

    @Override
    public void injectXSettingsOnlineDukan(XSettingsOnlineDukan xSettingsOnlineDukan) {
    }

    @Override
    public void injectXSplashScreen(XSplashScreen xSplashScreen) {
    }

    @Override
    public void injectXSupportActivity(XSupportActivity xSupportActivity) {
    }

    @Override
    public void injectXSyncActivity(XSyncActivity xSyncActivity) {
    }

    @Override
    public void injectXUploadData(XUploadData xUploadData) {
    }

    @Override
    public void injectXVerificationActivity(XVerificationActivity xVerificationActivity) {
    }

    @Override
    public void injectXVerificationProfileDelete(
        XVerificationProfileDelete xVerificationProfileDelete) {
    }

    @Override
    public void injectXViewBill(XViewBill xViewBill) {
    }

    @Override
    public void injectXViewBillPDF(XViewBillPDF xViewBillPDF) {
    }

    @Override
    public void injectXViewKot(XViewKot xViewKot) {
    }

    @Override
    public void injectXViewReceipt(XViewReceipt xViewReceipt) {
    }

    @Override
    public void injectXViewReceiptPDF(XViewReceiptPDF xViewReceiptPDF) {
    }

    /**
     * Non-instantiable holder of a single int constant that getViewModelKeys reads.
     */
    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      public static final int classKey = 0;

      private LazyClassKeyProvider() {
      }
    }
  }

  /**
   * Builder for the activity-retained component; it must receive a SavedStateHandleHolder before
   * build().
   */
  public static final class ActivityRetainedCBuilder implements Ezo_HiltComponents.ActivityRetainedC.Builder {
    public final SingletonCImpl singletonCImpl;

    public SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder throws NullPointerException, leaving the field unchanged.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
      // Throws IllegalStateException when no holder was set; each successful call makes a new
      // component.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builder for a per-activity component; the Activity must be supplied before build().
   */
  public static final class ActivityCBuilder implements Ezo_HiltComponents.ActivityC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
      // Null is rejected with NullPointerException before the field is written.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public final ActivityComponent build() {
      // Throws IllegalStateException if activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for fragment components, carrying the singleton, retained and activity components it
   * was created from.
   */
  public static final class FragmentCBuilder implements Ezo_HiltComponents.FragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
      // Null is rejected with NullPointerException before the field is written.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public final FragmentComponent build() {
      // Throws IllegalStateException if no fragment was set; the fragment is passed on but not
      // kept by FragmentCImpl.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for views created inside a fragment; it carries all four parent components.
   */
  public static final class ViewWithFragmentCBuilder implements Ezo_HiltComponents.ViewWithFragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public final ViewWithFragmentComponentBuilder view(View view) {
      // Null is rejected with NullPointerException before the field is written.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewWithFragmentComponent build() {
      // Throws IllegalStateException if no view was set.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for views attached directly to an activity.
   */
  public static final class ViewCBuilder implements Ezo_HiltComponents.ViewC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public final ViewComponentBuilder view(View view) {
      // Null is rejected with NullPointerException before the field is written.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewComponent build() {
      // Throws IllegalStateException if no view was set.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for a view model component; both the SavedStateHandle and the ViewModelLifecycle must
   * be set before build().
   */
  public static final class ViewModelCBuilder implements Ezo_HiltComponents.ViewModelC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected with NullPointerException before the field is written.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Null is rejected with NullPointerException before the field is written.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public final ViewModelComponent build() {
      // The handle is checked first, so when both values are missing the exception names
      // SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Every build() makes a new ViewModelCImpl with seventy fresh, uncached providers.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for a per-service component; the Service must be supplied before build().
   */
  public static final class ServiceCBuilder implements Ezo_HiltComponents.ServiceC.Builder {
    public final SingletonCImpl singletonCImpl;

    public Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
      // Null is rejected with NullPointerException before the field is written.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public final ServiceComponent build() {
      // Throws IllegalStateException if no service was set.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Holds its four parent components and exposes no bindings or inject methods of its own.
   */
  public static final class ViewWithFragmentCImpl extends Ezo_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Holds its three parent components and exposes no bindings or inject methods of its own.
   */
  public static final class ViewCImpl extends Ezo_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Per-fragment component: it shares the activity's view model factory and creates builders for
   * views inside the fragment.
   */
  public static final class FragmentCImpl extends Ezo_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Delegates to the activity component, so a fragment sees the same view model keys as its
     * activity, though each call still builds a new factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component along with its parents to each new builder.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Has an empty body, so this fragment receives no fields from this component.
     */
    @Override
    public void injectGoogleMyBusinessData(GoogleMyBusinessData googleMyBusinessData) {
    }
  }
}
