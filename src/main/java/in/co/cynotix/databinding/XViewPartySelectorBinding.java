/*
 * Binds the x_view_party_selector layout to one party row. It exposes six views, a container and
 * five text views, and holds three bindable values: the party data, an adapter and a click
 * listener. Callers get an instance through inflate or bind, then supply the values through the
 * abstract setters, which a concrete subclass implements. The getters only read back what those
 * setters stored. Every public shortcut takes the default binding component and passes into a
 * deprecated overload that names the layout.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;
import in.co.cynotix.xapp.data.remote.model.XParty;
import in.co.cynotix.xapp.view.adapter.XPartySelectorAdapter;
import in.co.cynotix.xapp.view.listener.XPartiesSelectorAdapterListener;

/**
 * Because the class is abstract, whatever inflate or bind returns is a concrete subclass that
 * implements the three setters.
 */
public abstract class XViewPartySelectorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerPartySelectorItem;

  @NonNull
  public final TextView tvInvoiceHoldAmount;

  @NonNull
  public final TextView tvPartyName;

  @NonNull
  public final TextView tvPartyPhone;

  @NonNull
  public final TextView tvPartyType;

  @NonNull
  public final TextView tvTimeElapsed;

  /**
   * These fields start as null, so each getter below returns null until the matching setter has
   * assigned a value.
   */
  @Bindable
  protected XPartySelectorAdapter mAdapter;

  @Bindable
  protected XPartiesSelectorAdapterListener mClickListener;

  @Bindable
  protected XParty mData;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observed fields
   * from it.
   */
  public XViewPartySelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerPartySelectorItem, TextView tvInvoiceHoldAmount, TextView tvPartyName,
      TextView tvPartyPhone, TextView tvPartyType, TextView tvTimeElapsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerPartySelectorItem = containerPartySelectorItem;
    this.tvInvoiceHoldAmount = tvInvoiceHoldAmount;
    this.tvPartyName = tvPartyName;
    this.tvPartyPhone = tvPartyPhone;
    this.tvPartyType = tvPartyType;
    this.tvTimeElapsed = tvTimeElapsed;
  }

  public abstract void setAdapter(@Nullable XPartySelectorAdapter adapter);

  public abstract void setClickListener(@Nullable XPartiesSelectorAdapterListener clickListener);

  public abstract void setData(@Nullable XParty data);

  @Nullable
  public XPartySelectorAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public XPartiesSelectorAdapterListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public XParty getData() {
    return mData;
  }

  @NonNull
  public static XViewPartySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent given, the layout_ attributes of the root element are not turned into layout
   * params until the view is added to a container.
   */
  @NonNull
  public static XViewPartySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new view tree.
   */
  public static XViewPartySelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XViewPartySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XViewPartySelectorBinding>inflateInternal(inflater, R.layout.x_view_party_selector, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static XViewPartySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<XViewPartySelectorBinding>inflateInternal(inflater, R.layout.x_view_party_selector, null, false, component);
  }

  /**
   * The layout id lets bind choose the concrete subclass, so the cast holds only if the view came
   * from x_view_party_selector.
   */
  @Deprecated
  public static XViewPartySelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (XViewPartySelectorBinding)bind(component, view, R.layout.x_view_party_selector);
  }
}
