/*
 * Connects the sale-form screen's views to a FormSaleVM view model and twelve adapters, keeping
 * them in step through one long bitmask, mDirtyFlags. Setters and LiveData change callbacks only
 * set bits and ask for a rebind. executeBindings later snapshots and clears the bits, re-reads the
 * LiveData whose bits are set, and pushes the values into text, checked state, enabled state,
 * visibility and adapters. Seven inverse listeners run the other way, copying what the user types
 * or checks in seven fields back into the matching LiveData. An included app-bar binding is
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.BR;
import in.co.cynotix.R;

/**
 * The bound views and the variable fields (mVm, mAdapter...) are not declared here, so they come
 * from ActivityFormSaleBinding. This class supplies the wiring for each variable, the dirty-bit
 * bookkeeping and the two-way listeners. Instances are built through the public constructor, which
 * maps the inflated view tree before the private constructor stores the results.
 */
public class ActivityFormSaleBindingImpl extends ActivityFormSaleBinding  {

    /**
     * Describes the one layout pulled in by include: inside the root at slot 0,
     * layout_app_bar_secondary has its binding placed in slot 50 of the array that mapBindings
     * fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have an id but no binding expression to fixed slots 51
     * through 133. Views in slots 0 to 49 are located by mapBindings without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 134 is one more than the highest slot used, 133, so every index from 0 (the root) to 133
        // fits.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(134);
        // The three parallel arrays line up by position: the include name, its slot 50 and its
        // layout resource all describe the single include under slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {50},
            new int[] {R.layout.layout_app_bar_secondary});
        // Filled once in this static block and only read afterwards, by the public constructor's
        // mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are handed out in ascending order starting at 51, right after the include's slot
        // 50. The superclass constructor call casts each slot to a view type, so moving an entry
        // here means changing that cast as well.
        sViewsWithIds.put(R.id.btnAddMoneyInReconciliation, 51);
        sViewsWithIds.put(R.id.btnAddMoreItems, 52);
        // The ten digit buttons take consecutive slots 53 to 62, and the operator and clear
        // buttons follow at 63 to 69. The constructor casts some of these to AppCompatImageButton
        // and others to MaterialButton, so slot order and casts must change together.
        sViewsWithIds.put(R.id.btnCalculator0, 53);
        sViewsWithIds.put(R.id.btnCalculator1, 54);
        sViewsWithIds.put(R.id.btnCalculator2, 55);
        sViewsWithIds.put(R.id.btnCalculator3, 56);
        sViewsWithIds.put(R.id.btnCalculator4, 57);
        sViewsWithIds.put(R.id.btnCalculator5, 58);
        sViewsWithIds.put(R.id.btnCalculator6, 59);
        sViewsWithIds.put(R.id.btnCalculator7, 60);
        sViewsWithIds.put(R.id.btnCalculator8, 61);
        sViewsWithIds.put(R.id.btnCalculator9, 62);
        sViewsWithIds.put(R.id.btnCalculatorAddition, 63);
        sViewsWithIds.put(R.id.btnCalculatorClear, 64);
        sViewsWithIds.put(R.id.btnCalculatorDecimal, 65);
        sViewsWithIds.put(R.id.btnCalculatorDivision, 66);
        sViewsWithIds.put(R.id.btnCalculatorMultiplication, 67);
        sViewsWithIds.put(R.id.btnCalculatorPercentage, 68);
        sViewsWithIds.put(R.id.btnCalculatorSubtraction, 69);
        sViewsWithIds.put(R.id.btnCancelMoneyInReconciliation, 70);
        sViewsWithIds.put(R.id.btnClearSelectedItems, 71);
        sViewsWithIds.put(R.id.btnContainerAddMoneyInReconciliation, 72);
        sViewsWithIds.put(R.id.btnFormDetails, 73);
        sViewsWithIds.put(R.id.btnKot, 74);
        sViewsWithIds.put(R.id.btnNewItem, 75);
        sViewsWithIds.put(R.id.btnNewParty, 76);
        sViewsWithIds.put(R.id.btnParcel, 77);
        sViewsWithIds.put(R.id.btnSaleHold, 78);
        sViewsWithIds.put(R.id.btnToggleMoreTransportDetails, 79);
        sViewsWithIds.put(R.id.btnToggleTransportDetails, 80);
        // Slots 81 to 91 are cast to RadioButton, CheckBox or MaterialCheckBox in the constructor.
        // None of them has a binding expression, so this class never writes their state.
        sViewsWithIds.put(R.id.cbBank, 81);
        sViewsWithIds.put(R.id.cbBankMain, 82);
        sViewsWithIds.put(R.id.cbBankReconciliation, 83);
        sViewsWithIds.put(R.id.cbCash, 84);
        sViewsWithIds.put(R.id.cbCashMain, 85);
        sViewsWithIds.put(R.id.cbCashReconciliation, 86);
        sViewsWithIds.put(R.id.cbCheque, 87);
        sViewsWithIds.put(R.id.cbChequeMain, 88);
        sViewsWithIds.put(R.id.cbChequeReconciliation, 89);
        sViewsWithIds.put(R.id.cbMoneyInMain, 90);
        sViewsWithIds.put(R.id.cbPreviousBalance, 91);
        sViewsWithIds.put(R.id.containerAddMoneyInReconciliation, 92);
        sViewsWithIds.put(R.id.containerBillNote, 93);
        sViewsWithIds.put(R.id.containerFooter, 94);
        sViewsWithIds.put(R.id.containerForm, 95);
        sViewsWithIds.put(R.id.containerFormRoot, 96);
        sViewsWithIds.put(R.id.containerFormSectionI, 97);
        sViewsWithIds.put(R.id.containerFormSectionII, 98);
        sViewsWithIds.put(R.id.containerHeader, 99);
        sViewsWithIds.put(R.id.containerMoneyInAdd, 100);
        sViewsWithIds.put(R.id.containerMoneyInAddShortcut, 101);
        sViewsWithIds.put(R.id.containerMoneyInEdit, 102);
        sViewsWithIds.put(R.id.containerMoneyInEditShortcut, 103);
        sViewsWithIds.put(R.id.containerMoreTransportDetails, 104);
        sViewsWithIds.put(R.id.containerOldMoneyIns, 105);
        sViewsWithIds.put(R.id.containerPartyPreviousBalance, 106);
        sViewsWithIds.put(R.id.containerPartySelector, 107);
        sViewsWithIds.put(R.id.containerSecondaryPartySelector, 108);
        sViewsWithIds.put(R.id.containerTransportDetails, 109);
        sViewsWithIds.put(R.id.etBarcodeScanner, 110);
        sViewsWithIds.put(R.id.etCalculatorWindow, 111);
        sViewsWithIds.put(R.id.etCashDiscountCalcMode, 112);
        sViewsWithIds.put(R.id.etCashDiscountPercentCalcMode, 113);
        sViewsWithIds.put(R.id.etMoneyInReconciliation, 114);
        sViewsWithIds.put(R.id.etPartySearchByPhone, 115);
        sViewsWithIds.put(R.id.etPaymentMethodIdMain, 116);
        sViewsWithIds.put(R.id.etPaymentMethodIdReconciliation, 117);
        sViewsWithIds.put(R.id.llCalculatorItemSelected, 118);
        sViewsWithIds.put(R.id.rgPaymentMethod, 119);
        sViewsWithIds.put(R.id.rgPaymentMethodMain, 120);
        sViewsWithIds.put(R.id.svCalculatorItems, 121);
        sViewsWithIds.put(R.id.tilAddress, 122);
        sViewsWithIds.put(R.id.tilBillDueDate, 123);
        sViewsWithIds.put(R.id.tilBillingTerm, 124);
        sViewsWithIds.put(R.id.tilName, 125);
        sViewsWithIds.put(R.id.tvBillItems, 126);
        sViewsWithIds.put(R.id.tvDaysAgoVisited, 127);
        sViewsWithIds.put(R.id.tvDiscountAppliedText, 128);
        sViewsWithIds.put(R.id.tvEditMoneyIn, 129);
        sViewsWithIds.put(R.id.tvMoneyIn, 130);
        sViewsWithIds.put(R.id.tvPreviousBalance, 131);
        sViewsWithIds.put(R.id.tvTotalCalculator, 132);
        // 133 is the last slot, which is why both IncludedLayouts and mapBindings are sized 134.
        sViewsWithIds.put(R.id.tvTotalReceivedAmount, 133);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCashDiscountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs each time the text of etCashDiscount changes once executeBindings has attached its
        // watcher. It copies the current text into vm.cashDiscountText so the view model sees the
        // user's edit. If mVm or its LiveData is null, the text is dropped without an error.
        @Override
        public void onChange() {
            // Inverse of vm.cashDiscountText.getValue()
            //         is vm.cashDiscountText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCashDiscount);
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormSaleVM vm = mVm;
            // vm.cashDiscountText
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCashDiscountText = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            // Without this test the getter call below would throw when no view model is bound.
            // With the test, typing in the field only changes the view.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                // The LiveData is fetched again on every change rather than cached. If the view
                // model starts returning a different instance, that new instance receives the
                // text.
                vmCashDiscountText = vm.getCashDiscountText();

                if (vmCashDiscountText != null) {
                    // Text watchers fire on the main thread, which LiveData.setValue requires. The
                    // new value reaches this binding's observer, so onFieldChange sets bit 25
                    // (0x2000000) and a rebind writes the same text back.
                    // TextViewBindingAdapter.setText skips text that already matches, so the round
                    // trip stops there.
                    vmCashDiscountText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way link between etCashDiscountPercent and vm.cashDiscountPercentText. It is attached to
     * the view only in the full-refresh pass of executeBindings, so edits made before the first
     * binding pass never reach the view model.
     */
    private androidx.databinding.InverseBindingListener etCashDiscountPercentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The field's text is read through TextViewBindingAdapter.getTextString and stored
        // unchanged as a String. No parsing into a number happens here, so any input, numeric or
        // not, reaches the view model exactly as typed.
        @Override
        public void onChange() {
            // Inverse of vm.cashDiscountPercentText.getValue()
            //         is vm.cashDiscountPercentText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCashDiscountPercent);
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormSaleVM vm = mVm;
            // vm.cashDiscountPercentText
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCashDiscountPercentText = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            // The same two-step guard as the other text listeners: first the view model, then its
            // LiveData. A null at either step ends the callback quietly.
            if (vmJavaLangObjectNull) {

                // The LiveData is looked up through the getter on every keystroke, so the write
                // always goes to whatever instance the view model currently exposes.
                vmCashDiscountPercentText = vm.getCashDiscountPercentText();

                if (vmCashDiscountPercentText != null) {
                    // The observer on local field 26 then sets flag bit 26 (0x4000000), and the
                    // following rebind writes this same text back into etCashDiscountPercent.
                    vmCashDiscountPercentText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Feeds etServiceCharge back into vm.serviceChargeAmountText. The view name and the property
     * name differ, so renaming either side means editing both this listener and the forward
     * setText in executeBindings.
     */
    private androidx.databinding.InverseBindingListener etServiceChargeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of etServiceCharge and hands it to the view model as a plain
        // String. Any conversion to an amount is left to the view model.
        @Override
        public void onChange() {
            // Inverse of vm.serviceChargeAmountText.getValue()
            //         is vm.serviceChargeAmountText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etServiceCharge);
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormSaleVM vm = mVm;
            // vm.serviceChargeAmountText
            androidx.lifecycle.MutableLiveData<java.lang.String> vmServiceChargeAmountText = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            // As in every inverse listener here, a missing view model or a null LiveData means the
            // edit is ignored rather than causing an exception.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmServiceChargeAmountText = vm.getServiceChargeAmountText();

                if (vmServiceChargeAmountText != null) {
                    // Setting the value triggers the observer on local field 27, which marks flag
                    // bit 27 (0x8000000). The rebind then rewrites etServiceCharge with the text
                    // just typed; it is skipped when the text is already equal.
                    vmServiceChargeAmountText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way link between etServiceChargePercent and vm.serviceChargePercentText, which uses
     * local field 28 and flag bit 28 (0x10000000) for the forward direction.
     */
    private androidx.databinding.InverseBindingListener etServiceChargePercentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the percentage field's raw text into the view model on each change, without range
        // checks. A value above 100 reaches the view model as typed.
        @Override
        public void onChange() {
            // Inverse of vm.serviceChargePercentText.getValue()
            //         is vm.serviceChargePercentText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etServiceChargePercent);
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormSaleVM vm = mVm;
            // vm.serviceChargePercentText
            androidx.lifecycle.MutableLiveData<java.lang.String> vmServiceChargePercentText = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            // Only when mVm is non-null is the LiveData fetched. Otherwise the local stays null
            // and nothing is written.
            if (vmJavaLangObjectNull) {

                vmServiceChargePercentText = vm.getServiceChargePercentText();

                if (vmServiceChargePercentText != null) {
                    // The write reaches the LiveData immediately, because setValue runs
                    // synchronously on the main thread. The matching forward update happens later,
                    // in the next executeBindings pass.
                    vmServiceChargePercentText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Ties etTransportCharges to vm.additionalAmountText, not to a property with a transport name.
     * The forward direction uses local field 29 and flag bit 29 (0x20000000).
     */
    private androidx.databinding.InverseBindingListener etTransportChargesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Sends the transport-charges text to the view model as typed. The same LiveData also
        // drives the text of etTransportCharges in executeBindings.
        @Override
        public void onChange() {
            // Inverse of vm.additionalAmountText.getValue()
            //         is vm.additionalAmountText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTransportCharges);
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormSaleVM vm = mVm;
            // vm.additionalAmountText
            androidx.lifecycle.MutableLiveData<java.lang.String> vmAdditionalAmountText = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            // A null view model skips the getter entirely, so this listener can stay attached
            // after setVm(null) without failing.
            if (vmJavaLangObjectNull) {

                vmAdditionalAmountText = vm.getAdditionalAmountText();

                if (vmAdditionalAmountText != null) {
                    // After this write, the observer marks bit 29 and a rebind follows. Because
                    // the view already shows this text, the forward setText leaves it unchanged.
                    vmAdditionalAmountText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way link between etMoneyIn and vm.moneyInAmountText, which uses local field 30 and flag
     * bit 30 (0x40000000).
     */
    private androidx.databinding.InverseBindingListener etMoneyInandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the money-in field's text on every change and passes it to the view model
        // unchanged.
        @Override
        public void onChange() {
            // Inverse of vm.moneyInAmountText.getValue()
            //         is vm.moneyInAmountText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMoneyIn);
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormSaleVM vm = mVm;
            // vm.moneyInAmountText
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMoneyInAmountText = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            // Checks mVm, taken once into a local, before any getter call. Every path that finds a
            // null ends without touching the view model.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMoneyInAmountText = vm.getMoneyInAmountText();

                if (vmMoneyInAmountText != null) {
                    // Setting the value triggers the observer for local field 30, which marks bit
                    // 30. The resulting rebind writes the same text back to etMoneyIn.
                    vmMoneyInAmountText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Unlike the six text listeners, this one follows the checked state of cbMoneyIn and writes a
     * Boolean into vm.moneyInApplied.
     */
    private androidx.databinding.InverseBindingListener cbMoneyInandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // isChecked returns a primitive boolean, which is boxed for setValue, so this path never
        // sends null to the view model. The forward direction uses safeUnbox, so a null held in
        // moneyInApplied shows as unchecked.
        @Override
        public void onChange() {
            // Inverse of vm.moneyInApplied.getValue()
            //         is vm.moneyInApplied.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbMoneyIn.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormSaleVM vm = mVm;
            // vm.moneyInApplied
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMoneyInApplied = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            // With no view model bound, toggling the box changes only the view.
            if (vmJavaLangObjectNull) {

                vmMoneyInApplied = vm.getMoneyInApplied();

                if (vmMoneyInApplied != null) {
                    // The new Boolean fires the observer on local field 31, which marks flag bit
                    // 31 (0x80000000). The rebind calls setChecked with the same state, which does
                    // nothing when the state already matches.
                    vmMoneyInApplied.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Entry point after inflation. mapBindings walks the root's view tree once and returns a
     * 134-slot array, with the include in slot 50 and the id-only views in 51–133. The private
     * constructor then distributes these to fields.
     */
    public ActivityFormSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes and sViewsWithIds must already be filled, which the static block guarantees
        // before any instance exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 134, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and passes each slot to the superclass, cast to the view type
     * the layout declares for it. A cast that does not match the inflated view fails with
     * ClassCastException.
     */
    private ActivityFormSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 43 is the number of observable local fields this binding registers. It matches the ids 0
        // through 42 handled in onFieldChange: the app bar at 0 plus 42 LiveData properties of the
        // view model.
        super(bindingComponent, root, 43
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[50]
            , (com.google.android.material.button.MaterialButton) bindings[51]
            , (com.google.android.material.button.MaterialButton) bindings[52]
            , (com.google.android.material.button.MaterialButton) bindings[53]
            , (com.google.android.material.button.MaterialButton) bindings[54]
            , (com.google.android.material.button.MaterialButton) bindings[55]
            , (com.google.android.material.button.MaterialButton) bindings[56]
            , (com.google.android.material.button.MaterialButton) bindings[57]
            , (com.google.android.material.button.MaterialButton) bindings[58]
            , (com.google.android.material.button.MaterialButton) bindings[59]
            , (com.google.android.material.button.MaterialButton) bindings[60]
            , (com.google.android.material.button.MaterialButton) bindings[61]
            , (com.google.android.material.button.MaterialButton) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[64]
            , (com.google.android.material.button.MaterialButton) bindings[65]
            , (com.google.android.material.button.MaterialButton) bindings[66]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[67]
            , (com.google.android.material.button.MaterialButton) bindings[68]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[69]
            , (com.google.android.material.button.MaterialButton) bindings[70]
            , (android.widget.ImageButton) bindings[71]
            , (androidx.cardview.widget.CardView) bindings[72]
            , (com.google.android.material.button.MaterialButton) bindings[73]
            , (com.google.android.material.button.MaterialButton) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (com.google.android.material.button.MaterialButton) bindings[78]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[79]
            , (com.google.android.material.button.MaterialButton) bindings[80]
            , (android.widget.RadioButton) bindings[81]
            , (android.widget.RadioButton) bindings[82]
            , (android.widget.CheckBox) bindings[83]
            , (android.widget.RadioButton) bindings[84]
            , (android.widget.RadioButton) bindings[85]
            , (android.widget.CheckBox) bindings[86]
            , (android.widget.RadioButton) bindings[87]
            , (android.widget.RadioButton) bindings[88]
            , (android.widget.CheckBox) bindings[89]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[32]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[90]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[91]
            , (androidx.cardview.widget.CardView) bindings[92]
            , (com.google.android.material.textfield.TextInputLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.LinearLayout) bindings[95]
            , (in.co.cynotix.util.interaction.ContainScrollView) bindings[96]
            , (android.widget.LinearLayout) bindings[97]
            , (android.widget.LinearLayout) bindings[98]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.LinearLayout) bindings[102]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ScrollView) bindings[108]
            , (android.widget.LinearLayout) bindings[109]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[42]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[110]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[111]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[112]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[113]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[114]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[115]
            , (com.google.android.material.textfield.TextInputEditText) bindings[116]
            , (com.google.android.material.textfield.TextInputEditText) bindings[117]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[118]
            , (android.widget.RadioGroup) bindings[119]
            , (android.widget.RadioGroup) bindings[120]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.ScrollView) bindings[121]
            , (com.google.android.material.textfield.TextInputLayout) bindings[122]
            , (com.google.android.material.textfield.TextInputLayout) bindings[123]
            , (com.google.android.material.textfield.TextInputLayout) bindings[124]
            , (com.google.android.material.textfield.TextInputLayout) bindings[125]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[131]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[49]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[132]
            , (android.widget.TextView) bindings[133]
            );
        // Registers the included app-bar binding as a child, so that rebinding and lifecycle
        // handling extend to it.
        setContainedBinding(this.appBarSecondary);
        // Clears the tag that each bound view carried in the inflated layout once mapping is done.
        // All fifty views in slots 0–49, the ones with binding expressions, go through this step.
        this.containerRoot.setTag(null);
        this.etBillNo.setTag(null);
        this.etBillDate.setTag(null);
        this.etBillingTerm.setTag(null);
        this.etBillDueDate.setTag(null);
        // etPartyName gets both text and enabled state from the view model. Like every other bound
        // view, it loses its layout tag here.
        this.etPartyName.setTag(null);
        this.etDeliveryState.setTag(null);
        this.etPurchaseOrderNo.setTag(null);
        this.etEWayBillNo.setTag(null);
        this.etEWayBillDate.setTag(null);
        this.etTransporterName.setTag(null);
        this.etTransporterVehicleNo.setTag(null);
        this.etTransportDistance.setTag(null);
        this.etDeliveryLocation.setTag(null);
        this.etDeliveryDate.setTag(null);
        this.etTotalAmount.setTag(null);
        this.tvTotal.setTag(null);
        this.btnSave.setTag(null);
        this.tvMoneyOut.setTag(null);
        this.etBillNote.setTag(null);
        this.etBillTNC.setTag(null);
        this.etPartySearch.setTag(null);
        this.etName.setTag(null);
        this.etPartyDob.setTag(null);
        this.etAddress.setTag(null);
        this.tvSubTotalMain.setTag(null);
        // The two-way fields, from etCashDiscount down to cbMoneyIn, have their tags cleared too.
        // Their listeners are fields of this class, not values stored on the views.
        this.etCashDiscount.setTag(null);
        this.etCashDiscountPercent.setTag(null);
        this.etServiceCharge.setTag(null);
        this.etServiceChargePercent.setTag(null);
        this.etTransportCharges.setTag(null);
        this.etMoneyIn.setTag(null);
        // cbMoneyIn and tilPhone are in this list because executeBindings writes to them as well:
        // the checked state and the enabled state.
        this.cbMoneyIn.setTag(null);
        this.tilPhone.setTag(null);
        this.containerMoneyOut.setTag(null);
        this.containerPaymentMethodMain.setTag(null);
        this.tilPaymentMethodIdMain.setTag(null);
        this.containerItemSelector.setTag(null);
        this.containerItemSelectorByCalculator.setTag(null);
        this.containerItemSelectorByBarcode.setTag(null);
        this.containerItemSelected.setTag(null);
        this.ddItemCategoryShortcut.setTag(null);
        this.ddPartyCategoryShortcut.setTag(null);
        this.rvItemCategory.setTag(null);
        this.rvItemSelected.setTag(null);
        this.rvItemSelectorList.setTag(null);
        this.rvItemSelectorRestaurant.setTag(null);
        this.rvItemSelectorRestaurantImage.setTag(null);
        this.rvPartySelector.setTag(null);
        this.tvSelectStaffName.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from the root later,
        // as DataBindingUtil.getBinding does. The invalidateAll call that follows sets the
        // full-refresh flag, so the first executeBindings pushes every value and attaches the
        // listeners.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the flags, rather than OR-ing into them, with bit 53 alone. Every mask tested in
     * executeBindings contains 0x20000000000000, so that one bit makes the next pass read and push
     * everything and attach the two-way listeners. The individual bits it erases are therefore not
     * needed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: with only bit 1 (0x2, billNo) pending, the flags become
                // 0x20000000000000. The billNo block still runs because its mask 0x20010000000002
                // includes bit 53. The field's initial all-ones value is overwritten here by the
                // constructor's call.
                mDirtyFlags = 0x20000000000000L;
        }
        // The included app bar keeps its flags separately from this object, so it must be
        // invalidated on its own.
        appBarSecondary.invalidateAll();
        // requestRebind only schedules the work. The views change when executeBindings runs, not
        // before this method returns.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed, either here or in the included app bar. This
     * object's flags are checked under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including adapter bits and the full-refresh bit 53.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; the child binding guards its own flags.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        // Reached only when this object's flags are zero and the app bar has nothing pending.
        return false;
    }

    /**
     * Sets a variable by its numeric id, the same id each setter passes to notifyPropertyChanged:
     * 76 reaches setVm and 51 reaches setAdapterState. An id with no branch leaves every field
     * untouched and returns false. A non-null value of the wrong type for a known id fails at the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The branches test id values only; their order matters only for readability, since no id
        // appears twice.
        if (76 == variableId) {
            // A null variable passes the cast and is stored like any other value, which clears the
            // view model.
            setVm((in.co.cynotix.ui.viewModel.FormSaleVM) variable);
        }
        else if (4 == variableId) {
            setAdapterBillingTerm((android.widget.ArrayAdapter) variable);
        }
        else if (20 == variableId) {
            setAdapterItemCategoryShortcut((in.co.cynotix.ui.adapter.ItemCategoryBookmarkAdapter) variable);
        }
        else if (21 == variableId) {
            setAdapterItemCategoryShortcutDropdown((android.widget.ArrayAdapter) variable);
        }
        else if (22 == variableId) {
            setAdapterItemSelected((in.co.cynotix.ui.adapter.ItemSelectedAdapter) variable);
        }
        else if (25 == variableId) {
            setAdapterItemSelectorList((in.co.cynotix.ui.adapter.ItemSelectorListAdapter) variable);
        }
        else if (26 == variableId) {
            setAdapterItemSelectorRestaurant((in.co.cynotix.ui.adapter.ItemSelectorRestaurantAdapter) variable);
        }
        else if (27 == variableId) {
            setAdapterItemSelectorRestaurantImage((in.co.cynotix.ui.adapter.ItemSelectorRestaurantImageAdapter) variable);
        }
        else if (36 == variableId) {
            setAdapterPartyCategoryShortcutDropdown((android.widget.ArrayAdapter) variable);
        }
        else if (37 == variableId) {
            setAdapterPartyListOnParcelPage((android.widget.ArrayAdapter) variable);
        }
        else if (38 == variableId) {
            setAdapterPartySelector((in.co.cynotix.ui.adapter.PartySelectorAdapter) variable);
        }
        else if (48 == variableId) {
            setAdapterStaff((android.widget.ArrayAdapter) variable);
        }
        else if (51 == variableId) {
            setAdapterState((android.widget.ArrayAdapter) variable);
        }
        else {
            // Unknown ids are reported as not set, so the caller can tell that this layout has no
            // such variable.
            variableSet = false;
        }
            // True for each of the thirteen handled ids, whatever value was passed.
            return variableSet;
    }

    /**
     * Stores the view model and sets flag bit 40 (0x10000000000). Every LiveData block in
     * executeBindings includes bit 40 in its mask, so swapping the view model re-reads all 42
     * properties and moves each LiveData registration to the new object.
     */
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.FormSaleVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only this flag update is synchronized. executeBindings takes its snapshot of the
            // flags under the same lock before it reads mVm.
            mDirtyFlags |= 0x10000000000L;
        }
        // Lets anything observing this binding itself, such as an enclosing binding, learn that
        // variable 76 changed.
        notifyPropertyChanged(76);
        // Schedules the rebind. Several setter calls in a row still lead to one executeBindings
        // pass covering all their bits.
        super.requestRebind();
    }

    /**
     * Stores the billing-term adapter under flag bit 41 (0x20000000000). Only the
     * etBillingTerm.setAdapter block, with mask 0x20020000000000, reacts to it, so no view-model
     * data is re-read.
     */
    public void setAdapterBillingTerm(@Nullable android.widget.ArrayAdapter AdapterBillingTerm) {
        this.mAdapterBillingTerm = AdapterBillingTerm;
        synchronized(this) {
            mDirtyFlags |= 0x20000000000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Flag bit 42 (0x40000000000). It is matched only by the rvItemCategory block, with mask
     * 0x20040000000000 = bit 53 plus bit 42.
     */
    public void setAdapterItemCategoryShortcut(@Nullable in.co.cynotix.ui.adapter.ItemCategoryBookmarkAdapter AdapterItemCategoryShortcut) {
        this.mAdapterItemCategoryShortcut = AdapterItemCategoryShortcut;
        synchronized(this) {
            mDirtyFlags |= 0x40000000000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Flag bit 43 (0x80000000000) drives only ddItemCategoryShortcut.setAdapter, with mask
     * 0x20080000000000.
     */
    public void setAdapterItemCategoryShortcutDropdown(@Nullable android.widget.ArrayAdapter AdapterItemCategoryShortcutDropdown) {
        this.mAdapterItemCategoryShortcutDropdown = AdapterItemCategoryShortcutDropdown;
        synchronized(this) {
            mDirtyFlags |= 0x80000000000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Flag bit 44 (0x100000000000) drives only rvItemSelected.setAdapter, with mask
     * 0x20100000000000.
     */
    public void setAdapterItemSelected(@Nullable in.co.cynotix.ui.adapter.ItemSelectedAdapter AdapterItemSelected) {
        this.mAdapterItemSelected = AdapterItemSelected;
        synchronized(this) {
            mDirtyFlags |= 0x100000000000L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Flag bit 45 (0x200000000000) is matched by rvItemSelectorList's mask 0x20200000000000 and by
     * nothing else.
     */
    public void setAdapterItemSelectorList(@Nullable in.co.cynotix.ui.adapter.ItemSelectorListAdapter AdapterItemSelectorList) {
        this.mAdapterItemSelectorList = AdapterItemSelectorList;
        synchronized(this) {
            mDirtyFlags |= 0x200000000000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Flag bit 46 (0x400000000000) is matched by rvItemSelectorRestaurant's mask 0x20400000000000.
     */
    public void setAdapterItemSelectorRestaurant(@Nullable in.co.cynotix.ui.adapter.ItemSelectorRestaurantAdapter AdapterItemSelectorRestaurant) {
        this.mAdapterItemSelectorRestaurant = AdapterItemSelectorRestaurant;
        synchronized(this) {
            mDirtyFlags |= 0x400000000000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Flag bit 47 (0x800000000000) is matched by rvItemSelectorRestaurantImage's mask
     * 0x20800000000000.
     */
    public void setAdapterItemSelectorRestaurantImage(@Nullable in.co.cynotix.ui.adapter.ItemSelectorRestaurantImageAdapter AdapterItemSelectorRestaurantImage) {
        this.mAdapterItemSelectorRestaurantImage = AdapterItemSelectorRestaurantImage;
        synchronized(this) {
            mDirtyFlags |= 0x800000000000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Flag bit 48 (0x1000000000000) drives ddPartyCategoryShortcut.setAdapter, with mask
     * 0x21000000000000.
     */
    public void setAdapterPartyCategoryShortcutDropdown(@Nullable android.widget.ArrayAdapter AdapterPartyCategoryShortcutDropdown) {
        this.mAdapterPartyCategoryShortcutDropdown = AdapterPartyCategoryShortcutDropdown;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Flag bit 49 (0x2000000000000) drives etPartySearch.setAdapter, with mask 0x22000000000000.
     * The same view's text comes from vm.partySecondaryPhone.
     */
    public void setAdapterPartyListOnParcelPage(@Nullable android.widget.ArrayAdapter AdapterPartyListOnParcelPage) {
        this.mAdapterPartyListOnParcelPage = AdapterPartyListOnParcelPage;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000000L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Flag bit 50 (0x4000000000000) drives rvPartySelector.setAdapter, with mask 0x24000000000000.
     */
    public void setAdapterPartySelector(@Nullable in.co.cynotix.ui.adapter.PartySelectorAdapter AdapterPartySelector) {
        this.mAdapterPartySelector = AdapterPartySelector;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Flag bit 51 (0x8000000000000) drives tvSelectStaffName.setAdapter, with mask
     * 0x28000000000000.
     */
    public void setAdapterStaff(@Nullable android.widget.ArrayAdapter AdapterStaff) {
        this.mAdapterStaff = AdapterStaff;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Flag bit 52 (0x10000000000000) drives etDeliveryState.setAdapter. Its mask 0x30000000000000
     * is exactly bits 52 and 53.
     */
    public void setAdapterState(@Nullable android.widget.ArrayAdapter AdapterState) {
        this.mAdapterState = AdapterState;
        synchronized(this) {
            mDirtyFlags |= 0x10000000000000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * LiveData registrations made by updateLiveDataRegistration only start observing once an owner
     * is set. Without this call neither this layout nor the app bar would follow changes in the
     * view model.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class uses the owner for this binding's own LiveData observers.
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is a separate object, so it needs the same owner handed over
        // explicitly.
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change reported for local field ids 0–42 to the handler for that field. The ids
     * are those passed to updateLiveDataRegistration in executeBindings, plus 0 for the included
     * app bar. A true result is what makes the base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object to the type registered under that id. Reordering the
        // registrations without matching this switch would send values to the wrong handler.
        switch (localFieldId) {
            case 0 :
                // Id 0 is the included binding, not LiveData, so its handler receives the child
                // binding itself.
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
            case 1 :
                // Ids 1 to 39 use the same number as their flag bit, so id 1 sets 0x2 and id 39
                // sets 0x8000000000.
                return onChangeVmBillNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBillDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmBillingTerm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmDueDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmPartyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmDeliveryState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmPurchaseOrderNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmEWayBillNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmEWayBillDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmTransporterName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmVehicleNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmTransportDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmDeliveryLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmDeliveryDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmTotalAmountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmSaveButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmMoneyOutAmountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeVmNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeVmTnc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeVmPartySecondaryPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeVmPartySecondaryName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeVmPartySecondaryDob((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeVmPartySecondaryAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeVmItemsTotalTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 25 :
                // Id 25 is the LiveData that the etCashDiscount inverse listener writes to, so
                // user edits come back through this case.
                return onChangeVmCashDiscountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeVmCashDiscountPercentText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeVmServiceChargeAmountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeVmServiceChargePercentText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeVmAdditionalAmountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeVmMoneyInAmountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 31 :
                // The only Boolean here that also has an inverse listener: cbMoneyIn writes it and
                // this case picks the change back up.
                return onChangeVmMoneyInApplied((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 32 :
                // Ids 32 to 42 hold Boolean LiveData that control enabled state or visibility
                // rather than text.
                return onChangeVmIsEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 33 :
                return onChangeVmIsMoneyOutVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 34 :
                return onChangeVmIsPaymentModeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 35 :
                return onChangeVmReferenceVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 36 :
                return onChangeVmIsItemSelectorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 37 :
                return onChangeVmIsCalculatorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 38 :
                return onChangeVmIsSearchVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 39 :
                return onChangeVmIsPartySelectorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 40 :
                // From id 40 on, local ids and flag bits part ways. Bits 40 to 53 already belong
                // to vm, the twelve adapters and the full-refresh flag, so ids 40, 41 and 42 set
                // bits 54, 55 and 56.
                return onChangeVmIsBillDetailVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 41 :
                return onChangeVmIsSecondaryPartyVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 42 :
                return onChangeVmIsTransportVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Ids outside 0–42 are not registered by this binding; false means nothing is scheduled.
        return false;
    }
    /**
     * Marks bit 0 when the whole included binding reports a change. No mask in executeBindings
     * tests bit 0; the app bar's own pending work is run by the unconditional executeBindingsOn at
     * the end of that method.
     */
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Only BR._all marks the flag, and that is the id a LiveData observer reports.
        // Property-specific ids from an observable object would be ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True asks the base class for a rebind.
            return true;
        }
        // Any other field id leaves the flags untouched and requests nothing.
        return false;
    }
    /**
     * Reacts to a new value in vm.billNo by setting bit 1 (0x2). The next executeBindings re-reads
     * billNo and updates the text of etBillNo and nothing else.
     */
    private boolean onChangeVmBillNo(androidx.lifecycle.MutableLiveData<java.lang.String> VmBillNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) makes the next pass re-read billDate and rewrite etBillDate.
     */
    private boolean onChangeVmBillDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmBillDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) refreshes the text of etBillingTerm. Its adapter is governed separately by bit
     * 41.
     */
    private boolean onChangeVmBillingTerm(androidx.lifecycle.MutableLiveData<java.lang.String> VmBillingTerm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) re-reads dueDateText into etBillDueDate.
     */
    private boolean onChangeVmDueDateText(androidx.lifecycle.MutableLiveData<java.lang.String> VmDueDateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) refreshes only the text of etPartyName. Its enabled state follows isEditable at
     * bit 32.
     */
    private boolean onChangeVmPartyName(androidx.lifecycle.MutableLiveData<java.lang.String> VmPartyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) refreshes the text of etDeliveryState. Its adapter follows bit 52.
     */
    private boolean onChangeVmDeliveryState(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeliveryState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPurchaseOrderNo(androidx.lifecycle.MutableLiveData<java.lang.String> VmPurchaseOrderNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEWayBillNo(androidx.lifecycle.MutableLiveData<java.lang.String> VmEWayBillNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEWayBillDateText(androidx.lifecycle.MutableLiveData<java.lang.String> VmEWayBillDateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTransporterName(androidx.lifecycle.MutableLiveData<java.lang.String> VmTransporterName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVehicleNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmVehicleNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTransportDistance(androidx.lifecycle.MutableLiveData<java.lang.String> VmTransportDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeliveryLocation(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeliveryLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeliveryDateText(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeliveryDateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) refreshes two views at once, etTotalAmount and tvTotal, because both read
     * totalAmountText.
     */
    private boolean onChangeVmTotalAmountText(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalAmountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) changes the label of btnSave.
     */
    private boolean onChangeVmSaveButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> VmSaveButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) rewrites tvMoneyOut. Whether its container is shown is a separate flag, bit
     * 33.
     */
    private boolean onChangeVmMoneyOutAmountText(androidx.lifecycle.MutableLiveData<java.lang.String> VmMoneyOutAmountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNote(androidx.lifecycle.MutableLiveData<java.lang.String> VmNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTnc(androidx.lifecycle.MutableLiveData<java.lang.String> VmTnc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000) rewrites the text of etPartySearch from partySecondaryPhone.
     */
    private boolean onChangeVmPartySecondaryPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPartySecondaryPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPartySecondaryName(androidx.lifecycle.MutableLiveData<java.lang.String> VmPartySecondaryName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPartySecondaryDob(androidx.lifecycle.MutableLiveData<java.lang.String> VmPartySecondaryDob, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPartySecondaryAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmPartySecondaryAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000) refreshes tvSubTotalMain from itemsTotalTxt.
     */
    private boolean onChangeVmItemsTotalTxt(androidx.lifecycle.MutableLiveData<java.lang.String> VmItemsTotalTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 (0x2000000) fires both for changes made in code and for edits echoed back from the
     * etCashDiscount inverse listener.
     */
    private boolean onChangeVmCashDiscountText(androidx.lifecycle.MutableLiveData<java.lang.String> VmCashDiscountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCashDiscountPercentText(androidx.lifecycle.MutableLiveData<java.lang.String> VmCashDiscountPercentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmServiceChargeAmountText(androidx.lifecycle.MutableLiveData<java.lang.String> VmServiceChargeAmountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmServiceChargePercentText(androidx.lifecycle.MutableLiveData<java.lang.String> VmServiceChargePercentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdditionalAmountText(androidx.lifecycle.MutableLiveData<java.lang.String> VmAdditionalAmountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 (0x40000000) covers etMoneyIn, the text counterpart of the moneyInApplied check box.
     */
    private boolean onChangeVmMoneyInAmountText(androidx.lifecycle.MutableLiveData<java.lang.String> VmMoneyInAmountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 (0x80000000) is the highest bit a value below 2^32 can set. Every later flag relies
     * on the long type of mDirtyFlags.
     */
    private boolean onChangeVmMoneyInApplied(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMoneyInApplied, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 32 (0x100000000) re-applies the enabled state on four views: etBillNo, etPartyName,
     * etPartySearch and tilPhone.
     */
    private boolean onChangeVmIsEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 33 (0x200000000) toggles containerMoneyOut between VISIBLE and GONE.
     */
    private boolean onChangeVmIsMoneyOutVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsMoneyOutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPaymentModeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPaymentModeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 35 (0x800000000) toggles only tilPaymentMethodIdMain, independently of the payment-mode
     * container.
     */
    private boolean onChangeVmReferenceVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmReferenceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsItemSelectorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsItemSelectorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 37 (0x2000000000) toggles containerItemSelectorByCalculator.
     */
    private boolean onChangeVmIsCalculatorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsCalculatorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSearchVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSearchVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPartySelectorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPartySelectorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 40 sets flag bit 54 (0x40000000000000), because bit 40 is already the vm flag.
     */
    private boolean onChangeVmIsBillDetailVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsBillDetailVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 41 sets flag bit 55 (0x80000000000000), which containerSecondaryPartySelector's
     * mask tests.
     */
    private boolean onChangeVmIsSecondaryPartyVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSecondaryPartyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 42 sets flag bit 56 (0x100000000000000), the highest bit in use; bits 57 to 63 are
     * never set by any handler here.
     */
    private boolean onChangeVmIsTransportVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsTransportVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two passes. First, for each LiveData whose bit is set, it
     * re-fetches the LiveData from vm, re-registers it under its local id and reads its value.
     * Second, it writes those values into views, testing the same masks so a view is touched only
     * when its source changed. Adapters are taken straight from their fields.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy-and-clear happens under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing here also consumes the full-refresh bit 53, so the two-way listeners are
            // attached only on passes that follow invalidateAll.
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so every block in this pass works from the same
        // view model and adapters.
        in.co.cynotix.ui.viewModel.FormSaleVM vm = mVm;
        // Adapter locals are used only in the adapter blocks near the end; each block tests bit 53
        // plus that adapter's own bit.
        android.widget.ArrayAdapter adapterBillingTerm = mAdapterBillingTerm;
        in.co.cynotix.ui.adapter.ItemCategoryBookmarkAdapter adapterItemCategoryShortcut = mAdapterItemCategoryShortcut;
        android.widget.ArrayAdapter adapterItemCategoryShortcutDropdown = mAdapterItemCategoryShortcutDropdown;
        in.co.cynotix.ui.adapter.ItemSelectedAdapter adapterItemSelected = mAdapterItemSelected;
        in.co.cynotix.ui.adapter.ItemSelectorListAdapter adapterItemSelectorList = mAdapterItemSelectorList;
        in.co.cynotix.ui.adapter.ItemSelectorRestaurantAdapter adapterItemSelectorRestaurant = mAdapterItemSelectorRestaurant;
        in.co.cynotix.ui.adapter.ItemSelectorRestaurantImageAdapter adapterItemSelectorRestaurantImage = mAdapterItemSelectorRestaurantImage;
        android.widget.ArrayAdapter adapterPartyCategoryShortcutDropdown = mAdapterPartyCategoryShortcutDropdown;
        android.widget.ArrayAdapter adapterPartyListOnParcelPage = mAdapterPartyListOnParcelPage;
        in.co.cynotix.ui.adapter.PartySelectorAdapter adapterPartySelector = mAdapterPartySelector;
        android.widget.ArrayAdapter adapterStaff = mAdapterStaff;
        android.widget.ArrayAdapter adapterState = mAdapterState;
        // Each LiveData and its value start as null. When a read block is skipped, the matching
        // write block is skipped too because both test the same mask, so these placeholder nulls
        // never reach a view.
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBillNo = null;
        java.lang.String vmBillNoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBillDate = null;
        java.lang.String vmBillDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBillingTerm = null;
        java.lang.String vmBillingTermGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDueDateText = null;
        java.lang.String vmDueDateTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPartyName = null;
        java.lang.String vmPartyNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDeliveryState = null;
        java.lang.String vmDeliveryStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPurchaseOrderNo = null;
        java.lang.String vmPurchaseOrderNoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEWayBillNo = null;
        java.lang.String vmEWayBillNoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEWayBillDateText = null;
        java.lang.String vmEWayBillDateTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTransporterName = null;
        java.lang.String vmTransporterNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmVehicleNumber = null;
        java.lang.String vmVehicleNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTransportDistance = null;
        java.lang.String vmTransportDistanceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDeliveryLocation = null;
        java.lang.String vmDeliveryLocationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDeliveryDateText = null;
        java.lang.String vmDeliveryDateTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTotalAmountText = null;
        java.lang.String vmTotalAmountTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSaveButtonText = null;
        java.lang.String vmSaveButtonTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMoneyOutAmountText = null;
        java.lang.String vmMoneyOutAmountTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNote = null;
        java.lang.String vmNoteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTnc = null;
        java.lang.String vmTncGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPartySecondaryPhone = null;
        java.lang.String vmPartySecondaryPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPartySecondaryName = null;
        java.lang.String vmPartySecondaryNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPartySecondaryDob = null;
        java.lang.String vmPartySecondaryDobGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPartySecondaryAddress = null;
        java.lang.String vmPartySecondaryAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmItemsTotalTxt = null;
        java.lang.String vmItemsTotalTxtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCashDiscountText = null;
        java.lang.String vmCashDiscountTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCashDiscountPercentText = null;
        java.lang.String vmCashDiscountPercentTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmServiceChargeAmountText = null;
        java.lang.String vmServiceChargeAmountTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmServiceChargePercentText = null;
        java.lang.String vmServiceChargePercentTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAdditionalAmountText = null;
        java.lang.String vmAdditionalAmountTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMoneyInAmountText = null;
        java.lang.String vmMoneyInAmountTextGetValue = null;
        // Boolean values left null here become false through safeUnbox in the write pass. That
        // means unchecked, disabled or GONE.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMoneyInApplied = null;
        java.lang.Boolean vmMoneyInAppliedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEditable = null;
        java.lang.Boolean vmIsEditableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsMoneyOutVisible = null;
        java.lang.Boolean vmIsMoneyOutVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPaymentModeVisible = null;
        java.lang.Boolean vmIsPaymentModeVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmReferenceVisible = null;
        java.lang.Boolean vmReferenceVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsItemSelectorVisible = null;
        java.lang.Boolean vmIsItemSelectorVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsCalculatorVisible = null;
        java.lang.Boolean vmIsCalculatorVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSearchVisible = null;
        java.lang.Boolean vmIsSearchVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPartySelectorVisible = null;
        java.lang.Boolean vmIsPartySelectorVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsBillDetailVisible = null;
        java.lang.Boolean vmIsBillDetailVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSecondaryPartyVisible = null;
        java.lang.Boolean vmIsSecondaryPartyVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsTransportVisible = null;
        java.lang.Boolean vmIsTransportVisibleGetValue = null;

        // The outer gate 0x1e001fffffffffe covers bits 1–40 (every LiveData from billNo to
        // isPartySelectorVisible, plus vm) and bits 53–56. It leaves out bit 0 and the adapter
        // bits 41–52, so a pass caused only by an adapter setter reads nothing from vm.
        if ((dirtyFlags & 0x1e001fffffffffeL) != 0) {


                // Mask 0x20010000000002 combines bit 53 (full refresh), bit 40 (vm replaced) and
                // bit 1 (billNo changed). Any one of them causes billNo to be re-read.
                if ((dirtyFlags & 0x20010000000002L) != 0) {

                        // With no view model the LiveData stays null. Passing that null to the
                        // registration below drops any observer still attached to a previous view
                        // model's billNo.
                        if (vm != null) {
                            // read vm.billNo
                            vmBillNo = vm.getBillNo();
                        }
                        // Registration comes before the read so the binding observes exactly the
                        // instance it reads. Registering the same instance again keeps the
                        // existing observer.
                        updateLiveDataRegistration(1, vmBillNo);


                        // getValue can itself return null if the view model never set one; that
                        // null is what the write pass hands to setText.
                        if (vmBillNo != null) {
                            // read vm.billNo.getValue()
                            vmBillNoGetValue = vmBillNo.getValue();
                        }
                }

                // Mask 0x20010000000004 is bits 53, 40 and 2, the billDate flag.
                if ((dirtyFlags & 0x20010000000004L) != 0) {

                        if (vm != null) {
                            // read vm.billDate
                            vmBillDate = vm.getBillDate();
                        }
                        updateLiveDataRegistration(2, vmBillDate);


                        if (vmBillDate != null) {
                            // read vm.billDate.getValue()
                            vmBillDateGetValue = vmBillDate.getValue();
                        }
                }

                // billingTerm's value goes to the text of etBillingTerm. The dropdown list for
                // that view comes from adapterBillingTerm, not from here.
                if ((dirtyFlags & 0x20010000000008L) != 0) {

                        if (vm != null) {
                            // read vm.billingTerm
                            vmBillingTerm = vm.getBillingTerm();
                        }
                        updateLiveDataRegistration(3, vmBillingTerm);


                        if (vmBillingTerm != null) {
                            // read vm.billingTerm.getValue()
                            vmBillingTermGetValue = vmBillingTerm.getValue();
                        }
                }

                if ((dirtyFlags & 0x20010000000010L) != 0) {

                        if (vm != null) {
                            // read vm.dueDateText
                            vmDueDateText = vm.getDueDateText();
                        }
                        updateLiveDataRegistration(4, vmDueDateText);


                        if (vmDueDateText != null) {
                            // read vm.dueDateText.getValue()
                            vmDueDateTextGetValue = vmDueDateText.getValue();
                        }
                }

                // partyName feeds only the text of etPartyName. Whether that field is enabled is
                // read from isEditable further down.
                if ((dirtyFlags & 0x20010000000020L) != 0) {

                        if (vm != null) {
                            // read vm.partyName
                            vmPartyName = vm.getPartyName();
                        }
                        updateLiveDataRegistration(5, vmPartyName);


                        if (vmPartyName != null) {
                            // read vm.partyName.getValue()
                            vmPartyNameGetValue = vmPartyName.getValue();
                        }
                }

                // deliveryState is read under mask bits 53, 40 and 6. The value set here and the
                // adapterState list share one view.
                if ((dirtyFlags & 0x20010000000040L) != 0) {

                        if (vm != null) {
                            // read vm.deliveryState
                            vmDeliveryState = vm.getDeliveryState();
                        }
                        updateLiveDataRegistration(6, vmDeliveryState);


                        if (vmDeliveryState != null) {
                            // read vm.deliveryState.getValue()
                            vmDeliveryStateGetValue = vmDeliveryState.getValue();
                        }
                }

                if ((dirtyFlags & 0x20010000000080L) != 0) {

                        if (vm != null) {
                            // read vm.purchaseOrderNo
                            vmPurchaseOrderNo = vm.getPurchaseOrderNo();
                        }
                        updateLiveDataRegistration(7, vmPurchaseOrderNo);


                        if (vmPurchaseOrderNo != null) {
                            // read vm.purchaseOrderNo.getValue()
                            vmPurchaseOrderNoGetValue = vmPurchaseOrderNo.getValue();
                        }
                }

                if ((dirtyFlags & 0x20010000000100L) != 0) {

                        if (vm != null) {
                            // read vm.eWayBillNo
                            vmEWayBillNo = vm.getEWayBillNo();
                        }
                        updateLiveDataRegistration(8, vmEWayBillNo);


                        if (vmEWayBillNo != null) {
                            // read vm.eWayBillNo.getValue()
                            vmEWayBillNoGetValue = vmEWayBillNo.getValue();
                        }
                }

                if ((dirtyFlags & 0x20010000000200L) != 0) {

                        if (vm != null) {
                            // read vm.eWayBillDateText
                            vmEWayBillDateText = vm.getEWayBillDateText();
                        }
                        updateLiveDataRegistration(9, vmEWayBillDateText);


                        if (vmEWayBillDateText != null) {
                            // read vm.eWayBillDateText.getValue()
                            vmEWayBillDateTextGetValue = vmEWayBillDateText.getValue();
                        }
                }

                if ((dirtyFlags & 0x20010000000400L) != 0) {

                        if (vm != null) {
                            // read vm.transporterName
                            vmTransporterName = vm.getTransporterName();
                        }
                        updateLiveDataRegistration(10, vmTransporterName);


                        if (vmTransporterName != null) {
                            // read vm.transporterName.getValue()
                            vmTransporterNameGetValue = vmTransporterName.getValue();
                        }
                }

                if ((dirtyFlags & 0x20010000000800L) != 0) {

                        if (vm != null) {
                            // read vm.vehicleNumber
                            vmVehicleNumber = vm.getVehicleNumber();
                        }
                        updateLiveDataRegistration(11, vmVehicleNumber);


                        if (vmVehicleNumber != null) {
                            // read vm.vehicleNumber.getValue()
                            vmVehicleNumberGetValue = vmVehicleNumber.getValue();
                        }
                }

                if ((dirtyFlags & 0x20010000001000L) != 0) {

                        if (vm != null) {
                            // read vm.transportDistance
                            vmTransportDistance = vm.getTransportDistance();
                        }
                        updateLiveDataRegistration(12, vmTransportDistance);


                        if (vmTransportDistance != null) {
                            // read vm.transportDistance.getValue()
                            vmTransportDistanceGetValue = vmTransportDistance.getValue();
                        }
                }

                if ((dirtyFlags & 0x20010000002000L) != 0) {

                        if (vm != null) {
                            // read vm.deliveryLocation
                            vmDeliveryLocation = vm.getDeliveryLocation();
                        }
                        updateLiveDataRegistration(13, vmDeliveryLocation);


                        if (vmDeliveryLocation != null) {
                            // read vm.deliveryLocation.getValue()
                            vmDeliveryLocationGetValue = vmDeliveryLocation.getValue();
                        }
                }

                if ((dirtyFlags & 0x20010000004000L) != 0) {

                        if (vm != null) {
                            // read vm.deliveryDateText
                            vmDeliveryDateText = vm.getDeliveryDateText();
                        }
                        updateLiveDataRegistration(14, vmDeliveryDateText);


                        if (vmDeliveryDateText != null) {
                            // read vm.deliveryDateText.getValue()
                            vmDeliveryDateTextGetValue = vmDeliveryDateText.getValue();
                        }
                }

                // Read once but written twice: to etTotalAmount and to tvTotal.
                if ((dirtyFlags & 0x20010000008000L) != 0) {

                        if (vm != null) {
                            // read vm.totalAmountText
                            vmTotalAmountText = vm.getTotalAmountText();
                        }
                        updateLiveDataRegistration(15, vmTotalAmountText);


                        if (vmTotalAmountText != null) {
                            // read vm.totalAmountText.getValue()
                            vmTotalAmountTextGetValue = vmTotalAmountText.getValue();
                        }
                }

                // saveButtonText supplies the label of btnSave. Clicks on the button are not wired
                // in this class.
                if ((dirtyFlags & 0x20010000010000L) != 0) {

                        if (vm != null) {
                            // read vm.saveButtonText
                            vmSaveButtonText = vm.getSaveButtonText();
                        }
                        updateLiveDataRegistration(16, vmSaveButtonText);


                        if (vmSaveButtonText != null) {
                            // read vm.saveButtonText.getValue()
                            vmSaveButtonTextGetValue = vmSaveButtonText.getValue();
                        }
                }

                if ((dirtyFlags & 0x20010000020000L) != 0) {

                        if (vm != null) {
                            // read vm.moneyOutAmountText
                            vmMoneyOutAmountText = vm.getMoneyOutAmountText();
                        }
                        updateLiveDataRegistration(17, vmMoneyOutAmountText);


                        if (vmMoneyOutAmountText != null) {
                            // read vm.moneyOutAmountText.getValue()
                            vmMoneyOutAmountTextGetValue = vmMoneyOutAmountText.getValue();
                        }
                }

                if ((dirtyFlags & 0x20010000040000L) != 0) {

                        if (vm != null) {
                            // read vm.note
                            vmNote = vm.getNote();
                        }
                        updateLiveDataRegistration(18, vmNote);


                        if (vmNote != null) {
                            // read vm.note.getValue()
                            vmNoteGetValue = vmNote.getValue();
                        }
                }

                if ((dirtyFlags & 0x20010000080000L) != 0) {

                        if (vm != null) {
                            // read vm.tnc
                            vmTnc = vm.getTnc();
                        }
                        updateLiveDataRegistration(19, vmTnc);


                        if (vmTnc != null) {
                            // read vm.tnc.getValue()
                            vmTncGetValue = vmTnc.getValue();
                        }
                }

                // partySecondaryPhone feeds etPartySearch, which also gets the parcel-page party
                // adapter and the isEditable enabled state.
                if ((dirtyFlags & 0x20010000100000L) != 0) {

                        if (vm != null) {
                            // read vm.partySecondaryPhone
                            vmPartySecondaryPhone = vm.getPartySecondaryPhone();
                        }
                        updateLiveDataRegistration(20, vmPartySecondaryPhone);


                        if (vmPartySecondaryPhone != null) {
                            // read vm.partySecondaryPhone.getValue()
                            vmPartySecondaryPhoneGetValue = vmPartySecondaryPhone.getValue();
                        }
                }

                if ((dirtyFlags & 0x20010000200000L) != 0) {

                        if (vm != null) {
                            // read vm.partySecondaryName
                            vmPartySecondaryName = vm.getPartySecondaryName();
                        }
                        updateLiveDataRegistration(21, vmPartySecondaryName);


                        if (vmPartySecondaryName != null) {
                            // read vm.partySecondaryName.getValue()
                            vmPartySecondaryNameGetValue = vmPartySecondaryName.getValue();
                        }
                }

                if ((dirtyFlags & 0x20010000400000L) != 0) {

                        if (vm != null) {
                            // read vm.partySecondaryDob
                            vmPartySecondaryDob = vm.getPartySecondaryDob();
                        }
                        updateLiveDataRegistration(22, vmPartySecondaryDob);


                        if (vmPartySecondaryDob != null) {
                            // read vm.partySecondaryDob.getValue()
                            vmPartySecondaryDobGetValue = vmPartySecondaryDob.getValue();
                        }
                }

                if ((dirtyFlags & 0x20010000800000L) != 0) {

                        if (vm != null) {
                            // read vm.partySecondaryAddress
                            vmPartySecondaryAddress = vm.getPartySecondaryAddress();
                        }
                        updateLiveDataRegistration(23, vmPartySecondaryAddress);


                        if (vmPartySecondaryAddress != null) {
                            // read vm.partySecondaryAddress.getValue()
                            vmPartySecondaryAddressGetValue = vmPartySecondaryAddress.getValue();
                        }
                }

                // itemsTotalTxt fills tvSubTotalMain; the mask is bits 53, 40 and 24.
                if ((dirtyFlags & 0x20010001000000L) != 0) {

                        if (vm != null) {
                            // read vm.itemsTotalTxt
                            vmItemsTotalTxt = vm.getItemsTotalTxt();
                        }
                        updateLiveDataRegistration(24, vmItemsTotalTxt);


                        if (vmItemsTotalTxt != null) {
                            // read vm.itemsTotalTxt.getValue()
                            vmItemsTotalTxtGetValue = vmItemsTotalTxt.getValue();
                        }
                }

                // The first of the six LiveData that also receive values from an inverse listener;
                // the others follow through moneyInAmountText.
                if ((dirtyFlags & 0x20010002000000L) != 0) {

                        if (vm != null) {
                            // read vm.cashDiscountText
                            vmCashDiscountText = vm.getCashDiscountText();
                        }
                        updateLiveDataRegistration(25, vmCashDiscountText);


                        if (vmCashDiscountText != null) {
                            // read vm.cashDiscountText.getValue()
                            vmCashDiscountTextGetValue = vmCashDiscountText.getValue();
                        }
                }

                if ((dirtyFlags & 0x20010004000000L) != 0) {

                        if (vm != null) {
                            // read vm.cashDiscountPercentText
                            vmCashDiscountPercentText = vm.getCashDiscountPercentText();
                        }
                        updateLiveDataRegistration(26, vmCashDiscountPercentText);


                        if (vmCashDiscountPercentText != null) {
                            // read vm.cashDiscountPercentText.getValue()
                            vmCashDiscountPercentTextGetValue = vmCashDiscountPercentText.getValue();
                        }
                }

                if ((dirtyFlags & 0x20010008000000L) != 0) {

                        if (vm != null) {
                            // read vm.serviceChargeAmountText
                            vmServiceChargeAmountText = vm.getServiceChargeAmountText();
                        }
                        updateLiveDataRegistration(27, vmServiceChargeAmountText);


                        if (vmServiceChargeAmountText != null) {
                            // read vm.serviceChargeAmountText.getValue()
                            vmServiceChargeAmountTextGetValue = vmServiceChargeAmountText.getValue();
                        }
                }

                if ((dirtyFlags & 0x20010010000000L) != 0) {

                        if (vm != null) {
                            // read vm.serviceChargePercentText
                            vmServiceChargePercentText = vm.getServiceChargePercentText();
                        }
                        updateLiveDataRegistration(28, vmServiceChargePercentText);


                        if (vmServiceChargePercentText != null) {
                            // read vm.serviceChargePercentText.getValue()
                            vmServiceChargePercentTextGetValue = vmServiceChargePercentText.getValue();
                        }
                }

                if ((dirtyFlags & 0x20010020000000L) != 0) {

                        if (vm != null) {
                            // read vm.additionalAmountText
                            vmAdditionalAmountText = vm.getAdditionalAmountText();
                        }
                        updateLiveDataRegistration(29, vmAdditionalAmountText);


                        if (vmAdditionalAmountText != null) {
                            // read vm.additionalAmountText.getValue()
                            vmAdditionalAmountTextGetValue = vmAdditionalAmountText.getValue();
                        }
                }

                // moneyInAmountText is read under bits 53, 40 and 30 and shown in etMoneyIn.
                if ((dirtyFlags & 0x20010040000000L) != 0) {

                        if (vm != null) {
                            // read vm.moneyInAmountText
                            vmMoneyInAmountText = vm.getMoneyInAmountText();
                        }
                        updateLiveDataRegistration(30, vmMoneyInAmountText);


                        if (vmMoneyInAmountText != null) {
                            // read vm.moneyInAmountText.getValue()
                            vmMoneyInAmountTextGetValue = vmMoneyInAmountText.getValue();
                        }
                }

                // The Boolean behind cbMoneyIn. A null here shows as unchecked after safeUnbox.
                if ((dirtyFlags & 0x20010080000000L) != 0) {

                        if (vm != null) {
                            // read vm.moneyInApplied
                            vmMoneyInApplied = vm.getMoneyInApplied();
                        }
                        updateLiveDataRegistration(31, vmMoneyInApplied);


                        if (vmMoneyInApplied != null) {
                            // read vm.moneyInApplied.getValue()
                            vmMoneyInAppliedGetValue = vmMoneyInApplied.getValue();
                        }
                }

                // The getter is isEditable() rather than a get-prefixed name. Its value sets the
                // enabled state of four views in the write pass.
                if ((dirtyFlags & 0x20010100000000L) != 0) {

                        if (vm != null) {
                            // read vm.isEditable
                            vmIsEditable = vm.isEditable();
                        }
                        updateLiveDataRegistration(32, vmIsEditable);


                        if (vmIsEditable != null) {
                            // read vm.isEditable.getValue()
                            vmIsEditableGetValue = vmIsEditable.getValue();
                        }
                }

                // The first of the visibility flags; each is read the same way and later mapped to
                // VISIBLE or GONE.
                if ((dirtyFlags & 0x20010200000000L) != 0) {

                        if (vm != null) {
                            // read vm.isMoneyOutVisible
                            vmIsMoneyOutVisible = vm.isMoneyOutVisible();
                        }
                        updateLiveDataRegistration(33, vmIsMoneyOutVisible);


                        if (vmIsMoneyOutVisible != null) {
                            // read vm.isMoneyOutVisible.getValue()
                            vmIsMoneyOutVisibleGetValue = vmIsMoneyOutVisible.getValue();
                        }
                }

                if ((dirtyFlags & 0x20010400000000L) != 0) {

                        if (vm != null) {
                            // read vm.isPaymentModeVisible
                            vmIsPaymentModeVisible = vm.isPaymentModeVisible();
                        }
                        updateLiveDataRegistration(34, vmIsPaymentModeVisible);


                        if (vmIsPaymentModeVisible != null) {
                            // read vm.isPaymentModeVisible.getValue()
                            vmIsPaymentModeVisibleGetValue = vmIsPaymentModeVisible.getValue();
                        }
                }

                // referenceVisible controls only the reference-id input layout, apart from the
                // payment-mode container's own flag.
                if ((dirtyFlags & 0x20010800000000L) != 0) {

                        if (vm != null) {
                            // read vm.referenceVisible
                            vmReferenceVisible = vm.getReferenceVisible();
                        }
                        updateLiveDataRegistration(35, vmReferenceVisible);


                        if (vmReferenceVisible != null) {
                            // read vm.referenceVisible.getValue()
                            vmReferenceVisibleGetValue = vmReferenceVisible.getValue();
                        }
                }

                // Mask 0x20011000000000 is bits 53, 40 and 36, for isItemSelectorVisible.
                if ((dirtyFlags & 0x20011000000000L) != 0) {

                        if (vm != null) {
                            // read vm.isItemSelectorVisible
                            vmIsItemSelectorVisible = vm.isItemSelectorVisible();
                        }
                        updateLiveDataRegistration(36, vmIsItemSelectorVisible);


                        if (vmIsItemSelectorVisible != null) {
                            // read vm.isItemSelectorVisible.getValue()
                            vmIsItemSelectorVisibleGetValue = vmIsItemSelectorVisible.getValue();
                        }
                }

                if ((dirtyFlags & 0x20012000000000L) != 0) {

                        if (vm != null) {
                            // read vm.isCalculatorVisible
                            vmIsCalculatorVisible = vm.isCalculatorVisible();
                        }
                        updateLiveDataRegistration(37, vmIsCalculatorVisible);


                        if (vmIsCalculatorVisible != null) {
                            // read vm.isCalculatorVisible.getValue()
                            vmIsCalculatorVisibleGetValue = vmIsCalculatorVisible.getValue();
                        }
                }

                if ((dirtyFlags & 0x20014000000000L) != 0) {

                        if (vm != null) {
                            // read vm.isSearchVisible
                            vmIsSearchVisible = vm.isSearchVisible();
                        }
                        updateLiveDataRegistration(38, vmIsSearchVisible);


                        if (vmIsSearchVisible != null) {
                            // read vm.isSearchVisible.getValue()
                            vmIsSearchVisibleGetValue = vmIsSearchVisible.getValue();
                        }
                }

                if ((dirtyFlags & 0x20018000000000L) != 0) {

                        if (vm != null) {
                            // read vm.isPartySelectorVisible
                            vmIsPartySelectorVisible = vm.isPartySelectorVisible();
                        }
                        updateLiveDataRegistration(39, vmIsPartySelectorVisible);


                        if (vmIsPartySelectorVisible != null) {
                            // read vm.isPartySelectorVisible.getValue()
                            vmIsPartySelectorVisibleGetValue = vmIsPartySelectorVisible.getValue();
                        }
                }
                // Mask 0x60010000000000 is bits 54, 53 and 40. isBillDetailVisible's own flag sits
                // at 54, past the variable bits, while its registration id stays 40.
                if ((dirtyFlags & 0x60010000000000L) != 0) {

                        if (vm != null) {
                            // read vm.isBillDetailVisible
                            vmIsBillDetailVisible = vm.isBillDetailVisible();
                        }
                        updateLiveDataRegistration(40, vmIsBillDetailVisible);


                        if (vmIsBillDetailVisible != null) {
                            // read vm.isBillDetailVisible.getValue()
                            vmIsBillDetailVisibleGetValue = vmIsBillDetailVisible.getValue();
                        }
                }
                // Mask 0xa0010000000000 is bits 55, 53 and 40: registration id 41, flag bit 55.
                if ((dirtyFlags & 0xa0010000000000L) != 0) {

                        if (vm != null) {
                            // read vm.isSecondaryPartyVisible
                            vmIsSecondaryPartyVisible = vm.isSecondaryPartyVisible();
                        }
                        updateLiveDataRegistration(41, vmIsSecondaryPartyVisible);


                        if (vmIsSecondaryPartyVisible != null) {
                            // read vm.isSecondaryPartyVisible.getValue()
                            vmIsSecondaryPartyVisibleGetValue = vmIsSecondaryPartyVisible.getValue();
                        }
                }
                // Mask 0x120010000000000 is bits 56, 53 and 40: registration id 42, flag bit 56.
                if ((dirtyFlags & 0x120010000000000L) != 0) {

                        if (vm != null) {
                            // read vm.isTransportVisible
                            vmIsTransportVisible = vm.isTransportVisible();
                        }
                        updateLiveDataRegistration(42, vmIsTransportVisible);


                        if (vmIsTransportVisible != null) {
                            // read vm.isTransportVisible.getValue()
                            vmIsTransportVisibleGetValue = vmIsTransportVisible.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20010000000002L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillNo, vmBillNoGetValue);
        }
        // Each write block touches one view. TextViewBindingAdapter.setText compares the new text
        // with what the view shows and leaves the view alone when they match, which also stops the
        // inverse listeners from looping.
        if ((dirtyFlags & 0x20010000000004L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillDate, vmBillDateGetValue);
        }
        // etBillingTerm's text is set independently of its adapter, so a change to the dropdown
        // list never resets the chosen text.
        if ((dirtyFlags & 0x20010000000008L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillingTerm, vmBillingTermGetValue);
        }
        if ((dirtyFlags & 0x20010000000010L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillDueDate, vmDueDateTextGetValue);
        }
        if ((dirtyFlags & 0x20010000000020L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPartyName, vmPartyNameGetValue);
        }
        // etDeliveryState shows whatever deliveryState holds, even if that value is not in the
        // adapterState list.
        if ((dirtyFlags & 0x20010000000040L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeliveryState, vmDeliveryStateGetValue);
        }
        if ((dirtyFlags & 0x20010000000080L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPurchaseOrderNo, vmPurchaseOrderNoGetValue);
        }
        if ((dirtyFlags & 0x20010000000100L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEWayBillNo, vmEWayBillNoGetValue);
        }
        if ((dirtyFlags & 0x20010000000200L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEWayBillDate, vmEWayBillDateTextGetValue);
        }
        if ((dirtyFlags & 0x20010000000400L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTransporterName, vmTransporterNameGetValue);
        }
        // vehicleNumber goes into etTransporterVehicleNo; the names differ on the two sides.
        if ((dirtyFlags & 0x20010000000800L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTransporterVehicleNo, vmVehicleNumberGetValue);
        }
        if ((dirtyFlags & 0x20010000001000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTransportDistance, vmTransportDistanceGetValue);
        }
        if ((dirtyFlags & 0x20010000002000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeliveryLocation, vmDeliveryLocationGetValue);
        }
        if ((dirtyFlags & 0x20010000004000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeliveryDate, vmDeliveryDateTextGetValue);
        }
        // etTotalAmount and tvTotal share bit 15, so a single change in totalAmountText updates
        // both.
        if ((dirtyFlags & 0x20010000008000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTotalAmount, vmTotalAmountTextGetValue);
        }
        // The second write of the same value, this time into tvTotal.
        if ((dirtyFlags & 0x20010000008000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, vmTotalAmountTextGetValue);
        }
        // setText on btnSave changes only the button's label.
        if ((dirtyFlags & 0x20010000010000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSave, vmSaveButtonTextGetValue);
        }
        if ((dirtyFlags & 0x20010000020000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoneyOut, vmMoneyOutAmountTextGetValue);
        }
        if ((dirtyFlags & 0x20010000040000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillNote, vmNoteGetValue);
        }
        if ((dirtyFlags & 0x20010000080000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillTNC, vmTncGetValue);
        }
        // etPartySearch shows partySecondaryPhone. Its suggestion list comes from
        // adapterPartyListOnParcelPage below.
        if ((dirtyFlags & 0x20010000100000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPartySearch, vmPartySecondaryPhoneGetValue);
        }
        if ((dirtyFlags & 0x20010000200000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmPartySecondaryNameGetValue);
        }
        if ((dirtyFlags & 0x20010000400000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPartyDob, vmPartySecondaryDobGetValue);
        }
        if ((dirtyFlags & 0x20010000800000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, vmPartySecondaryAddressGetValue);
        }
        // tvSubTotalMain takes itemsTotalTxt as it is; any formatting is done before the value
        // reaches the LiveData.
        if ((dirtyFlags & 0x20010001000000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTotalMain, vmItemsTotalTxtGetValue);
        }
        // etCashDiscount is a two-way field: this forward write and its inverse listener meet at
        // vm.cashDiscountText.
        if ((dirtyFlags & 0x20010002000000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCashDiscount, vmCashDiscountTextGetValue);
        }
        if ((dirtyFlags & 0x20010004000000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCashDiscountPercent, vmCashDiscountPercentTextGetValue);
        }
        if ((dirtyFlags & 0x20010008000000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etServiceCharge, vmServiceChargeAmountTextGetValue);
        }
        if ((dirtyFlags & 0x20010010000000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etServiceChargePercent, vmServiceChargePercentTextGetValue);
        }
        if ((dirtyFlags & 0x20010020000000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTransportCharges, vmAdditionalAmountTextGetValue);
        }
        // The forward half of the etMoneyIn round trip; its inverse listener writes the same
        // LiveData.
        if ((dirtyFlags & 0x20010040000000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoneyIn, vmMoneyInAmountTextGetValue);
        }
        // safeUnbox turns a null moneyInApplied into false, so the box shows unchecked until the
        // view model sets a value. CompoundButtonBindingAdapter.setChecked skips the call when the
        // state already matches.
        if ((dirtyFlags & 0x20010080000000L) != 0) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbMoneyIn, androidx.databinding.ViewDataBinding.safeUnbox(vmMoneyInAppliedGetValue));
        }
        // isEditable gates four views through the same mask 0x20010100000000 (bits 53, 40 and 32):
        // etBillNo, etPartyName, etPartySearch and tilPhone. A null value disables all four.
        if ((dirtyFlags & 0x20010100000000L) != 0) {

            // api target 1
            this.etBillNo.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmIsEditableGetValue));
        }
        // Same value and mask as the block above, applied to etPartyName.
        if ((dirtyFlags & 0x20010100000000L) != 0) {

            // api target 1
            this.etPartyName.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmIsEditableGetValue));
        }
        // Same value, applied to etPartySearch; its text and adapter are bound separately.
        if ((dirtyFlags & 0x20010100000000L) != 0) {

            // api target 1
            this.etPartySearch.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmIsEditableGetValue));
        }
        // The last of the four enabled-state writes; here the target is tilPhone.
        if ((dirtyFlags & 0x20010100000000L) != 0) {

            // api target 1
            this.tilPhone.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmIsEditableGetValue));
        }
        // true gives VISIBLE; false or null gives GONE, so a hidden section takes no layout space.
        // INVISIBLE is never used.
        if ((dirtyFlags & 0x20010200000000L) != 0) {

            // api target 1
            this.containerMoneyOut.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsMoneyOutVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // containerPaymentMethodMain follows isPaymentModeVisible at bit 34.
        if ((dirtyFlags & 0x20010400000000L) != 0) {

            // api target 1
            this.containerPaymentMethodMain.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsPaymentModeVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Only the reference-id input layout is toggled. The payment-mode container above has its
        // own flag, so the reference field can be hidden while payment mode stays shown.
        if ((dirtyFlags & 0x20010800000000L) != 0) {

            // api target 1
            this.tilPaymentMethodIdMain.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmReferenceVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // containerItemSelector follows bit 36. The calculator and barcode containers below have
        // their own flags, so more than one can be visible at once.
        if ((dirtyFlags & 0x20011000000000L) != 0) {

            // api target 1
            this.containerItemSelector.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsItemSelectorVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x20012000000000L) != 0) {

            // api target 1
            this.containerItemSelectorByCalculator.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsCalculatorVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // containerItemSelectorByBarcode follows isSearchVisible at bit 38.
        if ((dirtyFlags & 0x20014000000000L) != 0) {

            // api target 1
            this.containerItemSelectorByBarcode.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsSearchVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // containerPartySelector follows bit 39.
        if ((dirtyFlags & 0x20018000000000L) != 0) {

            // api target 1
            this.containerPartySelector.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsPartySelectorVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // containerForm follows isBillDetailVisible through flag bit 54.
        if ((dirtyFlags & 0x60010000000000L) != 0) {

            // api target 1
            this.containerForm.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsBillDetailVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // containerSecondaryPartySelector follows flag bit 55.
        if ((dirtyFlags & 0xa0010000000000L) != 0) {

            // api target 1
            this.containerSecondaryPartySelector.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsSecondaryPartyVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // containerTransportDetails follows flag bit 56, the highest flag in use.
        if ((dirtyFlags & 0x120010000000000L) != 0) {

            // api target 1
            this.containerTransportDetails.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsTransportVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The adapter blocks start here. Each mask is bit 53 plus exactly one adapter bit, so a
        // new adapter replaces only its own view's adapter. A field still null when its block runs
        // passes null to setAdapter.
        if ((dirtyFlags & 0x20080000000000L) != 0) {

            // api target 1
            this.ddItemCategoryShortcut.setAdapter(adapterItemCategoryShortcutDropdown);
        }
        if ((dirtyFlags & 0x21000000000000L) != 0) {

            // api target 1
            this.ddPartyCategoryShortcut.setAdapter(adapterPartyCategoryShortcutDropdown);
        }
        // Mask 0x20020000000000 is bits 53 and 41. etBillingTerm gets its list here and its text
        // earlier in the pass.
        if ((dirtyFlags & 0x20020000000000L) != 0) {

            // api target 1
            this.etBillingTerm.setAdapter(adapterBillingTerm);
        }
        // Mask 0x30000000000000 is bits 52 and 53: either adapterState changed or a full refresh
        // is running.
        if ((dirtyFlags & 0x30000000000000L) != 0) {

            // api target 1
            this.etDeliveryState.setAdapter(adapterState);
        }
        // etPartySearch receives the parcel-page party list. Its text comes from
        // partySecondaryPhone above.
        if ((dirtyFlags & 0x22000000000000L) != 0) {

            // api target 1
            this.etPartySearch.setAdapter(adapterPartyListOnParcelPage);
        }
        // On each full refresh setAdapter is called again, even when the adapter instance is
        // unchanged.
        if ((dirtyFlags & 0x20040000000000L) != 0) {

            // api target 1
            this.rvItemCategory.setAdapter(adapterItemCategoryShortcut);
        }
        // rvItemSelected gets its adapter under bits 53 and 44; the adapter's contents are managed
        // outside this class.
        if ((dirtyFlags & 0x20100000000000L) != 0) {

            // api target 1
            this.rvItemSelected.setAdapter(adapterItemSelected);
        }
        if ((dirtyFlags & 0x20200000000000L) != 0) {

            // api target 1
            this.rvItemSelectorList.setAdapter(adapterItemSelectorList);
        }
        if ((dirtyFlags & 0x20400000000000L) != 0) {

            // api target 1
            this.rvItemSelectorRestaurant.setAdapter(adapterItemSelectorRestaurant);
        }
        if ((dirtyFlags & 0x20800000000000L) != 0) {

            // api target 1
            this.rvItemSelectorRestaurantImage.setAdapter(adapterItemSelectorRestaurantImage);
        }
        // rvPartySelector's adapter follows bits 53 and 50.
        if ((dirtyFlags & 0x24000000000000L) != 0) {

            // api target 1
            this.rvPartySelector.setAdapter(adapterPartySelector);
        }
        // Mask 0x28000000000000 is bits 51 and 53, so only setAdapterStaff or a full refresh
        // reaches this call.
        if ((dirtyFlags & 0x28000000000000L) != 0) {

            // api target 1
            this.tvSelectStaffName.setAdapter(adapterStaff);
        }
        // Only a full refresh (bit 53) attaches the text watchers and the check-box listener, so
        // they are set once after invalidateAll and not reinstalled on ordinary value changes.
        // Passing null for the before, on and after callbacks leaves just the inverse listener
        // active.
        if ((dirtyFlags & 0x20000000000000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCashDiscount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCashDiscountandroidTextAttrChanged);
            // Each watcher is paired with the listener of the same field. Giving
            // etCashDiscountPercent another field's listener would route its text into the wrong
            // LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCashDiscountPercent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCashDiscountPercentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etServiceCharge, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etServiceChargeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etServiceChargePercent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etServiceChargePercentandroidTextAttrChanged);
            // etTransportCharges is paired with the listener that writes additionalAmountText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTransportCharges, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTransportChargesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoneyIn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMoneyInandroidTextAttrChanged);
            // The null OnCheckedChangeListener means only the inverse listener hears cbMoneyIn's
            // state changes. setListeners replaces any OnCheckedChangeListener set on the box
            // before this point.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbMoneyIn, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbMoneyInandroidCheckedAttrChanged);
        }
        // Runs the included app bar's pending bindings last, whether or not anything here changed.
        // The app bar's own flags decide whether it does any work.
        executeBindingsOn(appBarSecondary);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): vm.billNo
        flag 2 (0x4L): vm.billDate
        flag 3 (0x8L): vm.billingTerm
        flag 4 (0x10L): vm.dueDateText
        flag 5 (0x20L): vm.partyName
        flag 6 (0x40L): vm.deliveryState
        flag 7 (0x80L): vm.purchaseOrderNo
        flag 8 (0x100L): vm.eWayBillNo
        flag 9 (0x200L): vm.eWayBillDateText
        flag 10 (0x400L): vm.transporterName
        flag 11 (0x800L): vm.vehicleNumber
        flag 12 (0x1000L): vm.transportDistance
        flag 13 (0x2000L): vm.deliveryLocation
        flag 14 (0x4000L): vm.deliveryDateText
        flag 15 (0x8000L): vm.totalAmountText
        flag 16 (0x10000L): vm.saveButtonText
        flag 17 (0x20000L): vm.moneyOutAmountText
        flag 18 (0x40000L): vm.note
        flag 19 (0x80000L): vm.tnc
        flag 20 (0x100000L): vm.partySecondaryPhone
        flag 21 (0x200000L): vm.partySecondaryName
        flag 22 (0x400000L): vm.partySecondaryDob
        flag 23 (0x800000L): vm.partySecondaryAddress
        flag 24 (0x1000000L): vm.itemsTotalTxt
        flag 25 (0x2000000L): vm.cashDiscountText
        flag 26 (0x4000000L): vm.cashDiscountPercentText
        flag 27 (0x8000000L): vm.serviceChargeAmountText
        flag 28 (0x10000000L): vm.serviceChargePercentText
        flag 29 (0x20000000L): vm.additionalAmountText
        flag 30 (0x40000000L): vm.moneyInAmountText
        flag 31 (0x80000000L): vm.moneyInApplied
        flag 32 (0x100000000L): vm.isEditable
        flag 33 (0x200000000L): vm.isMoneyOutVisible
        flag 34 (0x400000000L): vm.isPaymentModeVisible
        flag 35 (0x800000000L): vm.referenceVisible
        flag 36 (0x1000000000L): vm.isItemSelectorVisible
        flag 37 (0x2000000000L): vm.isCalculatorVisible
        flag 38 (0x4000000000L): vm.isSearchVisible
        flag 39 (0x8000000000L): vm.isPartySelectorVisible
        flag 40 (0x10000000000L): vm
        flag 41 (0x20000000000L): adapterBillingTerm
        flag 42 (0x40000000000L): adapterItemCategoryShortcut
        flag 43 (0x80000000000L): adapterItemCategoryShortcutDropdown
        flag 44 (0x100000000000L): adapterItemSelected
        flag 45 (0x200000000000L): adapterItemSelectorList
        flag 46 (0x400000000000L): adapterItemSelectorRestaurant
        flag 47 (0x800000000000L): adapterItemSelectorRestaurantImage
        flag 48 (0x1000000000000L): adapterPartyCategoryShortcutDropdown
        flag 49 (0x2000000000000L): adapterPartyListOnParcelPage
        flag 50 (0x4000000000000L): adapterPartySelector
        flag 51 (0x8000000000000L): adapterStaff
        flag 52 (0x10000000000000L): adapterState
        flag 53 (0x20000000000000L): null
        flag 54 (0x40000000000000L): vm.isBillDetailVisible
        flag 55 (0x80000000000000L): vm.isSecondaryPartyVisible
        flag 56 (0x100000000000000L): vm.isTransportVisible
    flag mapping end*/
    //end
}
