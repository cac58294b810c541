/*
 * Routes clicks on the sales list screen by actionId: toggling the bin view, starting a new sale
 * behind an authorization check, closing, opening or closing the toolbar search, toggling the
 * extra toolbar menu, and, for any other id, opening the sales report. All state it reads or
 * writes belongs to the ListSale activity, its bindings and its view model.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.EzoEvent
import `in`.co.cynotix.util.enumeration.Report

class ListSaleClickListener(val listSale: ListSale, val actionId: Int): View.OnClickListener {

    override fun onClick(view: View?) {

        when(actionId){

            0 -> {
                // Switch between the bin list and the regular list
                if(listSale.binding.swBinList.isIconEnabled) {
                    listSale.binding.swBinList.setIconEnabled(false, true)
                    listSale.viewModel.includeDeleted.postValue(false)
                }else {
                    listSale.binding.swBinList.setIconEnabled(true, true)
                    listSale.viewModel.includeDeleted.postValue(true)
                }
            }

            1 -> {
                val map_properties = mapOf(
                    Pair("Button Position", "Sales List")
                )

                // The InvoiceStarted event below is logged unconditionally after this call, with
                // the button position as its only property.
                BaseActivity.performAuthorized(
                    listSale,
                    AuthAction.SaleCreate,
                    SaleFormOpener(listSale)

                )

                (listSale.application as Ezo).logEvent(EzoEvent.InvoiceStarted, map_properties)
            }

            2 -> {
                listSale.finish()
            }

            3 -> {
                with(listSale.bindingAppBarSecondary) {

                    if (containerAppBarSearch.visibility == View.GONE) {


                        containerAppBarHeading.visibility = View.GONE
                        containerAppBarSearch.visibility = View.VISIBLE
                        toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(listSale,
                            R.drawable.outline_close_24))

                        // Focus is requested first because showSoftInput only opens the keyboard
                        // for the focused view.
                        etSearch.requestFocus()
                        val imm: InputMethodManager = listSale.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT)

                    } else
                        listSale.clearSearchBar()
                }

            }

            4 -> {
                with(listSale.bindingAppBarSecondary){

                    containerAppBarMore.visibility = if(containerAppBarMore.visibility == View.GONE) View.VISIBLE else View.GONE

                }
            }

            else -> {
                // Any actionId above 4 lands here and opens ListReport with the sale report key
                // under the "REPORT" extra.
                with(Intent(listSale, ListReport::class.java)) {
                    putExtra("REPORT", Report.SALE.key)
                    listSale.startActivity(this)
                }

            }
        }

    }

}
