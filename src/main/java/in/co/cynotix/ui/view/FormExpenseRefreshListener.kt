package `in`.co.cynotix.ui.view

/**
 * Notifies the view model when the observed text changes.
 */
private class FormExpenseRefreshListener(
    private val expense: FormExpense
) : (String) -> Unit {
    /**
     * The text itself is unused; any change triggers a recalculation.
     */
    override fun invoke(p1: String) {
        expense.viewModel.onBillAmountChanged()
    }
}
