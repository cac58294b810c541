/*
 * Handles clicks on a ListParty screen by action code: 1 finishes it, 2 refreshes its view model,
 * 0 starts authorized party creation, and any other code toggles the app bar search. Both the
 * search toggle and party creation log an analytics event through the application, which must be
 * an Ezo or the cast throws.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.EzoEvent

class PartyListClickListener(private val party: ListParty, private val action: Int) : View.OnClickListener {

    companion object {

        private const val BACKPRESS = 1
        private const val REFRESH_BUTTON = 2
        private const val NEW_PARTY_BUTTON = 0
    }

    override fun onClick(view: View) {
        when (action) {
            BACKPRESS -> {
                party.finish()
            }
            REFRESH_BUTTON -> {
                party.viewModel.refresh()
            }
            NEW_PARTY_BUTTON -> {
                addNewParty()
            }
            else -> {
                openSearchBar()
            }
        }
    }

    // Opens the search bar when hidden, otherwise clears it and resets the list
    private fun openSearchBar() {
        val map = mapOf("Button Position" to "Party List")
        party.bindingAppBarSecondary.apply {
            // A GONE search container marks the closed state; opening swaps the heading for the
            // search field, turns the second toolbar action into a close icon, and focuses the
            // field before asking for the soft keyboard.
            if (containerAppBarSearch.visibility == View.GONE) {
                containerAppBarHeading.visibility = View.GONE
                containerAppBarSearch.visibility = View.VISIBLE
                toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(party, R.drawable.outline_close_24))
                etSearch.requestFocus()
                (party.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT)
            } else {
                // In the open state this button acts as close: it clears the bar and calls
                // filterPartyList with an empty query and false.
                party.clearSearchBar()
                party.filterPartyList("", false)
            }
        }
        (party.application as Ezo).logEvent(EzoEvent.SearchIcon, map)
    }

    private fun addNewParty() {
        val map = mapOf("Button Position" to "Party List")
        // NewParty is logged once performAuthorized returns, whatever its outcome.
        BaseActivity.performAuthorized(party, AuthAction.PartyCreate, ListPartyCallback(party))
        (party.application as Ezo).logEvent(EzoEvent.NewParty, map)
    }
}
