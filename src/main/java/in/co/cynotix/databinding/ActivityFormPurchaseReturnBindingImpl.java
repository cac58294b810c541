/*
 * Binds a purchase-return form layout to a FormPurchaseReturnVM and to a set of list and dropdown
 * adapters, keeping the widgets and the view model's LiveData in step in both directions. Setters
 * and LiveData change callbacks only record which inputs changed, as bits in a dirty mask, and
 * then ask for a rebind. executeBindings later takes that mask under a lock, pulls current values
 * from the view model, re-registers its LiveData observations, and pushes text, checked, enabled,
 * visibility and adapter state into the views. In the other direction, checked-change and
 * text-change listeners write user edits back into the view model, and those values return through
 * the same dirty-bit path. An included app bar binding is invalidated, rebound and given the
 * lifecycle owner together with this one.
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
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import in.co.cynotix.ui.adapter.ItemCategoryBookmarkAdapter;
import in.co.cynotix.ui.adapter.ItemSelectedAdapter;
import in.co.cynotix.ui.adapter.ItemSelectorListAdapter;
import in.co.cynotix.ui.adapter.ItemSelectorRestaurantAdapter;
import in.co.cynotix.ui.adapter.ItemSelectorRestaurantImageAdapter;
import in.co.cynotix.ui.adapter.PartySelectorAdapter;
import in.co.cynotix.ui.viewModel.FormPurchaseReturnVM;

/**
 * Every method that reads or writes the dirty mask synchronizes on this object, so setters and
 * LiveData callbacks can run while a rebind is pending without losing bits. Views are only touched
 * inside executeBindings, after the mask has been taken.
 */
public  class ActivityFormPurchaseReturnBindingImpl extends ActivityFormPurchaseReturnBinding  {

    /**
     * Describes the single included layout. Slot 0 of the bindings array, the root, contains an
     * include whose binding lands in slot 50. It is sized 90 to match the array that mapBindings
     * fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(90);
        // The three parallel arrays must line up entry by entry: the include's layout name, slot
        // 50 that receives its binding, and its layout resource. The constructor casts
        // bindings[50] to LayoutAppBarSecondaryBinding, so moving this slot without changing that
        // cast breaks construction.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {50},
            new int[] {in.co.cynotix.R.layout.layout_app_bar_secondary});
        // Maps view ids to slots for views that have an id but no bound expression. They take
        // slots 51 to 89, after the 50 tagged views in slots 0 to 49 and the include in slot 50,
        // which fills the array of 90 exactly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.co.cynotix.R.id.containerPartySelector, 51);
        sViewsWithIds.put(in.co.cynotix.R.id.btnNewParty, 52);
        sViewsWithIds.put(in.co.cynotix.R.id.etPartySearchByPhone, 53);
        sViewsWithIds.put(in.co.cynotix.R.id.containerISIF, 54);
        sViewsWithIds.put(in.co.cynotix.R.id.containerHeaderISIF, 55);
        sViewsWithIds.put(in.co.cynotix.R.id.btnNewItem, 56);
        sViewsWithIds.put(in.co.cynotix.R.id.btnClearSelectedItems, 57);
        sViewsWithIds.put(in.co.cynotix.R.id.containerIS, 58);
        sViewsWithIds.put(in.co.cynotix.R.id.containerIF, 59);
        sViewsWithIds.put(in.co.cynotix.R.id.containerIFSectionI, 60);
        sViewsWithIds.put(in.co.cynotix.R.id.etBarcodeScanner, 61);
        sViewsWithIds.put(in.co.cynotix.R.id.containerItemSelected, 62);
        sViewsWithIds.put(in.co.cynotix.R.id.tvBillItems, 63);
        sViewsWithIds.put(in.co.cynotix.R.id.btnShowItemSelector, 64);
        sViewsWithIds.put(in.co.cynotix.R.id.containerIFSectionII, 65);
        sViewsWithIds.put(in.co.cynotix.R.id.containerMoneyOutAdd, 66);
        sViewsWithIds.put(in.co.cynotix.R.id.containerMoneyOutEdit, 67);
        sViewsWithIds.put(in.co.cynotix.R.id.tvTotalPaidAmount, 68);
        sViewsWithIds.put(in.co.cynotix.R.id.btnContainerAddMoneyOutReconciliation, 69);
        sViewsWithIds.put(in.co.cynotix.R.id.containerAddMoneyOutReconciliation, 70);
        sViewsWithIds.put(in.co.cynotix.R.id.etMoneyOutReconciliation, 71);
        sViewsWithIds.put(in.co.cynotix.R.id.cbBankReconciliation, 72);
        sViewsWithIds.put(in.co.cynotix.R.id.cbCashReconciliation, 73);
        sViewsWithIds.put(in.co.cynotix.R.id.cbChequeReconciliation, 74);
        sViewsWithIds.put(in.co.cynotix.R.id.etPaymentMethodIdReconciliation, 75);
        sViewsWithIds.put(in.co.cynotix.R.id.btnCancelMoneyOutReconciliation, 76);
        sViewsWithIds.put(in.co.cynotix.R.id.btnAddMoneyOutReconciliation, 77);
        sViewsWithIds.put(in.co.cynotix.R.id.btnToggleTransportDetails, 78);
        sViewsWithIds.put(in.co.cynotix.R.id.containerTransportDetails, 79);
        sViewsWithIds.put(in.co.cynotix.R.id.btnToggleMoreTransportDetails, 80);
        sViewsWithIds.put(in.co.cynotix.R.id.containerMoreTransportDetails, 81);
        sViewsWithIds.put(in.co.cynotix.R.id.containerBillNote, 82);
        sViewsWithIds.put(in.co.cynotix.R.id.containerFooterISIF, 83);
        sViewsWithIds.put(in.co.cynotix.R.id.containerMoneyOutAddShortcut, 84);
        sViewsWithIds.put(in.co.cynotix.R.id.containerMoneyOutEditShortcut, 85);
        sViewsWithIds.put(in.co.cynotix.R.id.tvEditMoneyIn, 86);
        sViewsWithIds.put(in.co.cynotix.R.id.containerPaymentMethod, 87);
        sViewsWithIds.put(in.co.cynotix.R.id.containerPaymentMethodId, 88);
        sViewsWithIds.put(in.co.cynotix.R.id.tilPaymentMethodId, 89);
    }
    /**
     * Set from bindings[16] in the constructor and shown or hidden from vm.isProgressLive during
     * executeBindings.
     */
    @NonNull
    private final LinearProgressIndicator progressIndicator;
    /**
     * Two-way write-back for cbBank: its checked state goes into vm.isCashSelected.
     * executeBindings reads that same LiveData under local field 26 to check both cbBank and
     * cbBankMain, so a tap on one box reaches the other on the next rebind. The listener does
     * nothing while no view model is set or while that LiveData field is null.
     */
    private InverseBindingListener cbBankandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isPaymentModeBank
            boolean isPaymentModeBank = cbBank.isChecked();
            // VM
            FormPurchaseReturnVM vm = mVm;
            // vm != null
            if (vm != null) {
                // vm.isPaymentModeBank != null
                if (vm.isCashSelected != null) {
                    // LiveData.setValue must run on the main thread. That holds here because the
                    // listener fires from the checkbox's own change callback. The value then comes
                    // back through onFieldChange, and CompoundButtonBindingAdapter.setChecked
                    // skips a box already in that state, so the round trip stops there instead of
                    // looping.
                    vm.isCashSelected.setValue(isPaymentModeBank);
                }
            }
        }
    };
    /**
     * Same write-back as the cbBank listener, from the second checkbox bound to vm.isCashSelected.
     * Either box can change the shared value.
     */
    private InverseBindingListener cbBankMainandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isPaymentModeBank
            boolean isPaymentModeBank = cbBankMain.isChecked();
            // VM
            FormPurchaseReturnVM vm = mVm;
            // vm != null
            if (vm != null) {
                // vm.isPaymentModeBank != null
                if (vm.isCashSelected != null) {
                    vm.isCashSelected.setValue(isPaymentModeBank);
                }
            }
        }
    };
    /**
     * Writes cbCash's checked state into vm.isPaymentModeEnabled. executeBindings reads that value
     * under local field 18 to set cbCash and cbCashMain together.
     */
    private InverseBindingListener cbCashandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isPaymentModeCash
            boolean isPaymentModeCash = cbCash.isChecked();
            // VM
            FormPurchaseReturnVM vm = mVm;
            // vm != null
            if (vm != null) {
                // vm.isPaymentModeCash != null
                if (vm.isPaymentModeEnabled != null) {
                    vm.isPaymentModeEnabled.setValue(isPaymentModeCash);
                }
            }
        }
    };
    /**
     * Mirror of the cbCash listener for cbCashMain, writing the same vm.isPaymentModeEnabled
     * LiveData.
     */
    private InverseBindingListener cbCashMainandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isPaymentModeCash
            boolean isPaymentModeCash = cbCashMain.isChecked();
            // VM
            FormPurchaseReturnVM vm = mVm;
            // vm != null
            if (vm != null) {
                // vm.isPaymentModeCash != null
                if (vm.isPaymentModeEnabled != null) {
                    vm.isPaymentModeEnabled.setValue(isPaymentModeCash);
                }
            }
        }
    };
    /**
     * Writes cbCheque's checked state into vm.isBankSelected. executeBindings reads that value
     * under local field 2 to set cbCheque and cbChequeMain.
     */
    private InverseBindingListener cbChequeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isPaymentModeCheque
            boolean isPaymentModeCheque = cbCheque.isChecked();
            // VM
            FormPurchaseReturnVM vm = mVm;
            // vm != null
            if (vm != null) {
                // vm.isPaymentModeCheque != null
                if (vm.isBankSelected != null) {
                    vm.isBankSelected.setValue(isPaymentModeCheque);
                }
            }
        }
    };
    /**
     * Mirror of the cbCheque listener for cbChequeMain, writing vm.isBankSelected.
     */
    private InverseBindingListener cbChequeMainandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isPaymentModeCheque
            boolean isPaymentModeCheque = cbChequeMain.isChecked();
            // VM
            FormPurchaseReturnVM vm = mVm;
            // vm != null
            if (vm != null) {
                // vm.isPaymentModeCheque != null
                if (vm.isBankSelected != null) {
                    vm.isBankSelected.setValue(isPaymentModeCheque);
                }
            }
        }
    };
    /**
     * Writes cbMoneyInMain's checked state into vm.isMoneyInOn. On the next rebind that value,
     * read under local field 9, checks both cbMoneyInMain and cbMoneyOut. It also shows
     * containerPaymentMethodMain when true and hides it with GONE when false.
     */
    private InverseBindingListener cbMoneyInMainandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.moneyInChecked
            boolean isMoneyInChecked = cbMoneyInMain.isChecked();
            // VM
            FormPurchaseReturnVM vm = mVm;
            // vm != null
            if (vm != null) {
                // vm.moneyInChecked != null
                if (vm.isMoneyInOn != null) {
                    vm.isMoneyInOn.setValue(isMoneyInChecked);
                }
            }
        }
    };
    /**
     * cbMoneyOut writes the same vm.isMoneyInOn LiveData as cbMoneyInMain, so after a rebind the
     * two boxes carry the same checked state.
     */
    private InverseBindingListener cbMoneyOutandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.moneyInChecked
            boolean isMoneyInChecked = cbMoneyOut.isChecked();
            // VM
            FormPurchaseReturnVM vm = mVm;
            // vm != null
            if (vm != null) {
                // vm.moneyInChecked != null
                if (vm.isMoneyInOn != null) {
                    vm.isMoneyInOn.setValue(isMoneyInChecked);
                }
            }
        }
    };
    /**
     * Copies etCashDiscount's text, as TextViewBindingAdapter.getTextString returns it, into
     * vm.cashDiscountLive. executeBindings reads that LiveData under local field 10 to refill the
     * same field. setText leaves the field alone when the content already matches, so the round
     * trip does not rewrite what was just typed.
     */
    private InverseBindingListener etCashDiscountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.cashDiscountString
            java.lang.String cashDiscountString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCashDiscount);
            // VM
            FormPurchaseReturnVM vm = mVm;
            // vm != null
            if (vm != null) {
                // vm.cashDiscountString != null
                if (vm.cashDiscountLive != null) {
                    vm.cashDiscountLive.setValue(cashDiscountString);
                }
            }
        }
    };
    /**
     * Copies etCashDiscountPercent's text into vm.cashDiscountPercentLive, which is read back
     * under local field 23. The discount amount and the discount percent are separate LiveData
     * values, and this binding does not relate the two.
     */
    private InverseBindingListener etCashDiscountPercentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.cashDiscountPercentageString
            java.lang.String cashDiscountPercentageString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCashDiscountPercent);
            // VM
            FormPurchaseReturnVM vm = mVm;
            // vm != null
            if (vm != null) {
                // vm.cashDiscountPercentageString != null
                if (vm.cashDiscountPercentLive != null) {
                    vm.cashDiscountPercentLive.setValue(cashDiscountPercentageString);
                }
            }
        }
    };
    /**
     * The text of etMoneyIn goes to vm.moneyInAmount, the amount the form saves as money-in.
     */
    private InverseBindingListener etMoneyInandroidTextAttrChanged = new InverseBindingListener() {
        // Unlike the other text listeners, this one does not set a LiveData directly. It turns the
        // text into a double with stringToDouble and hands that to vm.setMoneyInAmount. The text
        // shown in etMoneyIn comes from vm.moneyInAmountLive under local field 6, so the field
        // changes on screen again only if the view model updates that LiveData.
        @Override
        public void onChange() {
            // Inverse of vm.moneyInAmountString
            java.lang.String moneyInAmountString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMoneyIn);
            // VM
            FormPurchaseReturnVM vm = mVm;
            // vm != null
            if (vm != null) {
                vm.setMoneyInAmount(in.co.cynotix.util.extension.TypeExtensionKt.stringToDouble(moneyInAmountString));
            }
        }
    };
    /**
     * Copies etPaymentMethodId's text into vm.paymentIdLive. etPaymentMethodIdMain writes and
     * displays the same LiveData, so text typed in one field appears in the other after the rebind
     * that local field 7 triggers.
     */
    private InverseBindingListener etPaymentMethodIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.paymentMethodId
            java.lang.String paymentMethodId = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPaymentMethodId);
            // VM
            FormPurchaseReturnVM vm = mVm;
            // vm != null
            if (vm != null) {
                // vm.paymentMethodId != null
                if (vm.paymentIdLive != null) {
                    vm.paymentIdLive.setValue(paymentMethodId);
                }
            }
        }
    };
    /**
     * Mirror of the etPaymentMethodId listener for the main payment-id field, writing
     * vm.paymentIdLive.
     */
    private InverseBindingListener etPaymentMethodIdMainandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.paymentMethodId
            java.lang.String paymentMethodId = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPaymentMethodIdMain);
            // VM
            FormPurchaseReturnVM vm = mVm;
            // vm != null
            if (vm != null) {
                // vm.paymentMethodId != null
                if (vm.paymentIdLive != null) {
                    vm.paymentIdLive.setValue(paymentMethodId);
                }
            }
        }
    };
    /**
     * Copies etTransportCharges's text into vm.additionalAmountLive. executeBindings reads that
     * value back under local field 32 into the same field.
     */
    private InverseBindingListener etTransportChargesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.chargesString
            java.lang.String chargesString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTransportCharges);
            // VM
            FormPurchaseReturnVM vm = mVm;
            // vm != null
            if (vm != null) {
                // vm.chargesString != null
                if (vm.additionalAmountLive != null) {
                    vm.additionalAmountLive.setValue(chargesString);
                }
            }
        }
    };

    /**
     * Pending-change mask. Bit n, for n from 0 to 35, stands for the object at local field id n
     * (0x1 is transporter distance and 0x800000000 is bill date). Bits 36 to 45 are the ten
     * setVariable targets, and bit 46 (0x400000000000) means refresh everything. The all-ones
     * start value is replaced by invalidateAll at the end of the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings walks the inflated view tree once and fills an array of 90
     * slots using sIncludes and sViewsWithIds. That array is then handed to the private
     * constructor.
     */
    public ActivityFormPurchaseReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and passes each slot to the superclass in the order its
     * constructor takes them.
     */
    private ActivityFormPurchaseReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 36 tells the base class how many local field ids this binding observes,
        // matching ids 0 to 35 in onFieldChange and updateLiveDataRegistration. Each slot is cast
        // to its widget type, so a layout that puts a different widget in a slot fails here with
        // ClassCastException.
        super(bindingComponent, root, 36
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[50]
            , (com.google.android.material.button.MaterialButton) bindings[77]
            , (com.google.android.material.button.MaterialButton) bindings[76]
            , (android.widget.ImageButton) bindings[57]
            , (androidx.cardview.widget.CardView) bindings[69]
            , (com.google.android.material.button.MaterialButton) bindings[48]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[52]
            , (com.google.android.material.button.MaterialButton) bindings[49]
            , (com.google.android.material.button.MaterialButton) bindings[64]
            , (com.google.android.material.button.MaterialButton) bindings[80]
            , (com.google.android.material.button.MaterialButton) bindings[78]
            , (android.widget.CheckBox) bindings[44]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[72]
            , (android.widget.CheckBox) bindings[45]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.CheckBox) bindings[73]
            , (android.widget.CheckBox) bindings[46]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[74]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[23]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[70]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[82]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.core.widget.NestedScrollView) bindings[59]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[88]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[79]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[61]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[38]
            , (com.google.android.material.textfield.TextInputEditText) bindings[37]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[71]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[53]
            , (com.google.android.material.textfield.TextInputEditText) bindings[47]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[75]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[89]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[68]
            );
        // Links the included app bar binding to this one, so a rebind it requests goes through
        // this binding.
        setContainedBinding(this.appBarSecondary);
        // Views found by binding tag have their tags reset to null once mapBindings has placed
        // them in the array. The 50 calls in this run, including the one for progressIndicator,
        // cover slots 0 to 49.
        this.btnFormDetails.setTag(null);
        this.btnSave.setTag(null);
        this.cbBank.setTag(null);
        this.cbBankMain.setTag(null);
        this.cbCash.setTag(null);
        this.cbCashMain.setTag(null);
        this.cbCheque.setTag(null);
        this.cbChequeMain.setTag(null);
        this.cbMoneyInMain.setTag(null);
        this.cbMoneyOut.setTag(null);
        this.containerBarcodeScanner.setTag(null);
        this.containerDeliveryState.setTag(null);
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
        this.etMoneyIn.setTag(null);
        this.etPartyName.setTag(null);
        this.etPaymentMethodId.setTag(null);
        this.etPaymentMethodIdMain.setTag(null);
        this.etPurchaseDate.setTag(null);
        this.etPurchaseNo.setTag(null);
        this.etPurchaseOrderNo.setTag(null);
        this.etTotalAmount.setTag(null);
        this.etTransportCharges.setTag(null);
        this.etTransportDistance.setTag(null);
        this.etTransporterName.setTag(null);
        this.etTransporterVehicleNo.setTag(null);
        // Slot 16 is not among the views passed to the superclass, so this class keeps the
        // reference itself.
        this.progressIndicator = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[16];
        this.progressIndicator.setTag(null);
        this.rvItemCategory.setTag(null);
        this.rvItemSelected.setTag(null);
        this.rvItemSelectorList.setTag(null);
        this.rvItemSelectorRestaurant.setTag(null);
        this.rvItemSelectorRestaurantImage.setTag(null);
        this.rvPartySelector.setTag(null);
        this.tvMoneyOut.setTag(null);
        this.tvSubTotalMain.setTag(null);
        this.tvTotal.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind. That first pass also attaches
        // every listener and starts observing every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // The included app bar keeps its own mask, so it is invalidated separately.
        appBarSecondary.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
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
            if (38 == variableId) {
                setAdapterPartySelector((in.co.cynotix.ui.adapter.PartySelectorAdapter) variable);
            }
            else if (76 == variableId) {
                setVm((in.co.cynotix.ui.viewModel.FormPurchaseReturnVM) variable);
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

    @Override
    public void setAdapterPartySelector(@Nullable in.co.cynotix.ui.adapter.PartySelectorAdapter AdapterPartySelector) {
        this.mAdapterPartySelector = AdapterPartySelector;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.FormPurchaseReturnVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setAdapterItemSelectorRestaurant(@Nullable in.co.cynotix.ui.adapter.ItemSelectorRestaurantAdapter AdapterItemSelectorRestaurant) {
        this.mAdapterItemSelectorRestaurant = AdapterItemSelectorRestaurant;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setAdapterItemCategoryShortcutDropdown(@Nullable android.widget.ArrayAdapter AdapterItemCategoryShortcutDropdown) {
        this.mAdapterItemCategoryShortcutDropdown = AdapterItemCategoryShortcutDropdown;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setAdapterItemCategoryShortcut(@Nullable in.co.cynotix.ui.adapter.ItemCategoryBookmarkAdapter AdapterItemCategoryShortcut) {
        this.mAdapterItemCategoryShortcut = AdapterItemCategoryShortcut;
        synchronized(this) {
            mDirtyFlags |= 0x10000000000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setAdapterItemSelectorList(@Nullable in.co.cynotix.ui.adapter.ItemSelectorListAdapter AdapterItemSelectorList) {
        this.mAdapterItemSelectorList = AdapterItemSelectorList;
        synchronized(this) {
            mDirtyFlags |= 0x20000000000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setAdapterState(@Nullable android.widget.ArrayAdapter AdapterState) {
        this.mAdapterState = AdapterState;
        synchronized(this) {
            mDirtyFlags |= 0x40000000000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setAdapterItemSelectorRestaurantImage(@Nullable in.co.cynotix.ui.adapter.ItemSelectorRestaurantImageAdapter AdapterItemSelectorRestaurantImage) {
        this.mAdapterItemSelectorRestaurantImage = AdapterItemSelectorRestaurantImage;
        synchronized(this) {
            mDirtyFlags |= 0x80000000000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setAdapterPartyCategoryShortcutDropdown(@Nullable android.widget.ArrayAdapter AdapterPartyCategoryShortcutDropdown) {
        this.mAdapterPartyCategoryShortcutDropdown = AdapterPartyCategoryShortcutDropdown;
        synchronized(this) {
            mDirtyFlags |= 0x100000000000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setAdapterItemSelected(@Nullable in.co.cynotix.ui.adapter.ItemSelectedAdapter AdapterItemSelected) {
        this.mAdapterItemSelected = AdapterItemSelected;
        synchronized(this) {
            mDirtyFlags |= 0x200000000000L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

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
                return onChangeVmPurchaseBillDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsPurchaseNoEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmMoneyInAmountString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmPaymentMethodId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmIsEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmMoneyInChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmCashDiscountString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
            case 12 :
                return onChangeVmIsPurchaseDateEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmEWayBillDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmIsPartyNameEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeVmIsProcessingBarcode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeVmNextBillNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeVmIsPaymentModeCash((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeVmPartyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeVmPurchaseOrderNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeVmPurchaseBillNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeVmDeliveryDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeVmCashDiscountPercentageString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeVmEWayBillNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeVmItemSelectorButtonStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeVmIsPaymentModeBank((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeVmSubTotalString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeVmDeliveryLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeVmPaymentMethodIdVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeVmTotalAmountString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeVmIsBillNoEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 32 :
                return onChangeVmChargesString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeVmBillTermsAndConditions((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 34 :
                return onChangeVmDeliveryProvience((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 35 :
                return onChangeVmBillDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observed object changed as a whole, which is how a LiveData update
     * arrives; other field ids are ignored. Example: a new transDistanceLive value sets bit 0x1,
     * and the next pass turns it into new text in etTransportDistance.
     */
    private boolean onChangeVmTransporterDistance(androidx.lifecycle.MutableLiveData<java.lang.String> VmTransporterDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTransporterVehicleNo(androidx.lifecycle.MutableLiveData<java.lang.String> VmTransporterVehicleNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPaymentModeCheque(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPaymentModeCheque, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTransporterName(androidx.lifecycle.MutableLiveData<java.lang.String> VmTransporterName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPurchaseBillDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmPurchaseBillDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles vm.isDocumentEnabled as observed under local field 5. Bit 0x20 drives only whether
     * etPurchaseNo is enabled.
     */
    private boolean onChangeVmIsPurchaseNoEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPurchaseNoEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMoneyInAmountString(androidx.lifecycle.MutableLiveData<java.lang.String> VmMoneyInAmountString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPaymentMethodId(androidx.lifecycle.MutableLiveData<java.lang.String> VmPaymentMethodId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles vm.moneyInEnabled under local field 8. Bit 0x100 leads to the group of fields that
     * are disabled while that value is true.
     */
    private boolean onChangeVmIsEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMoneyInChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMoneyInChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCashDiscountString(androidx.lifecycle.MutableLiveData<java.lang.String> VmCashDiscountString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPurchaseDateEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPurchaseDateEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEWayBillDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmEWayBillDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNote(androidx.lifecycle.MutableLiveData<java.lang.String> VmNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 15 is another registration of vm.isDocumentEnabled. Bit 0x8000 drives whether
     * etPartyName is enabled.
     */
    private boolean onChangeVmIsPartyNameEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPartyNameEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProcessingBarcode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProcessingBarcode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNextBillNo(androidx.lifecycle.MutableLiveData<java.lang.String> VmNextBillNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPaymentModeCash(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPaymentModeCash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPartyName(androidx.lifecycle.MutableLiveData<java.lang.String> VmPartyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPurchaseOrderNo(androidx.lifecycle.MutableLiveData<java.lang.String> VmPurchaseOrderNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPurchaseBillNo(androidx.lifecycle.MutableLiveData<java.lang.String> VmPurchaseBillNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeliveryDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeliveryDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCashDiscountPercentageString(androidx.lifecycle.MutableLiveData<java.lang.String> VmCashDiscountPercentageString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEWayBillNo(androidx.lifecycle.MutableLiveData<java.lang.String> VmEWayBillNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles vm.isSaveEnabled under local field 25. Bit 0x2000000 enables or disables
     * btnFormDetails and btnSave together.
     */
    private boolean onChangeVmItemSelectorButtonStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmItemSelectorButtonStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPaymentModeBank(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPaymentModeBank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubTotalString(androidx.lifecycle.MutableLiveData<java.lang.String> VmSubTotalString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeliveryLocation(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeliveryLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPaymentMethodIdVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPaymentMethodIdVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalAmountString(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalAmountString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 31 is the fourth registration of vm.isDocumentEnabled. Bit 0x80000000 drives
     * whether etBillNo is enabled.
     */
    private boolean onChangeVmIsBillNoEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsBillNoEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChargesString(androidx.lifecycle.MutableLiveData<java.lang.String> VmChargesString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBillTermsAndConditions(androidx.lifecycle.MutableLiveData<java.lang.String> VmBillTermsAndConditions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeliveryProvience(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeliveryProvience, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBillDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmBillDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A change that arrives during this
        // pass therefore sets fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Variables are read once into locals, so the whole pass works from one set of references
        // even if a setter runs meanwhile.
        PartySelectorAdapter adapterPartySelector = mAdapterPartySelector;
        FormPurchaseReturnVM vm = mVm;
        ItemSelectorRestaurantAdapter adapterItemSelectorRestaurant = mAdapterItemSelectorRestaurant;
        ArrayAdapter adapterItemCategoryShortcutDropdown = mAdapterItemCategoryShortcutDropdown;
        ItemCategoryBookmarkAdapter adapterItemCategoryShortcut = mAdapterItemCategoryShortcut;
        ItemSelectorListAdapter adapterItemSelectorList = mAdapterItemSelectorList;
        ArrayAdapter adapterState = mAdapterState;
        ItemSelectorRestaurantImageAdapter adapterItemSelectorRestaurantImage = mAdapterItemSelectorRestaurantImage;
        ArrayAdapter adapterPartyCategoryShortcutDropdown = mAdapterPartyCategoryShortcutDropdown;
        ItemSelectedAdapter adapterItemSelected = mAdapterItemSelected;
        java.lang.String vmTransporterDistanceValue = null;
        java.lang.String vmTransporterVehicleNoValue = null;
        boolean vmIsPaymentModeChequeValue = false;
        java.lang.String vmTransporterNameValue = null;
        int barcodeScannerVisibility = 0;
        int itemSelectorRestaurantVisibility = 0;
        int itemCategoryVisibility = 0;
        int itemSelectorListVisibility = 0;
        int itemSelectorRestaurantImageVisibility = 0;
        java.lang.String vmPurchaseBillDateValue = null;
        boolean vmIsPurchaseNoEnabledValue = false;
        java.lang.String vmMoneyInAmountStringValue = null;
        java.lang.String vmPaymentMethodIdValue = null;
        boolean isNotEdit = false;
        boolean vmMoneyInCheckedValue = false;
        int paymentMethodMainVisibility = 0;
        java.lang.String vmCashDiscountStringValue = null;
        boolean vmIsPurchaseDateEnabledValue = false;
        java.lang.String vmEWayBillDateValue = null;
        java.lang.String vmNoteValue = null;
        boolean vmIsPartyNameEnabledValue = false;
        int progressIndicatorVisibility = 0;
        java.lang.String vmNextBillNoValue = null;
        boolean vmIsPaymentModeCashValue = false;
        java.lang.String vmPartyNameValue = null;
        java.lang.String vmPurchaseOrderNoValue = null;
        java.lang.String vmPurchaseBillNoValue = null;
        java.lang.String vmDeliveryDateValue = null;
        java.lang.String vmCashDiscountPercentageStringValue = null;
        java.lang.String vmEWayBillNoValue = null;
        boolean vmItemSelectorButtonStatusValue = false;
        boolean vmIsPaymentModeBankValue = false;
        java.lang.String vmSubTotalStringValue = null;
        java.lang.String vmDeliveryLocationValue = null;
        int paymentMethodIdMainVisibility = 0;
        java.lang.String vmTotalAmountStringValue = null;
        boolean vmIsBillNoEnabledValue = false;
        java.lang.String vmChargesStringValue = null;
        java.lang.String vmBillTermsAndConditionsValue = null;
        java.lang.String vmDeliveryProvienceValue = null;
        java.lang.String vmBillDateValue = null;

        // 0x402ffffff7ff covers bits 0 to 10 and 12 to 35 (every LiveData field), bit 37 (the view
        // model) and bit 46 (full refresh). Bit 11 for the app bar and the adapter bits 36 and 38
        // to 45 need no view-model values.
        if ((dirtyFlags & 0x402ffffff7ffL) != 0) {
            // Each block tests its own field bit plus bits 37 and 46. Example: after setVm or
            // invalidateAll, dirtyFlags & 0x402000000001 is nonzero, so transDistanceLive is read
            // again. A change to bit 0x40 alone skips this block.
            if ((dirtyFlags & 0x402000000001L) != 0) {
                MutableLiveData<java.lang.String> vmTransporterDistance = null;
                if (vm != null) {
                    vmTransporterDistance = vm.transDistanceLive;
                }
                // The registration must be renewed every time this block runs. It moves
                // observation from the previous LiveData at id 0 to the current one, or drops it
                // when the view model is null, so a replaced view model stops driving this field.
                updateLiveDataRegistration(0, vmTransporterDistance);
                // With no view model or no LiveData the value stays null, and the field is cleared
                // when it is applied.
                if (vmTransporterDistance != null) {
                    vmTransporterDistanceValue = vmTransporterDistance.getValue();
                }
            }
            if ((dirtyFlags & 0x402000000002L) != 0) {
                MutableLiveData<java.lang.String> vmTransporterVehicleNo = null;
                if (vm != null) {
                    vmTransporterVehicleNo = vm.vehicleNumberLive;
                }
                updateLiveDataRegistration(1, vmTransporterVehicleNo);
                if (vmTransporterVehicleNo != null) {
                    vmTransporterVehicleNoValue = vmTransporterVehicleNo.getValue();
                }
            }
            if ((dirtyFlags & 0x402000000004L) != 0) {
                MutableLiveData<java.lang.Boolean> vmIsPaymentModeCheque = null;
                if (vm != null) {
                    // vm.isBankSelected is the single value behind both cheque checkboxes.
                    vmIsPaymentModeCheque = vm.isBankSelected;
                }
                updateLiveDataRegistration(2, vmIsPaymentModeCheque);
                // safeUnbox turns a null Boolean into false, whether it comes from a missing view
                // model, a null LiveData or an unset value, so cbCheque and cbChequeMain then show
                // unchecked.
                vmIsPaymentModeChequeValue = ViewDataBinding.safeUnbox(vmIsPaymentModeCheque != null ? vmIsPaymentModeCheque.getValue() : null);
            }
            if ((dirtyFlags & 0x402000000008L) != 0) {
                MutableLiveData<java.lang.String> vmTransporterName = null;
                if (vm != null) {
                    vmTransporterName = vm.transporterNameLive;
                }
                updateLiveDataRegistration(3, vmTransporterName);
                if (vmTransporterName != null) {
                    vmTransporterNameValue = vmTransporterName.getValue();
                }
            }
            // These five flags are plain fields, not LiveData, so they are read only when the view
            // model is set or everything is invalidated. A later change to one of them is not seen
            // until setVm or invalidateAll runs again.
            if ((dirtyFlags & 0x402000000000L) != 0) {
                boolean vmShowBarcodeScanner = false;
                boolean vmShowItemSelectorRestaurant = false;
                boolean vmShowItemCategory = false;
                boolean vmShowItemSelectorList = false;
                boolean vmShowItemSelectorRestaurantImage = false;
                if (vm != null) {
                    vmShowBarcodeScanner = vm.isItemWise;
                    vmShowItemSelectorRestaurant = vm.isRestaurantStyle;
                    vmShowItemCategory = vm.isGstEnabled;
                    vmShowItemSelectorList = vm.isListStyle;
                    vmShowItemSelectorRestaurantImage = vm.showItemSelectorRestaurantImage;
                }
                dirtyFlags |= vmShowBarcodeScanner ? 1152921504606846976L : 576460752303423488L;
                dirtyFlags |= vmShowItemSelectorRestaurant ? 1125899906842624L : 562949953421312L;
                if (!vmShowItemSelectorRestaurantImage) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                // Each flag maps straight to VISIBLE or GONE. Example: isItemWise true and
                // isRestaurantStyle false show containerBarcodeScanner and remove
                // rvItemSelectorRestaurant from the layout. With no view model, all five views are
                // GONE.
                barcodeScannerVisibility = vmShowBarcodeScanner ? View.VISIBLE : View.GONE;
                itemSelectorRestaurantVisibility = vmShowItemSelectorRestaurant ? View.VISIBLE : View.GONE;
                itemSelectorListVisibility = vmShowItemSelectorList ? View.VISIBLE : View.GONE;
                itemSelectorRestaurantImageVisibility = vmShowItemSelectorRestaurantImage ? View.VISIBLE : View.GONE;
                dirtyFlags |= vmShowItemCategory ? 72057594037927936L : 36028797018963968L;
                itemCategoryVisibility = vmShowItemCategory ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x402000000010L) != 0) {
                MutableLiveData<java.lang.String> vmPurchaseBillDate = null;
                if (vm != null) {
                    vmPurchaseBillDate = vm.purchaseBillDateLive;
                }
                updateLiveDataRegistration(4, vmPurchaseBillDate);
                if (vmPurchaseBillDate != null) {
                    vmPurchaseBillDateValue = vmPurchaseBillDate.getValue();
                }
            }
            if ((dirtyFlags & 0x402000000020L) != 0) {
                MutableLiveData<java.lang.Boolean> vmIsPurchaseNoEnabled = null;
                if (vm != null) {
                    // isDocumentEnabled is read here for etPurchaseNo and again under local fields
                    // 12, 15 and 31 for etPurchaseDate, etPartyName and etBillNo. Each copy has
                    // its own registration and its own bit, so one update refreshes all four
                    // enabled states.
                    vmIsPurchaseNoEnabled = vm.isDocumentEnabled;
                }
                updateLiveDataRegistration(5, vmIsPurchaseNoEnabled);
                vmIsPurchaseNoEnabledValue = ViewDataBinding.safeUnbox(vmIsPurchaseNoEnabled != null ? vmIsPurchaseNoEnabled.getValue() : null);
                dirtyFlags |= vmIsPurchaseNoEnabledValue ? 281474976710656L : 140737488355328L;
            }
            if ((dirtyFlags & 0x402000000040L) != 0) {
                MutableLiveData<java.lang.String> vmMoneyInAmountString = null;
                if (vm != null) {
                    vmMoneyInAmountString = vm.moneyInAmountLive;
                }
                updateLiveDataRegistration(6, vmMoneyInAmountString);
                if (vmMoneyInAmountString != null) {
                    vmMoneyInAmountStringValue = vmMoneyInAmountString.getValue();
                }
            }
            if ((dirtyFlags & 0x402000000080L) != 0) {
                MutableLiveData<java.lang.String> vmPaymentMethodId = null;
                if (vm != null) {
                    vmPaymentMethodId = vm.paymentIdLive;
                }
                updateLiveDataRegistration(7, vmPaymentMethodId);
                if (vmPaymentMethodId != null) {
                    vmPaymentMethodIdValue = vmPaymentMethodId.getValue();
                }
            }
            if ((dirtyFlags & 0x402000000100L) != 0) {
                MutableLiveData<java.lang.Boolean> vmIsEdit = null;
                if (vm != null) {
                    // vm.moneyInEnabled feeds isNotEdit, its negation. A true value disables the
                    // money, delivery, transport, e-way bill, terms and purchase-order fields.
                    // False or null leaves them enabled.
                    vmIsEdit = vm.moneyInEnabled;
                }
                updateLiveDataRegistration(8, vmIsEdit);
                boolean vmIsEditValue = ViewDataBinding.safeUnbox(vmIsEdit != null ? vmIsEdit.getValue() : null);
                dirtyFlags |= vmIsEditValue ? 4503599627370496L : 2251799813685248L;
                isNotEdit = !vmIsEditValue;
            }
            if ((dirtyFlags & 0x402000000200L) != 0) {
                MutableLiveData<java.lang.Boolean> vmMoneyInChecked = null;
                if (vm != null) {
                    // vm.isMoneyInOn feeds both money checkboxes and the visibility of the
                    // payment-method container.
                    vmMoneyInChecked = vm.isMoneyInOn;
                }
                updateLiveDataRegistration(9, vmMoneyInChecked);
                vmMoneyInCheckedValue = ViewDataBinding.safeUnbox(vmMoneyInChecked != null ? vmMoneyInChecked.getValue() : null);
                dirtyFlags |= vmMoneyInCheckedValue ? 4611686018427387904L : 2305843009213693952L;
                // True shows containerPaymentMethodMain; false or null removes it from the layout
                // with GONE.
                paymentMethodMainVisibility = vmMoneyInCheckedValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x402000000400L) != 0) {
                MutableLiveData<java.lang.String> vmCashDiscountString = null;
                if (vm != null) {
                    vmCashDiscountString = vm.cashDiscountLive;
                }
                updateLiveDataRegistration(10, vmCashDiscountString);
                if (vmCashDiscountString != null) {
                    vmCashDiscountStringValue = vmCashDiscountString.getValue();
                }
            }
            if ((dirtyFlags & 0x402000001000L) != 0) {
                MutableLiveData<java.lang.Boolean> vmIsPurchaseDateEnabled = null;
                if (vm != null) {
                    vmIsPurchaseDateEnabled = vm.isDocumentEnabled;
                }
                updateLiveDataRegistration(12, vmIsPurchaseDateEnabled);
                vmIsPurchaseDateEnabledValue = ViewDataBinding.safeUnbox(vmIsPurchaseDateEnabled != null ? vmIsPurchaseDateEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x402000002000L) != 0) {
                MutableLiveData<java.lang.String> vmEWayBillDate = null;
                if (vm != null) {
                    vmEWayBillDate = vm.eWayBillDateLive;
                }
                updateLiveDataRegistration(13, vmEWayBillDate);
                if (vmEWayBillDate != null) {
                    vmEWayBillDateValue = vmEWayBillDate.getValue();
                }
            }
            if ((dirtyFlags & 0x402000004000L) != 0) {
                MutableLiveData<java.lang.String> vmNote = null;
                if (vm != null) {
                    vmNote = vm.noteLive;
                }
                updateLiveDataRegistration(14, vmNote);
                if (vmNote != null) {
                    vmNoteValue = vmNote.getValue();
                }
            }
            if ((dirtyFlags & 0x402000008000L) != 0) {
                MutableLiveData<java.lang.Boolean> vmIsPartyNameEnabled = null;
                if (vm != null) {
                    vmIsPartyNameEnabled = vm.isDocumentEnabled;
                }
                updateLiveDataRegistration(15, vmIsPartyNameEnabled);
                vmIsPartyNameEnabledValue = ViewDataBinding.safeUnbox(vmIsPartyNameEnabled != null ? vmIsPartyNameEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x402000010000L) != 0) {
                MutableLiveData<java.lang.Boolean> vmIsProcessingBarcode = null;
                if (vm != null) {
                    // vm.isProgressLive drives progressIndicator: true shows it, and false or null
                    // sets INVISIBLE.
                    vmIsProcessingBarcode = vm.isProgressLive;
                }
                updateLiveDataRegistration(16, vmIsProcessingBarcode);
                // the progress bar keeps its space while hidden
                progressIndicatorVisibility = ViewDataBinding.safeUnbox(vmIsProcessingBarcode != null ? vmIsProcessingBarcode.getValue() : null)
                        ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x402000020000L) != 0) {
                MutableLiveData<java.lang.String> vmNextBillNo = null;
                if (vm != null) {
                    vmNextBillNo = vm.billNoLive;
                }
                updateLiveDataRegistration(17, vmNextBillNo);
                if (vmNextBillNo != null) {
                    vmNextBillNoValue = vmNextBillNo.getValue();
                }
            }
            if ((dirtyFlags & 0x402000040000L) != 0) {
                MutableLiveData<java.lang.Boolean> vmIsPaymentModeCash = null;
                if (vm != null) {
                    // vm.isPaymentModeEnabled is the value behind cbCash and cbCashMain, which
                    // both write back to it.
                    vmIsPaymentModeCash = vm.isPaymentModeEnabled;
                }
                updateLiveDataRegistration(18, vmIsPaymentModeCash);
                vmIsPaymentModeCashValue = ViewDataBinding.safeUnbox(vmIsPaymentModeCash != null ? vmIsPaymentModeCash.getValue() : null);
            }
            if ((dirtyFlags & 0x402000080000L) != 0) {
                MutableLiveData<java.lang.String> vmPartyName = null;
                if (vm != null) {
                    vmPartyName = vm.partyNameLive;
                }
                updateLiveDataRegistration(19, vmPartyName);
                if (vmPartyName != null) {
                    vmPartyNameValue = vmPartyName.getValue();
                }
            }
            if ((dirtyFlags & 0x402000100000L) != 0) {
                MutableLiveData<java.lang.String> vmPurchaseOrderNo = null;
                if (vm != null) {
                    vmPurchaseOrderNo = vm.purOrderNoLive;
                }
                updateLiveDataRegistration(20, vmPurchaseOrderNo);
                if (vmPurchaseOrderNo != null) {
                    vmPurchaseOrderNoValue = vmPurchaseOrderNo.getValue();
                }
            }
            if ((dirtyFlags & 0x402000200000L) != 0) {
                MutableLiveData<java.lang.String> vmPurchaseBillNo = null;
                if (vm != null) {
                    vmPurchaseBillNo = vm.purchaseBillNoLive;
                }
                updateLiveDataRegistration(21, vmPurchaseBillNo);
                if (vmPurchaseBillNo != null) {
                    vmPurchaseBillNoValue = vmPurchaseBillNo.getValue();
                }
            }
            if ((dirtyFlags & 0x402000400000L) != 0) {
                MutableLiveData<java.lang.String> vmDeliveryDate = null;
                if (vm != null) {
                    vmDeliveryDate = vm.deliveryDateLive;
                }
                updateLiveDataRegistration(22, vmDeliveryDate);
                if (vmDeliveryDate != null) {
                    vmDeliveryDateValue = vmDeliveryDate.getValue();
                }
            }
            if ((dirtyFlags & 0x402000800000L) != 0) {
                MutableLiveData<java.lang.String> vmCashDiscountPercentageString = null;
                if (vm != null) {
                    vmCashDiscountPercentageString = vm.cashDiscountPercentLive;
                }
                updateLiveDataRegistration(23, vmCashDiscountPercentageString);
                if (vmCashDiscountPercentageString != null) {
                    vmCashDiscountPercentageStringValue = vmCashDiscountPercentageString.getValue();
                }
            }
            if ((dirtyFlags & 0x402001000000L) != 0) {
                MutableLiveData<java.lang.String> vmEWayBillNo = null;
                if (vm != null) {
                    vmEWayBillNo = vm.eWayBillNoLive;
                }
                updateLiveDataRegistration(24, vmEWayBillNo);
                if (vmEWayBillNo != null) {
                    vmEWayBillNoValue = vmEWayBillNo.getValue();
                }
            }
            if ((dirtyFlags & 0x402002000000L) != 0) {
                MutableLiveData<java.lang.Boolean> vmItemSelectorButtonStatus = null;
                if (vm != null) {
                    vmItemSelectorButtonStatus = vm.isSaveEnabled;
                }
                updateLiveDataRegistration(25, vmItemSelectorButtonStatus);
                // Null counts as false here, which disables both btnFormDetails and btnSave.
                vmItemSelectorButtonStatusValue = ViewDataBinding.safeUnbox(vmItemSelectorButtonStatus != null ? vmItemSelectorButtonStatus.getValue() : null);
            }
            if ((dirtyFlags & 0x402004000000L) != 0) {
                MutableLiveData<java.lang.Boolean> vmIsPaymentModeBank = null;
                if (vm != null) {
                    // vm.isCashSelected is the value behind both bank checkboxes, and the two bank
                    // listeners write back to this same LiveData.
                    vmIsPaymentModeBank = vm.isCashSelected;
                }
                updateLiveDataRegistration(26, vmIsPaymentModeBank);
                vmIsPaymentModeBankValue = ViewDataBinding.safeUnbox(vmIsPaymentModeBank != null ? vmIsPaymentModeBank.getValue() : null);
            }
            if ((dirtyFlags & 0x402008000000L) != 0) {
                MutableLiveData<java.lang.String> vmSubTotalString = null;
                if (vm != null) {
                    vmSubTotalString = vm.subTotalLive;
                }
                updateLiveDataRegistration(27, vmSubTotalString);
                if (vmSubTotalString != null) {
                    vmSubTotalStringValue = vmSubTotalString.getValue();
                }
            }
            if ((dirtyFlags & 0x402010000000L) != 0) {
                MutableLiveData<java.lang.String> vmDeliveryLocation = null;
                if (vm != null) {
                    vmDeliveryLocation = vm.deliveryLocationLive;
                }
                updateLiveDataRegistration(28, vmDeliveryLocation);
                if (vmDeliveryLocation != null) {
                    vmDeliveryLocationValue = vmDeliveryLocation.getValue();
                }
            }
            if ((dirtyFlags & 0x402020000000L) != 0) {
                MutableLiveData<java.lang.Boolean> vmPaymentMethodIdVisibility = null;
                if (vm != null) {
                    // vm.isOtherPayment decides whether containerPaymentMethodIdMain is VISIBLE or
                    // GONE. The payment-id text itself comes from vm.paymentIdLive under local
                    // field 7.
                    vmPaymentMethodIdVisibility = vm.isOtherPayment;
                }
                updateLiveDataRegistration(29, vmPaymentMethodIdVisibility);
                boolean vmPaymentMethodIdVisibilityValue = ViewDataBinding.safeUnbox(vmPaymentMethodIdVisibility != null ? vmPaymentMethodIdVisibility.getValue() : null);
                dirtyFlags |= vmPaymentMethodIdVisibilityValue ? 18014398509481984L : 9007199254740992L;
                paymentMethodIdMainVisibility = vmPaymentMethodIdVisibilityValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x402040000000L) != 0) {
                MutableLiveData<java.lang.String> vmTotalAmountString = null;
                if (vm != null) {
                    vmTotalAmountString = vm.totalAmountLive;
                }
                updateLiveDataRegistration(30, vmTotalAmountString);
                if (vmTotalAmountString != null) {
                    vmTotalAmountStringValue = vmTotalAmountString.getValue();
                }
            }
            if ((dirtyFlags & 0x402080000000L) != 0) {
                MutableLiveData<java.lang.Boolean> vmIsBillNoEnabled = null;
                if (vm != null) {
                    vmIsBillNoEnabled = vm.isDocumentEnabled;
                }
                updateLiveDataRegistration(31, vmIsBillNoEnabled);
                vmIsBillNoEnabledValue = ViewDataBinding.safeUnbox(vmIsBillNoEnabled != null ? vmIsBillNoEnabled.getValue() : null);
                dirtyFlags |= vmIsBillNoEnabledValue ? 288230376151711744L : 144115188075855872L;
            }
            if ((dirtyFlags & 0x402100000000L) != 0) {
                MutableLiveData<java.lang.String> vmChargesString = null;
                if (vm != null) {
                    vmChargesString = vm.additionalAmountLive;
                }
                updateLiveDataRegistration(32, vmChargesString);
                if (vmChargesString != null) {
                    vmChargesStringValue = vmChargesString.getValue();
                }
            }
            if ((dirtyFlags & 0x402200000000L) != 0) {
                MutableLiveData<java.lang.String> vmBillTermsAndConditions = null;
                if (vm != null) {
                    vmBillTermsAndConditions = vm.billTermsAndConditions;
                }
                updateLiveDataRegistration(33, vmBillTermsAndConditions);
                if (vmBillTermsAndConditions != null) {
                    vmBillTermsAndConditionsValue = vmBillTermsAndConditions.getValue();
                }
            }
            if ((dirtyFlags & 0x402400000000L) != 0) {
                MutableLiveData<java.lang.String> vmDeliveryProvience = null;
                if (vm != null) {
                    vmDeliveryProvience = vm.deliveryProvinceLive;
                }
                updateLiveDataRegistration(34, vmDeliveryProvience);
                if (vmDeliveryProvience != null) {
                    vmDeliveryProvienceValue = vmDeliveryProvience.getValue();
                }
            }
            if ((dirtyFlags & 0x402800000000L) != 0) {
                MutableLiveData<java.lang.String> vmBillDate = null;
                if (vm != null) {
                    vmBillDate = vm.billDateLive;
                }
                updateLiveDataRegistration(35, vmBillDate);
                if (vmBillDate != null) {
                    vmBillDateValue = vmBillDate.getValue();
                }
            }
        }
        // Second phase. Each test repeats the mask used to gather its value, so a view is written
        // only when its source changed, when the view model changed, or on a full refresh.
        if ((dirtyFlags & 0x402002000000L) != 0) {
            this.btnFormDetails.setEnabled(vmItemSelectorButtonStatusValue);
            this.btnSave.setEnabled(vmItemSelectorButtonStatusValue);
        }
        if ((dirtyFlags & 0x402004000000L) != 0) {
            // Both bank boxes take vm.isCashSelected's value. setChecked changes only a box whose
            // state differs, so an unchanged value does not fire the box's listener again.
            CompoundButtonBindingAdapter.setChecked(this.cbBank, vmIsPaymentModeBankValue);
            CompoundButtonBindingAdapter.setChecked(this.cbBankMain, vmIsPaymentModeBankValue);
        }
        // Listeners are attached only under bit 46, which means on the first pass and after
        // invalidateAll, never on a plain view-model or value change. Each listener reads mVm when
        // it fires, so swapping the view model needs no reattachment. The null arguments mean no
        // separate user callback is installed next to the write-back.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.cbBank, null, cbBankandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.cbBankMain, null, cbBankMainandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.cbCash, null, cbCashandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.cbCashMain, null, cbCashMainandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.cbCheque, null, cbChequeandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.cbChequeMain, null, cbChequeMainandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.cbMoneyInMain, null, cbMoneyInMainandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.cbMoneyOut, null, cbMoneyOutandroidCheckedAttrChanged);
            // The three null callbacks leave only the inverse listener, which
            // TextViewBindingAdapter calls on each text change, so every edit reaches the view
            // model as it is typed.
            TextViewBindingAdapter.setTextWatcher(this.etCashDiscount, null, null, null, etCashDiscountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCashDiscountPercent, null, null, null, etCashDiscountPercentandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etMoneyIn, null, null, null, etMoneyInandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPaymentMethodId, null, null, null, etPaymentMethodIdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPaymentMethodIdMain, null, null, null, etPaymentMethodIdMainandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTransportCharges, null, null, null, etTransportChargesandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x402000040000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbCash, vmIsPaymentModeCashValue);
            CompoundButtonBindingAdapter.setChecked(this.cbCashMain, vmIsPaymentModeCashValue);
        }
        if ((dirtyFlags & 0x402000000004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbCheque, vmIsPaymentModeChequeValue);
            CompoundButtonBindingAdapter.setChecked(this.cbChequeMain, vmIsPaymentModeChequeValue);
        }
        if ((dirtyFlags & 0x402000000200L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbMoneyInMain, vmMoneyInCheckedValue);
            CompoundButtonBindingAdapter.setChecked(this.cbMoneyOut, vmMoneyInCheckedValue);
            // The container follows the same isMoneyInOn value as the two checkboxes, so checking
            // either box reveals the payment-method section on the next rebind.
            this.containerPaymentMethodMain.setVisibility(paymentMethodMainVisibility);
        }
        if ((dirtyFlags & 0x402000000100L) != 0) {
            // One value enables or disables this whole group. etBillNo, etPurchaseNo,
            // etPurchaseDate and etPartyName are not in it; they follow isDocumentEnabled instead.
            this.cbMoneyInMain.setEnabled(isNotEdit);
            this.cbMoneyOut.setEnabled(isNotEdit);
            this.containerDeliveryState.setEnabled(isNotEdit);
            this.etBillTNC.setEnabled(isNotEdit);
            this.etDeliveryDate.setEnabled(isNotEdit);
            this.etDeliveryLocation.setEnabled(isNotEdit);
            this.etDeliveryState.setEnabled(isNotEdit);
            this.etEWayBillDate.setEnabled(isNotEdit);
            this.etEWayBillNo.setEnabled(isNotEdit);
            this.etMoneyIn.setEnabled(isNotEdit);
            this.etPurchaseOrderNo.setEnabled(isNotEdit);
            this.etTransportCharges.setEnabled(isNotEdit);
            this.etTransportDistance.setEnabled(isNotEdit);
            this.etTransporterName.setEnabled(isNotEdit);
            this.etTransporterVehicleNo.setEnabled(isNotEdit);
        }
        if ((dirtyFlags & 0x402000000000L) != 0) {
            // Item-selector visibility is updated only on a view-model change or a full refresh,
            // matching the plain fields it comes from.
            this.containerBarcodeScanner.setVisibility(barcodeScannerVisibility);
            this.rvItemCategory.setVisibility(itemCategoryVisibility);
            this.rvItemSelectorList.setVisibility(itemSelectorListVisibility);
            this.rvItemSelectorRestaurant.setVisibility(itemSelectorRestaurantVisibility);
            this.rvItemSelectorRestaurantImage.setVisibility(itemSelectorRestaurantImageVisibility);
        }
        if ((dirtyFlags & 0x402020000000L) != 0) {
            this.containerPaymentMethodIdMain.setVisibility(paymentMethodIdMainVisibility);
        }
        // Adapter assignments test only their own variable bit and bit 46, so a view-model change
        // never resets an adapter. Example: setAdapterItemCategoryShortcutDropdown sets bit 39
        // (0x8000000000), and 0x408000000000 catches it.
        if ((dirtyFlags & 0x408000000000L) != 0) {
            this.ddItemCategoryShortcut.setAdapter(adapterItemCategoryShortcutDropdown);
        }
        if ((dirtyFlags & 0x500000000000L) != 0) {
            this.ddPartyCategoryShortcut.setAdapter(adapterPartyCategoryShortcutDropdown);
        }
        if ((dirtyFlags & 0x402800000000L) != 0) {
            // TextViewBindingAdapter.setText leaves a field untouched when its content already
            // equals the value, which keeps two-way round trips from rewriting the field. Null
            // text clears the field.
            TextViewBindingAdapter.setText(this.etBillDate, vmBillDateValue);
        }
        if ((dirtyFlags & 0x402000020000L) != 0) {
            TextViewBindingAdapter.setText(this.etBillNo, vmNextBillNoValue);
        }
        if ((dirtyFlags & 0x402080000000L) != 0) {
            // etBillNo's text comes from vm.billNoLive, while its enabled state follows
            // isDocumentEnabled through local field 31.
            this.etBillNo.setEnabled(vmIsBillNoEnabledValue);
        }
        if ((dirtyFlags & 0x402000004000L) != 0) {
            TextViewBindingAdapter.setText(this.etBillNote, vmNoteValue);
        }
        if ((dirtyFlags & 0x402200000000L) != 0) {
            TextViewBindingAdapter.setText(this.etBillTNC, vmBillTermsAndConditionsValue);
        }
        if ((dirtyFlags & 0x402000000400L) != 0) {
            TextViewBindingAdapter.setText(this.etCashDiscount, vmCashDiscountStringValue);
        }
        if ((dirtyFlags & 0x402000800000L) != 0) {
            TextViewBindingAdapter.setText(this.etCashDiscountPercent, vmCashDiscountPercentageStringValue);
        }
        if ((dirtyFlags & 0x402000400000L) != 0) {
            TextViewBindingAdapter.setText(this.etDeliveryDate, vmDeliveryDateValue);
        }
        if ((dirtyFlags & 0x402010000000L) != 0) {
            TextViewBindingAdapter.setText(this.etDeliveryLocation, vmDeliveryLocationValue);
        }
        if ((dirtyFlags & 0x402400000000L) != 0) {
            TextViewBindingAdapter.setText(this.etDeliveryState, vmDeliveryProvienceValue);
        }
        if ((dirtyFlags & 0x440000000000L) != 0) {
            // The state dropdown's suggestions are replaced only when setAdapterState is called or
            // everything is invalidated. Its text is written separately from
            // vm.deliveryProvinceLive.
            this.etDeliveryState.setAdapter(adapterState);
        }
        if ((dirtyFlags & 0x402000002000L) != 0) {
            TextViewBindingAdapter.setText(this.etEWayBillDate, vmEWayBillDateValue);
        }
        if ((dirtyFlags & 0x402001000000L) != 0) {
            TextViewBindingAdapter.setText(this.etEWayBillNo, vmEWayBillNoValue);
        }
        if ((dirtyFlags & 0x402000000040L) != 0) {
            // etMoneyIn and tvMoneyOut both show the string in moneyInAmountLive. Edits to
            // etMoneyIn go back through vm.setMoneyInAmount, not to this LiveData.
            TextViewBindingAdapter.setText(this.etMoneyIn, vmMoneyInAmountStringValue);
            TextViewBindingAdapter.setText(this.tvMoneyOut, vmMoneyInAmountStringValue);
        }
        if ((dirtyFlags & 0x402000080000L) != 0) {
            TextViewBindingAdapter.setText(this.etPartyName, vmPartyNameValue);
        }
        if ((dirtyFlags & 0x402000008000L) != 0) {
            this.etPartyName.setEnabled(vmIsPartyNameEnabledValue);
        }
        if ((dirtyFlags & 0x402000000080L) != 0) {
            // Both payment-id fields receive the same value, so they match after every rebind of
            // local field 7.
            TextViewBindingAdapter.setText(this.etPaymentMethodId, vmPaymentMethodIdValue);
            TextViewBindingAdapter.setText(this.etPaymentMethodIdMain, vmPaymentMethodIdValue);
        }
        if ((dirtyFlags & 0x402000000010L) != 0) {
            TextViewBindingAdapter.setText(this.etPurchaseDate, vmPurchaseBillDateValue);
        }
        if ((dirtyFlags & 0x402000001000L) != 0) {
            this.etPurchaseDate.setEnabled(vmIsPurchaseDateEnabledValue);
        }
        if ((dirtyFlags & 0x402000200000L) != 0) {
            TextViewBindingAdapter.setText(this.etPurchaseNo, vmPurchaseBillNoValue);
        }
        if ((dirtyFlags & 0x402000000020L) != 0) {
            this.etPurchaseNo.setEnabled(vmIsPurchaseNoEnabledValue);
        }
        if ((dirtyFlags & 0x402000100000L) != 0) {
            TextViewBindingAdapter.setText(this.etPurchaseOrderNo, vmPurchaseOrderNoValue);
        }
        if ((dirtyFlags & 0x402040000000L) != 0) {
            // etTotalAmount and tvTotal both display vm.totalAmountLive, and no listener writes it
            // back from either view.
            TextViewBindingAdapter.setText(this.etTotalAmount, vmTotalAmountStringValue);
            TextViewBindingAdapter.setText(this.tvTotal, vmTotalAmountStringValue);
        }
        if ((dirtyFlags & 0x402100000000L) != 0) {
            TextViewBindingAdapter.setText(this.etTransportCharges, vmChargesStringValue);
        }
        if ((dirtyFlags & 0x402000000001L) != 0) {
            TextViewBindingAdapter.setText(this.etTransportDistance, vmTransporterDistanceValue);
        }
        if ((dirtyFlags & 0x402000000008L) != 0) {
            TextViewBindingAdapter.setText(this.etTransporterName, vmTransporterNameValue);
        }
        if ((dirtyFlags & 0x402000000002L) != 0) {
            TextViewBindingAdapter.setText(this.etTransporterVehicleNo, vmTransporterVehicleNoValue);
        }
        if ((dirtyFlags & 0x402000010000L) != 0) {
            this.progressIndicator.setVisibility(progressIndicatorVisibility);
        }
        if ((dirtyFlags & 0x410000000000L) != 0) {
            this.rvItemCategory.setAdapter(adapterItemCategoryShortcut);
        }
        if ((dirtyFlags & 0x600000000000L) != 0) {
            this.rvItemSelected.setAdapter(adapterItemSelected);
        }
        if ((dirtyFlags & 0x420000000000L) != 0) {
            this.rvItemSelectorList.setAdapter(adapterItemSelectorList);
        }
        if ((dirtyFlags & 0x404000000000L) != 0) {
            this.rvItemSelectorRestaurant.setAdapter(adapterItemSelectorRestaurant);
        }
        if ((dirtyFlags & 0x480000000000L) != 0) {
            this.rvItemSelectorRestaurantImage.setAdapter(adapterItemSelectorRestaurantImage);
        }
        if ((dirtyFlags & 0x401000000000L) != 0) {
            this.rvPartySelector.setAdapter(adapterPartySelector);
        }
        if ((dirtyFlags & 0x402008000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubTotalMain, vmSubTotalStringValue);
        }
        // Runs the included app bar's pending bindings after this binding's own views are updated.
        // The app bar decides from its own mask what to redraw.
        executeBindingsOn(appBarSecondary);
    }
}
