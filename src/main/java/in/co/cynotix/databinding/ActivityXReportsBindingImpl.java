/*
 * Binds the reports screen layout. The static tables tell mapBindings which of 28 view slots hold
 * the included app bar and the 26 id-tagged report containers, and the constructor hands those
 * slots to the superclass as typed fields. Apart from the included app bar, no view here takes a
 * bound value, so executeBindings only clears its dirty bits and forwards execution to the app bar
 * binding. Dirty state is a bit mask guarded by synchronized(this), and invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach into the app bar binding.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public class ActivityXReportsBindingImpl extends ActivityXReportsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 28 slots: 0 is the root CoordinatorLayout, 1 is the included app bar, and 2
        // through 27 are the id-tagged containers below. This count must match the one the
        // constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Inside the layout at slot 0, the x_layout_app_bar_secondary include goes to slot 1 and
        // is inflated from R.layout.x_layout_app_bar_secondary.
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {1},
            new int[] {R.layout.x_layout_app_bar_secondary});
        // Maps each view id to its slot index, and the constructor reads the same indices, so a
        // slot here and its cast position in the super call must stay in step. For example,
        // R.id.containerGSTR1 goes to slot 3, and the constructor casts bindings[3] to
        // MaterialCardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerNonSalesReports, 2);
        sViewsWithIds.put(R.id.containerGSTR1, 3);
        sViewsWithIds.put(R.id.containerGSTR2, 4);
        sViewsWithIds.put(R.id.containerGSTR3B, 5);
        sViewsWithIds.put(R.id.containerSale, 6);
        sViewsWithIds.put(R.id.containerSaleReturn, 7);
        sViewsWithIds.put(R.id.containerSaleWiseProfitAndLoss, 8);
        sViewsWithIds.put(R.id.containerPurchase, 9);
        sViewsWithIds.put(R.id.containerPurchaseReturn, 10);
        sViewsWithIds.put(R.id.containerMoneyIn, 11);
        sViewsWithIds.put(R.id.containerMoneyOut, 12);
        sViewsWithIds.put(R.id.containerOrder, 13);
        sViewsWithIds.put(R.id.containerSalePersonWise, 14);
        sViewsWithIds.put(R.id.containerSalePersonWiseMoneyIn, 15);
        sViewsWithIds.put(R.id.containerExpenseCategoryWise, 16);
        sViewsWithIds.put(R.id.containerPartyLedger, 17);
        sViewsWithIds.put(R.id.containerPartyReceivablePayable, 18);
        sViewsWithIds.put(R.id.containerPendingInvoices, 19);
        sViewsWithIds.put(R.id.containerPartyDetails, 20);
        sViewsWithIds.put(R.id.containerStockSummary, 21);
        sViewsWithIds.put(R.id.containerItemSale, 22);
        sViewsWithIds.put(R.id.containerItem, 23);
        sViewsWithIds.put(R.id.containerItemOrder, 24);
        sViewsWithIds.put(R.id.containerBarcodeFile, 25);
        sViewsWithIds.put(R.id.containerItemDetails, 26);
        sViewsWithIds.put(R.id.containerDayEndReport, 27);
    }
    /**
     * The root view from slot 0; the constructor clears its tag after mapping.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // every binding is dirty until the first execution
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 28-element array using sIncludes and sViewsWithIds,
     * then the private constructor takes that array.
     */
    public ActivityXReportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityXReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the app bar at local id 0, which
        // onFieldChange dispatches. Each cast must match the view type actually found at that
        // slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            );
        // Marks the app bar binding as contained by this one before the first invalidateAll
        // reaches it.
        this.setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Drops the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        // Stores this binding on root so a later bind on the same view can find it.
        setRootTag(root);
        // Starts with only the invalidate-all bit set and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 stands for invalidate all, so any earlier 0x1 bit
                // adds nothing.
                mDirtyFlags = 0x2L;
        }
        // The app bar keeps its own dirty mask, so it has to be invalidated separately.
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this mask has any bit set or, failing that, if the app bar still has work;
        // the app bar is checked outside the lock.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar is a separate binding, so it needs the owner passed on explicitly.
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the app bar, is observed; any other id returns false, meaning
        // nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in 0x1 so a pending invalidate-all bit is kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock lets a change that arrives during execution set fresh bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarSecondary);
    }
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
