/*
 * Wires the purchase list layout to eleven binding slots and an included secondary app bar, and
 * keeps the RecyclerView's adapter in step with the adapter variable. Here the full rebind bit is
 * 0x4 rather than the 0x8 of the other list bindings, so the adapter mask is 0x6. Setters and app
 * bar changes set bits under this object's lock and request a rebind. executeBindings takes and
 * clears the bits, updates the adapter if needed, then runs the app bar's pending work.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import in.co.cynotix.R;

public class ActivityXListPurchaseBindingImpl extends ActivityXListPurchaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 root, 1 RecyclerView, 2 included app bar, and 3 to 10 the views found by
        // id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {2},
            new int[] {R.layout.x_layout_app_bar_secondary});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ddTimeFilter, 3);
        sViewsWithIds.put(R.id.containerCustomDateFilter, 4);
        sViewsWithIds.put(R.id.ddFromDate, 5);
        sViewsWithIds.put(R.id.ddToDate, 6);
        sViewsWithIds.put(R.id.containerSummary, 7);
        sViewsWithIds.put(R.id.tvAmount, 8);
        sViewsWithIds.put(R.id.tvCount, 9);
        sViewsWithIds.put(R.id.fabNewPurchase, 10);
    }

    public ActivityXListPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityXListPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the app bar, handled as local field 0.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        setContainedBinding(this.appBarSecondary);
        // Clears the layout tags used to locate these views during mapBindings.
        this.containerRoot.setTag(null);
        this.rvPurchaseList.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass finds them all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value, or any earlier bits, with the full rebind
                // bit alone.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable; every other id returns false.
        if (1 == variableId) {
            setAdapter((in.co.cynotix.xapp.view.adapter.XPurchaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable in.co.cynotix.xapp.view.adapter.XPurchaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Set under the lock executeBindings uses; then listeners of property 1 are told and a
            // pass is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Field id 0 sets bit 0x1 and returns true; any other id returns false.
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
            // Reads and clears in one locked step, so a later setter's bit waits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.co.cynotix.xapp.view.adapter.XPurchaseAdapter adapter = mAdapter;
        // Mask 0x6 is adapter bit 0x2 plus full rebind 0x4. Flags 0x4 from invalidateAll give 0x4
        // & 0x6 = 0x4 and set the adapter, while flags 0x1 from the app bar give 0 and skip it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvPurchaseList.setAdapter(adapter);
        }
        // The app bar's bindings run on every pass, after the adapter step.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    // 0x1: appBarSecondary changed, 0x2: adapter changed, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
