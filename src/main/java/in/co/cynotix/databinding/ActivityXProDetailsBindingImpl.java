/*
 * Concrete binding for the details form: it maps the inflated tree into the parent's view fields,
 * wires in the included app bar binding and has no expressions of its own. Dirty state travels
 * both ways. invalidateAll and executeBindings push down into appBarSecondary, while changes the
 * child reports set bit 0x1 here through onFieldChange. hasPendingBindings checks this binding's
 * bits first and then the child's, so pending work on either side keeps a rebind pending.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public class ActivityXProDetailsBindingImpl extends ActivityXProDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots; the root at slot 0 holds an include of x_layout_app_bar_secondary, and
        // that include's binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {1},
            new int[] {R.layout.x_layout_app_bar_secondary});
        // The fifteen id views fill slots 2 to 16, so the root, the include and these use every
        // slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tilName, 2);
        sViewsWithIds.put(R.id.etName, 3);
        sViewsWithIds.put(R.id.tilAddress, 4);
        sViewsWithIds.put(R.id.etAddress, 5);
        sViewsWithIds.put(R.id.tilCity, 6);
        sViewsWithIds.put(R.id.etCity, 7);
        sViewsWithIds.put(R.id.tilState, 8);
        sViewsWithIds.put(R.id.etState, 9);
        sViewsWithIds.put(R.id.tilPin, 10);
        sViewsWithIds.put(R.id.etPin, 11);
        sViewsWithIds.put(R.id.tilAlternatePhone, 12);
        sViewsWithIds.put(R.id.etAlternatePhone, 13);
        sViewsWithIds.put(R.id.tilPreferredDispatchDate, 14);
        sViewsWithIds.put(R.id.etPreferredDispatchDate, 15);
        sViewsWithIds.put(R.id.fabSubmit, 16);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    private long mDirtyFlags= -1L;

    public ActivityXProDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityXProDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves field 0 for the included binding. The casts pick each view by
    // slot; for example, bindings[3] becomes etName.
    super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[9]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // Registering the child makes its changes reach onFieldChange with localFieldId 0.
        this.setContainedBinding(this.appBarSecondary);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout)
            bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and invalidates the child too, so one call refreshes the whole
                // tree.
                mDirtyFlags = 0x2L;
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
        // Pending work in the child counts as pending here even when this binding's own flags are
        // zero.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
            return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; nothing is stored and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read because no view here depends on them; the pass
        // only runs the child's bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(appBarSecondary);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included binding on the same lifecycle owner as this one.
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }
}
