/*
 * Holds typed, non-null references to the item unit form's views: the included secondary app bar,
 * one text field with its input layout, and a save button. The static inflate and bind methods are
 * its only entry points. The undeprecated ones add DataBindingUtil's default component and pass it
 * to the deprecated overloads, which tie the result to R.layout.activity_x_form_item_unit.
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

public abstract class ActivityXFormItemUnitBinding extends ViewDataBinding {
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final TextInputEditText etItemUnit;

  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  @NonNull
  public final TextInputLayout tilItemUnit;

  /**
   * Only stores what it is given; the concrete subclass finds the views and passes them in,
   * together with the count of fields it observes.
   */
  public ActivityXFormItemUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, TextInputEditText etItemUnit,
      ExtendedFloatingActionButton fabSave, TextInputLayout tilItemUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.etItemUnit = etItemUnit;
    this.fabSave = fabSave;
    this.tilItemUnit = tilItemUnit;
  }

  @NonNull
  public static ActivityXFormItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXFormItemUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityXFormItemUnitBinding bind(@NonNull View view) {
    // The view must come from activity_x_form_item_unit, because the deprecated overload passes
    // that layout id to ViewDataBinding.bind and casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXFormItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXFormItemUnitBinding>inflateInternal(inflater, R.layout.activity_x_form_item_unit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityXFormItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXFormItemUnitBinding>inflateInternal(inflater, R.layout.activity_x_form_item_unit, null, false, component);
  }

  @Deprecated
  public static ActivityXFormItemUnitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXFormItemUnitBinding)bind(component, view, R.layout.activity_x_form_item_unit);
  }
}
