/*
 * Builds one money-out entry from the reconciliation amount, mode checkboxes and payment id, files
 * it in viewModel.moneyOuts under a fresh random UUID and redraws the reconciliation list, then
 * refreshes the paid-total label from viewModel.moneyOutAmount.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.MoneyOutLocal
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.extension.getTrimmedText
import `in`.co.cynotix.util.extension.readDoubleFromInput
import `in`.co.cynotix.util.extension.withRupeeSymbol
import io.realm.kotlin.types.RealmUUID
import java.math.BigDecimal

/**
 * Creates a [MoneyOutLocal] from the reconciliation payment fields and shows it in the money-out
 * container.
 */
internal suspend fun FormExpense.addMoneyOutReconciliation() {
    try {
        val moneyOut = binding.etMoneyOutReconciliation.readDoubleFromInput()

        // Bank is tested before cheque, so if both boxes are ticked the mode is "bank", and if
        // neither is ticked it falls back to "cash".
        val mode = when {
            binding.cbBankReconciliation.isChecked -> {
                "bank"
            }
            binding.cbChequeReconciliation.isChecked -> {
                "cheque"
            }
            else -> {
                "cash"
            }
        }
        val paymentId = binding.etPaymentMethodIdReconciliation.getTrimmedText()

        val moneyOutModel = MoneyOutLocal().apply {
            _localUUID = RealmUUID.random().toString()
            billDateStamp = System.currentTimeMillis()
            billNo = viewModel.moneyOutRepo.getLatestBillNo()
            party = viewModel.selectedParty
            paymentMode = mode
            this.paymentId = paymentId
            totalAmount = moneyOut
        }
        moneyOutModel._localUUID?.let { uuid ->
            viewModel.moneyOuts[uuid] = moneyOutModel
            generateMoneyOutReconciliationView()
        }
    } catch (e: Exception) {
        // A failure while reading inputs or building the entry is logged and not rethrown, so
        // nothing is stored in moneyOuts and the list is not redrawn.
        Utils.logError(e, "FormExpense :  ", " addMoneyOutReconciliation : ")
    }
    // Runs even after a failed add, so the paid total is redrawn either way.
    binding.tvTotalPaidAmount.text = BigDecimal(
        viewModel.moneyOutAmount
    ).toString().withRupeeSymbol()
}
