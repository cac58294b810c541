/*
 * Redisplays the sale form. It clears the loading flags if the form is visible, waits 500 ms, then
 * shows the details and reapplies the total. With tax enabled it only shows a toast.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import kotlinx.coroutines.delay

suspend fun refreshFormSale(sale: FormSale) {
    if(sale.viewModel.isTaxEnabled) {
        sale.showToast("You are in Demo Mode.")
    } else {
        if(sale.binding.containerForm.visibility == View.VISIBLE) {
            // postValue queues each update to the main thread instead of setting it at once.
            sale.viewModel.isFormLoading.postValue(false)
            sale.viewModel.isPartyLoading.postValue(false)
            sale.viewModel.isItemLoading.postValue(false)
        }
        delay(500L)
        sale.showFormDetails()
        sale.viewModel.applyTotalAmount()
    }
}
