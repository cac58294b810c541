/*
 * Connects the purchase-form layout to a FormPurchaseVM and up to nine adapters. It copies
 * LiveData values into the views, and copies checkbox and text edits back into the view model.
 * Setters and LiveData change callbacks only set bits in the shared dirty-flag word and ask for a
 * rebind. executeBindings later takes a snapshot of that word, clears it, reads only the values
 * whose bits are set, re-points the observers at the current view model and writes the results
 * into the views. Bit 44 means a full refresh and is part of every mask, so invalidateAll, which
 * the constructor calls, updates every view and installs the inverse listeners once.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.ItemCategoryBookmarkAdapter;
import in.co.cynotix.ui.adapter.ItemSelectedAdapter;
import in.co.cynotix.ui.adapter.ItemSelectorListAdapter;
import in.co.cynotix.ui.adapter.ItemSelectorRestaurantAdapter;
import in.co.cynotix.ui.adapter.ItemSelectorRestaurantImageAdapter;
import in.co.cynotix.ui.adapter.PartySelectorAdapter;
import in.co.cynotix.ui.viewModel.FormPurchaseVM;

public class ActivityFormPurchaseBindingImpl extends ActivityFormPurchaseBinding  {

    /**
     * Describes the includes for each parent slot. The root in slot 0 hosts the app bar layout,
     * and its binding lands in bindings slot 54. The 90 is the size of the bindings array and
     * matches the count the public constructor passes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to binding slots 55 through 89 for views that have an id but no binding
     * expression. Slots 0 through 53 hold views that carry expressions, and slot 54 is the
     * include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(90);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {54},
            new int[] {R.layout.layout_app_bar_secondary});
        sViewsWithIds = new SparseIntArray();
        // Each entry lets mapBindings place the view with this id into the given array slot, where
        // the private constructor picks it up by index and casts it to the field type the base
        // class expects.
        sViewsWithIds.put(R.id.containerPartySelector, 55);
        sViewsWithIds.put(R.id.btnNewParty, 56);
        sViewsWithIds.put(R.id.etPartySearchByPhone, 57);
        sViewsWithIds.put(R.id.containerISIF, 58);
        sViewsWithIds.put(R.id.containerHeaderISIF, 59);
        sViewsWithIds.put(R.id.btnNewItem, 60);
        sViewsWithIds.put(R.id.btnClearSelectedItems, 61);
        sViewsWithIds.put(R.id.containerIS, 62);
        sViewsWithIds.put(R.id.containerIF, 63);
        sViewsWithIds.put(R.id.containerIFSectionI, 64);
        sViewsWithIds.put(R.id.containerDeliveryState, 65);
        sViewsWithIds.put(R.id.etBarcodeScanner, 66);
        sViewsWithIds.put(R.id.containerItemSelected, 67);
        sViewsWithIds.put(R.id.tvBillItems, 68);
        sViewsWithIds.put(R.id.btnShowItemSelector, 69);
        sViewsWithIds.put(R.id.containerIFSectionII, 70);
        sViewsWithIds.put(R.id.tvTotalPaidAmount, 71);
        sViewsWithIds.put(R.id.btnContainerAddMoneyOutReconciliation, 72);
        sViewsWithIds.put(R.id.containerOldMoneyOuts, 73);
        sViewsWithIds.put(R.id.containerAddMoneyOutReconciliation, 74);
        sViewsWithIds.put(R.id.etMoneyOutReconciliation, 75);
        sViewsWithIds.put(R.id.cbBankReconciliation, 76);
        sViewsWithIds.put(R.id.cbCashReconciliation, 77);
        sViewsWithIds.put(R.id.cbChequeReconciliation, 78);
        sViewsWithIds.put(R.id.etPaymentMethodIdReconciliation, 79);
        sViewsWithIds.put(R.id.btnCancelMoneyOutReconciliation, 80);
        sViewsWithIds.put(R.id.btnAddMoneyOutReconciliation, 81);
        sViewsWithIds.put(R.id.btnToggleTransportDetails, 82);
        sViewsWithIds.put(R.id.containerTransportDetails, 83);
        sViewsWithIds.put(R.id.btnToggleMoreTransportDetails, 84);
        sViewsWithIds.put(R.id.containerMoreTransportDetails, 85);
        sViewsWithIds.put(R.id.containerBillNote, 86);
        sViewsWithIds.put(R.id.containerFooterISIF, 87);
        sViewsWithIds.put(R.id.tvEditMoneyOut, 88);
        sViewsWithIds.put(R.id.tilPaymentMethodId, 89);
    }
    // views
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView14;
    /**
     * Slots 3 and 14 are bound views that the base class does not expose, so they are held here.
     * executeBindings drives only their visibility: slot 3 from the item-category flag and slot 14
     * from itemsHintLive.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    // listeners
    private InverseBindingListener cbBankandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when cbBank's checked state changes and copies it into isCardModeLive. cbBankMain
        // writes the same LiveData and both boxes are checked from it, so toggling either one
        // makes the next rebind set the other to match. With no view model, or a null LiveData
        // field, the edit is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.isPaymentModeBank.setValue(cbBank.isChecked())
            boolean cbBankandroidChecked = cbBank.isChecked();
            // mVm is read at call time rather than captured, so the listener follows a view model
            // swapped in later by setVm without being reinstalled.
            FormPurchaseVM viewModel = mVm;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelIsPaymentModeBank = viewModel.isCardModeLive;
                if (viewModelIsPaymentModeBank != null) {
                    viewModelIsPaymentModeBank.setValue(cbBankandroidChecked);
                }
            }
        }
    };
    /**
     * Twin of the cbBank listener. It writes cbBankMain's state into isCardModeLive, and that
     * change comes back through slot 23 to re-check both bank boxes.
     */
    private InverseBindingListener cbBankMainandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isPaymentModeBank.setValue(cbBankMain.isChecked())
            boolean cbBankMainandroidChecked = cbBankMain.isChecked();
            FormPurchaseVM viewModel = mVm;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelIsPaymentModeBank = viewModel.isCardModeLive;
                if (viewModelIsPaymentModeBank != null) {
                    viewModelIsPaymentModeBank.setValue(cbBankMainandroidChecked);
                }
            }
        }
    };
    /**
     * Copies cbCash's checked state into isCashModeLive. Slot 14 observes that LiveData, so the
     * write sets bit 0x4000 and the rebind sets both cash boxes to the new value.
     */
    private InverseBindingListener cbCashandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isPaymentModeCash.setValue(cbCash.isChecked())
            boolean cbCashandroidChecked = cbCash.isChecked();
            FormPurchaseVM viewModel = mVm;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelIsPaymentModeCash = viewModel.isCashModeLive;
                if (viewModelIsPaymentModeCash != null) {
                    viewModelIsPaymentModeCash.setValue(cbCashandroidChecked);
                }
            }
        }
    };
    /**
     * Twin of the cbCash listener, feeding the same isCashModeLive so that the two cash checkboxes
     * stay in step through one value.
     */
    private InverseBindingListener cbCashMainandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isPaymentModeCash.setValue(cbCashMain.isChecked())
            boolean cbCashMainandroidChecked = cbCashMain.isChecked();
            FormPurchaseVM viewModel = mVm;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelIsPaymentModeCash = viewModel.isCashModeLive;
                if (viewModelIsPaymentModeCash != null) {
                    viewModelIsPaymentModeCash.setValue(cbCashMainandroidChecked);
                }
            }
        }
    };
    /**
     * Copies cbCheque's checked state into isChequeModeLive. Example: checking the box stores
     * true, slot 2's observer sets bit 0x4, and the next executeBindings checks cbChequeMain as
     * well. cbCheque itself is left untouched because it already matches.
     */
    private InverseBindingListener cbChequeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isPaymentModeCheque.setValue(cbCheque.isChecked())
            boolean cbChequeandroidChecked = cbCheque.isChecked();
            FormPurchaseVM viewModel = mVm;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelIsPaymentModeCheque = viewModel.isChequeModeLive;
                if (viewModelIsPaymentModeCheque != null) {
                    viewModelIsPaymentModeCheque.setValue(cbChequeandroidChecked);
                }
            }
        }
    };
    /**
     * Twin of the cbCheque listener, writing cbChequeMain's state into the same isChequeModeLive
     * that slot 2 observes.
     */
    private InverseBindingListener cbChequeMainandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isPaymentModeCheque.setValue(cbChequeMain.isChecked())
            boolean cbChequeMainandroidChecked = cbChequeMain.isChecked();
            FormPurchaseVM viewModel = mVm;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelIsPaymentModeCheque = viewModel.isChequeModeLive;
                if (viewModelIsPaymentModeCheque != null) {
                    viewModelIsPaymentModeCheque.setValue(cbChequeMainandroidChecked);
                }
            }
        }
    };
    /**
     * Copies cbMoneyOut's checked state into isMoneyOutEnabledLive, which slot 30 observes to
     * check both money-out boxes. Whether the boxes are enabled comes from a different LiveData,
     * isFormEnabled in slot 5.
     */
    private InverseBindingListener cbMoneyOutandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.moneyOutChecked.setValue(cbMoneyOut.isChecked())
            boolean cbMoneyOutandroidChecked = cbMoneyOut.isChecked();
            FormPurchaseVM viewModel = mVm;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelMoneyOutChecked = viewModel.isMoneyOutEnabledLive;
                if (viewModelMoneyOutChecked != null) {
                    viewModelMoneyOutChecked.setValue(cbMoneyOutandroidChecked);
                }
            }
        }
    };
    /**
     * Twin of the cbMoneyOut listener, writing into the same isMoneyOutEnabledLive.
     */
    private InverseBindingListener cbMoneyOutMainandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.moneyOutChecked.setValue(cbMoneyOutMain.isChecked())
            boolean cbMoneyOutMainandroidChecked = cbMoneyOutMain.isChecked();
            FormPurchaseVM viewModel = mVm;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelMoneyOutChecked = viewModel.isMoneyOutEnabledLive;
                if (viewModelMoneyOutChecked != null) {
                    viewModelMoneyOutChecked.setValue(cbMoneyOutMainandroidChecked);
                }
            }
        }
    };
    /**
     * Runs after each text change in etCashDiscount and stores the whole text as a String in
     * cashDiscountLive. Example: typing "5" stores "5". Slot 7 then sets bit 0x80, and the rebind
     * writes "5" back with TextViewBindingAdapter.setText, which skips the write because the text
     * already matches, so the cursor stays in place.
     */
    private InverseBindingListener etCashDiscountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cashDiscountString.setValue(getTextString(etCashDiscount))
            String etCashDiscountandroidTextString = TextViewBindingAdapter.getTextString(etCashDiscount);
            FormPurchaseVM viewModel = mVm;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCashDiscountString = viewModel.cashDiscountLive;
                if (viewModelCashDiscountString != null) {
                    // setValue, not postValue, is used, so the view model sees the new text at
                    // once on the UI thread where the text watcher runs.
                    viewModelCashDiscountString.setValue(etCashDiscountandroidTextString);
                }
            }
        }
    };
    /**
     * Stores the percentage field's text unparsed in cashDiscountPercentLive. An empty field
     * stores an empty string, not null, and any number parsing is left to the view model.
     */
    private InverseBindingListener etCashDiscountPercentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cashDiscountPercentageString.setValue(getTextString(etCashDiscountPercent))
            String etCashDiscountPercentandroidTextString = TextViewBindingAdapter.getTextString(etCashDiscountPercent);
            FormPurchaseVM viewModel = mVm;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCashDiscountPercentageString = viewModel.cashDiscountPercentLive;
                if (viewModelCashDiscountPercentageString != null) {
                    viewModelCashDiscountPercentageString.setValue(etCashDiscountPercentandroidTextString);
                }
            }
        }
    };
    /**
     * Stores etMoneyOut's text in moneyOutAmountLive. Slot 4 observes that LiveData and writes the
     * value to both etMoneyOut and tvMoneyOut, so the read-only label follows each keystroke.
     */
    private InverseBindingListener etMoneyOutandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.moneyOutAmountString.setValue(getTextString(etMoneyOut))
            String etMoneyOutandroidTextString = TextViewBindingAdapter.getTextString(etMoneyOut);
            FormPurchaseVM viewModel = mVm;
            if (viewModel != null) {
                MutableLiveData<String> viewModelMoneyOutAmountString = viewModel.moneyOutAmountLive;
                if (viewModelMoneyOutAmountString != null) {
                    viewModelMoneyOutAmountString.setValue(etMoneyOutandroidTextString);
                }
            }
        }
    };
    /**
     * Stores etPaymentMethodId's text in paymentRefLive. etPaymentMethodIdMain shows and writes
     * the same LiveData, so typing in one field fills the other on the next rebind through slot 6.
     */
    private InverseBindingListener etPaymentMethodIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.paymentMethodId.setValue(getTextString(etPaymentMethodId))
            String etPaymentMethodIdandroidTextString = TextViewBindingAdapter.getTextString(etPaymentMethodId);
            FormPurchaseVM viewModel = mVm;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPaymentMethodId = viewModel.paymentRefLive;
                if (viewModelPaymentMethodId != null) {
                    viewModelPaymentMethodId.setValue(etPaymentMethodIdandroidTextString);
                }
            }
        }
    };
    /**
     * Twin of the etPaymentMethodId listener, feeding the same paymentRefLive.
     */
    private InverseBindingListener etPaymentMethodIdMainandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.paymentMethodId.setValue(getTextString(etPaymentMethodIdMain))
            String etPaymentMethodIdMainandroidTextString = TextViewBindingAdapter.getTextString(etPaymentMethodIdMain);
            FormPurchaseVM viewModel = mVm;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPaymentMethodId = viewModel.paymentRefLive;
                if (viewModelPaymentMethodId != null) {
                    viewModelPaymentMethodId.setValue(etPaymentMethodIdMainandroidTextString);
                }
            }
        }
    };
    /**
     * Stores etTransportCharges' text in additionalAmountLive, which slot 29 observes to set the
     * same field's text. The round trip leaves the text unchanged because the values match.
     */
    private InverseBindingListener etTransportChargesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.chargesString.setValue(getTextString(etTransportCharges))
            String etTransportChargesandroidTextString = TextViewBindingAdapter.getTextString(etTransportCharges);
            FormPurchaseVM viewModel = mVm;
            if (viewModel != null) {
                MutableLiveData<String> viewModelChargesString = viewModel.additionalAmountLive;
                if (viewModelChargesString != null) {
                    viewModelChargesString.setValue(etTransportChargesandroidTextString);
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * mDirtyFlags has one bit per dependency: bits 0 to 33 for the LiveData slots, 34 to 43 for
     * the variables and 44 for a full refresh. Both words start at -1 so that hasPendingBindings
     * reports true before the constructor's invalidateAll rewrites them. In the shown code the
     * second word is only ever cleared.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * Used when the layout is inflated. mapBindings walks the view tree once and fills a 90-slot
     * array with the views it finds by tag, by id and by include, and the private constructor
     * hands that array to the base class.
     */
    public ActivityFormPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
    }
    private ActivityFormPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 34 is the number of observable slots, which matches localFieldId 0 through 33 in
        // onFieldChange. Each following argument casts one array slot to the type of the matching
        // base-class field, so this order must follow the base constructor's parameter order.
        super(bindingComponent, root, 34
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[54]
            , (com.google.android.material.button.MaterialButton) bindings[81]
            , (com.google.android.material.button.MaterialButton) bindings[80]
            , (android.widget.ImageButton) bindings[61]
            , (androidx.cardview.widget.CardView) bindings[72]
            , (com.google.android.material.button.MaterialButton) bindings[52]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[56]
            , (com.google.android.material.button.MaterialButton) bindings[53]
            , (com.google.android.material.button.MaterialButton) bindings[69]
            , (com.google.android.material.button.MaterialButton) bindings[84]
            , (com.google.android.material.button.MaterialButton) bindings[82]
            , (android.widget.CheckBox) bindings[47]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[76]
            , (android.widget.CheckBox) bindings[48]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[77]
            , (android.widget.CheckBox) bindings[49]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.CheckBox) bindings[78]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[43]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[74]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[86]
            , (com.google.android.material.textfield.TextInputLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.core.widget.NestedScrollView) bindings[63]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[50]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[83]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[66]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[38]
            , (com.google.android.material.textfield.TextInputEditText) bindings[37]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[75]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[57]
            , (com.google.android.material.textfield.TextInputEditText) bindings[51]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[79]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[89]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[71]
            );
        // Makes the included app bar binding a child of this one, so it is driven from this
        // binding's rebind cycle.
        setContainedBinding(this.appBarSecondary);
        // Clears the tags that mapBindings used to find the bound views, leaving those tags free
        // for other use.
        this.btnFormDetails.setTag(null);
        this.btnSave.setTag(null);
        this.cbBank.setTag(null);
        this.cbBankMain.setTag(null);
        this.cbCash.setTag(null);
        this.cbCashMain.setTag(null);
        this.cbCheque.setTag(null);
        this.cbChequeMain.setTag(null);
        this.cbMoneyOut.setTag(null);
        this.cbMoneyOutMain.setTag(null);
        this.containerBarcodeScanner.setTag(null);
        this.containerMoneyOutAdd.setTag(null);
        this.containerMoneyOutAddShortcut.setTag(null);
        this.containerMoneyOutEdit.setTag(null);
        this.containerMoneyOutEditShortcut.setTag(null);
        this.containerPaymentMethod.setTag(null);
        this.containerPaymentMethodId.setTag(null);
        this.containerPaymentMethodIdMain.setTag(null);
        this.containerPaymentMethodMain.setTag(null);
        this.containerRoot.setTag(null);
        this.ddItemCategoryShortcut.setTag(null);
        this.ddPartyCategoryShortcut.setTag(null);
        this.etBillDate.setTag(null);
        this.etBillNo.setTag(null);
        this.etBillNote.setTag(null);
        this.etBillTNC.setTag(null);
        this.etCashDiscount.setTag(null);
        this.etCashDiscountPercent.setTag(null);
        this.etDeliveryDate.setTag(null);
        this.etDeliveryLocation.setTag(null);
        this.etDeliveryState.setTag(null);
        this.etEWayBillDate.setTag(null);
        this.etEWayBillNo.setTag(null);
        this.etMoneyOut.setTag(null);
        this.etPartyName.setTag(null);
        this.etPaymentMethodId.setTag(null);
        this.etPaymentMethodIdMain.setTag(null);
        this.etPurchaseOrderNo.setTag(null);
        this.etTotalAmount.setTag(null);
        this.etTransportCharges.setTag(null);
        this.etTransportDistance.setTag(null);
        this.etTransporterName.setTag(null);
        this.etTransporterVehicleNo.setTag(null);
        // Slots 3 and 14 are cast and stored here because the base class has no field for them.
        this.mboundView14 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvItemCategory.setTag(null);
        this.rvItemSelected.setTag(null);
        this.rvItemSelectorList.setTag(null);
        this.rvItemSelectorRestaurant.setTag(null);
        this.rvItemSelectorRestaurantImage.setTag(null);
        this.rvPartySelector.setTag(null);
        this.tvMoneyOut.setTag(null);
        this.tvSubTotalMain.setTag(null);
        this.tvTotal.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root returns this
        // instance instead of creating a new binding.
        setRootTag(root);
        // Schedules the first full bind. The views stay empty until executeBindings runs on a
        // later frame or through executePendingBindings.
        invalidateAll();
    }

    /**
     * Sets only bit 44 rather than every bit. Every mask tested in executeBindings contains that
     * bit, so the result is still a full rebind, including the one-time listener installation. It
     * also clears the second word and invalidates the include before asking for a rebind.
     */
    @Override
    public void invalidateAll() {
        // Locked because setters and LiveData callbacks can set bits while executeBindings reads
        // and clears the word under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x100000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when either flag word is non-zero or the include still has work, so a caller
     * waiting on this binding also waits for the app bar.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the variable id to the typed setter and casts the value. An object of the
     * wrong type for a known id throws ClassCastException. An unknown id returns false, which
     * tells the caller the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setAdapterPartySelector((in.co.cynotix.ui.adapter.PartySelectorAdapter) variable);
        }
        else if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.FormPurchaseVM) variable);
        }
        else if (26 == variableId) {
            setAdapterItemSelectorRestaurant((in.co.cynotix.ui.adapter.ItemSelectorRestaurantAdapter) variable);
        }
        else if (21 == variableId) {
            setAdapterItemCategoryShortcutDropdown((android.widget.ArrayAdapter) variable);
        }
        else if (20 == variableId) {
            setAdapterItemCategoryShortcut((in.co.cynotix.ui.adapter.ItemCategoryBookmarkAdapter) variable);
        }
        else if (25 == variableId) {
            setAdapterItemSelectorList((in.co.cynotix.ui.adapter.ItemSelectorListAdapter) variable);
        }
        else if (51 == variableId) {
            setAdapterState((android.widget.ArrayAdapter) variable);
        }
        else if (27 == variableId) {
            setAdapterItemSelectorRestaurantImage((in.co.cynotix.ui.adapter.ItemSelectorRestaurantImageAdapter) variable);
        }
        else if (36 == variableId) {
            setAdapterPartyCategoryShortcutDropdown((android.widget.ArrayAdapter) variable);
        }
        else if (22 == variableId) {
            setAdapterItemSelected((in.co.cynotix.ui.adapter.ItemSelectedAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter first, then sets bit 34 under the lock, notifies listeners of variable id
     * 38 and requests a rebind. The order lets executeBindings see the new adapter when it reads
     * the field. Passing null removes the adapter from rvPartySelector on that pass.
     */
    @Override
    public void setAdapterPartySelector(@Nullable in.co.cynotix.ui.adapter.PartySelectorAdapter AdapterPartySelector) {
        this.mAdapterPartySelector = AdapterPartySelector;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Bit 35 is in every view-model mask. Replacing the view model therefore re-reads all of its
     * LiveData and plain flags, and moves every observer slot onto the new instance. With null,
     * every slot is unregistered, text fields are cleared, boxes are unchecked, slot-14 and slot-3
     * visibility fall back to INVISIBLE and VISIBLE, and the money-out add pair shows.
     */
    @Override
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.FormPurchaseVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    /**
     * Bit 36 drives only rvItemSelectorRestaurant's adapter. Whether that list is visible comes
     * from the view model's isRestaurantStyle flag.
     */
    @Override
    public void setAdapterItemSelectorRestaurant(@Nullable in.co.cynotix.ui.adapter.ItemSelectorRestaurantAdapter AdapterItemSelectorRestaurant) {
        this.mAdapterItemSelectorRestaurant = AdapterItemSelectorRestaurant;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 37 gives the item-category dropdown its adapter. The view model is not involved, so this
     * can be set before or after setVm.
     */
    @Override
    public void setAdapterItemCategoryShortcutDropdown(@Nullable android.widget.ArrayAdapter AdapterItemCategoryShortcutDropdown) {
        this.mAdapterItemCategoryShortcutDropdown = AdapterItemCategoryShortcutDropdown;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 38 sets the adapter of rvItemCategory. That list is visible only while the view model's
     * isItemWise flag is true.
     */
    @Override
    public void setAdapterItemCategoryShortcut(@Nullable in.co.cynotix.ui.adapter.ItemCategoryBookmarkAdapter AdapterItemCategoryShortcut) {
        this.mAdapterItemCategoryShortcut = AdapterItemCategoryShortcut;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 39 sets rvItemSelectorList's adapter. Its visibility follows isListStyle.
     */
    @Override
    public void setAdapterItemSelectorList(@Nullable in.co.cynotix.ui.adapter.ItemSelectorListAdapter AdapterItemSelectorList) {
        this.mAdapterItemSelectorList = AdapterItemSelectorList;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 40 gives etDeliveryState its suggestion adapter. The field's text comes separately from
     * slot 32, so changing the adapter does not reset the chosen state.
     */
    @Override
    public void setAdapterState(@Nullable android.widget.ArrayAdapter AdapterState) {
        this.mAdapterState = AdapterState;
        synchronized(this) {
            mDirtyFlags |= 0x10000000000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * Bit 41 sets rvItemSelectorRestaurantImage's adapter. Its visibility follows
     * showItemSelectorRestaurantImage.
     */
    @Override
    public void setAdapterItemSelectorRestaurantImage(@Nullable in.co.cynotix.ui.adapter.ItemSelectorRestaurantImageAdapter AdapterItemSelectorRestaurantImage) {
        this.mAdapterItemSelectorRestaurantImage = AdapterItemSelectorRestaurantImage;
        synchronized(this) {
            mDirtyFlags |= 0x20000000000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 42 gives ddPartyCategoryShortcut its adapter.
     */
    @Override
    public void setAdapterPartyCategoryShortcutDropdown(@Nullable android.widget.ArrayAdapter AdapterPartyCategoryShortcutDropdown) {
        this.mAdapterPartyCategoryShortcutDropdown = AdapterPartyCategoryShortcutDropdown;
        synchronized(this) {
            mDirtyFlags |= 0x40000000000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Bit 43 sets rvItemSelected's adapter. That list has no visibility rule in this binding.
     */
    @Override
    public void setAdapterItemSelected(@Nullable in.co.cynotix.ui.adapter.ItemSelectedAdapter AdapterItemSelected) {
        this.mAdapterItemSelected = AdapterItemSelected;
        synchronized(this) {
            mDirtyFlags |= 0x80000000000L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * LiveData observers registered in executeBindings deliver changes only while a lifecycle
     * owner is set. Forwarding the owner lets the app bar observe its own LiveData too.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object changes. localFieldId is the slot it was registered in, for
     * example slot 2 for isChequeModeLive. Each handler sets bit 1 << slot, so slot 2 sets 0x4. A
     * true return makes the base class request a rebind, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTransporterDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTransporterVehicleNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsPaymentModeCheque((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmTransporterName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmMoneyOutAmountString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmMoneyOutEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmPaymentMethodId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmCashDiscountString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                // Slot 8 carries the included app bar binding, not a view-model LiveData, and its
                // bit 0x100 is not in the view-model read mask.
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
            case 9 :
                return onChangeVmEWayBillDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmIsPartyNameEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmIsProcessingBarcode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmNextBillNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmIsPaymentModeCash((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeVmPartyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmPurchaseOrderNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmDeliveryDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeVmPaymentMethodVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeVmCashDiscountPercentageString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeVmIsPurchaseEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeVmEWayBillNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeVmItemSelectorButtonStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeVmIsPaymentModeBank((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeVmSubTotalString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeVmDeliveryLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeVmPaymentMethodIdVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeVmTotalAmountString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeVmIsBillNoEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onChangeVmChargesString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeVmMoneyOutChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeVmBillTermsAndConditions((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeVmDeliveryProvience((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeVmBillDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-value change that LiveData reports. Any other id returns false, so
     * no rebind is requested. Bit 0x1 makes the next pass re-read transDistanceLive into
     * etTransportDistance.
     */
    private boolean onChangeVmTransporterDistance(androidx.lifecycle.MutableLiveData<java.lang.String> VmTransDistanceLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, vehicleNumberLive, sets bit 0x2 and refreshes etTransporterVehicleNo.
     */
    private boolean onChangeVmTransporterVehicleNo(androidx.lifecycle.MutableLiveData<java.lang.String> VmVehicleNumberLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered on isChequeModeLive. Bit 0x4 re-reads it and sets both cheque
     * checkboxes.
     */
    private boolean onChangeVmIsPaymentModeCheque(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsCardModeLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, transporterNameLive, sets bit 0x8 and refreshes etTransporterName.
     */
    private boolean onChangeVmTransporterName(androidx.lifecycle.MutableLiveData<java.lang.String> VmTransporterNameLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, moneyOutAmountLive, sets bit 0x10 and refreshes both etMoneyOut and tvMoneyOut.
     */
    private boolean onChangeVmMoneyOutAmountString(androidx.lifecycle.MutableLiveData<java.lang.String> VmMoneyOutAmountLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is registered on isFormEnabled, which slots 11 and 28 also observe. One change to it
     * sets 0x20, 0x800 and 0x10000000, so the money-out boxes, etPartyName and etBillNo are
     * enabled or disabled in the same pass.
     */
    private boolean onChangeVmMoneyOutEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsMoneyOutEnabledLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, paymentRefLive, sets bit 0x40 and refreshes both payment id fields.
     */
    private boolean onChangeVmPaymentMethodId(androidx.lifecycle.MutableLiveData<java.lang.String> VmPaymentRefLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, cashDiscountLive, sets bit 0x80 and refreshes etCashDiscount.
     */
    private boolean onChangeVmCashDiscountString(androidx.lifecycle.MutableLiveData<java.lang.String> VmCashDiscountLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, eWayBillDateLive, sets bit 0x200. Slot 10, noteLive, below sets 0x400 for
     * etBillNote.
     */
    private boolean onChangeVmEWayBillDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmEWayBillDateLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNote(androidx.lifecycle.MutableLiveData<java.lang.String> VmNoteLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is the second observer of isFormEnabled. Its bit 0x800 drives only etPartyName's
     * enabled state.
     */
    private boolean onChangeVmIsPartyNameEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsFormEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, itemsHintLive, sets bit 0x1000, which toggles the progress indicator in slot 14.
     */
    private boolean onChangeVmIsProcessingBarcode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmItemsHintLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, billNoLive, sets bit 0x2000 and refreshes etBillNo's text. Whether that field is
     * enabled comes from slot 28.
     */
    private boolean onChangeVmNextBillNo(androidx.lifecycle.MutableLiveData<java.lang.String> VmBillNoLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is registered on isCashModeLive and sets bit 0x4000 for both cash checkboxes.
     */
    private boolean onChangeVmIsPaymentModeCash(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPaymentModeVisibleLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPartyName(androidx.lifecycle.MutableLiveData<java.lang.String> VmPartyNameLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPurchaseOrderNo(androidx.lifecycle.MutableLiveData<java.lang.String> VmPurOrderNoLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeliveryDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeliveryDateLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, isPaymentEnabledLive, sets bit 0x40000, which shows or hides both payment-method
     * containers.
     */
    private boolean onChangeVmPaymentMethodVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPaymentEnabledLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCashDiscountPercentageString(androidx.lifecycle.MutableLiveData<java.lang.String> VmCashDiscountPercentageLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, isMultiMoneyOut, sets bit 0x100000, which switches between the money-out add and
     * edit containers.
     */
    private boolean onChangeVmIsPurchaseEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsMultiMoneyOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEWayBillNo(androidx.lifecycle.MutableLiveData<java.lang.String> VmEWayBillNoLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, isSaveEnabled, sets bit 0x400000, which enables or disables btnFormDetails and
     * btnSave.
     */
    private boolean onChangeVmItemSelectorButtonStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 is registered on isCardModeLive and sets bit 0x800000 for both bank checkboxes.
     */
    private boolean onChangeVmIsPaymentModeBank(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsChequeModeLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubTotalString(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalAmountTextLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeliveryLocation(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeliveryLocationLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, isPaymentInfoVisibleLive, sets bit 0x4000000, which shows or hides both payment id
     * containers.
     */
    private boolean onChangeVmPaymentMethodIdVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPaymentInfoVisibleLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalAmountString(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalTextLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 is the third observer of isFormEnabled. Its bit 0x10000000 drives only etBillNo's
     * enabled state.
     */
    private boolean onChangeVmIsBillNoEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChargesString(androidx.lifecycle.MutableLiveData<java.lang.String> VmAdditionalAmountLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30, isMoneyOutEnabledLive, sets bit 0x40000000. That value controls whether the
     * money-out boxes are checked, not whether they are enabled.
     */
    private boolean onChangeVmMoneyOutChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsBalanceVisibleLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBillTermsAndConditions(androidx.lifecycle.MutableLiveData<java.lang.String> VmTncLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeliveryProvience(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeliveryProvinceLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33, billDateLive, sets bit 0x200000000, the highest LiveData bit, and refreshes
     * etBillDate.
     */
    private boolean onChangeVmBillDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmBillDateLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty word and clears it under the lock, so a change that arrives
     * during the pass sets fresh bits and schedules another pass. Each value is read only when its
     * mask meets the snapshot, and written only under that same mask, so the default values of
     * untouched locals never reach a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            // The second word is cleared along with the first, so hasPendingBindings reports no
            // work once this pass has started.
            mDirtyFlags_1 = 0;
        }
        // The variables are copied to locals once, so a setter running during the pass cannot
        // change the view model or an adapter partway through.
        PartySelectorAdapter adapterPartySelector = mAdapterPartySelector;
        FormPurchaseVM vm = mVm;
        ItemSelectorRestaurantAdapter adapterItemSelectorRestaurant = mAdapterItemSelectorRestaurant;
        ArrayAdapter adapterItemCategoryShortcutDropdown = mAdapterItemCategoryShortcutDropdown;
        ItemCategoryBookmarkAdapter adapterItemCategoryShortcut = mAdapterItemCategoryShortcut;
        ItemSelectorListAdapter adapterItemSelectorList = mAdapterItemSelectorList;
        ArrayAdapter adapterState = mAdapterState;
        ItemSelectorRestaurantImageAdapter adapterItemSelectorRestaurantImage = mAdapterItemSelectorRestaurantImage;
        ArrayAdapter adapterPartyCategoryShortcutDropdown = mAdapterPartyCategoryShortcutDropdown;
        ItemSelectedAdapter adapterItemSelected = mAdapterItemSelected;
        // These defaults are what views receive when the view model or a LiveData is null: null
        // text clears a field, false unchecks or disables, and visibility is worked out below from
        // false.
        String vmTransporterDistanceValue = null;
        String vmTransporterVehicleNoValue = null;
        boolean vmIsPaymentModeChequeValue = false;
        String vmTransporterNameValue = null;
        int containerBarcodeScannerVisibility = 0;
        int rvItemSelectorRestaurantVisibility = 0;
        int rvItemSelectorListVisibility = 0;
        int rvItemCategoryVisibility = 0;
        int mboundView3Visibility = 0;
        int rvItemSelectorRestaurantImageVisibility = 0;
        String vmMoneyOutAmountStringValue = null;
        boolean vmMoneyOutEnabledValue = false;
        String vmPaymentMethodIdValue = null;
        String vmCashDiscountStringValue = null;
        String vmEWayBillDateValue = null;
        String vmNoteValue = null;
        boolean vmIsPartyNameEnabledValue = false;
        int mboundView14Visibility = 0;
        String vmNextBillNoValue = null;
        boolean vmIsPaymentModeCashValue = false;
        String vmPartyNameValue = null;
        String vmPurchaseOrderNoValue = null;
        String vmDeliveryDateValue = null;
        int containerPaymentMethodVisibility = 0;
        String vmCashDiscountPercentageStringValue = null;
        int containerMoneyOutAddVisibility = 0;
        int containerMoneyOutEditVisibility = 0;
        String vmEWayBillNoValue = null;
        boolean vmItemSelectorButtonStatusValue = false;
        boolean vmIsPaymentModeBankValue = false;
        String vmSubTotalStringValue = null;
        String vmDeliveryLocationValue = null;
        int containerPaymentMethodIdVisibility = 0;
        String vmTotalAmountStringValue = null;
        boolean vmIsBillNoEnabledValue = false;
        String vmChargesStringValue = null;
        boolean vmMoneyOutCheckedValue = false;
        String vmBillTermsAndConditionsValue = null;
        String vmDeliveryProvienceValue = null;
        String vmBillDateValue = null;

        // Mask 0x100bfffffeff covers LiveData slots 0 to 33 except slot 8, plus view-model bit 35
        // and full-refresh bit 44. An adapter-only change skips every view-model read.
        if ((dirtyFlags & 0x100bfffffeffL) != 0) {
            // Each inner mask is the slot's bit plus bits 35 and 44. For example, 0x100800000001
            // is 1 << 44 | 1 << 35 | 1 << 0, so a slot is re-read when its LiveData fires, when
            // the view model is replaced, or on a full refresh.
            if ((dirtyFlags & 0x100800000001L) != 0) {
                LiveData<String> vmTransporterDistance = null;
                if (vm != null) {
                    vmTransporterDistance = vm.transDistanceLive;
                }
                // Points slot 0's observer at the current LiveData, replacing an earlier
                // registration when the object differs. With no view model it passes null, which
                // leaves the slot unobserved.
                updateLiveDataRegistration(0, vmTransporterDistance);
                if (vmTransporterDistance != null) {
                    vmTransporterDistanceValue = vmTransporterDistance.getValue();
                }
            }
            if ((dirtyFlags & 0x100800000002L) != 0) {
                LiveData<String> vmTransporterVehicleNo = null;
                if (vm != null) {
                    vmTransporterVehicleNo = vm.vehicleNumberLive;
                }
                updateLiveDataRegistration(1, vmTransporterVehicleNo);
                if (vmTransporterVehicleNo != null) {
                    vmTransporterVehicleNoValue = vmTransporterVehicleNo.getValue();
                }
            }
            if ((dirtyFlags & 0x100800000004L) != 0) {
                LiveData<Boolean> vmIsPaymentModeCheque = null;
                if (vm != null) {
                    vmIsPaymentModeCheque = vm.isChequeModeLive;
                }
                updateLiveDataRegistration(2, vmIsPaymentModeCheque);
                // The unboxing helper maps a null Boolean to false, so an unset isChequeModeLive
                // unchecks both cheque boxes instead of throwing.
                vmIsPaymentModeChequeValue = ViewDataBinding.safeUnbox(vmIsPaymentModeCheque != null ? vmIsPaymentModeCheque.getValue() : null);
            }
            if ((dirtyFlags & 0x100800000008L) != 0) {
                LiveData<String> vmTransporterName = null;
                if (vm != null) {
                    vmTransporterName = vm.transporterNameLive;
                }
                updateLiveDataRegistration(3, vmTransporterName);
                if (vmTransporterName != null) {
                    vmTransporterNameValue = vmTransporterName.getValue();
                }
            }
            // These flags are plain fields, not LiveData, so they are read only on a view-model
            // change or a full refresh (mask 0x100800000000). Changing them on the current view
            // model shows nothing until setVm or invalidateAll runs.
            if ((dirtyFlags & 0x100800000000L) != 0) {
                boolean vmShowBarcodeScanner = false;
                boolean vmShowItemSelectorRestaurant = false;
                boolean vmShowItemCategory = false;
                boolean vmShowItemSelectorList = false;
                boolean vmShowItemSelectorRestaurantImage = false;
                if (vm != null) {
                    vmShowBarcodeScanner = vm.isAutoFill;
                    vmShowItemSelectorRestaurant = vm.isRestaurantStyle;
                    vmShowItemCategory = vm.isItemWise;
                    vmShowItemSelectorList = vm.isListStyle;
                    vmShowItemSelectorRestaurantImage = vm.showItemSelectorRestaurantImage;
                }
                if ((dirtyFlags & 0x100800000000L) != 0) {
                    dirtyFlags |= vmShowBarcodeScanner ? 0x100000000000000L : 0x80000000000000L;
                }
                if ((dirtyFlags & 0x100800000000L) != 0) {
                    dirtyFlags |= vmShowItemSelectorRestaurant ? 0x400000000000L : 0x200000000000L;
                }
                if ((dirtyFlags & 0x100800000000L) != 0) {
                    dirtyFlags |= vmShowItemSelectorRestaurantImage ? 0x4000000000000000L : 0x2000000000000000L;
                }
                containerBarcodeScannerVisibility = vmShowBarcodeScanner ? View.VISIBLE : View.GONE;
                rvItemSelectorRestaurantVisibility = vmShowItemSelectorRestaurant ? View.VISIBLE : View.GONE;
                // The slot-3 layout takes the opposite of rvItemCategory, but uses INVISIBLE
                // instead of GONE, so it keeps its space when hidden. Example: isItemWise true
                // gives rvItemCategory VISIBLE and slot 3 INVISIBLE, while false gives GONE and
                // VISIBLE.
                boolean vmHideItemCategory = !vmShowItemCategory;
                rvItemSelectorListVisibility = vmShowItemSelectorList ? View.VISIBLE : View.GONE;
                rvItemSelectorRestaurantImageVisibility = vmShowItemSelectorRestaurantImage ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x100800000000L) != 0) {
                    dirtyFlags |= vmShowItemCategory ? 0x4000000000000L : 0x2000000000000L;
                }
                if ((dirtyFlags & 0x100800000000L) != 0) {
                    dirtyFlags |= vmHideItemCategory ? 0x400000000000000L : 0x200000000000000L;
                }
                rvItemCategoryVisibility = vmShowItemCategory ? View.VISIBLE : View.GONE;
                mboundView3Visibility = vmHideItemCategory ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x100800000010L) != 0) {
                LiveData<String> vmMoneyOutAmountString = null;
                if (vm != null) {
                    vmMoneyOutAmountString = vm.moneyOutAmountLive;
                }
                updateLiveDataRegistration(4, vmMoneyOutAmountString);
                if (vmMoneyOutAmountString != null) {
                    vmMoneyOutAmountStringValue = vmMoneyOutAmountString.getValue();
                }
            }
            if ((dirtyFlags & 0x100800000020L) != 0) {
                LiveData<Boolean> vmMoneyOutEnabled = null;
                if (vm != null) {
                    // Reads isFormEnabled for slot 5. The same object is also read and registered
                    // in slots 11 and 28, each with its own dirty bit and target views.
                    vmMoneyOutEnabled = vm.isFormEnabled;
                }
                updateLiveDataRegistration(5, vmMoneyOutEnabled);
                vmMoneyOutEnabledValue = ViewDataBinding.safeUnbox(vmMoneyOutEnabled != null ? vmMoneyOutEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x100800000040L) != 0) {
                LiveData<String> vmPaymentMethodId = null;
                if (vm != null) {
                    vmPaymentMethodId = vm.paymentRefLive;
                }
                updateLiveDataRegistration(6, vmPaymentMethodId);
                if (vmPaymentMethodId != null) {
                    vmPaymentMethodIdValue = vmPaymentMethodId.getValue();
                }
            }
            if ((dirtyFlags & 0x100800000080L) != 0) {
                LiveData<String> vmCashDiscountString = null;
                if (vm != null) {
                    vmCashDiscountString = vm.cashDiscountLive;
                }
                updateLiveDataRegistration(7, vmCashDiscountString);
                if (vmCashDiscountString != null) {
                    vmCashDiscountStringValue = vmCashDiscountString.getValue();
                }
            }
            if ((dirtyFlags & 0x100800000200L) != 0) {
                LiveData<String> vmEWayBillDate = null;
                if (vm != null) {
                    vmEWayBillDate = vm.eWayBillDateLive;
                }
                updateLiveDataRegistration(9, vmEWayBillDate);
                if (vmEWayBillDate != null) {
                    vmEWayBillDateValue = vmEWayBillDate.getValue();
                }
            }
            if ((dirtyFlags & 0x100800000400L) != 0) {
                LiveData<String> vmNote = null;
                if (vm != null) {
                    vmNote = vm.noteLive;
                }
                updateLiveDataRegistration(10, vmNote);
                if (vmNote != null) {
                    vmNoteValue = vmNote.getValue();
                }
            }
            if ((dirtyFlags & 0x100800000800L) != 0) {
                LiveData<Boolean> vmIsPartyNameEnabled = null;
                if (vm != null) {
                    vmIsPartyNameEnabled = vm.isFormEnabled;
                }
                updateLiveDataRegistration(11, vmIsPartyNameEnabled);
                vmIsPartyNameEnabledValue = ViewDataBinding.safeUnbox(vmIsPartyNameEnabled != null ? vmIsPartyNameEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x100800001000L) != 0) {
                LiveData<Boolean> vmIsProcessingBarcode = null;
                if (vm != null) {
                    vmIsProcessingBarcode = vm.itemsHintLive;
                }
                updateLiveDataRegistration(12, vmIsProcessingBarcode);
                // A true itemsHintLive shows the progress indicator in slot 14. False or null
                // makes it INVISIBLE, so the layout does not shift when it appears.
                boolean vmIsProcessingBarcodeValue = ViewDataBinding.safeUnbox(vmIsProcessingBarcode != null ? vmIsProcessingBarcode.getValue() : null);
                if ((dirtyFlags & 0x100800001000L) != 0 && !vmIsProcessingBarcodeValue) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                mboundView14Visibility = vmIsProcessingBarcodeValue ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x100800002000L) != 0) {
                LiveData<String> vmNextBillNo = null;
                if (vm != null) {
                    vmNextBillNo = vm.billNoLive;
                }
                updateLiveDataRegistration(13, vmNextBillNo);
                if (vmNextBillNo != null) {
                    vmNextBillNoValue = vmNextBillNo.getValue();
                }
            }
            if ((dirtyFlags & 0x100800004000L) != 0) {
                LiveData<Boolean> vmIsPaymentModeCash = null;
                if (vm != null) {
                    vmIsPaymentModeCash = vm.isCashModeLive;
                }
                updateLiveDataRegistration(14, vmIsPaymentModeCash);
                vmIsPaymentModeCashValue = ViewDataBinding.safeUnbox(vmIsPaymentModeCash != null ? vmIsPaymentModeCash.getValue() : null);
            }
            if ((dirtyFlags & 0x100800008000L) != 0) {
                LiveData<String> vmPartyName = null;
                if (vm != null) {
                    vmPartyName = vm.partyNameLive;
                }
                updateLiveDataRegistration(15, vmPartyName);
                if (vmPartyName != null) {
                    vmPartyNameValue = vmPartyName.getValue();
                }
            }
            if ((dirtyFlags & 0x100800010000L) != 0) {
                LiveData<String> vmPurchaseOrderNo = null;
                if (vm != null) {
                    vmPurchaseOrderNo = vm.purOrderNoLive;
                }
                updateLiveDataRegistration(16, vmPurchaseOrderNo);
                if (vmPurchaseOrderNo != null) {
                    vmPurchaseOrderNoValue = vmPurchaseOrderNo.getValue();
                }
            }
            if ((dirtyFlags & 0x100800020000L) != 0) {
                LiveData<String> vmDeliveryDate = null;
                if (vm != null) {
                    vmDeliveryDate = vm.deliveryDateLive;
                }
                updateLiveDataRegistration(17, vmDeliveryDate);
                if (vmDeliveryDate != null) {
                    vmDeliveryDateValue = vmDeliveryDate.getValue();
                }
            }
            if ((dirtyFlags & 0x100800040000L) != 0) {
                LiveData<Boolean> vmPaymentMethodVisibility = null;
                if (vm != null) {
                    vmPaymentMethodVisibility = vm.isPaymentEnabledLive;
                }
                updateLiveDataRegistration(18, vmPaymentMethodVisibility);
                // Null or false hides both payment-method containers with GONE, removing them from
                // the layout.
                containerPaymentMethodVisibility = ViewDataBinding.safeUnbox(vmPaymentMethodVisibility != null ? vmPaymentMethodVisibility.getValue() : null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x100800080000L) != 0) {
                LiveData<String> vmCashDiscountPercentageString = null;
                if (vm != null) {
                    vmCashDiscountPercentageString = vm.cashDiscountPercentLive;
                }
                updateLiveDataRegistration(19, vmCashDiscountPercentageString);
                if (vmCashDiscountPercentageString != null) {
                    vmCashDiscountPercentageStringValue = vmCashDiscountPercentageString.getValue();
                }
            }
            if ((dirtyFlags & 0x100800100000L) != 0) {
                LiveData<Boolean> vmIsPurchaseEdit = null;
                if (vm != null) {
                    vmIsPurchaseEdit = vm.isMultiMoneyOut;
                }
                updateLiveDataRegistration(20, vmIsPurchaseEdit);
                // isMultiMoneyOut decides which money-out pair is shown. True shows the edit
                // containers and hides the add ones with GONE, while false or null does the
                // reverse, so exactly one pair is visible at a time.
                boolean vmIsPurchaseEditValue = ViewDataBinding.safeUnbox(vmIsPurchaseEdit != null ? vmIsPurchaseEdit.getValue() : null);
                if ((dirtyFlags & 0x100800100000L) != 0) {
                    if (vmIsPurchaseEditValue) {
                            dirtyFlags |= 0x10000000000000L | 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L | 0x800000000000000L;
                    }
                }
                containerMoneyOutEditVisibility = vmIsPurchaseEditValue ? View.VISIBLE : View.GONE;
                containerMoneyOutAddVisibility = vmIsPurchaseEditValue ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x100800200000L) != 0) {
                LiveData<String> vmEWayBillNo = null;
                if (vm != null) {
                    vmEWayBillNo = vm.eWayBillNoLive;
                }
                updateLiveDataRegistration(21, vmEWayBillNo);
                if (vmEWayBillNo != null) {
                    vmEWayBillNoValue = vmEWayBillNo.getValue();
                }
            }
            if ((dirtyFlags & 0x100800400000L) != 0) {
                LiveData<Boolean> vmItemSelectorButtonStatus = null;
                if (vm != null) {
                    // Slot 22 reads isSaveEnabled, and its value enables both buttons together.
                    vmItemSelectorButtonStatus = vm.isSaveEnabled;
                }
                updateLiveDataRegistration(22, vmItemSelectorButtonStatus);
                vmItemSelectorButtonStatusValue = ViewDataBinding.safeUnbox(vmItemSelectorButtonStatus != null ? vmItemSelectorButtonStatus.getValue() : null);
            }
            if ((dirtyFlags & 0x100800800000L) != 0) {
                LiveData<Boolean> vmIsPaymentModeBank = null;
                if (vm != null) {
                    // Slot 23 reads isCardModeLive, the same LiveData that the cbBank and
                    // cbBankMain listeners write, which closes the two-way loop for the bank
                    // boxes.
                    vmIsPaymentModeBank = vm.isCardModeLive;
                }
                updateLiveDataRegistration(23, vmIsPaymentModeBank);
                vmIsPaymentModeBankValue = ViewDataBinding.safeUnbox(vmIsPaymentModeBank != null ? vmIsPaymentModeBank.getValue() : null);
            }
            if ((dirtyFlags & 0x100801000000L) != 0) {
                LiveData<String> vmSubTotalString = null;
                if (vm != null) {
                    // Slot 24 reads totalAmountTextLive for tvSubTotalMain. Slot 27 below reads
                    // totalTextLive for etTotalAmount and tvTotal.
                    vmSubTotalString = vm.totalAmountTextLive;
                }
                updateLiveDataRegistration(24, vmSubTotalString);
                if (vmSubTotalString != null) {
                    vmSubTotalStringValue = vmSubTotalString.getValue();
                }
            }
            if ((dirtyFlags & 0x100802000000L) != 0) {
                LiveData<String> vmDeliveryLocation = null;
                if (vm != null) {
                    vmDeliveryLocation = vm.deliveryLocationLive;
                }
                updateLiveDataRegistration(25, vmDeliveryLocation);
                if (vmDeliveryLocation != null) {
                    vmDeliveryLocationValue = vmDeliveryLocation.getValue();
                }
            }
            if ((dirtyFlags & 0x100804000000L) != 0) {
                LiveData<Boolean> vmPaymentMethodIdVisibility = null;
                if (vm != null) {
                    vmPaymentMethodIdVisibility = vm.isPaymentInfoVisibleLive;
                }
                updateLiveDataRegistration(26, vmPaymentMethodIdVisibility);
                // Null or false hides both payment id containers with GONE.
                boolean vmPaymentMethodIdVisibilityValue = ViewDataBinding.safeUnbox(vmPaymentMethodIdVisibility != null ? vmPaymentMethodIdVisibility.getValue() : null);
                if ((dirtyFlags & 0x100804000000L) != 0) {
                    dirtyFlags |= vmPaymentMethodIdVisibilityValue ? 0x1000000000000L : 0x800000000000L;
                }
                containerPaymentMethodIdVisibility = vmPaymentMethodIdVisibilityValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x100808000000L) != 0) {
                LiveData<String> vmTotalAmountString = null;
                if (vm != null) {
                    vmTotalAmountString = vm.totalTextLive;
                }
                updateLiveDataRegistration(27, vmTotalAmountString);
                if (vmTotalAmountString != null) {
                    vmTotalAmountStringValue = vmTotalAmountString.getValue();
                }
            }
            if ((dirtyFlags & 0x100810000000L) != 0) {
                LiveData<Boolean> vmIsBillNoEnabled = null;
                if (vm != null) {
                    vmIsBillNoEnabled = vm.isFormEnabled;
                }
                updateLiveDataRegistration(28, vmIsBillNoEnabled);
                // Slot 28 reads isFormEnabled to enable etBillNo. The bill number text itself
                // comes from slot 13.
                vmIsBillNoEnabledValue = ViewDataBinding.safeUnbox(vmIsBillNoEnabled != null ? vmIsBillNoEnabled.getValue() : null);
                if ((dirtyFlags & 0x100810000000L) != 0) {
                    dirtyFlags |= vmIsBillNoEnabledValue ? 0x40000000000000L : 0x20000000000000L;
                }
            }
            if ((dirtyFlags & 0x100820000000L) != 0) {
                LiveData<String> vmChargesString = null;
                if (vm != null) {
                    vmChargesString = vm.additionalAmountLive;
                }
                updateLiveDataRegistration(29, vmChargesString);
                if (vmChargesString != null) {
                    vmChargesStringValue = vmChargesString.getValue();
                }
            }
            if ((dirtyFlags & 0x100840000000L) != 0) {
                LiveData<Boolean> vmMoneyOutChecked = null;
                if (vm != null) {
                    vmMoneyOutChecked = vm.isMoneyOutEnabledLive;
                }
                updateLiveDataRegistration(30, vmMoneyOutChecked);
                // Slot 30 reads isMoneyOutEnabledLive, the LiveData the money-out box listeners
                // write, so both boxes show the same checked state.
                vmMoneyOutCheckedValue = ViewDataBinding.safeUnbox(vmMoneyOutChecked != null ? vmMoneyOutChecked.getValue() : null);
            }
            if ((dirtyFlags & 0x100880000000L) != 0) {
                LiveData<String> vmBillTermsAndConditions = null;
                if (vm != null) {
                    vmBillTermsAndConditions = vm.tncLive;
                }
                updateLiveDataRegistration(31, vmBillTermsAndConditions);
                if (vmBillTermsAndConditions != null) {
                    vmBillTermsAndConditionsValue = vmBillTermsAndConditions.getValue();
                }
            }
            if ((dirtyFlags & 0x100900000000L) != 0) {
                LiveData<String> vmDeliveryProvience = null;
                if (vm != null) {
                    vmDeliveryProvience = vm.deliveryProvinceLive;
                }
                // Slot 32 supplies only etDeliveryState's text. Its suggestion list comes from the
                // adapter under bit 40.
                updateLiveDataRegistration(32, vmDeliveryProvience);
                if (vmDeliveryProvience != null) {
                    vmDeliveryProvienceValue = vmDeliveryProvience.getValue();
                }
            }
            if ((dirtyFlags & 0x100a00000000L) != 0) {
                LiveData<String> vmBillDate = null;
                if (vm != null) {
                    vmBillDate = vm.billDateLive;
                }
                updateLiveDataRegistration(33, vmBillDate);
                if (vmBillDate != null) {
                    vmBillDateValue = vmBillDate.getValue();
                }
            }
        }
        // From here on, each block updates views under the same mask that produced its value, so
        // only the views tied to a set bit are touched.
        if ((dirtyFlags & 0x100800400000L) != 0) {
            btnFormDetails.setEnabled(vmItemSelectorButtonStatusValue);
            btnSave.setEnabled(vmItemSelectorButtonStatusValue);
        }
        if ((dirtyFlags & 0x100800800000L) != 0) {
            // CompoundButtonBindingAdapter.setChecked does nothing when the state already matches.
            // This stops a change that came from the user through an inverse listener from firing
            // that listener again.
            CompoundButtonBindingAdapter.setChecked(cbBank, vmIsPaymentModeBankValue);
            CompoundButtonBindingAdapter.setChecked(cbBankMain, vmIsPaymentModeBankValue);
        }
        // Runs only on a full refresh, mask 0x100000000000, which the constructor's invalidateAll
        // ensures. The listener objects are fields and are reused, so later passes do not
        // reinstall them. The null argument means no extra checked-change listener is attached.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(cbBank, null, cbBankandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(cbBankMain, null, cbBankMainandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(cbCash, null, cbCashandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(cbCashMain, null, cbCashMainandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(cbCheque, null, cbChequeandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(cbChequeMain, null, cbChequeMainandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(cbMoneyOut, null, cbMoneyOutandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(cbMoneyOutMain, null, cbMoneyOutMainandroidCheckedAttrChanged);
            // Only the after-change callback is supplied, so each edit in these six fields flows
            // back to the view model. The other edit texts bound here receive values but have no
            // watcher, so this binding does not copy the user's edits in them back.
            TextViewBindingAdapter.setTextWatcher(etCashDiscount, null, null, null, etCashDiscountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(etCashDiscountPercent, null, null, null, etCashDiscountPercentandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(etMoneyOut, null, null, null, etMoneyOutandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(etPaymentMethodId, null, null, null, etPaymentMethodIdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(etPaymentMethodIdMain, null, null, null, etPaymentMethodIdMainandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(etTransportCharges, null, null, null, etTransportChargesandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x100800004000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(cbCash, vmIsPaymentModeCashValue);
            CompoundButtonBindingAdapter.setChecked(cbCashMain, vmIsPaymentModeCashValue);
        }
        if ((dirtyFlags & 0x100800000004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(cbCheque, vmIsPaymentModeChequeValue);
            CompoundButtonBindingAdapter.setChecked(cbChequeMain, vmIsPaymentModeChequeValue);
        }
        if ((dirtyFlags & 0x100840000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(cbMoneyOut, vmMoneyOutCheckedValue);
            CompoundButtonBindingAdapter.setChecked(cbMoneyOutMain, vmMoneyOutCheckedValue);
        }
        if ((dirtyFlags & 0x100800000020L) != 0) {
            cbMoneyOut.setEnabled(vmMoneyOutEnabledValue);
            cbMoneyOutMain.setEnabled(vmMoneyOutEnabledValue);
        }
        // Applies the layout-style visibilities worked out from the plain view-model flags. These
        // change only on a view-model change or a full refresh.
        if ((dirtyFlags & 0x100800000000L) != 0) {
            containerBarcodeScanner.setVisibility(containerBarcodeScannerVisibility);
            mboundView3.setVisibility(mboundView3Visibility);
            rvItemCategory.setVisibility(rvItemCategoryVisibility);
            rvItemSelectorList.setVisibility(rvItemSelectorListVisibility);
            rvItemSelectorRestaurant.setVisibility(rvItemSelectorRestaurantVisibility);
            rvItemSelectorRestaurantImage.setVisibility(rvItemSelectorRestaurantImageVisibility);
        }
        // Each visibility value goes to two containers, a main one and its shortcut twin, so the
        // two stay in step.
        if ((dirtyFlags & 0x100800100000L) != 0) {
            containerMoneyOutAdd.setVisibility(containerMoneyOutAddVisibility);
            containerMoneyOutAddShortcut.setVisibility(containerMoneyOutAddVisibility);
            containerMoneyOutEdit.setVisibility(containerMoneyOutEditVisibility);
            containerMoneyOutEditShortcut.setVisibility(containerMoneyOutEditVisibility);
        }
        if ((dirtyFlags & 0x100800040000L) != 0) {
            containerPaymentMethod.setVisibility(containerPaymentMethodVisibility);
            containerPaymentMethodMain.setVisibility(containerPaymentMethodVisibility);
        }
        // Both payment id containers share isPaymentInfoVisibleLive, matching the way both payment
        // id fields share paymentRefLive.
        if ((dirtyFlags & 0x100804000000L) != 0) {
            containerPaymentMethodId.setVisibility(containerPaymentMethodIdVisibility);
            containerPaymentMethodIdMain.setVisibility(containerPaymentMethodIdVisibility);
        }
        // Mask 0x102000000000 is bit 37 plus full refresh. Setting a null adapter leaves the
        // dropdown with no suggestions.
        if ((dirtyFlags & 0x102000000000L) != 0) {
            ddItemCategoryShortcut.setAdapter(adapterItemCategoryShortcutDropdown);
        }
        if ((dirtyFlags & 0x140000000000L) != 0) {
            ddPartyCategoryShortcut.setAdapter(adapterPartyCategoryShortcutDropdown);
        }
        if ((dirtyFlags & 0x100a00000000L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // re-reading the same value keeps the cursor. A null value clears the field.
            TextViewBindingAdapter.setText(etBillDate, vmBillDateValue);
        }
        if ((dirtyFlags & 0x100800002000L) != 0) {
            TextViewBindingAdapter.setText(etBillNo, vmNextBillNoValue);
        }
        // Enabling is separate from the text update, so etBillNo can show a bill number while it
        // cannot be edited.
        if ((dirtyFlags & 0x100810000000L) != 0) {
            etBillNo.setEnabled(vmIsBillNoEnabledValue);
        }
        if ((dirtyFlags & 0x100800000400L) != 0) {
            TextViewBindingAdapter.setText(etBillNote, vmNoteValue);
        }
        if ((dirtyFlags & 0x100880000000L) != 0) {
            TextViewBindingAdapter.setText(etBillTNC, vmBillTermsAndConditionsValue);
        }
        if ((dirtyFlags & 0x100800000080L) != 0) {
            TextViewBindingAdapter.setText(etCashDiscount, vmCashDiscountStringValue);
        }
        if ((dirtyFlags & 0x100800080000L) != 0) {
            TextViewBindingAdapter.setText(etCashDiscountPercent, vmCashDiscountPercentageStringValue);
        }
        if ((dirtyFlags & 0x100800020000L) != 0) {
            TextViewBindingAdapter.setText(etDeliveryDate, vmDeliveryDateValue);
        }
        if ((dirtyFlags & 0x100802000000L) != 0) {
            TextViewBindingAdapter.setText(etDeliveryLocation, vmDeliveryLocationValue);
        }
        if ((dirtyFlags & 0x100900000000L) != 0) {
            TextViewBindingAdapter.setText(etDeliveryState, vmDeliveryProvienceValue);
        }
        // Mask 0x110000000000 is bit 40 plus full refresh, so the adapter can be changed without
        // re-reading the state text.
        if ((dirtyFlags & 0x110000000000L) != 0) {
            etDeliveryState.setAdapter(adapterState);
        }
        if ((dirtyFlags & 0x100800000200L) != 0) {
            TextViewBindingAdapter.setText(etEWayBillDate, vmEWayBillDateValue);
        }
        if ((dirtyFlags & 0x100800200000L) != 0) {
            TextViewBindingAdapter.setText(etEWayBillNo, vmEWayBillNoValue);
        }
        if ((dirtyFlags & 0x100800000010L) != 0) {
            // One value drives both views, and only etMoneyOut has a watcher, so tvMoneyOut is a
            // read-only mirror.
            TextViewBindingAdapter.setText(etMoneyOut, vmMoneyOutAmountStringValue);
            TextViewBindingAdapter.setText(tvMoneyOut, vmMoneyOutAmountStringValue);
        }
        if ((dirtyFlags & 0x100800008000L) != 0) {
            TextViewBindingAdapter.setText(etPartyName, vmPartyNameValue);
        }
        if ((dirtyFlags & 0x100800000800L) != 0) {
            // Driven by slot 11, the second isFormEnabled observer. etPartyName's text comes from
            // slot 15.
            etPartyName.setEnabled(vmIsPartyNameEnabledValue);
        }
        if ((dirtyFlags & 0x100800000040L) != 0) {
            TextViewBindingAdapter.setText(etPaymentMethodId, vmPaymentMethodIdValue);
            // Both payment id fields show paymentRefLive and both write back to it, so text typed
            // in either one appears in the other after the rebind.
            TextViewBindingAdapter.setText(etPaymentMethodIdMain, vmPaymentMethodIdValue);
        }
        if ((dirtyFlags & 0x100800010000L) != 0) {
            TextViewBindingAdapter.setText(etPurchaseOrderNo, vmPurchaseOrderNoValue);
        }
        if ((dirtyFlags & 0x100808000000L) != 0) {
            // etTotalAmount and tvTotal both show totalTextLive. etTotalAmount has no watcher, so
            // edits in it are not copied back.
            TextViewBindingAdapter.setText(etTotalAmount, vmTotalAmountStringValue);
            TextViewBindingAdapter.setText(tvTotal, vmTotalAmountStringValue);
        }
        if ((dirtyFlags & 0x100820000000L) != 0) {
            TextViewBindingAdapter.setText(etTransportCharges, vmChargesStringValue);
        }
        if ((dirtyFlags & 0x100800000001L) != 0) {
            TextViewBindingAdapter.setText(etTransportDistance, vmTransporterDistanceValue);
        }
        if ((dirtyFlags & 0x100800000008L) != 0) {
            TextViewBindingAdapter.setText(etTransporterName, vmTransporterNameValue);
        }
        if ((dirtyFlags & 0x100800000002L) != 0) {
            TextViewBindingAdapter.setText(etTransporterVehicleNo, vmTransporterVehicleNoValue);
        }
        if ((dirtyFlags & 0x100800001000L) != 0) {
            // Only the slot-14 indicator's visibility is bound, and its progress is not set here.
            mboundView14.setVisibility(mboundView14Visibility);
        }
        // The adapters for the recycler views are set only on their own bit or a full refresh. A
        // null adapter empties the list.
        if ((dirtyFlags & 0x104000000000L) != 0) {
            rvItemCategory.setAdapter(adapterItemCategoryShortcut);
        }
        if ((dirtyFlags & 0x180000000000L) != 0) {
            rvItemSelected.setAdapter(adapterItemSelected);
        }
        if ((dirtyFlags & 0x108000000000L) != 0) {
            rvItemSelectorList.setAdapter(adapterItemSelectorList);
        }
        if ((dirtyFlags & 0x101000000000L) != 0) {
            rvItemSelectorRestaurant.setAdapter(adapterItemSelectorRestaurant);
        }
        if ((dirtyFlags & 0x120000000000L) != 0) {
            rvItemSelectorRestaurantImage.setAdapter(adapterItemSelectorRestaurantImage);
        }
        if ((dirtyFlags & 0x100400000000L) != 0) {
            rvPartySelector.setAdapter(adapterPartySelector);
        }
        if ((dirtyFlags & 0x100801000000L) != 0) {
            TextViewBindingAdapter.setText(tvSubTotalMain, vmSubTotalStringValue);
        }
        // Runs the include's pending bindings after this binding's views are set, so the app bar
        // is refreshed in the same pass.
        executeBindingsOn(appBarSecondary);
    }
}
