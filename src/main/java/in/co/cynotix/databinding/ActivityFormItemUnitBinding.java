/*
 * Declares the views of the item unit form: the included app bar binding, the unit input and its
 * layout, and the save button. It also holds a bindable FormItemUnitVM reference. Static factories
 * inflate or bind the activity_form_item_unit layout, and those without a component pass
 * DataBindingUtil's default one to their deprecated overloads. getVm reads the stored view model,
 * while storing it is left to a subclass through the abstract setVm.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;
import in.co.cynotix.ui.viewModel.FormItemUnitVM;

public abstract class ActivityFormItemUnitBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final TextInputEditText etItemUnit;

  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  @NonNull
  public final TextInputLayout tilItemUnit;

  /**
   * Protected so the subclass's setVm can store into it. It stays null until that setter runs.
   */
  @Bindable
  protected FormItemUnitVM mVm;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed local fields. Each
   * view is stored exactly as passed.
   */
  public ActivityFormItemUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, TextInputEditText etItemUnit,
      ExtendedFloatingActionButton fabSave, TextInputLayout tilItemUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.etItemUnit = etItemUnit;
    this.fabSave = fabSave;
    this.tilItemUnit = tilItemUnit;
  }

  @NonNull
  public static ActivityFormItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the unit layout and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityFormItemUnitBinding>inflateInternal(inflater, R.layout.activity_form_item_unit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormItemUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view that the caller must attach.
    return ViewDataBinding.<ActivityFormItemUnitBinding>inflateInternal(inflater, R.layout.activity_form_item_unit, null, false, component);
  }

  public static ActivityFormItemUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormItemUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_form_item_unit, the layout id
    // bind looks up.
    return (ActivityFormItemUnitBinding)bind(component, view, R.layout.activity_form_item_unit);
  }

  @Nullable
  public FormItemUnitVM getVm() {
    // Returns the stored reference as is, null before any view model has been set.
    return mVm;
  }

  /**
   * Abstract, so each subclass decides how it stores the view model in mVm and updates its views.
   */
  public abstract void setVm(@Nullable FormItemUnitVM vm);
}
