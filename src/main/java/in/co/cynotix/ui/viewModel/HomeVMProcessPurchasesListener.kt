/*
 * Sums the total amounts of a purchase list and posts the result to the view model as a
 * rupee-formatted string, ignoring cancellation and logging other errors.
 */
package `in`.co.cynotix.ui.viewModel

import `in`.co.cynotix.data.model.Purchase
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.withRupeeSymbol

import java.util.concurrent.CancellationException

class HomeVMProcessPurchasesListener(
    private val purchases: List<Purchase>,
    private val viewModel: HomeVM,
) {
    operator fun invoke() {
        try {
            // A null amount adds zero, so amounts 100.0, null and 50.5 give 150.5, and an empty
            // list gives 0.0.
            val total =
                purchases.fold(0.0) { acc, purchase -> acc + (purchase.totalAmount ?: 0.0) }
            viewModel.totalPurchase.postValue(doubleToDisplayString(total).withRupeeSymbol())
        } catch (e: CancellationException) {
        } catch (e: Exception) {
            Utils.logError(e, "HomeVM :  ", " processPurchasesListener : ")
        }
    }
}
