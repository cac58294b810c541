/*
 * Stores Image records in Realm, finding each one by its _localUUID string and stamping it with
 * millisecond times. Local edits (save, update, delete) take their stamps from the clock. The
 * Db-suffixed and sync methods copy the stamps given by the caller. Each single-record write runs
 * in a blocking write transaction, then rereads the record through getByUUID. Errors are logged
 * and returned as null, except in saveOrUpdateToDatabase, which has no catch.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.Image
import `in`.co.cynotix.data.omodel.DataToDatabaseResponse
import `in`.co.cynotix.util.Utils
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.types.RealmUUID
import javax.inject.Inject

class ImageDao @Inject constructor(val realm: Realm) : BaseDao<Image> {

    override fun save(data: Image): Image? {
        return try {
            // A fresh UUID replaces any _localUUID the caller set, so save always writes under a
            // new key; syncStamp starts at 0 and deletedStamp at 0.
            val localUUID = RealmUUID.random().toString()
            data._localUUID = localUUID
            val timestamp = System.currentTimeMillis()
            data.createdStamp = timestamp
            data.updatedStamp = timestamp
            data.userUpdatedStamp = timestamp
            data.deletedStamp = 0L
            data.syncStamp = 0L

            // With UpdatePolicy.ALL, copyToRealm overwrites an object whose primary key is already
            // stored instead of rejecting it.
            realm.writeBlocking { copyToRealm(data, UpdatePolicy.ALL) }
            getByUUID(localUUID)
        } catch (e: Exception) {
            Utils.logError(e, "ImageDao :  ", " save : ")
            null
        }
    }

    override fun saveDb(data: Image): Image? {
        return try {
            // Keeps syncStamp strictly above updatedStamp: with updatedStamp 1000 and syncStamp 0
            // (or null), syncStamp becomes 1010; a syncStamp of 1500 is left as is.
            if ((data.syncStamp ?: 0L) <= (data.updatedStamp ?: 0L)) {
                data.syncStamp = (data.updatedStamp ?: 0L) + 10L
            }
            realm.writeBlocking { copyToRealm(data, UpdatePolicy.ALL) }
            // If _localUUID is null, the record is still written but null is returned.
            data._localUUID?.let { uuid -> getByUUID(uuid) }
        } catch (e: Exception) {
            Utils.logError(e, "ImageDao :  ", " saveDb : ")
            null
        }
    }

    override fun getByUUID(uuid: String): Image? {
        return try {
            // copyFromRealm hands back an unmanaged copy, so later changes to it are not saved
            // unless passed back through one of these write methods.
            realm.query(Image::class, "_localUUID == \$0", uuid)
                .find()
                .copyFromRealm()
                .firstOrNull()
        } catch (e: Exception) {
            Utils.logError(e, "ImageDao :  ", " getByUUID : ")
            null
        }
    }

    override fun update(data: Image): Image? {
        return try {
            // With no UUID, nothing is written. If no stored record matches, the write block does
            // nothing and getByUUID returns null.
            val localUUID = data._localUUID ?: return null
            realm.writeBlocking {
                // Only the modifier fields and imageBase64 come from data. updatedStamp and
                // userUpdatedStamp come from the clock, and syncStamp is left untouched.
                query(Image::class, "_localUUID == \$0", localUUID).find().firstOrNull()?.let { entity ->
                    entity.lastModifiedBy = data.lastModifiedBy
                    entity.lastModifiedByName = data.lastModifiedByName
                    entity.imageBase64 = data.imageBase64
                    val timestamp = System.currentTimeMillis()
                    entity.updatedStamp = timestamp
                    entity.userUpdatedStamp = timestamp
                }
            }
            getByUUID(localUUID)
        } catch (e: Exception) {
            Utils.logError(e, "ImageDao :  ", " update : ")
            null
        }
    }

    override fun updateDb(data: Image): Image? {
        return try {
            val localUUID = data._localUUID ?: return null
            realm.writeBlocking {
                query(Image::class, "_localUUID == \$0", localUUID).find().firstOrNull()?.let { entity ->
                    entity._serverIdRef = data._serverIdRef
                    entity.createdStamp = data.createdStamp
                    entity.deletedStamp = data.deletedStamp
                    entity.syncStamp = data.syncStamp
                    entity.deviceSyncStartStamp = data.deviceSyncStartStamp
                    entity.updatedStamp = data.updatedStamp
                    entity.userUpdatedStamp = data.userUpdatedStamp
                    entity.userId = data.userId
                    entity.profileId = data.profileId
                    entity.createdBy = data.createdBy
                    entity.createdByName = data.createdByName
                    entity.lastModifiedBy = data.lastModifiedBy
                    entity.lastModifiedByName = data.lastModifiedByName
                    entity.imageBase64 = data.imageBase64
                }
            }
            getByUUID(localUUID)
        } catch (e: Exception) {
            Utils.logError(e, "ImageDao :  ", " updateDb : ")
            null
        }
    }

    override fun updateSyncStamp(data: Image): Image? {
        return try {
            val localUUID = data._localUUID ?: return null
            realm.writeBlocking {
                // Only the server reference and syncStamp change; all other stored fields are
                // kept.
                query(Image::class, "_localUUID == \$0", localUUID).find().firstOrNull()?.let { entity ->
                    entity._serverIdRef = data._serverIdRef
                    entity.syncStamp = data.syncStamp
                }
            }
            getByUUID(localUUID)
        } catch (e: Exception) {
            Utils.logError(e, "ImageDao :  ", " updateSyncStamp : ")
            null
        }
    }

    override fun updateUpdatedStamp(dataList: List<Image>): Boolean? {
        return try {
            realm.writeBlocking {
                dataList.forEach { item ->
                    val localUUID = item._localUUID ?: return@forEach
                    query(Image::class, "_localUUID == \$0", localUUID).find().firstOrNull()?.let { entity ->
                        entity.updatedStamp = item.updatedStamp
                    }
                }
            }
            true
        } catch (e: Exception) {
            Utils.logError(e, "ImageDao :  ", " updateUpdatedStamp : ")
            null
        }
    }

    override fun delete(data: Image): Image? {
        return try {
            val localUUID = data._localUUID ?: return null
            // Soft delete: the record stays stored with deletedStamp set, and the updated copy is
            // returned.
            realm.writeBlocking {
                this.query(Image::class, "_localUUID == \$0", localUUID).find().firstOrNull()?.run {
                    lastModifiedBy = data.lastModifiedBy
                    lastModifiedByName = data.lastModifiedByName
                    val timestamp = System.currentTimeMillis()
                    deletedStamp = timestamp
                    updatedStamp = timestamp
                    userUpdatedStamp = timestamp
                }
            }
            getByUUID(localUUID)
        } catch (e: Exception) {
            Utils.logError(e, "ImageDao :  ", " delete : ")
            null
        }
    }

    /**
     * Bulk upsert of images; returns the highest updatedStamp for [userId] and per other profile.
     */
    override fun saveOrUpdateToDatabase(userId: String, forceRefresh: Boolean, images: List<Image>?): DataToDatabaseResponse {
        var maxUpdatedStamp = 0L
        val otherUsersImageStamps = mutableMapOf<String, Long>()
        // There is no try here, so an exception leaves this method and the whole batch is rolled
        // back.
        return realm.writeBlocking {
            images?.forEach { imageItem ->
                if ((imageItem.syncStamp ?: 0L) <= (imageItem.updatedStamp ?: 0L)) {
                    imageItem.syncStamp = (imageItem.updatedStamp ?: 0L) + 10L
                }

                // When forceRefresh is false, an image whose _localUUID is already stored keeps
                // its stored values and is not overwritten.
                if (forceRefresh) {
                    copyToRealm(imageItem, UpdatePolicy.ALL)
                } else if (query(Image::class, "_localUUID == \$0", imageItem._localUUID ?: "")
                        .find()
                        .firstOrNull() == null) {
                    copyToRealm(imageItem, UpdatePolicy.ALL)
                }

                // Stamps are tallied even for images skipped above. Example: for userId, stamps 5
                // and 9 give 9; another user's images under profile P with stamps 3 and 7 give P
                // to 7. Other users' images with a null profileId are ignored.
                if (imageItem.userId == userId) {
                    if ((imageItem.updatedStamp ?: 0L) > maxUpdatedStamp) {
                        maxUpdatedStamp = imageItem.updatedStamp ?: 0L
                    }
                } else {
                    val key = imageItem.profileId
                    if (key != null) {
                        val existing = otherUsersImageStamps[key]
                        existing?.let {
                            if ((imageItem.updatedStamp ?: 0L) > it) {
                                otherUsersImageStamps[key] = imageItem.updatedStamp ?: 0L
                            }
                        } ?: run {
                            otherUsersImageStamps[key] = imageItem.updatedStamp ?: 0L
                        }
                    }
                }
            }
            DataToDatabaseResponse(
                maxUpdatedStamp,
                otherUsersImageStamps,
            )
        }
    }

    /**
     * Both helpers hand their query to daoRead, labelled with this class and method name.
     */
    fun getAllSyncedCount(): Int? = daoRead("ImageDao", "getAllSyncedCount") { realm.storedCount<Image>() }

    fun getAllUnsynced(): MutableList<Image>? = daoRead("ImageDao", "getAllUnsynced") { realm.unsynced<Image>(20) }
}
