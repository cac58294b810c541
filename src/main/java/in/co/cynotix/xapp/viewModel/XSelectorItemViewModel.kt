package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.data.remote.model.XItem
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The item selector: items by local id, grouped under a header item per category (categories with
 * a saved position first, in that order), with the header positions for the category shortcuts and
 * the width share of the shortcut list.
 */
class XSelectorItemViewModel(app: Application) : XBaseViewModel(app) {

    @JvmField
    val showHeaders: Boolean = true

    /** Upper-cased category to the position of its header in the emitted map. */
    val headerIndexes: MutableMap<String, Int> = LinkedHashMap()
    val totalData: MutableLiveData<Float> = MutableLiveData()
    private val itemsLiveData: MutableLiveData<Map<String, XItem>> = MutableLiveData()

    fun fetchItems(): LiveData<Map<String, XItem>> {
        viewModelScope.launch(Dispatchers.IO) {
            val items = repository.getItems(Source.CACHE) ?: return@launch
            val sortByCode = repository.isSortByCode()
            val groups = items.sortedBy { if (sortByCode) it.itemCode else it.itemName }
                .groupBy { (it.tag ?: "").ifEmpty { "NO CATEGORY" }.uppercase(Locale.ROOT) }
            val positions = repository.getItemCategoryPositions().mapKeys { it.key.uppercase(Locale.ROOT) }
            val sections = LinkedHashMap<String, XItem>()
            val indexes = LinkedHashMap<String, Int>()
            groups.keys.sortedBy { positions[it] ?: Int.MAX_VALUE }.forEach { tag ->
                val index = sections.size
                indexes[tag] = index
                sections[index.toString()] = XItem(localId = index.toString(), isHeader = true, tag = tag)
                groups.getValue(tag).forEach { item -> sections[item.localId.orEmpty()] = item }
            }
            headerIndexes.clear()
            headerIndexes.putAll(indexes)
            itemsLiveData.postValue(sections)
            totalData.postValue(repository.getItemCategoryListWidth().value)
        }
        return itemsLiveData
    }
}
