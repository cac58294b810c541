/*
 * Declares the typed view holder for the activity_x_verification_profile_delete layout. It has
 * eight final view fields and two nullable bindable strings, a header and a sub header, with
 * public getters. The setters are abstract and implemented by the subclass, which stores each
 * value and triggers a rebind. The inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with this layout id, and fall back to DataBindingUtil's
 * default component.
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

import com.google.android.material.textfield.TextInputEditText;

import in.co.cynotix.R;

public abstract class ActivityXVerificationProfileDeleteBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerClickBlock;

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
  public final TextView tvSubHeader;

  /**
   * The subclass shows this value in a TextView that has no public field here and is held
   * privately as mboundView1.
   */
  @Bindable
  protected String mHeader;

  /**
   * setHeaderSub writes this value and the subclass shows it in tvSubHeader.
   */
  @Bindable
  protected String mHeaderSub;

  /**
   * The subclass passes the view arguments already cast, in the order it reads its bindings array.
   */
  public ActivityXVerificationProfileDeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerClickBlock, LinearLayout containerViewOTP,
      TextInputEditText etOTP, RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4,
      TextView tvSubHeader) {
    // _localFieldCount sizes the base class's table of observed fields, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerClickBlock = containerClickBlock;
    this.containerViewOTP = containerViewOTP;
    this.etOTP = etOTP;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.tvSubHeader = tvSubHeader;
  }

  /**
   * Calling this setter, rather than writing mHeader, is what schedules the view update.
   */
  public abstract void setHeader(@Nullable String Header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  public abstract void setHeaderSub(@Nullable String HeaderSub);

  @Nullable
  public String getHeaderSub() {
    return mHeaderSub;
  }

  /**
   * Supplies the default component so callers need not pass one.
   */
  @NonNull
  public static ActivityXVerificationProfileDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXVerificationProfileDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent view, the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXVerificationProfileDeleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.activity_x_verification_profile_delete and returns the binding for its
    // root, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityXVerificationProfileDeleteBinding>inflateInternal(inflater, R.layout.activity_x_verification_profile_delete, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityXVerificationProfileDeleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityXVerificationProfileDeleteBinding>inflateInternal(inflater, R.layout.activity_x_verification_profile_delete, null, false, component);
  }

  /**
   * Binds to a view that is already inflated from this same layout instead of inflating a new one.
   */
  public static ActivityXVerificationProfileDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXVerificationProfileDeleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning this binding type.
    return (ActivityXVerificationProfileDeleteBinding)bind(component, view, R.layout.activity_x_verification_profile_delete);
  }
}
