/*
 * Concrete binding for activity_list_sale that shows two LiveData string labels from ListSaleVM in
 * tvAmount and tvCount and forwards rebinds to the included app bar. setVm and the LiveData change
 * callbacks set bits in mDirtyFlags under this object's monitor. executeBindings takes and clears
 * those bits, re-reads only the labels whose bits are set and re-registers observers on the
 * current LiveData objects. It then writes the text. The private constructor fills the parent's
 * fields from the slot array that mapBindings builds out of the static include table and id map.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.BR;
import in.co.cynotix.R;

public class ActivityListSaleBindingImpl extends ActivityListSaleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 and 2 are the two TextViews, 3 is the included app bar, and
        // 4 to 8 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {3},
            new int[] {R.layout.layout_app_bar_secondary});
        // tvAmount and tvCount are absent here; mapBindings finds them through their tags, and
        // those tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentFilter, 4);
        sViewsWithIds.put(R.id.containerSummary, 5);
        sViewsWithIds.put(R.id.swBinList, 6);
        sViewsWithIds.put(R.id.rvSaleList, 7);
        sViewsWithIds.put(R.id.fabNewSale, 8);
    }

    public ActivityListSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityListSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches onFieldChange ids 0 to 2: the app bar, the amount
        // LiveData and the count LiveData.
        super(bindingComponent, root, 3
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.github.zagum.switchicon.SwitchIconView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.appBarSecondary);
        // After lookup, the tags that mapBindings used on the root and on the two text views are
        // cleared.
        this.containerRoot.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind flag. In executeBindings it falls inside both 0x1a and
                // 0x1c, so both labels are re-read and set.
                mDirtyFlags = 0x10L;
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
        // 76 is the same id that setVm reports through notifyPropertyChanged. Any other id returns
        // false and is not stored.
        if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.ListSaleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.ListSaleVM Vm) {
        // The reference is stored before the flag is set, so the pass that the flag triggers reads
        // the new object. Flag 0x8 lies inside both masks, so both labels are refreshed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes made before it runs are handled in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 fire only after executeBindings has registered the LiveData objects under
        // those ids.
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
        // Flag 0x1 lies outside 0x1e, so an app bar change re-reads neither label and leads only
        // to executeBindingsOn(appBarSecondary).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalAmount, int fieldId) {
        // Flag 0x2 lies within 0x1a but not within 0x1c, so only tvAmount is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalCount, int fieldId) {
        // Flag 0x4 lies within 0x1c but not within 0x1a, so only tvCount is refreshed.
        if (fieldId == BR._all) {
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
        // Copying and clearing the flags under the lock lets a change that arrives during this
        // pass set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.co.cynotix.ui.viewModel.ListSaleVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTotalAmount = null;
        java.lang.String vmTotalAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTotalCount = null;
        java.lang.String vmTotalCountGetValue = null;

        // 0x1e covers amount (0x2), count (0x4), vm (0x8) and full rebind (0x10). For example,
        // after setVm the flags are 0x8, and both 0x8 & 0x1a and 0x8 & 0x1c are non-zero, so both
        // labels are read.
        if ((dirtyFlags & 0x1eL) != 0) {
            if((dirtyFlags & 0x1aL) != 0) {

                    // The field actually read is vm.amountLabel. With a null vm it stays null.
                    if (vm != null) {
                        // read vm.totalAmount
                        vmTotalAmount = vm.amountLabel;
                    }
                    // Registering slot 1 again on each pass moves the observer to whatever
                    // LiveData the current vm holds, and drops it when that LiveData is null.
                    updateLiveDataRegistration(1, vmTotalAmount);

                    // getValue is null until the LiveData is first set, and that null is then
                    // written as the text.
                    if (vmTotalAmount != null) {
                        // read vm.totalAmount.getValue()
                        vmTotalAmountGetValue = vmTotalAmount.getValue();
                    }
            }
            if((dirtyFlags & 0x1cL) != 0) {

                    // The field read here is vm.totalLabel, and it feeds tvCount.
                    if (vm != null) {
                        // read vm.totalCount
                        vmTotalCount = vm.totalLabel;
                    }
                    // Slot 2 registration follows the same rules as slot 1.
                    updateLiveDataRegistration(2, vmTotalCount);

                    if (vmTotalCount != null) {
                        // read vm.totalCount.getValue()
                        vmTotalCountGetValue = vmTotalCount.getValue();
                    }
            }
        }
        // Text is written only under the same mask that read it, so a label whose bits are clear
        // keeps its current text instead of receiving the null default.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, vmTotalAmountGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, vmTotalCountGetValue);
        }
        // Runs after the text updates, so the app bar's pending bindings finish in the same pass.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): vm.totalAmount
        flag 2 (0x4L): vm.totalCount
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
