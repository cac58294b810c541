/*
 * Concrete binding for activity_x_sync. A static table maps each view id to an array slot, the
 * public constructor lets ViewDataBinding.mapBindings walk the inflated tree into a 36-slot array,
 * and the private constructor hands those slots to the parent class in its positional order. The
 * layout has no variables and no observed fields, so the rebind cycle only moves a single dirty
 * bit. invalidateAll sets that bit and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view. Each access to the bit is synchronized on
 * the binding.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

public class ActivityXSyncBindingImpl extends ActivityXSyncBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The numbers are array indices for mapBindings. Slot 0 is reserved for the root, so ids
        // start at 1, and the highest slot, 35, sets the array size of 36 used below. Each number
        // must match the index the private constructor reads; for example, btnSkip is stored at 35
        // and read back from bindings[35] as the MaterialButton argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvEzo, 1);
        sViewsWithIds.put(R.id.containerPartyStatus, 2);
        sViewsWithIds.put(R.id.tvPartyStatus, 3);
        sViewsWithIds.put(R.id.tvPartyCount, 4);
        sViewsWithIds.put(R.id.containerItemStatus, 5);
        sViewsWithIds.put(R.id.tvItemStatus, 6);
        sViewsWithIds.put(R.id.tvItemCount, 7);
        sViewsWithIds.put(R.id.containerSaleStatus, 8);
        sViewsWithIds.put(R.id.tvSaleStatus, 9);
        sViewsWithIds.put(R.id.tvSaleCount, 10);
        sViewsWithIds.put(R.id.containerSaleReturnStatus, 11);
        sViewsWithIds.put(R.id.tvSaleReturnStatus, 12);
        sViewsWithIds.put(R.id.tvSaleReturnCount, 13);
        sViewsWithIds.put(R.id.containerPurchaseStatus, 14);
        sViewsWithIds.put(R.id.tvPurchaseStatus, 15);
        sViewsWithIds.put(R.id.tvPurchaseCount, 16);
        sViewsWithIds.put(R.id.containerPurchaseReturnStatus, 17);
        sViewsWithIds.put(R.id.tvPurchaseReturnStatus, 18);
        sViewsWithIds.put(R.id.tvPurchaseReturnCount, 19);
        sViewsWithIds.put(R.id.containerMoneyInStatus, 20);
        sViewsWithIds.put(R.id.tvMoneyInStatus, 21);
        sViewsWithIds.put(R.id.tvMoneyInCount, 22);
        sViewsWithIds.put(R.id.containerMoneyOutStatus, 23);
        sViewsWithIds.put(R.id.tvMoneyOutStatus, 24);
        sViewsWithIds.put(R.id.tvMoneyOutCount, 25);
        sViewsWithIds.put(R.id.containerEstimateStatus, 26);
        sViewsWithIds.put(R.id.tvEstimateStatus, 27);
        sViewsWithIds.put(R.id.tvEstimateCount, 28);
        sViewsWithIds.put(R.id.containerExpenseStatus, 29);
        sViewsWithIds.put(R.id.tvExpenseStatus, 30);
        sViewsWithIds.put(R.id.tvExpenseCount, 31);
        sViewsWithIds.put(R.id.containerStaffStatus, 32);
        sViewsWithIds.put(R.id.tvStaffStatus, 33);
        sViewsWithIds.put(R.id.tvStaffCount, 34);
        sViewsWithIds.put(R.id.btnSkip, 35);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout boundRootView;

    public ActivityXSyncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is one more than the highest slot in sViewsWithIds, so slots 0 through 35 all fit in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityXSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Each cast must agree with the
        // view class in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            );
        // Slot 0 holds the layout root that mapBindings was given; the cast requires that root to
        // be a CoordinatorLayout.
        this.boundRootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag, which carried the layout marker that mapBindings read, so
        // the tag no longer holds data binding's string.
        this.boundRootView.setTag(null);
        // Stores this binding on the root under the data binding tag id, so later lookups from the
        // view find it.
        setRootTag(root);
        // Starts out with a pending rebind, so the first frame or a call to executePendingBindings
        // runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it means everything needs rebinding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so nothing is stored and the method returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change is reported as unhandled and no rebind is
        // scheduled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no view depends on data; after this,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
