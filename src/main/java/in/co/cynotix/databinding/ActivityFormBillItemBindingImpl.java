/*
 * Concrete binding for the activity_form_bill_item layout. It keeps seven text inputs and the unit
 * field in step with eight LiveData fields of a FormBillItemVM and with an ArrayAdapter. Three
 * things OR a bit into mDirtyFlags under a lock: setting a variable, a LiveData change reported
 * through onFieldChange, or invalidateAll. The setters and invalidateAll then request a rebind.
 * executeBindings snapshots and clears the mask, reads only the LiveData whose own bit, the
 * view-model bit or the catch-all bit is set, re-registers observers for them and writes their
 * values to the views. The included app bar binding is invalidated and executed alongside this
 * one.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public class ActivityFormBillItemBindingImpl extends ActivityFormBillItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots. Slot 0 is the root and slot 9 receives the included app bar binding.
        // Slots 1 to 8 hold the eight input fields whose tags the constructor later clears.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {9},
            new int[] {R.layout.layout_app_bar_secondary});
        // Only views with no bound expression are looked up by id: the price and note
        // TextInputLayouts and the save button, in slots 10 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tilPrice, 10);
        sViewsWithIds.put(R.id.tilBillNote, 11);
        sViewsWithIds.put(R.id.fabSave, 12);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    public ActivityFormBillItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFormBillItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 9 gives localFieldIds 0 to 8: 0 for the app bar and 1 to 8 for
        // the LiveData registered in executeBindings. Slot order differs from argument order, so
        // etPrice comes from slot 1 and etKotNote from slot 8.
        super(bindingComponent, root, 9
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
        setContainedBinding(this.appBarSecondary);
        // Clears the tags on the eight bound fields once they are mapped, before the root view is
        // tagged with this binding.
        this.etBillNote.setTag(null);
        this.etDiscount.setTag(null);
        this.etDiscountPercentage.setTag(null);
        this.etFinalPrice.setTag(null);
        this.etKotNote.setTag(null);
        this.etPrice.setTag(null);
        this.etQuantity.setTag(null);
        this.etSellPriceUnit.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x800. Because every mask in executeBindings
        // includes 0x800, the first pass refreshes every view and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the catch-all bit. It is assigned rather than ORed because it already
                // forces every branch of executeBindings.
                mDirtyFlags = 0x800L;
        }
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The mask is read under the same lock its writers use. Pending work in the included app
        // bar also counts.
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
        boolean variableSet = true;
        // Variable id 53 maps to the unit adapter and 75 to the view model. Any other id returns
        // false and stores nothing, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (53 == variableId) {
            setAdapterUnit((android.widget.ArrayAdapter) variable);
        }
        else if (75 == variableId) {
            setViewModel((in.co.cynotix.ui.viewModel.FormBillItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterUnit(@Nullable android.widget.ArrayAdapter AdapterUnit) {
        // The field is written before bit 0x200 is set, so a pass that sees the bit also sees the
        // new adapter. Only the setAdapter step, under mask 0xa00, depends on this bit.
        this.mAdapterUnit = AdapterUnit;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable in.co.cynotix.ui.viewModel.FormBillItemVM ViewModel) {
        // Bit 0x400 is part of every LiveData mask, so a new model makes all eight LiveData be
        // re-read and re-registered. With a null model each registration is updated to null and
        // every field gets null text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateLiveDataRegistration. The mapping is: 1
        // taxLiveData to etDiscountPercentage, 2 rateLiveData to etSellPriceUnit, 3
        // quantityLiveData to etPrice, 4 discountLiveData to etFinalPrice, 5 errorLiveData to
        // etBillNote, 6 amountLiveData to etQuantity, 7 totalLiveData to etDiscount and 8
        // loadingLiveData to etKotNote. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDiscountPercentage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFinalPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBillNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelQuantity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDiscountAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelKotNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, ORing its own bit and returning true. Any other
     * fieldId leaves the mask alone and returns false.
     */
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which is tested by mask 0xc02 for the etDiscountPercentage read and write.
     */
    private boolean onChangeViewModelDiscountPercentage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDiscountPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinalPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFinalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBillNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDiscountAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100, which sits in the next hex digit, so its mask in executeBindings is 0xd00
     * rather than the 0xc.. pattern of the lower bits.
     */
    private boolean onChangeViewModelKotNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKotNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the mask under the lock. Changes that arrive during the pass then set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDiscountPercentageGet = null;
        // Each field is read once into a local, so one pass uses a single adapter and a single
        // view model even if a setter runs meanwhile.
        android.widget.ArrayAdapter adapterUnit = mAdapterUnit;
        java.lang.String viewModelUnitGet = null;
        in.co.cynotix.ui.viewModel.FormBillItemVM viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBillNote = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuantity = null;
        java.lang.String viewModelBillNoteGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDiscountAmount = null;
        java.lang.String viewModelFinalPriceGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDiscountPercentage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelPriceGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFinalPrice = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUnit = null;
        java.lang.String viewModelQuantityGet = null;
        java.lang.String viewModelKotNoteGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelKotNote = null;
        java.lang.String viewModelDiscountAmountGet = null;

        // 0xdfe covers bits 1 to 8, 10 and 11, which is everything except the app bar (0x1) and
        // the adapter (0x200). Neither of those two needs a view model read.
        if ((dirtyFlags & 0xdfeL) != 0) {


            // 0xc02 = 0x800 + 0x400 + 0x2. After only setViewModel, dirtyFlags is 0x400 and every
            // LiveData block runs. After only taxLiveData changes, dirtyFlags is 0x2, so only this
            // block and the etDiscountPercentage write run.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountPercentage
                        viewModelDiscountPercentage = viewModel.taxLiveData;
                    }
                    // Runs even when viewModel is null, passing null. Observer slot 1 therefore
                    // always follows the LiveData the current model holds, or nothing.
                    updateLiveDataRegistration(1, viewModelDiscountPercentage);


                    // A LiveData with no value yields null, which is passed to setText as it is.
                    if (viewModelDiscountPercentage != null) {
                        // read viewModel.discountPercentage.getValue()
                        viewModelDiscountPercentageGet = viewModelDiscountPercentage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unit
                        viewModelUnit = viewModel.rateLiveData;
                    }
                    updateLiveDataRegistration(2, viewModelUnit);


                    if (viewModelUnit != null) {
                        // read viewModel.unit.getValue()
                        viewModelUnitGet = viewModelUnit.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.quantityLiveData;
                    }
                    updateLiveDataRegistration(3, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.getValue()
                        viewModelPriceGet = viewModelPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finalPrice
                        viewModelFinalPrice = viewModel.discountLiveData;
                    }
                    updateLiveDataRegistration(4, viewModelFinalPrice);


                    if (viewModelFinalPrice != null) {
                        // read viewModel.finalPrice.getValue()
                        viewModelFinalPriceGet = viewModelFinalPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.billNote
                        viewModelBillNote = viewModel.errorLiveData;
                    }
                    updateLiveDataRegistration(5, viewModelBillNote);


                    if (viewModelBillNote != null) {
                        // read viewModel.billNote.getValue()
                        viewModelBillNoteGet = viewModelBillNote.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quantity
                        viewModelQuantity = viewModel.amountLiveData;
                    }
                    updateLiveDataRegistration(6, viewModelQuantity);


                    if (viewModelQuantity != null) {
                        // read viewModel.quantity.getValue()
                        viewModelQuantityGet = viewModelQuantity.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountAmount
                        viewModelDiscountAmount = viewModel.totalLiveData;
                    }
                    updateLiveDataRegistration(7, viewModelDiscountAmount);


                    if (viewModelDiscountAmount != null) {
                        // read viewModel.discountAmount.getValue()
                        viewModelDiscountAmountGet = viewModelDiscountAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kotNote
                        viewModelKotNote = viewModel.loadingLiveData;
                    }
                    updateLiveDataRegistration(8, viewModelKotNote);


                    if (viewModelKotNote != null) {
                        // read viewModel.kotNote.getValue()
                        viewModelKotNoteGet = viewModelKotNote.getValue();
                    }
            }
        }
        // Each view write uses the same mask as its read above. A view is touched only in a pass
        // that just read its value, so untouched locals staying null never reach a view.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillNote, viewModelBillNoteGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDiscount, viewModelDiscountAmountGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDiscountPercentage, viewModelDiscountPercentageGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFinalPrice, viewModelFinalPriceGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etKotNote, viewModelKotNoteGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice, viewModelPriceGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQuantity, viewModelQuantityGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellPriceUnit, viewModelUnitGet);
        }
        // 0xa00 = 0x800 + 0x200. The adapter is re-set on its own bit, independent of the view
        // model, and setting it runs no setText.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.etSellPriceUnit.setAdapter(adapterUnit);
        }
        // The included app bar executes at the end of every pass, whether or not bit 0x1 was set.
        executeBindingsOn(appBarSecondary);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the mask to 0x800. The
     * mapping below names the source of each bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): viewModel.discountPercentage
        flag 2 (0x4L): viewModel.unit
        flag 3 (0x8L): viewModel.price
        flag 4 (0x10L): viewModel.finalPrice
        flag 5 (0x20L): viewModel.billNote
        flag 6 (0x40L): viewModel.quantity
        flag 7 (0x80L): viewModel.discountAmount
        flag 8 (0x100L): viewModel.kotNote
        flag 9 (0x200L): adapterUnit
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
