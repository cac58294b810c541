/*
 * Binds the expense form layout to a FormExpenseVM and four adapters, keeping checkboxes, text
 * fields, visibility and enabled states in step with the view model's LiveData in both directions.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits and touches only the views
 * whose bits are set. Bits 0x1 to 0x40000 stand for observable slots 0 to 18, 0x80000 to 0x400000
 * for the four variables, and 0x800000 for a full invalidation. Inverse listeners, attached on a
 * full invalidation, copy user edits back into the LiveData, and the included app bar binding
 * shares the lifecycle owner and rebind cycle.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

/**
 * Concrete binding whose constructor casts each mapped view into the superclass fields. The
 * superclass also holds the mVm and adapter fields that the setters write and executeBindings
 * reads.
 */
public class ActivityFormExpenseBindingImpl extends ActivityFormExpenseBinding  {

    /**
     * Describes the single included layout, layout_app_bar_secondary, which is placed under the
     * root view and receives binding index 30.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array, so
     * mapBindings still finds them and the constructor can cast them into fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 54 is the length of the bindings array: bound views use 0 to 29, the include uses 30 and
        // id-only views use 31 to 53, so the highest index plus one gives 54.
        sIncludes = new ViewDataBinding.IncludedLayouts(54);
        // The include is registered on index 0, the root CoordinatorLayout, which tells
        // mapBindings to place the app bar's binding object in slot 30.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {30},
            new int[] {R.layout.layout_app_bar_secondary});
        // Each index put here must equal the slot the constructor casts for that view; a mismatch
        // would hand a field the wrong view or cause a ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerPartySelector, 31);
        sViewsWithIds.put(R.id.btnNewParty, 32);
        sViewsWithIds.put(R.id.etPartySearchByPhone, 33);
        sViewsWithIds.put(R.id.containerISIF, 34);
        sViewsWithIds.put(R.id.containerIF, 35);
        sViewsWithIds.put(R.id.containerIFSectionI, 36);
        sViewsWithIds.put(R.id.containerIFSectionII, 37);
        sViewsWithIds.put(R.id.tvTotalPaidAmount, 38);
        sViewsWithIds.put(R.id.btnContainerAddMoneyOutReconciliation, 39);
        sViewsWithIds.put(R.id.containerOldMoneyOuts, 40);
        sViewsWithIds.put(R.id.containerAddMoneyOutReconciliation, 41);
        sViewsWithIds.put(R.id.etMoneyOutReconciliation, 42);
        sViewsWithIds.put(R.id.cbBankReconciliation, 43);
        sViewsWithIds.put(R.id.cbCashReconciliation, 44);
        sViewsWithIds.put(R.id.cbChequeReconciliation, 45);
        sViewsWithIds.put(R.id.etPaymentMethodIdReconciliation, 46);
        sViewsWithIds.put(R.id.btnCancelMoneyOutReconciliation, 47);
        sViewsWithIds.put(R.id.btnAddMoneyOutReconciliation, 48);
        sViewsWithIds.put(R.id.tilBillNote, 49);
        sViewsWithIds.put(R.id.containerFooterISIF, 50);
        sViewsWithIds.put(R.id.tvEditMoneyOut, 51);
        sViewsWithIds.put(R.id.tilPaymentMethodId, 52);
        // btnSave takes the last slot, 53, which is why both mapBindings and IncludedLayouts are
        // sized 54.
        sViewsWithIds.put(R.id.btnSave, 53);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbBankandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever cbBank's checked state changes and copies it into
        // vm.enableExpenseCategoriesDropdownLive, the same LiveData executeBindings observes in
        // slot 11 to set both cbBank and cbBankMain.
        @Override
        public void onChange() {
            // Inverse of vm.isPaymentModeBank.get()
            //         is vm.isPaymentModeBank.set((boolean) checked)
            boolean checked = cbBank.isChecked();
            // vm.isPaymentModeBank
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPaymentModeBank = null;
            // vm
            in.co.cynotix.ui.viewModel.FormExpenseVM vm = mVm;

            // With no view model set, the user's change is not stored anywhere; the checkbox
            // simply keeps the state the user gave it.
            if (vm != null) {
                vmIsPaymentModeBank = vm.enableExpenseCategoriesDropdownLive;
                if (vmIsPaymentModeBank != null) {
                    // setValue must run on the main thread, which holds because checkbox callbacks
                    // arrive there; observers then mark slot 11 dirty, so the next pass pushes the
                    // value to cbBankMain as well.
                    vmIsPaymentModeBank.setValue(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * cbBankMain writes the same LiveData as cbBank, so toggling either one leaves both checkboxes
     * showing the same state once the rebind runs.
     */
    private androidx.databinding.InverseBindingListener cbBankMainandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isPaymentModeBank.get()
            //         is vm.isPaymentModeBank.set((boolean) checked)
            boolean checked = cbBankMain.isChecked();
            // vm.isPaymentModeBank
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPaymentModeBank = null;
            // vm
            in.co.cynotix.ui.viewModel.FormExpenseVM vm = mVm;

            if (vm != null) {
                vmIsPaymentModeBank = vm.enableExpenseCategoriesDropdownLive;
                if (vmIsPaymentModeBank != null) {
                    // The value written here comes back through slot 11; setChecked then finds
                    // cbBankMain already in that state and does nothing, which ends the round
                    // trip.
                    vmIsPaymentModeBank.setValue(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Copies cbCash's checked state into vm.isCashMoneyOutLive, which executeBindings observes in
     * slot 5 and applies to both cbCash and cbCashMain.
     */
    private androidx.databinding.InverseBindingListener cbCashandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isPaymentModeCash.get()
            //         is vm.isPaymentModeCash.set((boolean) checked)
            boolean checked = cbCash.isChecked();
            // vm.isPaymentModeCash
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPaymentModeCash = null;
            // vm
            in.co.cynotix.ui.viewModel.FormExpenseVM vm = mVm;

            // A null view model, or a null LiveData field on it, drops the change silently rather
            // than throwing.
            if (vm != null) {
                vmIsPaymentModeCash = vm.isCashMoneyOutLive;
                if (vmIsPaymentModeCash != null) {
                    vmIsPaymentModeCash.setValue(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * cbCashMain feeds the same isCashMoneyOutLive as cbCash, so the pair always converges on one
     * value after a rebind.
     */
    private androidx.databinding.InverseBindingListener cbCashMainandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isPaymentModeCash.get()
            //         is vm.isPaymentModeCash.set((boolean) checked)
            boolean checked = cbCashMain.isChecked();
            // vm.isPaymentModeCash
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPaymentModeCash = null;
            // vm
            in.co.cynotix.ui.viewModel.FormExpenseVM vm = mVm;

            if (vm != null) {
                vmIsPaymentModeCash = vm.isCashMoneyOutLive;
                if (vmIsPaymentModeCash != null) {
                    vmIsPaymentModeCash.setValue(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Copies cbCheque's checked state into vm.isChequeMoneyOutLive, observed in slot 0 and applied
     * to cbCheque and cbChequeMain.
     */
    private androidx.databinding.InverseBindingListener cbChequeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isPaymentModeCheque.get()
            //         is vm.isPaymentModeCheque.set((boolean) checked)
            boolean checked = cbCheque.isChecked();
            // vm.isPaymentModeCheque
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPaymentModeCheque = null;
            // vm
            in.co.cynotix.ui.viewModel.FormExpenseVM vm = mVm;

            if (vm != null) {
                vmIsPaymentModeCheque = vm.isChequeMoneyOutLive;
                if (vmIsPaymentModeCheque != null) {
                    vmIsPaymentModeCheque.setValue(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Twin of the cbCheque listener for cbChequeMain; both write one LiveData, so the last box
     * toggled decides the shared value.
     */
    private androidx.databinding.InverseBindingListener cbChequeMainandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isPaymentModeCheque.get()
            //         is vm.isPaymentModeCheque.set((boolean) checked)
            boolean checked = cbChequeMain.isChecked();
            // vm.isPaymentModeCheque
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPaymentModeCheque = null;
            // vm
            in.co.cynotix.ui.viewModel.FormExpenseVM vm = mVm;

            if (vm != null) {
                vmIsPaymentModeCheque = vm.isChequeMoneyOutLive;
                if (vmIsPaymentModeCheque != null) {
                    vmIsPaymentModeCheque.setValue(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Copies cbMoneyOut's checked state into vm.isAutoMoneyOutEnabledLive, observed in slot 16 and
     * applied to cbMoneyOut and cbMoneyOutMain.
     */
    private androidx.databinding.InverseBindingListener cbMoneyOutandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.moneyOutChecked.get()
            //         is vm.moneyOutChecked.set((boolean) checked)
            boolean checked = cbMoneyOut.isChecked();
            // vm.moneyOutChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMoneyOutChecked = null;
            // vm
            in.co.cynotix.ui.viewModel.FormExpenseVM vm = mVm;

            // Whether the user may toggle these boxes at all is decided elsewhere, by slot 3's
            // setEnabled calls; this listener only records the result.
            if (vm != null) {
                vmMoneyOutChecked = vm.isAutoMoneyOutEnabledLive;
                if (vmMoneyOutChecked != null) {
                    vmMoneyOutChecked.setValue(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Twin listener for cbMoneyOutMain, writing the same isAutoMoneyOutEnabledLive.
     */
    private androidx.databinding.InverseBindingListener cbMoneyOutMainandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.moneyOutChecked.get()
            //         is vm.moneyOutChecked.set((boolean) checked)
            boolean checked = cbMoneyOutMain.isChecked();
            // vm.moneyOutChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMoneyOutChecked = null;
            // vm
            in.co.cynotix.ui.viewModel.FormExpenseVM vm = mVm;

            if (vm != null) {
                vmMoneyOutChecked = vm.isAutoMoneyOutEnabledLive;
                if (vmMoneyOutChecked != null) {
                    vmMoneyOutChecked.setValue(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Runs on each text change in etBillNo; getTextString turns the field's current text into a
     * String that is stored in vm.billNoLive, observed in slot 4.
     */
    private androidx.databinding.InverseBindingListener etBillNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.nextBillNo.get()
            //         is vm.nextBillNo.set((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBillNo);
            // vm.nextBillNo
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNextBillNo = null;
            // vm
            in.co.cynotix.ui.viewModel.FormExpenseVM vm = mVm;

            // Without a view model the typed bill number is kept only in the field itself and is
            // lost if the view is rebuilt.
            if (vm != null) {
                vmNextBillNo = vm.billNoLive;
                if (vmNextBillNo != null) {
                    vmNextBillNo.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Copies etMoneyOut's text into vm.moneyOutLabelLive, slot 2, which also feeds tvMoneyOut, so
     * typing here updates that label on the next pass.
     */
    private androidx.databinding.InverseBindingListener etMoneyOutandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.moneyOutAmountString.get()
            //         is vm.moneyOutAmountString.set((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMoneyOut);
            // vm.moneyOutAmountString
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMoneyOutAmountString = null;
            // vm
            in.co.cynotix.ui.viewModel.FormExpenseVM vm = mVm;

            if (vm != null) {
                vmMoneyOutAmountString = vm.moneyOutLabelLive;
                if (vmMoneyOutAmountString != null) {
                    vmMoneyOutAmountString.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Copies etPaymentMethodId's text into vm.chequeNumberLive, slot 7, which also drives
     * etPaymentMethodIdMain, so the two fields mirror each other.
     */
    private androidx.databinding.InverseBindingListener etPaymentMethodIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.paymentMethodId.get()
            //         is vm.paymentMethodId.set((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPaymentMethodId);
            // vm
            in.co.cynotix.ui.viewModel.FormExpenseVM vm = mVm;
            // vm.paymentMethodId
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPaymentMethodId = null;

            if (vm != null) {
                vmPaymentMethodId = vm.chequeNumberLive;
                if (vmPaymentMethodId != null) {
                    // Storing the text marks slot 7 dirty; the rebind then sets this field to the
                    // same text, which setText skips, and updates the twin field.
                    vmPaymentMethodId.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Twin of the listener above for etPaymentMethodIdMain, feeding the same chequeNumberLive.
     */
    private androidx.databinding.InverseBindingListener etPaymentMethodIdMainandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.paymentMethodId.get()
            //         is vm.paymentMethodId.set((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPaymentMethodIdMain);
            // vm
            in.co.cynotix.ui.viewModel.FormExpenseVM vm = mVm;
            // vm.paymentMethodId
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPaymentMethodId = null;

            if (vm != null) {
                vmPaymentMethodId = vm.chequeNumberLive;
                if (vmPaymentMethodId != null) {
                    vmPaymentMethodId.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Copies etTotalAmount's text into vm.amountLive, slot 13, which also supplies tvTotal, so the
     * total label follows what the user types.
     */
    private androidx.databinding.InverseBindingListener etTotalAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.totalAmountString.get()
            //         is vm.totalAmountString.set((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTotalAmount);
            // vm
            in.co.cynotix.ui.viewModel.FormExpenseVM vm = mVm;
            // vm.totalAmountString
            androidx.lifecycle.MutableLiveData<java.lang.String> vmTotalAmountString = null;

            if (vm != null) {
                vmTotalAmountString = vm.amountLive;
                if (vmTotalAmountString != null) {
                    // Every keystroke stores a new String here, even when the text is not a valid
                    // number; any parsing is left to whoever reads amountLive.
                    vmTotalAmountString.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Starts with every bit set so everything counts as dirty before the constructor's
     * invalidateAll replaces the value with the single full-rebind bit.
     */
    private long mDirtyFlags = -1;

    /**
     * Public entry used with an inflated root; mapBindings walks the view tree and fills a 54-slot
     * array from binding tags, the include table and the id table before the private constructor
     * casts the slots.
     */
    public ActivityFormExpenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityFormExpenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 is the number of observable slots, 0 to 18, that onFieldChange dispatches; the
        // casts that follow must keep the superclass constructor's parameter order exactly.
        super(bindingComponent, root, 19
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[48]
            , (com.google.android.material.button.MaterialButton) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[53]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[43]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[44]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[45]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[21]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.core.widget.NestedScrollView) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[42]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[46]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[49]
            , (com.google.android.material.textfield.TextInputLayout) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[38]
            );
        // Links the included app bar binding to this one as its container before any binding pass
        // runs.
        setContainedBinding(this.appBarSecondary);
        // Clears the tags the bound views carried for mapping, so the views end with a null tag;
        // only the root gets a new tag below.
        this.cbBank.setTag(null);
        this.cbBankMain.setTag(null);
        this.cbCash.setTag(null);
        this.cbCashMain.setTag(null);
        this.cbCheque.setTag(null);
        this.cbChequeMain.setTag(null);
        this.cbMoneyOut.setTag(null);
        this.cbMoneyOutMain.setTag(null);
        this.containerMoneyOutAdd.setTag(null);
        this.containerMoneyOutAddShortcut.setTag(null);
        this.containerMoneyOutEdit.setTag(null);
        this.containerMoneyOutEditShortcut.setTag(null);
        this.containerPaymentMethod.setTag(null);
        this.containerPaymentMethodId.setTag(null);
        this.containerPaymentMethodIdMain.setTag(null);
        this.containerPaymentMethodMain.setTag(null);
        this.containerRoot.setTag(null);
        this.ddPartyCategoryShortcut.setTag(null);
        this.etBillDate.setTag(null);
        this.etBillNo.setTag(null);
        this.etBillNote.setTag(null);
        this.etExpenseCategory.setTag(null);
        this.etMoneyOut.setTag(null);
        this.etPartyName.setTag(null);
        this.etPaymentMethodId.setTag(null);
        this.etPaymentMethodIdMain.setTag(null);
        this.etTotalAmount.setTag(null);
        this.rvPartySelector.setTag(null);
        this.tvMoneyOut.setTag(null);
        this.tvTotal.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full pass; until it runs, no view shows view model data and no
        // inverse listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings contains
                // 0x800000, for example 0x900001, 0xa00000 and 0x880000, so this one bit refreshes
                // everything.
                mDirtyFlags = 0x800000L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately to
        // refresh too.
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including slot 9's 0x200 bit, counts as pending until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings finishes by
        // executing it.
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
            setVm((in.co.cynotix.ui.viewModel.FormExpenseVM) variable);
        }
        else if (36 == variableId) {
            setAdapterPartyCategoryShortcutDropdown((android.widget.ArrayAdapter) variable);
        }
        else if (11 == variableId) {
            setAdapterExpenseCategory((android.widget.ArrayAdapter) variable);
        }
        else {
            // Any other id is reported as not accepted, letting the caller know this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterPartySelector(@Nullable in.co.cynotix.ui.adapter.PartySelectorAdapter AdapterPartySelector) {
        // The field is stored before the bit is set, so a pass triggered by the bit always sees
        // the new adapter; bit 0x80000 is only tested by mask 0x880000, which sets
        // rvPartySelector's adapter.
        this.mAdapterPartySelector = AdapterPartySelector;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.FormExpenseVM Vm) {
        // Bit 0x100000 sits in every LiveData block mask, so a new view model re-reads and
        // re-registers all eighteen LiveData slots; with null, each slot is unregistered and
        // booleans fall back to false and strings to null.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // notifyPropertyChanged informs outside observers of this binding, while requestRebind
        // schedules executeBindings for the views.
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setAdapterPartyCategoryShortcutDropdown(@Nullable android.widget.ArrayAdapter AdapterPartyCategoryShortcutDropdown) {
        // Bit 0x200000 is matched only by mask 0xa00000, so changing this adapter resets
        // ddPartyCategoryShortcut alone and no LiveData is re-read.
        this.mAdapterPartyCategoryShortcutDropdown = AdapterPartyCategoryShortcutDropdown;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setAdapterExpenseCategory(@Nullable android.widget.ArrayAdapter AdapterExpenseCategory) {
        // Bit 0x400000 is matched only by mask 0xc00000, which hands the adapter to
        // etExpenseCategory.
        this.mAdapterExpenseCategory = AdapterExpenseCategory;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observation needs a lifecycle owner; without one the registrations made in
        // executeBindings never deliver changes.
        super.setLifecycleOwner(lifecycleOwner);
        // The included app bar binding receives the same owner so its observations follow the same
        // lifecycle.
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsPaymentModeCheque((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsExpenseEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmMoneyOutAmountString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmMoneyOutEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmNextBillNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsPaymentModeCash((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmPartyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmPaymentMethodId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmPaymentMethodVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
            case 10 :
                return onChangeVmNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmIsPaymentModeBank((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmPaymentMethodIdVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmTotalAmountString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmIsBillNoEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeVmIsPartyNameEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeVmMoneyOutChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeVmExpenseCategory((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeVmBillDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 18 reports no change, so no rebind is scheduled.
        return false;
    }
    /**
     * fieldId 0 is the whole-object change a LiveData observer reports; bit 0x1 is 1 shifted by
     * slot 0, and other field ids are ignored.
     */
    private boolean onChangeVmIsPaymentModeCheque(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPaymentModeCheque, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds isMoneyOutEnabledLive; bit 0x2 selects the block that swaps the add and edit
     * containers' visibility.
     */
    private boolean onChangeVmIsExpenseEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsExpenseEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds moneyOutLabelLive; bit 0x4 refreshes both etMoneyOut and tvMoneyOut.
     */
    private boolean onChangeVmMoneyOutAmountString(androidx.lifecycle.MutableLiveData<java.lang.String> VmMoneyOutAmountString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds isQuickExpSwitchEnabledLive; bit 0x8 updates whether the two money-out
     * checkboxes are enabled.
     */
    private boolean onChangeVmMoneyOutEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMoneyOutEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds billNoLive; bit 0x10 rewrites etBillNo's text.
     */
    private boolean onChangeVmNextBillNo(androidx.lifecycle.MutableLiveData<java.lang.String> VmNextBillNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds isCashMoneyOutLive; bit 0x20 sets the checked state of cbCash and cbCashMain.
     */
    private boolean onChangeVmIsPaymentModeCash(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPaymentModeCash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds partyLive; bit 0x40 rewrites etPartyName.
     */
    private boolean onChangeVmPartyName(androidx.lifecycle.MutableLiveData<java.lang.String> VmPartyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds chequeNumberLive; bit 0x80 rewrites both payment method id fields.
     */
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
     * Slot 8 holds isNEFTMoneyOutLive; bit 0x100 updates the visibility of both payment method
     * containers.
     */
    private boolean onChangeVmPaymentMethodVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPaymentMethodVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is the included app bar binding; its bit 0x200 counts toward hasPendingBindings, and
     * its views are refreshed by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds razaorpayNote; bit 0x400 rewrites etBillNote.
     */
    private boolean onChangeVmNote(androidx.lifecycle.MutableLiveData<java.lang.String> VmNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds enableExpenseCategoriesDropdownLive; bit 0x800 sets cbBank and cbBankMain.
     */
    private boolean onChangeVmIsPaymentModeBank(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPaymentModeBank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds razaorpayChargeLive; bit 0x1000 updates the visibility of both payment method
     * id containers.
     */
    private boolean onChangeVmPaymentMethodIdVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPaymentMethodIdVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds amountLive; bit 0x2000 rewrites etTotalAmount and tvTotal.
     */
    private boolean onChangeVmTotalAmountString(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalAmountString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 also holds isQuickExpSwitchEnabledLive, the same object as slot 3, so one change
     * sets both 0x8 and 0x4000; this bit drives etBillNo's enabled state.
     */
    private boolean onChangeVmIsBillNoEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsBillNoEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds enablePartiesDropdownLive; bit 0x8000 drives etPartyName's enabled state.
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
    /**
     * Slot 16 holds isAutoMoneyOutEnabledLive; bit 0x10000 sets the two money-out checkboxes.
     */
    private boolean onChangeVmMoneyOutChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMoneyOutChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 holds categoryLive; bit 0x20000 rewrites etExpenseCategory's text.
     */
    private boolean onChangeVmExpenseCategory(androidx.lifecycle.MutableLiveData<java.lang.String> VmExpenseCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 holds billDateLive; bit 0x40000 rewrites etBillDate.
     */
    private boolean onChangeVmBillDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmBillDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a change arriving mid-pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass uses one consistent set even if a setter
        // runs meanwhile.
        in.co.cynotix.ui.adapter.PartySelectorAdapter adapterPartySelector = mAdapterPartySelector;
        in.co.cynotix.ui.viewModel.FormExpenseVM vm = mVm;
        android.widget.ArrayAdapter adapterPartyCategoryShortcutDropdown = mAdapterPartyCategoryShortcutDropdown;
        android.widget.ArrayAdapter adapterExpenseCategory = mAdapterExpenseCategory;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPaymentModeCheque = null;
        boolean vmIsPaymentModeChequeGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsExpenseEdit = null;
        boolean vmIsExpenseEditGet = false;
        int vmIsExpenseEditViewVISIBLEViewGONE = 0;
        int vmIsExpenseEditViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMoneyOutAmountString = null;
        java.lang.String vmMoneyOutAmountStringGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMoneyOutEnabled = null;
        boolean vmMoneyOutEnabledGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNextBillNo = null;
        java.lang.String vmNextBillNoGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPaymentModeCash = null;
        boolean vmIsPaymentModeCashGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPartyName = null;
        java.lang.String vmPartyNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPaymentMethodId = null;
        java.lang.String vmPaymentMethodIdGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPaymentMethodVisibility = null;
        boolean vmPaymentMethodVisibilityGet = false;
        int vmPaymentMethodVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNote = null;
        java.lang.String vmNoteGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPaymentModeBank = null;
        boolean vmIsPaymentModeBankGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPaymentMethodIdVisibility = null;
        boolean vmPaymentMethodIdVisibilityGet = false;
        int vmPaymentMethodIdVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTotalAmountString = null;
        java.lang.String vmTotalAmountStringGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsBillNoEnabled = null;
        boolean vmIsBillNoEnabledGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPartyNameEnabled = null;
        boolean vmIsPartyNameEnabledGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMoneyOutChecked = null;
        boolean vmMoneyOutCheckedGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmExpenseCategory = null;
        java.lang.String vmExpenseCategoryGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBillDate = null;
        java.lang.String vmBillDateGet = null;

        // 0x97fdff covers every LiveData slot bit plus the view model and full bits; for example,
        // setAdapterExpenseCategory alone gives 0x400000 & 0x97fdff = 0, so all reads are skipped.
        if ((dirtyFlags & 0x97fdffL) != 0) {

                // Each block's mask is its slot bit plus 0x100000 and 0x800000; a change on slot 0
                // alone gives 0x1, which matches 0x900001 but no other block.
                if ((dirtyFlags & 0x900001L) != 0) {
                        if (vm != null) {
                            // read vm.isPaymentModeCheque
                            vmIsPaymentModeCheque = vm.isChequeMoneyOutLive;
                        }
                        // Registration replaces whatever object slot 0 watched before; with a null
                        // view model it registers null, which drops the old observer.
                        updateLiveDataRegistration(0, vmIsPaymentModeCheque);

                        // read safeUnbox(vm.isPaymentModeCheque.get())
                        vmIsPaymentModeChequeGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPaymentModeCheque != null ? vmIsPaymentModeCheque.getValue() : null);
                }
                // isMoneyOutEnabledLive decides which containers show: true makes the edit pair
                // VISIBLE and the add pair GONE, and false, null included, does the reverse.
                if ((dirtyFlags & 0x900002L) != 0) {
                        if (vm != null) {
                            // read vm.isExpenseEdit
                            vmIsExpenseEdit = vm.isMoneyOutEnabledLive;
                        }
                        updateLiveDataRegistration(1, vmIsExpenseEdit);

                        // read safeUnbox(vm.isExpenseEdit.get())
                        vmIsExpenseEditGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsExpenseEdit != null ? vmIsExpenseEdit.getValue() : null);
                    if((dirtyFlags & 0x900002L) != 0) {
                        if(vmIsExpenseEditGet) {
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    // read vm.isExpenseEdit.get() ? View.VISIBLE : View.GONE
                    vmIsExpenseEditViewVISIBLEViewGONE = ((vmIsExpenseEditGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.isExpenseEdit.get() ? View.GONE : View.VISIBLE
                    vmIsExpenseEditViewGONEViewVISIBLE = ((vmIsExpenseEditGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // The label string stays null when there is no view model or the LiveData holds no
                // value.
                if ((dirtyFlags & 0x900004L) != 0) {
                        if (vm != null) {
                            // read vm.moneyOutAmountString
                            vmMoneyOutAmountString = vm.moneyOutLabelLive;
                        }
                        updateLiveDataRegistration(2, vmMoneyOutAmountString);

                        if (vmMoneyOutAmountString != null) {
                            // read vm.moneyOutAmountString.get()
                            vmMoneyOutAmountStringGet = vmMoneyOutAmountString.getValue();
                        }
                }
                // Slot 3 reads the same isQuickExpSwitchEnabledLive as slot 14, so that LiveData
                // carries two observers and feeds two separate enabled states.
                if ((dirtyFlags & 0x900008L) != 0) {
                        if (vm != null) {
                            // read vm.moneyOutEnabled
                            vmMoneyOutEnabled = vm.isQuickExpSwitchEnabledLive;
                        }
                        updateLiveDataRegistration(3, vmMoneyOutEnabled);

                        // read safeUnbox(vm.moneyOutEnabled.get())
                        vmMoneyOutEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(vmMoneyOutEnabled != null ? vmMoneyOutEnabled.getValue() : null);
                }
                // The bill number read here is written straight into etBillNo, and the inverse
                // listener writes typed text back into the same LiveData.
                if ((dirtyFlags & 0x900010L) != 0) {
                        if (vm != null) {
                            // read vm.nextBillNo
                            vmNextBillNo = vm.billNoLive;
                        }
                        updateLiveDataRegistration(4, vmNextBillNo);

                        if (vmNextBillNo != null) {
                            // read vm.nextBillNo.get()
                            vmNextBillNoGet = vmNextBillNo.getValue();
                        }
                }
                // isCashMoneyOutLive is unboxed with safeUnbox, so null means unchecked.
                if ((dirtyFlags & 0x900020L) != 0) {
                        if (vm != null) {
                            // read vm.isPaymentModeCash
                            vmIsPaymentModeCash = vm.isCashMoneyOutLive;
                        }
                        updateLiveDataRegistration(5, vmIsPaymentModeCash);

                        // read safeUnbox(vm.isPaymentModeCash.get())
                        vmIsPaymentModeCashGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPaymentModeCash != null ? vmIsPaymentModeCash.getValue() : null);
                }
                // The party name string is written to etPartyName whenever slot 6, the view model
                // or a full invalidation is dirty.
                if ((dirtyFlags & 0x900040L) != 0) {
                        if (vm != null) {
                            // read vm.partyName
                            vmPartyName = vm.partyLive;
                        }
                        updateLiveDataRegistration(6, vmPartyName);

                        if (vmPartyName != null) {
                            // read vm.partyName.get()
                            vmPartyNameGet = vmPartyName.getValue();
                        }
                }
                // One chequeNumberLive value feeds both payment method id fields, which keeps them
                // identical.
                if ((dirtyFlags & 0x900080L) != 0) {
                        if (vm != null) {
                            // read vm.paymentMethodId
                            vmPaymentMethodId = vm.chequeNumberLive;
                        }
                        updateLiveDataRegistration(7, vmPaymentMethodId);

                        if (vmPaymentMethodId != null) {
                            // read vm.paymentMethodId.get()
                            vmPaymentMethodIdGet = vmPaymentMethodId.getValue();
                        }
                }
                // isNEFTMoneyOutLive true gives View.VISIBLE and false or null gives View.GONE for
                // both payment method containers.
                if ((dirtyFlags & 0x900100L) != 0) {
                        if (vm != null) {
                            // read vm.paymentMethodVisibility
                            vmPaymentMethodVisibility = vm.isNEFTMoneyOutLive;
                        }
                        updateLiveDataRegistration(8, vmPaymentMethodVisibility);

                        // read safeUnbox(vm.paymentMethodVisibility.get())
                        vmPaymentMethodVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(vmPaymentMethodVisibility != null ? vmPaymentMethodVisibility.getValue() : null);
                    if((dirtyFlags & 0x900100L) != 0) {
                        if(vmPaymentMethodVisibilityGet) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    // read vm.paymentMethodVisibility.get() ? View.VISIBLE : View.GONE
                    vmPaymentMethodVisibilityViewVISIBLEViewGONE = ((vmPaymentMethodVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Slot 10 is used because slot 9 belongs to the included app bar binding.
                if ((dirtyFlags & 0x900400L) != 0) {
                        if (vm != null) {
                            // read vm.note
                            vmNote = vm.razaorpayNote;
                        }
                        updateLiveDataRegistration(10, vmNote);

                        if (vmNote != null) {
                            // read vm.note.get()
                            vmNoteGet = vmNote.getValue();
                        }
                }
                // The value read here is the state both bank checkboxes will show; their listeners
                // write into this same LiveData.
                if ((dirtyFlags & 0x900800L) != 0) {
                        if (vm != null) {
                            // read vm.isPaymentModeBank
                            vmIsPaymentModeBank = vm.enableExpenseCategoriesDropdownLive;
                        }
                        updateLiveDataRegistration(11, vmIsPaymentModeBank);

                        // read safeUnbox(vm.isPaymentModeBank.get())
                        vmIsPaymentModeBankGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPaymentModeBank != null ? vmIsPaymentModeBank.getValue() : null);
                }
                // razaorpayChargeLive true shows the payment method id containers, and false or
                // null hides them with View.GONE.
                if ((dirtyFlags & 0x901000L) != 0) {
                        if (vm != null) {
                            // read vm.paymentMethodIdVisibility
                            vmPaymentMethodIdVisibility = vm.razaorpayChargeLive;
                        }
                        updateLiveDataRegistration(12, vmPaymentMethodIdVisibility);

                        // read safeUnbox(vm.paymentMethodIdVisibility.get())
                        vmPaymentMethodIdVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(vmPaymentMethodIdVisibility != null ? vmPaymentMethodIdVisibility.getValue() : null);
                    if((dirtyFlags & 0x901000L) != 0) {
                        if(vmPaymentMethodIdVisibilityGet) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // read vm.paymentMethodIdVisibility.get() ? View.VISIBLE : View.GONE
                    vmPaymentMethodIdVisibilityViewVISIBLEViewGONE = ((vmPaymentMethodIdVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The total string feeds both the editable etTotalAmount and the read-only
                // tvTotal.
                if ((dirtyFlags & 0x902000L) != 0) {
                        if (vm != null) {
                            // read vm.totalAmountString
                            vmTotalAmountString = vm.amountLive;
                        }
                        updateLiveDataRegistration(13, vmTotalAmountString);

                        if (vmTotalAmountString != null) {
                            // read vm.totalAmountString.get()
                            vmTotalAmountStringGet = vmTotalAmountString.getValue();
                        }
                }
                // Re-reads isQuickExpSwitchEnabledLive for slot 14; the unboxed value decides
                // whether etBillNo accepts input.
                if ((dirtyFlags & 0x904000L) != 0) {
                        if (vm != null) {
                            // read vm.isBillNoEnabled
                            vmIsBillNoEnabled = vm.isQuickExpSwitchEnabledLive;
                        }
                        updateLiveDataRegistration(14, vmIsBillNoEnabled);

                        // read safeUnbox(vm.isBillNoEnabled.get())
                        vmIsBillNoEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsBillNoEnabled != null ? vmIsBillNoEnabled.getValue() : null);
                    if((dirtyFlags & 0x904000L) != 0) {
                        if(vmIsBillNoEnabledGet) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                }
                // enablePartiesDropdownLive decides whether etPartyName can be edited; null
                // unboxes to false and disables it.
                if ((dirtyFlags & 0x908000L) != 0) {
                        if (vm != null) {
                            // read vm.isPartyNameEnabled
                            vmIsPartyNameEnabled = vm.enablePartiesDropdownLive;
                        }
                        updateLiveDataRegistration(15, vmIsPartyNameEnabled);

                        // read safeUnbox(vm.isPartyNameEnabled.get())
                        vmIsPartyNameEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPartyNameEnabled != null ? vmIsPartyNameEnabled.getValue() : null);
                    if((dirtyFlags & 0x908000L) != 0) {
                        if(vmIsPartyNameEnabledGet) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                }
                // isAutoMoneyOutEnabledLive is the checked state for both money-out checkboxes,
                // whose enabled state comes separately from slot 3.
                if ((dirtyFlags & 0x910000L) != 0) {
                        if (vm != null) {
                            // read vm.moneyOutChecked
                            vmMoneyOutChecked = vm.isAutoMoneyOutEnabledLive;
                        }
                        updateLiveDataRegistration(16, vmMoneyOutChecked);

                        // read safeUnbox(vm.moneyOutChecked.get())
                        vmMoneyOutCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(vmMoneyOutChecked != null ? vmMoneyOutChecked.getValue() : null);
                }
                // categoryLive supplies etExpenseCategory's text, set independently of the
                // dropdown adapter that mask 0xc00000 handles.
                if ((dirtyFlags & 0x920000L) != 0) {
                        if (vm != null) {
                            // read vm.expenseCategory
                            vmExpenseCategory = vm.categoryLive;
                        }
                        updateLiveDataRegistration(17, vmExpenseCategory);

                        if (vmExpenseCategory != null) {
                            // read vm.expenseCategory.get()
                            vmExpenseCategoryGet = vmExpenseCategory.getValue();
                        }
                }
                // billDateLive is only ever shown; no inverse listener writes it back from
                // etBillDate.
                if ((dirtyFlags & 0x940000L) != 0) {
                        if (vm != null) {
                            // read vm.billDate
                            vmBillDate = vm.billDateLive;
                        }
                        updateLiveDataRegistration(18, vmBillDate);

                        if (vmBillDate != null) {
                            // read vm.billDate.get()
                            vmBillDateGet = vmBillDate.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x900800L) != 0) {
            // setChecked changes a box only when its state differs, so the write-back from the
            // inverse listener stops after one round.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbBank, vmIsPaymentModeBankGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbBankMain, vmIsPaymentModeBankGet);
        }
        if ((dirtyFlags & 0x800000L) != 0) {
            // Listeners are attached only on a full invalidation, with a null change listener so
            // only the inverse listener runs. On the first pass the bank boxes were set above
            // before this, while the cash, cheque and money-out boxes are set afterwards.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbBank, null, cbBankandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbBankMain, null, cbBankMainandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCash, null, cbCashandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCashMain, null, cbCashMainandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCheque, null, cbChequeandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbChequeMain, null, cbChequeMainandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbMoneyOut, null, cbMoneyOutandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbMoneyOutMain, null, cbMoneyOutMainandroidCheckedAttrChanged);
            // Each text watcher runs the inverse listener on every edit; setText skips text that
            // is already present, which stops a value from bouncing between field and LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBillNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBillNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoneyOut, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMoneyOutandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPaymentMethodId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPaymentMethodIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPaymentMethodIdMain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPaymentMethodIdMainandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTotalAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTotalAmountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x900020L) != 0) {
            // If this changes a box on the first pass, its freshly attached listener writes the
            // same value back, causing one more pass in which setChecked finds nothing to change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCash, vmIsPaymentModeCashGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCashMain, vmIsPaymentModeCashGet);
        }
        if ((dirtyFlags & 0x900001L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCheque, vmIsPaymentModeChequeGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbChequeMain, vmIsPaymentModeChequeGet);
        }
        if ((dirtyFlags & 0x910000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbMoneyOut, vmMoneyOutCheckedGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbMoneyOutMain, vmMoneyOutCheckedGet);
        }
        if ((dirtyFlags & 0x900008L) != 0) {
            // Both money-out checkboxes are enabled or disabled together from
            // isQuickExpSwitchEnabledLive.
            this.cbMoneyOut.setEnabled(vmMoneyOutEnabledGet);
            this.cbMoneyOutMain.setEnabled(vmMoneyOutEnabledGet);
        }
        if ((dirtyFlags & 0x900002L) != 0) {
            // Add containers use the inverted visibility; with isMoneyOutEnabledLive true they get
            // View.GONE while the edit containers below get View.VISIBLE.
            this.containerMoneyOutAdd.setVisibility(vmIsExpenseEditViewGONEViewVISIBLE);
            this.containerMoneyOutAddShortcut.setVisibility(vmIsExpenseEditViewGONEViewVISIBLE);
            this.containerMoneyOutEdit.setVisibility(vmIsExpenseEditViewVISIBLEViewGONE);
            this.containerMoneyOutEditShortcut.setVisibility(vmIsExpenseEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x900100L) != 0) {
            // Both payment method containers share one visibility so they appear and disappear
            // together.
            this.containerPaymentMethod.setVisibility(vmPaymentMethodVisibilityViewVISIBLEViewGONE);
            this.containerPaymentMethodMain.setVisibility(vmPaymentMethodVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x901000L) != 0) {
            // Both payment method id containers follow razaorpayChargeLive together.
            this.containerPaymentMethodId.setVisibility(vmPaymentMethodIdVisibilityViewVISIBLEViewGONE);
            this.containerPaymentMethodIdMain.setVisibility(vmPaymentMethodIdVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa00000L) != 0) {
            // Runs only for this adapter's own bit or a full invalidation; a new view model leaves
            // the dropdown adapter untouched.
            this.ddPartyCategoryShortcut.setAdapter(adapterPartyCategoryShortcutDropdown);
        }
        if ((dirtyFlags & 0x940000L) != 0) {
            // etBillDate is display-only here, since it has no inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillDate, vmBillDateGet);
        }
        if ((dirtyFlags & 0x900010L) != 0) {
            // On the bill number's round trip, setText skips text that is already equal, so the
            // cursor is not reset while typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillNo, vmNextBillNoGet);
        }
        if ((dirtyFlags & 0x904000L) != 0) {
            // Slot 14's value enables or disables typing in etBillNo.
            this.etBillNo.setEnabled(vmIsBillNoEnabledGet);
        }
        if ((dirtyFlags & 0x900400L) != 0) {
            // etBillNote is filled from razaorpayNote; edits to it are not copied back here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillNote, vmNoteGet);
        }
        if ((dirtyFlags & 0x920000L) != 0) {
            // The category text is set before the adapter on a full pass, since this block
            // precedes the 0xc00000 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etExpenseCategory, vmExpenseCategoryGet);
        }
        if ((dirtyFlags & 0xc00000L) != 0) {
            // The adapter is replaced only for its own bit or a full invalidation; a null adapter
            // is passed through as is.
            this.etExpenseCategory.setAdapter(adapterExpenseCategory);
        }
        if ((dirtyFlags & 0x900004L) != 0) {
            // The same string fills the editable field and the read-only label, so they always
            // match after a pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoneyOut, vmMoneyOutAmountStringGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoneyOut, vmMoneyOutAmountStringGet);
        }
        if ((dirtyFlags & 0x900040L) != 0) {
            // The party name is shown but not written back, since etPartyName has no inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPartyName, vmPartyNameGet);
        }
        if ((dirtyFlags & 0x908000L) != 0) {
            // enablePartiesDropdownLive false, or a null value, leaves etPartyName disabled.
            this.etPartyName.setEnabled(vmIsPartyNameEnabledGet);
        }
        if ((dirtyFlags & 0x900080L) != 0) {
            // Both id fields take the same string; the field the user is typing in already holds
            // it, so only its twin changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPaymentMethodId, vmPaymentMethodIdGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPaymentMethodIdMain, vmPaymentMethodIdGet);
        }
        if ((dirtyFlags & 0x902000L) != 0) {
            // tvTotal mirrors whatever etTotalAmount holds once amountLive has been updated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTotalAmount, vmTotalAmountStringGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, vmTotalAmountStringGet);
        }
        if ((dirtyFlags & 0x880000L) != 0) {
            // Mask 0x880000 means only the adapter's own bit or a full invalidation resets the
            // RecyclerView's adapter.
            this.rvPartySelector.setAdapter(adapterPartySelector);
        }
        // Runs the included app bar binding's pending work last, after this binding's views are up
        // to date.
        executeBindingsOn(appBarSecondary);
    }
}
