/*
 * Declares the binding type for the invoice item quantity layout. It holds final references to
 * that layout's views and to the nested app bar binding, and it offers static factories to create
 * an instance. Every inflate overload ends in inflateInternal with
 * R.layout.activity_x_form_invoice_item_quantity, and bind wraps a view that was already inflated
 * from that layout. ActivityXFormInvoiceItemQuantityBindingImpl supplies the field values through
 * the constructor.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;

public abstract class ActivityXFormInvoiceItemQuantityBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included app bar layout rather than a View, so callers reach the app
   * bar's own views through this object.
   */
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final TextInputEditText etQuantity;

  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  @NonNull
  public final TextInputLayout tilQuantity;

  @NonNull
  public final TextView tvCurrentStock;

  @NonNull
  public final TextView tvQuantityHeader;

  /**
   * The subclass passes the views positionally, taking them from its mapped bindings array.
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * Impl passes 1, for the included app bar.
   */
  public ActivityXFormInvoiceItemQuantityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XLayoutAppBarSecondaryBinding appBarSecondary,
      TextInputEditText etQuantity, ExtendedFloatingActionButton fabSave,
      TextInputLayout tilQuantity, TextView tvCurrentStock, TextView tvQuantityHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.etQuantity = etQuantity;
    this.fabSave = fabSave;
    this.tilQuantity = tilQuantity;
    this.tvCurrentStock = tvCurrentStock;
    this.tvQuantityHeader = tvQuantityHeader;
  }

  @NonNull
  public static ActivityXFormInvoiceItemQuantityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the component overload, which inflates with no parent and attachToRoot false, so
    // LayoutInflater ignores the layout_ attributes on the layout's root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXFormInvoiceItemQuantityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is also added to root. Either way, the view is
    // returned wrapped in the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXFormInvoiceItemQuantityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This overload and the one below are the only ones that call inflateInternal; the other
    // inflate overloads delegate to them with the default component.
    return ViewDataBinding.<ActivityXFormInvoiceItemQuantityBinding>inflateInternal(inflater, R.layout.activity_x_form_invoice_item_quantity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityXFormInvoiceItemQuantityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityXFormInvoiceItemQuantityBinding>inflateInternal(inflater, R.layout.activity_x_form_invoice_item_quantity, null, false, component);
  }

  public static ActivityXFormInvoiceItemQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXFormInvoiceItemQuantityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id, so the binding returned for view is the one for
    // activity_x_form_invoice_item_quantity.
    return (ActivityXFormInvoiceItemQuantityBinding)bind(component, view, R.layout.activity_x_form_invoice_item_quantity);
  }
}
