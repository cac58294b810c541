/*
 * Mutable record for one export bill row with no logic of its own. Every field starts null, so
 * anything reading it must handle values that were never set.
 */
package `in`.co.cynotix.data.omodel

class ReportGSTREXPORT {

    var exportType: String? = null
    var recipientGstNumber: String? = null
    var recipientState: String? = null
    /**
     * This numeric stamp sits beside the billDate string, and nothing here keeps the two in step.
     */
    var billDateStamp: Long? = null
    var billNo: String? = null
    var billDate: String? = null
    var totalAmount: Double? = null
    var portCode: String? = null
    var shippingBillNumber: String? = null
    var shippingBillDate: String? = null
    var taxPercentage: Double? = null
    var cessAmount: Double? = null
    var taxableAmount: Double? = null
    var taxAmount: Double? = null
    var createdStamp: Long? = null
    var senderGstNumber: String? = null
    var senderState: String? = null

}
