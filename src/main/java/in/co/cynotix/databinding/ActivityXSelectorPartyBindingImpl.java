/*
 * Implements the party selector binding over three view slots: the root, the RecyclerView and the
 * included app bar. setAdapterPartySelector sets bit 0x2 and requests a rebind; executeBindings
 * then snapshots and clears the mask and installs the adapter when 0x2 or the invalidate-all bit
 * 0x8 is set, before executing the app bar. setViewModel only stores its value: it sets no bit,
 * requests no rebind, and executeBindings never reads it.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public class ActivityXSelectorPartyBindingImpl extends ActivityXSelectorPartyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 is rvPartySelector found by its binding tag, and 2 is the included
        // app bar; no view needs an id-only entry, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {2},
            new int[] {R.layout.x_layout_app_bar_secondary});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // every binding is dirty until the first execution
    private long mDirtyFlags = -1L;

    public ActivityXSelectorPartyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 must match the slot count given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityXSelectorPartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag mapBindings used to locate the list.
        this.rvPartySelector.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is enough to trigger the adapter check in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 and 75 are the ids the setters report to notifyPropertyChanged; any other id returns
        // false.
        if (38 == variableId) {
            setAdapterPartySelector((in.co.cynotix.xapp.view.adapter.XPartySelectorAdapter) variable);
        }
        else if (75 == variableId) {
            setViewModel((in.co.cynotix.xapp.viewModel.XSelectorPartyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAdapterPartySelector(@Nullable in.co.cynotix.xapp.view.adapter.XPartySelectorAdapter AdapterPartySelector) {
        // Stores the adapter, sets 0x2, notifies observers of property 38, then schedules the
        // rebind.
        this.mAdapterPartySelector = AdapterPartySelector;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable in.co.cynotix.xapp.viewModel.XSelectorPartyViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together so bits set during this pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.co.cynotix.xapp.view.adapter.XPartySelectorAdapter adapterPartySelector = mAdapterPartySelector;
        // 0xa is 0x2 plus 0x8. For example, after setAdapterPartySelector the mask holds 0x2, 0x2
        // & 0xa is nonzero, and the stored adapter, possibly null, is installed.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rvPartySelector.setAdapter(adapterPartySelector);
        }
        // The app bar's pending bindings run after the list's adapter is set.
        executeBindingsOn(appBarSecondary);
    }
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): adapterPartySelector
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
