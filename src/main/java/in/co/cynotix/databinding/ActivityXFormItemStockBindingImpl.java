/*
 * Binds the item stock form layout. It resolves the root CoordinatorLayout, an included secondary
 * app bar and fourteen id-marked views into fields of its parent class, then tracks pending work
 * in a single dirty-flag word. The public constructor maps the view tree once into a 16-slot
 * array, and the private constructor hands those slots to the parent. After that, invalidateAll,
 * onFieldChange and executeBindings set, raise and clear the flags. Each of those steps is also
 * passed on to the included app bar binding.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

public class ActivityXFormItemStockBindingImpl extends ActivityXFormItemStockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 16 to match the array that mapBindings fills: slot 0 is the root, slot 1 is the
        // app bar include found inside it, and slots 2 to 15 are the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The include sits under slot 0 and lands in slot 1, so the cast of bindings[1] to
        // XLayoutAppBarSecondaryBinding in the private constructor depends on this index.
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {1},
            new int[] {R.layout.x_layout_app_bar_secondary});
        // Maps each view id to its slot, and the private constructor reads the slots back by these
        // numbers (tvItemName from 3, fabSave from 15), so both places must change together.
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
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public ActivityXFormItemStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree is mapped before the private constructor runs because Java needs the array as
        // an argument to this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityXFormItemStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included app bar is the only observed field, and
        // onFieldChange sees it as id 0. The casts follow the parent constructor's parameter
        // order, not slot order, so slot 14 comes before slot 11.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[1]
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
        // Registers the include as a child so its changes reach this binding; it runs after super
        // because appBarSecondary is only assigned there.
        this.setContainedBinding(this.appBarSecondary);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that marked the root during mapping, and setRootTag then stores this
        // binding on the root view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Runs last so every field is set before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, or any 0x1 already raised, with just the
                // invalidate-all bit; the full pass it asks for covers the app bar case too.
                mDirtyFlags = 0x2L;
        }
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the flags under the lock, then asks the include, so pending work in either one
        // returns true.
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
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // 0 is the id reported when all fields changed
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
            // Flags are cleared under the lock before the app bar binds, so a change that arrives
            // during executeBindingsOn raises a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): null
    flag mapping end*/
}
