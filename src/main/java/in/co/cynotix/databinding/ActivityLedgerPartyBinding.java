/*
 * Declares the views and bindable variables of the party ledger layout, plus the static factories
 * that inflate or bind it. Each view field is final and comes from a subclass's constructor. The
 * paging adapter and the view model live in protected @Bindable fields that only the abstract
 * setters write. Every factory ends in inflateInternal or bind with the activity_ledger_party
 * layout, and uses the default DataBindingComponent when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import in.co.cynotix.ui.adapter.LedgerPartyPagingAdapter;
import in.co.cynotix.ui.viewModel.LedgerPartyVM;

public abstract class ActivityLedgerPartyBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final in.co.cynotix.databinding.LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final LinearLayout containerSummary;

  @NonNull
  public final LinearProgressIndicator loadingProgress;

  @NonNull
  public final RecyclerView rvPartyLedger;

  @NonNull
  public final TextView tvPartyCredit;

  @NonNull
  public final TextView tvPartyName;

  @Bindable
  protected LedgerPartyPagingAdapter mAdapter;

  @Bindable
  protected LedgerPartyVM mVm;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The view arguments
   * arrive in this order and are stored as given.
   */
  public ActivityLedgerPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      in.co.cynotix.databinding.LayoutAppBarSecondaryBinding appBarSecondary, LinearLayout containerSummary,
      LinearProgressIndicator loadingProgress, RecyclerView rvPartyLedger, TextView tvPartyCredit,
      TextView tvPartyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerSummary = containerSummary;
    this.loadingProgress = loadingProgress;
    this.rvPartyLedger = rvPartyLedger;
    this.tvPartyCredit = tvPartyCredit;
    this.tvPartyName = tvPartyName;
  }

  /**
   * A subclass stores the adapter in mAdapter; the matching getter only reads that field back.
   */
  public abstract void setAdapter(@Nullable LedgerPartyPagingAdapter adapter);

  @Nullable
  public LedgerPartyPagingAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Like setAdapter, a subclass stores the view model in mVm, which getVm returns.
   */
  public abstract void setVm(@Nullable LedgerPartyVM vm);

  @Nullable
  public LedgerPartyVM getVm() {
    return mVm;
  }

  /**
   * Uses the default component. attachToRoot has the usual LayoutInflater meaning: when true, the
   * new view is added to root.
   */
  @NonNull
  public static ActivityLedgerPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLedgerPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLedgerPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal is asked for the activity_ledger_party layout, whose
    // binding is this type.
    return (ActivityLedgerPartyBinding)inflateInternal(inflater, in.co.cynotix.R.layout.activity_ledger_party, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLedgerPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the form above with a null parent and attachToRoot false.
    return (ActivityLedgerPartyBinding)inflateInternal(inflater, in.co.cynotix.R.layout.activity_ledger_party, null, false, bindingComponent);
  }

  /**
   * Binds a view of this layout that is already inflated instead of inflating a new one.
   */
  public static ActivityLedgerPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLedgerPartyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityLedgerPartyBinding)bind(bindingComponent, view, in.co.cynotix.R.layout.activity_ledger_party);
  }
}
