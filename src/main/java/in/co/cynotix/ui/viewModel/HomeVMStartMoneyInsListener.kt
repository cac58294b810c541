/*
 * Watches money-in records that match the view model's bill date key and its month and year start
 * stamps, and passes each change to startMoneyInsCollector; any failure other than cancellation is
 * logged and stops the watch.
 */
package `in`.co.cynotix.ui.viewModel

import `in`.co.cynotix.util.Utils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collectLatest

internal class HomeVMStartMoneyInsListener(private val vm: HomeVM) {

    suspend operator fun invoke() {
        try {
            val manObj = vm.moneyInRepo.onChangeAllByFilter(
                false,
                vm.billDateStampKey,
                vm.monthStartStamp,
                vm.yearStartStamp
            )
            // A null flow means nothing is collected and invoke returns at once; collectLatest
            // cancels an unfinished collector when a newer change arrives.
            manObj?.collectLatest { folderChanges ->
                startMoneyInsCollector(vm, folderChanges)
            }
        } catch (cause: CancellationException) {
            // Cancellation ends the listener quietly, without logging.
        } catch (ex: Exception) {
            Utils.logError(ex, "HomeVM :  ", " startMoneyInsListener : ")
        }
    }
}
