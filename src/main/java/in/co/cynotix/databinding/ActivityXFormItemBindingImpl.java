/*
 * Binds the item form layout to an XFormItemViewModel. A static table maps 73 view slots, the
 * constructor passes them to the parent binding, and executeBindings shows or hides two containers
 * using the view model's repository. The shared state is a long of dirty bits: setViewModel sets
 * 0x2, invalidateAll sets 0x4, and a change reported by the included app bar sets 0x1. Each setter
 * or invalidation calls requestRebind, and the next executeBindings pass takes and clears the bits
 * under the object's lock before it touches any view. The included app-bar binding is invalidated,
 * checked for pending work, given the lifecycle owner and rebound together with this one.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;
import in.co.cynotix.xapp.viewModel.XBaseViewModel;

public class ActivityXFormItemBindingImpl extends ActivityXFormItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 73 slots are indices 0 to 72. That matches the highest index used below (72 for
        // fabSave) and the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(73);
        // Slot 0, the root, holds one included layout, the secondary app bar. Its binding object
        // goes into slot 3, which the constructor passes to the parent as appBarSecondary.
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {3},
            new int[] {R.layout.x_layout_app_bar_secondary});
        // Maps view IDs to slots for views that are reached by ID. Slots 0 to 2 are not listed
        // because mapBindings finds those views by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.btnUploadItemImagesShortcut, 5);
        sViewsWithIds.put(R.id.rbItemTypeProduct, 6);
        sViewsWithIds.put(R.id.rbItemTypeService, 7);
        sViewsWithIds.put(R.id.tilName, 8);
        sViewsWithIds.put(R.id.etName, 9);
        sViewsWithIds.put(R.id.tilSalePrice, 10);
        sViewsWithIds.put(R.id.etSalePrice, 11);
        sViewsWithIds.put(R.id.tilOnlineDeliverySalePrice, 12);
        sViewsWithIds.put(R.id.etOnlineDeliverySalePrice, 13);
        sViewsWithIds.put(R.id.tilAcSalePrice, 14);
        sViewsWithIds.put(R.id.etAcSalePrice, 15);
        sViewsWithIds.put(R.id.tilNonAcSalePrice, 16);
        sViewsWithIds.put(R.id.etNonAcSalePrice, 17);
        sViewsWithIds.put(R.id.tilSellPriceUnit, 18);
        sViewsWithIds.put(R.id.etSellPriceUnit, 19);
        sViewsWithIds.put(R.id.tilMrp, 20);
        sViewsWithIds.put(R.id.etMrp, 21);
        sViewsWithIds.put(R.id.tilPurchasePrice, 22);
        sViewsWithIds.put(R.id.etPurchasePrice, 23);
        sViewsWithIds.put(R.id.tilItemCategory, 24);
        sViewsWithIds.put(R.id.etItemCategory, 25);
        sViewsWithIds.put(R.id.btnToggleGstAndTax, 26);
        sViewsWithIds.put(R.id.containerGstAndTax, 27);
        sViewsWithIds.put(R.id.tilTax, 28);
        sViewsWithIds.put(R.id.etTax, 29);
        sViewsWithIds.put(R.id.rbWithTax, 30);
        sViewsWithIds.put(R.id.rbWithoutTax, 31);
        sViewsWithIds.put(R.id.tilCess, 32);
        sViewsWithIds.put(R.id.etCess, 33);
        sViewsWithIds.put(R.id.btnToggleProductDetails, 34);
        sViewsWithIds.put(R.id.containerProductDetails, 35);
        sViewsWithIds.put(R.id.tilHsn, 36);
        sViewsWithIds.put(R.id.etHsn, 37);
        sViewsWithIds.put(R.id.tilItemCode, 38);
        sViewsWithIds.put(R.id.etItemCode, 39);
        sViewsWithIds.put(R.id.tilBarCode, 40);
        sViewsWithIds.put(R.id.etBarCode, 41);
        sViewsWithIds.put(R.id.tilItemDescription, 42);
        sViewsWithIds.put(R.id.etItemDescription, 43);
        sViewsWithIds.put(R.id.containerItemImage, 44);
        sViewsWithIds.put(R.id.ivItemImage, 45);
        sViewsWithIds.put(R.id.containerItemImage1, 46);
        sViewsWithIds.put(R.id.ivItemImage1, 47);
        sViewsWithIds.put(R.id.containerItemImage2, 48);
        sViewsWithIds.put(R.id.ivItemImage2, 49);
        sViewsWithIds.put(R.id.containerItemImage3, 50);
        sViewsWithIds.put(R.id.ivItemImage3, 51);
        sViewsWithIds.put(R.id.containerItemImage4, 52);
        sViewsWithIds.put(R.id.ivItemImage4, 53);
        sViewsWithIds.put(R.id.btnToggleInventoryDetails, 54);
        sViewsWithIds.put(R.id.containerInventoryDetails, 55);
        sViewsWithIds.put(R.id.tilOpeningStock, 56);
        sViewsWithIds.put(R.id.etOpeningStock, 57);
        sViewsWithIds.put(R.id.tilLowStockAlert, 58);
        sViewsWithIds.put(R.id.etLowStockAlert, 59);
        sViewsWithIds.put(R.id.tilProductStorageLocation, 60);
        sViewsWithIds.put(R.id.etProductStorageLocation, 61);
        sViewsWithIds.put(R.id.tilBulkPurchaseUnit, 62);
        sViewsWithIds.put(R.id.etBulkPurchaseUnit, 63);
        sViewsWithIds.put(R.id.tilRetailSaleUnitRatio, 64);
        sViewsWithIds.put(R.id.etRetailSaleUnitRatio, 65);
        sViewsWithIds.put(R.id.tilBulkPurchaseUnitRatio, 66);
        sViewsWithIds.put(R.id.etBulkPurchaseUnitRatio, 67);
        sViewsWithIds.put(R.id.btnToggleProductDisplay, 68);
        sViewsWithIds.put(R.id.containerProductDisplay, 69);
        sViewsWithIds.put(R.id.rbOnlineDukanYes, 70);
        sViewsWithIds.put(R.id.rbOnlineDukanNo, 71);
        sViewsWithIds.put(R.id.fabSave, 72);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * This container is kept here because it is not passed to the parent constructor, and
     * executeBindings sets its visibility from the user's access type.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks root once and fills a 73-slot array with views and the included binding,
     * then the private constructor casts each slot.
     */
    public ActivityXFormItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    private ActivityXFormItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and field 0 is the included app bar, which
        // is why onFieldChange handles only case 0. Each cast must match the view type at that
        // slot in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[54]
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (com.google.android.material.button.MaterialButton) bindings[68]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (androidx.cardview.widget.CardView) bindings[52]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[69]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[41]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[63]
            , (com.google.android.material.textfield.TextInputEditText) bindings[67]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[37]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[43]
            , (com.google.android.material.textfield.TextInputEditText) bindings[59]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[57]
            , (com.google.android.material.textfield.TextInputEditText) bindings[61]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[65]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[29]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[72]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[71]
            , (android.widget.RadioButton) bindings[70]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[62]
            , (com.google.android.material.textfield.TextInputLayout) bindings[66]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[58]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[56]
            , (com.google.android.material.textfield.TextInputLayout) bindings[60]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[64]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            );
        // Registers the included binding as a child so that it is rebound through this one.
        setContainedBinding(this.appBarSecondary);
        // Clears the tags that mapBindings used to find slots 0 to 2, so those views' tag property
        // becomes null again.
        this.containerItemPriceVariation.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets visibility even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced by 0x4. That
                // bit alone satisfies the 0x6 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so a full rebind also refreshes the app
        // bar.
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work either here or in the included app bar makes this return true.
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
        // 75 is the binding id of the viewModel variable
        if (75 == variableId) {
            setViewModel((in.co.cynotix.xapp.viewModel.XFormItemViewModel) variable);
        }
        else {
            // Any other id leaves all state untouched and returns false, telling the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.co.cynotix.xapp.viewModel.XFormItemViewModel ViewModel) {
        // Null is accepted. executeBindings then treats both flags as false and hides both
        // containers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed. It is one of the two bits in the 0x6 mask
            // that trigger the visibility update.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding for property id 75 before the rebind is scheduled.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included app bar observes lifecycle-aware data with the same owner.
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included app bar, the only observed field (the count of 1 in the
        // constructor).
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Only field id 0 sets bit 0x1. That bit changes no view here, but it keeps
        // hasPendingBindings true until the next pass.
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
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass works with one view model
        // reference. Only its repository is used.
        XBaseViewModel viewModel = mViewModel;
        boolean notSalesAccess = false;
        int priceVariationVisibility = 0;
        int mboundView2Visibility = 0;
        boolean priceVariationEnabled = false;

        // The 0x6 mask is true after setViewModel (0x2) or invalidateAll (0x4). A change reported
        // only by the app bar (0x1) skips to rebinding the app bar.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model both booleans stay false, so both containers become GONE.
                if (viewModel != null) {
                    // For example, a user with SALES access makes notSalesAccess false, so
                    // mboundView2 gets 8 (GONE). Any other access type gives 0 (VISIBLE).
                    notSalesAccess = viewModel.repository.getUserAccessType() != in.co.cynotix.xapp.util.enums.XAccessType.SALES;
                    priceVariationEnabled = viewModel.repository.isItemPriceVariations();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(notSalesAccess) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(priceVariationEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // hidden for sales access
                mboundView2Visibility = notSalesAccess ? 0 : 8;
                // For example, isItemPriceVariations() returning true gives 0 (VISIBLE) for the
                // price-variation container, and false gives 8 (GONE).
                priceVariationVisibility = priceVariationEnabled ? 0 : 8;
        }
        // Views are touched only when the view model changed or a full invalidation was requested.
        // Otherwise they keep their last visibility.
        if ((dirtyFlags & 0x6L) != 0) {

            this.containerItemPriceVariation.setVisibility(priceVariationVisibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        // The included app bar is rebound on every pass, whichever bits were set.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
