package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import javax.inject.Inject

@HiltViewModel
class GreetingsVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    val networkRepo: NetworkRepo,
    val profileRepo: ProfileRepo
) : BaseViewModel() {

    var isReady = false
    /**
     * Read once when the view model is constructed, so later preference changes are not reflected.
     */
    val userName = preferenceRepo.getImageProfile()
    /**
     * Plain fields with no change notification. Only greeting is observable, and its Any? value
     * must be cast by observers.
     */
    var greetingMessage = ""
    var greetingTitle = ""
    var greetingSubtitle = ""
    var greetingDetail = ""
    var greetingFooter = ""

    val greeting = MutableLiveData<Any?>()

}
