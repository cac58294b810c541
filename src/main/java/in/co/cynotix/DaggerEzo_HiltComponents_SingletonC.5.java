package in.co.cynotix;

import android.app.Service;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import in.co.cynotix.background.service.EzoService;
import in.co.cynotix.background.service.EzoService_MembersInjector;
import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.repo.IngredientStockAdjustRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.ui.viewModel.AuthGuardVM;
import in.co.cynotix.ui.viewModel.AuthenticationVM;
import in.co.cynotix.ui.viewModel.ConnectPrinterVM;
import in.co.cynotix.ui.viewModel.EzoProVM;
import in.co.cynotix.ui.viewModel.FormBillItemVM;
import in.co.cynotix.ui.viewModel.FormCodeVM;
import in.co.cynotix.ui.viewModel.FormEstimateVM;
import in.co.cynotix.ui.viewModel.FormExpenseCategoryVM;
import in.co.cynotix.ui.viewModel.FormExpenseVM;
import in.co.cynotix.ui.viewModel.FormIngredientCategoryVM;
import in.co.cynotix.ui.viewModel.FormIngredientStockVM;
import in.co.cynotix.ui.viewModel.FormIngredientVM;
import in.co.cynotix.ui.viewModel.FormItemCategoryVM;
import in.co.cynotix.ui.viewModel.FormItemPriceVM;
import in.co.cynotix.ui.viewModel.FormItemQuantityVM;
import in.co.cynotix.ui.viewModel.FormItemStockVM;
import in.co.cynotix.ui.viewModel.FormItemUnitVM;
import in.co.cynotix.ui.viewModel.FormItemVM;
import in.co.cynotix.ui.viewModel.FormMoneyInVM;
import in.co.cynotix.ui.viewModel.FormMoneyOutVM;
import in.co.cynotix.ui.viewModel.FormPartyCategoryVM;
import in.co.cynotix.ui.viewModel.FormPartyVM;
import in.co.cynotix.ui.viewModel.FormProfileVM;
import in.co.cynotix.ui.viewModel.FormPurchaseReturnVM;
import in.co.cynotix.ui.viewModel.FormPurchaseVM;
import in.co.cynotix.ui.viewModel.FormSaleReturnVM;
import in.co.cynotix.ui.viewModel.FormSaleVM;
import in.co.cynotix.ui.viewModel.FormStaffVM;
import in.co.cynotix.ui.viewModel.GeneralVM;
import in.co.cynotix.ui.viewModel.GoogleMyBusinessVM;
import in.co.cynotix.ui.viewModel.GreetingsVM;
import in.co.cynotix.ui.viewModel.HomeVM;
import in.co.cynotix.ui.viewModel.LedgerItemVM;
import in.co.cynotix.ui.viewModel.LedgerPartyVM;
import in.co.cynotix.ui.viewModel.ListEstimateVM;
import in.co.cynotix.ui.viewModel.ListExpenseVM;
import in.co.cynotix.ui.viewModel.ListIngredientVM;
import in.co.cynotix.ui.viewModel.ListItemCategoryVM;
import in.co.cynotix.ui.viewModel.ListItemVM;
import in.co.cynotix.ui.viewModel.ListKotForSaleVM;
import in.co.cynotix.ui.viewModel.ListKotVM;
import in.co.cynotix.ui.viewModel.ListMoneyInVM;
import in.co.cynotix.ui.viewModel.ListMoneyOutVM;
import in.co.cynotix.ui.viewModel.ListPartyCategoryVM;
import in.co.cynotix.ui.viewModel.ListPartyVM;
import in.co.cynotix.ui.viewModel.ListPurchaseReturnVM;
import in.co.cynotix.ui.viewModel.ListPurchaseVM;
import in.co.cynotix.ui.viewModel.ListSaleReturnVM;
import in.co.cynotix.ui.viewModel.ListSaleVM;
import in.co.cynotix.ui.viewModel.ListStaffVM;
import in.co.cynotix.ui.viewModel.OnBoardingBusinessClothingVM;
import in.co.cynotix.ui.viewModel.OnBoardingBusinessKiranaVM;
import in.co.cynotix.ui.viewModel.OnBoardingBusinessRestaurantVM;
import in.co.cynotix.ui.viewModel.OnBoardingBusinessResturantVM;
import in.co.cynotix.ui.viewModel.OnBoardingBusinessVM;
import in.co.cynotix.ui.viewModel.OnBoardingPrinterVM;
import in.co.cynotix.ui.viewModel.OnBoardingProfileVM;
import in.co.cynotix.ui.viewModel.OnBoardingStaffVM;
import in.co.cynotix.ui.viewModel.OnBoardingSyncVM;
import in.co.cynotix.ui.viewModel.SelectorItemVM;
import in.co.cynotix.ui.viewModel.SelectorPartyVM;
import in.co.cynotix.ui.viewModel.SelectorStaffVM;
import in.co.cynotix.ui.viewModel.SettingsVM;
import in.co.cynotix.ui.viewModel.ViewBillPdfVM;
import in.co.cynotix.ui.viewModel.ViewBillVM;
import in.co.cynotix.ui.viewModel.ViewKotVM;
import in.co.cynotix.ui.viewModel.ViewReceiptPdfVM;
import in.co.cynotix.ui.viewModel.ViewReceiptVM;
import in.co.cynotix.ui.viewModel.ViewReportEndDayVM;
import in.co.cynotix.ui.viewModel.ViewReportVM;
import in.co.cynotix.util.print.PrintHandler;

@DaggerGenerated
public final class DaggerEzo_HiltComponents_SingletonC {

  public static final class ServiceCImpl extends Ezo_HiltComponents.ServiceC {
    /**
     * This self-reference gives the nested objects this component without using `this` directly.
     */
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * The instance comes back so a caller may chain on it; injectEzoService discards it.
     */
    @CanIgnoreReturnValue
    private EzoService injectEzoService2(EzoService instance) {
      // The print handler is built fresh on every injection rather than taken from a cached
      // provider. Two injections therefore never share a PrintHandler.
      EzoService_MembersInjector.injectPrintHandler(instance, printHandler());
      // This reads the singleton component's preference repo provider, the same one printHandler()
      // uses to build its handler.
      EzoService_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      return instance;
    }

    /**
     * There is no caching here, so each call constructs a new PrintHandler around the current
     * preference repo.
     */
    private PrintHandler printHandler() {
      return new PrintHandler(singletonCImpl.providePreferenceRepoProvider.get());
    }

    @Override
    public void injectEzoService(EzoService ezoService) {
      // This is the entry point for member injection of the service. Both fields are set before it
      // returns, in the order print handler, then preference repo.
      injectEzoService2(ezoService);
    }

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * There is one provider field per view model type, and each view model is reached through its
   * own provider. The singleton and activity-retained parents are held for building them.
   */
  public static final class ViewModelCImpl extends Ezo_HiltComponents.ViewModelC {
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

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
     * Each call builds a new repo from the singleton's preference and network DAO providers, so no
     * repo instance is shared between callers.
     */
    private IngredientStockAdjustRepo ingredientStockAdjustRepo() {
      return new IngredientStockAdjustRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get());
    }
  }

  public static final class ActivityRetainedCImpl extends Ezo_HiltComponents.ActivityRetainedC {
    /**
     * This points at the instance itself, and field initializers run before the constructor body.
     * So the reference is already set when initialize hands it to the provider and the child
     * builder.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private final SingletonCImpl singletonCImpl;

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck memoizes the provider, so the first get() creates the lifecycle and every
      // later call on this retained component returns that same object. Swapping in the bare
      // SwitchingProvider would give each caller its own lifecycle.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every call gives a fresh builder, but each one shares this retained component and its
      // singleton parent. Activity components built from it therefore see the same retained
      // lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // This always returns the one memoized instance held by this retained component.
      return provideActivityRetainedLifecycleProvider.get();
    }

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      // The singleton field must be assigned before initialize runs, because initialize passes it
      // on to the provider it builds.
      initialize(savedStateHandleHolderParam);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final int id;

      /**
       * Only the id is kept; the component arguments are not stored, because the one binding
       * served here needs no component state.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id chosen at construction picks the binding. Only id 0 is mapped, so any other id
        // throws AssertionError carrying that id. A new binding needs both a new case here and a
        // matching id where the provider is built.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // This factory call reads no component state, so the retained component's fields play no
          // part in the value.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
