/*
 * Connects the party ledger layout to its Java objects. The constructor pulls the tagged views and
 * the included app bar binding out of the inflated tree, then invalidateAll queues a first pass.
 * setAdapter and app bar changes set bits in mDirtyFlags under a lock. executeBindings later takes
 * a snapshot of those bits to decide whether the RecyclerView gets the adapter, and it always
 * rebinds the app bar afterwards. The app bar binding is kept in step for invalidation,
 * pending-work checks and lifecycle owner.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.co.cynotix.R;

public class ActivityXLedgerPartyBindingImpl extends ActivityXLedgerPartyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 7 slots: the root is slot 0, the list is slot 1 and the included app bar
        // layout is slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {2},
            new int[] {R.layout.x_layout_app_bar_secondary});
        // These views are found by id, and each is mapped to its slot from 3 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPartyCreditTitle, 3);
        sViewsWithIds.put(R.id.tvPartyCredit, 4);
        sViewsWithIds.put(R.id.btnOpenPartyLedgerReport, 5);
        sViewsWithIds.put(R.id.ddTimeFilter, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityXLedgerPartyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 7-slot array, which the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityXLedgerPartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Makes the app bar a child of this binding, so it is bound as part of this one.
        setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the lookup tags the layout gave these views, now that the references are held.
        this.mboundView0.setTag(null);
        this.rvPartyLedgerList.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit and asks for
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside the 0xa mask in executeBindings, so a full refresh applies
                // mAdapter even if setAdapter was never called, which leaves the list with a null
                // adapter.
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
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 1 is the id setAdapter passes to notifyPropertyChanged. Any other unknown id returns
     * false and sets nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter) variable);
        }
        else if (75 == variableId) {
            setViewModel((in.co.cynotix.xapp.viewModel.XLedgerPartyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 marks the adapter as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable in.co.cynotix.xapp.viewModel.XLedgerPartyViewModel ViewModel) {
        // Only stores the reference: no bit is set and executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner so that the app bar observes against the same lifecycle.
        appBarSecondary.setLifecycleOwner(owner);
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
        // A fieldId of 0 is recorded as bit 0x1. Any other id returns false and sets nothing.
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
        // Reading and clearing in one locked step means a flag set while the pass runs is kept for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter Adapter = mAdapter;

        // For example, after setAdapter alone the snapshot is 0x2, and 0x2 & 0xa is non-zero, so
        // the list gets the adapter. After only an app bar change the snapshot is 0x1, so the list
        // is left alone while the app bar still rebinds below.
        if ((dirtyFlags & 0xaL) != 0) {
            this.rvPartyLedgerList.setAdapter(Adapter);
        }
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
