/*
 * Orders invoice items by itemName in natural string order; compareValues puts a null name first.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem

import java.util.Comparator

class XFormSaleUpdateSaleComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues(((a as XInvoiceItem)).itemName, (b as XInvoiceItem).itemName)
}
