/*
 * Holds one settings record that is read and written both as Moshi JSON and as a Firestore
 * document. Every field is nullable, so a missing key is left as null. Each property uses the same
 * key in @Json and in the getter and setter @PropertyName.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString

/**
 * Every parameter has a default, which gives Firestore the no-argument constructor it needs before
 * it fills these mutable properties through their setters.
 */
@JsonClass(generateAdapter = true)
data class XSettings(
    @Json(name = "createdByUid")
    @ForceToString
    @get:PropertyName("createdByUid") @set:PropertyName("createdByUid")
    var createdByUid: String? = null,

    @Json(name = "createdStamp")
    @ForceToLong
    @get:PropertyName("createdStamp") @set:PropertyName("createdStamp")
    var createdStamp: Long? = null,

    @Json(name = "localId")
    @ForceToString
    @get:PropertyName("localId") @set:PropertyName("localId")
    var localId: String? = null,

    @Json(name = "uid")
    @ForceToLong
    @get:PropertyName("uid") @set:PropertyName("uid")
    var uid: Long? = null,

    @Json(name = "profileId")
    @ForceToLong
    @get:PropertyName("profileId") @set:PropertyName("profileId")
    var profileId: Long? = null,

    @Json(name = "state")
    @ForceToString
    @get:PropertyName("state") @set:PropertyName("state")
    var state: String? = null,

    @Json(name = "type")
    @ForceToString
    @get:PropertyName("type") @set:PropertyName("type")
    var type: String? = null,
)
