package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.util.XUtils
import org.json.JSONObject

/**
 * This file contains the supporting function for processing the totals
 * of a saved purchase summary.
 */

/**
 * This function reads the purchase summary JSON object,
 * extracts calculation details from it, and speaks the total
 * amount when it is not empty.
 *
 * @param summary JSONObject containing purchase summary.
 * @param purchase The XFormPurchase activity instance.
 */

internal fun speakTotalAmount(summary: JSONObject, purchase: XFormPurchase) {
    // A missing "calculations" object yields null here, and the elvis below turns that into an
    // empty string so nothing is spoken.
    val totals = summary.optJSONObject("calculations")
    val totalAmount = totals?.optString("totalAmount") ?: ""
    // Empty totals are skipped, so speakAmount is only called with a non-empty value.
    if (totalAmount.isNotEmpty()) {
        XUtils.speakAmount(purchase.context, totalAmount)
    }
}
