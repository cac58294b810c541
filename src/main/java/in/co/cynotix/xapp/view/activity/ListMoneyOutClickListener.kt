/*
 * Routes clicks on the money-out list screen to one screen action each, picked by an integer code
 * fixed when the listener is built, so each control needs its own instance. Every branch acts only
 * through the XListMoneyOut activity passed in: its methods, view bindings, view model and
 * activity-result launcher. The listener keeps no state beyond its two constructor values.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.util.enums.XReport
import `in`.co.cynotix.xapp.view.fragment.XReportDatePicker

class ListMoneyOutClickListener(val listMoneyOut: XListMoneyOut, val action: Int): View.OnClickListener {

    override fun onClick(view: View?) {
        // The clicked view is never read; only action picks the branch.
        when (action) {
            0 -> {
                listMoneyOut.showDatePicker("FROM_DATE")
            }
            1 -> {
                listMoneyOut.showDatePicker("TO_DATE")
            }
            2 -> {
                // Opens the form directly while the pro plan is still valid, otherwise the pro screen
                if (listMoneyOut.vm.repository.getProStamp() > System.currentTimeMillis()) {
                    listMoneyOut.openFormFromWhereTo("NEW_MONEY_OUT")
                } else {
                    val intent = Intent(listMoneyOut.context, XProActivity::class.java)
                    // WHERE_TO carries the same destination key as the direct path.
                    // EzoProStatusCallback gets the result through the activity's launcher.
                    intent.putExtra("WHERE_TO", "NEW_MONEY_OUT")
                    intent.putExtra("SKIP_ACTIVE", true)
                    listMoneyOut.activityResult.launch(intent, EzoProStatusCallback(listMoneyOut))
                }
            }
            3 -> {
                listMoneyOut.finish()
            }
            4 -> {
                val report = XReport.MONEY_OUT
                val xDatePicker = XReportDatePicker(report, listMoneyOut)
                // The report key doubles as the fragment tag.
                xDatePicker.show(listMoneyOut.supportFragmentManager, report.key)
            }
            5 -> {
                // The search and heading containers swap as a pair, and the second toolbar icon
                // follows them, so it shows close while search is open.
                if (listMoneyOut.bindingAppBarSecondary.containerAppBarSearch.visibility == View.GONE) {
                    listMoneyOut.bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                    listMoneyOut.bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                    listMoneyOut.bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                        ContextCompat.getDrawable(listMoneyOut.context, R.drawable.outline_close_24)
                    )
                    // Focus is requested first so the soft keyboard has a focused field to attach
                    // to.
                    listMoneyOut.bindingAppBarSecondary.etSearch.requestFocus()
                    val iMM = listMoneyOut.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    iMM.showSoftInput(listMoneyOut.bindingAppBarSecondary.etSearch,InputMethodManager.SHOW_IMPLICIT)
                } else {
                    listMoneyOut.bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                    listMoneyOut.bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                    listMoneyOut.bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                        ContextCompat.getDrawable(listMoneyOut.context, R.drawable.outline_search_24)
                    )
                    // Closing search re-runs filterMoneyOuts with an empty query before the
                    // keyboard is dismissed.
                    listMoneyOut.filterMoneyOuts("")
                    val iMM = listMoneyOut.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    iMM.hideSoftInputFromWindow(listMoneyOut.binding.containerRoot.windowToken, 0)
                }
            }
            6 -> {
                // Only GONE turns visible. VISIBLE and INVISIBLE both become GONE, so repeated
                // clicks toggle the extra menu.
                listMoneyOut.bindingAppBarSecondary.containerAppBarMore.visibility = when (listMoneyOut.bindingAppBarSecondary.containerAppBarMore.visibility) {
                    View.GONE -> View.VISIBLE
                    else -> View.GONE
                }
            }
            else -> {
                val report = XReport.MONEY_OUT
                val xDatePicker = XReportDatePicker(report, listMoneyOut)
                xDatePicker.show(listMoneyOut.supportFragmentManager, report.key)
            }
        }
    }

}
