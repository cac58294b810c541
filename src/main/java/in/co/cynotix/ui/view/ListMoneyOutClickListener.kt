/*
 * Routes taps on the ListMoneyOut screen to the right handling, with the action given at
 * construction choosing the branch and the clicked view unused. The branches change the screen's
 * bindings and viewModel directly: the bin list switch and its LiveData flag, and the search and
 * more containers of the secondary app bar. Other branches start the create flow or the report
 * screen. Any action other than 0 to 4 opens the money out report.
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
 * Click Listener For ListMoneyOut
 */
class ListMoneyOutClickListener(
    val listMoneyOut: ListMoneyOut, val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Click listener for the bin list switch
                if (listMoneyOut.binding.swBinList.isIconEnabled) {
                    listMoneyOut.binding.swBinList.setIconEnabled(false, true)
                    listMoneyOut.viewModel.isBinListEnabled.postValue(false)
                } else {
                    listMoneyOut.binding.swBinList.setIconEnabled(true, true)
                    listMoneyOut.viewModel.isBinListEnabled.postValue(true)
                }
            }

            1 -> {
                // Click listener for creating a money out entry
                BaseActivity.performAuthorized(
                    listMoneyOut,
                    AuthAction.MoneyOutCreate,
                    ListMoneyOutCreateAction(listMoneyOut)
                )
            }

            2 -> {
                // Click listener for Back button
                listMoneyOut.finish()
            }

            3 -> {
                // Click listener for search button
                val bindingAppBarSecondary = listMoneyOut.bindingAppBarSecondary
                // Works like the sale screen's search toggle, but the icon sits on
                // toolBarActionTwo. Closing is left to clearSearchBar, and then filterMoneyOutList
                // resets the list with an empty query.
                if (bindingAppBarSecondary.containerAppBarSearch.visibility == View.GONE) {
                    bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                    bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                    bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                        ContextCompat.getDrawable(
                            listMoneyOut, R.drawable.outline_close_24
                        )
                    )
                    bindingAppBarSecondary.etSearch.requestFocus()
                    val imm: InputMethodManager =
                        listMoneyOut.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(bindingAppBarSecondary.etSearch, 1)
                } else {
                    listMoneyOut.clearSearchBar()
                    listMoneyOut.filterMoneyOutList("", false)
                }
            }

            4 -> {
                // Click listener for more
                val bindingAppBarSecondary = listMoneyOut.bindingAppBarSecondary
                // The more container only flips between VISIBLE and GONE; an INVISIBLE container
                // is treated as open and gets hidden.
                if (bindingAppBarSecondary.containerAppBarMore.visibility == View.GONE) {
                    bindingAppBarSecondary.containerAppBarMore.visibility = View.VISIBLE
                } else {
                    bindingAppBarSecondary.containerAppBarMore.visibility = View.GONE
                }
            }

            else -> {
                // Open the money out report
                val intent = Intent(listMoneyOut, ListReport::class.java)
                // The report screen learns which report to show from the "REPORT" extra, which
                // holds Report.MONEY_OUT.value.
                intent.putExtra("REPORT", Report.MONEY_OUT.value)
                listMoneyOut.startActivity(intent)
            }
        }
    }
}
