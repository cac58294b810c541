/*
 * Loads the KOTs linked to one sale, attaches each KOT's Sale record and publishes the list newest
 * first through kotsLiveData. The profile is looked up once when the view model is created.
 * fetchKots starts a background pull and returns the same LiveData that startKotsListener later
 * fills. startKotsListener reads KOTs for currentId, so currentId must be set before it is called.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.background.EzoConnect
import `in`.co.cynotix.data.model.Kot
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.data.repo.KotRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.data.repo.SaleRepo
import `in`.co.cynotix.util.Utils
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ListKotForSaleVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    private val profileRepo: ProfileRepo,
    private val saleRepo: SaleRepo,
    private val kotRepo: KotRepo,
    val ezoConnect: EzoConnect
) : BaseViewModel() {

    /**
     * Stays null if the stored profile id finds nothing or the lookup throws.
     */
    var profile: Profile? = null
    /**
     * Kept so each startKotsListener call cancels the previous load before starting its own.
     */
    private var listenerJob: Job? = null
    var currentId = ""
    val kotsLiveData = MutableLiveData<List<Kot>>()

    init {
        viewModelScope.launch {
            try {
                val fetchedProfile = profileRepo.findProfile(preferenceRepo.getProfileId())
                if (fetchedProfile != null) {
                    profile = fetchedProfile
                }
            } catch (_: CancellationException) {
            } catch (e: Exception) {
                Utils.logError(e, "ListKotForSaleVM : ", " fetchProfile : ")
            }
        }
    }

    /**
     * Keyed by sale UUID and replaced whole at the end of each getLinkedSales pass, never merged
     * with an earlier pass.
     */
    var linkedSalesMap = linkedMapOf<String, Sale>()

    private fun getLinkedSales(kots: List<Kot>) {
        try {
            val updatedKots = mutableListOf<Kot>()
            val linkedSalesMap = linkedMapOf<String, Sale>()

            val iterator = kots.iterator()
            while (iterator.hasNext()) {
                val extractingKot = iterator.next()
                // KOTs without a linked sale UUID are left out of the posted list.
                val extractingSaleUUID = extractingKot.linkedSaleUUID ?: continue

                // Reuse a sale already fetched for an earlier KOT in this list
                linkedSalesMap[extractingSaleUUID]?.let {
                    extractingKot.sale = it
                    updatedKots.add(extractingKot)
                    linkedSalesMap[extractingSaleUUID] = it

                } ?: run {
                    // A KOT whose sale lookup returns null is also left out. For example, with
                    // three KOTs where two share a sale and one has none, getSale runs once and
                    // two KOTs are posted.
                    saleRepo.getSale(extractingSaleUUID)?.let {
                        extractingKot.sale = it
                        updatedKots.add(extractingKot)
                        linkedSalesMap[extractingSaleUUID] = it
                    }
                }

            }

            this.linkedSalesMap = linkedSalesMap

            if (updatedKots.size > 1) {
                updatedKots.sortByDescending { it.createdStamp }
            }

            // postValue is used because this runs on the IO dispatcher, not the main thread.
            kotsLiveData.postValue(updatedKots)

        } catch (e: Exception) {
            // On failure nothing is posted, so observers keep the previous list.
            Utils.logError(e, "ListKotForSaleVM : ", " getLinkedSales : ")
        }
    }


    fun fetchKots(): MutableLiveData<List<Kot>> {
        viewModelScope.launch(Dispatchers.IO) {
            kotRepo.pullKots("L", false)
        }
        return kotsLiveData
    }

    fun startKotsListener() {
        listenerJob?.cancel()
        listenerJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null result from the repository posts nothing.
                kotRepo.findKotsBySaleUuid(currentId)?.let {
                    getLinkedSales(it)
                }
            } catch (_: CancellationException) {
            } catch (e: Exception) {
                Utils.logError(e, "ListKotForSaleVM : ", " startKotsListener : ")
            }
        }
    }


}
