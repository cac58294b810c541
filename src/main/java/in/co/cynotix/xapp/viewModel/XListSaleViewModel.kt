package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.data.remote.model.XProfile
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XReportDate
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * The sales list: sales billed from startStamp (start of today by default) to before endStamp (end
 * of today), with the profile their bills print with and the staff names that label who made each.
 */
class XListSaleViewModel(app: Application) : XBaseViewModel(app) {

    var startStamp: Long = XUtils.startOfToday()
    var endStamp: Long = XUtils.endOfDay(System.currentTimeMillis())
    val salesLiveData: MutableLiveData<MutableList<XSale>> = MutableLiveData()
    val staffNames: MutableMap<String, String> = mutableMapOf()
    var profile: XProfile? = null

    init {
        loadStaffNames(staffNames)
        viewModelScope.launch { profile = repository.getProfile(Source.CACHE) }
    }

    fun loadSales(from: Long, to: Long, source: Source) {
        viewModelScope.launch {
            repository.getSales(source, from, to, null)?.let { salesLiveData.postValue(it.toMutableList()) }
        }
    }

    /**
     * A preset range ending today: today alone, or from the same day a week, a month or a year back.
     */
    fun setDate(reportDate: XReportDate) {
        val start = Calendar.getInstance()
        when (reportDate) {
            XReportDate.TODAY -> {}
            XReportDate.LAST_WEEK -> start.add(Calendar.DAY_OF_YEAR, -7)
            XReportDate.LAST_MONTH -> start.add(Calendar.MONTH, -1)
            XReportDate.LAST_YEAR -> start.add(Calendar.YEAR, -1)
        }
        startStamp = XUtils.startOfDay(start.timeInMillis)
        endStamp = XUtils.endOfDay(System.currentTimeMillis())
    }

    fun setStartDate(date: Long) {
        startStamp = XUtils.startOfDay(date)
    }

    fun setEndDate(date: Long) {
        endStamp = XUtils.endOfDay(date)
    }
}
