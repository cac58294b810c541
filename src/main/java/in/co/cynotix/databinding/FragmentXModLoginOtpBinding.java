/*
 * Declares the typed view-binding base for fragment_x_mod_login_otp, exposing the OTP input and
 * the button that submits it. The inflate overloads without a component fill in DataBindingUtil's
 * default component and reach ViewDataBinding.inflateInternal with this layout id. The bind
 * overloads wrap an existing tree. The subclass passes both views in through the constructor, so
 * the fields are set once.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import in.co.cynotix.R;

/**
 * Data binding base for the sheet that sets the login OTP.
 */
public abstract class FragmentXModLoginOtpBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSetLoginOtp;

  @NonNull
  public final TextInputEditText etLoginOtp;

  /**
   * Parameter order is button then input, and the subclass's bindings[1] and bindings[2] casts
   * must follow it.
   */
  public FragmentXModLoginOtpBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnSetLoginOtp, TextInputEditText etLoginOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetLoginOtp = btnSetLoginOtp;
    this.etLoginOtp = etLoginOtp;
  }

  @NonNull
  public static FragmentXModLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXModLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties this overload to fragment_x_mod_login_otp.
    return ViewDataBinding.<FragmentXModLoginOtpBinding>inflateInternal(inflater, R.layout.fragment_x_mod_login_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXModLoginOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXModLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree.
    return ViewDataBinding.<FragmentXModLoginOtpBinding>inflateInternal(inflater, R.layout.fragment_x_mod_login_otp, null, false, component);
  }

  public static FragmentXModLoginOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXModLoginOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_x_mod_login_otp.
    return (FragmentXModLoginOtpBinding)bind(component, view, R.layout.fragment_x_mod_login_otp);
  }
}
