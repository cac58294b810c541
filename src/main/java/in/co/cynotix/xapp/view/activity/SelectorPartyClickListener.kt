/*
 * Handles taps on the party selector's toolbar. Action 0 closes the screen; any other code clears
 * a non-empty search text and flips visibility between the heading and search containers.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View
import `in`.co.cynotix.xapp.util.getTrimmedText

class SelectorPartyClickListener(
    private val party: XSelectorParty,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> party.finish()
            else -> {
                party.bindingAppBarSecondary.apply {
                    // The text is cleared whether search is opening or closing, so each toggle
                    // starts with an empty query.
                    if (etSearch.getTrimmedText().isNotEmpty()) etSearch.setText("")
                    if (containerAppBarHeading.visibility == View.VISIBLE){
                        containerAppBarHeading.visibility = View.GONE
                        containerAppBarSearch.visibility = View.VISIBLE
                    } else {
                        containerAppBarHeading.visibility = View.VISIBLE
                        containerAppBarSearch.visibility = View.GONE
                    }
                }
            }
        }
    }
}
