/*
 * Binds the KOT-for-sale list screen: a coordinator root, a RecyclerView and an included secondary
 * app bar, and puts a KotAdapter on the RecyclerView. Setters and child-change callbacks set bits
 * in mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and
 * clears those bits and applies only what they select. Bit 0x1 marks a change in the included app
 * bar, 0x2 a new adapter, and 0x4 a full invalidate.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import in.co.cynotix.R;

public class ActivityListKotForSaleBindingImpl extends ActivityListKotForSaleBinding  {

    /**
     * Slot 0, the root, includes layout_app_bar_secondary, whose binding lands in slot 2. No view
     * is found by id alone, so the id map is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {2},
            new int[] {R.layout.layout_app_bar_secondary});
        sViewsWithIds = null;
    }

    public ActivityListKotForSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array: 0 is the coordinator root, 1
        // the RecyclerView and 2 the included app bar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityListKotForSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the included app bar be observed as local field 0, which
        // is the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        setContainedBinding(this.appBarSecondary);
        this.containerRoot.setTag(null);
        this.rvKotList.setTag(null);
        setRootTag(root);
        // Setting the full-invalidate bit here makes the first executeBindings pass set the
        // adapter, even if setAdapterKot was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x4 is caught by the 0x6 test in executeBindings, so
                // the adapter is reapplied without setting 0x2.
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
        // Only variable id 30 is accepted here. Any other id returns false and changes nothing.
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
        this.mAdapterKot = AdapterKot;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
        // Only fieldId 0 marks the app bar bit. Other field ids return false and add no work.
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
        // Reading and clearing the flags under one lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.co.cynotix.ui.adapter.KotAdapter adapterKot = mAdapterKot;
        // For example, flags 0x2 from setAdapterKot give 0x2 & 0x6 = 2, so the adapter is set.
        // Flags 0x1 from an app bar change give 0, so the RecyclerView is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvKotList.setAdapter(adapterKot);
        }
        // The included app bar runs its own pending bindings on every pass, whatever the flags
        // hold.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): adapterKot
        flag 2 (0x4L): null
    flag mapping end*/
}
