/*
 * Must be called from a coroutine: it waits two seconds, shows a confirmation toast, then calls
 * finish on the item.
 */
package `in`.co.cynotix.xapp.view.activity

import android.widget.Toast
import kotlinx.coroutines.delay

class SaveItemCompletion(private val item: XFormItem) {
    suspend fun complete() {
        delay(2000)
        Toast.makeText(item.context, "Item updated successfully.", Toast.LENGTH_SHORT).show()
        item.finish()
    }
}
