/*
 * Binds a layout whose root CoordinatorLayout holds an included secondary app bar and three
 * RelativeLayout containers, handing each view to the abstract binding's fields. No variables are
 * bound, so mDirtyFlags is the only state and only records whether a rebind is due. Invalidation,
 * pending checks, the lifecycle owner and execution are all passed on to the included app bar
 * binding so the two stay in step.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

public class ActivityXSettingsColorBindingImpl extends ActivityXSettingsColorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: slot 0 is the root, slot 1 the included app bar and slots 2 to 4 the
        // containers mapped by id below; the include is declared on slot 0, the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {1},
            new int[] {R.layout.x_layout_app_bar_secondary});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerSaleOnHoldColor, 2);
        sViewsWithIds.put(R.id.containerSaleKotPendingColor, 3);
        sViewsWithIds.put(R.id.containerSelectedItemColor, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    // stateful
    private long mDirtyFlags = -1L;

    public ActivityXSettingsColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a five-entry array from sIncludes and
        // sViewsWithIds; the private constructor then casts each entry by its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityXSettingsColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the included app bar, which
        // onFieldChange relies on.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Registers the included binding as a child so its change notices reach onFieldChange with
        // local field id 0.
        this.setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass also runs the app bar's
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-binding invalidate bit, while 0x1 is set only by
                // onChangeAppBarSecondary; either nonzero value makes hasPendingBindings return
                // true.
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
        // Work pending in the app bar counts as pending here even when this binding's own flags
        // are zero.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included app bar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // field id 0 means "all fields changed"
        if (fieldId == 0) {
            // Setting bit 0x1 and returning true tells the base class that a rebind is needed.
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
            // Flags are cleared before forwarding, so a change that arrives while the child binds
            // sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, this pass only runs the app bar's pending bindings.
        executeBindingsOn(appBarSecondary);
    }
}
