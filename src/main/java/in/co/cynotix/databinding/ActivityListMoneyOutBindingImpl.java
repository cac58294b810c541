/*
 * Binds the money-out list screen's views to a ListMoneyOutVM and two adapters, and tracks what
 * needs refreshing as bits in mDirtyFlags. Setters and change callbacks only set bits and request
 * a rebind. executeBindings later takes and clears the bits under the instance lock, then updates
 * only the dropdown, RecyclerView or text views whose bits are set. The included app-bar binding
 * is invalidated, given the lifecycle owner and executed together with this one. Unlike the
 * money-in binding, the adapter uses bit 4 and the view model uses bit 5, so the masks differ.
 */
package in.co.cynotix.databinding;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.ui.adapter.MoneyOutAdapter;
import in.co.cynotix.ui.viewModel.ListMoneyOutVM;

/**
 * Concrete money-out binding whose view slots, variable ids and bit layout are fixed by the tables
 * and mapping below; executeBindings masks rely on that layout.
 */
public class ActivityListMoneyOutBindingImpl extends ActivityListMoneyOutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 array slots: 0 is the root, 1 to 4 are bound views, 5 is the included app bar and 6
        // to 10 are id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {5},
            new int[] {in.co.cynotix.R.layout.layout_app_bar_secondary});
        // Views with ids but no bound expressions get slots 6 to 10 only so the base class can
        // expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.co.cynotix.R.id.fragmentFilter, 6);
        sViewsWithIds.put(in.co.cynotix.R.id.containerSummary, 7);
        sViewsWithIds.put(in.co.cynotix.R.id.swBinList, 8);
        sViewsWithIds.put(in.co.cynotix.R.id.containerFilter, 9);
        sViewsWithIds.put(in.co.cynotix.R.id.fabNewMoneyOut, 10);
    }

    public ActivityListMoneyOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 11-slot array from view tags and the two static tables; the
        // private constructor then unpacks it.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityListMoneyOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed sources: the app-bar binding (0), the total LiveData (1) and the count
        // LiveData (2), matching onFieldChange.
        super(bindingComponent, root, 3
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.github.zagum.switchicon.SwitchIconView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.appBarSecondary);
        // Tags served only to locate views while mapping, so they are cleared after each view is
        // captured.
        this.containerRoot.setTag(null);
        this.filterDropdown.setTag(null);
        this.rvMoneyOutList.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the first pass sets both adapters and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only flag 6 (0x40); every mask in
                // executeBindings contains 0x40, so every branch runs.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps separate flags, so it is invalidated here and executed at the
        // end of executeBindings.
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Set bits mean a pass is still owed; the included binding's pending work also counts.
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
        // Returns false for ids this layout does not declare, so callers can detect a variable
        // that was not applied.
        if (14 == variableId) {
            setAdapterFilterMoneyOutList((ArrayAdapter) variable);
        }
        else if (32 == variableId) {
            setAdapterMoneyOut((in.co.cynotix.ui.adapter.MoneyOutAdapter) variable);
        }
        else if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.ListMoneyOutVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterFilterMoneyOutList(@Nullable ArrayAdapter AdapterFilterMoneyOutList) {
        this.mAdapterFilterMoneyOutList = AdapterFilterMoneyOutList;
        synchronized(this) {
            // Bit 0x8 falls in the 0x48 mask, so only the dropdown adapter is reapplied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setAdapterMoneyOut(@Nullable MoneyOutAdapter AdapterMoneyOut) {
        this.mAdapterMoneyOut = AdapterMoneyOut;
        synchronized(this) {
            // Here the list adapter owns bit 0x10, which pairs with 0x40 in the 0x50 mask for the
            // RecyclerView.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ListMoneyOutVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in both 0x62 and 0x64, so a new view model re-reads and re-observes both
            // LiveData fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId equals the index used at registration; ids outside 0 to 2 report no change.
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
        // Only fieldId 0, meaning the whole object changed, schedules work; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalAmount, int fieldId) {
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
        // Taking and zeroing the bits under the lock lets changes that arrive during the pass set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.ArrayAdapter adapterFilterMoneyOutList = mAdapterFilterMoneyOutList;
        androidx.lifecycle.LiveData<java.lang.String> vmTotalAmount = null;
        in.co.cynotix.ui.adapter.MoneyOutAdapter adapterMoneyOut = mAdapterMoneyOut;
        in.co.cynotix.ui.viewModel.ListMoneyOutVM vm = mVm;
        java.lang.String vmTotalCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTotalCount = null;
        java.lang.String vmTotalAmountGetValue = null;

        // 0x66 is invalidate-all 0x40, vm 0x20, count 0x4 and total 0x2, so one of the LiveData
        // blocks may run.
        if ((dirtyFlags & 0x66L) != 0) {
            // Example: the view model alone was replaced, so the dirty value is 0x20. Both 0x62
            // and 0x64 match, so both LiveData fields are re-read, while 0x48 and 0x50 do not
            // match, so neither adapter is touched.
            if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
                    // read vm.totalAmount
                    vmTotalAmount = vm.totalLiveData;
                }
                // Called even with a null LiveData, so the observer on a previous view model's
                // LiveData is released.
                updateLiveDataRegistration(1, vmTotalAmount);
                if (vmTotalAmount != null) {
                    // read vm.totalAmount.getValue()
                    vmTotalAmountGetValue = vmTotalAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (vm != null) {
                    // read vm.totalCount
                    vmTotalCount = vm.countLiveData;
                }
                updateLiveDataRegistration(2, vmTotalCount);
                if (vmTotalCount != null) {
                    // read vm.totalCount.getValue()
                    vmTotalCountGetValue = vmTotalCount.getValue();
                }
            }
        }
        // 0x48 is invalidate-all plus the filter adapter bit; a null adapter is pushed as well.
        if ((dirtyFlags & 0x48L) != 0) {
            this.filterDropdown.setAdapter(adapterFilterMoneyOutList);
        }
        // 0x50 combines invalidate-all with this file's list-adapter bit 0x10, not the view model
        // bit used in the money-in binding.
        if ((dirtyFlags & 0x50L) != 0) {
            this.rvMoneyOutList.setAdapter(adapterMoneyOut);
        }
        // Text is refreshed only when its LiveData, the view model or invalidate-all is dirty; a
        // null value is passed on to the text view.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, vmTotalAmountGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, vmTotalCountGetValue);
        }
        // The app-bar binding's own pending updates run after this binding's views are set.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): vm.totalAmount
        flag 2 (0x4L): vm.totalCount
        flag 3 (0x8L): adapterFilterMoneyOutList
        flag 4 (0x10L): adapterMoneyOut
        flag 5 (0x20L): vm
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
