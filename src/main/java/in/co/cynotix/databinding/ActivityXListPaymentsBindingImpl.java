/*
 * Wires the payments list layout to its twelve binding slots and an included secondary app bar,
 * and keeps the RecyclerView's adapter in step with adapterPayments. Setters and app bar changes
 * set bits in mDirtyFlags under this object's lock and request a rebind. executeBindings takes and
 * clears the bits, sets the adapter only when its bit or the full rebind bit is on, then runs the
 * app bar's pending work. Controls found by id, such as the radio buttons and date fields, are
 * only mapped here.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import in.co.cynotix.R;

public class ActivityXListPaymentsBindingImpl extends ActivityXListPaymentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 the RecyclerView, 2 the included app bar, and 3 to 11 the
        // views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {2},
            new int[] {R.layout.x_layout_app_bar_secondary});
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

    public ActivityXListPaymentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityXListPaymentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's order, so slot numbers jump:
        // containerSummary is slot 9 but comes before containerTop at slot 3.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Links the included binding to this one so rebind requests from it go through this
        // binding.
        setContainedBinding(this.appBarSecondary);
        this.containerRoot.setTag(null);
        this.rvPaymentList.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites with the full rebind bit 0x8, then invalidates the app bar too so the
                // next pass covers both.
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
        // The app bar's pending work counts because executeBindings runs it.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 39 goes to the adapter and 75 to the view model; any other id returns false.
        if (39 == variableId) {
            setAdapterPayments((in.co.cynotix.xapp.view.adapter.XPaymentsAdapter) variable);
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
    public void setAdapterPayments(@Nullable in.co.cynotix.xapp.view.adapter.XPaymentsAdapter AdapterPayments) {
        this.mAdapterPayments = AdapterPayments;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable in.co.cynotix.xapp.viewModel.XListPaymentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included app bar uses the same lifecycle owner.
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
        // Only field id 0 sets bit 0x1 and returns true; other ids change nothing and return
        // false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.co.cynotix.xapp.view.adapter.XPaymentsAdapter adapterPayments = mAdapterPayments;
        // With flags 0x8 after invalidateAll, 0x8 & 0xa is nonzero and the adapter is set; with
        // 0x1 alone the result is 0 and the adapter stays.
        if ((dirtyFlags & 0xaL) != 0) {
            this.rvPaymentList.setAdapter(adapterPayments);
        }
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    // 0x1: appBarSecondary changed, 0x2: adapterPayments changed, 0x8: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
