/*
 * Keeps the estimate's due date in step with the billing term field: on each text change it
 * refreshes the term, then sets dueDate to billDate plus the term's days in milliseconds and posts
 * the short-format date for display.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillingTerm
import `in`.co.cynotix.util.extension.getTrimmedText

class FormEstimateBillingTermTextWatcher(private val formEstimate: FormEstimate) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        formEstimate.also { a ->
            a.setBillingTerm()
            // setBillingTerm runs before the field is read, and the trimmed text is then matched
            // against each term's showValue.
            val billingTerm = a.binding.etBillingTerm.getTrimmedText()
            a.formEstimateVM.apply {
                // Text that matches no case leaves dueDate and dueDateLive as they were.
                when (billingTerm) {
                    // NET_0 and "Select" both reset the due date to 0 and post an empty string.
                    BillingTerm.NET_0.showValue -> {
                        dueDate = 0L
                        dueDateLive.postValue("")
                    }

                    BillingTerm.NET_1.showValue -> {
                        dueDate = billDate + 86400000L
                        dueDateLive.postValue(Utils.convertDateShort(dueDate))
                    }

                    BillingTerm.NET_7.showValue -> {
                        dueDate = billDate + 604800000L
                        dueDateLive.postValue(Utils.convertDateShort(dueDate))
                    }

                    // Each offset is the day count times 86400000 ms, so NET_15 gives 15 ×
                    // 86400000 = 1296000000.
                    BillingTerm.NET_15.showValue -> {
                        dueDate = billDate + 1296000000L
                        dueDateLive.postValue(Utils.convertDateShort(dueDate))
                    }

                    BillingTerm.NET_30.showValue -> {
                        dueDate = billDate + 2592000000L
                        dueDateLive.postValue(Utils.convertDateShort(dueDate))
                    }

                    BillingTerm.NET_90.showValue -> {
                        dueDate = billDate + 7776000000L
                        dueDateLive.postValue(Utils.convertDateShort(dueDate))
                    }

                    "Select" -> {
                        dueDate = 0L
                        dueDateLive.postValue("")
                    }
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
