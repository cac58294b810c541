package in.co.cynotix;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DaggerGenerated;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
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

import java.util.Map;

/**
 * This holds the singleton-level component, and the view model component is nested inside it.
 */
@DaggerGenerated
public final class DaggerEzo_HiltComponents_SingletonC {

  /**
   * This is the component scoped to view model creation. Each instance is built around one
   * SavedStateHandle and one ViewModelLifecycle, and it exposes its view model providers only
   * through the two map methods below.
   */
  public static final class ViewModelCImpl extends Ezo_HiltComponents.ViewModelC {

    /**
     * These provider fields have no initializer, so they hold null until assigned.
     * getHiltViewModelMap reads whatever each field holds at the moment it is called, and each
     * field is paired with the key naming the same class.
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

    /**
     * This field and the next one have different types and are stored under different keys, each
     * spelled exactly as its class name. Renaming either class changes its key string as well.
     */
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

    /**
     * This map is always empty, so no view model here is looked up through it. ImmutableMap.of()
     * gives an immutable map, so callers cannot add entries to it.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    // Keys are view model class names, resolved to classes lazily by LazyClassKeyMap.
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The expected size of 70 matches the number of put calls below (67 provider fields declared
      // above plus the three report and receipt entries at the end). Keep the two in step when
      // adding or removing a view model, or the builder will resize as it fills. The raw builder
      // type is what lets String keys go in where the return type declares Class keys.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(70);
      int keyIndex = LazyClassKeyProvider.keyIndex;
      // Guava's ImmutableMap.Builder rejects null keys and values and fails in build() on a
      // repeated key, so each class name may appear only once and every provider field read here
      // must already be assigned when this runs. Each key string must equal the view model's fully
      // qualified class name exactly; otherwise a lookup by class finds no entry.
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
     * The constructor is private, so instances are created only from inside this class. Both
     * component references are stored before initialize is called, so they are already set while
     * it runs. The saved-state handle and lifecycle are passed to initialize and not stored by the
     * constructor itself.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * A single provider class serves many bindings and tells them apart only by the int id. All
     * three fields are final, so a given instance keeps the same component references and the same
     * binding for its whole life.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      // The activity-retained component is accepted but not kept.
      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

    }
  }
}
