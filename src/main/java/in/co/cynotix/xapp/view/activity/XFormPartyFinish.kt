/*
 * Waits briefly, then returns the party to the caller as JSON and closes the activity.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import `in`.co.cynotix.xapp.data.remote.model.XParty
import kotlinx.coroutines.delay

suspend fun XFormParty.finishWithParty(party: XParty) {
    delay(500)
    setResult(666, Intent().apply { putExtra("JSON", repository.partyAdapter.toJson(party)) })
    finish()
}
