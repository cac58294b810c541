package in.co.cynotix;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import in.co.cynotix.ui.view.ActiveDevices;
import in.co.cynotix.ui.view.AuthGuard;
import in.co.cynotix.ui.view.BaseActivity_MembersInjector;
import in.co.cynotix.ui.view.ConfigureCalculator;
import in.co.cynotix.ui.view.ConfigurePrinter;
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

/**
 * Outer holder for the component implementations. Each nested impl extends the matching type in
 * Ezo_HiltComponents. Nested scopes reach shared bindings through a reference to the singleton
 * impl, not by copying them.
 */
@DaggerGenerated
public final class DaggerEzo_HiltComponents_SingletonC {

  /**
   * View-model scoped component. In the code shown it declares only the key holder below and adds
   * no bindings of its own.
   */
  public static final class ViewModelCImpl extends Ezo_HiltComponents.ViewModelC {

    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      /**
       * Compile-time constant, so reads of it can be folded into callers. Changing it changes
       * every use at once.
       */
      public static final int keyIndex = 0;

      /**
       * Private and empty, so the holder is never instantiated; it exists only for its static
       * member.
       */
      private LazyClassKeyProvider() {
      }
    }
  }

  // Member injection helpers that hand the shared preference repository to the UI activities.
  public static final class ActivityCImpl extends Ezo_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    /**
     * Every inject method reads its preference repo provider through this field. It must be
     * non-null before the first activity is injected, or each method fails at the provider lookup.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The same instance that was passed in is returned after its field is set, so callers may
     * chain on it or ignore the result. The activity is changed in place, and no new object is
     * made.
     */
    @CanIgnoreReturnValue
    private ActiveDevices injectActiveDevices2(ActiveDevices instance) {
      // The repository is pulled from the singleton component at injection time, not kept in this
      // activity component. Whether two activities get the same object depends on that provider.
      // This class only calls get() once per injected instance.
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

    /**
     * Home takes the same single step as every other activity here. A new activity that extends
     * the base activity needs its own method of this form, or its preference repo field stays
     * unset.
     */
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

    /**
     * ListReport, like every list, ledger and form screen in this class, gets only the preference
     * repo. Any data source it needs must come from somewhere other than these methods.
     */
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
  }
}
