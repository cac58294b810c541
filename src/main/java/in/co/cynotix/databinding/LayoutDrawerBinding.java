/*
 * Exposes the drawer layout's single NavigationView, along with the static ways to inflate
 * layout_drawer or bind to a tree already inflated from it. The overloads without a component use
 * DataBindingUtil's default component and funnel into the deprecated overloads. Those overloads
 * cast the base class's result to this type.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDrawerBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.navigation.NavigationView navigationView;
    /**
     * The NavigationView is stored once and never replaced.
     */
    public LayoutDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.navigation.NavigationView navigationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationView = navigationView;
    }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_drawer; with attachToRoot true, the new tree is added to root.
    return (LayoutDrawerBinding)ViewDataBinding.inflateInternal(inflater, in.co.cynotix.R.layout.layout_drawer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null root and attachToRoot false.
    return (LayoutDrawerBinding)ViewDataBinding.inflateInternal(inflater, in.co.cynotix.R.layout.layout_drawer, null, false, component);
  }

  public static LayoutDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout_drawer resource id to the base bind for an already inflated tree.
    return (LayoutDrawerBinding)bind(component, view, in.co.cynotix.R.layout.layout_drawer);
  }
}
