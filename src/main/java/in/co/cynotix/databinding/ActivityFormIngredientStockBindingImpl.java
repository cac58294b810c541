/*
 * Connects the ingredient stock form's views to the base class fields: mapBindings walks the
 * inflated hierarchy into fifteen slots, and the private constructor casts each slot into its
 * field. The included app bar binding becomes a child whose rebind requests go through this
 * object. A dirty-bit long, guarded by this object's lock, tracks pending work. invalidateAll and
 * app bar changes set bits, hasPendingBindings reads them together with the app bar's own state,
 * and executeBindings clears them and runs the app bar's bindings without setting any view values
 * of its own.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.BR;
import in.co.cynotix.R;

public class ActivityFormIngredientStockBindingImpl extends ActivityFormIngredientStockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots: 0 is the root, 1 is the included app bar and 2 to 14 are the
        // views with ids registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_secondary});
        sViewsWithIds = new SparseIntArray();
        // Each id's number is the slot its view lands in, and the constructor reads the same
        // numbers; etQuantity, for example, ends up in slot 10.
        sViewsWithIds.put(R.id.containerForm, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvCategory, 4);
        sViewsWithIds.put(R.id.tvCurrentStock, 5);
        sViewsWithIds.put(R.id.rbIncrease, 6);
        sViewsWithIds.put(R.id.rbDecrease, 7);
        sViewsWithIds.put(R.id.tvQuantityHeader, 8);
        sViewsWithIds.put(R.id.tilQuantity, 9);
        sViewsWithIds.put(R.id.etQuantity, 10);
        sViewsWithIds.put(R.id.tvItemNewStock, 11);
        sViewsWithIds.put(R.id.tilNote, 12);
        sViewsWithIds.put(R.id.etNote, 13);
        sViewsWithIds.put(R.id.fabSave, 14);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces that with 0x2, and an
     * app bar change ORs in 0x1, giving 0x3 until executeBindings writes 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityFormIngredientStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFormIngredientStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, so the indices jump around. etNote
        // comes from slot 13 and etQuantity from slot 10 because of the ids mapped above. A
        // mismatched index would throw ClassCastException or wire up the wrong view.
        super(bindingComponent, root, 1
            , (LayoutAppBarSecondaryBinding) bindings[1]
            , (NestedScrollView) bindings[2]
            , (TextInputEditText) bindings[13]
            , (TextInputEditText) bindings[10]
            , (ExtendedFloatingActionButton) bindings[14]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[6]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            );
        this.setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the root's plain tag that was read during mapping; setRootTag then records this
        // binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, since it is rebound only through executeBindingsOn in
        // this object's pass.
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
        // Pending work in the app bar counts as pending here, so callers see the state of the
        // whole form.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and does nothing with the value.
        boolean variableSet = true;
        return variableSet;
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
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false.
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
        // Passes the owner down so the app bar binding observes with the same lifecycle as this
        // one.
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child is bound, so a change during executeBindingsOn
            // leaves new bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarSecondary);
    }
}
