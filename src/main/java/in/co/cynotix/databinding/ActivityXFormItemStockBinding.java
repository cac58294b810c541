/*
 * Holds the typed references for the item stock layout: fourteen views and one included app-bar
 * binding, all fixed at construction. It also offers static factories that inflate or bind that
 * layout. Every inflate and bind call resolves to R.layout.activity_x_form_item_stock. The
 * overloads without a component use DataBindingUtil's default component.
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

public abstract class ActivityXFormItemStockBinding extends ViewDataBinding {
  /**
   * This is the binding of the included secondary app bar, not a plain view. The bar's views are
   * reached through its fields.
   */
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  /**
   * This scroll container's field has the same name as in the item category form binding.
   */
  @NonNull
  public final NestedScrollView containerItemCategoryForm;

  @NonNull
  public final TextInputEditText etNote;

  @NonNull
  public final TextInputEditText etQuantity;

  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  /**
   * rbDecrease and rbIncrease are separate fields. This class does not link their checked states.
   */
  @NonNull
  public final RadioButton rbDecrease;

  @NonNull
  public final RadioButton rbIncrease;

  @NonNull
  public final TextInputLayout tilNote;

  @NonNull
  public final TextInputLayout tilQuantity;

  /**
   * This class sets no text on these TextViews. Their content is set by whatever code holds the
   * binding.
   */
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
   * The views arrive already located by the concrete subclass in this parameter order and are only
   * stored. _localFieldCount is passed up unchanged.
   */
  public ActivityXFormItemStockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XLayoutAppBarSecondaryBinding appBarSecondary,
      NestedScrollView containerItemCategoryForm, TextInputEditText etNote,
      TextInputEditText etQuantity, ExtendedFloatingActionButton fabSave, RadioButton rbDecrease,
      RadioButton rbIncrease, TextInputLayout tilNote, TextInputLayout tilQuantity,
      TextView tvItemCurrentStock, TextView tvItemName, TextView tvItemNewStock,
      TextView tvItemPurchasePrice, TextView tvItemSellPrice, TextView tvQuantityHeader) {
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
  public static ActivityXFormItemStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXFormItemStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the stock layout and returns the binding mapped to it, cast to this type through
    // the type argument.
    return ViewDataBinding.<ActivityXFormItemStockBinding>inflateInternal(inflater, R.layout.activity_x_form_item_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXFormItemStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXFormItemStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityXFormItemStockBinding>inflateInternal(inflater, R.layout.activity_x_form_item_stock, null, false, component);
  }

  public static ActivityXFormItemStockBinding bind(@NonNull View view) {
    // Uses the default component, so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXFormItemStockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of activity_x_form_item_stock for the cast to this type to hold.
    return (ActivityXFormItemStockBinding)bind(component, view, R.layout.activity_x_form_item_stock);
  }
}
