/*
 * Connects the item-unit form layout to code: a coordinator root, an included secondary app bar, a
 * text input layout with its edit text, and a save button. The static tables tell mapBindings
 * which slot of the bindings array each view goes into, and the private constructor casts those
 * slots into the parent's fields. Dirty flags record pending work: 0x1 is set when the included
 * app bar reports a full change, 0x4 is set by invalidateAll, and executeBindings clears them and
 * then runs the app bar's bindings.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.co.cynotix.R;

public class ActivityFormItemUnitBindingImpl extends ActivityFormItemUnitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 5 is the size of the bindings array: the root, the app bar, the input layout, the
        // edit text and the save button.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Inside the root view at index 0, the include named layout_app_bar_secondary fills slot 1
        // and is inflated from that layout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_secondary});
        // The views with ids take the fixed slots 2 to 4, which must match the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tilItemUnit, 2);
        sViewsWithIds.put(R.id.etItemUnit, 3);
        sViewsWithIds.put(R.id.fabSave, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityFormItemUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and fills a 5-entry array using the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFormItemUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched local fields: only the included app bar, which
        // onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // Registers the app bar binding so that its changes reach onFieldChange and it runs in
        // this binding's passes.
        setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then tags the root with this binding so
        // that a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, so a pending 0x1 is folded into the 0x4 full
                // refresh.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its bindings run again along with these.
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
        // 76 is the generated id of the "vm" variable
        if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.FormItemUnitVM) variable);
        }
        else {
            // Any other id returns false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.FormItemUnitVM Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so that the app bar's lifecycle-aware observers follow the same
        // owner.
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Only a whole-binding change (BR._all) sets 0x1; any other field id of the app bar
        // returns false and marks nothing.
        if (fieldId == in.co.cynotix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the app bar runs, so a change raised during that run
            // stays pending for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag values
    private long mDirtyFlags = 0xffffffffffffffffL;
}
