/*
 * Adds a party returned from the party screen to the estimate's list and keeps that list sorted.
 * It then refreshes the selector adapter, makes the party current and moves on to item selection.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.xapp.util.enums.XResultCode

class XFormEstimatePartyResultCallback(
    private val estimate: XFormEstimate,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == XResultCode.SUCCESS.value) {
            result.data?.let {
                it.getStringExtra("JSON")?.let { json ->
                    val party = estimate.vm.repository.partyGson.fromJson(json)
                    party?.let {
                        estimate.parties.add(party)
                        // Sorting is skipped when the list holds only the new party.
                        if (estimate.parties.size > 1) {
                            estimate.parties.sortWith(
                                XFormEstimatePartySortComparator()
                            )
                        }
                        // The adapter is given the whole list and fully redrawn, since the sorted
                        // insert can shift any position.
                        estimate.partySelectorAdapter.setParties(estimate.parties)
                        estimate.partySelectorAdapter.notifyDataSetChanged()
                        estimate.vm.party = party
                        estimate.showItemSelector()
                    }
                }
            }
        }
    }
}
