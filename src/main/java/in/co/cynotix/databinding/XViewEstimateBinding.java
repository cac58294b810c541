/*
 * Declares the data-binding surface of the x_view_estimate layout: three bindable variables (an
 * adapter, a click listener and an XEstimate) and factories that inflate or bind that layout.
 * Setters are abstract, so a concrete subclass supplies their bodies; the getters here just read
 * the protected fields, which start out null.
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
import in.co.cynotix.xapp.data.remote.model.XEstimate;
import in.co.cynotix.xapp.view.adapter.XEstimateAdapter;
import in.co.cynotix.xapp.view.listener.XEstimateAdapterListener;

public abstract class XViewEstimateBinding extends ViewDataBinding {
  @Bindable
  protected XEstimateAdapter mAdapter;

  @Bindable
  protected XEstimateAdapterListener mClickListener;

  @Bindable
  protected XEstimate mData;

  public XViewEstimateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable XEstimateAdapter adapter);

  @Nullable
  public XEstimateAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClickListener(@Nullable XEstimateAdapterListener clickListener);

  @Nullable
  public XEstimateAdapterListener getClickListener() {
    return mClickListener;
  }

  public abstract void setData(@Nullable XEstimate data);

  @Nullable
  public XEstimate getData() {
    return mData;
  }

  @NonNull
  public static XViewEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, whatever was last registered with
    // setDefaultComponent, and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XViewEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XViewEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates x_view_estimate and returns its binding; its
    // generic return type lets the result come back as this class without a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.x_view_estimate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static XViewEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.x_view_estimate, null, false, component);
  }

  public static XViewEstimateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XViewEstimateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen by the layout id, which the cast narrows; a
    // view inflated from another layout makes the cast fail.
    return (XViewEstimateBinding)bind(component, view, R.layout.x_view_estimate);
  }
}
