/*
 * Opens the given HTTP connection; connect() throws IOException when it cannot connect.
 */
package `in`.co.cynotix.ui.view

import java.net.HttpURLConnection

private fun connectImage(connection: HttpURLConnection) {
    connection.connect()
}
