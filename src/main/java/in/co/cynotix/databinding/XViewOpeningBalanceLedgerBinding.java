/*
 * Exposes the two text views of the opening-balance ledger row and holds two bindable variables,
 * the ledger adapter and the ledger party record. The setters are abstract and implemented by the
 * concrete subclass, which fills the protected fields the getters here return. The static inflate
 * and bind methods resolve R.layout.x_view_opening_balance_ledger, and the overloads without a
 * component use DataBindingUtil's default one.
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

public abstract class XViewOpeningBalanceLedgerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvType;

  /**
   * Unlike the money-out row there is no click listener variable, so this row has no bound tap
   * action.
   */
  @Bindable
  protected XLedgerPartyAdapter mAdapter;

  @Bindable
  protected XLedgerPartyModel mData;

  /**
   * Only stores the view references the subclass has already located.
   */
  public XViewOpeningBalanceLedgerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDetails, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetails = tvDetails;
    this.tvType = tvType;
  }

  public abstract void setAdapter(@Nullable XLedgerPartyAdapter adapter);

  @Nullable
  public XLedgerPartyAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable XLedgerPartyModel data);

  @Nullable
  public XLedgerPartyModel getData() {
    return mData;
  }

  @NonNull
  public static XViewOpeningBalanceLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XViewOpeningBalanceLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XViewOpeningBalanceLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attach, so the returned root is detached and carries no
    // parent layout params.
    return ViewDataBinding.<XViewOpeningBalanceLedgerBinding>inflateInternal(inflater, R.layout.x_view_opening_balance_ledger, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static XViewOpeningBalanceLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<XViewOpeningBalanceLedgerBinding>inflateInternal(inflater, R.layout.x_view_opening_balance_ledger, root, attachToRoot, bindingComponent);
  }

  public static XViewOpeningBalanceLedgerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XViewOpeningBalanceLedgerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for an already-inflated view by this layout id and narrows it to this
    // type.
    return (XViewOpeningBalanceLedgerBinding)bind(bindingComponent, view, R.layout.x_view_opening_balance_ledger);
  }
}
