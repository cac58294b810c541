/*
 * Concrete binding for the auth guard screen: it locates the layout's views by id into a 19-slot
 * array, hands them to the base class, and keeps one optional view model. The vm variable arrives
 * through setVariable or setVm, but executeBindings reads nothing from it, so a rebind only clears
 * the dirty flag. That flag word is the shared state and is touched only under the instance lock.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;
import in.co.cynotix.ui.viewModel.AuthGuardVM;

public class ActivityAuthGuardBindingImpl extends ActivityAuthGuardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 18 with slot 0 reserved for the CoordinatorLayout root, matching the 19
        // given to mapBindings.
        sViewsWithIds.put(R.id.containerProGuard, 1);
        sViewsWithIds.put(R.id.containerSkip, 2);
        sViewsWithIds.put(R.id.tvTimer, 3);
        sViewsWithIds.put(R.id.btnSkip, 4);
        sViewsWithIds.put(R.id.tvHeader, 5);
        sViewsWithIds.put(R.id.tvSubHeader, 6);
        sViewsWithIds.put(R.id.tvProStatus, 7);
        sViewsWithIds.put(R.id.containerAccessGuard, 8);
        sViewsWithIds.put(R.id.containerPinGuard, 9);
        sViewsWithIds.put(R.id.tvEzo, 10);
        sViewsWithIds.put(R.id.containerPinView, 11);
        sViewsWithIds.put(R.id.etPin, 12);
        sViewsWithIds.put(R.id.rbDigit1, 13);
        sViewsWithIds.put(R.id.rbDigit2, 14);
        sViewsWithIds.put(R.id.rbDigit3, 15);
        sViewsWithIds.put(R.id.rbDigit4, 16);
        sViewsWithIds.put(R.id.containerClickBlock, 17);
        sViewsWithIds.put(R.id.btnForgetPin, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityAuthGuardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAuthGuardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so btnForgetPin comes first
        // although it sits in slot 18.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root CoordinatorLayout, held here because the base class has no field for
        // it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 rather than 0x1; the shown code only checks whether any bit is set,
                // never which one.
                mDirtyFlags = 0x2L;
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
        // 76 is the generated binding id of the vm variable
        if (76 == variableId) {
            setVm((AuthGuardVM) variable);
        }
        else {
            // Any other id returns false, so a caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AuthGuardVM Vm) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, and no view
        // reads vm.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to apply.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions bound, clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
