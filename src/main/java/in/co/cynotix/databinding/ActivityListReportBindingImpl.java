/*
 * Concrete binding for activity_list_report that resolves the layout's views, tracks the included
 * app bar binding and forwards rebinds to it. A static block builds the include table and the
 * id-to-slot map. The public constructor passes both to mapBindings, which fills a 32-slot array,
 * and the private constructor casts those slots into the parent's fields. Change tracking keeps
 * mDirtyFlags under this object's monitor: invalidateAll marks this binding and the app bar dirty,
 * and executeBindings clears the flags and runs the app bar's own bindings. The layout has no
 * expressions of its own, so a rebind does work only in the included binding.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.BR;
import in.co.cynotix.R;

public class ActivityListReportBindingImpl extends ActivityListReportBinding  {

    /**
     * States that the view in slot 0 includes layout_app_bar_secondary and that its binding lands
     * in slot 1. The size 32 must equal the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_secondary});
        // Maps each view id to its slot, 2 through 31, so mapBindings knows where to store each
        // view it finds by id. Numbering starts at 2 because slot 0 is the root and slot 1 is the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerBusinessReport, 2);
        sViewsWithIds.put(R.id.containerDayBook, 3);
        sViewsWithIds.put(R.id.containerTransactionReports, 4);
        sViewsWithIds.put(R.id.containerSale, 5);
        sViewsWithIds.put(R.id.containerStaffWiseSaleReport, 6);
        sViewsWithIds.put(R.id.containerSaleReturn, 7);
        sViewsWithIds.put(R.id.containerSaleWiseProfitAndLoss, 8);
        sViewsWithIds.put(R.id.containerPurchase, 9);
        sViewsWithIds.put(R.id.containerPurchaseReturn, 10);
        sViewsWithIds.put(R.id.containerMoneyIn, 11);
        sViewsWithIds.put(R.id.containerMoneyOut, 12);
        sViewsWithIds.put(R.id.containerExpense, 13);
        sViewsWithIds.put(R.id.containerOrder, 14);
        sViewsWithIds.put(R.id.containerSalePersonWise, 15);
        sViewsWithIds.put(R.id.containerSalePersonWiseMoneyIn, 16);
        sViewsWithIds.put(R.id.containerExpenseCategoryWise, 17);
        sViewsWithIds.put(R.id.containerPartyReports, 18);
        sViewsWithIds.put(R.id.containerPartyLedger, 19);
        sViewsWithIds.put(R.id.containerPartyReceivablePayable, 20);
        sViewsWithIds.put(R.id.containerPendingInvoices, 21);
        sViewsWithIds.put(R.id.containerPartyDetails, 22);
        sViewsWithIds.put(R.id.containerItemReports, 23);
        sViewsWithIds.put(R.id.containerStockSummary, 24);
        sViewsWithIds.put(R.id.containerItemSale, 25);
        sViewsWithIds.put(R.id.containerItem, 26);
        sViewsWithIds.put(R.id.containerItemOrder, 27);
        sViewsWithIds.put(R.id.containerBarcodeFile, 28);
        sViewsWithIds.put(R.id.containerItemDetails, 29);
        sViewsWithIds.put(R.id.containerOtherReports, 30);
        sViewsWithIds.put(R.id.containerDayEndReport, 31);
    }
    /**
     * Root CoordinatorLayout taken from slot 0. The parent has no field for it, so it is held
     * here, where its tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityListReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array, which the private
        // constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityListReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers only the app bar binding, which is localFieldId 0 in
        // onFieldChange. Slots are read in the parent's alphabetical parameter order, so the
        // indices jump: containerBarcodeFile comes from slot 28, while the next parameter,
        // containerBusinessReport, comes from slot 2.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.LinearLayout) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Links the included binding to this one, so a rebind it requests is carried out through
        // this binding.
        setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to identify the root during lookup.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later lookup from the view finds this object
        // instead of creating another binding.
        setRootTag(root);
        // Must run last, after every field is assigned, because it uses appBarSecondary and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below and marks a full rebind. Assigning it
                // replaces the all-ones start value and also drops a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its flags in its own object, so it has to be invalidated
        // separately.
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means this binding still has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no flags here, pending work inside the app bar counts as pending for the whole
        // binding.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no id is acted on and nothing is stored; the method
        // reports true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding, so both bindings observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the app bar, is tracked. Any other id returns false, meaning no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Only a whole-object change, BR._all, sets flag 0x1. A change to a single field id of the
        // app bar is ignored and returns false.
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
            // The flags are cleared under the lock before the bindings run, so a change that
            // arrives during the run sets new bits for a later pass.
            mDirtyFlags = 0;
        }
        // No flag bits are inspected because no expressions exist here. The app bar carries out
        // its own pending bindings.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): null
    flag mapping end*/
}
