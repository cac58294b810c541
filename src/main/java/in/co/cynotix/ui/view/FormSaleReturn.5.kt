package `in`.co.cynotix.ui.view

import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import androidx.core.widget.doOnTextChanged
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.databinding.ActivityFormSaleReturnBinding
import `in`.co.cynotix.ui.listener.ItemCategoryShortcutAdapterListener
import `in`.co.cynotix.ui.listener.ItemSelectorAdapterListener
import `in`.co.cynotix.ui.listener.PartySelectorAdapterListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.extension.setSafeOnClickListener
import `in`.co.cynotix.util.extension.setSafeOnClickListenerDefault
import `in`.co.cynotix.util.extension.tagToInteger

/**
 * A screen for creating a sales return: choosing a party and items, adding discounts and charges,
 * and setting transport and delivery details.
 */
@AndroidEntryPoint
class FormSaleReturn : Hilt_FormSaleReturn(),
    PartySelectorAdapterListener,
    ItemCategoryShortcutAdapterListener,
    ItemSelectorAdapterListener {

    lateinit var binding: ActivityFormSaleReturnBinding

    private fun initializeListeners() {
        try {
            binding.etBillingTerm.doOnTextChanged { text, _, _, _ ->
                viewModel.billingTerm.value = text.toString()
            }
            binding.etDeliveryState.doOnTextChanged { text, _, _, _ ->
                viewModel.deliveryState.value = text.toString()
            }
            // Updates the staff name only when the change inserted characters. Deleting or
            // clearing the text (count 0) leaves the last staff name in the view model.
            binding.tvSelectStaffName.doOnTextChanged { text, _, _, count ->
                if (count != 0) {
                    viewModel.staffName.value = text.toString()
                }
            }
            binding.ddPartyCategoryShortcut.onItemClickListener =
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    val categoryShortcut = viewModel.partyCategoryShortcut[position]
                    // NBFC shortcuts open lead details instead of filtering the party list by
                    // category.
                    if (categoryShortcut.isNBFC) {
                        leadDetails(categoryShortcut)
                    } else {
                        viewModel.getPartyListByShortcutCategory(categoryShortcut)
                    }
                }
            // Click listeners
            binding.btnNewParty.setOnClickListener { onClick(it) }
            binding.etPartySearchByPhone.doOnTextChanged { _, _, _, _ ->
                partySearch(stringEditable = binding.etPartySearchByPhone.text)
            }
            binding.ddItemCategoryShortcut.onItemClickListener =
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    viewModel.getItemListByCategory(viewModel.itemCategoryShortcut[position])
                }
            binding.btnNewItem.setOnClickListener { onClick(it) }
            binding.btnParcel.setOnClickListener { onClick(it) }
            binding.btnClearSelectedItems.setOnClickListener { onClick(it) }
            viewModel.partyList.observe(this) { list ->
                updatePartyAdapter(list)
            }
            viewModel.itemCategoryList.observe(this) { list ->
                updateItemCategoryAdapter(list)
            }
            viewModel.partyCategoryShortcutLD.observe(this) { list ->
                updatePartyShortcutAdapter(list)
            }
            viewModel.itemCategoryShortcutLD.observe(this) { list ->
                updateItemCategoryShortcutAdapter(list)
            }
            binding.tvEditMoneyIn.setOnClickListener { onClick(it) }
            binding.etBillDate.setSafeOnClickListenerDefault {
                onClickBillDate()
            }
            binding.etBillDueDate.setSafeOnClickListenerDefault {
                onClickDueDate()
            }
            binding.etPartyName.setOnClickListener {
                // Tapping the party name does nothing until a customer is selected, because
                // requireSelectedParty is only read behind that check.
                if (isCustomerSelected) {
                    openPartyDetailsPopup(requireSelectedParty)
                }
            }
            // Reacts only to ACTION_DOWN of Enter, so one scanned code adds one item rather than
            // one per key event. Returning true consumes the key, so Enter does not reach the
            // field.
            binding.etBarcodeScanner.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                        addItemByScanner()
                        return true
                    }
                    return false
                }
            })
            binding.btnAddMoreItems.setOnClickListener { onClick(it) }
            binding.btnToggleTransportDetails.setOnClickListener { onClick(it) }
            binding.etTransportCharges.doOnTextChanged { _, _, _, _ ->
                onChangedTransportCharges()
            }
            binding.etEWayBillDate.setSafeOnClickListenerDefault {
                onClickEWayBillDate()
            }
            binding.btnToggleMoreTransportDetails.setOnClickListener { onClick(it) }
            binding.etDeliveryDate.setSafeOnClickListenerDefault {
                onClickDeliveryDate()
            }
            // Runs only when the user edits, not while the view model fills the form
            // (isInitializingData). Blank or unparsable text counts as 0, and a negative percent
            // is ignored, so the stored percent keeps its last valid value.
            binding.etCashDiscountPercent.doOnTextChanged { text, _, _, _ ->
                if (!viewModel.isInitializingData) {
                    val discountPercent = text.toString().toDoubleOrZero()
                    if (discountPercent >= 0.0) {
                        viewModel.billCashDiscountPercent = discountPercent
                        calcCashDiscount(
                            discount = viewModel.billCashDiscount,
                            discountPercent = viewModel.billCashDiscountPercent
                        )
                    }
                }
            }
            // Same guards as the percent field: skipped during initialization, blank reads as 0,
            // and negative amounts are dropped. Both fields pass the current amount and the
            // current percent to calcCashDiscount.
            binding.etCashDiscount.doOnTextChanged { text, _, _, _ ->
                if (!viewModel.isInitializingData) {
                    val discount = text.toString().toDoubleOrZero()
                    if (discount >= 0.0) {
                        viewModel.billCashDiscount = discount
                        calcCashDiscount(
                            discount = viewModel.billCashDiscount,
                            discountPercent = viewModel.billCashDiscountPercent
                        )
                    }
                }
            }
            // Shared by both calculation-mode fields below
            var cashDiscountCalculationMode = ""
            // Both calculation-mode fields share one chosen mode. Picking from either menu writes
            // the title into both fields and into this variable, so they never differ.
            binding.etCashDiscountCalcMode.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        CommonViewUtils.openPopupMenu(
                            context = v.context,view = v, menuItemList = listOf("+", "/"),
                            isMenuIcon = false,
                            lifecycleOwner = this
                        ) { menuItem ->
                            binding.etCashDiscountCalcMode.setText(menuItem.title)
                            binding.etCashDiscountPercentCalcMode.setText(menuItem.title)
                            cashDiscountCalculationMode = menuItem.title
                        }

                    }
                    // Dropping focus right away lets the next tap focus the field again and reopen
                    // the menu. The field acts as a picker, not a text input.
                    v?.clearFocus()
                }// Cash discount mode, chosen by the user from a popup menu
            binding.etCashDiscountPercentCalcMode.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        CommonViewUtils.openPopupMenu(
                            context = v.context,view = v,
                            menuItemList = listOf("+", "/"),
                            isMenuIcon = false,
                            lifecycleOwner = this
                        ) { menuItem ->
                            binding.etCashDiscountCalcMode.setText(menuItem.title)
                            binding.etCashDiscountPercentCalcMode.setText(menuItem.title)
                            cashDiscountCalculationMode = menuItem.title
                        }

                    }
                    // Cleared for the same reason as the sibling field: without it, a second tap
                    // would not refire the focus change.
                    v?.clearFocus()
                } // Cash discount mode, chosen by the user from a popup menu
            // Same input rules as the cash discount: skipped while initializing, blank counts as
            // 0, negatives are ignored. The value is written to the item list manager before
            // recalculating.
            binding.etServiceChargePercent.doOnTextChanged { text, _, _, _ ->
                if (!viewModel.isInitializingData) {
                    val serviceChargePercent = text.toString().toDoubleOrZero()
                    if (serviceChargePercent >= 0.0) {
                        viewModel.itemListManager.serviceChargePercent =
                            serviceChargePercent
                        calcServiceCharge(
                            serviceCharge = viewModel.itemListManager.serviceCharge,
                            serviceChargePercent = viewModel.itemListManager.serviceChargePercent
                        )
                    }
                }
            }
            binding.etServiceCharge.doOnTextChanged { text, _, _, _ ->
                if (!viewModel.isInitializingData) {
                    val serviceCharge = text.toString().toDoubleOrZero()
                    if (serviceCharge >= 0.0) {
                        viewModel.itemListManager.serviceCharge = serviceCharge
                        calcServiceCharge(
                            serviceCharge = viewModel.itemListManager.serviceCharge,
                            serviceChargePercent = viewModel.itemListManager.serviceChargePercent
                        )
                    }
                }
            }
            // When checked, the previous balance is derived from the total previous balance and
            // the bill's net amount. When unchecked, it goes back to the party's purBal, but only
            // if a customer is selected. Otherwise the last value is kept.
            binding.cbPreviousBalance.setOnCheckedChangeListener { _, isChecked ->
                if (!viewModel.isInitializingData) {
                    if (isChecked) {
                        viewModel.billPreviousBalance =
                            viewModel.totalPreviousBalance.subtractFromPreviousBalance(
                                viewModel.billNetAmt
                            )
                    } else if (isCustomerSelected) {
                        viewModel.billPreviousBalance = requireSelectedParty.account?.purBal
                    }
                }
            }
            // Balance is the net amount plus the previous balance, minus the money typed here. For
            // example, 1000 + 200 - 700 gives 500, which is then rounded by roundUpAmount. A
            // missing previous balance counts as 0.
            binding.etMoneyInReconciliation.doOnTextChanged { text, _, _, _ ->
                if (!viewModel.isInitializingData) {
                    val currentNetAmt = viewModel.currentNetAmount
                    val currentPreviousBalance = viewModel.billPreviousBalance
                    val moneyInCashVal = text.toString().toDoubleOrZero()
                    val balance =
                        currentNetAmt + currentPreviousBalance.toDoubleOrZero() - moneyInCashVal
                    val moneyInReconciliation = balance.roundUpAmount()
                    viewModel.billReconciliation = moneyInReconciliation.toDouble()
                }
            }
            // The bank, cash and cheque checkboxes all do the same thing. Checking one copies
            // moneyInReconciliation into the bill, and unchecking sets the reconciliation to 0.0,
            // whatever the other boxes show.
            binding.cbBankReconciliation.setOnCheckedChangeListener { _, isChecked ->
                if (!viewModel.isInitializingData) {
                    if (isChecked) {
                        viewModel.billReconciliation = viewModel.moneyInReconciliation
                    } else {
                        viewModel.billReconciliation = 0.0
                    }
                }
            }
            binding.cbCashReconciliation.setOnCheckedChangeListener { _, isChecked ->
                if (!viewModel.isInitializingData) {
                    if (isChecked) {
                        viewModel.billReconciliation = viewModel.moneyInReconciliation
                    } else {
                        viewModel.billReconciliation = 0.0
                    }
                }
            }
            binding.cbChequeReconciliation.setOnCheckedChangeListener { _, isChecked ->
                if (!viewModel.isInitializingData) {
                    if (isChecked) {
                        viewModel.billReconciliation = viewModel.moneyInReconciliation
                    } else {
                        viewModel.billReconciliation = 0.0
                    }
                }
            }
            binding.cbCash.setOnClickListener { onClick(it) }
            binding.cbCheque.setOnClickListener { onClick(it) }
            binding.cbBank.setOnClickListener { onClick(it) }
            binding.btnCancelMoneyInReconciliation.setOnClickListener { onClick(it) }
            // Inverted on purpose. When the reconciliation layout is visible, the money-in group
            // is hidden.
            viewModel.isMoneyInReconciliationLayoutVisible.observe(this) {
                binding.moneyInViewGroup.visibility = if (it) View.GONE else View.VISIBLE
            }
            binding.btnFormDetails.setOnClickListener { onClick(it) }
            // A 500 ms click interval keeps quick repeated taps from starting the save check
            // twice.
            binding.btnSave.setSafeOnClickListener(
                action = { checkSaveBillStatus() },
                interval = 500
            )
            binding.btnCalculator0.setOnClickListener { onClick(it) }
            binding.btnCalculator1.setOnClickListener { onClick(it) }
            binding.btnCalculator2.setOnClickListener { onClick(it) }
            binding.btnCalculator3.setOnClickListener { onClick(it) }
            binding.btnCalculator4.setOnClickListener { onClick(it) }
            binding.btnCalculator5.setOnClickListener { onClick(it) }
            binding.btnCalculator6.setOnClickListener { onClick(it) }
            binding.btnCalculator7.setOnClickListener { onClick(it) }
            binding.btnCalculator8.setOnClickListener { onClick(it) }
            binding.btnCalculator9.setOnClickListener { onClick(it) }
            binding.btnCalculatorDecimal.setOnClickListener { onClick(it) }
            binding.btnCalculatorDivision.setOnClickListener { onClick(it) }
            binding.btnCalculatorMultiplication.setOnClickListener { onClick(it) }
            binding.btnCalculatorAddition.setOnClickListener { onClick(it) }
            binding.btnCalculatorSubtraction.setOnClickListener { onClick(it) }
            binding.btnCalculatorPercentage.setOnClickListener { onClick(it) }
            binding.btnCalculatorClear.setOnClickListener { onClick(it) }
            // The contact-picker icon is wired only when the layout's tag converts to an integer.
            // That integer is handed to openContactPicker. With no such tag, the end icon gets no
            // listener.
            binding.tilPhone.tagToInteger()?.let { nonNullInteger ->
                binding.tilPhone.setEndIconOnClickListener {
                    openContactPicker(nonNullInteger)
                }
            }
        } catch (e: Exception) {
            // Any exception aborts the rest of the registrations, so listeners after the failing
            // line stay unset. It is only logged.
            Utils.logError(e, "FormSaleReturn : ", " initializeListeners : ")
        }
    }

    /**
     * Returns the selected bill items whose item code matches, ignoring case. The match is exact,
     * not by prefix. An item without a code counts as an empty code, so an empty itemCode matches
     * those items.
     */
    fun searchItemsByItemCode(itemCode: String): MutableList<BillItem> {
        return mutableListOf<BillItem>().apply {
            try {
                // If no items are selected, nothing is added and an empty list is returned.
                viewModel.selectedBillItems.value?.values?.forEach { item ->
                    val itemNo = item.item?.itemCode?.lowercase() ?: ""
                    if (itemNo == itemCode.lowercase()) {
                        add(item)
                    }
                }
            } catch (e: Exception) {
                // On failure, any items already collected are still returned.
                Utils.logError(e, "FormSaleReturn : ", " itemCodeSearch : ")
            }
        }
    }
}
