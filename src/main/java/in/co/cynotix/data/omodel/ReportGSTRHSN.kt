/*
 * Mutable row pairing an hsn string with its quantity and amount fields, all nullable and none
 * computed here.
 */
package `in`.co.cynotix.data.omodel

class ReportGSTRHSN {

    var hsn: String? = null
    var name: String? = null
    var uqc: String? = null
    var totalQuantity: Double? = null
    var taxableAmount: Double? = null
    var taxAmount: Double? = null
    var cessAmount: Double? = null
    var totalAmount: Double? = null
    /**
     * The three split tax amounts are stored independently, and taxAmount is never derived from
     * them.
     */
    var iTaxAmount: Double? = null
    var cTaxAmount: Double? = null
    var sTaxAmount: Double? = null

}
