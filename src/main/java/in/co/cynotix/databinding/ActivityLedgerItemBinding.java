/*
 * Abstract data-binding class for the activity_ledger_item layout. It holds the secondary app-bar
 * binding, a summary container, a linear progress indicator, the ledger RecyclerView and two text
 * views, plus bindable LedgerItemPagingAdapter and LedgerItemVM variables. Its inflate and bind
 * methods pass R.layout.activity_ledger_item to ViewDataBinding, and its abstract setters leave
 * storage of mAdapter and mVm to a subclass.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.LedgerItemPagingAdapter;
import in.co.cynotix.ui.viewModel.LedgerItemVM;

public abstract class ActivityLedgerItemBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final LinearLayout containerSummary;

  @NonNull
  public final LinearProgressIndicator loadingProgress;

  @NonNull
  public final RecyclerView rvItemLedger;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemStock;

  /**
   * Backing field for setAdapter and getAdapter. It stays null until a paging adapter is set.
   */
  @Bindable
  protected LedgerItemPagingAdapter mAdapter;

  @Bindable
  protected LedgerItemVM mVm;

  /**
   * Views arrive already located by the base class. Each is stored unchanged, in the same order as
   * the parameter list.
   */
  public ActivityLedgerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, LinearLayout containerSummary,
      LinearProgressIndicator loadingProgress, RecyclerView rvItemLedger, TextView tvItemName,
      TextView tvItemStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerSummary = containerSummary;
    this.loadingProgress = loadingProgress;
    this.rvItemLedger = rvItemLedger;
    this.tvItemName = tvItemName;
    this.tvItemStock = tvItemStock;
  }

  /**
   * Set the adapter and view model after inflate or bind so the layout's expressions can use them.
   * Null is accepted to clear either one.
   */
  public abstract void setAdapter(@Nullable LedgerItemPagingAdapter adapter);

  public abstract void setVm(@Nullable LedgerItemVM vm);

  @Nullable
  public LedgerItemPagingAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public LedgerItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLedgerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLedgerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLedgerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_ledger_item under root. With attachToRoot true, the new view is
    // also added to root.
    return ViewDataBinding.<ActivityLedgerItemBinding>inflateInternal(inflater, R.layout.activity_ledger_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLedgerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the result is detached, and the caller must attach
    // binding.getRoot().
    return ViewDataBinding.<ActivityLedgerItemBinding>inflateInternal(inflater, R.layout.activity_ledger_item, null, false, component);
  }

  public static ActivityLedgerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLedgerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that already exist from this layout. The cast narrows the base method's
    // ViewDataBinding result.
    return (ActivityLedgerItemBinding)bind(component, view, R.layout.activity_ledger_item);
  }
}
