/*
 * Stores each item change as a map from UUID to minStock in the view model's closing stocks, then
 * reruns the month-wise stock processing.
 */
package `in`.co.cynotix.ui.viewModel

import `in`.co.cynotix.data.model.Item
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.notifications.ResultsChange

internal class HomeVMStartMonthWiseStockChangesCollector(private val vm: HomeVM) {

    operator fun invoke(folderChanges: ResultsChange<Item>) {
        val items = folderChanges.list.let { realmList ->
            realmList.copyFromRealm()
        }
        // Items with a null or blank UUID are dropped, a missing minStock becomes 0.0, and
        // duplicate UUIDs keep the last item.
        val closingMap = items.filter { !it._localUUID.isNullOrBlank() }
            .associate { it._localUUID.orEmpty() to (it.minStock ?: 0.0) }
        vm.closingStocks = closingMap
        vm.processMonthWiseStocks()
    }
}
