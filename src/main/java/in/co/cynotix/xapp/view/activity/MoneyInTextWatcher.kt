/*
 * On each edit, parses the text as the paid amount and stores it in the view model. It then writes
 * the amount into the summary label after an "Amt. Received: " prefix and refreshes the payment
 * section.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.xapp.util.toDoubleSafe

class MoneyInTextWatcher(val activity: XFormExpense) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.vm.paidAmount = (s ?: "0").toDoubleSafe()
        DaoHelpers.appendDoubleText(StringBuilder("Amt. Received: "), activity.vm.paidAmount, activity.binding.tvMoneyIn)
        activity.updatePaymentSection(false)
    }
}
