/*
 * Connects a bill-entry form layout to a FormSaleReturnVM and twelve adapters. The bindings array
 * from mapBindings gives every view to the superclass constructor. Setters and onFieldChange
 * record each change as one bit in the mDirtyFlags long. executeBindings takes those bits,
 * re-reads only the LiveData values and adapters they select, and writes them into the views. Five
 * amount fields also carry text back the other way: text watchers, installed on the first full
 * pass, call listeners that store the typed text in the matching MutableLiveData. Changes flow
 * from a setter or LiveData callback to requestRebind and then to executeBindings, and the
 * included app bar binding is invalidated, given the lifecycle owner and executed along with this
 * one.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.BR;
import in.co.cynotix.R;

/**
 * The only state here is the bound variables, kept in inherited fields such as mVm and
 * mAdapterState, and the mDirtyFlags long whose bit layout is listed in the flag-mapping block at
 * the end. Every read or write of that long happens inside synchronized(this), so a bit set by a
 * setter or callback is not lost while executeBindings is clearing the bits.
 */
public class ActivityFormSaleReturnBindingImpl extends ActivityFormSaleReturnBinding  {

    /**
     * Describes the single include: slot 0, the root, contains layout_app_bar_secondary, and its
     * binding is stored at index 42 of the bindings array. mapBindings uses this to build a nested
     * LayoutAppBarSecondaryBinding there instead of leaving a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the bindings-array slots 43 to 134, which mapBindings uses to place views
     * by id. Slots 1 to 41 are the views whose tags the constructor clears afterwards. Some
     * id-mapped slots, such as containerForm and containerPartySelector, still get their
     * visibility set in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 135 must equal the count passed to mapBindings in the public constructor,
        // because both describe the same array: index 0 is the root, 1 to 41 the tagged views, 42
        // the include and 43 to 134 the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(135);
        // The three parallel arrays pair the include's tag name, its target slot 42 and its layout
        // resource, so they must keep the same length and order. The first argument, 0, is the
        // slot of the layout that holds the include.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {42},
            new int[] {R.layout.layout_app_bar_secondary});
        // Each put assigns one view id to one slot. Adding a view means taking a slot above 134,
        // then raising the 135 used here and in the public constructor and adding a cast for the
        // new slot in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // The private constructor casts bindings[43] to MaterialButton, so the view with this id
        // in the layout must be that class or construction fails with a ClassCastException.
        sViewsWithIds.put(R.id.btnAddMoneyInReconciliation, 43);
        sViewsWithIds.put(R.id.btnAddMoreItems, 44);
        // The ten digit keys btnCalculator0 to btnCalculator9 fill the consecutive slots 45 to 54,
        // each cast to MaterialButton. The operator keys in slots 55 to 61 mix
        // AppCompatImageButton (addition, clear, multiplication, subtraction) and MaterialButton
        // (decimal, division, percentage).
        sViewsWithIds.put(R.id.btnCalculator0, 45);
        sViewsWithIds.put(R.id.btnCalculator1, 46);
        sViewsWithIds.put(R.id.btnCalculator2, 47);
        sViewsWithIds.put(R.id.btnCalculator3, 48);
        sViewsWithIds.put(R.id.btnCalculator4, 49);
        sViewsWithIds.put(R.id.btnCalculator5, 50);
        sViewsWithIds.put(R.id.btnCalculator6, 51);
        sViewsWithIds.put(R.id.btnCalculator7, 52);
        sViewsWithIds.put(R.id.btnCalculator8, 53);
        sViewsWithIds.put(R.id.btnCalculator9, 54);
        sViewsWithIds.put(R.id.btnCalculatorAddition, 55);
        sViewsWithIds.put(R.id.btnCalculatorClear, 56);
        sViewsWithIds.put(R.id.btnCalculatorDecimal, 57);
        sViewsWithIds.put(R.id.btnCalculatorDivision, 58);
        sViewsWithIds.put(R.id.btnCalculatorMultiplication, 59);
        sViewsWithIds.put(R.id.btnCalculatorPercentage, 60);
        sViewsWithIds.put(R.id.btnCalculatorSubtraction, 61);
        sViewsWithIds.put(R.id.btnCancelMoneyInReconciliation, 62);
        sViewsWithIds.put(R.id.btnClearSelectedItems, 63);
        sViewsWithIds.put(R.id.btnContainerAddMoneyInReconciliation, 64);
        sViewsWithIds.put(R.id.btnFormDetails, 65);
        sViewsWithIds.put(R.id.btnKot, 66);
        sViewsWithIds.put(R.id.btnNewItem, 67);
        sViewsWithIds.put(R.id.btnNewParty, 68);
        sViewsWithIds.put(R.id.btnParcel, 69);
        sViewsWithIds.put(R.id.btnSaleHold, 70);
        sViewsWithIds.put(R.id.btnToggleMoreTransportDetails, 71);
        sViewsWithIds.put(R.id.btnToggleTransportDetails, 72);
        // The nine bank, cash and cheque checkboxes in slots 73 to 81 are cast to plain
        // android.widget.CheckBox, while cbMoneyInMain, cbMoneyOut and cbPreviousBalance in slots
        // 82 to 84 are cast to MaterialCheckBox. Changing a widget class in the layout means
        // changing the matching cast.
        sViewsWithIds.put(R.id.cbBank, 73);
        sViewsWithIds.put(R.id.cbBankMain, 74);
        sViewsWithIds.put(R.id.cbBankReconciliation, 75);
        sViewsWithIds.put(R.id.cbCash, 76);
        sViewsWithIds.put(R.id.cbCashMain, 77);
        sViewsWithIds.put(R.id.cbCashReconciliation, 78);
        sViewsWithIds.put(R.id.cbCheque, 79);
        sViewsWithIds.put(R.id.cbChequeMain, 80);
        sViewsWithIds.put(R.id.cbChequeReconciliation, 81);
        sViewsWithIds.put(R.id.cbMoneyInMain, 82);
        sViewsWithIds.put(R.id.cbMoneyOut, 83);
        sViewsWithIds.put(R.id.cbPreviousBalance, 84);
        // The container slots from 85 onward are placed by id only. Their casts range over
        // CardView, TextInputLayout, LinearLayout, NestedScrollView and ScrollView, so each layout
        // entry must keep the class its cast expects.
        sViewsWithIds.put(R.id.containerAddMoneyInReconciliation, 85);
        sViewsWithIds.put(R.id.containerBillNote, 86);
        sViewsWithIds.put(R.id.containerFooter, 87);
        sViewsWithIds.put(R.id.containerForm, 88);
        sViewsWithIds.put(R.id.containerFormRoot, 89);
        sViewsWithIds.put(R.id.containerFormSectionI, 90);
        sViewsWithIds.put(R.id.containerFormSectionII, 91);
        sViewsWithIds.put(R.id.containerHeader, 92);
        sViewsWithIds.put(R.id.containerItemSelected, 93);
        sViewsWithIds.put(R.id.containerItemSelectorByBarcode, 94);
        sViewsWithIds.put(R.id.containerMoneyInAdd, 95);
        sViewsWithIds.put(R.id.containerMoneyInEdit, 96);
        sViewsWithIds.put(R.id.containerMoneyInEditShortcut, 97);
        sViewsWithIds.put(R.id.containerMoneyOutAddShortcut, 98);
        sViewsWithIds.put(R.id.containerMoreTransportDetails, 99);
        sViewsWithIds.put(R.id.containerOldMoneyIns, 100);
        sViewsWithIds.put(R.id.containerPartyPreviousBalance, 101);
        sViewsWithIds.put(R.id.containerPartySelector, 102);
        sViewsWithIds.put(R.id.containerPaymentMethod, 103);
        sViewsWithIds.put(R.id.containerPaymentMethodMain, 104);
        sViewsWithIds.put(R.id.containerSecondaryPartySelector, 105);
        sViewsWithIds.put(R.id.containerTransportDetails, 106);
        // containerFormRoot at slot 89 is cast to NestedScrollView, unlike its LinearLayout
        // neighbours at 88 and 90.
        sViewsWithIds.put(R.id.etBarcodeScanner, 107);
        sViewsWithIds.put(R.id.etBillTNC, 108);
        sViewsWithIds.put(R.id.etCalculatorWindow, 109);
        sViewsWithIds.put(R.id.etCashDiscountCalcMode, 110);
        sViewsWithIds.put(R.id.etCashDiscountPercentCalcMode, 111);
        sViewsWithIds.put(R.id.etMoneyInReconciliation, 112);
        sViewsWithIds.put(R.id.etMoneyOut, 113);
        sViewsWithIds.put(R.id.etPartySearchByPhone, 114);
        sViewsWithIds.put(R.id.etPaymentMethodIdMain, 115);
        sViewsWithIds.put(R.id.etPaymentMethodIdReconciliation, 116);
        sViewsWithIds.put(R.id.llCalculatorItemSelected, 117);
        sViewsWithIds.put(R.id.svCalculatorItems, 118);
        sViewsWithIds.put(R.id.tilAddress, 119);
        sViewsWithIds.put(R.id.tilBillDueDate, 120);
        sViewsWithIds.put(R.id.tilBillingTerm, 121);
        sViewsWithIds.put(R.id.tilName, 122);
        sViewsWithIds.put(R.id.tilPaymentMethodIdMain, 123);
        sViewsWithIds.put(R.id.tilPhone, 124);
        // The slots from 107 to 116 hold edit fields that are only located here. Of the five
        // fields that write back to the FormSaleReturnVM, none is in this range; those sit among
        // the tagged slots below 42.
        sViewsWithIds.put(R.id.tvBillItems, 125);
        sViewsWithIds.put(R.id.tvDaysAgoVisited, 126);
        sViewsWithIds.put(R.id.tvDiscountAppliedText, 127);
        sViewsWithIds.put(R.id.tvEditMoneyIn, 128);
        sViewsWithIds.put(R.id.tvMoneyOut, 129);
        sViewsWithIds.put(R.id.tvPreviousBalance, 130);
        sViewsWithIds.put(R.id.tvSaleDate, 131);
        sViewsWithIds.put(R.id.tvSaleNo, 132);
        sViewsWithIds.put(R.id.tvTotalCalculator, 133);
        sViewsWithIds.put(R.id.tvTotalReceivedAmount, 134);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCashDiscountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings attaches to etCashDiscount. It copies
        // the field's current text into vm.discountLive. That setValue fires
        // onChangeVmDiscountLive, which marks bit 0x1000000, and the next pass writes the same
        // text back; TextViewBindingAdapter.setText leaves a view alone when its text already
        // matches, so the round trip does not loop or move the cursor.
        @Override
        public void onChange() {
            // Inverse of vm.discountLive.getValue()
            //         is vm.discountLive.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCashDiscount);
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormSaleReturnVM vm = mVm;
            // vm.discountLive
            androidx.lifecycle.MutableLiveData<java.lang.String> vmDiscountLive = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            // Without a FormSaleReturnVM bound, the typed text is stored nowhere: the field shows
            // it, but any later pass that covers this field writes null back into it.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                // The LiveData is fetched fresh on every edit rather than cached, so an edit after
                // setVm lands in the new FormSaleReturnVM without the watcher being reinstalled.
                vmDiscountLive = vm.getDiscountLive();

                // A null discountLive drops the edit in the same quiet way, with no exception.
                if (vmDiscountLive != null) {
                    // MutableLiveData.setValue must run on the main thread; that holds here
                    // because the text watcher fires on the thread that edits the view.
                    vmDiscountLive.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the discount listener, but for etCashDiscountPercent and vm.discountPercentLive
     * (local field 25, bit 0x2000000). Nothing in this binding keeps the amount and the percent
     * consistent; each field writes only its own LiveData.
     */
    private androidx.databinding.InverseBindingListener etCashDiscountPercentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's text on each change and stores it whole. Nothing here parses, trims or
        // checks the string, so any text the field accepts reaches discountPercentLive as typed.
        @Override
        public void onChange() {
            // Inverse of vm.discountPercentLive.getValue()
            //         is vm.discountPercentLive.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCashDiscountPercent);
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormSaleReturnVM vm = mVm;
            // vm.discountPercentLive
            androidx.lifecycle.MutableLiveData<java.lang.String> vmDiscountPercentLive = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                // The getter runs on every keystroke, so it should stay cheap and return the same
                // MutableLiveData that executeBindings registered in slot 25.
                vmDiscountPercentLive = vm.getDiscountPercentLive();

                if (vmDiscountPercentLive != null) {
                    // The write triggers onChangeVmDiscountPercentLive and a rebind whose setText
                    // finds the text unchanged.
                    vmDiscountPercentLive.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Carries edits of etServiceCharge into vm.serviceChargeLive, the LiveData observed as local
     * field 26 with dirty bit 0x4000000.
     */
    private androidx.databinding.InverseBindingListener etServiceChargeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // If serviceChargeLive is replaced by a new MutableLiveData inside the FormSaleReturnVM,
        // this listener writes to the new one at once. The view, however, keeps observing the old
        // one until a pass with bit 43 or 44 re-registers slot 26.
        @Override
        public void onChange() {
            // Inverse of vm.serviceChargeLive.getValue()
            //         is vm.serviceChargeLive.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etServiceCharge);
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormSaleReturnVM vm = mVm;
            // vm.serviceChargeLive
            androidx.lifecycle.MutableLiveData<java.lang.String> vmServiceChargeLive = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                // getServiceChargeLive is called only after the vm null check, so a missing
                // FormSaleReturnVM never reaches this call.
                vmServiceChargeLive = vm.getServiceChargeLive();

                if (vmServiceChargeLive != null) {
                    vmServiceChargeLive.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Carries edits of etServiceChargePercent into vm.serviceChargePercentLive, observed as local
     * field 27 with dirty bit 0x8000000.
     */
    private androidx.databinding.InverseBindingListener etServiceChargePercentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.serviceChargePercentLive.getValue()
            //         is vm.serviceChargePercentLive.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etServiceChargePercent);
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormSaleReturnVM vm = mVm;
            // vm.serviceChargePercentLive
            androidx.lifecycle.MutableLiveData<java.lang.String> vmServiceChargePercentLive = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            // With mVm null the method ends here; the guards never throw, so an early edit before
            // setVm is simply lost.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmServiceChargePercentLive = vm.getServiceChargePercentLive();

                if (vmServiceChargePercentLive != null) {
                    // Storing the text marks bit 0x8000000 through
                    // onChangeVmServiceChargePercentLive, and the next pass touches only the
                    // etServiceChargePercent write.
                    vmServiceChargePercentLive.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Carries edits of etTransportCharges into vm.additionalAmountLive, observed as local field 28
     * with dirty bit 0x10000000; the view name and the LiveData name differ, but this pairing is
     * the one used in both directions.
     */
    private androidx.databinding.InverseBindingListener etTransportChargesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.additionalAmountLive.getValue()
            //         is vm.additionalAmountLive.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTransportCharges);
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormSaleReturnVM vm = mVm;
            // vm.additionalAmountLive
            androidx.lifecycle.MutableLiveData<java.lang.String> vmAdditionalAmountLive = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            // The same null rule as the other listeners: no FormSaleReturnVM, no update.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmAdditionalAmountLive = vm.getAdditionalAmountLive();

                if (vmAdditionalAmountLive != null) {
                    // The cast only restates the String type that getTextString already returns.
                    vmAdditionalAmountLive.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Builds the binding for an inflated root view. mapBindings walks the view tree of root and
     * fills a 135-slot Object array using sIncludes and sViewsWithIds, then the private
     * constructor unpacks it. bindingComponent may be null.
     */
    public ActivityFormSaleReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 135 here, the 135 in sIncludes and the highest slot 134 in sViewsWithIds must stay
        // in step, or mapBindings would index past the array or leave slots null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 135, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and passes each slot, cast to its widget class, to the superclass
     * together with 38, the number of observable local fields (ids 0 to 37) that onFieldChange
     * handles.
     */
    private ActivityFormSaleReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order (bindings[19] and bindings[30] to [41] appear among
        // the higher slots), so each argument is matched to its view by index, not by position. A
        // slot whose view has another class throws ClassCastException here.
        super(bindingComponent, root, 38
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[42]
            , (com.google.android.material.button.MaterialButton) bindings[43]
            , (com.google.android.material.button.MaterialButton) bindings[44]
            , (com.google.android.material.button.MaterialButton) bindings[45]
            , (com.google.android.material.button.MaterialButton) bindings[46]
            , (com.google.android.material.button.MaterialButton) bindings[47]
            , (com.google.android.material.button.MaterialButton) bindings[48]
            , (com.google.android.material.button.MaterialButton) bindings[49]
            , (com.google.android.material.button.MaterialButton) bindings[50]
            , (com.google.android.material.button.MaterialButton) bindings[51]
            , (com.google.android.material.button.MaterialButton) bindings[52]
            , (com.google.android.material.button.MaterialButton) bindings[53]
            , (com.google.android.material.button.MaterialButton) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[56]
            , (com.google.android.material.button.MaterialButton) bindings[57]
            , (com.google.android.material.button.MaterialButton) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[59]
            , (com.google.android.material.button.MaterialButton) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[61]
            , (com.google.android.material.button.MaterialButton) bindings[62]
            , (android.widget.ImageButton) bindings[63]
            , (androidx.cardview.widget.CardView) bindings[64]
            , (com.google.android.material.button.MaterialButton) bindings[65]
            , (com.google.android.material.button.MaterialButton) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (com.google.android.material.button.MaterialButton) bindings[70]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[71]
            , (com.google.android.material.button.MaterialButton) bindings[72]
            , (android.widget.CheckBox) bindings[73]
            , (android.widget.CheckBox) bindings[74]
            , (android.widget.CheckBox) bindings[75]
            , (android.widget.CheckBox) bindings[76]
            , (android.widget.CheckBox) bindings[77]
            , (android.widget.CheckBox) bindings[78]
            , (android.widget.CheckBox) bindings[79]
            , (android.widget.CheckBox) bindings[80]
            , (android.widget.CheckBox) bindings[81]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[82]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[83]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[84]
            , (androidx.cardview.widget.CardView) bindings[85]
            , (com.google.android.material.textfield.TextInputLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[88]
            , (androidx.core.widget.NestedScrollView) bindings[89]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.LinearLayout) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.LinearLayout) bindings[97]
            , (android.widget.LinearLayout) bindings[98]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.LinearLayout) bindings[102]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[104]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ScrollView) bindings[105]
            , (android.widget.LinearLayout) bindings[106]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[107]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[108]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[109]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[110]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[111]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[112]
            , (com.google.android.material.textfield.TextInputEditText) bindings[113]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[114]
            , (com.google.android.material.textfield.TextInputEditText) bindings[115]
            , (com.google.android.material.textfield.TextInputEditText) bindings[116]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[117]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.ScrollView) bindings[118]
            , (com.google.android.material.textfield.TextInputLayout) bindings[119]
            , (com.google.android.material.textfield.TextInputLayout) bindings[120]
            , (com.google.android.material.textfield.TextInputLayout) bindings[121]
            , (com.google.android.material.textfield.TextInputLayout) bindings[122]
            , (com.google.android.material.textfield.TextInputLayout) bindings[123]
            , (com.google.android.material.textfield.TextInputLayout) bindings[124]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[130]
            , (com.google.android.material.textfield.TextInputLayout) bindings[131]
            , (com.google.android.material.textfield.TextInputLayout) bindings[132]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[41]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[134]
            );
        // Links the included app bar binding to this one as its containing binding; it is the
        // object onFieldChange sees as local field 0.
        setContainedBinding(this.appBarSecondary);
        // Clears the plain tags of the root and the other tagged views (forty-two setTag(null)
        // calls in all, slots 0 to 41) after mapBindings has used them, leaving View.getTag free.
        // The included app bar root is not touched.
        this.containerRoot.setTag(null);
        this.etBillNo.setTag(null);
        this.etBillDate.setTag(null);
        this.etBillDueDate.setTag(null);
        this.etSaleDate.setTag(null);
        this.etSaleNo.setTag(null);
        this.etPartyName.setTag(null);
        this.etDeliveryState.setTag(null);
        this.tvSubTotalMain.setTag(null);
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
        this.etBillNote.setTag(null);
        this.etPartySearch.setTag(null);
        this.etPartyDob.setTag(null);
        this.etName.setTag(null);
        this.etAddress.setTag(null);
        this.etCashDiscount.setTag(null);
        this.etCashDiscountPercent.setTag(null);
        this.etServiceCharge.setTag(null);
        this.etServiceChargePercent.setTag(null);
        this.etTransportCharges.setTag(null);
        this.containerItemSelector.setTag(null);
        this.containerItemSelectorByCalculator.setTag(null);
        this.ddItemCategoryShortcut.setTag(null);
        this.ddPartyCategoryShortcut.setTag(null);
        this.etBillingTerm.setTag(null);
        this.rvItemCategory.setTag(null);
        this.rvItemSelected.setTag(null);
        this.rvItemSelectorList.setTag(null);
        this.rvItemSelectorRestaurant.setTag(null);
        this.rvItemSelectorRestaurantImage.setTag(null);
        this.rvPartySelector.setTag(null);
        this.tvSelectStaffName.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces all pending bits with flag 44 (0x100000000000). Every mask in executeBindings
     * includes that bit, so the next pass re-reads all LiveData, re-sets all twelve adapters and
     * attaches the five text watchers. The constructor calls this to force the first full bind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because bit 44 alone already selects every branch,
                // so any bits set earlier would add nothing to the pass.
                mDirtyFlags = 0x100000000000L;
        }
        // The included binding is invalidated as well, so the executeBindingsOn call at the end of
        // the next pass rebinds it fully.
        appBarSecondary.invalidateAll();
        // Only schedules the pass, so several setters or invalidations in a row are handled by a
        // single executeBindings.
        requestRebind();
    }

    /**
     * Reports true while any bit of mDirtyFlags is set or while the included app bar still has its
     * own pending work, so callers see the state of the whole binding tree.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and change handlers use, so a bit just set on
            // another thread is visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this lock because the included binding guards its own flags.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; each id is the one that setter passes to
     * notifyPropertyChanged, so 76 goes to setVm and 51 to setAdapterState. Any other id returns
     * false. A non-null object of the wrong class throws ClassCastException at the cast, while
     * null passes through and clears that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and becomes false only in the final else, so every one of the thirteen known
        // ids reports success.
        boolean variableSet = true;
        if (4 == variableId) {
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
        else if (76 == variableId) {
            // Has the same effect as calling setVm directly: bit 0x80000000000 makes the next pass
            // fetch and re-register all thirty-seven LiveData.
            setVm((in.co.cynotix.ui.viewModel.FormSaleReturnVM) variable);
        }
        else {
            // An unknown id changes no field and sets no bit, so no rebind is requested.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the billing-term adapter and marks bit 0x80000000 (flag 31). executeBindings tests
     * 0x100080000000, that bit plus invalidate-all bit 44, before calling
     * etBillingTerm.setAdapter, so a null argument is passed through to setAdapter on the next
     * pass.
     */
    public void setAdapterBillingTerm(@Nullable android.widget.ArrayAdapter AdapterBillingTerm) {
        // The field is written before the bit is set, so a pass that sees the bit reads this
        // value, not an older one.
        this.mAdapterBillingTerm = AdapterBillingTerm;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        // Tells observers of this binding's own properties about the change under id 4; this is
        // separate from the view update that the rebind performs.
        notifyPropertyChanged(4);
        // Because only bit 31 is new, the next pass skips the whole LiveData read batch and sets
        // just this one adapter.
        super.requestRebind();
    }

    /**
     * Marks bit 0x100000000 (flag 32); mask 0x100100000000 then hands this
     * ItemCategoryBookmarkAdapter to rvItemCategory.setAdapter on the next pass.
     */
    public void setAdapterItemCategoryShortcut(@Nullable in.co.cynotix.ui.adapter.ItemCategoryBookmarkAdapter AdapterItemCategoryShortcut) {
        this.mAdapterItemCategoryShortcut = AdapterItemCategoryShortcut;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Marks bit 0x200000000 (flag 33); mask 0x100200000000 then sets this ArrayAdapter on
     * ddItemCategoryShortcut.
     */
    public void setAdapterItemCategoryShortcutDropdown(@Nullable android.widget.ArrayAdapter AdapterItemCategoryShortcutDropdown) {
        this.mAdapterItemCategoryShortcutDropdown = AdapterItemCategoryShortcutDropdown;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Marks bit 0x400000000 (flag 34); mask 0x100400000000 then gives this ItemSelectedAdapter to
     * rvItemSelected.
     */
    public void setAdapterItemSelected(@Nullable in.co.cynotix.ui.adapter.ItemSelectedAdapter AdapterItemSelected) {
        this.mAdapterItemSelected = AdapterItemSelected;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Marks bit 0x800000000 (flag 35); mask 0x100800000000 then gives this ItemSelectorListAdapter
     * to rvItemSelectorList.
     */
    public void setAdapterItemSelectorList(@Nullable in.co.cynotix.ui.adapter.ItemSelectorListAdapter AdapterItemSelectorList) {
        this.mAdapterItemSelectorList = AdapterItemSelectorList;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Marks bit 0x1000000000 (flag 36); mask 0x101000000000 then gives this adapter to
     * rvItemSelectorRestaurant.
     */
    public void setAdapterItemSelectorRestaurant(@Nullable in.co.cynotix.ui.adapter.ItemSelectorRestaurantAdapter AdapterItemSelectorRestaurant) {
        this.mAdapterItemSelectorRestaurant = AdapterItemSelectorRestaurant;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Marks bit 0x2000000000 (flag 37); mask 0x102000000000 then gives this adapter to
     * rvItemSelectorRestaurantImage.
     */
    public void setAdapterItemSelectorRestaurantImage(@Nullable in.co.cynotix.ui.adapter.ItemSelectorRestaurantImageAdapter AdapterItemSelectorRestaurantImage) {
        this.mAdapterItemSelectorRestaurantImage = AdapterItemSelectorRestaurantImage;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Marks bit 0x4000000000 (flag 38); mask 0x104000000000 then sets this ArrayAdapter on
     * ddPartyCategoryShortcut.
     */
    public void setAdapterPartyCategoryShortcutDropdown(@Nullable android.widget.ArrayAdapter AdapterPartyCategoryShortcutDropdown) {
        this.mAdapterPartyCategoryShortcutDropdown = AdapterPartyCategoryShortcutDropdown;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Marks bit 0x8000000000 (flag 39); mask 0x108000000000 then sets this ArrayAdapter on
     * etPartySearch, the same field whose text comes from vm.secondaryPhoneLive.
     */
    public void setAdapterPartyListOnParcelPage(@Nullable android.widget.ArrayAdapter AdapterPartyListOnParcelPage) {
        this.mAdapterPartyListOnParcelPage = AdapterPartyListOnParcelPage;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Marks bit 0x10000000000 (flag 40); mask 0x110000000000 then gives this PartySelectorAdapter
     * to rvPartySelector.
     */
    public void setAdapterPartySelector(@Nullable in.co.cynotix.ui.adapter.PartySelectorAdapter AdapterPartySelector) {
        this.mAdapterPartySelector = AdapterPartySelector;
        synchronized(this) {
            mDirtyFlags |= 0x10000000000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Marks bit 0x20000000000 (flag 41); mask 0x120000000000 then sets this ArrayAdapter on
     * tvSelectStaffName.
     */
    public void setAdapterStaff(@Nullable android.widget.ArrayAdapter AdapterStaff) {
        this.mAdapterStaff = AdapterStaff;
        synchronized(this) {
            mDirtyFlags |= 0x20000000000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Marks bit 0x40000000000 (flag 42); mask 0x140000000000 then sets this ArrayAdapter on
     * etDeliveryState. That field's text comes separately from deliveryProvinceLive, so changing
     * one does not rewrite the other.
     */
    public void setAdapterState(@Nullable android.widget.ArrayAdapter AdapterState) {
        this.mAdapterState = AdapterState;
        synchronized(this) {
            mDirtyFlags |= 0x40000000000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * Marks bit 0x80000000000 (flag 43), which every vm-dependent mask contains (for example
     * 0x180000000002). The next pass therefore fetches all thirty-seven LiveData from the new
     * FormSaleReturnVM, and updateLiveDataRegistration moves each observer slot off the old
     * object. Passing null clears every bound text to null and hides every bound container.
     */
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.FormSaleReturnVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80000000000L;
        }
        // Reported under id 76, the same id setVariable routes to this setter.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    /**
     * Passes the owner to the included app bar as well. The LiveData registered in executeBindings
     * are observed through this owner, so without one the values are read during a pass but later
     * LiveData changes never reach onFieldChange.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from observed slot localFieldId (the index given to
     * updateLiveDataRegistration, or 0 for the app bar) to a handler that sets one dirty bit; true
     * lets the superclass schedule a rebind. Ids 0 to 30 map to bits 0 to 30, but ids 31 to 37
     * jump to bits 45 to 51, since bits 31 to 44 hold the adapters, vm and invalidate-all.
     * Example: id 31 sets 0x200000000000.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the included app bar binding; its handler marks bit 0x1, which keeps
                // hasPendingBindings true until the next pass clears the bits.
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
            case 1 :
                return onChangeVmBillNoLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBillDateLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDueDateLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSaleBillDateLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmSaleBillNoLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmPartyNameLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmDeliveryProvinceLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmSubTotalLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmPurchaseOrderLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmEWayBillNoLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmEWayBillDateLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmTransporterLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmVehicleLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmDistanceLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmDeliveryLocationLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmDeliveryDateLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmTotalAmountLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeVmSaveButtonLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeVmNoteLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeVmSecondaryPhoneLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeVmDobLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeVmSecondaryNameLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeVmSecondaryAddressLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeVmDiscountLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeVmDiscountPercentLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeVmServiceChargeLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeVmServiceChargePercentLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeVmAdditionalAmountLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeVmIsMoreOptionsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeVmIsCalculatorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 31 :
                // From here on the case number and the bit number differ by 14: case 31 sets bit
                // 45, case 37 sets bit 51.
                return onChangeVmIsPartySelectorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 32 :
                return onChangeVmIsBillDetailVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 33 :
                return onChangeVmIsItemListVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 34 :
                return onChangeVmIsSecondaryPartyVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 35 :
                return onChangeVmIsTransportVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 36 :
                return onChangeVmIsNoteVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 37 :
                return onChangeVmIsMoneyInReconciliationLayoutVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown id marks nothing and returns false, so no rebind follows.
        return false;
    }
    /**
     * A change to the included binding marks bit 0x1 only for fieldId BR._all.
     */
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Only BR._all marks the bit here; any other fieldId returns false and leaves the flags as
        // they were. Every handler below follows the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2; the next pass then re-reads billNoLive and rewrites etBillNo, and nothing
     * else.
     */
    private boolean onChangeVmBillNoLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmBillNoLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, selecting the read of billDateLive and the write to etBillDate.
     */
    private boolean onChangeVmBillDateLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmBillDateLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, selecting dueDateLive and its write into etBillDueDate.
     */
    private boolean onChangeVmDueDateLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmDueDateLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, selecting saleBillDateLive, which is shown in etSaleDate.
     */
    private boolean onChangeVmSaleBillDateLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmSaleBillDateLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20, selecting saleBillNoLive, which is shown in etSaleNo.
     */
    private boolean onChangeVmSaleBillNoLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmSaleBillNoLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40, selecting partyNameLive and the etPartyName text.
     */
    private boolean onChangeVmPartyNameLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmPartyNameLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80, which rewrites only the text of etDeliveryState; its adapter follows bit 42
     * and is left as it is.
     */
    private boolean onChangeVmDeliveryProvinceLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeliveryProvinceLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100, selecting subTotalLive and the tvSubTotalMain text.
     */
    private boolean onChangeVmSubTotalLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmSubTotalLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x200, selecting purchaseOrderLive and the etPurchaseOrderNo text.
     */
    private boolean onChangeVmPurchaseOrderLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmPurchaseOrderLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x400, selecting eWayBillNoLive and the etEWayBillNo text.
     */
    private boolean onChangeVmEWayBillNoLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmEWayBillNoLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x800, selecting eWayBillDateLive and the etEWayBillDate text.
     */
    private boolean onChangeVmEWayBillDateLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmEWayBillDateLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x1000, selecting transporterLive and the etTransporterName text.
     */
    private boolean onChangeVmTransporterLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmTransporterLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2000, selecting vehicleLive and the etTransporterVehicleNo text.
     */
    private boolean onChangeVmVehicleLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmVehicleLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4000, selecting distanceLive and the etTransportDistance text.
     */
    private boolean onChangeVmDistanceLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmDistanceLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8000, selecting deliveryLocationLive and the etDeliveryLocation text.
     */
    private boolean onChangeVmDeliveryLocationLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeliveryLocationLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10000, selecting deliveryDateLive and the etDeliveryDate text.
     */
    private boolean onChangeVmDeliveryDateLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeliveryDateLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20000; one total value then updates two views, etTotalAmount and tvTotal, in
     * back-to-back write blocks with the same mask.
     */
    private boolean onChangeVmTotalAmountLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalAmountLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40000, so the label text of btnSave follows saveButtonLabel.
     */
    private boolean onChangeVmSaveButtonLabel(androidx.lifecycle.MutableLiveData<java.lang.String> VmSaveButtonLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80000, selecting noteLive and the etBillNote text.
     */
    private boolean onChangeVmNoteLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmNoteLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100000; secondaryPhoneLive is written into etPartySearch, not into a field named
     * for the phone.
     */
    private boolean onChangeVmSecondaryPhoneLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmSecondaryPhoneLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x200000, selecting dobLive and the etPartyDob text.
     */
    private boolean onChangeVmDobLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmDobLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x400000, selecting secondaryNameLive, which is shown in etName.
     */
    private boolean onChangeVmSecondaryNameLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmSecondaryNameLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x800000, selecting secondaryAddressLive, which is shown in etAddress.
     */
    private boolean onChangeVmSecondaryAddressLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmSecondaryAddressLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x1000000. This is the return leg of the two-way discount field: an edit stores
     * text in discountLive, this bit is set, and the rewrite of etCashDiscount finds matching text
     * and changes nothing.
     */
    private boolean onChangeVmDiscountLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmDiscountLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2000000, the return leg for etCashDiscountPercent.
     */
    private boolean onChangeVmDiscountPercentLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmDiscountPercentLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4000000, the return leg for etServiceCharge.
     */
    private boolean onChangeVmServiceChargeLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmServiceChargeLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8000000, the return leg for etServiceChargePercent.
     */
    private boolean onChangeVmServiceChargePercentLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmServiceChargePercentLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10000000, the return leg for etTransportCharges, whose value lives in
     * additionalAmountLive.
     */
    private boolean onChangeVmAdditionalAmountLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmAdditionalAmountLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20000000 (the highest of the contiguous low bits), so the next pass recomputes
     * the visibility of containerItemSelector.
     */
    private boolean onChangeVmIsMoreOptionsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsMoreOptionsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40000000, so the next pass recomputes the visibility of
     * containerItemSelectorByCalculator.
     */
    private boolean onChangeVmIsCalculatorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsCalculatorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x200000000000 (flag 45) instead of a low bit; mask 0x380000000000 then recomputes
     * the visibility of containerPartySelector.
     */
    private boolean onChangeVmIsPartySelectorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPartySelectorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x400000000000 (flag 46); mask 0x580000000000 then recomputes the visibility of
     * containerForm.
     */
    private boolean onChangeVmIsBillDetailVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsBillDetailVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x800000000000 (flag 47); mask 0x980000000000 then recomputes the visibility of
     * containerItemSelected.
     */
    private boolean onChangeVmIsItemListVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsItemListVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x1000000000000 (flag 48); mask 0x1180000000000 then recomputes the visibility of
     * containerSecondaryPartySelector.
     */
    private boolean onChangeVmIsSecondaryPartyVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSecondaryPartyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2000000000000 (flag 49); mask 0x2180000000000 then recomputes the visibility of
     * containerTransportDetails.
     */
    private boolean onChangeVmIsTransportVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsTransportVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4000000000000 (flag 50), which makes the next pass re-read isNoteVisible under
     * mask 0x4180000000000.
     */
    private boolean onChangeVmIsNoteVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsNoteVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8000000000000 (flag 51), the highest bit in use; mask 0x8180000000000 then
     * recomputes the visibility of containerMoneyInEdit.
     */
    private boolean onChangeVmIsMoneyInReconciliationLayoutVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsMoneyInReconciliationLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It takes and clears the dirty bits, copies the thirteen variables
     * into locals, then, for each LiveData whose mask matches, fetches it, registers it as slot 1
     * to 37 and reads its value. A second batch writes those values, the adapters and, on a full
     * pass, the text watchers into the views, and the app bar runs last.
     */
    @Override
    public void executeBindings() {
        // The bits are taken and zeroed in one locked step. A change that arrives during the pass
        // then sets a fresh bit and gets its own later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied once, so the whole pass works from one consistent set of variables
        // even if a setter runs meanwhile.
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
        // A null vm is allowed: every LiveData below then stays null, its observer slot is
        // emptied, and each bound view gets null text or GONE visibility.
        in.co.cynotix.ui.viewModel.FormSaleReturnVM vm = mVm;
        // Each LiveData and value starts null and stays null when its block is skipped. The write
        // blocks use exactly the same masks as the read blocks, so a placeholder null is never
        // written into a view whose value was not read.
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBillNoLive = null;
        java.lang.String vmBillNoLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBillDateLive = null;
        java.lang.String vmBillDateLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDueDateLive = null;
        java.lang.String vmDueDateLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSaleBillDateLive = null;
        java.lang.String vmSaleBillDateLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSaleBillNoLive = null;
        java.lang.String vmSaleBillNoLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPartyNameLive = null;
        java.lang.String vmPartyNameLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDeliveryProvinceLive = null;
        java.lang.String vmDeliveryProvinceLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSubTotalLive = null;
        java.lang.String vmSubTotalLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPurchaseOrderLive = null;
        java.lang.String vmPurchaseOrderLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEWayBillNoLive = null;
        java.lang.String vmEWayBillNoLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEWayBillDateLive = null;
        java.lang.String vmEWayBillDateLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTransporterLive = null;
        java.lang.String vmTransporterLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmVehicleLive = null;
        java.lang.String vmVehicleLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDistanceLive = null;
        java.lang.String vmDistanceLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDeliveryLocationLive = null;
        java.lang.String vmDeliveryLocationLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDeliveryDateLive = null;
        java.lang.String vmDeliveryDateLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTotalAmountLive = null;
        java.lang.String vmTotalAmountLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSaveButtonLabel = null;
        java.lang.String vmSaveButtonLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNoteLive = null;
        java.lang.String vmNoteLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSecondaryPhoneLive = null;
        java.lang.String vmSecondaryPhoneLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDobLive = null;
        java.lang.String vmDobLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSecondaryNameLive = null;
        java.lang.String vmSecondaryNameLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSecondaryAddressLive = null;
        java.lang.String vmSecondaryAddressLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDiscountLive = null;
        java.lang.String vmDiscountLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDiscountPercentLive = null;
        java.lang.String vmDiscountPercentLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmServiceChargeLive = null;
        java.lang.String vmServiceChargeLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmServiceChargePercentLive = null;
        java.lang.String vmServiceChargePercentLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAdditionalAmountLive = null;
        java.lang.String vmAdditionalAmountLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsMoreOptionsVisible = null;
        java.lang.Boolean vmIsMoreOptionsVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsCalculatorVisible = null;
        java.lang.Boolean vmIsCalculatorVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPartySelectorVisible = null;
        java.lang.Boolean vmIsPartySelectorVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsBillDetailVisible = null;
        java.lang.Boolean vmIsBillDetailVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsItemListVisible = null;
        java.lang.Boolean vmIsItemListVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSecondaryPartyVisible = null;
        java.lang.Boolean vmIsSecondaryPartyVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsTransportVisible = null;
        java.lang.Boolean vmIsTransportVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsNoteVisible = null;
        java.lang.Boolean vmIsNoteVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsMoneyInReconciliationLayoutVisible = null;
        java.lang.Boolean vmIsMoneyInReconciliationLayoutVisibleGetValue = null;

        // 0xff8007ffffffe is the union of bits 1 to 30 and 43 to 51, every bit that can require
        // reading from vm. A pass caused only by adapter setters (bits 31 to 42) skips this whole
        // batch.
        if ((dirtyFlags & 0xff8007ffffffeL) != 0) {


                // Worked case: with only bit 0x2 set, 0x2 & 0x180000000002 = 0x2, so only this
                // block and the etBillNo write run, and the other thirty-six LiveData are not
                // touched.
                if ((dirtyFlags & 0x180000000002L) != 0) {

                        // The getter is only called on a non-null vm; with no vm, vmBillNoLive
                        // stays null.
                        if (vm != null) {
                            // read vm.billNoLive
                            vmBillNoLive = vm.getBillNoLive();
                        }
                        // Registration runs even for a null LiveData. Slot 1 then stops observing
                        // whatever it held, so an old FormSaleReturnVM's billNoLive cannot trigger
                        // rebinds after setVm replaces it.
                        updateLiveDataRegistration(1, vmBillNoLive);


                        // The value itself may also be null before anything is posted; the write
                        // below then gives etBillNo empty text.
                        if (vmBillNoLive != null) {
                            // read vm.billNoLive.getValue()
                            vmBillNoLiveGetValue = vmBillNoLive.getValue();
                        }
                }

                // Slot 2 observes billDateLive; mask 0x180000000004 fires on its own bit, on a new
                // vm (bit 43) or on invalidate-all (bit 44).
                if ((dirtyFlags & 0x180000000004L) != 0) {

                        if (vm != null) {
                            // read vm.billDateLive
                            vmBillDateLive = vm.getBillDateLive();
                        }
                        // Reusing slot 2 for each new billDateLive object replaces the earlier
                        // observer rather than adding a second one.
                        updateLiveDataRegistration(2, vmBillDateLive);


                        if (vmBillDateLive != null) {
                            // read vm.billDateLive.getValue()
                            vmBillDateLiveGetValue = vmBillDateLive.getValue();
                        }
                }

                // Slot 3, dueDateLive, uses mask 0x180000000008.
                if ((dirtyFlags & 0x180000000008L) != 0) {

                        if (vm != null) {
                            // read vm.dueDateLive
                            vmDueDateLive = vm.getDueDateLive();
                        }
                        updateLiveDataRegistration(3, vmDueDateLive);


                        if (vmDueDateLive != null) {
                            // read vm.dueDateLive.getValue()
                            vmDueDateLiveGetValue = vmDueDateLive.getValue();
                        }
                }

                // Slot 4, saleBillDateLive, uses mask 0x180000000010.
                if ((dirtyFlags & 0x180000000010L) != 0) {

                        if (vm != null) {
                            // read vm.saleBillDateLive
                            vmSaleBillDateLive = vm.getSaleBillDateLive();
                        }
                        updateLiveDataRegistration(4, vmSaleBillDateLive);


                        if (vmSaleBillDateLive != null) {
                            // read vm.saleBillDateLive.getValue()
                            vmSaleBillDateLiveGetValue = vmSaleBillDateLive.getValue();
                        }
                }

                // Slot 5, saleBillNoLive, uses mask 0x180000000020.
                if ((dirtyFlags & 0x180000000020L) != 0) {

                        if (vm != null) {
                            // read vm.saleBillNoLive
                            vmSaleBillNoLive = vm.getSaleBillNoLive();
                        }
                        updateLiveDataRegistration(5, vmSaleBillNoLive);


                        if (vmSaleBillNoLive != null) {
                            // read vm.saleBillNoLive.getValue()
                            vmSaleBillNoLiveGetValue = vmSaleBillNoLive.getValue();
                        }
                }

                // Slot 6, partyNameLive, uses mask 0x180000000040.
                if ((dirtyFlags & 0x180000000040L) != 0) {

                        if (vm != null) {
                            // read vm.partyNameLive
                            vmPartyNameLive = vm.getPartyNameLive();
                        }
                        updateLiveDataRegistration(6, vmPartyNameLive);


                        if (vmPartyNameLive != null) {
                            // read vm.partyNameLive.getValue()
                            vmPartyNameLiveGetValue = vmPartyNameLive.getValue();
                        }
                }

                // Slot 7, deliveryProvinceLive, uses mask 0x180000000080; its value goes to
                // etDeliveryState.
                if ((dirtyFlags & 0x180000000080L) != 0) {

                        if (vm != null) {
                            // read vm.deliveryProvinceLive
                            vmDeliveryProvinceLive = vm.getDeliveryProvinceLive();
                        }
                        updateLiveDataRegistration(7, vmDeliveryProvinceLive);


                        if (vmDeliveryProvinceLive != null) {
                            // read vm.deliveryProvinceLive.getValue()
                            vmDeliveryProvinceLiveGetValue = vmDeliveryProvinceLive.getValue();
                        }
                }

                // Slot 8, subTotalLive, uses mask 0x180000000100.
                if ((dirtyFlags & 0x180000000100L) != 0) {

                        if (vm != null) {
                            // read vm.subTotalLive
                            vmSubTotalLive = vm.getSubTotalLive();
                        }
                        updateLiveDataRegistration(8, vmSubTotalLive);


                        if (vmSubTotalLive != null) {
                            // read vm.subTotalLive.getValue()
                            vmSubTotalLiveGetValue = vmSubTotalLive.getValue();
                        }
                }

                // Slot 9, purchaseOrderLive, uses mask 0x180000000200.
                if ((dirtyFlags & 0x180000000200L) != 0) {

                        if (vm != null) {
                            // read vm.purchaseOrderLive
                            vmPurchaseOrderLive = vm.getPurchaseOrderLive();
                        }
                        updateLiveDataRegistration(9, vmPurchaseOrderLive);


                        if (vmPurchaseOrderLive != null) {
                            // read vm.purchaseOrderLive.getValue()
                            vmPurchaseOrderLiveGetValue = vmPurchaseOrderLive.getValue();
                        }
                }

                // Slot 10, eWayBillNoLive, uses mask 0x180000000400.
                if ((dirtyFlags & 0x180000000400L) != 0) {

                        if (vm != null) {
                            // read vm.eWayBillNoLive
                            vmEWayBillNoLive = vm.getEWayBillNoLive();
                        }
                        updateLiveDataRegistration(10, vmEWayBillNoLive);


                        if (vmEWayBillNoLive != null) {
                            // read vm.eWayBillNoLive.getValue()
                            vmEWayBillNoLiveGetValue = vmEWayBillNoLive.getValue();
                        }
                }

                // Slot 11, eWayBillDateLive, uses mask 0x180000000800.
                if ((dirtyFlags & 0x180000000800L) != 0) {

                        if (vm != null) {
                            // read vm.eWayBillDateLive
                            vmEWayBillDateLive = vm.getEWayBillDateLive();
                        }
                        updateLiveDataRegistration(11, vmEWayBillDateLive);


                        if (vmEWayBillDateLive != null) {
                            // read vm.eWayBillDateLive.getValue()
                            vmEWayBillDateLiveGetValue = vmEWayBillDateLive.getValue();
                        }
                }

                // Slot 12, transporterLive, uses mask 0x180000001000.
                if ((dirtyFlags & 0x180000001000L) != 0) {

                        if (vm != null) {
                            // read vm.transporterLive
                            vmTransporterLive = vm.getTransporterLive();
                        }
                        updateLiveDataRegistration(12, vmTransporterLive);


                        if (vmTransporterLive != null) {
                            // read vm.transporterLive.getValue()
                            vmTransporterLiveGetValue = vmTransporterLive.getValue();
                        }
                }

                // Slot 13, vehicleLive, uses mask 0x180000002000.
                if ((dirtyFlags & 0x180000002000L) != 0) {

                        if (vm != null) {
                            // read vm.vehicleLive
                            vmVehicleLive = vm.getVehicleLive();
                        }
                        updateLiveDataRegistration(13, vmVehicleLive);


                        if (vmVehicleLive != null) {
                            // read vm.vehicleLive.getValue()
                            vmVehicleLiveGetValue = vmVehicleLive.getValue();
                        }
                }

                // Slot 14, distanceLive, uses mask 0x180000004000.
                if ((dirtyFlags & 0x180000004000L) != 0) {

                        if (vm != null) {
                            // read vm.distanceLive
                            vmDistanceLive = vm.getDistanceLive();
                        }
                        updateLiveDataRegistration(14, vmDistanceLive);


                        if (vmDistanceLive != null) {
                            // read vm.distanceLive.getValue()
                            vmDistanceLiveGetValue = vmDistanceLive.getValue();
                        }
                }

                // Slot 15, deliveryLocationLive, uses mask 0x180000008000.
                if ((dirtyFlags & 0x180000008000L) != 0) {

                        if (vm != null) {
                            // read vm.deliveryLocationLive
                            vmDeliveryLocationLive = vm.getDeliveryLocationLive();
                        }
                        updateLiveDataRegistration(15, vmDeliveryLocationLive);


                        if (vmDeliveryLocationLive != null) {
                            // read vm.deliveryLocationLive.getValue()
                            vmDeliveryLocationLiveGetValue = vmDeliveryLocationLive.getValue();
                        }
                }

                // Slot 16, deliveryDateLive, uses mask 0x180000010000.
                if ((dirtyFlags & 0x180000010000L) != 0) {

                        if (vm != null) {
                            // read vm.deliveryDateLive
                            vmDeliveryDateLive = vm.getDeliveryDateLive();
                        }
                        updateLiveDataRegistration(16, vmDeliveryDateLive);


                        if (vmDeliveryDateLive != null) {
                            // read vm.deliveryDateLive.getValue()
                            vmDeliveryDateLiveGetValue = vmDeliveryDateLive.getValue();
                        }
                }

                // Slot 17, totalAmountLive, uses mask 0x180000020000; its single value feeds two
                // write blocks.
                if ((dirtyFlags & 0x180000020000L) != 0) {

                        if (vm != null) {
                            // read vm.totalAmountLive
                            vmTotalAmountLive = vm.getTotalAmountLive();
                        }
                        updateLiveDataRegistration(17, vmTotalAmountLive);


                        if (vmTotalAmountLive != null) {
                            // read vm.totalAmountLive.getValue()
                            vmTotalAmountLiveGetValue = vmTotalAmountLive.getValue();
                        }
                }

                // Slot 18, saveButtonLabel, uses mask 0x180000040000.
                if ((dirtyFlags & 0x180000040000L) != 0) {

                        if (vm != null) {
                            // read vm.saveButtonLabel
                            vmSaveButtonLabel = vm.getSaveButtonLabel();
                        }
                        updateLiveDataRegistration(18, vmSaveButtonLabel);


                        if (vmSaveButtonLabel != null) {
                            // read vm.saveButtonLabel.getValue()
                            vmSaveButtonLabelGetValue = vmSaveButtonLabel.getValue();
                        }
                }

                // Slot 19, noteLive, uses mask 0x180000080000.
                if ((dirtyFlags & 0x180000080000L) != 0) {

                        if (vm != null) {
                            // read vm.noteLive
                            vmNoteLive = vm.getNoteLive();
                        }
                        updateLiveDataRegistration(19, vmNoteLive);


                        if (vmNoteLive != null) {
                            // read vm.noteLive.getValue()
                            vmNoteLiveGetValue = vmNoteLive.getValue();
                        }
                }

                // Slot 20, secondaryPhoneLive, uses mask 0x180000100000.
                if ((dirtyFlags & 0x180000100000L) != 0) {

                        if (vm != null) {
                            // read vm.secondaryPhoneLive
                            vmSecondaryPhoneLive = vm.getSecondaryPhoneLive();
                        }
                        updateLiveDataRegistration(20, vmSecondaryPhoneLive);


                        if (vmSecondaryPhoneLive != null) {
                            // read vm.secondaryPhoneLive.getValue()
                            vmSecondaryPhoneLiveGetValue = vmSecondaryPhoneLive.getValue();
                        }
                }

                // Slot 21, dobLive, uses mask 0x180000200000.
                if ((dirtyFlags & 0x180000200000L) != 0) {

                        if (vm != null) {
                            // read vm.dobLive
                            vmDobLive = vm.getDobLive();
                        }
                        updateLiveDataRegistration(21, vmDobLive);


                        if (vmDobLive != null) {
                            // read vm.dobLive.getValue()
                            vmDobLiveGetValue = vmDobLive.getValue();
                        }
                }

                // Slot 22, secondaryNameLive, uses mask 0x180000400000.
                if ((dirtyFlags & 0x180000400000L) != 0) {

                        if (vm != null) {
                            // read vm.secondaryNameLive
                            vmSecondaryNameLive = vm.getSecondaryNameLive();
                        }
                        updateLiveDataRegistration(22, vmSecondaryNameLive);


                        if (vmSecondaryNameLive != null) {
                            // read vm.secondaryNameLive.getValue()
                            vmSecondaryNameLiveGetValue = vmSecondaryNameLive.getValue();
                        }
                }

                // Slot 23, secondaryAddressLive, uses mask 0x180000800000.
                if ((dirtyFlags & 0x180000800000L) != 0) {

                        if (vm != null) {
                            // read vm.secondaryAddressLive
                            vmSecondaryAddressLive = vm.getSecondaryAddressLive();
                        }
                        updateLiveDataRegistration(23, vmSecondaryAddressLive);


                        if (vmSecondaryAddressLive != null) {
                            // read vm.secondaryAddressLive.getValue()
                            vmSecondaryAddressLiveGetValue = vmSecondaryAddressLive.getValue();
                        }
                }

                // Slot 24, discountLive, uses mask 0x180001000000; it is the same object the
                // etCashDiscount listener writes into.
                if ((dirtyFlags & 0x180001000000L) != 0) {

                        if (vm != null) {
                            // read vm.discountLive
                            vmDiscountLive = vm.getDiscountLive();
                        }
                        updateLiveDataRegistration(24, vmDiscountLive);


                        if (vmDiscountLive != null) {
                            // read vm.discountLive.getValue()
                            vmDiscountLiveGetValue = vmDiscountLive.getValue();
                        }
                }

                // Slot 25, discountPercentLive, uses mask 0x180002000000 and is shared with its
                // text listener.
                if ((dirtyFlags & 0x180002000000L) != 0) {

                        if (vm != null) {
                            // read vm.discountPercentLive
                            vmDiscountPercentLive = vm.getDiscountPercentLive();
                        }
                        updateLiveDataRegistration(25, vmDiscountPercentLive);


                        if (vmDiscountPercentLive != null) {
                            // read vm.discountPercentLive.getValue()
                            vmDiscountPercentLiveGetValue = vmDiscountPercentLive.getValue();
                        }
                }

                // Slot 26, serviceChargeLive, uses mask 0x180004000000 and is shared with its text
                // listener.
                if ((dirtyFlags & 0x180004000000L) != 0) {

                        if (vm != null) {
                            // read vm.serviceChargeLive
                            vmServiceChargeLive = vm.getServiceChargeLive();
                        }
                        updateLiveDataRegistration(26, vmServiceChargeLive);


                        if (vmServiceChargeLive != null) {
                            // read vm.serviceChargeLive.getValue()
                            vmServiceChargeLiveGetValue = vmServiceChargeLive.getValue();
                        }
                }

                // Slot 27, serviceChargePercentLive, uses mask 0x180008000000 and is shared with
                // its text listener.
                if ((dirtyFlags & 0x180008000000L) != 0) {

                        if (vm != null) {
                            // read vm.serviceChargePercentLive
                            vmServiceChargePercentLive = vm.getServiceChargePercentLive();
                        }
                        updateLiveDataRegistration(27, vmServiceChargePercentLive);


                        if (vmServiceChargePercentLive != null) {
                            // read vm.serviceChargePercentLive.getValue()
                            vmServiceChargePercentLiveGetValue = vmServiceChargePercentLive.getValue();
                        }
                }

                // Slot 28, additionalAmountLive, uses mask 0x180010000000 and is shared with the
                // etTransportCharges listener.
                if ((dirtyFlags & 0x180010000000L) != 0) {

                        if (vm != null) {
                            // read vm.additionalAmountLive
                            vmAdditionalAmountLive = vm.getAdditionalAmountLive();
                        }
                        updateLiveDataRegistration(28, vmAdditionalAmountLive);


                        if (vmAdditionalAmountLive != null) {
                            // read vm.additionalAmountLive.getValue()
                            vmAdditionalAmountLiveGetValue = vmAdditionalAmountLive.getValue();
                        }
                }

                // Slot 29 holds a Boolean LiveData; mask 0x180020000000. Its getter is called
                // isMoreOptionsVisible but returns the LiveData, not a boolean.
                if ((dirtyFlags & 0x180020000000L) != 0) {

                        if (vm != null) {
                            // read vm.isMoreOptionsVisible
                            vmIsMoreOptionsVisible = vm.isMoreOptionsVisible();
                        }
                        updateLiveDataRegistration(29, vmIsMoreOptionsVisible);


                        if (vmIsMoreOptionsVisible != null) {
                            // read vm.isMoreOptionsVisible.getValue()
                            vmIsMoreOptionsVisibleGetValue = vmIsMoreOptionsVisible.getValue();
                        }
                }

                // Slot 30, isCalculatorVisible, uses mask 0x180040000000, the last mask whose own
                // bit lies below bit 31.
                if ((dirtyFlags & 0x180040000000L) != 0) {

                        if (vm != null) {
                            // read vm.isCalculatorVisible
                            vmIsCalculatorVisible = vm.isCalculatorVisible();
                        }
                        updateLiveDataRegistration(30, vmIsCalculatorVisible);


                        if (vmIsCalculatorVisible != null) {
                            // read vm.isCalculatorVisible.getValue()
                            vmIsCalculatorVisibleGetValue = vmIsCalculatorVisible.getValue();
                        }
                }
                // From isPartySelectorVisible on, the own bit lies above bit 44 (0x200000000000),
                // so the mask reads 0x380000000000; slot 31 still matches case 31 in
                // onFieldChange.
                if ((dirtyFlags & 0x380000000000L) != 0) {

                        if (vm != null) {
                            // read vm.isPartySelectorVisible
                            vmIsPartySelectorVisible = vm.isPartySelectorVisible();
                        }
                        updateLiveDataRegistration(31, vmIsPartySelectorVisible);


                        if (vmIsPartySelectorVisible != null) {
                            // read vm.isPartySelectorVisible.getValue()
                            vmIsPartySelectorVisibleGetValue = vmIsPartySelectorVisible.getValue();
                        }
                }
                // Slot 32, isBillDetailVisible, uses mask 0x580000000000, its own bit 46 plus bits
                // 43 and 44.
                if ((dirtyFlags & 0x580000000000L) != 0) {

                        if (vm != null) {
                            // read vm.isBillDetailVisible
                            vmIsBillDetailVisible = vm.isBillDetailVisible();
                        }
                        updateLiveDataRegistration(32, vmIsBillDetailVisible);


                        if (vmIsBillDetailVisible != null) {
                            // read vm.isBillDetailVisible.getValue()
                            vmIsBillDetailVisibleGetValue = vmIsBillDetailVisible.getValue();
                        }
                }
                // Slot 33, isItemListVisible, uses mask 0x980000000000.
                if ((dirtyFlags & 0x980000000000L) != 0) {

                        if (vm != null) {
                            // read vm.isItemListVisible
                            vmIsItemListVisible = vm.isItemListVisible();
                        }
                        updateLiveDataRegistration(33, vmIsItemListVisible);


                        if (vmIsItemListVisible != null) {
                            // read vm.isItemListVisible.getValue()
                            vmIsItemListVisibleGetValue = vmIsItemListVisible.getValue();
                        }
                }
                // Slot 34, isSecondaryPartyVisible, uses mask 0x1180000000000.
                if ((dirtyFlags & 0x1180000000000L) != 0) {

                        if (vm != null) {
                            // read vm.isSecondaryPartyVisible
                            vmIsSecondaryPartyVisible = vm.isSecondaryPartyVisible();
                        }
                        updateLiveDataRegistration(34, vmIsSecondaryPartyVisible);


                        if (vmIsSecondaryPartyVisible != null) {
                            // read vm.isSecondaryPartyVisible.getValue()
                            vmIsSecondaryPartyVisibleGetValue = vmIsSecondaryPartyVisible.getValue();
                        }
                }
                // Slot 35, isTransportVisible, uses mask 0x2180000000000.
                if ((dirtyFlags & 0x2180000000000L) != 0) {

                        if (vm != null) {
                            // read vm.isTransportVisible
                            vmIsTransportVisible = vm.isTransportVisible();
                        }
                        updateLiveDataRegistration(35, vmIsTransportVisible);


                        if (vmIsTransportVisible != null) {
                            // read vm.isTransportVisible.getValue()
                            vmIsTransportVisibleGetValue = vmIsTransportVisible.getValue();
                        }
                }
                // Slot 36, isNoteVisible, uses mask 0x4180000000000.
                if ((dirtyFlags & 0x4180000000000L) != 0) {

                        if (vm != null) {
                            // read vm.isNoteVisible
                            vmIsNoteVisible = vm.isNoteVisible();
                        }
                        updateLiveDataRegistration(36, vmIsNoteVisible);


                        if (vmIsNoteVisible != null) {
                            // read vm.isNoteVisible.getValue()
                            vmIsNoteVisibleGetValue = vmIsNoteVisible.getValue();
                        }
                }
                // Slot 37, the last observed slot, isMoneyInReconciliationLayoutVisible, uses mask
                // 0x8180000000000; that matches the 38 local fields given to the superclass, since
                // slot 0 is the app bar.
                if ((dirtyFlags & 0x8180000000000L) != 0) {

                        if (vm != null) {
                            // read vm.isMoneyInReconciliationLayoutVisible
                            vmIsMoneyInReconciliationLayoutVisible = vm.isMoneyInReconciliationLayoutVisible();
                        }
                        updateLiveDataRegistration(37, vmIsMoneyInReconciliationLayoutVisible);


                        if (vmIsMoneyInReconciliationLayoutVisible != null) {
                            // read vm.isMoneyInReconciliationLayoutVisible.getValue()
                            vmIsMoneyInReconciliationLayoutVisibleGetValue = vmIsMoneyInReconciliationLayoutVisible.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x180000000002L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillNo, vmBillNoLiveGetValue);
        }
        // Same mask as the billDateLive read above, so the value written is always the one read in
        // this pass.
        if ((dirtyFlags & 0x180000000004L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillDate, vmBillDateLiveGetValue);
        }
        // etBillDueDate shows dueDateLive; a null value clears the field.
        if ((dirtyFlags & 0x180000000008L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillDueDate, vmDueDateLiveGetValue);
        }
        // etSaleDate shows saleBillDateLive.
        if ((dirtyFlags & 0x180000000010L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSaleDate, vmSaleBillDateLiveGetValue);
        }
        // etSaleNo shows saleBillNoLive.
        if ((dirtyFlags & 0x180000000020L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSaleNo, vmSaleBillNoLiveGetValue);
        }
        // etPartyName shows partyNameLive.
        if ((dirtyFlags & 0x180000000040L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPartyName, vmPartyNameLiveGetValue);
        }
        // Only the text of etDeliveryState is set here; its suggestions come from adapterState in
        // a later block.
        if ((dirtyFlags & 0x180000000080L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeliveryState, vmDeliveryProvinceLiveGetValue);
        }
        // tvSubTotalMain shows subTotalLive as a plain string, with no formatting applied here.
        if ((dirtyFlags & 0x180000000100L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTotalMain, vmSubTotalLiveGetValue);
        }
        // etPurchaseOrderNo shows purchaseOrderLive.
        if ((dirtyFlags & 0x180000000200L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPurchaseOrderNo, vmPurchaseOrderLiveGetValue);
        }
        // etEWayBillNo shows eWayBillNoLive.
        if ((dirtyFlags & 0x180000000400L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEWayBillNo, vmEWayBillNoLiveGetValue);
        }
        // etEWayBillDate shows eWayBillDateLive.
        if ((dirtyFlags & 0x180000000800L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEWayBillDate, vmEWayBillDateLiveGetValue);
        }
        // etTransporterName shows transporterLive.
        if ((dirtyFlags & 0x180000001000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTransporterName, vmTransporterLiveGetValue);
        }
        // etTransporterVehicleNo shows vehicleLive.
        if ((dirtyFlags & 0x180000002000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTransporterVehicleNo, vmVehicleLiveGetValue);
        }
        // etTransportDistance shows distanceLive, as text.
        if ((dirtyFlags & 0x180000004000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTransportDistance, vmDistanceLiveGetValue);
        }
        // etDeliveryLocation shows deliveryLocationLive.
        if ((dirtyFlags & 0x180000008000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeliveryLocation, vmDeliveryLocationLiveGetValue);
        }
        // etDeliveryDate shows deliveryDateLive.
        if ((dirtyFlags & 0x180000010000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeliveryDate, vmDeliveryDateLiveGetValue);
        }
        // etTotalAmount shows totalAmountLive; typing in it does not write back, since no text
        // watcher is attached to this field.
        if ((dirtyFlags & 0x180000020000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTotalAmount, vmTotalAmountLiveGetValue);
        }
        // tvTotal repeats the same totalAmountLive value under the same mask, so both views always
        // change together.
        if ((dirtyFlags & 0x180000020000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, vmTotalAmountLiveGetValue);
        }
        // setText also works for the Button btnSave, so its label follows saveButtonLabel.
        if ((dirtyFlags & 0x180000040000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSave, vmSaveButtonLabelGetValue);
        }
        // etBillNote shows noteLive and, having no watcher, does not write edits back.
        if ((dirtyFlags & 0x180000080000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillNote, vmNoteLiveGetValue);
        }
        // etPartySearch shows secondaryPhoneLive, while its dropdown comes from
        // adapterPartyListOnParcelPage.
        if ((dirtyFlags & 0x180000100000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPartySearch, vmSecondaryPhoneLiveGetValue);
        }
        // etPartyDob shows dobLive.
        if ((dirtyFlags & 0x180000200000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPartyDob, vmDobLiveGetValue);
        }
        // etName shows secondaryNameLive.
        if ((dirtyFlags & 0x180000400000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmSecondaryNameLiveGetValue);
        }
        // etAddress shows secondaryAddressLive.
        if ((dirtyFlags & 0x180000800000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, vmSecondaryAddressLiveGetValue);
        }
        // Outbound half of the two-way discount field; when the text already matches what the user
        // typed, setText leaves the view unchanged.
        if ((dirtyFlags & 0x180001000000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCashDiscount, vmDiscountLiveGetValue);
        }
        // Outbound half for etCashDiscountPercent.
        if ((dirtyFlags & 0x180002000000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCashDiscountPercent, vmDiscountPercentLiveGetValue);
        }
        // Outbound half for etServiceCharge.
        if ((dirtyFlags & 0x180004000000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etServiceCharge, vmServiceChargeLiveGetValue);
        }
        // Outbound half for etServiceChargePercent.
        if ((dirtyFlags & 0x180008000000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etServiceChargePercent, vmServiceChargePercentLiveGetValue);
        }
        // Outbound half for etTransportCharges, fed from additionalAmountLive.
        if ((dirtyFlags & 0x180010000000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTransportCharges, vmAdditionalAmountLiveGetValue);
        }
        // safeUnbox turns a null Boolean into false. Until isMoreOptionsVisible holds TRUE,
        // containerItemSelector is GONE, not INVISIBLE, and takes no layout space.
        if ((dirtyFlags & 0x180020000000L) != 0) {

            // api target 1
            this.containerItemSelector.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsMoreOptionsVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // containerItemSelectorByCalculator is VISIBLE only for TRUE; FALSE and null both give
        // GONE.
        if ((dirtyFlags & 0x180040000000L) != 0) {

            // api target 1
            this.containerItemSelectorByCalculator.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsCalculatorVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // containerPartySelector follows isPartySelectorVisible with the same null-as-false rule.
        if ((dirtyFlags & 0x380000000000L) != 0) {

            // api target 1
            this.containerPartySelector.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsPartySelectorVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // containerForm follows isBillDetailVisible; with no vm bound the form area is GONE.
        if ((dirtyFlags & 0x580000000000L) != 0) {

            // api target 1
            this.containerForm.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsBillDetailVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // containerItemSelected follows isItemListVisible.
        if ((dirtyFlags & 0x980000000000L) != 0) {

            // api target 1
            this.containerItemSelected.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsItemListVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // containerSecondaryPartySelector follows isSecondaryPartyVisible.
        if ((dirtyFlags & 0x1180000000000L) != 0) {

            // api target 1
            this.containerSecondaryPartySelector.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsSecondaryPartyVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // containerTransportDetails follows isTransportVisible.
        if ((dirtyFlags & 0x2180000000000L) != 0) {

            // api target 1
            this.containerTransportDetails.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsTransportVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // containerMoneyInEdit follows isMoneyInReconciliationLayoutVisible.
        if ((dirtyFlags & 0x8180000000000L) != 0) {

            // api target 1
            this.containerMoneyInEdit.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsMoneyInReconciliationLayoutVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Adapter blocks test only their own bit and bit 44, not bit 43, so swapping the vm never
        // resets an adapter.
        if ((dirtyFlags & 0x100200000000L) != 0) {

            // api target 1
            this.ddItemCategoryShortcut.setAdapter(adapterItemCategoryShortcutDropdown);
        }
        // ddPartyCategoryShortcut gets adapterPartyCategoryShortcutDropdown, which may be null.
        if ((dirtyFlags & 0x104000000000L) != 0) {

            // api target 1
            this.ddPartyCategoryShortcut.setAdapter(adapterPartyCategoryShortcutDropdown);
        }
        // etBillingTerm gets adapterBillingTerm from mask 0x100080000000.
        if ((dirtyFlags & 0x100080000000L) != 0) {

            // api target 1
            this.etBillingTerm.setAdapter(adapterBillingTerm);
        }
        // etDeliveryState gets adapterState; its text is set independently, from
        // deliveryProvinceLive.
        if ((dirtyFlags & 0x140000000000L) != 0) {

            // api target 1
            this.etDeliveryState.setAdapter(adapterState);
        }
        // etPartySearch gets adapterPartyListOnParcelPage.
        if ((dirtyFlags & 0x108000000000L) != 0) {

            // api target 1
            this.etPartySearch.setAdapter(adapterPartyListOnParcelPage);
        }
        // rvItemCategory gets the ItemCategoryBookmarkAdapter.
        if ((dirtyFlags & 0x100100000000L) != 0) {

            // api target 1
            this.rvItemCategory.setAdapter(adapterItemCategoryShortcut);
        }
        // rvItemSelected gets the ItemSelectedAdapter.
        if ((dirtyFlags & 0x100400000000L) != 0) {

            // api target 1
            this.rvItemSelected.setAdapter(adapterItemSelected);
        }
        // rvItemSelectorList gets the ItemSelectorListAdapter.
        if ((dirtyFlags & 0x100800000000L) != 0) {

            // api target 1
            this.rvItemSelectorList.setAdapter(adapterItemSelectorList);
        }
        // rvItemSelectorRestaurant gets its adapter from mask 0x101000000000.
        if ((dirtyFlags & 0x101000000000L) != 0) {

            // api target 1
            this.rvItemSelectorRestaurant.setAdapter(adapterItemSelectorRestaurant);
        }
        // rvItemSelectorRestaurantImage gets its adapter from mask 0x102000000000.
        if ((dirtyFlags & 0x102000000000L) != 0) {

            // api target 1
            this.rvItemSelectorRestaurantImage.setAdapter(adapterItemSelectorRestaurantImage);
        }
        // rvPartySelector gets the PartySelectorAdapter.
        if ((dirtyFlags & 0x110000000000L) != 0) {

            // api target 1
            this.rvPartySelector.setAdapter(adapterPartySelector);
        }
        // tvSelectStaffName gets adapterStaff.
        if ((dirtyFlags & 0x120000000000L) != 0) {

            // api target 1
            this.tvSelectStaffName.setAdapter(adapterStaff);
        }
        // Text watchers are attached only on a full pass (bit 44), which invalidateAll guarantees
        // for the first bind. vm and adapter changes never reattach them; each listener looks up
        // mVm at every edit, so a later setVm takes effect without reinstalling.
        if ((dirtyFlags & 0x100000000000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCashDiscount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCashDiscountandroidTextAttrChanged);
            // Only the five charge and discount fields get an inverse listener; all other text
            // fields here flow one way, from the FormSaleReturnVM into the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCashDiscountPercent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCashDiscountPercentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etServiceCharge, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etServiceChargeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etServiceChargePercent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etServiceChargePercentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTransportCharges, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTransportChargesandroidTextAttrChanged);
        }
        // Runs the included app bar's pending bindings after this layout's own writes, within the
        // same pass.
        executeBindingsOn(appBarSecondary);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): vm.billNoLive
        flag 2 (0x4L): vm.billDateLive
        flag 3 (0x8L): vm.dueDateLive
        flag 4 (0x10L): vm.saleBillDateLive
        flag 5 (0x20L): vm.saleBillNoLive
        flag 6 (0x40L): vm.partyNameLive
        flag 7 (0x80L): vm.deliveryProvinceLive
        flag 8 (0x100L): vm.subTotalLive
        flag 9 (0x200L): vm.purchaseOrderLive
        flag 10 (0x400L): vm.eWayBillNoLive
        flag 11 (0x800L): vm.eWayBillDateLive
        flag 12 (0x1000L): vm.transporterLive
        flag 13 (0x2000L): vm.vehicleLive
        flag 14 (0x4000L): vm.distanceLive
        flag 15 (0x8000L): vm.deliveryLocationLive
        flag 16 (0x10000L): vm.deliveryDateLive
        flag 17 (0x20000L): vm.totalAmountLive
        flag 18 (0x40000L): vm.saveButtonLabel
        flag 19 (0x80000L): vm.noteLive
        flag 20 (0x100000L): vm.secondaryPhoneLive
        flag 21 (0x200000L): vm.dobLive
        flag 22 (0x400000L): vm.secondaryNameLive
        flag 23 (0x800000L): vm.secondaryAddressLive
        flag 24 (0x1000000L): vm.discountLive
        flag 25 (0x2000000L): vm.discountPercentLive
        flag 26 (0x4000000L): vm.serviceChargeLive
        flag 27 (0x8000000L): vm.serviceChargePercentLive
        flag 28 (0x10000000L): vm.additionalAmountLive
        flag 29 (0x20000000L): vm.isMoreOptionsVisible
        flag 30 (0x40000000L): vm.isCalculatorVisible
        flag 31 (0x80000000L): adapterBillingTerm
        flag 32 (0x100000000L): adapterItemCategoryShortcut
        flag 33 (0x200000000L): adapterItemCategoryShortcutDropdown
        flag 34 (0x400000000L): adapterItemSelected
        flag 35 (0x800000000L): adapterItemSelectorList
        flag 36 (0x1000000000L): adapterItemSelectorRestaurant
        flag 37 (0x2000000000L): adapterItemSelectorRestaurantImage
        flag 38 (0x4000000000L): adapterPartyCategoryShortcutDropdown
        flag 39 (0x8000000000L): adapterPartyListOnParcelPage
        flag 40 (0x10000000000L): adapterPartySelector
        flag 41 (0x20000000000L): adapterStaff
        flag 42 (0x40000000000L): adapterState
        flag 43 (0x80000000000L): vm
        flag 44 (0x100000000000L): null
        flag 45 (0x200000000000L): vm.isPartySelectorVisible
        flag 46 (0x400000000000L): vm.isBillDetailVisible
        flag 47 (0x800000000000L): vm.isItemListVisible
        flag 48 (0x1000000000000L): vm.isSecondaryPartyVisible
        flag 49 (0x2000000000000L): vm.isTransportVisible
        flag 50 (0x4000000000000L): vm.isNoteVisible
        flag 51 (0x8000000000000L): vm.isMoneyInReconciliationLayoutVisible
    flag mapping end*/
    //end
}
