/*
 * Implements the party category binding with the same dirty-bit scheme. Setters and LiveData
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits, reads vm.loading and vm.title, and updates only the affected views: vm.loading chooses
 * which of btnSavePosition and fabNewPartyCategory is visible, vm.title sets the text of
 * rbPartyCategoryList, and the adapter fills rvPartyCategoryList. The root CoordinatorLayout is
 * kept in a field of its own, and the included app bar binding is contained, gets the same
 * lifecycle owner and is rebound after this one.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public class ActivityListPartyCategoryBindingImpl extends ActivityListPartyCategoryBinding {

    /**
     * Seven slots: slot 0, the root, includes the app bar layout, whose binding is placed in slot
     * 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * rbPartyList is found by id alone and placed in slot 6, because no expression writes to it
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_app_bar_secondary"}, new int[]{5}, new int[]{in.co.cynotix.R.layout.layout_app_bar_secondary});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rbPartyList, 6);
    }

    /**
     * Holds the root from slot 0, since the base class has no field for it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityListPartyCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into seven slots, which the private constructor then distributes by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityListPartyCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives slot 0 the app bar binding, slot 1 the vm.loading
        // LiveData and slot 2 the vm.title LiveData, as onFieldChange expects.
        super(bindingComponent, root, 3
                , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[5]
                , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[4]
                , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[3]
                , (android.widget.RadioButton) bindings[1]
                , (android.widget.RadioButton) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // Links the included binding to local field 0, so its changes set bit 0x1.
        setContainedBinding(this.appBarSecondary);
        // Clears the mapping tags on each view this class writes to, including the root just
        // below.
        this.btnSavePosition.setTag(null);
        this.fabNewPartyCategory.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbPartyCategoryList.setTag(null);
        this.rvPartyCategoryList.setTag(null);
        setRootTag(root);
        // Schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask used later (0x2e, 0x2a, 0x2c and 0x30), so this
            // assignment refreshes visibility, text and adapter together.
            mDirtyFlags = 0x20L;
        }
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts as pending here.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 76 selects setVm and id 1 selects setAdapter; any other id stores nothing and returns
        // false.
        if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.ListPartyCategoryVM) variable);
        } else if (1 == variableId) {
            setAdapter((in.co.cynotix.ui.adapter.PartyCategoryAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable in.co.cynotix.ui.adapter.PartyCategoryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 0x10 appears only in mask 0x30, so only the RecyclerView adapter is set again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.ListPartyCategoryVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x8 is in both 0x2a and 0x2c, so a new vm reads and observes both of its
            // LiveData again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout observes its LiveData under the same
        // lifecycle.
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones fixed by the constructor's local field count of 3.
        switch (localFieldId) {
            case 0:
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
            case 1:
                return onChangeVmIsPositionMoved((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeVmCategoriesHeader((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Only fieldId 0 counts; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPositionMoved(androidx.lifecycle.MutableLiveData<Boolean> VmIsPositionMoved, int fieldId) {
        // Sets bit 0x2, which mask 0x2a turns into a visibility update.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCategoriesHeader(androidx.lifecycle.MutableLiveData<String> VmCategoriesHeader, int fieldId) {
        // Sets bit 0x4, which mask 0x2c turns into a text update.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change made during the pass schedules
        // another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.co.cynotix.ui.viewModel.ListPartyCategoryVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsPositionMoved = null;
        int vmIsPositionMovedViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> vmCategoriesHeader = null;
        int vmIsPositionMovedViewGONEViewVISIBLE = 0;
        boolean vmIsPositionMovedGetValueViewVISIBLEViewGONE = false;
        java.lang.String vmCategoriesHeaderGetValue = null;
        in.co.cynotix.ui.adapter.PartyCategoryAdapter adapter = mAdapter;

        // The outer mask is 0x2a | 0x2c. An adapter-only change (0x10) skips both LiveData reads.
        if ((dirtyFlags & 0x2eL) != 0) {

            if ((dirtyFlags & 0x2aL) != 0) {

                if (vm != null) {
                    // read vm.isPositionMoved
                    vmIsPositionMoved = vm.loading;
                }
                // Moves the slot 1 observer to the current vm's loading LiveData; a null vm passes
                // null, which removes the old observer.
                updateLiveDataRegistration(1, vmIsPositionMoved);


                // read vm.isPositionMoved.getValue()
                vmIsPositionMovedGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPositionMoved != null ? vmIsPositionMoved.getValue() : null);
            // safeUnbox has already turned a null LiveData or a null value into false. The branch
            // bits set here go only into the local copy of the flags.
            if((dirtyFlags & 0x2aL) != 0) {
                if(vmIsPositionMovedGetValueViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read vm.isPositionMoved.getValue() ? View.VISIBLE : View.GONE
                vmIsPositionMovedViewVISIBLEViewGONE = ((vmIsPositionMovedGetValueViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.isPositionMoved.getValue() ? View.GONE : View.VISIBLE
                vmIsPositionMovedViewGONEViewVISIBLE = ((vmIsPositionMovedGetValueViewVISIBLEViewGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Reads the title only when all bits are set, the vm changed or the title LiveData
            // fired.
            if ((dirtyFlags & 0x2cL) != 0) {

                if (vm != null) {
                    // read vm.categoriesHeader
                    vmCategoriesHeader = vm.title;
                }
                // Moves the slot 2 observer to the current title LiveData, or removes it when vm
                // is null.
                updateLiveDataRegistration(2, vmCategoriesHeader);


                if (vmCategoriesHeader != null) {
                    // read vm.categoriesHeader.getValue()
                    vmCategoriesHeaderGetValue = vmCategoriesHeader.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x2aL) != 0) {

            // For example, loading true makes btnSavePosition VISIBLE and the FAB GONE; false or
            // null gives the reverse, so exactly one of the two shows.
            this.btnSavePosition.setVisibility(vmIsPositionMovedViewVISIBLEViewGONE);
            this.fabNewPartyCategory.setVisibility(vmIsPositionMovedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The text is null when vm, the LiveData or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbPartyCategoryList, vmCategoriesHeaderGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null adapter removes the current one from the list.
            this.rvPartyCategoryList.setAdapter(adapter);
        }
        // Brings the included app bar up to date at the end of each pass.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): vm.isPositionMoved
        flag 2 (0x4L): vm.categoriesHeader
        flag 3 (0x8L): vm
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
        flags 6-9 (0x40L-0x200L): branches taken on vm.isPositionMoved.getValue()
    flag mapping end*/
}
