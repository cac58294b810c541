/*
 * Orders invoice items through compareXInvoiceItemTime, which gets the first item and the second
 * item's timeStamp.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem

import java.util.Comparator

class XFormSaleUpdateAdaptersComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int
    {
        // Sorting anything other than XInvoiceItem fails here with ClassCastException.
        return DaoHelpersX.compareXInvoiceItemTime(
            ((a as XInvoiceItem)),
            (b as XInvoiceItem).timeStamp
        )
    }
}
