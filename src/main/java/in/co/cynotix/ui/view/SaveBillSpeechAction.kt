package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.Utils
import org.json.JSONObject

/**
 * Extracts the total amount from the saved bill JSON for speech on save success.
 */
class SaveBillSpeechAction(private val json: JSONObject, private val purchase: FormPurchase) {

    fun execute() {
        val tAmount = json.optJSONObject("calculations")?.optString("total") ?: ""
        // Speech is skipped when calculations or its total is missing or empty.
        if (tAmount.isNotEmpty()) {
            Utils.playAmountSpeech(purchase, tAmount)
        }
    }
}
