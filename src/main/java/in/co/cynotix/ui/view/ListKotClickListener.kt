/*
 * Handles clicks on the ListKot screen by action code. Code 0 closes the screen and code 1 toggles
 * the app bar search. Any other code flips the bin switch and pushes the new state into the view
 * model's deleted filter, which decides whether deleted entries are listed.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import `in`.co.cynotix.R

class ListKotClickListener(
    private  val listKot: ListKot,
    private val action: Int
): View.OnClickListener {
    override fun onClick(view: View) {
        when(action) {
            0 -> listKot.finish()
            1 -> {
                // The search container's visibility is the only toggle state. GONE means search is
                // closed and this branch opens it, while VISIBLE or INVISIBLE fall through to the
                // closing branch.
                if (listKot.bindingAppBarSecondary.containerAppBarSearch.visibility==View.GONE) {
                    listKot.bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                    listKot.bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                    listKot.bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                        ContextCompat.getDrawable(listKot, R.drawable.outline_close_24)
                    )
                    // Focus goes to the search field before the keyboard request, so the keyboard
                    // opens for that field.
                    listKot.bindingAppBarSecondary.etSearch.requestFocus()
                    val imm: InputMethodManager = listKot.getSystemService(
                        Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(listKot.bindingAppBarSecondary.etSearch, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    // Closing leaves the view restore to clearSearchBar. The empty filter then
                    // brings back the unfiltered list.
                    listKot.clearSearchBar()
                    listKot.filterKots("")
                }
            }
            else -> {
                // The switch's own icon state decides the new value, and deletedFilter is set to
                // match it. For example, an enabled icon becomes disabled and posts false.
                // postValue delivers the change to observers asynchronously.
                if (listKot.binding.swBinList.isIconEnabled) {
                    listKot.binding.swBinList.setIconEnabled(false, true)
                    listKot.viewModel.deletedFilter.postValue (false)
                } else {
                    listKot.binding.swBinList.setIconEnabled(true, true)
                    listKot.viewModel.deletedFilter.postValue (true)
                }
            }
        }
    }
}
