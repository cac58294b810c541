/*
 * Handles clicks on the money-in list screen, with the behaviour chosen by the integer action
 * given at construction. Actions 0 and 1 open date pickers for the two ends of the range. Action 2
 * starts a new entry, but only while pro is active, and otherwise goes through the pro screen.
 * Action 3 closes the screen, action 4 reloads from the server, action 5 toggles the search bar
 * and keyboard, and action 6 toggles the overflow menu. Any other value opens the report date
 * picker. All state lives in the activity and its app bar binding, and the listener holds only the
 * action.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

import com.google.firebase.firestore.Source

import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.util.enums.XReport
import `in`.co.cynotix.xapp.view.fragment.XReportDatePicker

class XListMoneyInClickListener(
    val activity: XListMoneyIn, val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // Actions 0 and 1 share one picker and differ only in the key that names which end of
            // the range is being set.
            0 -> activity.showDatePicker(
                "FROM_DATE"
            )

            1 -> activity.showDatePicker(
                "TO_DATE"
            )

            2 -> {
                // Pro still active: continue directly, otherwise open the pro screen first
                if (activity.vm.repository.getProStamp() > System.currentTimeMillis()) {
                    activity.handleWhereTo("NEW_MONEY_IN")
                } else {
                    val proIntent = Intent(activity.context, XProActivity::class.java)
                    proIntent.putExtra("WHERE_TO", "NEW_MONEY_IN")
                    proIntent.putExtra("SKIP_ACTIVE", true)
                    // EzoProStatusCallback is the callback for when the pro
                    // screen returns.
                    activity.ezoActivityResult.launch(proIntent, EzoProStatusCallback(activity))
                }
            }

            3 -> {
                activity.finish()
            }

            4 -> {
                // Source.SERVER makes Firestore skip its local cache, so this load fails instead
                // of returning cached data when the server cannot be reached.
                activity.loadMoneyIn(Source.SERVER)
            }

            5 -> {
                // The search container's visibility is the toggle state: only GONE means closed,
                // so INVISIBLE would be treated as open.
                if (activity.bindingAppBarSecondary.containerAppBarSearch.visibility == View.GONE) {
                    activity.bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                    activity.bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                    activity.bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity.context, R.drawable.outline_close_24
                        )
                    )
                    // Focus is requested before showSoftInput, because the keyboard is asked for
                    // on the search field's behalf.
                    activity.bindingAppBarSecondary.etSearch.requestFocus()
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(activity.bindingAppBarSecondary.etSearch, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    activity.bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                    activity.bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                    activity.bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity.context, R.drawable.outline_search_24
                        )
                    )
                    // Closing search calls the filter with an empty query, so the list is no
                    // longer narrowed by the last search text.
                    activity.filterMoneyIn("")
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.binding.containerRoot.windowToken, 0)
                }
            }

            6 -> {
                // Both VISIBLE and INVISIBLE count as shown, so a click from either state sets the
                // menu to GONE.
                val isMenuVisible =
                    activity.bindingAppBarSecondary.containerAppBarMore.visibility != View.GONE
                activity.bindingAppBarSecondary.containerAppBarMore.visibility =
                    if (isMenuVisible) View.GONE else View.VISIBLE
            }

            else -> {
                // The report's key serves as the fragment tag for the picker.
                XReportDatePicker(XReport.MONEY_IN, activity).show(
                    activity.supportFragmentManager,
                    XReport.MONEY_IN.key
                )
            }
        }
    }
}
