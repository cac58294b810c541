/*
 * Backs the purchase-bill form. At construction it starts loading the next bill number, the latest
 * money-out number and the profile. It streams the profile's items into one bill-item tile per
 * item, and loads parties with their categories for the pickers. Totals move through one chain:
 * calculateSubTotal sums the lines in billItemsByUuid, calculateTotal adds the additional amount
 * and the round-off, and then applyAutoMoneyOut and calculateMoneyOutAmount set the paid amount
 * and the balance, posting LiveData at each step. fetchPurchase loads a stored bill, fills every
 * field and locks the form, while savePurchase stores a bill once and posts its print JSON.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.omodel.CategoryBookmark
import `in`.co.cynotix.data.model.MoneyOutLocal
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.PartyLocal
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.model.Purchase
import `in`.co.cynotix.data.repo.ItemCategoryRepo
import `in`.co.cynotix.data.repo.ItemRepo
import `in`.co.cynotix.data.repo.MoneyOutRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PartyCategoryRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.data.repo.PurchaseRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.CalculateBillTask
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.stringToDouble
import `in`.co.cynotix.util.extension.toEditString
import `in`.co.cynotix.util.extension.withRupeeSymbol
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.internal.getRealm
import java.util.concurrent.CancellationException
import javax.inject.Inject
import org.json.JSONObject
import kotlin.math.ceil
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The preference, network, party and item repositories are public for the screen, and the rest
 * stay private. The init block starts three coroutines in viewModelScope, so profile and
 * latestMoneyOutNo keep their defaults until those finish.
 */
@HiltViewModel
class FormPurchaseVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    val networkRepo: NetworkRepo,
    private val profileRepo: ProfileRepo,
    private val partyCategoryRepo: PartyCategoryRepo,
    val partyRepo: PartyRepo,
    private val itemCategoryRepo: ItemCategoryRepo, val itemRepo: ItemRepo,
    private val moneyOutRepo: MoneyOutRepo, private val purchaseRepo: PurchaseRepo
) : BaseViewModel() {

    //<editor-fold desc="Variables">
    var eWayBillDate: Long = 0
    var deliveryDate: Long = 0
    /**
     * Set only by calculateCashDiscount, either from the entered amount or as a percentage of
     * totalWcd. It is reset to 0 when it falls outside 0 to totalWcd.
     */
    private var cashDiscountAmount = 0.0
    var cashDiscountPercentage = 0.0
    var totalGstAmount = 0.0
    var totalCessAmount = 0.0
    var subTotalAmount = 0.0
    /**
     * Sum of each bill line's total, rebuilt by calculateSubTotal. calculateTotal starts the grand
     * total from this value.
     */
    private var itemsTotal = 0.0
    var totalSaving = 0.0
    var grandTotal = 0.0
    var moneyOutAmount = 0.0
    /**
     * Signed adjustment that calculateRoundOff adds to grandTotal. When round-off is disabled it
     * keeps its last value, which is 0 unless it was set earlier.
     */
    private var roundOffAmount = 0.0
    /**
     * Sum of wcdTotal over the bill lines. Cash discount percentages are converted against it, and
     * any discount above it is rejected.
     */
    private var totalWcd = 0.0
    var selectedBillItem: BillItem? = null
    var isNew = false
    /**
     * Null means the preference has not been read yet. applyAutoMoneyOut reads it once and caches
     * it here.
     */
    private var autoMoneyOut: Boolean? = null
    var purchase: Purchase? = null
    private var isLoaded = false
    var profile: Profile? = null
    var party: PartyLocal? = null
    var purchaseUuid = ""
    /**
     * Keyed by the item's local UUID and filled with each loaded bill line's quantity, with a null
     * quantity stored as 0.
     */
    val itemQuantities = LinkedHashMap<String, Double>()
    /**
     * Keyed by money-out local UUID, in insertion order. In multi money-out mode the sum of these
     * totals is the paid amount and the base of the balance.
     */
    val moneyOutsByUuid = LinkedHashMap<String, MoneyOutLocal>()

    /**
     * Stays at -1 until calculateMoneyOutBalance first runs, which then keeps it at 0 or above.
     */
    var balanceAmount = -1.0
    /**
     * When true, calculateMoneyOutAmount and calculateMoneyOutBalance use the sum of
     * moneyOutsByUuid, and applyPaymentMode does nothing. fetchPurchase switches it on.
     */
    @JvmField val isMultiMoneyOut = MutableLiveData(false)

    //<editor-endregion>

    //<editor-fold desc="Parties">
    private var parties: List<Party> = mutableListOf()
    val partiesLive = MutableLiveData<List<Party>>()
    var partyCategories = mutableMapOf<String, Int>()

    //</editor-fold>

    //<editor-fold desc="Items">
    val itemSelectorStyle: ItemSelectorStyle = preferenceRepo.getItemSelectorStyle()
    @JvmField var isListStyle: Boolean = false
    @JvmField var isRestaurantStyle: Boolean = false
    @JvmField val showItemSelectorRestaurantImage = itemSelectorStyle == ItemSelectorStyle.RestaurantImage
    private var isDefaultStyle: Boolean = true
    /**
     * These preference values are read once, at construction, so later preference changes do not
     * reach an instance that already exists.
     */
    val precision = preferenceRepo.getItemSelectorColumns()
    val isInclusiveTax = preferenceRepo.getItemsSortByCodeStatus()
    val configValue = preferenceRepo.getItemSelectorSelectedItemColor()
    @JvmField val isItemWise = preferenceRepo.getShowItemCategoryListStatus()
    @JvmField var isAutoFill = preferenceRepo.getItemBarcodeScannerStatus()
    val isDiscountEnabled = preferenceRepo.getShowStockStatus()
    private val itemsLive = MutableLiveData<MutableList<Item>>()
    val hasItems = MutableLiveData(false)
    private var items = mutableListOf<Item>()
    /**
     * One BillItem per profile item, keyed by the item's local UUID and replaced as a whole on
     * every item emission from prepareBillItems.
     */
    val billItemsLive = MutableLiveData<MutableMap<String, BillItem>>()
    /**
     * The lines of the bill on screen. calculateSubTotal totals only these, and savePurchase
     * writes those with a quantity above zero.
     */
    val billItemsByUuid = LinkedHashMap<String, BillItem>()
    var itemCategories = mutableMapOf<String, CategoryBookmark>()
    private val isRoundOffEnabled = preferenceRepo.getRoundOffTotalAmountStatus()
    var latestMoneyOutNo = ""
    //</editor-fold>

    //<editor-fold desc="LiveData">
    @JvmField val itemsHintLive = MutableLiveData<Boolean>()
    @JvmField val billNoLive = MutableLiveData<String>()
    @JvmField val isSaveEnabled = MutableLiveData(true)
    @JvmField val billDateLive = MutableLiveData<String>()
    @JvmField val partyNameLive = MutableLiveData<String>()
    @JvmField val isFormEnabled = MutableLiveData(true)
    @JvmField val deliveryProvinceLive = MutableLiveData<String>()
    @JvmField val totalAmountTextLive = MutableLiveData<String>()
    @JvmField val additionalAmountLive = MutableLiveData<String>()

    @JvmField val purOrderNoLive = MutableLiveData<String>()
    @JvmField val eWayBillNoLive = MutableLiveData<String>()
    @JvmField val eWayBillDateLive = MutableLiveData<String>()
    @JvmField val transporterNameLive = MutableLiveData<String>()
    @JvmField val vehicleNumberLive = MutableLiveData<String>()
    @JvmField val transDistanceLive = MutableLiveData<String>()
    @JvmField val deliveryLocationLive = MutableLiveData<String>()
    @JvmField val deliveryDateLive = MutableLiveData<String>()
    @JvmField val cashDiscountPercentLive = MutableLiveData<String>()
    @JvmField val cashDiscountLive = MutableLiveData<String>()
    @JvmField val totalTextLive = MutableLiveData<String>()
    /**
     * Starts at a zero amount. applyTotalAmount replaces the text with the grand total on every
     * pass.
     */
    private val saveLabelLive = MutableLiveData("Save (${"0".withRupeeSymbol()})")
    private val balanceVisibleLive = MutableLiveData<Boolean>()
    @JvmField val isMoneyOutEnabledLive = MutableLiveData<Boolean>()
    @JvmField val moneyOutAmountLive = MutableLiveData<String>()
    @JvmField val isChequeModeLive = MutableLiveData<Boolean>()
    val isPaymentModeVisibleLive = MutableLiveData(true)
    @JvmField val isCardModeLive = MutableLiveData<Boolean>()
    @JvmField val isCashModeLive = MutableLiveData<Boolean>()
    @JvmField val isPaymentEnabledLive = MutableLiveData(false)
    @JvmField val paymentRefLive = MutableLiveData<String>()
    @JvmField val isPaymentInfoVisibleLive = MutableLiveData(false)
    @JvmField val noteLive = MutableLiveData<String>()
    @JvmField val tncLive = MutableLiveData<String>()
    val isPrinterConnected = MutableLiveData<Boolean>()
    val isExternalPrinterConnected = MutableLiveData<Boolean>()
    //</editor-endregion>

    //<editor-fold desc="Repo">
    var billDateStamp = Utils.getTodayStartTimeStamp()
    var searchQuery = ""
    var scrolling = false
    val activePage = MutableLiveData<MutableList<BillItem>>()
    var showBarcodeScanner = false
    var moneyOutReconciliation = 0.0
    val isSavingLive = MutableLiveData<Boolean>()
    val isDeletingLive = MutableLiveData<Boolean>()
    val companyInfo = getItemImageUrl(preferenceRepo.getUserId(), preferenceRepo.getProfileId())
    var showTransportDetails = false
    var showMoreTransportDetails = false
    var isBillInitialized = false
    // Set by the first savePurchase, so a repeated tap does not store the bill twice.
    private var isBillSubmitted = false
    val partyCategoriesLoaded = MutableLiveData<Boolean>()
    val itemCategoriesLoaded = MutableLiveData<Boolean>()
    val oldMoneyOutsLoaded = MutableLiveData<Boolean>()
    val savedPurchase = MutableLiveData<JSONObject>()
    val toastMessage = MutableLiveData<String>()

    /**
     * Only the style mapping sits in the try block. The three fetch calls launch coroutines and
     * return at once, and postValue lets observers receive the initial values later on the main
     * thread.
     */
    init {

        try {
            // applyItemSelectorStyle
            when (preferenceRepo.getItemSelectorStyle()) {
                ItemSelectorStyle.List -> {
                    isListStyle = true
                    isRestaurantStyle = false
                    isDefaultStyle = false
                }
                ItemSelectorStyle.Restaurant -> {
                    isListStyle = false
                    isRestaurantStyle = true
                    isDefaultStyle = false
                }
                else -> {
                    isListStyle = false
                    isRestaurantStyle = false
                    isDefaultStyle = true
                }
            }
        } catch (ex: Exception) {
            Utils.logError(ex, "FormPurchaseVM :  ", " applyItemSelectorStyle : ")
        }
        this.billDateLive.postValue(Utils.convertDateShort(billDateStamp))
        this.isPaymentModeVisibleLive.postValue(true)
        fetchNextBillNo()
        fetchLatestMoneyOutNo()
        fetchProfile()
        this.isSavingLive.postValue(false)
        this.isDeletingLive.postValue(false)
    }
    //</editor-endregion>

    //<editor-fold desc="Utils">
    fun fetchNextBillNo() {
        viewModelScope.launch {
            try {
                // Cancellation is caught apart from other errors, so a cleared scope is not logged
                // as a failure.
                billNoLive.postValue(purchaseRepo.getLatestBillNo())
            } catch (ex: CancellationException) {
                // cancellation is ignored
            } catch (ex: Exception) {
                Utils.logError(ex, "FormPurchaseVM :  ", " fetchNextBillNo : ")
            }
        }
    }

    private fun fetchLatestMoneyOutNo() {
        viewModelScope.launch {
            try {
                // If this call fails, latestMoneyOutNo stays at its last value, which is "" at
                // start.
                latestMoneyOutNo = moneyOutRepo.getLatestBillNo()
            } catch (ex: CancellationException) {
                // cancellation is ignored
            } catch (ex: Exception) {
                Utils.logError(ex, "FormPurchaseVM :  ", " fetchLatestMoneyOutNo : ")
            }
        }
    }

    private fun fetchProfile() {
        viewModelScope.launch {
            try {
                // A null result leaves profile unchanged. savePurchase then passes whatever
                // profile holds, possibly null, to buildPurchasePrintJson.
                profileRepo.findProfile(preferenceRepo.getProfileId())?.let {
                    profile = it
                }
            } catch (ex: CancellationException) {
                // cancellation is ignored
            } catch (ex: Exception) {
                Utils.logError(ex, "FormPurchaseVM :  ", " fetchProfile : ")
            }
        }
    }

    private fun prepareParties() {
        try {
            // The current partyCategories map is passed in, and the map returned in the result
            // replaces it.
            val data = getPartiesAndCategories(
                parties,
                partyCategoryRepo.getAllByProfile() ?: mutableListOf(),
                partyCategories
            )
            partyCategories = data.categories
            partiesLive.postValue(data.parties)
            partyCategoriesLoaded.postValue(true)
        } catch (ex: Exception) {
            Utils.logError(ex, "FormPurchaseVM :  ", " prepareParties : ")
        }
    }

    private fun applyAutoMoneyOut() {
        try {
            // The balance row is shown only in single money-out mode with a positive balance.
            this.balanceVisibleLive.postValue(this.isMultiMoneyOut.value == false && this.balanceAmount > 0.0)
            if (autoMoneyOut == null) {
                autoMoneyOut = this.preferenceRepo.getAutoMoneyInStatus()
            }
            // This step only ever switches money-out on and never switches it off. An already
            // enabled switch is posted true again.
            if (autoMoneyOut == true || this.isMoneyOutEnabledLive.value == true) {
                this.isMoneyOutEnabledLive.postValue(true)
            }
        } catch (ex: Exception) {
            Utils.logError(ex, "FormPurchaseVM :  ", " applyAutoMoneyOut : ")
        }
    }

    /**
     * With false the amount was computed, so the text field is overwritten with it. With true the
     * user typed the amount, so the field is left alone and the switch follows it: a positive
     * amount turns it on and zero turns it off. A negative amount changes neither.
     */
    private fun applyMoneyOutAmount(isFormEnterAmount: Boolean) = try {
        if (!isFormEnterAmount) {
            this.moneyOutAmountLive.postValue(this.moneyOutAmount.toString())
        } else {
            if (this.moneyOutAmount > 0.0 && this.isMoneyOutEnabledLive.value != true)
                this.isMoneyOutEnabledLive.postValue(true)
            else if (this.moneyOutAmount == 0.0 && this.isMoneyOutEnabledLive.value == true)
                this.isMoneyOutEnabledLive.postValue(false)
        }
        // The 500 ms wait gives the values posted above time to reach the LiveData, because
        // applyPaymentMode reads them through .value.
        viewModelScope.launch {
            delay(500)
            applyPaymentMode()
        }
        Unit
    } catch (ex: Exception) {
        Utils.logError(ex, "FormPurchaseVM :  ", " applyMoneyOutAmount : ")
    }

    /**
     * Applies only in single mode. Payment controls are enabled only when money-out is on and the
     * amount is above 0. Reference info shows only for cheque or card, and in every other case the
     * reference text is cleared.
     */
    fun applyPaymentMode() = try {
        if (this.isMultiMoneyOut.value != true) {
            if (this.isMoneyOutEnabledLive.value == true && this.moneyOutAmount > 0.0) {
                this.isPaymentEnabledLive.postValue(true)
                if (this.isChequeModeLive.value == true || this.isCardModeLive.value == true) {
                    this.isPaymentInfoVisibleLive.postValue(true)
                } else {
                    this.isPaymentInfoVisibleLive.postValue(false)
                    this.paymentRefLive.postValue("")
                }
            } else {
                this.isPaymentEnabledLive.postValue(false)
                this.isPaymentModeVisibleLive.postValue(true)
                this.isPaymentInfoVisibleLive.postValue(false)
                this.paymentRefLive.postValue("")
            }
        }
        Unit
    } catch (ex: Exception) {
        Utils.logError(ex, "FormPurchaseVM :  ", " applyPaymentMode : ")
    }

    private fun applyTotalAmount() {
        try {
            totalTextLive.postValue(grandTotal.toString())
            saveLabelLive.postValue("SAVE (${grandTotal.withRupeeSymbol()})")
        } catch (ex: Exception) {
            Utils.logError(ex, "FormPurchaseVM :  ", " applyTotalAmount : ")
        }
    }

    /**
     * Example: with totalWcd at 2000, percentage "5" gives an amount of 100.0, written to the
     * amount field. An amount of "150" gives 7.5 percent. Any other task recurses with whichever
     * field is filled, and the amount takes priority. Money-out is switched off first in every
     * case.
     */
    fun calculateCashDiscount(task: CalculateBillTask): Unit = try {
        // Prepare for task
        this.isMoneyOutEnabledLive.postValue(false)
        cashDiscountAmount = 0.0
        cashDiscountPercentage = 0.0
        // Both field texts are read before anything is posted, so posting "" to the other field
        // does not affect this pass.
        val percentageValue = cashDiscountPercentLive.value
        val amountValue = cashDiscountLive.value
        // Begin Task
        when (task) {
            CalculateBillTask.DISCOUNT_FROM_PERCENTAGE -> {
                cashDiscountLive.postValue("")
                if (!percentageValue.isNullOrEmpty()) {
                    this.cashDiscountPercentage = percentageValue.stringToDouble()
                    this.cashDiscountAmount = if (totalWcd > 0.0) {
                        Utils.capFractionsToSix((totalWcd * cashDiscountPercentage) / 100)
                    } else {
                        0.0
                    }
                    this.cashDiscountLive.postValue(this.cashDiscountAmount.toEditString())
                }
            }
            CalculateBillTask.DISCOUNT_FROM_AMOUNT -> {
                cashDiscountPercentLive.postValue("")
                if (!amountValue.isNullOrEmpty()) {
                    this.cashDiscountAmount = amountValue.stringToDouble()
                    this.cashDiscountPercentage = if (totalWcd > 0.0) {
                        Utils.capFractionsToSix((cashDiscountAmount * 100) / totalWcd)
                    } else {
                        0.0
                    }
                    this.cashDiscountPercentLive.postValue(this.cashDiscountPercentage.toEditString())
                }
            }
            else -> {
                when {
                    !amountValue.isNullOrEmpty() -> calculateCashDiscount(CalculateBillTask.DISCOUNT_FROM_AMOUNT)
                    !percentageValue.isNullOrEmpty() -> calculateCashDiscount(CalculateBillTask.DISCOUNT_FROM_PERCENTAGE)
                }
            }
        }
        // Example: with totalWcd at 2000, an amount of 2500 or a percentage of 120 resets both
        // values to 0 and clears both fields. When totalWcd is 0, any positive amount is reset the
        // same way.
        if (cashDiscountAmount > totalWcd || cashDiscountAmount < 0.0) {
            // Reset discount  if its greater then bill amount
            cashDiscountAmount = 0.0
            cashDiscountPercentage = 0.0
            cashDiscountLive.postValue("")
            cashDiscountPercentLive.postValue("")
        }
        Unit
    } catch (ex: Exception) {
        Utils.logError(ex, "FormPurchaseVM :  ", " calculateCashDiscount : ")
    }

    /**
     * Picks the paid amount by priority: the sum of money-outs in multi mode, then the typed text
     * when applyMoneyAmount is true, then the full grandTotal when money-out is on, and otherwise
     * 0.
     */
    fun calculateMoneyOutAmount(applyMoneyAmount: Boolean) {
        try {
            if (this.isMultiMoneyOut.value == true) {
                moneyOutAmount = 0.0
                moneyOutsByUuid.entries.forEach {
                    moneyOutAmount += it.value.totalAmount ?: 0.0
                }
            } else if (applyMoneyAmount) {
                moneyOutAmount = this.moneyOutAmountLive.value.stringToDouble()
            } else if (this.isMoneyOutEnabledLive.value == true) {
                moneyOutAmount = grandTotal
            } else {
                moneyOutAmount = 0.0
            }
            // The paid amount never exceeds the bill. Example: a grandTotal of 950 with 1000 typed
            // gives 950, and the field is rewritten to show it.
            if (moneyOutAmount > grandTotal) {
                moneyOutAmount = grandTotal
                moneyOutAmountLive.postValue(moneyOutAmount.toString())
            }
            // The order matters. The capped amount drives the switch and the payment mode first,
            // and the balance comes after.
            applyMoneyOutAmount(applyMoneyAmount)
            calculateMoneyOutBalance()
        } catch (ex: Exception) {
            Utils.logError(ex, "FormPurchaseVM :  ", " calculateMoneyOutAmount : ")
        }
    }

    private fun calculateMoneyOutBalance() {
        try {
            // In multi mode the balance is grandTotal minus the money-out sum. In single mode it
            // is the whole grandTotal, whatever moneyOutAmount holds.
            this.balanceAmount = if (this.isMultiMoneyOut.value == true) {
                var amountEntry = 0.0
                this.moneyOutsByUuid.entries.forEach {
                    amountEntry += it.value.totalAmount ?: 0.0
                }
                this.grandTotal - amountEntry
            } else {
                this.grandTotal
            }
            // An overpayment shows a balance of 0. Example: a grandTotal of 500 with 600 in
            // money-outs gives 0.
            if (this.balanceAmount < 0.0) {
                this.balanceAmount = 0.0
            }
            this.balanceVisibleLive.postValue(this.balanceAmount > 0.0)
        } catch (ex: Exception) {
            Utils.logError(ex, "FormPurchaseVM :  ", " calculateMoneyOutBalanceAmount : ")
        }
    }

    private fun calculateRoundOff() {
        try {
            if (this.isRoundOffEnabled) {
                // preRound is the distance down to the whole rupee and postRound the distance up,
                // both capped to six decimals. The smaller distance wins, and a tie rounds down.
                val preRound = Utils.capFractionsToSix(this.grandTotal - floor(this.grandTotal))
                val postRound = Utils.capFractionsToSix(ceil(this.grandTotal) - this.grandTotal)
                if (preRound > postRound) {
                    // Example: 102.70 gives preRound 0.70 and postRound 0.30, so +0.30 makes 103.
                    // 102.40 gives -0.40, making 102. A whole number gives 0 and stays unchanged.
                    this.roundOffAmount = postRound
                } else {
                    this.roundOffAmount = (-1 * preRound)
                }
            }
            this.grandTotal += this.roundOffAmount
        } catch (ex: Exception) {
            Utils.logError(ex, "FormPurchaseVM :  ", " calculateRoundOffTotalAmount : ")
        }
    }

    /**
     * Zeroes every running total, then adds each line's nullable amounts, counting a null as 0.
     * With no lines all totals stay 0 and hasItems is false. It always continues into
     * calculateTotal, which refreshes everything that follows.
     */
    fun calculateSubTotal() {
        try {
            totalGstAmount = 0.0
            totalCessAmount = 0.0
            subTotalAmount = 0.0
            itemsTotal = 0.0
            totalSaving = 0.0
            totalWcd = 0.0
        } catch (ex: Exception) {
            Utils.logError(ex, "FormPurchaseVM :  ", " calculateSubTotalAmount : ")
            return
        }
        // Only billItemsByUuid is summed. Tiles in billItemsLive do not count until they are put
        // into this map.
        val items = this.billItemsByUuid
        try {
            items.forEach { (_, item) ->
                totalGstAmount += item.itemTotalGstAmount ?: 0.0
                totalCessAmount += item.itemTotalCessAmount ?: 0.0
                item.itemTotalTaxAmount ?: 0.0
                subTotalAmount += item.subTotal ?: 0.0
                itemsTotal += item.total ?: 0.0
                totalSaving += item.totalSaving ?: 0.0
                item.total ?: 0.0
                totalWcd += item.wcdTotal ?: 0.0
            }
            hasItems.postValue(items.isNotEmpty())
            totalAmountTextLive.postValue(itemsTotal.doubleToDisplayString())
            calculateTotal()
        } catch (ex: Exception) {
            Utils.logError(ex, "FormPurchaseVM :  ", " calculateSubTotalAmount : ")
        }
    }

    fun calculateTotal() {
        try {
            // The grand total is rebuilt from itemsTotal on every pass, so round-off and the
            // additional amount are never applied twice. A blank additional field counts as 0.
            grandTotal = itemsTotal
            // Example: an itemsTotal of 1000.25 plus an additional "50" gives 1050.25, and
            // round-off then makes it 1050.
            grandTotal += (additionalAmountLive.value ?: "").stringToDouble()
            grandTotal = Utils.capFractionsToSix(grandTotal)
            // Round-off runs after the six-decimal cap. The money-out steps run last, because they
            // cap the paid amount to, and compute the balance from, the rounded grandTotal.
            calculateRoundOff()
            applyTotalAmount()
            applyAutoMoneyOut()
            // Passing false derives the amount from the switch, so typed text is not read again
            // and the field is rewritten.
            calculateMoneyOutAmount(false)
        } catch (ex: Exception) {
            Utils.logError(ex, "FormPurchaseVM :  ", " calculateTotalAmount : ")
        }
    }
    //</editor-endregion>

    //<editor-fold desc="Action">
    fun fetchItems() = try {
        // Each call starts another collector on the IO dispatcher, which keeps running until
        // viewModelScope is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            // A null flow means nothing is collected and no tiles are built.
            itemRepo.onChangeAllByProfile()?.collect { item ->
                val results = item.list
                // copyFromRealm turns the managed results into unmanaged copies, so the list can
                // be kept and read outside the realm's own lifetime.
                items = results.getRealm<TypedRealm>().copyFromRealm(results).toMutableList()
                prepareBillItems()
            } // collect results.
        }
        Unit
    } catch (ex: CancellationException) {
        // cancellation is ignored
    } catch (ex: Exception) {
        Utils.logError(ex, "FormPurchaseVM :  ", " fetchItems : ")
    }

    fun fetchPurchase() {
        try {
            // purchaseUuid must be set before this call. When no purchase matches, nothing is
            // filled and the form stays as it is.
            viewModelScope.launch(Dispatchers.IO) {
                purchaseRepo.getPurchase(this@FormPurchaseVM.purchaseUuid)?.let { purchase ->
                    this@FormPurchaseVM.purchase = purchase
                    try {
                        // update view
                        purchase.billItems?.forEach { item ->
                            item.item?._localUUID?.let {
                                this@FormPurchaseVM.billItemsByUuid[it] = item
                                itemQuantities[it] = item.quantity ?: 0.0
                            }
                        }
                        // The item selector's tiles take the loaded lines through billItemsLive's observer (recalculateBillItems).
                        billItemsLive.value?.let { billItemsLive.postValue(it) }
                        billNoLive.postValue(this@FormPurchaseVM.purchase?.billNo ?: "")
                        // A missing stamp becomes 0, and the date text is formatted from that.
                        billDateStamp = this@FormPurchaseVM.purchase?.billDateStamp ?: 0L
                        this@FormPurchaseVM.billDateLive.postValue(Utils.convertDateShort(billDateStamp))
                        this@FormPurchaseVM.purchase?.party?.let {
                            party = it
                            this@FormPurchaseVM.partyNameLive.postValue(it.name ?: "")
                        }
                        // "SELECT" stands in when no province is stored.
                        this@FormPurchaseVM.deliveryProvinceLive.postValue(this@FormPurchaseVM.purchase?.deliveryProvience ?: "SELECT")
                        // Missing optional values become "". Numeric values are posted as their
                        // toString text, which calculateTotal and calculateCashDiscount later
                        // parse back.
                        this@FormPurchaseVM.additionalAmountLive.postValue((this@FormPurchaseVM.purchase?.transportDetail?.additionalAmount ?: "").toString())
                        purOrderNoLive.postValue(this@FormPurchaseVM.purchase?.transportDetail?.purOrderNo ?: "")
                        eWayBillNoLive.postValue(this@FormPurchaseVM.purchase?.transportDetail?.eWayBillNo ?: "")
                        eWayBillDate = this@FormPurchaseVM.purchase?.transportDetail?.eWayBillDate ?: 0L
                        eWayBillDateLive.postValue(Utils.convertDate(eWayBillDate, "dd/MM/yy"))
                        transporterNameLive.postValue(this@FormPurchaseVM.purchase?.transportDetail?.transporterName ?: "")
                        vehicleNumberLive.postValue(this@FormPurchaseVM.purchase?.transportDetail?.vehicleNumber ?: "")
                        transDistanceLive.postValue((this@FormPurchaseVM.purchase?.transportDetail?.transDistance ?: "").toString())
                        deliveryLocationLive.postValue(this@FormPurchaseVM.purchase?.transportDetail?.deliveryLocation ?: "")
                        deliveryDate = this@FormPurchaseVM.purchase?.transportDetail?.deliveryDate ?: 0L
                        deliveryDateLive.postValue(Utils.convertDate(deliveryDate, "dd/MM/yy"))
                        this@FormPurchaseVM.tncLive.postValue(this@FormPurchaseVM.purchase?.transportDetail?.tnc ?: "")
                        this@FormPurchaseVM.cashDiscountLive.postValue((this@FormPurchaseVM.purchase?.cashDiscount ?: "").toString())
                        this@FormPurchaseVM.cashDiscountPercentLive.postValue((this@FormPurchaseVM.purchase?.cashDiscountPercentage ?: "").toString())
                        this@FormPurchaseVM.noteLive.postValue(this@FormPurchaseVM.purchase?.note ?: "")
                        // Update money out
                        this@FormPurchaseVM.purchase?.moneyOuts?.forEach {
                            it._localUUID?.let { uuid ->
                                this@FormPurchaseVM.moneyOutsByUuid[uuid] = it
                            }
                        }
                        // This runs before isMultiMoneyOut is posted true, so the balance it
                        // computes depends on the mode that is current at this moment.
                        initializeReconciliation()
                        oldMoneyOutsLoaded.postValue(true)
                        // Disable Edit
                        isSaveEnabled.postValue(false)
                        isFormEnabled.postValue(false)
                        isMultiMoneyOut.postValue(true)
                        // Update total
                        viewModelScope.launch {
                            delay(500)
                            calculateSubTotal()
                        }
                    } catch (ex: CancellationException) {
                        // cancellation is ignored
                    } catch (ex: Exception) {
                        Utils.logError(ex, "FormPurchaseVM :  ", " fillBillData : ")
                    }
                }
            }
        } catch (ex: CancellationException) {
            // cancellation is ignored
        } catch (ex: Exception) {
            Utils.logError(ex, "FormPurchaseVM :  ", " fetchPurchase : ")
        }
    }

    /**
     * Clears the bill lines and money-outs of the bill on screen, for a fresh bill.
     */
    fun clearLocalData() {
        // Totals and the other LiveData fields are left unchanged. calculateSubTotal has to run to
        // bring them in line with the cleared maps.
        billItemsByUuid.clear()
        itemQuantities.clear()
        moneyOutsByUuid.clear()
    }

    /**
     * Saves the purchase (or updates the one loaded for editing) with its money-out and the items
     * of quantity above zero sorted by name, then posts the saved message and the bill's print
     * JSON for the redirect. Only the first call saves.
     */
    suspend fun savePurchase(bill: Purchase, moneyOut: MoneyOutLocal?) {
        if (isBillSubmitted) return
        try {
            // A given money-out is appended, and amountPaid becomes its total, or 0 when that is
            // null. Without one, amountPaid keeps whatever the bill already holds.
            moneyOut?.let {
                bill.moneyOuts.add(it)
                bill.amountPaid = it.totalAmount ?: 0.0
            }
            // Example: lines with quantity 0 or null are dropped. The rest are sorted by item
            // name, and a missing name sorts first as "".
            bill.billItems = billItemsByUuid.values.filter { (it.quantity ?: 0.0) > 0.0 }
                .sortedBy { it.item?.itemName ?: "" }.toRealmList()
            // The flag is set before the store runs, so a second call that arrives while this one
            // is still storing also returns at once.
            isBillSubmitted = true
            withContext(Dispatchers.IO) {
                // A null local UUID marks a new bill, which is saved; otherwise the bill is
                // updated.
                if (bill._localUUID == null) purchaseRepo.savePurchase(bill) else purchaseRepo.updatePurchase(bill)
            }
            toastMessage.postValue("Bill saved successfully!")
            // The print JSON is built from the caller's bill object after the store, with profile
            // as fetchProfile left it.
            savedPurchase.postValue(buildPurchasePrintJson(bill, profile, true))
        } catch (ex: Exception) {
            Utils.logError(ex, "FormPurchaseVM :  ", " savePurchase : ")
            toastMessage.postValue("Something went wrong. Please try again.")
        }
    }

    /**
     * Sets the paid amount to the stored money-out sum and grandTotal to the stored total.
     * Example: a total of 1200 with money-outs of 500 and 300 gives a paid amount of 800, and a
     * balance of 400 when multi mode is already on.
     */
    fun initializeReconciliation() {
        try {
            var amount = 0.0
            this@FormPurchaseVM.moneyOutsByUuid.entries.forEach { amount += it.value.totalAmount ?: 0.0 }
            this@FormPurchaseVM.moneyOutAmount = amount
            this@FormPurchaseVM.moneyOutAmountLive.postValue(amount.toString())
            this@FormPurchaseVM.grandTotal = this@FormPurchaseVM.purchase?.totalAmount ?: 0.0
            calculateMoneyOutBalance()
        } catch (ex: Exception){
            Utils.logError(ex, "FormPurchaseVM :  ", " initializeReconciliation : ")
        }
    }
    //</editor-endregion>

    //<editor-fold desc="API">
    fun fetchParties(): LiveData<List<Party>> = partiesLive.apply {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                partyRepo.getAllByProfile()?.let {
                    parties = it
                    prepareParties()
                }
            } catch (ex: CancellationException) {
                // cancellation is ignored
            } catch (ex: Exception) {
                Utils.logError(ex, "FormPurchaseVM :  ", " fetchParties : ")
            }
        }
    }
    //</editor-endregion>

    //<editor-fold desc="Bill Items">
    private fun prepareBillItems() {
        // Runs on the IO dispatcher from the fetchItems collector, so the category lookup is
        // called on that thread. Each emission rebuilds every tile, and billItemsByUuid, which
        // holds the bill's lines, is not touched here.
        try {
            getSortedCategoryItems(
                items,
                itemCategoryRepo.getAllByProfile() ?: mutableListOf(),
                isInclusiveTax,
                false
            ).let {
                itemCategories = it.categories
                itemCategoriesLoaded.postValue(true)
                // associate keeps the last value for a duplicate key, so items without a local
                // UUID share the "" key and only the last of them remains.
                billItemsLive.postValue(it.items.associate { item ->
                    (item._localUUID ?: "") to createBillItem(item, BillType.PURCHASE)
                }.toMutableMap())
            }
        } catch (ex: Exception) {
            Utils.logError(ex, "FormPurchaseVM :  ", " prepareBillItems : ")
        }
    }
    //</editor-endregion>
}
