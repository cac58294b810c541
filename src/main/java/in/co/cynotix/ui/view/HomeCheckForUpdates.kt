package `in`.co.cynotix.ui.view

import android.content.Context
import `in`.co.cynotix.util.Utils

/**
 * Any exception, network or parsing, is swallowed so an update check never breaks the home screen.
 */
private suspend fun Home.checkForUpdates() {
    try {
        // 1. read the last popup state from SharedPreferences
        val prefs = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // Defaults to "" and 0 when no popup has been recorded yet.
        val lastVersion = prefs.getString("lastPopupVersion", "")
        val lastTimestamp = prefs.getLong("lastPopupTimestamp", 0L)
        val uniqueId = Utils.getUniqueCode(this)
        val createdBy = viewModel.preferenceRepo.getCreatedBy()

        // 2. single round-trip: get appUpdateUrl + all data we need for the dialog
        val result = viewModel.networkRepo.appUpdateAvailable(
            lastVersion ?: "",
            uniqueId,
            lastTimestamp,
            createdBy
        ) ?: return

        // 3. show dialog if cloud Url, version and header are present
        val cloudUrl = result.appUpdateUrl ?: return
        // The dialog is skipped entirely when latestVersion or header is null, since each argument
        // returns early before the call.
        showUpdateDialog(
            context = this,
            skippable = result.isMajorUpdate != true,
            cloudUrl = cloudUrl,
            latestVersion = result.latestVersion ?: return,
            header = result.popupHeader ?: return,
            subHeaders = result.subHeaders,
            skipButtonText = result.skipButtonText,
            updateButtonText = result.updateButtonText,
            uniqueId = result.uniqueCode,
            isShowSubHeader = result.isShowSubHeader
        )
    } catch (e: Exception) {
        // update check failures are ignored
    }
}
