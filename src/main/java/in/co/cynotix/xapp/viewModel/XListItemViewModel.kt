/*
 * Reads the items from the Firestore source the caller picks and posts them to itemListLiveData;
 * localId is only kept here for the screen.
 */
package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.data.remote.model.XItem
import kotlinx.coroutines.launch

/**
 * The items list; localId is the item whose image is being picked.
 */
class XListItemViewModel(app: Application) : XBaseViewModel(app) {

    val itemListLiveData: MutableLiveData<List<XItem>> = MutableLiveData()
    var localId: String = ""

    fun loadItems(source: Source) {
        viewModelScope.launch {
            // A null result posts nothing, so the list already shown stays.
            repository.getItems(source)?.let { itemListLiveData.postValue(it) }
        }
    }
}
