package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem

import java.util.Comparator

/*
* This lambda class sorts the items by name
* */
class XFormSaleItemNameComparator : Comparator<XInvoiceItem> {
    override fun compare(a: XInvoiceItem, b: XInvoiceItem): Int {
        // compareValues sorts a null name before any non-null name.
        return compareValues(a.itemName, b.itemName)
    }
}
