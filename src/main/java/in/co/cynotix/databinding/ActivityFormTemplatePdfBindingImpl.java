/*
 * Connects the form-template PDF screen's layout to its views, with no variables of its own. A
 * static table gives each view a slot in the bindings array, the constructor passes those slots to
 * the parent, and the remaining work is forwarded to the included app bar binding: invalidation,
 * lifecycle and execution. mDirtyFlags is read and written under synchronized(this). invalidateAll
 * sets it, an app bar change ORs in 0x1, and executeBindings clears it.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.co.cynotix.R;

public class ActivityFormTemplatePdfBindingImpl extends ActivityFormTemplatePdfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots must match the 10 given to mapBindings: index 0 is the root, index 1 the
        // included app bar, and indexes 2 to 9 the ids mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits under root index 0 and lands in slot 1, which the constructor casts to
        // XLayoutAppBarSecondaryBinding, so the layout name, slot and cast must stay in step.
        sIncludes.setIncludes(0, new String[]{"x_layout_app_bar_secondary"}, new int[]{1}, new int[]{R.layout.x_layout_app_bar_secondary});

        // Each put pairs a view id with a slot the constructor casts. For example,
        // radioGroupPartyType at 2 is read back as a RadioGroup from bindings[2].
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.radioGroupPartyType, 2);

        sViewsWithIds.put(R.id.rbTallyHSN, 3);

        sViewsWithIds.put(R.id.rbModern, 4);

        sViewsWithIds.put(R.id.containerChooseColor, 5);

        sViewsWithIds.put(R.id.containerChosenColor, 6);

        sViewsWithIds.put(R.id.containerTemplate, 7);

        sViewsWithIds.put(R.id.tvTemplateType, 8);

        sViewsWithIds.put(R.id.fabSave, 9);

    }

    @NonNull
    private final CoordinatorLayout containerRoot;
    /**
     * All bits start set, and the constructor's invalidateAll then replaces them with 2L.
     */
    private long mDirtyFlags = -1L;

    public ActivityFormTemplatePdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityFormTemplatePdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the app bar binding, which onFieldChange sees as local id 0.
        super(bindingComponent, root, 1
                , (XLayoutAppBarSecondaryBinding) bindings[1]
                , (MaterialCardView) bindings[5]
                , (RelativeLayout) bindings[6]
                , (MaterialCardView) bindings[7]
                , (ExtendedFloatingActionButton) bindings[9]
                , (RadioGroup) bindings[2]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[3]
                , (TextView) bindings[8]
        );
        // Marks the app bar binding as contained in this one, so its rebinding is driven from this
        // binding's executeBindings.
        this.setContainedBinding(appBarSecondary);
        this.containerRoot = (CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.containerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; the app bar is invalidated on its own right
            // after.
            mDirtyFlags = 2L;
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
        // Pending work in the included binding also makes this binding pending.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, because this layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppBarSecondary((XLayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppBarSecondary(XLayoutAppBarSecondaryBinding appBarSecondary, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty; other ids return false and leave the flags
            // as they are.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no own views to update, so clearing the flags and running the app bar's
            // bindings is the whole pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(appBarSecondary);
    }
}
