/*
 * Shows a deleting message for one second, then dismisses it and closes the activity.
 */
package `in`.co.cynotix.xapp.view.activity

import kotlinx.coroutines.delay

class DeletingDelayAction(private val pdf: XViewBillPDF) {
    suspend fun run() {
        pdf.uiLoadingView.show("Deleting invoice...")
        delay(1000)
        pdf.uiLoadingView.dismiss()
        pdf.finish()
    }
}
