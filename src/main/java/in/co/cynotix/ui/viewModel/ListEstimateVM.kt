/*
 * Drives the estimate list screen. It loads the profile, triggers a pull of estimates on request,
 * and keeps one live query over the estimates whose bill date lies between fromDate and toDate.
 * The bin switch chooses whether that query lists deleted estimates. Each initial or updated query
 * result is copied out of Realm and posted as the list, its count and its rupee total. After the
 * screen changes the dates or the switch it calls restartEstimatesListener, which cancels the old
 * query job before starting a new one.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.background.EzoConnect
import `in`.co.cynotix.data.model.Estimate
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.repo.EstimateRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.StampKey
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.withRupeeSymbol
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.notifications.InitialResults
import io.realm.kotlin.notifications.UpdatedResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltViewModel
class ListEstimateVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    private val profileRepo: ProfileRepo,
    private val estimateRepo: EstimateRepo,
    val ezoConnect: EzoConnect,
) : BaseViewModel() {

    var profile: Profile? = null
    /**
     * Keeps only the latest listener job, so that a restart can cancel the earlier one.
     */
    private var estimatesJob: Job? = null
    val estimates = MutableLiveData<MutableList<Estimate>>()
    /** The bin switch: true lists the deleted estimates. */
    val showBinList = MutableLiveData(false)
    /** The filter the listener reads; the screen restarts the listener when it changes. */
    val convertedFilter: LiveData<Boolean> = showBinList
    var fromDate: Long = Utils.getTodayStartTimeStamp()
    /**
     * Start of today plus 86,399,999 ms is the last millisecond of the same day (86,400,000 - 1),
     * so the default range is today only.
     */
    var toDate: Long = Utils.getTodayStartTimeStamp() + 86399999L

    @JvmField
    val estimateCount = MutableLiveData("0")

    @JvmField
    val estimateTotal = MutableLiveData("0".withRupeeSymbol())

    init {
        // Unlike the listener, the profile lookup runs on viewModelScope's default dispatcher, not
        // IO.
        viewModelScope.launch {
            try {
                profileRepo.findProfile(preferenceRepo.getProfileId())?.let { profile = it }
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                Utils.logError(e, "ListEstimateVM : ", " fetchProfile : ")
            }
        }
    }

    /** Triggers a local pull of estimates and returns their LiveData, filled by the listener. */
    fun observeEstimates(): LiveData<MutableList<Estimate>> {
        viewModelScope.launch(Dispatchers.IO) {
            // The pull is fire-and-forget. The method returns the LiveData at once, and the list
            // only arrives through a running listener.
            estimateRepo.pullEstimates("L", false)
        }
        return estimates
    }

    /** Starts, or restarts with the current dates and filter, the listener on the estimates. */
    fun restartEstimatesListener() {
        estimatesJob?.cancel()
        estimatesJob = viewModelScope.launch(Dispatchers.IO) {
            // The dates and the bin flag are read once, when the listener starts; later changes
            // apply only after the next restart. If the repository gives no flow, the job ends at
            // once and the LiveData keep their last values.
            estimateRepo.onChangeAllByTimeByProfile(StampKey.BillDateStamp, fromDate, toDate, showBinList.value ?: false)
                ?.collect { changes ->
                    try {
                        // Only initial and updated results are handled; other change kinds are
                        // ignored. copyFromRealm yields unmanaged copies, so the posted list can
                        // be read on the main thread.
                        when (changes) {
                            is InitialResults, is UpdatedResults ->
                                processEstimates(changes.list.copyFromRealm().toMutableList())
                            else -> {}
                        }
                    } catch (e: CancellationException) {
                    } catch (e: Exception) {
                        Utils.logError(e, "ListEstimateVM : ", " startEstimatesListener : ")
                    }
                }
        }
    }

    /**
     * Example: totals of 250.5, null and 100 give a count of "3" and a total of 350.5. The list is
     * posted before its count and total.
     */
    private fun processEstimates(list: MutableList<Estimate>) {
        var total = 0.0
        list.forEach { total += it.totalAmount ?: 0.0 }
        estimates.postValue(list)
        estimateCount.postValue("${list.size}")
        estimateTotal.postValue(total.doubleToDisplayString().withRupeeSymbol())
    }
}
