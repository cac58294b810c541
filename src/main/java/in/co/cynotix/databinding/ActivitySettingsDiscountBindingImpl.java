/*
 * Concrete binding for activity_settings_discount: it finds each view once, hands them to the
 * superclass fields and tracks whether a rebind is pending. Two static tables drive the lookup.
 * sIncludes places the included app bar binding in slot 1 under the root at slot 0, and
 * sViewsWithIds maps each view id to a slot from 2 to 28. The public constructor calls mapBindings
 * to fill a 29-slot array, and the private one casts those slots into the superclass constructor.
 * Dirty state lives in mDirtyFlags: bit 0 is set when the app bar binding reports a whole change,
 * bit 1 by invalidateAll. executeBindings clears the flags and only forwards to the included
 * binding, because this layout binds no expressions of its own.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.BR;
import in.co.cynotix.R;

public class ActivitySettingsDiscountBindingImpl extends ActivitySettingsDiscountBinding {

    /**
     * Describes which layouts are included and under which view, so mapBindings can create their
     * bindings instead of treating them as plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the size of the bindings array: slot 0 for the root, slot 1 for the app bar, slots
        // 2 to 28 for the id table below. It must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Index 0 means the include sits directly under the root view, and its binding is stored
        // in slot 1, which the private constructor casts to LayoutAppBarSecondaryBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_secondary});
        // Slot numbers here must match the array indexes read in the private constructor. For
        // example, R.id.fabSave goes to 28, and bindings[28] is cast to the
        // ExtendedFloatingActionButton passed as fabSave.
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

    /**
     * Entry point used when creating this binding for a root view; it resolves all views in one
     * pass before delegating.
     */
    public ActivitySettingsDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order. For example,
     * containerDiscountI comes from slot 4 and etDiscountExpiryDaysI from slot 12. The 1 is the
     * local field count, covering only the app bar as local field id 0.
     */
    private ActivitySettingsDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[1]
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
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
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
        // Registers the included binding as local field 0, so its change notifications arrive in
        // onFieldChange.
        setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's layout tag and then tags the root with this binding, so a later lookup
        // on the root view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, replacing the all-ones starting value of mDirtyFlags
        // with 0x2.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, so any earlier bit 0 is dropped. Then it invalidates
     * the included binding and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are checked under the lock; the included binding is asked afterwards, outside it,
     * so either source of pending work returns true.
     */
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

    /**
     * Accepts every variableId and stores nothing, returning true in each case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the lifecycle owner to the included binding so both share the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the app bar, is observed; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0 and returns true. A change to a single field id
     * returns false and leaves the flags untouched.
     */
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all flags first, then runs the included binding's pending work. No views of this
     * layout are updated here.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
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
