/*
 * Connects layout activity_x_view_kot_print to the fields of its abstract parent. mapBindings
 * fills a 15-slot array: slot 0 is the root, slot 1 is the included app bar binding, and slots 2
 * through 14 are the views keyed in sViewsWithIds. The private constructor casts these slots in
 * the order of the parent constructor's parameters. No variables are bound, so rebinding keeps
 * only a dirty mask, with 0x1 for an app bar change and 0x2 for a full invalidation. Each step is
 * passed on to the app bar binding.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.BR;
import in.co.cynotix.R;

public class ActivityXViewKotPrintBindingImpl extends ActivityXViewKotPrintBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 15 must match the value passed to mapBindings below; adding a view to the
        // layout means changing both.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The include tag lives in the root at slot 0, and its binding is stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {1},
            new int[] {R.layout.x_layout_app_bar_secondary});
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 hold the root and the app bar.
        sViewsWithIds.put(R.id.containerPrintRoot, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.tvHeader, 4);
        sViewsWithIds.put(R.id.containerItems, 5);
        sViewsWithIds.put(R.id.btnActionTwo, 6);
        sViewsWithIds.put(R.id.btnActionOne, 7);
        sViewsWithIds.put(R.id.containerConnectPrinter, 8);
        sViewsWithIds.put(R.id.tvPrinterStatus, 9);
        sViewsWithIds.put(R.id.tvPermissionsAllowed, 10);
        sViewsWithIds.put(R.id.tvBluetoothEnabled, 11);
        sViewsWithIds.put(R.id.tvLocationEnabled, 12);
        sViewsWithIds.put(R.id.containerBottom, 13);
        sViewsWithIds.put(R.id.btnPrint, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityXViewKotPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not the slot order. For example, btnActionOne
     * comes from slot 7 and btnActionTwo from slot 6, as set in sViewsWithIds. Swapping two
     * indexes of the same type would assign the wrong view without raising any error.
     */
    private ActivityXViewKotPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Makes the app bar binding local field 0 so that its notifications arrive in
        // onFieldChange.
        setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the mapping tag from the root once the tree has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, overwriting the field's all-bits-set start value during
                // construction.
                mDirtyFlags = 0x2L;
        }
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask or unfinished app bar work both count as pending.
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
        // Accepts any variableId and value without storing them, and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; every other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // A whole-object change on the app bar sets bit 0x1 and asks for a rebind; narrower
        // property changes are ignored.
        if (fieldId == BR._all) {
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
            // Resetting the mask before the child runs means a change made during that run leaves
            // the mask nonzero, which causes another pass.
            mDirtyFlags = 0;
        }
        // Hands the work to the app bar binding; no view of this layout receives values here.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): null
    flag mapping end*/
}
