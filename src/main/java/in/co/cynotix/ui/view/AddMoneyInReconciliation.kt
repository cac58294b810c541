/*
 * Records a money-in entry for sale reconciliation. It reads the amount, payment mode and payment
 * id from the reconciliation inputs and builds a MoneyInLocal stamped with a random UUID and the
 * current time. The entry goes into the view model's moneyInMap, and the reconciliation view is
 * regenerated. Errors while building are logged and swallowed.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.MoneyInLocal
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.extension.getTrimmedText
import `in`.co.cynotix.util.extension.readDoubleFromInput
import `in`.co.cynotix.util.extension.withRupeeSymbol
import io.realm.kotlin.types.RealmUUID
import java.math.BigDecimal

fun addMoneyInReconciliation(sale: FormSale) {
    val TAG = " addMoneyInReconciliation : "
    try {
        val amount = sale.binding.etMoneyInReconciliation.readDoubleFromInput()
        // Bank wins over cheque when both boxes are checked; with neither checked the mode falls
        // back to "cash".
        val paymentMode = if (sale.binding.cbBankReconciliation.isChecked) "bank"
            else if (sale.binding.cbChequeReconciliation.isChecked) "cheque"
            else "cash"
        val paymentId = sale.binding.etPaymentMethodIdReconciliation.getTrimmedText()

        val moneyIn = MoneyInLocal().apply {
            this._localUUID = RealmUUID.random().toString()
            this.billDateStamp = System.currentTimeMillis()
            this.billNo = sale.viewModel.moneyInRepo.getLatestBillNo()
            this.party = sale.viewModel.party
            this.paymentMode = paymentMode
            this.paymentId = paymentId
            this.totalAmount = amount
        }

        val key = moneyIn._localUUID
        // The key was assigned a UUID string just above, so this check only satisfies the nullable
        // property type.
        if (key != null) {
            // Keys are fresh random UUIDs, so each call adds a new entry rather than replacing an
            // existing one.
            sale.viewModel.moneyInMap[key] = moneyIn
            sale.generateMoneyInReconciliationView()
        }
    } catch (e: Exception) {
        Utils.logError(e, "FormSale : ", TAG)
    }
    // This sits outside the try, so the total and its label are refreshed even when building the
    // entry failed.
    sale.viewModel.calculateMoneyInAmount(isManual = false)
    // BigDecimal.valueOf uses the double's shortest decimal form, so 0.1 shows as 0.1 and 100.0
    // as 100.
    sale.binding.tvTotalReceivedAmount.text = BigDecimal.valueOf(sale.viewModel.moneyInAmount).stripTrailingZeros().toPlainString().withRupeeSymbol()
}
