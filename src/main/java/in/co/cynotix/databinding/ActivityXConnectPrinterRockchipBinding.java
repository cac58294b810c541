/*
 * Holds typed references to the views of the Rockchip printer-connection layout that carry ids or
 * bindings, plus one adapter slot for its single device list. Static inflate and bind methods
 * produce an instance from the layout resource. They use the default binding component unless one
 * is passed. A concrete subclass finds the views, passes them to the constructor and implements
 * setAdapterRockchipDeviceAdapter. The getter only reads the field that this setter writes.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.co.cynotix.R;
import in.co.cynotix.xapp.view.adapter.XRockchipDeviceAdapter;

public abstract class ActivityXConnectPrinterRockchipBinding extends ViewDataBinding {
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final MaterialButton btnConnect;

  @NonNull
  public final ExtendedFloatingActionButton fabDisconnect;

  @NonNull
  public final ExtendedFloatingActionButton fabNewInvoice;

  @NonNull
  public final ExtendedFloatingActionButton fabTest;

  /**
   * The only list in this layout; its adapter comes from the single slot below.
   */
  @NonNull
  public final RecyclerView rvDeviceList;

  @NonNull
  public final TextView tvBluetoothStatus;

  @NonNull
  public final TextView tvLocationStatus;

  @NonNull
  public final TextView tvPermissionsStatus;

  @NonNull
  public final TextView tvPrinterStatus;

  @Bindable
  protected XRockchipDeviceAdapter mAdapterRockchipDeviceAdapter;

  /**
   * Each view argument is kept in a final field, so the references are fixed for the life of the
   * binding. The local field count is supplied by the subclass.
   */
  public ActivityXConnectPrinterRockchipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XLayoutAppBarSecondaryBinding appBarSecondary,
      MaterialButton btnConnect, ExtendedFloatingActionButton fabDisconnect,
      ExtendedFloatingActionButton fabNewInvoice, ExtendedFloatingActionButton fabTest,
      RecyclerView rvDeviceList, TextView tvBluetoothStatus, TextView tvLocationStatus,
      TextView tvPermissionsStatus, TextView tvPrinterStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.btnConnect = btnConnect;
    this.fabDisconnect = fabDisconnect;
    this.fabNewInvoice = fabNewInvoice;
    this.fabTest = fabTest;
    this.rvDeviceList = rvDeviceList;
    this.tvBluetoothStatus = tvBluetoothStatus;
    this.tvLocationStatus = tvLocationStatus;
    this.tvPermissionsStatus = tvPermissionsStatus;
    this.tvPrinterStatus = tvPrinterStatus;
  }

  /**
   * Abstract; the implementing subclass decides how the adapter reaches rvDeviceList. Null is
   * accepted.
   */
  public abstract void setAdapterRockchipDeviceAdapter(
      @Nullable XRockchipDeviceAdapter adapterRockchipDeviceAdapter);

  /**
   * Returns the last adapter set, or null if the setter was never called.
   */
  @Nullable
  public XRockchipDeviceAdapter getAdapterRockchipDeviceAdapter() {
    return mAdapterRockchipDeviceAdapter;
  }

  @NonNull
  public static ActivityXConnectPrinterRockchipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXConnectPrinterRockchipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_x_connect_printer_rockchip, null, false, component);
  }

  @NonNull
  public static ActivityXConnectPrinterRockchipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. When attachToRoot is true, the
    // new root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXConnectPrinterRockchipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXConnectPrinterRockchipBinding>inflateInternal(inflater, R.layout.activity_x_connect_printer_rockchip, root, attachToRoot, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, rather than inflating a new one.
   */
  public static ActivityXConnectPrinterRockchipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXConnectPrinterRockchipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by the Rockchip layout id and casts it to this type.
    return (ActivityXConnectPrinterRockchipBinding)bind(component, view, R.layout.activity_x_connect_printer_rockchip);
  }
}
