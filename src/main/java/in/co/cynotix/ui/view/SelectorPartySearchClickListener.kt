/*
 * Mode 0 closes the SelectorParty screen. Any other mode toggles the secondary app bar between its
 * heading and a search field, using the search container's visibility as the only state.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import `in`.co.cynotix.R

class SelectorPartySearchClickListener(val activity: SelectorParty, val mode: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.finish()
            }
            else -> {
                // When search is hidden, the heading is swapped for the search box and the first
                // action icon becomes a close icon. The field is then focused so the keyboard
                // opens on it.
                if (activity.bindingAppBarSecondary.containerAppBarSearch.visibility == View.GONE) {
                    activity.bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                    activity.bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                    activity.bindingAppBarSecondary.toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.outline_close_24))
                    activity.bindingAppBarSecondary.etSearch.requestFocus()
                    val keyBoard = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                    keyBoard.showSoftInput(activity.bindingAppBarSecondary.etSearch, 1)
                } else {
                    activity.bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                    activity.bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                    activity.bindingAppBarSecondary.toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.outline_search_24))
                    // Closing search clears the party filter by running searchParties with an
                    // empty query. The keyboard is then hidden through the root view's window
                    // token.
                    activity.searchParties("")
                    val keyboard = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    keyboard.hideSoftInputFromWindow(activity.binding.containerRoot.windowToken, 0)
                }
            }
        }
    }

}
