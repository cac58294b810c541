/*
 * Holds typed references to the views of the activity_form_item_category layout and a single
 * FormItemCategoryVM variable. Instances come from inflate or bind, which build or attach to the
 * view tree through ViewDataBinding helpers and return the concrete subclass. setVm is left to
 * that subclass, while getVm just reads mVm back.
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
import in.co.cynotix.ui.viewModel.FormItemCategoryVM;

public abstract class ActivityFormItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final NestedScrollView containerItemCategoryForm;

  @NonNull
  public final TextInputEditText etItemCategoryName;

  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  @NonNull
  public final TextInputLayout tilItemCategoryName;

  /**
   * Null until a model is set. ActivityFormItemCategoryBindingImpl.setVm assigns it and then
   * requests a rebind.
   */
  @Bindable
  protected FormItemCategoryVM mVm;

  /**
   * _localFieldCount is passed through unchanged. ActivityFormItemCategoryBindingImpl gives 2: one
   * slot for the view model's name LiveData and one for the included app bar binding.
   */
  public ActivityFormItemCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAppBarSecondaryBinding appBarSecondary,
      NestedScrollView containerItemCategoryForm, TextInputEditText etItemCategoryName,
      ExtendedFloatingActionButton fabSave, TextInputLayout tilItemCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerItemCategoryForm = containerItemCategoryForm;
    this.etItemCategoryName = etItemCategoryName;
    this.fabSave = fabSave;
    this.tilItemCategoryName = tilItemCategoryName;
  }

  public abstract void setVm(@Nullable FormItemCategoryVM vm);

  @Nullable
  public FormItemCategoryVM getVm() {
    return mVm;
  }

  /**
   * Forwards with the default component. With attachToRoot false, root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityFormItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFormItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.activity_form_item_category to inflateInternal, which returns the binding
   * class registered for that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityFormItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormItemCategoryBinding>inflateInternal(inflater, R.layout.activity_form_item_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFormItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFormItemCategoryBinding>inflateInternal(inflater, R.layout.activity_form_item_category, null, false, component);
  }

  /**
   * For views already inflated from activity_form_item_category. The cast in the two-argument
   * overload depends on bind resolving that layout id.
   */
  public static ActivityFormItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFormItemCategoryBinding)bind(component, view, R.layout.activity_form_item_category);
  }
}
