/*
 * Wires the end-of-day report screen's views into typed fields and forwards all binding work to
 * one included app-bar layout; the screen has no data values of its own to bind. Construction maps
 * the view tree into 47 slots, passes them to the superclass, registers the app bar as a contained
 * binding and marks everything dirty. After that, the dirty-flag word, read and written only under
 * the instance lock, records two things: bit 0x1 means the app bar changed, and bit 0x2 means a
 * full invalidation happened. executeBindings clears the word and runs the app bar's own bindings.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

public class ActivityViewReportEndDayBindingImpl extends ActivityViewReportEndDayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout, and its include of layout_app_bar_secondary takes slot 1. The
        // ID-mapped views below therefore start at slot 2, and the highest slot is 46, which gives
        // 47 slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_secondary});
        // Maps each view ID to its slot, and mapBindings uses this table to put the view found
        // with that ID into bindings[slot]. Slot numbers must stay unique and below 47; otherwise
        // a constructor cast picks up the wrong view or throws.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerCustomDateFilter, 2);
        sViewsWithIds.put(R.id.ddStartDate, 3);
        sViewsWithIds.put(R.id.ddEndDate, 4);
        sViewsWithIds.put(R.id.btnGenerate, 5);
        sViewsWithIds.put(R.id.containerPrintRoot, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvStartTimeTitle, 8);
        sViewsWithIds.put(R.id.tvStartTimeDivider, 9);
        sViewsWithIds.put(R.id.tvStartTime, 10);
        sViewsWithIds.put(R.id.tvEndTimeTitle, 11);
        sViewsWithIds.put(R.id.tvEndTimeDivider, 12);
        sViewsWithIds.put(R.id.tvEndTime, 13);
        sViewsWithIds.put(R.id.tvTotalAmountsTitle, 14);
        sViewsWithIds.put(R.id.tvTotalSaleTitle, 15);
        sViewsWithIds.put(R.id.tvTotalSaleDivider, 16);
        sViewsWithIds.put(R.id.tvTotalSale, 17);
        sViewsWithIds.put(R.id.tvTotalMoneyInsTitle, 18);
        sViewsWithIds.put(R.id.tvTotalMoneyInsDivider, 19);
        sViewsWithIds.put(R.id.tvTotalMoneyIns, 20);
        sViewsWithIds.put(R.id.tvTotalMoneyInsInCashTitle, 21);
        sViewsWithIds.put(R.id.tvTotalMoneyInsInCashDivider, 22);
        sViewsWithIds.put(R.id.tvTotalMoneyInsInCash, 23);
        sViewsWithIds.put(R.id.tvTotalMoneyInsInChequeTitle, 24);
        sViewsWithIds.put(R.id.tvTotalMoneyInsInChequeDivider, 25);
        sViewsWithIds.put(R.id.tvTotalMoneyInsInCheque, 26);
        sViewsWithIds.put(R.id.tvTotalMoneyInsInUpiTitle, 27);
        sViewsWithIds.put(R.id.tvTotalMoneyInsInUpiDivider, 28);
        sViewsWithIds.put(R.id.tvTotalMoneyInsInUpi, 29);
        sViewsWithIds.put(R.id.tvTotalPurchaseTitle, 30);
        sViewsWithIds.put(R.id.tvTotalPurchaseDivider, 31);
        sViewsWithIds.put(R.id.tvTotalPurchase, 32);
        sViewsWithIds.put(R.id.tvTotalMoneyOutsTitle, 33);
        sViewsWithIds.put(R.id.tvTotalMoneyOutsDivider, 34);
        sViewsWithIds.put(R.id.tvTotalMoneyOuts, 35);
        sViewsWithIds.put(R.id.tvTotalMoneyOutsInCashTitle, 36);
        sViewsWithIds.put(R.id.tvTotalMoneyOutsInCashDivider, 37);
        sViewsWithIds.put(R.id.tvTotalMoneyOutsInCash, 38);
        sViewsWithIds.put(R.id.tvTotalMoneyOutsInChequeTitle, 39);
        sViewsWithIds.put(R.id.tvTotalMoneyOutsInChequeDivider, 40);
        sViewsWithIds.put(R.id.tvTotalMoneyOutsInCheque, 41);
        sViewsWithIds.put(R.id.tvTotalMoneyOutsInUpiTitle, 42);
        sViewsWithIds.put(R.id.tvTotalMoneyOutsInUpiDivider, 43);
        sViewsWithIds.put(R.id.tvTotalMoneyOutsInUpi, 44);
        sViewsWithIds.put(R.id.containerBottom, 45);
        sViewsWithIds.put(R.id.btnPrint, 46);
    }
    /**
     * The root CoordinatorLayout, taken from slot 0 so the constructor can clear its tag after
     * mapping.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 at once,
     * so only bits 0x1 and 0x2 ever carry meaning.
     */
    private long mDirtyFlags = -1L;

    public ActivityViewReportEndDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 47 slot views from root before the private constructor runs, because the
        // superclass constructor needs them as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityViewReportEndDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the included app bar as field 0.
        // The casts follow the superclass parameter order, not slot order: for example, the second
        // argument is slot 5 and the third is slot 46. A wrong slot either throws
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Registers the included binding so that its changes reach onFieldChange with localFieldId
        // 0.
        setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that identified the root view during mapping.
        this.mboundView0.setTag(null);
        // Attaches this binding to root so that a later bind on the same view can find it.
        setRootTag(root);
        // Must come after the super call, because invalidateAll touches appBarSecondary, which
        // that call assigns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, and plain assignment also drops any pending
                // 0x1 bit.
                mDirtyFlags = 0x2L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L, means a rebind is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock, so this binding's monitor is not held while the
        // child is queried.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since this class declares no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included app bar can observe lifecycle-aware data too.
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the app bar, is observed; any other id returns false, which means no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // A fieldId of 0 sets bit 0x1, and returning true asks the caller to schedule a rebind.
        // Other field ids are ignored and return false.
        switch (fieldId) {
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
            // Flags are cleared before the child rebinds, so a change that arrives during that
            // rebind leaves its bit set instead of being wiped.
            mDirtyFlags = 0;
        }
        // This layout binds no view properties itself; its only work is running the included app
        // bar's pending bindings.
        executeBindingsOn(appBarSecondary);
    }
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): null
    flag mapping end*/
}
