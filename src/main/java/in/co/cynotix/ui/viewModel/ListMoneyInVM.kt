/*
 * Backs a screen that lists money-in records for a date range and summarises them. On creation it
 * loads the profile for the stored profile id. restartListener collects the repository's change
 * stream for records whose bill date stamp falls between fromDate and toDate, using filterFlag as
 * the mode. It copies each emitted list and hands it to processMoneyIns, which posts the list,
 * per-payment-mode counts, the record count and the rupee total to LiveData. Set the range and
 * filterFlag before calling restartListener, because it reads them only when it launches.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.background.EzoConnect
import `in`.co.cynotix.data.model.MoneyIn
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.repo.MoneyInRepo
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
class ListMoneyInVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    private val profileRepo: ProfileRepo,
    private val moneyInRepo: MoneyInRepo,
    val ezoConnect: EzoConnect,
) : BaseViewModel() {

    var query: String? = null
    var profile: Profile? = null
    /**
     * Holds the running collection so that restartListener can cancel it. At most one listener is
     * then active at a time.
     */
    private var listenerJob: Job? = null
    val moneyIns = MutableLiveData<MutableList<MoneyIn>>()
    val summaryItems = MutableLiveData<List<String>>()
    val filterFlag = MutableLiveData<Boolean>()
    var fromDate: Long = Utils.getTodayStartTimeStamp()
    /**
     * The offset is 86,400,000 ms (one day) minus 1, so the default range covers today up to its
     * last millisecond.
     */
    var toDate: Long = Utils.getTodayStartTimeStamp() + 86399999  // 23:59:59
    @JvmField val count = MutableLiveData("0")
    @JvmField val totalAmount = MutableLiveData("0".withRupeeSymbol())

    init {
        viewModelScope.launch {
            try {
                // fetch profile
                val profile = profileRepo.findProfile(preferenceRepo.getProfileId())
                // The profile is assigned only when one is found, so otherwise it stays null.
                if (profile != null) this@ListMoneyInVM.profile = profile
            } catch (cex: CancellationException) {
            } catch (ex: Exception) {
                // Cancellation of viewModelScope is swallowed without logging; other failures are
                // only logged.
                Utils.logError(ex, "ListMoneyInVM : ", " fetchProfile : ")
            }
        }
    }

    /**
     * The pull runs in the background and this returns at once. moneyIns changes only through
     * processMoneyIns, so pulled data shows up only when a running listener reports it.
     */
    fun refreshMoneyIns(): MutableLiveData<MutableList<MoneyIn>> {
        viewModelScope.launch(Dispatchers.IO) {
            moneyInRepo.pullMoneyIns("L",false)
        }
        return moneyIns
    }

    /**
     * Start or restart the listener to observe moneyIn changes based on the current filters.
     */
    fun restartListener() {
        // Cancelling first stops an old collector from posting results for an outdated range
        // alongside the new one.
        listenerJob?.cancel()  // Cancel previous listener job
        listenerJob = viewModelScope.launch(Dispatchers.IO) {
            var initialized = false
            // If the repository returns null, nothing is collected and the LiveData keep their
            // previous values.
            moneyInRepo.onChangeAllByFilter(
                stampKey = StampKey.BillDateStamp,
                rangeStart = fromDate,
                rangeEnd = toDate,
                mode = filterFlag.value ?: false
            )?.collect {
                try {
                    when (it) {
                        is InitialResults -> {
                            // The results are copied out of Realm so they can be read after the
                            // live results change.
                            val moneyIns = it.list.copyFromRealm().toMutableList()
                            processMoneyIns(moneyIns)
                            // Update events are ignored until this flag is set by the first
                            // initial batch.
                            initialized = true
                        }

                        is UpdatedResults -> {
                            // Changes are processed in order in this collector, after the
                            // initial batch.
                            if (initialized) {
                                val moneyIns = it.list.copyFromRealm().toMutableList()
                                processMoneyIns(moneyIns)
                            }
                        }

                        else -> { }
                    }
                } catch (cex: CancellationException) { } catch (ex: Exception) {
                    Utils.logError(ex, "ListMoneyInVM : ", " startMoneyInsListener : ")
                }
            }
        }
    }

    /**
     * Runs on the IO dispatcher. For records (bank, 100), (null mode, 50) and (cash, null total),
     * it posts the total 150, the summary "BANK (1)", "CASH (2)" in first-seen order, and the
     * count "3".
     */
    private fun processMoneyIns(moneyInList: MutableList<MoneyIn>) {
        try {
            var totalMoneyInAmount: Double = 0.0
            val moneyInTypeSummary = mutableMapOf<String, Int>()

            // Build the summary map
            moneyInList.forEach { moneyIn ->
                totalMoneyInAmount += moneyIn.totalAmount ?: 0.0
                // Matching is case-sensitive, and any other mode, including null, is counted as
                // CASH.
                when(moneyIn.paymentMode) {
                    "bank" -> moneyInTypeSummary["BANK"] = (moneyInTypeSummary["BANK"] ?: 0) + 1
                    "cheque" -> moneyInTypeSummary["CHEQUE"] = (moneyInTypeSummary["CHEQUE"] ?: 0) + 1
                    else -> moneyInTypeSummary["CASH"] = (moneyInTypeSummary["CASH"] ?: 0) + 1
                }
            }

            // Transform the map into a list of formatted strings
            val summaryList = moneyInTypeSummary.map { "${it.key} (${it.value})" }

            // postValue is needed because this runs off the main thread. The four values are
            // posted separately, so observers may see them update one at a time.
            moneyIns.postValue(moneyInList)
            summaryItems.postValue(summaryList)
            count.postValue("${moneyInList.count()}")
            totalAmount.postValue(totalMoneyInAmount.doubleToDisplayString().withRupeeSymbol())
        } catch (ex: Exception) {
            Utils.logError(ex, "ListMoneyInVM : ", " processMoneyInsListener : ")
        }
    }
}
