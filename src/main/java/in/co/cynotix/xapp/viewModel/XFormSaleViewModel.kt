/*
 * Holds the state of the sale form: the sale or estimate being opened, the items, parties, party
 * prices and staff read from the repository, the invoice's amounts and dates, and settings read
 * once at creation. Each loader starts a coroutine in viewModelScope and publishes through a
 * LiveData the screen observes. The fetch methods hand back that same shared LiveData, so repeated
 * calls feed one stream. fetchItems feeds prepareInvoiceItems, which turns the flat item list into
 * a category-ordered map with header rows. Held invoices live either with the repository or in a
 * preference string set, and saveSale stores the finished sale.
 */
package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.data.remote.model.XEstimate
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.data.remote.model.XItem
import `in`.co.cynotix.xapp.data.remote.model.XMoneyIn
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.data.remote.model.XPriceMap
import `in`.co.cynotix.xapp.data.remote.model.XProfile
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XItemSelectorStyle
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class XFormSaleViewModel(application: Application) : XBaseViewModel(application) {

    // Ids handed in by the intent: an edited sale, or an estimate turned into a sale
    var saleId: String? = null
    var estimateId: String? = null
    var sale: XSale? = null
    /**
     * Shared by every fetchInvoice call; each call posts a new value into it.
     */
    val saleLiveData: MutableLiveData<XSale?> = MutableLiveData()
    val estimateLiveData: MutableLiveData<XEstimate?> = MutableLiveData()

    var selectedParty: XParty? = null
    var party: XParty? = null
    var profile: XProfile? = null

    // Items on the invoice, keyed by item local id
    val invoiceItemMap: MutableMap<String?, XInvoiceItem> = LinkedHashMap()
    val itemStateMap: MutableMap<String?, Boolean> = LinkedHashMap()
    /**
     * Copied into a new map when an edited sale is saved, so the repository gets a snapshot of it.
     */
    val quantities: MutableMap<String, Double> = LinkedHashMap()
    var printedItemList: Map<String, Double>? = null
    /**
     * Entries with a null key or value are left out of the rates that saveSale passes on.
     */
    var partyItemPriceMap: MutableMap<String?, XPriceMap?> = mutableMapOf()
    val priceMapLiveData: MutableLiveData<MutableMap<String?, XPriceMap?>> = MutableLiveData()
    /**
     * Maps an upper-cased category name to the index of its header row in the ordered list;
     * prepareInvoiceItems clears and refills it.
     */
    val headerIndexMap: MutableMap<String, Int> = LinkedHashMap()
    /**
     * Read once at creation; prepareInvoiceItems compares its keys with lower-cased tags, so only
     * lower-case keys match a category.
     */
    val tagOrder: Map<String, Int> = repository.getItemCategoryPositions()
    var items: MutableList<XItem> = mutableListOf()
    val itemsLiveData: MutableLiveData<MutableMap<String?, XItem>> = MutableLiveData()
    val partiesLiveData: MutableLiveData<MutableMap<String?, XParty>> = MutableLiveData()
    val staffLiveData: MutableLiveData<Map<String, String>?> = MutableLiveData()
    val invoiceHoldLiveData: MutableLiveData<LinkedHashMap<String, XSale>> = MutableLiveData()
    val partySaleMapLiveData: MutableLiveData<MutableMap<String, XSale?>> = MutableLiveData()
    var listenerRegistration: ListenerRegistration? = null
    val searchResultLiveData: MutableLiveData<Any?> = MutableLiveData()
    val totalLiveData: MutableLiveData<Double?> = MutableLiveData()
    val isReadyLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val isSavingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val isUpdatingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    // Amounts of the form
    var subTotal: Double = 0.0
    var totalTax: Double = 0.0
    var totalCess: Double = 0.0
    var gstAmount: Double = 0.0
    var cessAmount: Double = 0.0
    var totalAmount: Double = 0.0
    var cashDiscountAmount: Double = 0.0
    var additionalDiscountAmount: Double = 0.0
    var additionalDiscount: Double = 0.0
    var moneyInAmount: Double = 0.0
    var amountReceived: Double = 0.0
    // The form's total, read by the payment and discount checks
    val invoiceTotal: Double get() = totalAmount
    var invoiceMoneyIn: Double = 0.0
    var invoiceChange: Double = 0.0
    var invoiceDiscount: Double = 0.0
    var invoicePriceCashDiscount: Double = 0.0
    var invoicePercentCashDiscount: Double = 0.0
    var invoiceAdditionalCharges: Double = 0.0
    var roundOff: Long = 0L
    var countKOT: Long? = null
    var printedKOT: Boolean? = null

    // Dates of the form
    var timeSeed: Long = XUtils.startOfToday()
    var dueDateStamp: Long = 0L
    var deliveryDate: Long = 0L
    var eWayBillDate: Long = 0L

    // Payment mode ("cash", "bank", "cheque") and its transaction number
    var searchQuery: String = ""
    var sortOrder: String = ""
    var cashOrCreditText: String = ""
    var latestMoneyInNo: String = ""
    @JvmField val nextInvoiceNo: MutableLiveData<String?> = MutableLiveData()
    /** True while the next invoice number is being read. */
    @JvmField val isSyncingInvoiceNo = MutableLiveData(false)
    /** The staff picker shows when invoices are made by sale person. */
    @JvmField val isStaffListEnabled = MutableLiveData(repository.isInvoiceBySalePerson())

    val userId: String = repository.getActiveUserId()
    val profileId: String = repository.getActiveProfileId()
    val adminName: String = repository.getActiveUserId()
    val ownerName: String = repository.getActiveProfileId()

    /**
     * A var because init switches it to the image layout when item images are shown.
     */
    @JvmField var itemSelectorStyle: XItemSelectorStyle = repository.getRestaurantItemSelectorStyle()
    val quantityDecimals: Int = repository.getItemSelectorColumns()
    /** The category list shows once the shop has item categories. */
    @JvmField val isItemCategoryEnabled: Boolean = repository.getItemCategoryPositions().isNotEmpty()
    val isDiscountEnabled: Boolean = repository.isLockNegativeStock()
    val showItemCode: Boolean = repository.isSortByCode()
    val isRoundOffEnabled: Boolean = repository.isAutoCashSale()
    val isPrintEnabled: Boolean = repository.isAutoMoneyIn()
    val isOffline: Boolean = repository.isSyncOnlineInvoiceHold()
    var isEzoAssistantEnabled: Boolean = false
    var isListening: Boolean = false
    var assistantActive: Boolean = false
    var isInvoiceCreatedLogged: Boolean = false
    /** When the pending-KOT bell last rang; only a hold newer than this rings it again. */
    var lastSoundStamp: Long = 0L
    var isSaleUpdating: Boolean = false
    var isSaleFlag: Boolean = false
    var isSaleFlagM: Boolean = false
    var elapsedTime: Long = 0
    var isEdited: Boolean = false
    var showPCSData: Boolean = false
    var createdByUid: String = ""

    // Voice assistant: the words heard so far and the invoice number being spoken
    val spokenWords: MutableList<String> = mutableListOf()
    var pendingInvoiceNo: String = ""
    var waitForNext: Boolean = false

    init {
        if (repository.isShowItemImages()) itemSelectorStyle = XItemSelectorStyle.RestaurantImage
        // postValue delivers these on a later main-thread pass, so observers do not see them
        // during construction.
        isSavingLiveData.postValue(false)
        isReadyLiveData.postValue(true)
        // Cache first; fetchLatestInvoiceNo itself switches to the server when online invoice
        // numbering is on.
        fetchLatestInvoiceNo(Source.CACHE)
        viewModelScope.launch {
            val source = if (repository.isGenerateOnlineMoneyInNo()) Source.SERVER else Source.CACHE
            // A null from the repository leaves an empty string.
            latestMoneyInNo = repository.getLatestMoneyInNo(source) ?: ""
        }
        val profileJson = repository.getSenderProfile()
        // An empty stored JSON means no cached profile. The logo is stored apart from it and is
        // put back onto the parsed profile.
        profile = if (profileJson.isNotEmpty()) repository.profileAdapter.fromJson(profileJson) else null
        profile?.profileData?.logo = repository.getSenderLogoBase64()
        // Falls back to the repository's cached profile and stores it as JSON for the next start;
        // until that coroutine ends, profile stays null.
        if (profile == null) {
            viewModelScope.launch {
                repository.getProfile(Source.CACHE)?.let {
                    profile = it
                    repository.setSenderProfile(repository.profileAdapter.toJson(it))
                }
            }
        }
    }

    fun isEditing(): Boolean = saleId != null || sale != null

    /** True while a save is running; the form's buttons hide meanwhile. */
    fun isTaskProcessing() = isSavingLiveData.value == true

    fun fetchLatestInvoiceNo(source: Source) {
        viewModelScope.launch {
            // The online setting overrides the caller's source, e.g. a CACHE request becomes a
            // SERVER read.
            val onlineOnly = if (repository.isGenerateOnlineInvoiceNo()) Source.SERVER else source
            // Both flags are posted from the same coroutine around the read, so observers see
            // true, then the number, then false.
            isSyncingInvoiceNo.postValue(true)
            nextInvoiceNo.postValue(repository.getLatestSaleNo(onlineOnly))
            isSyncingInvoiceNo.postValue(false)
        }
    }

    fun fetchStaff(source: Source) {
        viewModelScope.launch {
            val staffs = repository.getStaffs(source)
            val staffList = mutableMapOf<String, String>()
            // "Admin" is always the first entry, mapped to the active user id. Each staff member
            // is keyed by contact name, or by id when no name is set, so two staff with the same
            // name leave only the later one.
            staffList["Admin"] = repository.getActiveUserId()
            staffs?.forEach { staff ->
                staff.staffId?.let { staffList[(staff.contactPersonName ?: it).toString()] = it.toString() }
            }
            staffLiveData.postValue(staffList)
            // An empty or null cache result triggers one server read; the cache result is posted
            // first, so observers can get two values. The SERVER call cannot recurse again.
            if (source == Source.CACHE && staffs.isNullOrEmpty()) fetchStaff(Source.SERVER)
        }
    }

    fun fetchInvoice(saleLocalId: String): MutableLiveData<XSale?> {
        viewModelScope.launch {
            saleLiveData.postValue(repository.getSale(saleLocalId, Source.CACHE))
        }
        return saleLiveData
    }

    fun fetchEstimate(estimateLocalId: String): MutableLiveData<XEstimate?> {
        viewModelScope.launch {
            estimateLiveData.postValue(repository.getEstimate(estimateLocalId, Source.CACHE))
        }
        return estimateLiveData
    }

    fun fetchItems(): LiveData<MutableMap<String?, XItem>> {
        viewModelScope.launch {
            // A null cache result posts nothing, and the items keep their previous list.
            repository.getItems(Source.CACHE)?.let {
                items = it
                prepareInvoiceItems()
            }
        }
        return itemsLiveData
    }

    fun fetchParties(): LiveData<MutableMap<String?, XParty>> {
        viewModelScope.launch {
            // Null parties are dropped; if two parties share a localId, the later one wins.
            repository.getParties(Source.CACHE)?.let { parties ->
                partiesLiveData.postValue(parties.filterNotNull().associateBy { it.localId }.toMutableMap())
            }
        }
        return partiesLiveData
    }

    fun fetchPriceMap(partyLocalId: String): MutableLiveData<MutableMap<String?, XPriceMap?>> {
        viewModelScope.launch {
            // Prices without an itemId are dropped. The result goes only to priceMapLiveData and
            // is not copied into partyItemPriceMap here.
            repository.getPartyItemPriceMap(partyLocalId)?.let { list ->
                val priceMap = mutableMapOf<String?, XPriceMap?>()
                list.forEach { price -> price.itemId?.let { priceMap[it] = price } }
                priceMapLiveData.postValue(priceMap)
            }
        }
        return priceMapLiveData
    }

    fun fetchItemByCode(code: String): LiveData<XItem?> {
        val result = MutableLiveData<XItem?>()
        viewModelScope.launch {
            // Searches only the items already loaded, so it gives null before fetchItems has
            // filled them; the first item whose barcode or item code equals the code wins.
            result.postValue(items.firstOrNull { it.barCode == code || it.itemCode == code })
        }
        return result
    }

    /**
     * Orders the items by category (the saved category order first) and records where each
     * category's header row stands.
     */
    fun prepareInvoiceItems() {
        viewModelScope.launch {
            // Runs on the IO dispatcher, and the items list is sorted in place there.
            withContext(Dispatchers.IO) {
                // sortBy is stable, so each category keeps this name or code order inside its
                // group.
                items.sortBy { if (showItemCode) it.itemCode else it.itemName }
                // Grouping keys are the lower-cased tag; a null or empty tag falls under "no
                // category".
                val grouped = LinkedHashMap<String, MutableList<XItem>>()
                items.forEach { item ->
                    grouped.getOrPut(item.tag.orEmpty().ifEmpty { "NO CATEGORY" }.lowercase()) { mutableListOf() }.add(item)
                }
                val ordered = mutableListOf<XItem>()
                // Categories named in tagOrder come first, in the map's iteration order (its Int
                // values are not read), then the others in the order they first appear. E.g.
                // tagOrder {drinks, snacks} and sorted items Burger (mains), Chips (snacks), Cola
                // (drinks) give drinks, snacks, mains.
                val categories = tagOrder.keys.filter { grouped.containsKey(it) } + grouped.keys.filterNot { tagOrder.containsKey(it) }
                headerIndexMap.clear()
                categories.forEach { category ->
                    val header = XItem()
                    // A header's localId is its own index as text, e.g. "0" for the first header
                    // and "2" for the next one after a single item.
                    header.localId = ordered.size.toString()
                    header.isHeader = true
                    header.tag = category.uppercase()
                    headerIndexMap[category.uppercase()] = ordered.size
                    ordered.add(header)
                    ordered.addAll(grouped[category].orEmpty())
                }
                // associateBy builds a LinkedHashMap, so the order is kept; items sharing a
                // localId collapse to the last one.
                itemsLiveData.postValue(ordered.associateBy { it.localId }.toMutableMap())
            }
        }
    }

    fun addToInvoiceHold(partyLocalId: String, saleJson: String) {
        viewModelScope.launch {
            // Online holds go to the repository as a parsed sale; offline holds are strings of
            // sale JSON and party id joined by "|".
            if (repository.isSyncOnlineInvoiceHold()) {
                repository.addToSaleHolds(partyLocalId, repository.saleAdapter.fromJson(saleJson))
            } else {
                // The party id is taken after the last "|", so a "|" inside the sale JSON does not
                // split it. Any older hold for the same party is removed first, which leaves one
                // hold per party.
                val holds = LinkedHashSet(storedHolds().filterNot { it.substringAfterLast("|") == partyLocalId })
                // The LinkedHashSet keeps the other holds in their order and appends this one
                // last.
                holds.add("$saleJson|$partyLocalId")
                repository.setInvoiceHold(holds)
            }
        }
    }

    fun removeFromInvoiceHold(partyLocalId: String) {
        viewModelScope.launch {
            if (repository.isSyncOnlineInvoiceHold()) {
                repository.removeFromSaleHolds(partyLocalId)
            } else {
                // Uses the same party-id match as addToInvoiceHold; a party with no hold leaves
                // the set unchanged.
                repository.setInvoiceHold(LinkedHashSet(storedHolds().filterNot { it.substringAfterLast("|") == partyLocalId }))
            }
        }
    }

    private fun storedHolds(): Set<String> = repository.localDataSource.preferenceProvider
        .readStringSet(XPreferenceKey.EzoInvoiceHold.value, LinkedHashSet())

    /**
     * Saves the sale with its money-in (when any was received) and the party's price map. An edited
     * sale is updated in place, its stock moved by the change from the quantities it was opened with.
     */
    suspend fun saveSale(sale: XSale, moneyIn: XMoneyIn?) {
        // Null keys and values are filtered out before the !! casts, so those cannot throw.
        val stdRates: Map<String, Any> = partyItemPriceMap.filter { it.key != null && it.value != null }
            .map { it.key!! to it.value!! }.toMap()
        if (isEditing()) {
            // On edit the money-in is passed to the repository alongside the sale rather than set
            // on it.
            repository.updateSale(sale, LinkedHashMap<String, Any>(quantities), moneyIn, moneyIn?.receiptNo, stdRates)
        } else {
            sale.moneyIn = moneyIn
            // A sale with no money-in records 0 received.
            sale.amountReceived = moneyIn?.amount ?: 0.0
            repository.saveSale(sale, sale.invoiceNo, moneyIn?.receiptNo, stdRates)
        }
        // Cleared only after the repository call returns; an exception leaves it unchanged.
        isSaleUpdating = false
    }
}
