/*
 * Concrete binding for the configure-printer layout that keeps four device adapters attached to
 * four RecyclerViews and rebinds the included app bar. The constructor maps the inflated views
 * into a 25-slot array, hands them to the superclass and marks everything dirty. Each adapter
 * setter sets its own bit in a shared flag word, announces the change by variable id and requests
 * a rebind. executeBindings takes and clears the flags under a lock and then sets only the
 * adapters whose bits, or the full-invalidate bit, are present. The app bar is invalidated,
 * checked and executed alongside, so the two bindings stay in step.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

public class ActivityConfigurePrinterBindingImpl extends ActivityConfigurePrinterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the app bar include goes to slot 5, and the four RecyclerViews take
        // slots 1 to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {5},
            new int[] {R.layout.layout_app_bar_secondary});
        // Views that have ids but no binding expressions get fixed slots 6 to 24; the list slots
        // are not listed here, and the constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBluetoothConnectStatus, 6);
        sViewsWithIds.put(R.id.tvPrinterStatus, 7);
        sViewsWithIds.put(R.id.tvPermissionsStatus, 8);
        sViewsWithIds.put(R.id.tvBluetoothStatus, 9);
        sViewsWithIds.put(R.id.tvLocationStatus, 10);
        sViewsWithIds.put(R.id.containerKnownDevices, 11);
        sViewsWithIds.put(R.id.containerUnknownDevices, 12);
        sViewsWithIds.put(R.id.fabDisconnect, 13);
        sViewsWithIds.put(R.id.fabTest, 14);
        sViewsWithIds.put(R.id.fabConnect, 15);
        sViewsWithIds.put(R.id.containerPrinterType, 16);
        sViewsWithIds.put(R.id.containerPrinterBT, 17);
        sViewsWithIds.put(R.id.cbPrinterBT, 18);
        sViewsWithIds.put(R.id.containerPrinterUSB, 19);
        sViewsWithIds.put(R.id.cbPrinterUSB, 20);
        sViewsWithIds.put(R.id.containerPosTelpo, 21);
        sViewsWithIds.put(R.id.cbPosTelpo, 22);
        sViewsWithIds.put(R.id.btnConnect, 23);
        sViewsWithIds.put(R.id.fabNewSale, 24);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityConfigurePrinterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 25-element array using the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityConfigurePrinterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the static tables and the superclass parameter order; a
        // mismatch would place the wrong view in a field or fail the cast.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[15]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[13]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[24]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the app bar so its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvKnownDeviceList.setTag(null);
        this.rvKnownUsbDeviceList.setTag(null);
        this.rvUnknownDeviceList.setTag(null);
        this.rvUnknownUsbDeviceList.setTag(null);
        setRootTag(root);
        // Forces a first pass so all four lists receive their adapters, null or not.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) appears in all four masks in executeBindings, so a full invalidate
                // reapplies every adapter.
                mDirtyFlags = 0x20L;
        }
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
        // Ids 54, 55, 28 and 29 route to the four adapter setters; any other id returns false, and
        // a value of the wrong type throws a ClassCastException from the cast.
        if (54 == variableId) {
            setAdapterUnknownBluetoothDeviceAdapter((in.co.cynotix.ui.adapter.BluetoothDeviceAdapter) variable);
        }
        else if (55 == variableId) {
            setAdapterUnknownUsbDeviceAdapter((in.co.cynotix.ui.adapter.UsbDeviceAdapter) variable);
        }
        else if (28 == variableId) {
            setAdapterKnownBluetoothDeviceAdapter((in.co.cynotix.ui.adapter.BluetoothDeviceAdapter) variable);
        }
        else if (29 == variableId) {
            setAdapterKnownUsbDeviceAdapter((in.co.cynotix.ui.adapter.UsbDeviceAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterUnknownBluetoothDeviceAdapter(@Nullable in.co.cynotix.ui.adapter.BluetoothDeviceAdapter AdapterUnknownBluetoothDeviceAdapter) {
        // The field is written before the flag is set, so the pass triggered by requestRebind
        // reads the new adapter.
        this.mAdapterUnknownBluetoothDeviceAdapter = AdapterUnknownBluetoothDeviceAdapter;
        synchronized(this) {
            // Each setter owns one bit: 0x2 unknown Bluetooth, 0x4 unknown USB, 0x8 known
            // Bluetooth, 0x10 known USB.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setAdapterUnknownUsbDeviceAdapter(@Nullable in.co.cynotix.ui.adapter.UsbDeviceAdapter AdapterUnknownUsbDeviceAdapter) {
        this.mAdapterUnknownUsbDeviceAdapter = AdapterUnknownUsbDeviceAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setAdapterKnownBluetoothDeviceAdapter(@Nullable in.co.cynotix.ui.adapter.BluetoothDeviceAdapter AdapterKnownBluetoothDeviceAdapter) {
        this.mAdapterKnownBluetoothDeviceAdapter = AdapterKnownBluetoothDeviceAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setAdapterKnownUsbDeviceAdapter(@Nullable in.co.cynotix.ui.adapter.UsbDeviceAdapter AdapterKnownUsbDeviceAdapter) {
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
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0, which only keeps hasPendingBindings true until the next pass;
            // other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass marks
            // the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading all four fields into locals gives one consistent snapshot for the whole pass.
        in.co.cynotix.ui.adapter.BluetoothDeviceAdapter adapterUnknownBluetoothDeviceAdapter = mAdapterUnknownBluetoothDeviceAdapter;
        in.co.cynotix.ui.adapter.UsbDeviceAdapter adapterUnknownUsbDeviceAdapter = mAdapterUnknownUsbDeviceAdapter;
        in.co.cynotix.ui.adapter.BluetoothDeviceAdapter adapterKnownBluetoothDeviceAdapter = mAdapterKnownBluetoothDeviceAdapter;
        in.co.cynotix.ui.adapter.UsbDeviceAdapter adapterKnownUsbDeviceAdapter = mAdapterKnownUsbDeviceAdapter;
        // Each mask pairs one setter bit with 0x20. Example: after only
        // setAdapterKnownUsbDeviceAdapter the flags are 0x10, so 0x10 & 0x30 is nonzero, while
        // 0x28, 0x22 and 0x24 give 0, and only rvKnownUsbDeviceList changes.
        if ((dirtyFlags & 0x28L) != 0) {

            this.rvKnownDeviceList.setAdapter(adapterKnownBluetoothDeviceAdapter);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.rvKnownUsbDeviceList.setAdapter(adapterKnownUsbDeviceAdapter);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.rvUnknownDeviceList.setAdapter(adapterUnknownBluetoothDeviceAdapter);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.rvUnknownUsbDeviceList.setAdapter(adapterUnknownUsbDeviceAdapter);
        }
        // The app bar's own bindings run after this binding's adapters are set.
        executeBindingsOn(appBarSecondary);
    }
    /**
     * Starts as all ones until the constructor's invalidateAll narrows it to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): adapterUnknownBluetoothDeviceAdapter
        flag 2 (0x4L): adapterUnknownUsbDeviceAdapter
        flag 3 (0x8L): adapterKnownBluetoothDeviceAdapter
        flag 4 (0x10L): adapterKnownUsbDeviceAdapter
        flag 5 (0x20L): null
    flag mapping end*/
}
