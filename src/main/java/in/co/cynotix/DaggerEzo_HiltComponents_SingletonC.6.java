package in.co.cynotix;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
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

/**
 * Holds the view-model component implementation as a static nested class, so a ViewModelCImpl can
 * be created without an instance of this outer class.
 */
@DaggerGenerated
public final class DaggerEzo_HiltComponents_SingletonC {
  /**
   * One instance backs one Hilt ViewModel component. Every provider field below starts as null and
   * stays null until initialize has run, so calling get on any of them before then throws a
   * NullPointerException.
   */
  public static final class ViewModelCImpl extends Ezo_HiltComponents.ViewModelC {
    /**
     * Fields are declared in the same alphabetical order as the assignments in initialize. A
     * field's position in that order is the id its provider receives: this one is 0, and the last
     * field declared here is 66.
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

    /**
     * Assigns every provider field. The two parameters are the SavedStateHandle and
     * ViewModelLifecycle that Hilt hands over when it builds this component. Calling this a second
     * time replaces each field with a fresh provider object.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Every provider gets the same three component references, and only the trailing number
      // differs. That number alone tells one SwitchingProvider from another, because the type
      // argument is erased at run time. Ids run from 0 to 69 with no gaps or repeats, 70 in all,
      // for example authGuardVMProvider 0, connectPrinterVMProvider 2, viewReceiptPdfVMProvider
      // 66. If two fields were given the same id, nothing at run time would separate them.
      this.authGuardVMProvider = new SwitchingProvider<AuthGuardVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.authenticationVMProvider = new SwitchingProvider<AuthenticationVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.connectPrinterVMProvider = new SwitchingProvider<ConnectPrinterVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.ezoProVMProvider = new SwitchingProvider<EzoProVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.formBillItemVMProvider = new SwitchingProvider<FormBillItemVM>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      // Ids follow the alphabetical order of the view-model names. Inserting a new view model in
      // the middle of that order shifts every later id by one, for example settingsVMProvider from
      // 62 to 63. Every number must still match the view model that SwitchingProvider builds for
      // it.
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
      // OnBoardingBusinessResturantVM and OnBoardingBusinessRestaurantVM are two distinct types.
      // Each has its own field and its own id, 53 here and 52 above, and neither provider can
      // stand in for the other.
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
      // The diamond lets the type argument be inferred from the declared type of the field being
      // assigned, so these three lines name no view-model type. Their ids continue the sequence as
      // 67, 68 and 69.
      this.viewReceiptVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.viewReportEndDayVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.viewReportVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
    }
  }
}
