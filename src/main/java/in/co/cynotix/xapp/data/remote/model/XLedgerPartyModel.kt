/*
 * Holds one ledger party record that can be read and written both as JSON through Moshi and as a
 * Firestore document, using the same key names in each. Every property is a nullable var
 * defaulting to null, so a missing key leaves null rather than failing, and the class gets the
 * no-argument constructor and setters Firestore needs to fill it in. nodeObjData nests an
 * XLedgerPartyData, while the scalar fields carry the app's ForceTo annotations.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import `in`.co.cynotix.xapp.util.notation.ForceToBoolean
import `in`.co.cynotix.xapp.util.notation.ForceToDouble
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString

/**
 * generateAdapter makes Moshi build this class's JSON adapter at compile time instead of by
 * reflection. The get and set targets put PropertyName on the accessors, which Firestore maps.
 * Without them, the Kotlin getter isPaid() would be stored under the key paid rather than isPaid.
 */
@JsonClass(generateAdapter = true)
data class XLedgerPartyModel(

    @get:PropertyName("amount")
    @set:PropertyName("amount")
    @Json(name = "amount")
    @ForceToDouble
    var amount: Double? = null,


    @get:PropertyName("balance")
    @set:PropertyName("balance")
    @Json(name = "balance")
    @ForceToDouble
    var balance: Double? = null,


    @get:PropertyName("isPaid")
    @set:PropertyName("isPaid")
    @Json(name = "isPaid")
    @ForceToBoolean
    var isPaid: Boolean? = null,


    @get:PropertyName("next")
    @set:PropertyName("next")
    @Json(name = "next")
    @ForceToString
    var next: String? = null,


    @get:PropertyName("nodeBillNumber")
    @set:PropertyName("nodeBillNumber")
    @Json(name = "nodeBillNumber")
    @ForceToString
    var nodeBillNumber: String? = null,


    @get:PropertyName("nodeBillStamp")
    @set:PropertyName("nodeBillStamp")
    @Json(name = "nodeBillStamp")
    @ForceToLong
    var nodeBillStamp: Long? = null,


    @get:PropertyName("nodeCreatedStamp")
    @set:PropertyName("nodeCreatedStamp")
    @Json(name = "nodeCreatedStamp")
    @ForceToLong
    var nodeCreatedStamp: Long? = null,


    @get:PropertyName("nodeLocalId")
    @set:PropertyName("nodeLocalId")
    @Json(name = "nodeLocalId")
    @ForceToString
    var nodeLocalId: String? = null,


    @get:PropertyName("nodeObjData")
    @set:PropertyName("nodeObjData")
    @Json(name = "nodeObjData")
    var nodeObjData: XLedgerPartyData? = null,


    @get:PropertyName("nodeType")
    @set:PropertyName("nodeType")
    @Json(name = "nodeType")
    @ForceToString
    var nodeType: String? = null,


    @get:PropertyName("previous")
    @set:PropertyName("previous")
    @Json(name = "previous")
    @ForceToString
    var previous: String? = null,


    @get:PropertyName("syncStamp")
    @set:PropertyName("syncStamp")
    @Json(name = "syncStamp")
    @ForceToLong
    var syncStamp: Long? = null,


    @get:PropertyName("deletedStamp")
    @set:PropertyName("deletedStamp")
    @Json(name = "deletedStamp")
    @ForceToLong
    var deletedStamp: Long? = null
)
