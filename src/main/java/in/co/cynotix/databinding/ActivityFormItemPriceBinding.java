/*
 * Holds typed references to four parts of the activity_form_item_price layout: the included app
 * bar binding, a price field, a save button and a header text view. It declares no bindable
 * variable. Besides the view references it offers only the inflate and bind factories, which build
 * or attach to the view tree through ViewDataBinding helpers.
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

import in.co.cynotix.R;

/**
 * Still abstract because the abstract methods inherited from ViewDataBinding, such as
 * executeBindings, are left to a subclass.
 */
public abstract class ActivityFormItemPriceBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final TextInputEditText etPrice;

  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  @NonNull
  public final TextView tvPriceHeader;

  /**
   * Stores each view once in a final field; nothing in this class reassigns them.
   */
  public ActivityFormItemPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAppBarSecondaryBinding appBarSecondary,
      TextInputEditText etPrice, ExtendedFloatingActionButton fabSave, TextView tvPriceHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.etPrice = etPrice;
    this.fabSave = fabSave;
    this.tvPriceHeader = tvPriceHeader;
  }

  @NonNull
  public static ActivityFormItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFormItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every non-deprecated inflate overload ends here or in the next overload, each passing
   * R.layout.activity_form_item_price.
   */
  @NonNull
  @Deprecated
  public static ActivityFormItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormItemPriceBinding>inflateInternal(inflater, R.layout.activity_form_item_price, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFormItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFormItemPriceBinding>inflateInternal(inflater, R.layout.activity_form_item_price, null, false, component);
  }

  /**
   * Expects a view inflated from activity_form_item_price. The cast in the two-argument overload
   * depends on bind resolving that layout id.
   */
  public static ActivityFormItemPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormItemPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFormItemPriceBinding)bind(component, view, R.layout.activity_form_item_price);
  }
}
