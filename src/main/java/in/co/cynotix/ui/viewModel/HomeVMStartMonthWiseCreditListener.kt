/*
 * Listens to the month-wise party credit map and recomputes receivable and payable totals on each
 * emission; any failure other than cancellation is logged and stops the listener.
 */
package `in`.co.cynotix.ui.viewModel

import `in`.co.cynotix.util.Utils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collectLatest

internal class HomeVMStartMonthWiseCreditListener(private val vm: HomeVM) {

    suspend operator fun invoke() {
        try {
            val manObj = vm.monthWisePartyCreditRepo.dao.getLedgerCreditHashMapOnChange()

            // A new map cancels a collector that is still in its 500 ms delay, so a burst of
            // changes is recomputed only once.
            manObj.collectLatest { map ->
                HomeVMStartMonthWiseCreditCollector(vm).invoke(map)
            }
        } catch (cause: CancellationException) {
            // Cancellation ends the listener quietly, without logging.
        } catch (ex: Exception) {
            Utils.logError(ex, "HomeVM :  ", " startMonthWiseCreditListener : ")
        }
    }
}
