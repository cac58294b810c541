/*
 * Waits the given number of milliseconds, then broadcasts an intent with action in.co.cynotix that
 * carries the type and connection status of the bill and KOT printers, the auto-print and
 * KOT-print flags and an optional task. Unless delay is 1, it also sets kotPrinterEnabled from the
 * KOT status and rewrites the service's notification text. Errors while building or sending are
 * logged and not rethrown.
 */
package `in`.co.cynotix.background.service

import android.content.Intent
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PrinterConnectionStatus
import `in`.co.cynotix.util.enumeration.PrinterType
import kotlinx.coroutines.delay

internal suspend fun EzoService.sendEzoBroadcastAfterDelay(delay: Long, autoPrint: Boolean, kotPrint: Boolean) {
    delay(delay)
    try {
        val intent = Intent()
        intent.action = "in.co.cynotix"

        intent.putExtra("BILL_PRINTER_TYPE", billPrinterType.value)

        // Status rule: NONE is not configured; BT is connected while a device is held, not
        // configured when no address is stored, and disconnected otherwise; USB, TELPO and
        // ROCKCHIP are connected exactly when their handle is non-null. The KOT block below
        // applies the same rule.
        val billStatus = when (billPrinterType) {
            PrinterType.NONE -> PrinterConnectionStatus.PRINTER_NOT_CONFIGURED.value
            PrinterType.BT -> if (billBluetoothDevice != null) PrinterConnectionStatus.PRINTER_CONNECTED.value else if (billAddress.isEmpty()) PrinterConnectionStatus.PRINTER_NOT_CONFIGURED.value else PrinterConnectionStatus.PRINTER_DISCONNECTED.value
            PrinterType.USB -> if (billUsbPrinter != null) PrinterConnectionStatus.PRINTER_CONNECTED.value else PrinterConnectionStatus.PRINTER_DISCONNECTED.value
            PrinterType.TELPO -> if (billTelpoPrinter != null) PrinterConnectionStatus.PRINTER_CONNECTED.value else PrinterConnectionStatus.PRINTER_DISCONNECTED.value
            PrinterType.ROCKCHIP -> if (billRockchipConnector != null) PrinterConnectionStatus.PRINTER_CONNECTED.value else PrinterConnectionStatus.PRINTER_DISCONNECTED.value
        }

        intent.putExtra("BILL_PRINTER_STATUS", billStatus)

        intent.putExtra("KOT_PRINTER_TYPE", kotPrinterType.value)

        val kotStatus = when (kotPrinterType) {
            PrinterType.NONE -> PrinterConnectionStatus.PRINTER_NOT_CONFIGURED.value
            PrinterType.BT -> if (kotBluetoothDevice != null) PrinterConnectionStatus.PRINTER_CONNECTED.value else if (kotAddress.isEmpty()) PrinterConnectionStatus.PRINTER_NOT_CONFIGURED.value else PrinterConnectionStatus.PRINTER_DISCONNECTED.value
            PrinterType.USB -> if (kotUsbPrinter != null) PrinterConnectionStatus.PRINTER_CONNECTED.value else PrinterConnectionStatus.PRINTER_DISCONNECTED.value
            PrinterType.TELPO -> if (kotTelpoPrinter != null) PrinterConnectionStatus.PRINTER_CONNECTED.value else PrinterConnectionStatus.PRINTER_DISCONNECTED.value
            PrinterType.ROCKCHIP -> if (kotRockchipConnector != null) PrinterConnectionStatus.PRINTER_CONNECTED.value else PrinterConnectionStatus.PRINTER_DISCONNECTED.value
        }

        intent.putExtra("KOT_PRINTER_STATUS", kotStatus)

        intent.putExtra("AUTO_PRINT_STATUS", autoPrint)
        intent.putExtra("KOT_PRINT_STATUS", kotPrint)

        if (connectionCheckRequested) intent.putExtra("TASK", "TASK_CHECK_CONNECTIONS")
        // Both flags write the same TASK key, so when both are set the reconfigure task replaces
        // the check task.
        if (reconfigureRequested) intent.putExtra("TASK", "TASK_RECONFIGURE_CONNECTIONS")

        sendBroadcast(intent)

        // A delay of 1 marks a quiet broadcast: receivers are updated but the notification text
        // and kotPrinterEnabled stay as they were.
        if (delay != 1L) {
            // KOT printing is enabled only when the KOT printer reports connected.
            kotPrinterEnabled = kotStatus == PrinterConnectionStatus.PRINTER_CONNECTED.value

            var message = "BILL PRINTER: " + when (billStatus) {
                PrinterConnectionStatus.PRINTER_DISCONNECTED.value -> "Disconnected"
                PrinterConnectionStatus.PRINTER_CONNECTING.value -> "Connecting"
                PrinterConnectionStatus.PRINTER_CONNECTED.value -> "Connected"
                else -> "Not Configured!"
            }
            // The KOT part is added only when a KOT printer type is set; for example a BT bill
            // printer with a held device and a USB KOT printer with no handle give "BILL PRINTER:
            // Connected | KOT PRINTER: Disconnected".
            if (kotPrinterType != PrinterType.NONE) message += " | KOT PRINTER: " + if (kotStatus == PrinterConnectionStatus.PRINTER_DISCONNECTED.value) "Disconnected" else if (kotStatus == PrinterConnectionStatus.PRINTER_CONNECTING.value) "Connecting" else if (kotStatus == PrinterConnectionStatus.PRINTER_CONNECTED.value) "Connected" else "Not Configured!"
            updateNotificationText(message)
        }

    } catch (e: Exception) {
        Utils.logError(e, "EzoService : ", " sendEzoBroadcast : ")
    }
}
