package `in`.co.cynotix.background.service

import android.bluetooth.BluetoothDevice
import `in`.co.cynotix.util.printer.PrinterConnectionHelper
import kotlinx.coroutines.delay

internal suspend fun EzoService.connectKotPrinterRetry(device: BluetoothDevice?, retryCount: Int) {
    if (device != null && bluetoothKitKOT.connect(device)) {
        kotConfiguring = false
        kotBluetoothDevice = device
        kotSocket = bluetoothKitKOT.getPrinterSocket()
        EzoService.sendEzoBroadcast(this, 500L)

        return
    }

    // Both a null device and a refused connect end up here. A count of 2 or more ends the retries.
    if (retryCount >= 2) {
        kotConfiguring = false
        kotBluetoothDevice = null
        kotSocket = null
        EzoService.sendEzoBroadcast(this, 500L)

    } else {
        delay(timeMillis = 50L)
        connectBluetoothPrinterKOT(retryCount + 1)
    }
}
