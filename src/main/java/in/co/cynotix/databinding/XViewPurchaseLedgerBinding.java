/*
 * Binds the x_view_purchase_ledger layout to one ledger party model. It holds that model, an
 * adapter and a click listener as bindable values, with no direct view references. Instances come
 * from inflate or bind as a concrete subclass that implements the setters, while the getters
 * return what those setters stored. The non-deprecated shortcuts supply the default binding
 * component and forward to deprecated overloads that name the layout.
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

/**
 * Views are reached only through getRoot, since no view fields exist here.
 */
public abstract class XViewPurchaseLedgerBinding extends ViewDataBinding {
  @Bindable
  protected XLedgerPartyAdapter mAdapter;

  @Bindable
  protected XLedgerPartyAdapterListener mClickListener;

  /**
   * Null until setData runs, after which getData returns it as stored.
   */
  @Bindable
  protected XLedgerPartyModel mData;

  public XViewPurchaseLedgerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable XLedgerPartyAdapter adapter);

  public abstract void setClickListener(@Nullable XLedgerPartyAdapterListener clickListener);

  public abstract void setData(@Nullable XLedgerPartyModel data);

  @Nullable
  public XLedgerPartyAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public XLedgerPartyAdapterListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public XLedgerPartyModel getData() {
    return mData;
  }

  /**
   * When root is non-null and attachToRoot is true, the inflated root is added to root as part of
   * inflation.
   */
  @NonNull
  public static XViewPurchaseLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XViewPurchaseLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static XViewPurchaseLedgerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XViewPurchaseLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XViewPurchaseLedgerBinding>inflateInternal(inflater, R.layout.x_view_purchase_ledger, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static XViewPurchaseLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<XViewPurchaseLedgerBinding>inflateInternal(inflater, R.layout.x_view_purchase_ledger, null, false, component);
  }

  /**
   * The layout id passed to bind selects the subclass, so a view inflated from a different layout
   * fails the cast.
   */
  @Deprecated
  public static XViewPurchaseLedgerBinding bind(@NonNull View view, @Nullable Object component) {
    return (XViewPurchaseLedgerBinding)bind(component, view, R.layout.x_view_purchase_ledger);
  }
}
