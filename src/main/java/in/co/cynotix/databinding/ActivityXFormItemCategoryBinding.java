/*
 * Holds the typed references for the item category form layout, fixed at construction, and static
 * factories that inflate or bind that layout. Every inflate and bind call resolves to
 * R.layout.activity_x_form_item_category. The overloads without a component use DataBindingUtil's
 * default component.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;

public abstract class ActivityXFormItemCategoryBinding extends ViewDataBinding {
  /**
   * This is the binding of the included secondary app bar, not a plain view. The bar's own views
   * are reached through its fields.
   */
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final NestedScrollView containerItemCategoryForm;

  @NonNull
  public final TextInputEditText etItemCategoryName;

  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  @NonNull
  public final TextInputLayout tilItemCategoryName;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views arrive
   * already located and are only stored here.
   */
  public ActivityXFormItemCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XLayoutAppBarSecondaryBinding appBarSecondary,
      NestedScrollView containerItemCategoryForm, TextInputEditText etItemCategoryName,
      ExtendedFloatingActionButton fabSave, TextInputLayout tilItemCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerItemCategoryForm = containerItemCategoryForm;
    this.etItemCategoryName = etItemCategoryName;
    this.fabSave = fabSave;
    this.tilItemCategoryName = tilItemCategoryName;
  }

  @NonNull
  public static ActivityXFormItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXFormItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the library maps to it. The result is cast to
    // this type through the type argument.
    return ViewDataBinding.<ActivityXFormItemCategoryBinding>inflateInternal(inflater, R.layout.activity_x_form_item_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXFormItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXFormItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityXFormItemCategoryBinding>inflateInternal(inflater, R.layout.activity_x_form_item_category, null, false, component);
  }

  public static ActivityXFormItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXFormItemCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of activity_x_form_item_category for the cast to this type to hold.
    return (ActivityXFormItemCategoryBinding)bind(component, view, R.layout.activity_x_form_item_category);
  }
}
