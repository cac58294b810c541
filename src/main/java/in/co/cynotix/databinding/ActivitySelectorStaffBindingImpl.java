/*
 * Connects the staff selector screen's views to its bound values. The constructor maps the view
 * tree into fields. setAdapterStaffSelector raises a dirty bit, and executeBindings reads and
 * clears the bits to set the RecyclerView's adapter only when needed. The included app bar is a
 * contained binding, so invalidation, pending checks, the lifecycle owner and each pass are
 * forwarded to it. The dropdown adapter and the view model are only stored and never pushed to a
 * view.
 */
package in.co.cynotix.databinding;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.StaffSelectorAdapter;

public class ActivitySelectorStaffBindingImpl extends ActivitySelectorStaffBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root CoordinatorLayout, 1 the RecyclerView, 2 the included app bar,
        // and 3 tvNoStaff, which has no binding tag and is found by its id through sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {2},
            new int[] {in.co.cynotix.R.layout.layout_app_bar_secondary});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvNoStaff, 3);
    }

    public ActivitySelectorStaffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[4] by those slot numbers; the private constructor then casts
        // each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectorStaffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0: the included app-bar binding.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.appBarSecondary);
        this.containerRoot.setTag(null);
        // tvNoStaff is not cleared because it was found by id and carries no mapping tag.
        this.rvStaffList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) falls inside executeBindings' 0x18 mask, so a full invalidate
                // always reapplies the adapter.
                mDirtyFlags = 0x10L;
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
        // Pending work in the included binding also counts, since executeBindings flushes it.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each matched id casts to the setter's type, so a wrong type throws ClassCastException;
        // an unknown id returns false.
        if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.SelectorStaffVM) variable);
        }
        else if (49 == variableId) {
            setAdapterStaffCategoryShortcutDropdown((ArrayAdapter) variable);
        }
        else if (50 == variableId) {
            setAdapterStaffSelector((in.co.cynotix.ui.adapter.StaffSelectorAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterStaffCategoryShortcutDropdown(@Nullable ArrayAdapter AdapterStaffCategoryShortcutDropdown) {
        // Only stores the dropdown adapter: no flag, notification or rebind follows, and
        // executeBindings never reads this field.
        this.mAdapterStaffCategoryShortcutDropdown = AdapterStaffCategoryShortcutDropdown;
    }
    @Override
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.SelectorStaffVM Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setAdapterStaffSelector(@Nullable StaffSelectorAdapter AdapterStaffSelector) {
        this.mAdapterStaffSelector = AdapterStaffSelector;
        synchronized(this) {
            // Bit 3 is the only value bit executeBindings tests; id 50 is then reported to
            // property listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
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
        // Only field id 0 of the app bar marks bit 0, which leads to a pass that reruns the child
        // but leaves the adapter alone.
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
            // Copying and zeroing in one locked step keeps a bit raised during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.co.cynotix.ui.adapter.StaffSelectorAdapter adapterStaffSelector = mAdapterStaffSelector;
        // 0x18 covers bit 3 and bit 4: 0x8 from setAdapterStaffSelector or 0x10 from invalidateAll
        // each give a nonzero result, while 0x1 from an app-bar change gives 0.
        if ((dirtyFlags & 0x18L) != 0) {
            this.rvStaffList.setAdapter(adapterStaffSelector);
        }
        // Runs on every pass, whatever bits were set.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 3 (0x8L): adapterStaffSelector
        flag 4 (0x10L): null
    flag mapping end*/
}
