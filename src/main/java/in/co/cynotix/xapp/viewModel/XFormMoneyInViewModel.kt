/*
 * Holds the state of a money-in form: the selected party, amounts and payment details as plain
 * fields, plus LiveData that the UI observes for staff, parties and flags. fetchStaff reads staff
 * from the cache first and then from the server, posting a name-to-id map that includes an "Admin"
 * entry. fetchParties posts the cached parties sorted by contact name. The init block loads the
 * latest money-in number into companyLogo, from the server or the cache depending on a repository
 * flag, and caches the sender profile when the stored one is missing or cannot be parsed.
 */
package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.util.XUtils
import kotlinx.coroutines.launch

class XFormMoneyInViewModel(application: Application) : XBaseViewModel(application) {
    var selectedParty: XParty? = null
    var amount: Double = 0.0
    var balance: Double = 0.0
    @JvmField val date = MutableLiveData<Boolean>()
    var voucherNumber: String = repository.getSalePersonHistory()
    val staffMap = MutableLiveData<Map<String, String>>()
    val partiesList = MutableLiveData<MutableList<XParty>>()
    val adminName = repository.getActiveUserId()
    val defaultName = repository.getActiveProfileId()
    @JvmField val companyLogo = MutableLiveData<String>()
    var remarks = ""
    var reference = ""
    var timestamp = XUtils.startOfToday()
    var paymentMode = ""
    var description = ""

    /**
     * A CACHE call leads to exactly one SERVER call whatever it returns (null, empty or data), and
     * a SERVER call never recurses, so at most two fetches run. If the server returns null,
     * nothing is posted.
     */
    fun fetchStaff(source: Source) {
        viewModelScope.launch {
            repository.getStaffs(source)?.let { list ->
                if (list.isNotEmpty()) {
                    // Keys are display names, so two staff with the same name keep only the id of
                    // the later one.
                    val nameMap = mutableMapOf("Admin" to repository.getActiveUserId())
                    list.forEach { staff ->
                        // Staff without an id are skipped; the id doubles as the name when none is set
                        staff.staffId?.let { staffId ->
                            nameMap[(staff.contactPersonName ?: staffId).toString()] = staffId.toString()
                        }
                    }
                    staffMap.postValue(nameMap)
                    if (source == Source.CACHE) fetchStaff(Source.SERVER)
                } else { //No staff found
                    if (source == Source.SERVER) {
                        staffMap.postValue(mutableMapOf("Admin" to repository.getActiveUserId()))
                    } else {
                        fetchStaff(Source.SERVER)
                    }
                }
            } ?: run { if (source == Source.CACHE) fetchStaff(Source.SERVER) }
        }
    }

    fun fetchParties(): MutableLiveData<MutableList<XParty>> {
        viewModelScope.launch {
            repository.getParties(Source.CACHE)?.let {
                // Parties without a contact name sort first, because "" sorts before any other
                // string.
                partiesList.postValue(it.sortedBy { party ->
                    party.profileData?.contactPersonName ?: ""
                }.toMutableList())
            }
        }
        // The list is returned at once, before the coroutine posts its value, so callers must
        // observe it.
        return partiesList
    }

    init {
        viewModelScope.launch {
            val moneyInNoFetchSource =
                if (repository.isGenerateOnlineMoneyInNo()) Source.SERVER else Source.CACHE
            // viewModelScope runs on the main thread, so setting value directly is allowed here.
            companyLogo.value = repository.getLatestMoneyInNo(moneyInNoFetchSource)
        }
        if (repository.getSenderProfile().isNotEmpty()) {
            repository.profileAdapter.fromJson(repository.getSenderProfile())?.let {
                it.profileData?.logo = repository.getSenderLogoBase64()
            } ?: viewModelScope.launch {
                repository.getProfile(Source.CACHE)?.let {
                    repository.setSenderProfile(repository.profileAdapter.toJson(it))
                }
            }
        } else {
            viewModelScope.launch {
                repository.getProfile(Source.CACHE)?.let {
                    repository.setSenderProfile(repository.profileAdapter.toJson(it))
                }
            }
        }
        date.postValue(repository.isInvoiceBySalePerson())
    }
}
