/*
 * Connects the configure-calculator screen layout to its view references and keeps one Bluetooth
 * device adapter bound to the device list. The constructor maps the inflated views into an indexed
 * array and registers the included app bar as a nested binding. It then marks everything dirty.
 * The adapter setter records which value changed in a bit field, and executeBindings later applies
 * only the changed values. The app bar binding is invalidated, checked and executed along with
 * this one, so it is always rebound in the same pass.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

public class ActivityConfigureCalculatorBindingImpl extends ActivityConfigureCalculatorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 9 slots; the root at slot 0 includes the app bar layout, which is
        // placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {2},
            new int[] {R.layout.layout_app_bar_secondary});
        // Views that have ids but no binding expressions get fixed slots 3 to 8; slots 0 and 1 are
        // not listed here, and the constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCalculatorStatus, 3);
        sViewsWithIds.put(R.id.tvPermissionsStatus, 4);
        sViewsWithIds.put(R.id.tvBluetoothStatus, 5);
        sViewsWithIds.put(R.id.tvLocationStatus, 6);
        sViewsWithIds.put(R.id.containerDevices, 7);
        sViewsWithIds.put(R.id.fabConnect, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityConfigureCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns a 9-element array laid out
        // according to the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityConfigureCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor parameters; the local field
        // count of 1 covers only the app bar, observed as local field 0.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Registering the app bar lets its property changes arrive in onFieldChange as local field
        // 0.
        setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvCalculatorDeviceList.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the adapter, even if still null, is applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is inside the 0x6 mask in executeBindings, so a full invalidate
                // always reapplies the adapter.
                mDirtyFlags = 0x4L;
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
        if (7 == variableId) {
            setAdapterCalculatorDevice((in.co.cynotix.ui.adapter.BluetoothDeviceAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterCalculatorDevice(@Nullable in.co.cynotix.ui.adapter.BluetoothDeviceAdapter AdapterCalculatorDevice) {
        this.mAdapterCalculatorDevice = AdapterCalculatorDevice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Variable id 7 is the same id that setVariable accepts for this adapter.
        notifyPropertyChanged(7);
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
            // A field id of 0 sets bit 0, which keeps hasPendingBindings true until the next
            // executeBindings; other field ids are ignored and return false.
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
            // Flags are copied and cleared under the lock, so a setter called during binding marks
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.co.cynotix.ui.adapter.BluetoothDeviceAdapter adapterCalculatorDevice = mAdapterCalculatorDevice;
        // Example: after setAdapterCalculatorDevice the flags are 0x2, and 0x2 & 0x6 is nonzero,
        // so the adapter is set; after an app bar change alone, 0x1 & 0x6 is 0 and the list is
        // left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rvCalculatorDeviceList.setAdapter(adapterCalculatorDevice);
        }
        executeBindingsOn(appBarSecondary);
    }
    /**
     * Starts as all ones until the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): adapterCalculatorDevice
        flag 2 (0x4L): null
    flag mapping end*/
}
