package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.ListenerRegistration
import `in`.co.cynotix.xapp.data.remote.model.XParty
import kotlinx.coroutines.launch

/**
 * A party's ledger screen: the party it shows (filterText is its local id), its balances, the live
 * party document (posted by XFirestoreEventListener's ledger branch), the listener on its creditLedger
 * rows and the staff names that label who made each entry.
 */
class XLedgerPartyViewModel(app: Application) : XBaseViewModel(app) {

    var filterText: String = ""
    var selectedParty: String = ""
    var openingBalance: Double = 0.0
    var balance: Double = 0.0

    val partyLedgerLiveData: MutableLiveData<XParty> = MutableLiveData()
    var partyLedgerListener: ListenerRegistration? = null
    var creditLedgerListener: ListenerRegistration? = null

    /** Staff user id to name; an id missing here is shown as it is. */
    val staffNames: MutableMap<String, String> = mutableMapOf()

    init {
        loadStaffNames(staffNames)
    }

    fun deleteParty() {
        viewModelScope.launch { repository.deleteParty(filterText) }
    }
}
