/*
 * Splits the per-party balances from the month-wise credit summary into receivable and payable
 * totals for the profile's parties, then posts both totals as rupee display strings.
 */
package `in`.co.cynotix.ui.viewModel

import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.withRupeeSymbol
import kotlinx.coroutines.delay

internal class HomeVMStartMonthWiseCreditCollector(private val vm: HomeVM) {

    suspend operator fun invoke(summary: Map<String, Double>) {
        delay(500)
        try {
            val ids = vm.partyRepo.getAllByProfile()
                ?.map { it._localUUID.orEmpty() }
                ?.filter { it.isNotBlank() }
                .orEmpty()

            var totalDebitCredit = 0.0
            var totalCredit = 0.0

            // Parties missing from the summary count as 0.0, and summary keys that belong to no
            // listed party are ignored. Example: A=200, B=-50 and C absent give receivable 200 and
            // payable 50.
            ids.forEach { pid ->
                val value = summary[pid] ?: 0.0
                if (value < 0.0) {
                    totalDebitCredit += value
                } else {
                    totalCredit += value
                }
            }

            vm.totalReceivable.postValue(totalCredit.doubleToDisplayString().withRupeeSymbol())
            vm.totalPayable.postValue((totalDebitCredit * -1).doubleToDisplayString().withRupeeSymbol())
        } catch (ex: Exception) {
            Utils.logError(ex, "HomeVM :  ", " processMonthWiseCredits : ")
        }
    }
}
