package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.Party
import kotlinx.coroutines.delay

internal class PartySelectionResetter(
    private val sale: FormSale,
    private val party: Party,
) {
    /**
     * All selectors are hidden and the party is stored before the delay, so showFormDetails sees
     * the new party.
     */
    suspend fun play() {
        val s = FormSale.REQUEST_CODE
        sale.viewModel.partySelectorVisible.postValue(false)
        sale.viewModel.partySearchVisible.postValue(false)
        sale.viewModel.itemSelectorVisible.postValue(false)
        sale.viewModel.formDetailsVisible.postValue(true)
        sale.viewModel.selectedParty = party.toLocal()
        delay(500)
        sale.showFormDetails()
    }
}
