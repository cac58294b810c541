/*
 * Connects the item quantity form's inflated views to the fields declared by its abstract binding,
 * with the included secondary app bar as the only nested binding. mapBindings fills a six-slot
 * array from the static include and id tables, and the private constructor casts each slot into
 * the matching parent field. One dirty-flag word, guarded by this object's monitor, tracks pending
 * work. invalidateAll and app bar changes set bits in it, hasPendingBindings also asks the app
 * bar, and executeBindings clears the bits before running the app bar's bindings.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

public class ActivityFormItemQuantityBindingImpl extends ActivityFormItemQuantityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 app bar include, 2 header, 3 quantity field, 4 current stock text,
        // 5 save button. The same 6 is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_secondary});
        // These slot numbers are the indexes cast in the private constructor. Changing one here
        // means changing it there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvQuantityHeader, 2);
        sViewsWithIds.put(R.id.etQuantity, 3);
        sViewsWithIds.put(R.id.tvCurrentStock, 4);
        sViewsWithIds.put(R.id.fabSave, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityFormItemQuantityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFormItemQuantityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order (app bar, quantity, save, stock, header) differs from slot
        // order, which is why the indexes read 1, 3, 5, 4, 2. The count 1 reserves local field id
        // 0 for the app bar.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Makes this binding the app bar binding's container, so the child's bindings run through
        // executeBindingsOn below.
        setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Runs only after every field is set, so the first scheduled rebind works on a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit 0x2, which covers any earlier app
                // bar bit.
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
        // The app bar is checked after this binding's own flags, so either side having work makes
        // the result true.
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
        // The included binding receives the same lifecycle owner, so both observe data under one
        // lifecycle.
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app bar. Any other id falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 marks the app bar as changed with bit 0x1. Other field ids
                        // return false and leave the flags as they are.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are reset before the child executes, so a change raised while it runs sets
            // a fresh bit that is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
