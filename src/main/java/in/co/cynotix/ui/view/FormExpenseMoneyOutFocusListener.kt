package `in`.co.cynotix.ui.view

/**
 * Marks money-out as focused in the ViewModel while the money-out field has focus.
 */
private class FormExpenseMoneyOutFocusListener(
    private val expense: FormExpense
) : (String) -> Unit {
    override fun invoke(p1: String) {
        // Only sets the flag to true; clearing it is left to the focus-change listener.
        if (expense.binding.etMoneyOut.hasFocus()) {
            expense.viewModel.setMoneyOutFocused(true)
        }
    }
}
