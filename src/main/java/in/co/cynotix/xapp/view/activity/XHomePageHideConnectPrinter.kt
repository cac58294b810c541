/*
 * Hides the connect printer container one second after being called.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View
import kotlinx.coroutines.delay

private suspend fun XHomePage.hideConnectPrinterAfterDelay() {
    delay(1000)
    binding.containerConnectPrinter.visibility = View.GONE
}
