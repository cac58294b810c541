/*
 * Toggles the visibility of the network and timezone banners in an app bar from a HomeVM's
 * isInternetAvailable and isTimezoneMismatch LiveData. Setters and LiveData callbacks only OR bits
 * into mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and
 * clears those bits and recomputes only the banners whose bits are set. The bits are 0x1 for a
 * timezone LiveData change, 0x2 for an internet LiveData change, 0x4 for a new view model and 0x10
 * for full invalidation, so a new vm or invalidateAll refreshes both banners.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutAppBarBindingImpl extends LayoutAppBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, from toolBar at 3 through
     * btnHideDashboard at 12. Slots 0 to 2 are absent because appBar and the two banner containers
     * are reached by their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.co.cynotix.R.id.toolBar, 3);
        sViewsWithIds.put(in.co.cynotix.R.id.toolBarHamburger, 4);
        sViewsWithIds.put(in.co.cynotix.R.id.toolBarPro, 5);
        sViewsWithIds.put(in.co.cynotix.R.id.toolBarHeading, 6);
        sViewsWithIds.put(in.co.cynotix.R.id.toolBarEzoVersion, 7);
        sViewsWithIds.put(in.co.cynotix.R.id.toolBarRefresh, 8);
        sViewsWithIds.put(in.co.cynotix.R.id.toolBarHelp, 9);
        sViewsWithIds.put(in.co.cynotix.R.id.containerInfoBar, 10);
        sViewsWithIds.put(in.co.cynotix.R.id.tvRunStampSync, 11);
        sViewsWithIds.put(in.co.cynotix.R.id.btnHideDashboard, 12);
    }

    public LayoutAppBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-slot array, one slot per
        // referenced view. The private constructor then casts each slot into the matching
        // superclass field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutAppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the two observed-field slots that executeBindings uses for LiveData
        // registration: 0 for timezone mismatch and 1 for internet availability.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags used to find these views during mapping; setRootTag then ties the root
        // view to this binding.
        this.appBar.setTag(null);
        this.containerNetworkBar.setTag(null);
        this.containerTimezoneBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x10 alone is enough: both recompute masks
                // (0x15 and 0x16) include it, so any earlier partial bits are covered.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on variable id; 76 is also the id that setVm announces through
        // notifyPropertyChanged. Any other id returns false, so the caller knows this layout did
        // not take the value.
        if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.HomeVM) variable);
        }
        else if (65 == variableId) {
            setIsPro((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.HomeVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 makes the next pass read both LiveData fields from the new view model and
            // move the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setIsPro(@Nullable java.lang.Boolean IsPro) {
        this.mIsPro = IsPro;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration, so 0 routes
        // timezone updates and 1 routes internet updates. An unknown slot marks nothing and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsTimezoneMismatch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsInternetAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsTimezoneMismatch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsTimezoneMismatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsInternetAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsInternetAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copying and zeroing under the lock lets callbacks keep setting bits while views are
            // being updated. Those new bits stay in mDirtyFlags and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.co.cynotix.ui.viewModel.HomeVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsTimezoneMismatch = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsInternetAvailable = null;
        java.lang.Boolean vmIsTimezoneMismatchGetValue = null;
        java.lang.Boolean vmIsInternetAvailableGetValue = null;
        boolean vmIsTimezoneMismatchGetValueUnboxed = false;
        boolean vmIsInternetAvailableGetValueUnboxed = false;
        int vmIsTimezoneMismatchGetValueViewVISIBLEViewGONE = 0;
        int vmIsInternetAvailableGetValueViewGONEViewVISIBLE = 0;

        // 0x17 is the union of the two masks below, so a pass with none of 0x1, 0x2, 0x4 or 0x10
        // set skips all reads.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.isTimezoneMismatch
                    vmIsTimezoneMismatch = vm.isTimezoneMismatch;
                }
                // Re-registering on each recompute keeps slot 0 observing whatever LiveData the
                // current vm holds; with no vm, null is registered.
                updateLiveDataRegistration(0, vmIsTimezoneMismatch);

                if (vmIsTimezoneMismatch != null) {
                    // read vm.isTimezoneMismatch.getValue()
                    vmIsTimezoneMismatchGetValue = vmIsTimezoneMismatch.getValue();
                }

                // safeUnbox turns null into false, so a missing vm, a missing LiveData or an unset
                // value all hide the timezone bar.
                vmIsTimezoneMismatchGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsTimezoneMismatchGetValue);
                if ((dirtyFlags & 0x15L) != 0) {
                    if (vmIsTimezoneMismatchGetValueUnboxed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // the timezone bar is shown only while the timezones mismatch
                vmIsTimezoneMismatchGetValueViewVISIBLEViewGONE = ((vmIsTimezoneMismatchGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x16 covers bits 0x2, 0x4 and 0x10. For example, an internet-only update leaves
            // dirtyFlags at 0x2, so this block runs and the timezone block (0x15) is skipped.
            if ((dirtyFlags & 0x16L) != 0) {
                if (vm != null) {
                    // read vm.isInternetAvailable
                    vmIsInternetAvailable = vm.isInternetAvailable;
                }
                updateLiveDataRegistration(1, vmIsInternetAvailable);

                if (vmIsInternetAvailable != null) {
                    // read vm.isInternetAvailable.getValue()
                    vmIsInternetAvailableGetValue = vmIsInternetAvailable.getValue();
                }

                // A null value unboxes to false here as well, which shows the network bar.
                vmIsInternetAvailableGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsInternetAvailableGetValue);
                if ((dirtyFlags & 0x16L) != 0) {
                    if (vmIsInternetAvailableGetValueUnboxed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // the network bar is hidden while the internet is available
                vmIsInternetAvailableGetValueViewGONEViewVISIBLE = ((vmIsInternetAvailableGetValueUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Views are written only under the same masks that computed their values, so the zero
        // defaults above never reach setVisibility.
        if ((dirtyFlags & 0x16L) != 0) {
            this.containerNetworkBar.setVisibility(vmIsInternetAvailableGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.containerTimezoneBar.setVisibility(vmIsTimezoneMismatchGetValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
