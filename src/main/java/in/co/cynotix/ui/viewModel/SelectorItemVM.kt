/*
 * Loads the profile's items on an IO coroutine and sets each item's ledger stock from a map keyed
 * by its _localUUID. It then publishes the result through liveItems, once getSortedCategoryItems
 * has arranged the items with the profile's categories. fetchItems drives the flow: it builds the
 * list once, then starts a child coroutine that rebuilds it each time the month-wise stock flow
 * emits. Because of that, items, ledgerStocks and categories are shared state that background work
 * replaces wholesale. filteredList works on whatever liveItems last held.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.omodel.CategoryBookmark
import `in`.co.cynotix.data.repo.ItemCategoryRepo
import `in`.co.cynotix.data.repo.ItemRepo
import `in`.co.cynotix.data.repo.MonthWiseItemStockRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.util.Utils
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class SelectorItemVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    private val itemCategoryRepo: ItemCategoryRepo,
    private val itemRepo: ItemRepo,
    private val monthWiseItemStockRepo: MonthWiseItemStockRepo
) : BaseViewModel() {
    /**
     * These three preference values and periodLabel are read once, at construction, so this
     * instance does not see later preference changes.
     */
    @JvmField val keepOutOfStock = preferenceRepo.getShowItemCategoryListStatus()
    val showPrices = preferenceRepo.getItemsSortByCodeStatus()
    val showTax = preferenceRepo.getOutOfStockHideStatus()
    val periodLabel = getItemImageUrl(preferenceRepo.getUserIdentifier(), preferenceRepo.getProfileId())
    var items: MutableList<Item> = mutableListOf()
    val liveItems = MutableLiveData<List<Item>>()
    var categories: MutableMap<String, CategoryBookmark> = mutableMapOf()
    var ledgerStocks: Map<String, Double> = mutableMapOf()

    private suspend fun prepareBillItems(vm: SelectorItemVM) {
        try {
            // Attach the latest ledger stock to every item
            val itemsFiltered = vm.items.map {
                // This changes the Item objects in place, so the entries in items carry the stock
                // too. An item with no entry in ledgerStocks gets null; for example, every item
                // gets null before the stock flow first emits, because ledgerStocks starts empty.
                it.ledgerStock = vm.ledgerStocks[it._localUUID]
                it
            }

            // A null category list is treated as empty, so sorting still runs.
            val categories = vm.itemCategoryRepo.getAllByProfile()?:mutableListOf()
            val list = getSortedCategoryItems(itemsFiltered, categories, vm.showPrices, vm.showTax)
            vm.categories = list.categories
            // postValue is required because this runs on an IO thread. Posts made in quick
            // succession can be merged, so observers may see only the last list.
            vm.liveItems.postValue(list.items)
        } catch (e: Exception) {
            Utils.logError(e, "SelectorItemVM :  ", " prepareBillItems : ")
        }
    }

    fun filteredList(filterString: String): MutableList<Item> {
        val list = mutableListOf<Item>()
        try {
            // This filters a copy of the published list, so before the first post it filters an
            // empty list and returns an empty result. If the filter throws, the error is logged
            // and the list returned is empty.
            itemRepo.filter(filterString, (liveItems.value ?: mutableListOf()).toMutableList())
                .filterIsInstanceTo<Item, MutableList<Item>>(list)
        } catch (e: Exception) {
            Utils.logError(e, "SelectorItemVM : ", " filteredList : ")
        }
        return list
    }

    fun fetchItems(): LiveData<List<Item>> {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val items = itemRepo.getAllByProfile()
                // A null result skips the first build, but the stock listener below still starts
                // and later builds from whatever items holds.
                if (items != null) {
                    this@SelectorItemVM.items = items.toMutableList()
                    prepareBillItems(this@SelectorItemVM)
                }

                // Rebuild the list whenever the month-wise stock changes
                viewModelScope.launch(Dispatchers.IO) {
                    // collectLatest cancels a rebuild that has not finished when a newer stock map
                    // arrives, so only the latest map is applied.
                    monthWiseItemStockRepo.monthWiseItemStockDao.getLedgerStockHashMapOnChange().collectLatest {
                        this@SelectorItemVM.ledgerStocks = it
                        prepareBillItems(this@SelectorItemVM)
                    }
                }
            } catch (ce: CancellationException) {
                // cancellation is not reported
            } catch (e: Exception) {
                Utils.logError(e, "SelectorItemVM", "fetchItems")
            }
        }
        // This returns at once, before loading finishes; callers observe the LiveData to get the
        // list.
        return liveItems
    }
}
