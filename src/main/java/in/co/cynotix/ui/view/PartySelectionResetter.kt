/*
 * Switches the sale form from party selection to bill details. It hides the party, secondary party
 * and item selectors, shows bill details, and stores the party in local form. After half a second
 * it shows the form details.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.Party
import kotlinx.coroutines.delay

internal class PartySelectionResetter(
    private val sale: FormSale,
    private val party: Party,
) {
    suspend fun play() {
        sale.viewModel.isPartySelectorVisible.postValue(false)
        sale.viewModel.isSecondaryPartyVisible.postValue(false)
        sale.viewModel.isItemSelectorVisible.postValue(false)
        sale.viewModel.isBillDetailVisible.postValue(true)
        sale.viewModel.party = party.toLocal()
        delay(500)
        sale.showFormDetails()
    }
}
