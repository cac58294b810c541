/*
 * Takes the latest map of held sales and may ring a bell before replacing the party adapter's
 * saleHold map and refreshing it. The check, gated by a preference that defaults to true, compares
 * the incoming holds with the old saleHold map, so it must run before that map is overwritten.
 */
package `in`.co.cynotix.xapp.view.activity

import android.media.MediaPlayer
import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey

class XFormSaleFetchInvoiceHolds(
    private val sale: XFormSale
) : (Map<String, XSale>?) -> Unit {
    override fun invoke(map: Map<String, XSale>?) {
        sale.vm.repository.localDataSource.preferenceProvider.readBoolean(XPreferenceKey.AppSettingPendingKotSoundStatus.value, true).let {
            if (it) {
                var play = false
                map!!.forEach { incoming ->
                    var found = false
                    sale.partySelectorAdapter.saleHold.forEach { existing ->
                        if (incoming.value.partyIdLocal == existing.value.partyIdLocal) {
                            // For a party that was already held, the bell rings only if its
                            // createdStamp grew and is also newer than lastSoundStamp; a missing
                            // stamp counts as 0.
                            if ((incoming.value.createdStamp ?: 0) > (existing.value.createdStamp ?: 0)) {
                                if ((incoming.value.createdStamp ?: 0) > sale.vm.lastSoundStamp) {
                                    play = true
                                }
                            }
                            found = true
                        }
                    }
                    // A newly held party rings if its stamp is after the last ring: with
                    // lastSoundStamp 4000, stamp 5000 rings and stamp 3000 does not.
                    if (!found) {
                        if ((incoming.value.createdStamp ?: 0) > sale.vm.lastSoundStamp) {
                            play = true
                        }
                    }
                }
                if (play) {
                    // The clock time, not a hold's stamp, becomes the new threshold, so only holds
                    // created after this ring can ring again.
                    sale.vm.lastSoundStamp = System.currentTimeMillis()
                    MediaPlayer.create(sale.context, R.raw.bell_short).apply {
                        start()
                    }
                }
            }
        }
        sale.partySelectorAdapter.saleHold = map!!
        sale.partySelectorAdapter.notifyDataSetChanged()
    }
}
