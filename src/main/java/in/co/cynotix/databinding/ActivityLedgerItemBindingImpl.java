/*
 * Binds the item ledger screen's views to a LedgerItemVM and a LedgerItemPagingAdapter, and tracks
 * what has changed in a bit mask of dirty flags. Setters and LiveData callbacks only set bits and
 * request a rebind. executeBindings later reads and clears the mask under the same lock and
 * updates only the views whose bits are set. The view model's item name and stock LiveData are
 * observed through local field slots 0 and 2, which onFieldChange maps back to flag bits. The
 * included app-bar binding is invalidated, given the lifecycle owner and executed along with this
 * one, so the two stay in step.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import in.co.cynotix.R;

public class ActivityLedgerItemBindingImpl extends ActivityLedgerItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all: slot 0 is the root, slots 1 to 3 hold views with bound
        // values, slot 4 is the included app bar, and slots 5 and 6 are views found only by id.
        // These match the array indices cast in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {4},
            new int[] {R.layout.layout_app_bar_secondary});
        // Views that need a field but no bound expression are found by their id and put in slots 5
        // and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerSummary, 5);
        sViewsWithIds.put(R.id.loadingProgress, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityLedgerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a seven-element array using the slot
        // layout set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLedgerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the item name LiveData, the app-bar
        // binding and the stock LiveData, numbered 0 to 2 as in onFieldChange.
        super(bindingComponent, root, 3
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Registering the include lets this binding hear about its changes and run its bindings.
        setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Tags were only used to find views while mapping, so they are cleared here. The root tag
        // is then set so the root view leads back to this binding.
        this.mboundView0.setTag(null);
        this.rvItemLedger.setTag(null);
        this.tvItemName.setTag(null);
        this.tvItemStock.setTag(null);
        setRootTag(root);
        // Every binding starts out pending, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here: bit 0x20 is part of every mask
                // tested in executeBindings, so it alone makes every view refresh.
                mDirtyFlags = 0x20L;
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
        // Pending work in the included app bar also counts, so a caller waiting for a settled UI
        // waits for both bindings.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 76 selects the view model and id 1 the adapter. Any other id returns false, so the
        // caller can tell that the variable does not belong to this layout.
        if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.LedgerItemVM) variable);
        }
        else if (1 == variableId) {
            setAdapter((in.co.cynotix.ui.adapter.LedgerItemPagingAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.LedgerItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in both the name mask 0x29 and the stock mask 0x2c, so a new view model
            // makes both LiveData fields be read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable in.co.cynotix.ui.adapter.LedgerItemPagingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or to the contained
        // binding. Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
            case 2 :
                return onChangeVmItemStock((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemName(androidx.lifecycle.MutableLiveData<java.lang.String> VmItemName, int fieldId) {
        // Only field id 0 sets the dirty bit; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemStock(androidx.lifecycle.MutableLiveData<java.lang.String> VmItemStock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated then sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VmItemNameVmItemStock = null;
        androidx.lifecycle.LiveData<java.lang.String> VmItemName = null;
        in.co.cynotix.ui.viewModel.LedgerItemVM Vm = mVm;
        in.co.cynotix.ui.adapter.LedgerItemPagingAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<java.lang.String> VmItemStock = null;
        java.lang.String VmItemNameVmItemStockGet = null;
        java.lang.String VmItemNameGet = null;

        // 0x2d is the union of the name mask 0x29 and the stock mask 0x2c. For example, a lone
        // stock change (0x4) passes this test and 0x2c but not 0x29, so only the stock text is
        // read and set.
        if ((dirtyFlags & 0x2dL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (Vm != null) {
                        // read Vm.itemName
                        VmItemName = Vm.itemName;
                    }
                    // Slot 0 is registered again on each pass, so the observer stays on whatever
                    // LiveData the current view model exposes. With no view model, null is passed
                    // and the name text ends up null.
                    updateLiveDataRegistration(0, VmItemName);


                    if (VmItemName != null) {
                        // read Vm.itemName.getValue()
                        VmItemNameGet = VmItemName.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (Vm != null) {
                        // read Vm.itemStock
                        VmItemStock = Vm.stockQuantity;
                    }
                    updateLiveDataRegistration(2, VmItemStock);


                    if (VmItemStock != null) {
                        // read Vm.itemStock.getValue()
                        VmItemNameVmItemStockGet = VmItemStock.getValue();
                    }
            }
                VmItemNameVmItemStock = VmItemNameVmItemStockGet;
        }
        // 0x30 is invalidateAll plus the adapter bit. The RecyclerView therefore gets its adapter
        // again only when the adapter variable changes or everything is refreshed, never on a text
        // change.
        if ((dirtyFlags & 0x30L) != 0) {

            this.rvItemLedger.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, VmItemNameGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemStock, VmItemNameVmItemStock);
        }
        // The included app bar runs its bindings last, after this layout's own views.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.itemName
        flag 1 (0x2L): appBarSecondary
        flag 2 (0x4L): vm.itemStock
        flag 3 (0x8L): vm
        flag 4 (0x10L): adapter
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
