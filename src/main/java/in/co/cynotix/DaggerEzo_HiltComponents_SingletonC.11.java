package in.co.cynotix;

import com.google.common.collect.ImmutableMap;
import dagger.internal.DaggerGenerated;
import dagger.internal.LazyClassKeyMap;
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

import java.util.Map;

/**
 * Final holder for the nested component implementations; it keeps no state of its own, and all
 * behavior lives in the nested classes.
 */
@DaggerGenerated
public final class DaggerEzo_HiltComponents_SingletonC {

  /**
   * Activity-level component that reports which view models take part through getViewModelKeys.
   * Adding a view model means adding its import, a matching put entry with the exact class name,
   * and, to keep the sizing hint exact, raising the expected size.
   */
  public static final class ActivityCImpl extends Ezo_HiltComponents.ActivityC {

    // Builds the map of view model class names to their key flags.
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The expected size of 70 equals the number of put calls below. It is only a capacity hint:
      // adding or removing a view model without changing it still gives a correct map, with at
      // most an extra internal resize. The builder is a raw type, so its key and value types are
      // not checked when entries are put.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(70);
      // Read only to make sure the key provider class is loaded.
      int keyProviderMarker = LazyClassKeyProvider.keyProviderMarker;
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
  }
}
