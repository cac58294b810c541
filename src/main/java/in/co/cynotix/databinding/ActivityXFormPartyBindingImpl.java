/*
 * Binds the party form layout. A static table maps each view id to a slot in a 51-entry array. The
 * constructor has mapBindings fill that array from the inflated tree and hands the typed slots to
 * the superclass, keeping the included app bar as a nested binding. A bitmask of dirty flags,
 * guarded by the object's lock, records whether a rebind is due: invalidateAll and changes
 * reported by the app bar set bits, and executeBindings clears them and forwards the work to the
 * app bar binding.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityXFormPartyBindingImpl extends ActivityXFormPartyBinding {

    /**
     * Describes the one included layout; the capacity 51 matches the size of the bindings array,
     * slots 0 to 50.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        // The include sits inside the view at slot 0, the root, and its binding is stored at slot
        // 1, which the constructor later casts to XLayoutAppBarSecondaryBinding.
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {1},
            new int[] {in.co.cynotix.R.layout.x_layout_app_bar_secondary});
        // Maps view ids to array slots 2 through 50. For example, R.id.etName goes to slot 6, so
        // the constructor's cast of bindings[6] to TextInputEditText depends on that view being
        // one in the layout. Changing a slot number here requires changing the matching index in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.co.cynotix.R.id.radioGroupPartyType, 2);
        sViewsWithIds.put(in.co.cynotix.R.id.rbPartyTypeCustomer, 3);
        sViewsWithIds.put(in.co.cynotix.R.id.rbPartyTypeSupplier, 4);
        sViewsWithIds.put(in.co.cynotix.R.id.tilName, 5);
        sViewsWithIds.put(in.co.cynotix.R.id.etName, 6);
        sViewsWithIds.put(in.co.cynotix.R.id.tilPhone, 7);
        sViewsWithIds.put(in.co.cynotix.R.id.etPhone, 8);
        sViewsWithIds.put(in.co.cynotix.R.id.tilBillingAddress, 9);
        sViewsWithIds.put(in.co.cynotix.R.id.etBillingAddress, 10);
        sViewsWithIds.put(in.co.cynotix.R.id.btnToggleGstAndAddress, 11);
        sViewsWithIds.put(in.co.cynotix.R.id.containerGstAndAddress, 12);
        sViewsWithIds.put(in.co.cynotix.R.id.tilGstNumber, 13);
        sViewsWithIds.put(in.co.cynotix.R.id.etGstNumber, 14);
        sViewsWithIds.put(in.co.cynotix.R.id.btnToggleAddress, 15);
        sViewsWithIds.put(in.co.cynotix.R.id.containerAddress, 16);
        sViewsWithIds.put(in.co.cynotix.R.id.tilBillingState, 17);
        sViewsWithIds.put(in.co.cynotix.R.id.etBillingState, 18);
        sViewsWithIds.put(in.co.cynotix.R.id.tilBillingPincode, 19);
        sViewsWithIds.put(in.co.cynotix.R.id.etBillingPincode, 20);
        sViewsWithIds.put(in.co.cynotix.R.id.cbDeliveryAddress, 21);
        sViewsWithIds.put(in.co.cynotix.R.id.containerDeliveryAddress, 22);
        sViewsWithIds.put(in.co.cynotix.R.id.cbDeliveryAddressAsBilling, 23);
        sViewsWithIds.put(in.co.cynotix.R.id.containerDeliveryAddressAsBilling, 24);
        sViewsWithIds.put(in.co.cynotix.R.id.tilDeliveryAddress, 25);
        sViewsWithIds.put(in.co.cynotix.R.id.etDeliveryAddress, 26);
        sViewsWithIds.put(in.co.cynotix.R.id.tilDeliveryState, 27);
        sViewsWithIds.put(in.co.cynotix.R.id.etDeliveryState, 28);
        sViewsWithIds.put(in.co.cynotix.R.id.tilDeliveryPincode, 29);
        sViewsWithIds.put(in.co.cynotix.R.id.etDeliveryPincode, 30);
        sViewsWithIds.put(in.co.cynotix.R.id.btnToggleBalanceDetails, 31);
        sViewsWithIds.put(in.co.cynotix.R.id.containerBalanceDetails, 32);
        sViewsWithIds.put(in.co.cynotix.R.id.tilOpeningBalance, 33);
        sViewsWithIds.put(in.co.cynotix.R.id.etOpeningBalance, 34);
        sViewsWithIds.put(in.co.cynotix.R.id.tilOpeningBalanceType, 35);
        sViewsWithIds.put(in.co.cynotix.R.id.etOpeningBalanceType, 36);
        sViewsWithIds.put(in.co.cynotix.R.id.tilBillingTerm, 37);
        sViewsWithIds.put(in.co.cynotix.R.id.etBillingTerm, 38);
        sViewsWithIds.put(in.co.cynotix.R.id.rbWhatsAppAlertYes, 39);
        sViewsWithIds.put(in.co.cynotix.R.id.rbWhatsAppAlertNo, 40);
        sViewsWithIds.put(in.co.cynotix.R.id.containerBillingType, 41);
        sViewsWithIds.put(in.co.cynotix.R.id.tilBillingType, 42);
        sViewsWithIds.put(in.co.cynotix.R.id.etBillingType, 43);
        sViewsWithIds.put(in.co.cynotix.R.id.containerDomainQR, 44);
        sViewsWithIds.put(in.co.cynotix.R.id.containerDomainRoot, 45);
        sViewsWithIds.put(in.co.cynotix.R.id.ivDomainQR, 46);
        sViewsWithIds.put(in.co.cynotix.R.id.tvDomainQR, 47);
        sViewsWithIds.put(in.co.cynotix.R.id.tvDomain, 48);
        sViewsWithIds.put(in.co.cynotix.R.id.btnShareDomainQR, 49);
        sViewsWithIds.put(in.co.cynotix.R.id.fabSave, 50);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Walks the inflated root with the include and id tables and passes the filled array to the
     * private constructor; 51 must equal the number of slots used.
     */
    public ActivityXFormPartyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityXFormPartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included app bar, which arrives in
        // onFieldChange as localFieldId 0. The argument order follows the superclass constructor's
        // parameters, not the slot order, so bindings[49] comes second.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[49]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[21]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[43]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.RadioButton) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            );
        // Registers the app bar as a child binding of this one, so changes it reports reach
        // onFieldChange.
        setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // By this point the field initializer has set every flag bit; invalidateAll replaces that
        // mask with just the invalidate-all bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x2 alone keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the app bar too, so a full refresh of this layout also refreshes the
        // included one.
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the child binding is only asked when this mask is
            // zero.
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
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the app bar so both bindings observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the app bar, is handled; any other id returns false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Only fieldId 0 from the child marks this binding dirty. For example, after invalidateAll
        // left 0x2, such a change makes the mask 0x3, and returning true tells the caller a rebind
        // is needed.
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
        // Flags are cleared under the lock before the child runs, so a change reported during the
        // child's bind sets a fresh bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Has the included binding execute its own pending work; this method does nothing else.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
