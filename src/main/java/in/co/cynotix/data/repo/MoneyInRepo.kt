package `in`.co.cynotix.data.repo

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import `in`.co.cynotix.data.dao.MoneyInDao
import `in`.co.cynotix.data.dao.MonthWisePartyCreditDao
import `in`.co.cynotix.data.dao.NetworkDao
import `in`.co.cynotix.data.dao.PartyDao
import `in`.co.cynotix.data.dao.PreferenceDao
import `in`.co.cynotix.data.dao.ProfileDao
import `in`.co.cynotix.data.dao.PurchaseReturnDao
import `in`.co.cynotix.data.dao.SaleDao
import `in`.co.cynotix.data.model.MoneyIn
import `in`.co.cynotix.data.omodel.AccessProfileData
import `in`.co.cynotix.data.omodel.ExtraData
import `in`.co.cynotix.data.omodel.MwLedgerData
import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.data.useCase.MoneyInUseCase
import `in`.co.cynotix.network.helper.RetrofitFactory
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.enumeration.StampKey
import `in`.co.cynotix.util.serialization.decompress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.math.abs

/**
 * works with MoneyInDao
 */
class MoneyInRepo @Inject
/**
 * Constructs MoneyInRepo
 * @param preferenceDao helps interact with user preferences
 * @param networkDao helps interact with api
 * @param saleDao helps interact with Sale table
 * @param purchaseReturnDao helps interact with PurchaseReturn table
 * @param partyDao helps interact with Party table
 * @param profileDao helps interact with profile table
 * @param moneyInDao helps interact with MoneyIn table
 */
constructor(private val preferenceDao: PreferenceDao,
            private val networkDao: NetworkDao,
            private val profileDao: ProfileDao,
            private val partyDao: PartyDao,
            private val saleDao: SaleDao,
            private val purchaseReturnDao: PurchaseReturnDao,
            private val monthWisePartyCreditDao: MonthWisePartyCreditDao,
            val moneyInDao: MoneyInDao) : MoneyInUseCase {

    /**
     * Gets a money in.
     *
     * @param uuid the uuid
     * @return the money in, or null
     */
    fun get(uuid: String) = moneyInDao.getByUUID(uuid)

    /**
     * Save.
     *
     * @param data the money in to save
     */
    fun save(data: MoneyIn) {
        try {
            // The master user is recorded as creator and modifier, while userId and profileId come
            // from the active user and profile.
            val modifiedBy = preferenceDao.getMasterUserId()
            val modifiedByName = preferenceDao.getMasterUserName()
            val extraData = ExtraData().apply {
                this.modifiedBy = modifiedBy
                this.modifiedByName = modifiedByName
            }
            data.apply {
                userId = preferenceDao.getActiveUserId()
                profileId = preferenceDao.getActiveProfileId()
                createdBy = modifiedBy
                lastModifiedBy = modifiedBy
                createdByName = modifiedByName
                lastModifiedByName = modifiedByName
            }
            // Credit, links and sync triggers run only when the save returns a stored record.
            moneyInDao.save(data)?.let { savedRecord ->
                savedRecord.party?._localUUID?.let { partyUuid ->
                    val amount = data.totalAmount ?: 0.0
                    if (amount > 0.0) {
                        // Money in lowers the party's credit, so the amount is applied negated. A
                        // total of zero or below leaves party and month-wise credit unchanged.
                        partyDao.updateCredit(partyUuid, extraData, -amount)
                        monthWisePartyCreditDao.modifyCredit(
                            partyUuid,
                            savedRecord.billDateStamp ?: 0L,
                            -amount
                        )
                    }
                }
                // Links through the local form of the saved record. If toLocal yields null, no
                // link is made.
                savedRecord.linkedSaleUUID?.let { linkedSaleUUID ->
                    savedRecord.toLocal()?.let { localMoneyIn ->
                        saleDao.linkMoneyIn(
                            linkedSaleUUID,
                            localMoneyIn,
                            extraData
                        )
                    }
                }
                savedRecord.linkedPurchaseReturnUUID?.let { linkedPurchaseReturnUUID ->
                    savedRecord.toLocal()?.let { localMoneyIn ->
                        purchaseReturnDao.linkMoneyIn(
                            linkedPurchaseReturnUUID,
                            localMoneyIn,
                            extraData
                        )
                    }
                }
                // All four collections are triggered because the party credit and the linked sale
                // or purchase return may have changed locally.
                networkDao.enqueuePushMoneyIns()
                networkDao.enqueuePushParties()
                networkDao.enqueuePushSales()
                networkDao.enqueuePushPurchaseReturns()
            }
        } catch (e: Exception) {
            Utils.logError(e, "MoneyInRepo :", " save : ")
        }
    }

    /**
     * Update money in.
     *
     * @param data the money in to update
     * @return the updated money in, or null
     */
    fun update(data: MoneyIn): MoneyIn? {
        // A record without a local UUID cannot be matched, so null is returned before anything is
        // written.
        val uuid = data._localUUID ?: return null
        try {
            val modifiedBy = preferenceDao.getMasterUserId()
            val modifiedByName = preferenceDao.getMasterUserName()
            val extraData = ExtraData().apply {
                this.modifiedBy = modifiedBy
                this.modifiedByName = modifiedByName
            }
            data.apply {
                lastModifiedBy = modifiedBy
                lastModifiedByName = modifiedByName
            }
            // The stored copy must be read before the update overwrites it, because the old
            // credit and the earlier sale link both come from it. If no stored copy exists, the
            // method returns null and nothing changes.
            val oldMoneyIn = moneyInDao.getByUUID(uuid) ?: return null
            return moneyInDao.update(data)?.let { savedT ->
                // The old total is given back to the old party and month, then the new total is
                // applied to the new party and month. For example, old 100 and new 150 on the
                // same party and month give +100 then -150, a net -50.
                oldMoneyIn.party?._localUUID?.let { oldPartyUuid ->
                    val oldAmount = oldMoneyIn.totalAmount ?: 0.0
                    partyDao.updateCredit(oldPartyUuid, extraData, oldAmount)
                    monthWisePartyCreditDao.modifyCredit(
                        oldPartyUuid,
                        oldMoneyIn.billDateStamp ?: 0L,
                        oldAmount
                    )
                }
                savedT.party?._localUUID?.let { partyUuid ->
                    val amount = savedT.totalAmount ?: 0.0
                    partyDao.updateCredit(partyUuid, extraData, -amount)
                    monthWisePartyCreditDao.modifyCredit(
                        partyUuid,
                        savedT.billDateStamp ?: 0L,
                        -amount
                    )
                }
                val oldSaleUUID = oldMoneyIn.linkedSaleUUID
                val newSaleUUID = savedT.linkedSaleUUID
                // A previously linked sale that is no longer linked gets unLinkMoneyIn. A newly
                // linked sale gets linkMoneyIn. A sale that was already linked gets upLinkMoneyIn
                // with the current copy.
                if (!oldSaleUUID.isNullOrBlank() && oldSaleUUID != newSaleUUID) {
                    saleDao.unLinkMoneyIn(
                        oldSaleUUID,
                        extraData,
                        uuid
                    )
                }
                if (oldSaleUUID != newSaleUUID && !newSaleUUID.isNullOrBlank()) {
                    savedT.toLocal()?.let { localMoneyIn ->
                        saleDao.linkMoneyIn(
                            newSaleUUID,
                            localMoneyIn,
                            extraData
                        )
                    }
                } else if (!newSaleUUID.isNullOrBlank()) {
                    savedT.toLocal()?.let { localMoneyIn ->
                        saleDao.upLinkMoneyIn(
                            newSaleUUID,
                            localMoneyIn,
                            extraData
                        )
                    }
                }
                // On update a linked purchase return is always re-linked, with no first-link case
                // as there is for sales.
                savedT.linkedPurchaseReturnUUID?.let { linkedPurchaseReturnUUID ->
                    savedT.toLocal()?.let { localMoneyIn ->
                        purchaseReturnDao.upLinkMoneyIn(
                            linkedPurchaseReturnUUID,
                            localMoneyIn,
                            extraData
                        )
                    }
                }
                networkDao.enqueuePushMoneyIns()
                networkDao.enqueuePushParties()
                networkDao.enqueuePushSales()
                networkDao.enqueuePushPurchaseReturns()
                savedT
            }
        } catch (e: Exception) {
            Utils.logError(e, "MoneyInRepo :", " update : ")
        }
        return null
    }

    /**
     * Delete money in.
     *
     * @param uuid the uuid
     */
    fun delete(uuid: String) {
        // An unknown UUID makes delete do nothing.
        val updateRecord = moneyInDao.getByUUID(uuid)
        updateRecord?.also { moneyIn ->
            try {
                val modifiedBy = preferenceDao.getMasterUserId()
                val modifiedByName = preferenceDao.getMasterUserName()
                val extraData = ExtraData().apply {
                    this.modifiedBy = modifiedBy
                    this.modifiedByName = modifiedByName
                }
                moneyIn.apply {
                    lastModifiedBy = modifiedBy
                    lastModifiedByName = modifiedByName
                }
                // Reversal, unlinking and sync triggers run only when the delete returns the
                // removed record.
                moneyInDao.delete(moneyIn)?.let { t ->
                    t.party?._localUUID?.let { partyUuid ->
                        partyDao.updateCredit(partyUuid, extraData, moneyIn.totalAmount ?: 0.0)
                        monthWisePartyCreditDao.modifyCredit(
                            partyUuid,
                            t.billDateStamp ?: 0L,
                            moneyIn.totalAmount ?: 0.0
                        )
                    }
                    // Unlinks by the UUID passed in, which matches the record read above.
                    t.linkedSaleUUID?.also { linkedSaleUUID ->
                        saleDao.unLinkMoneyIn(
                            linkedSaleUUID,
                            extraData,
                            uuid
                        )
                    }
                    t.linkedPurchaseReturnUUID?.also { linkedPurchaseReturnUUID ->
                        purchaseReturnDao.unLinkMoneyIn(
                            linkedPurchaseReturnUUID,
                            extraData,
                            uuid
                        )
                    }
                    networkDao.enqueuePushMoneyIns()
                    networkDao.enqueuePushParties()
                    networkDao.enqueuePushSales()
                    networkDao.enqueuePushPurchaseReturns()
                }
            } catch (e: Exception) {
                Utils.logError(e, "MoneyInRepo :", " delete : ")
            }
        }
    }

    /**
     * Gets synced count.
     *
     * @return the synced count
     */
    fun getSyncedCount() = moneyInDao.getAllSyncedCount()

    /**
     * Gets unsynced.
     *
     * @return the unsynced
     */
    fun getUnsynced() = moneyInDao.getAllUnsynced()

    /**
     * Gets unsynced count.
     *
     * @return the unsynced count
     */
    fun getUnsyncedCount() = moneyInDao.getAllUnsyncedCount()

    /**
     * Gets money ins by stamp.
     *
     * @param stampKey the stamp key
     * @param startStamp the start stamp
     * @param endStamp the end stamp
     * @return the money ins by stamp
     */
    fun getMoneyInsByStamp(stampKey: StampKey, startStamp: Long, endStamp: Long) = moneyInDao.getAllByTimeByProfile(preferenceDao.getActiveProfileId(), stampKey, startStamp, endStamp)

    /**
     * Gets money ins by stamp batch.
     *
     * @param stampKey the stamp key
     * @param startStamp the start stamp
     * @param endStamp the end stamp
     * @param batch the batch
     * @return the money ins by stamp batch
     */
    fun getMoneyInsByStampBatch(stampKey: StampKey, startStamp: Long, endStamp: Long, batch: Int?) = moneyInDao.getAllByTimeByProfileByBatch(preferenceDao.getActiveProfileId(), stampKey, startStamp, endStamp, batch)

    /** The party's money-ins not yet linked to a bill, each within [balance]. */
    fun getMoneyInListUnlinkedByParty(partyId: String, balance: Double) = moneyInDao.getAllUnlinkedByPartyByProfile(preferenceDao.getActiveProfileId(), partyId, balance)

    /**
     * Gets money ins by party batch.
     *
     * @param startStamp the start stamp
     * @param endStamp the end stamp
     * @param stampKey the stamp key
     * @param batch the batch
     * @param partyId the party id
     * @return the money ins by party batch
     */
    fun getMoneyInsByPartyBatch(
        startStamp: Long,
        endStamp: Long,
        stampKey: StampKey,
        batch: Int?,
        partyId: String
    ) = moneyInDao.getAllByTimeByPartyByProfileByBatch(
        profileId = preferenceDao.getActiveProfileId(),
        startStamp = startStamp,
        endStamp = endStamp,
        stampKey = stampKey,
        batch = batch,
        partyId = partyId
    )

    /**
     * Gets total report by time by party by profile.
     *
     * @param startStamp the start stamp
     * @param endStamp the end stamp
     * @param stampKey the stamp key
     * @param partyId the party id
     * @return the total report by time by party by profile
     */
    fun getTotalReportByTimeByPartyByProfile(
        startStamp: Long,
        endStamp: Long,
        stampKey: StampKey,
        partyId: String
    ) = moneyInDao.getTotalReportByTimeByPartyByProfile(
        profileId = preferenceDao.getActiveProfileId(),
        startStamp = startStamp,
        endStamp = endStamp,
        stampKey = stampKey,
        partyId = partyId
    )

    /**
     * Gets total report by time by profile.
     *
     * @param stampKey the stamp key
     * @param startStamp the start stamp
     * @param endStamp the end stamp
     * @return the total report by time by profile
     */
    fun getTotalReportByTimeByProfile(stampKey: StampKey, startStamp: Long, endStamp: Long) = moneyInDao.getTotalReportByTimeByProfile(preferenceDao.getActiveProfileId(), stampKey, startStamp, endStamp)

    /**
     * Gets total amount by time by profile.
     *
     * @param stampKey the stamp key
     * @param startStamp the start stamp
     * @param endStamp the end stamp
     * @return the total amount by time by profile
     */
    fun getTotalAmountByTimeByProfile(stampKey: StampKey, startStamp: Long, endStamp: Long) = moneyInDao.getTotalAmountByTimeByProfile(preferenceDao.getActiveProfileId(), stampKey, startStamp, endStamp)

    /**
     * Get latest bill no string.
     *
     * @return the string
     */
    fun getLatestBillNo(): String = Utils.generateNextNo(moneyInDao.getLatestBillNo(preferenceDao.getActiveProfileId()))

    /**
     * On change all by filter flow.
     *
     * @param mode whether deleted money ins are observed
     * @param stampKey the stamp key
     * @param rangeStart the range start
     * @param rangeEnd the range end
     * @return the flow
     */
    fun onChangeAllByFilter(mode: Boolean, stampKey: StampKey, rangeStart: Long, rangeEnd: Long)= moneyInDao.onChangeAllByTimeByProfile(profileId = preferenceDao.getActiveProfileId(), stampKey = stampKey, rangeStart = rangeStart, rangeEnd = rangeEnd, mode = mode)

    /**
     * Gets mw ledger map.
     *
     * @return the mw ledger map
     */
    fun getMwLedgerMap(): LinkedHashMap<String, MutableList<MwLedgerData>>? {
        // Insertion order keeps parties in the order they first appear, and each list keeps the
        // order returned by the query.
        val ledgerDataMapByParty: LinkedHashMap<String, MutableList<MwLedgerData>> = LinkedHashMap()
        try {
            moneyInDao.getAllForMwCalc()?.forEach { moneyIn ->
                val key = moneyIn.party?._localUUID ?: ""
                val billDateStamp = moneyIn.billDateStamp ?: 0L
                val totalAmount = moneyIn.totalAmount ?: 0.0
                // Skips entries with no party, no positive bill date, or a zero total. The amount
                // is negated, in line with money in lowering party credit.
                if (key.isNotBlank() && billDateStamp > 0L && totalAmount != 0.0) {
                    if (ledgerDataMapByParty.containsKey(key)) {
                        ledgerDataMapByParty[key]?.add(MwLedgerData(billDateStamp, -totalAmount))
                    } else {
                        ledgerDataMapByParty[key] = mutableListOf(MwLedgerData(billDateStamp, -totalAmount))
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "MoneyInDao :  ", " getAllForMwCalc : ")
            // Returns null on failure, while an empty map means there was nothing to record.
            return null
        }
        return ledgerDataMapByParty
    }

    // Returns the number of records applied, or null on an error response, missing records,
    // failure or cancellation.
    suspend fun pullMoneyIns(position: String, fullSync: Boolean): Int? {
        return withContext(Dispatchers.IO) {
            try {
                val activeProfiles: MutableList<AccessProfileData> = profileDao.getAccessProfiles(userId = preferenceDao.getMasterUserId())
                // Each profile carries its own stored MoneyIn sync stamp. A null profileId is
                // looked up under an empty key.
                activeProfiles.forEach { accessProfileData -> accessProfileData.lastSyncStamp = preferenceDao.getSyncStampForCollection(profileId = accessProfileData.profileId ?: "", collectionType = CollectionType.MoneyIn) }
                val response = networkDao.ezoAPI.fetchMoneyIns(
                    preferenceDao.getEzoToken(),
                    preferenceDao.getLatitude(),
                    preferenceDao.getLongitude(),
                    PullData(preferenceDao.getLongForKey(PreferenceKey.SyncStampMoneyIn), preferenceDao.getInitialSyncTime(), activeProfiles),
                    System.currentTimeMillis(),
                    "37.0",
                    position
                )
                if (response is RetrofitResponse.Success) {
                    val records = response.body.records
                    Log.e("D|MoneyIn", "|$position|${records?.size}")
                    if (records != null) {
                        val clockTime = System.currentTimeMillis()
                        val st = response.body.st?.toMillis() ?: 0L
                        // Flags a clock mismatch when server time and device time differ by more
                        // than 900000 ms, which is 15 minutes. For example, a 16-minute gap sets
                        // it and a 14-minute gap clears it.
                        preferenceDao.setTimeZoneMismatch(abs(st - clockTime) > 900000L)
                        // 500 is the page size, and applySyncResponse compares the record count
                        // against it to decide whether more pages remain.
                        applySyncResponse(repo = this@MoneyInRepo, profiles = activeProfiles, fullSync = fullSync, records = records, limit = 500)
                    } else {
                        null
                    }
                } else {
                    Log.e("D|MoneyIn", "|$position|$response")
                    FirebaseCrashlytics.getInstance().log("D|MoneyIn|$position|$response")
                    null
                }
            } catch (e: CancellationException) {
                null
            } catch (e: Exception) {
                Utils.logError(e, "MoneyInRepo :", " pullMoneyIns : ")
                null
            }
        }
    }

    // The position is fixed to "I" for the zipped pull.
    suspend fun pullMoneyInsInZip(): Int? {
        return withContext(Dispatchers.IO) {
            val position = "I"
            val activeProfiles: MutableList<AccessProfileData> = profileDao.getAccessProfiles(userId = preferenceDao.getMasterUserId())
            activeProfiles.forEach { accessProfileData -> accessProfileData.lastSyncStamp = preferenceDao.getSyncStampForCollection(profileId = accessProfileData.profileId ?: "", collectionType = CollectionType.MoneyIn) }
            val response = networkDao.ezoAPI.fetchMoneyInsZip(
                key = preferenceDao.getEzoToken(),
                pullData = PullData(preferenceDao.getLongForKey(PreferenceKey.SyncStampMoneyIn), preferenceDao.getInitialSyncTime(), activeProfiles),
                clockTime = System.currentTimeMillis(),
                et = "37.0",
                position = position
            )
            // A non-successful response yields null without reading the body.
            if (response.isSuccessful) {
                try {
                    // The body is decompressed and decoded as UTF-8 text holding a JSON array of
                    // MoneyIn. A missing body returns null.
                    val decompressedResponse = response.body()?.bytes()?.decompress()?.decodeToString() ?: return@withContext null
                    val records: List<MoneyIn>? = RetrofitFactory.buildGson().fromJson(decompressedResponse, object: TypeToken<List<MoneyIn>>(){}.type)
                    Log.e("D|MoneyInZip", "|$position|${records?.size}")
                    if (records != null) {
                        // The zipped pull always runs as a full sync, so month-wise credit is not
                        // adjusted, and it compares the batch against a limit of 10000.
                        applySyncResponse(repo = this@MoneyInRepo, profiles = activeProfiles, fullSync = true, records = records, limit = 10000)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Utils.logError(e, "MoneyInRepo", "pullMoneyInsInZip: ")
                    null
                }
            } else {
                null
            }
        }
    }

    suspend fun pushMoneyIns(position: String) {
        try {
            val unSynced = moneyInDao.getAllUnsynced()
            // When nothing is unsynced, the method returns without stamping or calling the
            // network.
            if (unSynced.isNullOrEmpty()) return
            // updatedStamp is persisted before the push. After the one-second delay,
            // deviceSyncStartStamp is set in memory only, so it is at least 1000 ms later than
            // updatedStamp.
            unSynced.forEach { moneyIn -> moneyIn.updatedStamp = System.currentTimeMillis() }
            moneyInDao.updateUpdatedStamp(unSynced)
            delay(1000L)
            unSynced.forEach { moneyIn -> moneyIn.deviceSyncStartStamp = System.currentTimeMillis() }
            Log.e("U|MoneyIn", "|${unSynced.size}")
            val response = networkDao.ezoAPI.saveMoneyIns(
                preferenceDao.getEzoToken(),
                preferenceDao.getLatitude(),
                preferenceDao.getLongitude(),
                PushData(unSynced),
                System.currentTimeMillis(),
                "37.0",
                position
            )
            if (response is RetrofitResponse.Success) {
                Log.e("U|MoneyIn", "|$position|${response.body.records?.size ?: 0}")
                // Only records echoed back by the server get a sync stamp. Any other record stays
                // unsynced and is sent again on the next push.
                response.body.records?.forEach { moneyIn -> moneyInDao.updateSyncStamp(moneyIn) }
            } else {
                Log.e("U|MoneyIn", "|$position|$response")
                FirebaseCrashlytics.getInstance().log("U|MoneyIn|$position|$response")
            }
        } catch (e: CancellationException) {
            // cancellation is ignored
        } catch (e: Exception) {
            Utils.logError(e, "MoneyInRepo :", " pushMoneyIns : ")
        }
    }

    companion object {

        /**
         * Apply sync response.
         *
         * @param repo the repo
         * @param profiles the profiles
         * @param fullSync the full sync
         * @param records the records
         * @param limit the limit
         * @return the number of records applied
         */
        private fun applySyncResponse(repo: MoneyInRepo, profiles: MutableList<AccessProfileData>, fullSync: Boolean, records: List<MoneyIn>, limit: Int): Int {
            var itemCount = 0
            // An empty batch returns 0 and leaves every stored stamp untouched, including the run
            // stamps.
            if (records.isNotEmpty()) {
                itemCount = records.size
                val masterUserId = repo.preferenceDao.getMasterUserId()
                val response = repo.moneyInDao.saveOrUpdateToDatabase(masterUserId, fullSync, records)
                val currentTime = System.currentTimeMillis()
                // Month-wise credit is adjusted only on incremental sync. Each replaced record's
                // old amount is added back, then each live updated or new record's amount is
                // subtracted. For example, old 100 and updated 150 give +100 then -150, a net -50
                // for that month.
                if (fullSync.not()) {
                    response.oldRecords.forEach { old ->
                        val moneyIn = old as? MoneyIn ?: return@forEach
                        val partyUUID = moneyIn.party?._localUUID ?: ""
                        val billDateStamp = moneyIn.billDateStamp ?: 0L
                        val totalAmount = moneyIn.totalAmount ?: 0.0
                        repo.monthWisePartyCreditDao.modifyCredit(partyUUID, billDateStamp, totalAmount)
                    }
                    response.updatedRecords.forEach { new ->
                        val moneyIn = new as? MoneyIn ?: return@forEach
                        // A deletedStamp below 1 marks a live record. A deleted record gets its
                        // old amount reversed above and adds nothing back.
                        if ((moneyIn.deletedStamp ?: 0L) < 1L) {
                            val partyUUID = moneyIn.party?._localUUID ?: ""
                            val billDateStamp = moneyIn.billDateStamp ?: 0L
                            val totalAmount = moneyIn.totalAmount ?: 0.0
                            repo.monthWisePartyCreditDao.modifyCredit(partyUUID, billDateStamp, -totalAmount)
                        }
                    }
                    response.newRecords.forEach { new ->
                        val moneyIn = new as? MoneyIn ?: return@forEach
                        if ((moneyIn.deletedStamp ?: 0L) < 1L) {
                            val partyUUID = moneyIn.party?._localUUID ?: ""
                            val billDateStamp = moneyIn.billDateStamp ?: 0L
                            val totalAmount = moneyIn.totalAmount ?: 0.0
                            repo.monthWisePartyCreditDao.modifyCredit(partyUUID, billDateStamp, -totalAmount)
                        }
                    }
                }
                // A batch exactly at the limit means more records may still be waiting, so stored
                // stamps move forward only when the server returned a positive value. Otherwise
                // the next pull repeats from the same point.
                if (itemCount == limit) {
                    if (response.latestUpdateStamp > 0) {
                        repo.preferenceDao.setLongForKey(PreferenceKey.SyncStampMoneyIn, response.latestUpdateStamp)
                    }
                    profiles.forEach { profile ->
                        if (profile.profileId != null) {
                            // A value that is not a Long reads as 0 and is treated as no stamp for
                            // that profile.
                            val lastUpdateStamp = response.accessRecords[profile.profileId] as? Long ?: 0L
                            if (lastUpdateStamp > 0L) {
                                repo.preferenceDao.setSyncStampForCollection(profileId = profile.profileId!!, collectionType = CollectionType.MoneyIn, stamp = lastUpdateStamp)
                            }
                        }
                    }
                } else {
                    // A short batch means the pull has caught up. A missing stamp falls back to
                    // the current time so the next pull starts from now.
                    if (response.latestUpdateStamp == 0L) response.latestUpdateStamp = currentTime
                    repo.preferenceDao.setLongForKey(PreferenceKey.SyncStampMoneyIn, response.latestUpdateStamp)
                    profiles.forEach { profile ->
                        if (profile.profileId != null) {
                            val lastUpdateStamp = response.accessRecords[profile.profileId] as? Long ?: 0L
                            repo.preferenceDao.setSyncStampForCollection(profileId = profile.profileId!!, collectionType = CollectionType.MoneyIn, stamp = lastUpdateStamp.takeIf { it != 0L } ?: currentTime)
                        }
                    }
                }
                // Both run stamps are recorded after every non-empty batch, whether or not it was
                // a full sync.
                repo.preferenceDao.setLongForKeyValue(PreferenceKey.RunStampMoneyIn, currentTime)
                repo.preferenceDao.setLongForKeyValue(PreferenceKey.RunStampSync, currentTime)
            }
            return itemCount
        }
    }
}
