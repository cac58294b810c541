/*
 * Keeps the invoice item form in step with a view model that exposes its values as LiveData.
 * setViewModel and each LiveData change set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, re-reads only the values whose bits are set,
 * moves the observers onto them, and writes the values into the edit texts and the two radio
 * buttons. The included secondary app bar is a child binding that is invalidated, given the
 * lifecycle owner and executed along with this one. Bit 11 forces a full pass, and bit 10 marks a
 * new view model.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import in.co.cynotix.R;
import in.co.cynotix.xapp.viewModel.XFormInvoiceItemViewModel;

public class ActivityXFormInvoiceItemBindingImpl extends ActivityXFormInvoiceItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. Slots 1 to 10 hold the eight edit texts and two radio buttons found
        // through the tags cleared in the constructor, slot 11 holds the included app bar, and
        // slots 12 to 21 hold the views found by id, 22 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {11},
            new int[] {R.layout.x_layout_app_bar_secondary});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilSalePrice, 12);
        sViewsWithIds.put(R.id.tilQuantity, 13);
        sViewsWithIds.put(R.id.tilItemNote, 14);
        sViewsWithIds.put(R.id.tilFinalPrice, 15);
        sViewsWithIds.put(R.id.tilDiscountPercentage, 16);
        sViewsWithIds.put(R.id.tilDiscount, 17);
        sViewsWithIds.put(R.id.tilItemDescription, 18);
        sViewsWithIds.put(R.id.tilItemSerialNo, 19);
        sViewsWithIds.put(R.id.radioGroupPrinterType, 20);
        sViewsWithIds.put(R.id.fabSave, 21);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityXFormInvoiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityXFormInvoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 local field ids are 1 for the app bar and 0 and 2 to 9 for the view model's
        // LiveData, matching the cases in onFieldChange. The arguments follow the superclass
        // parameter order, so etSalePrice comes from slot 1, rbYes from slot 9 and rbNo from slot
        // 10.
        super(bindingComponent, root, 10
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[21]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            );
        // Makes the app bar a child binding so it is rebound together with this one.
        setContainedBinding(this.appBarSecondary);
        // mapBindings has already read these views' tags to place them, so each tag is cleared
        // afterwards.
        this.etDiscount.setTag(null);
        this.etDiscountPercentage.setTag(null);
        this.etFinalPrice.setTag(null);
        this.etItemDescription.setTag(null);
        this.etItemSerialNo.setTag(null);
        this.etNote.setTag(null);
        this.etQuantity.setTag(null);
        this.etSalePrice.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbNo.setTag(null);
        this.rbYes.setTag(null);
        setRootTag(root);
        // Starts the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-pass bit 0x800. Every mask in executeBindings includes it, so
                // the next pass rewrites every bound view.
                mDirtyFlags = 0x800L;
        }
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when this binding has any bit set or when the app bar still has
            // work.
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
        // Any other id is declined with false. A value of the wrong type for id 75 fails the cast
        // with a ClassCastException.
        boolean variableSet = true;
        // 75 is the variable id of viewModel
        if (75 == variableId) {
            setViewModel((in.co.cynotix.xapp.viewModel.XFormInvoiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.co.cynotix.xapp.viewModel.XFormInvoiceItemViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind below reads the new model.
        // notifyPropertyChanged then tells listeners of this binding's viewModel property about
        // the change.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every field mask, so a new model, null included, re-reads every
            // value and moves every observer.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observed by a binding delivers updates only while a lifecycle owner is set, so
        // this binding and the app bar get the same owner.
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot passed to updateLiveDataRegistration in executeBindings,
        // with 1 for the app bar. Each handler turns a change into exactly one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInclusiveTax((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDiscountPercentage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelItemSerialNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFinalPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSalePrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelQuantity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelItemDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelDiscountAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Only fieldId 0, a change to the whole observed object, sets the bit. Any other id
        // returns false and causes no rebind, and the same rule holds in every handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 controls only etDiscount.
     */
    private boolean onChangeViewModelDiscountAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDiscountAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountPercentage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDiscountPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
    /**
     * Bit 0x1 controls the tax value that drives the two radio buttons.
     */
    private boolean onChangeViewModelInclusiveTax(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelInclusiveTax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelItemDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemSerialNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelItemSerialNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSalePrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSalePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change made during this pass
            // sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        XFormInvoiceItemViewModel viewModel = this.mViewModel;
        // Starts as false because it is only ever set to true, and only when the tax value is
        // exactly 0.
        boolean inclusiveTaxNo = false;
        boolean inclusiveTaxYes;
        String discountPercentageValue;
        String itemSerialNoValue;
        String salePriceValue;
        String noteValue;
        String quantityValue;
        String itemDescriptionValue;
        String discountAmountValue;
        String finalPriceValue;
        // 0xffd covers every bit except the app bar's 0x2. If only the app bar changed, nothing is
        // read from the view model, and the defaults below are never written because no view mask
        // matches.
        if ((dirtyFlags & 0xffdL) != 0) {
            // 0xc01 combines the full-pass bit, the new-model bit and the tax bit.
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData inclusiveTax;
                if (viewModel != null) {
                    inclusiveTax = viewModel.taxData;
                } else {
                    inclusiveTax = null;
                }
                // Moves the slot-0 observer onto the current LiveData, or clears the slot when
                // there is no model. Later changes to that LiveData reach
                // onChangeViewModelInclusiveTax.
                updateLiveDataRegistration(0, inclusiveTax);
                // safeUnbox turns a missing model, LiveData or value into 0. For example, a value
                // of 1 checks only rbYes, 0 or null checks only rbNo, and 5 leaves both unchecked.
                long inclusiveTaxUnboxed = ViewDataBinding.safeUnbox(inclusiveTax != null ? (Long) inclusiveTax.getValue() : null);
                inclusiveTaxYes = inclusiveTaxUnboxed == 1L;
                if (inclusiveTaxUnboxed == 0L) {
                    inclusiveTaxNo = true;
                }
            } else {
                inclusiveTaxYes = false;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData discountPercentage;
                if (viewModel != null) {
                    // totalData, observed in slot 2 under bit 0x4, fills etDiscountPercentage.
                    discountPercentage = viewModel.totalData;
                } else {
                    discountPercentage = null;
                }
                updateLiveDataRegistration(2, discountPercentage);
                // A null LiveData and a null value both give a null string here.
                if (discountPercentage != null) {
                    discountPercentageValue = (String) discountPercentage.getValue();
                } else {
                    discountPercentageValue = null;
                }
            } else {
                discountPercentageValue = null;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData itemSerialNo;
                if (viewModel != null) {
                    // discountData, observed in slot 3, fills etItemSerialNo.
                    itemSerialNo = viewModel.discountData;
                } else {
                    itemSerialNo = null;
                }
                updateLiveDataRegistration(3, itemSerialNo);
                if (itemSerialNo != null) {
                    itemSerialNoValue = (String) itemSerialNo.getValue();
                } else {
                    itemSerialNoValue = null;
                }
            } else {
                itemSerialNoValue = null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData finalPrice;
                if (viewModel != null) {
                    // descriptionData, observed in slot 4, fills etFinalPrice.
                    finalPrice = viewModel.descriptionData;
                } else {
                    finalPrice = null;
                }
                updateLiveDataRegistration(4, finalPrice);
                if (finalPrice != null) {
                    finalPriceValue = (String) finalPrice.getValue();
                } else {
                    finalPriceValue = null;
                }
            } else {
                finalPriceValue = null;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData salePrice;
                if (viewModel != null) {
                    // quantityData, observed in slot 5, fills etSalePrice.
                    salePrice = viewModel.quantityData;
                } else {
                    salePrice = null;
                }
                updateLiveDataRegistration(5, salePrice);
                if (salePrice != null) {
                    salePriceValue = (String) salePrice.getValue();
                } else {
                    salePriceValue = null;
                }
            } else {
                salePriceValue = null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData note;
                if (viewModel != null) {
                    // errorData, observed in slot 6, fills etNote.
                    note = viewModel.errorData;
                } else {
                    note = null;
                }
                updateLiveDataRegistration(6, note);
                if (note != null) {
                    noteValue = (String) note.getValue();
                } else {
                    noteValue = null;
                }
            } else {
                noteValue = null;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData quantity;
                if (viewModel != null) {
                    // rateData, observed in slot 7, fills etQuantity.
                    quantity = viewModel.rateData;
                } else {
                    quantity = null;
                }
                updateLiveDataRegistration(7, quantity);
                if (quantity != null) {
                    quantityValue = (String) quantity.getValue();
                } else {
                    quantityValue = null;
                }
            } else {
                quantityValue = null;
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData itemDescription;
                if (viewModel != null) {
                    // amountData, observed in slot 8, fills etItemDescription.
                    itemDescription = viewModel.amountData;
                } else {
                    itemDescription = null;
                }
                updateLiveDataRegistration(8, itemDescription);
                if (itemDescription != null) {
                    itemDescriptionValue = (String) itemDescription.getValue();
                } else {
                    itemDescriptionValue = null;
                }
            } else {
                itemDescriptionValue = null;
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                LiveData discountAmount;
                if (viewModel != null) {
                    // unitData, observed in slot 9, fills etDiscount.
                    discountAmount = viewModel.unitData;
                } else {
                    discountAmount = null;
                }
                updateLiveDataRegistration(9, discountAmount);
                if (discountAmount != null) {
                    discountAmountValue = (String) discountAmount.getValue();
                } else {
                    discountAmountValue = null;
                }
            } else {
                discountAmountValue = null;
            }
        } else {
            // This branch is reached only when the app bar bit alone is set. These values are
            // never used, because no write below matches that case.
            inclusiveTaxYes = false;
            finalPriceValue = null;
            discountPercentageValue = null;
            itemSerialNoValue = null;
            quantityValue = null;
            itemDescriptionValue = null;
            salePriceValue = null;
            noteValue = null;
            discountAmountValue = null;
        }
        // Each view is written only when its own mask matches, so a field whose data did not
        // change keeps any text the user has typed.
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(etDiscount, discountAmountValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(etDiscountPercentage, discountPercentageValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(etFinalPrice, finalPriceValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(etItemDescription, itemDescriptionValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(etItemSerialNo, itemSerialNoValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(etNote, noteValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(etQuantity, quantityValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(etSalePrice, salePriceValue);
        }
        // Both buttons are set together from the same tax value. Any value other than 0 or 1
        // leaves both unchecked.
        if ((dirtyFlags & 0xc01L) != 0) {
            CompoundButtonBindingAdapter.setChecked(rbNo, inclusiveTaxNo);
            CompoundButtonBindingAdapter.setChecked(rbYes, inclusiveTaxYes);
        }
        // The app bar's bindings run last, after this layout's own views have been written.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inclusiveTax
        flag 1 (0x2L): appBarSecondary
        flag 2 (0x4L): viewModel.discountPercentage
        flag 3 (0x8L): viewModel.itemSerialNo
        flag 4 (0x10L): viewModel.finalPrice
        flag 5 (0x20L): viewModel.salePrice
        flag 6 (0x40L): viewModel.note
        flag 7 (0x80L): viewModel.quantity
        flag 8 (0x100L): viewModel.itemDescription
        flag 9 (0x200L): viewModel.discountAmount
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
