/*
 * Connects the party selector screen's views to its bound values. The constructor maps the
 * inflated view tree into fields. Setters store adapters and raise bits in mDirtyFlags, and
 * executeBindings later reads and clears those bits to push only the changed adapters onto the
 * dropdown and the RecyclerView. The included app-bar binding is held as a contained binding, so
 * invalidation, pending checks, the lifecycle owner and each binding pass are forwarded to it.
 * Every read or write of mDirtyFlags holds the lock on this.
 */
package in.co.cynotix.databinding;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.ui.adapter.PartySelectorAdapter;

public class ActivitySelectorPartyBindingImpl extends ActivitySelectorPartyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: index 0 is the root CoordinatorLayout, 1 the category dropdown, 2
        // the RecyclerView, and slot 3 holds the included app bar, the single include under root
        // view 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {3},
            new int[] {in.co.cynotix.R.layout.layout_app_bar_secondary});
        // Null because every bound view here is found through its binding tag, so no view needs an
        // id lookup.
        sViewsWithIds = null;
    }

    public ActivitySelectorPartyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an Object[4] by those slot numbers before the
        // private constructor casts each entry to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectorPartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, id 0, which is the included app-bar
        // binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the included binding as a child so its changes reach onFieldChange with local
        // field id 0.
        setContainedBinding(this.appBarSecondary);
        // The tags used during mapping are cleared once the views are held in fields.
        this.containerRoot.setTag(null);
        this.ddPartyCategoryShortcut.setTag(null);
        this.rvPartySelector.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x10 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is in both adapter masks of executeBindings, so a full invalidate
                // reapplies both adapters, even when they are null.
                mDirtyFlags = 0x10L;
        }
        // The child keeps its own flags, so it must be invalidated separately.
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
        // Pending work in the included app bar also counts, because executeBindings is what
        // flushes it.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each matched id casts the value to that setter's type, so a value of another type throws
        // ClassCastException; an unknown id returns false and changes nothing.
        if (36 == variableId) {
            setAdapterPartyCategoryShortcutDropdown((ArrayAdapter) variable);
        }
        else if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.SelectorPartyVM) variable);
        }
        else if (38 == variableId) {
            setAdapterPartySelector((in.co.cynotix.ui.adapter.PartySelectorAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterPartyCategoryShortcutDropdown(@Nullable ArrayAdapter AdapterPartyCategoryShortcutDropdown) {
        this.mAdapterPartyCategoryShortcutDropdown = AdapterPartyCategoryShortcutDropdown;
        synchronized(this) {
            // Bit 1 selects the dropdown adapter in executeBindings; notifyPropertyChanged then
            // reports id 36, the same id setVariable dispatches on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.SelectorPartyVM Vm) {
        // Only stores the view model: no flag is raised and no rebind is requested, so this call
        // alone changes nothing on screen.
        this.mVm = Vm;
    }
    @Override
    public void setAdapterPartySelector(@Nullable PartySelectorAdapter AdapterPartySelector) {
        this.mAdapterPartySelector = AdapterPartySelector;
        synchronized(this) {
            // Bit 3 selects the RecyclerView adapter in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner.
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
        // Only field id 0 marks bit 0. Bit 0 is outside both adapter masks, so it resets no
        // adapter and only leads to a pass that reruns the child's bindings.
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
            // Copying then zeroing under one lock means a setter that runs during this pass raises
            // a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.ArrayAdapter adapterPartyCategoryShortcutDropdown = mAdapterPartyCategoryShortcutDropdown;
        in.co.cynotix.ui.adapter.PartySelectorAdapter adapterPartySelector = mAdapterPartySelector;
        // Mask 0x12 is bit 1 or bit 4. After invalidateAll the flags are 0x10, and 0x10 & 0x12 =
        // 0x10, so the dropdown adapter is set. After only setAdapterPartySelector the flags are
        // 0x8, and 0x8 & 0x12 = 0, so this step is skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            this.ddPartyCategoryShortcut.setAdapter(adapterPartyCategoryShortcutDropdown);
        }
        // Mask 0x18 is bit 3 or bit 4: 0x8 & 0x18 = 0x8 after setAdapterPartySelector, and 0x10 &
        // 0x18 = 0x10 after invalidateAll.
        if ((dirtyFlags & 0x18L) != 0) {
            this.rvPartySelector.setAdapter(adapterPartySelector);
        }
        // Runs on every pass whatever bits were set, so the app bar's pending bindings are flushed
        // together with this layout's.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): adapterPartyCategoryShortcutDropdown
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapterPartySelector
        flag 4 (0x10L): null
    flag mapping end*/
}
