/*
 * Declares the typed holder for the ingredient form screen. It holds the screen's views and three
 * bindable variables: a view model and two ArrayAdapters for the category and unit dropdowns.
 * Every static inflate and bind overload ends in the ViewDataBinding base with the
 * activity_form_ingredient layout, using DataBindingUtil's default component when none is given.
 * The three setters are abstract, so a subclass decides how a new value is stored and applied,
 * while the getters return the protected fields that subclass writes.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;
import in.co.cynotix.ui.viewModel.FormIngredientVM;

public abstract class ActivityFormIngredientBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar layout, so its views and variables are reached through this
   * nested binding rather than as direct fields here.
   */
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final AppCompatAutoCompleteTextView etIngredientCategory;

  @NonNull
  public final AppCompatAutoCompleteTextView etIngredientUnit;

  @NonNull
  public final TextInputEditText etItemDescription;

  @NonNull
  public final TextInputEditText etLowStockAlert;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  @NonNull
  public final TextInputLayout tilStaffName;

  /**
   * Protected so the subclass setter can assign it; the subclass's text listeners read it on every
   * edit to find where typed text goes.
   */
  @Bindable
  protected FormIngredientVM mVm;

  /**
   * Raw ArrayAdapter with no element type fixed, so any adapter can be handed in for the category
   * dropdown; null is allowed.
   */
  @Bindable
  protected ArrayAdapter mAdapterCategory;

  @Bindable
  protected ArrayAdapter mAdapterUnit;

  /**
   * _localFieldCount tells the base class how many observable sources this binding tracks; the
   * concrete subclass passes 6.
   */
  public ActivityFormIngredientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, CoordinatorLayout containerRoot,
      AppCompatAutoCompleteTextView etIngredientCategory,
      AppCompatAutoCompleteTextView etIngredientUnit, TextInputEditText etItemDescription,
      TextInputEditText etLowStockAlert, TextInputEditText etName,
      ExtendedFloatingActionButton fabSave, TextInputLayout tilStaffName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerRoot = containerRoot;
    this.etIngredientCategory = etIngredientCategory;
    this.etIngredientUnit = etIngredientUnit;
    this.etItemDescription = etItemDescription;
    this.etLowStockAlert = etLowStockAlert;
    this.etName = etName;
    this.fabSave = fabSave;
    this.tilStaffName = tilStaffName;
  }

  /**
   * Abstract so the subclass can flag the change and schedule a rebind; a null view model leaves
   * the bound fields set to null text.
   */
  public abstract void setVm(@Nullable FormIngredientVM vm);

  @Nullable
  public FormIngredientVM getVm() {
    return mVm;
  }

  public abstract void setAdapterCategory(@Nullable ArrayAdapter adapterCategory);

  @Nullable
  public ArrayAdapter getAdapterCategory() {
    return mAdapterCategory;
  }

  public abstract void setAdapterUnit(@Nullable ArrayAdapter adapterUnit);

  @Nullable
  public ArrayAdapter getAdapterUnit() {
    return mAdapterUnit;
  }

  @NonNull
  public static ActivityFormIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that fills in the default component and delegates to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFormIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_form_ingredient and returns the binding for its
    // root view; with attachToRoot false the caller adds the view to root itself.
    return ViewDataBinding.<ActivityFormIngredientBinding>inflateInternal(inflater, R.layout.activity_form_ingredient, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFormIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout is inflated with no parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityFormIngredientBinding>inflateInternal(inflater, R.layout.activity_form_ingredient, null, false, component);
  }

  public static ActivityFormIngredientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormIngredientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_form_ingredient layout; the base bind call
    // is keyed by that layout id.
    return (ActivityFormIngredientBinding)bind(component, view, R.layout.activity_form_ingredient);
  }
}
