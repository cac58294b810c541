/*
 * Declares the abstract binding for the activity_x_pro_offer layout. It holds twelve final view
 * references: amount text views, a timer, a pay button with its progress indicator, an acceptance
 * checkbox, a close icon and the ivUPI image. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.activity_x_pro_offer, and the bind overloads wrap
 * a view that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import in.co.cynotix.R;

public abstract class ActivityXProOfferBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final CheckBox cbAccept;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivUPI;

  @NonNull
  public final CircularProgressIndicator piPay;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvCodAmount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvOfferAmount;

  @NonNull
  public final TextView tvSavedAmount;

  @NonNull
  public final TextView tvTimer;

  /**
   * Stores each reference once; subclasses pass the views in parameter order, which need not match
   * their slot order in the mapped tree.
   */
  public ActivityXProOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPay, CheckBox cbAccept, AppCompatImageView ivClose, AppCompatImageView ivUPI,
      CircularProgressIndicator piPay, TextView tvActualAmount, TextView tvCodAmount,
      TextView tvDescription, TextView tvDiscountAmount, TextView tvOfferAmount,
      TextView tvSavedAmount, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.cbAccept = cbAccept;
    this.ivClose = ivClose;
    this.ivUPI = ivUPI;
    this.piPay = piPay;
    this.tvActualAmount = tvActualAmount;
    this.tvCodAmount = tvCodAmount;
    this.tvDescription = tvDescription;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvOfferAmount = tvOfferAmount;
    this.tvSavedAmount = tvSavedAmount;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static ActivityXProOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXProOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null component is allowed and is passed through unchanged.
    return ViewDataBinding.<ActivityXProOfferBinding>inflateInternal(inflater, R.layout.activity_x_pro_offer, null, false, component);
  }

  @NonNull
  public static ActivityXProOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXProOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXProOfferBinding>inflateInternal(inflater, R.layout.activity_x_pro_offer, root, attachToRoot, component);
  }

  public static ActivityXProOfferBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXProOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_x_pro_offer.
    return (ActivityXProOfferBinding)bind(component, view, R.layout.activity_x_pro_offer);
  }
}
