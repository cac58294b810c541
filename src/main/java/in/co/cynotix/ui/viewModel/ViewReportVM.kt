package `in`.co.cynotix.ui.viewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewReportVM {

    // Builds the report in the background and publishes it on the main thread.
    fun fetchDayBookReport(refresh: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            createDayBookReport(refresh).let { report ->
                withContext(Dispatchers.Main) {
                    // The write is switched to Dispatchers.Main because loadingState is set from
                    // the main thread only, never from the IO worker.
                    loadingState.value = report
                }
            }
        }
    }

    // Publishes the expense report only when one could be built.
    fun fetchExpenseReport(refresh: Boolean, filter: Int?) {
        CoroutineScope(Dispatchers.IO).launch {
            // The safe call skips publishing when createExpenseReport returns null, so
            // loadingState keeps its previous value.
            createExpenseReport(refresh, filter)?.let { report ->
                withContext(Dispatchers.Main) {
                    loadingState.value = report
                }
            }
        }
    }

}
