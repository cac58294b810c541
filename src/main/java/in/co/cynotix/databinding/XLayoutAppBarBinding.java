/*
 * Declares the data-binding type for the app-bar layout. It exposes an AppBarLayout, a Toolbar,
 * heading and version TextViews, and hamburger, help and refresh ImageButtons as public final
 * fields, which the subclass XLayoutAppBarBindingImpl fills from its mapped views. Each inflate
 * overload passes R.layout.x_layout_app_bar and a binding component to
 * ViewDataBinding.inflateInternal. Each bind passes the view, the component and the same layout id
 * to ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.co.cynotix.R;

public abstract class XLayoutAppBarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolBarEzoVersion;

  @NonNull
  public final ImageButton toolBarHamburger;

  @NonNull
  public final TextView toolBarHeading;

  @NonNull
  public final ImageButton toolBarHelp;

  @NonNull
  public final ImageButton toolBarRefresh;

  /**
   * Subclasses must pass the views in exactly this parameter order; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  public XLayoutAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Toolbar toolBar, TextView toolBarEzoVersion,
      ImageButton toolBarHamburger, TextView toolBarHeading, ImageButton toolBarHelp,
      ImageButton toolBarRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolBar = toolBar;
    this.toolBarEzoVersion = toolBarEzoVersion;
    this.toolBarHamburger = toolBarHamburger;
    this.toolBarHeading = toolBarHeading;
    this.toolBarHelp = toolBarHelp;
    this.toolBarRefresh = toolBarRefresh;
  }

  @NonNull
  public static XLayoutAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XLayoutAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XLayoutAppBarBinding>inflateInternal(inflater, R.layout.x_layout_app_bar, root, attachToRoot, component);
  }

  @NonNull
  public static XLayoutAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Unlike the three-argument form, this passes a null parent and false, so the result is never
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XLayoutAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<XLayoutAppBarBinding>inflateInternal(inflater, R.layout.x_layout_app_bar, null, false, component);
  }

  public static XLayoutAppBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XLayoutAppBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this view and layout id is
    // not an XLayoutAppBarBinding.
    return (XLayoutAppBarBinding)bind(component, view, R.layout.x_layout_app_bar);
  }
}
