/*
 * Handles app bar clicks on the staff selector screen by branch code: branch 0 finishes the
 * screen, and any other value toggles the search bar. Opening search swaps the heading for the
 * search field, turns the first action icon into a close icon and raises the keyboard. Closing
 * reverses each of those steps, reapplies the staff filter with an empty query and hides the
 * keyboard.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import `in`.co.cynotix.R

class SelectorStaffClickListener(private val staff: SelectorStaff, private val branch: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (branch) {
            BRANCH_CLOSE -> {
                staff.finish()
            }
            else -> {
                // The search container's visibility is the only state that decides whether this
                // click opens or closes search.
                if (staff.bindingAppBarSecondary.containerAppBarSearch.visibility == View.GONE) {
                    staff.bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                    staff.bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                    staff.bindingAppBarSecondary.toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(staff, R.drawable.outline_close_24))
                    staff.bindingAppBarSecondary.etSearch.requestFocus()
                    val inputManager: InputMethodManager = staff.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.showSoftInput(staff.bindingAppBarSecondary.etSearch, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    staff.bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                    staff.bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                    staff.bindingAppBarSecondary.toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(staff, R.drawable.outline_search_24))
                    // Once search is closed, the staff filter is reapplied with an empty query.
                    staff.filterStaff("")
                    val inputManager: InputMethodManager = staff.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden through the root container's window token rather than
                    // the search field's.
                    inputManager.hideSoftInputFromWindow(staff.binding.containerRoot.windowToken, 0)
                }
            }
        }
    }

    /**
     * Only the close code is named, and every other branch value means the search toggle.
     */
    companion object {
               private const val BRANCH_CLOSE = 0
    }
}
