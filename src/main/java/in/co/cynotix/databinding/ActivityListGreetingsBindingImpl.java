/*
 * Binds the greetings list screen, which is a coordinator root holding a RecyclerView and an
 * included secondary app bar binding. The constructor sorts the inflated view tree into three
 * slots, stores the views and marks everything dirty. setAdapter records the adapter and raises a
 * dirty bit. executeBindings later takes and clears the bits under the lock, pushes the adapter
 * into the RecyclerView, then runs the included binding's pending work. The bits are 0x1 for an
 * app bar change, 0x2 for the adapter and 0x4 for a full invalidation.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import in.co.cynotix.R;

public class ActivityListGreetingsBindingImpl extends ActivityListGreetingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots are used: index 0 is the root, 1 is the RecyclerView and 2 is the included
        // app bar layout, which sits directly under the root (index 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {2},
            new int[] {R.layout.layout_app_bar_secondary});
        // Stays null because no extra view needs a slot found by its id alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootContainer;

    public ActivityListGreetingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityListGreetingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the included app bar binding is observed, as
        // local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Registers the included binding as a child, so its changes come back through
        // onFieldChange as local field 0.
        setContainedBinding(this.appBarSecondary);
        this.rootContainer = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.rootContainer.setTag(null);
        this.rvGreetingsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so this one bit stands for every variable; the 0x6 mask
                // in executeBindings then re-applies the adapter.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately here.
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
        // Own bits are checked first; after that, pending work in the included app bar also counts
        // as pending here.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: adapter
        if (1 == variableId) {
            // A non-null value that is not a GreetingsAdapter throws ClassCastException here; any
            // other id leaves the binding untouched and returns false.
            setAdapter((in.co.cynotix.ui.adapter.GreetingsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable in.co.cynotix.ui.adapter.GreetingsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 1 is the adapter variable, matching the check in setVariable.
        notifyPropertyChanged(1);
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
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask, so an app bar change alone never re-sets
                    // the RecyclerView adapter.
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
            // The bits are copied and zeroed under the lock, so a setter running during this pass
            // raises bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.co.cynotix.ui.adapter.GreetingsAdapter adapter = mAdapter;
        // After invalidateAll, 0x4 & 0x6 = 0x4 and the adapter is applied; after an app bar change
        // only, 0x1 & 0x6 = 0 and this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvGreetingsList.setAdapter(adapter);
        }
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
