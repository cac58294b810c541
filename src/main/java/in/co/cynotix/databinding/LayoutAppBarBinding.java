/*
 * Gives typed access to the layout_app_bar views: an AppBarLayout and a Toolbar with its heading,
 * version text and hamburger, help and refresh buttons. It also holds info, network and timezone
 * bar containers, a hide-dashboard text view, a pro image and a run-stamp sync text. Besides the
 * view fields it carries two bindable variables, an isPro flag and a HomeVM. These are read
 * through getters and written through abstract setters that the concrete binding supplies.
 * Instances are created through the static inflate and bind methods, which delegate to
 * ViewDataBinding with this layout's id.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.co.cynotix.R;
import in.co.cynotix.ui.viewModel.HomeVM;

public abstract class LayoutAppBarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btnHideDashboard;

  @NonNull
  public final LinearLayout containerInfoBar;

  @NonNull
  public final LinearLayout containerNetworkBar;

  @NonNull
  public final LinearLayout containerTimezoneBar;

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
  public final ImageView toolBarPro;

  @NonNull
  public final ImageButton toolBarRefresh;

  @NonNull
  public final TextView tvRunStampSync;

  /**
   * A boxed Boolean, so it can also be null, and getIsPro passes that null on unchanged.
   */
  @Bindable
  protected Boolean mIsPro;

  /**
   * The view model the layout's expressions can read from; getVm returns whatever is stored here,
   * possibly null.
   */
  @Bindable
  protected HomeVM mVm;

  public LayoutAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView btnHideDashboard, LinearLayout containerInfoBar,
      LinearLayout containerNetworkBar, LinearLayout containerTimezoneBar, Toolbar toolBar,
      TextView toolBarEzoVersion, ImageButton toolBarHamburger, TextView toolBarHeading,
      ImageButton toolBarHelp, ImageView toolBarPro, ImageButton toolBarRefresh,
      TextView tvRunStampSync) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnHideDashboard = btnHideDashboard;
    this.containerInfoBar = containerInfoBar;
    this.containerNetworkBar = containerNetworkBar;
    this.containerTimezoneBar = containerTimezoneBar;
    this.toolBar = toolBar;
    this.toolBarEzoVersion = toolBarEzoVersion;
    this.toolBarHamburger = toolBarHamburger;
    this.toolBarHeading = toolBarHeading;
    this.toolBarHelp = toolBarHelp;
    this.toolBarPro = toolBarPro;
    this.toolBarRefresh = toolBarRefresh;
    this.tvRunStampSync = tvRunStampSync;
  }

  /**
   * Declared abstract so the concrete binding decides how a new value is stored and applied;
   * getIsPro only reads mIsPro.
   */
  public abstract void setIsPro(@Nullable Boolean IsPro);

  @Nullable
  public Boolean getIsPro() {
    return mIsPro;
  }

  /**
   * Follows the same split as isPro: the setter is left to the concrete binding, and getVm reads
   * the protected field directly.
   */
  public abstract void setVm(@Nullable HomeVM vm);

  @Nullable
  public HomeVM getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing layout_app_bar view hierarchy instead of inflating a new one, supplying the
   * default component as inflate does.
   */
  public static LayoutAppBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAppBarBinding>inflateInternal(inflater, R.layout.layout_app_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAppBarBinding>inflateInternal(inflater, R.layout.layout_app_bar, null, false, component);
  }

  @Deprecated
  public static LayoutAppBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout id mapping to a LayoutAppBarBinding subclass.
    return (LayoutAppBarBinding)bind(component, view, R.layout.layout_app_bar);
  }
}
