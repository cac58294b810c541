/*
 * Keeps the purchase return list views in step with the view model and the adapter through a
 * bitmask of pending changes. Setters and LiveData change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the mask under the lock, then updates only
 * the views whose bits are set. As it reads the model's two LiveData fields, it moves the
 * observers onto them. The included app bar binding is invalidated, given the same lifecycle
 * owner, and executed on every pass.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.github.zagum.switchicon.SwitchIconView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.PurchaseReturnAdapter;
import in.co.cynotix.ui.viewModel.ListPurchaseReturnVM;

public class ActivityListPurchaseReturnBindingImpl extends ActivityListPurchaseReturnBinding {

    /**
     * The root, slot 0, contains the app bar include, and that include's binding goes to slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {4},
            new int[] {R.layout.layout_app_bar_secondary});
        // These views are found by id into slots 5 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentFilter, 5);
        sViewsWithIds.put(R.id.containerSummary, 6);
        sViewsWithIds.put(R.id.swBinList, 7);
        sViewsWithIds.put(R.id.fabNew, 8);
    }

    public ActivityListPurchaseReturnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array. Slot 0 is the root, 1 and 2 are the amount and count
        // texts, 3 is rvList, 4 is the app bar, and 5 to 8 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityListPurchaseReturnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields match ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (LayoutAppBarSecondaryBinding) bindings[4]
            , (CoordinatorLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (ExtendedFloatingActionButton) bindings[8]
            , (FragmentContainerView) bindings[5]
            , (RecyclerView) bindings[3]
            , (SwitchIconView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        setContainedBinding(this.appBarSecondary);
        // Clears the tags these views carried from the layout.
        this.containerRoot.setTag(null);
        this.rvList.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Leaves a full pass pending with flags at 0x20, so the first executeBindings sets every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x20 is part of every mask that executeBindings tests.
                mDirtyFlags = 0x20L;
        }
        // Cascades to the app bar so its views are refreshed too.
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
        // Pending work in the included layout also counts as pending.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Here 42 selects the adapter and 76 selects the view model. Any other id returns false so
        // the caller knows nothing was set, and a value of the wrong type for a known id throws
        // ClassCastException.
        if (42 == variableId) {
            setAdapterPurchaseReturn((PurchaseReturnAdapter) variable);
        }
        else if (76 == variableId) {
            setVm((ListPurchaseReturnVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterPurchaseReturn(@Nullable PurchaseReturnAdapter AdapterPurchaseReturn) {
        this.mAdapterPurchaseReturn = AdapterPurchaseReturn;
        synchronized(this) {
            // In this binding, bit 0x8 is the adapter and 0x10 is the view model, the reverse of
            // the order used in the purchase list binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ListPurchaseReturnVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 makes the next pass read both LiveData fields from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 are the LiveData fields registered in executeBindings. Id 0 is the app bar.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((LayoutAppBarSecondaryBinding) object, fieldId);
            case 1 :
                return onChangeVmTotalAmount((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmTotalCount((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Only fieldId 0 marks the bit. Any other id returns false and leaves the flags unchanged,
        // and the two handlers below work the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalAmount(MutableLiveData<String> VmTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalCount(MutableLiveData<String> VmTotalCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData changes reach onFieldChange only while a lifecycle owner is set. The app bar is
        // given the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset share one lock, so a bit set during the pass schedules
            // the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseReturnAdapter adapterPurchaseReturn = mAdapterPurchaseReturn;
        String vmTotalAmountGetValue = null;
        String vmTotalCountGetValue = null;
        ListPurchaseReturnVM vm = mVm;
        MutableLiveData<String> vmTotalAmount = null;
        MutableLiveData<String> vmTotalCount = null;

        // 0x36 combines invalidateAll, vm, the count and the amount.
        if ((dirtyFlags & 0x36L) != 0) {
            // 0x32 is 0x20, 0x10 and 0x2 combined. For example, setVm alone gives 0x10, which
            // passes this test and the count test 0x34. An amount change alone gives 0x2, which
            // refreshes only tvAmount.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.totalAmountText
                        vmTotalAmount = vm.totalAmount;
                    }
                    // Points the field-1 observer at the LiveData just read. If vm or the field is
                    // null, tvAmount gets null text.
                    updateLiveDataRegistration(1, vmTotalAmount);


                    if (vmTotalAmount != null) {
                        // read vm.totalAmountText.getValue()
                        vmTotalAmountGetValue = vmTotalAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (vm != null) {
                        // read vm.purchaseReturnCount
                        vmTotalCount = vm.totalCount;
                    }
                    updateLiveDataRegistration(2, vmTotalCount);


                    if (vmTotalCount != null) {
                        // read vm.purchaseReturnCount.getValue()
                        vmTotalCountGetValue = vmTotalCount.getValue();
                    }
            }
        }
        // 0x28 is invalidateAll plus the adapter bit. A new view model alone does not set the
        // adapter again.
        if ((dirtyFlags & 0x28L) != 0) {
            this.rvList.setAdapter(adapterPurchaseReturn);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvAmount, vmTotalAmountGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, vmTotalCountGetValue);
        }
        // The app bar's pending bindings run on every pass, whatever the flags say.
        executeBindingsOn(appBarSecondary);
    }
    /**
     * All bits start set until the constructor's invalidateAll leaves only 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): vm.totalAmountText
        flag 2 (0x4L): vm.purchaseReturnCount
        flag 3 (0x8L): adapterPurchaseReturn
        flag 4 (0x10L): vm
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
