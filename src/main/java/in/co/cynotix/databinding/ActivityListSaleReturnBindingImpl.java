/*
 * Concrete binding for the sale-return list: it copies the view model's two total strings into the
 * summary text views and hands the adapter to the RecyclerView. Each setter call or LiveData
 * change sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock and only updates views whose inputs changed. The totals'
 * LiveData is re-registered on every relevant pass so that onFieldChange hears about later value
 * changes, and the included app-bar binding is invalidated, given the lifecycle owner and executed
 * alongside this one.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.co.cynotix.R;

public class ActivityListSaleReturnBindingImpl extends ActivityListSaleReturnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots. Slot 0, the root, contains the app-bar layout, which lands
        // in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {4},
            new int[] {R.layout.layout_app_bar_secondary});
        // Views found by id go to slots 5 to 8. Slots 1 to 3 (tvAmount, tvCount, rvList) are the
        // views that carry bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragmentFilter, 5);
        sViewsWithIds.put(R.id.containerSummary, 6);
        sViewsWithIds.put(R.id.swBinList, 7);
        sViewsWithIds.put(R.id.fabNew, 8);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): vm.totalAmount
        flag 2 (0x4L): vm.totalCount
        flag 3 (0x8L): vm
        flag 4 (0x10L): adapterSaleReturn
        flag 5 (0x20L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ActivityListSaleReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityListSaleReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots, matching onFieldChange: 0 is the app bar, 1 the
        // amount LiveData and 2 the count LiveData.
        super(bindingComponent, root, 3
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.github.zagum.switchicon.SwitchIconView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.appBarSecondary);
        // Clears the tags that mapBindings used to find these views.
        this.containerRoot.setTag(null);
        this.rvList.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are populated even before any setter runs; with a
        // null vm the totals show null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x20 on its own matches every mask in
                // executeBindings, so all three view updates run.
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
        // A pending change in the included app bar counts as well, because executeBindings runs it
        // too.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 76 is the id that setVm reports to notifyPropertyChanged, and 44 pairs with
        // setAdapterSaleReturn. Any other id leaves variableSet false.
        if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.ListSaleReturnVM) variable);
        }
        else if (44 == variableId) {
            setAdapterSaleReturn((in.co.cynotix.ui.adapter.SaleReturnAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.ListSaleReturnVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of both 0x2a and 0x2c, so a new view model refreshes both totals and
            // re-registers both LiveData observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setAdapterSaleReturn(@Nullable in.co.cynotix.ui.adapter.SaleReturnAdapter AdapterSaleReturn) {
        this.mAdapterSaleReturn = AdapterSaleReturn;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or to the contained
        // binding; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
            case 1 :
                return onChangeVmTotalAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTotalCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Changes reported under other property ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalAmount, int fieldId) {
        // Sets bit 0x2, which matches only mask 0x2a, so only tvAmount is refreshed and not
        // tvCount or the list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalCount, int fieldId) {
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
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are updating sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTotalAmountGetValue = null;
        in.co.cynotix.ui.viewModel.ListSaleReturnVM vm = mVm;
        java.lang.String vmTotalCountGetValue = null;
        in.co.cynotix.ui.adapter.SaleReturnAdapter adapterSaleReturn = mAdapterSaleReturn;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTotalAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTotalCount = null;

        // 0x2a is 0x20 (full refresh) | 0x8 (vm replaced) | 0x2 (amount changed). Example: after
        // only setVm the flags are 0x8, so both totals update but the 0x30 adapter step is
        // skipped.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (vm != null) {
                    // read vm.totalAmount
                    vmTotalAmount = vm.totalAmount;
                }
                // Registering slot 1 on every such pass keeps onFieldChange watching whichever
                // LiveData the current vm holds.
                updateLiveDataRegistration(1, vmTotalAmount);


                if (vmTotalAmount != null) {
                    // read vm.totalAmount.getValue()
                    vmTotalAmountGetValue = vmTotalAmount.getValue();
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                if (vm != null) {
                    // read vm.totalCount
                    vmTotalCount = vm.saleReturnCount;
                }
                updateLiveDataRegistration(2, vmTotalCount);


                if (vmTotalCount != null) {
                    // read vm.totalCount.getValue()
                    vmTotalCountGetValue = vmTotalCount.getValue();
                }
        }
        // 0x30 covers a full refresh or a new adapter; a change to the totals alone never calls
        // setAdapter again.
        if ((dirtyFlags & 0x30L) != 0) {

            this.rvList.setAdapter(adapterSaleReturn);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, vmTotalAmountGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, vmTotalCountGetValue);
        }
        // The app bar's own pending bindings run after this layout's, within the same pass.
        executeBindingsOn(appBarSecondary);
    }
}
