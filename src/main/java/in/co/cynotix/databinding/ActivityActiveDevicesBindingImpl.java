/*
 * Concrete binding for activity_active_devices that records pending work as bits in mDirtyFlags
 * and applies it in executeBindings. The public constructor has mapBindings collect three entries:
 * index 0 is the CoordinatorLayout, 1 the RecyclerView and 2 the included app bar binding. The
 * private constructor hands these to the superclass and then marks everything dirty. Setting the
 * adapter sets bit 0x2 and requests a rebind, and executeBindings then copies the adapter into the
 * RecyclerView and runs the included binding's pending work. A whole-object change of the app bar
 * sets bit 0x1.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.co.cynotix.R;

public class ActivityActiveDevicesBindingImpl extends ActivityActiveDevicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes one layout_app_bar_secondary whose binding lands at index 2.
        // The 3 matches the array size that mapBindings is given.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {2},
            new int[] {R.layout.layout_app_bar_secondary});
        sViewsWithIds = null;
    }

    public ActivityActiveDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityActiveDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        setContainedBinding(this.appBarSecondary);
        // Clears the tags that inflation left on these views once they have been captured.
        this.containerRoot.setTag(null);
        this.rvActiveDeviceList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 is the catch-all bit, and any nonzero value
                // passes both hasPendingBindings and the 0x6 test in executeBindings.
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
        // 3 is the binding id of adapterActiveDevice
        if (3 == variableId) {
            setAdapterActiveDevice((in.co.cynotix.ui.adapter.ActiveDeviceAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapterActiveDevice(@Nullable in.co.cynotix.ui.adapter.ActiveDeviceAdapter AdapterActiveDevice) {
        this.mAdapterActiveDevice = AdapterActiveDevice;
        synchronized(this) {
            // 0x2 alone is enough for the next executeBindings to reapply the adapter, because the
            // 0x6 mask covers both 0x2 and 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included app bar. It is the only one, since the superclass was
        // given a field count of 1.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // 0 is the id for a change of all properties
        if (fieldId == 0) {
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
        synchronized(this) {
            // Flags are read and cleared under the lock. A setter that runs during binding
            // therefore sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.co.cynotix.ui.adapter.ActiveDeviceAdapter adapterActiveDevice = mAdapterActiveDevice;
        // For example, after invalidateAll the flags are 0x4, and 0x4 & 0x6 is nonzero, so the
        // adapter is set. A pass holding only 0x1 skips this step and just runs the app bar
        // binding.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvActiveDeviceList.setAdapter(adapterActiveDevice);
        }
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): adapterActiveDevice
        flag 2 (0x4L): null
    flag mapping end*/
}
