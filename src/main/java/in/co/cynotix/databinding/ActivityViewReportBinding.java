/*
 * Gives typed references to the views of the activity_view_report layout: the included app bar
 * binding, six numbered key and value rows, four ImageButtons, a FragmentContainerView and a
 * WebView. It also holds the ViewReportVM variable the layout binds against. Each factory passes
 * R.layout.activity_view_report to the data binding library, which builds the concrete subclass.
 * That subclass supplies setVm, while getVm here reads the stored field.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import in.co.cynotix.R;
import in.co.cynotix.ui.viewModel.ViewReportVM;

/**
 * Abstract because setVm and the view lookup come from the concrete subclass.
 */
public abstract class ActivityViewReportBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final LinearLayout containerKeyValue1;

  @NonNull
  public final LinearLayout containerKeyValue2;

  @NonNull
  public final LinearLayout containerKeyValue3;

  @NonNull
  public final LinearLayout containerKeyValue4;

  @NonNull
  public final LinearLayout containerKeyValue5;

  @NonNull
  public final LinearLayout containerKeyValue6;

  @NonNull
  public final LinearLayout containerReportAntiView;

  @NonNull
  public final LinearLayout containerReportHeader;

  @NonNull
  public final LinearLayout containerReportView;

  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final LinearLayout containerSummary;

  @NonNull
  public final ImageButton fabDownload;

  @NonNull
  public final ImageButton fabNext;

  @NonNull
  public final ImageButton fabPrv;

  @NonNull
  public final ImageButton fabShare;

  @NonNull
  public final FragmentContainerView fragmentFilter;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationAntiView;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvKey1;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvKey3;

  @NonNull
  public final TextView tvKey4;

  @NonNull
  public final TextView tvKey5;

  @NonNull
  public final TextView tvKey6;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAntiView;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  @NonNull
  public final TextView tvValue6;

  @NonNull
  public final WebView wvReport;

  @Bindable
  protected ViewReportVM mVm;

  /**
   * The arguments arrive in field order. The LinearLayout, ImageButton and TextView parameters
   * come in runs of the same type, so a swap inside a run still compiles. _localFieldCount tells
   * the base class how many observable fields the subclass tracks.
   */
  public ActivityViewReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, LinearLayout containerKeyValue1,
      LinearLayout containerKeyValue2, LinearLayout containerKeyValue3,
      LinearLayout containerKeyValue4, LinearLayout containerKeyValue5,
      LinearLayout containerKeyValue6, LinearLayout containerReportAntiView,
      LinearLayout containerReportHeader, LinearLayout containerReportView,
      CoordinatorLayout containerRoot, LinearLayout containerSummary, ImageButton fabDownload,
      ImageButton fabNext, ImageButton fabPrv, ImageButton fabShare,
      FragmentContainerView fragmentFilter, TextView tvDuration, TextView tvDurationAntiView,
      TextView tvHeader, TextView tvKey1, TextView tvKey2, TextView tvKey3, TextView tvKey4,
      TextView tvKey5, TextView tvKey6, TextView tvNoRecord, TextView tvTitle,
      TextView tvTitleAntiView, TextView tvValue1, TextView tvValue2, TextView tvValue3,
      TextView tvValue4, TextView tvValue5, TextView tvValue6, WebView wvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerKeyValue1 = containerKeyValue1;
    this.containerKeyValue2 = containerKeyValue2;
    this.containerKeyValue3 = containerKeyValue3;
    this.containerKeyValue4 = containerKeyValue4;
    this.containerKeyValue5 = containerKeyValue5;
    this.containerKeyValue6 = containerKeyValue6;
    this.containerReportAntiView = containerReportAntiView;
    this.containerReportHeader = containerReportHeader;
    this.containerReportView = containerReportView;
    this.containerRoot = containerRoot;
    this.containerSummary = containerSummary;
    this.fabDownload = fabDownload;
    this.fabNext = fabNext;
    this.fabPrv = fabPrv;
    this.fabShare = fabShare;
    this.fragmentFilter = fragmentFilter;
    this.tvDuration = tvDuration;
    this.tvDurationAntiView = tvDurationAntiView;
    this.tvHeader = tvHeader;
    this.tvKey1 = tvKey1;
    this.tvKey2 = tvKey2;
    this.tvKey3 = tvKey3;
    this.tvKey4 = tvKey4;
    this.tvKey5 = tvKey5;
    this.tvKey6 = tvKey6;
    this.tvNoRecord = tvNoRecord;
    this.tvTitle = tvTitle;
    this.tvTitleAntiView = tvTitleAntiView;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.tvValue6 = tvValue6;
    this.wvReport = wvReport;
  }

  /**
   * Accepts null, as its annotation allows; storing and rebinding are left to the concrete
   * subclass.
   */
  public abstract void setVm(@Nullable ViewReportVM vm);

  /**
   * Returns the stored model, or null when none has been stored.
   */
  @Nullable
  public ViewReportVM getVm() {
    return mVm;
  }

  /**
   * Inflates with the default component and no parent, so the returned root is not attached to any
   * ViewGroup.
   */
  @NonNull
  public static ActivityViewReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, retrieveComponent());
  }

  /**
   * Delegates with the default component; when root is null, LayoutInflater ignores attachToRoot.
   */
  @NonNull
  public static ActivityViewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, retrieveComponent());
  }

  /**
   * inflateInternal inflates activity_view_report through DataBindingUtil and returns the binding
   * tied to the new root.
   */
  @NonNull
  @Deprecated
  public static ActivityViewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewReportBinding>inflateInternal(inflater, R.layout.activity_view_report, root, attachToRoot, component);
  }

  /**
   * The same as the form above with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityViewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewReportBinding>inflateInternal(inflater, R.layout.activity_view_report, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_view_report hierarchy.
   */
  public static ActivityViewReportBinding bind(@NonNull View view) {
    return bind(view, retrieveComponent());
  }

  /**
   * The cast relies on the library lookup keyed by the layout id returning a subclass of this
   * type.
   */
  @Deprecated
  public static ActivityViewReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewReportBinding)bind(component, view, R.layout.activity_view_report);
  }

  /**
   * Null unless a default component was set through DataBindingUtil.setDefaultComponent.
   */
  private static Object retrieveComponent() {
    return DataBindingUtil.getDefaultComponent();
  }
}
