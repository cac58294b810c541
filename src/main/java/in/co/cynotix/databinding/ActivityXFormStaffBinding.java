/*
 * Declares typed references to the staff form's views, among them the included app bar binding and
 * a role field typed as AppCompatAutoCompleteTextView. It also provides static methods that
 * inflate the activity_x_form_staff layout or attach to an existing tree of it. Overloads without
 * a component use DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;

public abstract class ActivityXFormStaffBinding extends ViewDataBinding {

  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final TextInputEditText etPhoneNo;

  /**
   * Unlike the other et fields, this is an auto-complete text view, so it can show a drop-down of
   * suggestions under the text.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etRole;

  @NonNull
  public final TextInputEditText etStaffName;

  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  @NonNull
  public final TextInputLayout tilPhoneNo;

  @NonNull
  public final TextInputLayout tilRole;

  @NonNull
  public final TextInputLayout tilStaffName;

  /**
   * ViewDataBinding first records the component, root and watched-field count; the views a
   * subclass found are then stored in final fields.
   */
  public ActivityXFormStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, TextInputEditText etPhoneNo,
      AppCompatAutoCompleteTextView etRole, TextInputEditText etStaffName,
      ExtendedFloatingActionButton fabSave, TextInputLayout tilPhoneNo, TextInputLayout tilRole,
      TextInputLayout tilStaffName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.etPhoneNo = etPhoneNo;
    this.etRole = etRole;
    this.etStaffName = etStaffName;
    this.fabSave = fabSave;
    this.tilPhoneNo = tilPhoneNo;
    this.tilRole = tilRole;
    this.tilStaffName = tilStaffName;
  }

  @NonNull
  public static ActivityXFormStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXFormStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXFormStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is attached to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ActivityXFormStaffBinding>inflateInternal(inflater, R.layout.activity_x_form_staff, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityXFormStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching, so the caller must add the
    // root to a tree.
    return ViewDataBinding.<ActivityXFormStaffBinding>inflateInternal(inflater, R.layout.activity_x_form_staff, null, false, component);
  }

  public static ActivityXFormStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXFormStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view, which must be the root of an activity_x_form_staff tree, and casts the result to
    // this type.
    return (ActivityXFormStaffBinding)bind(component, view, R.layout.activity_x_form_staff);
  }
}
