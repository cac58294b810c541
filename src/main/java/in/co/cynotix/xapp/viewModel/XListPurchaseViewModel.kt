package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.data.remote.model.XPurchase
import `in`.co.cynotix.xapp.data.remote.model.XProfile
import `in`.co.cynotix.xapp.util.XUtils
import kotlinx.coroutines.launch

/**
 * The purchases list: purchases billed from startStamp (start of today by default) to before
 * endStamp (end of today), with the profile their bills print with and the staff names that label
 * who made each.
 */
class XListPurchaseViewModel(app: Application) : XBaseViewModel(app) {

    var startStamp: Long = XUtils.startOfToday()
    var endStamp: Long = XUtils.endOfDay(System.currentTimeMillis())
    val purchasesLiveData: MutableLiveData<MutableList<XPurchase>> = MutableLiveData()
    val staffNames: MutableMap<String, String> = mutableMapOf()
    var profile: XProfile? = null

    init {
        loadStaffNames(staffNames)
        viewModelScope.launch { profile = repository.getProfile(Source.CACHE) }
    }

    fun fetchPurchases(from: Long, to: Long, source: Source) {
        viewModelScope.launch {
            repository.getPurchases(source, from, to)?.let { purchasesLiveData.postValue(it.toMutableList()) }
        }
    }
}
