/*
 * Keeps the purchase list views in step with the view model and the adapter by means of a bitmask
 * of pending changes. Setters and LiveData change callbacks OR bits into mDirtyFlags, then request
 * a rebind. executeBindings takes the mask and clears it under the lock. It updates only the views
 * whose bits are set, and registers observers on the model's two LiveData fields as it reads them.
 * The included app bar binding is invalidated, given the same lifecycle owner, and executed on
 * every pass together with this one.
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
import in.co.cynotix.ui.adapter.PurchaseAdapter;
import in.co.cynotix.ui.viewModel.ListPurchaseVM;

public class ActivityListPurchaseBindingImpl extends ActivityListPurchaseBinding {

    /**
     * The root, slot 0, contains the app bar include, and that include's binding is stored in slot
     * 4.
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
        // These views are found by id and placed in slots 5 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentFilter, 5);
        sViewsWithIds.put(R.id.containerSummary, 6);
        sViewsWithIds.put(R.id.swBinList, 7);
        sViewsWithIds.put(R.id.fabNewPurchase, 8);
    }

    public ActivityListPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array. Slot 0 is the root, 1 and 2 are the amount and count
        // texts, 3 is the list, 4 is the included app bar, and 5 to 8 are the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityListPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.rvPurchaseList.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Leaves a full pass pending: the flags become 0x20, so the first executeBindings sets
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x20 is part of every mask executeBindings tests, so any bits
        // set earlier add nothing.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Cascades to the app bar so its views are refreshed as well.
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
        // Pending work in the included layout also counts as pending here.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was not applied. A value of the wrong type for a known id throws ClassCastException.
        if (76 == variableId) {
            setVm((ListPurchaseVM) variable);
        }
        else if (41 == variableId) {
            setAdapterPurchase((PurchaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ListPurchaseVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 makes the next pass read both LiveData fields again from the new model and
            // move the observers onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setAdapterPurchase(@Nullable PurchaseAdapter AdapterPurchase) {
        this.mAdapterPurchase = AdapterPurchase;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 are the LiveData fields registered in executeBindings. Id 0 is the app bar
        // binding.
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
        // and the two LiveData handlers below behave the same way.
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
        // The LiveData registered in executeBindings is observed only while a lifecycle owner is
        // set. Without one, the amount and count texts do not follow later value changes.
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock. A bit set by another thread during
            // the pass then schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmTotalAmountGetValue = null;
        PurchaseAdapter adapterPurchase = mAdapterPurchase;
        ListPurchaseVM vm = mVm;
        String vmTotalCountGetValue = null;
        MutableLiveData<String> vmTotalAmount = null;
        MutableLiveData<String> vmTotalCount = null;

        // 0x2e combines invalidateAll, vm, totalCount and totalAmount, which covers every reason
        // to read the model again.
        if ((dirtyFlags & 0x2eL) != 0) {
            // 0x2a is 0x20, 0x8 and 0x2 combined. For example, setVm alone gives 0x8, which passes
            // this test and the count test, so both texts are refreshed. A totalAmount change
            // alone gives 0x2, which skips the count branch.
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (vm != null) {
                        // read vm.totalAmount
                        vmTotalAmount = vm.totalAmount;
                    }
                    // Points the field-1 observer at the LiveData read just above. If vm or the
                    // field is null, the value stays null and tvAmount gets null text.
                    updateLiveDataRegistration(1, vmTotalAmount);


                    if (vmTotalAmount != null) {
                        // read vm.totalAmount.getValue()
                        vmTotalAmountGetValue = vmTotalAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (vm != null) {
                        // read vm.totalCount
                        vmTotalCount = vm.purchaseCount;
                    }
                    updateLiveDataRegistration(2, vmTotalCount);


                    if (vmTotalCount != null) {
                        // read vm.totalCount.getValue()
                        vmTotalCountGetValue = vmTotalCount.getValue();
                    }
            }
        }
        // 0x30 is invalidateAll plus adapterPurchase. Replacing the view model alone does not set
        // the adapter again.
        if ((dirtyFlags & 0x30L) != 0) {
            this.rvPurchaseList.setAdapter(adapterPurchase);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.tvAmount, vmTotalAmountGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, vmTotalCountGetValue);
        }
        // Runs the app bar's pending bindings on every pass, whatever the flags say.
        executeBindingsOn(appBarSecondary);
    }
    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces this with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): vm.totalAmount
        flag 2 (0x4L): vm.totalCount
        flag 3 (0x8L): vm
        flag 4 (0x10L): adapterPurchase
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
