/*
 * Wires the logout screen's layout to typed view references. A static table gives each view id a
 * slot, and the constructor fills a 53-slot array from the inflated layout, passing the slots to
 * the superclass in order while keeping the root CoordinatorLayout itself. No variables or
 * observable fields are bound, so the dirty-flag word only records that a rebind is pending.
 * invalidateAll sets that flag and schedules a rebind, hasPendingBindings reads it and
 * executeBindings clears it, all under synchronized(this).
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.BR;
import in.co.cynotix.R;

public class ActivityLogoutBindingImpl extends ActivityLogoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 52 with no gaps, and slot 0 is taken by the root read as bindings[0], so
        // the mapped array needs 53 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        // The two buttons take slots 1 and 2, matching the MaterialButton casts of bindings[1] and
        // bindings[2] in the private constructor.
        sViewsWithIds.put(R.id.btnCancel, 1);
        sViewsWithIds.put(R.id.btnLogout, 2);
        // Slots 3 to 20 are the containers and the two logout rows, all cast to LinearLayout in
        // the super call.
        sViewsWithIds.put(R.id.containerCutOffDayStatus, 3);
        sViewsWithIds.put(R.id.containerEstimatesStatus, 4);
        sViewsWithIds.put(R.id.containerExpensesStatus, 5);
        sViewsWithIds.put(R.id.containerImagesStatus, 6);
        sViewsWithIds.put(R.id.containerItemCategoryStatus, 7);
        sViewsWithIds.put(R.id.containerItemStatus, 8);
        sViewsWithIds.put(R.id.containerItemStockAdjustmentsStatus, 9);
        sViewsWithIds.put(R.id.containerItemUnitsStatus, 10);
        sViewsWithIds.put(R.id.containerKotsStatus, 11);
        sViewsWithIds.put(R.id.containerMoneyInStatus, 12);
        sViewsWithIds.put(R.id.containerMoneyOutStatus, 13);
        sViewsWithIds.put(R.id.containerPartyCategoryStatus, 14);
        sViewsWithIds.put(R.id.containerPartyStatus, 15);
        sViewsWithIds.put(R.id.containerProfileStatus, 16);
        sViewsWithIds.put(R.id.containerPurchaseStatus, 17);
        sViewsWithIds.put(R.id.containerSaleStatus, 18);
        sViewsWithIds.put(R.id.llAutoLogout, 19);
        sViewsWithIds.put(R.id.llManualLogout, 20);
        // Slots 21 to 52 are TextViews in count/status pairs; a new view needs the next free slot,
        // a larger size in the public constructor and a cast at the same position in the super
        // call.
        sViewsWithIds.put(R.id.tvCutOffDayCount, 21);
        sViewsWithIds.put(R.id.tvCutOffDayStatus, 22);
        sViewsWithIds.put(R.id.tvEstimatesCount, 23);
        sViewsWithIds.put(R.id.tvEstimatesStatus, 24);
        sViewsWithIds.put(R.id.tvExpensesCount, 25);
        sViewsWithIds.put(R.id.tvExpensesStatus, 26);
        sViewsWithIds.put(R.id.tvImagesCount, 27);
        sViewsWithIds.put(R.id.tvImagesStatus, 28);
        sViewsWithIds.put(R.id.tvItemCategoryCount, 29);
        sViewsWithIds.put(R.id.tvItemCategoryStatus, 30);
        sViewsWithIds.put(R.id.tvItemCount, 31);
        sViewsWithIds.put(R.id.tvItemStatus, 32);
        sViewsWithIds.put(R.id.tvItemStockAdjustmentsCount, 33);
        sViewsWithIds.put(R.id.tvItemStockAdjustmentsStatus, 34);
        sViewsWithIds.put(R.id.tvItemUnitsCount, 35);
        sViewsWithIds.put(R.id.tvItemUnitsStatus, 36);
        sViewsWithIds.put(R.id.tvKotsCount, 37);
        sViewsWithIds.put(R.id.tvKotsStatus, 38);
        sViewsWithIds.put(R.id.tvMoneyInCount, 39);
        sViewsWithIds.put(R.id.tvMoneyInStatus, 40);
        sViewsWithIds.put(R.id.tvMoneyOutCount, 41);
        sViewsWithIds.put(R.id.tvMoneyOutStatus, 42);
        sViewsWithIds.put(R.id.tvPartyCategoryCount, 43);
        sViewsWithIds.put(R.id.tvPartyCategoryStatus, 44);
        sViewsWithIds.put(R.id.tvPartyCount, 45);
        sViewsWithIds.put(R.id.tvPartyStatus, 46);
        sViewsWithIds.put(R.id.tvProfileCount, 47);
        sViewsWithIds.put(R.id.tvProfileStatus, 48);
        sViewsWithIds.put(R.id.tvPurchaseCount, 49);
        sViewsWithIds.put(R.id.tvPurchaseStatus, 50);
        sViewsWithIds.put(R.id.tvSaleCount, 51);
        sViewsWithIds.put(R.id.tvSaleStatus, 52);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 53 views indexed by the slot table; a
        // slot whose id is absent from the layout stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, then the 52 views in slot order; a cast throws
        // ClassCastException here if the view at that id has another type.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Drops the root's tag once it has been mapped into slot 0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets flag 0, the only flag, so hasPendingBindings reports true until executeBindings clears
     * it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is already set when the rebind is queued, so the scheduled pass sees it.
        requestRebind();
    }

    /**
     * Any nonzero word counts as pending, including the all-ones start value before the
     * constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so the value is discarded and true is returned for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every input, so no field change asks for a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags in one locked step so a flag set during the pass is not lost;
     * with no bound variables no view updates follow.
     */
    @Override
    public void executeBindings() {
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
