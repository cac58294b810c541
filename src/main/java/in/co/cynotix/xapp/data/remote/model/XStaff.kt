/*
 * Describes one staff record with eight optional fields, each readable from JSON through Moshi and
 * from Firestore documents under the same key. Every property carries a Moshi name, a
 * ForceToString or ForceToLong qualifier that routes it through the matching qualified adapter,
 * and a PropertyName pair so Firestore's getter and setter mapping uses that same key.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString

/**
 * All properties are var and default to null, so Kotlin gives the class a no-argument constructor
 * and setters for Firestore, and a missing JSON key leaves its field null.
 */
@com.squareup.moshi.JsonClass(generateAdapter = true)
data class XStaff(

    @Json(name = "contactPersonName") @ForceToString
    @get:PropertyName("contactPersonName") @set:PropertyName("contactPersonName")
    var contactPersonName: kotlin.String? = null,

    @Json(name = "contactPersonPhone") @ForceToString
    @get:PropertyName("contactPersonPhone") @set:PropertyName("contactPersonPhone")
    var contactPersonPhone: kotlin.String? = null,

    @Json(name = "createdStamp") @ForceToLong
    @get:PropertyName("createdStamp") @set:PropertyName("createdStamp")
    var createdStamp: kotlin.Long? = null,

    @Json(name = "deletedStamp") @ForceToLong
    @get:PropertyName("deletedStamp") @set:PropertyName("deletedStamp")
    var deletedStamp: kotlin.Long? = null,

    @Json(name = "localId") @ForceToString
    @get:PropertyName("localId") @set:PropertyName("localId")
    var localId: kotlin.String? = null,

    @Json(name = "role") @ForceToString
    @get:PropertyName("role") @set:PropertyName("role")
    var role: kotlin.String? = null,

    @Json(name = "staffId") @ForceToLong
    @get:PropertyName("staffId") @set:PropertyName("staffId")
    var staffId: kotlin.Long? = null,

    @Json(name = "header") @ForceToString
    @get:PropertyName("header") @set:PropertyName("header")
    var header: kotlin.String? = null
)
