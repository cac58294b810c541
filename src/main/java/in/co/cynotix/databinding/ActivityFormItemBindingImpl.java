/*
 * Fills an item form's views from a FormItemVM view model and four ArrayAdapters, pushing values
 * one way from LiveData fields into text fields, auto-complete dropdowns, radio buttons and one
 * container's visibility. The public constructor collects every view once into a 51-slot array and
 * hands the slots to the superclass. After that, the setters and the LiveData change callbacks
 * only set bits in the shared mDirtyFlags word and request a rebind. executeBindings later takes
 * and clears those bits under the object's lock. It re-reads and re-observes each LiveData whose
 * bit, the view-model bit or the invalidate-all bit is set, then writes just the affected views
 * and finally runs the included app-bar binding.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

/**
 * Concrete binding for the form layout. It keeps the root CoordinatorLayout and turns variable
 * changes and LiveData notifications into dirty bits that executeBindings consumes. The view
 * fields it writes, such as etName and rbWithTax, and the variable fields mVm and the four
 * adapters are inherited, and the constructor below fills the views.
 */
public class ActivityFormItemBindingImpl extends ActivityFormItemBinding  {

    /**
     * Describes the single included layout: the view in slot 0 (the root) contains the app-bar
     * layout, whose binding object is placed in slot 34.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 35 to 50 for views that carry an id but have no bound expression.
     * mapBindings uses it to place those views in the array, so the superclass can expose fields
     * such as fabSave, the toggle buttons and the collapsible containers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 51 covers indexes 0 to 50 and must match the count passed to mapBindings
        // in the public constructor. Every bindings[n] cast below, up to 50 for fabSave, depends
        // on it.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        // The three parallel arrays pair the include's layout name, its slot (34) and its layout
        // resource. The private constructor reads bindings[34] back as a
        // LayoutAppBarSecondaryBinding, so the slot here and that cast must agree.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {34},
            new int[] {R.layout.layout_app_bar_secondary});
        // Slot numbers continue after the include slot 34, so the id-only views start at 35.
        // Renumbering any entry means changing the matching bindings[n] cast in the private
        // constructor as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 35);
        sViewsWithIds.put(R.id.ivUploadImage, 36);
        sViewsWithIds.put(R.id.containerImages, 37);
        sViewsWithIds.put(R.id.tilName, 38);
        sViewsWithIds.put(R.id.btnToggleGstAndTax, 39);
        sViewsWithIds.put(R.id.containerGstAndTax, 40);
        sViewsWithIds.put(R.id.btnToggleProductDetails, 41);
        sViewsWithIds.put(R.id.containerProductDetails, 42);
        sViewsWithIds.put(R.id.tilItemDescription, 43);
        sViewsWithIds.put(R.id.btnToggleInventoryDetails, 44);
        sViewsWithIds.put(R.id.containerInventoryDetails, 45);
        sViewsWithIds.put(R.id.tilRetailSaleUnitRatio, 46);
        sViewsWithIds.put(R.id.tilBulkPurchaseUnitRatio, 47);
        sViewsWithIds.put(R.id.btnToggleProductDisplay, 48);
        sViewsWithIds.put(R.id.containerProductDisplay, 49);
        // fabSave takes the last slot, 50, which is why both the include table and mapBindings are
        // sized 51.
        sViewsWithIds.put(R.id.fabSave, 50);
    }
    /**
     * Root view taken from slot 0. This is the view that holds the included app bar, as the
     * include table's parent index 0 records.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Entry point for an inflated root view. mapBindings walks the view tree once and places each
     * marked or id-listed view into an Object array of 51 slots, and the private constructor
     * consumes that array. bindingComponent may be null.
     */
    public ActivityFormItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the mapped slots to the superclass, then prepares the views and schedules the first
     * bind. The casts must follow the superclass constructor's parameter order. A slot holding a
     * view of a different type fails with a ClassCastException during construction.
     */
    private ActivityFormItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 34 is the number of local observable ids this binding uses, 0 to 33, matching the cases
        // in onFieldChange and the ids given to updateLiveDataRegistration. Slots 1 to 33 hold
        // views with bound expressions, slot 34 is the include, and slots 35 to 50 are the id-only
        // views.
        super(bindingComponent, root, 34
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[34]
            , (com.google.android.material.button.MaterialButton) bindings[39]
            , (com.google.android.material.button.MaterialButton) bindings[44]
            , (com.google.android.material.button.MaterialButton) bindings[41]
            , (com.google.android.material.button.MaterialButton) bindings[48]
            , (androidx.core.widget.NestedScrollView) bindings[35]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[49]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[12]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[50]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[47]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            );
        // Registers the included app-bar binding as contained in this one, so that its rebind
        // requests are routed through this binding rather than scheduled on their own.
        setContainedBinding(this.appBarSecondary);
        // Clears the marker tag the layout used so mapBindings could find this view. The view is
        // already in the array, so the tag is released for other uses. The same reasoning applies
        // to each setTag(null) that follows.
        this.containerItemPriceVariation.setTag(null);
        this.etAcSellPrice.setTag(null);
        this.etBarCode.setTag(null);
        this.etBarCode2.setTag(null);
        this.etBarCode3.setTag(null);
        this.etBarCode4.setTag(null);
        this.etBarCode5.setTag(null);
        this.etBulkPurchaseUnit.setTag(null);
        this.etBulkPurchaseUnitRatio.setTag(null);
        this.etCess.setTag(null);
        this.etExpiryDate.setTag(null);
        this.etHsn.setTag(null);
        this.etItemCategory.setTag(null);
        this.etItemCode.setTag(null);
        this.etItemDescription.setTag(null);
        this.etLowStockAlert.setTag(null);
        this.etMrp.setTag(null);
        this.etName.setTag(null);
        this.etNonAcSellPrice.setTag(null);
        this.etOnlineDeliverySellPrice.setTag(null);
        this.etOnlineSellPrice.setTag(null);
        this.etProductStorageLocation.setTag(null);
        this.etPurchasePrice.setTag(null);
        this.etRetailSaleUnitRatio.setTag(null);
        this.etSellPrice.setTag(null);
        this.etSellPriceUnit.setTag(null);
        this.etTax.setTag(null);
        // The root is read from slot 0 into mboundView0 before its marker tag is cleared like the
        // others.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbItemTypeProduct.setTag(null);
        this.rbItemTypeService.setTag(null);
        this.rbOnlineDukanNo.setTag(null);
        this.rbOnlineDukanYes.setTag(null);
        this.rbWithTax.setTag(null);
        this.rbWithoutTax.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that root
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. If no variables are set before that
        // pass runs, it writes null text, unchecked radios and a GONE price-variation container,
        // because every value local defaults to null or false.
        invalidateAll();
    }

    /**
     * Forces a full redraw of this binding and of the included app bar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 39 alone is enough. Every mask tested in
                // executeBindings includes 0x8000000000, so all reads and all view writes run,
                // including the four adapter writes with masks 0x8800000000 to 0xc000000000. Any
                // other pending bits are redundant and are replaced.
                mDirtyFlags = 0x8000000000L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately
        // before the rebind request.
        appBarSecondary.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // scheduled pass collapse into one.
        requestRebind();
    }

    /**
     * Reports whether a pass is still owed here or in the included app-bar binding. It returns
     * false only when both are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flag word under the same lock that the setters and change handlers use when
        // they set bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this object's lock, since the child binding guards its own flags.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the typed setter: 76 sets the view model, and 8, 40,
     * 52 and 46 set the category, primary-unit, tax and secondary-unit adapters. The value is cast
     * without a check, so a wrong type for a known id throws ClassCastException. Null is passed
     * through to the setter and clears that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.FormItemVM) variable);
        }
        else if (8 == variableId) {
            setAdapterCategory((android.widget.ArrayAdapter) variable);
        }
        else if (40 == variableId) {
            setAdapterPrimaryUnit((android.widget.ArrayAdapter) variable);
        }
        else if (52 == variableId) {
            setAdapterTax((android.widget.ArrayAdapter) variable);
        }
        else if (46 == variableId) {
            setAdapterSecondaryUnit((android.widget.ArrayAdapter) variable);
        }
        else {
            // Unknown ids fall through to here and return false, telling the caller this layout
            // has no such variable. Nothing else changes.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets bit 34, which is part of every LiveData mask in
     * executeBindings (0x84... plus the field's bit). The next pass therefore re-reads all 33
     * LiveData fields from the new model, moves every observer to them and rewrites every bound
     * view.
     */
    @Override
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.FormItemVM Vm) {
        // executeBindings copies mVm into a local once, so a single pass reads all its LiveData
        // fields from the same model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        // Tells property listeners that variable 76 changed, then requests a rebind. That request
        // merges with any rebind already pending.
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    /**
     * Sets only bit 35, which is tested by the etItemCategory setAdapter mask 0x8800000000. The
     * LiveData read block is skipped for this change, because its mask 0x87fffbffff leaves out
     * bits 35 to 38.
     */
    @Override
    public void setAdapterCategory(@Nullable android.widget.ArrayAdapter AdapterCategory) {
        this.mAdapterCategory = AdapterCategory;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 36 drives only etSellPriceUnit's adapter, through mask 0x9000000000. The unit text shown
     * in that field still comes from vm.primaryUnit.
     */
    @Override
    public void setAdapterPrimaryUnit(@Nullable android.widget.ArrayAdapter AdapterPrimaryUnit) {
        this.mAdapterPrimaryUnit = AdapterPrimaryUnit;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Bit 37 drives only etTax's adapter, through mask 0xa000000000. The tax text itself comes
     * from vm.tax.
     */
    @Override
    public void setAdapterTax(@Nullable android.widget.ArrayAdapter AdapterTax) {
        this.mAdapterTax = AdapterTax;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Bit 38 drives only etBulkPurchaseUnit's adapter, through mask 0xc000000000. That field takes
     * its text from vm.secondaryUnit.
     */
    @Override
    public void setAdapterSecondaryUnit(@Nullable android.widget.ArrayAdapter AdapterSecondaryUnit) {
        this.mAdapterSecondaryUnit = AdapterSecondaryUnit;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * LiveData values reach a binding only while it has a lifecycle owner. The owner is forwarded
     * to the included app bar, so both observe under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object changes. localFieldId is the id this binding gave that
     * object, 0 to 33, with 18 for the app bar; other ids return false. Each handler sets the bit
     * 1 << localFieldId and returns true, which schedules a rebind. Example: when vm.name changes,
     * id 25 sets 0x2000000, and the next pass matches only masks containing that bit
     * (0x8402000000), so just etName is rewritten.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemPriceVariationsStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmBarcode2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmConvertRatioR((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSecondaryUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmPrimaryUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmAcSellPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmHsn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmCess((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmTypeService((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmConvertRatio((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmBarcode3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmItemCategory((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmNonAcSellPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmOnlineSellPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmStorageLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmPurchasePrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmSellPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                // Id 18 is held by the included app-bar binding. That is why the LiveData ids skip
                // from 17 to 19 and why bit 18 is left out of the read-block mask.
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
            case 19 :
                return onChangeVmTax((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeVmMrp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeVmBarcode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeVmBarcode4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeVmOnlineDeliverySellPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeVmOnlineDukanNo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeVmItemCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeVmOnlineDukanYes((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeVmWithoutTax((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onChangeVmMinStock((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeVmExpiryDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeVmWithTax((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 32 :
                return onChangeVmBarcode5((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeVmTypeProduct((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Ids outside 0 to 33 leave the flags untouched and report no change.
        return false;
    }
    /**
     * Every onChange handler below follows this pattern. Only fieldId 0 is treated as a change of
     * the whole object: the handler ORs its bit into mDirtyFlags under the lock and returns true.
     * Any other fieldId returns false without touching the flags. The LiveData argument is not
     * read here; the new value is fetched later in executeBindings.
     */
    private boolean onChangeVmItemPriceVariationsStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmItemPriceVariationsStatus, int fieldId) {
        // Bit 0 (0x1) feeds the price-variation container's visibility through mask 0x8400000001.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) leads only to etBarCode2's text.
     */
    private boolean onChangeVmBarcode2(androidx.lifecycle.MutableLiveData<java.lang.String> VmBarcode2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) is convertRatioR, which is shown in etBulkPurchaseUnitRatio.
     */
    private boolean onChangeVmConvertRatioR(androidx.lifecycle.MutableLiveData<java.lang.String> VmConvertRatioR, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) is the secondary unit, written as the text of etBulkPurchaseUnit.
     */
    private boolean onChangeVmSecondaryUnit(androidx.lifecycle.MutableLiveData<java.lang.String> VmSecondaryUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) is the primary unit, written as the text of etSellPriceUnit.
     */
    private boolean onChangeVmPrimaryUnit(androidx.lifecycle.MutableLiveData<java.lang.String> VmPrimaryUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAcSellPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmAcSellPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHsn(androidx.lifecycle.MutableLiveData<java.lang.String> VmHsn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) is the description, shown in etItemDescription.
     */
    private boolean onChangeVmDescription(androidx.lifecycle.MutableLiveData<java.lang.String> VmDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCess(androidx.lifecycle.MutableLiveData<java.lang.String> VmCess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 drives rbItemTypeService's checked state, while rbItemTypeProduct uses bit 33. The two
     * radios are updated from separate LiveData values, and this class does not keep them mutually
     * exclusive.
     */
    private boolean onChangeVmTypeService(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmTypeService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 is convertRatio, shown in etRetailSaleUnitRatio. It is separate from convertRatioR on
     * bit 2.
     */
    private boolean onChangeVmConvertRatio(androidx.lifecycle.MutableLiveData<java.lang.String> VmConvertRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBarcode3(androidx.lifecycle.MutableLiveData<java.lang.String> VmBarcode3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemCategory(androidx.lifecycle.MutableLiveData<java.lang.String> VmItemCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNonAcSellPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmNonAcSellPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnlineSellPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmOnlineSellPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 is storageLocation, shown in etProductStorageLocation.
     */
    private boolean onChangeVmStorageLocation(androidx.lifecycle.MutableLiveData<java.lang.String> VmStorageLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPurchasePrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmPurchasePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSellPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmSellPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 18, which none of the masks in executeBindings include. Returning true schedules a
     * pass, and every pass ends by executing the included binding.
     */
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTax(androidx.lifecycle.MutableLiveData<java.lang.String> VmTax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMrp(androidx.lifecycle.MutableLiveData<java.lang.String> VmMrp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBarcode(androidx.lifecycle.MutableLiveData<java.lang.String> VmBarcode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBarcode4(androidx.lifecycle.MutableLiveData<java.lang.String> VmBarcode4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnlineDeliverySellPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmOnlineDeliverySellPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The online yes and no choices are two separate Boolean LiveData fields, bits 24 and 27, and
     * each one drives its own radio.
     */
    private boolean onChangeVmOnlineDukanNo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOnlineDukanNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmItemCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnlineDukanYes(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOnlineDukanYes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 28 and 31 hold the without-tax and with-tax choices as two independent booleans.
     */
    private boolean onChangeVmWithoutTax(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmWithoutTax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 is minStock, displayed in etLowStockAlert.
     */
    private boolean onChangeVmMinStock(androidx.lifecycle.MutableLiveData<java.lang.String> VmMinStock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExpiryDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmExpiryDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWithTax(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmWithTax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 32 (0x100000000) needs a long literal. With bits reaching 41, mDirtyFlags has to be a
     * long rather than an int.
     */
    private boolean onChangeVmBarcode5(androidx.lifecycle.MutableLiveData<java.lang.String> VmBarcode5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 33 is the highest LiveData bit. Bit 34, just above it, belongs to the view model
     * variable itself.
     */
    private boolean onChangeVmTypeProduct(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmTypeProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two stages. The read stage fetches a LiveData from the current
     * model only when its own bit, the view-model bit 34 or the invalidate bit 39 is set. For each
     * one it re-registers the observer under its local id and unboxes the value. The write stage
     * repeats the same masks to update each affected view. Adapters skip the read stage, and the
     * app bar is executed last.
     */
    @Override
    public void executeBindings() {
        // The snapshot starts empty and is filled under the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags together means a LiveData change that arrives during
            // this pass sets a fresh bit and leads to another pass, rather than being cleared
            // unseen.
            mDirtyFlags = 0;
        }
        // Every value local starts as null or false. A null view model or a null LiveData
        // therefore leaves text null, radios unchecked and the container hidden.
        boolean vmItemPriceVariationsStatusGetValue = false;
        java.lang.String vmBarcode2GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBarcode2 = null;
        java.lang.String vmConvertRatioRGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmConvertRatioR = null;
        // The adapters and, further down, the view model are copied into locals once, so the whole
        // pass works from one set of references.
        android.widget.ArrayAdapter adapterSecondaryUnit = mAdapterSecondaryUnit;
        java.lang.String vmSecondaryUnitGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSecondaryUnit = null;
        android.widget.ArrayAdapter adapterPrimaryUnit = mAdapterPrimaryUnit;
        java.lang.String vmPrimaryUnitGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPrimaryUnit = null;
        android.widget.ArrayAdapter adapterTax = mAdapterTax;
        java.lang.String vmAcSellPriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAcSellPrice = null;
        android.widget.ArrayAdapter adapterCategory = mAdapterCategory;
        java.lang.String vmHsnGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHsn = null;
        java.lang.String vmDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDescription = null;
        java.lang.String vmCessGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCess = null;
        java.lang.String vmConvertRatioGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmConvertRatio = null;
        java.lang.String vmBarcode3GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBarcode3 = null;
        java.lang.String vmItemCategoryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmItemCategory = null;
        java.lang.String vmNonAcSellPriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNonAcSellPrice = null;
        java.lang.String vmOnlineSellPriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOnlineSellPrice = null;
        java.lang.String vmStorageLocationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStorageLocation = null;
        java.lang.String vmPurchasePriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPurchasePrice = null;
        java.lang.String vmSellPriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSellPrice = null;
        java.lang.String vmTaxGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTax = null;
        in.co.cynotix.ui.viewModel.FormItemVM vm = mVm;
        java.lang.String vmMrpGetValue = null;
        // Holds View.VISIBLE or View.GONE for the price-variation container. The initial 0 is
        // overwritten whenever mask 0x8400000001 matches, and it is only written to the view under
        // that same mask.
        int vmItemPriceVariationsStatusViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmItemPriceVariationsStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMrp = null;
        java.lang.String vmBarcodeGetValue = null;
        java.lang.String vmBarcode4GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBarcode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBarcode4 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOnlineDeliverySellPrice = null;
        java.lang.String vmOnlineDeliverySellPriceGetValue = null;
        boolean vmOnlineDukanNoGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOnlineDukanNo = null;
        java.lang.String vmNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        java.lang.String vmItemCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmItemCode = null;
        boolean vmOnlineDukanYesGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOnlineDukanYes = null;
        boolean vmWithoutTaxGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmWithoutTax = null;
        java.lang.String vmMinStockGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMinStock = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmExpiryDate = null;
        java.lang.String vmExpiryDateGetValue = null;
        boolean vmWithTaxGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmWithTax = null;
        java.lang.String vmBarcode5GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBarcode5 = null;
        boolean vmTypeServiceGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTypeService = null;
        boolean vmTypeProductGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTypeProduct = null;

        // 0x87fffbffff covers bits 0 to 17, 19 to 34 and 39: every LiveData bit, the view-model
        // bit and invalidate-all. A pass caused only by adapter setters (bits 35 to 38) or the app
        // bar (bit 18) skips every read. Example: if only setAdapterTax ran, the flags are
        // 0x2000000000, the AND is 0, and only etTax.setAdapter runs below.
        if ((dirtyFlags & 0x87fffbffffL) != 0) {


                // Each inner test is the field's own bit ORed with 0x8400000000 (bits 34 and 39).
                // The field is re-read when it changed, when the model was replaced, or after
                // invalidateAll. Here the field's bit is 0x1.
                if ((dirtyFlags & 0x8400000001L) != 0) {

                    // With a null model the LiveData local stays null, and its observer is dropped
                    // by the next call.
                    if (vm != null) {
                        // read vm.itemPriceVariationsStatus
                        vmItemPriceVariationsStatus = vm.itemPriceVariationsStatus;
                    }
                    // Points observation for local id 0 at the current LiveData. Passing null
                    // unregisters the previous one, so after a model swap the old model's LiveData
                    // no longer triggers this binding.
                    updateLiveDataRegistration(0, vmItemPriceVariationsStatus);


                    // safeUnbox turns a null Boolean into false, so an unset status hides the
                    // container.
                    if (vmItemPriceVariationsStatus != null) {
                        // read vm.itemPriceVariationsStatus.getValue()
                        vmItemPriceVariationsStatusGetValue = ViewDataBinding.safeUnbox(vmItemPriceVariationsStatus.getValue());
                    }
                    if ((dirtyFlags & 0x8400000001L) != 0) {
                        // Records in the local flag copy which branch of the visibility choice
                        // applies: 0x20000000000 (bit 41) when the value is true, 0x10000000000
                        // (bit 40) when it is false.
                        dirtyFlags |= vmItemPriceVariationsStatusGetValue ? 0x20000000000L : 0x10000000000L;
                    }
                    // read (vm.itemPriceVariationsStatus.getValue()) ? View.VISIBLE : View.GONE
                    vmItemPriceVariationsStatusViewVISIBLEViewGONE = ((vmItemPriceVariationsStatusGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Same read pattern for barcode2 with local id 1. The id given to
                // updateLiveDataRegistration, the bit index and the onFieldChange case are the
                // same number for each field, so all three must change together.
                if ((dirtyFlags & 0x8400000002L) != 0) {


                    if (vm != null) {
                        // read vm.barcode2
                        vmBarcode2 = vm.barcode2;
                    }
                    updateLiveDataRegistration(1, vmBarcode2);


                    if (vmBarcode2 != null) {
                        // read vm.barcode2.getValue()
                        vmBarcode2GetValue = vmBarcode2.getValue();
                    }
                }
                if ((dirtyFlags & 0x8400000004L) != 0) {


                    if (vm != null) {
                        // read vm.convertRatioR
                        vmConvertRatioR = vm.convertRatioR;
                    }
                    updateLiveDataRegistration(2, vmConvertRatioR);


                    if (vmConvertRatioR != null) {
                        // read vm.convertRatioR.getValue()
                        vmConvertRatioRGetValue = vmConvertRatioR.getValue();
                    }
                }
                if ((dirtyFlags & 0x8400000008L) != 0) {


                    if (vm != null) {
                        // read vm.secondaryUnit
                        vmSecondaryUnit = vm.secondaryUnit;
                    }
                    updateLiveDataRegistration(3, vmSecondaryUnit);


                    if (vmSecondaryUnit != null) {
                        // read vm.secondaryUnit.getValue()
                        vmSecondaryUnitGetValue = vmSecondaryUnit.getValue();
                    }
                }
                if ((dirtyFlags & 0x8400000010L) != 0) {


                    if (vm != null) {
                        // read vm.primaryUnit
                        vmPrimaryUnit = vm.primaryUnit;
                    }
                    updateLiveDataRegistration(4, vmPrimaryUnit);


                    if (vmPrimaryUnit != null) {
                        // read vm.primaryUnit.getValue()
                        vmPrimaryUnitGetValue = vmPrimaryUnit.getValue();
                    }
                }
                if ((dirtyFlags & 0x8400000020L) != 0) {


                    if (vm != null) {
                        // read vm.acSellPrice
                        vmAcSellPrice = vm.acSellPrice;
                    }
                    updateLiveDataRegistration(5, vmAcSellPrice);


                    if (vmAcSellPrice != null) {
                        // read vm.acSellPrice.getValue()
                        vmAcSellPriceGetValue = vmAcSellPrice.getValue();
                    }
                }
                if ((dirtyFlags & 0x8400000040L) != 0) {


                    if (vm != null) {
                        // read vm.hsn
                        vmHsn = vm.hsn;
                    }
                    updateLiveDataRegistration(6, vmHsn);


                    if (vmHsn != null) {
                        // read vm.hsn.getValue()
                        vmHsnGetValue = vmHsn.getValue();
                    }
                }
                if ((dirtyFlags & 0x8400000080L) != 0) {


                    if (vm != null) {
                        // read vm.description
                        vmDescription = vm.description;
                    }
                    updateLiveDataRegistration(7, vmDescription);


                    if (vmDescription != null) {
                        // read vm.description.getValue()
                        vmDescriptionGetValue = vmDescription.getValue();
                    }
                }
                if ((dirtyFlags & 0x8400000100L) != 0) {


                    if (vm != null) {
                        // read vm.cess
                        vmCess = vm.cess;
                    }
                    updateLiveDataRegistration(8, vmCess);


                    if (vmCess != null) {
                        // read vm.cess.getValue()
                        vmCessGetValue = vmCess.getValue();
                    }
                }
                // Boolean fields such as typeService here, and the yes/no, tax and type fields
                // below, go through safeUnbox. A null value reads as false, and the matching radio
                // ends up unchecked.
                if ((dirtyFlags & 0x8400000200L) != 0) {


                    if (vm != null) {
                        // read vm.typeService
                        vmTypeService = vm.typeService;
                    }
                    updateLiveDataRegistration(9, vmTypeService);


                    if (vmTypeService != null) {
                        // read vm.typeService.getValue()
                        vmTypeServiceGetValue = ViewDataBinding.safeUnbox(vmTypeService.getValue());
                    }
                }
                if ((dirtyFlags & 0x8400000400L) != 0) {


                    if (vm != null) {
                        // read vm.convertRatio
                        vmConvertRatio = vm.convertRatio;
                    }
                    updateLiveDataRegistration(10, vmConvertRatio);


                    if (vmConvertRatio != null) {
                        // read vm.convertRatio.getValue()
                        vmConvertRatioGetValue = vmConvertRatio.getValue();
                    }
                }
                if ((dirtyFlags & 0x8400000800L) != 0) {


                    if (vm != null) {
                        // read vm.barcode3
                        vmBarcode3 = vm.barcode3;
                    }
                    updateLiveDataRegistration(11, vmBarcode3);


                    if (vmBarcode3 != null) {
                        // read vm.barcode3.getValue()
                        vmBarcode3GetValue = vmBarcode3.getValue();
                    }
                }
                if ((dirtyFlags & 0x8400001000L) != 0) {


                    if (vm != null) {
                        // read vm.itemCategory
                        vmItemCategory = vm.itemCategory;
                    }
                    updateLiveDataRegistration(12, vmItemCategory);


                    if (vmItemCategory != null) {
                        // read vm.itemCategory.getValue()
                        vmItemCategoryGetValue = vmItemCategory.getValue();
                    }
                }
                if ((dirtyFlags & 0x8400002000L) != 0) {


                    if (vm != null) {
                        // read vm.nonAcSellPrice
                        vmNonAcSellPrice = vm.nonAcSellPrice;
                    }
                    updateLiveDataRegistration(13, vmNonAcSellPrice);


                    if (vmNonAcSellPrice != null) {
                        // read vm.nonAcSellPrice.getValue()
                        vmNonAcSellPriceGetValue = vmNonAcSellPrice.getValue();
                    }
                }
                if ((dirtyFlags & 0x8400004000L) != 0) {


                    if (vm != null) {
                        // read vm.onlineSellPrice
                        vmOnlineSellPrice = vm.onlineSellPrice;
                    }
                    updateLiveDataRegistration(14, vmOnlineSellPrice);


                    if (vmOnlineSellPrice != null) {
                        // read vm.onlineSellPrice.getValue()
                        vmOnlineSellPriceGetValue = vmOnlineSellPrice.getValue();
                    }
                }
                if ((dirtyFlags & 0x8400008000L) != 0) {


                    if (vm != null) {
                        // read vm.storageLocation
                        vmStorageLocation = vm.storageLocation;
                    }
                    updateLiveDataRegistration(15, vmStorageLocation);


                    if (vmStorageLocation != null) {
                        // read vm.storageLocation.getValue()
                        vmStorageLocationGetValue = vmStorageLocation.getValue();
                    }
                }
                if ((dirtyFlags & 0x8400010000L) != 0) {


                    if (vm != null) {
                        // read vm.purchasePrice
                        vmPurchasePrice = vm.purchasePrice;
                    }
                    updateLiveDataRegistration(16, vmPurchasePrice);


                    if (vmPurchasePrice != null) {
                        // read vm.purchasePrice.getValue()
                        vmPurchasePriceGetValue = vmPurchasePrice.getValue();
                    }
                }
                if ((dirtyFlags & 0x8400020000L) != 0) {


                    if (vm != null) {
                        // read vm.sellPrice
                        vmSellPrice = vm.sellPrice;
                    }
                    updateLiveDataRegistration(17, vmSellPrice);


                    if (vmSellPrice != null) {
                        // read vm.sellPrice.getValue()
                        vmSellPriceGetValue = vmSellPrice.getValue();
                    }
                }
                // The id sequence skips 18 because the app-bar binding owns it. Tax uses id 19 and
                // bit 0x80000.
                if ((dirtyFlags & 0x8400080000L) != 0) {


                    if (vm != null) {
                        // read vm.tax
                        vmTax = vm.tax;
                    }
                    updateLiveDataRegistration(19, vmTax);


                    if (vmTax != null) {
                        // read vm.tax.getValue()
                        vmTaxGetValue = vmTax.getValue();
                    }
                }
                if ((dirtyFlags & 0x8400100000L) != 0) {


                    if (vm != null) {
                        // read vm.mrp
                        vmMrp = vm.mrp;
                    }
                    updateLiveDataRegistration(20, vmMrp);


                    if (vmMrp != null) {
                        // read vm.mrp.getValue()
                        vmMrpGetValue = vmMrp.getValue();
                    }
                }
                if ((dirtyFlags & 0x8400200000L) != 0) {


                    if (vm != null) {
                        // read vm.barcode
                        vmBarcode = vm.barcode;
                    }
                    updateLiveDataRegistration(21, vmBarcode);


                    if (vmBarcode != null) {
                        // read vm.barcode.getValue()
                        vmBarcodeGetValue = vmBarcode.getValue();
                    }
                }
                if ((dirtyFlags & 0x8400400000L) != 0) {


                    if (vm != null) {
                        // read vm.barcode4
                        vmBarcode4 = vm.barcode4;
                    }
                    updateLiveDataRegistration(22, vmBarcode4);


                    if (vmBarcode4 != null) {
                        // read vm.barcode4.getValue()
                        vmBarcode4GetValue = vmBarcode4.getValue();
                    }
                }
                if ((dirtyFlags & 0x8400800000L) != 0) {


                    if (vm != null) {
                        // read vm.onlineDeliverySellPrice
                        vmOnlineDeliverySellPrice = vm.onlineDeliverySellPrice;
                    }
                    updateLiveDataRegistration(23, vmOnlineDeliverySellPrice);


                    if (vmOnlineDeliverySellPrice != null) {
                        // read vm.onlineDeliverySellPrice.getValue()
                        vmOnlineDeliverySellPriceGetValue = vmOnlineDeliverySellPrice.getValue();
                    }
                }
                if ((dirtyFlags & 0x8401000000L) != 0) {


                    if (vm != null) {
                        // read vm.onlineDukanNo
                        vmOnlineDukanNo = vm.onlineDukanNo;
                    }
                    updateLiveDataRegistration(24, vmOnlineDukanNo);


                    if (vmOnlineDukanNo != null) {
                        // read vm.onlineDukanNo.getValue()
                        vmOnlineDukanNoGetValue1 = ViewDataBinding.safeUnbox(vmOnlineDukanNo.getValue());
                    }
                }
                // name is read under id 25, the same number onFieldChange routes to
                // onChangeVmName.
                if ((dirtyFlags & 0x8402000000L) != 0) {


                    if (vm != null) {
                        // read vm.name
                        vmName = vm.name;
                    }
                    updateLiveDataRegistration(25, vmName);


                    if (vmName != null) {
                        // read vm.name.getValue()
                        vmNameGetValue = vmName.getValue();
                    }
                }
                if ((dirtyFlags & 0x8404000000L) != 0) {


                    if (vm != null) {
                        // read vm.itemCode
                        vmItemCode = vm.itemCode;
                    }
                    updateLiveDataRegistration(26, vmItemCode);


                    if (vmItemCode != null) {
                        // read vm.itemCode.getValue()
                        vmItemCodeGetValue = vmItemCode.getValue();
                    }
                }
                if ((dirtyFlags & 0x8408000000L) != 0) {


                    if (vm != null) {
                        // read vm.onlineDukanYes
                        vmOnlineDukanYes = vm.onlineDukanYes;
                    }
                    updateLiveDataRegistration(27, vmOnlineDukanYes);


                    if (vmOnlineDukanYes != null) {
                        // read vm.onlineDukanYes.getValue()
                        vmOnlineDukanYesGetValue1 = ViewDataBinding.safeUnbox(vmOnlineDukanYes.getValue());
                    }
                }
                if ((dirtyFlags & 0x8410000000L) != 0) {


                    if (vm != null) {
                        // read vm.withoutTax
                        vmWithoutTax = vm.withoutTax;
                    }
                    updateLiveDataRegistration(28, vmWithoutTax);


                    if (vmWithoutTax != null) {
                        // read vm.withoutTax.getValue()
                        vmWithoutTaxGetValue = ViewDataBinding.safeUnbox(vmWithoutTax.getValue());
                    }
                }
                if ((dirtyFlags & 0x8420000000L) != 0) {


                    if (vm != null) {
                        // read vm.minStock
                        vmMinStock = vm.minStock;
                    }
                    updateLiveDataRegistration(29, vmMinStock);


                    if (vmMinStock != null) {
                        // read vm.minStock.getValue()
                        vmMinStockGetValue = vmMinStock.getValue();
                    }
                }
                if ((dirtyFlags & 0x8440000000L) != 0) {


                    if (vm != null) {
                        // read vm.expiryDate
                        vmExpiryDate = vm.expiryDate;
                    }
                    updateLiveDataRegistration(30, vmExpiryDate);


                    if (vmExpiryDate != null) {
                        // read vm.expiryDate.getValue()
                        vmExpiryDateGetValue = vmExpiryDate.getValue();
                    }
                }
                if ((dirtyFlags & 0x8480000000L) != 0) {


                    if (vm != null) {
                        // read vm.withTax
                        vmWithTax = vm.withTax;
                    }
                    updateLiveDataRegistration(31, vmWithTax);


                    if (vmWithTax != null) {
                        // read vm.withTax.getValue()
                        vmWithTaxGetValue = ViewDataBinding.safeUnbox(vmWithTax.getValue());
                    }
                }
                // barcode5 uses id 32 and bit 0x100000000, the first bit above the low 32.
                if ((dirtyFlags & 0x8500000000L) != 0) {


                    if (vm != null) {
                        // read vm.barcode5
                        vmBarcode5 = vm.barcode5;
                    }
                    updateLiveDataRegistration(32, vmBarcode5);


                    if (vmBarcode5 != null) {
                        // read vm.barcode5.getValue()
                        vmBarcode5GetValue = vmBarcode5.getValue();
                    }
                }
                // Last LiveData read, id 33. Its value drives rbItemTypeProduct.
                if ((dirtyFlags & 0x8600000000L) != 0) {


                    if (vm != null) {
                        // read vm.typeProduct
                        vmTypeProduct = vm.typeProduct;
                    }
                    updateLiveDataRegistration(33, vmTypeProduct);


                    if (vmTypeProduct != null) {
                        // read vm.typeProduct.getValue()
                        vmTypeProductGetValue = ViewDataBinding.safeUnbox(vmTypeProduct.getValue());
                    }
                }
        }
        // The write stage reuses each read mask, so a view is touched only when its value was
        // re-read in this pass. Values that were not re-read still hold their null or false
        // defaults in the locals, and those defaults must not reach the views.
        if ((dirtyFlags & 0x8400000001L) != 0) {

            // A true status shows the price-variation container. False or null sets it to GONE,
            // which removes it from layout.
            this.containerItemPriceVariation.setVisibility(vmItemPriceVariationsStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8400000020L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which avoids resetting a field while it is being edited. Null shows as empty text.
            // Data only flows from model to view, because nothing in this class listens to the
            // fields' edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAcSellPrice, vmAcSellPriceGetValue);
        }
        if ((dirtyFlags & 0x8400200000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBarCode, vmBarcodeGetValue);
        }
        if ((dirtyFlags & 0x8400000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBarCode2, vmBarcode2GetValue);
        }
        if ((dirtyFlags & 0x8400000800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBarCode3, vmBarcode3GetValue);
        }
        if ((dirtyFlags & 0x8400400000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBarCode4, vmBarcode4GetValue);
        }
        if ((dirtyFlags & 0x8500000000L) != 0) {

            // etBarCode5 is written under mask 0x8500000000, bit 32 plus bits 34 and 39.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBarCode5, vmBarcode5GetValue);
        }
        if ((dirtyFlags & 0x8400000008L) != 0) {

            // etBulkPurchaseUnit shows vm.secondaryUnit. Its adapter is applied separately by the
            // next check.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBulkPurchaseUnit, vmSecondaryUnitGetValue);
        }
        // Mask 0xc000000000 is bits 38 and 39. The dropdown adapter is reapplied only after
        // setAdapterSecondaryUnit or invalidateAll, never just because the view model changed.
        if ((dirtyFlags & 0xc000000000L) != 0) {

            this.etBulkPurchaseUnit.setAdapter(adapterSecondaryUnit);
        }
        if ((dirtyFlags & 0x8400000004L) != 0) {

            // The bulk-purchase ratio field shows convertRatioR, while etRetailSaleUnitRatio
            // further down shows convertRatio.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBulkPurchaseUnitRatio, vmConvertRatioRGetValue);
        }
        if ((dirtyFlags & 0x8400000100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCess, vmCessGetValue);
        }
        if ((dirtyFlags & 0x8440000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etExpiryDate, vmExpiryDateGetValue);
        }
        if ((dirtyFlags & 0x8400000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHsn, vmHsnGetValue);
        }
        if ((dirtyFlags & 0x8400001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etItemCategory, vmItemCategoryGetValue);
        }
        // Category adapter, applied under bits 35 and 39 (0x8800000000).
        if ((dirtyFlags & 0x8800000000L) != 0) {

            this.etItemCategory.setAdapter(adapterCategory);
        }
        if ((dirtyFlags & 0x8404000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etItemCode, vmItemCodeGetValue);
        }
        if ((dirtyFlags & 0x8400000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etItemDescription, vmDescriptionGetValue);
        }
        if ((dirtyFlags & 0x8420000000L) != 0) {

            // etLowStockAlert shows vm.minStock.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLowStockAlert, vmMinStockGetValue);
        }
        if ((dirtyFlags & 0x8400100000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMrp, vmMrpGetValue);
        }
        if ((dirtyFlags & 0x8402000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmNameGetValue);
        }
        if ((dirtyFlags & 0x8400002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNonAcSellPrice, vmNonAcSellPriceGetValue);
        }
        if ((dirtyFlags & 0x8400800000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOnlineDeliverySellPrice, vmOnlineDeliverySellPriceGetValue);
        }
        if ((dirtyFlags & 0x8400004000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOnlineSellPrice, vmOnlineSellPriceGetValue);
        }
        if ((dirtyFlags & 0x8400008000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductStorageLocation, vmStorageLocationGetValue);
        }
        if ((dirtyFlags & 0x8400010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPurchasePrice, vmPurchasePriceGetValue);
        }
        if ((dirtyFlags & 0x8400000400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRetailSaleUnitRatio, vmConvertRatioGetValue);
        }
        if ((dirtyFlags & 0x8400020000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellPrice, vmSellPriceGetValue);
        }
        if ((dirtyFlags & 0x8400000010L) != 0) {

            // etSellPriceUnit shows vm.primaryUnit, paired with the primary-unit adapter that
            // follows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellPriceUnit, vmPrimaryUnitGetValue);
        }
        // Primary-unit adapter, applied under bits 36 and 39 (0x9000000000).
        if ((dirtyFlags & 0x9000000000L) != 0) {

            this.etSellPriceUnit.setAdapter(adapterPrimaryUnit);
        }
        if ((dirtyFlags & 0x8400080000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTax, vmTaxGetValue);
        }
        // Tax adapter, applied under bits 37 and 39 (0xa000000000).
        if ((dirtyFlags & 0xa000000000L) != 0) {

            this.etTax.setAdapter(adapterTax);
        }
        // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state differs, so
        // re-applying an unchanged value does not fire the button's change listeners.
        if ((dirtyFlags & 0x8600000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbItemTypeProduct, vmTypeProductGetValue);
        }
        if ((dirtyFlags & 0x8400000200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbItemTypeService, vmTypeServiceGetValue);
        }
        if ((dirtyFlags & 0x8401000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOnlineDukanNo, vmOnlineDukanNoGetValue1);
        }
        if ((dirtyFlags & 0x8408000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOnlineDukanYes, vmOnlineDukanYesGetValue1);
        }
        if ((dirtyFlags & 0x8480000000L) != 0) {

            // The with-tax and without-tax radios take their states from separate LiveData fields,
            // bits 31 and 28, and are set independently.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbWithTax, vmWithTaxGetValue);
        }
        if ((dirtyFlags & 0x8410000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbWithoutTax, vmWithoutTaxGetValue);
        }
        // The included app bar runs its own pending bindings at the end of every pass, whatever
        // bits were set here.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.itemPriceVariationsStatus
        flag 1 (0x2L): vm.barcode2
        flag 2 (0x4L): vm.convertRatioR
        flag 3 (0x8L): vm.secondaryUnit
        flag 4 (0x10L): vm.primaryUnit
        flag 5 (0x20L): vm.acSellPrice
        flag 6 (0x40L): vm.hsn
        flag 7 (0x80L): vm.description
        flag 8 (0x100L): vm.cess
        flag 9 (0x200L): vm.typeService
        flag 10 (0x400L): vm.convertRatio
        flag 11 (0x800L): vm.barcode3
        flag 12 (0x1000L): vm.itemCategory
        flag 13 (0x2000L): vm.nonAcSellPrice
        flag 14 (0x4000L): vm.onlineSellPrice
        flag 15 (0x8000L): vm.storageLocation
        flag 16 (0x10000L): vm.purchasePrice
        flag 17 (0x20000L): vm.sellPrice
        flag 18 (0x40000L): appBarSecondary
        flag 19 (0x80000L): vm.tax
        flag 20 (0x100000L): vm.mrp
        flag 21 (0x200000L): vm.barcode
        flag 22 (0x400000L): vm.barcode4
        flag 23 (0x800000L): vm.onlineDeliverySellPrice
        flag 24 (0x1000000L): vm.onlineDukanNo
        flag 25 (0x2000000L): vm.name
        flag 26 (0x4000000L): vm.itemCode
        flag 27 (0x8000000L): vm.onlineDukanYes
        flag 28 (0x10000000L): vm.withoutTax
        flag 29 (0x20000000L): vm.minStock
        flag 30 (0x40000000L): vm.expiryDate
        flag 31 (0x80000000L): vm.withTax
        flag 32 (0x100000000L): vm.barcode5
        flag 33 (0x200000000L): vm.typeProduct
        flag 34 (0x400000000L): vm
        flag 35 (0x800000000L): adapterCategory
        flag 36 (0x1000000000L): adapterPrimaryUnit
        flag 37 (0x2000000000L): adapterTax
        flag 38 (0x4000000000L): adapterSecondaryUnit
        flag 39 (0x8000000000L): invalidate all
        flag 40 (0x10000000000L): vm.itemPriceVariationsStatus.getValue() is false
        flag 41 (0x20000000000L): vm.itemPriceVariationsStatus.getValue() is true
    flag mapping end*/
}
