/*
 * Handles the result of the party-creation screen. On success it parses the "JSON" extra with the
 * repository's partyAdapter and adds the party to the activity's list. The list is then re-sorted
 * by contact name and pushed to the selector adapter. The new party becomes the selected party and
 * the item selector is shown.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.activity.result.ActivityResult

import `in`.co.cynotix.xapp.util.enums.XResultCode

class XFormPurchasePartyResultListener(private val activity: XFormPurchase) :
    (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // Any other result code, a missing intent, a missing extra or a failed parse leaves the
        // list and selection unchanged.
        if (result.resultCode == XResultCode.SUCCESS.value) {
            val data = result.data
            if (data != null) {
                val newPartyString = data.getStringExtra("JSON")
                if (newPartyString != null) {
                    val repository = activity.vm.repository
                    val newParty = repository.partyAdapter.fromJson(newPartyString)
                    if (newParty != null) {
                        activity.parties.add(newParty)
                        // A one-element list needs no sorting, and larger lists are ordered by
                        // contact name with nulls first.
                        if (activity.parties.size > 1) activity.parties.sortWith(
                            XFormPurchaseContactNameComparator()
                        )
                        activity.partySelectorAdapter.setParties(activity.parties)
                        activity.partySelectorAdapter.notifyDataSetChanged()
                        // Selection is set only after the adapter holds the new list, and
                        // showItemSelector runs last.
                        activity.vm.selectedParty = newParty
                        activity.showItemSelector()
                    }
                }
            }
        }
    }
}
