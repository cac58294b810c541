package `in`.co.cynotix.ui.view

import kotlinx.coroutines.delay

/**
 * Hide the open panels, then show the form details after a short delay
 */
internal suspend fun FormSale.resetSaleAndShowDetailsAgain() {
    val sale = this@resetSaleAndShowDetailsAgain

    // These values are posted, not set, so they land asynchronously on the main thread.
    sale.viewModel.isSelectorPanelVisible.postValue(false)
    sale.viewModel.isOverlayVisible.postValue(false)
    sale.viewModel.isPopupVisible.postValue(false)
    sale.viewModel.isFormDetailsVisible.postValue(true)
    // Waits 500 ms so the panels finish closing before the details show.
    delay(500)
    sale.showFormDetails()
}
