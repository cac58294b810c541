/*
 * Walks a sales list once against the view model's window bounds and stamp key to build three
 * results. The first is a map, keyed by local id, of the sales whose completion stamp falls in the
 * window. The second is the total and count of sales whose created or bill-date stamp falls in it,
 * and the third is the party ids added to the view model's selected ids. The map, total and count
 * are posted together after the loop.
 */
package `in`.co.cynotix.ui.viewModel

import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.StampKey
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.withRupeeSymbol

import java.util.concurrent.CancellationException

class HomeVMProcessSalesListener(
    private val sales: List<Sale>,
    private val viewModel: HomeVM,
) {
    operator fun invoke() {
        try {
            val salesDueParties = mutableMapOf<String, Sale>()
            var total = 0.0
            var count = 0
            sales.forEach { sale ->
                sale._localUUID?.let {
                    val endStamp = viewModel.endStamp
                    // A null stamp counts as 0L, so it matches only if the window starts at or
                    // before zero, and both bounds are inclusive.
                    if (viewModel.monthStartStamp <= (sale.billCompleteStamp ?: 0L) &&
                        endStamp >= (sale.billCompleteStamp ?: 0L)
                    ) {
                        salesDueParties[it] = sale
                    }
                    if (viewModel.billDateStampKey == StampKey.CreatedStamp) {
                        if (viewModel.monthStartStamp <= (sale.createdStamp ?: 0L) &&
                            endStamp >= (sale.createdStamp ?: 0L)
                        ) {
                            // Total and count rise before the party id check, so a sale without a
                            // secondary party still counts but adds no id.
                            total += sale.totalAmount ?: 0.0
                            count++
                            viewModel.selectedIds.add(sale.partySecondary?._localUUID ?: return@let)
                        }
                    } else {
                        if (viewModel.monthStartStamp <= (sale.billDateStamp ?: 0L) &&
                            endStamp >= (sale.billDateStamp ?: 0L)
                        ) {
                            total += sale.totalAmount ?: 0.0
                            count++
                            viewModel.selectedIds.add(sale.partySecondary?._localUUID ?: return@let)
                        }
                    }
                }
            }

            viewModel.partyList.postValue(salesDueParties)
            viewModel.totalSale.postValue(doubleToDisplayString(total).withRupeeSymbol())
            viewModel.pendingUploadCount.postValue(count)
        } catch (e: CancellationException) {
        } catch (e: Exception) {
            Utils.logError(e, "HomeVM :  ", " processSalesListener : ")
        }
    }
}
