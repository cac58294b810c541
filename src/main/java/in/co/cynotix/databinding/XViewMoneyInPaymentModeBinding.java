/*
 * Typed handle over the x_view_money_in_payment_mode layout. It exposes four MaterialButton fields
 * and holds an XPaymentModeAdapterListener, an XSale and an XPaymentModeAdapter as bindable
 * variables. Unlike the sibling row bindings, its public views are buttons rather than text views.
 * The variable setters are abstract and the getters read the protected fields directly. Instances
 * come from the inflate overloads or bind, each keyed to R.layout.x_view_money_in_payment_mode.
 * The overloads without a component substitute DataBindingUtil's default.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.co.cynotix.R;
import in.co.cynotix.xapp.data.remote.model.XSale;
import in.co.cynotix.xapp.view.adapter.XPaymentModeAdapter;
import in.co.cynotix.xapp.view.listener.XPaymentModeAdapterListener;

public abstract class XViewMoneyInPaymentModeBinding extends ViewDataBinding {
  /**
   * Button references resolved from the layout and fixed for the binding's lifetime; the
   * annotations require each to be non-null.
   */
  @NonNull
  public final MaterialButton btnAddMoneyIn;

  @NonNull
  public final MaterialButton btnSetPaymentModBank;

  @NonNull
  public final MaterialButton btnSetPaymentModCash;

  @NonNull
  public final MaterialButton btnSetPaymentModeCheque;

  /**
   * Backing fields for the getters. This class never assigns them, so they stay null unless a
   * subclass's setter stores a value.
   */
  @Bindable
  protected XPaymentModeAdapterListener mClickListener;

  @Bindable
  protected XSale mData;

  @Bindable
  protected XPaymentModeAdapter mAdapter;

  /**
   * Argument order is btnAddMoneyIn, bank, cash, cheque, and a caller must keep that order because
   * every parameter has the same type. _localFieldCount passes straight to the base class.
   */
  public XViewMoneyInPaymentModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAddMoneyIn, MaterialButton btnSetPaymentModBank,
      MaterialButton btnSetPaymentModCash, MaterialButton btnSetPaymentModeCheque) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddMoneyIn = btnAddMoneyIn;
    this.btnSetPaymentModBank = btnSetPaymentModBank;
    this.btnSetPaymentModCash = btnSetPaymentModCash;
    this.btnSetPaymentModeCheque = btnSetPaymentModeCheque;
  }

  /**
   * Abstract: any wiring of the listener to the four buttons belongs to the concrete subclass.
   */
  public abstract void setClickListener(@Nullable XPaymentModeAdapterListener clickListener);

  @Nullable
  public XPaymentModeAdapterListener getClickListener() {
    return mClickListener;
  }

  /**
   * Takes an XSale rather than a money-in record, even though the layout sits among the money-in
   * views.
   */
  public abstract void setData(@Nullable XSale data);

  @Nullable
  public XSale getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable XPaymentModeAdapter adapter);

  @Nullable
  public XPaymentModeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static XViewMoneyInPaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls to the two-argument overload, so the layout is inflated with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XViewMoneyInPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XViewMoneyInPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates x_view_money_in_payment_mode against root. With attachToRoot false, LayoutInflater
    // uses root only for layout parameters.
    return ViewDataBinding.<XViewMoneyInPaymentModeBinding>inflateInternal(inflater, R.layout.x_view_money_in_payment_mode, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static XViewMoneyInPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and no attachment; the caller must add the returned root to a container.
    return ViewDataBinding.<XViewMoneyInPaymentModeBinding>inflateInternal(inflater, R.layout.x_view_money_in_payment_mode, null, false, bindingComponent);
  }

  public static XViewMoneyInPaymentModeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XViewMoneyInPaymentModeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of an x_view_money_in_payment_mode inflation.
    return (XViewMoneyInPaymentModeBinding)bind(bindingComponent, view, R.layout.x_view_money_in_payment_mode);
  }
}
