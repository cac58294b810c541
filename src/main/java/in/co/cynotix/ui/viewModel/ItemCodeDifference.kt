package `in`.co.cynotix.ui.viewModel

import `in`.co.cynotix.data.model.Item

internal object ItemCodeDifference : (Item?, Item?) -> Int {
    override fun invoke(obj1: Item?, obj2: Item?): Int {
        // Missing or non-numeric codes count as 0; "12" vs "5" gives 7.
        return ((obj1?.itemCode ?: "0").toIntOrNull()
            ?: 0) - ((obj2?.itemCode ?: "0").toIntOrNull() ?: 0)
    }
}
