/*
 * Concrete binding for the item list screen. Three setters store a variable, raise its own dirty
 * bit, notify and request a rebind. executeBindings then re-reads the view model's title LiveData
 * and applies the text, the filter adapter and the item adapter, each only when its mask matches.
 * Local field 0 is the observed title LiveData and local field 1 is the included app bar. The bits
 * are 0x1 for the title value, 0x2 for the app bar, 0x4 for the item adapter, 0x8 for the view
 * model, 0x10 for the filter adapter and 0x20 for a full invalidation.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import in.co.cynotix.R;

public class ActivityListItemBindingImpl extends ActivityListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 rbItemList, 2 filterDropdown, 3 RecyclerView, 4 the included app
        // bar under the root, 5 rbItemCategoryList, 6 containerFilter, 7 the floating action
        // button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {4},
            new int[] {R.layout.layout_app_bar_secondary});
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views carry no binding expression, so they are found by id and given slots 5
        // to 7.
        sViewsWithIds.put(R.id.rbItemCategoryList, 5);
        sViewsWithIds.put(R.id.containerFilter, 6);
        sViewsWithIds.put(R.id.fabNewItem, 7);
    }

    public ActivityListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 observes the view model's title LiveData and slot 1
        // observes the included app bar.
        super(bindingComponent, root, 2
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.appBarSecondary);
        // Only the views found through binding tags have their tags cleared; the three found by id
        // are left alone.
        this.containerRoot.setTag(null);
        this.filterDropdown.setTag(null);
        this.rbItemList.setTag(null);
        this.rvItemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in all three masks (0x29, 0x30, 0x24), so a full invalidation
                // re-applies every view.
                mDirtyFlags = 0x20L;
        }
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then the included app bar's pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 18 = adapterItem, 76 = vm, 12 = adapterFilterItemList
        if (18 == variableId) {
            setAdapterItem((in.co.cynotix.ui.adapter.ItemAdapter) variable);
        }
        else if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.ListItemVM) variable);
        }
        else if (12 == variableId) {
            setAdapterFilterItemList((android.widget.ArrayAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.ListItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in the 0x29 mask, so a new view model moves the title observer and re-reads
            // the title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setAdapterItem(@Nullable in.co.cynotix.ui.adapter.ItemAdapter AdapterItem) {
        this.mAdapterItem = AdapterItem;
        synchronized(this) {
            // 0x4 is in the 0x24 mask, which drives the RecyclerView adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setAdapterFilterItemList(@Nullable android.widget.ArrayAdapter AdapterFilterItemList) {
        this.mAdapterFilterItemList = AdapterFilterItemList;
        synchronized(this) {
            // 0x10 is in the 0x30 mask, which drives the dropdown adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked; local field 0 is only ever registered with the view
                // model's title LiveData.
                return onChangeVmInventoryHeader((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInventoryHeader(androidx.lifecycle.MutableLiveData<java.lang.String> VmInventoryData, int fieldId) {
        // field id 0: the whole observed value changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 means the observed title value changed, which re-reads the text without
                    // replacing the view model.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks, so an app bar change only triggers
                    // executeBindingsOn for the included binding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and zeroed under the lock, so a setter called during this pass
            // raises bits for the next pass.
            mDirtyFlags = 0;
        }
        in.co.cynotix.ui.adapter.ItemAdapter adapterItem = mAdapterItem;
        in.co.cynotix.ui.viewModel.ListItemVM vm = mVm;
        java.lang.String vmInventoryDataGetValue = null;
        android.widget.ArrayAdapter adapterFilterItemList = mAdapterFilterItemList;

        // 0x29 = 0x20 | 0x8 | 0x1: a full invalidation, a new view model or a changed title value
        // all re-read the title.
        if ((dirtyFlags & 0x29L) != 0) {
                androidx.lifecycle.LiveData vmInventoryData = null;
                if (vm != null) {
                    // A null view model leaves vmInventoryData null, which clears the observation
                    // below and sets the text to null.
                    vmInventoryData = vm.titleLiveData;
                }
                // Moves the local field 0 observer from any previous LiveData to this one, or
                // drops it when null; LiveData is observed only once a lifecycle owner is set.
                updateLiveDataRegistration(0, vmInventoryData);

            if (vmInventoryData != null) {
                // getValue may return null before any value has been posted, and the radio button
                // text is then set to null.
                vmInventoryDataGetValue = (java.lang.String) vmInventoryData.getValue();
            }
        }
        // 0x30 = 0x20 | 0x10, so only a full invalidation or a new filter adapter touches the
        // dropdown.
        if ((dirtyFlags & 0x30L) != 0) {
            this.filterDropdown.setAdapter(adapterFilterItemList);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // For example, with flags 0x1 after a title update, 0x1 & 0x29 = 0x1, so the new text
            // is written while both adapter steps are skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbItemList, vmInventoryDataGetValue);
        }
        // 0x24 = 0x20 | 0x4, so only a full invalidation or a new item adapter replaces the
        // RecyclerView adapter.
        if ((dirtyFlags & 0x24L) != 0) {
            this.rvItemList.setAdapter(adapterItem);
        }
        // Runs the included app bar's own pending bindings last.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
