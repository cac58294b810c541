/*
 * Routes each tap on the expense list screen to an XListExpense method, with the branch fixed by
 * the integer action passed in at construction. Codes 0 and 1 open the date picker with a from or
 * to key. Code 2 starts a new expense behind a pro check. Code 3 closes the screen and code 4
 * refetches from the server. Any other code toggles the app bar between heading and search.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.google.firebase.firestore.Source
import `in`.co.cynotix.R

class ExpenseListClickListener(
    private val expense: XListExpense,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
       when (action) {
            0 -> expense.showDatePicker("FROM_DATE")
            1 -> expense.showDatePicker("TO_DATE")
            2 -> {
                // Pro subscription still valid: open the editor, otherwise go through the pro screen first
                if (expense.viewModel.repository.getProStamp() > System.currentTimeMillis()) expense.openNewExpense("NEW_EXPENSE")
                else {
                    // Without a future stamp, the pro screen is launched with the intended
                    // destination and a skip flag as extras.
                    val intent = Intent(expense.context, XProActivity::class.java)
                    intent.putExtra("WHERE_TO", "NEW_EXPENSE")
                    intent.putExtra("SKIP_ACTIVE", true)
                    expense.activityResult.launch(intent) {
                        // The stamp is read again after the pro screen returns, so the editor
                        // opens only if the stamp now lies in the future; otherwise the tap ends
                        // silently.
                        if (expense.viewModel.repository.getProStamp() > System.currentTimeMillis()) {
                            expense.openNewExpense("NEW_EXPENSE")
                        }
                    }
                }
            }
            3 -> expense.finish()
            // Source.SERVER makes Firestore bypass its local cache and read from the backend.
            4 -> expense.fetchExpenses(Source.SERVER)
            else -> {
                expense.bindingAppBarSecondary.apply {
                    // A GONE search container means search is closed, so this branch opens it. It
                    // swaps the icon to a close glyph and focuses the field so the soft keyboard
                    // has a target.
                    if (containerAppBarSearch.visibility == View.GONE) {
                        containerAppBarHeading.visibility = View.GONE
                        containerAppBarSearch.visibility = View.VISIBLE
                        toolBarActionTwo.setImageDrawable(
                            ContextCompat.getDrawable(
                                expense.context,
                                R.drawable.outline_close_24
                            )
                        )
                        etSearch.requestFocus()
                        val imm: InputMethodManager =
                            expense.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT)
                    } else {
                        containerAppBarHeading.visibility = View.VISIBLE
                        containerAppBarSearch.visibility = View.GONE
                        toolBarActionTwo.setImageDrawable(
                            ContextCompat.getDrawable(
                                expense.context,
                                R.drawable.outline_search_24
                            )
                        )
                        expense.filterExpenses("")
                        val imm: InputMethodManager =
                            expense.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // Hiding uses the root view's window token because the keyboard is tied to
                        // the window, not to the search field.
                        imm.hideSoftInputFromWindow(expense.binding.containerRoot.windowToken, 0)
                    }
                }
            }
       }
    }
}
