/*
 * Creates a stock-adjustment record and posts it to the remote API in one call on the IO
 * dispatcher. Before sending, it stamps the object with a fresh local UUID, the active user and
 * profile, master-user audit fields and one shared timestamp. It returns the server's records on
 * Success and null for any other response or exception.
 */
package `in`.co.cynotix.data.repo

import android.util.Log
import `in`.co.cynotix.data.dao.NetworkDao
import `in`.co.cynotix.data.dao.PreferenceDao
import `in`.co.cynotix.data.model.IngredientStockAdjust
import `in`.co.cynotix.data.omodel.PushIngredientStockAdjust
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.Utils
import io.realm.kotlin.types.RealmUUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IngredientStockAdjustRepo @Inject constructor(
    private val preferenceDao: PreferenceDao,
    private val networkDao: NetworkDao
) {
    /**
     * Mutates ingStock in place; the returned object comes from the server response.
     */
    suspend fun save(ingStock: IngredientStockAdjust): IngredientStockAdjust? {
        return withContext(Dispatchers.IO) {
            try {
                val token = preferenceDao.getEzoToken()
                val userId = preferenceDao.getMasterUserId()
                val userName = preferenceDao.getMasterUserName()
                val activeUserId = preferenceDao.getActiveUserId()
                val profileId = preferenceDao.getActiveProfileId()
                // A new UUID on every call, so a retry with the same object is sent under a
                // different id.
                ingStock._localUUID = RealmUUID.random().toString()
                ingStock.userId = activeUserId
                ingStock.profileId = profileId
                ingStock.createdBy = userId
                ingStock.createdByName = userName
                // One tick for all three stamps keeps them equal on a new adjustment.
                val tick = System.currentTimeMillis()
                ingStock.createdStamp = tick
                ingStock.updatedStamp = tick
                ingStock.userUpdatedStamp = tick
                ingStock.lastModifiedBy = userId
                ingStock.lastModifiedByName = userName
                val sd = PushIngredientStockAdjust(ingStock)
                // Unlike the ingredient save, this calls ezoAPI directly and passes the current
                // time and a fixed string.
                val response = networkDao.ezoAPI.saveIngredientStockAdjust(token, sd, System.currentTimeMillis(), "37.0")
                return@withContext when (response) {
                    is RetrofitResponse.Success -> {
                        response.body.records
                    }
                    else -> {
                        Log.e("IngredientStkAdjustRepo", response.toString())
                        null
                    }
                }
            } catch (e: Exception) {
                Utils.logError(e, "IngStockAdjustRepo", " save : ")
                return@withContext null
            }
        }
    }
}
