/*
 * Binds the x_view_purchase layout to one purchase entry. It keeps no view references of its own,
 * only the purchase data, an adapter and a click listener as bindable values. A concrete subclass,
 * obtained through inflate or bind, implements the setters, and the getters return the stored
 * fields. The public shortcuts pass the default binding component to deprecated overloads that
 * carry the layout id.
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
import in.co.cynotix.xapp.data.remote.model.XPurchase;
import in.co.cynotix.xapp.view.adapter.XPurchaseAdapter;
import in.co.cynotix.xapp.view.listener.XPurchaseAdapterListener;

/**
 * Since no view fields are declared, the inflated views are reached through getRoot of
 * ViewDataBinding.
 */
public abstract class XViewPurchaseBinding extends ViewDataBinding {
  /**
   * Each field starts as null, and only a setter call gives it a value for the getter to return.
   */
  @Bindable
  protected XPurchaseAdapter mAdapter;

  @Bindable
  protected XPurchaseAdapterListener mClickListener;

  @Bindable
  protected XPurchase mData;

  public XViewPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable XPurchaseAdapter adapter);

  public abstract void setClickListener(@Nullable XPurchaseAdapterListener clickListener);

  public abstract void setData(@Nullable XPurchase data);

  @Nullable
  public XPurchaseAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public XPurchaseAdapterListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public XPurchase getData() {
    return mData;
  }

  @NonNull
  public static XViewPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, which leaves placing getRoot in a container
   * to the caller.
   */
  @NonNull
  public static XViewPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static XViewPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XViewPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XViewPurchaseBinding>inflateInternal(inflater, R.layout.x_view_purchase, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static XViewPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<XViewPurchaseBinding>inflateInternal(inflater, R.layout.x_view_purchase, null, false, component);
  }

  /**
   * bind looks up the subclass for x_view_purchase, so a view from another layout breaks the cast.
   */
  @Deprecated
  public static XViewPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (XViewPurchaseBinding)bind(component, view, R.layout.x_view_purchase);
  }
}
