/*
 * Hides the item, calculator and parcel panels, shows the party selector, then calls
 * showFormDetails after 500 ms.
 */
package `in`.co.cynotix.ui.view

import kotlinx.coroutines.delay

@Suppress("unused")
private suspend fun FormSale.showPartySelectorAction() {
    viewModel.itemSelectorVisible.postValue(false)
    viewModel.calculatorVisible.postValue(false)
    viewModel.parcelVisible.postValue(false)
    viewModel.partySelectorVisible.postValue(true)
    delay(500)
    showFormDetails()
}
