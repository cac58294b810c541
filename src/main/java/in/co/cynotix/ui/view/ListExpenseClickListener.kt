/*
 * Dispatches clicks on an expense list screen by clickId. Id 0 toggles the bin switch and copies
 * its new state into includeDeletedEntries. Id 1 hands listExpenseInitializeListenersTwo to
 * BaseActivity.performAuthorized under ExpenseCreate. Ids 2 to 4 finish, toggle search and toggle
 * the more container, and any other id opens ListReport for expenses. Search is a toggle keyed on
 * whether its container is GONE, so one button both opens it and, through clearSearchBar and an
 * empty onSearchData, resets it.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import `in`.co.cynotix.R
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.Report

/**
 * On click listener for List expense
 * @param owner the owner activity
 * @param clickId the click action id
 * */
class ListExpenseClickListener(val owner: ListExpense,
                               val clickId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickId) {
            0 -> {
                if (owner.binding.swBinList.isIconEnabled) {
                    // The switch icon and the view model flag are set as a pair on each tap, so
                    // icon enabled always goes with deleted entries included.
                    owner.binding.swBinList.setIconEnabled(false, true)
                    // postValue hands the value to the main thread later, so observers see it
                    // after this click has returned.
                    owner.vm.includeDeletedEntries.postValue(false)
                } else {
                    owner.binding.swBinList.setIconEnabled(true, true)
                    owner.vm.includeDeletedEntries.postValue(true)
                }
            }
            1 -> {
                // The create step is passed as a callback rather than called here, so whether and
                // when it runs is decided by performAuthorized.
                BaseActivity.performAuthorized(
                    activity = owner,
                    action = AuthAction.ExpenseCreate,
                    doOnAuthorized = { listExpenseInitializeListenersTwo(owner) }
                )
            }
            2 -> {
                owner.finish()
            }
            3 -> {
                owner.bindingAppBarSecondary.apply {
                    // Only GONE counts as closed, so a search container that is INVISIBLE takes
                    // the closing branch.
                    if (containerAppBarSearch.visibility == View.GONE) {
                        containerAppBarHeading.visibility = View.GONE
                        containerAppBarSearch.visibility = View.VISIBLE
                        // The action icon becomes a close glyph so the same button reads as close
                        // while search is open.
                        toolBarActionTwo.setImageDrawable(
                            ContextCompat.getDrawable(
                                owner,
                                R.drawable.outline_close_24
                            )
                        )
                        // Focus is requested first because showSoftInput targets the focused
                        // field; SHOW_IMPLICIT is a request the system may decline.
                        etSearch.requestFocus()
                        val imm =
                            owner.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT)
                    } else {
                        owner.clearSearchBar()
                        // After the bar is cleared, an empty text is sent so the screen shows data
                        // with no search term applied.
                        owner.onSearchData(newText = "")
                    }
                }
            }
            4 -> {
                // This tests GONE rather than VISIBLE, so an INVISIBLE container becomes VISIBLE.
                owner.bindingAppBarSecondary.containerAppBarMore.visibility = if (owner.bindingAppBarSecondary.containerAppBarMore.visibility == View.GONE) View.VISIBLE else View.GONE
            }
            else -> {
                val intent = Intent(/* packageContext = */ owner, /* cls = */ ListReport::class.java)
                // The report kind is sent as Report.EXPENSE.value under the REPORT key, so
                // ListReport must read it with that key and type.
                intent.putExtra(/* name = */ "REPORT", /* value = */ Report.EXPENSE.value)
                owner.startActivity(/* intent = */ intent)
            }
        }
    }
}
