/*
 * Concrete binding for the same layout: it maps the inflated view tree into ten slots, hands the
 * matching views to the parent constructor, and tracks pending rebinds in mDirtyFlags. The only
 * observed field is the included secondary app-bar binding. invalidateAll, hasPendingBindings and
 * executeBindings each act on both this binding and that included one, and every method that
 * touches mDirtyFlags does so under the binding's lock.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

public class ActivityXFormTemplatePdfBindingImpl extends ActivityXFormTemplatePdfBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten slots: slot 0 is the root, slot 1 the included app bar, and slots 2 to 9 the views
        // found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The view in slot 0 contains the app-bar layout, and its binding is stored in slot 1.
        sIncludes.setIncludes(0,
                new String[]{"x_layout_app_bar_secondary"},
                new int[]{1},
                new int[]{R.layout.x_layout_app_bar_secondary});
        // Maps each view id to its slot; R.id.rbModern goes to slot 4, so bindings[4] becomes the
        // rbModern argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radioGroupPartyType, 2);
        sViewsWithIds.put(R.id.rbTallyHSN, 3);
        sViewsWithIds.put(R.id.rbModern, 4);
        sViewsWithIds.put(R.id.containerChooseColor, 5);
        sViewsWithIds.put(R.id.containerChosenColor, 6);
        sViewsWithIds.put(R.id.containerTemplate, 7);
        sViewsWithIds.put(R.id.tvTemplateType, 8);
        sViewsWithIds.put(R.id.fabSave, 9);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityXFormTemplatePdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityXFormTemplatePdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 covers the app bar at local field 0. Slots do not follow argument order:
        // rbModern takes bindings[4], and the radio button after it takes bindings[3].
        super(bindingComponent, root, 1
                , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[9]
                , (android.widget.RadioGroup) bindings[2]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.TextView) bindings[8]
        );
        setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's layout tag and then tags it with this binding, so the binding can
        // later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier flags with 2, which is flag 1 alone; the app bar is
            // invalidated through its own binding on the next line.
            mDirtyFlags = 2;
        }
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either this binding or the included app bar is dirty.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        switch (localFieldId) {
            case 0:
                // Local field 0 is the app bar, which matches the count of 1 given to the parent;
                // any other id returns false.
                return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the included binding runs, so a change made during that run
            // sets a new flag.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): null
    flag mapping end*/
}
