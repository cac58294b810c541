/*
 * Concrete binding for the ingredient list screen. It maps four view slots, tracks changes to the
 * included app bar and applies the ingredient adapter to the RecyclerView. Setters raise bits in
 * mDirtyFlags and request a rebind; executeBindings consumes the bits under the lock and acts only
 * on the ones it masks for, then lets the included binding run. The bits are 0x1 for an app bar
 * change, 0x4 for the adapter and 0x8 for a full invalidation.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import in.co.cynotix.R;

public class ActivityListIngredientBindingImpl extends ActivityListIngredientBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: index 0 is the root, 1 is the RecyclerView, 2 is the included app bar under
        // the root, and 3 is the floating action button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {2},
            new int[] {R.layout.layout_app_bar_secondary});
        sViewsWithIds = new android.util.SparseIntArray();
        // The floating action button has no binding expression, so it is found by its id and
        // placed in slot 3.
        sViewsWithIds.put(R.id.fabNewIngredient, 3);
    }

    public ActivityListIngredientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityListIngredientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; a mismatched index would
        // fail the cast at runtime.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        setContainedBinding(this.appBarSecondary);
        // Only views that carried binding tags are cleared; the floating action button was found
        // by id and has none.
        this.containerRoot.setTag(null);
        this.rvIngredientList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits inside the 0xc mask, so a full invalidation re-applies the adapter.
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
        // Pending work in the included app bar also counts as pending for this binding.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 76 = vm, 17 = adapterIngredient
        if (76 == variableId) {
            // Id 76 is the view model and id 17 is the ingredient adapter; any other id returns
            // false.
            setVm((in.co.cynotix.ui.viewModel.ListIngredientVM) variable);
        }
        else if (17 == variableId) {
            setAdapterIngredient((in.co.cynotix.ui.adapter.IngredientAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.ListIngredientVM Vm) {
        // Only stores the view model: it raises no bit, sends no notification and requests no
        // rebind, and executeBindings does not read it.
        this.mVm = Vm;
    }

    @Override
    public void setAdapterIngredient(@Nullable in.co.cynotix.ui.adapter.IngredientAdapter AdapterIngredient) {
        this.mAdapterIngredient = AdapterIngredient;
        synchronized(this) {
            // 0x4 is the adapter bit, one of the two bits in the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding under the adapter's variable id, 17.
        notifyPropertyChanged(17);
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
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0xc mask, so an app bar change runs only the included
                    // binding.
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        in.co.cynotix.ui.adapter.IngredientAdapter adapterIngredient = mAdapterIngredient;
        // 0xc = 0x8 | 0x4. After setAdapterIngredient the flags are 0x4, so 0x4 & 0xc is nonzero
        // and the adapter is set; with flags 0x1 only, the result is 0 and this step is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rvIngredientList.setAdapter(adapterIngredient);
        }
        // Runs the included app bar's own pending bindings after this binding's views are updated.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
