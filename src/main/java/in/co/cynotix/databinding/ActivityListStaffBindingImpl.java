/*
 * Concrete staff-list binding whose single bound effect is handing the staff adapter to
 * rvStaffList, while keeping the included app bar in step. setAdapterStaff and app-bar changes set
 * bits in mDirtyFlags and request a rebind. executeBindings swaps the bits out under the lock and
 * calls setAdapter only when bit 0x2 or the full-refresh bit 0x4 is set. The switch, its label and
 * the add button are located here but never bound.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.co.cynotix.R;

public class ActivityListStaffBindingImpl extends ActivityListStaffBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: the root is 0, the list 1, the app-bar include 2, and the
        // id-located views 3 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {2},
            new int[] {R.layout.layout_app_bar_secondary});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAssignStaffToInvoice, 3);
        sViewsWithIds.put(R.id.swAssignStaffToInvoice, 4);
        sViewsWithIds.put(R.id.fabNewStaff, 5);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): adapterStaff
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ActivityListStaffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityListStaffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed slot, the app bar in slot 0; the adapter is a plain variable and is
        // not observed.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.appBarSecondary);
        this.containerRoot.setTag(null);
        this.rvStaffList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches mask 0x6, so the next pass sets the adapter even if it is still
                // null.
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
        // 48 is the id that setAdapterStaff reports; any other id returns false.
        if (48 == variableId) {
            setAdapterStaff((in.co.cynotix.ui.adapter.StaffAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterStaff(@Nullable in.co.cynotix.ui.adapter.StaffAdapter AdapterStaff) {
        this.mAdapterStaff = AdapterStaff;
        synchronized(this) {
            // Bit 0x2 on its own satisfies mask 0x6, whereas an app-bar change (0x1) does not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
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
        // Only a whole-object change from the app bar (fieldId 0) marks this binding dirty.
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
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing the flags keeps changes made during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        in.co.cynotix.ui.adapter.StaffAdapter adapterStaff = mAdapterStaff;
        if ((dirtyFlags & 0x6L) != 0) {

            this.rvStaffList.setAdapter(adapterStaff);
        }
        // The included binding is always executed, whatever bits were set here.
        executeBindingsOn(appBarSecondary);
    }
}
