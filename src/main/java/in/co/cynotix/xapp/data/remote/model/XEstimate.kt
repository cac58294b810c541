/*
 * Describes one estimate record, with ids, dates, amounts, tax, transport and delivery details,
 * payment links, embedded items and party data, so that it can be read and written as JSON through
 * Moshi and as a Firestore document. Each stored property carries three names that agree: a Moshi
 * @Json key, plus Firestore PropertyName on both its getter and its setter, so reads and writes
 * use the same key. Every property is a nullable var defaulting to null, so an absent key just
 * leaves null. Two more properties are excluded from Firestore through their getters and carry no
 * @Json key.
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
 * Generating the Moshi adapter needs every property to be a constructor parameter; because all of
 * them have defaults, Kotlin also gives the class a no-argument constructor, which Firestore's
 * object mapping needs together with the public setters. Each scalar parameter carries the ForceTo
 * qualifier that matches its Kotlin type: Long, String, Double or Boolean. Lists and nested
 * XMoneyIn, XInvoiceItem and XParty values carry none. Two stored keys differ from their property
 * names: additionalAttr is stored as additinalAttr and moneyInId as moneyinId. Renaming either key
 * changes which field existing data fills. Equality and hashCode cover every constructor property,
 * including calculations, printedItemList and the nested lists, and they change whenever a var is
 * changed.
 */
@JsonClass(generateAdapter = true)
data class XEstimate(
    @Json(name = "id")
    @get:PropertyName("id")
    @set:PropertyName("id")
    @param:ForceToLong
    var id: Long? = null,

    @Json(name = "parentId")
    @get:PropertyName("parentId")
    @set:PropertyName("parentId")
    @param:ForceToLong
    var parentId: Long? = null,

    @Json(name = "invoiceNo")
    @get:PropertyName("invoiceNo")
    @set:PropertyName("invoiceNo")
    @param:ForceToString
    var invoiceNo: String? = null,

    @Json(name = "billNo")
    @get:PropertyName("billNo")
    @set:PropertyName("billNo")
    @param:ForceToString
    var billNo: String? = null,

    @Json(name = "partyId")
    @get:PropertyName("partyId")
    @set:PropertyName("partyId")
    @param:ForceToLong
    var partyId: Long? = null,

    @Json(name = "partyIdLocal")
    @get:PropertyName("partyIdLocal")
    @set:PropertyName("partyIdLocal")
    @param:ForceToString
    var partyIdLocal: String? = null,

    @Json(name = "deliveryState")
    @get:PropertyName("deliveryState")
    @set:PropertyName("deliveryState")
    @param:ForceToString
    var deliveryState: String? = null,

    @Json(name = "senderState")
    @get:PropertyName("senderState")
    @set:PropertyName("senderState")
    @param:ForceToString
    var senderState: String? = null,

    @Json(name = "invoiceDateStamp")
    @get:PropertyName("invoiceDateStamp")
    @set:PropertyName("invoiceDateStamp")
    @param:ForceToLong
    var invoiceDateStamp: Long? = null,

    @Json(name = "billDateStamp")
    @get:PropertyName("billDateStamp")
    @set:PropertyName("billDateStamp")
    @param:ForceToLong
    var billDateStamp: Long? = null,

    @Json(name = "dueDateStamp")
    @get:PropertyName("dueDateStamp")
    @set:PropertyName("dueDateStamp")
    @param:ForceToLong
    var dueDateStamp: Long? = null,

    @Json(name = "isRecurring")
    @get:PropertyName("isRecurring")
    @set:PropertyName("isRecurring")
    @param:ForceToBoolean
    var isRecurring: Boolean? = null,

    @Json(name = "recurringDays")
    @get:PropertyName("recurringDays")
    @set:PropertyName("recurringDays")
    @param:ForceToLong
    var recurringDays: Long? = null,

    @Json(name = "purOrderNo")
    @get:PropertyName("purOrderNo")
    @set:PropertyName("purOrderNo")
    @param:ForceToString
    var purOrderNo: String? = null,

    @Json(name = "eWayBillNo")
    @get:PropertyName("eWayBillNo")
    @set:PropertyName("eWayBillNo")
    @param:ForceToString
    var eWayBillNo: String? = null,

    @Json(name = "trmAndCnd")
    @get:PropertyName("trmAndCnd")
    @set:PropertyName("trmAndCnd")
    @param:ForceToBoolean
    var trmAndCnd: Boolean? = null,

    @Json(name = "description")
    @get:PropertyName("description")
    @set:PropertyName("description")
    @param:ForceToString
    var description: String? = null,

    @Json(name = "itemAmount")
    @get:PropertyName("itemAmount")
    @set:PropertyName("itemAmount")
    @param:ForceToDouble
    var itemAmount: Double? = null,

    @Json(name = "additionalAmount")
    @get:PropertyName("additionalAmount")
    @set:PropertyName("additionalAmount")
    @param:ForceToDouble
    var additionalAmount: Double? = null,

    @Json(name = "discountAmount")
    @get:PropertyName("discountAmount")
    @set:PropertyName("discountAmount")
    @param:ForceToDouble
    var discountAmount: Double? = null,

    @Json(name = "tdsAmount")
    @get:PropertyName("tdsAmount")
    @set:PropertyName("tdsAmount")
    @param:ForceToDouble
    var tdsAmount: Double? = null,

    @Json(name = "tdsPercentage")
    @get:PropertyName("tdsPercentage")
    @set:PropertyName("tdsPercentage")
    @param:ForceToDouble
    var tdsPercentage: Double? = null,

    @Json(name = "gstAmount")
    @get:PropertyName("gstAmount")
    @set:PropertyName("gstAmount")
    @param:ForceToDouble
    var gstAmount: Double? = null,

    @Json(name = "cessAmount")
    @get:PropertyName("cessAmount")
    @set:PropertyName("cessAmount")
    @param:ForceToDouble
    var cessAmount: Double? = null,

    @Json(name = "totalAmount")
    @get:PropertyName("totalAmount")
    @set:PropertyName("totalAmount")
    @param:ForceToDouble
    var totalAmount: Double? = null,

    @Json(name = "paidStamp")
    @get:PropertyName("paidStamp")
    @set:PropertyName("paidStamp")
    @param:ForceToLong
    var paidStamp: Long? = null,

    @Json(name = "cancelStamp")
    @get:PropertyName("cancelStamp")
    @set:PropertyName("cancelStamp")
    @param:ForceToLong
    var cancelStamp: Long? = null,

    @Json(name = "gstEnabled")
    @get:PropertyName("gstEnabled")
    @set:PropertyName("gstEnabled")
    @param:ForceToBoolean
    var gstEnabled: Boolean? = null,

    @Json(name = "template")
    @get:PropertyName("template")
    @set:PropertyName("template")
    @param:ForceToString
    var template: String? = null,

    @Json(name = "transporterName")
    @get:PropertyName("transporterName")
    @set:PropertyName("transporterName")
    @param:ForceToString
    var transporterName: String? = null,

    @Json(name = "transDistance")
    @get:PropertyName("transDistance")
    @set:PropertyName("transDistance")
    @param:ForceToString
    var transDistance: String? = null,

    @Json(name = "vehicleNumber")
    @get:PropertyName("vehicleNumber")
    @set:PropertyName("vehicleNumber")
    @param:ForceToString
    var vehicleNumber: String? = null,

    @Json(name = "deliveryLocation")
    @get:PropertyName("deliveryLocation")
    @set:PropertyName("deliveryLocation")
    @param:ForceToString
    var deliveryLocation: String? = null,

    @Json(name = "deliveryDate")
    @get:PropertyName("deliveryDate")
    @set:PropertyName("deliveryDate")
    @param:ForceToLong
    var deliveryDate: Long? = null,

    @Json(name = "color")
    @get:PropertyName("color")
    @set:PropertyName("color")
    @param:ForceToString
    var color: String? = null,

    @Json(name = "url")
    @get:PropertyName("url")
    @set:PropertyName("url")
    @param:ForceToString
    var url: String? = null,

    @Json(name = "invoiceReadStamp")
    @get:PropertyName("invoiceReadStamp")
    @set:PropertyName("invoiceReadStamp")
    @param:ForceToString
    var invoiceReadStamp: String? = null,

    @Json(name = "openCount")
    @get:PropertyName("openCount")
    @set:PropertyName("openCount")
    @param:ForceToLong
    var openCount: Long? = null,

    @Json(name = "additinalAttr")
    @get:PropertyName("additinalAttr")
    @set:PropertyName("additinalAttr")
    @param:ForceToString
    var additionalAttr: String? = null,

    @Json(name = "pic")
    @get:PropertyName("pic")
    @set:PropertyName("pic")
    @param:ForceToString
    var pic: String? = null,

    @Json(name = "acceptStamp")
    @get:PropertyName("acceptStamp")
    @set:PropertyName("acceptStamp")
    @param:ForceToLong
    var acceptStamp: Long? = null,

    @Json(name = "acceptSignature")
    @get:PropertyName("acceptSignature")
    @set:PropertyName("acceptSignature")
    @param:ForceToBoolean
    var acceptSignature: Boolean? = null,

    @Json(name = "moneyinId")
    @get:PropertyName("moneyinId")
    @set:PropertyName("moneyinId")
    @param:ForceToLong
    var moneyInId: Long? = null,

    @Json(name = "moneyinIdLocal")
    @get:PropertyName("moneyinIdLocal")
    @set:PropertyName("moneyinIdLocal")
    @param:ForceToString
    var moneyInIdLocal: String? = null,

    @Json(name = "reconciledMoneyInIdLocals")
    @get:PropertyName("reconciledMoneyInIdLocals")
    @set:PropertyName("reconciledMoneyInIdLocals")
    var reconciledMoneyInIdLocals: List<String>? = null,

    @Json(name = "moneyIn")
    @get:PropertyName("moneyIn")
    @set:PropertyName("moneyIn")
    var moneyIn: XMoneyIn? = null,

    @Json(name = "reconciledMoneyIns")
    @get:PropertyName("reconciledMoneyIns")
    @set:PropertyName("reconciledMoneyIns")
    var reconciledMoneyIns: List<XMoneyIn>? = null,

    @Json(name = "invoiceItems")
    @get:PropertyName("invoiceItems")
    @set:PropertyName("invoiceItems")
    var invoiceItems: List<XInvoiceItem>? = null,

    @Json(name = "partyName")
    @get:PropertyName("partyName")
    @set:PropertyName("partyName")
    @param:ForceToString
    var partyName: String? = null,

    @Json(name = "partyData")
    @get:PropertyName("partyData")
    @set:PropertyName("partyData")
    var partyData: XParty? = null,

    @Json(name = "partyDataSecondary")
    @get:PropertyName("partyDataSecondary")
    @set:PropertyName("partyDataSecondary")
    var partyDataSecondary: XParty? = null,

    @Json(name = "eWayBillDate")
    @get:PropertyName("eWayBillDate")
    @set:PropertyName("eWayBillDate")
    @param:ForceToLong
    var eWayBillDate: Long? = null,

    @Json(name = "note")
    @get:PropertyName("note")
    @set:PropertyName("note")
    @param:ForceToString
    var note: String? = null,

    @Json(name = "invoiceId")
    @get:PropertyName("invoiceId")
    @set:PropertyName("invoiceId")
    @param:ForceToLong
    var invoiceId: Long? = null,

    @Json(name = "invConvertedStamp")
    @get:PropertyName("invConvertedStamp")
    @set:PropertyName("invConvertedStamp")
    @param:ForceToLong
    var invConvertedStamp: Long? = null,

    @Json(name = "estId")
    @get:PropertyName("estId")
    @set:PropertyName("estId")
    @param:ForceToLong
    var estId: Long? = null,

    @Json(name = "invoiceTitle")
    @get:PropertyName("invoiceTitle")
    @set:PropertyName("invoiceTitle")
    @param:ForceToString
    var invoiceTitle: String? = null,

    @Json(name = "textColor")
    @get:PropertyName("textColor")
    @set:PropertyName("textColor")
    @param:ForceToString
    var textColor: String? = null,

    @Json(name = "tnc")
    @get:PropertyName("tnc")
    @set:PropertyName("tnc")
    @param:ForceToString
    var tnc: String? = null,

    @Json(name = "isPro")
    @get:PropertyName("isPro")
    @set:PropertyName("isPro")
    @param:ForceToBoolean
    var isPro: Boolean? = null,

    @Json(name = "shareHashUrl")
    @get:PropertyName("shareHashUrl")
    @set:PropertyName("shareHashUrl")
    @param:ForceToString
    var shareHashUrl: String? = null,

    @Json(name = "amount")
    @get:PropertyName("amount")
    @set:PropertyName("amount")
    @param:ForceToDouble
    var amount: Double? = null,

    @Json(name = "indexDbKey")
    @get:PropertyName("indexDbKey")
    @set:PropertyName("indexDbKey")
    @param:ForceToString
    var indexDbKey: String? = null,

    @Json(name = "poId")
    @get:PropertyName("poId")
    @set:PropertyName("poId")
    @param:ForceToLong
    var poId: Long? = null,

    @Json(name = "seenStamp")
    @get:PropertyName("seenStamp")
    @set:PropertyName("seenStamp")
    @param:ForceToLong
    var seenStamp: Long? = null,

    @Json(name = "isDraft")
    @get:PropertyName("isDraft")
    @set:PropertyName("isDraft")
    @param:ForceToBoolean
    var isDraft: Boolean? = null,

    @Json(name = "error")
    @get:PropertyName("error")
    @set:PropertyName("error")
    @param:ForceToString
    var error: String? = null,


    @Json(name = "flatDiscount")
    @get:PropertyName("flatDiscount")
    @set:PropertyName("flatDiscount")
    @param:ForceToDouble
    var flatDiscount: Double? = null,

    @Json(name = "flatDiscountTimeStamp")
    @get:PropertyName("flatDiscountTimeStamp")
    @set:PropertyName("flatDiscountTimeStamp")
    @param:ForceToLong
    var flatDiscountTimeStamp: Long? = null,

    @Json(name = "isDuplicateBillEntry")
    @get:PropertyName("isDuplicateBillEntry")
    @set:PropertyName("isDuplicateBillEntry")
    @param:ForceToBoolean
    var isDuplicateBillEntry: Boolean? = null,

    @Json(name = "isDuplicateInvNo")
    @get:PropertyName("isDuplicateInvNo")
    @set:PropertyName("isDuplicateInvNo")
    @param:ForceToBoolean
    var isDuplicateInvNo: Boolean? = null,

    @Json(name = "amountReceived")
    @get:PropertyName("amountReceived")
    @set:PropertyName("amountReceived")
    @param:ForceToDouble
    var amountReceived: Double? = null,

    @Json(name = "billingTerm")
    @get:PropertyName("billingTerm")
    @set:PropertyName("billingTerm")
    @param:ForceToString
    var billingTerm: String? = null,

    @Json(name = "resetBillTerm")
    @get:PropertyName("resetBillTerm")
    @set:PropertyName("resetBillTerm")
    @param:ForceToBoolean
    var resetBillTerm: Boolean? = null,

    @Json(name = "roundOffValue")
    @get:PropertyName("roundOffValue")
    @set:PropertyName("roundOffValue")
    @param:ForceToDouble
    var roundOffValue: Double? = null,

    @Json(name = "seriesName")
    @get:PropertyName("seriesName")
    @set:PropertyName("seriesName")
    @param:ForceToString
    var seriesName: String? = null,

    @Json(name = "returnAmount")
    @get:PropertyName("returnAmount")
    @set:PropertyName("returnAmount")
    @param:ForceToDouble
    var returnAmount: Double? = null,

    @Json(name = "createdByUid")
    @get:PropertyName("createdByUid")
    @set:PropertyName("createdByUid")
    @param:ForceToLong
    var createdByUid: Long? = null,

    @Json(name = "createdStamp")
    @get:PropertyName("createdStamp")
    @set:PropertyName("createdStamp")
    @param:ForceToLong
    var createdStamp: Long? = null,

    @Json(name = "uid")
    @get:PropertyName("uid")
    @set:PropertyName("uid")
    @param:ForceToLong
    var uid: Long? = null,

    @Json(name = "profileId")
    @get:PropertyName("profileId")
    @set:PropertyName("profileId")
    @param:ForceToLong
    var profileId: Long? = null,

    @Json(name = "state")
    @get:PropertyName("state")
    @set:PropertyName("state")
    @param:ForceToString
    var state: String? = null,

    @Json(name = "localId")
    @get:PropertyName("localId")
    @set:PropertyName("localId")
    @param:ForceToString
    var localId: String? = null,

    @Json(name = "deletedStamp")
    @get:PropertyName("deletedStamp")
    @set:PropertyName("deletedStamp")
    @param:ForceToLong
    var deletedStamp: Long? = null,

    // Excluded from Firestore mapping through the getters.
    @get:Exclude
    var calculations: Any? = null,

    @get:Exclude
    var printedItemList: MutableMap<String, Double>? = null
)
