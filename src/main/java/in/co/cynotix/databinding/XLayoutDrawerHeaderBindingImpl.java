/*
 * Concrete binding for the drawer header layout. A static table maps seventeen view ids to slots 1
 * to 17. mapBindings fills an 18-slot array with the root LinearLayout at slot 0, and the private
 * constructor casts slots 1 to 17 to the types the base class stores, keeping the root private
 * here. There are no variables or observed fields, so the dirty flag only records that the initial
 * pass scheduled by invalidateAll has not yet run.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.BR;
import in.co.cynotix.R;

public class XLayoutDrawerHeaderBindingImpl extends XLayoutDrawerHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is the view id and the value is its slot. A slot number must equal the index
        // cast for that view in the private constructor, and the highest slot plus one must equal
        // the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnChangeProfile, 1);
        sViewsWithIds.put(R.id.drawerGreetings, 2);
        sViewsWithIds.put(R.id.drawerHome, 3);
        sViewsWithIds.put(R.id.drawerItemList, 4);
        sViewsWithIds.put(R.id.drawerListEstimate, 5);
        sViewsWithIds.put(R.id.drawerListExpense, 6);
        sViewsWithIds.put(R.id.drawerListMoneyIn, 7);
        sViewsWithIds.put(R.id.drawerListMoneyOut, 8);
        sViewsWithIds.put(R.id.drawerListPurchase, 9);
        sViewsWithIds.put(R.id.drawerListSale, 10);
        sViewsWithIds.put(R.id.drawerLogout, 11);
        sViewsWithIds.put(R.id.drawerPartyList, 12);
        sViewsWithIds.put(R.id.drawerProfileName, 13);
        sViewsWithIds.put(R.id.drawerProfilePhone, 14);
        sViewsWithIds.put(R.id.drawerProfilePicture, 15);
        sViewsWithIds.put(R.id.drawerReport, 16);
        sViewsWithIds.put(R.id.tvAppVersion, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public XLayoutDrawerHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers root slot 0 plus id slots 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private XLayoutDrawerHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order, which matches the base constructor's parameter order. The
        // leading 0 means no fields are observed, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's lookup tag is cleared before setRootTag puts this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag makes hasPendingBindings true; requestRebind schedules the
                // executeBindings that clears it.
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
        // With no variables nothing is stored, yet every id still returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // This pass only takes and clears the flags under the lock; no view is written.
        long dirtyFlags = 0;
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
