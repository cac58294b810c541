/*
 * Drives the home dashboard. The init block starts listeners in their own IO coroutines for the
 * profile, licence, cut-off day, month-wise credit and stock, item changes, birthdays, sales,
 * purchases, money-ins and money-outs. Each helper is handed this view model, whose LiveData
 * fields, window stamps and stock maps form the shared state. The four record listeners keep their
 * Job, so a start function can replace one. Setting isSyncing to true runs a full sync and then
 * resets it. The internal top-level functions wrap the helpers or, for money-outs, total the
 * records directly.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.background.EzoConnect
import `in`.co.cynotix.data.model.MoneyIn
import `in`.co.cynotix.data.model.MoneyOut
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.model.Purchase
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.data.repo.CutOffDayRepo
import `in`.co.cynotix.data.repo.EstimateRepo
import `in`.co.cynotix.data.repo.ExpenseRepo
import `in`.co.cynotix.data.repo.ImageRepo
import `in`.co.cynotix.data.repo.ItemCategoryRepo
import `in`.co.cynotix.data.repo.ItemRepo
import `in`.co.cynotix.data.repo.ItemStockAdjustRepo
import `in`.co.cynotix.data.repo.ItemUnitRepo
import `in`.co.cynotix.data.repo.KotRepo
import `in`.co.cynotix.data.repo.LicenceRepo
import `in`.co.cynotix.data.repo.MoneyInRepo
import `in`.co.cynotix.data.repo.MoneyOutRepo
import `in`.co.cynotix.data.repo.MonthWiseItemStockRepo
import `in`.co.cynotix.data.repo.MonthWisePartyCreditRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PartyCategoryRepo
import `in`.co.cynotix.data.repo.PartyItemPriceMapRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.data.repo.PurchaseRepo
import `in`.co.cynotix.data.repo.SaleRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PaymentMode
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.enumeration.StampKey
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.withRupeeSymbol
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.notifications.ResultsChange
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The dashboard: the totals of the current window (today, or since the last cut-off when the
 * end-day feature is on), kept up to date by one listener per kind of record.
 */
@HiltViewModel
class HomeVM @Inject constructor(
    val realm: Realm,
    val preferenceRepo: PreferenceRepo,
    val networkRepo: NetworkRepo,
    val licenceRepo: LicenceRepo,
    val cutOffDayRepo: CutOffDayRepo,
    val estimateRepo: EstimateRepo,
    val expenseRepo: ExpenseRepo,
    val imageRepo: ImageRepo,
    val itemCategoryRepo: ItemCategoryRepo,
    val itemRepo: ItemRepo,
    val itemStockAdjustRepo: ItemStockAdjustRepo,
    val itemUnitRepo: ItemUnitRepo,
    val kotRepo: KotRepo,
    val moneyInRepo: MoneyInRepo,
    val moneyOutRepo: MoneyOutRepo,
    val partyCategoryRepo: PartyCategoryRepo,
    val partyItemPriceMapRepo: PartyItemPriceMapRepo,
    val partyRepo: PartyRepo,
    val profileRepo: ProfileRepo,
    val purchaseRepo: PurchaseRepo,
    val saleRepo: SaleRepo,
    val ezoConnect: EzoConnect,
    val monthWisePartyCreditRepo: MonthWisePartyCreditRepo,
    val monthWiseItemStockRepo: MonthWiseItemStockRepo
) : BaseViewModel() {

    /**
     * Stored by updateAuthGuard each time it is called.
     */
    var profile: Profile? = null
    /**
     * Fixed when the view model is built, so it stays on the same day if the app is left open past
     * midnight. endStamp, being a getter, is recomputed on every read.
     */
    val todayTimestamp = Utils.getTodayStartTimeStamp()

    // The window the totals cover; the cut-off listener moves its start.
    var billDateStampKey = StampKey.BillDateStamp
    var monthStartStamp = Utils.getTodayStartTimeStamp()
    val endStamp: Long get() = Utils.getTodayEndTimeStamp()
    /** The window's end, as the listeners' queries and the free sale count take it. */
    var yearStartStamp = Utils.getTodayEndTimeStamp()
    /** The last cut-off's end stamp (0 without the end-day feature), and the same as text (null then). */
    var cutOffDayTimestamp = 0L
    var cutOffDayDate: String? = null

    // Stock: current stock and minimum stock by item.
    var openingStocks: Map<String, Double> = emptyMap()
    var closingStocks: Map<String, Double> = emptyMap()

    val selectedIds = mutableSetOf<String>()
    val partyList = MutableLiveData<Map<String, Sale>>()
    val pendingUploadCount = MutableLiveData(0)
    val birthdayList = MutableLiveData<List<Party>>()
    val isAdVisible = MutableLiveData(false)
    val headerText = MutableLiveData<String>()
    val alertText = MutableLiveData<String>()

    /** The base of the profile's image links. */
    val deviceKey = getItemImageUrl(preferenceRepo.getUserId(), preferenceRepo.getProfileId())

    // Dashboard, as the layouts bind it
    @JvmField val totalSale = MutableLiveData("0".withRupeeSymbol())
    @JvmField val totalPurchase = MutableLiveData("0".withRupeeSymbol())
    @JvmField val totalReceivable = MutableLiveData("0".withRupeeSymbol())
    @JvmField val totalPayable = MutableLiveData("0".withRupeeSymbol())
    @JvmField val totalMoneyIn = MutableLiveData("0".withRupeeSymbol())
    @JvmField val totalMoneyInCash = MutableLiveData("0".withRupeeSymbol())
    @JvmField val totalMoneyInBank = MutableLiveData("0".withRupeeSymbol())
    @JvmField val totalMoneyInCheque = MutableLiveData("0".withRupeeSymbol())
    @JvmField val totalMoneyOut = MutableLiveData("0".withRupeeSymbol())
    @JvmField val totalMoneyOutCash = MutableLiveData("0".withRupeeSymbol())
    @JvmField val totalMoneyOutBank = MutableLiveData("0".withRupeeSymbol())
    @JvmField val totalMoneyOutCheque = MutableLiveData("0".withRupeeSymbol())
    @JvmField val countLowStock = MutableLiveData("0")
    @JvmField val totalCustomersToday = MutableLiveData(0)
    @JvmField val totalNewCustomersToday = MutableLiveData(0)
    @JvmField val totalLoyalCustomersToday = MutableLiveData(0)
    /**
     * The allowed flags all start true, so each total is allowed until it is set otherwise.
     */
    @JvmField val allowedSalesTotal = MutableLiveData(true)
    @JvmField val allowedPurchasesTotal = MutableLiveData(true)
    @JvmField val allowedReceivableTotal = MutableLiveData(true)
    @JvmField val allowedPayableTotal = MutableLiveData(true)
    @JvmField val allowedMoneyInsTotal = MutableLiveData(true)
    @JvmField val allowedMoneyOutsTotal = MutableLiveData(true)
    @JvmField val allowedLowStockCount = MutableLiveData(true)
    @JvmField val allowedTodaysCustomer = MutableLiveData(true)
    @JvmField val allowedTodaysNewCustomer = MutableLiveData(true)
    @JvmField val allowedTodaysLoyalCustomer = MutableLiveData(true)
    /**
     * Of the three birthday filters, only today starts selected.
     */
    @JvmField val birthdayFilterToday = MutableLiveData(true)
    @JvmField val birthdayFilterTomorrow = MutableLiveData(false)
    @JvmField val birthdayFilterWeek = MutableLiveData(false)
    @JvmField val dashboardPrivacyStatus = MutableLiveData(false)
    @JvmField val recentTransactions = MutableLiveData(false)
    @JvmField val isDataUploadPending = MutableLiveData(false)
    @JvmField val dataUploadPendingText = MutableLiveData("")
    /**
     * Read from preferences once, when the view model is built.
     */
    @JvmField val endDayStatus = MutableLiveData(preferenceRepo.getCutOffDayStatus())
    @JvmField val isInternetAvailable = MutableLiveData(true)
    @JvmField val isInternetAndProUser = MutableLiveData(false)
    @JvmField val isLicenseExpiring = MutableLiveData(false)
    @JvmField val licenseExpire = MutableLiveData("")
    @JvmField val isTimezoneMismatch = MutableLiveData(false)
    val businessName = MutableLiveData<String>()
    val businessPhone = MutableLiveData<String>()
    val ownerPhone = MutableLiveData<String>()
    val businessImage = MutableLiveData<String>()

    /** The end-day (cut-off) feature: the window then starts at the last cut-off. */
    val isAutoSync: MutableLiveData<Boolean> get() = endDayStatus

    /** Set by the refresh buttons: pushes and pulls every collection, then stamps the sync and clears itself. */
    val isSyncing = MutableLiveData(false)

    /**
     * Kept so each start function can cancel the previous collector before launching a new one.
     * The other listeners in init have no handle and run until the view model is cleared.
     */
    private var salesJob: Job? = null
    private var purchasesJob: Job? = null
    private var moneyInsJob: Job? = null
    private var moneyOutsJob: Job? = null

    init {
        // Each listener gets its own coroutine, so one that suspends while collecting does not
        // hold up the others; a new helper object is built for each launch.
        viewModelScope.launch(Dispatchers.IO) { profileListener() }
        viewModelScope.launch(Dispatchers.IO) { HomeVMStartLicenseListener(this@HomeVM)() }
        viewModelScope.launch(Dispatchers.IO) { HomeVMStartCutOffDayListener(this@HomeVM)() }
        viewModelScope.launch(Dispatchers.IO) { HomeVMStartMonthWiseCreditListener(this@HomeVM)() }
        viewModelScope.launch(Dispatchers.IO) { HomeVMStartMonthWiseStockListener(this@HomeVM)() }
        viewModelScope.launch(Dispatchers.IO) {
            // A null flow from the repository means nothing is collected; otherwise each emission
            // goes to a new collector object.
            itemRepo.onChangeAllByProfile()?.collect { HomeVMStartMonthWiseStockChangesCollector(this@HomeVM)(it) }
        }
        viewModelScope.launch(Dispatchers.IO) { HomeVMStartBirthdayListener(this@HomeVM)() }
        // Called through the start functions rather than launched directly, so their jobs are
        // recorded for later restarts.
        startSalesListener()
        startPurchasesListener()
        startMoneyInsListener()
        startMoneyOutsListener()
        // Observed for the view model's whole lifetime with no owner. Only true starts work; the
        // false posted at the end also reaches this observer and does nothing.
        isSyncing.observeForever { syncing ->
            if (syncing == true) viewModelScope.launch(Dispatchers.IO) {
                try {
                    ezoConnect.syncData()
                    // The sync stamp is written only after syncData returns without throwing.
                    preferenceRepo.setLongPreference(PreferenceKey.RunStampSync, System.currentTimeMillis())
                } catch (e: CancellationException) {
                } catch (e: Exception) {
                    Utils.logError(e, "HomeVM :  ", " sync : ")
                }
                // Outside the try, so the flag clears after a failure or cancellation too.
                isSyncing.postValue(false)
            }
        }
    }

    fun toggleDashboard() {
        // A null value counts as false, so the first toggle makes it true. Setting value directly
        // means this must be called on the main thread.
        dashboardPrivacyStatus.value = dashboardPrivacyStatus.value != true
    }

    /** Sets the payment mode of the sale's first money-in. */
    fun updatePaymentMode(sale: Sale, mode: PaymentMode) {
        // The first money-in is the one with the smallest createdStamp, with a null stamp counting
        // as 0: stamps null, 500 and 300 pick the null one. A sale with no money-ins, or whose
        // pick has no local UUID, returns before any coroutine starts.
        val moneyInUUID = sale.moneyIns.minByOrNull { it.createdStamp ?: 0L }?._localUUID ?: return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The record is fetched again by UUID and changed through the repository instead
                // of through the sale's copy; if it is gone, nothing is written.
                val moneyIn = moneyInRepo.get(moneyInUUID) ?: return@launch
                moneyIn.paymentMode = mode.value
                moneyInRepo.update(moneyIn)
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                Utils.logError(e, "HomeVM :  ", " updatePaymentMode : ")
            }
        }
    }

    // Each start cancels the running listener, so a new window replaces the old one.
    fun startSalesListener() {
        salesJob?.cancel()
        salesJob = viewModelScope.launch(Dispatchers.IO) { salesListener() }
    }

    fun startPurchasesListener() {
        purchasesJob?.cancel()
        purchasesJob = viewModelScope.launch(Dispatchers.IO) { purchasesListener() }
    }

    fun startMoneyInsListener() {
        moneyInsJob?.cancel()
        moneyInsJob = viewModelScope.launch(Dispatchers.IO) { HomeVMStartMoneyInsListener(this@HomeVM)() }
    }

    fun startMoneyOutsListener() {
        moneyOutsJob?.cancel()
        moneyOutsJob = viewModelScope.launch(Dispatchers.IO) { HomeVMStartMoneyOutsListener(this@HomeVM)() }
    }

    /** Counts the items whose stock is below their minimum stock. */
    fun processMonthWiseStocks() {
        try {
            // closingStocks is read as minimum stock and openingStocks as current stock, and an
            // item with no current entry counts as 0. Example: minimums {A: 5, B: 2, C: 0} with
            // current {A: 3, C: 0} count A (3 < 5) and B (0 < 2) but not C, giving "2".
            val count = closingStocks.count { (itemId, minStock) -> (openingStocks[itemId] ?: 0.0) < minStock }
            countLowStock.postValue(count.toString())
        } catch (e: Exception) {
            Utils.logError(e, "HomeVM :  ", " processMonthWiseStocks : ")
        }
    }

    /** Shows the licence state of the signed-in user for the given profile. */
    fun updateAuthGuard(profile: Profile) {
        this.profile = profile
        // Pro means both a known internet connection and a licence expiry later than now; no
        // licence gives 0, which is never in the future. isInternetAvailable is read once here, so
        // a later change to it shows only on the next call.
        val expiryStamp = licenceRepo.getByUserId(preferenceRepo.getUserId())?.proExpiryStamp ?: 0L
        isInternetAndProUser.postValue(isInternetAvailable.value == true && expiryStamp > System.currentTimeMillis())
    }

    fun checkPro() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Only the pull is started here; this function does not read its outcome, and
                // failures are only logged.
                licenceRepo.pullCheckPro()
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                Utils.logError(e, "HomeVM :  ", " checkPro : ")
            }
        }
    }

    /** Shows how many records still wait to be uploaded. */
    fun checkForDataUploadPending() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null count from any repository counts as 0. Example: 3 unsynced sales and 2
                // unsynced parties give 5, so the flag is true and the text reads "5 records
                // pending upload".
                val pending = (saleRepo.getAllUnsyncedCount() ?: 0) + (purchaseRepo.getUnsyncedCount() ?: 0) +
                        (moneyInRepo.getUnsyncedCount() ?: 0) + (moneyOutRepo.getAllUnsyncedCount() ?: 0) +
                        (expenseRepo.getUnsyncedCount() ?: 0) + (estimateRepo.getAllUnsyncedCount() ?: 0) +
                        (partyRepo.getAllUnsyncedCount() ?: 0) + (itemRepo.getAllUnsyncedCount() ?: 0)
                isDataUploadPending.postValue(pending > 0)
                // With nothing pending, the text is cleared rather than left at an old count.
                dataUploadPendingText.postValue(if (pending > 0) "$pending records pending upload" else "")
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                Utils.logError(e, "HomeVM :  ", " checkForDataUploadPending : ")
            }
        }
    }
}

/**
 * Thin wrappers: each call builds a new helper around the given data and runs it once.
 */
internal fun processSalesListener(sales: List<Sale>, viewModel: HomeVM) =
    HomeVMProcessSalesListener(sales, viewModel)()

internal fun processPurchasesListener(purchases: List<Purchase>, viewModel: HomeVM) =
    HomeVMProcessPurchasesListener(purchases, viewModel)()

internal suspend fun startMoneyInsCollector(viewModel: HomeVM, changes: ResultsChange<MoneyIn>) =
    HomeVMStartMoneyInsChangeListener(viewModel)(changes)

/** Totals the money paid out in the window, by payment mode. */
internal fun processMoneyOuts(moneyOuts: List<MoneyOut>, viewModel: HomeVM) {
    try {
        // Mode matching is exact and case-sensitive. Example: cash 100, "bank" 50 and "UPI" 20
        // give cash 120, bank 50, cheque 0 and a total of 170.
        var cash = 0.0
        var bank = 0.0
        var cheque = 0.0
        moneyOuts.forEach { moneyOut ->
            val amount = moneyOut.totalAmount ?: 0.0
            // Any mode other than "bank" or "cheque", including none, counts as cash.
            when (moneyOut.paymentMode) {
                "bank" -> bank += amount
                "cheque" -> cheque += amount
                else -> cash += amount
            }
        }
        // The total is the sum of the three parts, so they always add up to it; postValue lets
        // this run off the main thread.
        viewModel.totalMoneyOut.postValue((cash + bank + cheque).doubleToDisplayString().withRupeeSymbol())
        viewModel.totalMoneyOutCash.postValue(cash.doubleToDisplayString().withRupeeSymbol())
        viewModel.totalMoneyOutBank.postValue(bank.doubleToDisplayString().withRupeeSymbol())
        viewModel.totalMoneyOutCheque.postValue(cheque.doubleToDisplayString().withRupeeSymbol())
    } catch (e: Exception) {
        // After a failure nothing is posted, so the previous totals stay on screen.
        Utils.logError(e, "HomeVM :  ", " processMoneyOutsListener : ")
    }
}
