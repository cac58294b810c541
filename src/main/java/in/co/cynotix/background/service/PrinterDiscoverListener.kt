/*
 * Receives devices found during a Rockchip printer scan and connects the one whose port address
 * matches the service's stored bill address when printerKind is 0, or its KOT address for any
 * other value. A successful asynchronous connect clears the matching configuring flag, stops the
 * scan and asks the service to broadcast printer status.
 */
package `in`.co.cynotix.background.service

import com.caysn.autoreplyprint.caprint.CAPrinterConnector
import com.caysn.autoreplyprint.caprint.CAPrinterDevice
import com.caysn.autoreplyprint.caprint.CAPrinterDiscover

internal class PrinterDiscoverListener(private val service: EzoService, private val discover: CAPrinterDiscover, private val printerKind: Int) : CAPrinterDiscover.OnPrinterDiscoveredListener {

    override fun onPrinterDiscovered(device: CAPrinterDevice) {
        if (printerKind == 0) {
            if (service.billAddress == device.port_address) {
                service.billRockchipConnector = CAPrinterConnector()
                // If connectPrinterAsync returns false, the new connector stays stored and
                // discovery keeps running, so a later report of the same device tries again.
                if (service.billRockchipConnector!!.connectPrinterAsync(device)) {
                    service.billConfiguring = false
                    discover.stopDiscover()
                    EzoService.sendEzoBroadcast(service, 500L)
                }
            }
        } else {
            if (service.kotAddress == device.port_address) {
                service.kotRockchipConnector = CAPrinterConnector()
                if (service.kotRockchipConnector!!.connectPrinterAsync(device)) {
                    service.kotConfiguring = false
                    discover.stopDiscover()
                    EzoService.sendEzoBroadcast(service, 500L)
                }
            }
        }
    }

}
