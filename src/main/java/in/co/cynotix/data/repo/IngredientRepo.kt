/*
 * Sends ingredient records to a remote API and fetches them from it, running each call on the IO
 * dispatcher and reading the token and ids from preferenceDao every time. A Success response
 * yields body.records. Any other response is logged, and caught exceptions go to Utils.logError;
 * both give null, so callers see null for every failure. save stamps a new ingredient with a fresh
 * UUID, owner and creator fields and one timestamp. update only refreshes modifier fields and two
 * stamps, then posts through the same saveIngredient call.
 */
package `in`.co.cynotix.data.repo

import android.util.Log
import `in`.co.cynotix.data.dao.NetworkDao
import `in`.co.cynotix.data.dao.PreferenceDao
import `in`.co.cynotix.data.model.Ingredient
import `in`.co.cynotix.data.omodel.ExtraData
import `in`.co.cynotix.data.omodel.PushIngredientData
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.Utils
import io.realm.kotlin.types.RealmUUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IngredientRepo @Inject constructor(
    private val preferenceDao: PreferenceDao,
    private val networkDao: NetworkDao
) {
    /**
     * Returns the active profile's records, or null on failure, cancellation or a non-Success
     * response.
     */
    suspend fun pullAllIngredients(): List<Ingredient>? {
        return withContext(Dispatchers.IO) {
            try {
                val token = preferenceDao.getEzoToken()
                val profileId = preferenceDao.getActiveProfileId()
                val response = networkDao.ezoAPI.getIngredientsByProfile(token, profileId, System.currentTimeMillis(), "37.0")
                return@withContext when (response) {
                    is RetrofitResponse.Success -> {
                        response.body.records.also {
                            // Logs only the count: a null records list counts as 0 here but is
                            // still returned as null.
                            Log.e("XXX Ingredients", (it?.size?:0).toString()) }
                    }
                    else -> {
                        Log.e("IngredientRepo", response.toString())
                        null
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation ends in an unlogged null. This catch must stay ahead of the
                // Exception one, because CancellationException is itself an Exception and would
                // otherwise be logged.
                return@withContext  null
            } catch (e: Exception) {
                Utils.logError(e, "IngredientRepo :", " pullAllIngredients : ")
            }
            // Reached only after the general catch, since every path through the try returns
            // earlier.
            return@withContext null
        }
    }

    /**
     * Mutates the passed ingredient in place and returns the server's records, not the argument.
     */
    suspend fun save(ingredient: Ingredient): Ingredient? {
        return withContext(Dispatchers.IO) {
            try {
                val token = preferenceDao.getEzoToken()
                val userId = preferenceDao.getMasterUserId()
                val userName = preferenceDao.getMasterUserName()
                val activeUserId = preferenceDao.getActiveUserId()
                val profileId = preferenceDao.getActiveProfileId()
                val extraData = ExtraData()
                extraData.modifiedBy = userId
                extraData.modifiedByName = userName
                // Each call draws a new random UUID, so saving the same object twice gives it two
                // different ids.
                ingredient._localUUID = RealmUUID.random().toString()
                // The owner is the active user, while the creator and modifier fields take the
                // master user.
                ingredient.userId = activeUserId
                ingredient.profileId = profileId
                ingredient.createdBy = userId
                ingredient.createdByName = userName
                // One tick keeps the created, updated and user-updated stamps equal on a new
                // record.
                val tick = System.currentTimeMillis()
                ingredient.createdStamp = tick
                ingredient.updatedStamp = tick
                ingredient.userUpdatedStamp = tick
                ingredient.lastModifiedBy = userId
                ingredient.lastModifiedByName = userName
                val sd= PushIngredientData(ingredient)
                val response = networkDao.saveIngredient(token, sd)
                return@withContext when (response) {
                    is RetrofitResponse.Success -> {
                        response.body.records
                    }
                    else -> {
                        Log.e("IngredientRepo", response.toString())
                        null
                    }
                }
            } catch (e: Exception) {
                Utils.logError(e, "IngredientRepo :", " save : ")
                return@withContext null
            }
        }
    }

    suspend fun update(ingredient: Ingredient): Ingredient? {
        return withContext(Dispatchers.IO) {
            // These reads sit outside the try, so an exception here reaches the caller instead of
            // becoming null.
            val token = preferenceDao.getEzoToken()
            val userId = preferenceDao.getMasterUserId()
            ingredient.lastModifiedBy = userId
            ingredient.lastModifiedByName = preferenceDao.getMasterUserName()
            try {
                // createdStamp, _localUUID and the ownership fields keep whatever values the
                // ingredient already holds.
                val tick = System.currentTimeMillis()
                ingredient.userUpdatedStamp = tick
                ingredient.updatedStamp = tick
                val sd= PushIngredientData(ingredient)
                val response = networkDao.saveIngredient(token, sd)
                return@withContext when (response) {
                    is RetrofitResponse.Success -> {
                        response.body.records
                    }
                    else -> {
                        Log.e("IngredientRepo", response.toString())
                        null
                    }
                }
            } catch (e: Exception) {
                Utils.logError(e, "IngredientRepo :", " update : ")
            }
            return@withContext null
        }
    }
}
