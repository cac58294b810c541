/*
 * Keeps licenceLiveData updated with the user's licence by collecting the licence repository's
 * stream in viewModelScope.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import `in`.co.cynotix.data.model.Licence
import `in`.co.cynotix.data.repo.LicenceRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo

import io.realm.kotlin.ext.copyFromRealm

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class EzoProVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    profileRepo: ProfileRepo,
    private val licenceRepo: LicenceRepo
) : BaseViewModel() {

    val licenceLiveData = MutableLiveData<Licence>()

    /**
     * Each call adds another collector. If the flow is null, the LiveData stays empty.
     */
    fun startLicenceListener() : MutableLiveData<Licence> {
        viewModelScope.launch {
            licenceRepo.observeByUserId()?.collect {
                // Emissions with a null obj are skipped. An unmanaged copy is posted, not the live
                // Realm object.
                it.obj?.copyFromRealm()?.let { licence -> licenceLiveData.postValue(licence) }
            }
        }
        return licenceLiveData
    }
}
