/*
 * Sets a new money-in payment mode on the sale whose local id matches, in the home page's
 * in-memory list and through the repository, both on the IO dispatcher. The adapter is then given
 * the list and redrawn once the IO block has returned, back in the caller's context.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.util.enums.XMoneyInOutPaymentMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun XHomePage.updatePaymentModeAndRefresh(
    localID: String,
    businessPhone: String,
    selectedMode: XMoneyInOutPaymentMode
) {
    withContext(Dispatchers.IO) {

        // The fold builds a new list that holds the same sale objects, so the matching sale is
        // changed in place.
        paymentModes =
            paymentModes.fold(mutableListOf<XSale>()) { list, sale ->
                list.apply {
                    sale.apply {
                        if (this.localId == localID) {
                            // A matching sale with no moneyIn entry is kept in the list unchanged.
                            moneyIn?.let { moneyIn ->
                                moneyIn.txnMode = selectedMode.value
                            }
                        }
                    }.let { add(it) }
                }
            }

        viewModel.repository.updateSaleMoneyInPaymentMode(
            localID,
            businessPhone,
            selectedMode
        )
    }
    paymentModeAdapter.saleList = paymentModes
    paymentModeAdapter.notifyDataSetChanged()
}
