/*
 * Keeps a party list, its title count and filter chip counts in step with two live sources: the
 * profile's stored parties and a map of ledger credit per party. startPartiesListener runs one
 * collector per source on IO threads. Each emission replaces its share of the state, then reruns
 * processParties and computeFilterCounts under a lock on the ViewModel.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.background.EzoConnect
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.repo.MonthWisePartyCreditRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.util.Utils
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.internal.getRealm
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ListPartyVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    val partyRepo: PartyRepo,
    private val monthWisePartyCreditRepo: MonthWisePartyCreditRepo,
    val ezoConnect: EzoConnect
) : BaseViewModel() {

    @JvmField
    var filter: String? = null

    // Jobs collecting the parties flow and the ledger credit flow.
    private var partiesJob: Job? = null
    private var creditJob: Job? = null
    /**
     * Written by both collectors, so it is only read or replaced inside the synchronized blocks.
     */
    private var parties: MutableList<Party> = mutableListOf()
    val partiesData: MutableLiveData<MutableList<Party>> = MutableLiveData()
    val filterCounts: MutableLiveData<MutableList<String>> = MutableLiveData()
    /**
     * Keyed by the party's _localUUID; a party with no entry gets a null credit.
     */
    private var ledgerCredits: Map<String, Double> = emptyMap()
    @JvmField val title: MutableLiveData<String> = MutableLiveData("PARTIES")

    // Filter chip counts (Favourite/Payable/Receivable/Delighted/Satisfied/Unsatisfied), derived from the
    // observed parties and the credits map.
    private fun computeFilterCounts() {
        try {
            // A linked map keeps the chips in this order, and the zero starts mean an empty list
            // still shows each chip with (0).
            val c = linkedMapOf(
                "FAVOURITE PARTIES" to 0,
                "PAYABLE" to 0,
                "RECEIVABLE" to 0,
                "DELIGHTED" to 0,
                "SATISFIED" to 0,
                "UNSATISFIED" to 0
            )
            // A null credit counts as 0.0, so it adds to neither PAYABLE nor RECEIVABLE, and an
            // index other than 3.0, 4.0 or 5.0 adds to no satisfaction chip. For example, a
            // favourite with credit -120.0 and index 4.0 adds one each to PAYABLE, SATISFIED and
            // FAVOURITE PARTIES.
            parties.forEach { p ->
                if ((p.ledgerCredit ?: 0.0) < 0.0) c["PAYABLE"] = (c["PAYABLE"] ?: 0) + 1
                else if ((p.ledgerCredit ?: 0.0) > 0.0) c["RECEIVABLE"] = (c["RECEIVABLE"] ?: 0) + 1

                if (p.satisfactionIndex == 3.0) c["UNSATISFIED"] = (c["UNSATISFIED"] ?: 0) + 1
                else if (p.satisfactionIndex == 4.0) c["SATISFIED"] = (c["SATISFIED"] ?: 0) + 1
                else if (p.satisfactionIndex == 5.0) c["DELIGHTED"] = (c["DELIGHTED"] ?: 0) + 1
                if (p.isFavourite == true) c["FAVOURITE PARTIES"] = (c["FAVOURITE PARTIES"] ?: 0) + 1
            }
            filterCounts.postValue(c.map { "${it.key} (${it.value})" } as MutableList<String>)
        } catch (e: Exception) {
            Utils.logError(e, "ListPartyVM : ", " processFilters : ")
        }
    }

    // Publishes the title with the party count, then attaches ledger credit from the credits map to each party
    // and publishes the list.
    private fun processParties() {
        try {
            title.postValue("PARTIES (${parties.size})")
            // apply writes the credit into each kept party object in place. computeFilterCounts
            // reads these values, so it must run after this.
            partiesData.postValue(parties.map { p -> p.apply { ledgerCredit = ledgerCredits[p._localUUID] } }.toMutableList())
        } catch (e: Exception) {
            Utils.logError(e, "ListPartyVM : ", " processPartiesData : ")
        }
    }

    fun onChangeParties(): MutableLiveData<MutableList<Party>> {
        // The pull result is not used here. New data reaches partiesData only through the
        // collectors of startPartiesListener.
        viewModelScope.launch(Dispatchers.IO) {
            partyRepo.pullParties("L", false)
        }
        return partiesData
    }

    fun startPartiesListener() {
        // Cancelling first keeps a repeat call from leaving two collectors writing the shared
        // state.
        partiesJob?.cancel()
        creditJob?.cancel()
        partiesJob = viewModelScope.launch(Dispatchers.IO) {
            // If the repository returns null, no party collector runs.
            partyRepo.onChangeAllByProfile()?.collect { results ->
                // Detach the results from the realm before keeping them.
                val list = results.list
                // The copy is made before taking the lock, and UInt.MAX_VALUE puts no practical
                // limit on the depth of linked objects copied.
                val copied = list.getRealm<TypedRealm>().copyFromRealm(list, UInt.MAX_VALUE).toMutableList()
                synchronized(this@ListPartyVM) {
                    parties = copied
                    processParties()
                    computeFilterCounts()
                }
            }
        }
        creditJob = viewModelScope.launch(Dispatchers.IO) {
            monthWisePartyCreditRepo.dao.getLedgerCreditHashMapOnChange().collectLatest { creditMap ->
                synchronized(this@ListPartyVM) {
                    ledgerCredits = creditMap
                    processParties()
                    computeFilterCounts()
                }
            }
        }
    }

}
