/*
 * Turns off the GST, cess and party flags when the form container is visible. After half a second
 * it shows the form details and reapplies the total amount.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import kotlinx.coroutines.delay

suspend fun resetCalculatorAndRefresh(formSaleReturn: FormSaleReturn) {
    if (formSaleReturn.binding.containerForm.visibility == View.VISIBLE) {
        formSaleReturn.viewModel.run {
            // postValue queues each change for the main thread rather than setting it at once.
            isGstEnabled.postValue(false)
            isCessEnabled.postValue(false)
            isPartyEnabled.postValue(false)
        }
    }
    delay(500L)
    formSaleReturn.apply {
        showFormDetails()
        viewModel.applyTotalAmount()
    }
}
