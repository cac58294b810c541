/*
 * Prepares the form for adding items and logs any error. Calculator billing turns off service, GST
 * and cess, enables the party and shows form details. Every other mode turns off GST and party and
 * opens the item selector.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillingMode
import kotlinx.coroutines.delay

internal suspend fun FormSaleReturn.addMoreItems() {
    try {
        if (viewModel.billingMode == BillingMode.CALCULATOR_BILLING) {
            viewModel.isServiceEnabled.postValue(false)
            viewModel.isGstEnabled.postValue(false)
            viewModel.isCessEnabled.postValue(false)
            viewModel.isPartyEnabled.postValue(true)
            delay(500)
            showFormDetails()
        } else {
            viewModel.isGstEnabled.postValue(false)
            viewModel.isPartyEnabled.postValue(false)
            delay(500)
            showItemSelector()
        }
    } catch (e: Exception) {
        Utils.logError(e, "FormSaleReturn : ", " addMoreItems : ")
    }
}
