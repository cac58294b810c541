/*
 * Concrete binding for the activity_ezo_pro layout, with no variables of its own. The public
 * constructor lets mapBindings fill a six-slot array from the root, and the private constructor
 * hands those slots to the base class. Slot 0 is the root CoordinatorLayout, slot 1 the included
 * app bar binding and slots 2 to 5 the views looked up by id. A single dirty bit mask, guarded by
 * synchronizing on this, records pending work. invalidateAll, onChangeAppBarSecondary and
 * executeBindings set or clear that mask, and each of them also forwards to the included app bar
 * binding.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public class ActivityEzoProBindingImpl extends ActivityEzoProBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. Slot 0, the root, declares one include, layout_app_bar_secondary,
        // whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_secondary});
        // Maps the ids of plain views to their slot in the bindings array. The inactive container
        // goes to slot 2 and the active one to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerProInactive, 2);
        sViewsWithIds.put(R.id.containerProActive, 3);
        sViewsWithIds.put(R.id.tvProActivationDate, 4);
        sViewsWithIds.put(R.id.tvProExpiryDate, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    public ActivityEzoProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEzoProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves localFieldId 0 for the included app bar, which matches
        // the single case in onFieldChange. Slot 3 is passed before slot 2 because the base
        // constructor takes the active container first.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Links the included app bar binding to this one as its container.
        setContainedBinding(this.appBarSecondary);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root view's tag before setRootTag tags the root with this binding.
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initializer of mDirtyFlags, so it replaces the all-ones start value
        // with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit (flag 1 in the mapping). It is assigned rather than
                // ORed, so any other pending bits are dropped.
                mDirtyFlags = 0x2L;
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
        // Pending work in the included app bar also counts, so the answer covers the whole binding
        // tree.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included app bar, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Other field ids leave the mask untouched and return false.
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
        synchronized(this) {
            // Clears every bit without reading it, then always executes the included app bar,
            // whatever was dirty.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarSecondary);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll call narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): null
    flag mapping end*/
}
