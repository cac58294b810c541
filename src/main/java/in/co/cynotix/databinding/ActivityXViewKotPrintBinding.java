/*
 * Declares the fields for layout activity_x_view_kot_print under the data binding library: the
 * included app bar binding plus buttons, containers and status text views. Each field is a public
 * final reference set once by the constructor, which the subclass calls with views it has already
 * located. Every static factory passes a component into ViewDataBinding, using the library's
 * default component unless one is given. ViewDataBinding then either inflates this layout or binds
 * an existing view, and returns the concrete subclass cast to this type.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

public abstract class ActivityXViewKotPrintBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Holds the binding of the included app bar layout, not a view; the subclass registers it as an
   * observed local field.
   */
  @NonNull
  public final in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final android.widget.TextView btnActionOne;

  @NonNull
  public final android.widget.TextView btnActionTwo;

  @NonNull
  public final android.widget.TextView btnPrint;

  @NonNull
  public final android.widget.LinearLayout containerBottom;

  @NonNull
  public final android.widget.LinearLayout containerConnectPrinter;

  @NonNull
  public final android.widget.LinearLayout containerItems;

  @NonNull
  public final android.widget.LinearLayout containerPrintRoot;

  @NonNull
  public final android.widget.TextView tvBluetoothEnabled;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvHeader;

  @NonNull
  public final android.widget.TextView tvLocationEnabled;

  @NonNull
  public final android.widget.TextView tvPermissionsAllowed;

  @NonNull
  public final android.widget.TextView tvPrinterStatus;

  /**
   * _localFieldCount sizes the parent's table of observed fields; ActivityXViewKotPrintBindingImpl
   * passes 1, for the app bar.
   */
  public ActivityXViewKotPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding appBarSecondary,
      android.widget.TextView btnActionOne, android.widget.TextView btnActionTwo,
      android.widget.TextView btnPrint, android.widget.LinearLayout containerBottom,
      android.widget.LinearLayout containerConnectPrinter,
      android.widget.LinearLayout containerItems, android.widget.LinearLayout containerPrintRoot,
      android.widget.TextView tvBluetoothEnabled, android.widget.TextView tvDate,
      android.widget.TextView tvHeader, android.widget.TextView tvLocationEnabled,
      android.widget.TextView tvPermissionsAllowed, android.widget.TextView tvPrinterStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.btnActionOne = btnActionOne;
    this.btnActionTwo = btnActionTwo;
    this.btnPrint = btnPrint;
    this.containerBottom = containerBottom;
    this.containerConnectPrinter = containerConnectPrinter;
    this.containerItems = containerItems;
    this.containerPrintRoot = containerPrintRoot;
    this.tvBluetoothEnabled = tvBluetoothEnabled;
    this.tvDate = tvDate;
    this.tvHeader = tvHeader;
    this.tvLocationEnabled = tvLocationEnabled;
    this.tvPermissionsAllowed = tvPermissionsAllowed;
    this.tvPrinterStatus = tvPrinterStatus;
  }

  @NonNull
  public static ActivityXViewKotPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default binding component, which is null if none has been set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXViewKotPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is the parent view group; when attachToRoot is true, the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXViewKotPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_x_view_kot_print into root as attachToRoot directs and
    // returns the binding the library creates for it.
    return androidx.databinding.ViewDataBinding.<ActivityXViewKotPrintBinding>inflateInternal(inflater, R.layout.activity_x_view_kot_print, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityXViewKotPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attach, so the returned tree is detached.
    return androidx.databinding.ViewDataBinding.<ActivityXViewKotPrintBinding>inflateInternal(inflater, R.layout.activity_x_view_kot_print, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityXViewKotPrintBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXViewKotPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this view and layout id; the cast assumes the
    // view was inflated from activity_x_view_kot_print.
    return (ActivityXViewKotPrintBinding)bind(component, view, R.layout.activity_x_view_kot_print);
  }
}
