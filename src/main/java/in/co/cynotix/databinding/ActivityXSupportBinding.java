/*
 * Gives typed access to the support screen's layout: the binding of the included secondary app bar
 * and three card views with ids, all set once in the constructor. Instances come from the static
 * bind and inflate methods. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call the library's bind
 * or inflateInternal with activity_x_support and cast the result to this type.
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

public abstract class ActivityXSupportBinding extends ViewDataBinding {
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final MaterialCardView containerPhone;

  @NonNull
  public final MaterialCardView containerTeamViewer;

  @NonNull
  public final MaterialCardView containerWhatsApp;

  /**
   * Parameters follow alphabetical field order. The subclass fills them from its slot array, where
   * containerTeamViewer and containerWhatsApp sit in slots 4 and 3, the reverse of their parameter
   * order.
   */
  public ActivityXSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, MaterialCardView containerPhone,
      MaterialCardView containerTeamViewer, MaterialCardView containerWhatsApp) {
    // _localFieldCount sizes the base class's table of listeners for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerPhone = containerPhone;
    this.containerTeamViewer = containerTeamViewer;
    this.containerWhatsApp = containerWhatsApp;
  }

  public static ActivityXSupportBinding bind(@NonNull View view) {
    // Same as calling the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id activity_x_support to the library's bind and casts the returned binding
    // to this type.
    return (ActivityXSupportBinding)bind(component, view, R.layout.activity_x_support);
  }

  @Deprecated
  @NonNull
  public static ActivityXSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root, which may be
    // null, only supplies layout parameters.
    return (ActivityXSupportBinding)inflateInternal(inflater, R.layout.activity_x_support, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no layout parameters until the caller
    // adds it to a parent.
    return (ActivityXSupportBinding)inflateInternal(inflater, R.layout.activity_x_support, null, false, component);
  }
}
