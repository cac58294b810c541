/*
 * Declares the typed holder for the ingredient category form: the included app bar binding, a
 * scroll container, the category name field, the save button and one bindable view model. Every
 * inflate and bind overload ends in the ViewDataBinding base with
 * activity_form_ingredient_category, using the default component when none is passed. setVm is
 * abstract and left to a subclass, while getVm returns the protected mVm field.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import in.co.cynotix.R;
import in.co.cynotix.ui.viewModel.FormIngredientCategoryVM;

public abstract class ActivityFormIngredientCategoryBinding extends ViewDataBinding {
  /**
   * Nested binding for the included app bar, so its views are reached through it rather than as
   * fields here.
   */
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final NestedScrollView containerItemCategoryForm;

  @NonNull
  public final TextInputEditText etCategoryName;

  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  /**
   * Protected so a subclass setter can assign it; null is allowed and is what getVm returns before
   * any set.
   */
  @Bindable
  protected FormIngredientCategoryVM mVm;

  public ActivityFormIngredientCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAppBarSecondaryBinding appBarSecondary,
      NestedScrollView containerItemCategoryForm, TextInputEditText etCategoryName,
      ExtendedFloatingActionButton fabSave) {
    // _localFieldCount is the number of observable sources a subclass tracks; it is passed to the
    // base unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerItemCategoryForm = containerItemCategoryForm;
    this.etCategoryName = etCategoryName;
    this.fabSave = fabSave;
  }

  public abstract void setVm(@Nullable FormIngredientCategoryVM vm);

  @Nullable
  public FormIngredientCategoryVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFormIngredientCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFormIngredientCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormIngredientCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root; root only supplies layout
    // params.
    return ViewDataBinding.<ActivityFormIngredientCategoryBinding>inflateInternal(inflater, R.layout.activity_form_ingredient_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFormIngredientCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout standalone, with no parent layout params.
    return ViewDataBinding.<ActivityFormIngredientCategoryBinding>inflateInternal(inflater, R.layout.activity_form_ingredient_category, null, false, component);
  }

  public static ActivityFormIngredientCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormIngredientCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_form_ingredient_category layout; the base
    // bind call is keyed by that layout id.
    return (ActivityFormIngredientCategoryBinding)bind(component, view, R.layout.activity_form_ingredient_category);
  }
}
