/*
 * Declares the binding type for the sale row layout. It holds an XSale, a sale listener and an
 * XSaleAdapter as bindable values, which a concrete subclass sets and binds. It exposes no view
 * fields. The inflate and bind overloads all resolve to R.layout.x_view_sale, and the short forms
 * supply DataBindingUtil.getDefaultComponent().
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
import in.co.cynotix.xapp.data.remote.model.XSale;
import in.co.cynotix.xapp.view.adapter.XSaleAdapter;
import in.co.cynotix.xapp.view.listener.XSaleAdapterListener;

public abstract class XViewSaleBinding extends ViewDataBinding {
  @Bindable
  protected XSale mData;

  @Bindable
  protected XSaleAdapterListener mClickListener;

  @Bindable
  protected XSaleAdapter mAdapter;

  /**
   * Only the base state is set up here. No views are captured, so row views are reached through
   * the root or through the subclass.
   */
  public XViewSaleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable XSale data);

  public abstract void setClickListener(@Nullable XSaleAdapterListener clickListener);

  public abstract void setAdapter(@Nullable XSaleAdapter adapter);

  /**
   * Returns the model last stored by the subclass setData, or null before the first call.
   */
  @Nullable
  public XSale getData() {
    return mData;
  }

  @Nullable
  public XSaleAdapterListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public XSaleAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static XViewSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent, the row is inflated detached and its root layout parameters are not applied.
   */
  @NonNull
  public static XViewSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static XViewSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XViewSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XViewSaleBinding>inflateInternal(inflater, R.layout.x_view_sale, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static XViewSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<XViewSaleBinding>inflateInternal(inflater, R.layout.x_view_sale, null, false, component);
  }

  @Deprecated
  public static XViewSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from x_view_sale, the layout id given to the base bind.
    return (XViewSaleBinding)bind(component, view, R.layout.x_view_sale);
  }
}
