/*
 * Declares the binding type for the QR payment row layout. It holds eight views as public final
 * fields, plus three bindable values: a payment, a listener and an adapter. A concrete subclass
 * supplies the setters for those values. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.x_view_qr_payments. The short forms fill
 * in DataBindingUtil.getDefaultComponent().
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.co.cynotix.R;
import in.co.cynotix.xapp.data.remote.model.XQRPayment;
import in.co.cynotix.xapp.view.adapter.XPaymentsAdapter;
import in.co.cynotix.xapp.view.listener.XPaymentAdapterListener;

public abstract class XViewQrPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView containerPaymentItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPaymentFrom;

  @NonNull
  public final TextView tvPaymentId;

  @NonNull
  public final TextView tvPaymentStamp;

  @NonNull
  public final TextView tvReconcilePayment;

  @NonNull
  public final TextView tvSettlementId;

  @NonNull
  public final TextView tvSettlementStamp;

  /**
   * The three bindable fields are set by the subclass setters. The getters below return them
   * unchanged, so each one is null until its setter runs.
   */
  @Bindable
  protected XQRPayment mData;

  @Bindable
  protected XPaymentAdapterListener mClickListener;

  @Bindable
  protected XPaymentsAdapter mAdapter;

  public XViewQrPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView containerPaymentItem, TextView tvAmount, TextView tvPaymentFrom,
      TextView tvPaymentId, TextView tvPaymentStamp, TextView tvReconcilePayment,
      TextView tvSettlementId, TextView tvSettlementStamp) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerPaymentItem = containerPaymentItem;
    this.tvAmount = tvAmount;
    this.tvPaymentFrom = tvPaymentFrom;
    this.tvPaymentId = tvPaymentId;
    this.tvPaymentStamp = tvPaymentStamp;
    this.tvReconcilePayment = tvReconcilePayment;
    this.tvSettlementId = tvSettlementId;
    this.tvSettlementStamp = tvSettlementStamp;
  }

  public abstract void setData(@Nullable XQRPayment data);

  public abstract void setClickListener(@Nullable XPaymentAdapterListener clickListener);

  public abstract void setAdapter(@Nullable XPaymentsAdapter adapter);

  @Nullable
  public XQRPayment getData() {
    return mData;
  }

  @Nullable
  public XPaymentAdapterListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public XPaymentsAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static XViewQrPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XViewQrPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static XViewQrPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XViewQrPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the base inflater with this layout id and passes the component argument through
    // unchanged.
    return ViewDataBinding.<XViewQrPaymentsBinding>inflateInternal(inflater, R.layout.x_view_qr_payments, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static XViewQrPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<XViewQrPaymentsBinding>inflateInternal(inflater, R.layout.x_view_qr_payments, null, false, component);
  }

  @Deprecated
  public static XViewQrPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from x_view_qr_payments, the layout id passed to the base
    // bind.
    return (XViewQrPaymentsBinding)bind(component, view, R.layout.x_view_qr_payments);
  }
}
