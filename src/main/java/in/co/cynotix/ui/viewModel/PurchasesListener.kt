/*
 * Collects purchases in the current billing window and hands a detached copy of each emission to
 * processPurchasesListener on IO.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.viewModelScope
import `in`.co.cynotix.util.Utils
import io.realm.kotlin.ext.copyFromRealm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

suspend fun HomeVM.purchasesListener() {

    try {

        purchaseRepo.observePurchasesByTime(
            billDateStampKey,
            monthStartStamp,
            yearStartStamp,
            false
        )?.collectLatest { changes ->

            val updates = changes.list.copyFromRealm()

            // collectLatest cancels this block if a newer emission arrives within 500 ms, so a
            // burst launches processing only once.
            delay(500)

            // Launched in viewModelScope, the processing is not cancelled by collectLatest and can
            // overlap a later run.
            viewModelScope.launch(Dispatchers.IO) { processPurchasesListener(updates, this@purchasesListener) }
        }

    } catch (e: CancellationException) {
        // Normal cancellation, no need to log
    } catch (e: Exception) {
        Utils.logError(e, "HomeVM :  ", " startPurchasesListener : ")
    }
}
