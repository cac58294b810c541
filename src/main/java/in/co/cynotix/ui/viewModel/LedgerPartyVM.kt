/*
 * Backs the party ledger screen. It loads the profile on creation, loadParty loads the party's
 * name and stored credit, and loadLedger loads every sale, purchase, payment, expense and return
 * of the party. loadLedger builds a map keyed by entry type on IO, then swaps it into groupedItems
 * on Main and flips filterFlow. The Pager's paging source is built over that same groupedItems
 * map. LedgerCalculator turns such a map into a signed balance, and updateSummary posts a balance
 * as rupee text. partyId must be set before loadParty or loadLedger runs.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.model.Purchase
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.data.omodel.LedgerPartyModel
import `in`.co.cynotix.data.pagingsource.LedgerPartyPagingSource
import `in`.co.cynotix.data.repo.ExpenseRepo
import `in`.co.cynotix.data.repo.MoneyInRepo
import `in`.co.cynotix.data.repo.MoneyOutRepo
import `in`.co.cynotix.data.repo.MonthWisePartyCreditRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.data.repo.PurchaseRepo
import `in`.co.cynotix.data.repo.PurchaseReturnRepo
import `in`.co.cynotix.data.repo.SaleRepo
import `in`.co.cynotix.data.repo.SaleReturnRepo
import `in`.co.cynotix.ui.view.LedgerParty
import `in`.co.cynotix.ui.view.LedgerPartyStartedCollector
import `in`.co.cynotix.ui.view.collectLoadStates
import `in`.co.cynotix.ui.view.updatePagingAdapter
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.LedgerPartyType
import `in`.co.cynotix.util.enumeration.StampKey
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.withRupeeSymbol
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt supplies every repository. preferences and partyRepo are public, so the screen can reach
 * them directly.
 */
@HiltViewModel
class LedgerPartyVM @Inject constructor(
    val preferences: PreferenceRepo,
    private val profileRepo: ProfileRepo,
    private val moneyInRepo: MoneyInRepo,
    private val saleRepo: SaleRepo,
    private val moneyOutRepo: MoneyOutRepo,
    private val purchaseRepo: PurchaseRepo,
    private val expenseRepo: ExpenseRepo,
    private val purchaseReturnRepo: PurchaseReturnRepo,
    private val saleReturnRepo: SaleReturnRepo,
    private val monthWisePartyCreditRepo: MonthWisePartyCreditRepo,
    val partyRepo: PartyRepo
) : BaseViewModel() {

    /**
     * Filled asynchronously by init, and stays null until findProfile returns. It stays null if no
     * profile matches or the lookup fails.
     */
    var profile: Profile? = null
    /**
     * Empty until the screen sets it. loadParty and loadLedger read it inside their coroutines, so
     * it must hold the party's id before they are called.
     */
    var partyId: String = ""

    @JvmField
    val partyName = MutableLiveData<String>()

    /**
     * loadParty fills this with the stored month-wise credit, and updateSummary fills it with a
     * computed balance; whichever posts last is shown.
     */
    @JvmField
    val partyCredit = MutableLiveData<String>()
    val summaryText = MutableLiveData<String>()
    val isNegative = MutableLiveData(false)

    /** The party's ledger entries by type; the paging source reads this same map. */
    val groupedItems = mutableMapOf<LedgerPartyType, List<LedgerPartyModel>>()

    /** The entries the balance is worked out from. */
    val ledgerFilter: Map<LedgerPartyType, List<LedgerPartyModel>> get() = groupedItems
    /**
     * Points to the singleton object, so the calculator can be reached through the view model
     * instance.
     */
    val ledgerCalculator = LedgerCalculator

    // Flipped on each ledger load, so every load emits.
    val filterFlow = MutableStateFlow(false)

    /**
     * Runs once, on IO, per view model instance.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                profileRepo.findProfile(preferences.getProfileId())?.let { profile = it }
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                Utils.logError(e, "LedgerPartyVM : ", " fetchProfile : ")
            }
        }
    }

    /**
     * partyName is left unchanged when no party is found, and a null name shows as empty text. The
     * credit is posted either way, read by indexing monthWisePartyCreditRepo with partyId.
     */
    fun loadParty() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                partyRepo.getParty(partyId)?.let { party ->
                    partyName.postValue(party.name ?: "")
                }
                partyCredit.postValue(monthWisePartyCreditRepo[partyId].doubleToDisplayString().withRupeeSymbol())
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                Utils.logError(e, "LedgerPartyVM : ", " loadParty : ")
            }
        }
    }

    /** Starts the screen's collectors of the ledger summary, the paging data and its load states. */
    suspend fun initializeData(activity: LedgerParty) = coroutineScope {
        // coroutineScope keeps initializeData suspended until both launched collectors end, so the
        // calling coroutine stays busy for as long as they collect. updatePagingAdapter runs
        // straight after the two launches, without waiting for them.
        launch { LedgerPartyStartedCollector(activity).run() }
        launch { activity.collectLoadStates() }
        activity.updatePagingAdapter()
    }

    /** Reads every bill and payment of the party, of all dates, into the ledger. */
    fun loadLedger() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The range from 0 to Long.MAX_VALUE on the bill date stamp admits every dated
                // entry of the party.
                val from = 0L
                val until = Long.MAX_VALUE
                val stamp = StampKey.BillDateStamp
                // linkedMapOf keeps the insertion order Sale, MoneyIn, Purchase, MoneyOut,
                // Expense, PurchaseReturn, SaleReturn, and groupedItems iterates in that order
                // after putAll. A null result from any repository becomes an empty list, so every
                // one of the seven types gets a key.
                val entries = linkedMapOf<LedgerPartyType, List<LedgerPartyModel>>()
                // Each model carries its type, the created stamp, the bill date stamp and the
                // record in the field matching its type. LedgerCalculator reads that field back.
                entries[LedgerPartyType.Sale] = saleRepo.getAllByTimeByPartyByProfileByBatch(from, until, stamp, null, partyId)
                    ?.map { LedgerPartyModel(LedgerPartyType.Sale, it.createdStamp, it.billDateStamp, sale = it) } ?: emptyList()
                entries[LedgerPartyType.MoneyIn] = moneyInRepo.getMoneyInsByPartyBatch(from, until, stamp, null, partyId)
                    ?.map { LedgerPartyModel(LedgerPartyType.MoneyIn, it.createdStamp, it.billDateStamp, moneyIn = it) } ?: emptyList()
                // Unlike the other lookups, this one takes partyId first and the stamp before the
                // range.
                entries[LedgerPartyType.Purchase] = purchaseRepo.getPurchasesByParty(partyId, stamp, from, until)
                    ?.map { LedgerPartyModel(LedgerPartyType.Purchase, it.createdStamp, it.billDateStamp, purchase = it) } ?: emptyList()
                entries[LedgerPartyType.MoneyOut] = moneyOutRepo.getAllByTimeByPartyByProfileByBatch(from, until, stamp, null, partyId)
                    ?.map { LedgerPartyModel(LedgerPartyType.MoneyOut, it.createdStamp, it.billDateStamp, moneyOut = it) } ?: emptyList()
                entries[LedgerPartyType.Expense] = expenseRepo.getAllByTimeByPartyByProfileByBatch(from, until, stamp, null, partyId)
                    ?.map { LedgerPartyModel(LedgerPartyType.Expense, it.createdStamp, it.billDateStamp, expense = it) } ?: emptyList()
                entries[LedgerPartyType.PurchaseReturn] = purchaseReturnRepo.getAllByTimeByPartyByProfileByBatch(from, until, stamp, null, partyId)
                    ?.map { LedgerPartyModel(LedgerPartyType.PurchaseReturn, it.createdStamp, it.billDateStamp, purchaseReturn = it) } ?: emptyList()
                entries[LedgerPartyType.SaleReturn] = saleReturnRepo.getAllByTimeByPartyByProfileByBatch(from, until, stamp, null, partyId)
                    ?.map { LedgerPartyModel(LedgerPartyType.SaleReturn, it.createdStamp, it.billDateStamp, saleReturn = it) } ?: emptyList()
                // The map is changed on Main only, as the paging source reads it from there.
                withContext(Dispatchers.Main) {
                    // Clearing first replaces the previous load wholesale instead of merging with
                    // it.
                    groupedItems.clear()
                    groupedItems.putAll(entries)
                    // A StateFlow drops a value equal to its current one. Negating therefore
                    // yields a new value each time: false to true on the first load, true to false
                    // on the second.
                    filterFlow.emit(!filterFlow.value)
                }
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                // An exception in any of the seven reads skips the swap, so groupedItems keeps the
                // previous load.
                Utils.logError(e, "LedgerPartyVM : ", " loadLedger : ")
            }
        }
    }

    fun updateSummary(totalAmount: Double) {
        // Any sign is formatted as given, and postValue lets callers use any thread.
        partyCredit.postValue(totalAmount.doubleToDisplayString().withRupeeSymbol())
    }

    /**
     * Both lookups run on the caller's thread; no dispatcher is switched here.
     */
    fun getPurchaseByUuid(uuid: String): Purchase? = purchaseRepo.getPurchase(uuid)

    fun findSaleById(uuid: String): Sale? = saleRepo.getSale(uuid)

    fun getPagingDataFlow(): Flow<PagingData<LedgerPartyModel>> {
        // Each call builds a new Pager. The factory reads groupedItems only when a paging source
        // is created, so a source made before loadLedger finishes sees the earlier or empty map.
        // Pages hold 25 entries with no placeholders, and a maxSize of Int.MAX_VALUE never drops
        // loaded pages. cachedIn shares the stream within viewModelScope.
        return Pager(
            config = PagingConfig(pageSize = 25, enablePlaceholders = false, maxSize = Int.MAX_VALUE),
            pagingSourceFactory = { LedgerPartyPagingSource(groupedItems) }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * The party's balance, signed as the ledger's running balance: sales and money paid out raise
     * it, purchases, money received and expenses lower it, and returns move it back.
     */
    object LedgerCalculator {
        /**
         * Example: a sale of 1000, money in of 400 and a sale return of 100 give 1000 - 400 - 100
         * = 500. A purchase return adds its amount. Unlisted types, and entries whose record is
         * null, add 0.
         */
        fun calculateBalance(entries: Map<LedgerPartyType, List<LedgerPartyModel>>): Double =
            entries.values.flatten().sumOf { entry ->
                when (entry.type) {
                    LedgerPartyType.Sale -> entry.sale?.totalAmount ?: 0.0
                    LedgerPartyType.MoneyOut -> entry.moneyOut?.totalAmount ?: 0.0
                    LedgerPartyType.Purchase -> -(entry.purchase?.totalAmount ?: 0.0)
                    LedgerPartyType.MoneyIn -> -(entry.moneyIn?.totalAmount ?: 0.0)
                    LedgerPartyType.Expense -> -(entry.expense?.totalAmount ?: 0.0)
                    LedgerPartyType.PurchaseReturn -> entry.purchaseReturn?.totalAmount ?: 0.0
                    LedgerPartyType.SaleReturn -> -(entry.saleReturn?.totalAmount ?: 0.0)
                    else -> 0.0
                }
            }
    }
}
