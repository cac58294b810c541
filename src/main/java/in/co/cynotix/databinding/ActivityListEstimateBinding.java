/*
 * Declares the views and bindable variables of the estimate list layout, along with static
 * factories that inflate or bind it. A subclass passes every view into the constructor, where each
 * is stored in a final public field. The estimate adapter and the view model sit in protected
 * @Bindable fields that only the abstract setters fill. Every inflate and bind form ends in
 * inflateInternal or bind with activity_list_estimate, using the default DataBindingComponent
 * unless one is given.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.zagum.switchicon.SwitchIconView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.co.cynotix.ui.adapter.EstimateAdapter;
import in.co.cynotix.ui.viewModel.ListEstimateVM;

public abstract class ActivityListEstimateBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final in.co.cynotix.databinding.LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final LinearLayout containerSummary;

  @NonNull
  public final ExtendedFloatingActionButton fabNewEstimate;

  @NonNull
  public final FragmentContainerView fragmentFilter;

  @NonNull
  public final RecyclerView rvEstimateList;

  @NonNull
  public final SwitchIconView swBinList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  @Bindable
  protected EstimateAdapter mAdapterEstimate;

  @Bindable
  protected ListEstimateVM mVm;

  /**
   * _localFieldCount is passed to the base class, which uses it to size its tracking of observed
   * fields. The views follow in the order the subclass supplies them.
   */
  public ActivityListEstimateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      in.co.cynotix.databinding.LayoutAppBarSecondaryBinding appBarSecondary,
      CoordinatorLayout containerRoot, LinearLayout containerSummary,
      ExtendedFloatingActionButton fabNewEstimate, FragmentContainerView fragmentFilter,
      RecyclerView rvEstimateList, SwitchIconView swBinList, TextView tvAmount, TextView tvCount) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerRoot = containerRoot;
    this.containerSummary = containerSummary;
    this.fabNewEstimate = fabNewEstimate;
    this.fragmentFilter = fragmentFilter;
    this.rvEstimateList = rvEstimateList;
    this.swBinList = swBinList;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
  }

  /**
   * A subclass keeps the adapter in mAdapterEstimate, which getAdapterEstimate returns as is.
   */
  public abstract void setAdapterEstimate(@Nullable EstimateAdapter adapterEstimate);

  @Nullable
  public EstimateAdapter getAdapterEstimate() {
    return mAdapterEstimate;
  }

  /**
   * A subclass keeps the view model in mVm; getVm reads it back.
   */
  public abstract void setVm(@Nullable ListEstimateVM vm);

  @Nullable
  public ListEstimateVM getVm() {
    return mVm;
  }

  /**
   * attachToRoot has the usual LayoutInflater meaning: when true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivityListEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityListEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast is valid because the layout id given is activity_list_estimate, whose binding is
    // this type.
    return (ActivityListEstimateBinding)inflateInternal(inflater, in.co.cynotix.R.layout.activity_list_estimate, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityListEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the form above with a null parent and attachToRoot false.
    return (ActivityListEstimateBinding)inflateInternal(inflater, in.co.cynotix.R.layout.activity_list_estimate, null, false, bindingComponent);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  public static ActivityListEstimateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityListEstimateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets bind check the view and return the binding type for
    // activity_list_estimate.
    return (ActivityListEstimateBinding)bind(bindingComponent, view, in.co.cynotix.R.layout.activity_list_estimate);
  }
}
