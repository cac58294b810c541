package `in`.co.cynotix.ui.view

/**
 * Selects the cash payment mode and clears the payment-id hint and visibility.
 */
private class FormExpenseCashSelectedListener(
    private val expense: FormExpense
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Only selection sets cash; an empty hint leaves the payment-id field unlabeled.
        if (p1) {
            expense.viewModel.paymentMode = "cash"
            expense.binding.tilPaymentMethodId.hint = ""
            expense.binding.containerPaymentMethodIdMain.hint = ""
            expense.viewModel.emptyHintVisible.postValue(false)
            expense.viewModel.clearSelection.postValue(false)
            expense.viewModel.updateTotals()
        }
    }
}
