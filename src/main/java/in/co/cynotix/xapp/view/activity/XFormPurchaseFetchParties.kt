package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XParty

class XFormPurchaseFetchParties(private val purchase: XFormPurchase): (List<XParty>) -> Unit {

    override fun invoke(p1: List<XParty>) {
        purchase.parties = p1.toMutableList()

        purchase.partySelectorAdapter.apply {
            parties = p1
            notifyDataSetChanged()
        }

        // Party state refresh runs after the adapter gets the new list.
        purchase.refreshPartyState(true)
    }

}
