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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import in.co.cynotix.R;

public abstract class ActivitySettingsDiscountBinding extends ViewDataBinding {
  /**
   * The included app bar is exposed as its own binding, so its views are reached through it, not
   * through fields here.
   */
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  /**
   * Container wrapping the first offer's editable fields, separate from its status row above.
   */
  @NonNull
  public final LinearLayout containerDiscountI;

  @NonNull
  public final LinearLayout containerDiscountII;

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

  @NonNull
  public final RadioButton rbAllCustomersI;

  @NonNull
  public final RadioButton rbAllCustomersII;

  @NonNull
  public final RadioButton rbRepeatCustomersI;

  @NonNull
  public final RadioButton rbRepeatCustomersII;

  /**
   * Print-status toggle is a SwitchCompat, while the two offer-status toggles below are framework
   * Switch widgets, so their styling and API may differ.
   */
  @NonNull
  public final SwitchCompat swDiscountPrintStatus;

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

  public ActivitySettingsDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, LinearLayout containerDiscountI,
      LinearLayout containerDiscountII, TextInputEditText etDiscountExpiryDaysI,
      TextInputEditText etDiscountExpiryDaysII, TextInputEditText etDiscountMaximumAmountI,
      TextInputEditText etDiscountMaximumAmountII, TextInputEditText etDiscountMinimumAmountI,
      TextInputEditText etDiscountMinimumAmountII, TextInputEditText etDiscountNameI,
      TextInputEditText etDiscountNameII, TextInputEditText etDiscountPercentI,
      TextInputEditText etDiscountPercentII, ExtendedFloatingActionButton fabSave,
      RadioButton rbAllCustomersI, RadioButton rbAllCustomersII, RadioButton rbRepeatCustomersI,
      RadioButton rbRepeatCustomersII, SwitchCompat swDiscountPrintStatus, Switch swDiscountStatusI,
      Switch swDiscountStatusII, TextView tvDiscountFooter, TextView tvDiscountHeader,
      TextView tvDiscountOfferStatusI, TextView tvDiscountOfferStatusII,
      TextView tvDiscountPrintStatus, TextView tvDiscountStatusI, TextView tvDiscountStatusII) {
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

  /**
   * Wraps a view that was already inflated from activity_settings_discount, using the default
   * binding component.
   */
  public static ActivitySettingsDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through to ViewDataBinding.bind with this layout id and casts the result
   * to this type.
   */
  @Deprecated
  public static ActivitySettingsDiscountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySettingsDiscountBinding)bind(component, view, R.layout.activity_settings_discount);
  }

  /**
   * Inflates under the optional parent root; attachToRoot decides whether the new hierarchy is
   * added to root or only uses its layout params.
   */
  @NonNull
  public static ActivitySettingsDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate; it reaches the two-argument overload below, which passes a null root and
   * attachToRoot false.
   */
  @NonNull
  public static ActivitySettingsDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels here or into the next method, so the layout id is named only
    // in these calls and in the three-argument bind.
    return (ActivitySettingsDiscountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_discount, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and no attaching, so the caller must add the returned root
    // view to a window or container.
    return (ActivitySettingsDiscountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_discount, null, false, component);
  }
}
