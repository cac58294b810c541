/*
 * Waits half a second, then shows a deletion toast and finishes the form.
 */
package `in`.co.cynotix.xapp.view.activity

import android.widget.Toast
import kotlinx.coroutines.delay

internal suspend fun finishAfterDelete(form: XFormItem) {
            delay(500)

            with(form) {
                Toast.makeText(context, "Item deleted successfully.", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
