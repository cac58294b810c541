/*
 * Reads the parties from the Firestore source the caller picks and posts them to parties for the
 * list to observe.
 */
package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.data.remote.model.XParty
import kotlinx.coroutines.launch

/**
 * The parties list.
 */
class XListPartyViewModel(app: Application) : XBaseViewModel(app) {

    val parties: MutableLiveData<List<XParty>> = MutableLiveData()

    fun fetchParties(source: Source) {
        viewModelScope.launch {
            // A null result posts nothing.
            repository.getParties(source)?.let { parties.postValue(it) }
        }
    }
}
