package `in`.co.cynotix.ui.view

import kotlinx.coroutines.delay

/**
 * Hide the open panels, then show the item selector after a short delay
 */
internal suspend fun FormSale.closeItemSelector() {
    val sale = this@closeItemSelector
    // The selector panel flag is not reset here, unlike in the details reset.
    sale.viewModel.isOverlayVisible.postValue(false)
    sale.viewModel.isPopupVisible.postValue(false)
    sale.viewModel.isFormDetailsVisible.postValue(false)
    // The 500 ms pause lets the hidden panels settle before the selector opens and refreshes.
    delay(500)
    sale.showItemSelector()
    sale.viewModel.refreshItemSelector()
}
