/*
 * Orders XInvoiceItem values by delegating to DaoHelpersX.compareXInvoiceItemTime. It passes the
 * first item and the second item's timeStamp.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem

class XFormPurchaseTimeStampComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        val l = (o1 as XInvoiceItem).timeStamp
        return DaoHelpersX.compareXInvoiceItemTime((o as XInvoiceItem), l)
    }
}
