/*
 * Declares the typed handle for the sale-return list layout: each final field holds one view or
 * the included app-bar binding, and the constructor fills each of them once. Two bindable slots
 * hold the adapter and the view model. The static inflate and bind methods pass
 * R.layout.activity_list_sale_return to ViewDataBinding, which builds the concrete subclass; the
 * short overloads only supply DataBindingUtil's default component. The setters are abstract, so
 * storing a value and scheduling a rebind are left to that subclass.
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
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.zagum.switchicon.SwitchIconView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.SaleReturnAdapter;
import in.co.cynotix.ui.viewModel.ListSaleReturnVM;

public abstract class ActivityListSaleReturnBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final LinearLayout containerSummary;

  @NonNull
  public final ExtendedFloatingActionButton fabNew;

  @NonNull
  public final FragmentContainerView fragmentFilter;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwitchIconView swBinList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  /**
   * getAdapterSaleReturn reads this back. Only the subclass's setter writes it, and that setter
   * also marks it dirty for the next binding pass.
   */
  @Bindable
  protected SaleReturnAdapter mAdapterSaleReturn;

  /**
   * The view model whose totals fill the summary text views. While it is null, those views get
   * null text on each pass.
   */
  @Bindable
  protected ListSaleReturnVM mVm;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks and goes unchanged to
   * ViewDataBinding. The view arguments arrive already located in the inflated tree.
   */
  public ActivityListSaleReturnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAppBarSecondaryBinding appBarSecondary,
      CoordinatorLayout containerRoot, LinearLayout containerSummary,
      ExtendedFloatingActionButton fabNew, FragmentContainerView fragmentFilter,
      RecyclerView rvList, SwitchIconView swBinList, TextView tvAmount, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerRoot = containerRoot;
    this.containerSummary = containerSummary;
    this.fabNew = fabNew;
    this.fragmentFilter = fragmentFilter;
    this.rvList = rvList;
    this.swBinList = swBinList;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
  }

  /**
   * Implementations store the adapter and request a rebind. The RecyclerView only receives it on
   * the next executeBindings, not at once.
   */
  public abstract void setAdapterSaleReturn(@Nullable SaleReturnAdapter adapterSaleReturn);

  @Nullable
  public SaleReturnAdapter getAdapterSaleReturn() {
    return mAdapterSaleReturn;
  }

  public abstract void setVm(@Nullable ListSaleReturnVM vm);

  @Nullable
  public ListSaleReturnVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityListSaleReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached.
   */
  @NonNull
  public static ActivityListSaleReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an already inflated activity_list_sale_return layout.
   */
  public static ActivityListSaleReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListSaleReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListSaleReturnBinding>inflateInternal(inflater, R.layout.activity_list_sale_return, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityListSaleReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListSaleReturnBinding>inflateInternal(inflater, R.layout.activity_list_sale_return, null, false, component);
  }

  @Deprecated
  public static ActivityListSaleReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for this view, and the result is then
    // cast to this type.
    return (ActivityListSaleReturnBinding)bind(component, view, R.layout.activity_list_sale_return);
  }
}
