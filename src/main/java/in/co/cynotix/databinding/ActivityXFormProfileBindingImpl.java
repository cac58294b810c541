/*
 * Places the views of an inflated profile form into a 57-slot array and keeps one included app bar
 * binding in step with this binding. The static tables tell mapBindings where each view goes. The
 * constructor hands those slots to the parent, makes the app bar a child and marks everything
 * dirty. From then on mDirtyFlags records pending work: invalidateAll and app bar changes set
 * bits, hasPendingBindings reads them along with the app bar's state, and executeBindings clears
 * them and rebinds the app bar. No variables are bound here, so each pass only forwards to the app
 * bar.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

public class ActivityXFormProfileBindingImpl extends ActivityXFormProfileBinding  {

    /**
     * Records which layouts are included and which slot of the bindings array receives their
     * binding; it is filled once in the static block and shared by every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the bindings array, so mapBindings can place
     * each view it finds by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 57 must equal the count passed to mapBindings in the public constructor, since
        // both describe the same array of slots 0 to 56.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(57);
        // The root view, slot 0, includes the app bar layout, and that layout's binding is stored
        // in slot 1; this is why the constructor reads bindings[1] as an
        // XLayoutAppBarSecondaryBinding rather than as a View.
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {1},
            new int[] { R.layout.x_layout_app_bar_secondary});
        // Slots run from 2 to 56 with no gaps or repeats, because slot 0 is the root and slot 1
        // the app bar; another view with an id would need slot 57 and a count of 58 in both places
        // that now use 57.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerItemCategoryForm, 2);
        sViewsWithIds.put(R.id.ivUserPicture, 3);
        sViewsWithIds.put(R.id.tilIndustry, 4);
        sViewsWithIds.put(R.id.ddIndustry, 5);
        sViewsWithIds.put(R.id.tilBusinessName, 6);
        sViewsWithIds.put(R.id.etBusinessName, 7);
        sViewsWithIds.put(R.id.tilContactPersonName, 8);
        sViewsWithIds.put(R.id.etContactPersonName, 9);
        sViewsWithIds.put(R.id.tilPhoneNumber, 10);
        sViewsWithIds.put(R.id.etPhoneNumber, 11);
        sViewsWithIds.put(R.id.btnToggleBusinessDetails, 12);
        sViewsWithIds.put(R.id.containerBusinessDetails, 13);
        sViewsWithIds.put(R.id.tilGstNumber, 14);
        sViewsWithIds.put(R.id.etGstNumber, 15);
        sViewsWithIds.put(R.id.tilBusinessAddress, 16);
        sViewsWithIds.put(R.id.etBusinessAddress, 17);
        sViewsWithIds.put(R.id.tilBillingState, 18);
        sViewsWithIds.put(R.id.etBillingState, 19);
        sViewsWithIds.put(R.id.tilPinCode, 20);
        sViewsWithIds.put(R.id.etPinCode, 21);
        sViewsWithIds.put(R.id.btnToggleBankDetails, 22);
        sViewsWithIds.put(R.id.containerBankDetails, 23);
        sViewsWithIds.put(R.id.tilBankAccountNumberHidden, 24);
        sViewsWithIds.put(R.id.etBankAccountNumberHidden, 25);
        sViewsWithIds.put(R.id.tilBankAccountNumber, 26);
        sViewsWithIds.put(R.id.etBankAccountNumber, 27);
        sViewsWithIds.put(R.id.tilIFSCHidden, 28);
        sViewsWithIds.put(R.id.etIFSCHidden, 29);
        sViewsWithIds.put(R.id.tilIFSC, 30);
        sViewsWithIds.put(R.id.etIFSC, 31);
        sViewsWithIds.put(R.id.tilAccountHolderName, 32);
        sViewsWithIds.put(R.id.etAccountHolderName, 33);
        sViewsWithIds.put(R.id.tilBankName, 34);
        sViewsWithIds.put(R.id.etBankName, 35);
        sViewsWithIds.put(R.id.cbCurrent, 36);
        sViewsWithIds.put(R.id.cbSaving, 37);
        sViewsWithIds.put(R.id.containerAadhaarCardFront, 38);
        sViewsWithIds.put(R.id.ivAadhaarCardFront, 39);
        sViewsWithIds.put(R.id.containerAadhaarCardBack, 40);
        sViewsWithIds.put(R.id.ivAadhaarCardBack, 41);
        sViewsWithIds.put(R.id.containerPanCard, 42);
        sViewsWithIds.put(R.id.ivPanCard, 43);
        sViewsWithIds.put(R.id.btnToggleUpiDetails, 44);
        sViewsWithIds.put(R.id.containerUpiDetails, 45);
        sViewsWithIds.put(R.id.tilUPI, 46);
        sViewsWithIds.put(R.id.etUPI, 47);
        sViewsWithIds.put(R.id.tilAboutBusiness, 48);
        sViewsWithIds.put(R.id.etAboutBusiness, 49);
        sViewsWithIds.put(R.id.tilBusinessType, 50);
        sViewsWithIds.put(R.id.etBusinessType, 51);
        sViewsWithIds.put(R.id.containerSignature, 52);
        sViewsWithIds.put(R.id.ivUserSignature, 53);
        sViewsWithIds.put(R.id.containerWelcome, 54);
        sViewsWithIds.put(R.id.ivWelcome, 55);
        sViewsWithIds.put(R.id.fabSave, 56);
    }
    /**
     * The root CoordinatorLayout from slot 0; it is used only to clear its tag during
     * construction.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Lets mapBindings walk the root view and fill a 57-slot array, then passes that array to the
     * private constructor.
     */
    public ActivityXFormProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ActivityXFormProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local fields this binding watches, which is the app bar. The
        // views are passed in the order of the parent constructor's parameters, not in slot order,
        // so each cast must use the slot that sViewsWithIds gives its id; for example,
        // btnToggleBankDetails is slot 22 and ddIndustry is slot 5.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[44]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.CheckBox) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[52]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[54]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[49]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[51]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[47]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[56]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[55]
            , (com.google.android.material.textfield.TextInputLayout) bindings[48]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[50]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            );
        // Marks the app bar binding as contained by this one, so its rebind requests are routed
        // through this binding instead of running on their own.
        setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the plain tag left on the root by inflation; setRootTag then attaches this
        // binding to the root view so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bits, invalidates the app bar and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Bit 0x1 means the app bar reported a change, and bit 0x2 means a full rebind was requested.
     * The initial -1L sets every bit until the constructor's invalidateAll replaces it with 0x2.
     * Every read and write happens under the lock on this.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For field id 0, bit 0x1 is ORed in and true is returned so a rebind is scheduled; for
     * example, 0x0 becomes 0x1 and a pending 0x2 becomes 0x3. Any other field id changes nothing
     * and returns false.
     */
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarSecondary);
    }
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the app bar, so both bindings observe data against one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }
}
