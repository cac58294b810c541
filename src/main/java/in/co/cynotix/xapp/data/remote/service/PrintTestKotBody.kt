/*
 * Prints a test page on the KOT printer. The ROCKCHIP type uses the connector's built-in self-test
 * page, and other types use the shared print handler with the repository's printer character
 * setting. Any exception is reported to the service as a KOT print error instead of being thrown.
 */
package `in`.co.cynotix.xapp.data.remote.service

import `in`.co.cynotix.xapp.util.print.XPrintHandler
import com.caysn.autoreplyprint.caprint.CAPrintCommon
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XPrinterConnectionType
import `in`.co.cynotix.xapp.util.enums.XPrinterType

internal fun printTestKotBody(service: XPrintService) {
    try {
        if (service.kotPrinterType == XPrinterType.ROCKCHIP) {
            val connector = service.kotRockchipConnector
            // A null status skips printing silently, without reporting an error.
            if (CAPrintCommon.getPrinterStatus(connector) != null) {
                CAPrintCommon.printSelfTestPage(connector)
            }
        } else {
            if (service.kotPrinterType == XPrinterType.TELPO) {
                service.kotTelpoPrinter?.start(0)
                service.kotTelpoPrinter?.clearString()
            }
            XPrintHandler.printTestPage(service.printerLib, service.repository.getPrinterCharsII())
        }
    } catch (ex: Exception) {
        service.reportError(XIntentVariables.EXTRA_EXCEPTION_PRINT_EXCEPTION, XPrinterConnectionType.KOT_PRINTER)
    }
}
