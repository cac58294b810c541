/*
 * Keeps the sale-return due date in step with the billing-term text: each change rebuilds the term
 * spinner, reads the trimmed term and, on a match, sets dueDateStamp to billDateStamp plus a whole
 * number of days in milliseconds and posts the short date to dueDateLive. Only onTextChanged does
 * work. The due date uses billDateStamp as read at that moment, so it moves again only when the
 * term text changes.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillingTerm
import `in`.co.cynotix.util.extension.getTrimmedText

class FormSaleReturnBillingTermTextWatcher(private val formSaleReturn: FormSaleReturn) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Runs on every keystroke; the spinner is rebuilt before the term is read.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        formSaleReturn.setupBillingTermSpinner()
        val term = formSaleReturn.binding.etBillingTerm.getTrimmedText()
        // Text matching no listed term leaves the due date and its text unchanged.
        when (term) {
            BillingTerm.NET_0.showValue -> {
                // NET_0 clears the due date to 0 and blanks its text rather than using the bill
                // date.
                formSaleReturn.viewModel.dueDateStamp = 0L

                formSaleReturn.viewModel.dueDateLive.postValue("")
            }
            BillingTerm.NET_1.showValue -> {
                // 86400000 ms is 24 × 60 × 60 × 1000, one day after the bill date.
                formSaleReturn.viewModel.dueDateStamp =
                    formSaleReturn.viewModel.billDateStamp + 86400000L
                // postValue delivers the text to observers later on the main thread, not during
                // this call.
                formSaleReturn.viewModel.dueDateLive.postValue(
                    Utils.convertDateShort(formSaleReturn.viewModel.dueDateStamp)
                )
            }
            BillingTerm.NET_7.showValue -> {
                // 7 × 86400000 ms, seven days.
                formSaleReturn.viewModel.dueDateStamp =
                    formSaleReturn.viewModel.billDateStamp + 604800000L
                formSaleReturn.viewModel.dueDateLive.postValue(
                    Utils.convertDateShort(formSaleReturn.viewModel.dueDateStamp)
                )
            }
            BillingTerm.NET_15.showValue -> {
                // 15 × 86400000 ms, fifteen days.
                formSaleReturn.viewModel.dueDateStamp =
                    formSaleReturn.viewModel.billDateStamp + 1296000000L
                formSaleReturn.viewModel.dueDateLive.postValue(
                    Utils.convertDateShort(formSaleReturn.viewModel.dueDateStamp)
                )
            }
            BillingTerm.NET_30.showValue -> {
                // 30 × 86400000 ms, a fixed thirty days rather than a calendar month; the value is
                // above Int's maximum, so the Long suffix is needed.
                formSaleReturn.viewModel.dueDateStamp =
                    formSaleReturn.viewModel.billDateStamp + 2592000000L
                formSaleReturn.viewModel.dueDateLive.postValue(
                    Utils.convertDateShort(formSaleReturn.viewModel.dueDateStamp)
                )
            }
            BillingTerm.NET_90.showValue -> {
                // 90 × 86400000 ms, ninety days.
                formSaleReturn.viewModel.dueDateStamp =
                    formSaleReturn.viewModel.billDateStamp + 7776000000L
                formSaleReturn.viewModel.dueDateLive.postValue(
                    Utils.convertDateShort(formSaleReturn.viewModel.dueDateStamp)
                )
            }

        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
