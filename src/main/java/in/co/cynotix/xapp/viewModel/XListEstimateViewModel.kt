package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.data.remote.model.XEstimate
import `in`.co.cynotix.xapp.data.remote.model.XProfile
import `in`.co.cynotix.xapp.util.XUtils
import kotlinx.coroutines.launch

/**
 * The estimates list: estimates made from startStamp (start of today by default) to before
 * endStamp (end of today), with the profile their bills print with and the staff names that label
 * who made each.
 */
class XListEstimateViewModel(app: Application) : XBaseViewModel(app) {

    var startStamp: Long = XUtils.startOfToday()
    var endStamp: Long = XUtils.endOfDay(System.currentTimeMillis())
    val estimates: MutableLiveData<MutableList<XEstimate>> = MutableLiveData()
    val staffNames: MutableMap<String, String> = mutableMapOf()
    var profile: XProfile? = null

    init {
        loadStaffNames(staffNames)
        viewModelScope.launch { profile = repository.getProfile(Source.CACHE) }
    }

    fun fetchEstimates(from: Long, to: Long, source: Source) {
        viewModelScope.launch {
            repository.getEstimates(source, from, to)?.let { estimates.postValue(it.toMutableList()) }
        }
    }
}
