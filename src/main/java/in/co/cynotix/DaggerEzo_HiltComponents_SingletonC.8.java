package in.co.cynotix;
import dagger.internal.DaggerGenerated;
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
import in.co.cynotix.ui.viewModel.ViewReceiptVM;
import in.co.cynotix.ui.viewModel.ViewReportEndDayVM;
import in.co.cynotix.ui.viewModel.ViewReportVM;

/**
 * The nested view model component reaches the app-wide repositories through a SingletonCImpl
 * reference rather than holding them itself.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerEzo_HiltComponents_SingletonC {

  // View model component. Its own ingredientStockAdjustRepo() is the only dependency the switch
  // below takes from this level; every other argument comes from singletonCImpl.
  public static final class ViewModelCImpl extends Ezo_HiltComponents.ViewModelC {

    /**
     * One Provider class serves all seventy view models. The int index picks which constructor
     * get() runs, so adding a view model means adding a case with a new index, not a new class.
     * Indices run from 0 to 69 with no gaps, in alphabetical order of class name.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Source of every repository except the ingredient stock adjust one. Every case dereferences
       * it, so it must be non-null for any index.
       */
      public final SingletonCImpl singletonCImpl;

      /**
       * Read only by index 10, which takes ingredientStockAdjustRepo() from the view model
       * component.
       */
      public final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction, so a given provider always builds the same class. An index outside
       * 0..69 makes get() throw.
       */
      public final int index;

      /**
       * Package-private, so instances are created inside this component. Each is paired with the
       * index of the view model it should build.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl, int index) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.index = index;
      }

      /**
       * Builds a new instance on every call and caches nothing here, so two get() calls on the
       * same provider return two distinct view models. Dependencies are fetched at the moment of
       * the call, left to right in argument order.
       */
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // The cast to T is unchecked and erased at runtime. Pairing an index with the wrong
        // expected type does not fail here; it shows up as a ClassCastException where the caller
        // uses the result.
        switch (index) {
          case 0: // in.co.cynotix.ui.viewModel.AuthGuardVM 
          // Argument order must follow the AuthGuardVM constructor, with the network repo first
          // and then preferences. Most other cases put the preference repo first.
          return (T) new AuthGuardVM(singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.providePreferenceRepoProvider.get());

          case 1: // in.co.cynotix.ui.viewModel.AuthenticationVM 
          // expenseRepo(), kotRepo() and cutOffDayRepo() are method calls on singletonCImpl, not
          // provider fields. Like the .get() calls, they run each time this line is reached.
          return (T) new AuthenticationVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.provideItemCategoryRepoProvider.get(), singletonCImpl.provideItemStockAdjustRepoProvider.get(), singletonCImpl.provideItemUnitRepoProvider.get(), singletonCImpl.provideMoneyInRepoProvider.get(), singletonCImpl.provideMoneyOutRepoProvider.get(), singletonCImpl.provideEstimateRepoProvider.get(), singletonCImpl.expenseRepo(), singletonCImpl.providePurchaseRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.kotRepo(), singletonCImpl.provideImageRepoProvider.get(), singletonCImpl.cutOffDayRepo());

          case 2: // in.co.cynotix.ui.viewModel.ConnectPrinterVM 
          return (T) new ConnectPrinterVM(singletonCImpl.providePreferenceRepoProvider.get());

          case 3: // in.co.cynotix.ui.viewModel.EzoProVM 
          return (T) new EzoProVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideLicenceRepoProvider.get());

          case 4: // in.co.cynotix.ui.viewModel.FormBillItemVM 
          return (T) new FormBillItemVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get());

          case 5: // in.co.cynotix.ui.viewModel.FormCodeVM 
          return (T) new FormCodeVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get());

          case 6: // in.co.cynotix.ui.viewModel.FormEstimateVM 
          // partyItemPriceMapRepo() is likewise a method rather than a provider field. The sale,
          // sale return and home view models call it too.
          return (T) new FormEstimateVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideItemCategoryRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.partyItemPriceMapRepo(), singletonCImpl.provideEstimateRepoProvider.get());

          case 7: // in.co.cynotix.ui.viewModel.FormExpenseCategoryVM 
          return (T) new FormExpenseCategoryVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get());

          case 8: // in.co.cynotix.ui.viewModel.FormExpenseVM 
          return (T) new FormExpenseVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideMoneyOutRepoProvider.get(), singletonCImpl.expenseRepo());

          case 9: // in.co.cynotix.ui.viewModel.FormIngredientCategoryVM 
          return (T) new FormIngredientCategoryVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get());

          case 10: // in.co.cynotix.ui.viewModel.FormIngredientStockVM 
          // The one dependency drawn from viewModelCImpl instead of singletonCImpl, which is why
          // the provider keeps a ViewModelCImpl reference.
          return (T) new FormIngredientStockVM(singletonCImpl.providePreferenceRepoProvider.get(), viewModelCImpl.ingredientStockAdjustRepo());

          case 11: // in.co.cynotix.ui.viewModel.FormIngredientVM 
          return (T) new FormIngredientVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideItemUnitRepoProvider.get(), singletonCImpl.provideIngredientRepoProvider.get());

          case 12: // in.co.cynotix.ui.viewModel.FormItemCategoryVM 
          return (T) new FormItemCategoryVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideItemCategoryRepoProvider.get());

          case 13: // in.co.cynotix.ui.viewModel.FormItemPriceVM 
          return (T) new FormItemPriceVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get());

          case 14: // in.co.cynotix.ui.viewModel.FormItemQuantityVM 
          return (T) new FormItemQuantityVM(singletonCImpl.providePreferenceRepoProvider.get());

          case 15: // in.co.cynotix.ui.viewModel.FormItemStockVM 
          return (T) new FormItemStockVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideItemStockAdjustRepoProvider.get());

          case 16: // in.co.cynotix.ui.viewModel.FormItemUnitVM 
          return (T) new FormItemUnitVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideItemUnitRepoProvider.get());

          case 17: // in.co.cynotix.ui.viewModel.FormItemVM 
          return (T) new FormItemVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideImageRepoProvider.get(), singletonCImpl.provideItemCategoryRepoProvider.get(), singletonCImpl.provideItemUnitRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get());

          case 18: // in.co.cynotix.ui.viewModel.FormMoneyInVM 
          return (T) new FormMoneyInVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideMoneyInRepoProvider.get());

          case 19: // in.co.cynotix.ui.viewModel.FormMoneyOutVM 
          return (T) new FormMoneyOutVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideMoneyOutRepoProvider.get());

          case 20: // in.co.cynotix.ui.viewModel.FormPartyCategoryVM 
          return (T) new FormPartyCategoryVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get());

          case 21: // in.co.cynotix.ui.viewModel.FormPartyVM 
          return (T) new FormPartyVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get());

          case 22: // in.co.cynotix.ui.viewModel.FormProfileVM 
          return (T) new FormProfileVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideImageRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get());

          case 23: // in.co.cynotix.ui.viewModel.FormPurchaseReturnVM 
          return (T) new FormPurchaseReturnVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideItemCategoryRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.provideMoneyInRepoProvider.get(), singletonCImpl.providePurchaseReturnRepoProvider.get(), singletonCImpl.providePurchaseRepoProvider.get());

          case 24: // in.co.cynotix.ui.viewModel.FormPurchaseVM 
          return (T) new FormPurchaseVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideItemCategoryRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.provideMoneyOutRepoProvider.get(), singletonCImpl.providePurchaseRepoProvider.get());

          case 25: // in.co.cynotix.ui.viewModel.FormSaleReturnVM 
          // Same seventeen-argument shape as FormSaleVM at index 26, plus the sale return repo
          // between the sale repo and the month-wise credit repo. A change to a parameter the two
          // share has to be made in both lines.
          return (T) new FormSaleReturnVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.provideLicenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideItemCategoryRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.partyItemPriceMapRepo(), singletonCImpl.provideMoneyInRepoProvider.get(), singletonCImpl.kotRepo(), singletonCImpl.provideEstimateRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.provideSaleReturnRepoProvider.get(), singletonCImpl.provideMonthWisePartyCreditRepoProvider.get(), singletonCImpl.provideMonthWiseItemStockRepoProvider.get(), singletonCImpl.provideSyncRepoProvider.get());

          case 26: // in.co.cynotix.ui.viewModel.FormSaleVM 
          return (T) new FormSaleVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.provideLicenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideItemCategoryRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.partyItemPriceMapRepo(), singletonCImpl.provideMoneyInRepoProvider.get(), singletonCImpl.kotRepo(), singletonCImpl.provideEstimateRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.provideMonthWisePartyCreditRepoProvider.get(), singletonCImpl.provideMonthWiseItemStockRepoProvider.get(), singletonCImpl.provideSyncRepoProvider.get());

          case 27: // in.co.cynotix.ui.viewModel.FormStaffVM 
          return (T) new FormStaffVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideMoneyInRepoProvider.get());

          case 28: // in.co.cynotix.ui.viewModel.GeneralVM 
          return (T) new GeneralVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideMonthWisePartyCreditRepoProvider.get(), singletonCImpl.provideMonthWiseItemStockRepoProvider.get());

          case 29: // in.co.cynotix.ui.viewModel.GoogleMyBusinessVM 
          return (T) new GoogleMyBusinessVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get());

          case 30: // in.co.cynotix.ui.viewModel.GreetingsVM 
          return (T) new GreetingsVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get());

          case 31: // in.co.cynotix.ui.viewModel.HomeVM 
          // The widest list here, at twenty-four dependencies. Together with index 56, it is the
          // only case handed the value of provideRealmProvider directly rather than through a
          // repository.
          return (T) new HomeVM(singletonCImpl.provideRealmProvider.get(), singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.provideLicenceRepoProvider.get(), singletonCImpl.cutOffDayRepo(), singletonCImpl.provideEstimateRepoProvider.get(), singletonCImpl.expenseRepo(), singletonCImpl.provideImageRepoProvider.get(), singletonCImpl.provideItemCategoryRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.provideItemStockAdjustRepoProvider.get(), singletonCImpl.provideItemUnitRepoProvider.get(), singletonCImpl.kotRepo(), singletonCImpl.provideMoneyInRepoProvider.get(), singletonCImpl.provideMoneyOutRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.partyItemPriceMapRepo(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePurchaseRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.provideSyncRepoProvider.get(), singletonCImpl.provideMonthWisePartyCreditRepoProvider.get(), singletonCImpl.provideMonthWiseItemStockRepoProvider.get());

          case 32: // in.co.cynotix.ui.viewModel.LedgerItemVM 
          return (T) new LedgerItemVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideItemStockAdjustRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.providePurchaseRepoProvider.get(), singletonCImpl.providePurchaseReturnRepoProvider.get(), singletonCImpl.provideSaleReturnRepoProvider.get(), singletonCImpl.provideMonthWiseItemStockRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get());

          case 33: // in.co.cynotix.ui.viewModel.LedgerPartyVM 
          return (T) new LedgerPartyVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideMoneyInRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.provideMoneyOutRepoProvider.get(), singletonCImpl.providePurchaseRepoProvider.get(), singletonCImpl.expenseRepo(), singletonCImpl.providePurchaseReturnRepoProvider.get(), singletonCImpl.provideSaleReturnRepoProvider.get(), singletonCImpl.provideMonthWisePartyCreditRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get());

          case 34: // in.co.cynotix.ui.viewModel.ListEstimateVM 
          return (T) new ListEstimateVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideEstimateRepoProvider.get(), singletonCImpl.provideSyncRepoProvider.get());

          case 35: // in.co.cynotix.ui.viewModel.ListExpenseVM 
          return (T) new ListExpenseVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.expenseRepo(), singletonCImpl.provideSyncRepoProvider.get());

          case 36: // in.co.cynotix.ui.viewModel.ListIngredientVM 
          return (T) new ListIngredientVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideIngredientRepoProvider.get());

          case 37: // in.co.cynotix.ui.viewModel.ListItemCategoryVM 
          return (T) new ListItemCategoryVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideItemCategoryRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.provideSyncRepoProvider.get());

          case 38: // in.co.cynotix.ui.viewModel.ListItemVM 
          return (T) new ListItemVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideItemCategoryRepoProvider.get(), singletonCImpl.provideImageRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.provideMonthWiseItemStockRepoProvider.get(), singletonCImpl.provideSyncRepoProvider.get());

          case 39: // in.co.cynotix.ui.viewModel.ListKotForSaleVM 
          return (T) new ListKotForSaleVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.kotRepo(), singletonCImpl.provideSyncRepoProvider.get());

          case 40: // in.co.cynotix.ui.viewModel.ListKotVM 
          return (T) new ListKotVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.kotRepo(), singletonCImpl.provideSyncRepoProvider.get());

          case 41: // in.co.cynotix.ui.viewModel.ListMoneyInVM 
          return (T) new ListMoneyInVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideMoneyInRepoProvider.get(), singletonCImpl.provideSyncRepoProvider.get());

          case 42: // in.co.cynotix.ui.viewModel.ListMoneyOutVM 
          return (T) new ListMoneyOutVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideMoneyOutRepoProvider.get(), singletonCImpl.provideSyncRepoProvider.get());

          case 43: // in.co.cynotix.ui.viewModel.ListPartyCategoryVM 
          return (T) new ListPartyCategoryVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideSyncRepoProvider.get());

          case 44: // in.co.cynotix.ui.viewModel.ListPartyVM 
          return (T) new ListPartyVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideMonthWisePartyCreditRepoProvider.get(), singletonCImpl.provideSyncRepoProvider.get());

          case 45: // in.co.cynotix.ui.viewModel.ListPurchaseReturnVM 
          return (T) new ListPurchaseReturnVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePurchaseRepoProvider.get(), singletonCImpl.providePurchaseReturnRepoProvider.get(), singletonCImpl.provideSyncRepoProvider.get());

          case 46: // in.co.cynotix.ui.viewModel.ListPurchaseVM 
          return (T) new ListPurchaseVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePurchaseRepoProvider.get(), singletonCImpl.provideSyncRepoProvider.get());

          case 47: // in.co.cynotix.ui.viewModel.ListSaleReturnVM 
          return (T) new ListSaleReturnVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideSaleReturnRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.provideSyncRepoProvider.get());

          case 48: // in.co.cynotix.ui.viewModel.ListSaleVM 
          return (T) new ListSaleVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.provideSyncRepoProvider.get());

          case 49: // in.co.cynotix.ui.viewModel.ListStaffVM 
          return (T) new ListStaffVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get());

          case 50: // in.co.cynotix.ui.viewModel.OnBoardingBusinessClothingVM 
          return (T) new OnBoardingBusinessClothingVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideImageRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get());

          case 51: // in.co.cynotix.ui.viewModel.OnBoardingBusinessKiranaVM 
          return (T) new OnBoardingBusinessKiranaVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideImageRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get());

          case 52: // in.co.cynotix.ui.viewModel.OnBoardingBusinessRestaurantVM 
          return (T) new OnBoardingBusinessRestaurantVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get());

          case 53: // in.co.cynotix.ui.viewModel.OnBoardingBusinessResturantVM 
          // Indices 52 and 53 build classes whose names differ by one letter, and both take the
          // same three repositories. Each has its own index, so both remain reachable.
          return (T) new OnBoardingBusinessResturantVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get());

          case 54: // in.co.cynotix.ui.viewModel.OnBoardingBusinessVM 
          return (T) new OnBoardingBusinessVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideImageRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get());

          case 55: // in.co.cynotix.ui.viewModel.OnBoardingPrinterVM 
          return (T) new OnBoardingPrinterVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideImageRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get());

          case 56: // in.co.cynotix.ui.viewModel.OnBoardingProfileVM 
          return (T) new OnBoardingProfileVM(singletonCImpl.provideRealmProvider.get(), singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get());

          case 57: // in.co.cynotix.ui.viewModel.OnBoardingStaffVM 
          return (T) new OnBoardingStaffVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideMoneyInRepoProvider.get());

          case 58: // in.co.cynotix.ui.viewModel.OnBoardingSyncVM 
          // Longer than the AuthenticationVM list at index 1. It also receives the purchase
          // return, sale return, licence and both month-wise repos, so the two lists are not
          // interchangeable.
          return (T) new OnBoardingSyncVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.provideItemCategoryRepoProvider.get(), singletonCImpl.provideItemStockAdjustRepoProvider.get(), singletonCImpl.provideItemUnitRepoProvider.get(), singletonCImpl.provideMoneyInRepoProvider.get(), singletonCImpl.provideMoneyOutRepoProvider.get(), singletonCImpl.provideEstimateRepoProvider.get(), singletonCImpl.expenseRepo(), singletonCImpl.providePurchaseRepoProvider.get(), singletonCImpl.providePurchaseReturnRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.provideSaleReturnRepoProvider.get(), singletonCImpl.kotRepo(), singletonCImpl.provideImageRepoProvider.get(), singletonCImpl.cutOffDayRepo(), singletonCImpl.provideLicenceRepoProvider.get(), singletonCImpl.provideMonthWisePartyCreditRepoProvider.get(), singletonCImpl.provideMonthWiseItemStockRepoProvider.get());

          case 59: // in.co.cynotix.ui.viewModel.SelectorItemVM 
          return (T) new SelectorItemVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideItemCategoryRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.provideMonthWiseItemStockRepoProvider.get());

          case 60: // in.co.cynotix.ui.viewModel.SelectorPartyVM 
          return (T) new SelectorPartyVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get());

          case 61: // in.co.cynotix.ui.viewModel.SelectorStaffVM 
          return (T) new SelectorStaffVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get());

          case 62: // in.co.cynotix.ui.viewModel.SettingsVM 
          // Network repo comes before the preference repo here, as at index 0.
          return (T) new SettingsVM(singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get());

          case 63: // in.co.cynotix.ui.viewModel.ViewBillPdfVM 
          // Same eight repositories as ViewBillVM at index 64, but the sale and purchase return
          // arguments sit in different positions. Each line follows its own constructor, so
          // argument lists must not be copied between them.
          return (T) new ViewBillPdfVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideEstimateRepoProvider.get(), singletonCImpl.expenseRepo(), singletonCImpl.providePurchaseRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.providePurchaseReturnRepoProvider.get(), singletonCImpl.provideSaleReturnRepoProvider.get());

          case 64: // in.co.cynotix.ui.viewModel.ViewBillVM 
          return (T) new ViewBillVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideEstimateRepoProvider.get(), singletonCImpl.expenseRepo(), singletonCImpl.providePurchaseRepoProvider.get(), singletonCImpl.providePurchaseReturnRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.provideSaleReturnRepoProvider.get());

          case 65: // in.co.cynotix.ui.viewModel.ViewKotVM 
          return (T) new ViewKotVM(singletonCImpl.providePreferenceRepoProvider.get());

          case 66: // in.co.cynotix.ui.viewModel.ViewReceiptPdfVM 
          // Identical argument list to ViewReceiptVM at index 67.
          return (T) new ViewReceiptPdfVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.expenseRepo(), singletonCImpl.provideMoneyInRepoProvider.get(), singletonCImpl.provideMoneyOutRepoProvider.get());

          case 67: // in.co.cynotix.ui.viewModel.ViewReceiptVM 
          return (T) new ViewReceiptVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.expenseRepo(), singletonCImpl.provideMoneyInRepoProvider.get(), singletonCImpl.provideMoneyOutRepoProvider.get());

          case 68: // in.co.cynotix.ui.viewModel.ViewReportEndDayVM 
          // Shares most of ViewReportVM's list at index 69 but adds cutOffDayRepo() and omits the
          // expense, return and month-wise repos.
          return (T) new ViewReportEndDayVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.cutOffDayRepo(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.provideItemStockAdjustRepoProvider.get(), singletonCImpl.provideMoneyInRepoProvider.get(), singletonCImpl.provideMoneyOutRepoProvider.get(), singletonCImpl.provideEstimateRepoProvider.get(), singletonCImpl.providePurchaseRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get());

          case 69: // in.co.cynotix.ui.viewModel.ViewReportVM 
          return (T) new ViewReportVM(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.provideItemStockAdjustRepoProvider.get(), singletonCImpl.provideMoneyInRepoProvider.get(), singletonCImpl.provideMoneyOutRepoProvider.get(), singletonCImpl.provideEstimateRepoProvider.get(), singletonCImpl.providePurchaseRepoProvider.get(), singletonCImpl.expenseRepo(), singletonCImpl.provideSaleReturnRepoProvider.get(), singletonCImpl.providePurchaseReturnRepoProvider.get(), singletonCImpl.provideMonthWisePartyCreditRepoProvider.get(), singletonCImpl.provideMonthWiseItemStockRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get());

          // Reached only for an index outside 0..69. The AssertionError carries the bad index, so
          // the failing value shows in the stack trace.
          default: throw new AssertionError(index);
        }
      }
    }
  }

}
