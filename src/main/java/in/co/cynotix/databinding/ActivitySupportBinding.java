/*
 * Holds typed references to the activity_support layout: an included secondary app bar binding and
 * four MaterialCardView containers. It also offers static bind and inflate factories that default
 * to DataBindingUtil.getDefaultComponent(). All of them end in ViewDataBinding with
 * R.layout.activity_support, and the returned concrete binding supplies the constructor arguments.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.co.cynotix.R;

public abstract class ActivitySupportBinding extends ViewDataBinding {
  /**
   * Nested binding of the included app bar; its views are reached through it.
   */
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final MaterialCardView containerJoinEzoCommunity;

  @NonNull
  public final MaterialCardView containerPhone;

  @NonNull
  public final MaterialCardView containerTeamViewer;

  @NonNull
  public final MaterialCardView containerWhatsApp;

  /**
   * Each argument is stored unchanged in its final field with no null check. _localFieldCount
   * comes from the subclass, which passes 1 for the app bar.
   */
  public ActivitySupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, MaterialCardView containerJoinEzoCommunity,
      MaterialCardView containerPhone, MaterialCardView containerTeamViewer,
      MaterialCardView containerWhatsApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerJoinEzoCommunity = containerJoinEzoCommunity;
    this.containerPhone = containerPhone;
    this.containerTeamViewer = containerTeamViewer;
    this.containerWhatsApp = containerWhatsApp;
  }

  /**
   * Wraps a hierarchy already inflated from activity_support, using the default component.
   */
  public static ActivitySupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySupportBinding)bind(component, view, R.layout.activity_support);
  }

  /**
   * Inflates under an optional parent; attachToRoot decides whether the result is added to it.
   */
  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless variant: it ends in the overload below with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySupportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_support, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must place the returned root view itself.
    return (ActivitySupportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_support, null, false, component);
  }
}
