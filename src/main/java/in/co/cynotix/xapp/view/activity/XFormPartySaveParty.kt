package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import android.widget.Toast
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.util.enums.XResultCode
import kotlinx.coroutines.delay

/**
 * First save step of the party form: the party is stored.
 */
internal suspend fun savePartyStepOne(form: XFormParty, party: XParty) {
    form.repository.saveParty(party)
}

/**
 * Second save step: after a short pause the party goes back as JSON to the screen that opened the
 * form, which then closes.
 */
internal suspend fun savePartyStepTwo(form: XFormParty, party: XParty) {
    delay(500)
    form.setResult(XResultCode.SUCCESS.value, Intent().putExtra("JSON", form.repository.partyAdapter.toJson(party)))
    Toast.makeText(form.context, "Party saved successfully.", Toast.LENGTH_SHORT).show()
    form.finish()
}
