/*
 * Runs as a Hilt-injected background coroutine job that takes one item as JSON input and rewrites
 * the barcode-to-UUID index held by PreferenceRepo. doWork decodes the item and fills a new
 * LinkedHashMap with the item's own barcodes first. It then adds the stored entries minus the
 * item's UUID and saves the result. Only missing input fails the work.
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

@HiltWorker
class UpdateBarcodeWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val preferenceRepo: PreferenceRepo
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val itemString = inputData.getString("item") ?: return Result.failure()
        val item = RetrofitFactory.buildGson().fromJson<Item>(
            itemString,
            object : TypeToken<Item>() {}.type
        )
        val updatedHashMap: LinkedHashMap<String, Set<String>> = LinkedHashMap()
        // Rebuild the barcode index: the item's barcodes point to its UUID,
        // and its UUID is dropped from every other stored barcode entry.
        preferenceRepo.getBarcodeHashMap()
            ?.toMutableMap()
            ?.takeIf {
                // A null or empty stored map skips the rebuild entirely, so nothing is saved, yet
                // the work still succeeds.
                it.isNotEmpty()
            }
            ?.let { map ->
                fun indexBarcode(barcode: String?) {
                    barcode?.let { key ->
                        (updatedHashMap[key]?.toMutableSet() ?: mutableSetOf()).let {
                            item._localUUID?.let { uuid -> it.add(uuid) }
                            updatedHashMap[key] = it
                        }
                    }
                }
                // The item's keys go in first, so they lead the map's order; a barcode repeated
                // across fields collapses into one set.
                indexBarcode(item.barcode)
                indexBarcode(item.barcode2)
                indexBarcode(item.barcode3)
                indexBarcode(item.barcode4)
                indexBarcode(item.barcode5)
                // Example: stored {A:[u1,u2]} and item u1 with barcode B gives {B:[u1], A:[u2]};
                // with barcode A instead, it gives {A:[u1,u2]}.
                map.forEach { (key, value) ->
                    value.filter {
                        // Entries whose only UUID was this item's become empty here and are
                        // dropped.
                        item._localUUID != it
                    }
                        .takeIf { it.isNotEmpty() }
                        ?.let { new ->
                            (updatedHashMap[key]?.toMutableSet() ?: mutableSetOf()).let {
                                it.addAll(new)
                                updatedHashMap[key] = it
                            }
                        }
                }
                preferenceRepo.setBarcodeHashMap(updatedHashMap)
            }
        return Result.success()
    }
}
