/*
 * Keeps local sales in step with the remote API and corrects the ledgers that depend on them.
 * pullSales reads each access profile's sync stamp, fetches one page, and passes the records to
 * applySyncedSales. applySyncedSales stores them, reverses and reapplies month-wise party credit
 * and item stock, then moves the global and per-profile sync stamps. pushSales uploads unsynced
 * sales and marks each record the server returns. Local edits change party credit, item stock and
 * money-ins, then queue pushes through networkDao, and most queries are scoped to the active
 * profile id read from preferenceDao.
 */
package `in`.co.cynotix.data.repo

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.co.cynotix.data.dao.EstimateDao
import `in`.co.cynotix.data.dao.ItemDao
import `in`.co.cynotix.data.dao.MoneyInDao
import `in`.co.cynotix.data.dao.MonthWiseItemStockDao
import `in`.co.cynotix.data.dao.MonthWisePartyCreditDao
import `in`.co.cynotix.data.dao.NetworkDao
import `in`.co.cynotix.data.dao.PartyDao
import `in`.co.cynotix.data.dao.PartyItemPriceMapDao
import `in`.co.cynotix.data.dao.PreferenceDao
import `in`.co.cynotix.data.dao.ProfileDao
import `in`.co.cynotix.data.dao.SaleDao
import `in`.co.cynotix.data.model.MoneyInLocal
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.data.omodel.AccessProfileData
import `in`.co.cynotix.data.omodel.ExtraData
import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.data.useCase.SaleUseCase
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.enumeration.StampKey
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Every collaborator is an injected DAO, and the class holds no state of its own. Each call reads
 * fresh values, such as the token, the location and the profile ids, from preferenceDao.
 */
class SaleRepo @Inject constructor(
    val preferenceDao: PreferenceDao,
    val networkDao: NetworkDao,
    val profileDao: ProfileDao,
    val partyDao: PartyDao,
    val itemDao: ItemDao,
    val partyItemPriceMapDao: PartyItemPriceMapDao,
    val moneyInDao: MoneyInDao,
    val estimateDao: EstimateDao,
    val monthWisePartyCreditDao: MonthWisePartyCreditDao,
    val monthWiseItemStockDao: MonthWiseItemStockDao,
    val saleDao: SaleDao
): SaleUseCase {

    /**
     * Runs on the IO dispatcher and pulls a single page. The caller has to call again while
     * applySyncedSales keeps getting full pages, because each call resumes from the stamps the
     * last call stored.
     */
    suspend fun pullSales(
        leadingIntent: String,
        addedUpstream: Boolean = false
    ) = withContext(Dispatchers.IO) {
        try {
            // The profiles belong to the master user. Each gets its own stored Sale sync stamp, so
            // the server can resume every profile separately from the global SyncStampSale.
            val accessProfileDataList = profileDao.getAccessProfiles(preferenceDao.getMasterUserId()).onEach {
                it.lastSyncStamp = preferenceDao.getSyncStampForCollection(it.profileId ?: "", CollectionType.Sale)
            }

            // The request carries the global sale stamp, the initial sync time and the per-profile
            // list, along with the device's current time and the given intent.
            val response = networkDao.ezoAPI
                .fetchSales(
                    preferenceDao.getEzoToken(),
                    preferenceDao.getLatitude(),
                    preferenceDao.getLongitude(),
                    PullData(preferenceDao.getLongForKey(PreferenceKey.SyncStampSale), preferenceDao.getInitialSyncTime(), accessProfileDataList),
                    System.currentTimeMillis(),
                    "37.0",
                    leadingIntent
                )

            when(response) {
                is RetrofitResponse.Success -> {
                    // Missing records are treated as an empty page. The server's page size of 500
                    // is passed to detect whether more pages remain.
                    applySyncedSales(
                        accessProfileDataList,
                        addedUpstream,
                        response.body.records ?: listOf(),
                        500
                    )
                }
                else -> {
                    // Only these three failure kinds are logged, with the intent and the response.
                    // Any other non-success result is dropped without a trace, and no stamp moves.
                    if (response is RetrofitResponse.Failure || response is RetrofitResponse.NetworkError || response is RetrofitResponse.UnknownError) {
                        FirebaseCrashlytics.getInstance().log("D|Sale|$leadingIntent|$response")
                    }
                }
            }
        } catch (ex: CancellationException) {
        } catch (ex: Exception) {
            // The exception is logged but not rethrown, so a failed pull looks to the caller the
            // same as a pull that found nothing. Cancellation, caught just above, is swallowed
            // silently.
            Utils.logError(ex, "SaleRepo", " pullSales : ")
        }
    }

    /**
     * Stores pulled sales and moves the sync stamps forward. Unless [addedUpstream] is set,
     * the month-wise party credit and item stock are corrected for every replaced, updated
     * and new completed sale. Returns the number of stored records.
     */
    fun applySyncedSales(
        accessProfileDataList: List<AccessProfileData>,
        addedUpstream: Boolean,
        records: List<Sale>,
        pageSize: Int
    ): Int {
        // An empty page returns before anything is written. The sync stamps and the run stamps all
        // keep their old values.
        if (records.isEmpty()) {
            return 0
        }

        // The count is taken from the incoming list, not from what the DAO stored. It is what
        // decides whether the page was full.
        val fetchedCount = records.size
        // The DAO sorts the records into old, updated and new, and reports the latest update stamp
        // and a per-profile map of access stamps. All later steps work only from this response.
        val dataToDatabaseResponse = saleDao.saveOrUpdateToDatabase(preferenceDao.getMasterUserId(), addedUpstream, records)
        val currentTimeMillis = System.currentTimeMillis()

        // When addedUpstream is true, the ledgers are skipped entirely and only the stamps move.
        // This is the mode the bulk zip pull uses.
        if (!addedUpstream) {
            // previous versions of the stored sales are taken out of the ledgers again
            for (oldRecord in dataToDatabaseResponse.oldRecords) {
                // Only completed, non-deleted sales are still in the ledgers, so only those are
                // reversed. The credit is subtracted and the stock is added back, which is the
                // opposite sign to the two loops below.
                if (oldRecord is Sale && (oldRecord.billCompleteStamp ?: 0L) > 0L && (oldRecord.deletedStamp ?: 0L) < 1L) {
                    // If the sale has no party, the credit change is made under an empty id.
                    monthWisePartyCreditDao.modifyCredit(
                        oldRecord.party?._localUUID ?: "",
                        oldRecord.billDateStamp ?: 0L,
                        -(oldRecord.totalAmount ?: 0.0)
                    )
                    for (billItem in oldRecord.billItems) {
                        // A line sold in the item's secondary unit is converted to primary units.
                        // For example, quantity 24 with multiplier 12 gives 2. Any other unit, or
                        // a blank one, counts the quantity as it stands.
                        val quantity = if (!billItem.unit.isNullOrBlank() && billItem.unit == billItem.item?.secondaryUnit) {
                            (1 / (billItem.convertRatioMultiplier ?: 1.0)) * (billItem.quantity ?: 0.0)
                        } else {
                            billItem.quantity
                        }
                        // A positive quantity puts the stock back, undoing the deduction made when
                        // this version was first applied.
                        monthWiseItemStockDao.modifyStock(
                            billItem.item?._localUUID ?: "",
                            oldRecord.billDateStamp ?: 0L,
                            quantity ?: 0.0
                        )
                    }
                }
            }

            // Together with the reversal above, this replaces a sale's old contribution with its
            // new one. For example, a stored total of 100 edited to 150 gives −100 + 150, a net
            // +50 of credit.
            for (updatedRecord in dataToDatabaseResponse.updatedRecords) {
                // Sales that are held or deleted are skipped, so they never add credit or remove
                // stock.
                if (updatedRecord is Sale && (updatedRecord.billCompleteStamp ?: 0L) > 0L && (updatedRecord.deletedStamp ?: 0L) < 1L) {
                    monthWisePartyCreditDao.modifyCredit(
                        updatedRecord.party?._localUUID ?: "",
                        updatedRecord.billDateStamp ?: 0L,
                        updatedRecord.totalAmount ?: 0.0
                    )
                    // The conversion matches the reversal loop, so both sides of an edit are
                    // measured in the same units.
                    for (billItem in updatedRecord.billItems) {
                        val quantity = if (!billItem.unit.isNullOrBlank() && billItem.unit == billItem.item?.secondaryUnit) {
                            (1 / (billItem.convertRatioMultiplier ?: 1.0)) * (billItem.quantity ?: 0.0)
                        } else {
                            billItem.quantity
                        }
                        // The quantity is negated because a sale takes stock out of the month in
                        // which it is dated.
                        monthWiseItemStockDao.modifyStock(
                            billItem.item?._localUUID ?: "",
                            updatedRecord.billDateStamp ?: 0L,
                            -(quantity ?: 0.0)
                        )
                    }
                }
            }

            // New sales are applied once, with the same signs as updated ones.
            for (newRecord in dataToDatabaseResponse.newRecords) {
                if (newRecord is Sale && (newRecord.billCompleteStamp ?: 0L) > 0L && (newRecord.deletedStamp ?: 0L) < 1L) {
                    monthWisePartyCreditDao.modifyCredit(
                        newRecord.party?._localUUID ?: "",
                        newRecord.billDateStamp ?: 0L,
                        newRecord.totalAmount ?: 0.0
                    )
                    for (billItem in newRecord.billItems) {
                        val quantity = if (!billItem.unit.isNullOrBlank() && billItem.unit == billItem.item?.secondaryUnit) {
                            (1 / (billItem.convertRatioMultiplier ?: 1.0)) * (billItem.quantity ?: 0.0)
                        } else {
                            billItem.quantity
                        }
                        monthWiseItemStockDao.modifyStock(
                            billItem.item?._localUUID ?: "",
                            newRecord.billDateStamp ?: 0L,
                            -(quantity ?: 0.0)
                        )
                    }
                }
            }
        }

        // A full page means more records may remain. So the stamps move only when the server
        // supplied nonzero values, and the next pull continues from the last record stored.
        if (fetchedCount == pageSize) {
            if (dataToDatabaseResponse.latestUpdateStamp > 0L) {
                preferenceDao.setLongForKey(PreferenceKey.SyncStampSale, dataToDatabaseResponse.latestUpdateStamp)
            }
            for (accessProfileData in accessProfileDataList) {
                // Profiles without an id are skipped, so their stamps stay where they were.
                val profileId = accessProfileData.profileId ?: continue
                val accessStamp = dataToDatabaseResponse.accessRecords[profileId] ?: 0L
                if (accessStamp > 0L) {
                    preferenceDao.setSyncStampForCollection(profileId, CollectionType.Sale, accessStamp)
                }
            }
        } else {
            // a short page falls back to the current time for missing stamps
            if (dataToDatabaseResponse.latestUpdateStamp == 0L) {
                dataToDatabaseResponse.latestUpdateStamp = currentTimeMillis
            }
            // On a short page the global stamp is always written, which marks this sync as caught
            // up.
            preferenceDao.setLongForKey(PreferenceKey.SyncStampSale, dataToDatabaseResponse.latestUpdateStamp)
            for (accessProfileData in accessProfileDataList) {
                val profileId = accessProfileData.profileId ?: continue
                var accessStamp = dataToDatabaseResponse.accessRecords[profileId] ?: 0L
                // A profile that got no records on this page is also stamped with the current
                // time.
                if (accessStamp == 0L) {
                    accessStamp = currentTimeMillis
                }
                preferenceDao.setSyncStampForCollection(profileId, CollectionType.Sale, accessStamp)
            }
        }

        // Both run stamps record the time of the last nonempty page, whichever branch ran.
        preferenceDao.setLongForKey(PreferenceKey.RunStampSale, currentTimeMillis)
        preferenceDao.setLongForKey(PreferenceKey.RunStampSync, currentTimeMillis)

        // The caller can compare this count against the page size to decide whether to pull again.
        return fetchedCount
    }

    /**
     * Uploads all unsynced sales in one request. Nothing switches the dispatcher here, so the DAO
     * and network calls run on whatever dispatcher the caller uses.
     */
    suspend fun pushSales(leadingIntent: String) {
        try {
            // A null or empty list returns with no network call.
            val salesToSync = getAllUnsynced()
            if (salesToSync.isNullOrEmpty()) {
                return
            }

            // The new updated stamps are saved locally before upload, so the stored copies match
            // what is sent.
            for (sale in salesToSync) {
                sale.updatedStamp = System.currentTimeMillis()
            }
            saleDao.updateUpdatedStamp(salesToSync)

            // This pause of one second comes before the payload is built.
            delay(1000L)

            for (sale in salesToSync) {
                // Each sale is given its profile object, looked up by profileId, before it is
                // sent.
                sale.profile = profileDao.getByUUID(sale.profileId ?: "")
                sale.deviceSyncStartStamp = System.currentTimeMillis()
            }

            Log.e("U|Sale", "|"+ salesToSync.size)
            val syncSalesResponse = networkDao.ezoAPI.saveSales(
                preferenceDao.getEzoToken(),
                preferenceDao.getLatitude(),
                preferenceDao.getLongitude(),
                PushData(salesToSync),
                System.currentTimeMillis(),
                "37.0",
                leadingIntent
            )
            when (syncSalesResponse) {
                is RetrofitResponse.Success -> {
                    // Only the records echoed back in the response have their sync stamp updated.
                    // Any sale missing from the response stays unsynced here.
                    Log.e("U|Sale", "|$leadingIntent|"+ ((syncSalesResponse.body).records?.size ?: 0))
                    (syncSalesResponse.body).records?.forEach { syncedSale ->
                        saleDao.updateSyncStamp(syncedSale)
                    }
                }
                else -> {
                    // The same three failure kinds are logged both to logcat and to Crashlytics.
                    // Other results change nothing locally.
                    if (syncSalesResponse is RetrofitResponse.Failure || syncSalesResponse is RetrofitResponse.NetworkError || syncSalesResponse is RetrofitResponse.UnknownError) {
                        Log.e("U|Sale", "|$leadingIntent|$syncSalesResponse")
                        FirebaseCrashlytics.getInstance().log("U|Sale|$leadingIntent|$syncSalesResponse")
                    }
                }
            }
        } catch (ex: CancellationException) {
            // Cancellation ends the push quietly, and the sales keep their new updated stamps.
            return
        } catch (ex: Exception) {
            Utils.logError(ex, "SaleRepo", " pushSales : ")
            return
        }
    }

    /**
     * Saves a new sale with its money-ins, party credit and running bill, item stock and party-wise
     * prices (SaleSaveBlock); null when it fails.
     */
    suspend fun save(sale: Sale) = withContext(Dispatchers.IO) { SaleSaveBlock(this, this@SaleRepo, sale).save() }

    /**
     * Links an existing money-in to a sale and records the master user as the one who made the
     * change.
     */
    fun upLinkMoneyIn(saleLocalUUID: String, moneyInLocal: MoneyInLocal) {
        try {
            val masterUserId = preferenceDao.getMasterUserId()
            val masterUserName = preferenceDao.getMasterUserName()
            val extraData = ExtraData()
            extraData.modifiedBy = masterUserId
            extraData.modifiedByName = masterUserName

            // A null result means the link was not made, so nothing is converted or pushed.
            val updatedMoneyIn = saleDao.upLinkMoneyIn(saleLocalUUID, moneyInLocal, extraData)
            if (updatedMoneyIn == null) {
                return
            }

            // If the conversion yields null, the link stays local: no money-in is updated and no
            // push is queued.
            val storedMoneyIn = moneyInLocal.toRemote()
            storedMoneyIn?.apply {
                lastModifiedBy = masterUserId
                lastModifiedByName = masterUserName

                moneyInDao.update(this)
                // Both queues are used because the sale and the money-in each changed.
                networkDao.enqueuePushSales()
                networkDao.enqueuePushMoneyIns()
            }
        } catch (ex: Exception) {
            Utils.logError(ex, "SaleRepo", " upLinkMoneyIn : ")
        }
    }

    /** Applies an edited sale against its stored copy (SaleUpdateBlock); null when it fails. */
    suspend fun update(sale: Sale) = withContext(Dispatchers.IO) { SaleUpdateBlock(sale, this@SaleRepo).update() }

    /**
     * Deletes a sale and undoes everything it caused: its money-ins, the party credit and the item
     * stock. Each change is applied both to the running totals and to the month-wise ledgers, and
     * then the pushes are queued.
     */
    fun deleteSale(localUUID: String) {
        try {
            // An unknown UUID returns without any change.
            val saleToDelete = saleDao.getByUUID(localUUID) ?: return

            val masterUserId = preferenceDao.getMasterUserId()
            val masterUserName = preferenceDao.getMasterUserName()
            val extraData = ExtraData()
            extraData.modifiedBy = masterUserId
            extraData.modifiedByName = masterUserName

            saleToDelete.lastModifiedBy = masterUserId
            saleToDelete.lastModifiedByName = masterUserName

            // If the DAO does not return the deleted sale, no ledger is touched.
            val deletedSale = saleDao.delete(saleToDelete) ?: return
            // Each linked money-in is deleted in turn. A money-in that cannot be converted is
            // skipped.
            for (storedMoneyIn in deletedSale.moneyIns) {
                storedMoneyIn.lastModifiedBy = masterUserId
                storedMoneyIn.lastModifiedByName = masterUserName

                val localMoneyIn = storedMoneyIn.toRemote() ?: continue
                val moneyIn = moneyInDao.delete(localMoneyIn)
                moneyIn?.apply {
                    // The return@apply skips only this money-in when it has no party; the loop
                    // goes on to the next one.
                    val moneyInPartyUUID = party?._localUUID ?: return@apply
                    val moneyInAmount = totalAmount ?: 0.0

                    // A positive payment is added back to the party's credit, on the money-in's
                    // own bill date. For example, for a sale of 500 with a payment of 200, the net
                    // credit change is +200 − 500 = −300.
                    if (moneyInAmount > 0) {
                        partyDao.updateCredit(moneyInPartyUUID, extraData, moneyInAmount)
                        monthWisePartyCreditDao.modifyCredit(moneyInPartyUUID, billDateStamp ?: 0L, moneyInAmount)
                    }
                }
            }

            // Without a party the credit steps are skipped, but the stock is still restored.
            val saleCredit = deletedSale.party?._localUUID
            if (saleCredit != null) {
                val creditAmount = deletedSale.totalAmount ?: 0.0
                // The sale's total is subtracted from the running credit and from the month of the
                // sale's bill date.
                partyDao.updateCredit(saleCredit, extraData, (creditAmount * -1))

                monthWisePartyCreditDao.modifyCredit(saleCredit, deletedSale.billDateStamp ?: 0L, (creditAmount * -1))
            }

            for (saleItem in deletedSale.billItems) {
                // Lines without an item id are skipped.
                val itemUUID = saleItem.item?._localUUID ?: continue
                // A unit that is neither blank nor primary is converted only if it is the
                // secondary unit. Any other unit restores no stock at all, because of the continue
                // below.
                if (!saleItem.unit.isNullOrBlank() && saleItem.unit != saleItem.item?.primaryUnit) {
                    if (saleItem.unit == saleItem.item?.secondaryUnit) {
                        // A secondary-unit quantity is turned into primary units. For example, 24
                        // with multiplier 12 restores 2.
                        val stockQuantity = (1 / (saleItem.convertRatioMultiplier ?: 1.0)) * (saleItem.quantity ?: 0.0)
                        itemDao.updateStock(itemUUID, extraData, stockQuantity)

                        val convertedStockQuantity = (1 / (saleItem.convertRatioMultiplier ?: 1.0)) * (saleItem.quantity ?: 0.0)
                        monthWiseItemStockDao.modifyStock(itemUUID, deletedSale.billDateStamp ?: 0L, convertedStockQuantity)
                    }

                    continue
                }

                // A primary or blank unit restores the quantity as it stands, falling back to 0
                // when it is null.
                val stockQuantity = saleItem.quantity ?: 0.0
                itemDao.updateStock(itemUUID, extraData, stockQuantity)

                monthWiseItemStockDao.modifyStock(itemUUID, deletedSale.billDateStamp ?: 0L, stockQuantity)
            }

            // Sales, parties, items and money-ins all changed, so all four pushes are queued.
            networkDao.enqueuePushSales()
            networkDao.enqueuePushParties()
            networkDao.enqueuePushItems()
            networkDao.enqueuePushMoneyIns()
        } catch (ex: Exception) {
            Utils.logError(ex, "SaleRepo", " delete : ")
        }
    }

    fun getSale(saleUUID: String): Sale? {
        return saleDao.getByUUID(saleUUID)
    }

    /**
     * Like the other getters below, this reads the active profile id at call time, so switching
     * profiles changes what later calls return.
     */
    fun getAllByTimeByProfile(timeKey: StampKey, fromStamp: Long, tillStamp: Long): MutableList<Sale>? {
        val activeProfileId = preferenceDao.getActiveProfileId()

        return saleDao.getAllByTimeByProfile(activeProfileId, timeKey, fromStamp, tillStamp)
    }

    /**
     * The batch can be null and is passed through as given, together with the item id.
     */
    fun getAllByTimeByItemByProfile(fromStamp: Long, tillStamp: Long, timeKey: StampKey, batch: Int?, itemID: String): MutableList<Sale>? {
        val activeProfileId = preferenceDao.getActiveProfileId()

        return saleDao.getAllByTimeByItemByProfile(activeProfileId, fromStamp, tillStamp, timeKey, batch, itemID)
    }

    fun getAllByTimeByPartyByProfileByBatch(fromStamp: Long, tillStamp: Long, timeKey: StampKey, batch: Int?, partyID: String): MutableList<Sale>? {
        val activeProfileId = preferenceDao.getActiveProfileId()

        return saleDao.getAllByTimeByPartyByProfileByBatch(activeProfileId, fromStamp, tillStamp, timeKey, batch, partyID)
    }

    /**
     * The defaults of a null batch and an empty staffId are passed on unchanged to the DAO.
     */
    fun getAllByTimeByStaffBatch(fromStamp: Long, tillStamp: Long, timeKey: StampKey, batch: Int? = null, staffId: String = ""): MutableList<Sale>? {
        val activeProfileId = preferenceDao.getActiveProfileId()

        return saleDao.getAllByTimeByStaffBatch(activeProfileId, fromStamp, tillStamp, timeKey, batch, staffId)
    }

    suspend fun pullSalesInZip() = withContext(Dispatchers.IO) {
        // This is the bulk pull (sale/pullZip, 10000 a page). Its intent is "I" and addedUpstream
        // is true, so month-wise credit and stock are left alone.
        PullSalesInZipCoroutine(this@SaleRepo, "I", true)()
    }

    /**
     * Deleted or live sales are chosen by isDeleted, and the DAO's pair is returned unchanged.
     */
    fun getAllByTimeCountTotal(timeKey: StampKey, fromStamp: Long, tillStamp: Long, isDeleted: Boolean): Pair<Int, Double>? {
        val activeProfileId = preferenceDao.getActiveProfileId()

        return saleDao.getAllByTimeCountTotal(activeProfileId, timeKey, fromStamp, tillStamp, isDeleted)
    }

    fun getAllReportNumberByItem(fromStamp: Long, tillStamp: Long, timeKey: StampKey, itemID: String): LinkedHashMap<String, String>? {
        val activeProfileId = preferenceDao.getActiveProfileId()

        return saleDao.getAllReportNumberByItem(activeProfileId, fromStamp, tillStamp, timeKey, itemID)
    }

    fun getTotalReportByTimeByProfile(fromStamp: Long, tillStamp: Long, timeKey: StampKey, staffId: String): LinkedHashMap<String, String>? {
        val activeProfileId = preferenceDao.getActiveProfileId()

        return saleDao.getTotalReportByTimeByProfile(activeProfileId, fromStamp, tillStamp, timeKey, staffId)
    }

    fun getTotalReportStatementByTimeByProfile(timeKey: StampKey, fromStamp: Long, tillStamp: Long): LinkedHashMap<String, String>? {
        val activeProfileId = preferenceDao.getActiveProfileId()

        return saleDao.getTotalReportStatementByTimeByProfile(activeProfileId, timeKey, fromStamp, tillStamp)
    }

    fun getTotalReportByTimeByParty(fromStamp: Long, tillStamp: Long, timeKey: StampKey, partyID: String): LinkedHashMap<String, String>? {
        val activeProfileId = preferenceDao.getActiveProfileId()

        return saleDao.getTotalReportByTimeByParty(activeProfileId, fromStamp, tillStamp, timeKey, partyID)
    }

    /**
     * The flow keeps watching the profile that was active when it was created, even if the active
     * profile changes later.
     */
    fun observeSalesOnHold(): Flow<ResultsChange<Sale>>? {
        val activeProfileId = preferenceDao.getActiveProfileId()

        return saleDao.observeSalesOnHold(activeProfileId)
    }

    fun observeDashboardSales(timeKey: StampKey, fromStamp: Long, tillStamp: Long): Flow<ResultsChange<Sale>>? {
        val activeProfileId = preferenceDao.getActiveProfileId()

        return saleDao.observeDashboardSales(activeProfileId, timeKey, fromStamp, tillStamp)
    }

    fun getTodaySaleCount(fromStamp: Long, tillStamp: Long): Int? {
        val activeProfileId = preferenceDao.getActiveProfileId()

        return saleDao.getTodaySaleCount(activeProfileId, fromStamp, tillStamp)
    }

    /**
     * Unlike the profile-scoped getters, this passes no profile id.
     */
    fun getAllForMwCalc() = saleDao.getAllForMwCalc()

    fun getLatestBillNo(): String {
        val activeProfileId = preferenceDao.getActiveProfileId()

        // The next bill number comes from the active profile's latest one, passed through
        // Utils.generateNextNo.
        return Utils.generateNextNo(saleDao.getLatestBillNo(activeProfileId))
    }

    /**
     * The synced and unsynced counts take no profile id.
     */
    fun getAllSyncedCount() = saleDao.getAllSyncedCount()

    /**
     * pushSales reads its batch from here.
     */
    fun getAllUnsynced() = saleDao.getAllUnsynced()

    fun getAllUnsyncedCount() = saleDao.getAllUnsyncedCount()

    /** The active profile's open bills (not completed, not deleted), newest first. */
    fun getSalesOnHold(): List<Sale>? = saleDao.getSalesOnHold(preferenceDao.getActiveProfileId())

    /**
     * Changes are watched for the profile that is active when this is called.
     */
    fun getFlowChangeByProfile() = saleDao.onChangeAllByProfile(preferenceDao.getActiveProfileId())

    /**
     * The deletedOnly flag is passed through, so a caller can watch either live or deleted sales.
     */
    fun onChangeAllByTimeByProfile(stampKey: StampKey, from: Long, to: Long, deletedOnly: Boolean) =
        saleDao.onChangeAllByTimeByProfile(preferenceDao.getActiveProfileId(), stampKey, from, to, deletedOnly)

    /** A page for ListSale and the next page's number; null when the page is empty, which ends paging. */
    fun pagedListByTimeByProfile(stampKey: StampKey, from: Long, to: Long, deletedOnly: Boolean, search: String?, limit: Int, page: Int): Pair<List<Sale>, Int>? =
        saleDao.getPageByTimeByProfile(preferenceDao.getActiveProfileId(), stampKey, from, to, deletedOnly, search, limit, page)
            ?.takeIf { it.isNotEmpty() }?.let { Pair(it, page + 1) }
}
