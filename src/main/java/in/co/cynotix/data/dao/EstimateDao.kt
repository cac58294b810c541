/*
 * Stores Estimate records in a Realm database. It has two write paths: local edits, and data
 * arriving from elsewhere. save, update, delete and updateConvertedStamp stamp times from the
 * device clock. saveDb, updateDb and saveOrUpdateToDatabase keep the incoming timestamps, and the
 * first and last of these push syncStamp above updatedStamp. Every lookup matches on _localUUID,
 * every write runs in its own realm.writeBlocking transaction, and most methods reread the row
 * through getByUUID afterwards so callers get a detached copy. Errors are logged and turned into a
 * null return, except in saveOrUpdateToDatabase, which has no try block and lets exceptions reach
 * the caller.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.Estimate
import `in`.co.cynotix.data.omodel.DataToDatabaseResponse
import `in`.co.cynotix.data.omodel.ExtraData
import `in`.co.cynotix.util.Utils
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.internal.getRealm
import io.realm.kotlin.types.RealmUUID
import javax.inject.Inject

/**
 * BaseDao implementation for Estimate over the single injected Realm, which every method shares;
 * each write opens its own blocking transaction.
 */
class EstimateDao @Inject constructor(
    val realm: Realm
) : BaseDao<Estimate> {

    /**
     * Soft delete: the row stays in the database and is only marked through deletedStamp and the
     * modifier fields. The method returns the reread row. It returns null when _localUUID is null,
     * when no row matches, or when an error is thrown.
     */
    override fun delete(data: Estimate): Estimate? {
        try {
            return data._localUUID?.let {
                realm.writeBlocking {
                    val existingObject =
                        query<Estimate>("_localUUID == $0", it).first().find()
                    if (existingObject != null) {
                        existingObject.lastModifiedBy = data.lastModifiedBy
                        existingObject.lastModifiedByName = data.lastModifiedByName
                        // One clock reading is shared so deletedStamp, updatedStamp and
                        // userUpdatedStamp end up exactly equal.
                        val currentTimeMillis = System.currentTimeMillis()
                        existingObject.deletedStamp = currentTimeMillis
                        existingObject.updatedStamp = currentTimeMillis
                        existingObject.userUpdatedStamp = currentTimeMillis

                    }
                }
                // Runs after writeBlocking has committed, so the copy returned reflects the
                // deletion marks.
                getByUUID(it)
            }
        } catch (e: Exception) {
            Utils.logError(e, "EstimateDao :  ", " delete : ")
        }
        return null
    }

    /**
     * Returns the first row whose _localUUID equals uuid, or null when nothing matches or the
     * query throws.
     */
    override fun getByUUID(uuid: String): Estimate? {
        try {
            // Detached copies, so callers can use them outside the realm
            val results = realm.query<Estimate>("_localUUID == $0", uuid).find()
            // The results are copied out through the realm that owns them, and firstOrNull gives
            // null for an empty result.
            return results.getRealm<TypedRealm>().copyFromRealm(results).firstOrNull()
        } catch (e: Exception) {
            Utils.logError(e, "EstimateDao :  ", " getByUUID : ")
        }
        return null
    }

    /**
     * Inserts, or fully overwrites, a record as a fresh local save. Every timestamp is reset,
     * including createdStamp, even when a row with this key already exists.
     */
    override fun save(data: Estimate): Estimate? {
        try {
           // A null or empty _localUUID both count as missing, and a random RealmUUID string is
           // written back onto data so the caller's object carries the key.
           var uuid = data._localUUID?: ""
            if(uuid.isEmpty()){
               uuid = RealmUUID.random().toString()
                data._localUUID = uuid
            }
            val currentTimeMillis = System.currentTimeMillis()
            data.createdStamp = currentTimeMillis
            data.updatedStamp = currentTimeMillis
            data.userUpdatedStamp = currentTimeMillis
            // deletedStamp and syncStamp are zeroed. syncStamp therefore ends up below
            // updatedStamp, unlike saveDb and saveOrUpdateToDatabase, which push it above.
            data.deletedStamp = 0L
            data.syncStamp = 0L
            // UpdatePolicy.ALL makes copyToRealm overwrite an object that has the same primary key
            // instead of failing on the duplicate.
            realm.writeBlocking {
                copyToRealm(data, UpdatePolicy.ALL)
            }
            return getByUUID(uuid)
        } catch (e: Exception) {
            Utils.logError(e, "EstimateDao :  ", " save : ")
        }
        return null
    }

    /**
     * Stores data with its own timestamps untouched, except that syncStamp is forced above
     * updatedStamp. For example, updatedStamp 1000 with syncStamp 1000 gives a syncStamp of 1010.
     * A syncStamp of 1500 stays as it is. When both are null, syncStamp becomes 10.
     */
    override fun saveDb(data: Estimate): Estimate? {
        try {
            if((data.syncStamp?:0L)<=(data.updatedStamp?:0L)){
                 data.syncStamp = (data.updatedStamp?:0L) + 10L
            }
            realm.writeBlocking {
                copyToRealm(data, UpdatePolicy.ALL)
            }
            // The write still happens when _localUUID is null, but the method then returns null
            // because there is no key to reread with.
            return data._localUUID?.let {
                getByUUID(it)
            }
        } catch (e: Exception) {
            Utils.logError(e, "EstimateDao :  ", " saveDb : ")
        }
        return null
    }

    /**
     * Writes a batch in a single transaction; a throw inside the block cancels the whole write. It
     * returns the highest updatedStamp among items whose userId matches userId, plus the highest
     * per profileId among the other items. A null or empty list gives 0 and an empty map.
     */
    override fun saveOrUpdateToDatabase(
        userId: String,
        overwrite: Boolean,
        listData: List<Estimate>?
    ): DataToDatabaseResponse {
        // Starts at 0, so it stays 0 if no item belongs to userId or every matching updatedStamp
        // is null or zero.
        var maxLastUpdatedForUser: Long = 0
        // Keyed by profileId and holding the largest updatedStamp seen for that profile.
        var maxLastUpdatedForMap: MutableMap<String, Long> = mutableMapOf<String, Long>()
        return realm.writeBlocking {
            // syncStamp is raised above updatedStamp before any write, using the same +10 rule as
            // saveDb.
            listData?.forEach { data ->
                if((data.syncStamp?:0L)<=(data.updatedStamp?:0L)){
                    data.syncStamp = (data.updatedStamp?:0L) + 10L
                }
                // In overwrite mode every item is upserted as it is, with no timestamp comparison
                // against the stored row.
                if (overwrite) {
                    this.copyToRealm(data, UpdatePolicy.ALL)
                } else {
                    // A null _localUUID is searched as an empty string.
                    val existingObject =
                        this.query<Estimate>("_localUUID == $0", data._localUUID ?: "")
                            .first().find()
                    if (existingObject != null) {
                        // Newer wins: a stored row changes only when the incoming updatedStamp is
                        // strictly greater. For example, a stored 2000 against an incoming 2000 is
                        // left untouched. Null counts as 0.
                        if (((data.updatedStamp) ?: (0L)) > (existingObject.updatedStamp
                                ?: (0))
                        ) {
                            // Copies every listed field except _localUUID. The syncStamp copied is
                            // the already raised value.
                            existingObject._serverIdRef = data._serverIdRef
                            existingObject.createdStamp = data.createdStamp
                            existingObject.deletedStamp = data.deletedStamp
                            existingObject.syncStamp = data.syncStamp
                            existingObject.deviceSyncStartStamp = data.deviceSyncStartStamp
                            existingObject.updatedStamp = data.updatedStamp
                            existingObject.userUpdatedStamp = data.userUpdatedStamp
                            existingObject.userId = data.userId
                            existingObject.createdBy = data.createdBy
                            existingObject.createdByName = data.createdByName
                            existingObject.lastModifiedBy = data.lastModifiedBy
                            existingObject.lastModifiedByName = data.lastModifiedByName
                            existingObject.profileId = data.profileId

                            existingObject.billNo = data.billNo
                            existingObject.billConvertedStamp = data.billConvertedStamp
                            existingObject.billDateStamp = data.billDateStamp
                            existingObject.dueDateStamp = data.dueDateStamp
                            existingObject.billingTerm = data.billingTerm
                            existingObject.party = data.party
                            existingObject.partySecondary = data.partySecondary
                            existingObject.billItems = data.billItems
                            existingObject.transportDetail = data.transportDetail
                            existingObject.deliveryProvience = data.deliveryProvience
                            existingObject.senderProvience = data.senderProvience
                            existingObject.note = data.note
                            existingObject.cashDiscount = data.cashDiscount
                            existingObject.cashDiscountPercentage = data.cashDiscountPercentage
                            existingObject.serviceChargeAmount = data.serviceChargeAmount
                            existingObject.serviceChargePercentage = data.serviceChargePercentage
                            existingObject.additionalDiscount = data.additionalDiscount
                            existingObject.discountAmount = data.discountAmount
                            existingObject.gstAmount = data.gstAmount
                            existingObject.cessAmount = data.cessAmount
                            existingObject.subTotalAmount = data.subTotalAmount
                            existingObject.totalAmount = data.totalAmount
                            existingObject.totalSaving = data.totalSaving
                            existingObject.roundOffValue = data.roundOffValue

                        }
                    } else {
                        // Items with no stored row are inserted whole.
                        this.copyToRealm(data, UpdatePolicy.ALL)
                    }
                }
                // The maxima count every item in the list, including ones skipped by the
                // newer-wins check. For example, userId items stamped 5, 9 and 7 give 9.
                if (data.userId == userId) {
                    if ((data.updatedStamp ?: 0) > maxLastUpdatedForUser) {
                        maxLastUpdatedForUser = data.updatedStamp ?: 0
                    }
                } else {
                    // Items from other users that have a null profileId are left out of the map
                    // entirely.
                    data.profileId?.let { profileId ->
                        val profileStamp = maxLastUpdatedForMap.get(profileId)
                        if (profileStamp != null) {
                            if ((data.updatedStamp ?: 0) > profileStamp) {
                                maxLastUpdatedForMap.set(
                                    key = profileId, value = data.updatedStamp ?: 0
                                )
                            }
                        } else {
                            // The first item seen for a profile sets its entry even when its stamp
                            // is 0. Later items replace it only when their stamp is strictly
                            // larger, so stamps of 3 then 8 leave 8.
                            maxLastUpdatedForMap.set(key = profileId, value = data.updatedStamp ?: 0)
                        }

                    }
                }
            }
            // The value returned from the write block becomes the return value of writeBlocking,
            // and so of the method.
            return@writeBlocking DataToDatabaseResponse(
                latestUpdateStamp = maxLastUpdatedForUser,
                accessRecords = maxLastUpdatedForMap
            )
        }
    }

    /**
     * Local edit of an existing row. It copies the modifier and bill content fields and stamps
     * updatedStamp and userUpdatedStamp with the current time. It leaves createdStamp,
     * deletedStamp, syncStamp, _serverIdRef, userId and profileId as they are. When no row
     * matches, nothing is written and null is returned.
     */
    override fun update(data: Estimate): Estimate? {

        try {

            return data._localUUID?.let {
                realm.writeBlocking {
                    val existingObject =
                        query<Estimate>("_localUUID == $0", it).first().find()
                    if (existingObject != null) {
                        existingObject.lastModifiedBy = data.lastModifiedBy
                        existingObject.lastModifiedByName = data.lastModifiedByName
                        existingObject.billNo = data.billNo
                        existingObject.billConvertedStamp = data.billConvertedStamp
                        existingObject.billDateStamp = data.billDateStamp
                        existingObject.dueDateStamp = data.dueDateStamp
                        existingObject.billingTerm = data.billingTerm
                        existingObject.party = data.party
                        existingObject.partySecondary = data.partySecondary
                        existingObject.billItems = data.billItems
                        existingObject.transportDetail = data.transportDetail
                        existingObject.deliveryProvience = data.deliveryProvience
                        existingObject.senderProvience = data.senderProvience
                        existingObject.note = data.note
                        existingObject.cashDiscount = data.cashDiscount
                        existingObject.cashDiscountPercentage = data.cashDiscountPercentage
                        existingObject.serviceChargeAmount = data.serviceChargeAmount
                        existingObject.serviceChargePercentage = data.serviceChargePercentage
                        existingObject.additionalDiscount = data.additionalDiscount
                        existingObject.discountAmount = data.discountAmount
                        existingObject.gstAmount = data.gstAmount
                        existingObject.cessAmount = data.cessAmount
                        existingObject.subTotalAmount = data.subTotalAmount
                        existingObject.totalAmount = data.totalAmount
                        existingObject.totalSaving = data.totalSaving
                        existingObject.roundOffValue = data.roundOffValue
                        val currentTimeMillis = System.currentTimeMillis()
                        existingObject.updatedStamp = currentTimeMillis
                        existingObject.userUpdatedStamp = currentTimeMillis


                    }
                }
                getByUUID(it)
            }
        } catch (e: Exception) {
            Utils.logError(e, "EstimateDao :  ", " update : ")
        }
        return null
    }
    /**
     * Records the time an estimate was converted to a bill, along with who did it, taken from
     * extraData. updatedStamp and userUpdatedStamp are moved to now. An unknown estimateId writes
     * nothing, and the method never reports an outcome to the caller.
     */
    fun updateConvertedStamp(estimateId: String,extraData: ExtraData, convertedStamp: Long) {

        try {

            realm.writeBlocking {
                val existingObject =
                    query<Estimate>("_localUUID == $0", estimateId).first().find()
                if (existingObject != null) {
                    existingObject.lastModifiedBy = extraData.modifiedBy
                    existingObject.lastModifiedByName = extraData.modifiedByName

                    existingObject.billConvertedStamp = convertedStamp
                    val currentTimeMillis = System.currentTimeMillis()
                    existingObject.updatedStamp = currentTimeMillis
                    existingObject.userUpdatedStamp = currentTimeMillis
                }
            }
            getByUUID(estimateId)

        } catch (e: Exception) {
            Utils.logError(e, "EstimateDao :  ", " updateConvertedStamp : ")
        }

    }

    /**
     * Mirrors every field of data onto the stored row, timestamps included, with no newer-wins
     * check and no syncStamp adjustment. It never creates a row: a missing match leaves the
     * database unchanged and returns null.
     */
    override fun updateDb(data: Estimate): Estimate? {

        try {
            return data._localUUID?.let {
                realm.writeBlocking {
                    val existingObject =
                        query<Estimate>("_localUUID == $0", it).first().find()
                    if (existingObject != null) {
                        existingObject._serverIdRef = data._serverIdRef
                        existingObject.createdStamp = data.createdStamp
                        existingObject.deletedStamp = data.deletedStamp
                        existingObject.syncStamp = data.syncStamp
                        existingObject.deviceSyncStartStamp = data.deviceSyncStartStamp
                        existingObject.updatedStamp = data.updatedStamp
                        existingObject.userUpdatedStamp = data.userUpdatedStamp
                        existingObject.userId = data.userId
                        existingObject.profileId = data.profileId
                        existingObject.createdBy = data.createdBy
                        existingObject.createdByName = data.createdByName
                        existingObject.lastModifiedBy = data.lastModifiedBy
                        existingObject.lastModifiedByName = data.lastModifiedByName

                        existingObject.billNo = data.billNo
                        existingObject.billConvertedStamp = data.billConvertedStamp
                        existingObject.billDateStamp = data.billDateStamp
                        existingObject.dueDateStamp = data.dueDateStamp
                        existingObject.billingTerm = data.billingTerm
                        existingObject.party = data.party
                        existingObject.partySecondary = data.partySecondary
                        existingObject.billItems = data.billItems
                        existingObject.transportDetail = data.transportDetail
                        existingObject.deliveryProvience = data.deliveryProvience
                        existingObject.senderProvience = data.senderProvience
                        existingObject.note = data.note
                        existingObject.cashDiscount = data.cashDiscount
                        existingObject.cashDiscountPercentage = data.cashDiscountPercentage
                        existingObject.serviceChargeAmount = data.serviceChargeAmount
                        existingObject.serviceChargePercentage = data.serviceChargePercentage
                        existingObject.additionalDiscount = data.additionalDiscount
                        existingObject.discountAmount = data.discountAmount
                        existingObject.gstAmount = data.gstAmount
                        existingObject.cessAmount = data.cessAmount
                        existingObject.subTotalAmount = data.subTotalAmount
                        existingObject.totalAmount = data.totalAmount
                        existingObject.totalSaving = data.totalSaving
                        existingObject.roundOffValue = data.roundOffValue

                    }
                }
                getByUUID(it)
            }
        } catch (e: Exception) {
            Utils.logError(e, "EstimateDao :  ", " updateDb : ")
        }
        return null
    }

    /**
     * Changes only _serverIdRef and syncStamp on the stored row; every other field and timestamp
     * is kept.
     */
    override fun updateSyncStamp(data: Estimate): Estimate? {
        try {


            return data._localUUID?.let {
                realm.writeBlocking {
                    val existingObject = query<Estimate>("_localUUID == $0", it).first().find()
                    if (existingObject != null) {
                        existingObject._serverIdRef = data._serverIdRef

                        existingObject.syncStamp = data.syncStamp
                    }
                }
                getByUUID(it)
            }
        } catch (e: Exception) {
            Utils.logError(e, "EstimateDao :  ", " updateSyncStamp : ")
        }
        return null
    }

    /**
     * Sets updatedStamp on each listed row inside one transaction. Items with a null _localUUID,
     * or with no stored row, are skipped without error. The method returns true once the block
     * finishes, and null if it throws; in that case the cancelled transaction leaves every row
     * unchanged.
     */
    override fun updateUpdatedStamp(dataList: List<Estimate>): Boolean? {
        try {
            realm.writeBlocking {
                dataList.map { d ->
                    d._localUUID?.let {
                        val existingObject =
                            query<Estimate>("_localUUID == $0", d._localUUID).first().find()
                        if (existingObject != null) {
                            existingObject.updatedStamp = d.updatedStamp
                        }
                    }
                }
            }
            return true
        } catch (e: Exception) {
            Utils.logError(e, "EstimateDao :  ", " updateUpdatedStamp : ")
        }
        return null
    }
}
