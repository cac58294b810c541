package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.Utils
import org.json.JSONObject

/**
 * Announces the bill total via speech when the result has one.
 */
private suspend fun FormExpense.saveBillSpeech(resultJsonObject: JSONObject) {
    // A missing calculations object or total yields an empty string, and then nothing is spoken.
    val printAmount =
        resultJsonObject.optJSONObject("calculations")?.optString("total") ?: ""
    if (printAmount.isNotEmpty()) {
        Utils.playAmountSpeech(context = this, amount = printAmount)
    }
}
