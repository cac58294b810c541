/*
 * Connects the ingredient-category form layout's views to a single binding object. The constructor
 * maps the inflated hierarchy into a five-slot array, casts the slots into the base class's view
 * fields, and attaches the included app bar binding as a child. A long of dirty bits records
 * pending work; invalidateAll, app bar field changes and executeBindings set and clear it under
 * this object's lock. The view model can be stored through setVm or setVariable, but
 * executeBindings only clears the bits and runs the app bar's own bindings.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import in.co.cynotix.BR;
import in.co.cynotix.R;
import in.co.cynotix.ui.viewModel.FormIngredientCategoryVM;

public class ActivityFormIngredientCategoryBindingImpl extends ActivityFormIngredientCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 is the included app bar and 2 to 4 are the views
        // with ids registered below. setIncludes says the layout bound into slot 1 sits inside the
        // view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_secondary});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerItemCategoryForm, 2);
        sViewsWithIds.put(R.id.etCategoryName, 3);
        sViewsWithIds.put(R.id.fabSave, 4);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x4, and bit 0x1 marks
     * an app bar change. For example, invalidateAll followed by an app bar change gives 0x5, and
     * executeBindings then resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityFormIngredientCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFormIngredientCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and slot 0 is the app bar binding, which
        // matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (LayoutAppBarSecondaryBinding) bindings[1]
            , (NestedScrollView) bindings[2]
            , (TextInputEditText) bindings[3]
            , (ExtendedFloatingActionButton) bindings[4]
            );
        // Makes the app bar binding hand its rebind requests to this object, so both are bound in
        // one pass.
        this.setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind straight away, so the app bar is bound without waiting for a
        // variable to be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 76 is accepted; any other id returns false and leaves the binding
            // unchanged.
            if (76 == variableId) {
                setVm((FormIngredientCategoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FormIngredientCategoryVM Vm) {
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((LayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; any other field id returns false, so
        // the change is not reported as handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child is bound, so a change arriving during
            // executeBindingsOn sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarSecondary);
    }
}
