/*
 * Connects the expense list screen's views to a ListExpenseVM and an ExpenseAdapter and keeps them
 * current. The constructor gathers nine views, with the app bar as an included binding, and marks
 * everything stale. Setters and LiveData callbacks then set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under a lock, reads expenseTotal and
 * expenseCount from the view model, and writes them to tvAmount and tvCount. It also hands the
 * adapter to rvExpenseList. Bit meanings differ from the estimate screen: here 0x8 is the view
 * model and 0x10 the adapter.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

@SuppressWarnings("unchecked")
public class ActivityListExpenseBindingImpl extends ActivityListExpenseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the count given to mapBindings; the root at slot 0 holds the included
        // app bar at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {4},
            new int[] {R.layout.layout_app_bar_secondary});
        // Views found by id; each number is the view's slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragmentFilter, 5);
        sViewsWithIds.put(R.id.containerSummary, 6);
        sViewsWithIds.put(R.id.swBinList, 7);
        sViewsWithIds.put(R.id.fabNewExpense, 8);
    }

    public ActivityListExpenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityListExpenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: app bar (0), total amount (1), total count (2), matching
        // onFieldChange.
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
        // Clears the tags of the bound views after they are collected.
        this.containerRoot.setTag(null);
        this.rvExpenseList.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask of executeBindings, so the next pass rebinds the list
                // adapter and both texts.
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
        // Pending work in the included app bar also counts as pending here.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 76 selects the view model and 10 the adapter; other ids change nothing and
        // return false.
        if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.ListExpenseVM) variable);
        }
        else if (10 == variableId) {
            setAdapterExpense((in.co.cynotix.ui.adapter.ExpenseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.ListExpenseVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 appears in both text masks (0x2a and 0x2c), so a new view model rereads both
            // LiveData fields and moves their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setAdapterExpense(@Nullable in.co.cynotix.ui.adapter.ExpenseAdapter AdapterExpense) {
        this.mAdapterExpense = AdapterExpense;
        synchronized(this) {
            // Bit 0x10 is only in mask 0x30, so a new adapter touches only the list.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included app bar the same lifecycle owner so its LiveData is observed
        // alongside this binding's.
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id the observer was registered with; unknown ids report no
        // change.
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
        // Bit 0x1 only keeps the binding pending; the app bar itself is refreshed by
        // executeBindingsOn on every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalAmount, int fieldId) {
        // Field id 0 means the LiveData value changed; bit 0x2 selects the tvAmount update.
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
        // Taking and zeroing the flags together lets a change during this pass queue bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.co.cynotix.ui.viewModel.ListExpenseVM vm = mVm;
        in.co.cynotix.ui.adapter.ExpenseAdapter adapterExpense = mAdapterExpense;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTotalCount = null;
        java.lang.String vmTotalCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTotalAmount = null;
        java.lang.String vmTotalAmountGetValue = null;

        // 0x2e joins amount, count, view model and full-invalidate bits; an adapter-only change
        // (0x10) skips the view model reads.
        if ((dirtyFlags & 0x2eL) != 0) {


            // Runs for 0x2, 0x8 or 0x20; after setVm, 0x8 & 0x2a = 0x8, so the amount is reread.
            if ((dirtyFlags & 0x2aL) != 0) {

                    // read vm.expenseTotal
                    vmTotalAmount = (vm != null) ? vm.expenseTotal : null;
                    // Points the observer on local field 1 at the current LiveData, or removes it
                    // when vm is null, so value changes come back through onChangeVmTotalAmount.
                    updateLiveDataRegistration(1, vmTotalAmount);


                    // A missing view model or LiveData leaves the value null, which empties
                    // tvAmount below.
                    if (vmTotalAmount != null) {
                        // read vm.expenseTotal.getValue()
                        vmTotalAmountGetValue = vmTotalAmount.getValue();
                    }
            }
            // Runs for 0x4, 0x8 or 0x20; the count counterpart of the amount branch.
            if ((dirtyFlags & 0x2cL) != 0) {

                    // read vm.expenseCount
                    vmTotalCount = (vm != null) ? vm.expenseCount : null;
                    updateLiveDataRegistration(2, vmTotalCount);


                    if (vmTotalCount != null) {
                        // read vm.expenseCount.getValue()
                        vmTotalCountGetValue = vmTotalCount.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Reached for the adapter bit 0x10 or full invalidate 0x20, e.g. 0x10 & 0x30 = 0x10.
            this.rvExpenseList.setAdapter(adapterExpense);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Uses the same mask as the read, so the text is set only after a fresh read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, vmTotalAmountGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, vmTotalCountGetValue);
        }
        // The included app bar executes its own pending bindings on every pass.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): vm.expenseTotal
        flag 2 (0x4L): vm.expenseCount
        flag 3 (0x8L): vm
        flag 4 (0x10L): adapterExpense
        flag 5 (0x20L): null
    flag mapping end*/
}
