package `in`.co.cynotix.ui.viewModel

import `in`.co.cynotix.util.Utils
import kotlinx.coroutines.CancellationException

/** Loads the latest money-in number. */
internal suspend fun FormSaleVM.runFetchLatestMoneyInNo() {
    try {
        // On failure or cancellation, noteDraft keeps its earlier value.
        noteDraft = moneyInRepo.getLatestMoneyInNo()
    } catch (e: CancellationException) {
        // Cancelled: keep the current value.
    } catch (e: Exception) {
        Utils.logError(e, "FormSaleVM :  ", " fetchLatestMoneyInNo : ")
    }
}
