/*
 * Loads item units and categories from the repository on the IO dispatcher and publishes them
 * through LiveData. Each fetch method launches a coroutine in viewModelScope and returns its
 * LiveData at once, so the lists arrive later through postValue. The item, itemUnit and
 * itemCategory fields are plain state that callers set and read.
 */
package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import `in`.co.cynotix.xapp.data.remote.model.XItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class XFormItemViewModel(application: Application) :
    XBaseViewModel(application) {

    val customUnitsLiveData = MutableLiveData<MutableList<String>>()

    val itemCategoriesLiveData = MutableLiveData<MutableList<String>>()

    var item: XItem? = null
    var itemUnit: String = ""
    var itemCategory: String = ""

    fun fetchCustomUnits(): MutableLiveData<MutableList<String>> {
        viewModelScope.launch {
            return@launch withContext(Dispatchers.IO) {
                val unitsPosition = ArrayList<String>()
                // A null unit list from the repository still posts an empty list.
                repository.getItemCustomUnits()?.forEach { customUnit ->
                    unitsPosition.add(customUnit)
                }
                customUnitsLiveData.postValue(unitsPosition)
            }
        }
        return customUnitsLiveData
    }

    fun fetchItemCategories(): LiveData<MutableList<String>> {
        viewModelScope.launch {
            return@launch withContext(Dispatchers.IO) {
                val categoriesPosition = ArrayList<String>()
                repository.getItemCategoryPositions().forEach { category ->
                    categoriesPosition.add(category.key)
                }
                itemCategoriesLiveData.postValue(categoriesPosition)

                // This second post replaces the category keys posted above, so the value kept is
                // "Add Category" followed by every non-null category name.
                val categories = ArrayList<String>()
                categories.add("Add Category")
                repository.getItemCategories()?.forEach { category ->
                    category.name?.let { categories.add(it) }
                }
                itemCategoriesLiveData.postValue(categories)
            }
        }
        return itemCategoriesLiveData
    }

}
