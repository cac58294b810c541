package `in`.co.cynotix.ui.view

import android.content.Intent

// Opens the new expense form once the create action is authorized
internal class NewExpenseAction(private val listExpense: ListExpense) : (Boolean) -> Unit {
    /**
     * Does nothing when authorization fails; otherwise closes search before leaving the screen.
     */
    override fun invoke(success: Boolean) {
        if (!success) return
        listExpense.clearSearchBar()
        listExpense.startActivity(Intent(listExpense, FormExpense::class.java))
    }
}
