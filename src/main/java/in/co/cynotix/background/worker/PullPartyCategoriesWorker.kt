/*
 * Pulls party categories changed since the stored sync stamp as a WorkManager background job,
 * merges them into the local database and advances the sync stamps. doWork reads the stamp from
 * PreferenceRepo and passes it to NetworkRepo.pullPartyCategories. On a Success response it
 * upserts each record through the PartyCategoryRepo DAO, keyed by local UUID, while tracking the
 * newest updatedStamp for the current user and for each other profileId. Those maxima are written
 * back so the next run asks only for newer data. It then records the completion time and raises
 * the overall sync run stamp; any other response or exception fails the work.
 */
package `in`.co.cynotix.background.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PartyCategoryRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs
import `in`.co.cynotix.data.repo.pullPartyCategories

@HiltWorker
class PullPartyCategoriesWorker @AssistedInject constructor(
  @Assisted context : Context,
  @Assisted params : WorkerParameters,
  val preferenceRepo : PreferenceRepo,
  val networkRepo : NetworkRepo,
  val partyCategoryRepo : PartyCategoryRepo
) : CoroutineWorker ( context , params ) {

  /**
   * Runs on Dispatchers.IO because the preference reads, the network call and the DAO writes all
   * happen inline; the try is one expression, so each branch's Result becomes the worker's result.
   */
  override suspend fun doWork() : Result = withContext ( Dispatchers.IO ) {
    return@withContext try {
      val lastSyncStamp =
        preferenceRepo.getPreferenceLong ( PreferenceKey.SyncStampPartyCategory )
      val result =
        networkRepo.pullPartyCategories ( lastSyncStamp )
      when ( result ) {
        is RetrofitResponse.Success -> {
          val networkMillisStamp = System.currentTimeMillis ()
          val successAPI =
            result.body
          val serverTimeStamp =
            successAPI.st?.toMillis () ?: 0L
          // Example: server 10:00:00 and device 10:20:00 give a 1,200,000 ms gap, above 900,000,
          // so the flag is true; a missing st makes serverTimeStamp 0, so the gap is the whole
          // device clock and the flag is true.
          val isTimeMisMatch = abs ( serverTimeStamp - networkMillisStamp ) > 900000L // 15 minutes
          preferenceRepo.setSessionActive ( isTimeMisMatch )
          val currentUserId =
            preferenceRepo.getUserId ()
          // Starts at 0, so the sync stamp below is only written when one of the user's records
          // has a positive updatedStamp; an empty or null records list leaves the stored stamp
          // unchanged.
          var currentUserHighestStamp = 0L
          val othersUserHighestStamp = linkedMapOf <String , Long> ()
          successAPI.records?.forEach { category ->
            // Insert new records, overwrite local ones only when the server copy is newer
            category._localUUID?.let { _localUUID ->
              val existingCategory =
                partyCategoryRepo.partyCategoryDao.getByUUID ( _localUUID )
              if ( existingCategory != null ) {
                // Equal stamps keep the local row, and null stamps count as 0, so a server record
                // without a stamp never replaces an existing one.
                if ( ( existingCategory.updatedStamp ?: 0L ) < ( category.updatedStamp ?: 0L ) ) {
                  // Copies the local primary key onto the incoming object so update targets the
                  // existing row rather than a different one.
                  category._localId = existingCategory._localId
                  partyCategoryRepo.partyCategoryDao.update ( category )
                }
              } else {
                partyCategoryRepo.partyCategoryDao.saveDb ( category )
              }
            }
            // Records without a _localUUID skip the database but still count toward the stamps
            // tracked here.
            if ( category.userId == currentUserId ) {
              if ( ( category.updatedStamp ?: 0L ) > currentUserHighestStamp ) {
                currentUserHighestStamp = category.updatedStamp ?: 0L
              }
            } else {
              // Other users' records without a profileId are left out of the per-profile stamps.
              category.profileId?.let { profileId ->
                if ( othersUserHighestStamp.containsKey ( profileId ) ) {
                  // Keeps the largest stamp per profile: records for "p1" stamped 500 then 300
                  // leave 500.
                  if ( ( category.updatedStamp ?: 0L ) > ( othersUserHighestStamp[ profileId ] ?: 0L ) ) {
                    othersUserHighestStamp[ profileId ] = category.updatedStamp ?: 0L
                  }
                } else {
                  othersUserHighestStamp[ profileId ] = category.updatedStamp ?: 0L
                }
              }
            }
          }
          if ( currentUserHighestStamp > 0L ) {
            preferenceRepo.setLongPreference ( PreferenceKey.SyncStampPartyCategory , currentUserHighestStamp )
          }
          othersUserHighestStamp.forEach { (profileId, updatedStamp ) ->
            preferenceRepo.setCollectionTimestamp (
              profileId = profileId ,
              collectionType = CollectionType.PartyCategory ,
              data = updatedStamp
            )
          }
          val currentTimeOfSyncCompleted =
            System.currentTimeMillis ()
          preferenceRepo.setLongPreference (
            preferenceKey = PreferenceKey.RunStampPartyCategory ,
            timestamp =currentTimeOfSyncCompleted
          )
          // Only moves the shared run stamp forward, so an older value never overwrites a newer
          // one.
          if ( preferenceRepo.getLongPreference ( PreferenceKey.RunStampSync ) < currentTimeOfSyncCompleted ) {
            preferenceRepo.setLongPreference ( PreferenceKey.RunStampSync , currentTimeOfSyncCompleted )
          }
          Result.success ()
        }
        else -> {
          Result.failure ()
        }
      }
    } catch ( runtimeException : RuntimeException ) {
      // Every exception type ends in failure, so WorkManager does not retry this run.
      Result.failure ()
    } catch ( ioException : IOException ) {
      Result.failure ()
    } catch ( exception : Exception ) {
      Result.failure ()
    }
  }

}
