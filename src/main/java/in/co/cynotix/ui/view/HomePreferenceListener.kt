package `in`.co.cynotix.ui.view

import android.content.SharedPreferences

/**
 * Runs on every shared preference change, whatever the key, so each check below repeats on each
 * write.
 */
class HomePreferenceListener(
    private val home: Home
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, s: String?) {
        // When a logout request is set, the logout page opens on each later change until the flag
        // is cleared.
        if (home.getViewModel().preferenceRepo.getIsLogoutRequest())
            home.openLogoutPage(5)
        val timeZone = home.getViewModel().preferenceRepo.getTimeZoneMismatch()
        // postValue keeps the update safe if the change arrives off the main thread.
        home.getViewModel().timeZoneMismatch.postValue(timeZone)
        home.updateLatestSyncStamp()
    }

}
