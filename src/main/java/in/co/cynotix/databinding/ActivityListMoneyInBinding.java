/*
 * Holds typed references to the views of the money-in list screen: app bar, filter and summary
 * containers, root, action button, filter dropdown, filter fragment host, list, bin-list switch
 * icon, and amount and count texts. It also holds three bindable values: an ArrayAdapter for the
 * filter, a MoneyInAdapter for the list and a ListMoneyInVM. The getters read those values
 * directly. The setters are abstract, so a concrete subclass decides how a new value marks work
 * and triggers a rebind. The static methods inflate or bind layout activity_list_money_in.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.zagum.switchicon.SwitchIconView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.MoneyInAdapter;
import in.co.cynotix.ui.viewModel.ListMoneyInVM;

public abstract class ActivityListMoneyInBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final LinearLayout containerFilter;

  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final LinearLayout containerSummary;

  @NonNull
  public final ExtendedFloatingActionButton fabNewMoneyIn;

  @NonNull
  public final AppCompatAutoCompleteTextView filterDropdown;

  @NonNull
  public final FragmentContainerView fragmentFilter;

  @NonNull
  public final RecyclerView rvMoneyInList;

  @NonNull
  public final SwitchIconView swBinList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  /**
   * These three fields are written by the subclass setters and read by the getters. Each stays
   * null until its setter is called.
   */
  @Bindable
  protected ArrayAdapter mAdapterFilterMoneyInList;

  @Bindable
  protected MoneyInAdapter mAdapterMoneyIn;

  @Bindable
  protected ListMoneyInVM mVm;

  /**
   * A concrete subclass supplies the views it looked up. _localFieldCount is the number of
   * observed fields it handles in onFieldChange.
   */
  public ActivityListMoneyInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, LinearLayout containerFilter,
      CoordinatorLayout containerRoot, LinearLayout containerSummary,
      ExtendedFloatingActionButton fabNewMoneyIn, AppCompatAutoCompleteTextView filterDropdown,
      FragmentContainerView fragmentFilter, RecyclerView rvMoneyInList, SwitchIconView swBinList,
      TextView tvAmount, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerFilter = containerFilter;
    this.containerRoot = containerRoot;
    this.containerSummary = containerSummary;
    this.fabNewMoneyIn = fabNewMoneyIn;
    this.filterDropdown = filterDropdown;
    this.fragmentFilter = fragmentFilter;
    this.rvMoneyInList = rvMoneyInList;
    this.swBinList = swBinList;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ActivityListMoneyInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Like LayoutInflater, root provides layout parameters, and attachToRoot decides whether the
    // new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListMoneyInBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, so the caller adds getRoot() to the view
    // tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityListMoneyInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListMoneyInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated, and the data binding library supplies the concrete
    // binding object for it.
    return ViewDataBinding.<ActivityListMoneyInBinding>inflateInternal(inflater, R.layout.activity_list_money_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityListMoneyInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListMoneyInBinding>inflateInternal(inflater, R.layout.activity_list_money_in, null, false, component);
  }

  @Deprecated
  public static ActivityListMoneyInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityListMoneyInBinding)bind(component, view, R.layout.activity_list_money_in);
  }

  @Nullable
  public ArrayAdapter getAdapterFilterMoneyInList() {
    return mAdapterFilterMoneyInList;
  }

  @Nullable
  public MoneyInAdapter getAdapterMoneyIn() {
    return mAdapterMoneyIn;
  }

  @Nullable
  public ListMoneyInVM getVm() {
    return mVm;
  }

  /**
   * Implementations are expected to store the value in mAdapterFilterMoneyInList so that
   * getAdapterFilterMoneyInList returns it.
   */
  public abstract void setAdapterFilterMoneyInList(@Nullable ArrayAdapter adapterFilterMoneyInList);

  public abstract void setAdapterMoneyIn(@Nullable MoneyInAdapter adapterMoneyIn);

  /**
   * The view model is stored in mVm and read back by getVm. Null is accepted.
   */
  public abstract void setVm(@Nullable ListMoneyInVM vm);
}
