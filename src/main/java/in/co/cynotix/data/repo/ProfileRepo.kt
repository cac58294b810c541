/*
 * Stores profile records in a local Realm database and keeps them in step with a remote server.
 * Local writes (create, save, update, add expense category) go through profileDao and then queue a
 * push job through networkDao. Queries run on profileDao.realm directly and return detached copies
 * or change Flows. pullProfiles fetches changed profiles, merges them by _localUUID and records
 * sync stamps in preferences; pushProfiles uploads unsynced profiles and writes the server's
 * answer back through storeProfile. Most failures are logged and turned into null.
 */
package `in`.co.cynotix.data.repo

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.co.cynotix.data.dao.ItemDao
import `in`.co.cynotix.data.dao.MonthWiseItemStockDao
import `in`.co.cynotix.data.dao.MonthWisePartyCreditDao
import `in`.co.cynotix.data.dao.NetworkDao
import `in`.co.cynotix.data.dao.PartyDao
import `in`.co.cynotix.data.dao.PreferenceDao
import `in`.co.cynotix.data.dao.ProfileDao
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.data.useCase.ProfileUseCase
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.SyncProfilesSuccess
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import io.realm.kotlin.ext.copyFromRealm
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Unlike the other DAOs, profileDao is a public val, so callers can reach it directly.
 */
class ProfileRepo @Inject constructor(
    private val preferenceDao: PreferenceDao,
    private val networkDao: NetworkDao,
    private val partyDao: PartyDao,
    private val itemDao: ItemDao,
    val profileDao: ProfileDao,
    private val monthWisePartyCreditDao: MonthWisePartyCreditDao,
    private val monthWiseItemStockDao: MonthWiseItemStockDao,
) : ProfileUseCase {

    /**
     * The three reserved names are compared in lower case, so "Rent" or "SALARY" returns null and
     * stores nothing. Any other name is added to the active profile by addExpenseCategory, whose
     * result is returned, and a push is queued.
     */
    fun findByCategory(newCategory: String): Profile? {
        return if (newCategory.lowercase() == "rent" ||
            newCategory.lowercase() == "salary" ||
            newCategory.lowercase() == "electricity bill")
            null
        else {
            val activeProfileId = preferenceDao.getActiveProfileId()
            profileDao.addExpenseCategory(activeProfileId, newCategory).also {
                networkDao.enqueuePushProfiles()
            }
        }
    }

    /**
     * Saves a profile owned by the master user; a null phone is stored as "". If the save returns
     * a profile with a local UUID, it seeds a cash-sale party with its month-wise credit record
     * and a default item with its month-wise stock record, all keyed to that UUID. Any exception,
     * even one after the save, makes this return null.
     */
    fun createProfile(profileName: String, contactPersonPhone: String?): Profile? {
        return try {
            val profile = Profile().apply {
                userId = preferenceDao.getMasterUserId()
                createdBy = preferenceDao.getMasterUserId()
                createdByName = preferenceDao.getMasterUserName()
                this.profileName = profileName
                this.contactPersonPhone = contactPersonPhone ?: ""
            }
            val savedProfile = profileDao.save(profile)
            savedProfile?.let { p ->
                p._localUUID?.let { localUUID ->
                    partyDao.createCashSaleParty(localUUID)?.also {
                        monthWisePartyCreditDao.save(it._localUUID ?: "")
                    }
                    // Default sample item for a new profile
                    Item().let {
                        it.profileId = localUUID
                        it.itemName = "Samosa"
                        it.type = "product"
                        it.sellPrice = 15.0
                        itemDao.save(it)?.also {
                            monthWiseItemStockDao.save(it._localUUID ?: "")
                        }
                    }
                }
            }
            // Pushes are queued whether or not the save produced a profile.
            networkDao.enqueuePushProfiles()
            networkDao.enqueuePushProfiles()
            networkDao.enqueuePushProfiles()
            savedProfile
        } catch (e: Exception) {
            Utils.logError(e, "ProfileRepo", " createProfile : ")
            null
        }
    }

    fun findProfile(uuid: String) = profileDao.getByUUID(uuid)

    /**
     * A null or 0 deletedStamp counts as not deleted. copyFromRealm detaches the results so the
     * list can be changed outside Realm. The method returns an empty list when nothing matches and
     * null only on an exception.
     */
    fun getAllProfiles(): MutableList<Profile>? {
        return try {
            profileDao.realm.query(
                Profile::class,
                "deletedStamp == $0 OR deletedStamp == $1",
                null,
                0
            ).find().let{
                it.copyFromRealm().toMutableList()
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " getAll : ")
            null
        }    }

    /**
     * Counts every stored Profile, deleted ones included.
     */
    fun getAllSyncedCount(): Int? {
        return try {
            profileDao.realm
                .query(Profile::class)
                .find().size
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " getAllSyncedCount : ")
            null
        }
    }

    /**
     * A profile is unsynced when it changed after its last sync or has no server reference yet.
     * limit(20) caps one push batch at 20 profiles.
     */
    fun getAllUnsynced(): MutableList<Profile>? {
        return  try {
            profileDao.realm.query(
                Profile::class,
                "updatedStamp > syncStamp || _serverIdRef == $0",
                null
            ).limit(20).find().let {
                it.copyFromRealm().toMutableList()
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " getAllUnsynced : ")
            null
        }
    }

    /**
     * Uses the same predicate as getAllUnsynced but no limit, so it can report more than one push
     * batch holds.
     */
    fun getAllUnsyncedCount(): Int? {
        return try {
            profileDao.realm.query(
                Profile::class,
                "updatedStamp > syncStamp || _serverIdRef == $0",
                null
            ).find().size
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " getAllUnsyncedCount : ")
            null
        }
    }

    /**
     * Looks up the active profile by _localUUID. Returns null when no profile matches, when its
     * categories are null, or on an exception; otherwise it returns a new mutable copy of the
     * list.
     */
    fun getExpenseCategories(): MutableList<String>? {
        val profileId = preferenceDao.getActiveProfileId()
        return try {
            profileDao.realm.query(Profile::class,"_localUUID == $0", profileId)
                .first().find()?.expenseCategories?.toMutableList()
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " getExpenseCategories : ")
            null
        }
    }

    /**
     * The Flow emits the non-deleted result set again on each change. Null comes back only if
     * building the query throws.
     */
    fun observeAll()= try {
        profileDao.realm.query(Profile::class, "deletedStamp == $0 OR deletedStamp == $1", null, 0)
            .asFlow()
    } catch (e: Exception) {
        Utils.logError(e, "ProfileDao:", "onChangeAll:")
        null
    }

    /**
     * Flow of the first profile with this _localUUID, emitted again on each change.
     */
    fun observeByUuid(uuid: String) = try {
        profileDao.realm.query(Profile::class, "_localUUID == $0", uuid).first()
            .asFlow()
    } catch (e: Exception) {
        Utils.logError(e, "ProfileDao:", "onChangeByUUID:")
        null
    }

    /**
     * Runs on the IO dispatcher and returns the number of records the server sent. It returns null
     * on a failed response, on a success without records, on cancellation or on any exception.
     * When forced is true it also makes sure the user has a profile.
     */
    suspend fun pullProfiles(info: String, forced: Boolean): Int? =
        withContext(Dispatchers.IO) {
       try {
           val allAccesses = profileDao.getAccessProfiles(preferenceDao.getMasterUserId())

           // Used only for its side effect: each access entry gets the sync stamp stored for its
           // own profile, so the request carries one stamp per profile.
           allAccesses.indices.map { index ->
               //must set last sync stamp
               allAccesses[index].lastSyncStamp = preferenceDao.getSyncStampForCollection(
                   allAccesses[index].profileId ?: "", CollectionType.Profile
               )

           }

           val cookie = preferenceDao.getEzoToken()
           val lat = preferenceDao.getLatitude()
           val lon = preferenceDao.getLongitude()
           // The user-level stamp that goes with the per-profile stamps in PullData.
           val syncStamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampProfile)

           val userInitializationTimeStamp = preferenceDao.getInitialSyncTime()

           val response = networkDao.ezoAPI.fetchProfiles(
               cookie,
               lat,
               lon,
               PullData(syncStamp, userInitializationTimeStamp, allAccesses),
               System.currentTimeMillis(),
               "37.0",
               info
           )

           return@withContext when (response) {
               is RetrofitResponse.Success -> {
                   val now = System.currentTimeMillis()
                   val data = response.body.records

                   Log.e("D|Profile", "|${info}|${data?.size}")

                   // When records is null, let is skipped and the success branch yields null.
                   data?.let {
                       val numberOfRecordsFetched = data.size
                       val st = (response.body as SyncProfilesSuccess).st
                       // A missing server time becomes 0, which is always far from now and so
                       // flags a mismatch. Example: server 10:00:00, device 10:20:00 gives
                       // 1,200,000 ms, more than 900000, so the mismatch flag is true.
                       val stMillis = st?.toMillis() ?: 0L
                       // Flags a device clock that differs from server time by more than 15 minutes
                       val timeNeedToBeReset = abs(stMillis - now) > 900000L
                       preferenceDao.setTimeZoneMismatch(timeNeedToBeReset)

                       var userProfileExists = false
                       val userId = preferenceDao.getMasterUserId()
                       var currentTime = 0L
                       val map = mutableMapOf<String, Long>()

                       data.forEach {item ->
                           if (userId == item.userId) {
                               userProfileExists = true
                           }

                           //check exists or creates and save in database
                           item._localUUID?.let { localUuid ->
                               findProfile(localUuid)?.let {
                                   // The stored copy is replaced only if the server's updatedStamp
                                   // is strictly greater (local 100, server 120 updates; equal
                                   // keeps local). Copying _localId keeps the existing row's
                                   // identity.
                                   if (it.updatedStamp ?: 0 < item.updatedStamp ?: 0) {
                                       item._localId = it._localId
                                       profileDao.updateDb(item)
                                   }
                               } ?: run {
                                   // No local profile has this UUID, so the server record is
                                   // inserted as new.
                                   profileDao.saveDb(item)
                               }
                           }

                           //will set max sync stamp
                           if (userId == item.userId) {
                               // currentTime ends as the largest updatedStamp among the user's own
                               // records.
                               if ((item.updatedStamp ?: 0) > currentTime) {
                                   currentTime = item.updatedStamp ?: 0
                               }
                           } else {
                               // For other users' records, map keeps the largest updatedStamp per
                               // _localUUID; records for UUID A with 50 and then 80 leave map[A] =
                               // 80.
                               item._localUUID?.let { self ->
                                   if (map.containsKey(self)) {
                                       if ((item.updatedStamp ?: 0) > (map[self] ?: 0)) {
                                           map.put(self, item.updatedStamp ?: 0)
                                       }
                                   } else {
                                       map.put(self, item.updatedStamp ?: 0)
                                   }
                               }
                           }
                       }

                       // Only on a forced pull, and only when no fetched record belongs to the
                       // user, the stored non-deleted profiles are checked. If none belongs to the
                       // user either, a "Bill Book" profile is created, with the user id passed as
                       // the phone argument.
                       if (forced) {
                           if (!userProfileExists) {
                               val profiles = getAllProfiles()
                               var exists = false
                               profiles?.forEach { item ->
                                   if (userId == item.userId) {
                                       exists = true
                                   }
                               }

                               if (!exists) {
                                   createProfile("Bill Book", userId)
                               }
                           }
                       }

                       // Saves the largest own-record stamp, or now if no own record set one
                       // (stamps 100 and 300 give 300; none gives now).
                       preferenceDao.setLongForKey(
                           PreferenceKey.SyncStampProfile, if (currentTime == 0L) {
                           now
                       } else {
                           currentTime
                       }
                       )

                       // map is keyed by record _localUUID and looked up by each access's
                       // profileId. A profile with no matching record is stamped with now.
                       allAccesses.forEach {
                           it.profileId?.let { profileId ->
                               val stamp = map[it.profileId] ?: 0L
                               preferenceDao.setSyncStampForCollection(
                                   profileId, CollectionType.Profile, if (stamp == 0L) {
                                       now
                                   } else {
                                       stamp
                                   })
                           }
                       }

                       // Both run stamps are written only after a successful pull that returned
                       // records.
                       preferenceDao.setLongForKeyValue(PreferenceKey.RunStampProfile, now)
                       preferenceDao.setLongForKeyValue(PreferenceKey.RunStampSync, now)
                       numberOfRecordsFetched
                   }
               }

               is RetrofitResponse.Failure, is RetrofitResponse.NetworkError, is RetrofitResponse.UnknownError -> {
                   // Failures are logged and added to the Crashlytics log, and the pull returns
                   // null.
                   Log.e("D|Profile", "|${info}|${response}")
                   FirebaseCrashlytics.getInstance().log("D|Profile|${info}|${response}")
                   null
               }
           }
       } catch (e: CancellationException){
           // The kotlinx coroutine CancellationException is this same Java type, so cancelling the
           // coroutine also ends here with null instead of propagating.
           null
       }
       catch (e: Exception) {
           Utils.logError(e, "ProfileRepo", " pullProfiles : ")
           null
       }
    }


    /**
     * Does nothing when getAllUnsynced returns null or an empty list.
     */
    suspend fun pushProfiles(info: String) {
        try {
            val notSyncedProfiles = getAllUnsynced()

            if (notSyncedProfiles?.isNotEmpty() == true) {

                // Every batch item gets updatedStamp = now, and that is saved before sending, so
                // the local copies and the upload carry the same stamp.
                notSyncedProfiles.forEach { item ->
                    item.updatedStamp = System.currentTimeMillis()
                }
                profileDao.updateUpdatedStamp(notSyncedProfiles)

                // The pause makes the deviceSyncStartStamp set next at least one second later than
                // the updatedStamp just saved.
                delay(1000L)

                // deviceSyncStartStamp is set only on the in-memory copies sent in PushData; it is
                // not saved here.
                notSyncedProfiles.forEach { item ->
                    item.deviceSyncStartStamp = System.currentTimeMillis()
                }
                Log.e("U|Profile", "|${notSyncedProfiles.size}")


                val cookie = preferenceDao.getEzoToken()
                val lat = preferenceDao.getLatitude()
                val lon = preferenceDao.getLongitude()

                val response = networkDao.ezoAPI.saveProfiles(
                    cookie,
                    lat,
                    lon,
                    PushData(notSyncedProfiles),
                    System.currentTimeMillis(),
                    "37.0",
                    info
                )

                when (response) {
                    is RetrofitResponse.Success -> {
                        Log.e("U|Profile", "|${info}|${response.body.records?.size ?: 0}")
                        // Server-returned records give the local copies their server ids and
                        // sync stamps.
                        response.body.records?.forEach {
                            // Each returned record goes through storeProfile, which copies only
                            // the server reference and syncStamp onto the matching local profile.
                            storeProfile(data = it)
                        }
                    }

                    is RetrofitResponse.Failure, is RetrofitResponse.NetworkError, is RetrofitResponse.UnknownError -> {
                        Log.e("U|Profile", "|${info}|${response}")
                        FirebaseCrashlytics.getInstance().log("U|Profile|${info}|${response}")
                    }

                    else -> {

                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, including one from delay on cancellation, is logged and the method
            // returns normally.
            Utils.logError(e, "ProfileRepo", " pushProfiles : ")
        }
    }

    /**
     * userId comes from the active user, while the creator fields come from the master user. The
     * method returns nothing, so a failed save shows up only in the log.
     */
    fun saveProfile(data: Profile) {
        try {
            data.userId = preferenceDao.getActiveUserId()
            data.createdBy = preferenceDao.getMasterUserId()
            data.createdByName = preferenceDao.getMasterUserName()

            profileDao.save(data)
            networkDao.enqueuePushProfiles()
        } catch (e: Exception) {
            Utils.logError(e, "ProfileRepo", " save : ")
        }
    }

    /**
     * Returns whatever profileDao.update returns, or null on an exception. The push is queued only
     * after update returns.
     */
    fun updateProfile(data: Profile) = try {
        data.lastModifiedBy = preferenceDao.getMasterUserId()
        data.lastModifiedByName = preferenceDao.getMasterUserName()

        profileDao.update(data).also {
            networkDao.enqueuePushProfiles()

        }
    } catch (e: Exception) {
        Utils.logError(e, "ProfileRepo", " update : ")
        null
    }

    /**
     * Modifier fields are stamped only when a profile is active; only the server reference and
     * syncStamp reach the stored profile with the same _localUUID. Nothing is committed here.
     */
    fun storeProfile(data: Profile) {
        if (preferenceDao.getActiveProfileId().isNotEmpty()) {
            data.lastModifiedBy = preferenceDao.getMasterUserId()
            data.lastModifiedByName = preferenceDao.getMasterUserName()
        }
        profileDao.updateSyncStamp(data)
    }
}
