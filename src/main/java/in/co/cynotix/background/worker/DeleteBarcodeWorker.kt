/*
 * Removes one item's local UUID from every entry of the stored barcode-to-UUID map, reading the
 * item as JSON from the "item" input. The entries are rebuilt into a fresh map, which replaces the
 * stored one.
 */
package `in`.co.cynotix.background.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.reflect.TypeToken
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.network.helper.RetrofitFactory

/**
 * Removes an item's uuid from the local barcode cache
 */
@HiltWorker
class DeleteBarcodeWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val preferenceRepo: PreferenceRepo
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Get input parameters
        val strItem = inputData.getString("item")
            ?: return Result.failure()
        val item: Item = RetrofitFactory.buildGson().fromJson(strItem, object : TypeToken<Item>() {}.type)
        val oldHashMap = mutableMapOf<String, MutableSet<String>>()
        // A null or empty stored map leaves preferences untouched and the job still succeeds,
        // while a missing "item" input returns failure.
        val newHashMap = preferenceRepo.getBarcodeHashMap()?.toMutableMap()
        // Check for empty cache
        if (!newHashMap.isNullOrEmpty()) {
            // Barcodes whose sets become empty are left out of the rebuilt map. For example,
            // {A:{u1,u2}, B:{u2}} without u2 becomes {A:{u1}}.
            newHashMap.forEach { (k, v) ->
                // Build updated barcode-uuid mapping
                val filtered = v.filter {
                    // A null item UUID matches no stored string, so nothing is removed.
                    it != item._localUUID
                }
                if (filtered.isNotEmpty()) {
                    // Existing
                    val uuidSet = oldHashMap[k]?.toMutableSet() ?: mutableSetOf()
                    uuidSet.addAll(filtered)
                    oldHashMap[k] = uuidSet
                }
            }
            // Save filtered hash map
            preferenceRepo.setBarcodeHashMap(oldHashMap)
        }
        return Result.success()
    }
}
