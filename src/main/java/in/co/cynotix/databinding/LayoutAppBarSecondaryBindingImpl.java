/*
 * Binds the secondary app bar layout with no data at all. It locates 21 views once, hands them to
 * LayoutAppBarSecondaryBinding, and after that only tracks whether a bind pass is owed. With no
 * variables and no observed fields, the dirty-flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings just sets and clears a single bit.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutAppBarSecondaryBindingImpl extends LayoutAppBarSecondaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a bindings slot from 1 to 20. Slot 0, the root appBar, is not listed
     * and is found by its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.co.cynotix.R.id.toolBar, 1);
        sViewsWithIds.put(in.co.cynotix.R.id.toolBarBack, 2);
        sViewsWithIds.put(in.co.cynotix.R.id.containerAppBarHeading, 3);
        sViewsWithIds.put(in.co.cynotix.R.id.toolBarHeading, 4);
        sViewsWithIds.put(in.co.cynotix.R.id.toolBarEzoVersion, 5);
        sViewsWithIds.put(in.co.cynotix.R.id.containerAppBarSearch, 6);
        sViewsWithIds.put(in.co.cynotix.R.id.tilSearch, 7);
        sViewsWithIds.put(in.co.cynotix.R.id.etSearch, 8);
        sViewsWithIds.put(in.co.cynotix.R.id.toolBarActionFour, 9);
        sViewsWithIds.put(in.co.cynotix.R.id.toolBarActionThree, 10);
        sViewsWithIds.put(in.co.cynotix.R.id.toolBarActionTwo, 11);
        sViewsWithIds.put(in.co.cynotix.R.id.toolBarActionOne, 12);
        sViewsWithIds.put(in.co.cynotix.R.id.toolBarMore, 13);
        sViewsWithIds.put(in.co.cynotix.R.id.containerAppBarMore, 14);
        sViewsWithIds.put(in.co.cynotix.R.id.toolBarMoreActionOne, 15);
        sViewsWithIds.put(in.co.cynotix.R.id.toolBarMoreActionTwo, 16);
        sViewsWithIds.put(in.co.cynotix.R.id.toolBarMoreActionThree, 17);
        sViewsWithIds.put(in.co.cynotix.R.id.containerNetworkBar, 18);
        sViewsWithIds.put(in.co.cynotix.R.id.containerInfoBar, 19);
        sViewsWithIds.put(in.co.cynotix.R.id.tvRunStampSync, 20);
    }

    public LayoutAppBarSecondaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 21-slot array: the root plus one slot for each id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutAppBarSecondaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means this binding registers no LiveData or observable listeners. Slot
        // indexes must match sViewsWithIds; for example, toolBarBack is read from slot 2 because
        // its id maps to 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TextView) bindings[20]
            );
        // The root is the only tagged view, so its tag is the only one cleared before setRootTag
        // ties it to this binding.
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view value depends on data, so a pass only clears the flags, and hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
