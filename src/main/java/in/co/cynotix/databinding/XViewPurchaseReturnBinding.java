/*
 * Declares the binding type for the x_view_purchase_return layout, pairing an XPurchaseReturn with
 * its adapter and click listener. The static factories inflate the layout or bind an existing view
 * through ViewDataBinding. The three @Bindable fields are read through plain getters, while the
 * setters are abstract so that a concrete subclass can record the change and rebind.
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
import in.co.cynotix.xapp.data.remote.model.XPurchaseReturn;
import in.co.cynotix.xapp.view.adapter.XPurchaseReturnAdapter;
import in.co.cynotix.xapp.view.listener.XPurchaseReturnAdapterListener;

public abstract class XViewPurchaseReturnBinding extends ViewDataBinding {
  @NonNull
  public static XViewPurchaseReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component and inflates with no parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XViewPurchaseReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is typed as Object here and handed straight to inflateInternal together with
    // this layout id.
    return ViewDataBinding.<XViewPurchaseReturnBinding>inflateInternal(inflater, R.layout.x_view_purchase_return, null, false, component);
  }

  @NonNull
  public static XViewPurchaseReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XViewPurchaseReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XViewPurchaseReturnBinding>inflateInternal(inflater, R.layout.x_view_purchase_return, root, attachToRoot, component);
  }

  public static XViewPurchaseReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XViewPurchaseReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast, so the view must belong to this layout.
    return (XViewPurchaseReturnBinding)bind(component, view, R.layout.x_view_purchase_return);
  }

  @Nullable
  public XPurchaseReturnAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Setters are abstract so that a subclass can pair each stored value with a dirty flag and a
   * rebind request.
   */
  public abstract void setAdapter(@Nullable XPurchaseReturnAdapter adapter);

  @Nullable
  public XPurchaseReturnAdapterListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable XPurchaseReturnAdapterListener clickListener);

  @Nullable
  public XPurchaseReturn getData() {
    return mData;
  }

  public abstract void setData(@Nullable XPurchaseReturn data);

  @Bindable
  protected XPurchaseReturnAdapter mAdapter;

  @Bindable
  protected XPurchaseReturnAdapterListener mClickListener;

  @Bindable
  protected XPurchaseReturn mData;

  /**
   * The local field count tells ViewDataBinding how many observable fields the subclass tracks.
   */
  public XViewPurchaseReturnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
