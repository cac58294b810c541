package `in`.co.cynotix.ui.view

import kotlinx.coroutines.delay

/**
 * Hide the open panels, then show the form details after a short delay
 */
internal suspend fun FormSale.resetSaleAndShowDetails() {
    val sale = this@resetSaleAndShowDetails

    // postValue applies on the main thread later, so these updates may still be pending when the
    // delay starts.
    sale.viewModel.isSelectorPanelVisible.postValue(false)
    sale.viewModel.isOverlayVisible.postValue(false)
    sale.viewModel.isPopupVisible.postValue(false)
    sale.viewModel.isFormDetailsVisible.postValue(true)
    // The 500 ms pause lets the posted panel changes take effect before the details open.
    delay(500)
    sale.showFormDetails()
}
