/*
 * Returns an unconnected URLConnection, so the caller can set it up before connecting.
 */
package `in`.co.cynotix.ui.view

import java.net.URL
import java.net.URLConnection

private fun openUrlConnection(url: URL): URLConnection {
    return url.openConnection()
}
