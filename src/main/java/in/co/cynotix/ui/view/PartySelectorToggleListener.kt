/*
 * When toggled on, opens FormParty for a result. A successful result carrying an "ID" extra is
 * looked up in the party repository and handed to onPartySelected. Toggling off does nothing.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.util.enumeration.ResultCode

class PartySelectorToggleListener(private val sale: FormSale): Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if(it) {
            sale.activityLauncherForResult.launch(Intent(sale, FormParty::class.java)) {
                // Any other result code, a missing intent, a missing ID or an unknown party leaves
                // the current party unchanged.
                if (it.resultCode == ResultCode.SUCCESS.value) {
                    it.data?.let { intent ->
                        val partyId = intent.getStringExtra("ID")
                        if (partyId != null) {
                            sale.viewModel.partyRepo.getParty(partyId)?.let { party ->
                                sale.onPartySelected(party)
                            }
                        }
                    }
                }
            }
        }
    }
}
