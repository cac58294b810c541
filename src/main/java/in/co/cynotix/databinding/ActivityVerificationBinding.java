/*
 * Holds typed references to the activity_verification layout: an OTP input, resend and forget-PIN
 * buttons, four radio buttons, timer and header texts, and several containers. It also carries a
 * bindable AuthenticationVM. Static bind and inflate factories default to
 * DataBindingUtil.getDefaultComponent() and all end in ViewDataBinding with
 * R.layout.activity_verification. Unlike the other layouts here, it has no included app bar, so no
 * nested binding is exposed. The view model is handed in through the abstract setVm, and getVm
 * only reads the stored mVm.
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
import in.co.cynotix.ui.viewModel.AuthenticationVM;

public abstract class ActivityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnForgetPin;

  @NonNull
  public final MaterialButton btnResendOTP;

  /**
   * RelativeLayout container kept separate from the OTP and resend containers below.
   */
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

  @Bindable
  protected AuthenticationVM mVm;

  /**
   * Stores each view argument unchanged with no null check; mVm is not set here.
   */
  public ActivityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnForgetPin, MaterialButton btnResendOTP, RelativeLayout containerClickBlock,
      LinearLayout containerResendOTP, LinearLayout containerViewOTP, TextInputEditText etOTP,
      RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4, TextView tvEzo,
      TextView tvHeader, TextView tvSubHeader, TextView tvTimer) {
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
   * Implementations decide how the view model is stored and when views are rebound from it.
   */
  public abstract void setVm(@Nullable AuthenticationVM vm);

  /**
   * May return null if setVm was never called or was given null.
   */
  @Nullable
  public AuthenticationVM getVm() {
    return mVm;
  }

  /**
   * Binds a hierarchy already inflated from activity_verification, using the default component.
   */
  public static ActivityVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerificationBinding)bind(component, view, R.layout.activity_verification);
  }

  /**
   * Inflates under an optional parent; attachToRoot decides whether the result is added to it.
   */
  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless variant: it ends in the overload below with a null root and no attaching.
   */
  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVerificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_verification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned root and then supply the view model through setVm.
    return (ActivityVerificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_verification, null, false, component);
  }
}
