/*
 * Routes clicks on the sale return list by actionId: 0 closes, 1 opens or closes the toolbar
 * search, 2 toggles the extra toolbar menu, 3 opens ListReport, 4 switches the bin view, and any
 * other id starts a new return behind an authorization check with ListSaleReturnAuthCallback. It
 * keeps no state of its own; everything lives on the ListSaleReturn activity.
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

class ListSaleReturnClickListener(val listSaleReturn: ListSaleReturn, val actionId: Int): View.OnClickListener {

    override fun onClick(it: View?) {

        when(actionId){
            0 -> {
                listSaleReturn.finish()
            }

            1 -> {
                with(listSaleReturn.bindingAppBarSecondary) {
                    // Search visibility decides the direction: when hidden, the heading is swapped
                    // for the search field, the action icon becomes a close icon and the keyboard
                    // is raised on the focused field; when shown, showHeading restores the heading
                    // and filterSaleReturns is called with an empty string.
                    if (containerAppBarSearch.visibility == View.GONE) {
                        containerAppBarHeading.visibility = View.GONE
                        containerAppBarSearch.visibility = View.VISIBLE
                        toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(listSaleReturn, R.drawable.outline_close_24))

                        etSearch.requestFocus()
                        val imm: InputMethodManager = listSaleReturn.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT)
                    } else {
                        listSaleReturn.showHeading()
                        listSaleReturn.filterSaleReturns("")
                    }
                }
            }

            2 -> {
                with(listSaleReturn.bindingAppBarSecondary){
                    containerAppBarMore.visibility = if(containerAppBarMore.visibility == View.GONE) View.VISIBLE else View.GONE
                }
            }

            3 -> {
                with(Intent(listSaleReturn, ListReport::class.java)) {
                    putExtra("REPORT", Report.PURCHASE_RETURN.key)
                    listSaleReturn.startActivity(this)
                }
            }

            4 -> {
                // Switch between the bin list and the regular list
                if(listSaleReturn.binding.swBinList.isIconEnabled) {
                    listSaleReturn.binding.swBinList.setIconEnabled(false, true)
                    listSaleReturn.viewModel.binListEnabled.postValue(false)
                }else {
                    listSaleReturn.binding.swBinList.setIconEnabled(true, true)
                    listSaleReturn.viewModel.binListEnabled.postValue(true)
                }
            }

            else -> {
                BaseActivity.performAuthorized(
                    listSaleReturn,
                    AuthAction.SaleReturnCreate,
                    ListSaleReturnAuthCallback(listSaleReturn)

                )
            }
        }
    }

}
