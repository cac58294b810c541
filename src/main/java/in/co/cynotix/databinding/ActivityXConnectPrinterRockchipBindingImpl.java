/*
 * Builds the concrete binding for the Rockchip printer connection layout. mapBindings fills an
 * 11-slot array: slot 0 is the root CoordinatorLayout, slot 1 the device RecyclerView, slot 2 the
 * included app bar's binding, and slots 3 to 10 the id'd buttons and status texts. One variable,
 * the device adapter, is stored by its setter and applied to rvDeviceList in executeBindings. The
 * included app bar is observed as local field 0 and is invalidated, checked for pending work,
 * rebound and given the lifecycle owner together with this binding. mDirtyFlags uses bit 0 for the
 * app bar, bit 1 for the adapter and bit 2 for a full rebind.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.BR;
import in.co.cynotix.R;

public class ActivityXConnectPrinterRockchipBindingImpl extends ActivityXConnectPrinterRockchipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 equals the total slot count; setIncludes(0, ...) records that the include
        // sits under the root at slot 0, and that its binding lands in slot 2, built from
        // x_layout_app_bar_secondary.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {2},
            new int[] {R.layout.x_layout_app_bar_secondary});
        // Slots 3 to 10 are found by id; slot 1 is absent because rvDeviceList is found through
        // its binding tag, which the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnConnect, 3);
        sViewsWithIds.put(R.id.fabDisconnect, 4);
        sViewsWithIds.put(R.id.fabNewInvoice, 5);
        sViewsWithIds.put(R.id.fabTest, 6);
        sViewsWithIds.put(R.id.tvBluetoothStatus, 7);
        sViewsWithIds.put(R.id.tvLocationStatus, 8);
        sViewsWithIds.put(R.id.tvPermissionsStatus, 9);
        sViewsWithIds.put(R.id.tvPrinterStatus, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityXConnectPrinterRockchipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityXConnectPrinterRockchipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for appBarSecondary; arguments
        // follow the base constructor's parameter order, not slot order, so bindings[1] comes
        // sixth.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Marks this binding as the container of the app bar binding, so the app bar's rebind
        // requests are routed through this one.
        setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The RecyclerView's binding tag is cleared, as the root's is, once it has been located.
        this.rvDeviceList.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is enough for a full rebind: 0x4 & 0x6 is 0x4, so executeBindings
                // reapplies the adapter.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its own bindings rerun in the same pass.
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
        // Pending work in the included app bar counts as pending here too.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the id this class also passes to notifyPropertyChanged for the adapter; any other
        // id returns false, and a value of another type fails the cast with ClassCastException.
        if (43 == variableId) {
            setAdapterRockchipDeviceAdapter((in.co.cynotix.xapp.view.adapter.XRockchipDeviceAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and, on the next pass, detaches the adapter from rvDeviceList; bit 1 marks
     * only this change.
     */
    public void setAdapterRockchipDeviceAdapter(@Nullable in.co.cynotix.xapp.view.adapter.XRockchipDeviceAdapter AdapterRockchipDeviceAdapter) {
        this.mAdapterRockchipDeviceAdapter = AdapterRockchipDeviceAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle as this one.
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the app bar, is observed; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Only a BR._all change sets bit 0; other field ids return false. Bit 0 is outside the 0x6
        // mask, so it feeds hasPendingBindings but never reapplies the adapter.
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
        synchronized(this) {
            // Copy and reset happen together under the lock so a setter call during binding is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The adapter is read after the flags are taken. Example: after only a setter call the
        // flags are 0x2, 0x2 & 0x6 is nonzero and the adapter is set; after only an app bar change
        // they are 0x1, 0x1 & 0x6 is 0 and the RecyclerView is left alone.
        in.co.cynotix.xapp.view.adapter.XRockchipDeviceAdapter adapterRockchipDeviceAdapter = mAdapterRockchipDeviceAdapter;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // api target 1
            this.rvDeviceList.setAdapter(adapterRockchipDeviceAdapter);
        }
        // The child's pending bindings run after this binding's own, within the same
        // executeBindings call.
        executeBindingsOn(appBarSecondary);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): adapterRockchipDeviceAdapter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
