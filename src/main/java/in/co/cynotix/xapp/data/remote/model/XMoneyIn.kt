/*
 * Holds one incoming-payment record so the same object can be read from and written to both JSON,
 * through Moshi, and Firestore documents. Each property is nullable and defaults to null, so
 * either side can build an instance from a partial payload and leave absent keys empty. For every
 * serialized field, the Moshi @Json name and the Firestore @PropertyName on the getter and setter
 * hold the same key, which keeps the two stores in step. The party is held two ways, as the
 * partyId and partyIdLocal references and as an embedded XParty in partyData, alongside the
 * separate partyName string. Most timestamps, such as dateStamp, paymentDate, cancelStamp,
 * createdStamp and deletedStamp, are Longs, and amount is the only Double.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.co.cynotix.xapp.util.notation.ForceToBoolean
import `in`.co.cynotix.xapp.util.notation.ForceToDouble
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString

/**
 * Moshi generates this class's adapter at build time, and because every constructor parameter has
 * a default, Kotlin also emits a no-argument constructor, which Firestore's reflective mapping
 * needs to build an instance before calling the setters. The stored keys do not always match the
 * Kotlin names: isReconciled reads and writes "isReconsiled", and reconciledStamp uses
 * "reconsiledStamp". Changing either key would stop existing data from mapping onto these
 * properties. Putting PropertyName on the getter keeps Firestore from deriving a field name from
 * the isX getter. profileData is excluded from Firestore only, so Moshi still reads and writes it
 * under its property name, and it also takes part in the data-class equals and hashCode.
 */
@JsonClass(generateAdapter = true)
data class XMoneyIn(
    @Json(name = "id")
    @ForceToLong
    @set:PropertyName("id")
    @get:PropertyName("id")
    var id: Long? = null,

    @Json(name = "localId")
    @ForceToString
    @set:PropertyName("localId")
    @get:PropertyName("localId")
    var localId: String? = null,

    @Json(name = "profileId")
    @ForceToLong
    @set:PropertyName("profileId")
    @get:PropertyName("profileId")
    var profileId: Long? = null,

    @Json(name = "receiptNo")
    @ForceToString
    @set:PropertyName("receiptNo")
    @get:PropertyName("receiptNo")
    var receiptNo: String? = null,

    @Json(name = "partyId")
    @ForceToLong
    @set:PropertyName("partyId")
    @get:PropertyName("partyId")
    var partyId: Long? = null,

    @Json(name = "partyIdLocal")
    @ForceToString
    @set:PropertyName("partyIdLocal")
    @get:PropertyName("partyIdLocal")
    var partyIdLocal: String? = null,

    @Json(name = "deliveryState")
    @ForceToString
    @set:PropertyName("deliveryState")
    @get:PropertyName("deliveryState")
    var deliveryState: String? = null,

    @Json(name = "dateStamp")
    @ForceToLong
    @set:PropertyName("dateStamp")
    @get:PropertyName("dateStamp")
    var dateStamp: Long? = null,

    @Json(name = "paymentDate")
    @ForceToLong
    @set:PropertyName("paymentDate")
    @get:PropertyName("paymentDate")
    var paymentDate: Long? = null,

    @Json(name = "amount")
    @ForceToDouble
    @set:PropertyName("amount")
    @get:PropertyName("amount")
    var amount: Double? = null,

    @Json(name = "txnMode")
    @ForceToString
    @set:PropertyName("txnMode")
    @get:PropertyName("txnMode")
    var txnMode: String? = null,

    @Json(name = "txnRef")
    @ForceToString
    @set:PropertyName("txnRef")
    @get:PropertyName("txnRef")
    var txnRef: String? = null,

    @Json(name = "note")
    @ForceToString
    @set:PropertyName("note")
    @get:PropertyName("note")
    var note: String? = null,

    @Json(name = "attachment")
    @ForceToString
    @set:PropertyName("attachment")
    @get:PropertyName("attachment")
    var attachment: String? = null,

    @Json(name = "txnId")
    @ForceToString
    @set:PropertyName("txnId")
    @get:PropertyName("txnId")
    var txnId: String? = null,

    @Json(name = "category")
    @ForceToString
    @set:PropertyName("category")
    @get:PropertyName("category")
    var category: String? = null,

    @Json(name = "cancelStamp")
    @ForceToLong
    @set:PropertyName("cancelStamp")
    @get:PropertyName("cancelStamp")
    var cancelStamp: Long? = null,

    @Json(name = "parentId")
    @ForceToLong
    @set:PropertyName("parentId")
    @get:PropertyName("parentId")
    var parentId: Long? = null,

    @Json(name = "partyData")
    @set:PropertyName("partyData")
    @get:PropertyName("partyData")
    var partyData: XParty? = null,

    @Json(name = "partyName")
    @ForceToString
    @set:PropertyName("partyName")
    @get:PropertyName("partyName")
    var partyName: String? = null,

    @Json(name = "shareHashUrl")
    @ForceToString
    @set:PropertyName("shareHashUrl")
    @get:PropertyName("shareHashUrl")
    var shareHashUrl: String? = null,

    @Json(name = "bankTxnNo")
    @ForceToString
    @set:PropertyName("bankTxnNo")
    @get:PropertyName("bankTxnNo")
    var bankTxnNo: String? = null,

    @Json(name = "isReconsiled")
    @ForceToBoolean
    @set:PropertyName("isReconsiled")
    @get:PropertyName("isReconsiled")
    var isReconciled: Boolean? = null,

    @Json(name = "reconsiledStamp")
    @ForceToLong
    @set:PropertyName("reconsiledStamp")
    @get:PropertyName("reconsiledStamp")
    var reconciledStamp: Long? = null,

    @Json(name = "refReconsiled")
    @ForceToString
    @set:PropertyName("refReconsiled")
    @get:PropertyName("refReconsiled")
    var refReconsiled: String? = null,

    @Json(name = "isDraft")
    @ForceToBoolean
    @set:PropertyName("isDraft")
    @get:PropertyName("isDraft")
    var isDraft: Boolean? = null,

    @Json(name = "invoiceIdLocal")
    @ForceToString
    @set:PropertyName("invoiceIdLocal")
    @get:PropertyName("invoiceIdLocal")
    var invoiceIdLocal: String? = null,

    @Json(name = "isDuplicateBillEntry")
    @ForceToBoolean
    @set:PropertyName("isDuplicateBillEntry")
    @get:PropertyName("isDuplicateBillEntry")
    var isDuplicateBillEntry: Boolean? = null,

    @Json(name = "isDuplicateInvNo")
    @ForceToBoolean
    @set:PropertyName("isDuplicateInvNo")
    @get:PropertyName("isDuplicateInvNo")
    var isDuplicateInvNo: Boolean? = null,

    @Json(name = "createdStamp")
    @ForceToLong
    @set:PropertyName("createdStamp")
    @get:PropertyName("createdStamp")
    var createdStamp: Long? = null,

    @Json(name = "deletedStamp")
    @ForceToLong
    @set:PropertyName("deletedStamp")
    @get:PropertyName("deletedStamp")
    var deletedStamp: Long? = null,

    @Json(name = "uid")
    @ForceToLong
    @set:PropertyName("uid")
    @get:PropertyName("uid")
    var uid: Long? = null,

    @Json(name = "createdByUid")
    @ForceToLong
    @set:PropertyName("createdByUid")
    @get:PropertyName("createdByUid")
    var createdByUid: Long? = null,

    @get:Exclude
    @set:Exclude
    var profileData:XProfileData? = null
    )
