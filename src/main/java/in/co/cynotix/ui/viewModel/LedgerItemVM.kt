/*
 * Backs an item's stock ledger screen: it loads the active profile and the item's name, shows the
 * item's ledger stock, and watches sales, purchases, purchase returns, sale returns and stock
 * adjustments for one item. Each watched record becomes a LedgerItemModel, and the models are
 * grouped by type in the shared ledgerItemsByType map. Whenever a group is replaced,
 * refreshTrigger is flipped so the screen pages again through getLedgerItemsFlow, whose paging
 * source reads that same map. itemUuid must be set before fetchItem, replaceStock or
 * startItemLedgerListener run, because each of them reads it.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import dagger.hilt.android.lifecycle.HiltViewModel

import `in`.co.cynotix.data.model.ItemStockAdjust
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.model.Purchase
import `in`.co.cynotix.data.model.PurchaseReturn
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.data.omodel.LedgerItemModel
import `in`.co.cynotix.data.pagingsource.LedgerItemPagingSource
import `in`.co.cynotix.data.repo.ItemRepo
import `in`.co.cynotix.data.repo.ItemStockAdjustRepo
import `in`.co.cynotix.data.repo.MonthWiseItemStockRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.data.repo.PurchaseRepo
import `in`.co.cynotix.data.repo.PurchaseReturnRepo
import `in`.co.cynotix.data.repo.SaleRepo
import `in`.co.cynotix.data.repo.SaleReturnRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.LedgerItemType
import `in`.co.cynotix.util.extension.doubleToDisplayString

import io.realm.kotlin.notifications.ResultsChange

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Hilt injects every repository; most are public vals, while profileRepo and itemStockAdjustRepo
 * are private.
 */
@HiltViewModel
class LedgerItemVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    private val profileRepo: ProfileRepo,

    private val itemStockAdjustRepo: ItemStockAdjustRepo,
    val saleRepo: SaleRepo,
    val purchaseRepo: PurchaseRepo,
    val purchaseReturnRepo: PurchaseReturnRepo,
    val saleReturnRepo: SaleReturnRepo,
    val monthWiseItemStockRepo: MonthWiseItemStockRepo,
    val itemRepo: ItemRepo,
    val networkRepo: NetworkRepo
) : BaseViewModel() {
    /**
     * Starts as null and is filled in the background by init; it stays null if the lookup finds no
     * profile or fails.
     */
    var profile: Profile? = null
    /**
     * Empty until the screen sets it. The collectors read it again on every change when they
     * compare bill lines, so changing it after startItemLedgerListener changes which lines are
     * counted.
     */
    var itemUuid: String = ""
    var searchText: String = ""
    @JvmField val itemName: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds the display string of the ledger stock. It is "0" after init and is set once by
     * startItemLedgerListener; the collectors do not update it.
     */
    @JvmField val stockQuantity: MutableLiveData<String> = MutableLiveData()
    /**
     * Posted as false in init; no code here sets it to anything else.
     */
    val isBusy: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Each list is replaced whole and never edited in place. The paging source gets this map by
     * reference, so every new source sees the latest lists. The map itself is not synchronized, so
     * the collectors write to it only on the main dispatcher.
     */
    val ledgerItemsByType =
        mutableMapOf<LedgerItemType, List<LedgerItemModel>>()

    // Toggled each time the ledger data changes
    val refreshTrigger = MutableStateFlow(false)
    /** Set by the screen when the ledger's stock summary is below zero. */
    val isNegativeSummary = MutableLiveData(false)

    /** Asks the screen to read the summary and page the ledger again. */
    fun reload() {
        // A StateFlow emits only when its value changes, so the value is inverted; assigning the
        // same value again would notify no one.
        refreshTrigger.value = !refreshTrigger.value
    }

    /**
     * The profile lookup runs on IO so it stays off the main thread. The LiveData defaults use
     * postValue, which works from any thread and applies the value later on the main thread.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The ?.let leaves profile unchanged (null) when no profile matches the stored id.
                profileRepo.findProfile(preferenceRepo.getProfileId())
                    ?.let { profile = it }
            } catch (e: CancellationException) {
                // cancelled together with the scope
            } catch (e: Exception) {
                // Any other failure is logged and swallowed, so profile stays null.
                Utils.logError(e, "LedgerItemVM : ", " fetchProfile : ")
            }
        }
        itemName.postValue("")
        stockQuantity.postValue("0")
        isBusy.postValue(false)
    }

    /**
     * Looks up the item on IO. A name is posted only when both the item and its name are non-null;
     * otherwise the earlier value stays.
     */
    fun fetchItem() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                itemRepo.findByUuid(itemUuid)?.let {
                    it.itemName?.let { itemName.postValue(it) }
                }
            } catch (e: CancellationException) {
                // cancelled together with the scope
            } catch (e: Exception) {
                Utils.logError(e, "LedgerItemVM : ", " fetchItem : ")
            }
        }
    }

    /**
     * Each call builds a new Pager, so the screen should collect one returned flow and not call
     * this again. cachedIn keeps loaded pages for the life of viewModelScope. The factory makes a
     * new LedgerItemPagingSource on each invalidation, and every source reads the shared map. With
     * pageSize 25 and maxSize Int.MAX_VALUE, no loaded page is ever dropped.
     */
    fun getLedgerItemsFlow(): Flow<PagingData<LedgerItemModel>> {
        return Pager(
            config = PagingConfig(
                pageSize = 25,
                enablePlaceholders = false,
                maxSize = Int.MAX_VALUE
            ),
            pagingSourceFactory = {
                LedgerItemPagingSource(
                    ledgerItemsByType,
                )
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Launched without a dispatcher, so it starts on the scope's main dispatcher. The push is
     * queued only after replaceStock returns; if that call throws, nothing is enqueued and the
     * error is logged.
     */
    fun replaceStock(quantity: Double) {
        viewModelScope.launch {
            try {
                itemRepo.itemDao.replaceStock(itemUuid, quantity)
                itemRepo.networkDao.enqueuePushItems()
            } catch (e: CancellationException) {
                // cancelled together with the scope
            } catch (e: Exception) {
                Utils.logError(e, "LedgerItemVM : ", " replaceStock : ")
            }
        }
    }

    /**
     * Reads the ledger stock on the calling thread, then starts five independent collectors.
     * Calling it twice starts duplicate collectors. This try covers only the stock read and the
     * launches; exceptions thrown later inside a collector are not caught here.
     */
    fun startItemLedgerListener() {
        try {
            stockQuantity.postValue(
                doubleToDisplayString(
                    monthWiseItemStockRepo.getLedgerStock(
                        itemUuid
                    )
                )
            )

            // If onChangeAllByItemByProfile returns null, ?.collect is skipped and the Sale group
            // is never filled.
            viewModelScope.launch(Dispatchers.IO) {
                saleRepo.saleDao.onChangeAllByItemByProfile(
                    saleRepo.preferenceDao.getActiveProfileId(),
                    itemUuid
                )?.collect { changes: ResultsChange<Sale> ->
                    val newData = changes.list.map { it ->
                        LedgerItemModel().apply {
                            type = LedgerItemType.Sale
                            linkedLocalUUID = it._localUUID
                            billNo = it.billNo
                            createdStamp = it.createdStamp
                            billDateStamp = it.billDateStamp
                            updatedStamp = it.updatedStamp
                            syncStamp = it.syncStamp
                            // Adds up only the bill lines whose item matches itemUuid; every other
                            // line adds 0. A null quantity counts as 0, and a null
                            // convertRatioMultiplier counts as 1.0.
                            quantity = it.billItems.sumOf { billItem ->
                                val multiplier: Double
                                if (billItem.item?._localUUID == itemUuid) {
                                    // A line entered in the item's secondary unit is divided by
                                    // the ratio. For example, quantity 24 with
                                    // convertRatioMultiplier 12 gives (1 / 12) * 24 = 2.0. A line
                                    // in any other unit counts its raw quantity.
                                    multiplier = if (billItem.item?.secondaryUnit != null && billItem.unit == billItem.item?.secondaryUnit) {
                                        (1 / (billItem.convertRatioMultiplier ?: 1.0)) * (billItem.quantity
                                            ?: 0.toDouble())
                                    } else {
                                        billItem.quantity ?: 0.toDouble()
                                    }
                                } else {
                                    multiplier = 0.toDouble()
                                }
                                multiplier
                            }
                        }
                    }
                    val finalData = newData.toMutableList()
                    // An empty result replaces the stored list only when that list holds exactly
                    // one entry, so removing the last remaining sale clears the group. If the
                    // stored list is missing, empty, or holds two or more entries, an empty result
                    // is ignored.
                    if (finalData.isNotEmpty() || ledgerItemsByType[LedgerItemType.Sale]?.size == 1) {
                        // Switching to Main serializes this map write and the emit with the other
                        // collectors' writes.
                        withContext(Dispatchers.Main) {
                            ledgerItemsByType[LedgerItemType.Sale] = finalData
                            refreshTrigger.emit(!refreshTrigger.value)
                        }
                    }
                }
            }

            // Same mapping and replacement rule as for sales, applied to purchases under the
            // Purchase key.
            viewModelScope.launch(Dispatchers.IO) {
                purchaseRepo.purchase.onChangeAllByItemByProfile(
                    purchaseRepo.preferences.getActiveProfileId(),
                    itemUuid
                )?.collect { changes: ResultsChange<Purchase> ->
                    val newData = changes.list.map { it ->
                        return@map LedgerItemModel().apply {
                            type = LedgerItemType.Purchase
                            linkedLocalUUID = it._localUUID
                            billNo = it.billNo
                            createdStamp = it.createdStamp
                            billDateStamp = it.billDateStamp
                            updatedStamp = it.updatedStamp
                            syncStamp = it.syncStamp
                            quantity = it.billItems.sumOf { billItem ->
                                val multiplier: Double
                                // The same per-line rule as for sales: only lines for this item
                                // count, and secondary-unit lines are divided by the ratio.
                                if (billItem.item?._localUUID == itemUuid) {
                                    multiplier = if (billItem.item?.secondaryUnit != null && billItem.unit == billItem.item?.secondaryUnit) {
                                        (1 / (billItem.convertRatioMultiplier ?: 1.0)) * (billItem.quantity
                                            ?: 0.toDouble())
                                    } else {
                                        billItem.quantity ?: 0.toDouble()
                                    }
                                } else {
                                    multiplier = 0.toDouble()
                                }
                                multiplier
                            }
                        }
                    }
                    val finalData = newData.toMutableList()
                    // As for sales, an empty result clears the group only when exactly one
                    // purchase was stored.
                    if (finalData.isNotEmpty() || ledgerItemsByType[LedgerItemType.Purchase]?.size == 1) {
                        withContext(Dispatchers.Main) {
                            ledgerItemsByType[LedgerItemType.Purchase] = finalData
                            refreshTrigger.emit(!refreshTrigger.value)
                        }
                    }
                }
            }

            // Same mapping and replacement rule, applied to purchase returns under the
            // PurchaseReturn key.
            viewModelScope.launch(Dispatchers.IO) {
                purchaseReturnRepo.purchaseReturnDao.onChangeAllByItemByProfile(
                    purchaseReturnRepo.preferenceDao.getActiveProfileId(),
                    itemUuid
                )?.collect { changes: ResultsChange<PurchaseReturn> ->
                    val newData = changes.list.map { it ->
                        return@map LedgerItemModel().apply {
                            type = LedgerItemType.PurchaseReturn
                            linkedLocalUUID = it._localUUID
                            billNo = it.billNo
                            createdStamp = it.createdStamp
                            billDateStamp = it.billDateStamp
                            updatedStamp = it.updatedStamp
                            syncStamp = it.syncStamp
                            quantity = it.billItems.sumOf { billItem ->
                                val multiplier: Double
                                if (billItem.item?._localUUID == itemUuid) {
                                    multiplier = if (billItem.item?.secondaryUnit != null && billItem.unit == billItem.item?.secondaryUnit) {
                                        (1 / (billItem.convertRatioMultiplier ?: 1.0)) * (billItem.quantity
                                            ?: 0.toDouble())
                                    } else {
                                        billItem.quantity ?: 0.toDouble()
                                    }
                                } else {
                                    multiplier = 0.toDouble()
                                }
                                multiplier
                            }
                        }
                    }
                    val finalData = newData.toMutableList()
                    // An empty result is stored only when the stored list has exactly one entry.
                    if (finalData.isNotEmpty() || ledgerItemsByType[LedgerItemType.PurchaseReturn]?.size == 1) {
                        withContext(Dispatchers.Main) {
                            ledgerItemsByType[LedgerItemType.PurchaseReturn] = finalData
                            refreshTrigger.emit(!refreshTrigger.value)
                        }
                    }
                }
            }

            // Same mapping and replacement rule, applied to sale returns under the SaleReturn key.
            viewModelScope.launch(Dispatchers.IO) {
                saleReturnRepo.saleReturnDao.onChangeAllByItemByProfile(
                    saleReturnRepo.preferenceDao.getActiveProfileId(),
                    itemUuid
                )?.collect { changes: ResultsChange<SaleReturn> ->
                    val newData = changes.list.map { it ->
                        return@map LedgerItemModel().apply {
                            type = LedgerItemType.SaleReturn
                            linkedLocalUUID = it._localUUID
                            billNo = it.billNo
                            createdStamp = it.createdStamp
                            billDateStamp = it.billDateStamp
                            updatedStamp = it.updatedStamp
                            syncStamp = it.syncStamp
                            quantity = it.billItems.sumOf { billItem ->
                                val multiplier: Double
                                if (billItem.item?._localUUID == itemUuid) {
                                    multiplier = if (billItem.item?.secondaryUnit != null && billItem.unit == billItem.item?.secondaryUnit) {
                                        (1 / (billItem.convertRatioMultiplier ?: 1.0)) * (billItem.quantity
                                            ?: 0.toDouble())
                                    } else {
                                        billItem.quantity ?: 0.toDouble()
                                    }
                                } else {
                                    multiplier = 0.toDouble()
                                }
                                multiplier
                            }
                        }
                    }
                    val finalData = newData.toMutableList()
                    // An empty result is stored only when the stored list has exactly one entry.
                    if (finalData.isNotEmpty() || ledgerItemsByType[LedgerItemType.SaleReturn]?.size == 1) {
                        withContext(Dispatchers.Main) {
                            ledgerItemsByType[LedgerItemType.SaleReturn] = finalData
                            refreshTrigger.emit(!refreshTrigger.value)
                        }
                    }
                }
            }

            // Stock adjust
            viewModelScope.launch(Dispatchers.IO) {
                // Adjustments have no bill lines. Each record's own signed quantity decides
                // whether it becomes an Add entry or a Reduce entry.
                itemStockAdjustRepo.itemStockAdjustDao.onChangeAllByItemByProfile(
                    itemStockAdjustRepo.preferenceDao.getActiveProfileId(),
                    itemUuid
                )?.collect { changes: ResultsChange<ItemStockAdjust> ->
                    val newDataAdd = mutableListOf<LedgerItemModel>()
                    val newDataReduce = mutableListOf<LedgerItemModel>()
                    for (c in changes.list) {
                        // Adjustment entries get no linkedLocalUUID or billNo; they carry the note
                        // instead.
                        val item = LedgerItemModel().apply {
                            createdStamp = c.createdStamp
                            // The bill date is the start of the day of createdStamp. A null
                            // createdStamp is passed as 0L.
                            billDateStamp = Utils.getStartOfDayTimeStamp(c.createdStamp ?: 0L)
                            updatedStamp = c.updatedStamp
                            syncStamp = c.syncStamp
                            note = c.note
                        }
                        when {
                            (c.quantity ?: 0.0) > 0.0 -> {
                                item.type = LedgerItemType.Add
                                item.quantity = c.quantity
                                newDataAdd.add(item)
                            }

                            (c.quantity ?: 0.0) < 0.0 -> {
                                item.type = LedgerItemType.Reduce
                                // Reduce entries store the size of the reduction as a positive
                                // number, so -5.0 becomes 5.0.
                                item.quantity = (c.quantity ?: 0.0) * -1
                                newDataReduce.add(item)
                            }
                        }
                    }
                    // Both groups are written in one main-thread block, so at most one refresh is
                    // emitted per change even when both lists are replaced.
                    withContext(Dispatchers.Main) {
                        var refresh = false
                        // The Add and Reduce lists are replaced when the new list is non-empty or
                        // the stored list still holds entries. A refresh is emitted only when one
                        // of them was stored.
                        if (newDataAdd.isNotEmpty() || !ledgerItemsByType[LedgerItemType.Add].isNullOrEmpty()) {
                            ledgerItemsByType[LedgerItemType.Add] = newDataAdd
                            refresh = true
                        }
                        if (newDataReduce.isNotEmpty() || !ledgerItemsByType[LedgerItemType.Reduce].isNullOrEmpty()) {
                            ledgerItemsByType[LedgerItemType.Reduce] = newDataReduce
                            refresh = true
                        }
                        if (refresh) {
                            refreshTrigger.emit(!refreshTrigger.value)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Only failures in the stock read or in launching the collectors reach this log.
            Utils.logError(e, "LedgerItemVM : ", " startItemLedgerListener : ")
        }
    }
}
