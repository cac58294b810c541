/*
 * Switches the sale form back to adding items. Calculator billing hides the details, selector and
 * search and then shows the calculator and form details; any other mode hides the selector and
 * calculator and then shows the item selector.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillingMode
import kotlinx.coroutines.delay

internal suspend fun FormSale.addMoreItems() {
    try {
        if (viewModel.billingMode == BillingMode.CALCULATOR_BILLING) {
            viewModel.isBillDetailVisible.postValue(false)
            viewModel.isItemSelectorVisible.postValue(false)
            viewModel.isSearchVisible.postValue(false)
            viewModel.isCalculatorVisible.postValue(true)
            // Gives the posted visibility changes time to apply before the next view is shown.
            delay(500)
            showFormDetails()
        } else {
            viewModel.isItemSelectorVisible.postValue(false)
            viewModel.isCalculatorVisible.postValue(false)
            delay(500)
            showItemSelector()
        }
    } catch (e: Exception) {
        Utils.logError(e, "FormSale : ", " addMoreItems : ")
    }
}
