/*
 * Saves the app, billing and printing settings through the XSettings repository, on the IO
 * dispatcher so the write runs off the caller's thread.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XSettingsApp
import `in`.co.cynotix.xapp.data.remote.model.XSettingsBilling
import `in`.co.cynotix.xapp.data.remote.model.XSettingsPrinting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun XSettings.createDataOnFirestore(
    app: XSettingsApp,
    billing: XSettingsBilling,
    printing: XSettingsPrinting
) {
    withContext(Dispatchers.IO) {
        repository.saveSettings(app, billing, printing, null)
    }
}
