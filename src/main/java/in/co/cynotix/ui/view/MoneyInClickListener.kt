/*
 * Routes clicks on the money-in list screen by a branch code fixed at construction, so one class
 * serves several buttons. Depending on the branch, it toggles the bin list switch together with
 * the view model's showBinList flag, or starts creation only after an authorization check. Other
 * branches close the screen, open or clear the search bar, toggle the more-options panel, or open
 * the money-in report.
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

class MoneyInClickListener(private val moneyIn: ListMoneyIn, private val branch: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (branch) {
            BRANCH_BIN -> {
                // The switch's icon state decides the toggle, and postValue keeps showBinList in
                // step with the icon after each flip.
                if (moneyIn.binding.swBinList.isIconEnabled) {
                    moneyIn.binding.swBinList.setIconEnabled(false, true)
                    moneyIn.viewModel.showBinList.postValue(false)
                } else {
                    moneyIn.binding.swBinList.setIconEnabled(true, true)
                    moneyIn.viewModel.showBinList.postValue(true)
                }
            }
            // Creation is wrapped in performAuthorized with the MoneyInCreate action, so
            // MoneyInCreateAction runs through that check rather than directly.
            BRANCH_NEW -> BaseActivity.performAuthorized(moneyIn, AuthAction.MoneyInCreate, MoneyInCreateAction(moneyIn))
            BRANCH_CLOSE -> moneyIn.finish()
            BRANCH_SEARCH -> {
                // Search opens when its container is hidden: the heading is swapped out, the
                // second action icon becomes a close icon, and focus plus SHOW_IMPLICIT raise the
                // keyboard on the search field.
                if (moneyIn.bindingAppBarSecondary.containerAppBarSearch.visibility == View.GONE) {
                    moneyIn.bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                    moneyIn.bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                    moneyIn.bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(moneyIn, R.drawable.outline_close_24))
                    moneyIn.bindingAppBarSecondary.etSearch.requestFocus()
                    val inputManager: InputMethodManager = moneyIn.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.showSoftInput(moneyIn.bindingAppBarSecondary.etSearch, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    // Closing clears the bar and then reapplies the list filter with an empty
                    // query.
                    moneyIn.clearSearchBar()
                    moneyIn.filterMoneyInList("", false)
                }
            }
            // Flips the more-options panel between GONE and VISIBLE, and any branch not matched
            // above falls through to opening ListReport with Report.MONEY_IN.value under the
            // REPORT extra.
            BRANCH_MORE -> moneyIn.bindingAppBarSecondary.containerAppBarMore.visibility = if (moneyIn.bindingAppBarSecondary.containerAppBarMore.visibility == View.GONE) View.VISIBLE else View.GONE
            else -> moneyIn.startActivity(Intent(moneyIn, ListReport::class.java).also { it.putExtra("REPORT", Report.MONEY_IN.value) })
        }
    }

    /**
     * Branch codes 0 to 4 that callers pass in, and any other value means the report screen.
     */
    companion object {
               private const val BRANCH_BIN = 0
               private const val BRANCH_NEW = 1
               private const val BRANCH_CLOSE = 2
               private const val BRANCH_SEARCH = 3
               private const val BRANCH_MORE = 4
    }
}
