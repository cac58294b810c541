/*
 * Declares typed references to the views of the estimate list layout and a slot for its adapter.
 * It also offers static inflate and bind helpers, which hand view creation to the data binding
 * runtime and cast the result to this type. A subclass passes the view objects through the
 * constructor and implements setAdapter, while getAdapter returns whatever was last stored in
 * mAdapter.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_x_list_estimate layout.
  */
public abstract class ActivityXListEstimateBinding extends ViewDataBinding {
  /**
   * This is the binding of the included app bar layout, not a plain view; the app bar's own views
   * are reached through it.
   */
  @NonNull
  public final in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding appBarSecondary;
  /**
   * Root view of the layout.
   */
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout containerRoot;
  @NonNull
  public final android.widget.LinearLayout containerSummary;
  @NonNull
  public final android.widget.LinearLayout containerTop;
  @NonNull
  public final androidx.appcompat.widget.AppCompatAutoCompleteTextView ddFromDate;
  @NonNull
  public final androidx.appcompat.widget.AppCompatAutoCompleteTextView ddTimeFilter;
  @NonNull
  public final androidx.appcompat.widget.AppCompatAutoCompleteTextView ddToDate;
  /**
   * Only referenced here; nothing in this class listens to its clicks.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabNewEstimate;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvEstimateList;
  @NonNull
  public final android.widget.TextView tvAmount;
  @NonNull
  public final android.widget.TextView tvCount;
  /**
   * Written by the subclass's setAdapter and read by getAdapter; it stays null until an adapter is
   * set.
   */
  @Bindable
  protected in.co.cynotix.xapp.view.adapter.XEstimateAdapter mAdapter;

  /**
   * _localFieldCount is the number of observed fields handed to the runtime. Each view argument is
   * stored unchanged in its final field.
   */
  public ActivityXListEstimateBinding(Object _bindingComponent, View _root, int _localFieldCount
      , in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding appBarSecondary
      , androidx.coordinatorlayout.widget.CoordinatorLayout containerRoot
      , android.widget.LinearLayout containerSummary
      , android.widget.LinearLayout containerTop
      , androidx.appcompat.widget.AppCompatAutoCompleteTextView ddFromDate
      , androidx.appcompat.widget.AppCompatAutoCompleteTextView ddTimeFilter
      , androidx.appcompat.widget.AppCompatAutoCompleteTextView ddToDate
      , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabNewEstimate
      , androidx.recyclerview.widget.RecyclerView rvEstimateList
      , android.widget.TextView tvAmount
      , android.widget.TextView tvCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerRoot = containerRoot;
    this.containerSummary = containerSummary;
    this.containerTop = containerTop;
    this.ddFromDate = ddFromDate;
    this.ddTimeFilter = ddTimeFilter;
    this.ddToDate = ddToDate;
    this.fabNewEstimate = fabNewEstimate;
    this.rvEstimateList = rvEstimateList;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
  }
  /**
   * Implementations store the adapter, mark it changed and queue a rebind that puts it on
   * rvEstimateList.
   */
  public abstract void setAdapter(@Nullable in.co.cynotix.xapp.view.adapter.XEstimateAdapter Adapter);
  @Nullable
  public in.co.cynotix.xapp.view.adapter.XEstimateAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityXListEstimateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component from DataBindingUtil, which is null when none has been
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityXListEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityXListEstimateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // The component is typed Object here and goes to inflateInternal as it is.
    return (ActivityXListEstimateBinding)ViewDataBinding.inflateInternal(inflater, in.co.cynotix.R.layout.activity_x_list_estimate, null, false, _bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityXListEstimateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityXListEstimateBinding)ViewDataBinding.inflateInternal(inflater, in.co.cynotix.R.layout.activity_x_list_estimate, root, attachToRoot, _bindingComponent);
  }
  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityXListEstimateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityXListEstimateBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Casts the runtime's result to this type, using this layout's id to pick the binding class.
    return (ActivityXListEstimateBinding)bind(_bindingComponent, view, in.co.cynotix.R.layout.activity_x_list_estimate);
  }
}
