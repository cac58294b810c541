/*
 * Gives typed access to the views of the activity_x_list_settlements layout, including two radio
 * buttons and a list. It also holds two bindable variables, an XPaymentsAdapter and an
 * XListPaymentsViewModel. Both setters are abstract, so the subclass decides what happens to each
 * value; the getters only return the stored fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_x_list_settlements, and every bind
 * overload ends in ViewDataBinding.bind. Each uses DataBindingUtil's default component when none
 * is given.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.co.cynotix.R;
import in.co.cynotix.xapp.view.adapter.XPaymentsAdapter;
import in.co.cynotix.xapp.viewModel.XListPaymentsViewModel;

public abstract class ActivityXListSettlementsBinding extends ViewDataBinding {
  /**
   * Binding object of the included app bar layout rather than a plain view.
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
  public final RadioButton rbPaymentList;

  @NonNull
  public final RadioButton rbSettlementList;

  @NonNull
  public final RecyclerView rvSettlementList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  /**
   * Written by the subclass's setAdapterSettlements; it is null until set.
   */
  @Bindable
  protected XPaymentsAdapter mAdapterSettlements;

  /**
   * Written by the subclass's setViewModel; it is null until set, so getViewModel may return null.
   */
  @Bindable
  protected XListPaymentsViewModel mViewModel;

  /**
   * Stores each already located view unchanged in its final field. containerRoot is the second
   * view argument here, so callers must follow this parameter order exactly.
   */
  public ActivityXListSettlementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, CoordinatorLayout containerRoot,
      LinearLayout containerSummary, LinearLayout containerTop,
      AppCompatAutoCompleteTextView ddFromDate, AppCompatAutoCompleteTextView ddTimeFilter,
      AppCompatAutoCompleteTextView ddToDate, RadioButton rbPaymentList,
      RadioButton rbSettlementList, RecyclerView rvSettlementList, TextView tvAmount,
      TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerRoot = containerRoot;
    this.containerSummary = containerSummary;
    this.containerTop = containerTop;
    this.ddFromDate = ddFromDate;
    this.ddTimeFilter = ddTimeFilter;
    this.ddToDate = ddToDate;
    this.rbPaymentList = rbPaymentList;
    this.rbSettlementList = rbSettlementList;
    this.rvSettlementList = rvSettlementList;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
  }

  /**
   * Abstract, so whether a new adapter triggers a rebind depends on the subclass.
   */
  public abstract void setAdapterSettlements(@Nullable XPaymentsAdapter adapterSettlements);

  @Nullable
  public XPaymentsAdapter getAdapterSettlements() {
    return mAdapterSettlements;
  }

  /**
   * Abstract; the subclass alone decides whether storing a view model has any further effect.
   */
  public abstract void setViewModel(@Nullable XListPaymentsViewModel viewModel);

  @Nullable
  public XListPaymentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityXListSettlementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXListSettlementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXListSettlementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<ActivityXListSettlementsBinding>inflateInternal(inflater, R.layout.activity_x_list_settlements, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityXListSettlementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Common end point of the inflate overloads; root and attachToRoot go straight to the
    // inflater.
    return ViewDataBinding.<ActivityXListSettlementsBinding>inflateInternal(inflater, R.layout.activity_x_list_settlements, root, attachToRoot, bindingComponent);
  }

  public static ActivityXListSettlementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXListSettlementsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that already holds this layout instead of inflating a new one, and casts the
    // result to this type.
    return (ActivityXListSettlementsBinding)bind(bindingComponent, view, R.layout.activity_x_list_settlements);
  }
}
