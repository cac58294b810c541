/*
 * Loads the profile's parties on an IO coroutine and publishes them, together with a category map,
 * once per fetchParties call. It queries the party repo and then the party-category repo.
 * getPartiesAndCategories combines both results with the current categories map. The map it
 * returns replaces the categories field, and the list it returns is posted to liveParties. A null
 * party list leaves every field unchanged and posts nothing.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.repo.PartyCategoryRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.util.Utils
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class SelectorPartyVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    private val partyCategoryRepo: PartyCategoryRepo,
    private val partyRepo: PartyRepo
) : BaseViewModel() {

    var parties: MutableList<Party> = mutableListOf()
    val liveParties = MutableLiveData<List<Party>>()
    var categories: MutableMap<String, Int> = mutableMapOf()

    fun fetchParties(): LiveData<List<Party>> {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val parties = partyRepo.getAllByProfile()
                if (parties != null) {
                    this@SelectorPartyVM.parties = parties.toMutableList()
                    // A null category list is passed on as an empty list.
                    val categories = partyCategoryRepo.getAllByProfile() ?: mutableListOf()
                    // The current categories field is passed in, so on a repeated fetch this
                    // receives the map produced by the previous call.
                    getPartiesAndCategories(parties, categories, this@SelectorPartyVM.categories).let {
                        this@SelectorPartyVM.categories = it.categories
                        liveParties.postValue(it.parties)
                    }
                }
            } catch (ce: CancellationException) {
                // cancellation is not reported
            } catch (e: Exception) {
                Utils.logError(e, "SelectorPartyVM :  ", " fetchParties : ")
            }
        }
        // Every call returns the same LiveData, and each call launches another load that posts
        // into it.
        return liveParties
    }
}
