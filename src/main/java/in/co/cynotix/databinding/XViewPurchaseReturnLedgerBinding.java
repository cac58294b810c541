/*
 * Declares the binding type for the x_view_purchase_return_ledger layout. It uses the same
 * XLedgerPartyModel, XLedgerPartyAdapter and XLedgerPartyAdapterListener types as
 * XViewPurchaseLedgerBindingImpl. Static inflate and bind methods resolve the layout id and fall
 * back to the default binding component when none is given. The getters return the protected
 * @Bindable fields, and a subclass must implement the setters to store a value and schedule a
 * rebind.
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

public abstract class XViewPurchaseReturnLedgerBinding extends ViewDataBinding {
  @NonNull
  public static XViewPurchaseReturnLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component with no parent view, so attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XViewPurchaseReturnLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<XViewPurchaseReturnLedgerBinding>inflateInternal(inflater, R.layout.x_view_purchase_return_ledger, null, false, component);
  }

  @NonNull
  public static XViewPurchaseReturnLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot are passed through unchanged, so the caller decides whether the
    // inflated view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XViewPurchaseReturnLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XViewPurchaseReturnLedgerBinding>inflateInternal(inflater, R.layout.x_view_purchase_return_ledger, root, attachToRoot, component);
  }

  public static XViewPurchaseReturnLedgerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XViewPurchaseReturnLedgerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (XViewPurchaseReturnLedgerBinding)bind(component, view, R.layout.x_view_purchase_return_ledger);
  }

  @Nullable
  public XLedgerPartyAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable XLedgerPartyAdapter adapter);

  @Nullable
  public XLedgerPartyAdapterListener getClickListener() {
    return mClickListener;
  }

  /**
   * A concrete subclass decides whether changing the listener alone causes views to be rewritten.
   */
  public abstract void setClickListener(@Nullable XLedgerPartyAdapterListener clickListener);

  @Nullable
  public XLedgerPartyModel getData() {
    return mData;
  }

  public abstract void setData(@Nullable XLedgerPartyModel data);

  @Bindable
  protected XLedgerPartyAdapter mAdapter;

  @Bindable
  protected XLedgerPartyAdapterListener mClickListener;

  /**
   * Held in a protected field so that subclasses read it directly when binding, while callers use
   * getData.
   */
  @Bindable
  protected XLedgerPartyModel mData;

  public XViewPurchaseReturnLedgerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The count passed here sizes the observable-field tracking inside ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
