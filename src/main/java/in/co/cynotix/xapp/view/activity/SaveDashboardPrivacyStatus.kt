/*
 * Stores the dashboard privacy visibility flag as a boolean setting in the "app" group, suspending
 * until the repository save returns.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.util.enums.XPreferenceKey

suspend fun saveDashboardPrivacyStatus(homePage: XHomePage, isVisible: Boolean) {
    homePage.viewModel.repository.saveSettingsBoolean(
        "app",
        XPreferenceKey.AppSettingDashboardPrivacyStatus,
        isVisible
    )
}
