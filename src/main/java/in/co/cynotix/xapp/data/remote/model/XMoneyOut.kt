/*
 * Holds one money-out record as a flat set of nullable fields that can be read from and written to
 * both JSON (through Moshi) and Firestore documents. Each property carries its JSON key through
 * @Json and its Firestore field name through the @get and @set PropertyName pair, and the two
 * names match for every property except profileData. Scalar fields also carry a ForceTo annotation
 * that matches their Kotlin type. The record links to other records through partyId and
 * partyIdLocal, invoiceIdLocal and parentId. It can also embed the party itself in partyData.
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

@JsonClass(generateAdapter = true)
data class XMoneyOut(
    @Json(name = "id")
    @ForceToLong
    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: Long? = null,

    @Json(name = "localId")
    @ForceToString
    @get:PropertyName("localId")
    @set:PropertyName("localId")
    var localId: String? = null,

    @Json(name = "profileId")
    @ForceToLong
    @get:PropertyName("profileId")
    @set:PropertyName("profileId")
    var profileId: Long? = null,

    @Json(name = "receiptNo")
    @ForceToString
    @get:PropertyName("receiptNo")
    @set:PropertyName("receiptNo")
    var receiptNo: String? = null,

    @Json(name = "partyId")
    @ForceToLong
    @get:PropertyName("partyId")
    @set:PropertyName("partyId")
    var partyId: Long? = null,

    @Json(name = "partyIdLocal")
    @ForceToString
    @get:PropertyName("partyIdLocal")
    @set:PropertyName("partyIdLocal")
    var partyIdLocal: String? = null,

    @Json(name = "deliveryState")
    @ForceToString
    @get:PropertyName("deliveryState")
    @set:PropertyName("deliveryState")
    var deliveryState: String? = null,

    @Json(name = "dateStamp")
    @ForceToLong
    @get:PropertyName("dateStamp")
    @set:PropertyName("dateStamp")
    var dateStamp: Long? = null,

    @Json(name = "paymentDate")
    @ForceToLong
    @get:PropertyName("paymentDate")
    @set:PropertyName("paymentDate")
    var paymentDate: Long? = null,

    @Json(name = "amount")
    @ForceToDouble
    @get:PropertyName("amount")
    @set:PropertyName("amount")
    var amount: Double? = null,

    @Json(name = "txnMode")
    @ForceToString
    @get:PropertyName("txnMode")
    @set:PropertyName("txnMode")
    var txnMode: String? = null,

    @Json(name = "txnRef")
    @ForceToString
    @get:PropertyName("txnRef")
    @set:PropertyName("txnRef")
    var txnRef: String? = null,

    @Json(name = "note")
    @ForceToString
    @get:PropertyName("note")
    @set:PropertyName("note")
    var note: String? = null,

    @Json(name = "attachment")
    @ForceToString
    @get:PropertyName("attachment")
    @set:PropertyName("attachment")
    var attachment: String? = null,

    @Json(name = "txnId")
    @ForceToString
    @get:PropertyName("txnId")
    @set:PropertyName("txnId")
    var txnId: String? = null,

    @Json(name = "category")
    @ForceToString
    @get:PropertyName("category")
    @set:PropertyName("category")
    var category: String? = null,

    @Json(name = "cancelStamp")
    @ForceToLong
    @get:PropertyName("cancelStamp")
    @set:PropertyName("cancelStamp")
    var cancelStamp: Long? = null,

    @Json(name = "parentId")
    @ForceToLong
    @get:PropertyName("parentId")
    @set:PropertyName("parentId")
    var parentId: Long? = null,

    @Json(name = "partyData")
    @get:PropertyName("partyData")
    @set:PropertyName("partyData")
    var partyData: XParty? = null,

    @Json(name = "partyName")
    @ForceToString
    @get:PropertyName("partyName")
    @set:PropertyName("partyName")
    var partyName: String? = null,

    @Json(name = "shareHashUrl")
    @ForceToString
    @get:PropertyName("shareHashUrl")
    @set:PropertyName("shareHashUrl")
    var shareHashUrl: String? = null,

    @Json(name = "bankTxnNo")
    @ForceToString
    @get:PropertyName("bankTxnNo")
    @set:PropertyName("bankTxnNo")
    var bankTxnNo: String? = null,

    @Json(name = "isReconsiled")
    @ForceToBoolean
    @get:PropertyName("isReconsiled")
    @set:PropertyName("isReconsiled")
    var isReconciled: Boolean? = null,

    @Json(name = "reconsiledStamp")
    @ForceToLong
    @get:PropertyName("reconsiledStamp")
    @set:PropertyName("reconsiledStamp")
    var reconciledStamp: Long? = null,

    @Json(name = "refReconsiled")
    @ForceToString
    @get:PropertyName("refReconsiled")
    @set:PropertyName("refReconsiled")
    var refReconsiled: String? = null,

    @Json(name = "isDraft")
    @ForceToBoolean
    @get:PropertyName("isDraft")
    @set:PropertyName("isDraft")
    var isDraft: Boolean? = null,

    @Json(name = "invoiceIdLocal")
    @ForceToString
    @get:PropertyName("invoiceIdLocal")
    @set:PropertyName("invoiceIdLocal")
    var invoiceIdLocal: String? = null,

    @Json(name = "isDuplicateBillEntry")
    @ForceToBoolean
    @get:PropertyName("isDuplicateBillEntry")
    @set:PropertyName("isDuplicateBillEntry")
    var isDuplicateBillEntry: Boolean? = null,

    @Json(name = "isDuplicateInvNo")
    @ForceToBoolean
    @get:PropertyName("isDuplicateInvNo")
    @set:PropertyName("isDuplicateInvNo")
    var isDuplicateInvNo: Boolean? = null,

    @Json(name = "createdStamp")
    @ForceToLong
    @get:PropertyName("createdStamp")
    @set:PropertyName("createdStamp")
    var createdStamp: Long? = null,

    @Json(name = "deletedStamp")
    @ForceToLong
    @get:PropertyName("deletedStamp")
    @set:PropertyName("deletedStamp")
    var deletedStamp: Long? = null,

    @Json(name = "uid")
    @ForceToLong
    @get:PropertyName("uid")
    @set:PropertyName("uid")
    var uid: Long? = null,

    @Json(name = "createdByUid")
    @ForceToLong
    @get:PropertyName("createdByUid")
    @set:PropertyName("createdByUid")
    var createdByUid: Long? = null,

    @field:Exclude
    @get:Exclude
    var profileData: XProfileData? = null,
)
