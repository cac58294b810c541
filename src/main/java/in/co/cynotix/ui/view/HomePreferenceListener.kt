/*
 * Reacts to any change in shared preferences by rereading two flags. A set logout-request flag
 * opens the logout page, and the time zone mismatch flag is posted to the view model before the
 * sync stamp is refreshed.
 */
package `in`.co.cynotix.ui.view

import android.content.SharedPreferences
import `in`.co.cynotix.util.enumeration.PreferenceKey

class HomePreferenceListener(
    private val home: Home
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, s: String?) {
        if (home.viewModel.preferenceRepo.preferenceDao.getBoolean(PreferenceKey.IsLogoutRequest.key, false))
            home.openLogoutPage(5)
        val timeZone = home.viewModel.preferenceRepo.preferenceDao.getBoolean(PreferenceKey.TimeZoneMismatch.key, false)
        home.viewModel.isTimezoneMismatch.postValue(timeZone)
        home.updateLatestSyncStamp()
    }

}
