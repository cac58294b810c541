/*
 * Backs a sale-return form: it loads a saved return by its local UUID, copies its fields into
 * LiveData for the screen, builds the selectable items with stock, and keeps the bill totals in
 * plain var fields. Data loading runs on Dispatchers.IO, which is why nearly every screen field is
 * set with postValue. The totals go one way: calculateSubTotalAmount sums billItemsByUuid, then
 * runs the service charge, the cash discount and calculateTotalAmount, which applies the round-off
 * and refreshes the save label. Callers must set saleReturnLocalUUID before fetchSaleReturn, and
 * fetchItems fills allItems before prepareBillItems reads it.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.background.EzoConnect
import `in`.co.cynotix.data.model.AccessTo
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.model.MoneyOutLocal
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.PartyLocal
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.data.repo.EstimateRepo
import `in`.co.cynotix.data.repo.ItemCategoryRepo
import `in`.co.cynotix.data.repo.ItemRepo
import `in`.co.cynotix.data.repo.KotRepo
import `in`.co.cynotix.data.omodel.CategoryBookmark
import `in`.co.cynotix.data.repo.LicenceRepo
import `in`.co.cynotix.data.repo.MoneyInRepo
import `in`.co.cynotix.data.repo.MonthWiseItemStockRepo
import `in`.co.cynotix.data.repo.MonthWisePartyCreditRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PartyCategoryRepo
import `in`.co.cynotix.data.repo.PartyItemPriceMapRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.data.repo.SaleRepo
import `in`.co.cynotix.data.repo.SaleReturnRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.BillingMode
import `in`.co.cynotix.util.enumeration.BillingType
import `in`.co.cynotix.util.enumeration.CalculateBillTask
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.toEditString
import `in`.co.cynotix.util.extension.withRupeeSymbol
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.notifications.DeletedObject
import io.realm.kotlin.notifications.InitialObject
import io.realm.kotlin.notifications.UpdatedObject
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt supplies every dependency; kotRepo and estimateRepo are plain constructor parameters and
 * are not kept as properties, so nothing else in this class can reach them.
 */
@HiltViewModel
class FormSaleReturnVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    val networkRepo: NetworkRepo,
    val licenceRepo: LicenceRepo,
    val profileRepo: ProfileRepo,
    val partyCategoryRepo: PartyCategoryRepo,
    val partyRepo: PartyRepo,
    val itemCategoryRepo: ItemCategoryRepo,
    val itemRepo: ItemRepo,
    val partyItemPriceMapRepo: PartyItemPriceMapRepo,
    val moneyInRepo: MoneyInRepo,
    kotRepo: KotRepo,
    estimateRepo: EstimateRepo,
    val saleRepo: SaleRepo,
    val saleReturnRepo: SaleReturnRepo,
    val monthWisePartyCreditRepo: MonthWisePartyCreditRepo,
    val monthWiseItemStockRepo: MonthWiseItemStockRepo,
    val ezoConnect: EzoConnect
) : BaseViewModel() {

    /**
     * These stamps stay 0 until fillBillData copies them from the loaded return, and Utils formats
     * them for the date fields.
     */
    var saleBillDateStamp = 0L
    var saleCreatedStamp = 0L
    var dueDateStamp = 0L
    var eWayBillDateStamp = 0L
    var isDirty = false
    var deliveryDateStamp = 0L
    var profile: Profile? = null
    /**
     * The cash discount pair is reset and rebuilt on every calculateCashDiscount call; one of the
     * two values is typed in and the other is derived from wcdTotal.
     */
    var cashDiscountAmount = 0.0
    var cashDiscountPercentage = 0.0
    var serviceChargeAmount = 0.0
    var totalGstAmount = 0.0
    var totalCessAmount = 0.0
    /**
     * subTotalAmount is the base for the service-charge percentage, while itemTotalAmount is what
     * calculateTotalAmount builds the bill total from.
     */
    var subTotalAmount = 0.0
    var itemTotalAmount = 0.0
    var totalSaving = 0.0
    var billTotal = 0.0
    var amountReceived = 0.0
    var roundOffAmount = 0.0
    var extraAmount = 0.0
    /**
     * wcdTotal is the sum of each bill item's wcdTotal and is the base and upper limit for the
     * cash discount.
     */
    var wcdTotal = 0.0
    var party: PartyLocal? = null
    var secondaryParty: PartyLocal? = null
    var selectedBillItem: BillItem? = null
    var isItemEditMode = false
    var saleReturn: SaleReturn? = null
    var isListStyle = false
        private set
    var isRestaurantStyle = false
        private set
    var isClothingStyle = false
    /**
     * Assigned in the init block: true only when the stored user id equals the stored user
     * identifier.
     */
    val isProfileOwner: Boolean

    val isLoading = MutableLiveData(true)
    /**
     * Must hold the return's local UUID before fetchSaleReturn runs, because that lookup uses it
     * directly.
     */
    var saleReturnLocalUUID = ""
    var saleLocalUUID = ""

    // Quantities of the saved bill, keyed like billItemsByUuid
    private val itemQuantities = LinkedHashMap<String, Double>()
    /**
     * Selectable items keyed by item local UUID, posted by prepareBillItems; filteredList searches
     * the values of this map.
     */
    val billItemsLive = MutableLiveData<MutableMap<String, BillItem>>()
    /**
     * Filled by fillBillData only when the loaded return has a bill complete stamp above zero.
     */
    val moneyOutsByUuid = LinkedHashMap<String, MoneyOutLocal>()
    /**
     * Fixed at -1.0, so the amount > 0.0 test in applyAutoMoneyIn decides whether the auto
     * money-in option is shown.
     */
    val autoMoneyInAmount = -1.0
    /**
     * Set to true by fillBillData when the loaded return has a bill complete stamp above zero.
     */
    val isBillCompleted = MutableLiveData(false)
    private val errorLive = MutableLiveData<String>()
    val itemCount = MutableLiveData(0)
    /**
     * Both bounds are computed once, when the ViewModel is built, and do not move while it lives.
     */
    val todayStartStamp = Utils.getTodayStartTimeStamp()
    val todayEndStamp = Utils.getTodayEndTimeStamp()
    val isItemSelectorVisible = MutableLiveData(false)
    val isTransportVisible = MutableLiveData(false)
    val isMoreOptionsVisible = MutableLiveData(false)
    val isSecondaryPartyVisible = MutableLiveData(false)
    val isPartySelectorVisible = MutableLiveData(false)
    val isBillDetailVisible = MutableLiveData(false)
    /**
     * The starting visibility of item search comes from preferences and is read only at
     * construction.
     */
    val isSearchVisible = MutableLiveData(preferenceRepo.isItemSearchVisibleByDefault())
    val isFormLocked = MutableLiveData(false)
    val isDiscountEnabled = MutableLiveData(false)
    val isGstEnabled = MutableLiveData(false)
    val isCessEnabled = MutableLiveData(false)
    val isServiceEnabled = MutableLiveData(false)
    val isPartyEnabled = MutableLiveData(false)
    val isItemListVisible = MutableLiveData(preferenceRepo.getShowItemListStatus())
    private val isItemsExpanded = MutableLiveData(false)
    val isCalculatorVisible = MutableLiveData(false)
    val isNoteVisible = MutableLiveData(false)
    val saleHoldColor = preferenceRepo.getPartySelectorSaleHoldColor()
    val saleKotPendingColor = preferenceRepo.getPartySelectorSaleKotPendingColor()

    init {
        preferenceRepo.getAutoPrintStatus()
    }

    val showPreviousBalance = preferenceRepo.getShowPreviousBalanceStatus()
    /**
     * Filled on Dispatchers.IO by fetchParties and then grouped into categories by prepareParties.
     */
    private var allParties: List<Party> = ArrayList()
    val partiesLive = MutableLiveData<List<Party>>()
    /**
     * Passed into getPartiesAndCategories and replaced by the categories it returns, so each
     * prepareParties call starts from the previous grouping.
     */
    var partyCategories: MutableMap<String, Int> = LinkedHashMap()
    private val partyCategoriesLive = MutableLiveData<Any?>()
    private val itemCategoriesLive = MutableLiveData<Any?>()
    /**
     * Passed to createBillItem for every item, so it sets which price the selectable items start
     * with.
     */
    var billingType = BillingType.SELL_PRICE
    val itemSelectorStyle = preferenceRepo.getItemSelectorStyle()
    /**
     * Starts true; applyItemSelectorStyle clears it only for the List and Restaurant styles.
     */
    var isImageStyle = true
        private set
    val itemSelectorColumns = preferenceRepo.getItemSelectorColumns()
    /**
     * This flag and hideOutOfStock are handed to getSortedCategoryItems to order the selectable
     * items and filter them.
     */
    private val itemsSortByCode = preferenceRepo.getItemsSortByCodeStatus()
    val itemSelectorSelectedItemColor = preferenceRepo.getItemSelectorSelectedItemColor()
    val showItemCategoryList = preferenceRepo.getShowItemCategoryListStatus()
    val isTaxInclusive = preferenceRepo.getShowItemCategoryListStatus()
    val lockNegativeStock = preferenceRepo.getLockNegativeStockStatus()
    val lockSellPrice = preferenceRepo.getLockSellPriceStatus()
    val showStock = preferenceRepo.getShowStockStatus()
    private val hideOutOfStock = preferenceRepo.getOutOfStockHideStatus()
    /**
     * Read straight from the preference store with a default of true; the init block needs it
     * together with the calculator billing status to choose calculator billing.
     */
    private val isServerCalculatorMode =
        preferenceRepo.preferenceDao.getBoolean(PreferenceKey.ServerSaleCalculatorMode.key, true)
    /**
     * When true, and the user is the profile owner, fillBillData shows who last modified the
     * return.
     */
    val assignStaffToInvoice = preferenceRepo.getAssignStaffToTheInvoice()
    private val selectedBillItemLive = MutableLiveData<BillItem>()
    val hasItems = MutableLiveData(false)
    var allItems: List<Item> = ArrayList()
    /**
     * Items on the return being edited. Keys are item local UUIDs, or, in clothing style, a UUID
     * with numeric suffixes so repeated items stay separate; calculateSubTotalAmount sums this
     * map.
     */
    val billItemsByUuid = LinkedHashMap<String, BillItem>()
    var itemCategories: MutableMap<String, CategoryBookmark> = LinkedHashMap()
    private val showItemImage = preferenceRepo.getShowItemImageStatus()
    private val isRoundOffEnabled = preferenceRepo.getRoundOffTotalAmountStatus()
    val isSaving = MutableLiveData(false)
    var searchQuery = ""
    val moneyInNoLive = MutableLiveData<String>()
    val billNoLive = MutableLiveData<String>()
    val isBillNoEditable = MutableLiveData(true)
    val billDateLive = MutableLiveData<String>()
    val partyBalanceLive = MutableLiveData<String>()
    private val isFirstLoad = MutableLiveData(true)
    val dueDateLive = MutableLiveData<String>()
    val saleBillDateLive = MutableLiveData<String>()
    val saleBillNoLive = MutableLiveData<String?>()
    private val isPartyEditable = MutableLiveData(true)
    val partyNameLive = MutableLiveData<String>()
    val isNewBill = MutableLiveData(true)
    val deliveryProvinceLive = MutableLiveData<String>()
    val subTotalLive = MutableLiveData<String>()
    val additionalAmountLive = MutableLiveData<String>()
    val purchaseOrderLive = MutableLiveData<String>()
    val eWayBillNoLive = MutableLiveData<String>()
    val eWayBillDateLive = MutableLiveData<String>()
    val transporterLive = MutableLiveData<String>()
    val vehicleLive = MutableLiveData<String>()
    val distanceLive = MutableLiveData<String>()
    val deliveryLocationLive = MutableLiveData<String>()
    val deliveryDateLive = MutableLiveData<String>()
    val discountPercentLive = MutableLiveData<String>()
    val discountLive = MutableLiveData<String>()
    val serviceChargePercentLive = MutableLiveData<String>()
    val serviceChargeLive = MutableLiveData<String>()
    val totalAmountLive = MutableLiveData<String>()
    /**
     * Starts as a zero total until applyTotalAmount posts the real bill total.
     */
    val saveButtonLabel = MutableLiveData("Save (${"0".withRupeeSymbol()})")
    val showAutoMoneyInLive = MutableLiveData<Boolean>()
    val isAutoMoneyInChecked = MutableLiveData<Boolean>()

    init {
        MutableLiveData<Any>()
    }

    val selectedItemLive = MutableLiveData<Any?>()

    init {
        MutableLiveData(false)
    }

    val isCashMode = MutableLiveData<Boolean>()
    val isCreditMode = MutableLiveData(true)
    val isOnlineMode = MutableLiveData<Boolean>()
    private val isPaidLive = MutableLiveData(false)
    val paymentModeLive = MutableLiveData<Any?>()
    val isPaymentModeSelected = MutableLiveData(false)
    val autoMoneyInLive = MutableLiveData("0".withRupeeSymbol())
    val noteLive = MutableLiveData<String>()
    val moneyInLive = MutableLiveData<Any?>()
    val secondaryPhoneLive = MutableLiveData<String?>()
    val dobLive = MutableLiveData<String>()
    val secondaryNameLive = MutableLiveData<String?>()
    val secondaryAddressLive = MutableLiveData<String?>()
    val lastModifiedByLive = MutableLiveData("")
    val selectedPartiesLive = MutableLiveData<List<AccessTo>>()
    private val searchResultsLive = MutableLiveData<Map<String, Sale>>()
    /**
     * Today's start until fillBillData replaces it with the saved bill date, which falls back to 0
     * when the return has none.
     */
    var billDateStamp = Utils.getTodayStartTimeStamp()
    /**
     * When blank, delayThenCalculateSubTotal also clears the payment-mode selection.
     */
    var lastQuery = ""
    /**
     * Chosen in the init block from preferences and switched to calculator billing by fillBillData
     * when the saved return used that mode.
     */
    var billingMode = BillingMode.NORMAL_BILLING
    /**
     * The expression, expression input and percent fields are filled only by fillBillData, and
     * only for returns saved in calculator billing.
     */
    val expressionLive = MutableLiveData<String?>(null)
    val expressionInput = MutableLiveData<String?>(null)
    val percentLive = MutableLiveData("")
    val isPrintEnabled = MutableLiveData<Boolean>()
    val isMoneyInDone = MutableLiveData<Boolean>()
    val isMoneyInReconciliationLayoutVisible = MutableLiveData<Boolean>()
    val mySFAActivityVM = MutableLiveData<String>()
    var partyPreviousBalance = 0.0
    var isSaved = false
    // Upper bound for the reconciliation amount; negative means no bound
    var maxReconciliationAmount = -1.0
    var isItemListFiltered = false
    val filteredItems = MutableLiveData<MutableList<BillItem>>()
    val paymentIdLive: MutableLiveData<String> = MutableLiveData()
    val printerConnectedLive: MutableLiveData<Boolean> = MutableLiveData()
    val secondPrinterConnectedLive: MutableLiveData<Boolean> = MutableLiveData()
    private val stateKey = ""
    /**
     * Built once from the user and profile ids via getItemImageUrl at construction.
     */
    val userProfileKey =
        getItemImageUrl(preferenceRepo.getUserId(), preferenceRepo.getProfileId())

    /**
     * The selector style is applied first so the style flags are set before any loading reads
     * isClothingStyle. The three fetches only launch coroutines, so profile and the bill numbers
     * arrive later. isProfileOwner has no initializer, so it must be assigned here.
     */
    init {
        applyItemSelectorStyle()
        billDateLive.postValue(Utils.convertDateShort(billDateStamp))
        isCreditMode.postValue(true)
        fetchNextBillNo()
        fetchLatestMoneyInNo()
        fetchProfile()
        isPrintEnabled.postValue(false)
        isMoneyInDone.postValue(false)
        isProfileOwner = preferenceRepo.getUserId() == preferenceRepo.getUserIdentifier()
        // Calculator billing is used only when both the server calculator mode preference and the
        // calculator billing status are true; otherwise billing is normal.
        billingMode = if (isServerCalculatorMode && preferenceRepo.getCalculatorBillingStatus()) {
            BillingMode.CALCULATOR_BILLING
        } else {
            BillingMode.NORMAL_BILLING
        }
    }

    /**
     * Turns the saved selector style into the four flags. ClothingStore is the only style that
     * sets isClothingStyle, which changes how fillBillData and prepareBillItems key items. Any
     * other style leaves the flags at their defaults, with only isImageStyle true.
     */
    private fun applyItemSelectorStyle() {
        try {
            when (preferenceRepo.getItemSelectorStyle()) {
                ItemSelectorStyle.List -> {
                    isListStyle = true
                    isRestaurantStyle = false
                    isImageStyle = false
                    isClothingStyle = false
                }
                ItemSelectorStyle.Restaurant -> {
                    isListStyle = false
                    isRestaurantStyle = true
                    isImageStyle = false
                    isClothingStyle = false
                }
                ItemSelectorStyle.RestaurantImage -> {
                    isListStyle = false
                    isRestaurantStyle = false
                    isImageStyle = true
                    isClothingStyle = false
                }
                ItemSelectorStyle.ClothingStore -> {
                    isListStyle = false
                    isRestaurantStyle = false
                    isImageStyle = true
                    isClothingStyle = true
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturnVM :  ", " applyItemSelectorStyle : ")
        }
    }

    /**
     * Posts whatever the sale-return repo reports as the latest bill number; fillBillData later
     * replaces it with the saved bill number when a return is loaded.
     */
    fun fetchNextBillNo() {
        viewModelScope.launch {
            billNoLive.postValue(saleReturnRepo.getLatestBillNo())
        }
    }

    private fun fetchLatestMoneyInNo() {
        viewModelScope.launch {
            moneyInNoLive.postValue(moneyInRepo.getLatestBillNo())
        }
    }

    /**
     * profile stays null until this coroutine finishes, so code that reads it right after
     * construction can still see null.
     */
    private fun fetchProfile() {
        viewModelScope.launch {
            profile = profileRepo.findProfile(preferenceRepo.getProfileId())
        }
    }

    /**
     * Runs on the IO coroutine started by fetchParties; errors are logged, and partiesLive then
     * keeps its last value.
     */
    private fun prepareParties() {
        try {
            val allParties = allParties
            val allCategories = partyCategoryRepo.getAllByProfile() ?: ArrayList()
            val partiesAndCategories =
                getPartiesAndCategories(allParties, allCategories, partyCategories)
            partyCategories = partiesAndCategories.categories
            partiesLive.postValue(partiesAndCategories.parties)
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturnVM :  ", " prepareParties : ")
        }
    }

    /**
     * Called at the end of calculateTotalAmount. The option is shown only while the bill is not
     * completed and autoMoneyInAmount is above zero; a checked box is posted true again so its
     * observers fire after each recalculation.
     */
    fun applyAutoMoneyIn() {
        try {
            showAutoMoneyInLive.postValue(isBillCompleted.value == false && autoMoneyInAmount > 0.0)
            if (isAutoMoneyInChecked.value == true) {
                isAutoMoneyInChecked.postValue(true)
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturnVM :  ", " applyAutoMoneyIn : ")
        }
    }

    /**
     * A positive amountReceived marks the bill as paid, and the payment counts as selected only if
     * cash or online mode is on. With nothing received, credit mode is forced on and both paid and
     * selected are cleared.
     */
    fun applyPaymentMode() {
        try {
            if (amountReceived > 0.0) {
                isPaidLive.postValue(true)
                if (isCashMode.value != true && isOnlineMode.value != true) {
                    isPaymentModeSelected.postValue(false)
                    return
                }
                isPaymentModeSelected.postValue(true)
            } else {
                if (isCreditMode.value != true) {
                    isCreditMode.postValue(true)
                }
                isPaidLive.postValue(false)
                isPaymentModeSelected.postValue(false)
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturnVM: ", " applyPaymentMode : ")
        }
    }

    /**
     * The total goes out in Double's toString form, so a total of 150 shows as "150.0". billTotal
     * is read for the label when the coroutine runs, not when this method is called.
     */
    fun applyTotalAmount() {
        totalAmountLive.postValue(billTotal.toString())
        var label = "SAVE"
        viewModelScope.launch {
            saveButtonLabel.postValue("$label (${billTotal.toString().withRupeeSymbol()})")
        }
    }

    /**
     * Both values are zeroed first, so a blank input leaves a zero discount. Example: wcdTotal 200
     * and percentage "10" give 20.0; amount "50" gives 25.0 percent. The CALCULATE task prefers a
     * typed amount over a typed percentage.
     */
    fun calculateCashDiscount(task: CalculateBillTask) {
        try {
            cashDiscountAmount = 0.0
            cashDiscountPercentage = 0.0
            when (task) {
                CalculateBillTask.DISCOUNT_FROM_PERCENTAGE -> {
                    discountLive.postValue("")
                    val percentage = discountPercentLive.value
                    if (!percentage.isNullOrEmpty()) {
                        cashDiscountPercentage = Utils.stringToDouble(percentage)
                        cashDiscountAmount = if (wcdTotal > 0.0) {
                            Utils.roundAmountUp(wcdTotal * cashDiscountPercentage / 100)
                        } else {
                            0.0
                        }
                        discountLive.postValue(cashDiscountAmount.toEditString())
                    }
                }
                CalculateBillTask.DISCOUNT_FROM_AMOUNT -> {
                    discountPercentLive.postValue("")
                    val amount = discountLive.value
                    if (!amount.isNullOrEmpty()) {
                        cashDiscountAmount = Utils.stringToDouble(amount)
                        cashDiscountPercentage = if (wcdTotal > 0.0) {
                            Utils.roundAmountUp(cashDiscountAmount * 100 / wcdTotal)
                        } else {
                            0.0
                        }
                        discountPercentLive.postValue(cashDiscountPercentage.toEditString())
                    }
                }
                else -> {
                    // discountLive and discountPercentLive are read through value, so this branch
                    // sees what the fields held before any postValue in this call is applied.
                    if (!discountLive.value.isNullOrEmpty()) {
                        calculateCashDiscount(CalculateBillTask.DISCOUNT_FROM_AMOUNT)
                    } else if (!discountPercentLive.value.isNullOrEmpty()) {
                        calculateCashDiscount(CalculateBillTask.DISCOUNT_FROM_PERCENTAGE)
                    }
                }
            }
            // A discount larger than wcdTotal or below zero clears both values and both fields.
            // For example, an amount of 120 on a wcdTotal of 100 ends as no discount.
            if (cashDiscountAmount > wcdTotal || cashDiscountAmount < 0.0) {
                cashDiscountAmount = 0.0
                cashDiscountPercentage = 0.0
                discountLive.postValue("")
                discountPercentLive.postValue("")
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturnVM :  ", " calculateCashDiscount : ")
        }
    }

    /**
     * Rounds billTotal to the nearest whole number. 99.6 gives lower 0.6 and upper 0.4, so it adds
     * 0.4 to reach 100.0; 99.3 subtracts 0.3. On a tie such as 99.5 the lower side wins and it
     * becomes 99.0.
     */
    fun calculateRoundOffTotalAmount() {
        try {
            if (isRoundOffEnabled) {
                val floor = Math.floor(billTotal)
                val lowerDifference = Utils.roundAmountUp(billTotal - floor)
                val upperDifference = Utils.roundAmountUp(Math.ceil(billTotal) - billTotal)
                roundOffAmount = if (lowerDifference > upperDifference) upperDifference else -1 * lowerDifference
            }
            // This runs even when round-off is off, and then adds the value roundOffAmount already
            // holds, which is 0.0 unless an earlier call set it.
            billTotal += roundOffAmount
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturnVM :  ", " calculateRoundOffTotalAmount : ")
        }
    }

    /**
     * The service charge is computed on subTotalAmount, not wcdTotal. Example: subtotal 500 and
     * "10" percent give 50.0. A blank input sets the amount to zero and writes zero into the other
     * field, and the CALCULATE task prefers a typed percentage over an amount.
     */
    fun calculateServiceCharge(task: CalculateBillTask) {
        try {
            when (task) {
                CalculateBillTask.SERVICE_CHARGE_FROM_PERCENTAGE -> {
                    val percentage = serviceChargePercentLive.value
                    if (!percentage.isNullOrEmpty()) {
                        val serviceChargePercentage = Utils.stringToDouble(percentage)
                        serviceChargeAmount = if (subTotalAmount > 0.0) {
                            Utils.roundAmountUp(subTotalAmount * serviceChargePercentage / 100)
                        } else {
                            0.0
                        }
                        serviceChargeLive.postValue(serviceChargeAmount.toEditString())
                    } else {
                        serviceChargeAmount = 0.0
                        serviceChargeLive.postValue(0.0.toEditString())
                    }
                }
                CalculateBillTask.SERVICE_CHARGE_FROM_AMOUNT -> {
                    val amount = serviceChargeLive.value
                    if (!amount.isNullOrEmpty()) {
                        serviceChargeAmount = Utils.stringToDouble(amount)
                        val serviceChargePercentage = if (subTotalAmount > 0.0) {
                            Utils.roundAmountUp(serviceChargeAmount * 100 / subTotalAmount)
                        } else {
                            0.0
                        }
                        serviceChargePercentLive.postValue(serviceChargePercentage.toEditString())
                    } else {
                        serviceChargeAmount = 0.0
                        serviceChargePercentLive.postValue(0.0.toEditString())
                    }
                }
                else -> {
                    if (!serviceChargePercentLive.value.isNullOrEmpty()) {
                        calculateServiceCharge(CalculateBillTask.SERVICE_CHARGE_FROM_PERCENTAGE)
                    } else if (!serviceChargeLive.value.isNullOrEmpty()) {
                        calculateServiceCharge(CalculateBillTask.SERVICE_CHARGE_FROM_AMOUNT)
                    }
                }
            }
            // Only a negative charge is cleared; unlike the cash discount, there is no upper
            // limit.
            if (serviceChargeAmount < 0.0) {
                serviceChargeAmount = 0.0
                serviceChargeLive.postValue("")
                serviceChargePercentLive.postValue("")
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturnVM :  ", " calculateServiceCharge : ")
        }
    }

    /**
     * Every total is zeroed and summed again from billItemsByUuid, with missing item values
     * counted as 0.0, so calling it twice gives the same result. The displayed subtotal is
     * itemTotalAmount, the sum of item totals.
     */
    fun calculateSubTotalAmount() {
        try {
            totalGstAmount = 0.0
            totalCessAmount = 0.0
            subTotalAmount = 0.0
            itemTotalAmount = 0.0
            totalSaving = 0.0
            wcdTotal = 0.0
            var totalTaxAmount = 0.0
            var grandTotal = 0.0
            for ((_, billItem) in billItemsByUuid) {
                totalGstAmount += billItem.itemTotalGstAmount ?: 0.0
                totalCessAmount += billItem.itemTotalCessAmount ?: 0.0
                totalTaxAmount += billItem.itemTotalTaxAmount ?: 0.0
                subTotalAmount += billItem.subTotal ?: 0.0
                itemTotalAmount += billItem.total ?: 0.0
                totalSaving += billItem.totalSaving ?: 0.0
                grandTotal += billItem.total ?: 0.0
                wcdTotal += billItem.wcdTotal ?: 0.0
            }
            hasItems.postValue(billItemsByUuid.isNotEmpty())
            subTotalLive.postValue(itemTotalAmount.doubleToDisplayString())
            // The order matters: the service charge must be set before calculateTotalAmount adds
            // it, and both steps need the sums made above.
            val task = CalculateBillTask.CALCULATE
            calculateServiceCharge(task)
            calculateCashDiscount(task)
            calculateTotalAmount()
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturnVM :  ", " calculateSubTotalAmount : ")
        }
    }

    /**
     * Example: item totals 1000, service charge 50 and an additional amount of "20" give 1070.0
     * before round-off.
     */
    fun calculateTotalAmount() {
        try {
            // The cash discount computed earlier is not subtracted here: calculateBillItem already
            // takes it off each item's total. The total is item totals plus service charge plus
            // the additional amount.
            billTotal = itemTotalAmount + serviceChargeAmount
            val additionalAmount = Utils.stringToDouble(additionalAmountLive.value ?: "")
            billTotal += additionalAmount
            // Rounding happens before the whole-number round-off, so calculateRoundOffTotalAmount
            // measures its differences from the rounded total.
            billTotal = Utils.roundAmountUp(billTotal)
            calculateRoundOffTotalAmount()
            applyTotalAmount()
            applyAutoMoneyIn()
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturnVM :  ", " calculateTotalAmount : ")
        }
    }

    fun checkPro() {
        viewModelScope.launch {
            licenceRepo.pullCheckPro()
        }
    }

    /**
     * The items are loaded and prepared on the same IO coroutine, so prepareBillItems always sees
     * the fresh allItems.
     */
    fun fetchItems() {
        viewModelScope.launch(Dispatchers.IO) {
            allItems = itemRepo.getAllByProfile() ?: ArrayList()
            prepareBillItems()
        }
    }

    /**
     * fillBillData runs on this IO coroutine, which is why it updates the screen with postValue.
     */
    fun fetchSaleReturn() {
        viewModelScope.launch(Dispatchers.IO) {
            saleReturn = saleReturnRepo.saleReturnDao.getByUUID(saleReturnLocalUUID)
            fillBillData()
        }
    }

    /**
     * It clears billItemsByUuid and rebuilds the form from saleReturn, choosing one of three
     * paths. Calculator bills restore the expression and show the calculator instead of the item
     * lists. Clothing style keeps repeated items apart, and the default path keys by item UUID.
     * Bill items with no item UUID are skipped in both item paths.
     */
    fun fillBillData() {
        try {
            billItemsByUuid.clear()
            var note = ""
            if (saleReturn?.billingMode == BillingMode.CALCULATOR_BILLING.mode) {
                billingMode = BillingMode.CALCULATOR_BILLING
                val expression = saleReturn?.expression ?: ""
                if (expression.isNotBlank()) {
                    // A trailing "-x%" part of the expression holds a percentage
                    val parts = expression.split("-")
                    // Example: "12*5-10%" splits into "12*5" and "10%", so the percent becomes
                    // "10" and the input becomes "12*5". An expression with no "-" gives an empty
                    // last part and is used whole.
                    val lastPart = if (parts.isNotEmpty() && parts.size > 1) parts.last() else ""
                    if (lastPart.endsWith("%")) {
                        percentLive.postValue(lastPart.removeSuffix("%"))
                        expressionInput.postValue(expression.replace("-$lastPart", ""))
                    } else {
                        expressionInput.postValue(expression)
                    }
                    expressionLive.postValue(expression)
                }
                isItemSelectorVisible.postValue(false)
                isItemListVisible.postValue(false)
                isItemsExpanded.postValue(false)
                isCalculatorVisible.postValue(true)
            } else if (isClothingStyle) {
                val billItems = saleReturn?.billItems
                if (billItems != null) {
                    for (billItem in billItems) {
                        var key = billItem.item?._localUUID ?: continue
                        // The same item may appear more than once, so the key gets a numeric suffix
                        var index = 0
                        // The suffix is appended to the key it already has, so the copies of item
                        // "abc" get the keys "abc", "abc1" and then "abc12".
                        while (billItemsByUuid[key] != null) {
                            index++
                            key += index
                        }
                        val copiedBillItem = getNewBillItemWithSelection(key, billItem)
                        // Adding the suffix count gives the copies of one item distinct stamps
                        // even within the same millisecond.
                        copiedBillItem.timeStamp = System.currentTimeMillis() + index
                        billItemsByUuid[key] = copiedBillItem
                        // Saved quantities are recorded only for a completed return.
                        if ((saleReturn?.billCompleteStamp ?: 0L) > 0L) {
                            itemQuantities[key] = billItem.quantity ?: 0.0
                        }
                    }
                }
            } else {
                val billItems = saleReturn?.billItems
                if (billItems != null) {
                    for (billItem in billItems) {
                        val key = billItem.item?._localUUID ?: continue
                        // In this path a second line for the same item replaces the first, because
                        // both use the plain item UUID.
                        billItemsByUuid[key] = billItem
                        if ((saleReturn?.billCompleteStamp ?: 0L) > 0L) {
                            itemQuantities[key] = billItem.quantity ?: 0.0
                        }
                    }
                }
            }

            billNoLive.postValue(saleReturn?.billNo ?: "")
            billDateStamp = saleReturn?.billDateStamp ?: 0L
            billDateLive.postValue(Utils.convertDateShort(billDateStamp))
            dueDateLive.postValue(Utils.convertDate(dueDateStamp, "dd/MM/yy"))
            saleBillNoLive.postValue(saleReturn?.saleBillNo)
            saleBillDateStamp = saleReturn?.saleBillDateStamp ?: 0L
            saleBillDateLive.postValue(Utils.convertDate(saleBillDateStamp, "dd/MM/yy"))
            saleCreatedStamp = saleReturn?.saleCreatedStamp ?: 0L

            val savedParty = saleReturn?.party
            if (savedParty != null) {
                party = savedParty
                partyNameLive.postValue(savedParty.name ?: "")
            }
            val partySecondary = saleReturn?.partySecondary
            if (partySecondary != null) {
                secondaryParty = partySecondary
                // These are posted because fillBillData is launched on Dispatchers.IO by
                // fetchSaleReturn.
                secondaryPhoneLive.postValue(partySecondary.phone)
                dobLive.postValue(Utils.convertBirthDateMonth(partySecondary.dateOfBirth ?: 0L))
                secondaryNameLive.postValue(partySecondary.name)
                secondaryAddressLive.postValue(partySecondary.billingAddress)
            }

            val lastModifiedBy = saleReturn?.lastModifiedBy ?: ""
            // The modifier is shown only to the profile owner with staff assignment on, and the
            // name is preferred over the raw id when it is not blank.
            if (isProfileOwner && assignStaffToInvoice && lastModifiedBy.isNotBlank()) {
                val lastModifiedByName = saleReturn?.lastModifiedByName ?: ""
                lastModifiedByLive.postValue(
                    if (lastModifiedByName.isNotBlank()) lastModifiedByName else lastModifiedBy
                )
            }

            deliveryProvinceLive.postValue(saleReturn?.deliveryProvience ?: "")
            // A missing value becomes an empty field; a present number is shown in its toString
            // form, such as "20.0".
            additionalAmountLive.postValue((saleReturn?.transportDetail?.additionalAmount ?: "").toString())
            purchaseOrderLive.postValue(saleReturn?.transportDetail?.purOrderNo ?: "")
            eWayBillNoLive.postValue(saleReturn?.transportDetail?.eWayBillNo ?: "")
            eWayBillDateStamp = saleReturn?.transportDetail?.eWayBillDate ?: 0L
            eWayBillDateLive.postValue(Utils.convertDate(eWayBillDateStamp, "dd/MM/yy"))
            transporterLive.postValue(saleReturn?.transportDetail?.transporterName ?: "")
            vehicleLive.postValue(saleReturn?.transportDetail?.vehicleNumber ?: "")
            distanceLive.postValue((saleReturn?.transportDetail?.transDistance ?: "").toString())
            deliveryLocationLive.postValue(saleReturn?.transportDetail?.deliveryLocation ?: "")
            deliveryDateStamp = saleReturn?.transportDetail?.deliveryDate ?: 0L
            deliveryDateLive.postValue(Utils.convertDate(deliveryDateStamp, "dd/MM/yy"))
            // The saved discount and service-charge values are restored so the later recalculation
            // can rebuild both amounts from them.
            discountLive.postValue((saleReturn?.cashDiscount ?: "").toString())
            discountPercentLive.postValue((saleReturn?.cashDiscountPercentage ?: "").toString())
            serviceChargeLive.postValue((saleReturn?.serviceChargeAmount ?: "").toString())
            serviceChargePercentLive.postValue((saleReturn?.serviceChargePercentage ?: "").toString())

            // The saved total is shown at once; the recalculation launched below then overwrites
            // billTotal from the items.
            val totalAmount = saleReturn?.totalAmount
            if (totalAmount != null) {
                billTotal = totalAmount
                totalAmountLive.postValue(billTotal.toString())
            }

            val savedNote = saleReturn?.note
            if (savedNote != null) {
                note = savedNote
            }
            noteLive.postValue(note)

            // Money-out records are loaded only for completed returns and keyed by their local
            // UUID; records without one are skipped.
            if ((saleReturn?.billCompleteStamp ?: 0L) > 0L) {
                val moneyOuts = saleReturn?.moneyOuts
                if (moneyOuts != null) {
                    for (moneyOut in moneyOuts) {
                        val key = moneyOut._localUUID
                        if (key != null) {
                            moneyOutsByUuid[key] = moneyOut
                        }
                    }
                }
            }
            isNewBill.postValue(false)
            if ((saleReturn?.billCompleteStamp ?: 0L) > 0L) {
                isBillCompleted.postValue(true)
            }
            // Launched on viewModelScope, so the recalculation runs on the main thread, where the
            // LiveData fields it reads through value are set.
            viewModelScope.launch {
                calculateSubTotalAmount()
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturnVM :  ", " fillBillData : ")
        }
    }

    /**
     * It searches the current selectable items through itemRepo.filter and keeps only BillItem
     * results. Before prepareBillItems has posted, or if filtering throws, the result is an empty
     * list.
     */
    fun filteredList(filterString: String): List<BillItem> {
        val list = ArrayList<BillItem>()
        val billItems = billItemsLive.value?.values ?: ArrayList()
        try {
            for (item in itemRepo.filter(filterString, billItems.toMutableList())) {
                if (item is BillItem) {
                    list.add(item)
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturnVM :  ", " filteredList : ")
        }
        return list
    }

    /**
     * Returns partiesLive at once; the list arrives later from the IO coroutine.
     */
    fun fetchParties(): LiveData<List<Party>> {
        viewModelScope.launch(Dispatchers.IO) {
            allParties = partyRepo.getAllByProfile() ?: ArrayList()
            prepareParties()
        }
        return partiesLive
    }

    /**
     * Items are sorted and filtered by getSortedCategoryItems, then turned into sale bill items
     * keyed by local UUID; items with a null UUID share the empty key. Each item's stock is then
     * set from the ledger stock map, so an item missing from the map gets null stock.
     */
    fun prepareBillItems() {
        try {
            val allItems = allItems
            val allCategories = itemCategoryRepo.getAllByProfile() ?: ArrayList()
            val itemsAndCategories =
                getSortedCategoryItems(allItems, allCategories, itemsSortByCode, hideOutOfStock)
            itemCategories = itemsAndCategories.categories
            var billItems: MutableMap<String, BillItem> = LinkedHashMap()
            if (isClothingStyle) {
                for (item in itemsAndCategories.items) {
                    val billItem = createBillItem(item, BillType.SALE, billingType)
                    // In clothing style each bill item also records its item UUID as selectionId.
                    billItem.selectionId = item._localUUID.toString()
                    billItems[item._localUUID ?: ""] = billItem
                }
            } else {
                // associate keeps the last item for a repeated key.
                billItems = itemsAndCategories.items.associate {
                    (it._localUUID ?: "") to createBillItem(it, BillType.SALE, billingType)
                }.toMutableMap()
            }
            val stockMap = monthWiseItemStockRepo.monthWiseItemStockDao.getLedgerStockHashMap()
            for (billItem in billItems.values) {
                val itemLocal = billItem.item ?: continue
                itemLocal.stock = stockMap[billItem.item?._localUUID]
            }
            billItemsLive.postValue(billItems)
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturnVM :  ", " prepareBillItems -: ")
        }
    }

    /**
     * Collects held sales until cancelled and copies them out of Realm so they can be used as
     * plain objects. For each party it keeps the held sale with the latest created stamp; sales
     * without a party are skipped, and on equal stamps the first one stays.
     */
    private suspend fun fetchSalesOnHold() {
        saleRepo.observeSalesOnHold()?.collect {
            val items = it.list.copyFromRealm().toMutableList()
            val partyMap = mutableMapOf<String, Sale>()
            try {
                // Keep only the most recently created held sale for each party
                items.forEach { sale ->
                    sale.party?._localUUID?.let { local ->
                        if (partyMap[local] != null) {
                            val currentDate = partyMap[local]?.createdStamp ?: 0L
                            val newDate = sale.createdStamp ?: 0L
                            if (currentDate < newDate) partyMap[local] = sale
                        } else {
                            partyMap[local] = sale
                        }
                    }
                }
                searchResultsLive.postValue(partyMap)
            } catch (ignore: CancellationException) {
            } catch (ignore: Exception) {
                Utils.logError(ignore, "FormSaleReturnVM :  ", " fetchSalesOnHold : ")
            }
        }
    }
    /**
     * Suspends while the profile is observed; each initial or updated profile posts a new list of
     * its accessTo entries. Deletion changes nothing, cancellation ends the collection quietly,
     * and other errors are logged.
     */
    suspend fun fetchStaffList() {
        try {
            profileRepo.observeByUuid(preferenceRepo.getProfileId())?.collect {
                when (it) {
                    is UpdatedObject, is InitialObject -> {
                        it.obj?.let {
                            val list = ArrayList<AccessTo>()
                            it.accessTo.forEach { accessTo -> list.add(accessTo) }
                            selectedPartiesLive.postValue(list)
                        }
                    }
                    is DeletedObject -> {
                    }
                    else -> {}
                }
            }
        } catch (ignore: CancellationException) {
        } catch (ignore: Exception) {
            Utils.logError(ignore, "FormSaleReturnVM :  ", " fetchStaffList : ")
        }
    }
    /**
     * Uses setValue, so it must run on the main thread. It turns credit mode off and marks
     * money-in done, then waits 500 ms before recalculating the totals.
     */
    private suspend fun delayThenCalculateSubTotal(){
        if (lastQuery.isBlank()) {
            isPaymentModeSelected.postValue(false)
        }
        isCreditMode.postValue(false)
        isMoneyInDone.setValue(true)
        delay(500)
        calculateSubTotalAmount()
    }
}
