/*
 * Opens the category screen only when passed true, registering a FormExpenseCategoryResultListener
 * so the chosen name comes back into the view model; false is ignored.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent

/**
 * Launches FormExpenseCategory when the ViewModel signals it.
 */
internal class FormExpenseCategoryLaunchListener(
    private val expense: FormExpense
) : (Boolean) -> Unit {
    override fun invoke(isAllowed: Boolean) {
        if (isAllowed) {
            val intent = Intent(expense, FormExpenseCategory::class.java)
            expense.activityLauncherForResult.launch(intent, FormExpenseCategoryResultListener(expense))
        }
    }
}
