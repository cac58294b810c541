/*
 * Holds the state of an estimate form and loads what the form needs from a repository, passing a
 * Firestore Source to choose cache or server. Construction reads settings once, posts the first
 * loading, saving and save-allowed flags, starts a fetch of the latest estimate number and gets
 * the sender profile from a stored JSON copy or from the repository. Each fetch method launches a
 * coroutine in viewModelScope and returns a LiveData that is filled later with postValue, so
 * callers observe it instead of reading it at once. fetchItems stores the item list and hands off
 * to prepareInvoiceItems, which sorts, groups and adds header rows, and fills headerPositions as
 * it goes.
 */
package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.data.remote.model.XEstimate
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.data.remote.model.XItem
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.data.remote.model.XPriceMap
import `in`.co.cynotix.xapp.data.remote.model.XProfile
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XItemSelectorStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Totals, dates and flags are plain vars that the screen reads and sets directly; only the fields
 * typed as MutableLiveData notify observers.
 */
class XFormEstimateViewModel constructor(application: Application) : XBaseViewModel(application) {

    var isBusy: Boolean = false
    var lastUpdatedAt: Long = 0L
    var createdAt: Long = 0L
    var dueDate: Long = 0L
    var totalAmount: Double = 0.0
    var taxAmount: Double = 0.0
    var discountAmount: Double = 0.0
    var roundOffAmount: Double = 0.0
    var grandTotal: Double = 0.0

    var isSaved: Boolean = false
    var hasChanges: Boolean = false

    var estimateLocalId: String? = null
    var estimate: XEstimate? = null

    var party: XParty? = null
    var selectedParty: XParty? = null
    var profile: XProfile? = null

    // Lines of the estimate keyed by item local id, and their sums
    val selectedInvoiceItems: MutableMap<String, XInvoiceItem> = LinkedHashMap()
    var subTotal: Double = 0.0
    var totalTax: Double = 0.0
    var totalCess: Double = 0.0
    var cessAmount: Double = 0.0
    var deliveryDateStamp: Long? = null
    var eWayBillDateStamp: Long? = null
    val isPrinterConnected: MutableLiveData<Boolean> = MutableLiveData()
    val refreshStatus: MutableLiveData<Boolean?> = MutableLiveData()

    // Voice assistant: on or off, the commands heard so far and what is still being spoken
    var isAssistantActive: Boolean = false
    val spokenCommands: MutableList<String> = mutableListOf()
    var pendingSpeech: String = ""
    var isFinalSpeechResult: Boolean = false


    val estimateLiveData: MutableLiveData<XEstimate?> = MutableLiveData()

    val selectedItemMap: MutableMap<String?, XItem?> = mutableMapOf()

    @JvmField val estimateNoPrefixLiveData: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * Read from the repository once, when the view model is created; later changes to the stored
     * setting are not seen here.
     */
    var currencySymbol: String? = repository.getSalePersonHistory()

    val staffLiveData: MutableLiveData<Map<String, String>?> = MutableLiveData()

    var parties: List<XParty?> = mutableListOf()
    val partiesLiveData: MutableLiveData<MutableList<XParty?>> = MutableLiveData()

    var items: MutableList<XItem> = mutableListOf()
    val itemsLiveData: MutableLiveData<MutableMap<String?, XItem?>> = MutableLiveData()

    val priceMapLiveData: MutableLiveData<MutableMap<String?, XPriceMap?>> = MutableLiveData()
    val priceMap: MutableMap<String?, XPriceMap?> = mutableMapOf()
    var itemsByTag: Map<String, List<XItem>> = mutableMapOf()

    /**
     * Maps each upper-cased tag to the index of its header row in the list that
     * prepareInvoiceItems builds; entries are added or overwritten, and nothing in this class
     * clears them.
     */
    val headerPositions: MutableMap<String, Int> = mutableMapOf()
    /**
     * prepareInvoiceItems uses only the keys, in this map's iteration order, to decide which tag
     * groups come first; a key matches only if it is lower-case, because the grouped tags are
     * lower-cased.
     */
    val tagOrder: Map<String, Int> = repository.getItemCategoryPositions()
    @JvmField var itemSelectorStyle: XItemSelectorStyle = repository.getRestaurantItemSelectorStyle()
    val decimalPlaces: Int = repository.getItemSelectorColumns()
    @JvmField val showTax: Boolean = repository.isShowBookmarkList()
    val useItemCode: Boolean = repository.isSortByCode()

    @JvmField val loadingLiveData: MutableLiveData<Boolean?> = MutableLiveData()
    val companyName: String? = repository.getActiveUserId()
    val companyPhone: String? = repository.getActiveProfileId()

    @JvmField val latestEstimateNoLiveData: MutableLiveData<String?> = MutableLiveData()
    var currentTimestamp: Long = XUtils.startOfToday()

    val canSaveLiveData: MutableLiveData<Boolean?> = MutableLiveData()


    val selectedItems: MutableList<XItem?> = mutableListOf()
    var searchQuery: String = ""

    val isSavingLiveData: MutableLiveData<Boolean?> = MutableLiveData()
    val totalAmountLiveData: MutableLiveData<Float?> = MutableLiveData()

    init {
        if (repository.getRestaurantItemSelectorStyle() == XItemSelectorStyle.RestaurantImage) {
            itemSelectorStyle = XItemSelectorStyle.RestaurantImage
        }
        loadingLiveData.postValue(false)
        canSaveLiveData.postValue(true)
        // Starts from the cache, but fetchLatestEstimateNo switches to the server when online
        // numbering is enabled.
        fetchLatestEstimateNo(Source.CACHE)
        // Use the cached profile when present, otherwise load it
        val profileJson = repository.getSenderProfile()
        if (profileJson.isNotEmpty()) {
            // If the stored JSON does not parse, fromJson returns null and the elvis branch loads
            // the profile instead.
            repository.profileAdapter.fromJson(profileJson)?.let { cachedProfile ->
                profile = cachedProfile
                // The logo is read from its own stored value and set on the parsed copy; when
                // profileData is null, nothing is set.
                cachedProfile.profileData?.logo = repository.getSenderLogoBase64()
            } ?: fetchProfileFromFirestore()
        } else {
            fetchProfileFromFirestore()
        }
        estimateNoPrefixLiveData.postValue(repository.isEstimateNoPrefixEnabled())
        isSavingLiveData.postValue(false)
    }

    /**
     * Asks the repository for the profile from the cache source. When one comes back, it is stored
     * and its JSON is saved, so the next construction takes the cached path in init; a null result
     * leaves profile unchanged.
     */
    private fun fetchProfileFromFirestore() {
        viewModelScope.launch {
            val fetchedProfile = repository.getProfile(Source.CACHE)
            if (fetchedProfile != null) {
                profile = fetchedProfile
                repository.setSenderProfile(repository.profileAdapter.toJson(fetchedProfile))
            }
        }
    }

    fun fetchLatestEstimateNo(source: Source) {
        viewModelScope.launch {
            loadingLiveData.postValue(true)
            refreshStatus.postValue(false)
            // With online numbering on, the caller's source is ignored, e.g. the Source.CACHE call
            // from init still reads from the server.
            val onlineOnly = if (repository.isGenerateOnlineInvoiceNo()) Source.SERVER else source
            val latestInvoiceNo = repository.getLatestEstimateNo(onlineOnly)
            loadingLiveData.postValue(false)
            refreshStatus.postValue(true)
            latestEstimateNoLiveData.postValue(latestInvoiceNo)
        }
    }

    /**
     * Builds a display-name-to-id map that always starts with an "Admin" entry for the active
     * user. A cache pass that returns staff posts the map and then asks the server. A null or
     * empty cache result goes straight to the server. An empty server result posts only Admin, and
     * a null server result posts nothing.
     */
    fun fetchStaff(source: Source) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val fetchedStaff = repository.getStaffs(source)
                if (fetchedStaff != null) {
                    if (fetchedStaff.size > 0) {
                        val staffList = mutableMapOf<String, String>()
                        staffList["Admin"] = repository.getActiveUserId()
                        fetchedStaff.forEach {
                            it.staffId?.let { id ->
                                staffList[(it.contactPersonName ?: id.toLong()).toString()] = id.toLong().toString()
                            }
                        }
                        staffLiveData.postValue(staffList)
                        // The recursive call launches a new coroutine, so the server map is posted
                        // later and replaces the cached one.
                        if (source == Source.CACHE) fetchStaff(Source.SERVER)
                    } else {
                        if (source == Source.SERVER) {
                            val staffList = mutableMapOf<String, String>()
                            staffList["Admin"] = repository.getActiveUserId()
                            staffLiveData.postValue(staffList)
                        } else {
                            fetchStaff(Source.SERVER)
                        }
                    }
                } else {
                    if (source == Source.CACHE) fetchStaff(Source.SERVER)
                }
            }
        }
    }

    /**
     * Saves under the estimate's own invoiceNo; it suspends, so callers need a coroutine.
     */
    suspend fun saveEstimate(estimate: XEstimate) = repository.saveEstimate(estimate, estimate.invoiceNo)

    /**
     * True once a caller has set either an id to load or an estimate; fetchEstimate sets neither
     * field.
     */
    fun hasExistingEstimate(): Boolean {
        return estimateLocalId != null || estimate != null
    }

    /**
     * Returns the shared estimateLiveData at once and fills it later from the cache only; a
     * missing estimate is posted as null, so observers must treat null as not found.
     */
    fun fetchEstimate(invoiceLocalId: String): MutableLiveData<XEstimate?> {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val fetchedEstimate = repository.getEstimate(invoiceLocalId, Source.CACHE)
                if (fetchedEstimate != null) {
                    estimateLiveData.postValue(fetchedEstimate)
                } else {
                    estimateLiveData.postValue(null)
                }
            }
        }
        return estimateLiveData
    }

    /**
     * When the cache returns a list, it replaces items and prepareInvoiceItems posts the grouped
     * map into the returned LiveData in a second coroutine; a null result posts nothing.
     */
    fun fetchItems(): LiveData<MutableMap<String?, XItem?>> {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val itemList = repository.getItems(Source.CACHE)
                if (itemList != null) {
                    items = itemList
                    prepareInvoiceItems()
                }
            }
        }
        return itemsLiveData
    }

    fun fetchParties(): LiveData<MutableList<XParty?>> {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val partiesList = repository.getParties(Source.CACHE)

                if (partiesList != null) {
                    parties = partiesList

                    // With favourites on, the posted list is flat with header-only XParty rows: A
                    // (favourite), B and C give ["Favourite Parties", A, "Parties", B, C], each
                    // group sorted by contact name. A group with no members gets no header.
                    val showFavouriteParties = repository.isShowFavouriteParties()
                    if (showFavouriteParties) {
                        val localParties: MutableList<XParty?> = mutableListOf()
                        val favouriteParties: MutableList<XParty?> = mutableListOf()
                        val nonFavouriteParties: MutableList<XParty?> = mutableListOf()

                        // A null isFavourite counts as not favourite, and null entries in the list
                        // also go to that group.
                        parties.forEach { party ->
                            party?.isFavourite?.let { isFavourite ->
                                if (isFavourite) favouriteParties.add(party)
                                else nonFavouriteParties.add(party)
                            } ?: nonFavouriteParties.add(party)
                        }

                        if (favouriteParties.isNotEmpty()) {
                            val header = XParty()
                            header.header = "Favourite Parties"
                            localParties.add(header)
                            localParties.addAll(favouriteParties.sortedBy { it?.profileData?.contactPersonName })
                        }
                        if (nonFavouriteParties.isNotEmpty()) {
                            val header = XParty()
                            header.header = "Parties"
                            localParties.add(header)
                            localParties.addAll(nonFavouriteParties.sortedBy { it?.profileData?.contactPersonName })
                        }

                        partiesLiveData.postValue(localParties)
                    } else {
                        // Posts a sorted copy; the parties field keeps the repository order.
                        partiesLiveData.postValue(parties.sortedBy { it?.profileData?.contactPersonName }.toMutableList())
                    }
                }
            }
        }
        return partiesLiveData
    }

    /**
     * Keys each price entry by itemId and skips entries without one; a later entry with the same
     * itemId replaces the earlier. A null result posts nothing.
     */
    fun fetchPriceMap(partyLocalId: String): MutableLiveData<MutableMap<String?, XPriceMap?>> {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val fetchPartyItemPriceMap = repository.getPartyItemPriceMap(partyLocalId)
                if (fetchPartyItemPriceMap != null) {
                    // This local map shadows the priceMap field, which this method leaves
                    // unchanged.
                    val priceMap = mutableMapOf<String?, XPriceMap?>()
                    fetchPartyItemPriceMap.forEach {
                        it.itemId?.let { itemId ->
                            priceMap[itemId] = it
                        }
                    }
                    priceMapLiveData.postValue(priceMap)
                }
            }
        }
        return priceMapLiveData
    }

    fun prepareInvoiceItems() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Sorts the shared items list in place on every call, by code or name according to
                // the stored setting read now, not the useItemCode field.
                items.sortBy { if (repository.isSortByCode()) it.itemCode else it.itemName }

                // Group items by lower-cased tag
                val groupedItems = HashMap<String, MutableList<XItem>>()
                items.forEach { item ->
                    val tag = item.tag.orEmpty().ifEmpty { "NO CATEGORY" }.lowercase()
                    groupedItems[tag]?.let { categoryItems ->
                        categoryItems.add(item)
                        groupedItems[tag] = categoryItems
                    } ?: run {
                        val categoryItems = ArrayList<XItem>()
                        categoryItems.add(item)
                        groupedItems[tag] = categoryItems
                    }
                }

                // Create an ordered list with headers and items
                val orderedList = mutableListOf<XItem>()

                // First add priority categories in order
                tagOrder.entries.forEach { categoryName ->
                    groupedItems[categoryName.key]?.let { categoryItems ->
                        val position = orderedList.size
                        // Each header is a made-up XItem whose localId is its own index in
                        // orderedList: a first group of three items puts header "0" at index 0,
                        // and the next header "4" at index 4.
                        val header = XItem()
                        header.localId = position.toString()
                        header.isHeader = true
                        header.tag = categoryName.key.uppercase()

                        orderedList.add(header)
                        headerPositions[categoryName.key.uppercase()] = position  // Add the header position to the map
                        orderedList.addAll(categoryItems)

                        // Removing the group here stops the loop below from adding it a second
                        // time.
                        groupedItems.remove(categoryName.key)

                    }
                }

                // Add remaining categories that weren't in the priority list
                groupedItems.forEach { (category, categoryItems) ->
                    val position = orderedList.size
                    // The leftover groups come from a HashMap, so the order of their headers is
                    // not defined.
                    val header = XItem()
                    header.localId = position.toString()
                    header.isHeader = true
                    header.tag = category.uppercase()

                    orderedList.add(header)
                    headerPositions[category.uppercase()] = position
                    orderedList.addAll(categoryItems)
                }

                // Rows are keyed by localId, so an item whose localId equals a header's index
                // string, or two items with the same localId, share one key. associate keeps the
                // later value, and iteration follows list order.
                val selectedItemsMap: MutableMap<String?, XItem?> = orderedList.associate {
                    it.localId to it
                }.toMutableMap()
                itemsLiveData.postValue(selectedItemsMap)
                totalAmountLiveData.postValue(repository.getItemCategoryListWidth().value)
            }
        }
    }

}
