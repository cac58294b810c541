/*
 * Keeps an observable list of sale returns for a bill-date range, along with their count and rupee
 * total. startSaleReturnListener subscribes to the repository's query for fromDate..toDate and the
 * completed filter, and publishSaleReturns posts the list, count and total together. After
 * changing the dates or the filter, call startSaleReturnListener again, because the query reads
 * them only when it starts.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import `in`.co.cynotix.background.EzoConnect
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.data.repo.SaleRepo
import `in`.co.cynotix.data.repo.SaleReturnRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.StampKey
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.withRupeeSymbol

import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.notifications.InitialResults
import io.realm.kotlin.notifications.UpdatedResults

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ListSaleReturnVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    private val profileRepo: ProfileRepo,
    val saleReturnRepo: SaleReturnRepo,
    val saleRepo: SaleRepo,
    val ezoConnect: EzoConnect
) : BaseViewModel() {
    var profile: Profile? = null
    private var listenerJob: Job? = null
    val saleReturns = MutableLiveData<List<SaleReturn>>()
    val completedFilter = MutableLiveData<Boolean?>()
    var fromDate: Long = Utils.getTodayStartTimeStamp()
    /**
     * 86399999 ms is one day minus one millisecond, so the range ends at 23:59:59.999 of the start
     * day.
     */
    var toDate: Long = Utils.getTodayStartTimeStamp() + 86399999 // with milliSeconds

    @JvmField val saleReturnCount = MutableLiveData("0")
    @JvmField val totalAmount = MutableLiveData("0".withRupeeSymbol())

    init {
        viewModelScope.launch {
            // profile stays null until this lookup finishes, and also if no profile matches the
            // stored id.
            profileRepo.findProfile(preferenceRepo.getProfileId())?.let {
                profile = it
            }
        }
    }

    @WorkerThread
    private fun publishSaleReturns(list: List<SaleReturn>) {
        // Null totals count as zero, so amounts of 120.0, null and 30.5 give 150.5.
        val taSum = list.sumOf { it.totalAmount ?: 0.0 }
        // postValue is used because this runs on the IO dispatcher.
        saleReturns.postValue(list)
        saleReturnCount.postValue(list.size.toString())
        totalAmount.postValue(taSum.doubleToDisplayString().withRupeeSymbol())
    }

    fun onChangeSaleReturns(): MutableLiveData<List<SaleReturn>> {
        // The pull runs in the background, and the LiveData is returned without waiting for it.
        viewModelScope.launch(Dispatchers.IO) {
            saleReturnRepo.pullSaleReturn("L", false)
        }
        return saleReturns
    }

    /**
     * Listens to the sale returns of the selected date range and publishes them.
     */
    fun startSaleReturnListener() {
        // Cancelling the previous collector keeps only one query alive, so results for an old
        // range cannot overwrite the new one.
        listenerJob?.cancel()
        var baseState: Boolean = false
        listenerJob = viewModelScope.launch(Dispatchers.IO) {
            saleReturnRepo.observeSaleReturnsByTimeByProfile(
                completedFilter.value ?: false,
                StampKey.BillDateStamp,
                fromDate,
                toDate
            )?.collect {
                when (it) {
                    is InitialResults -> {
                        // copyFromRealm detaches the objects so they stay readable outside the
                        // Realm notification.
                        val data = it.list.copyFromRealm()
                        publishSaleReturns(data.toMutableList())
                        baseState = true
                    }

                    is UpdatedResults -> {
                        // Updates are ignored until this subscription has published its initial
                        // result.
                        if (baseState) {
                            val data = it.list.copyFromRealm()
                            publishSaleReturns(data.toMutableList())
                        }

                    }

                    else -> {}
                }
            }
        }
    }
}
