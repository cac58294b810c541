/*
 * Connects the views of activity_list_kot to a single variable, the KotAdapter, using dirty bits
 * guarded by the object lock. setAdapterKot sets the adapter bit and requests a rebind.
 * executeBindings takes and clears the bits; when the adapter changed or a full refresh is
 * pending, it hands the adapter to rvKotList, then runs the included app bar binding.
 * Invalidation, the pending-work check and the lifecycle owner are all passed on to that include.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public class ActivityListKotBindingImpl extends ActivityListKotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 receives the included app bar. Slots 3 to 6 hold views that are found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {2},
            new int[] {R.layout.layout_app_bar_secondary});
        // These four views have ids but no binding tag, so mapping locates them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentFilter, 3);
        sViewsWithIds.put(R.id.containerSummary, 4);
        sViewsWithIds.put(R.id.tvCount, 5);
        sViewsWithIds.put(R.id.swBinList, 6);
    }

    public ActivityListKotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityListKotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed slot, for the include. bindings[0] is the root container and
        // bindings[1] is the list.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.github.zagum.switchicon.SwitchIconView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.appBarSecondary);
        // Only the root and the list carried binding tags, so only those two tags are cleared.
        this.containerRoot.setTag(null);
        this.rvKotList.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two mapped flags and inside the 0x6 mask, so the adapter is
                // reapplied on the next pass.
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
        // Pending work in the include also counts, because executeBindings runs it every time.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 is the only variable this layout accepts. Any other id changes nothing and returns
        // false.
        if (30 == variableId) {
            setAdapterKot((in.co.cynotix.ui.adapter.KotAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterKot(@Nullable in.co.cynotix.ui.adapter.KotAdapter AdapterKot) {
        // The field is written before the flag, so the pass that follows reads the new adapter.
        // Listeners are notified and then a rebind is scheduled.
        this.mAdapterKot = AdapterKot;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the include, is observed. Any other slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Only field id 0 sets the include flag; other ids are ignored.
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
        // The flags are copied and cleared under the lock, so a change made during the pass sets
        // new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.co.cynotix.ui.adapter.KotAdapter adapterKot = mAdapterKot;
        // Example: after only setAdapterKot, the flags are 0x2, and 0x2 & 0x6 is nonzero, so
        // setAdapter runs. A change only in the include (0x1) skips it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rvKotList.setAdapter(adapterKot);
        }
        // The include's bindings run on every pass, whatever the local flags are.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): adapterKot
    flag mapping end*/
}
