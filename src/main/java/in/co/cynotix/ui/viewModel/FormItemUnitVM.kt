/*
 * Looks up one item unit by itemUuid on the view model scope. It keeps the unit and publishes its
 * name as LiveData for the form to observe.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.model.ItemUnit
import `in`.co.cynotix.data.repo.ItemUnitRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.util.Utils
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FormItemUnitVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    val itemUnitRepo: ItemUnitRepo
) : BaseViewModel() {

    var itemUnit: ItemUnit? = null
    val itemUuid: String = ""
    val unitName = MutableLiveData<String>()

    fun fetchItemUnit() {
        viewModelScope.launch {
            try {
                // When the lookup returns null, neither itemUnit nor unitName changes, so
                // observers keep whatever value they already had.
                itemUnitRepo.itemUnitDao.getByUuid(itemUuid)?.let { unit ->
                    itemUnit = unit
                    // A null unit name is posted as an empty string, so observers never receive
                    // null from this path.
                    unitName.postValue(unit.name ?: "")
                }
            } catch (e: CancellationException) {
                //IGNORE
            } catch (e: Exception) {
                Utils.logError(e, "FormItemPriceVM : ", " fetchItemUnit : ")
            }
        }
    }
}
