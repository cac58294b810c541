/*
 * Gives typed access to the views of the activity_x_list_sale layout and to one bindable variable,
 * the XSaleAdapter for the invoice list. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_x_list_sale. Every bind overload ends in
 * ViewDataBinding.bind on an already inflated view. Both take DataBindingUtil's default component
 * when none is passed. The abstract setAdapter leaves it to the subclass to decide how a new
 * adapter reaches the list; this class only keeps the last value in mAdapter.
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
import in.co.cynotix.xapp.view.adapter.XSaleAdapter;

public abstract class ActivityXListSaleBinding extends ViewDataBinding {
  /**
   * Binding object of the included app bar layout rather than a plain view; the app bar's own
   * views are reached through it.
   */
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final LinearLayout containerCustomDateFilter;

  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final LinearLayout containerSummary;

  @NonNull
  public final AppCompatAutoCompleteTextView ddFromDate;

  @NonNull
  public final AppCompatAutoCompleteTextView ddTimeFilter;

  @NonNull
  public final AppCompatAutoCompleteTextView ddToDate;

  @NonNull
  public final ExtendedFloatingActionButton fabNewInvoice;

  @NonNull
  public final RecyclerView rvInvoiceList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  /**
   * Bindable variable written by the subclass's setAdapter; it stays null until an adapter is set,
   * so getAdapter may return null.
   */
  @Bindable
  protected XSaleAdapter mAdapter;

  /**
   * Receives views the subclass has already located and stores each argument unchanged in its
   * matching final field, so callers must keep this argument order. _localFieldCount goes to the
   * base class as the number of observed local fields.
   */
  public ActivityXListSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, LinearLayout containerCustomDateFilter,
      CoordinatorLayout containerRoot, LinearLayout containerSummary,
      AppCompatAutoCompleteTextView ddFromDate, AppCompatAutoCompleteTextView ddTimeFilter,
      AppCompatAutoCompleteTextView ddToDate, ExtendedFloatingActionButton fabNewInvoice,
      RecyclerView rvInvoiceList, TextView tvAmount, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerCustomDateFilter = containerCustomDateFilter;
    this.containerRoot = containerRoot;
    this.containerSummary = containerSummary;
    this.ddFromDate = ddFromDate;
    this.ddTimeFilter = ddTimeFilter;
    this.ddToDate = ddToDate;
    this.fabNewInvoice = fabNewInvoice;
    this.rvInvoiceList = rvInvoiceList;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
  }

  public abstract void setAdapter(@Nullable XSaleAdapter adapter);

  @Nullable
  public XSaleAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityXListSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXListSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXListSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityXListSaleBinding>inflateInternal(inflater, R.layout.activity_x_list_sale, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityXListSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Common end point of the inflate overloads; root and attachToRoot are passed straight to the
    // inflater.
    return ViewDataBinding.<ActivityXListSaleBinding>inflateInternal(inflater, R.layout.activity_x_list_sale, root, attachToRoot, bindingComponent);
  }

  public static ActivityXListSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXListSaleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that already holds this layout instead of inflating a new one, and casts the
    // result to this type.
    return (ActivityXListSaleBinding)bind(bindingComponent, view, R.layout.activity_x_list_sale);
  }
}
