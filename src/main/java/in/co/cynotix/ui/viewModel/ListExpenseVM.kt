/*
 * Drives the expense list screen in the same way as the estimate list. It loads the profile, and
 * loadExpenses starts or restarts one live query over expenses whose bill date lies between
 * fromDate and toDate. includeDeletedEntries chooses whether deleted expenses are listed. Each
 * initial or updated result is copied out of Realm and posted as the list, its count and its rupee
 * total. getExpenseLiveData hands out that same list LiveData.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.background.EzoConnect
import `in`.co.cynotix.data.model.Expense
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.repo.ExpenseRepo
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
class ListExpenseVM @Inject constructor(
    val preference: PreferenceRepo,
    private val profileRepo: ProfileRepo,
    private val expenseRepo: ExpenseRepo,
    val syncManager: EzoConnect,
) : BaseViewModel() {

    var profile: Profile? = null
    /**
     * Only the latest listener job is kept, and loadExpenses cancels the earlier one first.
     */
    private var expensesJob: Job? = null
    val expenseList = MutableLiveData<MutableList<Expense>>()
    /** The bin switch: true lists the deleted expenses. */
    val includeDeletedEntries = MutableLiveData(false)
    /** The screen reloads the list when this changes. */
    val dataChanged: LiveData<Boolean> = includeDeletedEntries
    var fromDate: Long = Utils.getTodayStartTimeStamp()
    /**
     * Ends at 86,399,999 ms after the start of today, the day's last millisecond, so the default
     * range covers today only.
     */
    var toDate: Long = Utils.getTodayStartTimeStamp() + 86399999L

    @JvmField
    val expenseCount = MutableLiveData("0")

    @JvmField
    val expenseTotal = MutableLiveData("0".withRupeeSymbol())

    init {
        // The profile lookup runs on viewModelScope's default dispatcher.
        viewModelScope.launch {
            try {
                profileRepo.findProfile(preference.getProfileId())?.let { profile = it }
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                Utils.logError(e, "ListExpenseVM : ", " fetchProfile : ")
            }
        }
    }

    /**
     * Always returns the same instance, which stays empty until loadExpenses has run and its query
     * has produced a result.
     */
    fun getExpenseLiveData(): LiveData<MutableList<Expense>> = expenseList

    /** Starts, or restarts with the current dates and filter, the listener on the expenses. */
    fun loadExpenses() {
        expensesJob?.cancel()
        expensesJob = viewModelScope.launch(Dispatchers.IO) {
            // The dates and the deleted flag are read once, at start. A null flow from the
            // repository ends the job without posting anything.
            expenseRepo.onChangeAllByTimeByProfile(StampKey.BillDateStamp, fromDate, toDate, includeDeletedEntries.value ?: false)
                ?.collect { changes ->
                    try {
                        // copyFromRealm detaches the results from the database before they are
                        // posted. Change kinds other than initial and updated are ignored.
                        when (changes) {
                            is InitialResults, is UpdatedResults ->
                                processExpenses(changes.list.copyFromRealm().toMutableList())
                            else -> {}
                        }
                    } catch (e: CancellationException) {
                    } catch (e: Exception) {
                        Utils.logError(e, "ListExpenseVM : ", " startExpensesListener : ")
                    }
                }
        }
    }

    /**
     * A null totalAmount adds 0. For example, 40, null and 60 give a count of "2"? No: the count
     * is the list size, "3", and the total is 100.
     */
    private fun processExpenses(list: MutableList<Expense>) {
        var total = 0.0
        list.forEach { total += it.totalAmount ?: 0.0 }
        expenseList.postValue(list)
        expenseCount.postValue("${list.size}")
        expenseTotal.postValue(total.doubleToDisplayString().withRupeeSymbol())
    }
}
