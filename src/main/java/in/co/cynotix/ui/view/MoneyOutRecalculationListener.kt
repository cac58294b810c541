package `in`.co.cynotix.ui.view

/**
 * Recalculates the money out amount and reapplies the payment mode when the observed value changes.
 */
class MoneyOutRecalculationListener(private val purchase: FormPurchase) {

    operator fun invoke(total: Boolean) {

        // Passes whether the money-out field has focus, not the observed value.
        purchase.viewModel.calculateMoneyOutAmount(purchase.binding.etMoneyOut.hasFocus())
        purchase.viewModel.applyPaymentMode()
    }
}
