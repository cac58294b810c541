/*
 * Orders invoice items by itemName with compareValues, so a null name sorts before any non-null
 * name.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem

class XFormPurchaseItemNameComparator : Comparator<XInvoiceItem> {

    override fun compare(o1: XInvoiceItem, o2: XInvoiceItem) = compareValues(o1.itemName, o2.itemName)
}
