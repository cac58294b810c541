/*
 * Orders invoice items by calling DaoHelpersX.compareXInvoiceItemTime, passing the first item
 * whole but only the timeStamp of the second.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem

class XFormPurchaseFetchPartyItemPriceMapComparator: Comparator<XInvoiceItem> {

    override fun compare(v1: XInvoiceItem, v2: XInvoiceItem): Int {
        return DaoHelpersX.compareXInvoiceItemTime(v1, v2.timeStamp)
    }

}
