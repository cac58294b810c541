/*
 * Typed handle over the x_view_money_in_ledger layout. It exposes four text views and keeps three
 * bindable variables: an XLedgerPartyAdapterListener, an XLedgerPartyModel and an
 * XLedgerPartyAdapter. XViewMoneyInLedgerBindingImpl supplies the abstract setters and turns them
 * into text and click behaviour. Callers get an instance from the inflate overloads or bind, all
 * keyed to R.layout.x_view_money_in_ledger. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;
import in.co.cynotix.xapp.data.remote.model.XLedgerPartyModel;
import in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter;
import in.co.cynotix.xapp.view.listener.XLedgerPartyAdapterListener;

public abstract class XViewMoneyInLedgerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvTxnMode;

  /**
   * Set through the abstract setters. In XViewMoneyInLedgerBindingImpl each setter writes its
   * field, marks a dirty bit and requests a rebind, so these are null until set.
   */
  @Bindable
  protected XLedgerPartyAdapterListener mClickListener;

  @Bindable
  protected XLedgerPartyModel mData;

  @Bindable
  protected XLedgerPartyAdapter mAdapter;

  /**
   * XViewMoneyInLedgerBindingImpl passes binding slots 8, 6, 5 and 7, in that order, for
   * tvCreator, tvDetails, tvInvoiceAmount and tvTxnMode; unlike XViewMoneyInBinding there is no
   * party-name view here.
   */
  public XViewMoneyInLedgerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCreator, TextView tvDetails, TextView tvInvoiceAmount, TextView tvTxnMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreator = tvCreator;
    this.tvDetails = tvDetails;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvTxnMode = tvTxnMode;
  }

  public abstract void setClickListener(@Nullable XLedgerPartyAdapterListener clickListener);

  @Nullable
  public XLedgerPartyAdapterListener getClickListener() {
    return mClickListener;
  }

  /**
   * The implementation also notifies property id 58 so observers of this binding see the change.
   */
  public abstract void setData(@Nullable XLedgerPartyModel data);

  @Nullable
  public XLedgerPartyModel getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable XLedgerPartyAdapter adapter);

  @Nullable
  public XLedgerPartyAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static XViewMoneyInLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, producing a detached tree with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XViewMoneyInLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XViewMoneyInLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates x_view_money_in_ledger against root. With attachToRoot false, root only shapes the
    // layout parameters.
    return ViewDataBinding.<XViewMoneyInLedgerBinding>inflateInternal(inflater, R.layout.x_view_money_in_ledger, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static XViewMoneyInLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<XViewMoneyInLedgerBinding>inflateInternal(inflater, R.layout.x_view_money_in_ledger, null, false, bindingComponent);
  }

  public static XViewMoneyInLedgerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XViewMoneyInLedgerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from x_view_money_in_ledger.
    return (XViewMoneyInLedgerBinding)bind(bindingComponent, view, R.layout.x_view_money_in_ledger);
  }
}
