/*
 * Binds the money-in list screen's views to a ListMoneyInVM and two adapters, and tracks what
 * needs refreshing as bits in mDirtyFlags. Setters and change callbacks only set bits and request
 * a rebind. executeBindings later takes and clears those bits under the instance lock, then pushes
 * only the affected values into the filter dropdown, the RecyclerView and the amount and count
 * text views. The included app-bar binding is invalidated, given the lifecycle owner and executed
 * together with this one. Its pending work also makes this binding report pending bindings.
 */
package in.co.cynotix.databinding;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.ui.adapter.MoneyInAdapter;
import in.co.cynotix.ui.viewModel.ListMoneyInVM;

/**
 * Concrete binding whose view slots, variable ids and dirty-flag bits are fixed by the tables and
 * mapping below; the masks in executeBindings depend on that bit layout.
 */
public class ActivityListMoneyInBindingImpl extends ActivityListMoneyInBinding {

    /**
     * Root slot 0 includes layout_app_bar_secondary, and its binding is placed in slot 5 of the
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 is the size of the bindings array that mapBindings fills: slot 0 is the root, slots 1
        // to 4 are bound views, slot 5 is the include and slots 6 to 10 are the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {5},
            new int[] {in.co.cynotix.R.layout.layout_app_bar_secondary});
        // These views have ids but no bound expressions, so they get slots 6 to 10 only so they
        // can be exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.co.cynotix.R.id.fragmentFilter, 6);
        sViewsWithIds.put(in.co.cynotix.R.id.containerSummary, 7);
        sViewsWithIds.put(in.co.cynotix.R.id.swBinList, 8);
        sViewsWithIds.put(in.co.cynotix.R.id.containerFilter, 9);
        sViewsWithIds.put(in.co.cynotix.R.id.fabNewMoneyIn, 10);
    }

    public ActivityListMoneyInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and uses view tags plus the two static tables to
        // build the 11-element array that the private constructor unpacks.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityListMoneyInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed sources, one per case in onFieldChange: the app-bar binding
        // and the two LiveData strings.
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
        // Tags were used only to locate views during mapping, so they are cleared once each view
        // has its slot.
        this.containerRoot.setTag(null);
        this.filterDropdown.setTag(null);
        this.rvMoneyInList.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets every adapter and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value with just flag
                // 6, which every mask in executeBindings includes. That single bit therefore runs
                // every branch.
                mDirtyFlags = 0x40L;
        }
        // The included binding has its own flags, so it is invalidated separately and then
        // executed by executeBindingsOn at the end of executeBindings.
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the lock matches the one the
            // setters and callbacks use.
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
        // Unknown ids leave variableSet false, so a caller can tell that this layout has no such
        // variable.
        if (13 == variableId) {
            setAdapterFilterMoneyInList((ArrayAdapter) variable);
        }
        else if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.ListMoneyInVM) variable);
        }
        else if (31 == variableId) {
            setAdapterMoneyIn((in.co.cynotix.ui.adapter.MoneyInAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterFilterMoneyInList(@Nullable ArrayAdapter AdapterFilterMoneyInList) {
        this.mAdapterFilterMoneyInList = AdapterFilterMoneyInList;
        synchronized(this) {
            // Order matters: the bit is set before requestRebind, so the scheduled pass sees it.
            // Bit 0x8 is also in the 0x48 mask that reapplies the dropdown adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ListMoneyInVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is inside the 0x52 and 0x54 masks, so a new view model re-reads and
            // re-observes both LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setAdapterMoneyIn(@Nullable MoneyInAdapter AdapterMoneyIn) {
        this.mAdapterMoneyIn = AdapterMoneyIn;
        synchronized(this) {
            // Bit 0x20 pairs with 0x40 in the 0x60 mask that reapplies the RecyclerView adapter.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateLiveDataRegistration (1 and 2) or the
        // contained binding (0); unknown ids report no change.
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
        // Only fieldId 0, meaning the whole object changed, sets a bit; any other field id returns
        // false and schedules nothing.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTotalAmountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTotalAmount = null;
        java.lang.String vmTotalCountGetValue = null;
        // Variables are read once into locals, so one pass uses a consistent set even if a setter
        // runs meanwhile.
        in.co.cynotix.ui.adapter.MoneyInAdapter adapterMoneyIn = mAdapterMoneyIn;
        android.widget.ArrayAdapter adapterFilterMoneyInList = mAdapterFilterMoneyInList;
        in.co.cynotix.ui.viewModel.ListMoneyInVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmTotalCount = null;

        // 0x56 is invalidate-all 0x40, vm 0x10, count 0x4 and amount 0x2, so either LiveData block
        // may need to run.
        if ((dirtyFlags & 0x56L) != 0) {
            // Example: only the count LiveData fired, so the dirty value is 0x4. 0x4 & 0x56 is
            // non-zero and 0x4 & 0x52 is zero, so the amount block is skipped and only the count
            // block runs.
            if ((dirtyFlags & 0x52L) != 0) {
                if (vm != null) {
                    // read vm.totalAmount
                    vmTotalAmount = vm.totalAmount;
                }
                // Registration runs even when vmTotalAmount is null, so swapping in a null view
                // model drops the observer on the old LiveData.
                updateLiveDataRegistration(1, vmTotalAmount);
                if (vmTotalAmount != null) {
                    // read vm.totalAmount.getValue()
                    vmTotalAmountGetValue = vmTotalAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (vm != null) {
                    // read vm.totalCount
                    vmTotalCount = vm.count;
                }
                updateLiveDataRegistration(2, vmTotalCount);
                if (vmTotalCount != null) {
                    // read vm.totalCount.getValue()
                    vmTotalCountGetValue = vmTotalCount.getValue();
                }
            }
        }
        // 0x48 covers invalidate-all and the filter adapter bit, so a null adapter is also pushed
        // to the dropdown.
        if ((dirtyFlags & 0x48L) != 0) {
            this.filterDropdown.setAdapter(adapterFilterMoneyInList);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.rvMoneyInList.setAdapter(adapterMoneyIn);
        }
        // The text is set only when its own LiveData, the vm or invalidate-all is dirty, so an
        // unchanged amount keeps its current text.
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, vmTotalAmountGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, vmTotalCountGetValue);
        }
        // The included app-bar binding runs its own pending work after this binding's views are
        // updated.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): vm.totalAmount
        flag 2 (0x4L): vm.totalCount
        flag 3 (0x8L): adapterFilterMoneyInList
        flag 4 (0x10L): vm
        flag 5 (0x20L): adapterMoneyIn
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
