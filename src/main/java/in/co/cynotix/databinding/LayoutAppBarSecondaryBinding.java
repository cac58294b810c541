/*
 * Declares the view references for layout_app_bar_secondary and the static entry points that
 * produce a binding for it. Each view is a public final field assigned once in the constructor.
 * The inflate overloads create new views from the layout resource, while bind wraps a view tree
 * that already exists. LayoutAppBarSecondaryBindingImpl passes the views by position, so the order
 * of the constructor parameters must match the order of its casts.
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
import com.google.android.material.textfield.TextInputLayout;

public abstract class LayoutAppBarSecondaryBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final LinearLayout containerAppBarHeading;
    @NonNull
    public final LinearLayout containerAppBarMore;
    @NonNull
    public final LinearLayout containerAppBarSearch;
    @NonNull
    public final LinearLayout containerInfoBar;
    @NonNull
    public final LinearLayout containerNetworkBar;
    @NonNull
    public final TextInputEditText etSearch;
    @NonNull
    public final TextInputLayout tilSearch;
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
    @NonNull
    public final TextView tvRunStampSync;
    /**
     * _localFieldCount sizes the base class's table of observed fields, and the subclass passes 0.
     * The view arguments are stored as given, one per field, with no null checks here.
     */
    public LayoutAppBarSecondaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBar, LinearLayout containerAppBarHeading,
        LinearLayout containerAppBarMore, LinearLayout containerAppBarSearch,
        LinearLayout containerInfoBar, LinearLayout containerNetworkBar,
        TextInputEditText etSearch, TextInputLayout tilSearch, Toolbar toolBar,
        ImageButton toolBarActionFour, ImageButton toolBarActionOne,
        ImageButton toolBarActionThree, ImageButton toolBarActionTwo, ImageButton toolBarBack,
        TextView toolBarEzoVersion, TextView toolBarHeading, ImageButton toolBarMore,
        MaterialButton toolBarMoreActionOne, MaterialButton toolBarMoreActionThree,
        MaterialButton toolBarMoreActionTwo, TextView tvRunStampSync) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.containerAppBarHeading = containerAppBarHeading;
        this.containerAppBarMore = containerAppBarMore;
        this.containerAppBarSearch = containerAppBarSearch;
        this.containerInfoBar = containerInfoBar;
        this.containerNetworkBar = containerNetworkBar;
        this.etSearch = etSearch;
        this.tilSearch = tilSearch;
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
        this.tvRunStampSync = tvRunStampSync;
    }

  /**
   * Inflates a fresh copy of the layout with the default binding component held by
   * DataBindingUtil. attachToRoot follows LayoutInflater rules, so passing true adds the new tree
   * to root.
   */
  @NonNull
  public static LayoutAppBarSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a parent
   * itself.
   */
  @NonNull
  public static LayoutAppBarSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of inflateInternal to this type; the cast relies on the layout resource
   * resolving to a binding of this class.
   */
  @Deprecated
  @NonNull
  public static LayoutAppBarSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutAppBarSecondaryBinding)ViewDataBinding.inflateInternal(inflater, in.co.cynotix.R.layout.layout_app_bar_secondary, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static LayoutAppBarSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutAppBarSecondaryBinding)ViewDataBinding.inflateInternal(inflater, in.co.cynotix.R.layout.layout_app_bar_secondary, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from layout_app_bar_secondary instead of creating new
   * views.
   */
  public static LayoutAppBarSecondaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's resource id to the base bind and casts the resulting binding to this
   * type.
   */
  @Deprecated
  public static LayoutAppBarSecondaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAppBarSecondaryBinding)bind(component, view, in.co.cynotix.R.layout.layout_app_bar_secondary);
  }
}
