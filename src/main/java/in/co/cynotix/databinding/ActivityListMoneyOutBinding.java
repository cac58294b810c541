/*
 * Declares the money-out list screen's binding: final references to the laid-out views, the three
 * bindable variables and static factories for creating the binding. The inflate and bind methods
 * supply the layout resource activity_list_money_out and a component, and leave construction to
 * ViewDataBinding. The setters are abstract, so a subclass decides how a new value marks views for
 * refresh. The getters return the last value stored, which may be null.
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
import in.co.cynotix.ui.adapter.MoneyOutAdapter;
import in.co.cynotix.ui.viewModel.ListMoneyOutVM;

/**
 * Fields are final and filled once by the constructor, so the view references never change for the
 * life of the binding.
 */
public abstract class ActivityListMoneyOutBinding extends ViewDataBinding {
  /**
   * Holds the included app bar's own binding, not a view, so the app bar's variables and views are
   * reached through it.
   */
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final LinearLayout containerFilter;

  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final LinearLayout containerSummary;

  @NonNull
  public final ExtendedFloatingActionButton fabNewMoneyOut;

  @NonNull
  public final AppCompatAutoCompleteTextView filterDropdown;

  @NonNull
  public final FragmentContainerView fragmentFilter;

  @NonNull
  public final RecyclerView rvMoneyOutList;

  @NonNull
  public final SwitchIconView swBinList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  /**
   * Written by the subclass setters, which also mark the binding dirty; the getters below return
   * these fields directly.
   */
  @Bindable
  protected ArrayAdapter mAdapterFilterMoneyOutList;

  @Bindable
  protected MoneyOutAdapter mAdapterMoneyOut;

  @Bindable
  protected ListMoneyOutVM mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observed sources the subclass registers; each
   * view is handed in already cast from the mapped bindings array.
   */
  public ActivityListMoneyOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, LinearLayout containerFilter,
      CoordinatorLayout containerRoot, LinearLayout containerSummary,
      ExtendedFloatingActionButton fabNewMoneyOut, AppCompatAutoCompleteTextView filterDropdown,
      FragmentContainerView fragmentFilter, RecyclerView rvMoneyOutList, SwitchIconView swBinList,
      TextView tvAmount, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerFilter = containerFilter;
    this.containerRoot = containerRoot;
    this.containerSummary = containerSummary;
    this.fabNewMoneyOut = fabNewMoneyOut;
    this.filterDropdown = filterDropdown;
    this.fragmentFilter = fragmentFilter;
    this.rvMoneyOutList = rvMoneyOutList;
    this.swBinList = swBinList;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ActivityListMoneyOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so binding adapters come from whatever component DataBindingUtil
    // has been set to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListMoneyOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from activity_list_money_out instead of inflating a new
   * one.
   */
  public static ActivityListMoneyOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variants that take an explicit component; the overloads above delegate to them with the
   * default one.
   */
  @Deprecated
  @NonNull
  public static ActivityListMoneyOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListMoneyOutBinding>inflateInternal(inflater, R.layout.activity_list_money_out, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityListMoneyOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityListMoneyOutBinding>inflateInternal(inflater, R.layout.activity_list_money_out, null, false, component);
  }

  @Deprecated
  public static ActivityListMoneyOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (ActivityListMoneyOutBinding)bind(component, view, R.layout.activity_list_money_out);
  }

  @Nullable
  public ArrayAdapter getAdapterFilterMoneyOutList() {
    return mAdapterFilterMoneyOutList;
  }

  /**
   * Implementations store the adapter and schedule a rebind; the dropdown receives it on the next
   * executeBindings pass.
   */
  public abstract void setAdapterFilterMoneyOutList(@Nullable ArrayAdapter adapterFilterMoneyOutList);

  @Nullable
  public MoneyOutAdapter getAdapterMoneyOut() {
    return mAdapterMoneyOut;
  }

  public abstract void setAdapterMoneyOut(@Nullable MoneyOutAdapter adapterMoneyOut);

  @Nullable
  public ListMoneyOutVM getVm() {
    return mVm;
  }

  /**
   * Implementations store the view model and mark its LiveData fields for re-reading and
   * re-observing on the next pass.
   */
  public abstract void setVm(@Nullable ListMoneyOutVM vm);
}
