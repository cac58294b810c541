/*
 * Typed data-binding handle for the activity_active_devices layout. It exposes the included app
 * bar binding, the CoordinatorLayout root and the RecyclerView as final fields, plus one bindable
 * adapter variable. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and every bind overload ends in ViewDataBinding.bind; both use DataBindingUtil's
 * default component when none is given. Storing the adapter is left to the abstract setter, which
 * a concrete subclass implements.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.ActiveDeviceAdapter;

public abstract class ActivityActiveDevicesBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final RecyclerView rvActiveDeviceList;

  /**
   * Only read here, by getAdapterActiveDevice. This class never writes it, so it stays null until
   * a subclass's setter stores a value.
   */
  @Bindable
  protected ActiveDeviceAdapter mAdapterActiveDevice;

  public ActivityActiveDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, CoordinatorLayout containerRoot,
      RecyclerView rvActiveDeviceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerRoot = containerRoot;
    this.rvActiveDeviceList = rvActiveDeviceList;
  }

  public abstract void setAdapterActiveDevice(@Nullable ActiveDeviceAdapter adapterActiveDevice);

  @Nullable
  public ActiveDeviceAdapter getAdapterActiveDevice() {
    return mAdapterActiveDevice;
  }

  @NonNull
  public static ActivityActiveDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActiveDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, so the caller must add
    // getRoot() to a hierarchy itself, for example through setContentView.
    return ViewDataBinding.<ActivityActiveDevicesBinding>inflateInternal(inflater, R.layout.activity_active_devices, null, false, component);
  }

  @NonNull
  public static ActivityActiveDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActiveDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveDevicesBinding>inflateInternal(inflater, R.layout.activity_active_devices, root, attachToRoot, component);
  }

  public static ActivityActiveDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_active_devices, because
    // ViewDataBinding.bind looks up the binding registered for that layout id.
    return (ActivityActiveDevicesBinding)bind(component, view, R.layout.activity_active_devices);
  }
}
