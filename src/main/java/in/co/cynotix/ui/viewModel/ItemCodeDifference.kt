/*
 * Subtracts numeric item codes. A null item or non-numeric code counts as 0, so "12" minus "x" is
 * 12.
 */
package `in`.co.cynotix.ui.viewModel

import `in`.co.cynotix.data.model.Item

internal object ItemCodeDifference : (Item?, Item?) -> Int {
    override fun invoke(item1: Item?, item2: Item?): Int {
        return ((item1?.itemCode ?: "0").toIntOrNull()
            ?: 0) - ((item2?.itemCode ?: "0").toIntOrNull() ?: 0)
    }
}
