/*
 * Tries to open the KOT printer's Bluetooth link and, on success, stores the device and its
 * socket. On failure it calls connectKotPrinter with the next retry count, until the third
 * attempt, when it clears the connection state.
 */
package `in`.co.cynotix.xapp.data.remote.service

import android.bluetooth.BluetoothDevice
import `in`.co.cynotix.xapp.util.bluetooth.XEzoBluetoothHelper
import kotlinx.coroutines.delay

internal suspend fun XPrintService.connectBluetoothPrinterKOT(device: BluetoothDevice?, retryCount: Int) {
    if (device != null) {
        if (XEzoBluetoothHelper.connectToDevice(bluetoothKitKOT, device)) {
            kotConnecting = false
            kotDevice = device
            // The socket is read from the kit only after connectToDevice succeeds. Both outcomes
            // schedule a state check with the value 500.
            kotSocket = bluetoothKitKOT.mBluetoothSocket
            XPrintService.Companion.scheduleStateCheck(this, 500)
            return
        }
    }

    // After the third failed attempt, clear the connection state; otherwise retry shortly.
    if (retryCount >= 2) {
        kotConnecting = false; kotDevice = null; kotSocket = null
        XPrintService.Companion.scheduleStateCheck(this, 500)
    } else {
        delay(50)
        connectKotPrinter(retryCount + 1)
    }
}
