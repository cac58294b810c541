package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.data.remote.model.XExpense
import `in`.co.cynotix.xapp.data.remote.model.XProfile
import `in`.co.cynotix.xapp.util.XUtils
import kotlinx.coroutines.launch

/**
 * The expenses list: expenses billed from fromDate (start of today by default) to before toDate
 * (end of today), with the profile their bills print with and the staff names that label who made
 * each.
 */
class XListExpenseViewModel(app: Application) : XBaseViewModel(app) {

    var fromDate: Long = XUtils.startOfToday()
    var toDate: Long = XUtils.endOfDay(System.currentTimeMillis())
    val expenses: MutableLiveData<MutableList<XExpense>> = MutableLiveData()
    val staffNames: MutableMap<String, String> = mutableMapOf()
    var profile: XProfile? = null

    init {
        loadStaffNames(staffNames)
        viewModelScope.launch { profile = repository.getProfile(Source.CACHE) }
    }

    fun fetchExpenses(from: Long, to: Long, source: Source) {
        viewModelScope.launch {
            repository.getExpenses(source, from, to)?.let { expenses.postValue(it.toMutableList()) }
        }
    }

    fun updateFromDate(date: Long) {
        fromDate = date
    }

    fun updateToDate(date: Long) {
        toDate = date
    }
}
