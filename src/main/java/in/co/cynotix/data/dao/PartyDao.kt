/*
 * Reads and writes Party records in one injected Realm database. Local edits set updatedStamp and
 * userUpdatedStamp to the current time. The sync-facing methods (saveToDatabase, updateSyncStamp,
 * updateUpdatedStamp, updatePartyInDatabase, saveOrUpdateToDatabase) instead store the stamps
 * carried by the incoming data. Every write runs inside realm.writeBlocking, finds the managed row
 * by _localUUID and changes it there, and most writes then re-read the row through getPartyByUuid
 * to return a detached copy. A party counts as live when deletedStamp is 0 or null, and most
 * methods catch any exception, log it through Utils.logError and return null where they have a
 * result.
 */
package `in`.co.cynotix.data.dao

import io.realm.kotlin.query.Sort
import kotlinx.coroutines.flow.Flow
import io.realm.kotlin.notifications.ResultsChange
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.omodel.DataToDatabaseResponse
import `in`.co.cynotix.data.omodel.ExtraData
import `in`.co.cynotix.util.Utils

import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.types.RealmUUID

import javax.inject.Inject

/**
 * Implements BaseDao<Party>; the members marked override here are updateSyncStamp,
 * updateUpdatedStamp and saveOrUpdateToDatabase.
 */
class PartyDao @Inject constructor(
    val realm: Realm
) : BaseDao<Party> {

    // 🔹 INSERT
    fun insertParty(data: Party): Party? {
        return try {
            // A fresh random UUID is generated, so any _localUUID already on the caller's object
            // is replaced and the insert never targets an existing row by that value.
            val uuid = RealmUUID.random().toString()

            // The caller's own object is mutated before the copy, so after the call it carries the
            // new UUID, zero credit and fresh stamps too.
            data.apply {
                _localUUID = uuid
                credit = 0.0
                val now = System.currentTimeMillis()
                createdStamp = now
                updatedStamp = now
                userUpdatedStamp = now
                deletedStamp = 0L
                // A syncStamp of 0 is lower than the just-set updatedStamp, which marks the new
                // row as changed since its last sync.
                syncStamp = 0L
            }

            realm.writeBlocking {
                copyToRealm(data, UpdatePolicy.ALL)
            }

            // Re-reading by the new UUID returns a detached copy of what was stored, not the
            // caller's object.
            getPartyByUuid(uuid)
        } catch (e: Exception) {
            Utils.logError(e, "PartyDao :", " save : ")
            null
        }
    }

    fun insertAllParties(parties: ArrayList<Party>): ArrayList<String >? {
        return try {
            // One timestamp is taken for the whole batch, so every party inserted by this call
            // shares identical created and updated stamps.
            val timestamp = System.currentTimeMillis()
            // All parties go into a single write transaction; if any copy throws, the catch below
            // returns null and nothing from the batch is kept.
            realm.writeBlocking {
                parties.forEach { party ->
                    party.apply {
                        _localUUID = RealmUUID.random().toString()
                        credit = 0.0
                        createdStamp = timestamp
                        updatedStamp = timestamp
                        userUpdatedStamp = timestamp
                        deletedStamp = 0L
                        syncStamp = 0L
                    }
                    copyToRealm(party, UpdatePolicy.ALL)
                }
            }
            // The returned UUIDs are in the same order as the input list, one per party, since
            // every party was just given a non-blank UUID.
            parties.map { it._localUUID ?: "" }
                .filter { it.isNotBlank() } as ArrayList<String>
        } catch (e: Exception) {
            Utils.logError(e, "PartyDao :", " save : ")
            null
        }
    }

    // 🔹 GET BY UUID
    fun getPartyByUuid(uuid: String): Party? {
        return try {
            // No deletedStamp filter is applied, so soft-deleted parties are still returned by
            // UUID.
            val query = realm.query<Party>("_localUUID == $0", uuid)
            // copyFromRealm detaches the results so the caller can read and change them outside a
            // transaction; if several rows share the UUID, the first one found is returned.
            query.find().copyFromRealm().firstOrNull()
        } catch (e: Exception) {
            Utils.logError(e, "PartyDao :", " getByUUID : ")
            null
        }
    }

    fun getPartiesByProfileBatch(profileId: String, batch: Int?): List<Party>? {
        return try {
            // Passing both null and 0 for deletedStamp treats a party that has never been deleted
            // either way as live.
            val query = realm.query<Party>(
                "profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2)",
                profileId, null, 0
            )
            
            val results = query.find()
            // Pages are 50 rows each and start at batch 0; for example, batch 2 on 130 rows gives
            // indexes 100 to 129. A batch whose start lies past the end makes subList throw, which
            // the catch turns into null.
            if (batch != null) {
                val pageSize = 50
                val start = batch * pageSize
                results.subList(start, minOf(start + pageSize, results.size))
            } else {
                // With a null batch, the whole result set is returned.
                results
            }
        } catch (e: Exception) {
            Utils.logError(e, "PartyDao :", " getAllByProfileBatch : ")
            null
        }
    }

    fun getPartiesWithBirthdayReminders(profileId: String): List<Party>? {
        return try {
            val query = realm.query<Party>(
                "profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2)",
                profileId, null, 0
            )
             // Despite the method's name, no birthday condition is applied: every live party of
             // the profile is returned as a detached mutable list.
             query.find().copyFromRealm().toMutableList()
        } catch (e: Exception) {
            Utils.logError(e, "PartyDao :", " getPartiesWithBirthdayReminders : ")
            null
        }
    }

    fun updateCredit(uuid: String, extraData: ExtraData, amount: Double) {
        try {
            realm.writeBlocking {
                // The row must be fetched inside the write block, because only a managed object
                // obtained in the transaction can be modified there.
                val currentParty = query<Party>("_localUUID == $0", uuid).first().find()
                if (currentParty != null) {
                    currentParty.apply {
                        lastModifiedBy = extraData.modifiedBy
                        lastModifiedByName = extraData.modifiedByName
                        // The amount is added to the stored credit, and a null credit counts as
                        // zero; for example, null plus 50.0 gives 50.0, and 50.0 plus -20.0 gives
                        // 30.0.
                        credit = (credit ?: 0.0) + amount
                        val now = System.currentTimeMillis()
                        updatedStamp = now
                        userUpdatedStamp = now
                    }
                }
            }
            // The re-read result is not returned, because this method returns nothing.
            getPartyByUuid(uuid)
        } catch (e: Exception) {
            Utils.logError(e, "PartyDao :", " updateCredit : ")
        }
    }

    fun replaceCredit(uuid: String, extraData: ExtraData, credit: Double): Party? {
        return try {
            realm.writeBlocking {
                val currentParty = query<Party>("_localUUID == $0", uuid).first().find()
                if (currentParty != null) {
                    currentParty.apply {
                        lastModifiedBy = extraData.modifiedBy
                        lastModifiedByName = extraData.modifiedByName
                        // The parameter shadows the property, so this.credit is needed; unlike
                        // updateCredit, this overwrites the balance instead of adding to it.
                        this.credit = credit
                        val now = System.currentTimeMillis()
                        updatedStamp = now
                        userUpdatedStamp = now
                    }
                }
            }
            // If no row has this UUID, the write does nothing and the re-read returns null.
            getPartyByUuid(uuid)
        } catch (e: Exception) {
            Utils.logError(e, "PartyDao :", " replaceCredit : ")
            null
        }
    }

    // 🔹 UPDATE
    fun updateParty(data: Party): Party? {
        return try {
            // A party without a UUID cannot be matched, so the method returns null without opening
            // a write.
            val uuid = data._localUUID ?: return null

            realm.writeBlocking {
                val party = query<Party>("_localUUID == $0", uuid).first().find()

                // Only the editable business fields are copied. UUID, server reference, user,
                // profile, creator, created, deleted and sync stamps stay as stored.
                party?.apply {
                    lastModifiedBy = data.lastModifiedBy
                    lastModifiedByName = data.lastModifiedByName
                    category = data.category
                    credit = data.credit
                    name = data.name
                    phone = data.phone
                    type = data.type
                    gstin = data.gstin
                    billingType = data.billingType
                    dateOfBirth = data.dateOfBirth
                    businessName = data.businessName
                    email = data.email
                    billingAddress = data.billingAddress
                    billingProvience = data.billingProvience
                    billingPostalCode = data.billingPostalCode
                    deliveryAddress = data.deliveryAddress
                    deliveryProvience = data.deliveryProvience
                    deliveryPostalCode = data.deliveryPostalCode
                    paymentTerm = data.paymentTerm
                    sendAlerts = data.sendAlerts
                    isTable = data.isTable
                    isCashSaleParty = data.isCashSaleParty
                    isFavourite = data.isFavourite
                    lastSaleStamp = data.lastSaleStamp
                    runningSaleBill = data.runningSaleBill
                    runningSaleBillAmount = data.runningSaleBillAmount
                    isPrintedKot = data.isPrintedKot
                    satisfactionIndex = data.satisfactionIndex
                    // Both update stamps are set to the current time rather than taken from data,
                    // which marks the row as locally changed.
                    val now = System.currentTimeMillis()
                    updatedStamp = now
                    userUpdatedStamp = now
                }
            }
            getPartyByUuid(uuid)
        } catch (e: Exception) {
            Utils.logError(e, "PartyDao :", " update : ")
            null
        }
    }

    // 🔹 DELETE
    fun deleteParty(data: Party): Party? {
        return try {
            val uuid = data._localUUID ?: return null

            realm.writeBlocking {
                val party = query<Party>("_localUUID == $0", uuid).first().find()

                // The deletion is soft: the row stays in the database with deletedStamp set.
                // Live-party queries skip it, but getPartyByUuid still returns it.
                party?.apply {
                    lastModifiedBy = data.lastModifiedBy
                    lastModifiedByName = data.lastModifiedByName
                    val now = System.currentTimeMillis()
                    deletedStamp = now
                    updatedStamp = now
                    userUpdatedStamp = now
                }
            }
            getPartyByUuid(uuid)
        } catch (e: Exception) {
            Utils.logError(e, "PartyDao :", " delete : ")
            null
        }
    }

    fun saveToDatabase(data: Party): Party? {
        return try {
            // Missing stamps count as zero before they are compared.
            val resolvedSyncStamp = data.syncStamp ?: 0L
            val resolvedUpdatedStamp = data.updatedStamp ?: 0L
            // Keep the sync stamp ahead of the last update
            if (resolvedSyncStamp <= resolvedUpdatedStamp) data.syncStamp = resolvedUpdatedStamp + 10L

            realm.writeBlocking {
                // The incoming object is stored as given, including its own UUID and stamps; no
                // new UUID or local timestamps are assigned here.
                copyToRealm(data, UpdatePolicy.ALL)
            }
            // With no UUID there is nothing to re-read, so null is returned even though the copy
            // ran.
            data._localUUID?.let { getPartyByUuid(it) }
        } catch (e: Exception) {
            Utils.logError(e, "PartyDao :", " saveDb : ")
            null
        }
    }

    override fun updateSyncStamp(data: Party): Party? {
        return try {
            val uuid = data._localUUID ?: return null

            realm.writeBlocking {
                val party = query<Party>("_localUUID == $0", uuid).first().find()

                // Only the server reference and sync stamp change; updatedStamp is left alone, so
                // this does not count as a new local edit.
                party?.apply {
                    _serverIdRef = data._serverIdRef
                    syncStamp = data.syncStamp
                }
            }
            getPartyByUuid(uuid)
        } catch (e: Exception) {
            Utils.logError(e, "PartyDao :", " updateSyncStamp : ")
            null
        }
    }

    override fun updateUpdatedStamp(dataList: List<Party>): Boolean? {
        return try {
            realm.writeBlocking {
                // map is used only to loop; return@map skips entries without a UUID, and UUIDs
                // with no stored row are ignored.
                dataList.map { data ->
                    val uuid = data._localUUID ?: return@map

                    val party = query<Party>("_localUUID == $0", uuid).first().find()
                    party?.updatedStamp = data.updatedStamp
                }
            }
            // true is returned whenever the transaction completes, even if no row matched.
            true
        } catch (e: Exception) {
            Utils.logError(e, "PartyDao :", " updateUpdatedStamp : ")
            null
        }
    }

    fun updateRunningSale(uuid: String, runningSaleBill: String?, runningSaleBillAmount: Double?, printedKot: Boolean?) {
        try {
            realm.writeBlocking {
                val currentParty = query<Party>("_localUUID == $0", uuid).first().find()
                if (currentParty != null) {
                    currentParty.apply {
                        // Null arguments clear the running sale to an empty bill, 0.0 amount and
                        // false for printedKot rather than leaving old values.
                        this.runningSaleBill = runningSaleBill ?: ""
                        this.runningSaleBillAmount = runningSaleBillAmount ?: 0.0
                        this.isPrintedKot = printedKot ?: false
                        val now = System.currentTimeMillis()
                        updatedStamp = now
                        userUpdatedStamp = now
                    }
                }
            }
            // The re-read result is not returned, because this method returns nothing.
            getPartyByUuid(uuid)
        } catch (e: Exception) {
            Utils.logError(e, "PartyDao :", " updateRunningSale : ")
        }
    }

    /**
     * Unlike updateParty, this copies every field from data, including identity, ownership and all
     * stamps. The stored row then matches the incoming record exactly, with no stamp set to the
     * current time.
     */
    fun updatePartyInDatabase(data: Party): Party? {
        return try {
            val uuid = data._localUUID ?: return null

            realm.writeBlocking {
                val party = query<Party>("_localUUID == $0", uuid).first().find()

                party?.apply {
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
                    category = data.category
                    credit = data.credit
                    name = data.name
                    phone = data.phone
                    type = data.type
                    gstin = data.gstin
                    billingType = data.billingType
                    dateOfBirth = data.dateOfBirth
                    businessName = data.businessName
                    email = data.email
                    billingAddress = data.billingAddress
                    billingProvience = data.billingProvience
                    billingPostalCode = data.billingPostalCode
                    deliveryAddress = data.deliveryAddress
                    deliveryProvience = data.deliveryProvience
                    deliveryPostalCode = data.deliveryPostalCode
                    paymentTerm = data.paymentTerm
                    sendAlerts = data.sendAlerts
                    isTable = data.isTable
                    isCashSaleParty = data.isCashSaleParty
                    isFavourite = data.isFavourite
                    lastSaleStamp = data.lastSaleStamp
                    runningSaleBill = data.runningSaleBill
                    runningSaleBillAmount = data.runningSaleBillAmount
                    isPrintedKot = data.isPrintedKot
                    satisfactionIndex = data.satisfactionIndex
                }
            }
            // A missing row leaves the database unchanged and yields null from this re-read.
            getPartyByUuid(uuid)
        } catch (e: Exception) {
            Utils.logError(e, "PartyDao :", " updateDb : ")
            null
        }
    }

    override fun saveOrUpdateToDatabase(userId: String, overwrite: Boolean, data: List<Party>?): DataToDatabaseResponse {
        // updatedStamp tracks the newest stamp among records whose userId matches; the map tracks
        // the newest stamp per profileId for all other records.
        var updatedStamp = 0L
        val profileIdAndUpdatedStamp = mutableMapOf<String, Long>()
        val newRecords = mutableListOf<Party>()

        // A null or empty list returns a response with stamp 0 and an empty map, without opening a
        // write.
        if (data.isNullOrEmpty()) {
            return DataToDatabaseResponse(updatedStamp, profileIdAndUpdatedStamp)
        }

        // Unlike most methods here, there is no try/catch, so an exception from this transaction
        // reaches the caller.
        return realm.writeBlocking {
            data.map {
                // Same rule as saveToDatabase: updatedStamp 1000 with syncStamp 0 stores syncStamp
                // 1010. The incoming objects are changed in place.
                if ((it.syncStamp ?: 0L) <= (it.updatedStamp ?: 0L)) {
                    it.syncStamp = (it.updatedStamp ?: 0L) + 10L
                }
                // In overwrite mode each record is copied as is, and none is added to newRecords.
                if (overwrite) {
                    copyToRealm(it, UpdatePolicy.ALL)
                } else {
                    // A missing UUID is looked up as the empty string.
                    val existing = query<Party>("_localUUID == $0", it._localUUID ?: "").first().find()
                    if (existing != null) {
                        // An incoming record replaces the stored one only when its updatedStamp is
                        // strictly newer; an equal or older stamp leaves the row untouched.
                        if ((it.updatedStamp ?: 0L) > (existing.updatedStamp ?: 0L)) {
                            existing.apply {
                                _serverIdRef = it._serverIdRef
                                createdStamp = it.createdStamp
                                deletedStamp = it.deletedStamp
                                syncStamp = it.syncStamp
                                deviceSyncStartStamp = it.deviceSyncStartStamp
                                this.updatedStamp = it.updatedStamp
                                userUpdatedStamp = it.userUpdatedStamp
                                this.userId = it.userId
                                createdBy = it.createdBy
                                lastModifiedBy = it.lastModifiedBy
                                profileId = it.profileId
                                category = it.category
                                credit = it.credit
                                name = it.name
                                phone = it.phone
                                type = it.type
                                gstin = it.gstin
                                billingType = it.billingType
                                dateOfBirth = it.dateOfBirth
                                businessName = it.businessName
                                email = it.email
                                billingAddress = it.billingAddress
                                billingProvience = it.billingProvience
                                billingPostalCode = it.billingPostalCode
                                deliveryAddress = it.deliveryAddress
                                deliveryProvience = it.deliveryProvience
                                deliveryPostalCode = it.deliveryPostalCode
                                paymentTerm = it.paymentTerm
                                sendAlerts = it.sendAlerts
                                isTable = it.isTable
                                isCashSaleParty = it.isCashSaleParty
                                isFavourite = it.isFavourite
                                lastSaleStamp = it.lastSaleStamp
                                runningSaleBill = it.runningSaleBill
                                runningSaleBillAmount = it.runningSaleBillAmount
                                isPrintedKot = it.isPrintedKot
                                satisfactionIndex = it.satisfactionIndex
                            }
                        }
                    } else {
                        copyToRealm(it, UpdatePolicy.ALL)
                        // Only records inserted through this non-overwrite branch are reported
                        // back as new.
                        newRecords.add(it)
                    }
                }

                // The stamp bookkeeping runs for every record, whether it was written, skipped as
                // older or overwritten.
                if (it.userId == userId) {
                    if ((it.updatedStamp ?: 0L) > updatedStamp) {
                        updatedStamp = it.updatedStamp ?: 0L
                    }
                } else {
                    val profileId = it.profileId
                    if (profileId != null) {
                        // For example, two records of the same other profile with stamps 100 and
                        // 250, in either order, leave 250 in the map. Records with a null
                        // profileId are not counted.
                        if (profileIdAndUpdatedStamp.containsKey(profileId)) {
                            val existingStamp = profileIdAndUpdatedStamp[profileId] ?: 0L
                            if ((it.updatedStamp ?: 0L) > existingStamp) {
                                profileIdAndUpdatedStamp[profileId] = it.updatedStamp ?: 0L
                            }
                        } else {
                            profileIdAndUpdatedStamp[profileId] = it.updatedStamp ?: 0L
                        }
                    }
                }
            }
            DataToDatabaseResponse(updatedStamp, profileIdAndUpdatedStamp).apply {
                this.newRecords = newRecords
            }
        }
    }

    fun updatePartiesCategory(profileId: String?, oldCategoryName: String, extraData: ExtraData, newCategoryName: String) {
        try {
            // The matching parties are read outside any transaction, and each one is then updated
            // in its own write block. If one write fails, the parties already updated keep the new
            // category.
            val parties = realm.query<Party>("profileId == $0 AND category == $1 AND (deletedStamp == $2 OR deletedStamp == $3)", profileId, oldCategoryName, 0, null).find().toMutableList()
            parties.forEach { party ->
                val uuid = party._localUUID
                if (uuid != null) {
                    realm.writeBlocking {
                        // The party is looked up again by UUID inside the write, because only a
                        // managed object obtained in the transaction can be modified.
                        val currentParty = query<Party>("_localUUID == $0", uuid).first().find()
                        if (currentParty != null) {
                            currentParty.apply {
                                lastModifiedBy = extraData.modifiedBy
                                lastModifiedByName = extraData.modifiedByName
                                category = newCategoryName
                                val now = System.currentTimeMillis()
                                updatedStamp = now
                                userUpdatedStamp = now
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "PartyDao :", " updatePartiesCategory : ")
        }
    }

    fun createCashSaleParty(profileId: String): Party? {
        // Only the cash-sale defaults are set here; insertParty adds the UUID, zero credit and the
        // stamps.
        val cashSaleParty = Party().apply {
            this.profileId = profileId
            name = "Cash Sale"
            type = "customer"
            isCashSaleParty = true
            sendAlerts = false
            isTable = false
        }
        return insertParty(cashSaleParty)
    }

    /** The profile's live party with exactly this name. */
    fun getByName(profileId: String, name: String): Party? = daoRead("PartyDao", "getByName") {
        // When several live parties share the name, the first one found is returned, detached from
        // the realm.
        realm.query<Party>("profileId == $0 AND name == $1 AND (deletedStamp == $2 OR deletedStamp == $3)", profileId, name, 0, null)
            .first().find()?.copyFromRealm()
    }

    fun getAllPartiesByProfileId(profileId: String): List<Party>? = daoRead("PartyDao", "getAllPartiesByProfileId") {
        // Every live party of the profile is returned as detached copies, in no set order.
        realm.query<Party>("profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2)", profileId, 0, null).find().copyFromRealm()
    }

    fun getAllCountByUserAndProfile(profileId: String): Int? = daoRead("PartyDao", "getAllCountByUserAndProfile") {
        // The count is taken in the database, so no party objects are loaded; the Long result is
        // narrowed to Int.
        realm.query<Party>("profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2)", profileId, 0, null).count().find().toInt()
    }

    fun onChangeAllByProfile(profileId: String): Flow<ResultsChange<Party>>? = daoRead("PartyDao", "onChangeAllByProfile") {
        // The flow emits the live result set, newest createdStamp first, on each change to
        // matching parties. Those results are not detached copies.
        realm.query<Party>("profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2)", profileId, 0, null)
            .sort("createdStamp", Sort.DESCENDING).asFlow()
    }

    /** The UUIDs of every live party, all profiles. */
    fun getAllPartyIds(): ArrayList<String>? = daoRead("PartyDao", "getAllPartyIds") {
        // Parties whose UUID is null are dropped from the list.
        ArrayList(realm.query<Party>("deletedStamp == $0 OR deletedStamp == $1", 0, null).find().mapNotNull { it._localUUID })
    }

    /**
     * The count comes from the storedCount helper for Party.
     */
    fun getAllCount(): Int? = daoRead("PartyDao", "getAllCount") { realm.storedCount<Party>() }

    /**
     * The unsynced helper is passed 20 as its argument.
     */
    fun getAllUnsynced(): List<Party>? = daoRead("PartyDao", "getAllUnsynced") { realm.unsynced<Party>(20) }

    /**
     * The count comes from the unsyncedCount helper for Party.
     */
    fun getAllUnsyncedCount(): Int? = daoRead("PartyDao", "getAllUnsyncedCount") { realm.unsyncedCount<Party>() }
}
