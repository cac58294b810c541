/*
 * Drives the ingredient list's secondary toolbar. Action 0 closes the screen. Action 1 toggles
 * between heading and search, and the search container's visibility is the only state used to
 * decide which way to switch. Any other action opens the ingredient form for a result.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import `in`.co.cynotix.R

class ListIngredientToolbarClickListener(
    private val owner: ListIngredient,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> owner.finish()
            1 -> {
                // GONE means search is closed. Opening it hides the heading and turns the action
                // icon into a close icon.
                if (owner.bindingAppBarSecondary.containerAppBarSearch.visibility == View.GONE) {
                    owner.bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                    owner.bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                    owner.bindingAppBarSecondary.toolBarActionOne.setImageDrawable(
                        ContextCompat.getDrawable(owner, R.drawable.outline_close_24)
                    )
                    // The field takes focus first because showSoftInput shows the keyboard for a
                    // view that has focus.
                    owner.bindingAppBarSecondary.etSearch.requestFocus()
                    val inputMethodManager =
                        owner.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(
                        owner.bindingAppBarSecondary.etSearch,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                } else {
                    owner.bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                    owner.bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                    owner.bindingAppBarSecondary.toolBarActionOne.setImageDrawable(
                        ContextCompat.getDrawable(owner, R.drawable.outline_search_24)
                    )
                    // Closing search passes an empty query so the list no longer uses the old
                    // search text.
                    owner.onSearchData("")
                    val inputMethodManager =
                        owner.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Any view's window token works here, so the root container's token is used
                    // and the flags are 0.
                    inputMethodManager.hideSoftInputFromWindow(
                        owner.binding.containerRoot.windowToken,
                        0
                    )
                }
            }
            else -> owner.activityLauncherForResult.launch(
                Intent(owner, FormIngredient::class.java),
                ListIngredientInitializeListenersCallback(owner)
            )
        }
    }
}
