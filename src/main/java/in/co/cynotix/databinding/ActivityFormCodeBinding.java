/*
 * Holds typed references to the views of the activity_form_code layout: the included app bar, two
 * code inputs, two sets of four radio buttons with their containers, and the bound FormCodeVM.
 * Every static inflate and bind method ends in ViewDataBinding with this layout's resource id. The
 * shorter overloads pass DataBindingUtil's default component to the longer ones. setVm is
 * abstract, so a subclass decides how a new view model marks and refreshes the views. getVm only
 * returns the stored field.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import in.co.cynotix.R;
import in.co.cynotix.ui.viewModel.FormCodeVM;

public abstract class ActivityFormCodeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final LinearLayout containerConfirmCode;

  @NonNull
  public final RelativeLayout containerConfirmCodeBlock;

  @NonNull
  public final LinearLayout containerConfirmCodeView;

  @NonNull
  public final RelativeLayout containerEnterCodeBlock;

  @NonNull
  public final LinearLayout containerEnterCodeView;

  @NonNull
  public final TextInputEditText etConfirmCode;

  @NonNull
  public final TextInputEditText etEnterCode;

  @NonNull
  public final RadioButton rbConfirmCode1;

  @NonNull
  public final RadioButton rbConfirmCode2;

  @NonNull
  public final RadioButton rbConfirmCode3;

  @NonNull
  public final RadioButton rbConfirmCode4;

  @NonNull
  public final RadioButton rbEnterCode1;

  @NonNull
  public final RadioButton rbEnterCode2;

  @NonNull
  public final RadioButton rbEnterCode3;

  @NonNull
  public final RadioButton rbEnterCode4;

  /**
   * Written by the subclass's setVm and read by getVm; it stays null until a view model is set.
   */
  @Bindable
  protected FormCodeVM mVm;

  /**
   * Only stores views the caller has already located, so each argument must arrive in this exact
   * order. _localFieldCount goes to the superclass as the number of observed slots.
   */
  public ActivityFormCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, LinearLayout containerConfirmCode,
      RelativeLayout containerConfirmCodeBlock, LinearLayout containerConfirmCodeView,
      RelativeLayout containerEnterCodeBlock, LinearLayout containerEnterCodeView,
      TextInputEditText etConfirmCode, TextInputEditText etEnterCode,
      RadioButton rbConfirmCode1, RadioButton rbConfirmCode2, RadioButton rbConfirmCode3,
      RadioButton rbConfirmCode4, RadioButton rbEnterCode1, RadioButton rbEnterCode2,
      RadioButton rbEnterCode3, RadioButton rbEnterCode4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerConfirmCode = containerConfirmCode;
    this.containerConfirmCodeBlock = containerConfirmCodeBlock;
    this.containerConfirmCodeView = containerConfirmCodeView;
    this.containerEnterCodeBlock = containerEnterCodeBlock;
    this.containerEnterCodeView = containerEnterCodeView;
    this.etConfirmCode = etConfirmCode;
    this.etEnterCode = etEnterCode;
    this.rbConfirmCode1 = rbConfirmCode1;
    this.rbConfirmCode2 = rbConfirmCode2;
    this.rbConfirmCode3 = rbConfirmCode3;
    this.rbConfirmCode4 = rbConfirmCode4;
    this.rbEnterCode1 = rbEnterCode1;
    this.rbEnterCode2 = rbEnterCode2;
    this.rbEnterCode3 = rbEnterCode3;
    this.rbEnterCode4 = rbEnterCode4;
  }

  public abstract void setVm(@Nullable FormCodeVM vm);

  @Nullable
  public FormCodeVM getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; with false, root at most
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityFormCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic cast assumes the resource id yields this binding type.
    return ViewDataBinding.<ActivityFormCodeBinding>inflateInternal(inflater, R.layout.activity_form_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, because the delegate passes a null root and false.
   */
  @NonNull
  public static ActivityFormCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFormCodeBinding>inflateInternal(inflater, R.layout.activity_form_code, null, false, component);
  }

  /**
   * Binds an existing view hierarchy that was inflated from activity_form_code, using the default
   * component.
   */
  public static ActivityFormCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFormCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_form_code; the layout id
    // picks which binding type is created.
    return (ActivityFormCodeBinding)bind(component, view, R.layout.activity_form_code);
  }
}
