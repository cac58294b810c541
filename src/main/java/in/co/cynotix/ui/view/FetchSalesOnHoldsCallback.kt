/*
 * Callback that passes fetched held sales to the party selector, may ring a bell for new ones, and
 * reloads the selected party's held sale into the form. The newest seen update stamp lives on the
 * Ezo application object.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.data.model.Sale

class FetchSalesOnHoldsCallback(private val sale: FormSale) : (Map<String, Sale>) -> Unit {
    override fun invoke(salesOnHold: Map<String, Sale>) {
        sale.partySelectorAdapter.salesOnHold = salesOnHold
        sale.partySelectorAdapter.notifyDataSetChanged()
        // Ring only for held sales without a printed KOT that are newer than the last one seen
        var playSound = false
        salesOnHold.forEach { soh ->
            if(soh.value.isPrintedKOT != true){
                // The stamp advances to each newer update, so the same held sale does not ring
                // again; a null stamp counts as 0.
                if((sale.application as Ezo).lastHoldUpdateStamp < (soh.value.updatedStamp ?: 0L)){
                    (sale.application as Ezo).lastHoldUpdateStamp = soh.value.updatedStamp ?: 0L
                    playSound = true
                }
            }
        }
        if(playSound) {
            if(sale.viewModel.isItemSelectionSound) {
                sale.ringBellSound()
            }
        }

        // Looks in the salesOnHold LiveData, not the map passed in; a held sale for the selected
        // party becomes the current sale and fills the bill.
        sale.viewModel.party?._localUUID?.let { partyUUID ->
            sale.viewModel.salesOnHold.value?.firstOrNull { it.party?._localUUID == partyUUID }?.let { soh ->
                sale.viewModel.sale = soh
                sale.viewModel.fillBillData()
            }
        }
    }
}
