/*
 * Connects the estimate list screen's views to a ListEstimateVM and an EstimateAdapter and keeps
 * them in step. The constructor gathers nine views into an array, with the app bar as an included
 * binding, and marks everything stale. After that, setters and LiveData callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under a lock, then
 * reads the view model's estimateTotal and estimateCount LiveData. It pushes their values into
 * tvAmount and tvCount and hands the adapter to the list. Local field ids 0, 1 and 2 mean the same
 * thing in onFieldChange and in updateLiveDataRegistration.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

@SuppressWarnings("unchecked")
public class ActivityListEstimateBindingImpl extends ActivityListEstimateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the count passed to mapBindings; slot 0 is the root layout, which holds
        // the included app bar at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {4},
            new int[] {R.layout.layout_app_bar_secondary});
        // Views found by id; each number is that view's slot in the bindings array cast by the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragmentFilter, 5);
        sViewsWithIds.put(R.id.containerSummary, 6);
        sViewsWithIds.put(R.id.swBinList, 7);
        sViewsWithIds.put(R.id.fabNewEstimate, 8);
    }

    public ActivityListEstimateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityListEstimateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: the app bar binding (0) and the two LiveData
        // values (1 and 2), the same ids onFieldChange switches on.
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
        // Clears the tags of the bound views once they sit in the bindings array.
        this.containerRoot.setTag(null);
        this.rvEstimateList.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Marks every binding stale so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so the next pass rebinds
                // the adapter and both texts; assigning instead of OR-ing is enough because 0x20
                // already covers the other bits.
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
        // The included app bar counts as pending even when this binding's own flags are clear.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 selects the adapter and 76 the view model; any other id changes nothing
        // and returns false.
        if (9 == variableId) {
            setAdapterEstimate((in.co.cynotix.ui.adapter.EstimateAdapter) variable);
        }
        else if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.ListEstimateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterEstimate(@Nullable in.co.cynotix.ui.adapter.EstimateAdapter AdapterEstimate) {
        this.mAdapterEstimate = AdapterEstimate;
        synchronized(this) {
            // Bit 0x8 is only in the 0x28 mask, so a new adapter updates the list without
            // rereading the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.ListEstimateVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in both text masks (0x32 and 0x34), so a new view model rereads both
            // LiveData fields and moves both observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included app bar so LiveData in both bindings follows one
        // lifecycle.
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the one used when the observer was registered: 0 app bar, 1 total
        // amount, 2 total count; unknown ids report no change.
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
        // Bit 0x1 keeps hasPendingBindings true; no view update tests it, since the app bar is
        // refreshed by executeBindingsOn on every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalAmount, int fieldId) {
        // Field id 0 means the LiveData value itself changed; bit 0x2 selects the tvAmount update.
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
        // Reading and clearing the flags under one lock means a change arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.co.cynotix.ui.adapter.EstimateAdapter adapterEstimate = mAdapterEstimate;
        in.co.cynotix.ui.viewModel.ListEstimateVM vm = mVm;
        java.lang.String vmTotalAmountGetValue = null;
        java.lang.String vmTotalCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTotalAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTotalCount = null;

        // 0x36 joins the amount, count, view model and full-invalidate bits; a pass with only the
        // adapter bit 0x8 skips all view model reads.
        if ((dirtyFlags & 0x36L) != 0) {


            // Runs for bits 0x2, 0x10 or 0x20; after setVm the flags hold 0x10, 0x10 & 0x32 =
            // 0x10, so the amount is reread.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read vm.estimateTotal
                    vmTotalAmount = (vm != null) ? vm.estimateTotal : null;
                    // Moves the observer on local field 1 to the current LiveData, or drops it
                    // when vm is null, so later changes return through onChangeVmTotalAmount.
                    updateLiveDataRegistration(1, vmTotalAmount);


                    // A null view model or LiveData leaves the text null, which empties tvAmount
                    // below.
                    if (vmTotalAmount != null) {
                        // read vm.estimateTotal.getValue()
                        vmTotalAmountGetValue = vmTotalAmount.getValue();
                    }
            }
            // Runs for bits 0x4, 0x10 or 0x20, mirroring the amount branch for the count.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read vm.estimateCount
                    vmTotalCount = (vm != null) ? vm.estimateCount : null;
                    updateLiveDataRegistration(2, vmTotalCount);


                    if (vmTotalCount != null) {
                        // read vm.estimateCount.getValue()
                        vmTotalCountGetValue = vmTotalCount.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            // Only the adapter bit or full invalidate reaches here, e.g. 0x8 & 0x28 = 0x8.
            this.rvEstimateList.setAdapter(adapterEstimate);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Same mask as the read above, so the text is set only when its value was just read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, vmTotalAmountGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, vmTotalCountGetValue);
        }
        // The included app bar runs its own pending bindings on every pass, whatever bits were set
        // here.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): vm.estimateTotal
        flag 2 (0x4L): vm.estimateCount
        flag 3 (0x8L): adapterEstimate
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
