/*
 * Connects the bill printer to a Bluetooth device and stores the device and socket on success. On
 * failure it either resets that state or pauses and asks connectBluetoothPrinterBill for another
 * attempt.
 */
package `in`.co.cynotix.background.service

import android.bluetooth.BluetoothDevice
import `in`.co.cynotix.util.printer.PrinterConnectionHelper
import kotlinx.coroutines.delay

internal suspend fun EzoService.connectBillPrinterRetry(device: BluetoothDevice?, retryCount: Int) {
    if (device != null && bluetoothKitBill.connect(device)) {
        billConfiguring = false
        billBluetoothDevice = device
        billSocket = bluetoothKitBill.getPrinterSocket()
        EzoService.sendEzoBroadcast(this, 500L)

        return
    }

    // A null device or a failed connect reaches this point. From a count of 2 it stops retrying.
    if (retryCount >= 2) {
        billConfiguring = false
        billBluetoothDevice = null
        billSocket = null
        EzoService.sendEzoBroadcast(this, 500L)

    } else {
        delay(timeMillis = 50L)
        connectBluetoothPrinterBill(retryCount + 1)
    }
}
