/*
 * Rebuilds the form's expense-category adapter whenever categories arrive; the fetched list itself
 * is never read.
 */
package `in`.co.cynotix.ui.view

internal class FetchExpenseCategoriesCallback(private val expense: FormExpense) : (List<*>) -> Unit {
    override fun invoke(expenseCategories: List<*>) {
        expense.setExpenseCategoriesAdapter()
    }
}
