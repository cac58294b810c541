/*
 * Saves edits to an existing expense by rebuilding it from the form and replacing its payments
 * with those held in the view model. It then updates the expense once and opens the receipt with
 * the STOP action, without printing.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ViewRedirectAction

internal fun FormExpense.updateBill() {
    try {
        // ── 1) Build expense from form ────────────────────────────────────────
        val expense = FormExpense.buildExpenseFromForm(this)

        // ── 2) Use existing moneyOuts ─────────────────────────────────────────
        expense.moneyOuts.clear()
        var sumMoneyOut = 0.0
        viewModel.moneyOuts.entries.forEach { entry ->
            val mo = entry.value
            // For example, payments of 300 and 200 give amountPaid 500; a payment with no total
            // counts as 0.
            sumMoneyOut += mo.totalAmount ?: 0.0
            expense.moneyOuts.add(mo)
        }
        expense.amountPaid = sumMoneyOut

        // ── 3) Persist ────────────────────────────────────────────────────────
        if (viewModel.isSaving.not()) {
            // Set before updating so that a repeated call skips persisting; nothing here resets
            // it.
            viewModel.isSaving = true
            viewModel.expenseRepo.updateExpense(expense)
            showToast("Bill updated successfully!")
        }

        // ── 4) Navigate to ViewReceipt (update always stays on receipt) ────────
        val printJson = viewModel.buildExpenseJson(expense, viewModel.profile)
        redirectToViewReceipt(printJson, ViewRedirectAction.STOP)
    } catch (e: Exception) {
        Utils.logError(e, "FormExpense :  ", " updateBill : ")
        showToast("Something went wrong. Please try again.")
    }
}
