/*
 * Handles the item selector's app bar clicks. Code 0 closes the screen, and any other code toggles
 * search mode. Opening hides the heading, shows the search field with a close icon, and raises the
 * keyboard. Closing undoes each of those steps inline: it clears the text, resets the item filter
 * and hides the keyboard.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import `in`.co.cynotix.R

class SelectorItemClickListener(
    private val selectorItem: SelectorItem,
    private val action: Int
): View.OnClickListener {
    override fun onClick(view: View) {
        when(action) {
            0 -> selectorItem.finish()
            else -> {
                // The search container's visibility is the toggle state. Only GONE counts as
                // closed; any other visibility takes the closing branch.
                if (selectorItem.bindingAppBarSecondary.containerAppBarSearch.visibility==View.GONE) {
                    selectorItem.bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                    selectorItem.bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                    // This screen uses the first toolbar action for the search icon, while the
                    // ListKot screen uses the second.
                    selectorItem.bindingAppBarSecondary.toolBarActionOne.setImageDrawable(
                        ContextCompat.getDrawable(selectorItem, R.drawable.outline_close_24)
                    )
                    selectorItem.bindingAppBarSecondary.etSearch.requestFocus()
                    val imm: InputMethodManager = selectorItem.getSystemService(
                        Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(selectorItem.bindingAppBarSecondary.etSearch, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    // Closing restores the heading and search icon here directly, instead of
                    // delegating to a helper method.
                    selectorItem.bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                    selectorItem.bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                    selectorItem.bindingAppBarSecondary.toolBarActionOne.setImageDrawable(
                        ContextCompat.getDrawable(selectorItem, R.drawable.outline_search_24)
                    )
                    // The field is cleared before the empty filter runs, so the box and the list
                    // both return to the unsearched state.
                    selectorItem.bindingAppBarSecondary.etSearch.text = null
                    selectorItem.filterItemSearch("")
                    val imm: InputMethodManager = selectorItem.getSystemService(
                        Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The root container's window token is used because any view attached to the
                    // window can close the keyboard. The flag 0 passes no extra hide options.
                    imm.hideSoftInputFromWindow(selectorItem.binding.containerRoot.windowToken, 0)
                }
            }
        }
    }
}
