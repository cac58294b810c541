/*
 * Tracks the amount received as its field is edited: parses the text into the view model, shows it
 * as a labelled amount in the money-in view, then refreshes the payment section.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.xapp.util.toDoubleSafe

class XFormSaleMoneyReceivedTextWatcher(private val sale: XFormSale) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null s falls back to "0" before parsing.
        sale.vm.amountReceived = (s ?: "0").toDoubleSafe()
        DaoHelpers.appendDoubleText(
            StringBuilder("Amt. Received: "), sale.vm.amountReceived, sale.binding.tvMoneyIn
        )
        sale.updatePaymentSection(false)
    }

    override fun afterTextChanged(s: Editable?) {
        // Do nothing
    }
}
