package `in`.co.cynotix.data.repo

import android.util.Log
import `in`.co.cynotix.data.dao.ImageDao
import `in`.co.cynotix.data.dao.NetworkDao
import `in`.co.cynotix.data.dao.PreferenceDao
import `in`.co.cynotix.data.dao.ProfileDao
import `in`.co.cynotix.data.model.Image
import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import io.realm.kotlin.ext.copyFromRealm
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The stored images (item pictures, logos) and their sync, in the form of the other repositories:
 * saves stamp the session's user and profile and ask for a push; pulls page through the server's
 * image changes for the profiles the user can reach.
 */
class ImageRepo @Inject constructor(
    val preferenceDao: PreferenceDao,
    val networkDao: NetworkDao,
    val profileDao: ProfileDao,
    val imageDao: ImageDao
) {

    fun getByUuid(uuid: String): Image? = imageDao.getByUUID(uuid)

    /** Stores a new image for the active profile; the stored copy, or null when the save failed. */
    fun save(image: Image): Image? {
        image.userId = preferenceDao.getActiveUserId()
        image.profileId = preferenceDao.getActiveProfileId()
        image.createdBy = preferenceDao.getMasterUserId()
        image.createdByName = preferenceDao.getMasterUserName()
        return imageDao.save(image)?.also { networkDao.enqueuePushImages() }
    }

    /** Marks the image deleted, so the deletion is pushed like any other change. */
    fun clearImage(uuid: String) {
        val image = imageDao.getByUUID(uuid) ?: return
        image.lastModifiedBy = preferenceDao.getMasterUserId()
        image.lastModifiedByName = preferenceDao.getMasterUserName()
        imageDao.delete(image)?.let { networkDao.enqueuePushImages() }
    }

    fun count(): Int? = try {
        imageDao.realm.query(Image::class, "TRUEPREDICATE").count().find().toInt()
    } catch (e: Exception) {
        Utils.logError(e, "ImageRepo :", " count : ")
        null
    }

    fun getAllUnsynced(): List<Image>? = try {
        imageDao.realm.query(Image::class, "updatedStamp > syncStamp || _serverIdRef == $0", null)
            .limit(20).find().copyFromRealm()
    } catch (e: Exception) {
        Utils.logError(e, "ImageRepo :", " getAllUnsynced : ")
        null
    }

    /** One page of image changes; the number stored, or null when the pull failed. */
    suspend fun pull(syncType: String?, fullSync: Boolean): Int? = withContext(Dispatchers.IO) {
        try {
            val accessProfiles = profileDao.getAccessProfiles(preferenceDao.getMasterUserId())
            accessProfiles.forEach {
                it.lastSyncStamp = preferenceDao.getSyncStampForCollection(it.profileId ?: "", CollectionType.Image)
            }
            val response = networkDao.ezoAPI.fetchImages(
                preferenceDao.getEzoToken(), preferenceDao.getLatitude(), preferenceDao.getLongitude(),
                PullData(preferenceDao.getLongForKey(PreferenceKey.SyncStampImage), preferenceDao.getInitialSyncTime(), accessProfiles),
                System.currentTimeMillis(), "37.0", syncType
            )
            if (response !is RetrofitResponse.Success) {
                Log.e("D|Image", "|$syncType|$response")
                return@withContext null
            }
            val records = response.body.records ?: return@withContext null
            val now = System.currentTimeMillis()
            preferenceDao.setTimeZoneMismatch(abs((response.body.st?.toMillis() ?: 0L) - now) > 900000)
            if (records.isEmpty()) return@withContext 0
            val stamps = imageDao.saveOrUpdateToDatabase(preferenceDao.getMasterUserId(), fullSync, records)
            // A short page ends the pull: stamps the server left at zero take the device time.
            val lastPage = records.size < PAGE_SIZE
            if (stamps.latestUpdateStamp > 0L || lastPage) {
                preferenceDao.setLongForKey(PreferenceKey.SyncStampImage, stamps.latestUpdateStamp.takeIf { it > 0L } ?: now)
            }
            accessProfiles.forEach {
                val profileId = it.profileId ?: return@forEach
                val stamp = stamps.accessRecords[profileId] ?: 0L
                if (stamp > 0L || lastPage) {
                    preferenceDao.setSyncStampForCollection(profileId, CollectionType.Image, stamp.takeIf { s -> s > 0L } ?: now)
                }
            }
            preferenceDao.setLongForKeyValue(PreferenceKey.RunStampImage, now)
            preferenceDao.setLongForKeyValue(PreferenceKey.RunStampSync, now)
            records.size
        } catch (e: Exception) {
            Utils.logError(e, "ImageRepo :", " pull : ")
            null
        }
    }

    /** The full sync: every page of image changes; the number stored, or null when a page failed. */
    suspend fun pullAll(): Int? {
        var total = 0
        while (true) {
            val count = pull("I", true) ?: return null
            total += count
            if (count < PAGE_SIZE) return total
        }
    }

    companion object {
        /** The server's page of image changes. */
        const val PAGE_SIZE = 500
    }
}
