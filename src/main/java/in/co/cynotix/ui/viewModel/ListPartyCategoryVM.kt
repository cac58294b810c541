/*
 * Publishes the active profile's party categories, a title with their count, and the number of
 * parties per category name through LiveData. A Realm change flow on categories feeds
 * handleChange, which posts a detached copy of the list and the title, then counts parties after a
 * short pause. Any party change restarts that listener, and each restart cancels the previous job,
 * so only one runs at a time.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.background.EzoConnect
import `in`.co.cynotix.data.model.PartyCategory
import `in`.co.cynotix.data.repo.PartyCategoryRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.util.Utils
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.internal.getRealm
import io.realm.kotlin.notifications.ResultsChange
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class ListPartyCategoryVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    val partyCategoryRepo: PartyCategoryRepo,
    val partyRepo: PartyRepo,
    val ezoConnect: EzoConnect,
) : BaseViewModel() {
    val partyCategoriesLive = MutableLiveData<MutableList<PartyCategory>>()
    /**
     * Holds the running category listener so that a restart can cancel it before launching a new
     * one.
     */
    private var partyCategoriesJob: Job? = null
    val partyCountsLive = MutableLiveData<Map<String, Int>>()
    @JvmField val loading = MutableLiveData(false)
    @JvmField val title = MutableLiveData("CATEGORIES")

    init {
        // Any change to the parties restarts the category listener so counts stay current
        viewModelScope.launch(Dispatchers.IO) {
            partyRepo.onChangeAllByProfile()?.collect {
                starPartyCategoriesListener()
            }
        }
    }

    /**
     * Returns the LiveData at once, before the pull finishes; the list arrives through the
     * category listener, not from this call.
     */
    fun onPartyCategoriesFetch(): MutableLiveData<MutableList<PartyCategory>> {
        viewModelScope.launch(Dispatchers.IO) {
            partyCategoryRepo.pullPartyCategories("L", false)
        }
        return partyCategoriesLive
    }

    fun starPartyCategoriesListener() {
        partyCategoriesJob?.cancel()
        partyCategoriesJob = viewModelScope.launch(Dispatchers.IO) {
            // The profile id is read again on each restart, so a listener started after a profile
            // switch follows the new profile.
            val profileId = partyCategoryRepo.preferenceDao.getActiveProfileId()
            val flow = partyCategoryRepo.partyCategoryDao.onChangeAllByProfile(profileId)
            flow?.collect { handleChange(it) }
        }
    }

    private suspend fun handleChange(result: ResultsChange<PartyCategory>) {
        try {
            // copyFromRealm detaches the objects, so the list stays usable after it is posted to
            // other threads.
            val list = result.list.getRealm<TypedRealm>().copyFromRealm(result.list).asIterable()
                .toMutableList()
            title.postValue("CATEGORIES (${list.size})")
            partyCategoriesLive.postValue(list)
            // If the listener restarts during this pause, the job is cancelled here and the
            // exception is swallowed below, so counts for the stale list are never computed.
            delay(500)
            updatePartyCounts(this@ListPartyCategoryVM, list)
        }catch (_: CancellationException) {

        } catch (pE: Exception) {
            Utils.logError(pE, TAG, " starPartyCategoriesListener : ")
        }
    }

    fun updatePartyCategoryByPosition(partyCategories: List<PartyCategory>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                partyCategoryRepo.saveAll(partyCategories)
            } catch (_: CancellationException) {

            } catch (pE: Exception) {
                Utils.logError(pE, TAG, " updatePartyCategoryByPosition : ")
            }
        }
    }

    companion object {
        private const val TAG = "ListPartyCategoryVM : "
         fun updatePartyCounts(vm: ListPartyCategoryVM, categories: List<PartyCategory>) {
            try {
                val counts = mutableMapOf<String, Int>()
                // Seeding with 0 keeps categories that have no parties in the map; keys are names,
                // so categories sharing a name share one entry.
                categories.forEach { category ->
                    category.name?.takeIf { it.isNotEmpty() }?.let { counts[it] = 0 }
                }
                // Counting runs in its own coroutine outside the listener job, so a listener
                // restart does not cancel it.
                vm.viewModelScope.launch(Dispatchers.IO) {
                    vm.partyRepo.getAllByProfile()?.forEach { party ->
                        party.category?.takeIf { bit -> bit.isNotEmpty() }?.let {
                            // Parties whose category matches no seeded name still get a key:
                            // categories A and B with parties A, A and C give {A=2, B=0, C=1}.
                            counts[it] = (counts[it] ?: 0) + 1
                        }
                    }
                    vm.partyCountsLive.postValue(counts)
                }
            } catch (pE: Exception) {
                Utils.logError(pE, TAG, " updatePartyCounts : ")
            }
        }
    }
}
