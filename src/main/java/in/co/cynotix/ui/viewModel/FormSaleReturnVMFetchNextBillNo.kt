/*
 * Reads the next sale return bill number from the repository and posts it to billNoLiveData. Any
 * failure other than cancellation is logged and nothing is posted.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.viewModelScope
import `in`.co.cynotix.util.Utils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

internal fun FormSaleReturnVM.fetchNextBillNo() {
    viewModelScope.launch {
        try {
            val next = saleReturnRepo.nextBillNo()
            billNoLiveData.postValue(next)
        } catch (_: CancellationException) {

        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturnVM :  ", " fetchNextBillNo : ")
        }
    }
}
