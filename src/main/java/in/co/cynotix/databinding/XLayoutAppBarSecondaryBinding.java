/*
 * Exposes sixteen views of the x_layout_app_bar_secondary layout: three LinearLayout containers, a
 * TextInputEditText search field, a Toolbar, six ImageButtons, two TextViews and three
 * MaterialButtons. A subclass constructor passes them in, and they are stored in final fields that
 * never change. Static inflate and bind overloads route to ViewDataBinding.inflateInternal or bind
 * with R.layout.x_layout_app_bar_secondary. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import in.co.cynotix.R;

/**
 * Data binding base for the secondary app bar of the X screens; the generated Impl supplies the views.
 */
public abstract class XLayoutAppBarSecondaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerAppBarHeading;

  @NonNull
  public final LinearLayout containerAppBarMore;

  @NonNull
  public final LinearLayout containerAppBarSearch;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageButton toolBarActionFour;

  @NonNull
  public final ImageButton toolBarActionOne;

  @NonNull
  public final ImageButton toolBarActionThree;

  @NonNull
  public final ImageButton toolBarActionTwo;

  @NonNull
  public final ImageButton toolBarBack;

  @NonNull
  public final TextView toolBarEzoVersion;

  @NonNull
  public final TextView toolBarHeading;

  @NonNull
  public final ImageButton toolBarMore;

  @NonNull
  public final MaterialButton toolBarMoreActionOne;

  @NonNull
  public final MaterialButton toolBarMoreActionThree;

  @NonNull
  public final MaterialButton toolBarMoreActionTwo;

  /**
   * The parameters are positional and several share a type: six ImageButtons, three
   * MaterialButtons, three LinearLayouts and two TextViews. A caller that passes two of the same
   * type out of order still compiles, but wires, for example, toolBarActionTwo to the view meant
   * for toolBarActionThree. The list is alphabetical, which is why toolBarActionFour precedes
   * toolBarActionOne.
   */
  public XLayoutAppBarSecondaryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerAppBarHeading, LinearLayout containerAppBarMore, LinearLayout containerAppBarSearch, TextInputEditText etSearch, Toolbar toolBar, ImageButton toolBarActionFour, ImageButton toolBarActionOne, ImageButton toolBarActionThree, ImageButton toolBarActionTwo, ImageButton toolBarBack, TextView toolBarEzoVersion, TextView toolBarHeading, ImageButton toolBarMore, MaterialButton toolBarMoreActionOne, MaterialButton toolBarMoreActionThree, MaterialButton toolBarMoreActionTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerAppBarHeading = containerAppBarHeading;
    this.containerAppBarMore = containerAppBarMore;
    this.containerAppBarSearch = containerAppBarSearch;
    this.etSearch = etSearch;
    this.toolBar = toolBar;
    this.toolBarActionFour = toolBarActionFour;
    this.toolBarActionOne = toolBarActionOne;
    this.toolBarActionThree = toolBarActionThree;
    this.toolBarActionTwo = toolBarActionTwo;
    this.toolBarBack = toolBarBack;
    this.toolBarEzoVersion = toolBarEzoVersion;
    this.toolBarHeading = toolBarHeading;
    this.toolBarMore = toolBarMore;
    this.toolBarMoreActionOne = toolBarMoreActionOne;
    this.toolBarMoreActionThree = toolBarMoreActionThree;
    this.toolBarMoreActionTwo = toolBarMoreActionTwo;
  }

  @NonNull
  public static XLayoutAppBarSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers that have none can still inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XLayoutAppBarSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given, so attaching the app bar to a parent is up to
    // the caller.
    return ViewDataBinding.<XLayoutAppBarSecondaryBinding>inflateInternal(inflater, R.layout.x_layout_app_bar_secondary, root, attachToRoot, component);
  }

  @NonNull
  public static XLayoutAppBarSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XLayoutAppBarSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the app bar comes back detached.
    return ViewDataBinding.<XLayoutAppBarSecondaryBinding>inflateInternal(inflater, R.layout.x_layout_app_bar_secondary, null, false, component);
  }

  public static XLayoutAppBarSecondaryBinding bind(@NonNull View view) {
    // Binds an already inflated app bar using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XLayoutAppBarSecondaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can match the view to this layout before the result is
    // cast to this type.
    return (XLayoutAppBarSecondaryBinding)bind(component, view, R.layout.x_layout_app_bar_secondary);
  }
}
