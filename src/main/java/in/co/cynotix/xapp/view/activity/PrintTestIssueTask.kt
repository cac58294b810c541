/*
 * Asks the printer screen's view-model repository to record an app issue, and discards any
 * exception the call throws.
 */
package `in`.co.cynotix.xapp.view.activity

internal class PrintTestIssueTask(private val printer: XConnectPrinter) {
    @Suppress("TooGenericExceptionCaught")
    suspend fun run() {
        try {
            printer.viewModel.repository.addAppIssue()
        } catch (_: Exception) {
        }
    }
}
