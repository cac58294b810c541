/*
 * Declares the typed view references of the view_qr_payments layout for the data binding library:
 * a MaterialCardView root and seven TextViews. The class is abstract. Its static inflate and bind
 * methods route through ViewDataBinding with the view_qr_payments layout id.
 * ViewQrPaymentsBindingImpl is a concrete subclass that fills these fields from the views it maps.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.co.cynotix.R;

public abstract class ViewQrPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView containerRoot;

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
   * _localFieldCount is the number of observable fields the binding tracks and goes straight to
   * ViewDataBinding; ViewQrPaymentsBindingImpl passes 0.
   */
  public ViewQrPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView containerRoot, TextView tvAmount, TextView tvPaymentFrom,
      TextView tvPaymentId, TextView tvPaymentStamp, TextView tvReconcilePayment,
      TextView tvSettlementId, TextView tvSettlementStamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRoot = containerRoot;
    this.tvAmount = tvAmount;
    this.tvPaymentFrom = tvPaymentFrom;
    this.tvPaymentId = tvPaymentId;
    this.tvPaymentStamp = tvPaymentStamp;
    this.tvReconcilePayment = tvReconcilePayment;
    this.tvSettlementId = tvSettlementId;
    this.tvSettlementStamp = tvSettlementStamp;
  }

  @NonNull
  public static ViewQrPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload below, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewQrPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewQrPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_qr_payments and returns its binding. With attachToRoot true,
    // root must be non-null to receive the new view.
    return ViewDataBinding.<ViewQrPaymentsBinding>inflateInternal(inflater, R.layout.view_qr_payments, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewQrPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewQrPaymentsBinding>inflateInternal(inflater, R.layout.view_qr_payments, null, false, component);
  }

  public static ViewQrPaymentsBinding bind(@NonNull View view) {
    // Same as the component overload, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQrPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // to this type.
    return (ViewQrPaymentsBinding)bind(component, view, R.layout.view_qr_payments);
  }
}
