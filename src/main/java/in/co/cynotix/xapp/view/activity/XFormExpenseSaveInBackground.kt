package `in`.co.cynotix.xapp.view.activity

import android.widget.Toast
import `in`.co.cynotix.xapp.data.remote.model.XExpense
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves a new expense through the repository, then shows a confirmation toast.
 */
internal suspend fun XFormExpense.saveExpenseInBackground(expense: XExpense) {
    withContext(Dispatchers.IO) {
        // Runs off the main thread; the toast below appears only after the save returns without
        // throwing.
        vm.repository.saveExpense(expense, expense.invoiceNo, expense.moneyOut?.receiptNo)
    }
    Toast.makeText(context, "Bill saved successfully!", Toast.LENGTH_SHORT).show()
}
