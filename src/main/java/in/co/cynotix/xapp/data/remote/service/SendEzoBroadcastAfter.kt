/*
 * After the given delay, derives a status string for the bill and KOT printers from each printer
 * type and whether the matching connection object is set. It broadcasts both types, both statuses,
 * the two flags passed in and any pending task. Unless the delay is 1 ms, it then stores the KOT
 * connected flag on the service and logs a one-line summary.
 */
package `in`.co.cynotix.xapp.data.remote.service

import android.content.Intent
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XPrinterType
import kotlinx.coroutines.delay

internal suspend fun sendEzoBroadcastAfter(
    delayMs: Long,
    service: XPrintService,
    autoPrintStatus: Boolean,
    kotPrintStatus: Boolean,
) {
    delay(delayMs)
    val billPrinterStatus: String
    val kotPrinterStatus: String
    val intent = Intent().apply {
        action = "in.co.cynotix"
        putExtra(XIntentVariables.EXTRA_BILL_PRINTER_TYPE.value, service.billPrinterType.value)
        // For BT, a set socket means CONNECTED. With no socket, an empty stored address gives
        // NOT_CONNECTED and a non-empty one gives DISCONNECTED, so a saved address with no socket
        // reads DISCONNECTED.
        billPrinterStatus = when (service.billPrinterType) {
            XPrinterType.BT -> if (service.billSocket != null) "CONNECTED"
            else if (service.billBtAddress.isEmpty()) "NOT_CONNECTED" else "DISCONNECTED"

            XPrinterType.USB -> if (service.billUsbPrinter != null) "CONNECTED" else "NOT_CONNECTED"
            XPrinterType.ROCKCHIP -> if (service.billRockchipConnector != null) "CONNECTED" else "NOT_CONNECTED"
            XPrinterType.TELPO -> if (service.billTelpoPrinter != null) "CONNECTED" else "NOT_CONNECTED"
            else -> "NOT_CONNECTED"
        }
        putExtra(XIntentVariables.EXTRA_BILL_PRINTER_STATUS.value, billPrinterStatus)
        putExtra(XIntentVariables.EXTRA_KOT_PRINTER_TYPE.value, service.kotPrinterType.value)
        kotPrinterStatus = when (service.kotPrinterType) {
            XPrinterType.NONE -> "NOT_CONNECTED"

            XPrinterType.BT -> if (service.kotSocket != null) "CONNECTED"
            else if (service.kotBtAddress.isEmpty()) "NOT_CONNECTED" else "DISCONNECTED"

            XPrinterType.USB -> if (service.kotUsbPrinter != null) "CONNECTED" else "NOT_CONNECTED"
            XPrinterType.ROCKCHIP -> if (service.kotRockchipConnector != null) "CONNECTED" else "NOT_CONNECTED"
            XPrinterType.TELPO -> if (service.kotTelpoPrinter != null) "CONNECTED" else "NOT_CONNECTED"
        }
        putExtra(XIntentVariables.EXTRA_KOT_PRINTER_STATUS.value, kotPrinterStatus)
        putExtra(XIntentVariables.EXTRA_PRINT_AUTO_STATUS.value, autoPrintStatus)
        putExtra(XIntentVariables.EXTRA_PRINT_KOT_STATUS.value, kotPrintStatus)
        if (service.checkConnectionsPending) {
            putExtra(XIntentVariables.TASK.value, XIntentVariables.TASK_CHECK_CONNECTIONS.value)
        }
        // When both tasks are pending, this second putExtra overwrites the same key, so the
        // reconfigure task replaces the check task.
        if (service.reconfigureConnectionsPending) {
            putExtra(XIntentVariables.TASK.value, XIntentVariables.TASK_RECONFIGURE_CONNECTIONS.value)
        }
        service.sendBroadcast(this)
    }
    // a delay of exactly 1 ms broadcasts without updating the status log
    if (delayMs != 1L) {
        val isBillConnected = billPrinterStatus == "CONNECTED"
        service.kotConnected = kotPrinterStatus == "CONNECTED"
        // Underscores become spaces, giving for example "BILL PRINTER: NOT CONNECTED | KOT
        // PRINTER: CONNECTED". The KOT part is left out when its type is NONE.
        var message =
            "BILL PRINTER: ${billPrinterStatus.replace("_", " ")}"
        if (service.kotPrinterType != XPrinterType.NONE) {
            message += " | KOT PRINTER: ${
                kotPrinterStatus.replace("_", " ")
            }"
        }
        service.logMessage(message)
    }
}
