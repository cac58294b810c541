/*
 * Maps clicks on the estimate list screen to one branch per action number, which is fixed when the
 * listener is built. Branches toggle the bin-list switch together with its LiveData flag, open the
 * estimate form after an authorization check, close the screen, switch the app bar between heading
 * and search, toggle the overflow container, or open a report screen.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import `in`.co.cynotix.R
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.Report

/**
 * Click handler for the views of [ListEstimate]; [action] tells which view was clicked.
 */
class ListEstimateClickListener(val estimate : ListEstimate, val action : Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Action 0 keeps the switch icon and showBinList in step by flipping both; postValue hands
        // the new value to observers asynchronously on the main thread.
        when(action) {
            0 -> {
                if (estimate.binding.swBinList.isIconEnabled) {
                    estimate.binding.swBinList.setIconEnabled(false, true)
                    estimate.viewModel.showBinList.postValue(false)
                } else {
                    estimate.binding.swBinList.setIconEnabled(true, true)
                    estimate.viewModel.showBinList.postValue(true)
                }
            }
            1 -> {
                // The form is not opened here directly; ListEstimate.OpenFormEstimateListener is
                // handed to performAuthorized.
                BaseActivity.performAuthorized(estimate, AuthAction.EstimateCreate, ListEstimate.OpenFormEstimateListener(estimate))
            }
            2 -> {
                estimate.finish()
            }
            // Opening search matches the purchase form: heading hidden, close icon, focus and
            // keyboard; closing is delegated to clearSearchBar and then onSearchData with an empty
            // query.
            3 -> if(estimate.bindingAppBarSecondary.containerAppBarSearch.visibility == View.GONE) {
                estimate.bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                estimate.bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                estimate.bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                    ContextCompat.getDrawable(estimate, R.drawable.outline_close_24)
                )
                estimate.bindingAppBarSecondary.etSearch.requestFocus()
                val imm: InputMethodManager =
                    estimate.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(estimate.bindingAppBarSecondary.etSearch, InputMethodManager.SHOW_IMPLICIT)
            } else {
                estimate.clearSearchBar()
                estimate.onSearchData("")
            }
            4 -> {
                // Anything not GONE, including INVISIBLE, becomes GONE.
                val visibility = if (estimate.bindingAppBarSecondary.containerAppBarMore.visibility == View.GONE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                estimate.bindingAppBarSecondary.containerAppBarMore.visibility = visibility
            }
            else -> {
                // Any action not listed above opens ListReport with the REPORT extra set to the
                // key of Report.ORDER, and this screen stays open underneath.
                val intent = Intent(estimate, ListReport::class.java)
                intent.putExtra("REPORT", Report.ORDER.key)
                estimate.startActivity(intent)
            }
        }
    }
}
