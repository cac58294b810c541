/*
 * Binds the onboarding profile setup screen. mapBindings fills a ten-slot array, and the
 * constructor gives slots 1 to 9 to the abstract parent, with slots 1 to 3 holding the sales,
 * partner and owner lists. Each of the three adapter setters stores its adapter, sets its own
 * dirty bit, notifies observers and requests a rebind. setVariable routes ids 45, 33 and 34 to
 * those setters. executeBindings takes and clears the bits under the lock and updates only the
 * lists whose bit, or the full-refresh bit 0x8, is set.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

public class ActivityXOnBoardingProfileSetupBindingImpl extends ActivityXOnBoardingProfileSetupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Maps ids to slots 4 to 9. The three lists in slots 1 to 3 are not in this table, and the
        // constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerRoot, 4);
        sViewsWithIds.put(R.id.containerSalesProfiles, 5);
        sViewsWithIds.put(R.id.containerPartnerProfiles, 6);
        sViewsWithIds.put(R.id.containerOwnerProfiles, 7);
        sViewsWithIds.put(R.id.fabBuyProfile, 8);
        sViewsWithIds.put(R.id.fabAddProfile, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityXOnBoardingProfileSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityXOnBoardingProfileSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observed fields, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[9]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvOwnerProfiles.setTag(null);
        this.rvPartnerProfiles.setTag(null);
        this.rvSalesProfiles.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // Sets bit 0x8 so the first pass applies all three adapters, null included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so one full refresh reaches all
                // three lists.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ids match the ones each setter passes to notifyPropertyChanged. Any other id returns
     * false and changes nothing, and a value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setAdapterSalesProfiles((in.co.cynotix.xapp.view.adapter.XProfileSelectorAdapter) variable);
        }
        else if (33 == variableId) {
            setAdapterOwnerProfiles((in.co.cynotix.xapp.view.adapter.XProfileSelectorAdapter) variable);
        }
        else if (34 == variableId) {
            setAdapterPartnerProfiles((in.co.cynotix.xapp.view.adapter.XProfileSelectorAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is the owner list bit, tested by mask 0xa in executeBindings.
     */
    @Override
    public void setAdapterOwnerProfiles(@Nullable in.co.cynotix.xapp.view.adapter.XProfileSelectorAdapter AdapterOwnerProfiles) {
        this.mAdapterOwnerProfiles = AdapterOwnerProfiles;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is the partner list bit, tested by mask 0xc.
     */
    @Override
    public void setAdapterPartnerProfiles(@Nullable in.co.cynotix.xapp.view.adapter.XProfileSelectorAdapter AdapterPartnerProfiles) {
        this.mAdapterPartnerProfiles = AdapterPartnerProfiles;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x1 is the sales list bit, tested by mask 0x9.
     */
    @Override
    public void setAdapterSalesProfiles(@Nullable in.co.cynotix.xapp.view.adapter.XProfileSelectorAdapter AdapterSalesProfiles) {
        this.mAdapterSalesProfiles = AdapterSalesProfiles;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Nothing is observed here, so no field change can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits together, so a setter running during the pass queues a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.co.cynotix.xapp.view.adapter.XProfileSelectorAdapter adapterSalesProfiles = mAdapterSalesProfiles;
        in.co.cynotix.xapp.view.adapter.XProfileSelectorAdapter adapterOwnerProfiles = mAdapterOwnerProfiles;
        in.co.cynotix.xapp.view.adapter.XProfileSelectorAdapter adapterPartnerProfiles = mAdapterPartnerProfiles;

        // 0xa is 0x2 | 0x8. For example, if only setAdapterPartnerProfiles ran, dirtyFlags is 0x4,
        // and 0x4 & 0xa is 0, so the owner list is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                this.rvOwnerProfiles.setAdapter(adapterOwnerProfiles);
        }
        // 0xc is 0x4 | 0x8. With dirtyFlags 0x4 the test is nonzero and the partner list gets the
        // new adapter.
        if ((dirtyFlags & 0xcL) != 0) {
                this.rvPartnerProfiles.setAdapter(adapterPartnerProfiles);
        }
        // 0x9 is 0x1 | 0x8. After the constructor's invalidateAll, dirtyFlags is 0x8, so all three
        // tests pass.
        if ((dirtyFlags & 0x9L) != 0) {
                this.rvSalesProfiles.setAdapter(adapterSalesProfiles);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterSalesProfiles
        flag 1 (0x2L): adapterOwnerProfiles
        flag 2 (0x4L): adapterPartnerProfiles
        flag 3 (0x8L): null
    flag mapping end*/
}
