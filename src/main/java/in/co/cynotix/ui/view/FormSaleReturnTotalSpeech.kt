/*
 * Speaks the total read as a string from the JSON's calculations object; a missing object or key
 * yields no speech.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.Utils
import org.json.JSONObject

internal class FormSaleReturnTotalSpeech(
    private val json: JSONObject,
    private val formSaleReturn: FormSaleReturn
) {
    fun speakTotal() {
        var total = json.optJSONObject("calculations")?.optString("total")
        if (total == null) total = ""
        if (total.isNotEmpty()) Utils.playAmountSpeech(formSaleReturn, total)
    }
}
