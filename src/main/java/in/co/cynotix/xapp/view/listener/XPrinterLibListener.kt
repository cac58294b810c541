/*
 * A single callback with no details, signalling that a printer connection failed.
 */
package `in`.co.cynotix.xapp.view.listener

interface XPrinterLibListener {
    fun onConnectionFailed()
}
