/*
 * Holds list-screen state for money-out records of one profile over a date range. The init block
 * loads the profile in the background. startMoneyOutsListener collects a Realm change flow for
 * fromDate to toDate and the filter flag. Each snapshot goes through summarizeMoneyOuts, which
 * posts the list, per-mode counts, the record count and the rupee total to LiveData. Callers set
 * the dates and filterEnabled before starting the listener, and a restart cancels the previous
 * collection.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import `in`.co.cynotix.background.EzoConnect
import `in`.co.cynotix.data.model.MoneyOut
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.repo.MoneyOutRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.StampKey
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.withRupeeSymbol

import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.notifications.InitialResults
import io.realm.kotlin.notifications.UpdatedResults

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ListMoneyOutVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    private val profileRepo: ProfileRepo,
    private val moneyOutRepo: MoneyOutRepo,
    val ezoConnect: EzoConnect,
) : BaseViewModel() {
    var profile: Profile? = null
    val moneyOutsLiveData = MutableLiveData<List<MoneyOut>>()
    val paymentModeSummaries = MutableLiveData<List<String>>()
    private var moneyOutsJob: Job? = null
    val filterEnabled = MutableLiveData<Boolean>()
    var fromDate: Long = Utils.getTodayStartTimeStamp()
    /**
     * Ends at the last millisecond of today: the day start plus 86,399,999 ms, so the range stops
     * just before the next day's start.
     */
    var toDate: Long = Utils.getTodayStartTimeStamp() + (24 * 60 * 60 * 1000 - 1)
    @JvmField val countLiveData = MutableLiveData("0")
    @JvmField val totalLiveData = MutableLiveData("0".withRupeeSymbol())
    var searchText: String? = null

    init {
        viewModelScope.launch {
            // Cancellation is swallowed so that clearing the view model does not log an error;
            // profile stays null if the lookup fails or finds nothing.
            try {
                profileRepo.findProfile(preferenceRepo.getProfileId())?.let { profile = it }
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                Utils.logError(e, "ListMoneyOutVM : ", " fetchProfile : ")
            }
        }
    }

    /** Summarizes a list of MoneyOuts: count, total and counts per payment mode. */
    private fun summarizeMoneyOuts(list: List<MoneyOut>) {
        try {
            var total = 0.0
            val modeCounts = LinkedHashMap<String, Int>()
            // A null totalAmount adds 0, and any payment mode other than "bank" or "cheque",
            // including null, counts as CASH.
            list.forEach { moneyOut ->
                total += moneyOut.totalAmount ?: 0.0
                when (moneyOut.paymentMode) {
                    "bank" -> modeCounts["BANK"] = (modeCounts["BANK"] ?: 0) + 1
                    "cheque" -> modeCounts["CHEQUE"] = (modeCounts["CHEQUE"] ?: 0) + 1
                    else -> modeCounts["CASH"] = (modeCounts["CASH"] ?: 0) + 1
                }
            }
            // The LinkedHashMap keeps modes in order of first appearance, so modes cheque, null,
            // bank, cheque give "CHEQUE (2)", "CASH (1)", "BANK (1)".
            val modeSummaries = modeCounts.map { "${it.key} (${it.value})" }
            // postValue is used because this runs on the IO dispatcher, off the main thread.
            moneyOutsLiveData.postValue(list)
            paymentModeSummaries.postValue(modeSummaries)
            countLiveData.postValue("${list.size}")
            totalLiveData.postValue(total.doubleToDisplayString().withRupeeSymbol())
        } catch (e: Exception) {
            Utils.logError(e, "ListMoneyOutVM : ", " processMoneyOutsListener : ")
        }
    }

    /** Triggers a local load of MoneyOuts and returns their LiveData. */
    fun loadMoneyOuts(): MutableLiveData<List<MoneyOut>> {
        // Returns at once; the returned LiveData is filled by summarizeMoneyOuts when the listener
        // emits, not by this call.
        viewModelScope.launch(Dispatchers.IO) {
            moneyOutRepo.pullMoneyOuts("L", false)
        }
        return moneyOutsLiveData
    }

    /** Starts listening for changes in the MoneyOuts collection. */
    fun startMoneyOutsListener() {
        // Set once the initial results are summarized; the collector handles changes in order, so
        // no update is summarized ahead of them.
        var changesListenerActive = false
        // Cancels any earlier collector so only one flow posts results; call this again after
        // changing the dates or the filter.
        moneyOutsJob?.cancel()
        moneyOutsJob = viewModelScope.launch(Dispatchers.IO) {
            // A null filter value is treated as false, and a null flow from the repository means
            // nothing is collected.
            moneyOutRepo.onChangeAllByTimeByProfile(StampKey.BillDateStamp, fromDate, toDate, filterEnabled.value ?: false)
                ?.collect { moneyOutsChange ->
                    try {
                        when (moneyOutsChange) {
                            is InitialResults -> {
                                // Results are copied out of Realm, because live Realm objects are
                                // tied to the collecting context.
                                val list = moneyOutsChange.list.copyFromRealm().toMutableList()
                                summarizeMoneyOuts(list)
                                changesListenerActive = true
                            }

                            is UpdatedResults -> {
                                // Updates arriving before the initial snapshot has been summarized
                                // are ignored.
                                if (changesListenerActive) {
                                    val list = moneyOutsChange.list.copyFromRealm().toMutableList()
                                    summarizeMoneyOuts(list)
                                }
                            }

                            else -> {}
                        }
                    } catch (e: CancellationException) {
                    } catch (e: Exception) {
                        Utils.logError(e, "ListMoneyOutVM : ", " startMoneyOutsListener : ")
                    }
                }
        }
    }
}
