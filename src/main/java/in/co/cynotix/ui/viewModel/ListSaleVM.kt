/*
 * A Hilt view model for a sales list. It holds a date window (fromStamp to toStamp), a flag for
 * including deleted sales and the search text, and offers a paged flow of sales built from those
 * values. When the search is blank, pagedSales also starts a count-and-total query, and
 * updateSummary posts its result to totalLabel and amountLabel. startSalesListener watches the
 * same window and posts the list size to salesCount. The profile loads asynchronously in init, so
 * it stays null until that finishes.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

import dagger.hilt.android.lifecycle.HiltViewModel

import `in`.co.cynotix.background.EzoConnect
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.data.pagingsource.ListSalePagingSource
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.data.repo.SaleRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.StampKey
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.withRupeeSymbol

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ListSaleVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    private val profileRepo: ProfileRepo,
    val saleRepo: SaleRepo,
    val ezoConnect: EzoConnect,
) : BaseViewModel() {

    /**
     * Set only when the init lookup finds a profile; otherwise it stays null.
     */
    var profile: Profile? = null
    /**
     * Kept so startSalesListener can cancel the previous collection before starting another.
     */
    private var salesJob: Job? = null

    /**
     * Has no initial value, so every reader treats null as false.
     */
    val includeDeleted = MutableLiveData<Boolean>()
    var fromStamp = Utils.getTodayStartTimeStamp()
    // End of the day: start of today plus 23:59:59.999
    var toStamp = Utils.getTodayStartTimeStamp() + 86399999L
    val searchText = MutableStateFlow("")
    @JvmField val totalLabel = MutableLiveData("0")
    @JvmField val amountLabel = MutableLiveData<String>("0".withRupeeSymbol())
    val salesCount = MutableLiveData<Int>()

    init {
        viewModelScope.launch {
            val profile = profileRepo.findProfile(preferenceRepo.getProfileId())
            if (profile != null) {
                this@ListSaleVM.profile = profile
            }
        }
    }

    fun pagedSales(): Flow<PagingData<Sale>> {
        // The summary refreshes only when there is no search text; during a search the labels keep
        // their last values.
        if(searchText.value.isNullOrBlank()){
            viewModelScope.launch {
                try {
                    updateSummary(this@ListSaleVM, saleRepo.getAllByTimeCountTotal(StampKey.BillDateStamp, fromStamp, toStamp, includeDeleted.value ?: false))
                } catch (_: CancellationException) {
                } catch (e: Exception) {
                    Utils.logError(e,"ListSaleVM : "," fetchSalesDetails : ")
                }
            }
        }
        // The factory reads fromStamp, toStamp, the flag and the search text each time it builds a
        // paging source, so changes apply once the source is recreated. cachedIn shares the loaded
        // pages for as long as viewModelScope lives.
        return Pager(
            PagingConfig(pageSize = 25, enablePlaceholders = false),
            pagingSourceFactory = {
                ListSalePagingSource { limit, page ->
                    saleRepo.pagedListByTimeByProfile(
                        StampKey.BillDateStamp,
                        fromStamp,
                        toStamp,
                        includeDeleted.value == true,
                        searchText.value,
                        limit,
                        page
                    )
                }
            }
        ).flow.cachedIn(viewModelScope)
    }

    fun pullSales() {
        viewModelScope.launch(Dispatchers.IO) { saleRepo.pullSales("L", false) }
    }

    fun startSalesListener() {
        salesJob?.cancel()
        // Runs on the IO dispatcher, which is why results are sent with postValue. Does nothing if
        // the repository returns a null flow.
        salesJob = viewModelScope.launch(Dispatchers.IO) {
            saleRepo.onChangeAllByTimeByProfile(
                StampKey.BillDateStamp,
                fromStamp,
                toStamp,
                includeDeleted.value ?: false)?.collectLatest {
                // collectLatest cancels this wait when a new emission arrives, so a burst of
                // changes posts only the size of the last list, one second after the burst ends.
                delay(1000)
                salesCount.postValue(it.list.size)
            }
        }
    }


    /**
     * Updaters
     */
    companion object {
        /**
         * A null result posts an empty count and a zero amount with the rupee symbol.
         */
        fun updateSummary(vm: ListSaleVM, data: Pair<Int, Double>?) = with(vm) {
            val billCount = totalLabel;val  total = amountLabel
            if (data == null) {
                 billCount.postValue("");total.postValue(0.0.doubleToDisplayString().withRupeeSymbol())
            } else {
                 billCount.postValue(data.first.toString())
                 total.postValue(data.second.doubleToDisplayString().withRupeeSymbol())
            }
        }
    }
}
