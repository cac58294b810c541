/*
 * Reads the cached parties on the IO dispatcher, sorts them by contact person name and posts them
 * to one LiveData, which fetchParties returns before the read completes.
 */
package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.data.remote.model.XParty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The party selector: the profile's parties sorted by contact name.
 */
class XSelectorPartyViewModel(app: Application) : XBaseViewModel(app) {

    private val partiesLiveData: MutableLiveData<MutableList<XParty>> = MutableLiveData()

    fun fetchParties(): LiveData<MutableList<XParty>> {
        viewModelScope.launch(Dispatchers.IO) {
            // sortedBy puts parties with no profile data or no contact name first; a null result
            // posts nothing.
            repository.getParties(Source.CACHE)?.let { parties ->
                partiesLiveData.postValue(parties.sortedBy { it.profileData?.contactPersonName }.toMutableList())
            }
        }
        return partiesLiveData
    }
}
