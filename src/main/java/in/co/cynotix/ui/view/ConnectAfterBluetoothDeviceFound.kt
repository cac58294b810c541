package `in`.co.cynotix.ui.view

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Checks the connection to a found Bluetooth device and then asks the print service to configure it
 */
internal suspend fun connectAfterBluetoothDeviceFound(
    printer: ConfigurePrinter,
    device: BluetoothDevice
) {
    var connected = false
    // Only the connect attempt runs on the IO dispatcher; the toast and command run back on the
    // caller's context.
    withContext(Dispatchers.IO) {
        // A successful connect only proves the device is reachable; the link is dropped before the
        // service is asked.
        connected = printer.printerConnectionHelper.connectToDevice(device)
        if (connected) {
            printer.printerConnectionHelper.disconnect()
        }
    }

    if (!connected) {
        BaseActivity.showToast(printer,"Device Connection Failed. Please try again.")
        return
    }

    delay(2000)

    // Ask the print service to configure the bill or KOT connection
    BasePrinterActivity.sendPrinterServiceCommand(
        printer,
        if(printer.viewModel.connectionMode == "CONNECT_AUTO" || printer.viewModel.connectionMode == "CONNECT_BILL") {
            "TASK_CONFIGURE_BILL_CONNECTION"
        }else{
            "TASK_CONFIGURE_KOT_CONNECTION"
        }
    )
}
