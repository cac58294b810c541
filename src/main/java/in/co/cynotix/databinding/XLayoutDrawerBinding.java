/*
 * Abstract binding for the drawer layout that exposes its NavigationView and offers two ways to
 * get a binding: inflate builds a new view tree from R.layout.x_layout_drawer, and bind attaches
 * to a view tree that already exists. Overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, which do the work through ViewDataBinding.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;

import in.co.cynotix.R;

/**
 * Data binding base for the X home drawer; its header is bound separately from getHeaderView(0).
 */
public abstract class XLayoutDrawerBinding extends ViewDataBinding {
  @NonNull
  public final NavigationView navigationView;

  /**
   * The generated subclass calls this with the view it found through mapBindings; the local field
   * count is passed to ViewDataBinding unchanged.
   */
  public XLayoutDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, NavigationView navigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationView = navigationView;
  }

  @NonNull
  public static XLayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XLayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XLayoutDrawerBinding>inflateInternal(inflater, R.layout.x_layout_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static XLayoutDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XLayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is not attached to any view group.
    return ViewDataBinding.<XLayoutDrawerBinding>inflateInternal(inflater, R.layout.x_layout_drawer, null, false, component);
  }

  public static XLayoutDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XLayoutDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the drawer layout id, so the view should be the root of a tree inflated from
    // that layout; the cast narrows the generic result to this type.
    return (XLayoutDrawerBinding)bind(component, view, R.layout.x_layout_drawer);
  }
}
