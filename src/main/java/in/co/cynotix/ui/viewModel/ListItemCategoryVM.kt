/*
 * Keeps a screen's list of item categories in LiveData, along with a title showing their count, a
 * loading flag and the number of items in each category. On creation it collects changes to the
 * profile's items, and each change restarts one collector over the profile's categories. Each
 * category emission posts unmanaged copies and the title, then 500 ms later recounts the items per
 * category. Fetching only starts a background pull and returns the LiveData that this collector
 * fills.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.background.EzoConnect
import `in`.co.cynotix.data.model.ItemCategory
import `in`.co.cynotix.data.repo.ItemCategoryRepo
import `in`.co.cynotix.data.repo.ItemRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.util.Utils
import io.realm.kotlin.ext.copyFromRealm
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class ListItemCategoryVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    val itemCategoryRepo: ItemCategoryRepo,
    private val itemRepo: ItemRepo,
    val ezoConnect: EzoConnect
) :
    BaseViewModel() {
    private var categoriesJob: Job? = null

    private val categories = MutableLiveData<MutableList<ItemCategory>>()

    fun onItemCategoriesFetch(): LiveData<MutableList<ItemCategory>> {
        viewModelScope.launch(Dispatchers.IO) {
            // The pull result is not used here; categories reach the caller only through the
            // collector that posts to categories.
            itemCategoryRepo.pullItemCategories("L", false)
        }
        return categories
    }


    val itemCounts = MutableLiveData<MutableMap<String, Int>>()
    val mItemCounts: LiveData<MutableMap<String, Int>>
        get() = itemCounts


    @JvmField val title = MutableLiveData("CATEGORIES")
    val mTitle: MutableLiveData<String>
        get() = title

    @JvmField val loading = MutableLiveData(false)
    val mLoading: MutableLiveData<Boolean>
        get() = loading

    init {
        // Any change to the items restarts the category listener
        viewModelScope.launch(Dispatchers.IO) {
            itemRepo.onChangeAllByProfile()?.collect {
                try {
                    startItemCategoriesListener()
                } catch (e: CancellationException) {
                } catch (e: Exception) {
                    Utils.logError(e, TAG, " startItemsListener : ")
                }
            }
        }
    }

    fun startItemCategoriesListener() {
        // Cancelling the previous collector first keeps only one collector posting, since every
        // item change calls this again.
        categoriesJob?.let {
            it.cancel()
            categoriesJob = null
        }
        categoriesJob = viewModelScope.launch(Dispatchers.IO) {
            itemCategoryRepo.observeAllByProfile()
                ?.collect {
                    try {
                        val list = it.list
                        // copyFromRealm gives unmanaged copies, so the posted list does not depend
                        // on the live Realm result.
                        val items = list.copyFromRealm().toMutableList()
                        // With three categories the title becomes "CATEGORIES (3)".
                        title.postValue("CATEGORIES (${items.size})")
                        categories.postValue(items)
                        // If an item change restarts the listener during this wait, the job is
                        // cancelled and these counts are never computed.
                        delay(500)
                        updateItemCounts(this@ListItemCategoryVM, items)
                    } catch (e: CancellationException) {
                    } catch (e: Exception) {
                        Utils.logError(e, TAG, " startItemCategoriesListener : ")
                    }
                }
        }
    }

    companion object {
        const val TAG = "ListItemCategoryVM : "
        /**
         * Seeding each non-empty name with 0 lets empty categories show 0, while item categories
         * with no matching name still get an entry: categories A and B with items A, A, C give
         * A=2, B=0, C=1. The catch only covers the seeding, because the counting runs in its own
         * coroutine.
         */
        private fun updateItemCounts(vm: ListItemCategoryVM, items: MutableList<ItemCategory>) {
            try {
                val itemCounts = mutableMapOf<String, Int>()
                items.forEach {
                    it.name?.let {
                        if (it.isNotEmpty()) {
                            itemCounts[it] = 0
                        }
                    }
                }
                vm.viewModelScope.launch(Dispatchers.IO) {
                    vm.itemRepo.getAllByProfile()?.forEach {
                        it.category?.let {
                            if (it.isNotEmpty()) {
                                itemCounts[it] = (itemCounts[it] ?: 0) + 1
                            }
                        }
                    }
                    vm.itemCounts.postValue(itemCounts)
                }
            } catch (e: Exception) {
                Utils.logError(e, TAG, " updateItemCounts : ")
            }
        }
    }

    fun updateItemCategoryByPosition(itemCategories: List<ItemCategory>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Failures are only logged, and cancellation is ignored without logging.
                itemCategoryRepo.saveAll(itemCategories)
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                Utils.logError(e, TAG, " updateItemCategoryByPosition : ")
            }
        }
    }
}
