/*
 * Holds the repositories a settings screen uses. On construction, when the app PIN is enabled, it
 * calls getPin.
 */
package `in`.co.cynotix.ui.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.data.repo.SaleRepo
import javax.inject.Inject

@HiltViewModel
class SettingsVM @Inject constructor(
    val networkRepo: NetworkRepo,
    preferenceRepo: PreferenceRepo,
    saleRepo: SaleRepo,
    val profileRepo: ProfileRepo
) : BaseViewModel() {

    val preferenceRepo: PreferenceRepo

    init {
        this.preferenceRepo = preferenceRepo
        // getPin runs only when the PIN status is on, and its return value is discarded.
        if (preferenceRepo.getAppPinStatus()) {
            preferenceRepo.getPin()
        }
    }
}
