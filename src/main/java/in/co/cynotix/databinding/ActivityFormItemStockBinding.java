/*
 * Declares the public fields for the views of the item stock form: the included app bar binding, a
 * scroll container, the quantity and note inputs with their layouts, two radio buttons, texts for
 * the item name, prices, current and new stock and the quantity header, and a save button. A
 * subclass supplies the fifteen views through the constructor. The static factories inflate or
 * bind the activity_form_item_stock layout, and those without a component pass DataBindingUtil's
 * default one to their deprecated twins.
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

public abstract class ActivityFormItemStockBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final NestedScrollView containerItemCategoryForm;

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
  public final TextView tvItemCurrentStock;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemNewStock;

  @NonNull
  public final TextView tvItemPurchasePrice;

  @NonNull
  public final TextView tvItemSellPrice;

  @NonNull
  public final TextView tvQuantityHeader;

  /**
   * The parameters follow field-name order rather than screen order. A subclass must pass each
   * view in exactly this position, because two radio buttons, two inputs and six text views share
   * types and would be swapped silently.
   */
  public ActivityFormItemStockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAppBarSecondaryBinding appBarSecondary,
      NestedScrollView containerItemCategoryForm, TextInputEditText etNote,
      TextInputEditText etQuantity, ExtendedFloatingActionButton fabSave, RadioButton rbDecrease,
      RadioButton rbIncrease, TextInputLayout tilNote, TextInputLayout tilQuantity,
      TextView tvItemCurrentStock, TextView tvItemName, TextView tvItemNewStock,
      TextView tvItemPurchasePrice, TextView tvItemSellPrice, TextView tvQuantityHeader) {
    // _localFieldCount tells ViewDataBinding how many local fields this binding observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerItemCategoryForm = containerItemCategoryForm;
    this.etNote = etNote;
    this.etQuantity = etQuantity;
    this.fabSave = fabSave;
    this.rbDecrease = rbDecrease;
    this.rbIncrease = rbIncrease;
    this.tilNote = tilNote;
    this.tilQuantity = tilQuantity;
    this.tvItemCurrentStock = tvItemCurrentStock;
    this.tvItemName = tvItemName;
    this.tvItemNewStock = tvItemNewStock;
    this.tvItemPurchasePrice = tvItemPurchasePrice;
    this.tvItemSellPrice = tvItemSellPrice;
    this.tvQuantityHeader = tvQuantityHeader;
  }

  @NonNull
  public static ActivityFormItemStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormItemStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the stock layout into root when attachToRoot is true. Otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityFormItemStockBinding>inflateInternal(inflater, R.layout.activity_form_item_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormItemStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The view is returned without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormItemStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot inflate a detached view, so the caller must place the
    // root view itself.
    return ViewDataBinding.<ActivityFormItemStockBinding>inflateInternal(inflater, R.layout.activity_form_item_stock, null, false, component);
  }

  public static ActivityFormItemStockBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormItemStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_form_item_stock. bind looks the
    // binding up by that layout id.
    return (ActivityFormItemStockBinding)bind(component, view, R.layout.activity_form_item_stock);
  }
}
