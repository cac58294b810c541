package `in`.co.cynotix.xapp.viewModel

import `in`.co.cynotix.xapp.data.remote.model.XItem
import `in`.co.cynotix.xapp.util.toLongSafe

internal class ItemCodeComparator : (XItem?, XItem?) -> Int {
    override fun invoke(o1: XItem?, o2: XItem?): Int {
        val item1Code = (o1?.itemCode ?: "0").toLongSafe()
        val item2Code = (o2?.itemCode ?: "0").toLongSafe()
        // Codes are compared as Longs, so the order holds for any pair of codes.
        // A null item or code counts as 0.
        return item1Code.compareTo(item2Code)
    }
}
