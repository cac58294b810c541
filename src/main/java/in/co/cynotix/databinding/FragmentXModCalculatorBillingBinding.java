/*
 * Declares the typed view-binding base for fragment_x_mod_calculator_billing: an item name text,
 * two input fields for quantity and sell price, and the LinearLayout around each input. The
 * inflate overloads without a component fill in DataBindingUtil's default component and call
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap an existing tree.
 * The subclass passes the five views in through the constructor, so the fields are set once.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import in.co.cynotix.R;

/**
 * Data binding base for the calculator billing sheet: sell price and quantity of one item.
 */
public abstract class FragmentXModCalculatorBillingBinding extends ViewDataBinding {
  /**
   * Holds the quantity input as a separate view, so that block can be shown, hidden or laid out on
   * its own.
   */
  @NonNull
  public final LinearLayout containerQuantity;

  @NonNull
  public final LinearLayout containerSellPrice;

  /**
   * Gives direct access to the typed quantity text; the binding itself does not read or write it.
   */
  @NonNull
  public final TextInputEditText etQuantity;

  @NonNull
  public final TextInputEditText etSellPrice;

  @NonNull
  public final TextView tvItemName;

  /**
   * Parameter order is containers, then inputs, then the name text, and the subclass's cast order
   * must match it exactly.
   */
  public FragmentXModCalculatorBillingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerQuantity, LinearLayout containerSellPrice, TextInputEditText etQuantity, TextInputEditText etSellPrice, TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerQuantity = containerQuantity;
    this.containerSellPrice = containerSellPrice;
    this.etQuantity = etQuantity;
    this.etSellPrice = etSellPrice;
    this.tvItemName = tvItemName;
  }

  @NonNull
  public static FragmentXModCalculatorBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXModCalculatorBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id means a different layout cannot be bound through this type.
    return ViewDataBinding.<FragmentXModCalculatorBillingBinding>inflateInternal(inflater, R.layout.fragment_x_mod_calculator_billing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXModCalculatorBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXModCalculatorBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated sheet detached and without parent
    // layout params.
    return ViewDataBinding.<FragmentXModCalculatorBillingBinding>inflateInternal(inflater, R.layout.fragment_x_mod_calculator_billing, null, false, component);
  }

  public static FragmentXModCalculatorBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXModCalculatorBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_x_mod_calculator_billing.
    return (FragmentXModCalculatorBillingBinding)bind(component, view, R.layout.fragment_x_mod_calculator_billing);
  }
}
