/*
 * Applies a chosen party to the form: posts the party selector, item selector and item list as
 * hidden and bill details as shown, stores the party's local form on the view model, then waits
 * half a second before showing form details.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.Party
import kotlinx.coroutines.delay

internal class FormSaleReturnPartySelection(
    private val formSaleReturn: FormSaleReturn,
    private val party: Party
) {
    suspend fun selectParty() {
        formSaleReturn.viewModel.isPartySelectorVisible.postValue(false)
        formSaleReturn.viewModel.isItemSelectorVisible.postValue(false)
        formSaleReturn.viewModel.isItemListVisible.postValue(false)
        formSaleReturn.viewModel.isBillDetailVisible.postValue(true)
        formSaleReturn.viewModel.party = party.toLocal()
        delay(500)
        formSaleReturn.showFormDetails()
    }
}
