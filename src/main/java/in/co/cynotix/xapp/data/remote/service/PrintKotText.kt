/*
 * Runs printKotTextBody on the IO dispatcher and returns its result.
 */
package `in`.co.cynotix.xapp.data.remote.service

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun XPrintService.printKotText(text: String) = withContext(Dispatchers.IO) {
    printKotTextBody(text = text)
}
