/*
 * Gives typed access to the views of the activity_ezo_pro layout: an included secondary app bar
 * binding, two LinearLayout containers and two date TextViews. The static bind methods wrap a view
 * that already exists, and the inflate methods build the layout first. Each overload ends in a
 * base class bind or inflateInternal call with that layout id. The overloads that take no
 * component fill it in with DataBindingUtil's default component.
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

import in.co.cynotix.R;

public abstract class ActivityEzoProBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final LinearLayout containerProActive;

  @NonNull
  public final LinearLayout containerProInactive;

  @NonNull
  public final TextView tvProActivationDate;

  @NonNull
  public final TextView tvProExpiryDate;

  /**
   * Receives views that a concrete subclass has already resolved and stores them as they are. The
   * component, root and local field count go unchanged to the base class.
   */
  public ActivityEzoProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, LinearLayout containerProActive,
      LinearLayout containerProInactive, TextView tvProActivationDate, TextView tvProExpiryDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerProActive = containerProActive;
    this.containerProInactive = containerProInactive;
    this.tvProActivationDate = tvProActivationDate;
    this.tvProExpiryDate = tvProExpiryDate;
  }

  /**
   * Shorthand for the deprecated two-argument bind, filled in with the default component from
   * DataBindingUtil.
   */
  public static ActivityEzoProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEzoProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEzoProBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to the activity_ezo_pro layout, because the base class
    // resolves the binding by that layout id.
    return (ActivityEzoProBinding)bind(component, view, R.layout.activity_ezo_pro);
  }

  @Deprecated
  @NonNull
  public static ActivityEzoProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the inflated tree is added to root or only
    // uses it for layout parameters.
    return (ActivityEzoProBinding)inflateInternal(inflater, R.layout.activity_ezo_pro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEzoProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEzoProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated tree comes back detached and takes no layout
    // parameters from a parent.
    return (ActivityEzoProBinding)inflateInternal(inflater, R.layout.activity_ezo_pro, null, false, component);
  }
}
