/*
 * Binds four device-list adapters to the four RecyclerViews of the printer-bill layout and keeps
 * an included app bar binding in step with it. Adapters arrive through the typed setters or
 * through setVariable by numeric id. Each setter stores the value, raises one bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock, pushes
 * only the adapters whose own bit or the invalidate-all bit is set, and finally runs the included
 * binding. The constructor maps the views and calls invalidateAll before any of this, so the first
 * pass sets all four lists, null adapters included.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.BR;
import in.co.cynotix.R;

public class ActivityXConnectPrinterBillBindingImpl extends ActivityXConnectPrinterBillBinding  {

    /**
     * Describes the single include: under the root (slot 0) sits the app bar layout, whose binding
     * lands at slot 5 of the 23-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view id to its slot in the bindings array; slots 1 to 4, the four device
     * lists, are not looked up by id here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {5},
            new int[] {R.layout.x_layout_app_bar_secondary});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMessage, 6);
        sViewsWithIds.put(R.id.tvPrinterStatus, 7);
        sViewsWithIds.put(R.id.tvPermissionsStatus, 8);
        sViewsWithIds.put(R.id.tvBluetoothStatus, 9);
        sViewsWithIds.put(R.id.tvLocationStatus, 10);
        sViewsWithIds.put(R.id.containerRecyclerView, 11);
        sViewsWithIds.put(R.id.fabDisconnect, 12);
        sViewsWithIds.put(R.id.fabTest, 13);
        sViewsWithIds.put(R.id.containerPrinterType, 14);
        sViewsWithIds.put(R.id.containerPrinterBT, 15);
        sViewsWithIds.put(R.id.cbPrinterBT, 16);
        sViewsWithIds.put(R.id.containerPrinterUSB, 17);
        sViewsWithIds.put(R.id.cbPrinterUSB, 18);
        sViewsWithIds.put(R.id.containerPosTelpo, 19);
        sViewsWithIds.put(R.id.cbPosTelpo, 20);
        sViewsWithIds.put(R.id.btnConnect, 21);
        sViewsWithIds.put(R.id.fabNewInvoice, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * One bit per pending change: 0x1 app bar contents, 0x2 unknown Bluetooth adapter, 0x4 unknown
     * USB adapter, 0x8 known Bluetooth adapter, 0x10 known USB adapter, 0x20 rebind everything.
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityXConnectPrinterBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 23-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityXConnectPrinterBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; its only entry, id 0, is the app bar
        // binding that onFieldChange handles. Each slot is cast to the type of its position in
        // this argument list, so slot order and parameter order must agree.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[12]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[22]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the included app bar binding as a child of this binding.
        setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags on the root and the four lists once mapBindings has found them.
        this.mboundView0.setTag(null);
        this.rvKnownBluetoothDeviceList.setTag(null);
        this.rvKnownUsbDeviceList.setTag(null);
        this.rvUnknownBluetoothDeviceList.setTag(null);
        this.rvUnknownUsbDeviceList.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings applies every adapter even
        // while all are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x20 alone already passes every adapter mask
                // in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the app bar.
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable ids 54, 55, 28 and 29. A value of the wrong adapter type
        // throws ClassCastException at the cast. An unknown id changes nothing and returns false.
        if (54 == variableId) {
            setAdapterUnknownBluetoothDeviceAdapter((in.co.cynotix.xapp.view.adapter.XBluetoothDeviceAdapter) variable);
        }
        else if (55 == variableId) {
            setAdapterUnknownUsbDeviceAdapter((in.co.cynotix.xapp.view.adapter.XUsbDeviceAdapter) variable);
        }
        else if (28 == variableId) {
            setAdapterKnownBluetoothDeviceAdapter((in.co.cynotix.xapp.view.adapter.XBluetoothDeviceAdapter) variable);
        }
        else if (29 == variableId) {
            setAdapterKnownUsbDeviceAdapter((in.co.cynotix.xapp.view.adapter.XUsbDeviceAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterUnknownBluetoothDeviceAdapter(@Nullable in.co.cynotix.xapp.view.adapter.XBluetoothDeviceAdapter AdapterUnknownBluetoothDeviceAdapter) {
        // Null is accepted and is handed unchanged to setAdapter on the next pass.
        this.mAdapterUnknownBluetoothDeviceAdapter = AdapterUnknownBluetoothDeviceAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners under id 54, the same id setVariable routes here, then schedules a
        // rebind.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setAdapterUnknownUsbDeviceAdapter(@Nullable in.co.cynotix.xapp.view.adapter.XUsbDeviceAdapter AdapterUnknownUsbDeviceAdapter) {
        this.mAdapterUnknownUsbDeviceAdapter = AdapterUnknownUsbDeviceAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setAdapterKnownBluetoothDeviceAdapter(@Nullable in.co.cynotix.xapp.view.adapter.XBluetoothDeviceAdapter AdapterKnownBluetoothDeviceAdapter) {
        this.mAdapterKnownBluetoothDeviceAdapter = AdapterKnownBluetoothDeviceAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setAdapterKnownUsbDeviceAdapter(@Nullable in.co.cynotix.xapp.view.adapter.XUsbDeviceAdapter AdapterKnownUsbDeviceAdapter) {
        this.mAdapterKnownUsbDeviceAdapter = AdapterKnownUsbDeviceAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included app bar binding shares this binding's lifecycle.
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the app bar binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, which keeps hasPendingBindings true
        // until the next pass; a change to a single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a setter that runs during this pass
        // raises its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.co.cynotix.xapp.view.adapter.XBluetoothDeviceAdapter adapterUnknownBluetoothDeviceAdapter = mAdapterUnknownBluetoothDeviceAdapter;
        in.co.cynotix.xapp.view.adapter.XUsbDeviceAdapter adapterUnknownUsbDeviceAdapter = mAdapterUnknownUsbDeviceAdapter;
        in.co.cynotix.xapp.view.adapter.XBluetoothDeviceAdapter adapterKnownBluetoothDeviceAdapter = mAdapterKnownBluetoothDeviceAdapter;
        in.co.cynotix.xapp.view.adapter.XUsbDeviceAdapter adapterKnownUsbDeviceAdapter = mAdapterKnownUsbDeviceAdapter;

        // Each mask pairs one adapter bit with the invalidate-all bit 0x20. For example, after
        // only setAdapterKnownUsbDeviceAdapter the flags are 0x10: 0x10 & 0x30 is non-zero, so
        // rvKnownUsbDeviceList is updated, while 0x10 & 0x22, 0x24 and 0x28 are all zero, so the
        // other three lists keep their adapters.
        long dirtyFlagsAndadapterUnknownBluetoothDeviceAdapter = dirtyFlags & 0x22L;
        long dirtyFlagsAndadapterUnknownUsbDeviceAdapter = dirtyFlags & 0x24L;
        long dirtyFlagsAndadapterKnownUsbDeviceAdapter = dirtyFlags & 0x30L;

        if ((dirtyFlags & 0x28L) != 0) {
            this.rvKnownBluetoothDeviceList.setAdapter(adapterKnownBluetoothDeviceAdapter);
        }
        if (dirtyFlagsAndadapterKnownUsbDeviceAdapter != 0) {
            this.rvKnownUsbDeviceList.setAdapter(adapterKnownUsbDeviceAdapter);
        }
        if (dirtyFlagsAndadapterUnknownBluetoothDeviceAdapter != 0) {
            this.rvUnknownBluetoothDeviceList.setAdapter(adapterUnknownBluetoothDeviceAdapter);
        }
        if (dirtyFlagsAndadapterUnknownUsbDeviceAdapter != 0) {
            this.rvUnknownUsbDeviceList.setAdapter(adapterUnknownUsbDeviceAdapter);
        }
        // Runs the included app bar binding's pending work at the end of every pass, whichever
        // bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appBarSecondary);
    }
}
