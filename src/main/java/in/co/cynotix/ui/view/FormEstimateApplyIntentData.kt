/*
 * Waits half a second, then asks the view model to load the estimate.
 */
package `in`.co.cynotix.ui.view

import kotlinx.coroutines.delay

internal suspend fun FormEstimate.applyIntentData() {
    delay(500)
    formEstimateVM.fetchEstimate()
}
