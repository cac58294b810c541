/*
 * A Moshi-and-Firestore model for a purchase return, holding ten nullable fields that all default
 * to null. Each field is bound to the same key three times: once for JSON through @Json, and twice
 * for Firestore through PropertyName on its getter and its setter. Every field also carries one
 * ForceTo qualifier that matches its Kotlin type. Because every parameter has a default, Kotlin
 * also emits a no-argument constructor, which Firestore's object mapping needs in order to build
 * instances.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.co.cynotix.xapp.util.notation.ForceToDouble
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString

/**
 * generateAdapter = true makes Moshi use XPurchaseReturnJsonAdapter instead of reflection.
 * Renaming or retyping a property here means changing the matching key strings, qualifiers and
 * constructor signature in that adapter as well.
 */
@JsonClass(generateAdapter = true)
data class XPurchaseReturn(

    @Json(name = "localId") @ForceToString
    @get:PropertyName("localId")
    @set:PropertyName("localId")
    var localId: String? = null,

    @Json(name = "invoiceNo") @ForceToString
    @get:PropertyName("invoiceNo")
    @set:PropertyName("invoiceNo")
    var invoiceNo: String? = null,

    @Json(name = "invoiceDateStamp") @ForceToLong
    @get:PropertyName("invoiceDateStamp")
    @set:PropertyName("invoiceDateStamp")
    var invoiceDateStamp: Long? = null,

    @Json(name = "partyName") @ForceToString
    @get:PropertyName("partyName")
    @set:PropertyName("partyName")
    var partyName: String? = null,

    @Json(name = "totalAmount") @ForceToDouble
    @get:PropertyName("totalAmount")
    @set:PropertyName("totalAmount")
    var totalAmount: Double? = null,

    @Json(name = "createdStamp") @ForceToLong
    @get:PropertyName("createdStamp")
    @set:PropertyName("createdStamp")
    var createdStamp: Long? = null,

    @Json(name = "deletedStamp") @ForceToLong
    @get:PropertyName("deletedStamp")
    @set:PropertyName("deletedStamp")
    var deletedStamp: Long? = null,

    @Json(name = "amountReceived") @ForceToDouble
    @get:PropertyName("amountReceived")
    @set:PropertyName("amountReceived")
    var amountReceived: Double? = null,

    @Json(name = "createdByUid") @ForceToLong
    @get:PropertyName("createdByUid")
    @set:PropertyName("createdByUid")
    var createdByUid: Long? = null,

    @Json(name = "dueDateStamp") @ForceToLong
    @get:PropertyName("dueDateStamp")
    @set:PropertyName("dueDateStamp")
    var dueDateStamp: Long? = null

)
