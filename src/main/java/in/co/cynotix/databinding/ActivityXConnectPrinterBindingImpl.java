/*
 * Connects two Bluetooth device adapters to the known and unknown device lists of the
 * connect-printer layout and keeps an included app bar binding in step with it. The setters, or
 * setVariable with ids 28 and 54, store an adapter, raise its bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, sets only the affected RecyclerView adapters,
 * then runs the app bar's bindings. The constructor maps all 13 slots and calls invalidateAll, so
 * the first pass sets both lists.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.BR;
import in.co.cynotix.R;

public class ActivityXConnectPrinterBindingImpl extends ActivityXConnectPrinterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The app bar layout is included under the root (slot 0), and its binding occupies slot 3
        // of the 13-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {3},
            new int[] {R.layout.x_layout_app_bar_secondary});
        // Maps each plain view id to its slot; slots 1 and 2, the two lists, are not looked up by
        // id here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.tvPrinterStatus, 5);
        sViewsWithIds.put(R.id.tvPermissionsStatus, 6);
        sViewsWithIds.put(R.id.tvBluetoothStatus, 7);
        sViewsWithIds.put(R.id.tvLocationStatus, 8);
        sViewsWithIds.put(R.id.containerRecyclerView, 9);
        sViewsWithIds.put(R.id.fabTest, 10);
        sViewsWithIds.put(R.id.fabConnect, 11);
        sViewsWithIds.put(R.id.fabNewInvoice, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Bits: 0x1 app bar contents, 0x2 known adapter, 0x4 unknown adapter, 0x8 rebind everything.
     * These values differ from those in the bill binding, so each class's masks only make sense
     * against its own bits. Starting at -1 sets every bit until invalidateAll replaces it with
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityXConnectPrinterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityXConnectPrinterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the parameter order: 3 app bar, 9 container, 11, 12 and 10 the
        // three buttons, 1 and 2 the known and unknown lists, then the five text views. The 1 is
        // the single observed local field, the app bar.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[11]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[12]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the included app bar binding as a child of this binding.
        setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags on the root and both lists once mapping has found them.
        this.mboundView0.setTag(null);
        this.rvKnownBluetoothDeviceList.setTag(null);
        this.rvUnknownBluetoothDeviceList.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings applies both adapters even
        // while they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x8 is part of both adapter masks and so
                // covers every list.
                mDirtyFlags = 0x8L;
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
        // Ids 28 and 54 route to the known and unknown setters. Any other id changes nothing and
        // returns false. A value of another type fails at the cast.
        if (28 == variableId) {
            setAdapterKnownBluetoothDeviceAdapter((in.co.cynotix.xapp.view.adapter.XBluetoothDeviceAdapter) variable);
        }
        else if (54 == variableId) {
            setAdapterUnknownBluetoothDeviceAdapter((in.co.cynotix.xapp.view.adapter.XBluetoothDeviceAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterKnownBluetoothDeviceAdapter(@Nullable in.co.cynotix.xapp.view.adapter.XBluetoothDeviceAdapter AdapterKnownBluetoothDeviceAdapter) {
        this.mAdapterKnownBluetoothDeviceAdapter = AdapterKnownBluetoothDeviceAdapter;
        synchronized(this) {
            // Sets only the known-list bit, so the next pass leaves the unknown list untouched
            // unless its own bit is also set.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners under the same id that setVariable maps to this setter, then
        // schedules a rebind.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setAdapterUnknownBluetoothDeviceAdapter(@Nullable in.co.cynotix.xapp.view.adapter.XBluetoothDeviceAdapter AdapterUnknownBluetoothDeviceAdapter) {
        this.mAdapterUnknownBluetoothDeviceAdapter = AdapterUnknownBluetoothDeviceAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the app bar binding, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, which keeps hasPendingBindings true
        // until the next pass clears it.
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
        // Reads and zeroes the flags under one lock, so a setter running during this pass raises
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.co.cynotix.xapp.view.adapter.XBluetoothDeviceAdapter adapterKnownBluetoothDeviceAdapter = mAdapterKnownBluetoothDeviceAdapter;
        in.co.cynotix.xapp.view.adapter.XBluetoothDeviceAdapter adapterUnknownBluetoothDeviceAdapter = mAdapterUnknownBluetoothDeviceAdapter;

        // 0xc is the unknown bit 0x4 plus invalidate-all 0x8, and 0xa is the known bit 0x2 plus
        // 0x8. After only setAdapterUnknownBluetoothDeviceAdapter the flags are 0x4: 0x4 & 0xc =
        // 0x4 updates rvUnknownBluetoothDeviceList, while 0x4 & 0xa = 0 leaves the known list
        // alone.
        long dirtyFlagsAndadapterUnknownBluetoothDeviceAdapter = dirtyFlags & 0xcL;

        if ((dirtyFlags & 0xaL) != 0) {
            this.rvKnownBluetoothDeviceList.setAdapter(adapterKnownBluetoothDeviceAdapter);
        }
        if (dirtyFlagsAndadapterUnknownBluetoothDeviceAdapter != 0) {
            this.rvUnknownBluetoothDeviceList.setAdapter(adapterUnknownBluetoothDeviceAdapter);
        }
        // Runs the included app bar binding's pending work at the end of every pass, whichever
        // bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appBarSecondary);
    }
}
