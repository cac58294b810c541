/*
 * Backs an estimate form: it loads the profile, the next bill number, the item selector and the
 * parties, and, when estimateUuid is set, an existing estimate to edit. The bill's own lines live
 * in billItemsByUuid, keyed by item local UUID; the selector's full line set lives separately in
 * billItemsLive. Totals are recomputed along one chain: calculateSubTotalAmount, then
 * calculateServiceCharge, then calculateTotalAmount, then calculateRoundOffAmount, then
 * applyTotalAmount, then updateDueDate. Every result reaches the UI through postValue, so the
 * chain can run from IO coroutines. saveEstimate writes only lines with positive quantity and
 * refuses to run a second time.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.Estimate
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.omodel.CategoryBookmark
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.PartyLocal
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.repo.EstimateRepo
import `in`.co.cynotix.data.repo.ItemCategoryRepo
import `in`.co.cynotix.data.repo.ItemRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PartyCategoryRepo
import `in`.co.cynotix.data.repo.PartyItemPriceMapRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.network.response.GlobalRepositoryItem
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.BillingType
import `in`.co.cynotix.util.enumeration.CalculateBillTask
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.toEditString
import `in`.co.cynotix.util.extension.withRupeeSymbol
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.toRealmList
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import javax.inject.Inject
import org.json.JSONObject
import kotlin.math.ceil
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class FormEstimateVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    val networkRepo: NetworkRepo,
    val profileRepo: ProfileRepo,
    val partyCategoryRepo: PartyCategoryRepo,
    val partyRepo: PartyRepo,
    val itemCategoryRepo: ItemCategoryRepo,
    val itemRepo: ItemRepo,
    val partyItemPriceMapRepo: PartyItemPriceMapRepo,
    val estimateRepo: EstimateRepo
) : BaseViewModel() {

    /**
     * Date stamps are held as Long, with 0 meaning unset; fillBillData falls back to 0 when the
     * estimate has no such date.
     */
    var dueDate: Long = 0L
    var eWayBillDate: Long = 0L
    var deliveryDate: Long = 0L
    /**
     * calculateCashDiscount keeps this amount and the percent below in step, and resets both to 0
     * at its start; handleGlobalRepositoryItem passes the percent into each new line's
     * calculation.
     */
    var cashDiscountAmount: Double = 0.0
    var cashDiscountPercent: Double = 0.0
    /**
     * Set by calculateServiceCharge and added into grandTotal by calculateTotalAmount.
     */
    var serviceChargeAmount: Double = 0.0
    /**
     * These four sums are rebuilt from scratch by calculateSubTotalAmount on every call, so they
     * always reflect billItemsByUuid as it stands then.
     */
    var gstTotal: Double = 0.0
    var cessTotal: Double = 0.0
    var subTotal: Double = 0.0
    var total: Double = 0.0
    var selectedBillItem: BillItem? = null
    //endregion

    //region bill items ( Bill Form Items List)
    var isEditing: Boolean = false
    var totalSaving: Double = 0.0
    /**
     * Holds total plus service charge plus additional amount, capped to six fractional digits,
     * then shifted by roundOffValue.
     */
    var grandTotal: Double = 0.0
    /**
     * Signed adjustment: negative when rounding down, positive when rounding up.
     */
    var roundOffValue: Double = 0.0
    /**
     * Summed wcdTotal of all lines; it is the base the cash discount percent and amount convert
     * against.
     */
    var wcdBaseTotal: Double = 0.0
    /**
     * Set only by fetchEstimate; when present, saveEstimate updates it instead of inserting a new
     * one.
     */
    var estimate: Estimate? = null
    var isChanged: Boolean = false
    /**
     * Assigned asynchronously in init, and only when findProfile returns one; saveEstimate reads
     * it to build the print JSON, and a read before assignment throws and ends in saveEstimate's
     * null result.
     */
    lateinit var profile: Profile
    var party: PartyLocal? = null
    var secondaryParty: PartyLocal? = null
    /**
     * The key fetchEstimate looks up; it must be set before fetchEstimate is called.
     */
    var estimateUuid: String = ""
    /**
     * Filled by fillBillData with each loaded line's quantity, using 0.0 when a line has none.
     */
    val quantityByUuid: LinkedHashMap<String, Double> = LinkedHashMap()
    //endregion

    //region data (parties, profile)
    @JvmField val dataLoaded: MutableLiveData<Boolean> = MutableLiveData()
    val printerStatusLive: MutableLiveData<Boolean> = MutableLiveData()
    val partyPrinterStatusLive: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * postValue delivers later on the main thread, so this can still be false for a moment after
     * fillBillData has posted true.
     */
    val isDataLoaded: Boolean
        get() = dataLoaded.value == true
    var parties: List<Party> = mutableListOf()
    val partiesLive: MutableLiveData<MutableList<Party>> = MutableLiveData()
    /**
     * Passed into getPartiesAndCategories and replaced by the categories it returns, so each
     * prepareParties call starts from the previous result.
     */
    var partyCategories: MutableMap<String, Int> = linkedMapOf()

    val billFormLive: MutableLiveData<Any?> = MutableLiveData()
    val billingLive: MutableLiveData<Any?> = MutableLiveData()
    //endregion

    //region shared preference
    var billingType: BillingType = BillingType.SELL_PRICE
    /**
     * The preference-backed values below are read once, when the view model is built; later
     * preference changes don't reach this instance.
     */
    val itemSelectorStyle = preferenceRepo.getItemSelectorStyle()
    var isDefaultSelector: Boolean = true
    val decimalPlaces = preferenceRepo.getItemSelectorColumns()
    val showCategories = preferenceRepo.getItemsSortByCodeStatus()
    val currencyFormat = preferenceRepo.getItemSelectorSelectedItemColor()
    @JvmField val isTaxInclusive = preferenceRepo.getShowItemCategoryListStatus()
    @JvmField var isShowTax = preferenceRepo.getItemBarcodeScannerStatus()
    /**
     * Looked up through the profile DAO for the profile id stored in preferences.
     */
    val isCashSale = preferenceRepo.profileDao.getAutoCashSaleStatus(preferenceRepo.getProfileId())
    val isMultiCurrency = preferenceRepo.getShowStockStatus()
    //endregion

    //region items
    val itemsLive: MutableLiveData<MutableList<BillItem>> = MutableLiveData()
    /**
     * Posted by calculateSubTotalAmount: true once billItemsByUuid holds at least one line.
     */
    val hasItemsLive: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Replaced wholesale with a detached copy on each emission that fetchItems collects.
     */
    var items: MutableList<Item> = mutableListOf()
    /**
     * One line per selector item, built by prepareBillItems and searched by filteredList; it is
     * separate from billItemsByUuid, which holds what the bill contains.
     */
    val billItemsLive: MutableLiveData<MutableMap<String, BillItem>> = MutableLiveData()
    /**
     * The bill's lines in insertion order; totals are summed from it and saveEstimate writes from
     * it.
     */
    val billItemsByUuid: LinkedHashMap<String, BillItem> = LinkedHashMap()
    var itemCategories: MutableMap<String, CategoryBookmark> = linkedMapOf()

    val roundOffEnabled = preferenceRepo.getRoundOffTotalAmountStatus()
    //endregion

    //region bill form liveData
    val isLoadingLive: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val isSyncingLive: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val itemSelectorButtonStatus: MutableLiveData<Boolean> = MutableLiveData(true)
    @JvmField val billNoLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val billDateLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val billingTermLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val isPartyEditableLive: MutableLiveData<Boolean> = MutableLiveData(true)
    @JvmField val dueDateLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val isDueDateEnabledLive: MutableLiveData<Boolean> = MutableLiveData(true)

    @JvmField val partyNameLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val deliveryProvinceLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val subTotalLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val additionalAmountLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val purOrderNoLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val eWayBillNoLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val eWayBillDateLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val transporterNameLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val vehicleNumberLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val transDistanceLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val deliveryLocationLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val deliveryDateLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val cashDiscountPercentLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val cashDiscountLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val serviceChargePercentLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val serviceChargeLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val totalAmountLive: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts at a rupee-formatted zero; applyTotalAmount replaces it with the grand total.
     */
    val saveLabelLive: MutableLiveData<String> =
        MutableLiveData("Save (${withRupeeSymbol("0")})")

    init {
        MutableLiveData(withRupeeSymbol("0"))
    }

    @JvmField val noteLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val tncLive: MutableLiveData<String> = MutableLiveData()

    // party secondary info
    @JvmField val partyPhoneLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val partyDobLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val partySecondaryNameLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val partyAddressLive: MutableLiveData<String> = MutableLiveData()

    /**
     * Defaults to the start of today for a new estimate; fillBillData overwrites it with the
     * loaded estimate's stamp.
     */
    var billDate: Long = Utils.getTodayStartTimeStamp()
    //endregion

    //region search
    val isItemsLoadingLive: MutableLiveData<Boolean> = MutableLiveData()
    val isPartiesLoadingLive: MutableLiveData<Boolean> = MutableLiveData()
    //endregion

    //region selector category header
    val headerTitle: String =
        getItemImageUrl(
            preferenceRepo.getUserIdentifier(),
            preferenceRepo.getProfileId()
        )
    @JvmField var isListStyle: Boolean = false
    @JvmField var isRestaurantStyle: Boolean = false
    /** Set while the barcode scanner toolbar action has the form details open. */
    var isBarcodeScannerMode = false
    /**
     * A one-way guard: once set it is never cleared, so this instance saves at most once.
     */
    private var isEstimateSaved = false
    @JvmField val isRestaurantImageStyle = itemSelectorStyle == ItemSelectorStyle.RestaurantImage
    //endregion

    init {
        // The three flags are mutually exclusive. List sets only isListStyle, Restaurant sets only
        // isRestaurantStyle, and any other style sets only isDefaultSelector.
        try {
            when (preferenceRepo.getItemSelectorStyle()) {
                ItemSelectorStyle.List -> { isListStyle = true; isRestaurantStyle = false; isDefaultSelector = false }
                ItemSelectorStyle.Restaurant -> { isListStyle = false; isRestaurantStyle = true; isDefaultSelector = false }
                else -> { isListStyle = false; isRestaurantStyle = false; isDefaultSelector = true }
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimateVM :  ", " applyItemSelectorStyle : ")
        }

        isLoadingLive.postValue(false)

        billDateLive.postValue(Utils.convertDateShort(billDate))

        // The bill-number and profile fetches run as independent coroutines with no fixed
        // completion order; when editing, fillBillData posts the estimate's own number instead.
        viewModelScope.launch {
            try {
                val billNum = estimateRepo.getLatestBillNo()
                billNoLive.postValue(billNum)
            } catch (e: CancellationException) {
                // cancelled: nothing to do
            } catch (e: Exception) {
                Utils.logError(e, "FormEstimateVM :  ", " fetchNextBillNo : ")
            }
        }

        viewModelScope.launch {
            try {
                // When no profile is found, profile stays unassigned.
                profileRepo.findProfile(preferenceRepo.getProfileId())?.let { profile = it }
            } catch (e: CancellationException) {
                // cancelled: nothing to do
            } catch (e: Exception) {
                Utils.logError(e, "FormEstimateVM :  ", " fetchProfile : ")
            }
        }

        isItemsLoadingLive.postValue(false)
        isPartiesLoadingLive.postValue(false)
    }

    /**
     * The bill items (the whole selector) that the item search finds for filterString.
     */
    fun filteredList(filterString: String): List<BillItem> = try {
        // Searches a snapshot of the selector map's values, which is an empty list until
        // prepareBillItems has posted; filterIsInstance keeps only BillItem results from whatever
        // the repo returns.
        itemRepo.filter(filterString, billItemsLive.value?.values?.toList() ?: emptyList()).filterIsInstance<BillItem>()
    } catch (e: Exception) {
        Utils.logError(e, "FormEstimateVM :  ", " filteredList : ")
        emptyList()
    }

    /**
     * The loaded item one of whose barcodes matches, or null when no local item has it.
     */
    fun findItemByBarcode(barcode: String): Item? = items.firstOrNull { it.isBarcodeMatches(barcode) }

    /**
     * Saves an item fetched from the global repository locally and gives it as a bill line of one
     * unit, calculated with the bill's cash discount; null when creating or saving it fails.
     */
    fun handleGlobalRepositoryItem(globalRepositoryItem: GlobalRepositoryItem): BillItem? = try {
        // A null from creating or from saving short-circuits the chain, giving null with no line
        // built.
        BaseViewModel.createItemFromGlobal(globalRepositoryItem)?.let { itemRepo.save(it) }?.let {
            val billItem = BaseViewModel.createBillItem(it, BillType.ESTIMATE, billingType)
            // The quantity is set before the calculation so that the line's amounts are for one
            // unit.
            billItem.quantity = 1.0
            // calculateBillItem is an extension taken from billCalculation's scope through with,
            // and applies the bill's current cash discount percent.
            with(billCalculation) { billItem.calculateBillItem(cashDiscountPercent) }
        }
    } catch (e: Exception) {
        Utils.logError(e, "FormEstimateVM :  ", " handleGlobalRepositoryItem : ")
        null
    }

    /**
     * Saves the estimate (or updates the one loaded for editing) with the items of quantity above
     * zero sorted by name, and gives its print JSON for the redirect; null when saving fails or it
     * was saved already, so a repeated tap stores nothing twice.
     */
    suspend fun saveEstimate(bill: Estimate): JSONObject? {
        // A repeated tap after a successful, or even an attempted, save returns here without
        // writing.
        if (isEstimateSaved) return null
        return try {
            // Drops lines whose quantity is null, zero or negative, then sorts by item name, where
            // a null name sorts as empty and comes first. For example, lines A with quantity 2, B
            // with 0 and C with null leave only A.
            bill.billItems = billItemsByUuid.values.filter { (it.quantity ?: 0.0) > 0.0 }
                .sortedBy { it.item?.itemName ?: "" }.toRealmList()
            // The flag is set before the write, so a second call during the IO write also returns
            // null; it stays set if the write throws.
            isEstimateSaved = true
            withContext(Dispatchers.IO) {
                // A bill without a local UUID is new and inserted; otherwise the stored one is
                // updated.
                if (bill._localUUID == null) estimateRepo.saveEstimate(bill) else estimateRepo.updateEstimate(bill)
            }
            // The print JSON is built from the saved bill and the profile; an uninitialized
            // profile throws here and the function gives null.
            buildEstimatePrintJson(bill, profile, true)
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimateVM :  ", " saveEstimate : ")
            null
        }
    }

    //region load estimates
    fun fetchEstimate() {
        // fillBillData runs on this IO coroutine, which is why every value in it is posted rather
        // than set.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // When no estimate matches estimateUuid nothing is filled, and dataLoaded is never
                // posted true.
                estimateRepo.getEstimate(estimateUuid)?.let {
                    estimate = it
                    fillBillData()
                }
            } catch (e: CancellationException) {
                // cancelled: nothing to do
            } catch (e: Exception) {
                Utils.logError(e, "FormEstimateVM :  ", " fetchEstimate : ")
            }
        }
    }

    /**
     * Copies the loaded estimate into the line maps, the plain fields and each form LiveData, then
     * triggers a full recompute of the totals.
     */
    private fun fillBillData() {
        try {
            estimate?.billItems?.forEach { billItem ->
                val resolvedUuid = billItem.item?._localUUID ?: return@forEach
                billItemsByUuid[resolvedUuid] = billItem
                quantityByUuid[resolvedUuid] = billItem.quantity ?: 0.0
            }

            billNoLive.postValue(estimate?.billNo ?: "")
            billDate = estimate?.billDateStamp ?: 0L
            billDateLive.postValue(Utils.convertDateShort(billDate))
            // "Select" and, further down, "SELECT" are the placeholder texts posted when the
            // estimate has no value.
            billingTermLive.postValue(estimate?.billingTerm ?: "Select")
            dueDate = estimate?.dueDateStamp ?: 0L
            dueDateLive.postValue(Utils.convertDate(dueDate, "dd/MM/yy"))
            estimate?.party?.let { p ->
                party = p
                partyNameLive.postValue(p.name ?: "")
            }
            estimate?.partySecondary?.let { sec ->
                secondaryParty = sec
                partyPhoneLive.postValue(sec.phone)
                partyDobLive.postValue(Utils.convertDayMonth(sec.dateOfBirth ?: 0L))
                partySecondaryNameLive.postValue(sec.name)
                partyAddressLive.postValue(sec.billingAddress)
            }
            deliveryProvinceLive.postValue(estimate?.deliveryProvience ?: "SELECT")
            additionalAmountLive.postValue(estimate?.transportDetail?.additionalAmount?.toString() ?: "")
            purOrderNoLive.postValue(estimate?.transportDetail?.purOrderNo ?: "")
            eWayBillNoLive.postValue(estimate?.transportDetail?.eWayBillNo ?: "")
            eWayBillDate = estimate?.transportDetail?.eWayBillDate ?: 0L
            eWayBillDateLive.postValue(Utils.convertDate(eWayBillDate, "dd/MM/yy"))
            transporterNameLive.postValue(estimate?.transportDetail?.transporterName ?: "")
            vehicleNumberLive.postValue(estimate?.transportDetail?.vehicleNumber ?: "")
            transDistanceLive.postValue(estimate?.transportDetail?.transDistance?.toString() ?: "")
            deliveryLocationLive.postValue(estimate?.transportDetail?.deliveryLocation ?: "")
            tncLive.postValue(estimate?.transportDetail?.tnc ?: "")
            deliveryDate = estimate?.transportDetail?.deliveryDate ?: 0L
            deliveryDateLive.postValue(Utils.convertDate(deliveryDate, "dd/MM/yy"))
            cashDiscountLive.postValue(estimate?.cashDiscount?.toString() ?: "")
            cashDiscountPercentLive.postValue(estimate?.cashDiscountPercentage?.toString() ?: "")
            serviceChargeLive.postValue(estimate?.serviceChargeAmount?.toString() ?: "")
            serviceChargePercentLive.postValue(estimate?.serviceChargePercentage?.toString() ?: "")
            noteLive.postValue(estimate?.note ?: "")
            // Posted after all the form fields, so observers of dataLoaded are queued behind those
            // field posts.
            dataLoaded.postValue(true)

            // The recompute reads serviceCharge, serviceChargePercent and additionalAmount through
            // LiveData.value, which postValue only sets once the main thread runs the posted task;
            // the delay gives those posts from the IO thread time to land first.
            viewModelScope.launch {
                delay(500L)
                calculateSubTotalAmount()
            }
        } catch (e: CancellationException) {
            // cancelled: nothing to do
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimateVM :  ", " fillBillData : ")
        }
    }
    //endregion

    fun fetchItems() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null flow means nothing is collected. Each emission replaces items and rebuilds
            // the whole selector map.
            itemRepo.onChangeAllByProfile()?.collect { change ->
                // Unmanaged copy of the Realm results
                val list = change.list.copyFromRealm().toMutableList()
                try {
                    items = list
                    prepareBillItems()
                } catch (e: CancellationException) {
                    // cancelled: nothing to do
                } catch (e: Exception) {
                    Utils.logError(e, "FormEstimateVM :  ", " fetchItems : ")
                }
            }
        }
    }

    /**
     * Returns partiesLive at once; it is filled later, once the IO load finishes.
     */
    fun fetchParties(): LiveData<MutableList<Party>> {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val list = partyRepo.getAllByProfile()
                // A null result leaves the previous parties and partiesLive untouched.
                if (list != null) {
                    parties = list
                    prepareParties()
                }
            } catch (e: CancellationException) {
                // cancelled: nothing to do
            } catch (e: Exception) {
                Utils.logError(e, "FormEstimateVM :  ", " fetchParties : ")
            }
        }
        return partiesLive
    }

    private fun prepareParties() {
        try {
            // Null categories are treated as an empty list.
            val categories = partyCategoryRepo.getAllByProfile()
            val partiesAndCategories = getPartiesAndCategories(
                parties,
                categories ?: mutableListOf(),
                partyCategories
            )
            partyCategories = partiesAndCategories.categories
            partiesLive.postValue(partiesAndCategories.parties.toMutableList())
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimateVM :  ", " prepareParties : ")
        }
    }

    /**
     * The last step of the totals chain; it also re-applies the party's cash-sale rules through
     * updateDueDate.
     */
    fun applyTotalAmount() {
        try {
            totalAmountLive.postValue(grandTotal.toString())
            saveLabelLive.postValue("Save (${withRupeeSymbol(grandTotal)})")
            updateDueDate()
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimateVM :  ", " applyTotalAmount : ")
        }
    }

    /**
     * DISCOUNT_FROM_PERCENTAGE derives the amount from the percent field, and DISCOUNT_FROM_AMOUNT
     * derives the percent from the amount field. Any other task picks the amount field when it is
     * filled, otherwise the percent field. Both values start at 0, so with both fields empty they
     * stay 0. Each mode clears the opposite field before writing the derived value into it.
     */
    fun calculateCashDiscount(task: CalculateBillTask) {
        try {
            cashDiscountAmount = 0.0
            cashDiscountPercent = 0.0

            when (task) {
                CalculateBillTask.DISCOUNT_FROM_PERCENTAGE -> {
                    cashDiscountLive.postValue("")
                    val pct = cashDiscountPercentLive.value
                    if (!pct.isNullOrEmpty()) {
                        cashDiscountPercent = Utils.stringToDouble(pct)
                        // For example, a base of 1000 with "10" percent gives an amount of 100;
                        // with a base of 0 the amount is 0 whatever the percent.
                        cashDiscountAmount = if (wcdBaseTotal > 0)
                            Utils.capFractionsToSix((wcdBaseTotal * cashDiscountPercent) / 100)
                        else
                            0.0
                        cashDiscountLive.postValue(cashDiscountAmount.toEditString())
                    }
                }

                CalculateBillTask.DISCOUNT_FROM_AMOUNT -> {
                    cashDiscountPercentLive.postValue("")
                    val amt = cashDiscountLive.value
                    if (!amt.isNullOrEmpty()) {
                        cashDiscountAmount = Utils.stringToDouble(amt)
                        // For example, "250" against a base of 1000 gives 25 percent.
                        cashDiscountPercent = if (wcdBaseTotal > 0)
                            Utils.capFractionsToSix((cashDiscountAmount * 100) / wcdBaseTotal)
                        else
                            0.0
                        cashDiscountPercentLive.postValue(cashDiscountPercent.toEditString())
                    }
                }

                else -> {
                    val amt = cashDiscountLive.value
                    // The recursive call resets and recomputes both values itself, then applies
                    // its own range check.
                    if (!amt.isNullOrEmpty()) calculateCashDiscount(CalculateBillTask.DISCOUNT_FROM_AMOUNT)
                    else {
                        val pct = cashDiscountPercentLive.value
                        if (!pct.isNullOrEmpty()) calculateCashDiscount(CalculateBillTask.DISCOUNT_FROM_PERCENTAGE)
                    }
                }
            }
            // Reset when the discount exceeds the base total or is negative
            if (cashDiscountAmount > wcdBaseTotal || cashDiscountAmount < 0) {
                cashDiscountAmount = 0.0
                cashDiscountPercent = 0.0
                cashDiscountLive.postValue("")
                cashDiscountPercentLive.postValue("")
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimateVM :  ", " calculateCashDiscount : ")
        }
    }

    /**
     * Rounds grandTotal to the nearest whole number, with an exact .5 rounding down. For example,
     * 102.40 gives -0.40, reaching 102; 102.70 gives +0.30, reaching 103; 102.50 gives -0.50,
     * reaching 102; a whole number gives 0. The adjustment is added to grandTotal in place, so
     * this expects the freshly computed grandTotal that calculateTotalAmount supplies. When
     * round-off is disabled, roundOffValue keeps its last value, 0 unless set earlier, and that
     * value is still added.
     */
    fun calculateRoundOffAmount() {
        try {
            if (roundOffEnabled) {
                val belowDecimal = Utils.capFractionsToSix(grandTotal - floor(grandTotal))
                val aboveDecimal = Utils.capFractionsToSix(ceil(grandTotal) - grandTotal)
                roundOffValue = if (!(belowDecimal > aboveDecimal))
                    -1 * belowDecimal
                else
                    aboveDecimal
            }
            grandTotal += roundOffValue
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimateVM :  ", " calculateRoundOffAmount : ")
        }
    }

    /**
     * The base here is the summed subTotal, not total. For example, a subTotal of 800 with "5"
     * percent gives 40, and an amount of "40" gives back 5 percent. With a subTotal of 0, the
     * derived side is 0.
     */
    fun calculateServiceCharge(task: CalculateBillTask) {
        try {
            when (task) {
                CalculateBillTask.SERVICE_CHARGE_FROM_PERCENTAGE -> {
                    serviceChargeLive.postValue("")
                    val pct = serviceChargePercentLive.value
                    if (!pct.isNullOrEmpty()) {
                        val percent = Utils.stringToDouble(pct)
                        serviceChargeAmount = if (subTotal > 0)
                            Utils.capFractionsToSix((subTotal * percent) / 100)
                        else
                            0.0
                        serviceChargeLive.postValue(serviceChargeAmount.toEditString())
                    } else {
                        // An empty percent field means no service charge, so the amount becomes 0
                        // and the amount field shows it.
                        serviceChargeAmount = 0.0
                        serviceChargeLive.postValue(serviceChargeAmount.toEditString())
                    }
                }

                CalculateBillTask.SERVICE_CHARGE_FROM_AMOUNT -> {
                    serviceChargePercentLive.postValue("")
                    val amt = serviceChargeLive.value
                    if (!amt.isNullOrEmpty()) {
                        serviceChargeAmount = Utils.stringToDouble(amt)
                        val serviceChargePercent = if (subTotal > 0)
                            Utils.capFractionsToSix((serviceChargeAmount * 100) / subTotal)
                        else
                            0.0
                        serviceChargePercentLive.postValue(serviceChargePercent.toEditString())
                    } else {
                        // An empty amount field also zeroes the charge, and the percent field is
                        // given that 0.
                        serviceChargeAmount = 0.0
                        serviceChargePercentLive.postValue(serviceChargeAmount.toEditString())
                    }
                }

                else -> {
                    // Unlike the cash discount, the percent field takes precedence here. When both
                    // fields are empty, serviceChargeAmount keeps whatever value it already had.
                    val pct = serviceChargePercentLive.value
                    if (!pct.isNullOrEmpty()) {
                        calculateServiceCharge(CalculateBillTask.SERVICE_CHARGE_FROM_PERCENTAGE)
                    } else {
                        val amt = serviceChargeLive.value
                        if (!amt.isNullOrEmpty())
                            calculateServiceCharge(CalculateBillTask.SERVICE_CHARGE_FROM_AMOUNT)
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimateVM :  ", " calculateServiceCharge : ")
        }
    }

    fun calculateSubTotalAmount() {
        try {
            gstTotal = 0.0
            cessTotal = 0.0
            subTotal = 0.0
            total = 0.0
            totalSaving = 0.0
            wcdBaseTotal = 0.0

            // Null line amounts count as 0, so a partly calculated line adds only the parts it
            // has.
            billItemsByUuid.forEach { (_, billItem) ->
                gstTotal += billItem.itemTotalGstAmount ?: 0.0
                cessTotal += billItem.itemTotalCessAmount ?: 0.0
                subTotal += billItem.subTotal ?: 0.0
                total += billItem.total ?: 0.0
                totalSaving += billItem.totalSaving ?: 0.0
                wcdBaseTotal += billItem.wcdTotal ?: 0.0
            }

            hasItemsLive.postValue(billItemsByUuid.isNotEmpty())
            // The displayed subtotal is the summed line totals (total), while the summed subTotal
            // feeds only the service charge.
            subTotalLive.postValue(total.doubleToDisplayString())
            calculateServiceCharge(CalculateBillTask.CALCULATE)
            // Runs after the service charge has been recomputed, since grandTotal includes it.
            calculateTotalAmount()
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimateVM :  ", " calculateSubTotalAmount : ")
        }
    }

    fun calculateTotalAmount() {
        try {
            // For example, a total of 1000, a service charge of 50 and an additional amount of
            // "25" give 1075 before the round-off. The additional amount is parsed from its
            // field's current LiveData value.
            grandTotal = total + serviceChargeAmount + Utils.stringToDouble(additionalAmountLive.value ?: "")
            grandTotal = Utils.capFractionsToSix(grandTotal)
            calculateRoundOffAmount()
            applyTotalAmount()
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimateVM :  ", " calculateTotalAmount : ")
        }
    }
    //endregion

    //region calculate ()

    fun prepareBillItems() {
        try {
            // Orders items by category through getSortedCategoryItems and takes the category map
            // it returns.
            val categoryResult = getSortedCategoryItems(
                items,
                itemCategoryRepo.getAllByProfile() ?: mutableListOf(),
                showCategories,
                false
            )
            itemCategories = categoryResult.categories
            // Bill item per item, keyed by the item's local UUID
            val map = categoryResult.items.associate { item ->
                (item._localUUID ?: "") to createBillItem(item, BillType.SALE, billingType)
            }.toMutableMap()
            billItemsLive.postValue(map)
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimateVM :  ", " prepareBillItems : ")
        }
    }

    /**
     * For a cash-sale party, the due date and billing term are cleared, and both the due date and
     * the party field are locked. Any other party, or none, unlocks both fields without restoring
     * a cleared due date or term. This runs at the end of every totals recompute.
     */
    fun updateDueDate() {
        try {
            if (party?.isCashSaleParty == true) {
                dueDate = 0L
                dueDateLive.postValue("")
                isDueDateEnabledLive.postValue(false)
                billingTermLive.postValue("")
                isPartyEditableLive.postValue(false)
            } else {
                isDueDateEnabledLive.postValue(true)
                isPartyEditableLive.postValue(true)
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimateVM :  ", " updateDueDateStatus : ")
        }
    }
    //endregion
}
