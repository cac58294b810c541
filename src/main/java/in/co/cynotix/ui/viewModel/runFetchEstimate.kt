package `in`.co.cynotix.ui.viewModel

import `in`.co.cynotix.util.Utils
import kotlinx.coroutines.CancellationException

/**
 * Looks up the estimate and prefills the bill when found.
 * No-op when no estimate exists or the coroutine is cancelled.
 */
internal suspend fun FormSaleVM.runFetchEstimate() {
    try {
        // A null estimate leaves the current estimate and bill untouched.
        val est = estimateRepo.getEstimate(lastSearchText)
        if (est != null) {
            estimate = est
            fillEstimateData()
        }
    } catch (e: CancellationException) {
        // Cancelled: nothing to fill.
    } catch (e: Exception) {
        Utils.logError(e, "FormSaleVM :  ", " fetchEstimate : ")
    }
}
