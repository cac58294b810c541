/*
 * Typed handle over the x_view_money_in layout. It exposes five text views as public final fields
 * and holds three bindable variables: a click listener, an XMoneyIn record and an XMoneyInAdapter.
 * The setters for those variables are abstract, while the getters read the protected fields
 * directly. Instances come only from the static inflate and bind overloads. These end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.x_view_money_in, and the
 * overloads without a component fill in DataBindingUtil's default one.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;
import in.co.cynotix.xapp.data.remote.model.XMoneyIn;
import in.co.cynotix.xapp.view.adapter.XMoneyInAdapter;
import in.co.cynotix.xapp.view.listener.XMoneyInAdapterListener;

public abstract class XViewMoneyInBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvPartyName;

  @NonNull
  public final TextView tvTxnMode;

  /**
   * Bindable variables behind the getters below. Nothing in this class assigns them, so they read
   * null unless a subclass's setter has stored a value.
   */
  @Bindable
  protected XMoneyInAdapterListener mClickListener;

  @Bindable
  protected XMoneyIn mData;

  @Bindable
  protected XMoneyInAdapter mAdapter;

  /**
   * Receives view references already resolved from the inflated layout, each required non-null by
   * the field annotations; _localFieldCount is handed to the base class unchanged.
   */
  public XViewMoneyInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCreator, TextView tvDetails, TextView tvInvoiceAmount, TextView tvPartyName,
      TextView tvTxnMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreator = tvCreator;
    this.tvDetails = tvDetails;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvPartyName = tvPartyName;
    this.tvTxnMode = tvTxnMode;
  }

  /**
   * Abstract: how the listener reaches the views is left to the concrete subclass, and
   * getClickListener only returns the stored field.
   */
  public abstract void setClickListener(@Nullable XMoneyInAdapterListener clickListener);

  @Nullable
  public XMoneyInAdapterListener getClickListener() {
    return mClickListener;
  }

  public abstract void setData(@Nullable XMoneyIn data);

  @Nullable
  public XMoneyIn getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable XMoneyInAdapter adapter);

  @Nullable
  public XMoneyInAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static XViewMoneyInBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload, so the result has no parent and is not
    // attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XViewMoneyInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XViewMoneyInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates R.layout.x_view_money_in under root. When attachToRoot is false, LayoutInflater
    // uses root only to build layout parameters and does not add the view.
    return ViewDataBinding.<XViewMoneyInBinding>inflateInternal(inflater, R.layout.x_view_money_in, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static XViewMoneyInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated tree is returned detached and the caller
    // must add binding.getRoot() to a container itself.
    return ViewDataBinding.<XViewMoneyInBinding>inflateInternal(inflater, R.layout.x_view_money_in, null, false, bindingComponent);
  }

  public static XViewMoneyInBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XViewMoneyInBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view is the root of an x_view_money_in inflation.
    return (XViewMoneyInBinding)bind(bindingComponent, view, R.layout.x_view_money_in);
  }
}
