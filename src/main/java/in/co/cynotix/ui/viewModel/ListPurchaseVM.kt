/*
 * Backs a purchase list screen: it loads the saved profile once at creation, and on request
 * streams purchases whose bill date stamp falls between fromDate and toDate. Each emitted result
 * is copied out of Realm, summed and posted to purchaseList, purchaseCount and totalAmount.
 * onChangePurchases starts a background pull and returns that same purchaseList, so the screen
 * watches one LiveData that the listener feeds. Callers set fromDate, toDate and filterFlag before
 * calling startPurchasesListener, because those values are read only when the flow starts.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import `in`.co.cynotix.background.EzoConnect
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.model.Purchase
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.data.repo.PurchaseRepo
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
class ListPurchaseVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    private val profileRepo: ProfileRepo,
    private val purchaseRepo: PurchaseRepo,
    val ezoConnect: EzoConnect
) : BaseViewModel() {

    /**
     * Holds the running collection so that a restart can cancel it and only one listener posts at
     * a time.
     */
    private var listenerJob: Job? = null

    val purchaseList = MutableLiveData<List<Purchase>>()

    /**
     * Passed to the repository query when the listener starts; a null value counts as false.
     */
    val filterFlag = MutableLiveData<Boolean>()

    @JvmField val purchaseCount = MutableLiveData("0")
    @JvmField val totalAmount = MutableLiveData("0".withRupeeSymbol())
    var profile: Profile? = null

    var fromDate: Long = Utils.getTodayStartTimeStamp()                 // default: today 00:00
    var toDate: Long = Utils.getTodayStartTimeStamp() + 86399999L       // default: today 23:59:59.999

    init {
        viewModelScope.launch {
            try {
                // If the lookup returns null, profile keeps its earlier value rather than being
                // cleared.
                val prof = profileRepo.findProfile(preferenceRepo.getProfileId())
                if (prof != null) profile = prof
            } catch (e: CancellationException) {
                // Ends quietly when the scope is cleared, instead of logging the cancellation as
                // an error.
                return@launch
            } catch (e: Exception) {
                Utils.logError(e, "ListPurchaseVM : ", " fetchProfile : ")
            }
        }
    }

    /**
     * Runs on the IO dispatcher, hence postValue. A null totalAmount adds 0.0, so amounts 120.5,
     * null and 79.5 give a count of "3" and a total of 200.0.
     */
    private fun processPurchasesListener(list: List<Purchase>) {
        try {
            var total = 0.0
            for (purchase in list) {
                total += purchase.totalAmount ?: 0.0
            }
            purchaseList.postValue(list)
            purchaseCount.postValue(list.size.toString())
            totalAmount.postValue(total.doubleToDisplayString().withRupeeSymbol())
        } catch (e: Exception) {
            Utils.logError(e, "ListPurchaseVM : ", " processPurchasesListener : ")
        }
    }

    /**
     * The pull runs in the background and this method posts nothing itself; it returns the list
     * immediately.
     */
    fun onChangePurchases(): MutableLiveData<List<Purchase>> {
        viewModelScope.launch(Dispatchers.IO) {
            purchaseRepo.pullPurchases("L", false)
        }
        return purchaseList
    }

    /**
     * Starts the observable Flow for purchases filtered by date range.
     * Updates are ignored until the initial results have been processed.
     */
    fun startPurchasesListener() {
        // Local to each call, so every restart waits for its own initial result.
        var initialLoaded = false

        // Without this, a query for an older date range could keep overwriting the new one.
        listenerJob?.cancel()
        listenerJob = viewModelScope.launch(Dispatchers.IO) {
            // If the repository returns null, nothing is collected and the LiveData keep their
            // previous values.
            purchaseRepo.observePurchasesByTime(StampKey.BillDateStamp, fromDate, toDate,  filterFlag.value ?: false)?.collect { changes ->
                try {
                    when (changes) {
                        is InitialResults<Purchase> -> {
                            // Copying detaches the objects from Realm, so they can be handed to
                            // LiveData.
                            val realmList = changes.list.copyFromRealm().toMutableList()
                            processPurchasesListener(realmList)
                            initialLoaded = true
                        }

                        is UpdatedResults<Purchase> -> {
                            // The collector handles changes in order, so the first list is
                            // processed before any update.
                            if (!initialLoaded) return@collect
                            val updatedList = changes.list.copyFromRealm().toMutableList()
                            processPurchasesListener(updatedList)
                        }
                    }
                } catch (e: CancellationException) {
                    // Skips only this emission; collection goes on with the next change.
                    return@collect
                } catch (e: Exception) {
                    Utils.logError(e, "ListPurchaseVM : ", " startPurchasesListener : ")
                }
            }
        }
    }

}
