/*
 * Waits three seconds, then sets the first-run status flag in preferences to true.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import kotlinx.coroutines.delay

private suspend fun XHomePage.markFirstRunAfterDelay() {
    delay(3000)
    viewModel.repository.localDataSource.preferenceProvider.writeBoolean(
        XPreferenceKey.EzoFirstRunStatus.value,
        true
    )
}
