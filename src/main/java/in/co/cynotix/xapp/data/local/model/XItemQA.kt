/*
 * Mutable quantity and amount tallies attached to a fixed item name.
 */
package `in`.co.cynotix.xapp.data.local.model

data class XItemQA(
    val name: String,
    var quantity: Double,
    var amount: Double,
)
