/*
 * A mutable data class that describes one expense record and maps it both to JSON through Moshi
 * and to Firestore documents, using the same key for each field in both. Every field is nullable
 * and defaults to null, so a key that is missing in the input stays null, and the JVM gets a
 * no-argument constructor for Firestore to create the object. Scalar fields carry the
 * ForceToDouble, ForceToLong, ForceToString or ForceToBoolean annotation that matches their Kotlin
 * type. The nested XMoneyOut and XParty values and both lists carry none of these annotations.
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
 * Moshi builds a generated adapter for this class and reads the Json names. Firestore works
 * through the getters and setters, so the PropertyName annotations are placed on the get and set
 * targets. An annotation on the constructor parameter alone would not be seen there. This matters
 * for isDuplicateBillEntry and isDuplicateInvNo: Kotlin names their setters setDuplicateBillEntry
 * and setDuplicateInvNo. Without PropertyName, Firestore would map them to keys without the "is"
 * prefix. Each field is a var so that Firestore can set it after the object is built. As a data
 * class, equality compares every field, including the nested objects and lists.
 */
@JsonClass(generateAdapter = true)
data class XExpense(
    @Json(name = "amount")
    @get:PropertyName("amount")
    @set:PropertyName("amount")
    @ForceToDouble
    var amount: Double? = null,

    @Json(name = "amountReceived")
    @get:PropertyName("amountReceived")
    @set:PropertyName("amountReceived")
    @ForceToDouble
    var amountReceived: Double? = null,

    @Json(name = "billDateStamp")
    @get:PropertyName("billDateStamp")
    @set:PropertyName("billDateStamp")
    @ForceToLong
    var billDateStamp: Long? = null,

    @Json(name = "category")
    @get:PropertyName("category")
    @set:PropertyName("category")
    @ForceToString
    var category: String? = null,

    @Json(name = "createdByUid")
    @get:PropertyName("createdByUid")
    @set:PropertyName("createdByUid")
    @ForceToLong
    var createdByUid: Long? = null,

    @Json(name = "createdStamp")
    @get:PropertyName("createdStamp")
    @set:PropertyName("createdStamp")
    @ForceToLong
    var createdStamp: Long? = null,

    @Json(name = "deletedStamp")
    @get:PropertyName("deletedStamp")
    @set:PropertyName("deletedStamp")
    @ForceToLong
    var deletedStamp: Long? = null,

    @Json(name = "deliveryState")
    @get:PropertyName("deliveryState")
    @set:PropertyName("deliveryState")
    @ForceToString
    var deliveryState: String? = null,

    @Json(name = "invoiceDateStamp")
    @get:PropertyName("invoiceDateStamp")
    @set:PropertyName("invoiceDateStamp")
    @ForceToLong
    var invoiceDateStamp: Long? = null,

    @Json(name = "invoiceNo")
    @get:PropertyName("invoiceNo")
    @set:PropertyName("invoiceNo")
    @ForceToString
    var invoiceNo: String? = null,

    @Json(name = "isDuplicateBillEntry")
    @get:PropertyName("isDuplicateBillEntry")
    @set:PropertyName("isDuplicateBillEntry")
    @ForceToBoolean
    var isDuplicateBillEntry: Boolean? = null,

    @Json(name = "isDuplicateInvNo")
    @get:PropertyName("isDuplicateInvNo")
    @set:PropertyName("isDuplicateInvNo")
    @ForceToBoolean
    var isDuplicateInvNo: Boolean? = null,

    @Json(name = "localId")
    @get:PropertyName("localId")
    @set:PropertyName("localId")
    @ForceToString
    var localId: String? = null,

    @Json(name = "moneyOut")
    @get:PropertyName("moneyOut")
    @set:PropertyName("moneyOut")
    var moneyOut: XMoneyOut? = null,

    @Json(name = "moneyOutIdLocal")
    @get:PropertyName("moneyOutIdLocal")
    @set:PropertyName("moneyOutIdLocal")
    @ForceToString
    var moneyOutIdLocal: String? = null,

    @Json(name = "note")
    @get:PropertyName("note")
    @set:PropertyName("note")
    @ForceToString
    var note: String? = null,

    @Json(name = "partyData")
    @get:PropertyName("partyData")
    @set:PropertyName("partyData")
    var partyData: XParty? = null,

    @Json(name = "partyIdLocal")
    @get:PropertyName("partyIdLocal")
    @set:PropertyName("partyIdLocal")
    @ForceToString
    var partyIdLocal: String? = null,

    @Json(name = "partyName")
    @get:PropertyName("partyName")
    @set:PropertyName("partyName")
    @ForceToString
    var partyName: String? = null,

    @Json(name = "profileId")
    @get:PropertyName("profileId")
    @set:PropertyName("profileId")
    @ForceToLong
    var profileId: Long? = null,

    @Json(name = "reconciledMoneyOuts")
    @get:PropertyName("reconciledMoneyOuts")
    @set:PropertyName("reconciledMoneyOuts")
    var reconciledMoneyOuts: List<XMoneyOut?>? = null,

    @Json(name = "reconciledMoneyOutIdLocals")
    @get:PropertyName("reconciledMoneyOutIdLocals")
    @set:PropertyName("reconciledMoneyOutIdLocals")
    var reconciledMoneyOutIdLocals: List<String>? = null,

    @Json(name = "senderState")
    @get:PropertyName("senderState")
    @set:PropertyName("senderState")
    @ForceToString
    var senderState: String? = null,

    @Json(name = "state")
    @get:PropertyName("state")
    @set:PropertyName("state")
    @ForceToString
    var state: String? = null,

    @Json(name = "totalAmount")
    @get:PropertyName("totalAmount")
    @set:PropertyName("totalAmount")
    @ForceToDouble
    var totalAmount: Double? = null,

    @Json(name = "uid")
    @get:PropertyName("uid")
    @set:PropertyName("uid")
    @ForceToLong
    var uid: Long? = null
)
