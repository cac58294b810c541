/*
 * Orders sales newest first: a sale stamped 200 sorts before one stamped 100.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XSale

private class XHomePageSalesComparator : Comparator<XSale> {
    override fun compare(first: XSale, second: XSale): Int {
        return compareValues(second.createdStamp, first.createdStamp)
    }
}
