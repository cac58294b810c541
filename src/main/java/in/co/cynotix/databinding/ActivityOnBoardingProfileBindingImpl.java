/*
 * Binds the four ProfileSelectorAdapter variables to the four RecyclerViews of the profile layout.
 * The constructor collects the view hierarchy into an eleven-slot array, hands those views to the
 * base class and then requests a full first pass. Each setter sets its own bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears the bits under the lock on this object
 * and calls setAdapter for each RecyclerView whose bit, or the full-refresh bit 0x10, was set. No
 * LiveData or observable fields are tracked, so only the setters and invalidateAll trigger work.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.co.cynotix.R;

public class ActivityOnBoardingProfileBindingImpl extends ActivityOnBoardingProfileBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that have an id but no binding expression. Slots 0 to 4
     * (the root and the four RecyclerViews) are absent; mapBindings finds those through their
     * tags, which the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerRoot, 5);
        sViewsWithIds.put(R.id.tvEzo, 6);
        sViewsWithIds.put(R.id.containerSalesProfiles, 7);
        sViewsWithIds.put(R.id.containerPartnerProfiles, 8);
        sViewsWithIds.put(R.id.containerOwnerProfiles, 9);
        sViewsWithIds.put(R.id.containerXOwnerProfiles, 10);
    }
    /**
     * The root CoordinatorLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityOnBoardingProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOnBoardingProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which always returns false. Each cast follows
        // the slot table, e.g. bindings[9] is containerOwnerProfiles and bindings[1] is
        // rvSalesProfiles.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, leaving the tag free for other
        // uses.
        this.mboundView0.setTag(null);
        this.rvOwnerProfiles.setTag(null);
        this.rvPartnerProfiles.setTag(null);
        this.rvSalesProfiles.setTag(null);
        this.rvXOwnerProfiles.setTag(null);
        // Ties this binding to the root view, so a later lookup of the binding from the view can
        // return this instance.
        setRootTag(root);
        // Schedules the first pass, so any adapters set before it runs are applied together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set here, yet every test in executeBindings includes 0x10 (for
                // example 0x10 & 0x12 is nonzero), so a full refresh reapplies all four adapters,
                // even null ones.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, i.e. until executeBindings has consumed the changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The numeric ids match the ones the setters report to notifyPropertyChanged. An unknown
        // id returns false and changes nothing; a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (45 == variableId) {
            setAdapterSalesProfiles((in.co.cynotix.ui.adapter.ProfileSelectorAdapter) variable);
        }
        else if (33 == variableId) {
            setAdapterOwnerProfiles((in.co.cynotix.ui.adapter.ProfileSelectorAdapter) variable);
        }
        else if (34 == variableId) {
            setAdapterPartnerProfiles((in.co.cynotix.ui.adapter.ProfileSelectorAdapter) variable);
        }
        else if (56 == variableId) {
            setAdapterXOwnerProfiles((in.co.cynotix.ui.adapter.ProfileSelectorAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterOwnerProfiles(@Nullable in.co.cynotix.ui.adapter.ProfileSelectorAdapter AdapterOwnerProfiles) {
        // The field is written before the lock, and only the flag update is synchronized. Bit 0x2
        // marks the owner adapter; requestRebind schedules executeBindings instead of running it
        // here.
        this.mAdapterOwnerProfiles = AdapterOwnerProfiles;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setAdapterPartnerProfiles(@Nullable in.co.cynotix.ui.adapter.ProfileSelectorAdapter AdapterPartnerProfiles) {
        this.mAdapterPartnerProfiles = AdapterPartnerProfiles;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setAdapterSalesProfiles(@Nullable in.co.cynotix.ui.adapter.ProfileSelectorAdapter AdapterSalesProfiles) {
        this.mAdapterSalesProfiles = AdapterSalesProfiles;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setAdapterXOwnerProfiles(@Nullable in.co.cynotix.ui.adapter.ProfileSelectorAdapter AdapterXOwnerProfiles) {
        this.mAdapterXOwnerProfiles = AdapterXOwnerProfiles;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during the pass
        // sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a pass applies a consistent set of values.
        in.co.cynotix.ui.adapter.ProfileSelectorAdapter adapterSalesProfiles = mAdapterSalesProfiles;
        in.co.cynotix.ui.adapter.ProfileSelectorAdapter adapterOwnerProfiles = mAdapterOwnerProfiles;
        in.co.cynotix.ui.adapter.ProfileSelectorAdapter adapterPartnerProfiles = mAdapterPartnerProfiles;
        in.co.cynotix.ui.adapter.ProfileSelectorAdapter adapterXOwnerProfiles = mAdapterXOwnerProfiles;

        // 0x12 is the owner bit 0x2 plus the refresh bit 0x10. After only setAdapterOwnerProfiles,
        // the flags are 0x2, so this branch runs and the other three are skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            this.rvOwnerProfiles.setAdapter(adapterOwnerProfiles);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.rvPartnerProfiles.setAdapter(adapterPartnerProfiles);
        }
        // 0x11 is the sales bit 0x1 plus 0x10.
        if ((dirtyFlags & 0x11L) != 0) {
            this.rvSalesProfiles.setAdapter(adapterSalesProfiles);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.rvXOwnerProfiles.setAdapter(adapterXOwnerProfiles);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterSalesProfiles
        flag 1 (0x2L): adapterOwnerProfiles
        flag 2 (0x4L): adapterPartnerProfiles
        flag 3 (0x8L): adapterXOwnerProfiles
        flag 4 (0x10L): null
    flag mapping end*/
}
