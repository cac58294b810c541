/*
 * Describes one time-cut entry, a stamp with user and profile ids and an optional note, readable
 * from JSON through Moshi and from Firestore under identical keys. The ForceToString and
 * ForceToLong qualifiers send each field through the matching qualified Moshi adapter.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString

/**
 * All defaults are null, which gives Firestore the no-argument constructor and setters it needs.
 */
@com.squareup.moshi.JsonClass(generateAdapter = true)
data class XTimeCut(

    @Json(name = "localId") @ForceToString
    @get:PropertyName("localId") @set:PropertyName("localId")
    var localId: kotlin.String? = null,

    @Json(name = "userId") @ForceToLong
    @get:PropertyName("userId") @set:PropertyName("userId")
    var userId: kotlin.Long?= null,

    @Json(name = "profileId") @ForceToLong
    @get:PropertyName("profileId") @set:PropertyName("profileId")
    var profileId: kotlin.Long?= null,

    @Json(name = "timeCutStamp") @ForceToLong
    @get:PropertyName("timeCutStamp") @set:PropertyName("timeCutStamp")
    var timeCutStamp: kotlin.Long?= null,

    @Json(name = "note") @ForceToString
    @get:PropertyName("note") @set:PropertyName("note")
    var note: kotlin.String? = null
)
