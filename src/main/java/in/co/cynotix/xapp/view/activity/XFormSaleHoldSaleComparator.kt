/*
 * Orders invoice items by itemName in ascending order through compareValues, which puts null names
 * first.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem

class XFormSaleHoldSaleComparator : Comparator<XInvoiceItem> {
    override fun compare(x: XInvoiceItem, y: XInvoiceItem): Int {
        return compareValues(x.itemName, y.itemName)
    }
}
