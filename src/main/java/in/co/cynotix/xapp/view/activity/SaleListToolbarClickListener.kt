/*
 * Handles clicks on the sale list's toolbar buttons, with one listener per button and its fixed
 * action code choosing the behaviour. Each action works on the XListSale screen it holds, through
 * that screen's date picker, navigation, loading, filtering and app bar views. The search action
 * switches the app bar between heading and search, and moves keyboard focus and the filter along
 * with it.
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

/**
 * Codes 0 to 6 have their own branches, and any other code opens the sale report date picker.
 */
class SaleListToolbarClickListener(val saleList: XListSale, private val action: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        // Codes 0 and 1 share one date picker, and the string key tells it which bound is being
        // set.
        when(action){
            0 -> saleList.showDatePicker("FROM_DATE")
            1 -> saleList.showDatePicker("TO_DATE")
            2 -> {
                // An active pro plan goes straight to the new sale, otherwise the pro screen is shown first
                if(saleList.vm.repository.getProStamp() > System.currentTimeMillis())
                    saleList.handleWhereTo("NEW_SALE")
                else saleList.activityResult.launch(Intent(saleList.context, XProActivity::class.java).apply { putExtra("WHERE_TO", "NEW_SALE"); putExtra("SKIP_ACTIVE", true) }, saleList.CheckEzoProStatusCallback(saleList))
            }
            3 -> saleList.finish()
            // Source.SERVER makes Firestore skip its local cache, so this reloads sales from the
            // server.
            4 -> saleList.loadSales(Source.SERVER)
            5 -> with(saleList.bindingAppBarSecondary){
                // The search container's visibility holds the current mode, so one button both
                // opens and closes search, and its icon changes to match.
                if(containerAppBarSearch.visibility == View.GONE) {
                    containerAppBarHeading.visibility = View.GONE
                    containerAppBarSearch.visibility = View.VISIBLE
                    toolBarActionThree.setImageDrawable(ContextCompat.getDrawable(saleList.context, R.drawable.outline_close_24))
                    // The field takes focus before showSoftInput is called, because the keyboard
                    // is shown for the focused view.
                    etSearch.requestFocus()
                    val imm: InputMethodManager = saleList.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    containerAppBarHeading.visibility = View.VISIBLE
                    containerAppBarSearch.visibility = View.GONE
                    toolBarActionThree.setImageDrawable(ContextCompat.getDrawable(saleList.context, R.drawable.outline_search_24))
                    // An empty query clears the search filter, so closing search shows every
                    // loaded sale again.
                    saleList.filterSales("")
                    val imm: InputMethodManager = saleList.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(saleList.binding.containerRoot.windowToken, 0)
                }
            }
            // Shows or hides the extra app bar actions on each click.
            6 -> with(saleList.bindingAppBarSecondary.containerAppBarMore){
                visibility = if(visibility == View.GONE) View.VISIBLE else View.GONE
            }
            else -> { XReportDatePicker(XReport.SALE, saleList).show(saleList.supportFragmentManager, XReport.SALE.key) }
        }
    }
}
