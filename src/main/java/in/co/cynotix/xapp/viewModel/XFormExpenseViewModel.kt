/*
 * Holds the state of the expense form and loads from the repository the data the form needs.
 * Construction sets the date to the start of today, starts fetching the next expense and money-out
 * numbers, and restores the sender profile. fetchStaff, fetchExpense and fetchParties run
 * repository reads in viewModelScope and publish their results through LiveData with postValue, so
 * callers observe the returned or public LiveData. The plain var fields hold form inputs that the
 * caller sets and reads directly; nothing observes them.
 */
package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.data.remote.model.XExpense
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.data.remote.model.XProfile
import `in`.co.cynotix.xapp.data.remote.model.XStaff
import `in`.co.cynotix.xapp.util.XUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class XFormExpenseViewModel(application: Application) : XBaseViewModel(application) {

    var expenseLocalId: String? = null
    var expense: XExpense? = null
    var party: XParty? = null
    var isEdited = false
    var totalAmount = 0.0
    var paidAmount = 0.0
    val expenseLiveData = MutableLiveData<XExpense?>()
    var timestamp: Long
    @JvmField val defaultPaymentMode = MutableLiveData<Boolean>()
    var companyName: String? = null
    val staffMapLiveData = MutableLiveData<MutableMap<String, String>?>()
    var parties: MutableList<XParty> = mutableListOf()
    val partiesLiveData = MutableLiveData<MutableList<XParty>?>()
    @JvmField val isLoading = MutableLiveData<Boolean>()
    val adminName: String? = repository.getActiveUserId()
    val ownerName: String? = repository.getActiveProfileId()
    @JvmField val latestExpenseNoLiveData = MutableLiveData<String>()
    var latestMoneyOutNo = ""
    val isTaxEnabled = repository.isAutoMoneyIn()
    var searchQuery: String? = ""
    var remarks: String? = ""
    var paymentMode: String = ""
    var staffUid: String = ""
    var bankTxnNo: String = ""
    var receiptNo: String = ""
    var refreshPayment: Boolean = false
    val isSaveEnabled = MutableLiveData<Boolean>()
    var isSaving = false
    @JvmField val printerConnectionBill = MutableLiveData<Boolean>()

    var profile: XProfile? = null

    init {
        timestamp = XUtils.startOfToday()
        companyName = repository.getSalePersonHistory()
        isLoading.postValue(false)
        isSaveEnabled.postValue(true)
        // Reads from the cache unless online invoice numbering is enabled, in which case
        // fetchLatestExpenseNo switches to the server.
        fetchLatestExpenseNo(Source.CACHE)

        viewModelScope.launch {
            // Uses SERVER only when online money-in numbering is enabled. The result goes into a
            // plain field, so anything that reads it before this coroutine finishes sees the empty
            // string.
            latestMoneyOutNo = repository.getLatestMoneyOutNo(if (repository.isGenerateOnlineMoneyInNo()) Source.SERVER else Source.CACHE)
        }

        // Load Profile
        val json = repository.getSenderProfile()
        // Stored JSON that parses to null falls through to the same cache lookup as absent JSON. A
        // profile found there is written back as JSON, so the next construction can parse it
        // directly.
        if (!json.isNullOrEmpty()) {
            val senderProfile = repository.profileAdapter.fromJson(json)
            senderProfile?.let {
                profile = it
                // The logo is kept apart from the profile JSON and is copied into the parsed
                // profile's data here.
                it.profileData?.logo = repository.getSenderLogoBase64()
            } ?: run {
                viewModelScope.launch {
                    val cachedProfile = repository.getProfile(Source.CACHE)
                    cachedProfile?.let {
                        profile = it
                        repository.setSenderProfile(repository.profileAdapter.toJson(it))
                    }
                }
            }
        } else {
            viewModelScope.launch {
                val cachedProfile = repository.getProfile(Source.CACHE)
                cachedProfile?.let {
                    profile = it
                    repository.setSenderProfile(repository.profileAdapter.toJson(it))
                }
            }
        }
        defaultPaymentMode.postValue(repository.isInvoiceBySalePerson())
        isSaving = false
    }

    fun fetchLatestExpenseNo(source: Source) {
        viewModelScope.launch {
            // isLoading is true only for the duration of the read, and it goes false just before
            // the number is posted.
            isLoading.postValue(true)
            // Online invoice numbering overrides the caller's source and always forces SERVER.
            val latestExpenseNo = repository.getLatestExpenseNo(if (repository.isGenerateOnlineInvoiceNo()) Source.SERVER else source)
            isLoading.postValue(false)
            latestExpenseNoLiveData.postValue(latestExpenseNo)
        }
    }

    /**
     * Builds a map from display name to staff id that always starts with "Admin" mapped to the
     * active user id; the !! throws if there is no active user. A CACHE call that gets null, an
     * empty list or any staff also calls itself with SERVER, so observers may receive two posts. A
     * SERVER call never recurses: an empty list posts only Admin, and null posts nothing.
     */
    fun fetchStaff(source: Source) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                val staffs: List<XStaff>? = repository.getStaffs(source)

                staffs?.let {
                    if (it.isNotEmpty()) {
                        val staffMap = mutableMapOf<String, String>()
                        staffMap["Admin"] = repository.getActiveUserId()!!
                        for (staff in staffs) {
                            // Staff without a contact name are keyed by their id. Staff who share
                            // a name overwrite each other, so the last one in the list wins.
                            staff.staffId?.let { staffId ->
                                staffMap[staff.contactPersonName ?: staffId.toString()] =
                                    staffId.toString()
                            }
                        }
                        staffMapLiveData.postValue(staffMap)

                        // The cached map is posted first so the form can fill at once, and the
                        // server result then replaces it.
                        if (source == Source.CACHE) fetchStaff(Source.SERVER)
                    } else {
                        if (source == Source.SERVER) {
                            val staffMap = mutableMapOf<String, String>()
                            staffMap["Admin"] = repository.getActiveUserId()!!
                            staffMapLiveData.postValue(staffMap)
                        } else {
                            fetchStaff(Source.SERVER)
                        }
                    }
                } ?: run { if (source == Source.CACHE) fetchStaff(Source.SERVER) }
            }
        }
    }

    /**
     * Only the expense id and the expense are checked; party is ignored despite the name.
     */
    fun hasExpenseOrParty(): Boolean {
        return expenseLocalId != null || expense != null
    }

    /**
     * Returns the same shared expenseLiveData on every call and posts null when no expense
     * matches, so observers can tell a missing expense from one that is still loading.
     */
    fun fetchExpense(expenseLocalId: String): MutableLiveData<XExpense?> {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val expense = repository.getExpense(expenseLocalId)
                expense?.let {
                    // Update LiveData from a background thread
                    expenseLiveData.postValue(it)
                } ?: run {
                    expenseLiveData.postValue(null)
                }
            }
        }
        return expenseLiveData
    }

    /**
     * Reads parties from the cache only, and posts nothing when that read returns null. The
     * parties field keeps the unsorted list, while partiesLiveData receives either a sorted list
     * or a sectioned one.
     */
    fun fetchParties(): LiveData<MutableList<XParty>?> {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.getParties(Source.CACHE)?.let { parties ->
                    this@XFormExpenseViewModel.parties = parties.toMutableList()

                    // Example: A (favourite), B, C (favourite) becomes [header "Favourite
                    // Parties", A, C, header "Parties", B].
                    if (repository.isShowFavouriteParties()) {
                        val sectionedList = mutableListOf<XParty>()
                        val favourites = mutableListOf<XParty>()
                        val nonFavourites = mutableListOf<XParty>()
                        for (party in parties) {
                            if (party.isFavourite == true) {
                                favourites.add(party)
                            } else {
                                nonFavourites.add(party)
                            }
                        }

                        // Helper function to create and add a header
                        fun addHeaderAndItems(
                            headerText: String,
                            items: List<XParty>,
                            list: MutableList<XParty>,
                        ) {
                            // An empty section gets no header, so there is never a header with no
                            // rows under it.
                            if (items.isNotEmpty()) {
                                // A header row is a blank XParty with only header set, so anything
                                // that consumes the list has to tell header rows apart from real
                                // parties.
                                val header = XParty()
                                header.header = headerText
                                list.add(header)

                                // sortedBy puts parties with a null contact name first and is
                                // stable, so ties keep their cache order.
                                val sortedItems = items.sortedBy { it.profileData?.contactPersonName }
                                list.addAll(sortedItems)
                            }
                        }

                        // Add favourites section
                        addHeaderAndItems("Favourite Parties", favourites, sectionedList)

                        // Add remaining parties section
                        addHeaderAndItems("Parties", nonFavourites, sectionedList)

                        partiesLiveData.postValue(sectionedList)
                    } else {
                        // If not splitting, just sort alphabetically and post
                        partiesLiveData.postValue(parties.sortedBy { it.profileData?.contactPersonName }
                            .toMutableList())
                    }
                }
            }
        }
        return partiesLiveData
    }
}
