package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import kotlinx.coroutines.delay

/**
 * Waits 500 ms, then returns the typed unit under key "CUSTOM_UNIT" and closes the activity.
 */
suspend fun XFormItemUnit.finishWithUnitResult() {
    delay(500)
    val intent = Intent()
    intent.putExtra("CUSTOM_UNIT", binding.etItemUnit.text.toString())
    // Custom result code under which the caller reads the new unit
    setResult(666, intent)
    // Once finishing has started, the second call changes nothing.
    finish()
    finish()
}
