/*
 * Hilt-injected view model exposing five repositories as public properties; its only action starts
 * a device logout through the network repository in the view-model scope.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.repo.MonthWiseItemStockRepo
import `in`.co.cynotix.data.repo.MonthWisePartyCreditRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import javax.inject.Inject
import kotlinx.coroutines.launch
import `in`.co.cynotix.data.repo.initiateDeviceLogout

@HiltViewModel
class GeneralVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    val networkRepo: NetworkRepo,
    val profileRepo: ProfileRepo,
    val monthWisePartyCreditRepo: MonthWisePartyCreditRepo,
    val monthWiseItemStockRepo: MonthWiseItemStockRepo
) : BaseViewModel() {

    fun initiateLogout(localUuid: String) {
        // Fire-and-forget: the caller gets no result, and the coroutine is cancelled if the view
        // model is cleared first.
        viewModelScope.launch {
            networkRepo.initiateDeviceLogout(localUuid)
        }
    }

}
