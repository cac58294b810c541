/*
 * Handles a click on the expense-category form: case 0 closes the screen, and any other caseId
 * starts the coroutine work.
 */
package `in`.co.cynotix.ui.view

import android.view.View

class FormExpenseCategoryClickListener(private val category: FormExpenseCategory, private val caseId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseId) {
            0 -> category.finish()
            else -> category.initializeCoroutineAndStart()
        }
    }
}
