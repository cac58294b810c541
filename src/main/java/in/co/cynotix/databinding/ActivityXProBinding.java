/*
 * Declares typed references for the activity_x_pro layout plus two nullable Boolean variables,
 * isOfferActive and isSkipActive. The setters are abstract and left to a concrete subclass; the
 * getters just return the protected fields, which stay null until assigned. Inflation and binding
 * go through ViewDataBinding, with either a given component or
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import in.co.cynotix.R;

public abstract class ActivityXProBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final MaterialCardView containerPhone;

  @NonNull
  public final LinearLayout containerSkip;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvProStatus;

  @NonNull
  public final TextView tvSubHeader;

  @NonNull
  public final TextView tvTimer;

  @Bindable
  protected Boolean mIsOfferActive;

  /**
   * Likewise null until setIsSkipActive assigns it.
   */
  @Bindable
  protected Boolean mIsSkipActive;

  /**
   * The view arguments must follow the declared field order; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public ActivityXProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSkip, MaterialCardView containerPhone, LinearLayout containerSkip,
      TextView tvHeader, TextView tvProStatus, TextView tvSubHeader, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.containerPhone = containerPhone;
    this.containerSkip = containerSkip;
    this.tvHeader = tvHeader;
    this.tvProStatus = tvProStatus;
    this.tvSubHeader = tvSubHeader;
    this.tvTimer = tvTimer;
  }

  public abstract void setIsOfferActive(@Nullable Boolean isOfferActive);

  /**
   * Returns the stored value, which may be null because it is a boxed Boolean; unboxing it without
   * a check throws NullPointerException.
   */
  @Nullable
  public Boolean getIsOfferActive() {
    return mIsOfferActive;
  }

  public abstract void setIsSkipActive(@Nullable Boolean isSkipActive);

  @Nullable
  public Boolean getIsSkipActive() {
    return mIsSkipActive;
  }

  @NonNull
  public static ActivityXProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_x_pro through the runtime, attaching to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityXProBinding>inflateInternal(inflater, R.layout.activity_x_pro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null root and no attaching, so the caller adds getRoot itself.
    return ViewDataBinding.<ActivityXProBinding>inflateInternal(inflater, R.layout.activity_x_pro, null, false, component);
  }

  public static ActivityXProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXProBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime producing a binding for the activity_x_pro layout id.
    return (ActivityXProBinding)bind(component, view, R.layout.activity_x_pro);
  }
}
