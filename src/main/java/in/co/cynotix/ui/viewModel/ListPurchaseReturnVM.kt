/*
 * Keeps the state for a screen that lists purchase returns within a date window, and feeds that
 * list, a row count and a rupee total to the UI through LiveData. startPurchaseReturnListener
 * reads includeDeleted, fromDate and toDate only when it starts, so changes to them take effect
 * only after it is called again. refreshPurchaseReturns only starts a repository pull and returns
 * the same purchaseReturns LiveData; it publishes nothing itself. The active profile is looked up
 * once, at construction.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.background.EzoConnect
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.model.PurchaseReturn
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.data.repo.PurchaseRepo
import `in`.co.cynotix.data.repo.PurchaseReturnRepo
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
class ListPurchaseReturnVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    private val profileRepo: ProfileRepo,
    val purchaseRepo: PurchaseRepo,
    private val purchaseReturnRepo: PurchaseReturnRepo,
    val ezoConnect: EzoConnect
) : BaseViewModel() {

    var currentProfile: Profile? = null

    val purchaseReturns = MutableLiveData<List<PurchaseReturn>>()
    val includeDeleted = MutableLiveData<Boolean>()
    var fromDate: Long = Utils.getTodayStartTimeStamp()
    /**
     * The value from getTodayStartTimeStamp plus 86,399,999 ms, the last millisecond of that
     * 24-hour span.
     */
    var toDate: Long = Utils.getTodayStartTimeStamp() + (60 * 60 * 24 * 1000) - 1

    /**
     * Kept so that a restart can cancel the previous collection before a new one begins.
     */
    private var purchaseListenerJob: Job? = null

    /**
     * Holds "0" until the first results are published.
     */
    @JvmField val totalCount = MutableLiveData("0")
    @JvmField val totalAmount = MutableLiveData("0".withRupeeSymbol())

    init {
        viewModelScope.launch {
            // If no profile matches the stored id, currentProfile stays null.
            profileRepo.findProfile(preferenceRepo.getProfileId())?.let {
                currentProfile = it
            }
        }
    }

    private fun publishResults(results: List<PurchaseReturn>) {
        // A null amount counts as 0.0, so amounts 100.0, null and 50.5 give a total of 150.5 and a
        // count of "3".
        val total = results.sumOf { it.totalAmount ?: 0.0 }

        // postValue is used because this runs on the IO dispatcher, not the main thread.
        purchaseReturns.postValue(results)
        totalCount.postValue(results.size.toString())
        totalAmount.postValue(total.doubleToDisplayString().withRupeeSymbol())
    }

    fun refreshPurchaseReturns(): MutableLiveData<List<PurchaseReturn>> {
        viewModelScope.launch(Dispatchers.IO) {
            purchaseReturnRepo.pullPurchaseReturn("L", false)
        }
        return purchaseReturns
    }

    fun startPurchaseReturnListener() {
        // Local to each call, so every new listener ignores updates until its own initial results
        // arrive.
        var initialLoaded = false
        purchaseListenerJob?.cancel()
        purchaseListenerJob =
            viewModelScope.launch(Dispatchers.IO) {
                purchaseReturnRepo.fetchByTimeByProfileChange(
                    StampKey.BillDateStamp,
                    includeDeleted.value ?: false,
                    fromDate,
                    toDate
                )?.collect { change ->
                    when (change) {
                        is InitialResults -> {
                            // Rows are copied out of the database, so the published list no
                            // longer depends on the live query result.
                            val rows = change.list.copyFromRealm().toMutableList()
                            publishResults(rows)
                            initialLoaded = true
                        }

                        is UpdatedResults -> if (initialLoaded) {
                            val rows = change.list.copyFromRealm().toMutableList()
                            publishResults(rows)
                        }
                    }
                }
            }
    }


}
