/*
 * Told when connecting to a printer fails; the call carries no cause.
 */
package `in`.co.cynotix.ui.listener

interface PrinterLibListener {
    fun onConnectionFailed()
}
