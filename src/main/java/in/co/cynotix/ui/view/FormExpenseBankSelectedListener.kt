/*
 * When passed true, switches the view model to bank mode, relabels both payment-id fields as a
 * transaction number, posts false to both hint and selection flags and recomputes totals; false
 * does nothing.
 */
package `in`.co.cynotix.ui.view

/**
 * Selects the bank payment mode and updates the payment-id hint and visibility.
 */
private class FormExpenseBankSelectedListener(
    private val expense: FormExpense
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            expense.viewModel.paymentMode = "bank"
            expense.binding.tilPaymentMethodId.hint = "Transaction Number"
            expense.binding.containerPaymentMethodIdMain.hint = "Transaction Number"
            expense.viewModel.transactionHintVisible.postValue(false)
            expense.viewModel.clearSelection.postValue(false)
            expense.viewModel.updateTotals()
        }
    }
}
