/*
 * Concrete binding for activity_x_list_settlements. It maps its view tree once into twelve slots,
 * tracks dirty bits for pending work and applies them in executeBindings. The constructor fills
 * the parent's fields from the slots, registers the included app bar binding and calls
 * invalidateAll for a first full pass. setAdapterSettlements and invalidateAll set bits under the
 * instance lock and request a rebind. executeBindings takes and clears the bits, sets the
 * settlement list's adapter when bit 0x2 or 0x8 is on, then runs the app bar binding's pending
 * work. The view model setter only stores its value.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.lifecycle.LifecycleOwner;

import in.co.cynotix.R;
import in.co.cynotix.xapp.view.adapter.XPaymentsAdapter;

public class ActivityXListSettlementsBindingImpl extends ActivityXListSettlementsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all: slot 0 is the root, slot 1 the settlement list and slot 2 the
        // included app bar binding, recorded as included under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {2},
            new int[] {R.layout.x_layout_app_bar_secondary});
        // Views found by id fill slots 3 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerTop, 3);
        sViewsWithIds.put(R.id.rbSettlementList, 4);
        sViewsWithIds.put(R.id.rbPaymentList, 5);
        sViewsWithIds.put(R.id.ddTimeFilter, 6);
        sViewsWithIds.put(R.id.ddFromDate, 7);
        sViewsWithIds.put(R.id.ddToDate, 8);
        sViewsWithIds.put(R.id.containerSummary, 9);
        sViewsWithIds.put(R.id.tvAmount, 10);
        sViewsWithIds.put(R.id.tvCount, 11);
    }

    public ActivityXListSettlementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityXListSettlementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the app bar binding, observed as local field 0. Slot 5
        // goes to rbPaymentList and slot 4 to rbSettlementList, in the parent constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (AppCompatAutoCompleteTextView) bindings[7]
            , (AppCompatAutoCompleteTextView) bindings[6]
            , (AppCompatAutoCompleteTextView) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        setContainedBinding(this.appBarSecondary);
        this.containerRoot.setTag(null);
        this.rvSettlementList.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so earlier bits are dropped; 0x8 alone is enough for
                // executeBindings to set the adapter.
                mDirtyFlags = 0x8L;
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
        // Pending work in the included binding also counts, even when this binding's own flags are
        // zero.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 47 selects the adapter and id 75 the view model. Any other id changes nothing and
        // returns false. A value of the wrong type fails its cast with ClassCastException.
        if (47 == variableId) {
            setAdapterSettlements((XPaymentsAdapter) variable);
        }
        else if (75 == variableId) {
            setViewModel((in.co.cynotix.xapp.viewModel.XListPaymentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterSettlements(@Nullable XPaymentsAdapter AdapterSettlements) {
        this.mAdapterSettlements = AdapterSettlements;
        synchronized(this) {
            // Bit 0x2 is set before property 47 is notified and a rebind is requested, so the
            // scheduled pass sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable in.co.cynotix.xapp.viewModel.XListPaymentsViewModel ViewModel) {
        // Only stores the value. It sets no dirty bit, sends no change notification and makes no
        // rebind request, and executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding uses the same lifecycle.
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Field id 0 of the app bar binding sets bit 0x1 and returns true so the base class
        // requests a rebind; other ids return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // mid-pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        XPaymentsAdapter adapterSettlements = mAdapterSettlements;
        // Mask 0xa is bit 0x2 plus bit 0x8. After setAdapterSettlements alone, 0x2 & 0xa = 0x2, so
        // the adapter is applied. After invalidateAll, 0x8 & 0xa = 0x8, so it is applied too. Bit
        // 0x1 alone gives 0 and leaves the list as it is.
        if ((dirtyFlags & 0xaL) != 0) {
                this.rvSettlementList.setAdapter(adapterSettlements);
        }
        // The included binding's pending work runs after this binding's own.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): adapterSettlements
        flag 3 (0x8L): null
    flag mapping end*/
}
