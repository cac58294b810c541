/*
 * Backs a purchase form: it keeps the form's state in plain fields and loads data from the
 * repository in coroutines on viewModelScope, publishing each result through its own
 * MutableLiveData. Construction reads repository settings into fields, starts loading the latest
 * purchase number and the latest money number, and fills the profile from a stored JSON string or
 * from the cache. The fetch methods start their work and return the LiveData right away, so
 * callers must observe it instead of reading a value at once. prepareInvoiceItems reads the items
 * list that fetchItems stores, so it gives a useful result only after that list is filled.
 */
package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.data.remote.model.XItem
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.data.remote.model.XPriceMap
import `in`.co.cynotix.xapp.data.remote.model.XProfile
import `in`.co.cynotix.xapp.data.remote.model.XPurchase
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XItemSelectorStyle
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class XFormPurchaseViewModel(application: Application) : XBaseViewModel(application) {
    var isEditMode = false
    var lastSavedTime: Long = 0
    var draftCreatedTime: Long = 0
    var draftUpdatedTime: Long = 0
    var subTotal = 0.0
    var taxTotal = 0.0
    var discountTotal = 0.0
    var grandTotal = 0.0
    var amountPaid = 0.0
    var balance = 0.0
    var isSaved = false

    @JvmField
    var isFavouriteFilter = false
    var editingInvoiceId: String? = null
    var editingPurchase: XPurchase? = null
    var selectedParty: XParty? = null
    val invoiceLiveData = MutableLiveData<XPurchase?>()
    val itemsByKey = LinkedHashMap<String, XItem>()
    @JvmField
    val nextInvoiceNoLiveData = MutableLiveData<Boolean>()
    var currencySymbol = repository.getSalePersonHistory()
    val staffOptionsLiveData = MutableLiveData<Map<String, String?>>()
    var parties: MutableList<XParty> = ArrayList()
    val partiesLiveData = MutableLiveData<MutableList<XParty>>()
    var items: MutableList<XItem> = ArrayList()
    /**
     * Map of form lines keyed by item localId, in section order, with header entries included and
     * keyed by their position in the list.
     */
    val itemsLiveData = MutableLiveData<MutableMap<String, XInvoiceItem>>()
    val priceMapLiveData = MutableLiveData<Map<String?, XPriceMap>>()
    val itemsById = LinkedHashMap<String?, XItem>()
    @JvmField
    var priceMap: Map<String?, XPriceMap> = LinkedHashMap()
    /**
     * Uppercase category name mapped to the position of that category's header in the last
     * sectioned list; keys are overwritten on each run but never cleared.
     */
    val sectionIndex = LinkedHashMap<String, Int>()
    /**
     * Only the order of the entries is used here, compared against lowercased item tags; the Int
     * values are not read by this class.
     */
    val categoryOrder: LinkedHashMap<String, Int> = repository.getItemCategoryPositions()
    /**
     * May be replaced in init when the item image setting is on.
     */
    @JvmField var itemSelectorStyle = repository.getRestaurantItemSelectorStyle()
    @JvmField
    val decimalPlaces = repository.getItemSelectorColumns()
    @JvmField val showTax = repository.isShowBookmarkList()
    val showDiscount = repository.isLockNegativeStock()
    val useItemCode = repository.isSortByCode()
    @JvmField
    val loadingLiveData = MutableLiveData<Boolean>()
    val adminName = repository.getActiveUserId()
    val businessName = repository.getActiveProfileId()
    @JvmField val latestInvoiceNoLiveData = MutableLiveData<String?>()
    var latestMoneyInNo:String = ""
    @JvmField
    val showMrp = repository.isAutoCashSale()
    @JvmField
    val showBarcode = repository.isAutoMoneyIn()
    var createdTimestamp = XUtils.startOfToday()
    var notes: String = ""
    var terms: String = ""
    @JvmField
    val savingLiveData = MutableLiveData<Boolean>()
    val selectedItems = ArrayList<XItem>()

    var searchQuery:String? = ""
    @JvmField
    val processingLiveData = MutableLiveData<Boolean>()
    val amountLiveData = MutableLiveData<Float>()

    var profile: XProfile? = null

    // Lines of the bill keyed by item local id, and the fields of the form
    val selectedInvoiceItems: MutableMap<String, XInvoiceItem> = LinkedHashMap()
    val itemQuantities: MutableMap<String, Double> = LinkedHashMap()
    var printedItemList: Map<String, Double>? = null
    var cessAmount: Double = 0.0
    var paymentMethod: String = ""
    var bankTxnNo: String = ""
    var dueDateStamp: Long = 0L
    var deliveryDate: Long = 0L
    var eWayBillDate: Long = 0L
    var createdByUid: String = ""
    var isPermissionGranted: Boolean = false
    var isAssistantOpen: Boolean = false
    var itemFormActive: Boolean = false

    /**
     * Property initializers above run before this block, so the settings fields and repository are
     * already available here.
     */
    init {
        val initItem = MutableLiveData<Boolean>()
        if (repository.isShowItemImages()){
            itemSelectorStyle = XItemSelectorStyle.RestaurantImage
        }

        loadingLiveData.postValue(false)
        savingLiveData.postValue(true)
        val source = Source.CACHE
        // Starts from the cache; fetchLatestInvoiceNo switches to the server itself when online
        // numbering is on.
        fetchLatestInvoiceNo(source)
        viewModelScope.launch {
            // latestMoneyInNo stays empty until this coroutine finishes.
            val moneySource = if (repository.isGenerateOnlineMoneyInNo()) Source.SERVER else source
            latestMoneyInNo = repository.getLatestMoneyOutNo(moneySource)
        }

        // Use the cached profile if present, otherwise load it and cache it
        var profileJson = repository.getSenderProfile()
        // A stored JSON string that fails to parse falls through to the same cache load used when
        // nothing is stored.
        if (profileJson.isNotEmpty()) {
            val profileX = repository.profileAdapter.fromJson(profileJson)
            if (profileX != null) {
                profile = profileX
                // Only this branch attaches the separately stored logo; with a null profileData no
                // logo is set.
                profile!!.profileData?.logo = repository.getSenderLogoBase64()
            } else {
                // profile stays null until this load returns, and a null result leaves both the
                // field and the stored JSON unchanged.
                viewModelScope.launch {
                    val it = repository.getProfile(Source.CACHE)
                    if (it != null) {
                        profile = it
                        profileJson = repository.profileAdapter.toJson(it)
                        repository.setSenderProfile(profileJson)
                    }
                }
            }
        } else {
            viewModelScope.launch {
                val it = repository.getProfile(Source.CACHE)
                if (it != null) {
                    profile = it
                    profileJson = repository.profileAdapter.toJson(it)
                    repository.setSenderProfile(profileJson)
                }
            }
        }

        nextInvoiceNoLiveData.postValue(repository.isInvoiceBySalePerson())
        processingLiveData.postValue(false)
        initItem.postValue(false)
    }

    /**
     * Brackets the request with loading true and false; a null number is still posted so observers
     * learn the request ended.
     */
    fun fetchLatestInvoiceNo(source: Source) {
        viewModelScope.launch {
            loadingLiveData.postValue(true)
            val updatedSource = if (repository.isGenerateOnlineInvoiceNo()) Source.SERVER else source
            val latestInvoiceNo = repository.getLatestPurchaseNo(updatedSource)
            loadingLiveData.postValue(false)
            latestInvoiceNoLiveData.postValue(latestInvoiceNo)
        }
    }

    /**
     * Loads staff into a label-to-id map, retrying from the server when a non-server source gives
     * nothing. For example, CACHE with 2 staff posts Admin plus 2 entries, then calls itself with
     * SERVER and posts again. A null source becomes DEFAULT, which posts and stops when it finds
     * staff. A null SERVER result posts nothing.
     */
    fun fetchStaff(source: Source?) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val staffs = repository.getStaffs(source ?: Source.DEFAULT)
                if (staffs != null) {
                    if (staffs.size > 0) {
                        val list = LinkedHashMap<String, String?>()
                        // Admin is put first and stays first in the LinkedHashMap.
                        list["Admin"] = repository.getActiveUserId()
                        staffs.forEach {
                            it.staffId?.let { staffId ->
                                list[(it.contactPersonName ?: staffId).toString()] = staffId.toString()
                            }
                        }
                        staffOptionsLiveData.postValue(list)
                        // Cached staff shown first, then refreshed from the server
                        if (source === Source.CACHE) {
                            // Starts a separate coroutine on viewModelScope that this one does not
                            // wait for.
                            fetchStaff(Source.SERVER)
                        }
                    } else {
                        // An empty server result still posts a map holding only Admin.
                        if (source === Source.SERVER) {
                            val list = LinkedHashMap<String, String?>()
                            list["Admin"] = repository.getActiveUserId()
                            staffOptionsLiveData.postValue(list)
                        } else {
                            fetchStaff(Source.SERVER)
                        }
                    }
                } else if (source !== Source.SERVER) {
                    fetchStaff(Source.SERVER)
                }
            }
        }
    }

    /**
     * True when either an id or a full purchase has been set for editing.
     */
    fun hasEditTarget(): Boolean {
        return editingInvoiceId != null || editingPurchase != null
    }

    fun fetchInvoice(invoiceLocalId: String): MutableLiveData<XPurchase?> {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val source = Source.CACHE
                // A purchase that is not found posts null, so observers can tell that the lookup
                // finished.
                repository.getPurchase(invoiceLocalId, source)?.let {
                    invoiceLiveData.postValue(it)
                } ?: invoiceLiveData.postValue(null)
            }
        }
        return invoiceLiveData
    }

    /**
     * A null result from getItems leaves items unchanged and posts nothing.
     */
    fun fetchItems(): LiveData<MutableMap<String, XInvoiceItem>> {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val source = Source.CACHE
                repository.getItems(source)?.let {
                    items = it
                    prepareInvoiceItems()
                }
            }
        }
        return itemsLiveData
    }

    /**
     * Keeps the full unsorted list in parties and posts a sorted copy. With the favourites
     * setting, 2 favourites and 3 others give 7 entries: a header, 2 parties, a header, 3 parties.
     * Each group is sorted by contact name with nulls first, and an empty group gets no header.
     */
    fun fetchParties(): LiveData<MutableList<XParty>> {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.getParties(Source.CACHE)?.let { list ->
                    parties = list.toMutableList()
                    val isFavEnabled = repository.isShowFavouriteParties()
                    if (isFavEnabled) {
                        val all = ArrayList<XParty>()
                        val favourites = ArrayList<XParty>()
                        val others = ArrayList<XParty>()
                        parties.forEach {
                            // A null isFavourite counts as not a favourite.
                            if (it.isFavourite == true) {
                                favourites.add(it)
                            } else {
                                others.add(it)
                            }
                        }

                        if (favourites.isNotEmpty()) {
                            val header = XParty().apply { this.header = "Favourite Parties" }
                            all.add(header)
                            all.addAll(favourites.sortedBy { it.profileData?.contactPersonName })
                        }
                        if (others.isNotEmpty()) {
                            val header = XParty().apply { this.header = "Parties" }
                            all.add(header)
                            all.addAll(others.sortedBy { it.profileData?.contactPersonName })
                        }
                        partiesLiveData.postValue(all)
                    } else {
                        partiesLiveData.postValue(parties.sortedBy { it.profileData?.contactPersonName }.toMutableList())
                    }
                }
            }
        }
        return partiesLiveData
    }

    /**
     * Entries without an itemId are dropped, and a repeated itemId keeps the last entry. A null
     * result posts nothing, so the previous map stays.
     */
    fun fetchPriceMap(partyLocalId: String): MutableLiveData<Map<String?,XPriceMap>> {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val prices = repository.getPartyItemPriceMap(partyLocalId)
                if (prices != null) {
                    // This local map shadows the priceMap field, which this method does not
                    // change.
                    val priceMap = LinkedHashMap<String?,XPriceMap>()
                    prices.forEach {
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

    /**
     * Builds the sectioned list: items grouped by tag, each group under a header item, with groups
     * that have a saved position placed first.
     */
    fun prepareInvoiceItems() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if (items.size > 1) {
                    // Sorts the shared list in place, re-reading the sort setting on each call;
                    // null codes or names sort first.
                    items.sortBy { if (repository.isSortByCode()) it.itemCode else it.itemName }
                }
                val categories = HashMap<String, MutableList<XItem>>()
                items.forEach {
                    // A null or empty tag goes under NO CATEGORY, and lowercasing merges tags such
                    // as Drinks and drinks into one group.
                    val tag = (it.tag ?: "").ifEmpty { "NO CATEGORY" }
                    val tagKey = tag.lowercase(Locale.ROOT)
                    categories[tagKey]?.run {
                        this.add(it)
                        categories[tagKey] = this
                    } ?: run {
                        val list = ArrayList<XItem>()
                        list.add(it)
                        categories[tagKey] = list
                    }
                }
                // Categories with a saved position come first, each under a header item
                val sectionize = ArrayList<XItem>()
                // Each matched category is removed, so the loop below handles only categories
                // without a saved position, in HashMap order.
                categoryOrder.entries.forEach { sortedCategory ->
                    val categoryItems = categories[sortedCategory.key]
                    if (categoryItems != null) {
                        val index = sectionize.size
                        sectionize.add(XItem().apply {
                            // The header's id is its own index. For example, a first category of 3
                            // items puts its header at 0 and the items at 1 to 3, so the next
                            // header gets id 4.
                            this.localId = index.toString()
                            this.isHeader = true
                            this.tag = sortedCategory.key.uppercase()
                        })
                        sectionIndex[sortedCategory.key.uppercase()] = index
                        sectionize.addAll(categoryItems)
                        categories.remove(sortedCategory.key)
                    }
                }
                categories.entries.forEach { categoryItems ->
                    val index = sectionize.size
                    sectionize.add(XItem().apply {
                        this.localId = index.toString()
                        this.isHeader = true
                        this.tag = categoryItems.key.uppercase(Locale.ROOT)
                    })
                    sectionIndex[categoryItems.key.uppercase()] = index
                    sectionize.addAll(categoryItems.value)
                }
                // Items with a null localId all share the empty key. When keys repeat, the last
                // value wins but keeps the position of the first.
                val items = sectionize.map { it.localId.orEmpty() to toInvoiceItem(it) }.toMap().toMutableMap()
                itemsLiveData.postValue(items)

                // Posts the repository LiveData's current value once, without observing it.
                amountLiveData.postValue(repository.getItemCategoryListWidth().value)

            }
        }
    }
}
