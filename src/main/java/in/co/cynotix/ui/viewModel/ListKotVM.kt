/*
 * Keeps a live list of KOTs created within a date window, each paired with its linked sale, and
 * publishes it through kotsLiveData. On creation it loads the profile and subscribes to sale
 * changes. Each sale change clears linkedSales and restarts the KOT listener. That listener
 * resolves every emitted KOT's sale, drops KOTs without one, sorts them newest first and posts the
 * result. Changes to fromDate, toDate or deletedFilter take effect only when startKotsListener
 * runs again.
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
import `in`.co.cynotix.util.enumeration.StampKey
import io.realm.kotlin.ext.copyFromRealm
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ListKotVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    private val profileRepo: ProfileRepo,
    private val saleRepo: SaleRepo,
    private val kotRepo: KotRepo,
    val ezoConnect: EzoConnect
) : BaseViewModel() {

    var profile: Profile? = null
    /**
     * Holds the running KOT collection so that startKotsListener can cancel it before starting a
     * new one.
     */
    private var kotsListenerJob: Job? = null
    val kotsLiveData = MutableLiveData<List<Kot>>()

    /**
     * getLinkedSales replaces this map on every KOT emission, and each sale change clears it.
     */
    var linkedSales: LinkedHashMap<String, Sale> = linkedMapOf()
    /**
     * Read only when startKotsListener builds its query; a null value counts as false.
     */
    val deletedFilter = MutableLiveData(false)
    /**
     * Today's window ends 86,399,999 ms (24 × 3600 × 1000 − 1) after its start. The date filter
     * sets both stamps.
     */
    var fromDate: Long = Utils.getTodayStartTimeStamp()
    // last millisecond of the day
    var toDate: Long = Utils.getTodayStartTimeStamp() + 86399999L

    init {

        //PROFILE
        viewModelScope.launch {
            try {
                profileRepo.findProfile(preferenceRepo.getProfileId())?.let {
                    profile = it
                }
            } catch (e: CancellationException) {
                // cancelled, nothing to log
            } catch (e: Exception) {
                Utils.logError(e, "ListKotVM : ", " fetchProfile : ")
            }
        }

        // SALES
        viewModelScope.launch(Dispatchers.IO) {
            // Every emission restarts the KOT listener, so each KOT looks up its sale again after
            // any sale change. A null flow means nothing is collected here.
            saleRepo.getFlowChangeByProfile()?.collect {
                try {
                    linkedSales.clear()
                    startKotsListener() // sales change triggers kots refresh
                } catch (e: CancellationException) {
                    // cancelled, nothing to log
                } catch (e: Exception) {
                    Utils.logError(e, "ListKotVM : ", " startSalesListener : ")
                }
            }
        }

    }

    /**
     * Starts a background pull and returns the shared LiveData at once. The list reaches that
     * LiveData through the KOT listener, not from this pull.
     */
    fun onChangeKots(): MutableLiveData<List<Kot>> {
        viewModelScope.launch(Dispatchers.IO) {
            kotRepo.pullKots("L", false)
        }
        return kotsLiveData
    }
    fun startKotsListener() {
        // Stops the previous collection so that an older date window or filter cannot post after
        // the new one.
        kotsListenerJob?.cancel()
        kotsListenerJob = viewModelScope.launch(Dispatchers.IO) {
            kotRepo.getFlowChangeByTimeByProfile(
                StampKey.CreatedStamp,
                fromDate,
                toDate,
                deletedFilter.value ?: false
            )?.collect { result ->
                try {
                    // copyFromRealm gives unmanaged copies, so setting kot.sale in getLinkedSales
                    // does not touch the stored objects.
                    getLinkedSales(result.list.copyFromRealm().toMutableList())
                } catch (e: CancellationException) {
                    // cancelled, nothing to log
                } catch (e: Exception) {
                    Utils.logError(e, "ListKotVM : ", " startKotsListener : ")
                }
            }
        }
    }

    private fun getLinkedSales(currentKots: MutableList<Kot>) {
        try {
            val newSales = ArrayList<Kot>()
            val newLinkedSales = LinkedHashMap<String, Sale>()

            currentKots.forEach { kot ->
                val saleId = kot.linkedSaleUUID
                if (saleId != null) {
                    // A local cache means a sale shared by several KOTs is fetched once. For
                    // example, three KOTs with the same UUID cause a single getSale call.
                    val sale = newLinkedSales[saleId]
                    if (sale != null) {
                        kot.sale = sale
                        newSales.add(kot)
                        newLinkedSales[saleId] = sale
                    } else {
                        val saleDb = saleRepo.getSale(saleId)
                        // KOTs with no sale UUID, or whose sale is not found, are left out of the
                        // posted list.
                        if (saleDb != null){
                            kot.sale = saleDb
                            newSales.add(kot)
                            newLinkedSales[saleId] = saleDb
                        }
                    }
                }
            }

            linkedSales = newLinkedSales
            if (newSales.size > 1) {
                // Newest KOTs by creation stamp come first.
                newSales.sortByDescending { it.createdStamp }
            }

            // postValue is used because this runs on the IO dispatcher, not the main thread.
            kotsLiveData.postValue(newSales)
        } catch (e: Exception) {
            Utils.logError(e, "ListKotVM : ", " getLinkedSales : ")
        }
    }

}
