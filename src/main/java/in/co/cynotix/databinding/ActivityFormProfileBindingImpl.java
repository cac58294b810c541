/*
 * Keeps a profile form's views in step with a view model: 31 LiveData values, the view model
 * itself and two ArrayAdapters are pushed into text fields, two radio buttons, three image views,
 * a title and two auto-complete fields, next to a nested app bar binding. Each source owns one bit
 * in the long mDirtyFlags. Setters and the LiveData change handlers set bits under this object's
 * lock and ask for a rebind. executeBindings later takes and clears the bits, re-reads and
 * re-registers only the LiveData whose own bit, the view-model bit or the invalidate-all bit is
 * set, then writes only the affected views. Values flow only from the view model to the views, and
 * nothing here copies user edits back; LiveData is observed only while a lifecycle owner is set.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import in.co.cynotix.R;

/**
 * Bits 0 to 31 of mDirtyFlags match the observer slots used by onFieldChange and
 * updateLiveDataRegistration. Bit 32 marks a new view model, bits 33 and 34 the two adapters, and
 * bit 35 a full refresh.
 */
public class ActivityFormProfileBindingImpl extends ActivityFormProfileBinding {

    /**
     * Describes the single included layout: the app bar binding that sits beneath the root view
     * and is stored in slot 35 of the 68-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to bindings-array slots 36 to 67.
     * mapBindings places them after the tagged views in slots 0 to 34 and the include in slot 35.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 68 here must equal the count passed to mapBindings in the public constructor,
        // because both describe the same array, indexed 0 to 67.
        sIncludes = new ViewDataBinding.IncludedLayouts(68);
        // Index 0 is the root view, so the include is looked up beneath it. The three arrays line
        // up element by element: layout tag, target slot 35, layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {35},
            new int[] {R.layout.layout_app_bar_secondary});
        // Slot numbers below must stay unique and inside 36 to 67. Reusing one would let two views
        // overwrite each other in the bindings array and break the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id containerItemCategoryForm lands in slot 36, which the
        // private constructor casts to NestedScrollView.
        sViewsWithIds.put(R.id.containerItemCategoryForm, 36);
        sViewsWithIds.put(R.id.btnDeleteProfilePicture, 37);
        sViewsWithIds.put(R.id.btnChangeProfile, 38);
        sViewsWithIds.put(R.id.tilIndustry, 39);
        sViewsWithIds.put(R.id.tilBusinessName, 40);
        sViewsWithIds.put(R.id.tilContactPersonName, 41);
        sViewsWithIds.put(R.id.btnToggleBusinessDetails, 42);
        sViewsWithIds.put(R.id.containerBusinessDetails, 43);
        sViewsWithIds.put(R.id.tilBusinessAddress, 44);
        sViewsWithIds.put(R.id.btnToggleBankDetails, 45);
        sViewsWithIds.put(R.id.containerBankDetails, 46);
        sViewsWithIds.put(R.id.tilAccountHolderName, 47);
        sViewsWithIds.put(R.id.tilBankName, 48);
        sViewsWithIds.put(R.id.btnToggleUpiDetails, 49);
        sViewsWithIds.put(R.id.containerUpiDetails, 50);
        sViewsWithIds.put(R.id.btnToggleCustomFieldsDetails, 51);
        sViewsWithIds.put(R.id.containerCustomFieldsDetails, 52);
        sViewsWithIds.put(R.id.tilAdditionalInputFieldTitle1, 53);
        sViewsWithIds.put(R.id.tilAdditionalInputFieldValue1, 54);
        sViewsWithIds.put(R.id.tilAdditionalInputFieldTitle2, 55);
        sViewsWithIds.put(R.id.tilAdditionalInputFieldValue2, 56);
        sViewsWithIds.put(R.id.tilAdditionalInputFieldTitle3, 57);
        sViewsWithIds.put(R.id.tilAdditionalInputFieldValue3, 58);
        sViewsWithIds.put(R.id.tilAdditionalInputFieldTitle4, 59);
        sViewsWithIds.put(R.id.tilAdditionalInputFieldValue4, 60);
        sViewsWithIds.put(R.id.tilAdditionalInputFieldTitle5, 61);
        sViewsWithIds.put(R.id.tilAdditionalInputFieldValue5, 62);
        sViewsWithIds.put(R.id.containerSignature, 63);
        sViewsWithIds.put(R.id.btnDeleteUserSignature, 64);
        sViewsWithIds.put(R.id.containerLuckyImage, 65);
        sViewsWithIds.put(R.id.btnDeleteLuckyImage, 66);
        // fabSave takes slot 67, the highest index a 68-entry array allows.
        sViewsWithIds.put(R.id.fabSave, 67);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    /**
     * The root and titleView are the only views this class stores itself. executeBindings writes
     * the profile name into titleView.
     */
    @NonNull
    private final android.widget.TextView titleView;

    /**
     * Public entry point. mapBindings walks the inflated view tree once and returns every view and
     * the included binding by slot, and the private constructor then unpacks that array.
     */
    public ActivityFormProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * The slot array is only read here. Each cast index below must agree with the layout tag or
     * sViewsWithIds slot of that view, or a ClassCastException or a wrong view follows.
     */
    private ActivityFormProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 32 sizes the observer slots 0 to 31 shared by updateLiveDataRegistration and
        // onFieldChange, so a new LiveData source needs a new slot and a larger count. The
        // remaining arguments are positional, so their order must follow the superclass
        // constructor's parameter list exactly.
        super(bindingComponent, root, 32
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (com.google.android.material.card.MaterialCardView) bindings[66]
            , (com.google.android.material.card.MaterialCardView) bindings[37]
            , (com.google.android.material.card.MaterialCardView) bindings[64]
            , (com.google.android.material.button.MaterialButton) bindings[45]
            , (com.google.android.material.button.MaterialButton) bindings[42]
            , (com.google.android.material.button.MaterialButton) bindings[51]
            , (com.google.android.material.button.MaterialButton) bindings[49]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.core.widget.NestedScrollView) bindings[36]
            , (com.google.android.material.card.MaterialCardView) bindings[65]
            , (com.google.android.material.card.MaterialCardView) bindings[63]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[67]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[47]
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , (com.google.android.material.textfield.TextInputLayout) bindings[55]
            , (com.google.android.material.textfield.TextInputLayout) bindings[57]
            , (com.google.android.material.textfield.TextInputLayout) bindings[59]
            , (com.google.android.material.textfield.TextInputLayout) bindings[61]
            , (com.google.android.material.textfield.TextInputLayout) bindings[54]
            , (com.google.android.material.textfield.TextInputLayout) bindings[56]
            , (com.google.android.material.textfield.TextInputLayout) bindings[58]
            , (com.google.android.material.textfield.TextInputLayout) bindings[60]
            , (com.google.android.material.textfield.TextInputLayout) bindings[62]
            , (com.google.android.material.textfield.TextInputLayout) bindings[48]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            );
        // Makes this binding the container of the app bar binding, so a rebind the app bar asks
        // for is routed through this binding, whose executeBindings then runs the app bar's work.
        setContainedBinding(this.appBarSecondary);
        // Views with a binding expression are found through a tag set in the layout. Once mapped,
        // the tag is cleared on all 35 such views, slots 0 to 34, including the root and the title
        // further down.
        this.ddIndustry.setTag(null);
        this.etAccountHolderName.setTag(null);
        this.etAdditionalInputFieldTitle1.setTag(null);
        this.etAdditionalInputFieldTitle2.setTag(null);
        this.etAdditionalInputFieldTitle3.setTag(null);
        this.etAdditionalInputFieldTitle4.setTag(null);
        this.etAdditionalInputFieldTitle5.setTag(null);
        this.etAdditionalInputFieldValue1.setTag(null);
        this.etAdditionalInputFieldValue2.setTag(null);
        this.etAdditionalInputFieldValue3.setTag(null);
        this.etAdditionalInputFieldValue4.setTag(null);
        this.etAdditionalInputFieldValue5.setTag(null);
        this.etBankAccountNumber.setTag(null);
        this.etBankAccountNumberHidden.setTag(null);
        this.etBankName.setTag(null);
        this.etBillingState.setTag(null);
        this.etBusinessAddress.setTag(null);
        this.etBusinessName.setTag(null);
        this.etContactPersonEmail.setTag(null);
        this.etContactPersonName.setTag(null);
        this.etContactPersonPhone.setTag(null);
        this.etFssaiNumber.setTag(null);
        this.etGstNumber.setTag(null);
        this.etIFSC.setTag(null);
        this.etIFSCHidden.setTag(null);
        this.etLicenseNumber.setTag(null);
        this.etPinCode.setTag(null);
        this.etUPI.setTag(null);
        this.ivLuckyImage.setTag(null);
        this.ivUserPicture.setTag(null);
        this.ivUserSignature.setTag(null);
        // Slot 0 holds the root CoordinatorLayout and slot 2 the title. Neither goes to the
        // superclass, so both are cast and kept in this class's own fields.
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.rbCurrent.setTag(null);
        this.rbSaving.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass. That pass fills every bound view
        // from whatever view model and adapters are set by then; with none set, text fields get
        // null and both radio buttons end up unchecked.
        invalidateAll();
    }

    /**
     * Forces every binding to run on the next pass, for this binding and for the included app bar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Bit 35 alone is enough because every mask tested in
                // executeBindings contains it. During construction this also replaces the all-ones
                // start value of mDirtyFlags, because field initializers run after the superclass
                // constructor and before this call.
                mDirtyFlags = 0x800000000L;
        }
        // The include keeps its own dirty flags, so it is invalidated separately. Its bindings
        // then run through executeBindingsOn at the end of executeBindings.
        appBarSecondary.invalidateAll();
        // Schedules a pass rather than running one now, so several invalidations before the next
        // frame collapse into one executeBindings.
        requestRebind();
    }

    /**
     * Reports true while any bit is set here or the app bar has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked only after this object's lock is released, so the two bindings' locks
        // are never held together.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by id. The three ids are the ones the matching setters pass to
     * notifyPropertyChanged. An unknown id changes nothing and returns false; a known id with a
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example, setVariable(76, model) ends in setVm and returns true, while
        // setVariable(99, x) returns false and leaves all state as it was.
        if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.FormProfileVM) variable);
        }
        else if (16 == variableId) {
            setAdapterIndustry((android.widget.ArrayAdapter) variable);
        }
        else if (51 == variableId) {
            setAdapterState((android.widget.ArrayAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets bit 32, which is part of every LiveData mask. The next pass
     * re-reads all 31 LiveData fields of the new model and moves each observer from the old
     * model's LiveData to the new one. Null is accepted: every field then resolves to null and
     * every observer is removed.
     */
    @Override
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.FormProfileVM Vm) {
        // The field is written before the bit is set, so a pass that picks up the bit also reads
        // the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        // Tells observers of this binding that the property changed. 76 matches the id handled in
        // setVariable.
        notifyPropertyChanged(76);
        // Only schedules a pass; the views change on the next executeBindings.
        super.requestRebind();
    }
    /**
     * Bit 33 is tested only by mask 0xa00000000 (bit 33 or bit 35). The next pass hands the
     * adapter to ddIndustry without re-reading any LiveData.
     */
    @Override
    public void setAdapterIndustry(@Nullable android.widget.ArrayAdapter AdapterIndustry) {
        this.mAdapterIndustry = AdapterIndustry;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 34 pairs with bit 35 in mask 0xc00000000. Only etBillingState's adapter is replaced; its
     * text comes separately, through slot 5.
     */
    @Override
    public void setAdapterState(@Nullable android.widget.ArrayAdapter AdapterState) {
        this.mAdapterState = AdapterState;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * LiveData is observed only while a lifecycle owner is set, so the same owner is passed on to
     * the included app bar.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this forwarding, LiveData used inside the app bar layout would not be observed
        // even while this binding's own fields update.
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when the source registered in slot localFieldId changes. The slot is the number given
     * to updateLiveDataRegistration for that source, so each case must cast to the type registered
     * there. Returning true asks for a rebind, and false ignores the change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 19 is the included app bar; every other case is view-model LiveData. A slot outside
        // 0 to 31 falls through to false.
        switch (localFieldId) {
            case 0: {
                    return onChangeVmAccountTypeSaving((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
                }
            case 1: {
                    return onChangeVmAccountHolderName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            case 2: {
                    return onChangeVmGstin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            case 3: {
                    return onChangeVmAccountNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            case 4: {
                    return onChangeVmContactPersonPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            case 5: {
                    return onChangeVmState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            case 6: {
                    return onChangeVmBankName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            case 7: {
                    return onChangeVmAdditionalInputFieldValueThree((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            case 8: {
                    return onChangeVmIfsc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            case 9: {
                    return onChangeVmBusinessName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            case 10: {
                    return onChangeVmAccountTypeCurrent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
                }
            case 11: {
                    return onChangeVmLuckyImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            case 12: {
                    return onChangeVmAdditionalInputFieldValueFive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            case 13: {
                    return onChangeVmUpi((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            case 14: {
                    return onChangeVmPincode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            case 15: {
                    return onChangeVmProfilePicture((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            case 16: {
                    return onChangeVmAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            case 17: {
                    return onChangeVmAdditionalInputFieldValueFour((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            case 18: {
                    return onChangeVmAdditionalInputFieldValueOne((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            case 19: {
                    // The app bar arrives as a binding object rather than LiveData, and its
                    // handler follows the same bit pattern as the others.
                    return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
                }
            case 20: {
                    return onChangeVmAdditionalInputFieldTitleTwo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            case 21: {
                    return onChangeVmAdditionalInputFieldTitleThree((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            case 22: {
                    return onChangeVmAdditionalInputFieldTitleOne((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            case 23: {
                    return onChangeVmContactPersonEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            case 24: {
                    return onChangeVmAdditionalInputFieldTitleFour((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            case 25: {
                    return onChangeVmFssaiNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            case 26: {
                    return onChangeVmContactPersonName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            case 27: {
                    return onChangeVmProfileName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            case 28: {
                    return onChangeVmAdditionalInputFieldValueTwo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            case 29: {
                    return onChangeVmAdditionalInputFieldTitleFive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            case 30: {
                    return onChangeVmSignature((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            case 31: {
                    return onChangeVmLicenseNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
        }
        return false;
    }

    /**
     * Slot 0, the savings Boolean. Sets 0x1 so the next pass re-reads vm.bankSavingsSelected and
     * re-checks rbSaving.
     */
    private boolean onChangeVmAccountTypeSaving(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAccountTypeSaving, int fieldId) {
        // Only fieldId 0 counts as a change here and in every handler below. Any other id leaves
        // the flags alone and returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears it under
            // the same lock.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1. Bit 0x2 refreshes etAccountHolderName from vm.bankAccountHolderName.
     */
    private boolean onChangeVmAccountHolderName(androidx.lifecycle.MutableLiveData<java.lang.String> VmAccountHolderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2. Bit 0x4 refreshes etGstNumber from vm.gstin.
     */
    private boolean onChangeVmGstin(androidx.lifecycle.MutableLiveData<java.lang.String> VmGstin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3. Bit 0x8 refreshes both account number fields in the same step.
     */
    private boolean onChangeVmAccountNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmAccountNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4. Bit 0x10 refreshes etContactPersonPhone.
     */
    private boolean onChangeVmContactPersonPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmContactPersonPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5. Bit 0x20 rewrites etBillingState's text only and leaves its adapter alone.
     */
    private boolean onChangeVmState(androidx.lifecycle.MutableLiveData<java.lang.String> VmState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6. Bit 0x40 refreshes etBankName.
     */
    private boolean onChangeVmBankName(androidx.lifecycle.MutableLiveData<java.lang.String> VmBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7. Bit 0x80 refreshes etAdditionalInputFieldValue3. The five extra pairs use scattered
     * slots: values 1 to 5 are slots 18, 28, 7, 17, 12 and titles 1 to 5 are slots 22, 20, 21, 24,
     * 29. Match them by bit, not by order.
     */
    private boolean onChangeVmAdditionalInputFieldValueThree(androidx.lifecycle.MutableLiveData<java.lang.String> VmAdditionalInputFieldValueThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8. Bit 0x100 refreshes both IFSC fields together.
     */
    private boolean onChangeVmIfsc(androidx.lifecycle.MutableLiveData<java.lang.String> VmIfsc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9. Bit 0x200 refreshes etBusinessName, whose text is read from vm.legalName.
     */
    private boolean onChangeVmBusinessName(androidx.lifecycle.MutableLiveData<java.lang.String> VmBusinessName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10. Bit 0x400 re-checks rbCurrent; slot 0 handles rbSaving on its own.
     */
    private boolean onChangeVmAccountTypeCurrent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAccountTypeCurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11. Bit 0x800 reloads ivLuckyImage from vm.luckyImageUrl.
     */
    private boolean onChangeVmLuckyImage(androidx.lifecycle.MutableLiveData<java.lang.String> VmLuckyImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12. Bit 0x1000 refreshes etAdditionalInputFieldValue5.
     */
    private boolean onChangeVmAdditionalInputFieldValueFive(androidx.lifecycle.MutableLiveData<java.lang.String> VmAdditionalInputFieldValueFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13. Bit 0x2000 refreshes etUPI from vm.bankUpi.
     */
    private boolean onChangeVmUpi(androidx.lifecycle.MutableLiveData<java.lang.String> VmUpi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14. Bit 0x4000 refreshes etPinCode from vm.addressPostalCode.
     */
    private boolean onChangeVmPincode(androidx.lifecycle.MutableLiveData<java.lang.String> VmPincode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15. Bit 0x8000 reloads ivUserPicture from vm.logoUrl.
     */
    private boolean onChangeVmProfilePicture(androidx.lifecycle.MutableLiveData<java.lang.String> VmProfilePicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16. Bit 0x10000 refreshes etBusinessAddress from vm.addressLine1.
     */
    private boolean onChangeVmAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17. Bit 0x20000 refreshes etAdditionalInputFieldValue4.
     */
    private boolean onChangeVmAdditionalInputFieldValueFour(androidx.lifecycle.MutableLiveData<java.lang.String> VmAdditionalInputFieldValueFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18. Bit 0x40000 refreshes etAdditionalInputFieldValue1.
     */
    private boolean onChangeVmAdditionalInputFieldValueOne(androidx.lifecycle.MutableLiveData<java.lang.String> VmAdditionalInputFieldValueOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 is the included app bar, not LiveData. Bit 0x80000 is left out of every mask in
     * executeBindings, so on its own it only leads to a pass whose sole effect is the
     * executeBindingsOn call at the end.
     */
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20. Bit 0x100000 refreshes etAdditionalInputFieldTitle2.
     */
    private boolean onChangeVmAdditionalInputFieldTitleTwo(androidx.lifecycle.MutableLiveData<java.lang.String> VmAdditionalInputFieldTitleTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21. Bit 0x200000 refreshes etAdditionalInputFieldTitle3.
     */
    private boolean onChangeVmAdditionalInputFieldTitleThree(androidx.lifecycle.MutableLiveData<java.lang.String> VmAdditionalInputFieldTitleThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22. Bit 0x400000 refreshes etAdditionalInputFieldTitle1.
     */
    private boolean onChangeVmAdditionalInputFieldTitleOne(androidx.lifecycle.MutableLiveData<java.lang.String> VmAdditionalInputFieldTitleOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23. Bit 0x800000 refreshes etContactPersonEmail.
     */
    private boolean onChangeVmContactPersonEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmContactPersonEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24. Bit 0x1000000 refreshes etAdditionalInputFieldTitle4.
     */
    private boolean onChangeVmAdditionalInputFieldTitleFour(androidx.lifecycle.MutableLiveData<java.lang.String> VmAdditionalInputFieldTitleFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25. Bit 0x2000000 refreshes etFssaiNumber.
     */
    private boolean onChangeVmFssaiNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmFssaiNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26. Bit 0x4000000 refreshes etContactPersonName.
     */
    private boolean onChangeVmContactPersonName(androidx.lifecycle.MutableLiveData<java.lang.String> VmContactPersonName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27. Bit 0x8000000 updates titleView with the profile name.
     */
    private boolean onChangeVmProfileName(androidx.lifecycle.MutableLiveData<java.lang.String> VmProfileName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28. Bit 0x10000000 refreshes etAdditionalInputFieldValue2.
     */
    private boolean onChangeVmAdditionalInputFieldValueTwo(androidx.lifecycle.MutableLiveData<java.lang.String> VmAdditionalInputFieldValueTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29. Bit 0x20000000 refreshes etAdditionalInputFieldTitle5.
     */
    private boolean onChangeVmAdditionalInputFieldTitleFive(androidx.lifecycle.MutableLiveData<java.lang.String> VmAdditionalInputFieldTitleFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30. Bit 0x40000000 reloads ivUserSignature from vm.signatureUrl.
     */
    private boolean onChangeVmSignature(androidx.lifecycle.MutableLiveData<java.lang.String> VmSignature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31. Bit 0x80000000 refreshes etLicenseNumber; it is the highest observer slot, just
     * below the view-model bit 32.
     */
    private boolean onChangeVmLicenseNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmLicenseNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the pass the setters schedule. It copies and clears the dirty bits, reads each
     * needed value from the current view model into locals, then writes only the views whose bits
     * were set. For example, when bankName emits, onFieldChange(6) sets 0x40; here dirtyFlags is
     * 0x40, so only the read behind mask 0x900000040 and the etBankName write run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that lands during the pass
        // sets a fresh bit and causes another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand for a null view model or LiveData value: false for the radio buttons and
        // null for text and image URLs. A local whose bit is clear keeps its default, but the
        // writes below use the same masks, so such a default is never written to a view.
        boolean vmAccountTypeSaving = false;
        java.lang.String vmAccountHolderName = null;
        // The view model and both adapters are read once, so every step of this pass uses the same
        // objects even if a setter runs meanwhile.
        in.co.cynotix.ui.viewModel.FormProfileVM vm = mVm;
        java.lang.String vmGstin = null;
        android.widget.ArrayAdapter adapterIndustry = mAdapterIndustry;
        java.lang.String vmAccountNumber = null;
        java.lang.String vmContactPersonPhone = null;
        java.lang.String vmState = null;
        android.widget.ArrayAdapter adapterState = mAdapterState;
        java.lang.String vmBankName = null;
        java.lang.String vmAdditionalInputFieldValueThree = null;
        java.lang.String vmIfsc = null;
        java.lang.String vmBusinessName = null;
        boolean vmAccountTypeCurrent = false;
        java.lang.String vmLuckyImage = null;
        java.lang.String vmAdditionalInputFieldValueFive = null;
        java.lang.String vmUpi = null;
        java.lang.String vmPincode = null;
        java.lang.String vmProfilePicture = null;
        java.lang.String vmAddress = null;
        java.lang.String vmAdditionalInputFieldValueFour = null;
        java.lang.String vmAdditionalInputFieldValueOne = null;
        java.lang.String vmAdditionalInputFieldTitleTwo = null;
        java.lang.String vmAdditionalInputFieldTitleThree = null;
        java.lang.String vmAdditionalInputFieldTitleOne = null;
        java.lang.String vmContactPersonEmail = null;
        java.lang.String vmAdditionalInputFieldTitleFour = null;
        java.lang.String vmFssaiNumber = null;
        java.lang.String vmContactPersonName = null;
        java.lang.String vmProfileName = null;
        java.lang.String vmAdditionalInputFieldValueTwo = null;
        java.lang.String vmAdditionalInputFieldTitleFive = null;
        java.lang.String vmSignature = null;
        java.lang.String vmLicenseNumber = null;

        // The outer mask 0x9fff7ffff covers bits 0 to 18, 20 to 32 and 35. A pass caused only by
        // the app bar (bit 19) or an adapter (bits 33, 34) skips every LiveData read.
        if ((dirtyFlags & 0x9fff7ffffL) != 0) {
            // Each inner mask is the field's own bit plus bit 32 and bit 35. Here 0x900000001
            // equals 0x800000000 + 0x100000000 + 0x1.
            if ((dirtyFlags & 0x900000001L) != 0) {
                // read vm.accountTypeSaving
                LiveData<?> vmAccountTypeSavingData = (vm != null) ? vm.bankSavingsSelected : null;
                // Re-registers slot 0 against the LiveData now in use. Passing null, when vm is
                // null, drops the old observer, and registering the same object again keeps a
                // single observer.
                updateLiveDataRegistration(0, vmAccountTypeSavingData);
                // The value comes from vm.bankSavingsSelected. safeUnbox turns a null Boolean, or
                // a missing LiveData, into false, so rbSaving is unchecked instead of throwing on
                // unboxing.
                vmAccountTypeSaving = ViewDataBinding.safeUnbox(vmAccountTypeSavingData != null ? (java.lang.Boolean) vmAccountTypeSavingData.getValue() : null);
            }
            if ((dirtyFlags & 0x900000002L) != 0) {
                // read vm.accountHolderName
                LiveData<?> vmAccountHolderNameData = (vm != null) ? vm.bankAccountHolderName : null;
                updateLiveDataRegistration(1, vmAccountHolderNameData);
                // A missing LiveData leaves the local null, so the field below is cleared rather
                // than keeping an older value.
                if (vmAccountHolderNameData != null) {
                    vmAccountHolderName = (java.lang.String) vmAccountHolderNameData.getValue();
                }
            }
            if ((dirtyFlags & 0x900000004L) != 0) {
                // read vm.gstin
                LiveData<?> vmGstinData = (vm != null) ? vm.gstin : null;
                updateLiveDataRegistration(2, vmGstinData);
                if (vmGstinData != null) {
                    vmGstin = (java.lang.String) vmGstinData.getValue();
                }
            }
            // Slot 3. The number from vm.bankAccountNo feeds two fields, etBankAccountNumber and
            // etBankAccountNumberHidden.
            if ((dirtyFlags & 0x900000008L) != 0) {
                // read vm.accountNumber
                LiveData<?> vmAccountNumberData = (vm != null) ? vm.bankAccountNo : null;
                updateLiveDataRegistration(3, vmAccountNumberData);
                if (vmAccountNumberData != null) {
                    vmAccountNumber = (java.lang.String) vmAccountNumberData.getValue();
                }
            }
            if ((dirtyFlags & 0x900000010L) != 0) {
                // read vm.contactPersonPhone
                LiveData<?> vmContactPersonPhoneData = (vm != null) ? vm.contactPersonPhone : null;
                updateLiveDataRegistration(4, vmContactPersonPhoneData);
                if (vmContactPersonPhoneData != null) {
                    vmContactPersonPhone = (java.lang.String) vmContactPersonPhoneData.getValue();
                }
            }
            // Slot 5 reads vm.addressProvince. Only etBillingState's text depends on it; its
            // suggestions come from adapterState.
            if ((dirtyFlags & 0x900000020L) != 0) {
                // read vm.state
                LiveData<?> vmStateData = (vm != null) ? vm.addressProvince : null;
                updateLiveDataRegistration(5, vmStateData);
                if (vmStateData != null) {
                    vmState = (java.lang.String) vmStateData.getValue();
                }
            }
            if ((dirtyFlags & 0x900000040L) != 0) {
                // read vm.bankName
                LiveData<?> vmBankNameData = (vm != null) ? vm.bankName : null;
                updateLiveDataRegistration(6, vmBankNameData);
                if (vmBankNameData != null) {
                    vmBankName = (java.lang.String) vmBankNameData.getValue();
                }
            }
            if ((dirtyFlags & 0x900000080L) != 0) {
                // read vm.additionalInputFieldValueThree
                LiveData<?> vmAdditionalInputFieldValueThreeData = (vm != null) ? vm.additionalInputFieldValue3 : null;
                updateLiveDataRegistration(7, vmAdditionalInputFieldValueThreeData);
                if (vmAdditionalInputFieldValueThreeData != null) {
                    vmAdditionalInputFieldValueThree = (java.lang.String) vmAdditionalInputFieldValueThreeData.getValue();
                }
            }
            // Slot 8, vm.bankIfsc, feeds a visible field and a hidden one, as slot 3 does.
            if ((dirtyFlags & 0x900000100L) != 0) {
                // read vm.ifsc
                LiveData<?> vmIfscData = (vm != null) ? vm.bankIfsc : null;
                updateLiveDataRegistration(8, vmIfscData);
                if (vmIfscData != null) {
                    vmIfsc = (java.lang.String) vmIfscData.getValue();
                }
            }
            if ((dirtyFlags & 0x900000200L) != 0) {
                // read vm.businessName
                LiveData<?> vmBusinessNameData = (vm != null) ? vm.legalName : null;
                updateLiveDataRegistration(9, vmBusinessNameData);
                if (vmBusinessNameData != null) {
                    vmBusinessName = (java.lang.String) vmBusinessNameData.getValue();
                }
            }
            // Slot 10 is the second Boolean source. Nothing here keeps it opposite to slot 0; each
            // radio button simply shows its own flag.
            if ((dirtyFlags & 0x900000400L) != 0) {
                // read vm.accountTypeCurrent
                LiveData<?> vmAccountTypeCurrentData = (vm != null) ? vm.bankCurrentSelected : null;
                updateLiveDataRegistration(10, vmAccountTypeCurrentData);
                // As with slot 0, a null value or missing LiveData becomes false through
                // safeUnbox.
                vmAccountTypeCurrent = ViewDataBinding.safeUnbox(vmAccountTypeCurrentData != null ? (java.lang.Boolean) vmAccountTypeCurrentData.getValue() : null);
            }
            // Slots 11, 15 and 30 carry image URLs rather than display text. Their values, null
            // included, are passed to loadImageUrl further down.
            if ((dirtyFlags & 0x900000800L) != 0) {
                // read vm.luckyImage
                LiveData<?> vmLuckyImageData = (vm != null) ? vm.luckyImageUrl : null;
                updateLiveDataRegistration(11, vmLuckyImageData);
                if (vmLuckyImageData != null) {
                    vmLuckyImage = (java.lang.String) vmLuckyImageData.getValue();
                }
            }
            if ((dirtyFlags & 0x900001000L) != 0) {
                // read vm.additionalInputFieldValueFive
                LiveData<?> vmAdditionalInputFieldValueFiveData = (vm != null) ? vm.additionalInputFieldValue5 : null;
                updateLiveDataRegistration(12, vmAdditionalInputFieldValueFiveData);
                if (vmAdditionalInputFieldValueFiveData != null) {
                    vmAdditionalInputFieldValueFive = (java.lang.String) vmAdditionalInputFieldValueFiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x900002000L) != 0) {
                // read vm.upi
                LiveData<?> vmUpiData = (vm != null) ? vm.bankUpi : null;
                updateLiveDataRegistration(13, vmUpiData);
                if (vmUpiData != null) {
                    vmUpi = (java.lang.String) vmUpiData.getValue();
                }
            }
            if ((dirtyFlags & 0x900004000L) != 0) {
                // read vm.pincode
                LiveData<?> vmPincodeData = (vm != null) ? vm.addressPostalCode : null;
                updateLiveDataRegistration(14, vmPincodeData);
                if (vmPincodeData != null) {
                    vmPincode = (java.lang.String) vmPincodeData.getValue();
                }
            }
            if ((dirtyFlags & 0x900008000L) != 0) {
                // read vm.profilePicture
                LiveData<?> vmProfilePictureData = (vm != null) ? vm.logoUrl : null;
                updateLiveDataRegistration(15, vmProfilePictureData);
                if (vmProfilePictureData != null) {
                    vmProfilePicture = (java.lang.String) vmProfilePictureData.getValue();
                }
            }
            if ((dirtyFlags & 0x900010000L) != 0) {
                // read vm.address
                LiveData<?> vmAddressData = (vm != null) ? vm.addressLine1 : null;
                updateLiveDataRegistration(16, vmAddressData);
                if (vmAddressData != null) {
                    vmAddress = (java.lang.String) vmAddressData.getValue();
                }
            }
            if ((dirtyFlags & 0x900020000L) != 0) {
                // read vm.additionalInputFieldValueFour
                LiveData<?> vmAdditionalInputFieldValueFourData = (vm != null) ? vm.additionalInputFieldValue4 : null;
                updateLiveDataRegistration(17, vmAdditionalInputFieldValueFourData);
                if (vmAdditionalInputFieldValueFourData != null) {
                    vmAdditionalInputFieldValueFour = (java.lang.String) vmAdditionalInputFieldValueFourData.getValue();
                }
            }
            if ((dirtyFlags & 0x900040000L) != 0) {
                // read vm.additionalInputFieldValueOne
                LiveData<?> vmAdditionalInputFieldValueOneData = (vm != null) ? vm.additionalInputFieldValue1 : null;
                updateLiveDataRegistration(18, vmAdditionalInputFieldValueOneData);
                if (vmAdditionalInputFieldValueOneData != null) {
                    vmAdditionalInputFieldValueOne = (java.lang.String) vmAdditionalInputFieldValueOneData.getValue();
                }
            }
            // Slot 19 is skipped in this run of reads: after slot 18 the numbering resumes at 20
            // because 19 belongs to the app bar.
            if ((dirtyFlags & 0x900100000L) != 0) {
                // read vm.additionalInputFieldTitleTwo
                LiveData<?> vmAdditionalInputFieldTitleTwoData = (vm != null) ? vm.additionalInputFieldTitle2 : null;
                updateLiveDataRegistration(20, vmAdditionalInputFieldTitleTwoData);
                if (vmAdditionalInputFieldTitleTwoData != null) {
                    vmAdditionalInputFieldTitleTwo = (java.lang.String) vmAdditionalInputFieldTitleTwoData.getValue();
                }
            }
            if ((dirtyFlags & 0x900200000L) != 0) {
                // read vm.additionalInputFieldTitleThree
                LiveData<?> vmAdditionalInputFieldTitleThreeData = (vm != null) ? vm.additionalInputFieldTitle3 : null;
                updateLiveDataRegistration(21, vmAdditionalInputFieldTitleThreeData);
                if (vmAdditionalInputFieldTitleThreeData != null) {
                    vmAdditionalInputFieldTitleThree = (java.lang.String) vmAdditionalInputFieldTitleThreeData.getValue();
                }
            }
            if ((dirtyFlags & 0x900400000L) != 0) {
                // read vm.additionalInputFieldTitleOne
                LiveData<?> vmAdditionalInputFieldTitleOneData = (vm != null) ? vm.additionalInputFieldTitle1 : null;
                updateLiveDataRegistration(22, vmAdditionalInputFieldTitleOneData);
                if (vmAdditionalInputFieldTitleOneData != null) {
                    vmAdditionalInputFieldTitleOne = (java.lang.String) vmAdditionalInputFieldTitleOneData.getValue();
                }
            }
            if ((dirtyFlags & 0x900800000L) != 0) {
                // read vm.contactPersonEmail
                LiveData<?> vmContactPersonEmailData = (vm != null) ? vm.contactPersonEmail : null;
                updateLiveDataRegistration(23, vmContactPersonEmailData);
                if (vmContactPersonEmailData != null) {
                    vmContactPersonEmail = (java.lang.String) vmContactPersonEmailData.getValue();
                }
            }
            if ((dirtyFlags & 0x901000000L) != 0) {
                // read vm.additionalInputFieldTitleFour
                LiveData<?> vmAdditionalInputFieldTitleFourData = (vm != null) ? vm.additionalInputFieldTitle4 : null;
                updateLiveDataRegistration(24, vmAdditionalInputFieldTitleFourData);
                if (vmAdditionalInputFieldTitleFourData != null) {
                    vmAdditionalInputFieldTitleFour = (java.lang.String) vmAdditionalInputFieldTitleFourData.getValue();
                }
            }
            if ((dirtyFlags & 0x902000000L) != 0) {
                // read vm.fssaiNumber
                LiveData<?> vmFssaiNumberData = (vm != null) ? vm.fssaiNumber : null;
                updateLiveDataRegistration(25, vmFssaiNumberData);
                if (vmFssaiNumberData != null) {
                    vmFssaiNumber = (java.lang.String) vmFssaiNumberData.getValue();
                }
            }
            if ((dirtyFlags & 0x904000000L) != 0) {
                // read vm.contactPersonName
                LiveData<?> vmContactPersonNameData = (vm != null) ? vm.contactPersonName : null;
                updateLiveDataRegistration(26, vmContactPersonNameData);
                if (vmContactPersonNameData != null) {
                    vmContactPersonName = (java.lang.String) vmContactPersonNameData.getValue();
                }
            }
            // Slot 27, vm.profileName, is shown in titleView rather than in an edit field.
            if ((dirtyFlags & 0x908000000L) != 0) {
                // read vm.profileName
                LiveData<?> vmProfileNameData = (vm != null) ? vm.profileName : null;
                updateLiveDataRegistration(27, vmProfileNameData);
                if (vmProfileNameData != null) {
                    vmProfileName = (java.lang.String) vmProfileNameData.getValue();
                }
            }
            if ((dirtyFlags & 0x910000000L) != 0) {
                // read vm.additionalInputFieldValueTwo
                LiveData<?> vmAdditionalInputFieldValueTwoData = (vm != null) ? vm.additionalInputFieldValue2 : null;
                updateLiveDataRegistration(28, vmAdditionalInputFieldValueTwoData);
                if (vmAdditionalInputFieldValueTwoData != null) {
                    vmAdditionalInputFieldValueTwo = (java.lang.String) vmAdditionalInputFieldValueTwoData.getValue();
                }
            }
            if ((dirtyFlags & 0x920000000L) != 0) {
                // read vm.additionalInputFieldTitleFive
                LiveData<?> vmAdditionalInputFieldTitleFiveData = (vm != null) ? vm.additionalInputFieldTitle5 : null;
                updateLiveDataRegistration(29, vmAdditionalInputFieldTitleFiveData);
                if (vmAdditionalInputFieldTitleFiveData != null) {
                    vmAdditionalInputFieldTitleFive = (java.lang.String) vmAdditionalInputFieldTitleFiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x940000000L) != 0) {
                // read vm.signature
                LiveData<?> vmSignatureData = (vm != null) ? vm.signatureUrl : null;
                updateLiveDataRegistration(30, vmSignatureData);
                if (vmSignatureData != null) {
                    vmSignature = (java.lang.String) vmSignatureData.getValue();
                }
            }
            // Slot 31 is the last slot. The count of 32 given to the superclass constructor leaves
            // no room for another source unless that count is raised.
            if ((dirtyFlags & 0x980000000L) != 0) {
                // read vm.licenseNumber
                LiveData<?> vmLicenseNumberData = (vm != null) ? vm.licenseNumber : null;
                updateLiveDataRegistration(31, vmLicenseNumberData);
                if (vmLicenseNumberData != null) {
                    vmLicenseNumber = (java.lang.String) vmLicenseNumberData.getValue();
                }
            }
        }
        // Adapter writes depend on their own bit and bit 35, not on bit 32, so swapping the view
        // model leaves the adapters in place.
        if ((dirtyFlags & 0xa00000000L) != 0) {

            this.ddIndustry.setAdapter(adapterIndustry);
        }
        // Every text write uses the same mask as the read that produced its value, so a view is
        // touched only when its source or the model changed, or on a full refresh.
        // TextViewBindingAdapter.setText skips text equal to what the view already shows, which
        // keeps the cursor of a field being edited from jumping.
        if ((dirtyFlags & 0x900000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccountHolderName, vmAccountHolderName);
        }
        if ((dirtyFlags & 0x900400000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAdditionalInputFieldTitle1, vmAdditionalInputFieldTitleOne);
        }
        if ((dirtyFlags & 0x900100000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAdditionalInputFieldTitle2, vmAdditionalInputFieldTitleTwo);
        }
        if ((dirtyFlags & 0x900200000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAdditionalInputFieldTitle3, vmAdditionalInputFieldTitleThree);
        }
        if ((dirtyFlags & 0x901000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAdditionalInputFieldTitle4, vmAdditionalInputFieldTitleFour);
        }
        if ((dirtyFlags & 0x920000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAdditionalInputFieldTitle5, vmAdditionalInputFieldTitleFive);
        }
        if ((dirtyFlags & 0x900040000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAdditionalInputFieldValue1, vmAdditionalInputFieldValueOne);
        }
        if ((dirtyFlags & 0x910000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAdditionalInputFieldValue2, vmAdditionalInputFieldValueTwo);
        }
        if ((dirtyFlags & 0x900000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAdditionalInputFieldValue3, vmAdditionalInputFieldValueThree);
        }
        if ((dirtyFlags & 0x900020000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAdditionalInputFieldValue4, vmAdditionalInputFieldValueFour);
        }
        if ((dirtyFlags & 0x900001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAdditionalInputFieldValue5, vmAdditionalInputFieldValueFive);
        }
        // Both account number fields get the same string in one step, so after a pass they always
        // agree.
        if ((dirtyFlags & 0x900000008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankAccountNumber, vmAccountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankAccountNumberHidden, vmAccountNumber);
        }
        if ((dirtyFlags & 0x900000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankName, vmBankName);
        }
        // When both bit 5 and an adapter bit are due in one pass, such as the first pass after
        // invalidateAll, etBillingState gets its text first and its adapter second.
        if ((dirtyFlags & 0x900000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillingState, vmState);
        }
        // Replacing only the adapter leaves the text already in etBillingState as it is.
        if ((dirtyFlags & 0xc00000000L) != 0) {

            this.etBillingState.setAdapter(adapterState);
        }
        if ((dirtyFlags & 0x900010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBusinessAddress, vmAddress);
        }
        if ((dirtyFlags & 0x900000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBusinessName, vmBusinessName);
        }
        if ((dirtyFlags & 0x900800000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContactPersonEmail, vmContactPersonEmail);
        }
        if ((dirtyFlags & 0x904000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContactPersonName, vmContactPersonName);
        }
        if ((dirtyFlags & 0x900000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContactPersonPhone, vmContactPersonPhone);
        }
        if ((dirtyFlags & 0x902000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFssaiNumber, vmFssaiNumber);
        }
        if ((dirtyFlags & 0x900000004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGstNumber, vmGstin);
        }
        // Like the account number, the IFSC value goes to the visible and the hidden field in the
        // same step.
        if ((dirtyFlags & 0x900000100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIFSC, vmIfsc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIFSCHidden, vmIfsc);
        }
        if ((dirtyFlags & 0x980000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLicenseNumber, vmLicenseNumber);
        }
        if ((dirtyFlags & 0x900004000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPinCode, vmPincode);
        }
        if ((dirtyFlags & 0x900002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUPI, vmUpi);
        }
        // The URL, possibly null, goes to the loadImageUrl helper together with the target view.
        // How a null or unreachable URL is displayed is left to that helper.
        if ((dirtyFlags & 0x900000800L) != 0) {

            in.co.cynotix.ui.adapter.ViewBindingAdaptersKt.loadImageUrl(this.ivLuckyImage, vmLuckyImage);
        }
        if ((dirtyFlags & 0x900008000L) != 0) {

            in.co.cynotix.ui.adapter.ViewBindingAdaptersKt.loadImageUrl(this.ivUserPicture, vmProfilePicture);
        }
        if ((dirtyFlags & 0x940000000L) != 0) {

            in.co.cynotix.ui.adapter.ViewBindingAdaptersKt.loadImageUrl(this.ivUserSignature, vmSignature);
        }
        // titleView is one of the two views stored by this class; it shows vm.profileName.
        if ((dirtyFlags & 0x908000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, vmProfileName);
        }
        // CompoundButtonBindingAdapter.setChecked changes a button only when its checked state
        // differs, so repeated passes do not fire extra change events.
        if ((dirtyFlags & 0x900000400L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbCurrent, vmAccountTypeCurrent);
        }
        // rbSaving follows bit 0, plus the model and refresh bits, independently of rbCurrent
        // above.
        if ((dirtyFlags & 0x900000001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSaving, vmAccountTypeSaving);
        }
        // Runs the included app bar's pending bindings at the end of every pass, whichever bits
        // were set here. Work the app bar reported through slot 19 is carried out at this point.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.accountTypeSaving
        flag 1 (0x2L): vm.accountHolderName
        flag 2 (0x4L): vm.gstin
        flag 3 (0x8L): vm.accountNumber
        flag 4 (0x10L): vm.contactPersonPhone
        flag 5 (0x20L): vm.state
        flag 6 (0x40L): vm.bankName
        flag 7 (0x80L): vm.additionalInputFieldValueThree
        flag 8 (0x100L): vm.ifsc
        flag 9 (0x200L): vm.businessName
        flag 10 (0x400L): vm.accountTypeCurrent
        flag 11 (0x800L): vm.luckyImage
        flag 12 (0x1000L): vm.additionalInputFieldValueFive
        flag 13 (0x2000L): vm.upi
        flag 14 (0x4000L): vm.pincode
        flag 15 (0x8000L): vm.profilePicture
        flag 16 (0x10000L): vm.address
        flag 17 (0x20000L): vm.additionalInputFieldValueFour
        flag 18 (0x40000L): vm.additionalInputFieldValueOne
        flag 19 (0x80000L): appBarSecondary
        flag 20 (0x100000L): vm.additionalInputFieldTitleTwo
        flag 21 (0x200000L): vm.additionalInputFieldTitleThree
        flag 22 (0x400000L): vm.additionalInputFieldTitleOne
        flag 23 (0x800000L): vm.contactPersonEmail
        flag 24 (0x1000000L): vm.additionalInputFieldTitleFour
        flag 25 (0x2000000L): vm.fssaiNumber
        flag 26 (0x4000000L): vm.contactPersonName
        flag 27 (0x8000000L): vm.profileName
        flag 28 (0x10000000L): vm.additionalInputFieldValueTwo
        flag 29 (0x20000000L): vm.additionalInputFieldTitleFive
        flag 30 (0x40000000L): vm.signature
        flag 31 (0x80000000L): vm.licenseNumber
        flag 32 (0x100000000L): vm
        flag 33 (0x200000000L): adapterIndustry
        flag 34 (0x400000000L): adapterState
        flag 35 (0x800000000L): invalidateAll
    flag mapping end*/
}
