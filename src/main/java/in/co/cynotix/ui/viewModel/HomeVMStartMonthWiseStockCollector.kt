/*
 * Stores each opening-stock map on the view model and reruns the month-wise stock processing.
 */
package `in`.co.cynotix.ui.viewModel

internal class HomeVMStartMonthWiseStockCollector(private val vm: HomeVM) {

    operator fun invoke(openingMap: Map<String, Double>) {
        vm.openingStocks = openingMap
        vm.processMonthWiseStocks()
    }
}
