/*
 * Declares the data-binding shape of the x_view_greeting layout: a MaterialCardView field,
 * containerGreetingItem, plus four bindable variables, an adapter, a click listener, an
 * XGreetingData item and an int position. Unlike the reference variables, the position is a
 * primitive, so mPosition starts at 0 rather than null. All factories pass the x_view_greeting id
 * to ViewDataBinding and return the result as this type.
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

import com.google.android.material.card.MaterialCardView;

import in.co.cynotix.R;
import in.co.cynotix.xapp.data.local.model.XGreetingData;
import in.co.cynotix.xapp.view.adapter.XGreetingsAdapter;
import in.co.cynotix.xapp.view.listener.XGreetingsAdapterListener;

public abstract class XViewGreetingBinding extends ViewDataBinding {
  /**
   * Final reference to the card view, assigned once in the constructor.
   */
  @NonNull
  public final MaterialCardView containerGreetingItem;

  @Bindable
  protected XGreetingsAdapter mAdapter;

  @Bindable
  protected XGreetingsAdapterListener mClickListener;

  @Bindable
  protected XGreetingData mData;

  @Bindable
  protected int mPosition;

  /**
   * The three leading arguments are forwarded unchanged to ViewDataBinding; only the card is kept
   * here.
   */
  public XViewGreetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView containerGreetingItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerGreetingItem = containerGreetingItem;
  }

  public abstract void setAdapter(@Nullable XGreetingsAdapter adapter);

  @Nullable
  public XGreetingsAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClickListener(@Nullable XGreetingsAdapterListener clickListener);

  @Nullable
  public XGreetingsAdapterListener getClickListener() {
    return mClickListener;
  }

  public abstract void setData(@Nullable XGreetingData data);

  @Nullable
  public XGreetingData getData() {
    return mData;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static XViewGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XViewGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XViewGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates x_view_greeting under root, attaching only if attachToRoot is true,
    // and returns the binding for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.x_view_greeting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static XViewGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned card has no parent-derived layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.x_view_greeting, null, false, component);
  }

  public static XViewGreetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XViewGreetingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; binding a view from another layout makes the cast throw
    // ClassCastException.
    return (XViewGreetingBinding)bind(component, view, R.layout.x_view_greeting);
  }
}
