package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.data.remote.model.XProfile
import kotlinx.coroutines.launch

/**
 * The greetings list: the business the greetings carry (its name and online shop domain, from the
 * profile).
 */
class XListGreetingsViewModel(app: Application) : XBaseViewModel(app) {

    val userId: String = repository.getActiveUserId()
    var userName: String = ""
    var profileJson: String = ""
    val profile: MutableLiveData<XProfile?> = MutableLiveData()

    /**
     * Reads the profile and keeps it as the cached sender profile, as the bill forms do.
     */
    fun fetchProfile() {
        viewModelScope.launch {
            repository.getProfile(Source.CACHE)?.let {
                profile.postValue(it)
                repository.setSenderProfile(repository.profileAdapter.toJson(it))
            }
        }
    }
}
