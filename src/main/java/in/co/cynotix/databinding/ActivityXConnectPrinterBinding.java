/*
 * Declares the typed view handles and the two Bluetooth adapter slots of the connect-printer
 * layout, along with the static factories that produce a binding for it. Every inflate overload
 * ends in inflateInternal with R.layout.activity_x_connect_printer. Both bind overloads hand an
 * existing view to ViewDataBinding.bind and cast the result. A subclass receives the mapped views
 * through the constructor and supplies the adapter setters, which fill the two protected adapter
 * fields read by the getters.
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
import in.co.cynotix.xapp.view.adapter.XBluetoothDeviceAdapter;

public abstract class ActivityXConnectPrinterBinding extends ViewDataBinding {

    @NonNull
    public final XLayoutAppBarSecondaryBinding appBarSecondary;
    @NonNull
    public final LinearLayout containerRecyclerView;
    @NonNull
    public final ExtendedFloatingActionButton fabConnect;
    @NonNull
    public final ExtendedFloatingActionButton fabNewInvoice;
    @NonNull
    public final ExtendedFloatingActionButton fabTest;
    @NonNull
    public final RecyclerView rvKnownBluetoothDeviceList;
    @NonNull
    public final RecyclerView rvUnknownBluetoothDeviceList;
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
    /**
     * Holds the last adapter given to its setter, or null until one is set; the subclass reads it
     * when it rebinds the matching list.
     */
    @Bindable
    protected XBluetoothDeviceAdapter mAdapterUnknownBluetoothDeviceAdapter;
    @Bindable
    protected XBluetoothDeviceAdapter mAdapterKnownBluetoothDeviceAdapter;

    /**
     * _localFieldCount tells ViewDataBinding how many observed child objects to track; each view
     * argument is stored as given in its final field.
     */
    public ActivityXConnectPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XLayoutAppBarSecondaryBinding appBarSecondary
        , LinearLayout containerRecyclerView
        , ExtendedFloatingActionButton fabConnect
        , ExtendedFloatingActionButton fabNewInvoice
        , ExtendedFloatingActionButton fabTest
        , RecyclerView rvKnownBluetoothDeviceList
        , RecyclerView rvUnknownBluetoothDeviceList
        , TextView tvBluetoothStatus
        , TextView tvLocationStatus
        , TextView tvMessage
        , TextView tvPermissionsStatus
        , TextView tvPrinterStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarSecondary = appBarSecondary;
        this.containerRecyclerView = containerRecyclerView;
        this.fabConnect = fabConnect;
        this.fabNewInvoice = fabNewInvoice;
        this.fabTest = fabTest;
        this.rvKnownBluetoothDeviceList = rvKnownBluetoothDeviceList;
        this.rvUnknownBluetoothDeviceList = rvUnknownBluetoothDeviceList;
        this.tvBluetoothStatus = tvBluetoothStatus;
        this.tvLocationStatus = tvLocationStatus;
        this.tvMessage = tvMessage;
        this.tvPermissionsStatus = tvPermissionsStatus;
        this.tvPrinterStatus = tvPrinterStatus;
    }

    /**
     * Implementations store the adapter, mark it dirty and schedule a rebind; null is allowed and
     * clears the list's adapter on that rebind.
     */
    public abstract void setAdapterUnknownBluetoothDeviceAdapter(@Nullable XBluetoothDeviceAdapter AdapterUnknownBluetoothDeviceAdapter);

    public abstract void setAdapterKnownBluetoothDeviceAdapter(@Nullable XBluetoothDeviceAdapter AdapterKnownBluetoothDeviceAdapter);

    /**
     * Returns the adapter stored by the setter, which may be null.
     */
    @Nullable
    public XBluetoothDeviceAdapter getAdapterUnknownBluetoothDeviceAdapter() {
        return mAdapterUnknownBluetoothDeviceAdapter;
    }

    @Nullable
    public XBluetoothDeviceAdapter getAdapterKnownBluetoothDeviceAdapter() {
        return mAdapterKnownBluetoothDeviceAdapter;
    }
    @NonNull
    public static ActivityXConnectPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component. The root only supplies layout parameters
        // unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityXConnectPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityXConnectPrinterBinding>inflateInternal(inflater, R.layout.activity_x_connect_printer, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityXConnectPrinterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityXConnectPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityXConnectPrinterBinding>inflateInternal(inflater, R.layout.activity_x_connect_printer, null, false, component);
    }

    /**
     * Expects a view inflated from activity_x_connect_printer and uses the default binding
     * component.
     */
    public static ActivityXConnectPrinterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityXConnectPrinterBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind to this type.
        return (ActivityXConnectPrinterBinding)ViewDataBinding.bind(component, view, R.layout.activity_x_connect_printer);
    }
}
