/*
 * Passes each month-wise stock emission to a new change listener bound to monthWiseStockItemList.
 */
package `in`.co.cynotix.ui.viewModel

import kotlinx.coroutines.flow.collectLatest

suspend fun HomeVM.monthWiseStockListener() {
    itemRepo.listenMonthWiseStock()?.collectLatest { results ->
        MonthWiseStockChangesListener(monthWiseStockItemList).onChange(results)
    }
}
