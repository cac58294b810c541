/*
 * Feeds every emitted month-wise item stock map into HomeVMStartMonthWiseStockCollector; there is
 * no try/catch here, so errors and cancellation propagate to the caller.
 */
package `in`.co.cynotix.ui.viewModel

import kotlinx.coroutines.flow.collectLatest

internal class HomeVMStartMonthWiseStockListener(private val vm: HomeVM) {

    suspend operator fun invoke() {

        vm.monthWiseItemStockRepo.monthWiseItemStockDao.getLedgerStockHashMapOnChange().collectLatest { folderChanges ->
            HomeVMStartMonthWiseStockCollector(vm).invoke(folderChanges)
        }
    }
}
