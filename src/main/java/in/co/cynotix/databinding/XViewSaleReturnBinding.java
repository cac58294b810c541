/*
 * Declares the binding for the x_view_sale_return layout. It holds the adapter, click listener and
 * sale-return record a row shows and exposes them through getters. Storing them and scheduling a
 * rebind are left to a concrete subclass through the three abstract setters. The static inflate
 * and bind methods create an instance or attach one to an existing view, using DataBindingUtil's
 * default component when none is given.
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
import in.co.cynotix.xapp.data.remote.model.XSaleReturn;
import in.co.cynotix.xapp.view.adapter.XSaleReturnAdapter;
import in.co.cynotix.xapp.view.listener.XSaleReturnAdapterListener;

public abstract class XViewSaleReturnBinding extends ViewDataBinding {
  /**
   * The bindable fields are what a subclass reads when it refreshes views. Each getter returns
   * whatever the last setter stored, which is null until a value is set.
   */
  @Bindable
  protected XSaleReturnAdapter mAdapter;

  @Bindable
  protected XSaleReturnAdapterListener mClickListener;

  @Bindable
  protected XSaleReturn mData;

  public XViewSaleReturnBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    // localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public XSaleReturnAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public XSaleReturnAdapterListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public XSaleReturn getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable XSaleReturnAdapter adapter);

  public abstract void setClickListener(@Nullable XSaleReturnAdapterListener clickListener);

  public abstract void setData(@Nullable XSaleReturn data);

  @NonNull
  public static XViewSaleReturnBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the row's top view and
    // does not receive it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XViewSaleReturnBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<XViewSaleReturnBinding>inflateInternal(inflater, R.layout.x_view_sale_return, root, attachToRoot, component);
  }

  @NonNull
  public static XViewSaleReturnBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passes no parent, so the top view's layout parameters are not resolved against any container
    // and the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XViewSaleReturnBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<XViewSaleReturnBinding>inflateInternal(inflater, R.layout.x_view_sale_return, null, false, component);
  }

  public static XViewSaleReturnBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XViewSaleReturnBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The layout id tells bind which layout the view came from, so the result can be cast to this
    // binding type.
    return (XViewSaleReturnBinding)bind(component, view, R.layout.x_view_sale_return);
  }
}
