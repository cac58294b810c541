/*
 * Holds typed references to the views of the party category form layout and the form's view model,
 * and offers static entry points to create that binding. The inflate overloads and both bind
 * overloads hand off to the data binding library with the same layout resource, so the returned
 * object always matches this layout. The single bindable variable, the view model, is stored here,
 * but assigning it and refreshing the views is left to the concrete subclass through the abstract
 * setter.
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
import in.co.cynotix.ui.viewModel.FormPartyCategoryVM;

public abstract class ActivityFormPartyCategoryBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar layout rather than a View, so its own views are reached
   * through this object's fields.
   */
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final NestedScrollView containerItemCategoryForm;

  @NonNull
  public final TextInputEditText etPartyCategoryName;

  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  @NonNull
  public final TextInputLayout tilPartyCategoryName;

  /**
   * Read directly by getVm, so a subclass setter has to assign this field for the getter to see
   * the new value; it stays null until a view model is set.
   */
  @Bindable
  protected FormPartyCategoryVM mVm;

  /**
   * The local field count is passed straight to the base class and sets how many observable slots
   * the subclass may track; the concrete subclass passes 2.
   */
  public ActivityFormPartyCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAppBarSecondaryBinding appBarSecondary,
      NestedScrollView containerItemCategoryForm, TextInputEditText etPartyCategoryName,
      ExtendedFloatingActionButton fabSave, TextInputLayout tilPartyCategoryName) {
    // The view arguments are only stored after the base class has set up the root and its slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerItemCategoryForm = containerItemCategoryForm;
    this.etPartyCategoryName = etPartyCategoryName;
    this.fabSave = fabSave;
    this.tilPartyCategoryName = tilPartyCategoryName;
  }

  /**
   * Abstract so the concrete binding can mark its state dirty and schedule a rebind along with
   * storing the value.
   */
  public abstract void setVm(@Nullable FormPartyCategoryVM vm);

  @Nullable
  public FormPartyCategoryVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityFormPartyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityFormPartyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormPartyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the layout resource id chooses which layout, and so
    // which binding class, is produced.
    return ViewDataBinding.<ActivityFormPartyCategoryBinding>inflateInternal(inflater, R.layout.activity_form_party_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFormPartyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityFormPartyCategoryBinding>inflateInternal(inflater, R.layout.activity_form_party_category, null, false, component);
  }

  /**
   * For a view tree that is already inflated from this layout; it uses the default binding
   * component.
   */
  public static ActivityFormPartyCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormPartyCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding, which is cast to this layout's type.
    return (ActivityFormPartyCategoryBinding)bind(component, view, R.layout.activity_form_party_category);
  }
}
