/*
 * Reads calculations.totalAmount from the estimate JSON and passes it to XUtils.speakAmount. A
 * missing object or an empty amount means nothing is spoken.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.util.XUtils
import org.json.JSONObject

internal suspend fun XFormEstimate.speakTotal(estimateJson: JSONObject) {
    val calc = estimateJson.optJSONObject("calculations")
    val totalAmountStr = calc?.optString("totalAmount") ?: ""
    if (totalAmountStr.isNotEmpty()) {
        XUtils.speakAmount(context, totalAmountStr)
    }
}
