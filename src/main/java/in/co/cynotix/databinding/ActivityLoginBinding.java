/*
 * Typed handle for the login layout. Its final fields expose the phone and code inputs with their
 * layouts, the sign-in and WhatsApp buttons, the Google sign-in button, the agreement checkbox and
 * several text views, and the constructor sets each of them once. The single bindable variable is
 * an AuthenticationVM, stored through an abstract setter that a generated implementation
 * completes. The static inflate and bind methods route R.layout.activity_login through
 * ViewDataBinding, and the short forms add DataBindingUtil's default component.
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

import com.google.android.gms.common.SignInButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;
import in.co.cynotix.ui.viewModel.AuthenticationVM;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLoginWithWhatsApp;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final SignInButton btnSignInGoogle;

  @NonNull
  public final MaterialCheckBox cbAgreeTo;

  @NonNull
  public final LinearLayout containerSignIn;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final LinearLayout llSignInGoogle;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextView tvEzo;

  @NonNull
  public final TextView tvLoggedAsName;

  @NonNull
  public final TextView tvTermsAndConditions;

  /**
   * Only the subclass's setter assigns this field, and getVm reads it back.
   */
  @Bindable
  protected AuthenticationVM mVm;

  /**
   * Thirteen views arrive already located in the inflated tree, and _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLoginWithWhatsApp, MaterialButton btnSignIn, SignInButton btnSignInGoogle,
      MaterialCheckBox cbAgreeTo, LinearLayout containerSignIn, TextInputEditText etCode,
      TextInputEditText etPhone, LinearLayout llSignInGoogle, TextInputLayout tilCode,
      TextInputLayout tilPhone, TextView tvEzo, TextView tvLoggedAsName, TextView tvTermsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginWithWhatsApp = btnLoginWithWhatsApp;
    this.btnSignIn = btnSignIn;
    this.btnSignInGoogle = btnSignInGoogle;
    this.cbAgreeTo = cbAgreeTo;
    this.containerSignIn = containerSignIn;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.llSignInGoogle = llSignInGoogle;
    this.tilCode = tilCode;
    this.tilPhone = tilPhone;
    this.tvEzo = tvEzo;
    this.tvLoggedAsName = tvLoggedAsName;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  /**
   * Abstract, so how the view model reaches the views is left to the generated subclass.
   */
  public abstract void setVm(@Nullable AuthenticationVM vm);

  @Nullable
  public AuthenticationVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through; with attachToRoot true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Expects the root view of an activity_login layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller supply its own binding component instead of the
    // default one.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for this view.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
