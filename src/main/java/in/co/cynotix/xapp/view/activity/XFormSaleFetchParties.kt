/*
 * Stores the loaded party list on the sale and gives it to the party adapter along with the
 * current saleHolds value, using an empty map when that value is null. It then refreshes the
 * adapter and sets partiesLoaded.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XParty

class XFormSaleFetchParties(
    private val sale: XFormSale
) : (List<XParty>?) -> Unit {
    override fun invoke(parties: List<XParty>?) {
        sale.partyList = parties!!
        sale.partySelectorAdapter.parties = parties
        sale.partySelectorAdapter.saleHoldMap = sale.vm.saleHolds.value ?: mutableMapOf()
        sale.partySelectorAdapter.notifyDataSetChanged()
        sale.partiesLoaded = true
    }
}
