/*
 * Declares the typed view handles for the color settings layout and the static factories that
 * inflate or bind it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_x_settings_color, passing DataBindingUtil's default component when the caller
 * gives none. Each returns the concrete binding the framework creates for that layout.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public abstract class ActivityXSettingsColorBinding extends ViewDataBinding {
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final RelativeLayout containerSaleKotPendingColor;

  @NonNull
  public final RelativeLayout containerSaleOnHoldColor;

  @NonNull
  public final RelativeLayout containerSelectedItemColor;

  /**
   * Stores the included app-bar binding and the three containers exactly as passed; a concrete
   * subclass supplies them from its own view lookup.
   */
  public ActivityXSettingsColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, RelativeLayout containerSaleKotPendingColor,
      RelativeLayout containerSaleOnHoldColor, RelativeLayout containerSelectedItemColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerSaleKotPendingColor = containerSaleKotPendingColor;
    this.containerSaleOnHoldColor = containerSaleOnHoldColor;
    this.containerSelectedItemColor = containerSelectedItemColor;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params; with true, the inflated root
   * is added to it.
   */
  @NonNull
  public static ActivityXSettingsColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXSettingsColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXSettingsColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXSettingsColorBinding>inflateInternal(inflater, R.layout.activity_x_settings_color, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityXSettingsColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a container.
    return ViewDataBinding.<ActivityXSettingsColorBinding>inflateInternal(inflater, R.layout.activity_x_settings_color, null, false, component);
  }

  /**
   * The view must come from an inflated activity_x_settings_color layout.
   */
  public static ActivityXSettingsColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXSettingsColorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityXSettingsColorBinding)bind(component, view, R.layout.activity_x_settings_color);
  }
}
