/*
 * Exposes the four text views of the money-out ledger row layout as public fields and holds three
 * bindable row variables: the ledger adapter, the click listener and the ledger party record. The
 * setters are abstract, so a concrete subclass decides how a new value is stored and turned into
 * text; the getters here only return the protected fields that the subclass fills. The static
 * inflate and bind methods are the entry points: each resolves R.layout.x_view_money_out_ledger
 * and falls back to DataBindingUtil's default binding component when none is given.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;
import in.co.cynotix.xapp.data.remote.model.XLedgerPartyModel;
import in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter;
import in.co.cynotix.xapp.view.listener.XLedgerPartyAdapterListener;

public abstract class XViewMoneyOutLedgerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvTxnMode;

  /**
   * Read by the concrete subclass when it builds the row text; while it is null every label is
   * written as null, even when mData is set.
   */
  @Bindable
  protected XLedgerPartyAdapter mAdapter;

  @Bindable
  protected XLedgerPartyAdapterListener mClickListener;

  @Bindable
  protected XLedgerPartyModel mData;

  /**
   * Only stores the view references the subclass has already located; the local field count is
   * handed straight to the base class.
   */
  public XViewMoneyOutLedgerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCreator, TextView tvDetails, TextView tvInvoiceAmount, TextView tvTxnMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreator = tvCreator;
    this.tvDetails = tvDetails;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvTxnMode = tvTxnMode;
  }

  public abstract void setAdapter(@Nullable XLedgerPartyAdapter adapter);

  @Nullable
  public XLedgerPartyAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClickListener(@Nullable XLedgerPartyAdapterListener clickListener);

  @Nullable
  public XLedgerPartyAdapterListener getClickListener() {
    return mClickListener;
  }

  public abstract void setData(@Nullable XLedgerPartyModel data);

  @Nullable
  public XLedgerPartyModel getData() {
    return mData;
  }

  @NonNull
  public static XViewMoneyOutLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XViewMoneyOutLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XViewMoneyOutLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attach, so the returned root is detached and carries no
    // parent layout params.
    return ViewDataBinding.<XViewMoneyOutLedgerBinding>inflateInternal(inflater, R.layout.x_view_money_out_ledger, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static XViewMoneyOutLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<XViewMoneyOutLedgerBinding>inflateInternal(inflater, R.layout.x_view_money_out_ledger, root, attachToRoot, bindingComponent);
  }

  public static XViewMoneyOutLedgerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XViewMoneyOutLedgerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for an already-inflated view by this layout id and narrows it to this
    // type.
    return (XViewMoneyOutLedgerBinding)bind(bindingComponent, view, R.layout.x_view_money_out_ledger);
  }
}
