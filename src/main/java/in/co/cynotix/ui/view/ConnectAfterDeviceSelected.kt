package `in`.co.cynotix.ui.view

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Checks the connection to a selected Bluetooth device and then asks the print service to configure it
 */
internal suspend fun connectAfterDeviceSelected(
    printer: ConfigurePrinter,
    device: BluetoothDevice
) {
    var connected = false
    withContext(Dispatchers.IO) {
        // The connection is only a reachability check and is closed again at once.
        connected = printer.printerConnectionHelper.connectToDevice(device)
        if (connected) {
            printer.printerConnectionHelper.disconnect()
        }
    }

    if (!connected) {
        BaseActivity.showToast(printer,"Device Connection Failed. Please try again.")
        return
    }

    // A fixed two-second pause separates the disconnect from the service command.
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
