/*
 * Handles taps on the secondary app bar of XListSettlements, and selector chooses the action.
 * Selector 0 closes the screen, 1 toggles between the heading and a search field, 2 opens the
 * from-date picker, and any other value opens the to-date picker. The search toggle uses the
 * search container's visibility as its only state, so the icon, focus, filter and keyboard are all
 * changed in the same step.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import `in`.co.cynotix.R

// One listener class serves several toolbar views; selector tells which one it is attached to.
class SettlementsToolbarListener(val settlements: XListSettlements, val selector: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (selector) {
            0 -> {
                settlements.finish()
            }
            1 -> {
                // GONE means search is closed, so this tap opens it; any other visibility,
                // INVISIBLE included, takes the closing branch.
                if (settlements.bindingAppBarSecondary.containerAppBarSearch.visibility == View.GONE) {
                    settlements.bindingAppBarSecondary.run {
                        containerAppBarHeading.visibility = View.GONE
                        containerAppBarSearch.visibility = View.VISIBLE
                        // The same action view turns into a close icon, so the next tap runs the
                        // closing branch.
                        toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(settlements.context, R.drawable.outline_close_24))
                        // etSearch must hold focus before showSoftInput is called, since the
                        // keyboard attaches to the focused view.
                        etSearch.requestFocus()
                    }
                    val imm = settlements.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(settlements.bindingAppBarSecondary.etSearch, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    settlements.bindingAppBarSecondary.run {
                        containerAppBarHeading.visibility = View.VISIBLE
                        containerAppBarSearch.visibility = View.GONE
                        toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(settlements.context, R.drawable.outline_search_24))
                        // When search closes, filterPayments is called with an empty query.
                        settlements.filterPayments("")
                    }
                    val imm = settlements.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The root container's window token is used because etSearch is now GONE; flag
                    // 0 hides the keyboard however it was shown.
                    imm.hideSoftInputFromWindow(settlements.binding.containerRoot.windowToken, 0)
                }
            }
            // The string key tells showDatePicker which end of the range to set.
            2 -> settlements.showDatePicker("FROM_DATE")
            else -> settlements.showDatePicker("TO_DATE")
        }
    }
}
