package `in`.co.cynotix.ui.view

import kotlinx.coroutines.delay

/**
 * Validates the item after one second unless the form is already ready
 */
internal suspend fun FormItem.validateAfterDelay() {
    // Waits one second, then validates only if the form has not become ready meanwhile.
    delay(1000)
    if (!viewModel.isReady) validateItem(false)
}
