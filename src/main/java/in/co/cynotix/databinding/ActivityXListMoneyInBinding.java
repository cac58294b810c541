/*
 * Declares the typed view holder for the money-in list layout. It exposes each view with an id as
 * a final field, and exposes the included secondary app bar as its own nested binding. It also
 * holds the adapter variable that the layout binds into the list. Callers get an instance from an
 * inflate overload, or from bind on a view that is already inflated. Every route ends in the data
 * binding library, which supplies the concrete subclass for this layout. setAdapter is abstract,
 * so that subclass marks the change and schedules the rebind.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.co.cynotix.R;
import in.co.cynotix.xapp.view.adapter.XMoneyInAdapter;

public abstract class ActivityXListMoneyInBinding extends ViewDataBinding {
  /**
   * The included app bar arrives as a binding object rather than a plain view, so its own views
   * are reached through this field.
   */
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final LinearLayout containerSummary;

  @NonNull
  public final LinearLayout containerTop;

  @NonNull
  public final AppCompatAutoCompleteTextView ddFromDate;

  @NonNull
  public final AppCompatAutoCompleteTextView ddTimeFilter;

  @NonNull
  public final AppCompatAutoCompleteTextView ddToDate;

  @NonNull
  public final ExtendedFloatingActionButton fabNewMoneyIn;

  @NonNull
  public final RecyclerView rvMoneyInList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  /**
   * Backing field for the bindable adapter. getAdapter reads it and returns null until an adapter
   * is set. Writes go through the subclass's setAdapter, which also schedules the list refresh.
   */
  @Bindable
  protected XMoneyInAdapter mAdapter;

  /**
   * Receives views that the subclass has already located and stores them. _localFieldCount tells
   * the base class how many observable fields this binding watches.
   */
  public ActivityXListMoneyInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, CoordinatorLayout containerRoot,
      LinearLayout containerSummary, LinearLayout containerTop,
      AppCompatAutoCompleteTextView ddFromDate, AppCompatAutoCompleteTextView ddTimeFilter,
      AppCompatAutoCompleteTextView ddToDate, ExtendedFloatingActionButton fabNewMoneyIn,
      RecyclerView rvMoneyInList, TextView tvAmount, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerRoot = containerRoot;
    this.containerSummary = containerSummary;
    this.containerTop = containerTop;
    this.ddFromDate = ddFromDate;
    this.ddTimeFilter = ddTimeFilter;
    this.ddToDate = ddToDate;
    this.fabNewMoneyIn = fabNewMoneyIn;
    this.rvMoneyInList = rvMoneyInList;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
  }

  public abstract void setAdapter(@Nullable XMoneyInAdapter adapter);

  @Nullable
  public XMoneyInAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Fills in the library's default binding component; the four-argument overload takes a component
   * explicitly.
   */
  @NonNull
  public static ActivityXListMoneyInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXListMoneyInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXListMoneyInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the money-in layout and returns the binding the library maps to it.
    // With attachToRoot false, the new root is not added to root.
    return ViewDataBinding.<ActivityXListMoneyInBinding>inflateInternal(inflater, R.layout.activity_x_list_money_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityXListMoneyInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<ActivityXListMoneyInBinding>inflateInternal(inflater, R.layout.activity_x_list_money_in, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one. The view must come from
   * the money-in layout, because the overload below casts the result to this type.
   */
  public static ActivityXListMoneyInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXListMoneyInBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view before the cast.
    return (ActivityXListMoneyInBinding)bind(component, view, R.layout.activity_x_list_money_in);
  }
}
