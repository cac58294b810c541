/*
 * Builds one money-out record from the reconciliation amount, the payment mode checkboxes and the
 * payment id field, then stores it in the view model's map under a fresh local UUID and redraws
 * the reconciliation list. Afterwards the paid total is recalculated and shown with the rupee
 * symbol, even when building the record failed and was logged.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.MoneyOutLocal
import `in`.co.cynotix.util.Utils
import io.realm.kotlin.types.RealmUUID
import java.math.BigDecimal

/**
 * Adds a money-out reconciliation entry from the reconciliation inputs of FormPurchase.
 */
class AddMoneyOutReconciliation(private val purchase: FormPurchase) {

    fun execute() {

        try {
            val amount: Double = purchase.binding.etMoneyOutReconciliation.readDoubleFromInput()
            // Bank wins when both boxes are checked, and cash is used when neither is.
            val paymentMode = if (purchase.binding.run { cbBankReconciliation.isChecked }) "bank" else if (purchase.binding.run { cbChequeReconciliation.isChecked }) "cheque" else "cash"
            val paymentId = purchase.binding.etPaymentMethodIdReconciliation.getTrimmedText()

            val localId = RealmUUID.random().toString()

            val newRecord = MoneyOutLocal().apply {
                _localUUID = localId
                billDateStamp = System.currentTimeMillis()
                billNo = purchase.viewModel.billNoProvider.newBillNo()
                party = purchase.viewModel.party
                this.paymentMode = paymentMode // MoneyOut field
                this.paymentId = paymentId     // MoneyOut field
                totalAmount = amount           // MoneyOut field
            }

            // The UUID was set just above, so this block runs, and the view is regenerated only
            // after the map holds the record.
            newRecord._localUUID?.let { id ->
                purchase.viewModel.moneyOutsByUuid[id] = newRecord

                purchase.generateMoneyOutReconciliationView()
            }

        } catch (e: Exception) {
            Utils.logError(e, "FormPurchase : ", " addMoneyOutReconciliation : ")
        }

        purchase.viewModel.calculateMoneyOutAmount(false)
        purchase.binding.tvTotalPaidAmount.text = BigDecimal(purchase.viewModel.moneyOutAmount).toString().withRupeeSymbol()
    }
}
