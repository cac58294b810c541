package `in`.co.cynotix.data.repo

import android.util.Log
import `in`.co.cynotix.data.dao.ImageDao
import `in`.co.cynotix.data.dao.NetworkDao
import `in`.co.cynotix.data.dao.PreferenceDao
import `in`.co.cynotix.data.dao.ProfileDao
import `in`.co.cynotix.data.model.Image
import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.data.useCase.ImageUseCase
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Stored images (item photos, logos): saved and cleared locally, pushed by PushImagesWorker and
 * pulled from the server like the other record types.
 */
class ImageRepo @Inject constructor(
    private val preferenceDao: PreferenceDao,
    private val networkDao: NetworkDao,
    private val profileDao: ProfileDao,
    val imageDao: ImageDao
) : ImageUseCase {

    fun getByUuid(uuid: String): Image? = imageDao.getByUUID(uuid)

    fun getAllUnsynced(): MutableList<Image>? = imageDao.getAllUnsynced()

    fun count(): Int? = imageDao.getAllSyncedCount()

    /** Saves a new image and queues its push; returns the stored image with its new UUID. */
    fun saveImage(image: Image): Image? {
        val saved = imageDao.save(image)
        if (saved != null) networkDao.enqueuePushImages()
        return saved
    }

    /** Marks the image deleted and queues the push, so the deletion reaches the server. */
    fun clearImage(uuid: String) {
        val image = imageDao.getByUUID(uuid) ?: return
        if (imageDao.delete(image) != null) networkDao.enqueuePushImages()
    }

    /** The first sync's pull: every image of the access profiles. */
    suspend fun pullAll(): Int? = pull("I", true)

    /**
     * Pulls images newer than the stored stamps. Returns the number saved, 0 for an empty page,
     * or null on failure.
     */
    suspend fun pull(tag: String, fullSync: Boolean): Int? = withContext(Dispatchers.IO) {
        try {
            val accessProfiles = profileDao.getAccessProfiles(preferenceDao.getMasterUserId())
            for (ap in accessProfiles) {
                ap.lastSyncStamp = preferenceDao.getSyncStampForCollection(ap.profileId ?: "", CollectionType.Image)
            }
            val network = networkDao.ezoAPI.fetchImages(
                preferenceDao.getEzoToken(), preferenceDao.getLatitude(), preferenceDao.getLongitude(),
                PullData(preferenceDao.getLongForKey(PreferenceKey.SyncStampImage), preferenceDao.getInitialSyncTime(), accessProfiles),
                System.currentTimeMillis(), "37.0", tag
            )
            if (network !is RetrofitResponse.Success) {
                Log.e("D|Image", "|$tag|$network")
                return@withContext null
            }
            val records = network.body.records ?: return@withContext null
            if (records.isEmpty()) return@withContext 0
            val dbResult = imageDao.saveOrUpdateToDatabase(preferenceDao.getMasterUserId(), fullSync, records)
            val localStamp = System.currentTimeMillis()
            preferenceDao.setLongForKey(
                PreferenceKey.SyncStampImage,
                if (dbResult.latestUpdateStamp > 0) dbResult.latestUpdateStamp else localStamp
            )
            for (ap in accessProfiles) {
                ap.profileId?.let { profileId ->
                    val stamp = dbResult.accessRecords[profileId] ?: 0L
                    preferenceDao.setSyncStampForCollection(profileId, CollectionType.Image, if (stamp > 0) stamp else localStamp)
                }
            }
            preferenceDao.setLongForKeyValue(PreferenceKey.RunStampImage, localStamp)
            records.size
        } catch (e: CancellationException) {
            null
        } catch (e: Exception) {
            Utils.logError(e, "ImageRepo :", " pull : ")
            null
        }
    }
}
