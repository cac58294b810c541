/*
 * Binds the staff list screen: mapBindings walks the root view into a seven-slot array, the
 * private constructor hands the slots to the superclass, and invalidateAll queues the first pass.
 * setAdapter, or setVariable with id 1, stores the adapter, sets a dirty bit and asks for a
 * rebind. executeBindings later takes and clears the bits under the lock and puts the adapter on
 * rvInvoiceList. The included app bar binding is kept in step: invalidation, pending checks, the
 * lifecycle owner and execution are all passed on to it. mDirtyFlags is the shared state, and
 * every read or write of it is guarded by synchronized(this).
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import in.co.cynotix.R;

public class ActivityXListStaffBindingImpl extends ActivityXListStaffBinding  {

    /**
     * Tells mapBindings that the root view, slot 0, includes x_layout_app_bar_secondary, and that
     * its binding belongs in slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 is the length of the bindings array, slots 0 to 6; the constructor reads every one of
        // them.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {2},
            new int[] {in.co.cynotix.R.layout.x_layout_app_bar_secondary});
        // Maps each view id to the slot where mapBindings stores that view, here slots 3 to 6.
        // Slots 0 and 1 are not in this table; the constructor clears their tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvStaffLicenseCount, 3);
        sViewsWithIds.put(R.id.tvStaffLicensePrice, 4);
        sViewsWithIds.put(R.id.fabAddStaff, 5);
        sViewsWithIds.put(R.id.fabBuyStaff, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityXListStaffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 matches the one observed field, the app bar binding, which
     * onFieldChange handles as localFieldId 0.
     */
    private ActivityXListStaffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[2]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Links the included app bar binding to this binding as its container.
        setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags on the root and the list once mapBindings has read them.
        this.mboundView0.setTag(null);
        this.rvInvoiceList.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x4, so the first executeBindings applies the adapter even if setAdapter
        // was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh, and executeBindings' mask 0x6 includes it. Assigning
                // the value instead of OR-ing it drops any pending 0x1 bit.
                mDirtyFlags = 0x4L;
        }
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or the included binding has its own.
     */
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

    /**
     * Accepts only variable id 1 and returns false for any other id without changing state. A
     * value that is not an XStaffAdapter makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((in.co.cynotix.xapp.view.adapter.XStaffAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the bit even when the same adapter is passed again, so each call causes a rebind.
     */
    @Override
    public void setAdapter(@Nullable in.co.cynotix.xapp.view.adapter.XStaffAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers about id 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the app bar binding, is observed, so every other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 sets bit 0x1. executeBindings' mask 0x6 leaves that bit out, so it only keeps
     * hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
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
        // Copies and clears the bits in one locked step, so a setter running during the pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.co.cynotix.xapp.view.adapter.XStaffAdapter adapter = mAdapter;

        // For example, after setAdapter alone dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so the
        // adapter is set. After an app bar change alone it is 0x1, and 0x1 & 0x6 is 0, so the list
        // is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                this.rvInvoiceList.setAdapter(adapter);
        }
        // Runs the included binding's pending work after this binding's own.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
