/*
 * Declares typed view handles and bindable variables for the printer onboarding layout, along with
 * factory methods that create a binding for it. Every inflate overload ends in inflateInternal
 * with R.layout.activity_on_boarding_printer, and bind passes the same layout id to
 * ViewDataBinding.bind. Both return this abstract type, whose concrete subclass supplies the
 * variable setters. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.BluetoothDeviceAdapter;
import in.co.cynotix.ui.viewModel.OnBoardingPrinterVM;

public abstract class ActivityOnBoardingPrinterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnBluetoothOn;

  @NonNull
  public final MaterialButton btnConnectPrinterNow;

  @NonNull
  public final MaterialButton btnHome;

  @NonNull
  public final AppCompatImageView btnLocationOn;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnNo2;

  @NonNull
  public final MaterialButton btnPermission;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final MaterialButton btnYes2;

  @NonNull
  public final LinearLayout containerAppBar;

  @NonNull
  public final LinearLayout containerPageDevices;

  @NonNull
  public final LinearLayout containerPagePermissions;

  @NonNull
  public final LinearLayout containerPagePrinterConnected;

  @NonNull
  public final LinearLayout containerPageTestSuccess;

  @NonNull
  public final LinearLayout containerTestFailure;

  @NonNull
  public final ExtendedFloatingActionButton fabConnectPrinter;

  @NonNull
  public final AppCompatImageView ivPaperRollAnimation;

  @NonNull
  public final AppCompatImageView ivTestSuccess;

  @NonNull
  public final RecyclerView rvKnownBluetoothDeviceList;

  @NonNull
  public final RecyclerView rvUnknownBluetoothDeviceList;

  @NonNull
  public final TextView tvBluetooth;

  @NonNull
  public final TextView tvCongratulations;

  @NonNull
  public final TextView tvLocation;

  /**
   * Adapter for rvUnknownBluetoothDeviceList. It is protected so that the subclass setter can
   * write it, and its getter returns whatever was last stored.
   */
  @Bindable
  protected BluetoothDeviceAdapter mAdapterUnknownBluetoothDeviceAdapter;

  /**
   * Adapter for rvKnownBluetoothDeviceList, kept apart from the unknown-device adapter so the two
   * lists can show different data.
   */
  @Bindable
  protected BluetoothDeviceAdapter mAdapterKnownBluetoothDeviceAdapter;

  /**
   * View-model reference returned by getVm and written by the subclass's setVm.
   */
  @Bindable
  protected OnBoardingPrinterVM mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each view argument
   * is stored as-is in its final field, so argument order must match the subclass's super call
   * exactly.
   */
  public ActivityOnBoardingPrinterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnBack, AppCompatImageView btnBluetoothOn,
      MaterialButton btnConnectPrinterNow, MaterialButton btnHome,
      AppCompatImageView btnLocationOn, MaterialButton btnNo, MaterialButton btnNo2,
      MaterialButton btnPermission, MaterialButton btnYes, MaterialButton btnYes2,
      LinearLayout containerAppBar, LinearLayout containerPageDevices,
      LinearLayout containerPagePermissions, LinearLayout containerPagePrinterConnected,
      LinearLayout containerPageTestSuccess, LinearLayout containerTestFailure,
      ExtendedFloatingActionButton fabConnectPrinter, AppCompatImageView ivPaperRollAnimation,
      AppCompatImageView ivTestSuccess, RecyclerView rvKnownBluetoothDeviceList,
      RecyclerView rvUnknownBluetoothDeviceList, TextView tvBluetooth, TextView tvCongratulations,
      TextView tvLocation) {
    // The base constructor must run before any field is assigned; every view field is final, so
    // each is written exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnBluetoothOn = btnBluetoothOn;
    this.btnConnectPrinterNow = btnConnectPrinterNow;
    this.btnHome = btnHome;
    this.btnLocationOn = btnLocationOn;
    this.btnNo = btnNo;
    this.btnNo2 = btnNo2;
    this.btnPermission = btnPermission;
    this.btnYes = btnYes;
    this.btnYes2 = btnYes2;
    this.containerAppBar = containerAppBar;
    this.containerPageDevices = containerPageDevices;
    this.containerPagePermissions = containerPagePermissions;
    this.containerPagePrinterConnected = containerPagePrinterConnected;
    this.containerPageTestSuccess = containerPageTestSuccess;
    this.containerTestFailure = containerTestFailure;
    this.fabConnectPrinter = fabConnectPrinter;
    this.ivPaperRollAnimation = ivPaperRollAnimation;
    this.ivTestSuccess = ivTestSuccess;
    this.rvKnownBluetoothDeviceList = rvKnownBluetoothDeviceList;
    this.rvUnknownBluetoothDeviceList = rvUnknownBluetoothDeviceList;
    this.tvBluetooth = tvBluetooth;
    this.tvCongratulations = tvCongratulations;
    this.tvLocation = tvLocation;
  }

  /**
   * Implementations store the adapter and request a rebind that attaches it to the list. The
   * getter below returns the stored value even before that pass runs.
   */
  public abstract void setAdapterUnknownBluetoothDeviceAdapter(
      @Nullable BluetoothDeviceAdapter adapterUnknownBluetoothDeviceAdapter);

  @Nullable
  public BluetoothDeviceAdapter getAdapterUnknownBluetoothDeviceAdapter() {
    return mAdapterUnknownBluetoothDeviceAdapter;
  }

  /**
   * Same contract as the unknown-device setter, but for the known-device list.
   */
  public abstract void setAdapterKnownBluetoothDeviceAdapter(
      @Nullable BluetoothDeviceAdapter adapterKnownBluetoothDeviceAdapter);

  @Nullable
  public BluetoothDeviceAdapter getAdapterKnownBluetoothDeviceAdapter() {
    return mAdapterKnownBluetoothDeviceAdapter;
  }

  /**
   * Implementations decide whether a new view model triggers a rebind; the getter only returns the
   * stored reference.
   */
  public abstract void setVm(@Nullable OnBoardingPrinterVM vm);

  @Nullable
  public OnBoardingPrinterVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOnBoardingPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnBoardingPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater.inflate: root supplies layout parameters, and
    // the new view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardingPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, so changing the layout resource here changes it for every
    // overload.
    return ViewDataBinding.<ActivityOnBoardingPrinterBinding>inflateInternal(inflater, R.layout.activity_on_boarding_printer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardingPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent container, so the root view gets no layout parameters from one.
    return ViewDataBinding.<ActivityOnBoardingPrinterBinding>inflateInternal(inflater, R.layout.activity_on_boarding_printer, null, false, component);
  }

  public static ActivityOnBoardingPrinterBinding bind(@NonNull View view) {
    // Builds a binding for a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnBoardingPrinterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses this layout's id to build the binding over an existing view instead of inflating a
    // new one. The result is cast to this type.
    return (ActivityOnBoardingPrinterBinding)bind(component, view, R.layout.activity_on_boarding_printer);
  }
}
