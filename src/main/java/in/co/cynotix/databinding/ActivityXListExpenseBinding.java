/*
 * Declares typed references to the views of the expense list layout and a slot for its adapter. It
 * also provides static inflate and bind helpers, which delegate to the data binding runtime and
 * cast the result to this type. A subclass passes the view objects in through the constructor and
 * implements setAdapter, while getAdapter returns the value last stored in mAdapter.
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
 * Binding for the activity_x_list_expense layout.
  */
public abstract class ActivityXListExpenseBinding extends ViewDataBinding {
  /**
   * This is the binding of the included app bar layout rather than a view; the app bar's views are
   * reached through it.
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
   * Only referenced here; nothing in this class attaches a click handler.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabNewExpense;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvExpenseList;
  @NonNull
  public final android.widget.TextView tvAmount;
  @NonNull
  public final android.widget.TextView tvCount;
  /**
   * Filled by the subclass's setAdapter and returned by getAdapter; it stays null until an adapter
   * is set.
   */
  @Bindable
  protected in.co.cynotix.xapp.view.adapter.XExpenseAdapter mAdapter;

  /**
   * _localFieldCount tells the runtime how many fields it observes. Each view argument is kept in
   * its matching final field without change.
   */
  public ActivityXListExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding appBarSecondary
      , androidx.coordinatorlayout.widget.CoordinatorLayout containerRoot
      , android.widget.LinearLayout containerSummary
      , android.widget.LinearLayout containerTop
      , androidx.appcompat.widget.AppCompatAutoCompleteTextView ddFromDate
      , androidx.appcompat.widget.AppCompatAutoCompleteTextView ddTimeFilter
      , androidx.appcompat.widget.AppCompatAutoCompleteTextView ddToDate
      , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabNewExpense
      , androidx.recyclerview.widget.RecyclerView rvExpenseList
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
    this.fabNewExpense = fabNewExpense;
    this.rvExpenseList = rvExpenseList;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
  }
  /**
   * Implementations store the adapter, set its dirty bit and queue a rebind that attaches it to
   * rvExpenseList.
   */
  public abstract void setAdapter(@Nullable in.co.cynotix.xapp.view.adapter.XExpenseAdapter Adapter);
  @Nullable
  public in.co.cynotix.xapp.view.adapter.XExpenseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityXListExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityXListExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with attachToRoot false, so the caller must place the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityXListExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // The component arrives as Object and is passed to inflateInternal unchanged.
    return (ActivityXListExpenseBinding)ViewDataBinding.inflateInternal(inflater, in.co.cynotix.R.layout.activity_x_list_expense, null, false, _bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityXListExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityXListExpenseBinding)ViewDataBinding.inflateInternal(inflater, in.co.cynotix.R.layout.activity_x_list_expense, root, attachToRoot, _bindingComponent);
  }
  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityXListExpenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityXListExpenseBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The layout id tells the runtime which binding class to build for the view.
    return (ActivityXListExpenseBinding)bind(_bindingComponent, view, in.co.cynotix.R.layout.activity_x_list_expense);
  }
}
