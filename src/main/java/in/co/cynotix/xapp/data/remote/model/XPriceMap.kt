/*
 * Record pairing a party id and an item id with a sell price, together with a local id, the
 * creator's uid and a creation stamp. Each field is bound to the same name for both Firestore
 * mapping and Moshi JSON.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.co.cynotix.xapp.util.notation.ForceToDouble
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString

@JsonClass(generateAdapter = true)
data class XPriceMap(
    @get:PropertyName("localId") @set:PropertyName("localId") @Json(name = "localId") @ForceToString var localId: String? = null,
    @get:PropertyName("createdByUid") @set:PropertyName("createdByUid") @Json(name = "createdByUid") @ForceToString var createdByUid: String? = null,
    @get:PropertyName("createdStamp") @set:PropertyName("createdStamp") @Json(name = "createdStamp") @ForceToLong var createdStamp: Long? = null,
    @get:PropertyName("partyId") @set:PropertyName("partyId") @Json(name = "partyId") @ForceToString var partyId: String? = null,
    @get:PropertyName("itemId") @set:PropertyName("itemId") @Json(name = "itemId") @ForceToString var itemId: String? = null,
    @get:PropertyName("sellPrice") @set:PropertyName("sellPrice") @Json(name = "sellPrice") @ForceToDouble var sellPrice: Double? = null,
)
