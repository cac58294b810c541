/*
 * Data class row with non-null fields defaulting to empty or zero, giving value equality and copy.
 */
package `in`.co.cynotix.data.omodel

data class ReportItemSaleData(
    var name: String = "",
    var category: String = "",
    var quantity: Double = 0.0,
    var amount: Double = 0.0
)
