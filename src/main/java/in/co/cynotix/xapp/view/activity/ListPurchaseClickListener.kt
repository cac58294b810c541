/*
 * Dispatches clicks on the purchase list screen by action code. The codes open the from and to
 * date pickers, start a new purchase, close the screen, reload from the server, toggle the search
 * bar and toggle the more menu. Any other code opens the purchase report date picker.
 */
package `in`.co.cynotix.xapp.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

import com.google.firebase.firestore.Source

import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.util.enums.XReport
import `in`.co.cynotix.xapp.view.fragment.XReportDatePicker

class ListPurchaseClickListener(
    private val listPurchase: XListPurchase,
    private val action: Int
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                listPurchase.showDatePicker("FROM_DATE")
            }

            1 -> {
                listPurchase.showDatePicker("TO_DATE")
            }

            2 -> {
                // A pro stamp later than the current time counts as active. An equal or earlier
                // stamp sends the user to XProActivity first.
                if (listPurchase.vm.repository.getProStamp()() > System.currentTimeMillis()) {
                    listPurchase.navigateFromResult("NEW_PURCHASE")
                } else {
                    // Pro has expired: open the pro screen first
                    val proActivityIntent = Intent(listPurchase.context, XProActivity::class.java)
                    // WHERE_TO carries the same destination that is later passed to
                    // navigateFromResult.
                    proActivityIntent.putExtra("WHERE_TO", "NEW_PURCHASE")
                    proActivityIntent.putExtra("SKIP_ACTIVE", true)
                    // The app moves on only when the pro screen returns RESULT_OK. Any other
                    // result leaves the user on the list.
                    listPurchase.activityResult.launch(proActivityIntent) { result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            listPurchase.navigateFromResult("NEW_PURCHASE")
                        }
                    }
                }

            }

            3 -> {
                listPurchase.finish()
            }

            4 -> {
                // Source.SERVER makes Firestore bypass its local cache, so when offline this
                // reload fails instead of returning cached data.
                listPurchase.fetchPurchases(Source.SERVER)
            }

            5 -> {
                val b = listPurchase.bindingAppBarSecondary
                // The search container's visibility is the toggle state. The heading and the
                // search container are always swapped together, and the action icon switches
                // between close and search to match.
                if (b.containerAppBarSearch.visibility == View.GONE) {

                    b.containerAppBarHeading.visibility = View.GONE
                    b.containerAppBarSearch.visibility = View.VISIBLE
                    b.toolBarActionTwo.setImageDrawable(
                        ContextCompat.getDrawable(
                            listPurchase.context, R.drawable.outline_close_24
                        )
                    )

                    // Focus & open keyboard
                    b.etSearch.requestFocus()
                    val imm =
                        listPurchase.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The search field is focused first because the soft keyboard attaches to the
                    // focused view.
                    imm.showSoftInput(b.etSearch, InputMethodManager.SHOW_IMPLICIT)
                } else {

                    b.containerAppBarHeading.visibility = View.VISIBLE
                    b.containerAppBarSearch.visibility = View.GONE
                    b.toolBarActionTwo.setImageDrawable(
                        ContextCompat.getDrawable(
                            listPurchase.context, R.drawable.outline_search_24
                        )
                    )

                    // Closing search runs filterPurchases with an empty query.
                    listPurchase.filterPurchases("")
                    val imm =
                        listPurchase.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The token comes from the root container because the search field is hidden
                    // by this point.
                    imm.hideSoftInputFromWindow(listPurchase.binding.containerRoot.windowToken, 0)
                }
            }

            6 -> {
                val b = listPurchase.bindingAppBarSecondary
                // The more menu flips between shown and hidden on each click.
                b.containerAppBarMore.visibility =
                    if (b.containerAppBarMore.visibility == View.GONE) View.VISIBLE else View.GONE
            }

            else -> {
                // The report's tag doubles as the fragment tag for the dialog.
                val reportType = XReport.PURCHASE
                XReportDatePicker(
                    reportType,
                    listPurchase
                ).show(
                    listPurchase.supportFragmentManager, reportType.tag
                )
            }
        }
    }
}
