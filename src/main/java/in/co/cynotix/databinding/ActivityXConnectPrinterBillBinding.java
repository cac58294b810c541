/*
 * Declares typed view references and four bindable adapter slots for the printer-connection
 * layout, along with static entry points that inflate or bind that layout. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those call
 * inflateInternal with the layout resource, while bind goes through ViewDataBinding.bind and casts
 * the result. The adapter setters are abstract, so a concrete subclass defines how each value
 * reaches its protected field; the getters here only read those fields.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public abstract class ActivityXConnectPrinterBillBinding extends ViewDataBinding {
    /**
     * This is the included app-bar layout's own binding, not a View; its views are reached through
     * that binding's fields.
     */
    @NonNull
    public final in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding appBarSecondary;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnConnect;
    /**
     * The three check boxes and their matching containers below are final, so for the life of this
     * object they always refer to the views from this one inflation.
     */
    @NonNull
    public final android.widget.CheckBox cbPosTelpo;
    @NonNull
    public final android.widget.CheckBox cbPrinterBT;
    @NonNull
    public final android.widget.CheckBox cbPrinterUSB;
    @NonNull
    public final android.widget.LinearLayout containerPosTelpo;
    @NonNull
    public final android.widget.LinearLayout containerPrinterBT;
    @NonNull
    public final com.google.android.material.card.MaterialCardView containerPrinterType;
    @NonNull
    public final android.widget.LinearLayout containerPrinterUSB;
    @NonNull
    public final android.widget.LinearLayout containerRecyclerView;
    /**
     * Extended floating action buttons, held as typed fields so that callers can attach listeners
     * without a findViewById lookup.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabDisconnect;
    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabNewInvoice;
    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabTest;
    /**
     * There are four lists, and each has an adapter field below with a matching name; the
     * Bluetooth pair uses XBluetoothDeviceAdapter and the USB pair uses XUsbDeviceAdapter.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvKnownBluetoothDeviceList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvKnownUsbDeviceList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUnknownBluetoothDeviceList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUnknownUsbDeviceList;
    /**
     * Status and message text views; this class only holds them and never writes text into them.
     */
    @NonNull
    public final android.widget.TextView tvBluetoothStatus;
    @NonNull
    public final android.widget.TextView tvLocationStatus;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvPermissionsStatus;
    @NonNull
    public final android.widget.TextView tvPrinterStatus;
    @Bindable
    protected in.co.cynotix.xapp.view.adapter.XBluetoothDeviceAdapter mAdapterKnownBluetoothDeviceAdapter;
    @Bindable
    protected in.co.cynotix.xapp.view.adapter.XUsbDeviceAdapter mAdapterKnownUsbDeviceAdapter;
    @Bindable
    protected in.co.cynotix.xapp.view.adapter.XBluetoothDeviceAdapter mAdapterUnknownBluetoothDeviceAdapter;
    @Bindable
    protected in.co.cynotix.xapp.view.adapter.XUsbDeviceAdapter mAdapterUnknownUsbDeviceAdapter;
    /**
     * Receives views already resolved by the concrete subclass, in exactly this parameter order.
     * _localFieldCount tells the superclass how many local fields it must observe for change
     * tracking.
     */
    public ActivityXConnectPrinterBillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding appBarSecondary
        , com.google.android.material.button.MaterialButton btnConnect
        , android.widget.CheckBox cbPosTelpo
        , android.widget.CheckBox cbPrinterBT
        , android.widget.CheckBox cbPrinterUSB
        , android.widget.LinearLayout containerPosTelpo
        , android.widget.LinearLayout containerPrinterBT
        , com.google.android.material.card.MaterialCardView containerPrinterType
        , android.widget.LinearLayout containerPrinterUSB
        , android.widget.LinearLayout containerRecyclerView
        , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabDisconnect
        , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabNewInvoice
        , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabTest
        , androidx.recyclerview.widget.RecyclerView rvKnownBluetoothDeviceList
        , androidx.recyclerview.widget.RecyclerView rvKnownUsbDeviceList
        , androidx.recyclerview.widget.RecyclerView rvUnknownBluetoothDeviceList
        , androidx.recyclerview.widget.RecyclerView rvUnknownUsbDeviceList
        , android.widget.TextView tvBluetoothStatus
        , android.widget.TextView tvLocationStatus
        , android.widget.TextView tvMessage
        , android.widget.TextView tvPermissionsStatus
        , android.widget.TextView tvPrinterStatus
    ) {
        // The superclass has to be initialized first; then each final field is assigned exactly
        // once.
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
     * Abstract, so a subclass decides how a new adapter is recorded and bound; null is allowed by
     * the annotation.
     */
    public abstract void setAdapterKnownBluetoothDeviceAdapter(@Nullable in.co.cynotix.xapp.view.adapter.XBluetoothDeviceAdapter adapterKnownBluetoothDeviceAdapter);
    /**
     * Returns whatever the field last held, or null if it has never been assigned.
     */
    @Nullable
    public in.co.cynotix.xapp.view.adapter.XBluetoothDeviceAdapter getAdapterKnownBluetoothDeviceAdapter() {
        return mAdapterKnownBluetoothDeviceAdapter;
    }
    public abstract void setAdapterKnownUsbDeviceAdapter(@Nullable in.co.cynotix.xapp.view.adapter.XUsbDeviceAdapter adapterKnownUsbDeviceAdapter);
    /**
     * Same as the getter above, but for the known USB adapter field.
     */
    @Nullable
    public in.co.cynotix.xapp.view.adapter.XUsbDeviceAdapter getAdapterKnownUsbDeviceAdapter() {
        return mAdapterKnownUsbDeviceAdapter;
    }
    public abstract void setAdapterUnknownBluetoothDeviceAdapter(@Nullable in.co.cynotix.xapp.view.adapter.XBluetoothDeviceAdapter adapterUnknownBluetoothDeviceAdapter);
    /**
     * Returns the unknown-Bluetooth adapter field, or null if it has never been assigned.
     */
    @Nullable
    public in.co.cynotix.xapp.view.adapter.XBluetoothDeviceAdapter getAdapterUnknownBluetoothDeviceAdapter() {
        return mAdapterUnknownBluetoothDeviceAdapter;
    }
    public abstract void setAdapterUnknownUsbDeviceAdapter(@Nullable in.co.cynotix.xapp.view.adapter.XUsbDeviceAdapter adapterUnknownUsbDeviceAdapter);
    /**
     * Returns the unknown-USB adapter field, or null if it has never been assigned.
     */
    @Nullable
    public in.co.cynotix.xapp.view.adapter.XUsbDeviceAdapter getAdapterUnknownUsbDeviceAdapter() {
        return mAdapterUnknownUsbDeviceAdapter;
    }
    /**
     * Inflates and binds the layout for a type-safe child of {@code root}.
     *
     * This {@code root} is usually the root of the layout file.
     */
    @NonNull
    public static ActivityXConnectPrinterBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which stays null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a type-safe child of {@code root}.
     *
     * This {@code root} is usually the root of the layout file.
     */
    @Deprecated
    @NonNull
    public static ActivityXConnectPrinterBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params; when attachToRoot is false, the inflated view comes
        // back unattached.
        return ViewDataBinding.<ActivityXConnectPrinterBillBinding>inflateInternal(inflater, R.layout.activity_x_connect_printer_bill, root, attachToRoot, component);
    }
    /**
     * Inflates and binds the layout for a type-safe child of {@code root}.
     *
     * This {@code root} is usually the root of the layout file.
     */
    @NonNull
    public static ActivityXConnectPrinterBillBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so inflation here has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a type-safe child of {@code root}.
     *
     * This {@code root} is usually the root of the layout file.
     */
    @Deprecated
    @NonNull
    public static ActivityXConnectPrinterBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the root view gets no layout params
        // from a parent.
        return ViewDataBinding.<ActivityXConnectPrinterBillBinding>inflateInternal(inflater, R.layout.activity_x_connect_printer_bill, null, false, component);
    }
    /**
     * Binds the {@link View} to the data binding layout.
     */
    public static ActivityXConnectPrinterBillBinding bind(@NonNull View view) {
        // view must be the root of activity_x_connect_printer_bill for the cast in the overload
        // below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the {@link View} to the data binding layout.
     */
    @Deprecated
    public static ActivityXConnectPrinterBillBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the binding class from the layout id, and the result is cast to
        // this abstract type.
        return (ActivityXConnectPrinterBillBinding) ViewDataBinding.bind(component, view, R.layout.activity_x_connect_printer_bill);
    }
}
