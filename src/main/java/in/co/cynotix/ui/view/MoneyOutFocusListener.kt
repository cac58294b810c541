package `in`.co.cynotix.ui.view

/**
 * Recalculates the money out amount on text change while the money out field has focus.
 */
class MoneyOutFocusListener(private val purchase: FormPurchase) {

    operator fun invoke(hasFocus: String) {
        // Only edits made while the money-out field has focus trigger recalculation.
        if (purchase.binding.etMoneyOut.hasFocus()) {
            purchase.viewModel.calculateMoneyOutAmount(true)
        }
    }
}
