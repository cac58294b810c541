/*
 * Holds one purchase record that the Firestore client and the Moshi JSON library both map to and
 * from, so each stored field carries a Firestore name on its getter and setter and a Moshi name.
 * Every constructor parameter is a nullable var that defaults to null, so a missing field simply
 * stays null, and on the JVM Kotlin also generates the no-argument constructor and setters that
 * Firestore's bean mapping needs. Nested objects come in as other model types: XInvoiceItem for
 * the line items, XMoneyOut for payments and XParty for the two party slots. Only the last two
 * properties are kept out of Firestore writes.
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
data class XPurchase(
    @get:PropertyName("additionalAmount")
    @set:PropertyName("additionalAmount")
    @Json(name = "additionalAmount") @ForceToDouble
    var additionalAmount: Double? = null,
    @get:PropertyName("amount")
    @set:PropertyName("amount")
    @Json(name = "amount") @ForceToDouble
    var amount: Double? = null,
    @get:PropertyName("amountReceived")
    @set:PropertyName("amountReceived")
    @Json(name = "amountReceived") @ForceToDouble
    var amountReceived: Double? = null,
    @get:PropertyName("billDateStamp")
    @set:PropertyName("billDateStamp")
    @Json(name = "billDateStamp") @ForceToLong
    var billDateStamp: Long? = null,
    @get:PropertyName("billingTerm")
    @set:PropertyName("billingTerm")
    @Json(name = "billingTerm") @ForceToString
    var billingTerm: String? = null,
    @get:PropertyName("billNo")
    @set:PropertyName("billNo")
    @Json(name = "billNo") @ForceToString
    var billNo: String? = null,
    @get:PropertyName("cessAmount")
    @set:PropertyName("cessAmount")
    @Json(name = "cessAmount") @ForceToDouble
    var cessAmount: Double? = null,
    @get:PropertyName("color")
    @set:PropertyName("color")
    @Json(name = "color") @ForceToString
    var color: String? = null,
    @get:PropertyName("createdByUid")
    @set:PropertyName("createdByUid")
    @Json(name = "createdByUid") @ForceToLong
    var createdByUid: Long? = null,
    @get:PropertyName("createdStamp")
    @set:PropertyName("createdStamp")
    @Json(name = "createdStamp") @ForceToLong
    var createdStamp: Long? = null,
    @get:PropertyName("deletedStamp")
    @set:PropertyName("deletedStamp")
    @Json(name = "deletedStamp") @ForceToLong
    var deletedStamp: Long? = null,
    @get:PropertyName("deliveryDate")
    @set:PropertyName("deliveryDate")
    @Json(name = "deliveryDate") @ForceToLong
    var deliveryDate: Long? = null,
    @get:PropertyName("deliveryLocation")
    @set:PropertyName("deliveryLocation")
    @Json(name = "deliveryLocation") @ForceToString
    var deliveryLocation: String? = null,
    @get:PropertyName("deliveryState")
    @set:PropertyName("deliveryState")
    @Json(name = "deliveryState") @ForceToString
    var deliveryState: String? = null,
    @get:PropertyName("discountAmount")
    @set:PropertyName("discountAmount")
    @Json(name = "discountAmount") @ForceToDouble
    var discountAmount: Double? = null,
    @get:PropertyName("dueDateStamp")
    @set:PropertyName("dueDateStamp")
    @Json(name = "dueDateStamp") @ForceToLong
    var dueDateStamp: Long? = null,
    @get:PropertyName("eWayBillDate")
    @set:PropertyName("eWayBillDate")
    @Json(name = "eWayBillDate") @ForceToLong
    var eWayBillDate: Long? = null,
    @get:PropertyName("eWayBillNo")
    @set:PropertyName("eWayBillNo")
    @Json(name = "eWayBillNo") @ForceToString
    var eWayBillNo: String? = null,
    @get:PropertyName("flatDiscount")
    @set:PropertyName("flatDiscount")
    @Json(name = "flatDiscount") @ForceToDouble
    var flatDiscount: Double? = null,
    @get:PropertyName("flatDiscountTimeStamp")
    @set:PropertyName("flatDiscountTimeStamp")
    @Json(name = "flatDiscountTimeStamp") @ForceToLong
    var flatDiscountTimeStamp: Long? = null,
    @get:PropertyName("gstAmount")
    @set:PropertyName("gstAmount")
    @Json(name = "gstAmount") @ForceToDouble
    var gstAmount: Double? = null,
    @get:PropertyName("gstEnabled")
    @set:PropertyName("gstEnabled")
    @Json(name = "gstEnabled") @ForceToBoolean
    var gstEnabled: Boolean? = null,
    @get:PropertyName("invConvertedStamp")
    @set:PropertyName("invConvertedStamp")
    @Json(name = "invConvertedStamp") @ForceToLong
    var invConvertedStamp: Long? = null,
    @get:PropertyName("invoiceDateStamp")
    @set:PropertyName("invoiceDateStamp")
    @Json(name = "invoiceDateStamp") @ForceToLong
    var invoiceDateStamp: Long? = null,
    @get:PropertyName("purchaseItems")
    @set:PropertyName("purchaseItems")
    @Json(name = "purchaseItems")
    var purchaseItems: List<XInvoiceItem>? = null,
    @get:PropertyName("invoiceNo")
    @set:PropertyName("invoiceNo")
    @Json(name = "invoiceNo") @ForceToString
    var invoiceNo: String? = null,
    @get:PropertyName("invoiceTitle")
    @set:PropertyName("invoiceTitle")
    @Json(name = "invoiceTitle") @ForceToString
    var invoiceTitle: String? = null,
    @get:PropertyName("isDuplicateBillEntry")
    @set:PropertyName("isDuplicateBillEntry")
    @Json(name = "isDuplicateBillEntry") @ForceToBoolean
    var isDuplicateBillEntry: Boolean? = null,
    @get:PropertyName("isDuplicateInvNo")
    @set:PropertyName("isDuplicateInvNo")
    @Json(name = "isDuplicateInvNo") @ForceToBoolean
    var isDuplicateInvNo: Boolean? = null,
    @get:PropertyName("isPro")
    @set:PropertyName("isPro")
    @Json(name = "isPro") @ForceToBoolean
    var isPro: Boolean? = null,
    @get:PropertyName("itemAmount")
    @set:PropertyName("itemAmount")
    @Json(name = "itemAmount") @ForceToDouble
    var itemAmount: Double? = null,
    @get:PropertyName("localId")
    @set:PropertyName("localId")
    @Json(name = "localId") @ForceToString
    var localId: String? = null,
    @get:PropertyName("moneyOut")
    @set:PropertyName("moneyOut")
    @Json(name = "moneyOut")
    var moneyOut: XMoneyOut? = null,
    @get:PropertyName("moneyOutIdLocal")
    @set:PropertyName("moneyOutIdLocal")
    @Json(name = "moneyOutIdLocal") @ForceToString
    var moneyOutIdLocal: String? = null,
    @get:PropertyName("note")
    @set:PropertyName("note")
    @Json(name = "note") @ForceToString
    var note: String? = null,
    @get:PropertyName("partyData")
    @set:PropertyName("partyData")
    @Json(name = "partyData")
    var partyData: XParty? = null,
    @get:PropertyName("partyDataSecondary")
    @set:PropertyName("partyDataSecondary")
    @Json(name = "partyDataSecondary")
    var partyDataSecondary: XParty? = null,
    @get:PropertyName("partyIdLocal")
    @set:PropertyName("partyIdLocal")
    @Json(name = "partyIdLocal") @ForceToString
    var partyIdLocal: String? = null,
    @get:PropertyName("partyIdLocalSecondary")
    @set:PropertyName("partyIdLocalSecondary")
    @Json(name = "partyIdLocalSecondary") @ForceToString
    var partyIdLocalSecondary: String? = null,
    @get:PropertyName("partyName")
    @set:PropertyName("partyName")
    @Json(name = "partyName") @ForceToString
    var partyName: String? = null,
    @get:PropertyName("partyNameSecondary")
    @set:PropertyName("partyNameSecondary")
    @Json(name = "partyNameSecondary") @ForceToString
    var partyNameSecondary: String? = null,
    @get:PropertyName("pic")
    @set:PropertyName("pic")
    @Json(name = "pic") @ForceToString
    var pic: String? = null,
    @get:PropertyName("profileId")
    @set:PropertyName("profileId")
    @Json(name = "profileId") @ForceToLong
    var profileId: Long? = null,
    @get:PropertyName("purOrderNo")
    @set:PropertyName("purOrderNo")
    @Json(name = "purOrderNo") @ForceToString
    var purOrderNo: String? = null,
    @get:PropertyName("reconciledMoneyOuts")
    @set:PropertyName("reconciledMoneyOuts")
    @Json(name = "reconciledMoneyOuts")
    var reconciledMoneyOuts: List<XMoneyOut>? = null,
    @get:PropertyName("reconciledMoneyOutIdLocals")
    @set:PropertyName("reconciledMoneyOutIdLocals")
    @Json(name = "reconciledMoneyOutIdLocals")
    var reconciledMoneyOutIdLocals: List<String>? = null,
    @get:PropertyName("resetBillTerm")
    @set:PropertyName("resetBillTerm")
    @Json(name = "resetBillTerm") @ForceToBoolean
    var resetBillTerm: Boolean? = null,
    @get:PropertyName("returnAmount")
    @set:PropertyName("returnAmount")
    @Json(name = "returnAmount") @ForceToDouble
    var returnAmount: Double? = null,
    @get:PropertyName("roundOffValue")
    @set:PropertyName("roundOffValue")
    @Json(name = "roundOffValue") @ForceToDouble
    var roundOffValue: Double? = null,
    @get:PropertyName("senderState")
    @set:PropertyName("senderState")
    @Json(name = "senderState") @ForceToString
    var senderState: String? = null,
    @get:PropertyName("shareHashUrl")
    @set:PropertyName("shareHashUrl")
    @Json(name = "shareHashUrl") @ForceToString
    var shareHashUrl: String? = null,
    @get:PropertyName("state")
    @set:PropertyName("state")
    @Json(name = "state") @ForceToString
    var state: String? = null,
    @get:PropertyName("template")
    @set:PropertyName("template")
    @Json(name = "template") @ForceToString
    var template: String? = null,
    @get:PropertyName("textColor")
    @set:PropertyName("textColor")
    @Json(name = "textColor") @ForceToString
    var textColor: String? = null,
    @get:PropertyName("tnc")
    @set:PropertyName("tnc")
    @Json(name = "tnc") @ForceToString
    var tnc: String? = null,
    @get:PropertyName("totalAmount")
    @set:PropertyName("totalAmount")
    @Json(name = "totalAmount") @ForceToDouble
    var totalAmount: Double? = null,
    @get:PropertyName("transporterName")
    @set:PropertyName("transporterName")
    @Json(name = "transporterName") @ForceToString
    var transporterName: String? = null,
    @get:PropertyName("transDistance")
    @set:PropertyName("transDistance")
    @Json(name = "transDistance") @ForceToString
    var transDistance: String? = null,
    @get:PropertyName("trmAndCnd")
    @set:PropertyName("trmAndCnd")
    @Json(name = "trmAndCnd") @ForceToBoolean
    var trmAndCnd: Boolean? = null,
    @get:PropertyName("uid")
    @set:PropertyName("uid")
    @Json(name = "uid") @ForceToLong
    var uid: Long? = null,
    @get:PropertyName("vehicleNumber")
    @set:PropertyName("vehicleNumber")
    @Json(name = "vehicleNumber") @ForceToString
    var vehicleNumber: String? = null,


    @get:Exclude
    var calculations: Any? = null,

    @get:Exclude
    var printedItemList: Map<String, Double>? = null
)
