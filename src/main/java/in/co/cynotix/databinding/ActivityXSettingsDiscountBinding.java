package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import in.co.cynotix.R;

public abstract class ActivityXSettingsDiscountBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar layout; its own views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final LinearLayout containerDiscountI;

  @NonNull
  public final LinearLayout containerDiscountII;

  /**
   * Text inputs for each group's name, percent, minimum and maximum amount and expiry days; they
   * hold raw text, and nothing in this class parses or checks it.
   */
  @NonNull
  public final TextInputEditText etDiscountExpiryDaysI;

  @NonNull
  public final TextInputEditText etDiscountExpiryDaysII;

  @NonNull
  public final TextInputEditText etDiscountMaximumAmountI;

  @NonNull
  public final TextInputEditText etDiscountMaximumAmountII;

  @NonNull
  public final TextInputEditText etDiscountMinimumAmountI;

  @NonNull
  public final TextInputEditText etDiscountMinimumAmountII;

  @NonNull
  public final TextInputEditText etDiscountNameI;

  @NonNull
  public final TextInputEditText etDiscountNameII;

  @NonNull
  public final TextInputEditText etDiscountPercentI;

  @NonNull
  public final TextInputEditText etDiscountPercentII;

  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  /**
   * Each group has its own pair of radio buttons, one for repeat customers and one for all
   * customers.
   */
  @NonNull
  public final RadioButton rbAllCustomersI;

  @NonNull
  public final RadioButton rbAllCustomersII;

  @NonNull
  public final RadioButton rbRepeatCustomersI;

  @NonNull
  public final RadioButton rbRepeatCustomersII;

  /**
   * A single print status switch serves both groups, while each group has its own status switch.
   */
  @NonNull
  public final Switch swDiscountPrintStatus;

  @NonNull
  public final Switch swDiscountStatusI;

  @NonNull
  public final Switch swDiscountStatusII;

  @NonNull
  public final TextView tvDiscountFooter;

  @NonNull
  public final TextView tvDiscountHeader;

  @NonNull
  public final TextView tvDiscountOfferStatusI;

  @NonNull
  public final TextView tvDiscountOfferStatusII;

  @NonNull
  public final TextView tvDiscountPrintStatus;

  @NonNull
  public final TextView tvDiscountStatusI;

  @NonNull
  public final TextView tvDiscountStatusII;

  /**
   * The parameters follow alphabetical field order, not layout order, so the subclass must pass
   * each mapped view in exactly this sequence; _localFieldCount sizes the observer slots the base
   * class keeps for observable fields such as the included binding.
   */
  public ActivityXSettingsDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XLayoutAppBarSecondaryBinding appBarSecondary,
      LinearLayout containerDiscountI, LinearLayout containerDiscountII,
      TextInputEditText etDiscountExpiryDaysI, TextInputEditText etDiscountExpiryDaysII,
      TextInputEditText etDiscountMaximumAmountI, TextInputEditText etDiscountMaximumAmountII,
      TextInputEditText etDiscountMinimumAmountI, TextInputEditText etDiscountMinimumAmountII,
      TextInputEditText etDiscountNameI, TextInputEditText etDiscountNameII,
      TextInputEditText etDiscountPercentI, TextInputEditText etDiscountPercentII,
      ExtendedFloatingActionButton fabSave, RadioButton rbAllCustomersI,
      RadioButton rbAllCustomersII, RadioButton rbRepeatCustomersI, RadioButton rbRepeatCustomersII,
      Switch swDiscountPrintStatus, Switch swDiscountStatusI, Switch swDiscountStatusII,
      TextView tvDiscountFooter, TextView tvDiscountHeader, TextView tvDiscountOfferStatusI,
      TextView tvDiscountOfferStatusII, TextView tvDiscountPrintStatus, TextView tvDiscountStatusI,
      TextView tvDiscountStatusII) {
    // The base class is set up first because it stores the root and component that later binding
    // calls use.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerDiscountI = containerDiscountI;
    this.containerDiscountII = containerDiscountII;
    this.etDiscountExpiryDaysI = etDiscountExpiryDaysI;
    this.etDiscountExpiryDaysII = etDiscountExpiryDaysII;
    this.etDiscountMaximumAmountI = etDiscountMaximumAmountI;
    this.etDiscountMaximumAmountII = etDiscountMaximumAmountII;
    this.etDiscountMinimumAmountI = etDiscountMinimumAmountI;
    this.etDiscountMinimumAmountII = etDiscountMinimumAmountII;
    this.etDiscountNameI = etDiscountNameI;
    this.etDiscountNameII = etDiscountNameII;
    this.etDiscountPercentI = etDiscountPercentI;
    this.etDiscountPercentII = etDiscountPercentII;
    this.fabSave = fabSave;
    this.rbAllCustomersI = rbAllCustomersI;
    this.rbAllCustomersII = rbAllCustomersII;
    this.rbRepeatCustomersI = rbRepeatCustomersI;
    this.rbRepeatCustomersII = rbRepeatCustomersII;
    this.swDiscountPrintStatus = swDiscountPrintStatus;
    this.swDiscountStatusI = swDiscountStatusI;
    this.swDiscountStatusII = swDiscountStatusII;
    this.tvDiscountFooter = tvDiscountFooter;
    this.tvDiscountHeader = tvDiscountHeader;
    this.tvDiscountOfferStatusI = tvDiscountOfferStatusI;
    this.tvDiscountOfferStatusII = tvDiscountOfferStatusII;
    this.tvDiscountPrintStatus = tvDiscountPrintStatus;
    this.tvDiscountStatusI = tvDiscountStatusI;
    this.tvDiscountStatusII = tvDiscountStatusII;
  }

  @NonNull
  public static ActivityXSettingsDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXSettingsDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXSettingsDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists, so the view must have been inflated from
    // activity_x_settings_discount for the data binding mapper to return this type.
    return (ActivityXSettingsDiscountBinding)bind(component, view, R.layout.activity_x_settings_discount);
  }

  @Deprecated
  @NonNull
  public static ActivityXSettingsDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the matching binding through the
    // data binding mapper.
    return (ActivityXSettingsDiscountBinding)inflateInternal(inflater, R.layout.activity_x_settings_discount, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityXSettingsDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot set to false, the caller must attach the returned root
    // view itself.
    return (ActivityXSettingsDiscountBinding)inflateInternal(inflater, R.layout.activity_x_settings_discount, null, false, component);
  }

  public static ActivityXSettingsDiscountBinding bind(@NonNull View view) {
    // Passes the default component to the deprecated overload, which does the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
