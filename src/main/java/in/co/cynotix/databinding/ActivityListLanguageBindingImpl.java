/*
 * Binds the language-picker screen: a NestedScrollView root, a shortcuts LinearLayout holding the
 * included secondary app bar, and twelve language buttons. It has no bound variables, so its only
 * dynamic part is the included app bar. That app bar is watched as local field 0, and a change to
 * it sets bit 0x1, while invalidateAll sets bit 0x2. Neither bit drives anything here:
 * executeBindings clears the flags and hands off to the app bar's own bindings.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.co.cynotix.R;

public class ActivityListLanguageBindingImpl extends ActivityListLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 1, the shortcuts LinearLayout, includes layout_app_bar_secondary, whose binding is
        // put in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {2},
            new int[] {R.layout.layout_app_bar_secondary});
        // The buttons are found by resource id and fill slots 3 to 14. For example,
        // R.id.btnBengali goes to slot 4, which is the slot passed as the second constructor
        // argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnEnglish, 3);
        sViewsWithIds.put(R.id.btnBengali, 4);
        sViewsWithIds.put(R.id.btnHindi, 5);
        sViewsWithIds.put(R.id.btnMarathi, 6);
        sViewsWithIds.put(R.id.btnTelugu, 7);
        sViewsWithIds.put(R.id.btnTamil, 8);
        sViewsWithIds.put(R.id.btnGujrati, 9);
        sViewsWithIds.put(R.id.btnKannada, 10);
        sViewsWithIds.put(R.id.btnPunjabi, 11);
        sViewsWithIds.put(R.id.btnMalyalam, 12);
        sViewsWithIds.put(R.id.btnUrdu, 13);
        sViewsWithIds.put(R.id.btnOdia, 14);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityListLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 covers slots 0 to 14: the root, the shortcuts container, the
        // included binding and the twelve buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityListLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. For example,
        // btnEnglish comes from slot 3 and btnBengali from slot 4.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Linking the child here is what routes its changes to onFieldChange with local field id
        // 0.
        setContainedBinding(this.appBarSecondary);
        this.containerShortcuts.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidate bit is set. With no variables, this mainly marks the
                // binding as pending and passes the invalidation on to the app bar.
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
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored here: whatever id and value are passed, the method reports true.
        boolean variableSet = true;
            return variableSet;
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
        // Only fieldId 0 sets bit 0x1. Other ids return false.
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
            // The flag values are not read, since no expression of this layout depends on them.
            // Clearing them is what lets hasPendingBindings report false after a pass.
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
