/*
 * Connects to a printer found by a discovery scan when its port address matches the stored
 * Bluetooth address for the bill or KOT slot. Once the async connect starts, it clears that slot's
 * connecting flag, stops the scan and schedules a service state check 500 ms later.
 */
package `in`.co.cynotix.xapp.data.remote.service

import com.caysn.autoreplyprint.caprint.CAPrinterConnector
import com.caysn.autoreplyprint.caprint.CAPrinterDevice
import com.caysn.autoreplyprint.caprint.CAPrinterDiscover

class DiscoveredPrinterListener(
    val service: XPrintService,
    val printerDiscover: CAPrinterDiscover,
    val kind: Int,
) : CAPrinterDiscover.OnPrinterDiscoveredListener {
    override fun onPrinterDiscovered(printer: CAPrinterDevice) {
        // kind 0 looks for the bill printer, any other value for the KOT printer
        when (kind) {
            0 -> {
                if (service.billBtAddress == printer.port_address) {
                    service.billRockchipConnector = CAPrinterConnector()
                    // Any earlier connector for the slot is replaced before the attempt. If
                    // connectPrinterAsync returns false, the connecting flag stays set and
                    // discovery is not stopped.
                    if (service.billRockchipConnector?.connectPrinterAsync(printer) == true) {
                        service.billConnecting = false
                        printerDiscover.stopDiscover()
                        XPrintService.scheduleStateCheck(service, 500)
                    }
                }
            }

            else -> {
                if (service.kotBtAddress == printer.port_address) {
                    service.kotRockchipConnector = CAPrinterConnector()
                    if (service.kotRockchipConnector?.connectPrinterAsync(printer) == true) {
                        service.kotConnecting = false
                        printerDiscover.stopDiscover()
                        XPrintService.scheduleStateCheck(service, 500)
                    }
                }
            }
        }
    }
}
