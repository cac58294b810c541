/*
 * Merges one saved item's local UUID into the barcode-to-UUID map that PreferenceRepo stores. The
 * worker reads the item as JSON from the "item" input and collects each non-null barcode field
 * into a scratch map that points at the item's UUID. It then folds that scratch map into the
 * stored map and writes the result back.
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
 * Adds barcode to local cache whenever added for saved item
 */
@HiltWorker
class AddBarcodeWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val preferenceRepo: PreferenceRepo
) : CoroutineWorker(context, params) {

    companion object {
        /**
         * Adds the item's UUID under the barcode key. A null barcode is skipped, and a null UUID
         * still stores an empty set for that barcode.
         */
        private fun addLocalUuid(map: MutableMap<String, MutableSet<String>>,
                                 item: Item, barcode: String?) {
            barcode?.also {
                // Existing list or create new
                val uuidSet = map[barcode]?.toMutableSet() ?: mutableSetOf()
                item._localUUID?.also {
                    // Add new item to set
                    uuidSet.add(it)
                }
                // Replace existing hash
                map[barcode] = uuidSet
            }
        }
    }

    override suspend fun doWork(): Result {
        // Get input parameters
        val strItem = inputData.getString("item")
            ?: return Result.failure()
        val item: Item = RetrofitFactory.buildGson().fromJson(strItem, object : TypeToken<Item>() {}.type)
        val oldHashMap = mutableMapOf<String, MutableSet<String>>()
        // When the stored map is null or empty, nothing is written and the job still reports
        // success.
        val newHashMap = preferenceRepo.getBarcodeHashMap()?.toMutableMap()
        // Check for empty cache
        if (!newHashMap.isNullOrEmpty()) {
            // Add barcodes
            addLocalUuid(oldHashMap, item, item.barcode)
            // Equal values across barcode fields land in the same set, so the UUID appears only
            // once. For example, stored {A:{u1}} plus item u2 with barcode A and barcode2 B gives
            // {A:{u1,u2}, B:{u2}}.
            addLocalUuid(oldHashMap, item, item.barcode2)
            addLocalUuid(oldHashMap, item, item.barcode3)
            addLocalUuid(oldHashMap, item, item.barcode4)
            addLocalUuid(oldHashMap, item, item.barcode5)

            // Copy old hash map
            oldHashMap.forEach { (key, value) ->
                // Existing
                val uuidSet = newHashMap[key]?.toMutableSet() ?: mutableSetOf()
                uuidSet.addAll(value)
                newHashMap[key] = uuidSet
            }
            // Set changed hash map
            preferenceRepo.setBarcodeHashMap(newHashMap)
        }

        return Result.success()
    }
}
