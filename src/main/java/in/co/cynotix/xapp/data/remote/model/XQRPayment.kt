/*
 * Holds one payment record as a mutable data class whose eleven nullable fields are mapped under
 * identical key names for Moshi JSON and for Firestore documents. The Force qualifiers on each
 * field make Moshi pick whatever adapter is registered for that qualifier, and the JSON adapter
 * beside this class reads and writes these fields.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.co.cynotix.xapp.util.notation.ForceToDouble
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor, which
 * Firestore needs to map documents. The get and set PropertyName pair on each var makes reading
 * and writing use the same key. An absent key simply leaves its field null.
 */
@JsonClass(generateAdapter = true)
data class XQRPayment(
    @Json(name = "localId") @ForceToString @get:PropertyName("localId") @set:PropertyName("localId") var localId: String? = null,
    @Json(name = "userId") @ForceToLong @get:PropertyName("userId") @set:PropertyName("userId") var userId: Long? = null,
    @Json(name = "profileId") @ForceToLong @get:PropertyName("profileId") @set:PropertyName("profileId") var profileId: Long? = null,
    @Json(name = "createdStamp") @ForceToLong @get:PropertyName("createdStamp") @set:PropertyName("createdStamp") var createdStamp: Long? = null,
    @Json(name = "amount") @ForceToDouble @get:PropertyName("amount") @set:PropertyName("amount") var amount: Double? = null,
    @Json(name = "paymentFrom") @ForceToString @get:PropertyName("paymentFrom") @set:PropertyName("paymentFrom") var paymentFrom: String? = null,
    @Json(name = "paymentId") @ForceToString @get:PropertyName("paymentId") @set:PropertyName("paymentId") var paymentId: String? = null,
    @Json(name = "paymentStamp") @ForceToLong @get:PropertyName("paymentStamp") @set:PropertyName("paymentStamp") var paymentStamp: Long? = null,
    @Json(name = "transferId") @ForceToString @get:PropertyName("transferId") @set:PropertyName("transferId") var transferId: String? = null,
    @Json(name = "transferStamp") @ForceToLong @get:PropertyName("transferStamp") @set:PropertyName("transferStamp") var transferStamp: Long? = null,
    @Json(name = "deletedStamp") @ForceToLong @get:PropertyName("deletedStamp") @set:PropertyName("deletedStamp") var deletedStamp: Long? = null
)
