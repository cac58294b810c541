package in.co.cynotix;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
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
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.Preconditions;
import in.co.cynotix.ui.fragment.GoogleMyBusinessData;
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

/**
 * Component tree for the app. Each builder holds its parent components plus the one runtime value
 * the child needs, and each child component keeps the same parent references. That lets a child
 * reach every wider scope without going back through the root.
 */
@DaggerGenerated
public final class DaggerEzo_HiltComponents_SingletonC {

  /**
   * Builds the activity-retained component from the singleton root. The SavedStateHandleHolder is
   * mandatory and must be set before build().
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
      // checkNotNull throws a NullPointerException straight away, so the field is never null once
      // set. Calling the setter again replaces the earlier value, and build() uses the last one.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
      // checkBuilderRequirement throws when the setter was never called, so a missing holder fails
      // here rather than as a null inside the component.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds an activity component under a given retained component. The constructor is private, so
   * only code in this class can create one, which keeps the parent chain consistent.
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
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public final ActivityComponent build() {
      // An activity must be supplied before build(); otherwise this throws and no component is
      // created.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * The fragment builder carries all three wider scopes, so a fragment component sees the
   * singleton, the retained component and its own activity.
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
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public final FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Unlike ViewCBuilder, this also carries the fragment component, so a view created inside a
   * fragment gets the fragment scope as its parent.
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
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Views attached straight to an activity get only activity-level parents and no fragment.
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
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Hangs off the retained component, not the activity component, so a view-model scope gets no
   * Activity reference. Both the SavedStateHandle and the ViewModelLifecycle are required.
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
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public final ViewModelComponent build() {
      // The checks run in declaration order, so when both values are missing the error names
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Services sit directly under the singleton root. A service component sees no activity or
   * retained scope.
   */
  public static final class ServiceCBuilder implements Ezo_HiltComponents.ServiceC.Builder {
    public final SingletonCImpl singletonCImpl;

    public Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public final ServiceComponent build() {
      // The service must be set before build(); a missing service throws here.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  public static final class ViewWithFragmentCImpl extends Ezo_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference, set by the field initializer before the constructor body runs. It lets this
     * component be handed to children the same way as the parent fields.
     */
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

  public static final class ViewCImpl extends Ezo_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference, assigned before the constructor body runs, matching the pattern of the other
     * components.
     */
    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  public static final class FragmentCImpl extends Ezo_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference, assigned before the constructor body runs.
     * viewWithFragmentComponentBuilder() passes it on so child views get this fragment as their
     * parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Delegates to the owning activity component, so every fragment in an activity shares the
     * activity's factory source instead of building its own.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder is returned on each call, so each view gets its own component. All of them
      // share this fragment and its parents.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectGoogleMyBusinessData(GoogleMyBusinessData googleMyBusinessData) {
    }
  }

  /**
   * Activity-scope component with one inject method per activity class it serves. Adding an
   * activity type means adding a matching method here.
   */
  public static final class ActivityCImpl extends Ezo_HiltComponents.ActivityC {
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
     * Holder for a single constant only. The private constructor keeps it from being instantiated.
     */
    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      public static final int classKey = 0;

      private LazyClassKeyProvider() {
      }
    }
  }
}
