/*
 * Holds plain scan, connect, connected and print flags plus a connection type defaulting to
 * BILL_PRINTER, which callers set and read directly.
 */
package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import `in`.co.cynotix.xapp.util.enums.XPrinterConnectionType

class XConnectPrinterViewModel(application: Application) : XBaseViewModel(application) {

    var isScanning: Boolean = false
    var isConnecting: Boolean = false
    var isConnected: Boolean = false
    var isPrinting: Boolean = false
    var printerConnectionType: XPrinterConnectionType = XPrinterConnectionType.BILL_PRINTER

}
