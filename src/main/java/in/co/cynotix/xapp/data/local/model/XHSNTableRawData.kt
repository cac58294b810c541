/*
 * Mutable holder pairing an hsn string with its tax percentage, tax amount and taxable value.
 */
package `in`.co.cynotix.xapp.data.local.model

data class XHSNTableRawData(
    var hsn: String,
    var taxPercentage: Double,
    var taxAmount: Double,
    var taxableValue: Double,
)
