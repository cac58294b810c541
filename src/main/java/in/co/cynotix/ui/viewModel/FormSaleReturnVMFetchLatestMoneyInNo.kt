/*
 * Loads the latest money-in number from its repository into lastBillNo. Cancellation is ignored,
 * and other failures are only logged, which leaves lastBillNo unchanged.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.viewModelScope
import `in`.co.cynotix.util.Utils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

internal fun FormSaleReturnVM.fetchLatestMoneyInNo() {
    viewModelScope.launch {
        try {
            lastBillNo = moneyInRepo.latestMoneyInNo()
        } catch (_: CancellationException) {

        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturnVM :  ", " fetchLatestMoneyInNo : ")
        }
    }
}
