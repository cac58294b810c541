/*
 * Watches money-out records for the view model's bill date key and its month and year stamps, and
 * sends each change through HomeVMStartMoneyOutsCollector; any failure other than cancellation is
 * logged and stops the watch.
 */
package `in`.co.cynotix.ui.viewModel

import `in`.co.cynotix.util.Utils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collectLatest

internal class HomeVMStartMoneyOutsListener(private val vm: HomeVM) {

    suspend operator fun invoke() {
        try {
            val manObj = vm.moneyOutRepo.onChangeAllByTimeByProfile(
                vm.billDateStampKey,
                vm.monthStartStamp,
                vm.yearStartStamp,
                false
            )
            // A null flow means nothing is collected; a new collector object is built for every
            // change.
            manObj?.collectLatest { folderChanges ->
                HomeVMStartMoneyOutsCollector(vm).invoke(folderChanges)
            }
        } catch (cause: CancellationException) {
            // Cancellation ends the listener quietly, without logging.
        } catch (ex: Exception) {
            Utils.logError(ex, "HomeVM :  ", " startMoneyOutsListener : ")
        }
    }
}
