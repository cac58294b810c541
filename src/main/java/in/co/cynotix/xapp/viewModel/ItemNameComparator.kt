/*
 * Orders items by itemName, with compareValues placing null names first.
 */
package `in`.co.cynotix.xapp.viewModel

import `in`.co.cynotix.xapp.data.remote.model.XItem

internal class ItemNameComparator : Comparator<XItem> {
    override fun compare(a: XItem, b: XItem): Int = compareValues(a.itemName, b.itemName)
}
