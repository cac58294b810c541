/*
 * Keeps the party category name field in sync with the view model by watching its categoryName
 * LiveData and pushing the current value into the edit text. Setters, LiveData callbacks and
 * invalidateAll each set bits in one shared dirty-flag word, then request a rebind;
 * executeBindings later takes those bits, decides what to reread and writes the views. The
 * included app bar binding is invalidated, observed and rebound alongside this one. All changes to
 * the flag word happen inside synchronized blocks on this binding, so a change that arrives during
 * a bind pass is kept for the next pass.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFormPartyCategoryBindingImpl extends ActivityFormPartyCategoryBinding  {

    /**
     * Slot 0 (the root) includes the app bar layout, whose binding is placed in slot 2 of the
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {2},
            new int[] {in.co.cynotix.R.layout.layout_app_bar_secondary});
        // Views found by id go to slots 3, 4 and 5. Slot 1, the name edit text, is not listed
        // here; mapBindings finds it through its tag, which is why the constructor clears that
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.co.cynotix.R.id.containerItemCategoryForm, 3);
        sViewsWithIds.put(in.co.cynotix.R.id.tilPartyCategoryName, 4);
        sViewsWithIds.put(in.co.cynotix.R.id.fabSave, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityFormPartyCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 6 slots, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFormPartyCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slot 0 for the categoryName LiveData and slot 1 for the
        // included app bar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Marks this binding as the container of the included one, so the included binding is
        // driven by this one and is not bound separately.
        setContainedBinding(this.appBarSecondary);
        this.etPartyCategoryName.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so a later bind call on the same view returns this
        // object.
        setRootTag(root);
        // Forces the first full bind. The field initializer has already run, and the call replaces
        // its all-ones value with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because bit 0x8 alone already lies inside the 0xd
                // mask that executeBindings checks, so every expression is reread.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh reaches the app bar views.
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
        // Only id 76 is accepted. Any other id returns false so the caller learns the variable is
        // not part of this layout; a value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.FormPartyCategoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.FormPartyCategoryVM Vm) {
        // The field is set before the flag, so a bind pass started by the flag always reads the
        // new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The same id 76 that setVariable accepts is reported to property-change listeners.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the observable slot number given in the constructor; an unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        // Field id 0 means the observed object as a whole changed, here a new LiveData value. Bit
        // 0x1 is set and true is returned so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Sets bit 0x2, which is outside the 0xd mask, so the text is not rewritten; only the
        // included binding's own pass reacts.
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
        // The flags are copied and cleared in one locked step, so a flag set while views are being
        // written survives until the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> VmName = null;
        java.lang.String vmNameGetValue = null;
        in.co.cynotix.ui.viewModel.FormPartyCategoryVM vm = mVm;

        // 0xd is 0x1 | 0x4 | 0x8. For example, after setVm the flags are 0x4, and 0x4 & 0xd is not
        // 0, so the value is reread; if only 0x2 is set, 0x2 & 0xd is 0 and this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.categoryName
                    VmName = vm.categoryName;
                }
                // Points slot 0 at the current LiveData, or drops the observer when the view model
                // or its categoryName is null, so a replaced view model no longer drives the text.
                updateLiveDataRegistration(0, VmName);


                // With no LiveData the value stays null, and null is what gets written to the edit
                // text.
                if (VmName != null) {
                    // read vm.categoryName.getValue()
                    vmNameGetValue = VmName.getValue();
                }
        }
        // Uses the same mask as the read above, so the text is written only in the same passes
        // that reread the value.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPartyCategoryName, vmNameGetValue);
        }
        // Runs on every pass, whatever the flags, so pending work in the app bar binding is always
        // carried out.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.categoryName
        flag 1 (0x2L): appBarSecondary
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
