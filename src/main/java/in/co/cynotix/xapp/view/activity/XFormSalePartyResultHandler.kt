package `in`.co.cynotix.xapp.view.activity

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.xapp.util.enums.XResultCode

/**
 * A class that handles the result from the party selection process in the XFormSale activity.
 * It is responsible for processing the result and updating the necessary components in the XFormSale.
 *
 * @property sale The XFormSale instance associated with the result handler.
 * @constructor Creates a new instance of XFormSalePartyResultHandler.
 */
class XFormSalePartyResultHandler(private val sale: XFormSale) : (ActivityResult) -> Unit {

    override fun invoke(activityResult: ActivityResult) {
        // A non-success result, a missing JSON extra or a null parse leaves the sale untouched.
        if (activityResult.resultCode != XResultCode.SUCCESS.value) return
        val json = activityResult.data?.getStringExtra("JSON") ?: return
        val party = sale.vm.repository.partyAdapter.fromJson(json) ?: return
        sale.parties.add(party)
        // Sorting by contact name is skipped when there is only one party.
        if (sale.parties.size > 1) sale.parties.sortWith(XFormSalePartyNameComparator())
        sale.partySelectorAdapter.setParties(sale.parties)
        // A full refresh is needed because sorting can move the new party to any position.
        sale.partySelectorAdapter.notifyDataSetChanged()
        sale.vm.selectedParty = party
        sale.showSelectedItems()
    }
}
