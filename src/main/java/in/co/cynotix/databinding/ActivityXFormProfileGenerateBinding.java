/*
 * Declares typed references to four views of the profile-generate layout, one of them the included
 * app bar binding, plus static methods that create or attach a binding for that layout. Each
 * overload without a component fetches DataBindingUtil's default component and delegates to one
 * that takes it. As a result, every path ends in inflateInternal or the inherited bind with
 * R.layout.activity_x_form_profile_generate.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;

public abstract class ActivityXFormProfileGenerateBinding extends ViewDataBinding {

  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final TextInputEditText etBusinessName;

  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  @NonNull
  public final TextInputLayout tilBusinessName;

  /**
   * Gives the binding component, root and watched-field count to ViewDataBinding, then stores the
   * views, which a subclass passes in after finding them in the inflated tree.
   */
  public ActivityXFormProfileGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, TextInputEditText etBusinessName,
      ExtendedFloatingActionButton fabSave, TextInputLayout tilBusinessName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.etBusinessName = etBusinessName;
    this.fabSave = fabSave;
    this.tilBusinessName = tilBusinessName;
  }

  @NonNull
  public static ActivityXFormProfileGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXFormProfileGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXFormProfileGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ActivityXFormProfileGenerateBinding>inflateInternal(inflater, R.layout.activity_x_form_profile_generate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityXFormProfileGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a view tree itself.
    return ViewDataBinding.<ActivityXFormProfileGenerateBinding>inflateInternal(inflater, R.layout.activity_x_form_profile_generate, null, false, component);
  }

  public static ActivityXFormProfileGenerateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXFormProfileGenerateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_x_form_profile_generate tree; the binding built for
    // it is cast to this type.
    return (ActivityXFormProfileGenerateBinding)bind(component, view, R.layout.activity_x_form_profile_generate);
  }
}
