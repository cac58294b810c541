package `in`.co.cynotix.data.omodel

/**
 * Holds one nullable report row with no bill number, date, total or stamps. It keeps only GST,
 * state and tax fields plus a type string, and all of them start null.
 */
class ReportGSTRB2CS {
    var senderGstNumber: String? = null
    var taxPercentageApplicable: String? = null
    var type: String? = null
    var senderState: String? = null
    var recipientGstNumber: String? = null
    var ecommerceGstNumber: String? = null
    var recipientState: String? = null
    var placeOfSupply: String? = null
    var taxAmount: Double? = null
    var taxableAmount: Double? = null
    var cessAmount: Double? = null
    var taxPercentage: Double? = null
}
