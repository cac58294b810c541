/*
 * Connects the inflated secondary app bar layout to a binding object. A static table gives sixteen
 * view ids the slots 1 to 16. mapBindings fills a 17-slot array with the root AppBarLayout at slot
 * 0, and the private constructor casts slots 1 to 16 into the typed views the base class stores,
 * keeping the root here. There are no variables or observed fields, so the dirty flag only records
 * whether the one pass scheduled by invalidateAll has run, and executeBindings writes no view.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.BR;
import in.co.cynotix.R;

public class XLayoutAppBarSecondaryBindingImpl extends XLayoutAppBarSecondaryBinding  {

    /**
     * Null: no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Each slot must equal the
        // index cast for that view in the private constructor, so a new view needs an entry here,
        // a cast there and a larger count in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerAppBarHeading, 1);
        sViewsWithIds.put(R.id.containerAppBarMore, 2);
        sViewsWithIds.put(R.id.containerAppBarSearch, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.toolBarActionFour, 6);
        sViewsWithIds.put(R.id.toolBarActionOne, 7);
        sViewsWithIds.put(R.id.toolBarActionThree, 8);
        sViewsWithIds.put(R.id.toolBarActionTwo, 9);
        sViewsWithIds.put(R.id.toolBarBack, 10);
        sViewsWithIds.put(R.id.toolBarEzoVersion, 11);
        sViewsWithIds.put(R.id.toolBarHeading, 12);
        sViewsWithIds.put(R.id.toolBarMore, 13);
        sViewsWithIds.put(R.id.toolBarMoreActionOne, 14);
        sViewsWithIds.put(R.id.toolBarMoreActionThree, 15);
        sViewsWithIds.put(R.id.toolBarMoreActionTwo, 16);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public XLayoutAppBarSecondaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slot 0 for the root plus slots 1 to 16 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private XLayoutAppBarSecondaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields; nothing is observed, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        // The root's tag is cleared after lookup, then setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; while it is set hasPendingBindings returns true, and
                // requestRebind schedules the executeBindings that clears it.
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
        // No variables exist, so nothing is stored, yet every id reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock is the whole pass; afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
