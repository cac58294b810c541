package `in`.co.cynotix.background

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
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PartyCategoryRepo
import `in`.co.cynotix.data.repo.PartyItemPriceMapRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.data.repo.PurchaseRepo
import `in`.co.cynotix.data.repo.PurchaseReturnRepo
import `in`.co.cynotix.data.repo.SaleRepo
import `in`.co.cynotix.data.repo.SaleReturnRepo
import `in`.co.cynotix.data.repo.checkSync
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.CheckSyncCollections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Keeps the local data in step with the server while the app is in the foreground: Ezo calls start
 * when the process resumes and cancels connectionJob when it stops. The loop checks the licence
 * once, then ticks every second (StartCheckData). A tick pushes what changed locally
 * (refreshState); every serverSyncDelay it asks the server which collections changed and pulls
 * those (syncDataAuto). Pushes and pulls go through the repositories, tagged [TAG].
 */
class EzoConnect(
    val preferenceRepo: PreferenceRepo,
    val networkRepo: NetworkRepo,
    val cutOffDayRepo: CutOffDayRepo,
    val estimateRepo: EstimateRepo,
    val expenseRepo: ExpenseRepo,
    val imageRepo: ImageRepo,
    val itemCategoryRepo: ItemCategoryRepo,
    val itemRepo: ItemRepo,
    val itemStockAdjustRepo: ItemStockAdjustRepo,
    val itemUnitRepo: ItemUnitRepo,
    val kotRepo: KotRepo,
    val licenceRepo: LicenceRepo,
    val moneyInRepo: MoneyInRepo,
    val moneyOutRepo: MoneyOutRepo,
    val partyCategoryRepo: PartyCategoryRepo,
    val partyItemPriceMapRepo: PartyItemPriceMapRepo,
    val partyRepo: PartyRepo,
    val profileRepo: ProfileRepo,
    val purchaseRepo: PurchaseRepo,
    val purchaseReturnRepo: PurchaseReturnRepo,
    val saleRepo: SaleRepo,
    val saleReturnRepo: SaleReturnRepo
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The foreground loop. */
    var connectionJob: Job? = null

    /** The push or sync that is running. */
    var job: Job? = null

    var serverSyncDelay = 30000L
    var syncCountdown = 30000L

    /**
     * One synced collection: its flag in the server's check, its push and its pull, in the order
     * the first download uses (what a record refers to comes before it).
     */
    private class Collection(
        val changed: (CheckSyncCollections) -> Boolean?,
        val push: suspend () -> Unit,
        val pull: suspend () -> Any?
    )

    private val collections = listOf(
        Collection({ it.Profile }, { profileRepo.pushProfiles(TAG) }, { profileRepo.pullProfiles(TAG, false) }),
        Collection({ it.Licence }, {}, { licenceRepo.pullLicences(TAG) }),
        Collection({ it.PartyCategory }, { partyCategoryRepo.pushPartyCategories(TAG) }, { partyCategoryRepo.pullPartyCategories(TAG, false) }),
        Collection({ it.Party }, { partyRepo.pushParties(TAG) }, { partyRepo.pullParties(TAG, false) }),
        Collection({ it.ItemCategory }, { itemCategoryRepo.pushItemCategories(TAG) }, { itemCategoryRepo.pullItemCategories(TAG) }),
        Collection({ it.ItemUnit }, { itemUnitRepo.pushItemUnits(TAG) }, { itemUnitRepo.pullItemUnits(TAG, false) }),
        Collection({ it.Item }, { itemRepo.pushItems(TAG) }, { itemRepo.pullItems(TAG, false) }),
        Collection({ it.ItemStockAdjust }, { itemStockAdjustRepo.pushItemStockAdjusts(TAG) }, { itemStockAdjustRepo.pullItemStockAdjusts(TAG, false) }),
        Collection({ it.PartyItemPriceMap }, { partyItemPriceMapRepo.pushPartyItemPriceMaps(TAG) }, { partyItemPriceMapRepo.pullPartyItemPriceMaps(TAG) }),
        Collection({ it.MoneyIn }, { moneyInRepo.pushMoneyIns(TAG) }, { moneyInRepo.pullMoneyIns(TAG, false) }),
        Collection({ it.MoneyOut }, { moneyOutRepo.pushMoneyOuts(TAG) }, { moneyOutRepo.pullMoneyOuts(TAG, false) }),
        Collection({ it.Estimate }, { estimateRepo.pushEstimates(TAG) }, { estimateRepo.pullEstimates(TAG) }),
        Collection({ it.Expense }, { expenseRepo.pushExpenses(TAG) }, { expenseRepo.pullExpenses(TAG) }),
        Collection({ it.Purchase }, { purchaseRepo.pushPurchases(TAG) }, { purchaseRepo.pullPurchases(TAG) }),
        Collection({ it.PurchaseReturn }, { purchaseReturnRepo.pushPurchaseReturn(TAG) }, { purchaseReturnRepo.pullPurchaseReturn(TAG, false) }),
        Collection({ it.Sale }, { saleRepo.pushSales(TAG) }, { saleRepo.pullSales(TAG) }),
        Collection({ it.SaleReturn }, { saleReturnRepo.pushSaleReturn(TAG) }, { saleReturnRepo.pullSaleReturn(TAG) }),
        Collection({ it.Kot }, { kotRepo.pushKots(TAG) }, { kotRepo.pullKots(TAG, false) }),
        Collection({ it.Image }, { if (!imageRepo.getAllUnsynced().isNullOrEmpty()) networkRepo.networkDao.enqueuePushImages() }, { imageRepo.pull(TAG, false) }),
        Collection({ it.CutOffDay }, { cutOffDayRepo.pushCutOffDays(TAG) }, { cutOffDayRepo.pullCutOffDays(TAG, false) })
    )

    fun start() {
        if (connectionJob?.isActive == true) return
        connectionJob = scope.launch {
            LicenceStatusCheck(this@EzoConnect).run()
            while (isActive) StartCheckData(this@EzoConnect).run()
        }
    }

    fun stop() {
        connectionJob?.cancel()
        job?.cancel()
    }

    /** Pushes what changed locally, unless a push or sync is running. */
    fun refreshState() {
        if (job?.isActive != true) job = scope.launch { collections.forEach { it.push() } }
    }

    /** Queues a push of every collection with WorkManager (the lists' upload action). */
    fun uploadData() {
        with(networkRepo.networkDao) {
            enqueuePushProfiles(); enqueuePushPartyCategories(); enqueuePushParties()
            enqueuePushItemCategories(); enqueuePushItemUnits(); enqueuePushItems(); enqueuePushItemStockAdjusts(); enqueuePushPartyItemPriceMaps()
            enqueuePushMoneyIns(); enqueuePushMoneyOuts(); enqueuePushEstimates(); enqueuePushExpenses()
            enqueuePushPurchases(); enqueuePushPurchaseReturns(); enqueuePushSales(); enqueuePushSaleReturns()
            enqueuePushKots(); enqueuePushImages()
        }
    }

    /** Pushes and pulls every collection now. */
    suspend fun syncData() {
        collections.forEach { it.push() }
        collections.forEach { it.pull() }
    }

    /**
     * Asks the server which collections changed since the stored stamps. A logout asked for by the
     * server is stored for the screens; then nothing is pulled.
     */
    suspend fun syncCheck(): CheckSyncCollections? {
        val response = networkRepo.checkSync()
        if (response !is RetrofitResponse.Success) return null
        if (response.body.isLogoutRequest == true) {
            preferenceRepo.setLogoutRequest()
            return null
        }
        return response.body.collections
    }

    /** Pushes what changed locally, then pulls the collections the server reports changed. */
    suspend fun syncDataAuto() {
        job?.join()
        collections.forEach { it.push() }
        val changed = syncCheck() ?: return
        collections.forEach { if (it.changed(changed) == true) it.pull() }
    }

    companion object {
        /** The leading intent sent with the sync's requests. */
        const val TAG = "S"
    }
}
