/*
 * Declares the typed view holder for the activity_x_verification layout. Its final fields expose
 * fourteen views from the inflated hierarchy. Six nullable bindable values (two headers, two sub
 * headers, a phone string and a PIN flag) sit in protected fields with public getters. The setters
 * are abstract, so every write goes through the subclass, which marks the value dirty and
 * schedules a rebind. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with the same layout id, and uses DataBindingUtil's default component when none is given.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import in.co.cynotix.R;

public abstract class ActivityXVerificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnForgetPin;

  @NonNull
  public final MaterialButton btnResendOTP;

  @NonNull
  public final RelativeLayout containerClickBlock;

  @NonNull
  public final LinearLayout containerResendOTP;

  @NonNull
  public final LinearLayout containerViewOTP;

  @NonNull
  public final TextInputEditText etOTP;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final TextView tvEzo;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubHeader;

  @NonNull
  public final TextView tvTimer;

  /**
   * Only the subclass setters write these fields and the getters below only read them, so each
   * value stays null until its setter runs.
   */
  @Bindable
  protected String mHeaderLoginVerification;

  @Bindable
  protected String mHeaderPinAccess;

  /**
   * This is a boxed Boolean, so it may be null, and the subclass rebind reads null as false.
   */
  @Bindable
  protected Boolean mIsPinAccess;

  @Bindable
  protected String mPhone;

  @Bindable
  protected String mSubHeaderLoginVerification;

  @Bindable
  protected String mSubHeaderPinAccess;

  /**
   * The subclass passes the views in already found and cast, in the order it reads them from its
   * bindings array.
   */
  public ActivityXVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnForgetPin, MaterialButton btnResendOTP,
      RelativeLayout containerClickBlock, LinearLayout containerResendOTP,
      LinearLayout containerViewOTP, TextInputEditText etOTP, RadioButton rb1, RadioButton rb2,
      RadioButton rb3, RadioButton rb4, TextView tvEzo, TextView tvHeader, TextView tvSubHeader,
      TextView tvTimer) {
    // _localFieldCount sizes the base class's table of observed fields, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgetPin = btnForgetPin;
    this.btnResendOTP = btnResendOTP;
    this.containerClickBlock = containerClickBlock;
    this.containerResendOTP = containerResendOTP;
    this.containerViewOTP = containerViewOTP;
    this.etOTP = etOTP;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.tvEzo = tvEzo;
    this.tvHeader = tvHeader;
    this.tvSubHeader = tvSubHeader;
    this.tvTimer = tvTimer;
  }

  /**
   * Calling this setter, rather than assigning mHeaderLoginVerification directly, is what flags
   * the header for rebinding in the subclass.
   */
  public abstract void setHeaderLoginVerification(@Nullable String HeaderLoginVerification);

  @Nullable
  public String getHeaderLoginVerification() {
    return mHeaderLoginVerification;
  }

  public abstract void setHeaderPinAccess(@Nullable String HeaderPinAccess);

  @Nullable
  public String getHeaderPinAccess() {
    return mHeaderPinAccess;
  }

  public abstract void setIsPinAccess(@Nullable Boolean IsPinAccess);

  @Nullable
  public Boolean getIsPinAccess() {
    return mIsPinAccess;
  }

  public abstract void setPhone(@Nullable String Phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  public abstract void setSubHeaderLoginVerification(
      @Nullable String SubHeaderLoginVerification);

  @Nullable
  public String getSubHeaderLoginVerification() {
    return mSubHeaderLoginVerification;
  }

  public abstract void setSubHeaderPinAccess(@Nullable String SubHeaderPinAccess);

  @Nullable
  public String getSubHeaderPinAccess() {
    return mSubHeaderPinAccess;
  }

  /**
   * Supplies the default component so callers need not pass one, and the four-argument form does
   * the inflation.
   */
  @NonNull
  public static ActivityXVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_x_verification under root and returns the binding
    // for its root view, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityXVerificationBinding>inflateInternal(inflater, R.layout.activity_x_verification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityXVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to any
    // container.
    return ViewDataBinding.<ActivityXVerificationBinding>inflateInternal(inflater, R.layout.activity_x_verification, null, false, component);
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one, so the view must come
   * from this same layout.
   */
  public static ActivityXVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning this binding type.
    return (ActivityXVerificationBinding)bind(component, view, R.layout.activity_x_verification);
  }
}
