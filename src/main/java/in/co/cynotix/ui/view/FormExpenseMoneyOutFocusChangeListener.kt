package `in`.co.cynotix.ui.view

/**
 * Updates the ViewModel's money-out focus flag and recalculates totals.
 */
private class FormExpenseMoneyOutFocusChangeListener(
    private val expense: FormExpense
) : (Boolean) -> Unit {
    /**
     * The focus argument is ignored and the field's current focus is read, then totals are
     * recomputed.
     */
    override fun invoke(p1: Boolean) {
        expense.viewModel.setMoneyOutFocused(expense.binding.etMoneyOut.hasFocus())
        expense.viewModel.updateTotals()
    }
}
