/*
 * Holds one mutable row: an HSN string with its tax percentage, tax amount and taxable value.
 */
package `in`.co.cynotix.data.omodel

data class HSNTableRawData(var hsn: String, var taxPercentage: Double, var taxAmount: Double, var taxableValue: Double) {
    override fun toString(): String {
        return "HSNTableRawData(hsn=$hsn, taxPercentage=$taxPercentage, taxAmount=$taxAmount, taxableValue=$taxableValue)"
    }
}
