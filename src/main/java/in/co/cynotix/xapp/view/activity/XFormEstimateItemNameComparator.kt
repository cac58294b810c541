/*
 * Orders invoice items by itemName using Kotlin's compareValues, so a null name sorts before any
 * non-null name.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import kotlin.comparisons.compareValues

class XFormEstimateItemNameComparator : Comparator<XInvoiceItem> {
    override fun compare(a: XInvoiceItem, b: XInvoiceItem): Int = compareValues(a.itemName, b.itemName)
}
