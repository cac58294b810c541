/*
 * Handles the clicks on the item list screen: action 0 asks for ItemCreate authorization, 1 closes
 * the screen, 2 refreshes the view model, and any other value toggles the app bar search. The
 * create and search branches each log an event with the same "Button Position" map. The event is
 * logged whatever the outcome of authorization or the toggle.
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

class ListItemClickListener(val screen: ListItem, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val outParam =
                    mapOf<String, Any>(
                        Pair("Button Position", "Item List")
                    )
                // The NewItem event is logged right after this call, whether or not access is
                // later granted.
                BaseActivity.performAuthorized(screen, AuthAction.ItemCreate,
                        ListItemCreateCallback(screen)
                )
                (screen.application as Ezo).logEvent(EzoEvent.NewItem, outParam)
            }
            1 -> {
                screen.finish()
            }
            2 -> {
                screen.viewModel.refresh()
            }
            else -> {
                val outParam = mapOf<String, Any>(
                    Pair("Button Position", "Item List")
                )
                // Only GONE counts as closed; any other visibility is treated as open, and the
                // click clears the search and shows the full list again.
                if (screen.bindingAppBarSecondary.containerAppBarSearch.visibility == View.GONE) {
                    screen.bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                    screen.bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                    // The second toolbar action is swapped to a close icon, so the same button
                    // closes the search on the next click.
                    screen.bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                        ContextCompat.getDrawable(
                            screen,
                            R.drawable.outline_close_24
                        )
                    )
                    // The search field takes focus before the keyboard is requested, because
                    // showSoftInput acts on the view that should receive input.
                    screen.bindingAppBarSecondary.etSearch.requestFocus()
                    val imm =
                        screen.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(
                        screen.bindingAppBarSecondary.etSearch,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                } else {
                    screen.clearSearchBar()
                    // An empty query with false is passed to filterItemList after the bar is
                    // cleared, to bring back the unfiltered list.
                    screen.filterItemList("", false)
                }
                (screen.application as Ezo).logEvent(EzoEvent.SearchIcon, outParam)
            }
        }
    }
}
