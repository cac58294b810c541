/*
 * Holds one report row shaped like ReportGSTRB2B, but without reverseCharge, invoiceType, name or
 * the cTax, sTax and iTax amounts. All fields are nullable and start null.
 */
package `in`.co.cynotix.data.omodel

class ReportGSTRB2CL {
    var senderGstNumber: String? = null
    var taxPercentageApplicable: String? = null
    var senderState: String? = null
    var recipientGstNumber: String? = null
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
    var createdStamp: Long? = null
    var billDateStamp: Long? = null
}
