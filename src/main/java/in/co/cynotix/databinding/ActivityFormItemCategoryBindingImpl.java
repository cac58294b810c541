/*
 * Connects one FormItemCategoryVM to the category form. A set of dirty bits records what changed,
 * and executeBindings copies the current string of vm.nameData into etItemCategoryName. The
 * constructor maps the layout's tagged and id'd views into a bindings array, passes them to
 * ActivityFormItemCategoryBinding, then calls invalidateAll so a first pass runs. setVm, LiveData
 * callbacks arriving through onFieldChange, and invalidateAll each set a bit and request a rebind.
 * The included app bar binding is invalidated, given the lifecycle owner and executed alongside
 * this one.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public class ActivityFormItemCategoryBindingImpl extends ActivityFormItemCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root CoordinatorLayout, 1 is etItemCategoryName, 2 is the
        // included app bar, and 3 to 5 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0 holds one include, layout_app_bar_secondary, placed in slot 2, so bindings[2]
        // arrives as a LayoutAppBarSecondaryBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {2},
            new int[] {R.layout.layout_app_bar_secondary});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerItemCategoryForm, 3);
        sViewsWithIds.put(R.id.tilItemCategoryName, 4);
        sViewsWithIds.put(R.id.fabSave, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityFormItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFormItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are 0 for vm.nameData and 1 for appBarSecondary, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        setContainedBinding(this.appBarSecondary);
        this.etItemCategoryName.setTag(null);
        // Clears the binding tags that mapBindings used to find these views; setRootTag then tags
        // the root with this binding.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means the name LiveData changed, 0x2 the app bar changed, 0x4 the vm
                // was replaced, and 0x8 a full refresh. 0x8 falls inside the 0xd mask in
                // executeBindings, so a full refresh re-reads the name.
                mDirtyFlags = 0x8L;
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
        // Pending work in the include also counts, so a caller checking this binding sees the app
        // bar's changes too.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 76 is accepted, the same id setVm notifies. Any other id returns false, which
        // tells the caller the variable is not part of this layout.
        if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.FormItemCategoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.FormItemCategoryVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        // requestRebind schedules executeBindings rather than running it, so several changes in a
        // row collapse into one pass.
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to the include so that its LiveData bindings observe under the same owner as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        // Only fieldId 0 marks the name dirty. Any other id is ignored and reported as not
        // handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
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
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNameGet = null;
        in.co.cynotix.ui.viewModel.FormItemCategoryVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmName = null;

        // 0xd is 0x1|0x4|0x8: name changed, vm replaced, or full refresh. An app bar change alone
        // (0x2) skips the text update. For example, setVm sets 0x4, and 0x4 & 0xd = 0x4, so the
        // name is read again.
        if ((dirtyFlags & 0xdL) != 0) {


                if (vm != null) {
                    // read vm.name
                    vmName = vm.nameData;
                }
                // Called even when vmName is null. This drops the observer on any earlier
                // LiveData, so a replaced or cleared vm stops updating the field.
                updateLiveDataRegistration(0, vmName);


                if (vmName != null) {
                    // read vm.name.getValue()
                    vmNameGet = vmName.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no vm, or no value in the LiveData, vmNameGet stays null and null is what
            // reaches setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etItemCategoryName, vmNameGet);
        }
        // Runs the include's pending bindings after this layout's own.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
