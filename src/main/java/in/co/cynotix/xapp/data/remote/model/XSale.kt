/*
 * Holds one sale record as a flat, mutable data class that Moshi can read and write as JSON and
 * Firestore can map as a document. Each persisted property carries a Moshi @Json name and a
 * Firestore @PropertyName on both getter and setter, all three set to the same key, so both stores
 * use identical field names. Scalar fields also carry a ForceTo* qualifier from the project's
 * notation package that matches the field's declared type. Nested objects and lists carry no such
 * qualifier. Every value is nullable and most default to null, so a record with missing keys still
 * builds.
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
data class XSale(
	@Json(name = "additionalAmount")
	@ForceToDouble()
	@get:PropertyName(value = "additionalAmount")
	@set:PropertyName(value = "additionalAmount")
	var additionalAmount: Double? = null,
	@Json(name = "amount")
	@ForceToDouble()
	@get:PropertyName(value = "amount")
	@set:PropertyName(value = "amount")
	var amount: Double? = null,
	@Json(name = "amountReceived")
	@ForceToDouble()
	@get:PropertyName(value = "amountReceived")
	@set:PropertyName(value = "amountReceived")
	var amountReceived: Double? = null,
	@Json(name = "billDateStamp")
	@ForceToLong()
	@get:PropertyName(value = "billDateStamp")
	@set:PropertyName(value = "billDateStamp")
	var billDateStamp: Long? = null,
	@Json(name = "billingTerm")
	@ForceToString()
	@get:PropertyName(value = "billingTerm")
	@set:PropertyName(value = "billingTerm")
	var billingTerm: String? = null,
	@Json(name = "billNo")
	@ForceToString()
	@get:PropertyName(value = "billNo")
	@set:PropertyName(value = "billNo")
	var billNo: String? = null,
	@Json(name = "cessAmount")
	@ForceToDouble()
	@get:PropertyName(value = "cessAmount")
	@set:PropertyName(value = "cessAmount")
	var cessAmount: Double? = null,
	@Json(name = "color")
	@ForceToString()
	@get:PropertyName(value = "color")
	@set:PropertyName(value = "color")
	var color: String? = null,
	@Json(name = "countKOT")
	@ForceToLong()
	@get:PropertyName(value = "countKOT")
	@set:PropertyName(value = "countKOT")
	var countKOT: Long? = null,
	@Json(name = "createdByUid")
	@ForceToLong()
	@get:PropertyName(value = "createdByUid")
	@set:PropertyName(value = "createdByUid")
	var createdByUid: Long? = null,
	@Json(name = "createdStamp")
	@ForceToLong()
	@get:PropertyName(value = "createdStamp")
	@set:PropertyName(value = "createdStamp")
	var createdStamp: Long? = null,
	@Json(name = "deletedStamp")
	@ForceToLong()
	@get:PropertyName(value = "deletedStamp")
	@set:PropertyName(value = "deletedStamp")
	var deletedStamp: Long? = null,
	@Json(name = "deliveryDate")
	@ForceToLong()
	@get:PropertyName(value = "deliveryDate")
	@set:PropertyName(value = "deliveryDate")
	var deliveryDate: Long? = null,
	@Json(name = "deliveryLocation")
	@ForceToString()
	@get:PropertyName(value = "deliveryLocation")
	@set:PropertyName(value = "deliveryLocation")
	var deliveryLocation: String? = null,
	@Json(name = "deliveryState")
	@ForceToString()
	@get:PropertyName(value = "deliveryState")
	@set:PropertyName(value = "deliveryState")
	var deliveryState: String? = null,
	@Json(name = "discountAmount")
	@ForceToDouble()
	@get:PropertyName(value = "discountAmount")
	@set:PropertyName(value = "discountAmount")
	var discountAmount: Double? = null,
	@Json(name = "dueDateStamp")
	@ForceToLong()
	@get:PropertyName(value = "dueDateStamp")
	@set:PropertyName(value = "dueDateStamp")
	var dueDateStamp: Long? = null,
	@Json(name = "eWayBillDate")
	@ForceToLong()
	@get:PropertyName(value = "eWayBillDate")
	@set:PropertyName(value = "eWayBillDate")
	var eWayBillDate: Long? = null,
	@Json(name = "eWayBillNo")
	@ForceToString()
	@get:PropertyName(value = "eWayBillNo")
	@set:PropertyName(value = "eWayBillNo")
	var eWayBillNo: String? = null,
	@Json(name = "flatDiscount")
	@ForceToDouble()
	@get:PropertyName(value = "flatDiscount")
	@set:PropertyName(value = "flatDiscount")
	var flatDiscount: Double? = null,
	@Json(name = "flatDiscountTimeStamp")
	@ForceToLong()
	@get:PropertyName(value = "flatDiscountTimeStamp")
	@set:PropertyName(value = "flatDiscountTimeStamp")
	var flatDiscountTimeStamp: Long? = null,
	@Json(name = "additionalDiscount")
	@ForceToDouble()
	@get:PropertyName(value = "additionalDiscount")
	@set:PropertyName(value = "additionalDiscount")
	var additionalDiscount: Double? = null,
	@Json(name = "gstAmount")
	@ForceToDouble()
	@get:PropertyName(value = "gstAmount")
	@set:PropertyName(value = "gstAmount")
	var gstAmount: Double? = null,
	@Json(name = "gstEnabled")
	@ForceToBoolean()
	@get:PropertyName(value = "gstEnabled")
	@set:PropertyName(value = "gstEnabled")
	var gstEnabled: Boolean? = null,
	@Json(name = "invConvertedStamp")
	@ForceToLong()
	@get:PropertyName(value = "invConvertedStamp")
	@set:PropertyName(value = "invConvertedStamp")
	var invConvertedStamp: Long? = null,
	@Json(name = "invoiceDateStamp")
	@ForceToLong()
	@get:PropertyName(value = "invoiceDateStamp")
	@set:PropertyName(value = "invoiceDateStamp")
	var invoiceDateStamp: Long? = null,
	@Json(name = "invoiceItems")
	@get:PropertyName(value = "invoiceItems")
	@set:PropertyName(value = "invoiceItems")
	var invoiceItems: List<XInvoiceItem>? = null,
	@Json(name = "invoiceNo")
	@ForceToString()
	@get:PropertyName(value = "invoiceNo")
	@set:PropertyName(value = "invoiceNo")
	var invoiceNo: String? = null,
	@Json(name = "invoiceTitle")
	@ForceToString()
	@get:PropertyName(value = "invoiceTitle")
	@set:PropertyName(value = "invoiceTitle")
	var invoiceTitle: String? = null,
	@Json(name = "isDuplicateBillEntry")
	@ForceToBoolean()
	@get:PropertyName(value = "isDuplicateBillEntry")
	@set:PropertyName(value = "isDuplicateBillEntry")
	var isDuplicateBillEntry: Boolean? = null,
	@Json(name = "isDuplicateInvNo")
	@ForceToBoolean()
	@get:PropertyName(value = "isDuplicateInvNo")
	@set:PropertyName(value = "isDuplicateInvNo")
	var isDuplicateInvNo: Boolean? = null,
	@Json(name = "isPrintedKOT")
	@ForceToBoolean()
	@get:PropertyName(value = "isPrintedKOT")
	@set:PropertyName(value = "isPrintedKOT")
	var isPrintedKOT: Boolean? = false,
	@Json(name = "isPro")
	@ForceToBoolean()
	@get:PropertyName(value = "isPro")
	@set:PropertyName(value = "isPro")
	var isPro: Boolean? = null,
	@Json(name = "itemAmount")
	@ForceToDouble()
	@get:PropertyName(value = "itemAmount")
	@set:PropertyName(value = "itemAmount")
	var itemAmount: Double? = null,
	@Json(name = "localId")
	@ForceToString()
	@get:PropertyName(value = "localId")
	@set:PropertyName(value = "localId")
	var localId: String? = null,
	@Json(name = "moneyIn")
	@get:PropertyName(value = "moneyIn")
	@set:PropertyName(value = "moneyIn")
	var moneyIn: XMoneyIn? = null,
	@Json(name = "moneyinIdLocal")
	@ForceToString()
	@get:PropertyName(value = "moneyinIdLocal")
	@set:PropertyName(value = "moneyinIdLocal")
	var moneyInIdLocal: String? = null,
	@Json(name = "note")
	@ForceToString()
	@get:PropertyName(value = "note")
	@set:PropertyName(value = "note")
	var note: String? = null,
	@Json(name = "partyData")
	@get:PropertyName(value = "partyData")
	@set:PropertyName(value = "partyData")
	var partyData: XParty? = null,
	@Json(name = "partyDataSecondary")
	@get:PropertyName(value = "partyDataSecondary")
	@set:PropertyName(value = "partyDataSecondary")
	var partyDataSecondary: XParty? = null,
	@Json(name = "partyIdLocal")
	@ForceToString()
	@get:PropertyName(value = "partyIdLocal")
	@set:PropertyName(value = "partyIdLocal")
	var partyIdLocal: String? = null,
	@Json(name = "partyIdLocalSecondary")
	@ForceToString()
	@get:PropertyName(value = "partyIdLocalSecondary")
	@set:PropertyName(value = "partyIdLocalSecondary")
	var partyIdLocalSecondary: String? = null,
	@Json(name = "partyName")
	@ForceToString()
	@get:PropertyName(value = "partyName")
	@set:PropertyName(value = "partyName")
	var partyName: String? = null,
	@Json(name = "partyNameSecondary")
	@ForceToString()
	@get:PropertyName(value = "partyNameSecondary")
	@set:PropertyName(value = "partyNameSecondary")
	var partyNameSecondary: String? = null,
	@Json(name = "pic")
	@ForceToString()
	@get:PropertyName(value = "pic")
	@set:PropertyName(value = "pic")
	var pic: String? = null,
	@Json(name = "profileId")
	@ForceToLong()
	@get:PropertyName(value = "profileId")
	@set:PropertyName(value = "profileId")
	var profileId: Long? = null,
	@Json(name = "purOrderNo")
	@ForceToString()
	@get:PropertyName(value = "purOrderNo")
	@set:PropertyName(value = "purOrderNo")
	var purOrderNo: String? = null,
	@Json(name = "reconciledMoneyIns")
	@get:PropertyName(value = "reconciledMoneyIns")
	@set:PropertyName(value = "reconciledMoneyIns")
	var reconciledMoneyIns: List<XMoneyIn>? = null,
	@Json(name = "reconciledMoneyInIdLocals")
	@get:PropertyName(value = "reconciledMoneyInIdLocals")
	@set:PropertyName(value = "reconciledMoneyInIdLocals")
	var reconciledMoneyInIdLocals: List<String>? = null,
	@Json(name = "resetBillTerm")
	@ForceToBoolean()
	@get:PropertyName(value = "resetBillTerm")
	@set:PropertyName(value = "resetBillTerm")
	var resetBillTerm: Boolean? = null,
	@Json(name = "returnAmount")
	@ForceToDouble()
	@get:PropertyName(value = "returnAmount")
	@set:PropertyName(value = "returnAmount")
	var returnAmount: Double? = null,
	@Json(name = "roundOffValue")
	@ForceToDouble()
	@get:PropertyName(value = "roundOffValue")
	@set:PropertyName(value = "roundOffValue")
	var roundOffValue: Double? = null,
	@Json(name = "senderState")
	@ForceToString()
	@get:PropertyName(value = "senderState")
	@set:PropertyName(value = "senderState")
	var senderState: String? = null,
	@Json(name = "shareHashUrl")
	@ForceToString()
	@get:PropertyName(value = "shareHashUrl")
	@set:PropertyName(value = "shareHashUrl")
	var shareHashUrl: String? = null,
	@Json(name = "state")
	@ForceToString()
	@get:PropertyName(value = "state")
	@set:PropertyName(value = "state")
	var state: String? = null,
	@Json(name = "template")
	@ForceToString()
	@get:PropertyName(value = "template")
	@set:PropertyName(value = "template")
	var template: String? = null,
	@Json(name = "textColor")
	@ForceToString()
	@get:PropertyName(value = "textColor")
	@set:PropertyName(value = "textColor")
	var textColor: String? = null,
	@Json(name = "tnc")
	@ForceToString()
	@get:PropertyName(value = "tnc")
	@set:PropertyName(value = "tnc")
	var tnc: String? = null,
	@Json(name = "totalAmount")
	@ForceToDouble()
	@get:PropertyName(value = "totalAmount")
	@set:PropertyName(value = "totalAmount")
	var totalAmount: Double? = null,
	@Json(name = "transporterName")
	@ForceToString()
	@get:PropertyName(value = "transporterName")
	@set:PropertyName(value = "transporterName")
	var transporterName: String? = null,
	@Json(name = "transDistance")
	@ForceToString()
	@get:PropertyName(value = "transDistance")
	@set:PropertyName(value = "transDistance")
	var transDistance: String? = null,
	@Json(name = "trmAndCnd")
	@ForceToBoolean()
	@get:PropertyName(value = "trmAndCnd")
	@set:PropertyName(value = "trmAndCnd")
	var trmAndCnd: Boolean? = null,
	@Json(name = "uid")
	@ForceToLong()
	@get:PropertyName(value = "uid")
	@set:PropertyName(value = "uid")
	var uid: Long? = null,
	@Json(name = "vehicleNumber")
	@ForceToString()
	@get:PropertyName(value = "vehicleNumber")
	@set:PropertyName(value = "vehicleNumber")
	var vehicleNumber: String? = null,
	@get:Exclude
	var calculations: Any? = null,
	@get:Exclude
	var printedItemList: Map<String, Double>? = null,
) {
	// The payment method the sale form matched from the payment field (a saved account or the typed name)
	var paymentLastUpdateDateMillis: Long? = null
	// These four payment properties are declared in the class body rather than the primary
	// constructor. The generated equals, hashCode, toString, copy and componentN functions
	// therefore ignore them. For example, two sales identical in every constructor field but
	// holding "Cash" and "Card" here compare equal. Calling copy() on a sale returns an instance
	// with all four reset to null, so code that copies a sale must set them again. They also lack
	// @Json and @PropertyName, so any key a mapper uses for them comes straight from the property
	// name.
	var paymentMethodName: String? = null
	// This is a free-form String with no allowed set of values enforced here. Nothing in this
	// class ties it to paymentMethodName, so callers must keep the two consistent themselves when
	// one changes. It starts as null whenever an instance is built, whether through the
	// constructor, a mapper or copy().
	var paymentMethodMode: String? = null
	// The card number is held as a String rather than a number, so leading zeros and any
	// separators survive unchanged. Like the other body properties, it is left out of equality and
	// copy(), so it must be set again after a copy.
	var paymentMethodCardNo: String? = null
}
