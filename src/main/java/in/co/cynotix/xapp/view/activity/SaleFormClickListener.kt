/*
 * Handles clicks on the sale form. caseIndex 0 shows the sale form, and any other value switches
 * the screen to customer search.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class SaleFormClickListener(val sale: XFormSale, val caseIndex: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(caseIndex) {
            0 -> sale.showSaleForm()
            else -> {
                // The switch hides the party selector, the item sections and the assistant button,
                // shows the party searcher, and keeps the save button visible.
                sale.bindingAppBarSecondary.toolBarHeading.text = "Search Customer"
                sale.binding.containerPartySelector.visibility = View.GONE
                sale.binding.containerISIF.visibility = View.VISIBLE
                sale.binding.containerIS.visibility = View.GONE
                sale.binding.containerIF.visibility = View.GONE
                sale.binding.containerIFSectionI.visibility = View.GONE
                sale.binding.containerIFSectionII.visibility = View.GONE
                sale.binding.containerPartySearcher.visibility = View.VISIBLE
                sale.binding.fabEzoAssistant.visibility = View.GONE
                sale.binding.btnSave.visibility = View.VISIBLE
                // Focus comes first so the keyboard opens on the search field. SHOW_IMPLICIT asks
                // for the keyboard without forcing it.
                sale.binding.etPartySearch.requestFocus()
                val imm = sale.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(sale.binding.etPartySearch, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
