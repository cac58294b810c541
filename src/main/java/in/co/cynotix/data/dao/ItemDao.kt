/*
 * Stores and reads Item records in a Realm database, stamping each write with millisecond times so
 * local edits can be told apart from copies that arrive from elsewhere. Local edits (save, update,
 * delete, stock and price changes) set updatedStamp and userUpdatedStamp to the current time.
 * saveDb, updateDb and saveOrUpdateToDatabase instead take their stamps from the incoming data.
 * Records are matched by _localUUID, and deletion is soft: reads treat deletedStamp 0 or null as
 * live. Most write methods re-read the row through getByUUID after committing, and most methods
 * catch exceptions, log them with Utils.logError and return null.
 */
package `in`.co.cynotix.data.dao

import io.realm.kotlin.query.Sort
import kotlinx.coroutines.flow.Flow
import io.realm.kotlin.notifications.ResultsChange
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.omodel.DataToDatabaseResponse
import `in`.co.cynotix.data.omodel.ExtraData
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PriceType
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.types.RealmUUID
import javax.inject.Inject

/**
 * The injected Realm is used directly by every method; writes go through writeBlocking, so the
 * caller waits until each transaction commits.
 */
class ItemDao @Inject constructor(val realm: Realm) : BaseDao<Item> {

    /**
     * Mutates the caller's object in place before storing it. It always assigns a fresh random
     * UUID, replacing any the caller set, resets stock to 0.0 and gives all three edit stamps the
     * same current time. It also zeros deletedStamp, so the record reads as live, and zeros
     * syncStamp. Returns the stored copy re-read by the new UUID, or null if the write failed.
     */
    override fun save(data: Item): Item? {
        var res: Item? = null
        try {
            val uuid = RealmUUID.random().toString()
            data._localUUID = uuid
            data.stock = 0.0
            val stamp = System.currentTimeMillis()
            data.createdStamp = stamp
            data.updatedStamp = stamp
            data.userUpdatedStamp = stamp
            data.deletedStamp = 0
            data.syncStamp = 0
            // With UpdatePolicy.ALL, copyToRealm updates an existing object that has the same
            // primary key instead of throwing.
            realm.writeBlocking {
                copyToRealm(data, updatePolicy = UpdatePolicy.ALL)
            }
            // The re-read goes through getByUUID, which returns a detached copy that stays usable
            // after the transaction ends.
            res = getByUUID(uuid)
        } catch (e: Exception) {
            Utils.logError(e, "ItemDao :  ", " save : ")
        }
        return res
    }

    /**
     * Stores the record as given, keeping its UUID and stamps, except that syncStamp is pushed
     * past updatedStamp. If data has no UUID the write still happens, but null is returned.
     */
    override fun saveDb(data: Item): Item? {
        try {
            // The bump makes syncStamp exceed updatedStamp. For example, updatedStamp 1000 and
            // syncStamp 0 give syncStamp 1010, while a syncStamp of 1500 is left alone.
            if ((data.syncStamp ?: 0) <= (data.updatedStamp ?: 0)) {
                data.syncStamp = (data.updatedStamp ?: 0) + 10
            }
            realm.writeBlocking {
                copyToRealm(data, updatePolicy = UpdatePolicy.ALL)
            }
            return data._localUUID?.let { getByUUID(it) }
        } catch (e: Exception) {
            Utils.logError(e, "ItemDao :  ", " saveDb : ")

        }
        return null
    }

    /**
     * Merges a batch of records inside one transaction and reports the highest updatedStamp seen
     * for userId, plus the highest per profileId among rows owned by other users. A null list
     * commits nothing and yields a response of 0 and an empty map.
     */
    override fun saveOrUpdateToDatabase(
        userId: String,
        isDashBoard: Boolean,
        dataList: List<Item>?
    ): DataToDatabaseResponse {
        var maxUpdaatedStampOfThisUser = 0L
        val maxUpdaatedStampOfOtherUsers = mutableMapOf<String, Long>()
        val newRecords = mutableListOf<Item>()
        // This method has no try/catch, so an exception inside the block cancels the whole batch
        // and reaches the caller.
        return realm.writeBlocking {
            dataList?.forEach { dt ->
                if ((dt.syncStamp ?: 0) <= (dt.updatedStamp ?: 0)) {
                    dt.syncStamp = (dt.updatedStamp ?: 0) + 10
                }
                // In dashboard mode every row is written straight over any stored copy without
                // comparing stamps, and nothing is added to newRecords.
                if (isDashBoard) {
                    copyToRealm(dt, updatePolicy = UpdatePolicy.ALL)
                } else {
                    // A row with a null UUID is looked up as the empty string.
                    val mItem = query<Item>("_localUUID == $0", dt._localUUID ?: "").first()
                        .find()
                    if (mItem != null) {
                        // The incoming row wins only if its updatedStamp is strictly newer. Stored
                        // 2000 against incoming 2000 or 1500 leaves the stored row untouched.
                        if ((dt.updatedStamp ?: 0) > (mItem.updatedStamp ?: 0)) {
                            // This field list matches the one in updateDb, so a new Item field
                            // must be copied in both places to survive sync.
                            mItem._serverIdRef = dt._serverIdRef
                            mItem.createdStamp = dt.createdStamp
                            mItem.deletedStamp = dt.deletedStamp
                            mItem.syncStamp = dt.syncStamp
                            mItem.deviceSyncStartStamp = dt.deviceSyncStartStamp
                            mItem.updatedStamp = dt.updatedStamp
                            mItem.userUpdatedStamp = dt.userUpdatedStamp
                            mItem.userId = dt.userId
                            mItem.profileId = dt.profileId
                            mItem.createdBy = dt.createdBy
                            mItem.createdByName = dt.createdByName
                            mItem.lastModifiedBy = dt.lastModifiedBy
                            mItem.lastModifiedByName = dt.lastModifiedByName

                            mItem.itemName =  dt.itemName
                            mItem.sellPrice = dt.sellPrice
                            mItem.purchasePrice = dt.purchasePrice
                            mItem.category = dt.category
                            mItem.stock = dt.stock
                            mItem.type = dt.type
                            mItem.onlineDeliverySellPrice = dt.onlineDeliverySellPrice
                            mItem.onlineSellPrice = dt.onlineSellPrice
                            mItem.acSellPrice = dt.acSellPrice
                            mItem.nonAcSellPrice = dt.nonAcSellPrice
                            mItem.mrp = dt.mrp
                            mItem.expiryDate = dt.expiryDate
                            mItem.brandName = dt.brandName
                            mItem.wholesalePrice = dt.wholesalePrice
                            mItem.wholesaleMinCutOffQty = dt.wholesaleMinCutOffQty
                            mItem.itemCode = dt.itemCode
                            mItem.barcode = dt.barcode
                            mItem.barcode2 = dt.barcode2
                            mItem.barcode3 = dt.barcode3
                            mItem.barcode4 = dt.barcode4
                            mItem.barcode5 = dt.barcode5
                            mItem.description = dt.description
                            mItem.minStock = dt.minStock
                            mItem.storageLocation = dt.storageLocation
                            mItem.onlineDukanItem = dt.onlineDukanItem
                            mItem.isNonGstSupplies = dt.isNonGstSupplies
                            mItem.isTaxExempted = dt.isTaxExempted
                            mItem.isTaxZero = dt.isTaxZero
                            mItem.isFavourite = dt.isFavourite
                            mItem.taxPercentage = dt.taxPercentage
                            mItem.cessPercentage = dt.cessPercentage
                            mItem.spIncTax = dt.spIncTax
                            mItem.primaryUnit = dt.primaryUnit
                            mItem.secondaryUnit = dt.secondaryUnit
                            mItem.images = dt.images
                            mItem.hsn = dt.hsn
                            mItem.convertRatio = dt.convertRatio
                            mItem.convertRatioR = dt.convertRatioR
                            mItem.discountFlat = dt.discountFlat
                            mItem.discountPercent = dt.discountPercent
                            mItem.note = dt.note
                            mItem.ppIncTax = dt.ppIncTax
                            mItem.itemIngredients = dt.itemIngredients
                        }
                    } else {
                        // A UUID not yet stored is inserted and reported back through newRecords.
                        copyToRealm(dt, updatePolicy = UpdatePolicy.ALL)
                        newRecords.add(dt)
                    }
                }
                // Stamp tracking runs for every row, including rows skipped as stale or written in
                // dashboard mode. For example, this user's rows stamped 5, 9 and 7 give 9.
                if (dt.userId == userId) {
                    if ((dt.updatedStamp ?: 0) > maxUpdaatedStampOfThisUser) maxUpdaatedStampOfThisUser =
                        dt.updatedStamp ?: 0
                } else {
                    // Rows of other users that have no profileId take no part in the per-profile
                    // maxima.
                    if (dt.profileId != null) {
                        val prof =
                            maxUpdaatedStampOfOtherUsers[dt.profileId ?: ""]
                        // The first row for a profile seeds its entry, and later rows replace it
                        // only when newer. For example, rows stamped 4 then 3 for profile P leave
                        // P at 4.
                        if (prof != null) {
                            if ((dt.updatedStamp ?: 0) > prof) {
                                maxUpdaatedStampOfOtherUsers[dt.profileId
                                    ?: ""] = dt.updatedStamp ?: 0
                            }
                        } else maxUpdaatedStampOfOtherUsers[dt.profileId ?: ""] =
                            dt.updatedStamp ?: 0
                    }
                }
            }
            // The response is built inside the write block and returned as writeBlocking's result
            // once the commit succeeds.
            val dbRes =
                DataToDatabaseResponse(maxUpdaatedStampOfThisUser, maxUpdaatedStampOfOtherUsers)
            dbRes.newRecords = newRecords
            dbRes
        }
    }

    /**
     * Soft-deletes the row: it stays stored, but deletedStamp is set, so live queries skip it.
     * Returns the re-read copy carrying the new deletedStamp. Returns null when data has no UUID,
     * and the re-read is also null when no row matches.
     */
    override fun delete(data: Item): Item? {
        try {
            data._localUUID?.let { uuid ->
                realm.writeBlocking {
                    query<Item>("_localUUID == $0", uuid).first().find()
                        ?.let { findLatest(it) }
                        ?.run {
                        lastModifiedBy = data.lastModifiedBy
                        lastModifiedByName = data.lastModifiedByName
                        // One timeNow value is shared, so deletedStamp, updatedStamp and
                        // userUpdatedStamp come out equal.
                        val timeNow = System.currentTimeMillis()
                        deletedStamp = timeNow
                        updatedStamp = timeNow
                        userUpdatedStamp = timeNow
                    }
                }
                return getByUUID(uuid)
            }
        } catch (e: Exception) {
            Utils.logError(e, "ItemDao :  ", " delete : ")

        }
        return null
    }

    /**
     * Returns live items of the profile in pages of 50, or all of them when batch is null. The
     * query has no sort, so page contents follow Realm's result order. The items are returned from
     * the query without copyFromRealm, unlike getAllByProfile.
     */
    fun getAllByTimeByProfileBatch(profileId: String, batch: Int?): List<Item>? {
        var list: List<Item>? = null
        try {
            val qry = realm.query<Item>(
                "profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2)",
                profileId, null, 0
            ).find()
            batch?.run {
                val pageSize = 50
                // For example, batch 2 over 120 rows gives start 100 and end min(150, 120) = 120,
                // so 20 items. When start exceeds the size, subList throws, the exception is
                // logged and null is returned.
                val start = (batch * pageSize)

                val end = kotlin.math.min(start + pageSize, qry.size)
                list = qry.subList(start, end);
            }
            // list is still null here only when batch was null, so the whole result is returned.
            if (list == null) list = qry
        } catch (e: Exception) {
            Utils.logError(e, "ItemDao :", " getAllByTimeByProfileBatch : ")
        }
        return list
    }

    /**
     * Returns detached copies of the profile's live items as a mutable list, or null on error.
     */
    fun getAllByProfile(profileId: String): MutableList<Item>? {
        var list: MutableList<Item>? = null
        try {
            list = realm.query<Item>(
                "profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2)",
                profileId, null, 0
            ).find().copyFromRealm().toMutableList()
        } catch (e: Exception) {
            Utils.logError(e, "ItemDao :  ", " getAllByProfile : ")
        }
        return list
    }

    /**
     * Returns a detached copy of the first row with this UUID, or null when none matches or the
     * query fails.
     */
    override fun getByUUID(uuid: String): Item? {
        var res: Item? = null
        try {
            res = realm.query<Item>("_localUUID == $0", uuid).find().copyFromRealm().firstOrNull()
        } catch (e: Exception) {
            Utils.logError(e, "ItemDao :  ", " getByUUID : ")
        }
        return res
    }

    /**
     * Applies a user edit to the business fields and sets updatedStamp and userUpdatedStamp to
     * now. Identity, owner, creation, delete and sync fields are kept as stored. If no row matches
     * the UUID, nothing changes and the re-read returns null.
     */
    override fun update(data: Item): Item? {
        try {
            data._localUUID?.let { uuid ->
                realm.writeBlocking {
                    query<Item>("_localUUID == $0", uuid).first().find()?.run {
                        lastModifiedBy = data.lastModifiedBy
                        lastModifiedByName = data.lastModifiedByName
                        itemName = data.itemName
                        sellPrice = data.sellPrice
                        purchasePrice = data.purchasePrice
                        category = data.category
                        stock = data.stock
                        type = data.type
                        onlineDeliverySellPrice = data.onlineDeliverySellPrice
                        onlineSellPrice = data.onlineSellPrice
                        acSellPrice = data.acSellPrice
                        nonAcSellPrice = data.nonAcSellPrice
                        mrp = data.mrp
                        expiryDate = data.expiryDate
                        brandName = data.brandName
                        wholesalePrice = data.wholesalePrice
                        wholesaleMinCutOffQty = data.wholesaleMinCutOffQty
                        itemCode = data.itemCode
                        barcode = data.barcode
                        barcode2 = data.barcode2
                        barcode3 = data.barcode3
                        barcode4 = data.barcode4
                        barcode5 = data.barcode5
                        description = data.description
                        minStock = data.minStock
                        storageLocation = data.storageLocation
                        onlineDukanItem = data.onlineDukanItem
                        isNonGstSupplies = data.isNonGstSupplies
                        isTaxExempted = data.isTaxExempted
                        isTaxZero = data.isTaxZero
                        isFavourite = data.isFavourite
                        taxPercentage = data.taxPercentage
                        cessPercentage = data.cessPercentage
                        spIncTax = data.spIncTax
                        primaryUnit = data.primaryUnit
                        secondaryUnit = data.secondaryUnit
                        images = data.images
                        hsn = data.hsn
                        convertRatio = data.convertRatio
                        convertRatioR = data.convertRatioR
                        discountFlat = data.discountFlat
                        discountPercent = data.discountPercent
                        note = data.note
                        ppIncTax = data.ppIncTax
                        itemIngredients = data.itemIngredients
                        val timeNow = System.currentTimeMillis()
                        updatedStamp = timeNow
                        userUpdatedStamp = timeNow
                    }
                }
                return getByUUID(uuid)
            }
        } catch (e: Exception) {
            Utils.logError(e, "ItemDao :  ", " update : ")
        }
        return null
    }

    /**
     * Overwrites every field, stamps included, from data without comparing updatedStamp and
     * without taking a new time. This is unlike saveOrUpdateToDatabase, which only applies newer
     * rows.
     */
    override fun updateDb(data: Item): Item? {
        try {
            data._localUUID?.let { uuid ->
                realm.writeBlocking {
                    query<Item>("_localUUID == $0", uuid).first().find()?.run {
                        _serverIdRef = data._serverIdRef
                        createdStamp = data.createdStamp
                        deletedStamp = data.deletedStamp
                        syncStamp = data.syncStamp
                        deviceSyncStartStamp = data.deviceSyncStartStamp
                        updatedStamp = data.updatedStamp
                        userUpdatedStamp = data.userUpdatedStamp
                        userId = data.userId
                        profileId = data.profileId
                        createdBy = data.createdBy
                        createdByName = data.createdByName
                        lastModifiedBy = data.lastModifiedBy
                        lastModifiedByName = data.lastModifiedByName

                        itemName =  data.itemName
                        sellPrice = data.sellPrice
                        purchasePrice = data.purchasePrice
                        category = data.category
                        stock = data.stock
                        type = data.type
                        onlineDeliverySellPrice = data.onlineDeliverySellPrice
                        onlineSellPrice = data.onlineSellPrice
                        acSellPrice = data.acSellPrice
                        nonAcSellPrice = data.nonAcSellPrice
                        mrp = data.mrp
                        expiryDate = data.expiryDate
                        brandName = data.brandName
                        wholesalePrice = data.wholesalePrice
                        wholesaleMinCutOffQty = data.wholesaleMinCutOffQty
                        itemCode = data.itemCode
                        barcode = data.barcode
                        barcode2 = data.barcode2
                        barcode3 = data.barcode3
                        barcode4 = data.barcode4
                        barcode5 = data.barcode5
                        description = data.description
                        minStock = data.minStock
                        storageLocation = data.storageLocation
                        onlineDukanItem = data.onlineDukanItem
                        isNonGstSupplies = data.isNonGstSupplies
                        isTaxExempted = data.isTaxExempted
                        isTaxZero = data.isTaxZero
                        isFavourite = data.isFavourite
                        taxPercentage = data.taxPercentage
                        cessPercentage = data.cessPercentage
                        spIncTax = data.spIncTax
                        primaryUnit = data.primaryUnit
                        secondaryUnit = data.secondaryUnit
                        images = data.images
                        hsn = data.hsn
                        convertRatio = data.convertRatio
                        convertRatioR = data.convertRatioR
                        discountFlat = data.discountFlat
                        discountPercent = data.discountPercent
                        note = data.note
                        ppIncTax = data.ppIncTax
                        itemIngredients = data.itemIngredients
                    }
                }
                return getByUUID(uuid)
            }
        } catch (e: Exception) {
            Utils.logError(e, "ItemDao :  ", " updateDb : ")
        }
        return null
    }

    /**
     * Adds additiveSum to the stored stock and records the modifier from extraData. A null stock
     * counts as 0.0, and an unknown UUID changes nothing.
     */
    fun updateStock(uuid: String, extraData: ExtraData, additiveSum: Double) {
        try {
            realm.writeBlocking {
                query<Item>("_localUUID == $0", uuid).first().find()?.run {
                    lastModifiedBy = extraData.modifiedBy
                    lastModifiedByName = extraData.modifiedByName
                    // For example, stock 12.0 with additiveSum -3.0 becomes 9.0, and a null stock
                    // with -3.0 becomes -3.0.
                    stock = (stock ?: 0.0) + additiveSum
                    val timeNow = System.currentTimeMillis()
                    updatedStamp = timeNow
                    userUpdatedStamp = timeNow
                }
            }
            getByUUID(uuid)
        } catch (e: Exception) {
            Utils.logError(e, "ItemDao :  ", " updateStock : ")
        }
    }

    /**
     * Sets only the price field chosen by priceType and refreshes both edit stamps. Unlike
     * updateStock, it leaves lastModifiedBy untouched. Returns the re-read copy, or null when no
     * row matches.
     */
    fun replacePrice(uuid: String, priceType: PriceType, amount: Double): Item? {
        try {
            realm.writeBlocking {
                query<Item>("_localUUID == $0", uuid).first().find()?.run {
                    when (priceType) {
                        PriceType.SELL_PRICE -> {
                            sellPrice = amount
                        }
                        PriceType.PURCHASE_PRICE -> {
                            purchasePrice = amount
                        }
                    }
                    val timeNow = System.currentTimeMillis()
                    updatedStamp = timeNow
                    userUpdatedStamp = timeNow
                }
            }
            return getByUUID(uuid)
        } catch (e: Exception) {
            Utils.logError(e, "ItemDao :  ", " replacePrice : ")
        }
        return null
    }

    /**
     * Sets stock to an absolute amount rather than adding to it. For example, stock 12.0 with
     * amount 5.0 gives 5.0, while updateStock with 5.0 would give 17.0.
     */
    fun replaceStock(uuid: String, amount: Double): Item? {
        try {
            realm.writeBlocking {
                query<Item>("_localUUID == $0", uuid).first().find()?.run {
                    stock = amount
                    val timeNow = System.currentTimeMillis()
                    updatedStamp = timeNow
                    userUpdatedStamp = timeNow
                }
            }
            return getByUUID(uuid)
        } catch (e: Exception) {
            Utils.logError(e, "ItemDao :  ", " replaceStock : ")
        }
        return null
    }

    /**
     * Moves live items of the profile from oldCategoryName to newCategoryName, recording the
     * modifier from extraData and refreshing the edit stamps of each moved item.
     */
    fun updateItemsCategory(profileId: String?, oldCategoryName: String, extraData: ExtraData, newCategoryName: String) {
        try {
            // Each matching item gets its own write transaction, so a failure part way through
            // leaves earlier items already moved to the new category. Only the profile's live items
            // match.
            realm.query<Item>("profileId == $0 AND category == $1 AND (deletedStamp == $2 OR deletedStamp == $3)", profileId, oldCategoryName, 0, null).find().toMutableList()
                .map { item ->
                    item._localUUID?.let { uuid ->
                        realm.writeBlocking {
                            // The item is re-queried inside the write, because objects found
                            // through realm.query outside a transaction are frozen and cannot be
                            // modified.
                            query<Item>("_localUUID == $0", uuid).first().find()?.run {
                                lastModifiedBy = extraData.modifiedBy
                                lastModifiedByName = extraData.modifiedByName
                                category = newCategoryName
                                val timeNow = System.currentTimeMillis()
                                updatedStamp = timeNow
                                userUpdatedStamp = timeNow
                            }
                        }
                    }
                }
        } catch (e: Exception) {
            Utils.logError(e, "ItemDao :  ", " updateItemsCategory : ")
        }
    }

    /**
     * Records a server acknowledgement by changing only _serverIdRef and syncStamp, so
     * updatedStamp and userUpdatedStamp keep their values.
     */
    override fun updateSyncStamp(data: Item): Item? {
        try {
            data._localUUID?.let { uuid ->
                realm.writeBlocking {
                    query<Item>("_localUUID == $0", uuid).first().find()?.run {
                        _serverIdRef = data._serverIdRef
                        syncStamp = data.syncStamp
                    }
                }
                return getByUUID(uuid)
            }
        } catch (e: Exception) {
            Utils.logError(e, "ItemDao :  ", " updateSyncStamp : ")
        }
        return null
    }

    /**
     * Copies updatedStamp onto each listed row in one transaction; rows without a UUID or without
     * a stored match are skipped. Returns true after the commit, or null if anything threw, in
     * which case the whole batch is rolled back.
     */
    override fun updateUpdatedStamp(dataList: List<Item>): Boolean? {
        try {
            realm.writeBlocking {
                dataList.map { data ->
                    data._localUUID?.let { uuid ->
                        query<Item>("_localUUID == $0", uuid).first().find()?.run {
                            updatedStamp = data.updatedStamp
                        }
                    }
                }
            }
            return true
        } catch (e: Exception) {
            Utils.logError(e, "ItemDao :  ", " updateUpdatedStamp : ")
        }
        return null
    }

    /** The profile's live item with exactly this name. */
    fun getByName(profileId: String, name: String): Item? = daoRead("ItemDao", "getByName") {
        // If several live items share the name, first() returns only one of them.
        realm.query<Item>("profileId == $0 AND itemName == $1 AND (deletedStamp == $2 OR deletedStamp == $3)", profileId, name, 0, null)
            .first().find()?.copyFromRealm()
    }

    /**
     * Emits the profile's live items sorted newest first by createdStamp, with a new ResultsChange
     * whenever matching rows change.
     */
    fun onChangeAllByProfile(profileId: String): Flow<ResultsChange<Item>>? = daoRead("ItemDao", "onChangeAllByProfile") {
        realm.query<Item>("profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2)", profileId, 0, null)
            .sort("createdStamp", Sort.DESCENDING).asFlow()
    }

    /**
     * Counts live rows in the database without loading them, then narrows the Long count to Int.
     */
    fun getAllCountByActiveProfile(profileId: String): Int? = daoRead("ItemDao", "getAllCountByActiveProfile") {
        realm.query<Item>("profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2)", profileId, 0, null).count().find().toInt()
    }

    /** The UUIDs of every live item, all profiles. */
    fun getAllItemIds(): ArrayList<String>? = daoRead("ItemDao", "getAllItemIds") {
        // Live items whose _localUUID is null are dropped by mapNotNull.
        ArrayList(realm.query<Item>("deletedStamp == $0 OR deletedStamp == $1", 0, null).find().mapNotNull { it._localUUID })
    }

    /**
     * This method and the two that follow call generic helpers on realm with Item as the type
     * argument, wrapped in daoRead under their own method names.
     */
    fun getAllSyncedCount(): Int? = daoRead("ItemDao", "getAllSyncedCount") { realm.storedCount<Item>() }

    fun getAllUnsynced(): List<Item>? = daoRead("ItemDao", "getAllUnsynced") { realm.unsynced<Item>(20) }

    fun getAllUnsyncedCount(): Int? = daoRead("ItemDao", "getAllUnsyncedCount") { realm.unsyncedCount<Item>() }
}
