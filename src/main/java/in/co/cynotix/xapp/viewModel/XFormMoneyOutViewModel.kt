/*
 * Holds the state of a money-out form and loads the lists it needs. On creation it posts the
 * latest money-out number into companyName, reads the stored sender profile (or fetches and stores
 * one when none is usable), and posts the invoice-by-sale-person flag to dateLiveData. loadStaff
 * and loadParties are called by observers and post their results through LiveData, so screens
 * should observe staffs and parties rather than read them once.
 */
package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.util.XUtils
import kotlinx.coroutines.launch

class XFormMoneyOutViewModel(application: Application) : XBaseViewModel(application) {

    var selectedParty: XParty? = null


    var amount = 0.toDouble()
    var balance = 0.toDouble()

    @JvmField val dateLiveData = MutableLiveData<Boolean>()

    var voucherNumber = repository.getSalePersonHistory()


    val staffs = MutableLiveData<Map<String, String>>()
    val parties = MutableLiveData<MutableList<XParty>>()


    val adminName = repository.getActiveUserId()
    val adminKey = repository.getActiveProfileId()


    @JvmField val companyName = MutableLiveData<String>()

    var paymentMode = ""

    var reference = ""

    var timestamp = XUtils.startOfToday()

    var remarks = ""
    var note = ""


    init {

        viewModelScope.launch {
            // Reads from the server only when online numbering is enabled; otherwise the locally
            // cached number is used.
            val source =
                if (repository.isGenerateOnlineMoneyInNo()) Source.SERVER else Source.CACHE
            val latestMoneyOutNo = repository.getLatestMoneyOutNo(source)
            companyName.value = latestMoneyOutNo
        }


        val senderProfile = repository.getSenderProfile()
        if (senderProfile.isNotEmpty()) {
            // The let block ends in an assignment, so it yields Unit; the fetch runs only when the
            // stored JSON parses to null.
            repository.profileAdapter.fromJson(senderProfile)?.let {
                it.profileData?.logo = repository.getSenderLogoBase64()
            } ?: let {
                fetchProfileFromFirestore()
            }
        } else {
            fetchProfileFromFirestore()
        }

        dateLiveData.postValue(repository.isInvoiceBySalePerson())
    }

    private fun fetchProfileFromFirestore() {
        viewModelScope.launch {
            val profile = repository.getProfile(Source.CACHE)
            profile?.let {
                repository.setSenderProfile(
                    repository.profileAdapter.toJson(
                        it
                    )
                )
            }
        }
    }

    /**
     * Serves the cache first, then the server. A non-empty cache result is posted and refreshed
     * from the server. An empty or null cache result goes straight to the server. An empty server
     * result posts only the Admin entry, and a null server result posts nothing. SERVER calls
     * never recurse, so there are at most two loads.
     */
    fun loadStaff(source: Source) {

        viewModelScope.launch {

            val result = repository.getStaffs(source)
            result?.let {

                if (it.size > 0) {
                    val staffMap = mutableMapOf<String, String>()
                    staffMap["Admin"] = repository.getActiveUserId()
                    // Keys are display names, so a staff with a duplicate name, or one named
                    // Admin, overwrites the earlier entry.
                    it.forEach { xStaff ->
                        xStaff.staffId?.let { staffId ->
                            staffMap[xStaff.contactPersonName ?: staffId.toString()] = "$staffId"
                        }
                    }
                    staffs.postValue(staffMap)

                    // Refresh from the server after serving the cached staff list
                    if (source == Source.CACHE) {
                        loadStaff(Source.SERVER)
                    }

                } else {
                    if (source == Source.SERVER) {
                        val staffMap = mutableMapOf<String, String>()
                        staffMap["Admin"] = repository.getActiveUserId()
                        staffs.postValue(staffMap)
                    } else {
                        loadStaff(Source.SERVER)
                    }
                }
            } ?: let {
                if (source == Source.CACHE) loadStaff(Source.SERVER)
            }
        }
    }


    /**
     * Each call starts a new cache read and returns the same LiveData. Parties without a contact
     * name sort first as an empty string.
     */
    fun loadParties(): MutableLiveData<MutableList<XParty>> {

        viewModelScope.launch {
            val list = repository.getParties(Source.CACHE)
            list?.let {
                parties.postValue(list.sortedBy { x -> x.profileData?.contactPersonName ?: "" }
                    .toMutableList())
            }
        }

        return parties
    }

}
