/*
 * Declares the binding type for the sale ledger row layout. It takes the same model, listener and
 * adapter types as the purchase return ledger row: XLedgerPartyModel, XLedgerPartyAdapterListener
 * and XLedgerPartyAdapter. A concrete subclass implements the three setters, and the getters
 * return the stored fields. Every inflate or bind overload resolves to
 * R.layout.x_view_sale_ledger.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;
import in.co.cynotix.xapp.data.remote.model.XLedgerPartyModel;
import in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter;
import in.co.cynotix.xapp.view.listener.XLedgerPartyAdapterListener;

public abstract class XViewSaleLedgerBinding extends ViewDataBinding {
  /**
   * mData, mClickListener and mAdapter start as null and are set by the subclass setters. The
   * getters return them unchanged.
   */
  @Bindable
  protected XLedgerPartyModel mData;

  @Bindable
  protected XLedgerPartyAdapterListener mClickListener;

  @Bindable
  protected XLedgerPartyAdapter mAdapter;

  /**
   * No view fields are taken, so the base class only records the component, the root and the
   * observed-field count.
   */
  public XViewSaleLedgerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable XLedgerPartyModel data);

  public abstract void setClickListener(@Nullable XLedgerPartyAdapterListener clickListener);

  public abstract void setAdapter(@Nullable XLedgerPartyAdapter adapter);

  @Nullable
  public XLedgerPartyModel getData() {
    return mData;
  }

  @Nullable
  public XLedgerPartyAdapterListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public XLedgerPartyAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static XViewSaleLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root serves only as a source of layout parameters. With true, the
    // row is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XViewSaleLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static XViewSaleLedgerBinding bind(@NonNull View view) {
    // Uses the default binding component. The cast in the two-argument form requires the view to
    // come from x_view_sale_ledger.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XViewSaleLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XViewSaleLedgerBinding>inflateInternal(inflater, R.layout.x_view_sale_ledger, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static XViewSaleLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root layout parameters are not applied until it is
    // added to a parent.
    return ViewDataBinding.<XViewSaleLedgerBinding>inflateInternal(inflater, R.layout.x_view_sale_ledger, null, false, component);
  }

  @Deprecated
  public static XViewSaleLedgerBinding bind(@NonNull View view, @Nullable Object component) {
    return (XViewSaleLedgerBinding)bind(component, view, R.layout.x_view_sale_ledger);
  }
}
