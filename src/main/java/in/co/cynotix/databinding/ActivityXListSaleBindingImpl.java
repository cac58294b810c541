/*
 * Concrete binding for activity_x_list_sale. It maps its view tree once, keeps dirty bits for
 * pending work and applies them in executeBindings. The constructor fills an eleven-slot array,
 * passes the slots to the parent constructor, registers the included app bar binding and calls
 * invalidateAll for a first full pass. setAdapter and invalidateAll set bits under the instance
 * lock and request a rebind. executeBindings takes and clears the bits, sets the RecyclerView
 * adapter when bit 0x2 or 0x4 is on, and then runs the app bar binding's pending work.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.lifecycle.LifecycleOwner;

import in.co.cynotix.R;
import in.co.cynotix.xapp.view.adapter.XSaleAdapter;

public class ActivityXListSaleBindingImpl extends ActivityXListSaleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all: slot 0 is the root, slot 1 the invoice list and slot 2 the included
        // app bar binding, which setIncludes records as included under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {2},
            new int[] {R.layout.x_layout_app_bar_secondary});
        // Views found by id fill slots 3 to 10; slots 0 to 2 are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ddTimeFilter, 3);
        sViewsWithIds.put(R.id.containerCustomDateFilter, 4);
        sViewsWithIds.put(R.id.ddFromDate, 5);
        sViewsWithIds.put(R.id.ddToDate, 6);
        sViewsWithIds.put(R.id.containerSummary, 7);
        sViewsWithIds.put(R.id.tvAmount, 8);
        sViewsWithIds.put(R.id.tvCount, 9);
        sViewsWithIds.put(R.id.fabNewInvoice, 10);
    }

    public ActivityXListSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and returns the filled slot array, which the private
        // constructor casts into the parent's fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityXListSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the app bar binding, observed as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (AppCompatAutoCompleteTextView) bindings[5]
            , (AppCompatAutoCompleteTextView) bindings[3]
            , (AppCompatAutoCompleteTextView) bindings[6]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        setContainedBinding(this.appBarSecondary);
        this.containerRoot.setTag(null);
        this.rvInvoiceList.setTag(null);
        // setRootTag attaches this binding to the root view after the mapping tags on the root and
        // list are cleared.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; invalidateAll replaces that
        // value with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are dropped; 0x4 alone is
                // enough for executeBindings to set the adapter.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its views are also refreshed on the next
        // pass.
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use.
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
        // Variable id 1 is the adapter. Any other id leaves state untouched and returns false. A
        // value that is not an XSaleAdapter fails the cast with ClassCastException.
        if (1 == variableId) {
            setAdapter((XSaleAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable XSaleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 is set before the rebind request so that the scheduled pass sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
        // Only field id 0 of the app bar binding sets bit 0x1. Returning true lets the base class
        // request a rebind, while other ids return false.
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
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        XSaleAdapter adapter = mAdapter;
        // Mask 0x6 is the adapter bit plus the invalidate-all bit. After setAdapter alone, 0x2 &
        // 0x6 = 0x2, so the adapter is set. With only bit 0x1, 0x1 & 0x6 = 0, so the list keeps
        // its current adapter.
        if ((dirtyFlags & 0x6L) != 0) {
                this.rvInvoiceList.setAdapter(adapter);
        }
        // The included binding's pending work runs after this binding's own.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
