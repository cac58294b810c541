/*
 * Declares the binding for the calculator configuration screen: seven view fields, a nested
 * binding for the secondary app bar, a bindable BluetoothDeviceAdapter slot, and static inflate
 * and bind factories for activity_configure_calculator. As in the auth guard binding, the
 * non-deprecated factories pass DataBindingUtil's default component to the deprecated ones. The
 * concrete subclass returned by the library supplies setAdapterCalculatorDevice.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.BluetoothDeviceAdapter;

public abstract class ActivityConfigureCalculatorBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout, not a plain view, so the bar's own views are reached
   * through this object.
   */
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final LinearLayout containerDevices;

  @NonNull
  public final ExtendedFloatingActionButton fabConnect;

  @NonNull
  public final RecyclerView rvCalculatorDeviceList;

  @NonNull
  public final TextView tvBluetoothStatus;

  @NonNull
  public final TextView tvCalculatorStatus;

  @NonNull
  public final TextView tvLocationStatus;

  @NonNull
  public final TextView tvPermissionsStatus;

  /**
   * Adapter held for the layout's use; getAdapterCalculatorDevice returns it unchanged, null until
   * set.
   */
  @Bindable
  protected BluetoothDeviceAdapter mAdapterCalculatorDevice;

  public ActivityConfigureCalculatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAppBarSecondaryBinding appBarSecondary,
      LinearLayout containerDevices, ExtendedFloatingActionButton fabConnect,
      RecyclerView rvCalculatorDeviceList, TextView tvBluetoothStatus, TextView tvCalculatorStatus,
      TextView tvLocationStatus, TextView tvPermissionsStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerDevices = containerDevices;
    this.fabConnect = fabConnect;
    this.rvCalculatorDeviceList = rvCalculatorDeviceList;
    this.tvBluetoothStatus = tvBluetoothStatus;
    this.tvCalculatorStatus = tvCalculatorStatus;
    this.tvLocationStatus = tvLocationStatus;
    this.tvPermissionsStatus = tvPermissionsStatus;
  }

  /**
   * Implemented by the concrete subclass, which decides whether setting the adapter marks bindings
   * dirty.
   */
  public abstract void setAdapterCalculatorDevice(@Nullable BluetoothDeviceAdapter adapter);

  @Nullable
  public BluetoothDeviceAdapter getAdapterCalculatorDevice() {
    return mAdapterCalculatorDevice;
  }

  @NonNull
  public static ActivityConfigureCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigureCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_configure_calculator and returns the binding class the library registers
    // for it.
    return ViewDataBinding.<ActivityConfigureCalculatorBinding>inflateInternal(inflater, R.layout.activity_configure_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfigureCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigureCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigureCalculatorBinding>inflateInternal(inflater, R.layout.activity_configure_calculator, null, false, component);
  }

  public static ActivityConfigureCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigureCalculatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of an inflated activity_configure_calculator layout; the cast holds because
    // the registered class extends this one.
    return (ActivityConfigureCalculatorBinding)bind(component, view, R.layout.activity_configure_calculator);
  }
}
