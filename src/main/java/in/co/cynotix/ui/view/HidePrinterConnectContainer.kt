/*
 * After a one-second pause, takes the printer-connect container out of the layout by setting it to
 * GONE.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun hidePrinterConnectContainer(home: Home) {
    delay(1000)
    home.binding.containerConnectPrinter.visibility = View.GONE
}
