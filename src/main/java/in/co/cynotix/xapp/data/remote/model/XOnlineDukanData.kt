/*
 * Holds a delivery-charges value of any JSON shape and a domain string under the same key names
 * for both Firestore and Moshi, and Moshi reads and writes it through the adapter generated for
 * this class.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.co.cynotix.xapp.util.notation.ForceToString

@JsonClass(generateAdapter = true)
data class XOnlineDukanData constructor(
    @get:PropertyName("deliveryCharges") @set:PropertyName("deliveryCharges") @Json(name = "deliveryCharges") var deliveryCharges: Any? = null,
    @get:PropertyName("domain") @set:PropertyName("domain") @Json(name = "domain") @ForceToString var domain: String? = null
) {
    override fun toString(): String {
        return "XOnlineDukanData(deliveryCharges=$deliveryCharges, domain=$domain)"
    }
}
