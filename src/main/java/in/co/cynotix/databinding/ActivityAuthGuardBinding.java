/*
 * Declares the public face of the auth guard screen's binding: final references to eighteen named
 * views, one bindable view-model slot, and static factories that inflate or attach to the
 * activity_auth_guard layout. Callers get instances only through inflate or bind, which return the
 * binding class the library registers for that layout, and that subclass supplies setVm. Each
 * overload without a component delegates to a deprecated one, passing DataBindingUtil's default
 * component.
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
import in.co.cynotix.ui.viewModel.AuthGuardVM;

public abstract class ActivityAuthGuardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnForgetPin;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final LinearLayout containerAccessGuard;

  @NonNull
  public final RelativeLayout containerClickBlock;

  @NonNull
  public final LinearLayout containerPinGuard;

  @NonNull
  public final RelativeLayout containerPinView;

  @NonNull
  public final LinearLayout containerProGuard;

  @NonNull
  public final LinearLayout containerSkip;

  @NonNull
  public final TextInputEditText etPin;

  @NonNull
  public final RadioButton rbDigit1;

  @NonNull
  public final RadioButton rbDigit2;

  @NonNull
  public final RadioButton rbDigit3;

  @NonNull
  public final RadioButton rbDigit4;

  @NonNull
  public final TextView tvEzo;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvProStatus;

  @NonNull
  public final TextView tvSubHeader;

  @NonNull
  public final TextView tvTimer;

  /**
   * Backing field for the vm variable; the subclass assigns it in setVm and getVm returns it as
   * stored, null until set.
   */
  @Bindable
  protected AuthGuardVM mVm;

  /**
   * Receives views the subclass has already located; each is stored once and never reassigned, so
   * the fields stay valid for the binding's lifetime.
   */
  public ActivityAuthGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnForgetPin, MaterialButton btnSkip, LinearLayout containerAccessGuard,
      RelativeLayout containerClickBlock, LinearLayout containerPinGuard,
      RelativeLayout containerPinView, LinearLayout containerProGuard, LinearLayout containerSkip,
      TextInputEditText etPin, RadioButton rbDigit1, RadioButton rbDigit2, RadioButton rbDigit3,
      RadioButton rbDigit4, TextView tvEzo, TextView tvHeader, TextView tvProStatus,
      TextView tvSubHeader, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgetPin = btnForgetPin;
    this.btnSkip = btnSkip;
    this.containerAccessGuard = containerAccessGuard;
    this.containerClickBlock = containerClickBlock;
    this.containerPinGuard = containerPinGuard;
    this.containerPinView = containerPinView;
    this.containerProGuard = containerProGuard;
    this.containerSkip = containerSkip;
    this.etPin = etPin;
    this.rbDigit1 = rbDigit1;
    this.rbDigit2 = rbDigit2;
    this.rbDigit3 = rbDigit3;
    this.rbDigit4 = rbDigit4;
    this.tvEzo = tvEzo;
    this.tvHeader = tvHeader;
    this.tvProStatus = tvProStatus;
    this.tvSubHeader = tvSubHeader;
    this.tvTimer = tvTimer;
  }

  public abstract void setVm(@Nullable AuthGuardVM vm);

  @Nullable
  public AuthGuardVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAuthGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthGuardBinding>inflateInternal(inflater, R.layout.activity_auth_guard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ActivityAuthGuardBinding>inflateInternal(inflater, R.layout.activity_auth_guard, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_auth_guard layout.
   */
  public static ActivityAuthGuardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthGuardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class from the layout id; the cast holds because that class
    // extends this one.
    return (ActivityAuthGuardBinding)bind(component, view, R.layout.activity_auth_guard);
  }
}
