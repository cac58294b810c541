/*
 * Declares the typed view fields and bindable state for the expense list layout, plus the static
 * ways to create it. The inflate overloads without a component fall back to DataBindingUtil's
 * default component and all end in inflateInternal with R.layout.activity_list_expense. The bind
 * overloads attach to an already inflated view of that layout. A subclass supplies setVm and
 * setAdapterExpense, which must store into mVm and mAdapterExpense for the getters to return them.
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
import in.co.cynotix.ui.adapter.ExpenseAdapter;
import in.co.cynotix.ui.viewModel.ListExpenseVM;

public abstract class ActivityListExpenseBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final LinearLayout containerSummary;

  @NonNull
  public final ExtendedFloatingActionButton fabNewExpense;

  @NonNull
  public final FragmentContainerView fragmentFilter;

  @NonNull
  public final RecyclerView rvExpenseList;

  @NonNull
  public final SwitchIconView swBinList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  /**
   * Read back by getVm; the subclass's setVm writes it and marks the view model bindings stale.
   */
  @Bindable
  protected ListExpenseVM mVm;

  /**
   * Read back by getAdapterExpense; written by the subclass's setAdapterExpense.
   */
  @Bindable
  protected ExpenseAdapter mAdapterExpense;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the views
   * arrive already cast from its bindings array.
   */
  public ActivityListExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, CoordinatorLayout containerRoot,
      LinearLayout containerSummary, ExtendedFloatingActionButton fabNewExpense,
      FragmentContainerView fragmentFilter, RecyclerView rvExpenseList, SwitchIconView swBinList,
      TextView tvAmount, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerRoot = containerRoot;
    this.containerSummary = containerSummary;
    this.fabNewExpense = fabNewExpense;
    this.fragmentFilter = fragmentFilter;
    this.rvExpenseList = rvExpenseList;
    this.swBinList = swBinList;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind, so the views change on
   * the next binding pass rather than at once.
   */
  public abstract void setVm(@Nullable ListExpenseVM vm);

  @Nullable
  public ListExpenseVM getVm() {
    return mVm;
  }

  public abstract void setAdapterExpense(@Nullable ExpenseAdapter adapterExpense);

  @Nullable
  public ExpenseAdapter getAdapterExpense() {
    return mAdapterExpense;
  }

  @NonNull
  public static ActivityListExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityListExpenseBinding>inflateInternal(inflater, R.layout.activity_list_expense, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityListExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListExpenseBinding>inflateInternal(inflater, R.layout.activity_list_expense, root, attachToRoot, component);
  }

  public static ActivityListExpenseBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListExpenseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityListExpenseBinding)bind(component, view, R.layout.activity_list_expense);
  }
}
