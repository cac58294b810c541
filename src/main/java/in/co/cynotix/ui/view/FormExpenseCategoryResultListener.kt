/*
 * On a non-success result the category is cleared, while a non-empty NAME extra is merged into the
 * category list and selected.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.util.enumeration.ResultCode

/**
 * Collects the category name returned from FormExpenseCategory and updates the spinner/view model.
 */
internal class FormExpenseCategoryResultListener(
    private val expense: FormExpense
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode != ResultCode.SUCCESS.value) {
            expense.viewModel.categoryLive.postValue("")
            return
        }

        // A success result without a NAME extra returns here and leaves categoryLive untouched,
        // unlike the failure and empty-name cases, which reset it to "".
        val name = result.data?.getStringExtra("NAME") ?: return

        if (name.isNotEmpty()) {
            expense.viewModel.expenseCategoriesLive.value?.add(name)
            // distinct keeps the first occurrence, so a name that was already listed stays where
            // it was; if the list is null, nothing is added and it stays null.
            expense.viewModel.expenseCategoriesLive.value = expense.viewModel.expenseCategoriesLive.value?.distinct()?.toMutableList()
                ?: expense.viewModel.expenseCategoriesLive.value
            expense.viewModel.categoryLive.postValue(name)
        } else {
            expense.viewModel.categoryLive.postValue("")
        }
    }
}
