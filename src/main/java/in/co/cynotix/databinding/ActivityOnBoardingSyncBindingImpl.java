/*
 * Finds the views of activity_on_boarding_sync and hands them to ActivityOnBoardingSyncBinding. A
 * static table maps each view id to a slot from 1 to 63. mapBindings fills a 64-slot array with
 * slot 0 holding the root CoordinatorLayout, and the private constructor casts each slot and
 * passes it to the superclass in that constructor's parameter order. The layout declares no
 * variables or observed fields. Binding work therefore reduces to keeping mDirtyFlags under a lock
 * on this object: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

/**
 * Concrete subclass whose only work is locating views and tracking whether a rebind is pending.
 */
public class ActivityOnBoardingSyncBindingImpl extends ActivityOnBoardingSyncBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array that mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads. Slot 0 is never put here because it is kept for the
        // root view, and slots 1 to 63 follow the layout's order from svLoaders to btnSkip.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svLoaders, 1);
        sViewsWithIds.put(R.id.tvEzo, 2);
        sViewsWithIds.put(R.id.tvUser, 3);
        sViewsWithIds.put(R.id.containerProfileStatus, 4);
        sViewsWithIds.put(R.id.tvProfileStatus, 5);
        sViewsWithIds.put(R.id.tvProfileCount, 6);
        sViewsWithIds.put(R.id.containerLicenseStatus, 7);
        sViewsWithIds.put(R.id.tvLicenseStatus, 8);
        sViewsWithIds.put(R.id.tvLicenseCount, 9);
        sViewsWithIds.put(R.id.containerPartyStatus, 10);
        sViewsWithIds.put(R.id.tvPartyStatus, 11);
        sViewsWithIds.put(R.id.tvPartyCount, 12);
        sViewsWithIds.put(R.id.containerPartyCategoryStatus, 13);
        sViewsWithIds.put(R.id.tvPartyCategoryStatus, 14);
        sViewsWithIds.put(R.id.tvPartyCategoryCount, 15);
        sViewsWithIds.put(R.id.containerItemStatus, 16);
        sViewsWithIds.put(R.id.tvItemStatus, 17);
        sViewsWithIds.put(R.id.tvItemCount, 18);
        sViewsWithIds.put(R.id.containerItemCategoryStatus, 19);
        sViewsWithIds.put(R.id.tvItemCategoryStatus, 20);
        sViewsWithIds.put(R.id.tvItemCategoryCount, 21);
        sViewsWithIds.put(R.id.containerItemStockAdjustmentsStatus, 22);
        sViewsWithIds.put(R.id.tvItemStockAdjustmentsStatus, 23);
        sViewsWithIds.put(R.id.tvItemStockAdjustmentsCount, 24);
        sViewsWithIds.put(R.id.containerItemUnitsStatus, 25);
        sViewsWithIds.put(R.id.tvItemUnitsStatus, 26);
        sViewsWithIds.put(R.id.tvItemUnitsCount, 27);
        sViewsWithIds.put(R.id.containerMoneyInStatus, 28);
        sViewsWithIds.put(R.id.tvMoneyInStatus, 29);
        sViewsWithIds.put(R.id.tvMoneyInCount, 30);
        sViewsWithIds.put(R.id.containerMoneyOutStatus, 31);
        sViewsWithIds.put(R.id.tvMoneyOutStatus, 32);
        sViewsWithIds.put(R.id.tvMoneyOutCount, 33);
        sViewsWithIds.put(R.id.containerEstimatesStatus, 34);
        sViewsWithIds.put(R.id.tvEstimatesStatus, 35);
        sViewsWithIds.put(R.id.tvEstimatesCount, 36);
        sViewsWithIds.put(R.id.containerExpensesStatus, 37);
        sViewsWithIds.put(R.id.tvExpensesStatus, 38);
        sViewsWithIds.put(R.id.tvExpensesCount, 39);
        sViewsWithIds.put(R.id.containerPurchaseStatus, 40);
        sViewsWithIds.put(R.id.tvPurchaseStatus, 41);
        sViewsWithIds.put(R.id.tvPurchaseCount, 42);
        sViewsWithIds.put(R.id.containerPurchaseReturnStatus, 43);
        sViewsWithIds.put(R.id.tvPurchaseReturnStatus, 44);
        sViewsWithIds.put(R.id.tvPurchaseReturnCount, 45);
        sViewsWithIds.put(R.id.containerSaleStatus, 46);
        sViewsWithIds.put(R.id.tvSaleStatus, 47);
        sViewsWithIds.put(R.id.tvSaleCount, 48);
        sViewsWithIds.put(R.id.containerSaleReturnStatus, 49);
        sViewsWithIds.put(R.id.tvSaleReturnStatus, 50);
        sViewsWithIds.put(R.id.tvSaleReturnCount, 51);
        sViewsWithIds.put(R.id.containerKotsStatus, 52);
        sViewsWithIds.put(R.id.tvKotsStatus, 53);
        sViewsWithIds.put(R.id.tvKotsCount, 54);
        sViewsWithIds.put(R.id.containerImagesStatus, 55);
        sViewsWithIds.put(R.id.tvImagesStatus, 56);
        sViewsWithIds.put(R.id.tvImagesCount, 57);
        sViewsWithIds.put(R.id.containerCutOffDayStatus, 58);
        sViewsWithIds.put(R.id.tvCutOffDayStatus, 59);
        sViewsWithIds.put(R.id.tvCutOffDayCount, 60);
        sViewsWithIds.put(R.id.tvMonthWiseLedger, 61);
        sViewsWithIds.put(R.id.tvMonthWiseLedgerStatus, 62);
        sViewsWithIds.put(R.id.btnSkip, 63);
    }
    /**
     * Starts with every bit set, so any check made before invalidateAll runs in the constructor
     * reports pending bindings; invalidateAll then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * 64 is the array size: slot 0 for the root plus the 63 slots from sViewsWithIds, so a view
     * added to the table needs this count raised.
     */
    public ActivityOnBoardingSyncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private ActivityOnBoardingSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields. The array indices follow the superclass parameter order,
        // not the table order: btnSkip, the first view parameter, gets bindings[63],
        // containerCutOffDayStatus gets bindings[58] and tvUser, the last, gets bindings[3].
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[63]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on root, so the binding
        // can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables whose changes need
                // their own flag.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the synchronized block, so the lock is not held while the
        // rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, whether the constructor's 0x1 or the initial all-ones, counts as
            // pending; only executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, because the layout declares no
        // variables to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work, since no view takes values from binding
            // expressions; afterwards hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
