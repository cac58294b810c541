/*
 * On each change to the amount field, parses the text into vm.amountPaid, rewrites the
 * received-amount label, then calls updatePayment.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.xapp.util.toDoubleSafe

class XFormPurchaseMoneyInTextWatcher(private val activity: XFormPurchase) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.vm.amountPaid = (s ?: "0").toDoubleSafe()
        // The label reads "Amt. Received: " followed by the amount, and is written into tvMoneyIn.
        DaoHelpers.appendDoubleText(StringBuilder("Amt. Received: "), activity.vm.amountPaid, activity.binding.tvMoneyIn)
        // Refreshes the payment fields on every change.
        activity.updatePayment(null)
    }

    override fun afterTextChanged(s: Editable?) {}
}
