package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.data.remote.model.XMoneyOut
import `in`.co.cynotix.xapp.data.remote.model.XProfile
import `in`.co.cynotix.xapp.util.XUtils
import kotlinx.coroutines.launch

/**
 * The money-out list: payments dated from fromDate (start of today by default) to before toDate
 * (end of today), with the profile their bills print with and the staff names that label who made
 * each.
 */
class XListMoneyOutViewModel(app: Application) : XBaseViewModel(app) {

    var fromDate: Long = XUtils.startOfToday()
    var toDate: Long = XUtils.endOfDay(System.currentTimeMillis())
    val moneyOuts: MutableLiveData<MutableList<XMoneyOut>> = MutableLiveData()
    val staffNames: MutableMap<String, String> = mutableMapOf()
    var profile: XProfile? = null

    init {
        loadStaffNames(staffNames)
        viewModelScope.launch { profile = repository.getProfile(Source.CACHE) }
    }

    fun fetchMoneyOuts(from: Long, to: Long, source: Source) {
        viewModelScope.launch {
            repository.getMoneyOuts(source, from, to)?.let { moneyOuts.postValue(it.toMutableList()) }
        }
    }
}
