/*
 * Carries one GSTR report row: GST numbers, states, supply place and bill details as text, amounts
 * and percentages as Doubles, and stamps as Longs. Every field is nullable and starts null, so
 * callers must check each one before use.
 */
package `in`.co.cynotix.data.omodel

class ReportGSTRB2B {
    var senderGstNumber: String? = null
    var taxPercentageApplicable: String? = null
    var reverseCharge: String? = null
    var senderState: String? = null
    var recipientGstNumber: String? = null
    var invoiceType: String? = null
    var ecommerceGstNumber: String? = null
    var recipientState: String? = null
    var placeOfSupply: String? = null
    var billNo: String? = null
    var billDate: String? = null
    var totalAmount: Double? = null
    var taxAmount: Double? = null
    var taxableAmount: Double? = null
    var cessAmount: Double? = null
    var taxPercentage: Double? = null
    var cTaxAmount: Double? = null
    var sTaxAmount: Double? = null
    var iTaxAmount: Double? = null
    var createdStamp: Long? = null
    var billDateStamp: Long? = null
    var name: String? = null
}
