/*
 * Keeps an inventory screen's item list, title and category summary in step with the local Realm
 * database. observeItemCategories and startItemsListener start background collectors. Each
 * collector replaces one shared snapshot (categories, items or the ledger stock map) and then
 * calls processItemsListener. That method rebuilds every output from whatever the three snapshots
 * hold at that moment. observeItemCategories and refresh also call itemRepo.pullItems, whose
 * results reach the screen only through those collectors, and filteredList narrows the last posted
 * list.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.background.EzoConnect
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.model.ItemCategory
import `in`.co.cynotix.data.repo.ImageRepo
import `in`.co.cynotix.data.repo.ItemCategoryRepo
import `in`.co.cynotix.data.repo.ItemRepo
import `in`.co.cynotix.data.repo.MonthWiseItemStockRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.util.Utils
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.internal.getRealm
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ListItemVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    private val itemCategoryRepo: ItemCategoryRepo,
    imageRepo: ImageRepo,
    val itemRepo: ItemRepo,
    private val monthWiseItemStockRepo: MonthWiseItemStockRepo,
    val ezoConnect: EzoConnect
) : BaseViewModel() {
    var title: String? = null

    /**
     * Each job handle lets its start method cancel the previous collector before launching a new
     * one, so repeated calls do not stack duplicate collectors.
     */
    private var categoriesJob: Job? = null
    private var itemsJob: Job? = null
    private var stockJob: Job? = null
    var categories: MutableList<ItemCategory> = mutableListOf()
    val data = MutableLiveData<List<String>>()
    var itemCount: Int? = 0
    var items: MutableList<Item> = mutableListOf()
    /**
     * Ledger stock keyed by item _localUUID, replaced whole by the stock collector; an item with
     * no entry gets a null ledgerStock.
     */
    private var ledgerStocks: Map<String, Double> = mutableMapOf()
    val listItems = MutableLiveData<MutableList<Item>>()
    @JvmField val titleLiveData = MutableLiveData<String>("INVENTORY")
    val showItemValue = preferenceRepo.getItemsSortByCodeStatus()
    val showItemCount = preferenceRepo.getOutOfStockHideStatus()
    val userKey = getItemImageUrl(preferenceRepo.getUserIdentifier(), preferenceRepo.getProfileId())

    companion object {
        // Runs on whichever IO collector fired last, so it posts with postValue and rereads all
        // three snapshots rather than only the changed one. For example, three items give the
        // title "INVENTORY (3)". Exceptions are logged and not rethrown, so LiveData values
        // already posted stay in place.
        fun processItemsListener(vm: ListItemVM) {
            try {
                vm.titleLiveData.postValue("INVENTORY (${vm.items.size})")

                val itemCount = vm.items.size
                vm.itemCount = itemCount

                val enrichedList = vm.items.map { item ->
                    // Attach the ledger stock to each item in place
                    item.ledgerStock = vm.ledgerStocks[item._localUUID]
                    item
                }
                vm.listItems.postValue(enrichedList.toMutableList())

                // The summary is posted only when both lists are non-empty; otherwise data keeps
                // its last value.
                if (vm.items.isNotEmpty() && vm.categories.isNotEmpty()) {
                    val summaryItems = resolveCategoryForSortingChip(
                        vm.items,
                        vm.categories,
                        vm.showItemValue,
                        vm.showItemCount
                    )
                    vm.data.postValue(summaryItems)
                }
            } catch (e: Exception) {
                Utils.logError(e, "ListItemVM : ", " processItemsListener : ")
            }
        }
    }

    fun filteredList(filterString: String): List<Item> {
        val filteredItems = mutableListOf<Item>()
        try {
            // Works on the last posted list rather than items. A null value or a thrown exception
            // gives an empty result, and filter results that are not Item are dropped.
            val listItems1 = listItems.value ?: mutableListOf()
            val filter1 = itemRepo.filter(filterString, listItems1.toMutableList())
            filter1.forEach {
                if (it is Item) {
                    filteredItems.add(it)
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListItemVM : ", " filteredList : ")
        }
        return filteredItems
    }

    fun observeItemCategories(): MutableLiveData<List<String>> {
        viewModelScope.launch(Dispatchers.IO) {
            // This call is launched separately, so the category collector starts without waiting
            // for it.
            itemRepo.pullItems("L", false)
        }

        categoriesJob?.cancel()
        categoriesJob = viewModelScope.launch(Dispatchers.IO) {
            itemCategoryRepo.observeAllByProfile()?.collect { changes ->
                val list = changes.list
                // copyFromRealm turns the live results into unmanaged objects that can be held in
                // the field after the collector moves on.
                categories = list.getRealm<TypedRealm>().copyFromRealm(list).toMutableList()
                processItemsListener(this@ListItemVM)
            }
        }
        return data
    }

    /** Pulls the items from the server again; the listeners post the new list. */
    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            itemRepo.pullItems("L", false)
        }
    }

    fun startItemsListener() {
        itemsJob?.cancel()
        stockJob?.cancel()

        itemsJob = viewModelScope.launch(Dispatchers.IO) {
            itemRepo.onChangeAllByProfile()?.collect { changes ->
                val list = changes.list
                items = list.getRealm<TypedRealm>().copyFromRealm(list).toMutableList()
                processItemsListener(this@ListItemVM)
            }
        }

        // Stock changes arrive independently of item changes, so a new map alone is enough to
        // re-attach ledgerStock to every item and repost the list.
        stockJob = viewModelScope.launch(Dispatchers.IO) {
            monthWiseItemStockRepo.monthWiseItemStockDao
                .getLedgerStockHashMapOnChange()
                .collectLatest { stockMap ->
                    ledgerStocks = stockMap
                    processItemsListener(this@ListItemVM)
                }
        }
    }

}
