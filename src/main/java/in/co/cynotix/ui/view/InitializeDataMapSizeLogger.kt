/*
 * Logs the size of any map at error level under a fixed tag, ignoring its contents.
 */
package `in`.co.cynotix.ui.view

import android.util.Log

object InitializeDataMapSizeLogger : (Map<*, *>) -> Unit {
    override fun invoke(map: Map<*, *>) {
        Log.e("XXX", map.size.toString())
    }
}
