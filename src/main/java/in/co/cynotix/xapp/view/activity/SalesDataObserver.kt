/*
 * Replaces the home page's payment-mode list with the incoming sales list, sorted by
 * SalesByDescendingComparator, and refreshes the adapter.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.lifecycle.Observer

class SalesDataObserver(private val homePage: XHomePage) : Observer<List<*>> {
    override fun onChanged(saleList: List<*>) {
        homePage.paymentModes = saleList.sortedWith(SalesByDescendingComparator()).toMutableList()
        // The adapter receives the same list instance stored in homePage.paymentModes. The full
        // data-set notify then redraws every row.
        homePage.paymentModeAdapter.saleList = homePage.paymentModes
        homePage.paymentModeAdapter.notifyDataSetChanged()
    }
}
