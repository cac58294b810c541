/*
 * Implements the printer-connection binding by mapping the inflated layout into a slot array of
 * views and handing them to the parent constructor. It keeps a bit set of dirty flags recording
 * which adapter slots changed. Each adapter setter stores its value, sets its bit and requests a
 * rebind. executeBindings later takes and clears the bits under a lock and calls setAdapter only
 * on the lists whose bit, or the invalidate-all bit 0x20, is set. The included app bar binding is
 * chained in at invalidation, pending checks, lifecycle ownership and execution, so it updates
 * together with this one.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityXConnectPrinterKotBindingImpl extends ActivityXConnectPrinterKotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot table of 23 entries: slot 0 is the root, 1 to 4 the four device lists, 5 the
        // included app bar, and 6 to 22 the views listed by id below. Only slot 0 holds an
        // include, and it places the app bar at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {5},
            new int[] {in.co.cynotix.R.layout.x_layout_app_bar_secondary});
        // Maps each view id to its slot in the bindings array. The root and the four lists are
        // absent from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.co.cynotix.R.id.tvMessage, 6);
        sViewsWithIds.put(in.co.cynotix.R.id.tvPrinterStatus, 7);
        sViewsWithIds.put(in.co.cynotix.R.id.tvPermissionsStatus, 8);
        sViewsWithIds.put(in.co.cynotix.R.id.tvBluetoothStatus, 9);
        sViewsWithIds.put(in.co.cynotix.R.id.tvLocationStatus, 10);
        sViewsWithIds.put(in.co.cynotix.R.id.containerRecyclerView, 11);
        sViewsWithIds.put(in.co.cynotix.R.id.fabDisconnect, 12);
        sViewsWithIds.put(in.co.cynotix.R.id.fabTest, 13);
        sViewsWithIds.put(in.co.cynotix.R.id.containerPrinterType, 14);
        sViewsWithIds.put(in.co.cynotix.R.id.containerPrinterBT, 15);
        sViewsWithIds.put(in.co.cynotix.R.id.cbPrinterBT, 16);
        sViewsWithIds.put(in.co.cynotix.R.id.containerPrinterUSB, 17);
        sViewsWithIds.put(in.co.cynotix.R.id.cbPrinterUSB, 18);
        sViewsWithIds.put(in.co.cynotix.R.id.containerPosTelpo, 19);
        sViewsWithIds.put(in.co.cynotix.R.id.cbPosTelpo, 20);
        sViewsWithIds.put(in.co.cynotix.R.id.btnConnect, 21);
        sViewsWithIds.put(in.co.cynotix.R.id.fabNewInvoice, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivityXConnectPrinterKotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the 23-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityXConnectPrinterKotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the only observed object is the included app bar binding, which
        // onFieldChange sees as local field id 0. The casts follow the slot table; for example,
        // bindings[21] is btnConnect and bindings[1] is the known Bluetooth list.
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
        // Links the included binding to this one so that its changes come back through
        // onFieldChange.
        setContainedBinding(this.appBarSecondary);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Tags on the root and the four lists are cleared now that their views are held in fields.
        this.rootLayout.setTag(null);
        this.rvKnownBluetoothDeviceList.setTag(null);
        this.rvKnownUsbDeviceList.setTag(null);
        this.rvUnknownBluetoothDeviceList.setTag(null);
        this.rvUnknownUsbDeviceList.setTag(null);
        // Stores this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Sets bit 0x20 and requests the first pass, which attaches the current adapters to all
        // four lists; on a fresh binding these are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any pending single bits are replaced. Because 0x20
                // is part of every mask in executeBindings, all four lists are rebound anyway.
                mDirtyFlags = 0x20L;
        }
        // Forwards invalidation so the app bar refreshes in the same pass through
        // executeBindingsOn.
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any bit of this binding is set or the included binding still has work to do.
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
        // Ids are matched against the values each setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing. A variable of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so both observe one lifecycle.
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the app bar, is the only one; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Field id 0 marks a change to the included binding as a whole. It sets bit 0x1, which
        // makes hasPendingBindings report work, and returns true to signal that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    public void setAdapterUnknownBluetoothDeviceAdapter(@Nullable in.co.cynotix.xapp.view.adapter.XBluetoothDeviceAdapter AdapterUnknownBluetoothDeviceAdapter) {
        // Store the value, set bit 0x2, announce property 54, then request a rebind; the list
        // itself changes only in executeBindings. There is no equality check, so setting the same
        // adapter again still leads to another setAdapter call.
        this.mAdapterUnknownBluetoothDeviceAdapter = AdapterUnknownBluetoothDeviceAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Same sequence as above, using bit 0x4 and property 55 for the unknown USB list.
     */
    public void setAdapterUnknownUsbDeviceAdapter(@Nullable in.co.cynotix.xapp.view.adapter.XUsbDeviceAdapter AdapterUnknownUsbDeviceAdapter) {
        this.mAdapterUnknownUsbDeviceAdapter = AdapterUnknownUsbDeviceAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Same sequence, using bit 0x8 and property 28 for the known Bluetooth list.
     */
    public void setAdapterKnownBluetoothDeviceAdapter(@Nullable in.co.cynotix.xapp.view.adapter.XBluetoothDeviceAdapter AdapterKnownBluetoothDeviceAdapter) {
        this.mAdapterKnownBluetoothDeviceAdapter = AdapterKnownBluetoothDeviceAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Same sequence, using bit 0x10 and property 29 for the known USB list.
     */
    public void setAdapterKnownUsbDeviceAdapter(@Nullable in.co.cynotix.xapp.view.adapter.XUsbDeviceAdapter AdapterKnownUsbDeviceAdapter) {
        this.mAdapterKnownUsbDeviceAdapter = AdapterKnownUsbDeviceAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Adapter fields are read after the lock is released. A setter that races this pass may
        // have its new adapter attached now and again on the next pass.
        in.co.cynotix.xapp.view.adapter.XBluetoothDeviceAdapter adapterUnknownBluetoothDeviceAdapter = mAdapterUnknownBluetoothDeviceAdapter;
        in.co.cynotix.xapp.view.adapter.XUsbDeviceAdapter adapterUnknownUsbDeviceAdapter = mAdapterUnknownUsbDeviceAdapter;
        in.co.cynotix.xapp.view.adapter.XBluetoothDeviceAdapter adapterKnownBluetoothDeviceAdapter = mAdapterKnownBluetoothDeviceAdapter;
        in.co.cynotix.xapp.view.adapter.XUsbDeviceAdapter adapterKnownUsbDeviceAdapter = mAdapterKnownUsbDeviceAdapter;
        // Each mask pairs one adapter bit with the invalidate-all bit 0x20. Example: after only
        // setAdapterUnknownUsbDeviceAdapter, dirtyFlags is 0x4. Then 0x4 & 0x24 is nonzero, while
        // 0x4 & 0x22, 0x4 & 0x28 and 0x4 & 0x30 are all zero, so only rvUnknownUsbDeviceList gets
        // setAdapter.
        long dirtyFlagsOnlyUsed = dirtyFlags & 0x22L;
        long dirtyFlagsOnlyAvaiable = dirtyFlags & 0x24L;
        long dirtyFlagsOnly = dirtyFlags & 0x30L;

        // 0x28 matches either the known Bluetooth bit 0x8 or a full invalidation.
        if ((dirtyFlags & 0x28L) != 0) {
            this.rvKnownBluetoothDeviceList.setAdapter(adapterKnownBluetoothDeviceAdapter);
        }
        if (dirtyFlagsOnly != 0) {
            this.rvKnownUsbDeviceList.setAdapter(adapterKnownUsbDeviceAdapter);
        }
        if (dirtyFlagsOnlyUsed != 0) {
            this.rvUnknownBluetoothDeviceList.setAdapter(adapterUnknownBluetoothDeviceAdapter);
        }
        if (dirtyFlagsOnlyAvaiable != 0) {
            this.rvUnknownUsbDeviceList.setAdapter(adapterUnknownUsbDeviceAdapter);
        }
        // Runs the app bar's pending bindings on every pass, whether or not any of this binding's
        // bits were set.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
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
