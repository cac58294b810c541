/*
 * Mutable record for one import bill row. Its amounts, codes and stamps are all nullable and start
 * null.
 */
package `in`.co.cynotix.data.omodel

class ReportGSTRIMPORT {

    var billNo: String? = null
    var billDate: String? = null
    var totalAmount: Double? = null
    var cessAmount: Double? = null
    var taxableAmount: Double? = null
    var taxAmount: Double? = null
    var eligibilityITC: String? = null
    /**
     * The two availed fields hold Int values, while every other amount in this class is a Double.
     */
    var taxAvailedITC: Int? = null
    var taxPercentage: Double? = null
    var cessAvailedITC: Int? = null
    var iTaxAmount: Double? = null
    var placeOfSupply: String? = null
    var cTaxAmount: Double? = null
    var sTaxAmount: Double? = null
    var billDateStamp: Long? = null
    var createdStamp: Long? = null

}
