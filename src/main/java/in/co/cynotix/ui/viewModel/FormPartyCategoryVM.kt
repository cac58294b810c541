/*
 * Loads one stored party category by categoryUuid and exposes its name through the categoryName
 * LiveData. The entity itself is kept in partyCategory.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.model.PartyCategory
import `in`.co.cynotix.data.repo.PartyCategoryRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.util.Utils
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FormPartyCategoryVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    val partyCategoryRepo: PartyCategoryRepo
) : BaseViewModel() {

    var partyCategory: PartyCategory? = null
    var categoryUuid = ""
    @JvmField val categoryName = MutableLiveData<String>()

    fun fetchPartyCategory() {
        // categoryUuid must be set first. The lookup runs on the scope's default dispatcher and
        // does not switch to IO. If no row matches, both partyCategory and categoryName stay
        // unchanged, and a null name is posted as an empty string.
        viewModelScope.launch {
            try {
                partyCategoryRepo.partyCategoryDao.getByUUID(categoryUuid)
                    ?.let { partyCategoryToBind ->
                        partyCategory = partyCategoryToBind
                        categoryName.postValue(partyCategoryToBind.name ?: "")
                    }
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                Utils.logError(e, "FormPartyCategoryVM : ", " fetchPartyCategory : ")
            }
        }
    }
}
