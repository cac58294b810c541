/*
 * Closes the bill screen one second after the call, suspending meanwhile.
 */
package `in`.co.cynotix.xapp.view.activity

import kotlinx.coroutines.delay

internal suspend fun XViewBill.finishAfterDelay() {
    delay(1000)
    finish()
}
