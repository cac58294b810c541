/*
 * Keeps the local licence store in step with the server and answers licence questions for the app.
 * Reads come straight from the Realm instance held by licenceDao and are copied out or observed as
 * a flow. Each network method switches to the IO dispatcher, sends the auth token and the stored
 * sync stamps, then writes what comes back into the DAO and the preferences. The licence sync
 * stamp, the per-user collection stamps and the run stamps in preferences are shared by every
 * pull, so each pull starts where the last successful one left off. Failures are logged and
 * reported as null or false rather than thrown.
 */
package `in`.co.cynotix.data.repo

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.co.cynotix.data.dao.LicenceDao
import `in`.co.cynotix.data.dao.NetworkDao
import `in`.co.cynotix.data.dao.PreferenceDao
import `in`.co.cynotix.data.dao.ProfileDao
import `in`.co.cynotix.data.model.Licence
import `in`.co.cynotix.data.omodel.AccessProfileData
import `in`.co.cynotix.data.omodel.CheckSyncData
import `in`.co.cynotix.data.omodel.CheckSyncDataData
import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.data.useCase.LicenceUseCase
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.notifications.SingleQueryChange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.math.abs

/**
 * Injected implementation of LicenceUseCase; licenceDao is left public while the other DAOs stay
 * private.
 */
class LicenceRepo @Inject constructor(
    private val preferenceDao: PreferenceDao,
    private val networkDao: NetworkDao,
    private val profileDao: ProfileDao,
    val licenceDao: LicenceDao
) :
    LicenceUseCase {

    /**
     * Gives each access profile of the master user the last licence-side sync stamp stored for its
     * userId, and a null userId is looked up under the empty string. If the loop throws, the error
     * is logged and the list is returned anyway, with only the profiles before the failure
     * carrying stamps. pullLicences and pullInitialLicences repeat this loop inline, without the
     * catch.
     */
    private fun getAccessProfiles(type: CollectionType): ArrayList<AccessProfileData> {
        val master = preferenceDao.getMasterUserId()
        val accessProfiles = profileDao.getAccessProfiles(master)
        try {
            for (ap in accessProfiles) {
                ap.lastSyncStamp =
                    preferenceDao.getSyncStampForCollection(ap.userId ?: "", type)
            }
        } catch (e: Exception) {
            Utils.logError(e, "LicenceRepo", " getAccessProfiles : ")
        }
        return accessProfiles
    }

    /**
     * copyFromRealm detaches the results, so the returned Licence can be read outside the Realm
     * and after it closes; when several rows share the userId only the first is kept.
     */
    fun getByUserId(userId: String): Licence? {
        return try {
            licenceDao.realm.query<Licence>("userId == $0", userId).find().copyFromRealm().firstOrNull()
        } catch (e: Exception) {
            Utils.logError(e, "LicenceDao :  ", " getByUserId : ")
            null
        }
    }

    /**
     * The active user id is read once here, so the flow keeps following that user even after the
     * active user changes, and a new call is needed to watch another one. Rows with a non-zero
     * deletedStamp are filtered out, and a query failure gives null instead of a flow.
     */
    fun observeByUserId(): Flow<SingleQueryChange<Licence>>? {
        val activeUserId = preferenceDao.getActiveUserId()
        return try {
            licenceDao.realm.query<Licence>("userId == $0 AND deletedStamp == $1", activeUserId, 0)
                .first().asFlow()
        } catch (e: Exception) {
            Utils.logError(e, "LicenceDao:", "onChangeByUserId:")
            null
        }
    }

    /**
     * There are three outcomes: true when the server marks the Licence collection as changed, null
     * when the call returns a non-success response, and false when anything throws.
     */
    suspend fun pullCheckLatestLicences(): Boolean? {
        return withContext(Dispatchers.IO) {
            try {
                val token = preferenceDao.getEzoToken()
                // The check body wraps the global licence stamp, the initial sync time and the
                // per-profile stamps, so the server can compare them against its own data.
                val pullData = CheckSyncDataData()
                pullData.Licence = PullData(
                    preferenceDao.getLongForKey(PreferenceKey.SyncStampLicence),
                    preferenceDao.getInitialSyncTime(),
                    getAccessProfiles(CollectionType.Licence)
                )
                val model = CheckSyncData(pullData)
                val response = networkDao.fetchLicenceCheck(
                    token,
                    model
                )
                when (response) {
                    is RetrofitResponse.Success -> {
                        val successBody = response.body
                        // The logout flag is only ever set to true here and never cleared, so
                        // clearing it is left to whoever reads it.
                        if (successBody.isLogoutRequest == true) {
                            preferenceDao.setBoolean(PreferenceKey.IsLogoutRequest.key, true)
                        }
                        // Flag a device clock that is more than 15 minutes away from the server stamp
                        val currentStamp = System.currentTimeMillis()
                        // A missing server stamp becomes 0, which makes the difference roughly the
                        // device's own epoch time, so the mismatch flag ends up true.
                        val serverStamp = successBody.st?.toMillis() ?: 0
                        val difference = abs(serverStamp - currentStamp)
                        val tenMinutesInMillis = 15 * 60 * 1000L
                        // Worked example: server 1,000,000 and device 2,000,000 differ by
                        // 1,000,000 ms, which is above 900,000 (15 × 60 × 1000), so the flag is
                        // true.
                        val isTimeDifferenceGreaterThanTenMinutes = difference > tenMinutesInMillis
                        preferenceDao.setTimeZoneMismatch(isTimeDifferenceGreaterThanTenMinutes)
                        // A null collections object or null Licence entry counts as no change and
                        // gives false.
                        successBody.collections?.Licence == true
                    }
                    else -> {
                        val msg = "$response)"
                        Log.e("A|Licence-Check", msg)
                        FirebaseCrashlytics.getInstance().log("A|Licence-Check|$response")
                        null
                    }
                }

            } catch (e: Exception) {
                Utils.logError(e, "LicenceRepo", " pullCheckLatestLicences : ")
                false
            }
        }
    }

    /**
     * True only when the server's pro expiry stamp lies in the future; a missing stamp becomes 0
     * and gives false. A non-success response gives null and an exception gives false.
     */
    suspend fun pullCheckPro(): Boolean? {
        return withContext(Dispatchers.IO) {
            try {
                val token = preferenceDao.getEzoToken()
                val response = networkDao.checkProLicence(
                    token
                )
                when (response) {
                    is RetrofitResponse.Success -> {
                        val successBody = response.body
                        val expiryStamp = successBody.proExpiryStamp ?: 0
                        expiryStamp > System.currentTimeMillis()
                    }
                    else -> {
                        FirebaseCrashlytics.getInstance().log("A|Licence-Check-Pro|$response")
                        null
                    }
                }

            } catch (e: Exception) {
                Utils.logError(e, "LicenceRepo", " pullCheckPro : ")
                false
            }
        }
    }

    /**
     * Incremental pull, tagged by determiner for the server and the logs. Records are merged by
     * _localUUID, and only a strictly newer updatedStamp overwrites a local row, which keeps the
     * existing _localId. Records without a _localUUID are not stored but still move the stamps
     * forward. Returns Unit on completion, including the non-success branch, and null on
     * cancellation or error.
     */
    suspend fun pullLicences(determiner: String): Unit? {
        return withContext(Dispatchers.IO) {
            try {
                val master = preferenceDao.getMasterUserId()
                val accessProfiles = profileDao.getAccessProfiles(master)
                for (ap in accessProfiles) {
                    ap.lastSyncStamp =
                        preferenceDao.getSyncStampForCollection(ap.userId ?: "", CollectionType.Licence)
                }
                val token = preferenceDao.getEzoToken()
                val latitude = preferenceDao.getLatitude()
                val longitude = preferenceDao.getLongitude()
                val pullData = PullData(
                    preferenceDao.getLongForKey(PreferenceKey.SyncStampLicence),
                    preferenceDao.getInitialSyncTime(),
                    accessProfiles
                )
                val response = networkDao.fetchLicences(token, latitude, longitude, pullData, determiner)
                when (response) {
                    is RetrofitResponse.Success -> {
                        val successBody = response.body
                        val records = successBody.records
                        Log.e("D|Licence", "|$determiner|${records?.size ?: 0}")
                        // The run time is captured before processing starts, so the run stamps
                        // written at the end reflect when this pull began.
                        val stamp = System.currentTimeMillis()
                        var updateUserStamp: Long = 0
                        val accessProfileStamps = mutableMapOf<String, Long>()
                        records?.let {
                            val licenceDao = licenceDao
                            // The name says active user, but this holds the master user id, and
                            // the per-user stamp map below is keyed against it.
                            val activeUserId = preferenceDao.getMasterUserId()
                            for (rec in it) {
                                if (rec._localUUID != null) {
                                    val l = licenceDao.getByUUID(rec._localUUID ?: "")
                                    if (l != null) {
                                        if ((l.updatedStamp
                                                ?: 0) < (rec.updatedStamp ?: 0)
                                        ) {
                                            rec._localId = l._localId
                                            licenceDao.updateDb(rec)
                                        }
                                    } else {
                                        licenceDao.saveDb(rec)
                                    }
                                }
                                // Tracks the highest updatedStamp across every record, for example
                                // 5, 9, 7 gives 9, and that becomes the next global licence stamp.
                                if ((rec.updatedStamp
                                        ?: 0) > updateUserStamp
                                ) {
                                    updateUserStamp = rec.updatedStamp ?: 0
                                }
                                if (rec.userId != activeUserId) {
                                    rec.userId?.let { responseUserId ->
                                        val stamp = accessProfileStamps[responseUserId]
                                        if (stamp == null)
                                            accessProfileStamps[responseUserId] =
                                                rec.updatedStamp ?: 0
                                        else if ((rec.updatedStamp ?: 0) > stamp)
                                            accessProfileStamps[responseUserId] =
                                                rec.updatedStamp ?: 0
                                    }
                                }
                                // Unlike the check above, this compares against the active user
                                // and stores that user's pro expiry, or 0 when it is missing, on
                                // every matching record.
                                if (rec.userId == preferenceDao.getActiveUserId()) preferenceDao.setLong(rec.proExpiryStamp ?: 0L, PreferenceKey.ProExpiryStamp.key)
                            }
                        }
                        // Only a positive maximum is saved, so an empty or stamp-less response
                        // leaves the previous sync point in place.
                        if (updateUserStamp > 0) {
                            preferenceDao.setLongForKey(PreferenceKey.SyncStampLicence, updateUserStamp)
                        }
                        for ((uid, ustamp) in accessProfileStamps) {
                            if (ustamp > 0)
                                preferenceDao.setSyncStampForCollection(
                                    uid,
                                    CollectionType.Licence,
                                    ustamp
                                )
                        }
                        // Run stamps are written even when no records arrived, marking that the
                        // sync ran successfully.
                        preferenceDao.setLongForKeyValue(PreferenceKey.RunStampLicence, stamp)
                        preferenceDao.setLongForKeyValue(PreferenceKey.RunStampSync, stamp)
                    }
                    else -> {
                        Log.e("D|Licence", "|$determiner|$response")
                        FirebaseCrashlytics.getInstance().log("D|Licence|$determiner|$response")
                    }
                }
                Unit
            } catch (e: CancellationException) {
                null
            } catch (e: Exception) {
                Utils.logError(e, "LicenceRepo", " pullLicences : ")
                null
            }
        }
    }

    /**
     * First full pull, sent with the fixed determiner "I". Records are saved in bulk through
     * saveOrUpdateToDatabase for the master user. The method returns the number of records
     * received, or null when the list is absent, the response is not a success, or an exception is
     * thrown.
     */
    suspend fun pullInitialLicences(): Int? {
        return withContext(Dispatchers.IO) {
            try {
                val master = preferenceDao.getMasterUserId()
                val accessProfiles = profileDao.getAccessProfiles(master)
                for (ap in accessProfiles) {
                    ap.lastSyncStamp =
                        preferenceDao.getSyncStampForCollection(ap.userId ?: "", CollectionType.Licence)
                }
                val token = preferenceDao.getEzoToken()
                val latitude = preferenceDao.getLatitude()
                val longitude = preferenceDao.getLongitude()
                val pullData = PullData(
                    preferenceDao.getLongForKey(PreferenceKey.SyncStampLicence),
                    preferenceDao.getInitialSyncTime(),
                    accessProfiles
                )
                val determiner = "I"
                val response =
                    networkDao.fetchLicences(token, latitude, longitude, pullData, determiner)

                when (response) {
                    is RetrofitResponse.Success -> {
                        val records = response.body.records
                        val status = records?.size
                        Log.e("D|License", "|$determiner|$status")
                        // Returning here skips every stamp write, so a response without a record
                        // list leaves the sync state untouched.
                        if (status == null) return@withContext null
                        // The bulk save reports the newest stamp overall in latestUpdateStamp and
                        // the newest per profile in accessRecords, and these drive the stamp
                        // writes below.
                        val pullResponse = licenceDao.saveOrUpdateToDatabase(master, true, records)
                        val stamp = System.currentTimeMillis()
                        // With 500 records only stamps actually returned are stored; otherwise missing ones fall back to now
                        if (status == 500) {
                            if (pullResponse.latestUpdateStamp > 0)
                                preferenceDao.setLongForKey(PreferenceKey.SyncStampLicence, pullResponse.latestUpdateStamp)
                            // accessRecords is keyed by profileId here, while pullLicences keys
                            // its per-user stamps by userId.
                            for (ap in accessProfiles) {
                                ap.profileId?.let { it ->
                                    val updateUserStamp = pullResponse.accessRecords[it] ?: 0
                                    if (updateUserStamp > 0)
                                        preferenceDao.setSyncStampForCollection(
                                            it,
                                            CollectionType.Licence,
                                            updateUserStamp
                                        )
                                }
                            }
                        } else {
                            // Worked example: 120 records with no usable stamps leaves
                            // latestUpdateStamp at 0, so it is replaced by the run time and the
                            // next pull starts from now.
                            if (pullResponse.latestUpdateStamp == 0L)
                                pullResponse.latestUpdateStamp = stamp
                            preferenceDao.setLongForKey(PreferenceKey.SyncStampLicence, pullResponse.latestUpdateStamp)
                            for (ap in accessProfiles) {
                                ap.profileId?.let {
                                    var updateUserStamp = pullResponse.accessRecords[it] ?: 0
                                    // The same now-fallback applies to each profile that had no
                                    // records in this batch.
                                    if (updateUserStamp == 0L) updateUserStamp = stamp
                                    preferenceDao.setSyncStampForCollection(
                                        it,
                                        CollectionType.Licence,
                                        updateUserStamp
                                    )
                                }
                            }
                        }
                        preferenceDao.setLongForKeyValue(PreferenceKey.RunStampLicence, stamp)
                        preferenceDao.setLongForKeyValue(PreferenceKey.RunStampSync, stamp)
                        // The count is returned so that the caller can tell how many records
                        // arrived.
                        status
                    }

                    else -> {
                        Log.e("D|Licence", "|$determiner|${response}")
                        FirebaseCrashlytics.getInstance().log("D|Licence|$determiner|$response")
                        null
                    }
                }
            } catch (e: Exception) {
                Utils.logError(e, "LicenceRepo", " pullLicences : ")
                null
            }
        }
    }
}
