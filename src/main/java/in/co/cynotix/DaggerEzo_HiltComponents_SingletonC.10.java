package in.co.cynotix;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DaggerGenerated;

import in.co.cynotix.background.EzoConnect;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.ui.view.BaseActivity_MembersInjector;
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

// The activity component implementation injects the preference repository into many activities
// and supplies the fragment, view model factory and view model component builders.
@DaggerGenerated
public final class DaggerEzo_HiltComponents_SingletonC {
  /**
   * Each instance hands its enclosing components to every child builder it creates, so child
   * components can resolve bindings from any enclosing scope as well as their own.
   */
  public static final class ActivityCImpl extends Ezo_HiltComponents.ActivityC {
    /**
     * The self reference is kept as a field so builders receive this component the same way they
     * receive the parents. Fragment components need it to reach activity-level bindings.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Parent scope holding the application-wide providers read by every inject method below.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Retained parent passed on to the fragment and view model builders. View model components
     * attach here rather than to this activity component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Each inject method sets fields on an activity that is already constructed and returns that
     * same instance, so a caller may chain the call or drop the result. The repository is fetched
     * from the provider on every call, so whether two activities share one repository depends on
     * how that provider is scoped.
     */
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

    @CanIgnoreReturnValue
    private Logout injectLogout2(Logout instance) {
      // The base class field is set before the subclass field, so supertype members are filled
      // first.
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      // The value from provideSyncRepoProvider is what fills the EzoConnect field. Changing that
      // binding changes what Logout receives.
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

    @CanIgnoreReturnValue
    private OnBoardingProfile injectOnBoardingProfile2(OnBoardingProfile instance) {
      BaseActivity_MembersInjector.injectPreferenceRepo(instance, singletonCImpl.providePreferenceRepoProvider.get());
      // This is the same pairing as in Logout: the preference repository for the base class first,
      // then EzoConnect from provideSyncRepoProvider.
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

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new builder is made on every call. It gets all three enclosing components, so fragment
      // bindings can depend on singleton, retained or activity bindings.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The keys list the view models this factory may create. The builder gets no activity
      // component, so those view models can only see singleton and retained bindings and are not
      // tied to one activity instance.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // This is another fresh builder with the same two parents as above, and each call yields an
      // independent builder.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }
  }


}
