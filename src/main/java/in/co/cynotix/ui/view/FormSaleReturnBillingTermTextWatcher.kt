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
            BillingTerm.NET_0.value -> {
                // NET_0 clears the due date to 0 and blanks its text rather than using the bill
                // date.
                formSaleReturn.viewModel.billingDueDate = 0L

                formSaleReturn.viewModel.dueDateText.postValue("")
            }
            BillingTerm.NET_1.value -> {
                formSaleReturn.viewModel.billingDueDate =
                    formSaleReturn.viewModel.billDate + 86400000L
                formSaleReturn.viewModel.dueDateText.postValue(
                    Utils.convertDateShort(formSaleReturn.viewModel.billingDueDate)
                )
            }
            BillingTerm.NET_7.value -> {
                formSaleReturn.viewModel.billingDueDate =
                    formSaleReturn.viewModel.billDate + 604800000L
                formSaleReturn.viewModel.dueDateText.postValue(
                    Utils.convertDateShort(formSaleReturn.viewModel.billingDueDate)
                )
            }
            BillingTerm.NET_15.value -> {
                formSaleReturn.viewModel.billingDueDate =
                    formSaleReturn.viewModel.billDate + 1296000000L
                formSaleReturn.viewModel.dueDateText.postValue(
                    Utils.convertDateShort(formSaleReturn.viewModel.billingDueDate)
                )
            }
            BillingTerm.NET_30.value -> {
                formSaleReturn.viewModel.billingDueDate =
                    formSaleReturn.viewModel.billDate + 2592000000L
                formSaleReturn.viewModel.dueDateText.postValue(
                    Utils.convertDateShort(formSaleReturn.viewModel.billingDueDate)
                )
            }
            BillingTerm.NET_90.value -> {
                formSaleReturn.viewModel.billingDueDate =
                    formSaleReturn.viewModel.billDate + 7776000000L
                formSaleReturn.viewModel.dueDateText.postValue(
                    Utils.convertDateShort(formSaleReturn.viewModel.billingDueDate)
                )
            }

        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
