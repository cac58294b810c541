/*
 * Declares typed, final references to each view of the ingredient stock form layout, plus the
 * nested app bar binding. All of them are assigned once in the constructor by a concrete subclass.
 * The static inflate and bind methods create or attach instances for
 * R.layout.activity_form_ingredient_stock. The shorter overloads supply DataBindingUtil's default
 * component and forward to the component-taking ones, which call ViewDataBinding's inflateInternal
 * or bind with that layout id.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;

public abstract class ActivityFormIngredientStockBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final NestedScrollView containerForm;

  @NonNull
  public final TextInputEditText etNote;

  @NonNull
  public final TextInputEditText etQuantity;

  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  @NonNull
  public final RadioButton rbDecrease;

  @NonNull
  public final RadioButton rbIncrease;

  @NonNull
  public final TextInputLayout tilNote;

  @NonNull
  public final TextInputLayout tilQuantity;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCurrentStock;

  @NonNull
  public final TextView tvItemNewStock;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuantityHeader;

  /**
   * Parameters come in alphabetical field order, not layout order, and the subclass casts each one
   * from its mapped slot array. _localFieldCount tells the base class how many observable fields
   * it must track.
   */
  public ActivityFormIngredientStockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAppBarSecondaryBinding appBarSecondary,
      NestedScrollView containerForm, TextInputEditText etNote, TextInputEditText etQuantity,
      ExtendedFloatingActionButton fabSave, RadioButton rbDecrease, RadioButton rbIncrease,
      TextInputLayout tilNote, TextInputLayout tilQuantity, TextView tvCategory,
      TextView tvCurrentStock, TextView tvItemNewStock, TextView tvName, TextView tvQuantityHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerForm = containerForm;
    this.etNote = etNote;
    this.etQuantity = etQuantity;
    this.fabSave = fabSave;
    this.rbDecrease = rbDecrease;
    this.rbIncrease = rbIncrease;
    this.tilNote = tilNote;
    this.tilQuantity = tilQuantity;
    this.tvCategory = tvCategory;
    this.tvCurrentStock = tvCurrentStock;
    this.tvItemNewStock = tvItemNewStock;
    this.tvName = tvName;
    this.tvQuantityHeader = tvQuantityHeader;
  }

  @NonNull
  public static ActivityFormIngredientStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFormIngredientStockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormIngredientStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id and returns the binding for it, typed as this class.
    return ViewDataBinding.<ActivityFormIngredientStockBinding>inflateInternal(inflater, R.layout.activity_form_ingredient_stock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFormIngredientStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFormIngredientStockBinding>inflateInternal(inflater, R.layout.activity_form_ingredient_stock, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivityFormIngredientStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormIngredientStockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a view from another layout would
    // yield a binding of a different type.
    return (ActivityFormIngredientStockBinding)bind(component, view, R.layout.activity_form_ingredient_stock);
  }
}
