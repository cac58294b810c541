/*
 * Loads one item category by uuid for the category form and exposes its name as LiveData. uuid
 * must be assigned before fetchItemCategory is called. A match is kept in editingCategory and its
 * name is posted, with a null name posted as an empty string.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.model.ItemCategory
import `in`.co.cynotix.data.repo.ItemCategoryRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.util.Utils
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FormItemCategoryVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    val itemCategoryRepo: ItemCategoryRepo,
) : BaseViewModel() {

    /**
     * Stays null when no category matches uuid.
     */
    var editingCategory: ItemCategory? = null
    var uuid : String = ""

    @JvmField val nameData = MutableLiveData<String>()

    fun fetchItemCategory() {
        viewModelScope.launch {
            try {
                // Reads through the repository's DAO directly with whatever uuid currently holds.
                val item = itemCategoryRepo.itemCategoryDao.getByUuid(uuid)
                item?.let {
                    editingCategory = it
                    nameData.postValue(it.name ?: "")
                }
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                // Cancellation is ignored silently; other errors are logged and leave nameData and
                // editingCategory unchanged.
                Utils.logError(e, "FormItemCategoryVM : ", " fetchItemCategory : ")
            }
        }
    }

}
