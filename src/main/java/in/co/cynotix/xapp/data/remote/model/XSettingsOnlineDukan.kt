/*
 * Holds one settings record: a nested XSettingsOnlineDukanData under the data key plus localId,
 * uid and profileId, each bound to the same key name for both Firestore mapping and Moshi JSON.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString

/**
 * All properties default to null, so Kotlin also emits the no-argument constructor Firestore
 * object mapping needs, and the var setters let it fill fields.
 */
@JsonClass(generateAdapter = true)
data class XSettingsOnlineDukan(

    @get:PropertyName("data")
    @set:PropertyName("data")
    @Json(name = "data")
    var data: XSettingsOnlineDukanData? = null,

    @get:PropertyName("localId")
    @set:PropertyName("localId")
    @Json(name = "localId")
    @ForceToString
    var localId: String? = null,

    @get:PropertyName("uid")
    @set:PropertyName("uid")
    @Json(name = "uid")
    @ForceToLong
    var uid: Long? = null,

    @get:PropertyName("profileId")
    @set:PropertyName("profileId")
    @Json(name = "profileId")
    @ForceToLong
    var profileId: Long? = null
)
