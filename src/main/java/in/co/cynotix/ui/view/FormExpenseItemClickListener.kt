/*
 * Serves two dropdowns on the expense form. For caseIndex 0, the clicked position is turned into a
 * party category label through the key order of `partyCategoryMap`, and the party RecyclerView
 * scrolls so that category's stored adapter position is at the top. For any other caseIndex, the
 * clicked item's text is read instead.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.co.cynotix.util.enumeration.AuthAction

// caseIndex 0 scrolls the party list, any other value handles the category dropdown.
class FormExpenseItemClickListener(private val formExpense: FormExpense, private val caseIndex: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (caseIndex) {
            0 -> formExpense.viewModel.partyCategoryMap.keys.toList()[position].let { label ->
                if (label.isNotEmpty()) {
                    formExpense.viewModel.partyCategoryMap.entries.forEach { entry ->
                        if (label == entry.key) {
                            formExpense.binding.rvPartySelector.let {
                                (it.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(entry.value, 0)
                            }
                        }
                    }
                }
            }
            else -> (parent?.getItemAtPosition(position) as String).let { text ->
                if (text == "Add Category") formExpense.performAuthorized(AuthAction.ExpenseCreate, FormExpenseCategoryLaunchListener(formExpense))
            }
        }
    }
}
