/*
 * Runs one of several actions on an XListEstimate screen, chosen by the integer action fixed at
 * construction, so a single listener class can serve many views. Most codes delegate straight to
 * XListEstimate methods. Codes 2, 5 and 6 hold their own logic: a pro-expiry check before creating
 * an estimate, and visibility toggles in the secondary app bar. Any unlisted code opens the order
 * report date picker.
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

class ListEstimateClickListener(val listEstimate: XListEstimate, val action: Int) : View.OnClickListener {

  override fun onClick(view: View?) {
    when (action) {
      0 -> listEstimate.showDatePicker("FROM_DATE")
      1 -> listEstimate.showDatePicker("TO_DATE")
      2 -> {
        val validTill = listEstimate.vm.repository.getProStamp()
        // The stamp is compared with epoch milliseconds, so it acts as an expiry time in ms: a
        // stamp of 5000 with a current time of 6000 takes the expired branch.
        val systemTime = System.currentTimeMillis()
        // if pro validity is more than system time then ezo pro is active
        if (validTill > systemTime) {
          listEstimate.navigateTo("NEW_ESTIMATE")
        } else {
          // EzoPro has Expired
          val intent = Intent(listEstimate.context, XProActivity::class.java)
          intent.putExtra("WHERE_TO", "NEW_ESTIMATE")
          intent.putExtra("SKIP_ACTIVE", true)
          // The new estimate screen is not opened here; the outcome of XProActivity goes to
          // ProStatusResultHandler, which receives the listEstimate instance.
          listEstimate.activityResult.launch(intent, XListEstimate.ProStatusResultHandler(listEstimate))
        }
      }
      3 -> listEstimate.finish()
      // Source.SERVER makes Firestore read from the server instead of the local cache.
      4 -> listEstimate.refreshEstimates(Source.SERVER)
      5 -> {
        listEstimate.apply {
          // A GONE search container means search is closed. Opening it swaps the heading for the
          // search bar, shows the close icon, focuses the field and shows the keyboard.
          if (bindingAppBarSecondary.containerAppBarSearch.visibility == View.GONE) {
            bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
            bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
            bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
              ContextCompat.getDrawable(context, R.drawable.outline_close_24)
            )
            bindingAppBarSecondary.etSearch.requestFocus()
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
              .showSoftInput(bindingAppBarSecondary.etSearch, InputMethodManager.SHOW_IMPLICIT)
          } else {
            bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
            bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
            bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
              ContextCompat.getDrawable(context, R.drawable.outline_search_24)
            )
            // On closing, an empty query goes to filterEstimates, and the keyboard is hidden
            // through the root view's window token.
            listEstimate.filterEstimates("")
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
              .hideSoftInputFromWindow(binding.containerRoot.windowToken, 0)
          }
        }
      }
      6 -> {
        listEstimate.apply {
          // Each click flips the extra-options container between GONE and VISIBLE.
          bindingAppBarSecondary.containerAppBarMore.visibility =
            if (bindingAppBarSecondary.containerAppBarMore.visibility == View.GONE) View.VISIBLE else View.GONE
        }
      }
      else -> {
        // The report is fixed to ORDER, and its key serves as the fragment manager tag.
        val report = XReport.ORDER
        XReportDatePicker(report, listEstimate).show(listEstimate.supportFragmentManager, report.key)
      }
    }
  }
}
