/*
 * Declares the typed view references and adapter properties for the configure-printer screen, and
 * provides the static entry points that create a binding for that layout. The inflate and bind
 * overloads add the default component where none is given and then pass the layout id to the data
 * binding library. The library builds the concrete subclass, which fills these final fields
 * through the constructor. The four adapter properties are read through plain getters. They are
 * written only through abstract setters, which the subclass implements to trigger a rebind.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.BluetoothDeviceAdapter;
import in.co.cynotix.ui.adapter.UsbDeviceAdapter;

public abstract class ActivityConfigurePrinterBinding extends ViewDataBinding {
  /**
   * Binding of the included secondary app bar layout; it is rebound together with this one.
   */
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final MaterialButton btnConnect;

  @NonNull
  public final CheckBox cbPosTelpo;

  @NonNull
  public final CheckBox cbPrinterBT;

  @NonNull
  public final CheckBox cbPrinterUSB;

  @NonNull
  public final LinearLayout containerKnownDevices;

  @NonNull
  public final LinearLayout containerPosTelpo;

  @NonNull
  public final LinearLayout containerPrinterBT;

  @NonNull
  public final MaterialCardView containerPrinterType;

  @NonNull
  public final LinearLayout containerPrinterUSB;

  @NonNull
  public final LinearLayout containerUnknownDevices;

  @NonNull
  public final ExtendedFloatingActionButton fabConnect;

  @NonNull
  public final ExtendedFloatingActionButton fabDisconnect;

  @NonNull
  public final ExtendedFloatingActionButton fabNewSale;

  @NonNull
  public final ExtendedFloatingActionButton fabTest;

  /**
   * The four device lists split known and unknown devices, and Bluetooth and USB devices; each one
   * shows whatever adapter is stored in its matching property below.
   */
  @NonNull
  public final RecyclerView rvKnownDeviceList;

  @NonNull
  public final RecyclerView rvKnownUsbDeviceList;

  @NonNull
  public final RecyclerView rvUnknownDeviceList;

  @NonNull
  public final RecyclerView rvUnknownUsbDeviceList;

  @NonNull
  public final TextView tvBluetoothConnectStatus;

  @NonNull
  public final TextView tvBluetoothStatus;

  @NonNull
  public final TextView tvLocationStatus;

  @NonNull
  public final TextView tvPermissionsStatus;

  @NonNull
  public final TextView tvPrinterStatus;

  /**
   * Bindable adapter values are protected so the subclass can read them in executeBindings;
   * outside code should change them through the setters so the change is marked dirty.
   */
  @Bindable
  protected BluetoothDeviceAdapter mAdapterKnownBluetoothDeviceAdapter;

  @Bindable
  protected UsbDeviceAdapter mAdapterKnownUsbDeviceAdapter;

  @Bindable
  protected BluetoothDeviceAdapter mAdapterUnknownBluetoothDeviceAdapter;

  @Bindable
  protected UsbDeviceAdapter mAdapterUnknownUsbDeviceAdapter;

  /**
   * Parameters arrive in a fixed order that the subclass's super call must follow exactly;
   * _localFieldCount tells the base class how many observed fields to track.
   */
  public ActivityConfigurePrinterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, MaterialButton btnConnect, CheckBox cbPosTelpo,
      CheckBox cbPrinterBT, CheckBox cbPrinterUSB, LinearLayout containerKnownDevices,
      LinearLayout containerPosTelpo, LinearLayout containerPrinterBT,
      MaterialCardView containerPrinterType, LinearLayout containerPrinterUSB,
      LinearLayout containerUnknownDevices, ExtendedFloatingActionButton fabConnect,
      ExtendedFloatingActionButton fabDisconnect, ExtendedFloatingActionButton fabNewSale,
      ExtendedFloatingActionButton fabTest, RecyclerView rvKnownDeviceList,
      RecyclerView rvKnownUsbDeviceList, RecyclerView rvUnknownDeviceList,
      RecyclerView rvUnknownUsbDeviceList, TextView tvBluetoothConnectStatus,
      TextView tvBluetoothStatus, TextView tvLocationStatus, TextView tvPermissionsStatus,
      TextView tvPrinterStatus) {
    // The base class stores the root and the component before any view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.btnConnect = btnConnect;
    this.cbPosTelpo = cbPosTelpo;
    this.cbPrinterBT = cbPrinterBT;
    this.cbPrinterUSB = cbPrinterUSB;
    this.containerKnownDevices = containerKnownDevices;
    this.containerPosTelpo = containerPosTelpo;
    this.containerPrinterBT = containerPrinterBT;
    this.containerPrinterType = containerPrinterType;
    this.containerPrinterUSB = containerPrinterUSB;
    this.containerUnknownDevices = containerUnknownDevices;
    this.fabConnect = fabConnect;
    this.fabDisconnect = fabDisconnect;
    this.fabNewSale = fabNewSale;
    this.fabTest = fabTest;
    this.rvKnownDeviceList = rvKnownDeviceList;
    this.rvKnownUsbDeviceList = rvKnownUsbDeviceList;
    this.rvUnknownDeviceList = rvUnknownDeviceList;
    this.rvUnknownUsbDeviceList = rvUnknownUsbDeviceList;
    this.tvBluetoothConnectStatus = tvBluetoothConnectStatus;
    this.tvBluetoothStatus = tvBluetoothStatus;
    this.tvLocationStatus = tvLocationStatus;
    this.tvPermissionsStatus = tvPermissionsStatus;
    this.tvPrinterStatus = tvPrinterStatus;
  }

  /**
   * Implementations store the adapter, mark its dirty bit and request a rebind; null is accepted.
   */
  public abstract void setAdapterKnownBluetoothDeviceAdapter(
      @Nullable BluetoothDeviceAdapter adapterKnownBluetoothDeviceAdapter);

  /**
   * Returns the last value passed to the setter, or null if none has been set.
   */
  @Nullable
  public BluetoothDeviceAdapter getAdapterKnownBluetoothDeviceAdapter() {
    return mAdapterKnownBluetoothDeviceAdapter;
  }

  public abstract void setAdapterKnownUsbDeviceAdapter(
      @Nullable UsbDeviceAdapter adapterKnownUsbDeviceAdapter);

  @Nullable
  public UsbDeviceAdapter getAdapterKnownUsbDeviceAdapter() {
    return mAdapterKnownUsbDeviceAdapter;
  }

  public abstract void setAdapterUnknownBluetoothDeviceAdapter(
      @Nullable BluetoothDeviceAdapter adapterUnknownBluetoothDeviceAdapter);

  @Nullable
  public BluetoothDeviceAdapter getAdapterUnknownBluetoothDeviceAdapter() {
    return mAdapterUnknownBluetoothDeviceAdapter;
  }

  public abstract void setAdapterUnknownUsbDeviceAdapter(
      @Nullable UsbDeviceAdapter adapterUnknownUsbDeviceAdapter);

  @Nullable
  public UsbDeviceAdapter getAdapterUnknownUsbDeviceAdapter() {
    return mAdapterUnknownUsbDeviceAdapter;
  }

  @NonNull
  public static ActivityConfigurePrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null, and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfigurePrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigurePrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached root; its layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<ActivityConfigurePrinterBinding>inflateInternal(inflater, R.layout.activity_configure_printer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConfigurePrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the library picks the matching binding
    // subclass for it.
    return ViewDataBinding.<ActivityConfigurePrinterBinding>inflateInternal(inflater, R.layout.activity_configure_printer, root, attachToRoot, component);
  }

  public static ActivityConfigurePrinterBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigurePrinterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type because the generic bind call returns the base binding type
    // for the given layout id.
    return (ActivityConfigurePrinterBinding) bind(component, view, R.layout.activity_configure_printer);
  }
}
