/*
 * Orders invoice items by itemName through compareValues, which places null names first.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem

class ItemNameComparator<T> : Comparator<XInvoiceItem> {
    override fun compare(o1: XInvoiceItem, o2: XInvoiceItem): Int {
        return compareValues(o1.itemName, o2.itemName)
    }
}
