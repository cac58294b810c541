/*
 * Holds typed references to the views of the printer-connection layout that carry ids or bindings,
 * along with four adapter slots for the known and unknown Bluetooth and USB device lists. Static
 * inflate and bind methods turn the layout resource into an instance of this type. They use the
 * default binding component unless the caller passes one in. A concrete subclass finds the views,
 * passes them to the constructor and implements the four adapter setters. The getters here only
 * read the stored fields those setters write.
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
import in.co.cynotix.xapp.view.adapter.XBluetoothDeviceAdapter;
import in.co.cynotix.xapp.view.adapter.XUsbDeviceAdapter;

public abstract class ActivityXConnectPrinterKotBinding extends ViewDataBinding {
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final MaterialButton btnConnect;

  @NonNull
  public final CheckBox cbPosTelpo;

  @NonNull
  public final CheckBox cbPrinterBT;

  @NonNull
  public final CheckBox cbPrinterUSB;

  @NonNull
  public final LinearLayout containerPosTelpo;

  @NonNull
  public final LinearLayout containerPrinterBT;

  @NonNull
  public final MaterialCardView containerPrinterType;

  @NonNull
  public final LinearLayout containerPrinterUSB;

  @NonNull
  public final LinearLayout containerRecyclerView;

  @NonNull
  public final ExtendedFloatingActionButton fabDisconnect;

  @NonNull
  public final ExtendedFloatingActionButton fabNewInvoice;

  @NonNull
  public final ExtendedFloatingActionButton fabTest;

  /**
   * Four device lists, one per adapter slot below: known and unknown devices for Bluetooth and for
   * USB. Each list takes its adapter from the matching slot.
   */
  @NonNull
  public final RecyclerView rvKnownBluetoothDeviceList;

  @NonNull
  public final RecyclerView rvKnownUsbDeviceList;

  @NonNull
  public final RecyclerView rvUnknownBluetoothDeviceList;

  @NonNull
  public final RecyclerView rvUnknownUsbDeviceList;

  @NonNull
  public final TextView tvBluetoothStatus;

  @NonNull
  public final TextView tvLocationStatus;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPermissionsStatus;

  @NonNull
  public final TextView tvPrinterStatus;

  @Bindable
  protected XBluetoothDeviceAdapter mAdapterKnownBluetoothDeviceAdapter;

  @Bindable
  protected XUsbDeviceAdapter mAdapterKnownUsbDeviceAdapter;

  @Bindable
  protected XBluetoothDeviceAdapter mAdapterUnknownBluetoothDeviceAdapter;

  @Bindable
  protected XUsbDeviceAdapter mAdapterUnknownUsbDeviceAdapter;

  /**
   * Receives views that a subclass has already located in the inflated layout, and stores each one
   * unchanged in a final field. The references therefore cannot change for the life of the
   * binding. The local field count is the number of observed objects and comes from the subclass.
   */
  public ActivityXConnectPrinterKotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, MaterialButton btnConnect, CheckBox cbPosTelpo,
      CheckBox cbPrinterBT, CheckBox cbPrinterUSB, LinearLayout containerPosTelpo,
      LinearLayout containerPrinterBT, MaterialCardView containerPrinterType,
      LinearLayout containerPrinterUSB, LinearLayout containerRecyclerView,
      ExtendedFloatingActionButton fabDisconnect, ExtendedFloatingActionButton fabNewInvoice,
      ExtendedFloatingActionButton fabTest, RecyclerView rvKnownBluetoothDeviceList,
      RecyclerView rvKnownUsbDeviceList, RecyclerView rvUnknownBluetoothDeviceList,
      RecyclerView rvUnknownUsbDeviceList, TextView tvBluetoothStatus, TextView tvLocationStatus,
      TextView tvMessage, TextView tvPermissionsStatus, TextView tvPrinterStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.btnConnect = btnConnect;
    this.cbPosTelpo = cbPosTelpo;
    this.cbPrinterBT = cbPrinterBT;
    this.cbPrinterUSB = cbPrinterUSB;
    this.containerPosTelpo = containerPosTelpo;
    this.containerPrinterBT = containerPrinterBT;
    this.containerPrinterType = containerPrinterType;
    this.containerPrinterUSB = containerPrinterUSB;
    this.containerRecyclerView = containerRecyclerView;
    this.fabDisconnect = fabDisconnect;
    this.fabNewInvoice = fabNewInvoice;
    this.fabTest = fabTest;
    this.rvKnownBluetoothDeviceList = rvKnownBluetoothDeviceList;
    this.rvKnownUsbDeviceList = rvKnownUsbDeviceList;
    this.rvUnknownBluetoothDeviceList = rvUnknownBluetoothDeviceList;
    this.rvUnknownUsbDeviceList = rvUnknownUsbDeviceList;
    this.tvBluetoothStatus = tvBluetoothStatus;
    this.tvLocationStatus = tvLocationStatus;
    this.tvMessage = tvMessage;
    this.tvPermissionsStatus = tvPermissionsStatus;
    this.tvPrinterStatus = tvPrinterStatus;
  }

  /**
   * Abstract. The implementation stores the adapter, marks it dirty and schedules a rebind that
   * attaches it to the known Bluetooth list. Null is accepted.
   */
  public abstract void setAdapterKnownBluetoothDeviceAdapter(
      @Nullable XBluetoothDeviceAdapter adapterKnownBluetoothDeviceAdapter);

  /**
   * Returns the last value passed to the setter, or null if it was never called.
   */
  @Nullable
  public XBluetoothDeviceAdapter getAdapterKnownBluetoothDeviceAdapter() {
    return mAdapterKnownBluetoothDeviceAdapter;
  }

  public abstract void setAdapterKnownUsbDeviceAdapter(
      @Nullable XUsbDeviceAdapter adapterKnownUsbDeviceAdapter);

  @Nullable
  public XUsbDeviceAdapter getAdapterKnownUsbDeviceAdapter() {
    return mAdapterKnownUsbDeviceAdapter;
  }

  public abstract void setAdapterUnknownBluetoothDeviceAdapter(
      @Nullable XBluetoothDeviceAdapter adapterUnknownBluetoothDeviceAdapter);

  @Nullable
  public XBluetoothDeviceAdapter getAdapterUnknownBluetoothDeviceAdapter() {
    return mAdapterUnknownBluetoothDeviceAdapter;
  }

  public abstract void setAdapterUnknownUsbDeviceAdapter(
      @Nullable XUsbDeviceAdapter adapterUnknownUsbDeviceAdapter);

  @Nullable
  public XUsbDeviceAdapter getAdapterUnknownUsbDeviceAdapter() {
    return mAdapterUnknownUsbDeviceAdapter;
  }

  @NonNull
  public static ActivityXConnectPrinterKotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXConnectPrinterKotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false creates the root view without adding it to any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_x_connect_printer_kot, null, false, component);
  }

  @NonNull
  public static ActivityXConnectPrinterKotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXConnectPrinterKotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXConnectPrinterKotBinding>inflateInternal(inflater, R.layout.activity_x_connect_printer_kot, root, attachToRoot, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static ActivityXConnectPrinterKotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXConnectPrinterKotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is created for the view, and the result is cast to this
    // type.
    return (ActivityXConnectPrinterKotBinding)bind(component, view, R.layout.activity_x_connect_printer_kot);
  }
}
