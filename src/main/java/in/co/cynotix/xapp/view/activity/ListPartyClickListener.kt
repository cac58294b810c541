/*
 * Handles clicks on the party list screen, where the action code fixed at construction decides
 * what a tap does: close the screen, re-fetch parties from the server, toggle the app bar between
 * heading and search, or start adding a party. Adding a party goes straight to the NEW_PARTY
 * navigation while the stored pro stamp lies in the future, and otherwise launches XProActivity
 * and hands the result to XListPartyEzoProStatusCallback.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.google.firebase.firestore.Source
import `in`.co.cynotix.R

/**
 * Any action code other than 0, 1 or 2 falls through to the add-party branch.
 */
class ListPartyClickListener(private val party: XListParty, private val action: Int): View.OnClickListener
{
    override fun onClick(view: View)
    {
        when (action)
        {
            0 -> // Navigate Backwards
            {
                party.finish()
            }

            1 -> // Refresh Data
            {
                // Source.SERVER asks Firestore to skip its local cache for this fetch.
                party.vm.fetchParties(Source.SERVER)
            }

            2 -> // Open - Search Layout
            {
                // Only GONE counts as closed, so a search container that is VISIBLE or INVISIBLE
                // takes the close branch.
                if (party.bindingAppBarSecondary.containerAppBarSearch.visibility == View.GONE)
                {
                    party.bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                    party.bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                    // The same toolbar button swaps to a close icon, so the next tap on it lands
                    // in the close branch.
                    party.bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(party.context, R.drawable.outline_close_24))
                    // Focus is requested first because showSoftInput targets the view that holds
                    // focus.
                    party.bindingAppBarSecondary.etSearch.requestFocus()
                    val inputMethodManager = party.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(party.bindingAppBarSecondary.etSearch, InputMethodManager.SHOW_IMPLICIT)
                }
                // Close - Search Layout
                else
                {
                    party.bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                    party.bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                    party.bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(party.context, R.drawable.outline_search_24))
                    // Filtering with an empty string brings back the full party list after a
                    // search.
                    party.partyAdapter.filter.filter("") // Reload Default List
                    val inputMethodManager = party.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden using the root container's window token, which needs
                    // no focused view.
                    inputMethodManager.hideSoftInputFromWindow(party.binding.containerRoot.windowToken, 0)
                }
            }

            else -> // Add New Party
            {
                // The pro stamp must be strictly later than the current time in milliseconds; a
                // stamp equal to now counts as inactive.
                val isSubscriptionActive = party.vm.repository.getProStamp() > System.currentTimeMillis()
                if (isSubscriptionActive) party.handleNavigation("NEW_PARTY")
                else
                {
                    val intent = Intent(party.context, XProActivity::class.java)
                    // These extras tell XProActivity which destination to open afterwards.
                    intent.putExtra("WHERE_TO", "NEW_PARTY")
                    intent.putExtra("SKIP_ACTIVE", true)
                    party.activityLauncherForResult.launch(intent, XListPartyEzoProStatusCallback(party))
                }
            }
        }
    }
}
