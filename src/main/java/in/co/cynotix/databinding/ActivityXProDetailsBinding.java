/*
 * Declares the abstract binding for the activity_x_pro_details form. It holds final references to
 * the included app bar binding, seven inputs each paired with a TextInputLayout, and a submit
 * button. It also offers static factories that either inflate the layout or wrap an already
 * inflated view. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding directly with R.layout.activity_x_pro_details.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;

public abstract class ActivityXProDetailsBinding extends ViewDataBinding {
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etAlternatePhone;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPin;

  @NonNull
  public final TextInputEditText etPreferredDispatchDate;

  /**
   * The only input that is an AppCompatAutoCompleteTextView; every other et field is a
   * TextInputEditText.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etState;

  @NonNull
  public final ExtendedFloatingActionButton fabSubmit;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilAlternatePhone;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPin;

  @NonNull
  public final TextInputLayout tilPreferredDispatchDate;

  @NonNull
  public final TextInputLayout tilState;

  /**
   * Called by subclasses with views already located in the inflated tree; _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  public ActivityXProDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, TextInputEditText etAddress,
      TextInputEditText etAlternatePhone, TextInputEditText etCity, TextInputEditText etName,
      TextInputEditText etPin, TextInputEditText etPreferredDispatchDate,
      AppCompatAutoCompleteTextView etState, ExtendedFloatingActionButton fabSubmit,
      TextInputLayout tilAddress, TextInputLayout tilAlternatePhone, TextInputLayout tilCity,
      TextInputLayout tilName, TextInputLayout tilPin, TextInputLayout tilPreferredDispatchDate,
      TextInputLayout tilState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.etAddress = etAddress;
    this.etAlternatePhone = etAlternatePhone;
    this.etCity = etCity;
    this.etName = etName;
    this.etPin = etPin;
    this.etPreferredDispatchDate = etPreferredDispatchDate;
    this.etState = etState;
    this.fabSubmit = fabSubmit;
    this.tilAddress = tilAddress;
    this.tilAlternatePhone = tilAlternatePhone;
    this.tilCity = tilCity;
    this.tilName = tilName;
    this.tilPin = tilPin;
    this.tilPreferredDispatchDate = tilPreferredDispatchDate;
    this.tilState = tilState;
  }

  @NonNull
  public static ActivityXProDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXProDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component may be null; inflateInternal receives a null parent and attachToRoot set to
    // false.
    return ViewDataBinding.<ActivityXProDetailsBinding>inflateInternal(inflater, R.layout.activity_x_pro_details, null, false, component);
  }

  @NonNull
  public static ActivityXProDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXProDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXProDetailsBinding>inflateInternal(inflater, R.layout.activity_x_pro_details, root, attachToRoot, component);
  }

  public static ActivityXProDetailsBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXProDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_x_pro_details.
    return (ActivityXProDetailsBinding)bind(component, view, R.layout.activity_x_pro_details);
  }
}
