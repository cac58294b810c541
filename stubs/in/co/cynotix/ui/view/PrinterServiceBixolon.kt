package `in`.co.cynotix.ui.view

import android.content.Context

/**
 * Stand-in for the Bixolon printer service the printer set-up screen calls (the vendor's SDK is not
 * served): a device that prints nowhere and keeps a count of the test pages it was asked to print.
 */
object PrinterServiceBixolon {
    @Volatile
    var testPagesPrinted = 0
        private set

    suspend fun printTestPage(context: Context) {
        testPagesPrinted++
    }
}
