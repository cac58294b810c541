/*
 * Binding for the activity_form_expense_category layout, a small form with one name field and a
 * save button. It keeps final references to the app bar binding, the scroll container, the name
 * input with its TextInputLayout, and the floating save button, plus one bindable
 * FormExpenseCategoryVM whose setter is abstract. Where no component is given, the static inflate
 * and bind overloads supply the default DataBindingComponent, and they pass
 * R.layout.activity_form_expense_category on to ViewDataBinding.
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
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;
import in.co.cynotix.ui.viewModel.FormExpenseCategoryVM;

public abstract class ActivityFormExpenseCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final NestedScrollView containerExpenseCategoryForm;

  @NonNull
  public final TextInputEditText etExpenseCategoryName;

  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  @NonNull
  public final TextInputLayout tilExpenseCategoryName;

  /**
   * Null until setVm runs; ActivityFormExpenseCategoryBindingImpl reads the vm's categoryLiveData
   * through this field to fill the name input.
   */
  @Bindable
  protected FormExpenseCategoryVM mVm;

  public ActivityFormExpenseCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAppBarSecondaryBinding appBarSecondary,
      NestedScrollView containerExpenseCategoryForm, TextInputEditText etExpenseCategoryName,
      ExtendedFloatingActionButton fabSave, TextInputLayout tilExpenseCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerExpenseCategoryForm = containerExpenseCategoryForm;
    this.etExpenseCategoryName = etExpenseCategoryName;
    this.fabSave = fabSave;
    this.tilExpenseCategoryName = tilExpenseCategoryName;
  }

  /**
   * ActivityFormExpenseCategoryBindingImpl implements this by storing the vm, setting its dirty
   * bit, notifying the property change and requesting a rebind.
   */
  public abstract void setVm(@Nullable FormExpenseCategoryVM vm);

  @Nullable
  public FormExpenseCategoryVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFormExpenseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFormExpenseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormExpenseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormExpenseCategoryBinding>inflateInternal(inflater, R.layout.activity_form_expense_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFormExpenseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFormExpenseCategoryBinding>inflateInternal(inflater, R.layout.activity_form_expense_category, null, false, component);
  }

  public static ActivityFormExpenseCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormExpenseCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base bind result; the view has to come from activity_form_expense_category for
    // the result to be this type.
    return (ActivityFormExpenseCategoryBinding)bind(component, view, R.layout.activity_form_expense_category);
  }
}
