/*
 * Holds the state of a sale bill form and works out its totals. Preferences are read at
 * construction, and the form is then filled from a stored sale or from an estimate. The cart lives
 * in billItemMap, and the selectable catalogue lives separately in billItemsLive. Loads run on
 * viewModelScope, mostly on the IO dispatcher, and reach the screen through postValue on many
 * LiveData fields. Totals flow through one chain: calculateSubTotalAmount sums the cart, service
 * charge, total and round-off follow, and then the money-in methods derive the amount received,
 * the balance, the change and the payment mode. Plain fields such as totalAmount and moneyInAmount
 * carry numbers between steps, while LiveData texts carry what the user typed, so a text read
 * right after posting it can still hold its earlier value until the main thread delivers the post.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.background.EzoConnect
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.Estimate
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.model.MoneyInLocal
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.PartyLocal
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.data.omodel.CategoryBookmark
import `in`.co.cynotix.data.repo.EstimateRepo
import `in`.co.cynotix.data.repo.ItemCategoryRepo
import `in`.co.cynotix.data.repo.ItemRepo
import `in`.co.cynotix.data.repo.KotRepo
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
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.BillingMode
import `in`.co.cynotix.util.enumeration.BillingType
import `in`.co.cynotix.util.enumeration.CalculateBillTask
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.stringToDouble
import `in`.co.cynotix.util.extension.toEditString
import `in`.co.cynotix.util.extension.withRupeeSymbol
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max

/**
 * Built by Hilt with every repository injected. The val fields read from preferenceRepo are read
 * once at construction, so a later preference change reaches only a new instance.
 */
@HiltViewModel
class FormSaleVM @Inject
constructor(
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
        val kotRepo: KotRepo,
        val estimateRepo: EstimateRepo,
        val saleRepo: SaleRepo,
        val monthWisePartyCreditRepo: MonthWisePartyCreditRepo,
        val monthWiseItemStockRepo: MonthWiseItemStockRepo,
        val ezoConnect: EzoConnect) : BaseViewModel() {
    var isSaved = false
    var isBillSaved = false
    // Must be set before fetchSale, which loads the sale with this id.
    var saleId: String = ""
    // Must be set before fetchEstimate, which loads the estimate with this id.
    var estimateId: String = ""
    var sale: Sale? = null
    // Filled by fetchStaffList with the accessTo entries of the current profile, or an empty list
    // when the profile or its entries are missing.
    val staffList = MutableLiveData<List<Any>>()
    // Receipts of a completed sale, keyed by each receipt's _localUUID and filled in fillBillData.
    // Their totals feed money-in and the balance only while isBillComplete is true.
    val moneyInMap = LinkedHashMap<String, MoneyInLocal>()
    // Holds -1.0 until calculateMoneyInBalanceAmount first runs, which stores 0 or more.
    // applyAutoMoneyIn counts only a value above 0 as an open balance.
    var remainingBalance = -1.0
    val isBillComplete = MutableLiveData(false)
    val isHold = MutableLiveData<Boolean>()
    var isKotSaved = false
    var isKotPrinted = false
    var estimate: Estimate? = null
    val isEstimateLoaded = MutableLiveData<Boolean>()
    // Counter that calculateAdditionalDiscount bumps each time it applies a discount, so observers
    // see a new value on every application.
    val refreshCount = MutableLiveData(0)
    // Both stamps are captured once, when the view model is created.
    val nowStamp: Long = System.currentTimeMillis()
    val todayEndStamp: Long = Utils.getTodayEndTimeStamp()
    var profile: Profile? = null
    val isItemSelectorVisible = MutableLiveData(false)
    val isPartySelectorVisible = MutableLiveData(false)
    val isBillDetailVisible = MutableLiveData(false)
    val isTransportVisible = MutableLiveData(false)
    // The initial state comes from a preference; fillBillData hides the search for calculator
    // bills.
    val isSearchVisible = MutableLiveData(preferenceRepo.isItemSearchVisibleByDefault())
    val isCartVisible = MutableLiveData(false)
    val isCalculatorVisible = MutableLiveData(false)
    val isSecondaryPartyVisible = MutableLiveData(false)
    val isDecimalAllowed: Boolean = preferenceRepo.isDecimalAllowed()
    val companyName: String = preferenceRepo.getCompanyName()
    val companyAddress: String = preferenceRepo.getCompanyAddress()
    val isTaxEnabled: Boolean = preferenceRepo.isDemoMode()
    val isMrpEnabled: Boolean = preferenceRepo.getMrpPrintStatus()
    var isFirstLoad = true
    var partyList: List<Party> = ArrayList()
    val partiesLive = MutableLiveData<List<Party>>()
    // Replaced when a stored sale or estimate with a party is loaded.
    var party: PartyLocal? = null
    // calculateAdditionalDiscount does nothing while this is null, and its lastSaleStamp decides
    // whether time-bound offers qualify.
    var partySecondary: PartyLocal? = null
    // Passed into getPartiesAndCategories and replaced by the map it returns, so each call builds
    // on the previous one.
    var partyCategories: MutableMap<String, Int> = LinkedHashMap()
    val salesOnHold = MutableLiveData<List<Sale>>()
    val kotList = MutableLiveData<List<Any>>()
    // Passed to createBillItem for every catalogue item in prepareBillItems.
    var billingType = BillingType.SELL_PRICE
    var isPartySelected = false
    val itemSelectorStyle: ItemSelectorStyle = preferenceRepo.getItemSelectorStyle()
    // Defaults select the image style; applyItemSelectorStyle overwrites all four flags for the
    // styles it knows.
    var isListStyle = false
    var isRestaurantStyle = false
    var isImageStyle = true
    var isClothingStoreStyle = false
    val itemSelectorColumns: Int = preferenceRepo.getItemSelectorColumns()
    val isOutOfStockHidden: Boolean = preferenceRepo.getOutOfStockHideStatus()
    val isItemSelectionSound: Boolean =
            preferenceRepo.preferenceDao.getBoolean(PreferenceKey.ItemSelectionSoundStatus.key, true)
    val itemSelectorSortOrder: String = preferenceRepo.getItemSelectorSortOrder()
    val isKotEnabled: Boolean = preferenceRepo.isKotEnabled()
    val isItemImageVisible: Boolean = preferenceRepo.getShowItemImageStatus()
    val isItemPriceVisible: Boolean = preferenceRepo.isItemPriceVisible()
    val isOwner: Boolean = preferenceRepo.getUserIdentifier() == preferenceRepo.getUserId()
    val isStaffTracked: Boolean = preferenceRepo.getAssignStaffToTheInvoice()
    val isCategoryWiseItems: Boolean = preferenceRepo.getShowItemCategoryListStatus()
    // Defaults to true when the key has no stored value; init combines it with the calculator
    // billing preference.
    val isServerCalculatorMode: Boolean =
            preferenceRepo.preferenceDao.getBoolean(PreferenceKey.ServerSaleCalculatorMode.key, true)
    val isLastModifiedByVisible: Boolean = preferenceRepo.isLastModifiedByVisible()
    val selectedBillItemLive = MutableLiveData<BillItem>()
    var selectedBillItem: BillItem? = null
    var isItemEditMode = false
    val hasItems = MutableLiveData(false)
    // Loaded by fetchItems on the IO thread; an empty list is used when the repository returns
    // null.
    var itemList: List<Item> = ArrayList()
    // One selectable bill item per catalogue item, built by prepareBillItems. filteredList
    // searches these entries, not the cart.
    val billItemsLive = MutableLiveData<MutableMap<String, BillItem>>()
    // The cart: bill lines keyed by item id, or by a suffixed id for repeated lines in
    // clothing-store style. calculateSubTotalAmount sums every line in it.
    val billItemMap = LinkedHashMap<String, BillItem>()
    // Replaced on each prepareBillItems call, which first carries the selectedIds of matching
    // categories over into the new map.
    var itemCategories: MutableMap<String, CategoryBookmark> = LinkedHashMap()
    val isPartyMandatory: Boolean = preferenceRepo.isPartyMandatory()
    // A null value means the auto money-in preference has not been read yet; applyAutoMoneyIn
    // reads it once and keeps it.
    var isAutoMoneyIn: Boolean? = null
    val isRoundOffEnabled: Boolean = preferenceRepo.getRoundOffTotalAmountStatus()
    var searchText: String = ""
    val moneyInNo = MutableLiveData<String>()
    val billNo = MutableLiveData<String>()
    val isNewBill = MutableLiveData(true)
    val billDate = MutableLiveData<String>()
    val billingTerm = MutableLiveData<String>()
    val isBillNoEditable = MutableLiveData(true)
    val dueDateText = MutableLiveData<String>()
    val isBillDateEditable = MutableLiveData(true)
    val partyName = MutableLiveData<String>()
    val isEditable = MutableLiveData(true)
    val deliveryState = MutableLiveData<String>()
    val itemsTotalTxt = MutableLiveData<String>()
    val additionalAmountText = MutableLiveData<String>()
    val purchaseOrderNo = MutableLiveData<String>()
    val eWayBillNo = MutableLiveData<String>()
    val eWayBillDateText = MutableLiveData<String>()
    val transporterName = MutableLiveData<String>()
    val vehicleNumber = MutableLiveData<String>()
    val transportDistance = MutableLiveData<String>()
    val deliveryLocation = MutableLiveData<String>()
    val deliveryDateText = MutableLiveData<String>()
    val cashDiscountPercentText = MutableLiveData<String>()
    val cashDiscountText = MutableLiveData<String>()
    val serviceChargePercentText = MutableLiveData<String>()
    val serviceChargeAmountText = MutableLiveData<String>()
    val totalAmountText = MutableLiveData<String>()
    // Starting label only; applyTotalAmount rewrites it with the current total.
    val saveButtonText = MutableLiveData("Save (" + "0".withRupeeSymbol() + ")")
    val hasBalanceAmount = MutableLiveData<Boolean>()
    val moneyInApplied = MutableLiveData(false)
    val moneyInAmountText = MutableLiveData<String>()
    val moneyOutAmountText = MutableLiveData<String>()
    val isMoneyOutVisible = MutableLiveData(false)
    val isPaymentModeVisible = MutableLiveData(false)
    // Cleared whenever the payment mode is anything other than "bank" or "cheque", and whenever
    // money-in is not applied.
    var paymentReferenceNo = ""
    val referenceVisible = MutableLiveData(false)
    val balanceAmountText = MutableLiveData("0".withRupeeSymbol())
    val note = MutableLiveData<String>()
    val tnc = MutableLiveData<String>()
    val partySecondaryPhone = MutableLiveData<String>()
    val partySecondaryDob = MutableLiveData<String>()
    val partySecondaryName = MutableLiveData<String>()
    val partySecondaryAddress = MutableLiveData<String>()
    val lastModifiedByName = MutableLiveData("")
    // Defaults to now. A loaded sale or estimate overwrites it, and a missing stamp sets it to 0.
    var billDateStamp: Long = System.currentTimeMillis()
    var dueDateStamp: Long = 0L
    var eWayBillDateStamp: Long = 0L
    var deliveryDateStamp: Long = 0L
    // applyPaymentMode treats only "bank" and "cheque" as needing a reference, and resets this to
    // "cash" when no money-in applies.
    var paymentMode = "cash"
    val isPaymentModeApplied = MutableLiveData(false)
    // init may switch this to calculator billing, and fillBillData does so for a stored calculator
    // sale.
    var billingMode = BillingMode.NORMAL_BILLING
    // expression, discountExpression and percentText are filled from a stored calculator
    // expression in fillBillData.
    val expression = MutableLiveData<String?>(null)
    val discountExpression = MutableLiveData<String?>(null)
    val percentText = MutableLiveData("")
    val isPrintDialogShown = MutableLiveData<Boolean>()
    val isSaveDialogShown = MutableLiveData<Boolean>()
    // Set by calculateCashDiscount or calculateAdditionalDiscount. calculateCashDiscount drops any
    // value outside 0 to wcdTotalAmount.
    var cashDiscountAmount = 0.0
    var cashDiscountPercentage = 0.0
    // Derived from subTotalAmount by calculateServiceCharge; a negative value is reset to 0.
    var serviceChargeAmount = 0.0
    var totalGstAmount = 0.0
    var totalCessAmount = 0.0
    var subTotalAmount = 0.0
    var itemsTotalAmount = 0.0
    var totalSavingAmount = 0.0
    // Items total plus service charge plus the additional amount, then rounded off. It also caps
    // money-in for open bills.
    var totalAmount = 0.0
    // Amount received. calculateMoneyInAmount caps it at totalAmount; initializeReconciliation
    // sets it to the receipt sum without a cap.
    var moneyInAmount = 0.0
    // Signed adjustment added to totalAmount, negative when rounding down. It stays 0 when
    // round-off is disabled.
    var roundOffAmount = 0.0
    var moneyOutAmount = 0.0

    // Total of the bill items on which cash discount applies
    var wcdTotalAmount = 0.0
    // Turned false once calculateAdditionalDiscount applies a discount.
    var canApplyAdditionalDiscount = true
    // True after the last calculateAdditionalDiscount run picked an offer, and false when none
    // qualified.
    var isAdditionalDiscountApplied = false

    // Set when the applied discount depends on the party's last sale date
    var isDiscountTimeBound = false
    // Percent of the offer that won, stored as text.
    var appliedDiscountPercent = ""
    val sessionKey: String = BaseViewModel.getItemImageUrl(preferenceRepo.getUserIdentifier(), preferenceRepo.getProfileId())
    // Assigned in init. It gates the display of the last-modified-by name in fillBillData.
    val sameUser: Boolean

    init {
        // Runs after all property initialisers above, since Kotlin runs initialisers and init
        // blocks in declaration order. The style flags set here overwrite their defaults.
        applyItemSelectorStyle()
        billDate.postValue(Utils.convertDateShort(billDateStamp))
        // The bill number, money-in number and profile arrive later from coroutines, so billNo,
        // moneyInNo and profile are still unset right after construction.
        fetchNextBillNo()
        fetchLatestMoneyInNo()
        fetchProfile()
        isPrintDialogShown.postValue(false)
        isSaveDialogShown.postValue(false)
        // A val without an initialiser must be assigned here before the constructor ends.
        sameUser = preferenceRepo.getUserIdentifier() == preferenceRepo.getUserId()
        // Calculator billing needs both the server calculator flag, which defaults to true, and
        // the calculator billing preference.
        billingMode = if (isServerCalculatorMode && preferenceRepo.getCalculatorBillingStatus())
            BillingMode.CALCULATOR_BILLING else BillingMode.NORMAL_BILLING
    }

    // Maps the stored style onto the flags. List and Restaurant each set only their own flag,
    // RestaurantImage sets only isImageStyle, and ClothingStore sets isImageStyle together with
    // isClothingStoreStyle. Any other style leaves the flags unchanged. The clothing-store flag
    // changes how fillBillData and prepareBillItems key their lines.
    private fun applyItemSelectorStyle() {
        try {
            when (preferenceRepo.getItemSelectorStyle()) {
                ItemSelectorStyle.List -> {
                    isListStyle = true
                    isRestaurantStyle = false
                    isImageStyle = false
                    isClothingStoreStyle = false
                }
                ItemSelectorStyle.Restaurant -> {
                    isListStyle = false
                    isRestaurantStyle = true
                    isImageStyle = false
                    isClothingStoreStyle = false
                }
                ItemSelectorStyle.RestaurantImage -> {
                    isListStyle = false
                    isRestaurantStyle = false
                    isImageStyle = true
                    isClothingStoreStyle = false
                }
                ItemSelectorStyle.ClothingStore -> {
                    isListStyle = false
                    isRestaurantStyle = false
                    isImageStyle = true
                    isClothingStoreStyle = true
                }
                else -> {}
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleVM :  ", " applyItemSelectorStyle : ")
        }
    }

    // Runs on the view model's default dispatcher and posts whatever number the repository
    // returns.
    private fun fetchNextBillNo() {
        viewModelScope.launch {
            billNo.postValue(saleRepo.getLatestBillNo())
        }
    }

    private fun fetchLatestMoneyInNo() {
        viewModelScope.launch {
            moneyInNo.postValue(moneyInRepo.getLatestBillNo())
        }
    }

    // Stores the profile for the current profile id; the field stays null until the coroutine
    // finishes.
    private fun fetchProfile() {
        viewModelScope.launch {
            profile = profileRepo.findProfile(preferenceRepo.getProfileId())
        }
    }

    // Copies a loaded estimate into the form and the cart, recalculates the totals, and marks the
    // form as neither new nor editable. It runs on the IO thread from fetchEstimate, so every
    // screen value goes through postValue. With a null estimate, the stamps become 0 and the texts
    // become empty.
    private fun fillEstimateData() {
        try {
            // Lines are keyed by item id. A line without an item is dropped, and a later line for
            // the same item replaces the earlier one. The cart is not cleared first, so existing
            // lines with other keys remain.
            estimate?.billItems?.forEach { billItem ->
                val key = billItem.item?._localUUID
                if (key != null) {
                    billItemMap[key] = billItem
                }
            }
            val billDateValue = estimate?.billDateStamp ?: 0L
            billDateStamp = billDateValue
            billDate.postValue(Utils.convertDateShort(billDateValue))
            billingTerm.postValue(estimate?.billingTerm ?: "")
            val dueDateValue = estimate?.dueDateStamp ?: 0L
            dueDateStamp = dueDateValue
            dueDateText.postValue(Utils.convertDate(dueDateValue, "dd/MM/yy"))
            estimate?.party?.let {
                party = it
                partyName.postValue(it.name ?: "")
            }
            estimate?.partySecondary?.let {
                partySecondary = it
                partySecondaryPhone.postValue(it.phone)
                partySecondaryDob.postValue(Utils.convertBirthDateMonth(it.dateOfBirth ?: 0L))
                partySecondaryName.postValue(it.name)
                partySecondaryAddress.postValue(it.billingAddress)
            }
            deliveryState.postValue(estimate?.deliveryProvience ?: "")
            // A null amount becomes an empty text rather than the word null, and the same holds
            // for the other numeric fields below.
            additionalAmountText.postValue((estimate?.transportDetail?.additionalAmount ?: "").toString())
            purchaseOrderNo.postValue(estimate?.transportDetail?.purOrderNo ?: "")
            eWayBillNo.postValue(estimate?.transportDetail?.eWayBillNo ?: "")
            val eWayBillDateValue = estimate?.transportDetail?.eWayBillDate ?: 0L
            eWayBillDateStamp = eWayBillDateValue
            eWayBillDateText.postValue(Utils.convertDate(eWayBillDateValue, "dd/MM/yy"))
            transporterName.postValue(estimate?.transportDetail?.transporterName ?: "")
            vehicleNumber.postValue(estimate?.transportDetail?.vehicleNumber ?: "")
            transportDistance.postValue((estimate?.transportDetail?.transDistance ?: "").toString())
            deliveryLocation.postValue(estimate?.transportDetail?.deliveryLocation ?: "")
            tnc.postValue(estimate?.transportDetail?.tnc ?: "")
            val deliveryDateValue = estimate?.transportDetail?.deliveryDate ?: 0L
            deliveryDateStamp = deliveryDateValue
            deliveryDateText.postValue(Utils.convertDate(deliveryDateValue, "dd/MM/yy"))
            cashDiscountText.postValue((estimate?.cashDiscount ?: "").toString())
            cashDiscountPercentText.postValue((estimate?.cashDiscountPercentage ?: "").toString())
            serviceChargeAmountText.postValue((estimate?.serviceChargeAmount ?: "").toString())
            serviceChargePercentText.postValue((estimate?.serviceChargePercentage ?: "").toString())
            note.postValue(estimate?.note ?: "")
            // Totals are rebuilt from the cart just filled. The texts posted above may not yet be
            // readable through value at this point.
            calculateSubTotalAmount()
            isNewBill.postValue(false)
            isEditable.postValue(false)
            isEstimateLoaded.postValue(true)
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleVM :  ", " fillEstimateData : ")
        }
    }

    // Called on the IO thread after partyList is loaded. It groups parties by category and keeps
    // the returned category map for the next call.
    private fun prepareParties() {
        try {
            val categories = partyCategoryRepo.getAllByProfile()
            val partiesAndCategories = BaseViewModel.getPartiesAndCategories(
                    partyList, categories ?: ArrayList(), partyCategories)
            partyCategories = partiesAndCategories.categories
            partiesLive.postValue(partiesAndCategories.parties)
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleVM :  ", " prepareParties : ")
        }
    }

    // hasBalanceAmount uses remainingBalance from the previous balance calculation, because
    // calculateTotalAmount calls this method before calculateMoneyInAmount recomputes the balance.
    fun applyAutoMoneyIn() {
        try {
            hasBalanceAmount.postValue(isBillComplete.value != true && remainingBalance > 0.0)
            // The preference is read on the first call only, and later calls reuse the cached
            // value.
            if (isAutoMoneyIn == null) {
                isAutoMoneyIn = preferenceRepo.getAutoMoneyInStatus()
            }
            // This can only turn money-in on. Nothing here posts false, so money-in that was
            // applied earlier stays applied.
            if (isAutoMoneyIn == true || moneyInApplied.value == true) {
                moneyInApplied.postValue(true)
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleVM :  ", " applyAutoMoneyIn : ")
        }
    }

    // When not manual, the computed amount is echoed into the text field. When manual, the applied
    // flag follows the typed amount: it turns on for a positive amount and off for zero. A
    // negative amount, or a positive amount while already applied, changes nothing. The payment
    // mode is then refreshed in a coroutine.
    fun applyMoneyInAmount(isManual: Boolean) {
        try {
            if (!isManual) {
                moneyInAmountText.postValue(moneyInAmount.toString())
            } else if (moneyInAmount > 0.0 && moneyInApplied.value != true) {
                moneyInApplied.postValue(true)
            } else if (moneyInAmount == 0.0 && moneyInApplied.value == true) {
                moneyInApplied.postValue(false)
            }
            viewModelScope.launch {
                applyPaymentMode()
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleVM :  ", " applyMoneyInAmount : ")
        }
    }

    // Does nothing on a completed bill. With money-in applied and a positive amount, the mode
    // picker is shown. Any mode other than bank or cheque clears the reference and marks the mode
    // applied, while bank and cheque show the reference field and leave isPaymentModeApplied
    // unchanged. Without money-in, the picker is hidden and the mode resets to cash.
    fun applyPaymentMode() {
        try {
            if (isBillComplete.value == true) {
                return
            }
            if (moneyInApplied.value == true && moneyInAmount > 0.0) {
                isPaymentModeVisible.postValue(true)
                if (paymentMode != "bank" && paymentMode != "cheque") {
                    referenceVisible.postValue(false)
                    paymentReferenceNo = ""
                    isPaymentModeApplied.postValue(true)
                    return
                }
                referenceVisible.postValue(true)
                return
            }
            isPaymentModeVisible.postValue(false)
            paymentMode = "cash"
            referenceVisible.postValue(false)
            paymentReferenceNo = ""
            isPaymentModeApplied.postValue(true)
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleVM :  ", " applyPaymentMode : ")
        }
    }

    // The total text is Double.toString, so 105.0 shows as "105.0". The button label is SAVE
    // followed by the same text passed through withRupeeSymbol, posted from a coroutine.
    fun applyTotalAmount() {
        totalAmountText.postValue(totalAmount.toString())
        var saveLabel = "SAVE"
        viewModelScope.launch {
            saveButtonText.postValue("$saveLabel (" + totalAmount.toString().withRupeeSymbol() + ")")
        }
    }

    fun calculateAdditionalDiscount() {
        try {
            // Nothing changes when neither offer is enabled or no secondary party is set; the
            // earlier discount values stay as they were.
            if (!preferenceRepo.getDiscountStatusI() && !preferenceRepo.getDiscountStatusII()) {
                return
            }
            if (partySecondary == null) {
                return
            }
            val primaryPercent = preferenceRepo.getDiscountPercentI()
            // These start as each offer's maximum amount. The computed discount replaces the
            // maximum unless the maximum is positive and the computed discount exceeds it.
            var primaryDiscount = preferenceRepo.getDiscountMaximumAmountI()
            val primaryMinAmount = preferenceRepo.getDiscountMinimumAmountI()
            val secondaryPercent = preferenceRepo.getDiscountPercentII()
            var secondaryDiscount = preferenceRepo.getDiscountMaximumAmountII()
            val secondaryMinAmount = preferenceRepo.getDiscountMinimumAmountII()
            val lastSaleStamp = partySecondary?.lastSaleStamp ?: 0L

            var isPrimaryApplicable: Boolean
            if (preferenceRepo.getDiscountStatusI()) {
                // Offer type 0 always qualifies, type 1 qualifies only inside an expiry window
                // after lastSaleStamp, and any other type never qualifies.
                if (preferenceRepo.getDiscountOfferTypeI() != 0) {
                    if (preferenceRepo.getDiscountOfferTypeI() == 1) {
                        // Discount applies only within the given days since the party's last sale
                        val validity = preferenceRepo.getDiscountExpiryDaysI() * 86400000L
                        // The expiry is the day count times 86400000 ms. A party with no recorded
                        // sale (stamp 0), or an expiry of 0 days, never gets the time-bound offer.
                        isPrimaryApplicable = lastSaleStamp > 0L && validity > 0L
                                && lastSaleStamp + validity > System.currentTimeMillis()
                    } else {
                        isPrimaryApplicable = false
                    }
                } else {
                    isPrimaryApplicable = true
                }
                if (isPrimaryApplicable) {
                    // Example: an items total of 2000 at 10 percent gives 200. With a maximum of
                    // 150, the positive cap is exceeded, so the discount is 150. With a maximum of
                    // 0, the full 200 applies. With a minimum amount of 2500, the offer does not
                    // qualify and its amount is 0.
                    if (primaryMinAmount <= itemsTotalAmount) {
                        val discount = itemsTotalAmount / 100 * primaryPercent
                        if (!(primaryDiscount > 0.0) || !(discount > primaryDiscount)) {
                            primaryDiscount = discount
                        }
                    } else {
                        isPrimaryApplicable = false
                        primaryDiscount = 0.0
                    }
                } else {
                    primaryDiscount = 0.0
                }
            } else {
                isPrimaryApplicable = false
                primaryDiscount = 0.0
            }

            var isSecondaryApplicable: Boolean
            // Offer II follows the same rules as offer I, using its own preferences.
            if (preferenceRepo.getDiscountStatusII()) {
                if (preferenceRepo.getDiscountOfferTypeII() != 0) {
                    if (preferenceRepo.getDiscountOfferTypeII() == 1) {
                        val validity = preferenceRepo.getDiscountExpiryDaysII() * 86400000L
                        isSecondaryApplicable = lastSaleStamp > 0L && validity > 0L
                                && lastSaleStamp + validity > System.currentTimeMillis()
                    } else {
                        isSecondaryApplicable = false
                    }
                } else {
                    isSecondaryApplicable = true
                }
                if (isSecondaryApplicable) {
                    if (secondaryMinAmount <= itemsTotalAmount) {
                        val discount = itemsTotalAmount / 100 * secondaryPercent
                        if (!(secondaryDiscount > 0.0) || !(discount > secondaryDiscount)) {
                            secondaryDiscount = discount
                        }
                    } else {
                        isSecondaryApplicable = false
                        secondaryDiscount = 0.0
                    }
                } else {
                    secondaryDiscount = 0.0
                }
            } else {
                isSecondaryApplicable = false
                secondaryDiscount = 0.0
            }

            // Resetting before choosing means a run where nothing qualifies leaves the discount at
            // 0 and the time-bound flag off.
            cashDiscountAmount = 0.0
            cashDiscountPercentage = 0.0
            isDiscountTimeBound = false
            val isApplied: Boolean
            if (isPrimaryApplicable && isSecondaryApplicable) {
                cashDiscountAmount = max(primaryDiscount, secondaryDiscount)
                val percent: String
                if (primaryDiscount > secondaryDiscount) {
                    if (preferenceRepo.getDiscountOfferTypeI() == 1) {
                        isDiscountTimeBound = true
                    }
                    percent = primaryPercent.toString()
                } else {
                    if (preferenceRepo.getDiscountOfferTypeII() == 1) {
                        isDiscountTimeBound = true
                    }
                    percent = secondaryPercent.toString()
                }
                appliedDiscountPercent = percent
                isAdditionalDiscountApplied = true
                isApplied = true
            } else if (isPrimaryApplicable && primaryDiscount > 0.0) {
                cashDiscountAmount = primaryDiscount
                appliedDiscountPercent = primaryPercent.toString()
                isAdditionalDiscountApplied = true
                if (preferenceRepo.getDiscountOfferTypeI() == 1) {
                    isDiscountTimeBound = true
                }
                isApplied = true
            } else if (!isSecondaryApplicable || !(secondaryDiscount > 0.0)) {
                isAdditionalDiscountApplied = false
                isApplied = false
            } else {
                cashDiscountAmount = secondaryDiscount
                appliedDiscountPercent = secondaryPercent.toString()
                isAdditionalDiscountApplied = true
                if (preferenceRepo.getDiscountOfferTypeII() == 1) {
                    isDiscountTimeBound = true
                }
                isApplied = true
            }

            // The percent text is cleared because the discount is set as an amount. refreshCount
            // and canApplyAdditionalDiscount change only when an offer was applied.
            if (isApplied) {
                cashDiscountPercentText.postValue("")
                cashDiscountText.postValue(cashDiscountAmount.toEditString())
                val count = refreshCount.value
                refreshCount.postValue((count ?: 0) + 1)
                canApplyAdditionalDiscount = false
                return
            }
            cashDiscountPercentText.postValue("")
            cashDiscountText.postValue(cashDiscountAmount.toEditString())
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleVM :  ", " calculateAdditionalDiscount : ")
        }
    }

    // Turns the typed discount into both an amount and a percent of wcdTotalAmount. Each run first
    // posts money-in as not applied and resets both values to 0.
    fun calculateCashDiscount(task: CalculateBillTask) {
        try {
            moneyInApplied.postValue(false)
            cashDiscountAmount = 0.0
            cashDiscountPercentage = 0.0
            when (task) {
                // Example: a wcdTotalAmount of 500 at 10 percent gives an amount of 50, and the
                // amount field is rewritten.
                CalculateBillTask.DISCOUNT_FROM_PERCENTAGE -> {
                    cashDiscountText.postValue("")
                    val value = cashDiscountPercentText.value
                    if (!value.isNullOrEmpty()) {
                        cashDiscountPercentage = Utils.stringToDouble(value)
                        val discount = if (wcdTotalAmount > 0.0)
                            Utils.roundAmountUp(wcdTotalAmount * cashDiscountPercentage / 100) else 0.0
                        cashDiscountAmount = discount
                        cashDiscountText.postValue(discount.toEditString())
                    }
                }
                // Example: a wcdTotalAmount of 500 with an amount of 75 gives 15 percent, and the
                // percent field is rewritten.
                CalculateBillTask.DISCOUNT_FROM_AMOUNT -> {
                    cashDiscountPercentText.postValue("")
                    val value = cashDiscountText.value
                    if (!value.isNullOrEmpty()) {
                        cashDiscountAmount = Utils.stringToDouble(value)
                        val percent = if (wcdTotalAmount > 0.0)
                            Utils.roundAmountUp(cashDiscountAmount * 100 / wcdTotalAmount) else 0.0
                        cashDiscountPercentage = percent
                        cashDiscountPercentText.postValue(percent.toEditString())
                    }
                }
                else -> {
                    // For any other task, an entered amount takes precedence over an entered
                    // percent. With neither entered, the discount stays 0.
                    if (!cashDiscountText.value.isNullOrEmpty()) {
                        calculateCashDiscount(CalculateBillTask.DISCOUNT_FROM_AMOUNT)
                    } else if (!cashDiscountPercentText.value.isNullOrEmpty()) {
                        calculateCashDiscount(CalculateBillTask.DISCOUNT_FROM_PERCENTAGE)
                    }
                }
            }
            // A discount above the discountable total, or below 0, is dropped and both fields are
            // cleared. For example, 600 against a wcdTotalAmount of 500 is dropped. With no
            // discountable items, any positive amount is dropped here.
            if (cashDiscountAmount > wcdTotalAmount || cashDiscountAmount < 0.0) {
                cashDiscountAmount = 0.0
                cashDiscountPercentage = 0.0
                cashDiscountText.postValue("")
                cashDiscountPercentText.postValue("")
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleVM :  ", " calculateCashDiscount : ")
        }
    }

    // On a completed bill, money-in is the sum of the recorded receipts. Otherwise it is the typed
    // amount when manual, the full total when money-in is applied or auto money-in is on, and 0 when not.
    fun calculateMoneyInAmount(isManual: Boolean) {
        try {
            val isComplete = isBillComplete.value == true
            var amount = 0.0
            if (isComplete) {
                for (entry in moneyInMap.entries) {
                    amount += entry.value.totalAmount ?: 0.0
                }
            } else if (isManual) {
                amount = moneyInAmountText.value.stringToDouble()
            } else if (moneyInApplied.value == true || isAutoMoneyIn == true) {
                amount = totalAmount
            }
            moneyInAmount = amount
            // Money-in is capped at the total, and the text is rewritten. Typing 700 on a total of
            // 500 leaves 500, and a completed bill whose receipts exceed its total is capped the
            // same way.
            if (amount > totalAmount) {
                moneyInAmount = totalAmount
                moneyInAmountText.postValue(totalAmount.toString())
            }
            // The applied flag and payment mode are updated before the balance and the change are
            // recomputed.
            applyMoneyInAmount(isManual)
            calculateMoneyInBalanceAmount()
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleVM :  ", " calculateMoneyInAmount : ")
        }
    }

    // Only a completed bill subtracts its receipts; an open bill's balance is always its full
    // total, whatever money-in is typed. Example: a total of 500 with receipts of 200 and 100
    // leaves 200. Receipts of 600 give -100, which is stored as 0.
    fun calculateMoneyInBalanceAmount() {
        try {
            val balance: Double
            if (isBillComplete.value == true) {
                var received = 0.0
                for (entry in moneyInMap.entries) {
                    received += entry.value.totalAmount ?: 0.0
                }
                balance = totalAmount - received
            } else {
                balance = totalAmount
            }
            remainingBalance = balance
            if (balance < 0.0) {
                remainingBalance = 0.0
            }
            applyMoneyInBalanceAmount()
            calculateMoneyOut()
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleVM :  ", " calculateMoneyInBalanceAmount : ")
        }
    }

    // hasBalanceAmount is posted directly, while the rupee text is posted from a coroutine.
    private fun applyMoneyInBalanceAmount() {
        try {
            hasBalanceAmount.postValue(remainingBalance > 0.0)
            viewModelScope.launch {
                balanceAmountText.postValue(remainingBalance.toString().withRupeeSymbol())
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleVM :  ", " applyMoneyInBalanceAmount : ")
        }
    }

    // Change to give back is money-in minus the total, shown only when positive. Within this
    // class, calculateMoneyInAmount caps moneyInAmount at the total, so a positive value comes
    // from initializeReconciliation, which sets the receipt sum without a cap.
    fun calculateMoneyOut() {
        try {
            val moneyOut = moneyInAmount - totalAmount
            if (moneyOut > 0.0) {
                isMoneyOutVisible.postValue(true)
                moneyOutAmountText.postValue(moneyOut.toString())
                return
            }
            isMoneyOutVisible.postValue(false)
            moneyOutAmountText.postValue("")
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleVM :  ", " calculateMoneyOut : ")
        }
    }

    fun calculateRoundOffTotalAmount() {
        try {
            if (isRoundOffEnabled) {
                // Picks the nearer whole number, and a tie rounds down. Example: 105.40 gives
                // differences of about 0.40 down and 0.60 up, so the adjustment is -0.40 and the
                // total becomes 105. At 105.70 the adjustment is +0.30, giving 106. At 105.50 it
                // is -0.50, giving 105.
                val floorValue = floor(totalAmount)
                val downDifference = Utils.roundAmountUp(totalAmount - floorValue)
                val upDifference = Utils.roundAmountUp(ceil(totalAmount) - totalAmount)
                roundOffAmount = if (!(downDifference > upDifference)) -1 * downDifference else upDifference
            }
            // The adjustment is always added. Since isRoundOffEnabled is fixed per instance,
            // roundOffAmount stays 0 when round-off is disabled, unless it is set from outside.
            // The total is rebuilt from scratch before every call, so adjustments do not pile up.
            totalAmount += roundOffAmount
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleVM :  ", " calculateRoundOffTotalAmount : ")
        }
    }

    // Service charge is based on subTotalAmount, not on the items total. Example: a subtotal of
    // 1000 at 5 percent gives 50, and an amount of 30 gives 3 percent.
    fun calculateServiceCharge(task: CalculateBillTask) {
        try {
            when (task) {
                CalculateBillTask.SERVICE_CHARGE_FROM_PERCENTAGE -> {
                    val value = serviceChargePercentText.value
                    if (!value.isNullOrEmpty()) {
                        val percent = Utils.stringToDouble(value)
                        val charge = if (subTotalAmount > 0.0)
                            Utils.roundAmountUp(subTotalAmount * percent / 100) else 0.0
                        serviceChargeAmount = charge
                        serviceChargeAmountText.postValue(charge.toEditString())
                    } else {
                        serviceChargeAmount = 0.0
                        serviceChargeAmountText.postValue(0.0.toEditString())
                    }
                }
                CalculateBillTask.SERVICE_CHARGE_FROM_AMOUNT -> {
                    val value = serviceChargeAmountText.value
                    if (!value.isNullOrEmpty()) {
                        serviceChargeAmount = Utils.stringToDouble(value)
                        serviceChargePercentText.postValue((if (subTotalAmount > 0.0)
                            Utils.roundAmountUp(serviceChargeAmount * 100 / subTotalAmount) else 0.0).toEditString())
                    } else {
                        serviceChargeAmount = 0.0
                        serviceChargePercentText.postValue(0.0.toEditString())
                    }
                }
                else -> {
                    // Here the percent takes precedence over the amount, the reverse of
                    // calculateCashDiscount. With neither field filled, serviceChargeAmount keeps
                    // its previous value.
                    if (!serviceChargePercentText.value.isNullOrEmpty()) {
                        calculateServiceCharge(CalculateBillTask.SERVICE_CHARGE_FROM_PERCENTAGE)
                    } else if (!serviceChargeAmountText.value.isNullOrEmpty()) {
                        calculateServiceCharge(CalculateBillTask.SERVICE_CHARGE_FROM_AMOUNT)
                    }
                }
            }
            // Only a negative charge is rejected; there is no upper limit, unlike the cash
            // discount.
            if (serviceChargeAmount < 0.0) {
                serviceChargeAmount = 0.0
                serviceChargeAmountText.postValue("")
                serviceChargePercentText.postValue("")
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleVM :  ", " calculateServiceCharge : ")
        }
    }

    // Entry point of the total chain. It resets and re-sums every running total from the cart,
    // then service charge, total, round-off and money-in follow in that order. A null value on a
    // line counts as 0, and an empty cart yields zeros with hasItems false.
    fun calculateSubTotalAmount() {
        try {
            totalGstAmount = 0.0
            totalCessAmount = 0.0
            subTotalAmount = 0.0
            itemsTotalAmount = 0.0
            totalSavingAmount = 0.0
            wcdTotalAmount = 0.0
            for (entry in billItemMap.entries) {
                val billItem = entry.value
                totalGstAmount += billItem.itemTotalGstAmount ?: 0.0
                totalCessAmount += billItem.itemTotalCessAmount ?: 0.0
                subTotalAmount += billItem.subTotal ?: 0.0
                itemsTotalAmount += billItem.total ?: 0.0
                totalSavingAmount += billItem.totalSaving ?: 0.0
                wcdTotalAmount += billItem.wcdTotal ?: 0.0
            }
            hasItems.postValue(billItemMap.isNotEmpty())
            itemsTotalTxt.postValue(itemsTotalAmount.doubleToDisplayString())
            calculateServiceCharge(CalculateBillTask.CALCULATE)
            calculateTotalAmount()
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleVM :  ", " calculateSubTotalAmount : ")
        }
    }

    fun calculateTotalAmount() {
        try {
            // The total is the items total plus the service charge plus the additional amount
            // text, rounded by roundAmountUp before round-off is applied.
            totalAmount = itemsTotalAmount + serviceChargeAmount
            val additionalAmount = Utils.stringToDouble(additionalAmountText.value ?: "")
            totalAmount += additionalAmount
            totalAmount = Utils.roundAmountUp(totalAmount)
            calculateRoundOffTotalAmount()
            applyTotalAmount()
            // Must run before calculateMoneyInAmount, so isAutoMoneyIn is already loaded when the
            // amount is chosen, even if the just-posted moneyInApplied has not yet arrived.
            applyAutoMoneyIn()
            calculateMoneyInAmount(false)
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleVM :  ", " calculateTotalAmount : ")
        }
    }

    // Suspends the caller while the licence pull runs on the IO dispatcher.
    suspend fun checkPro() {
        withContext(Dispatchers.IO) {
            licenceRepo.pullCheckPro()
        }
    }

    // Needs estimateId set first; fillEstimateData then runs on the IO thread.
    fun fetchEstimate() {
        viewModelScope.launch(Dispatchers.IO) {
            estimate = estimateRepo.getEstimate(estimateId)
            fillEstimateData()
        }
    }

    // Loads the catalogue on the IO thread and then rebuilds the selectable bill items from it.
    fun fetchItems() {
        viewModelScope.launch(Dispatchers.IO) {
            itemList = itemRepo.getAllByProfile() ?: ArrayList()
            prepareBillItems()
        }
    }

    // Needs saleId set first; fillBillData then runs on the IO thread.
    fun fetchSale() {
        viewModelScope.launch(Dispatchers.IO) {
            sale = saleRepo.getSale(saleId)
            fillBillData()
        }
    }

    // Loads a stored sale into the form. Normal sales fill the cart, and calculator sales restore
    // their expression. Completed sales load their receipts and reconcile payments, while
    // unfinished sales are marked as held and editable. Totals are recomputed at the end.
    fun fillBillData() {
        try {
            // The cart is emptied first, so reloading a sale replaces its lines rather than
            // merging them.
            billItemMap.clear()
            val calculatorMode = BillingMode.CALCULATOR_BILLING
            if (sale?.billingMode != calculatorMode.mode) {
                if (isClothingStoreStyle) {
                    // The same item may be added more than once, so each copy gets its own key
                    sale?.billItems?.forEach { billItem ->
                        var key = billItem.item?._localUUID
                        if (key != null) {
                            var index = 0
                            // Example: if key abc is taken, index 1 makes it abc1. If abc1 is also
                            // taken, index 2 makes it abc12. The loop stops at the first free key.
                            while (billItemMap[key] != null) {
                                index++
                                key += index
                            }
                            val copy = BaseViewModel.getNewBillItemWithSelection(key!!, billItem)
                            // Each copy gets a distinct timestamp, offset by its suffix index.
                            copy.timeStamp = System.currentTimeMillis() + index
                            billItemMap[key!!] = copy
                        }
                    }
                } else {
                    sale?.billItems?.forEach { billItem ->
                        val key = billItem.item?._localUUID
                        if (key != null) {
                            billItemMap[key] = billItem
                        }
                    }
                }
                // The item selector's tiles take the loaded lines through billItemsLive's observer (FetchItemsCallback).
                billItemsLive.value?.let { billItemsLive.postValue(it) }
            } else {
                billingMode = calculatorMode
                val saleExpression = sale?.expression ?: ""
                if (saleExpression.isNotBlank()) {
                    // Example: "100+50-10%" splits to a last part of "10%", so percentText becomes
                    // 10 and discountExpression becomes "100+50". "100-20" has no percent, so
                    // discountExpression keeps the whole text. Without a "-", the whole expression
                    // is used.
                    val parts = saleExpression.split("-")
                    val discountPart = if (parts.isNotEmpty() && parts.size > 1) parts.last() else ""
                    if (discountPart.endsWith("%")) {
                        percentText.postValue(discountPart.removeSuffix("%"))
                        discountExpression.postValue(saleExpression.replace("-$discountPart", ""))
                    } else {
                        discountExpression.postValue(saleExpression)
                    }
                    expression.postValue(saleExpression)
                }
                // Calculator bills show only the calculator panel and leave the cart empty.
                isItemSelectorVisible.postValue(false)
                isSearchVisible.postValue(false)
                isCartVisible.postValue(false)
                isCalculatorVisible.postValue(true)
            }

            billNo.postValue(sale?.billNo ?: "")
            val billDateValue = sale?.billDateStamp ?: 0L
            billDateStamp = billDateValue
            billDate.postValue(Utils.convertDateShort(billDateValue))
            // A missing term shows "Select" and a missing state shows "SELECT", whereas
            // fillEstimateData uses empty text for both.
            billingTerm.postValue(sale?.billingTerm ?: "Select")
            val dueDateValue = sale?.dueDateStamp ?: 0L
            dueDateStamp = dueDateValue
            dueDateText.postValue(Utils.convertDate(dueDateValue, "dd/MM/yy"))
            sale?.party?.let {
                party = it
                partyName.postValue(it.name ?: "")
            }
            sale?.partySecondary?.let {
                partySecondary = it
                partySecondaryPhone.postValue(it.phone)
                partySecondaryDob.postValue(Utils.convertBirthDateMonth(it.dateOfBirth ?: 0L))
                partySecondaryName.postValue(it.name)
                partySecondaryAddress.postValue(it.billingAddress)
            }
            val lastModifiedBy = sale?.lastModifiedBy ?: ""
            // The last editor's name, or its id when the name is blank, is shown only for the same
            // user with the preference on.
            if (sameUser && isLastModifiedByVisible && lastModifiedBy.isNotBlank()) {
                val modifiedByName = sale?.lastModifiedByName ?: ""
                lastModifiedByName.postValue(if (modifiedByName.isNotBlank()) modifiedByName else lastModifiedBy)
            }
            deliveryState.postValue(sale?.deliveryProvience ?: "SELECT")
            additionalAmountText.postValue((sale?.transportDetail?.additionalAmount ?: "").toString())
            purchaseOrderNo.postValue(sale?.transportDetail?.purOrderNo ?: "")
            eWayBillNo.postValue(sale?.transportDetail?.eWayBillNo ?: "")
            val eWayBillDateValue = sale?.transportDetail?.eWayBillDate ?: 0L
            eWayBillDateStamp = eWayBillDateValue
            eWayBillDateText.postValue(Utils.convertDate(eWayBillDateValue, "dd/MM/yy"))
            transporterName.postValue(sale?.transportDetail?.transporterName ?: "")
            vehicleNumber.postValue(sale?.transportDetail?.vehicleNumber ?: "")
            transportDistance.postValue((sale?.transportDetail?.transDistance ?: "").toString())
            deliveryLocation.postValue(sale?.transportDetail?.deliveryLocation ?: "")
            tnc.postValue(sale?.transportDetail?.tnc ?: "")
            val deliveryDateValue = sale?.transportDetail?.deliveryDate ?: 0L
            deliveryDateStamp = deliveryDateValue
            deliveryDateText.postValue(Utils.convertDate(deliveryDateValue, "dd/MM/yy"))
            cashDiscountText.postValue((sale?.cashDiscount ?: "").toString())
            cashDiscountPercentText.postValue((sale?.cashDiscountPercentage ?: "").toString())
            serviceChargeAmountText.postValue((sale?.serviceChargeAmount ?: "").toString())
            serviceChargePercentText.postValue((sale?.serviceChargePercentage ?: "").toString())
            note.postValue(sale?.note ?: "")
            // Once isKotPrinted is true it stays true, and a sale without the flag counts as
            // printed.
            if (!isKotPrinted) {
                isKotPrinted = sale?.isPrintedKOT ?: true
            }
            // A positive completion stamp marks the bill complete. Its receipts go into
            // moneyInMap, keyed by receipt id, before paid and due amounts are reconciled.
            if ((sale?.billCompleteStamp ?: 0L) > 0L) {
                sale?.moneyIns?.forEach { moneyIn ->
                    val key = moneyIn._localUUID
                    if (key != null) {
                        moneyInMap[key] = moneyIn
                    }
                }
                initializeReconciliation()
            }
            // isEditable is posted false and then, for a held bill, true. The last posted value
            // wins, so held bills end up editable.
            isNewBill.postValue(false)
            isEditable.postValue(false)
            if ((sale?.billCompleteStamp ?: 0L) > 0L) {
                isBillComplete.postValue(true)
            } else {
                isHold.postValue(true)
                isEditable.postValue(true)
            }
            // Runs after initializeReconciliation, so the total it stored from the sale is
            // replaced by one rebuilt from the cart and charges.
            viewModelScope.launch {
                calculateSubTotalAmount()
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleVM :  ", " fillBillData : ")
        }
    }

    // Searches the selectable items in billItemsLive, not the cart, and keeps only BillItem
    // results. It returns an empty list when billItemsLive is unset or the filter throws.
    fun filteredList(filterString: String): List<BillItem> {
        val list = ArrayList<BillItem>()
        val collection: Collection<BillItem> = billItemsLive.value?.values ?: ArrayList()
        try {
            for (item in itemRepo.filter(filterString, collection.toMutableList())) {
                if (item is BillItem) {
                    list.add(item)
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleVM :  ", " filteredList : ")
        }
        return list
    }

    // Sets money-in to the receipt sum and the total to the stored sale total, using 0 when it is
    // missing, then computes the balance. Money-in is not capped against the total here.
    fun initializeReconciliation() {
        try {
            var received = 0.0
            for (entry in moneyInMap.entries) {
                received += entry.value.totalAmount ?: 0.0
            }
            moneyInAmount = received
            moneyInAmountText.postValue(received.toString())
            totalAmount = sale?.totalAmount ?: 0.0
            calculateMoneyInBalanceAmount()
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleVM :  ", " initializeReconciliation : ")
        }
    }

    // Returns the LiveData immediately; it is filled once the IO load and prepareParties finish.
    fun fetchParties(): LiveData<List<Party>> {
        viewModelScope.launch(Dispatchers.IO) {
            partyList = partyRepo.getAllByProfile() ?: ArrayList()
            prepareParties()
        }
        return partiesLive
    }

    // Returns the LiveData immediately; the held sales are posted after the IO load.
    fun fetchSalesOnHold(): MutableLiveData<List<Sale>> {
        viewModelScope.launch(Dispatchers.IO) {
            salesOnHold.postValue(saleRepo.getSalesOnHold())
        }
        return salesOnHold
    }

    // Returns the LiveData immediately; an empty list is posted when the profile or its accessTo
    // entries are missing.
    fun fetchStaffList(): MutableLiveData<List<Any>> {
        viewModelScope.launch(Dispatchers.IO) {
            staffList.postValue(profileRepo.findProfile(preferenceRepo.getProfileId())?.accessTo?.toList() ?: emptyList())
        }
        return staffList
    }

    // Builds one selectable bill item per catalogue item, sorted and grouped by category, with
    // stock attached, and posts the map to billItemsLive. It runs on the IO thread from
    // fetchItems.
    fun prepareBillItems() {
        try {
            val categories = itemCategoryRepo.getAllByProfile()
            val itemsAndCategories = BaseViewModel.getSortedCategoryItems(
                    itemList, categories ?: ArrayList(), preferenceRepo.getItemsSortByCodeStatus(), isOutOfStockHidden)
            // Keep the selections made in the previous category state
            if (itemCategories.isNotEmpty()) {
                // Bookmarks with no matching category in the new set are dropped.
                for ((key, value) in itemsAndCategories.categories) {
                    val bookmark = itemCategories[key]
                    if (bookmark != null) {
                        val selectedIds = bookmark.selectedIds
                        if (selectedIds != null) {
                            value.selectedIds = selectedIds
                        }
                    }
                }
            }
            itemCategories = itemsAndCategories.categories
            var billItems: MutableMap<String, BillItem> = LinkedHashMap()
            if (isClothingStoreStyle) {
                for (item in itemsAndCategories.items) {
                    val billItem = BaseViewModel.createBillItem(item, BillType.SALE, billingType)
                    // In clothing-store style, each item's selectionId is its own id as text.
                    billItem.selectionId = item._localUUID.toString()
                    // Items without an id all map to one empty key, so a later such item replaces
                    // an earlier one; the same holds in the associate branch below.
                    billItems[item._localUUID ?: ""] = billItem
                }
            } else {
                billItems = itemsAndCategories.items.associate { item ->
                    (item._localUUID ?: "") to BaseViewModel.createBillItem(item, BillType.SALE, billingType)
                }.toMutableMap()
            }
            // Stock comes from the ledger map keyed by item id, and an item missing from it gets
            // null stock.
            val stockMap = monthWiseItemStockRepo.monthWiseItemStockDao.getLedgerStockHashMap()
            for (billItem in billItems.values) {
                val item = billItem.item ?: continue
                item.stock = billItem.item?._localUUID?.let { stockMap[it] }
            }
            billItemsLive.postValue(billItems)
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleVM :  ", " prepareBillItems -: ")
        }
    }
}
