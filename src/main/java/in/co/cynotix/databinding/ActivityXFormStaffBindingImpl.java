/*
 * Places the staff form's views into a nine-slot array and keeps the included app bar binding in
 * step with this binding. The constructor fills the parent's fields, makes the app bar a child and
 * invalidates everything. After that, mDirtyFlags tracks pending work: invalidateAll and app bar
 * changes set bits, hasPendingBindings checks them and then the app bar, and executeBindings
 * resets them and runs the app bar's bindings.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

public class ActivityXFormStaffBindingImpl extends ActivityXFormStaffBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: the root in 0, the app bar binding in 1, and the seven views with
        // ids in 2 to 8. This count must match the 9 given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {1},
            new int[] { R.layout.x_layout_app_bar_secondary});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's slot here is the index the private constructor casts; for example, etRole is
        // slot 7 and is read as an AppCompatAutoCompleteTextView.
        sViewsWithIds.put(R.id.tilStaffName, 2);
        sViewsWithIds.put(R.id.etStaffName, 3);
        sViewsWithIds.put(R.id.tilPhoneNo, 4);
        sViewsWithIds.put(R.id.etPhoneNo, 5);
        sViewsWithIds.put(R.id.tilRole, 6);
        sViewsWithIds.put(R.id.etRole, 7);
        sViewsWithIds.put(R.id.fabSave, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityXFormStaffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityXFormStaffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order, and read slots 1, 5, 7,
        // 3, 8, 4, 6 and 2. The leading 1 counts the one watched field, the app bar.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        setContainedBinding(this.appBarSecondary);
        // Slot 0 is the root CoordinatorLayout; its plain tag is cleared, and setRootTag then
        // records this binding on it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, invalidates the app bar and requests the first rebind.
        invalidateAll();
    }

    /**
     * Guarded by the lock on this: 0x1 marks an app bar change, 0x2 a full rebind, and zero means
     * nothing is pending.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero flags answer true at once; otherwise the answer is the app bar's.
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
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the app bar, local field 0, is watched; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        switch (fieldId) {
            case 0: {
                // For field 0 the bit is ORed in, so a pending 0x2 stays and the flags become 0x3.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing first means a change reported during the app bar pass sets its bit again
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarSecondary);
    }
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The app bar gets the same owner, so its observers follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }
}
