package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.data.remote.model.XMoneyIn
import `in`.co.cynotix.xapp.data.remote.model.XProfile
import `in`.co.cynotix.xapp.util.XUtils
import kotlinx.coroutines.launch

/**
 * The money-in list: receipts dated from fromStamp (start of today by default) to before toStamp
 * (end of today), with the profile their bills print with and the staff names that label who made
 * each.
 */
class XListMoneyInViewModel(app: Application) : XBaseViewModel(app) {

    var fromStamp: Long = XUtils.startOfToday()
    var toStamp: Long = XUtils.endOfDay(System.currentTimeMillis())
    val moneyIns: MutableLiveData<MutableList<XMoneyIn>> = MutableLiveData()
    val staffNames: MutableMap<String, String> = mutableMapOf()
    var profile: XProfile? = null

    init {
        loadStaffNames(staffNames)
        viewModelScope.launch { profile = repository.getProfile(Source.CACHE) }
    }

    fun fetchMoneyIns(from: Long, to: Long, source: Source) {
        viewModelScope.launch {
            repository.getMoneyIns(source, from, to, null)?.let { moneyIns.postValue(it.toMutableList()) }
        }
    }
}
