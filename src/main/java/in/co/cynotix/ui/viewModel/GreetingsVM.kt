/*
 * Hilt-injected view model that looks up the profile whose id is stored in preferences and
 * publishes it through the greeting LiveData; the other greeting fields are unobserved mutable
 * state.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.util.Utils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class GreetingsVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    val networkRepo: NetworkRepo,
    val profileRepo: ProfileRepo
) : BaseViewModel() {

    var isReady = false
    /**
     * Read once at construction from preferenceRepo.getImageProfile(); later preference changes
     * are not reflected here.
     */
    val userName = preferenceRepo.getImageProfile()
    /**
     * Plain fields with no change notification. Only greeting, the active profile, is observable.
     */
    var greetingMessage = ""
    var greetingTitle = ""
    var greetingSubtitle = ""
    var greetingDetail = ""
    var greetingFooter = ""

    val greeting = MutableLiveData<Profile?>()

    /** Posts the active profile to greeting; a missing profile posts null. */
    fun fetchProfile() {
        // Runs off the main thread, so the result must go out with postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                greeting.postValue(profileRepo.findProfile(preferenceRepo.getProfileId()))
            } catch (e: Exception) {
                // On failure greeting keeps its previous value; the error is only logged.
                Utils.logError(e, "GreetingsVM : ", " fetchProfile : ")
            }
        }
    }

}
