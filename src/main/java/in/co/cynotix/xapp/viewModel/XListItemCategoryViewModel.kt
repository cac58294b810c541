/*
 * Reads the item categories off the main thread and posts them to categories for the list screen
 * to observe.
 */
package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import `in`.co.cynotix.xapp.data.remote.model.XItemCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The item categories list.
 */
class XListItemCategoryViewModel(app: Application) : XBaseViewModel(app) {

    val categories: MutableLiveData<MutableList<XItemCategory>> = MutableLiveData()

    fun fetchItemCategories() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null result posts nothing, so observers keep the last list.
            repository.getItemCategories()?.let { categories.postValue(it.toMutableList()) }
        }
    }
}
