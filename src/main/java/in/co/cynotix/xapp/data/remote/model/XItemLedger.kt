/*
 * Holds one ledger entry that both Firestore and Moshi map to and from the same key names, with a
 * Moshi adapter generated at build time. Each field pairs its key annotations with a ForceTo
 * annotation that matches its Kotlin type: String, Long or Double.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.co.cynotix.xapp.util.notation.ForceToDouble
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString

@JsonClass(generateAdapter = true)
data class XItemLedger (
    @get:PropertyName("billLocalId")
    @set:PropertyName("billLocalId")
    @Json(name = "billLocalId") @ForceToString
    var billLocalId: String? = null,

    @get:PropertyName("billNo")
    @set:PropertyName("billNo")
    @Json(name = "billNo") @ForceToString
    var billNo: String? = null,

    @get:PropertyName("createdByUid")
    @set:PropertyName("createdByUid")
    @Json(name = "createdByUid") @ForceToString
    var createdByUid: String? = null,

    @get:PropertyName("createdStamp")
    @set:PropertyName("createdStamp")
    @Json(name = "createdStamp") @ForceToLong
    var createdStamp: Long =0,

    @get:PropertyName("date")
    @set:PropertyName("date")
    @Json(name = "date") @ForceToLong
    var date : Long = 0,

    @get:PropertyName("itemIdLocal")
    @set:PropertyName("itemIdLocal")
    @Json(name = "itemIdLocal") @ForceToString
    var itemIdLocal : String? = null,

    @get:PropertyName("localId")
    @set:PropertyName("localId")
    @Json(name = "localId") @ForceToString
    var localId: String? = null,

    @get:PropertyName("profileId")
    @set:PropertyName("profileId")
    @Json(name = "profileId") @ForceToLong
    var profileId: Long = 0,

    @get:PropertyName("state")
    @set:PropertyName("state")
    @Json(name = "state") @ForceToString
    var state: String? = null,

    @get:PropertyName("stock")
    @set:PropertyName("stock")
    @Json(name = "stock") @ForceToDouble
    var stock: Double = 0.0,

    @get:PropertyName("type")
    @set:PropertyName("type")
    @Json(name = "type") @ForceToString
    var type: String?=null,

    @get:PropertyName("uid")
    @set:PropertyName("uid")
    @Json(name = "uid") @ForceToLong
    var uid: Long = 0,

    @get:PropertyName("unit")
    @set:PropertyName("unit")
    @Json(name = "unit") @ForceToString
    var unit : String = "",
)
