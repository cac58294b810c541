/*
 * Holds typed references to five views of the fragment_x_mod_pin_access layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards
 * to the overload that takes one. Those overloads hand R.layout.fragment_x_mod_pin_access to
 * ViewDataBinding.inflateInternal or bind. A subclass constructor supplies the views, so the
 * public final fields are set once and never reassigned.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import in.co.cynotix.R;

/**
 * Data binding base for the sheet that sets or removes the PIN.
 */
public abstract class FragmentXModPinAccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPinConfirm;

  @NonNull
  public final LinearLayout containerConfirmPin;

  @NonNull
  public final TextInputEditText etConfirmPin;

  @NonNull
  public final TextInputEditText etPin;

  @NonNull
  public final TextView tvHeader;

  /**
   * Stores each view exactly as passed. The parameters are positional and etConfirmPin and etPin
   * share a type, so a caller that swaps those two arguments still compiles but wires each field
   * to the other field's view.
   */
  public FragmentXModPinAccessBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnPinConfirm, LinearLayout containerConfirmPin, TextInputEditText etConfirmPin, TextInputEditText etPin, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPinConfirm = btnPinConfirm;
    this.containerConfirmPin = containerConfirmPin;
    this.etConfirmPin = etConfirmPin;
    this.etPin = etPin;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static FragmentXModPinAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXModPinAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so the caller decides whether the inflated layout
    // is added to root.
    return ViewDataBinding.<FragmentXModPinAccessBinding>inflateInternal(inflater, R.layout.fragment_x_mod_pin_access, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXModPinAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXModPinAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned
    // binding's root to a view hierarchy itself.
    return ViewDataBinding.<FragmentXModPinAccessBinding>inflateInternal(inflater, R.layout.fragment_x_mod_pin_access, null, false, component);
  }

  public static FragmentXModPinAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXModPinAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the given view to this layout. The cast then narrows
    // the library's general binding to this type.
    return (FragmentXModPinAccessBinding)bind(component, view, R.layout.fragment_x_mod_pin_access);
  }
}
