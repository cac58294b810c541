/*
 * Moshi-generated bundle of profile, party and money-in records, three optional strings that
 * default to null, and a required pageWidth. pageWidth is kept as whatever JSON value arrived, and
 * pageWidthValue turns it into an Int.
 */
package `in`.co.cynotix.xapp.data.local.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.co.cynotix.xapp.data.remote.model.XMoneyIn
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.data.remote.model.XProfile
import `in`.co.cynotix.xapp.util.toIntSafe

@JsonClass(generateAdapter = true)
data class XInvoicePrint(
    @Json(name = "user") val user: XProfile?,
    @Json(name = "partyInfo") val partyInfo: XParty?,
    @Json(name = "moneyInInfo") val moneyInInfo: XMoneyIn?,
    @Json(name = "signature") val signature: String? = null,
    @Json(name = "logo") val logo: String? = null,
    @Json(name = "addressTo") val addressTo: String? = null,
    @Json(name = "pageWidth") val pageWidth: Any
){
    /**
     * Recomputed through toIntSafe on every access; nothing is cached.
     */
    val pageWidthValue: Int
        get() = pageWidth.toIntSafe()
}
