/*
 * Binds the item-category screen's views to its adapter and view model, tracking pending work in a
 * bit set of dirty flags. Setters and LiveData callbacks set bits under the object lock and
 * request a rebind. executeBindings takes and clears the bits, then updates only the views whose
 * inputs changed: the list's adapter, one radio button's text from vm.title, and two buttons'
 * visibility from vm.loading. The included app bar binding is invalidated, checked and executed
 * along with this one, and it receives the same lifecycle owner.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public class ActivityListItemCategoryBindingImpl extends ActivityListItemCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots hold the views found during mapping. Slot 5 receives the app bar layout
        // included under the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {5},
            new int[] {R.layout.layout_app_bar_secondary});
        // rbItemList carries only an id and no binding tag, so mapping finds it by id and stores
        // it in slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rbItemList, 6);
    }
    /**
     * The root CoordinatorLayout, kept here only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityListItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityListItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for the include, 1 for the loading LiveData, 2 for the title
        // LiveData. In the view slots, 1 is rbItemCategoryList, 2 the list, 3 the new-item button
        // and 4 the save button.
        super(bindingComponent, root, 3
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[5]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the include so that its changes reach onFieldChange as slot 0.
        setContainedBinding(this.appBarSecondary);
        // The binding tags were only needed to locate these views during mapping, so each is reset
        // to null.
        this.btnSavePosition.setTag(null);
        this.fabNewItemCategory.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbItemCategoryList.setTag(null);
        this.rvItemCategoryList.setTag(null);
        // Links the root view to this binding so it can later be found through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value is replaced by the
        // single full-refresh bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits above the five mapped flags and is part of every mask in
                // executeBindings, so it forces every view update on the next pass.
                mDirtyFlags = 0x20L;
        }
        // Resets the include as well, so both layouts refresh together.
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
        // Pending work in the include counts too, because executeBindings runs it as its final
        // step.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 routes to the adapter setter and id 76 to the view model setter. Any other id
        // changes nothing and returns false.
        if (19 == variableId) {
            setAdapterItemCategory((in.co.cynotix.ui.adapter.ItemCategoryAdapter) variable);
        }
        else if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.ListItemCategoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterItemCategory(@Nullable in.co.cynotix.ui.adapter.ItemCategoryAdapter AdapterItemCategory) {
        // The field is written before the flag, so a pass triggered by the flag reads the new
        // value. notifyPropertyChanged informs property listeners, and requestRebind schedules the
        // pass.
        this.mAdapterItemCategory = AdapterItemCategory;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.ListItemCategoryVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in both the 0x32 and 0x34 masks. Both LiveData reads therefore rerun,
            // and observer slots 1 and 2 switch to the new view model's LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData observed by the included layout follows the same lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the indexes passed to updateLiveDataRegistration below. Returning
        // true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
            case 1 :
                return onChangeVmIsPositionMoved((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCategoriesHeader((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Only field id 0 sets the include flag; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPositionMoved(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPositionMoved, int fieldId) {
        // A change in the loading LiveData sets 0x2, which reruns only the visibility block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCategoriesHeader(androidx.lifecycle.MutableLiveData<java.lang.String> VmCategoriesHeader, int fieldId) {
        // A change in the title LiveData sets 0x4, which reruns only the text block.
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
        // The flags are copied and cleared inside the lock. A change that arrives while views are
        // updating sets fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter running mid-pass cannot mix old
        // and new values.
        in.co.cynotix.ui.adapter.ItemCategoryAdapter adapterItemCategory = mAdapterItemCategory;
        in.co.cynotix.ui.viewModel.ListItemCategoryVM vm = mVm;
        java.lang.String vmCategoriesListHeaderTitle = null;
        java.lang.Boolean vmIsPositionMovedGetValue = null;
        boolean vmIsPositionMovedInt0m2LiveDataGetValue = false;
        int vmIsPositionMovedInt8Int0 = 0;
        androidx.lifecycle.LiveData<java.lang.String> vmCategoriesHeader = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsPositionMoved = null;
        java.lang.String vmCategoriesListHeaderTitleGetValue = null;
        int vmIsPositionMovedInt8Int08 = 0;

        // 0x36 combines the full-refresh, vm, loading and title bits. When none of them is set,
        // both LiveData blocks are skipped.
        if ((dirtyFlags & 0x36L) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.isPositionMoved
                        vmIsPositionMoved = vm.loading;
                    }
                    // Points observer slot 1 at the current LiveData. Its later changes come back
                    // through onChangeVmIsPositionMoved as flag 0x2.
                    updateLiveDataRegistration(1, vmIsPositionMoved);


                    if (vmIsPositionMoved != null) {
                        // read vm.isPositionMoved.getValue()
                        vmIsPositionMovedGetValue = vmIsPositionMoved.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPositionMoved.getValue())
                    vmIsPositionMovedInt0m2LiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPositionMovedGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(vmIsPositionMovedInt0m2LiveDataGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPositionMoved.getValue()) ? View.GONE : View.VISIBLE
                    vmIsPositionMovedInt8Int0 = ((vmIsPositionMovedInt0m2LiveDataGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPositionMoved.getValue()) ? View.VISIBLE : View.GONE
                    vmIsPositionMovedInt8Int08 = ((vmIsPositionMovedInt0m2LiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.categoriesHeader
                        vmCategoriesHeader = vm.title;
                    }
                    // Points observer slot 2 at the current title LiveData. Its changes return as
                    // flag 0x4.
                    updateLiveDataRegistration(2, vmCategoriesHeader);


                    if (vmCategoriesHeader != null) {
                        // read vm.categoriesHeader.getValue()
                        vmCategoriesListHeaderTitleGetValue = vmCategoriesHeader.getValue();
                    }
                    vmCategoriesListHeaderTitle = vmCategoriesListHeaderTitleGetValue;
            }
        }
        // These masks match the read blocks above, so a view is written only when its source value
        // was recomputed in this pass.
        if ((dirtyFlags & 0x32L) != 0) {

            this.btnSavePosition.setVisibility(vmIsPositionMovedInt8Int08);
            this.fabNewItemCategory.setVisibility(vmIsPositionMovedInt8Int0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null title is passed through to the radio button unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbItemCategoryList, vmCategoriesListHeaderTitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // 0x28 means a full refresh or an adapter change. A null adapter is handed to the
            // RecyclerView as is.
            this.rvItemCategoryList.setAdapter(adapterItemCategory);
        }
        // Runs last, so the included app bar is updated in the same pass, after this layout.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): vm.isPositionMoved
        flag 2 (0x4L): vm.categoriesHeader
        flag 3 (0x8L): adapterItemCategory
        flag 4 (0x10L): vm
    flag mapping end*/
}
