/*
 * Connects the item stock form's inflated views to the fifteen fields of its abstract binding and
 * drives the included secondary app bar binding. mapBindings walks the root view into a
 * sixteen-slot array using the static include and id tables, and the private constructor casts
 * each slot into the parent constructor's matching position. A dirty-flag word guarded by this
 * object's monitor tracks pending work. invalidateAll and app bar changes set bits in it,
 * hasPendingBindings also asks the app bar, and executeBindings clears the flags before running
 * the app bar's bindings.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

public class ActivityFormItemStockBindingImpl extends ActivityFormItemStockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 for the root, 1 for the app bar include and 2 to 15 for the views with
        // ids. This count must equal the 16 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_secondary});
        // Slot numbers follow the views' order in the layout, from the scroll container at 2 to
        // the save button at 15. They are the indexes read back in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerItemCategoryForm, 2);
        sViewsWithIds.put(R.id.tvItemName, 3);
        sViewsWithIds.put(R.id.tvItemSellPrice, 4);
        sViewsWithIds.put(R.id.tvItemPurchasePrice, 5);
        sViewsWithIds.put(R.id.tvItemCurrentStock, 6);
        sViewsWithIds.put(R.id.rbIncrease, 7);
        sViewsWithIds.put(R.id.rbDecrease, 8);
        sViewsWithIds.put(R.id.tvQuantityHeader, 9);
        sViewsWithIds.put(R.id.tilQuantity, 10);
        sViewsWithIds.put(R.id.etQuantity, 11);
        sViewsWithIds.put(R.id.tvItemNewStock, 12);
        sViewsWithIds.put(R.id.tilNote, 13);
        sViewsWithIds.put(R.id.etNote, 14);
        sViewsWithIds.put(R.id.fabSave, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityFormItemStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityFormItemStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes are listed in the parent's parameter order, not slot order. For example, the
        // note field is slot 14 but the third argument, and rbDecrease (8) comes before rbIncrease
        // (7). Views of the same type would be swapped without a compile error if an index were
        // wrong. The count 1 reserves local field id 0 for the app bar.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[15]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Sets this binding as the app bar binding's container, so the child's bindings run from
        // executeBindingsOn.
        setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the root carried for mapping, after its view has been taken from slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after every assignment, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes the full-rebind bit 0x2 over whatever was set, including the app bar bit
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, then requestRebind schedules executeBindings.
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
        // Pending work in the app bar counts as pending here, because only this binding's
        // executeBindings runs it.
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
        // Hands the same owner to the included binding, so both observe data under one lifecycle.
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app bar, and any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and reports a change with true. Other ids leave the
            // flags as they are.
            case 0: {
                synchronized(this) {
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
            // Clearing before the child executes means a change raised during its run leaves a new
            // bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
