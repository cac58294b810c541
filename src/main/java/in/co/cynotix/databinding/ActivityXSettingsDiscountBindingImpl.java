/*
 * Maps the views of an inflated discount layout into the fields of
 * ActivityXSettingsDiscountBinding. A single walk of the tree fills a 29-slot array, and the
 * private constructor casts each slot to its view type in the superclass's parameter order. No
 * variables are bound, so mDirtyFlags alone records whether a rebind is pending. Invalidation,
 * pending checks, the lifecycle owner and execution are passed on to the included secondary app
 * bar binding.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

public class ActivityXSettingsDiscountBindingImpl extends ActivityXSettingsDiscountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 slots: slot 0 is the root, slot 1 the included app bar, and slots 2 to 28 the views
        // mapped by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {1},
            new int[] {R.layout.x_layout_app_bar_secondary});
        // Slot numbers follow the views' order in the layout, not the constructor's parameter
        // order; for example, tvDiscountStatusI goes into slot 2 and is passed as the
        // second-to-last constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDiscountStatusI, 2);
        sViewsWithIds.put(R.id.swDiscountStatusI, 3);
        sViewsWithIds.put(R.id.containerDiscountI, 4);
        sViewsWithIds.put(R.id.tvDiscountOfferStatusI, 5);
        sViewsWithIds.put(R.id.rbRepeatCustomersI, 6);
        sViewsWithIds.put(R.id.rbAllCustomersI, 7);
        sViewsWithIds.put(R.id.etDiscountNameI, 8);
        sViewsWithIds.put(R.id.etDiscountPercentI, 9);
        sViewsWithIds.put(R.id.etDiscountMaximumAmountI, 10);
        sViewsWithIds.put(R.id.etDiscountMinimumAmountI, 11);
        sViewsWithIds.put(R.id.etDiscountExpiryDaysI, 12);
        sViewsWithIds.put(R.id.tvDiscountPrintStatus, 13);
        sViewsWithIds.put(R.id.swDiscountPrintStatus, 14);
        sViewsWithIds.put(R.id.tvDiscountHeader, 15);
        sViewsWithIds.put(R.id.tvDiscountFooter, 16);
        sViewsWithIds.put(R.id.tvDiscountStatusII, 17);
        sViewsWithIds.put(R.id.swDiscountStatusII, 18);
        sViewsWithIds.put(R.id.containerDiscountII, 19);
        sViewsWithIds.put(R.id.tvDiscountOfferStatusII, 20);
        sViewsWithIds.put(R.id.rbRepeatCustomersII, 21);
        sViewsWithIds.put(R.id.rbAllCustomersII, 22);
        sViewsWithIds.put(R.id.etDiscountNameII, 23);
        sViewsWithIds.put(R.id.etDiscountPercentII, 24);
        sViewsWithIds.put(R.id.etDiscountMaximumAmountII, 25);
        sViewsWithIds.put(R.id.etDiscountMinimumAmountII, 26);
        sViewsWithIds.put(R.id.etDiscountExpiryDaysII, 27);
        sViewsWithIds.put(R.id.fabSave, 28);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    // stateful
    private long mDirtyFlags = -1L;

    public ActivityXSettingsDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count passed here must cover every slot index used in sViewsWithIds and sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityXSettingsDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class the layout declares for that id, or construction
        // throws ClassCastException. For example, containerDiscountI, the second view parameter,
        // comes from slot 4, and etDiscountExpiryDaysI, the fourth, comes from slot 12.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[28]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.Switch) bindings[14]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            );
        // Registering the child routes its change notices to onFieldChange as local field 0.
        this.setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings read to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass also runs the app bar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 asks for a full rebind, and 0x1 is left for change notices from the app bar;
                // any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because executeBindings only forwards to it.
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
        // Pending work in the app bar makes this binding pending even when its own flags are zero.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, any id is accepted and nothing is kept.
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
        // Only the included app bar, local field 0, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // field id 0 means "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the app bar change, and returning true lets the base class
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags before forwarding means a change that arrives during the child's
            // pass is recorded again for the next pass.
            mDirtyFlags = 0;
        }
        // No views here have bound expressions, so executing only runs the app bar's pending
        // bindings.
        executeBindingsOn(appBarSecondary);
    }
}
