/*
 * Routes printer setup button clicks by action code. Some codes only tick a connection type
 * checkbox, some connect or test the saved printer, and one disconnects. Disconnecting updates the
 * saved preferences, the visible status and the background printer service, in that order. Any
 * unlisted code asks for SaleCreate authorization first.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import androidx.core.content.ContextCompat
import `in`.co.cynotix.R
import `in`.co.cynotix.ui.view.BasePrinterActivity.Companion.sendPrinterServiceCommand
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.PrinterType

class ConfigurePrinterClickListener(
    private val owner: ConfigurePrinter,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> owner.finish()
            // Codes 1, 3 and 4 only set a checkbox; setting isChecked in code fires any change
            // listener on it, just as a tap would.
            1 -> owner.binding.cbPrinterBT.isChecked = true
            2 -> {
                // Codes 2 and 5 do the same work: the connect buttons are hidden before the saved
                // printer connection starts.
                owner.hideConnectButtons()
                owner.connectSavedPrinter()
            }
            3 -> owner.binding.cbPrinterUSB.isChecked = true
            4 -> owner.binding.cbPosTelpo.isChecked = true
            5 -> {
                owner.hideConnectButtons()
                owner.connectSavedPrinter()
            }
            6 -> owner.printTest()
            7 -> {
                // Disconnecting resets the saved type to Bluetooth and clears the saved address of
                // the printer being set up (bill for auto and bill, KOT otherwise).
                if (owner.viewModel.printerName == "CONNECT_AUTO" || owner.viewModel.printerName == "CONNECT_BILL") {
                    owner.viewModel.preferenceRepo.setPrinterTypeI(PrinterType.BT)
                    owner.viewModel.preferenceRepo.setPrinterAddressI("")
                } else {
                    owner.viewModel.preferenceRepo.setPrinterTypeII(PrinterType.BT)
                    owner.viewModel.preferenceRepo.setPrinterAddressII("")
                }
                // After disconnecting, auto mode falls back to bill, so the screen continues as
                // the bill printer setup.
                if (owner.viewModel.printerName == "CONNECT_AUTO") {
                    owner.viewModel.printerName = "CONNECT_BILL"
                }
                owner.clearDeviceLists()
                owner.showConnectButtons()
                owner.binding.tvPrinterStatus.text = owner.getString(R.string.str_disconnected)
                owner.binding.tvPrinterStatus.setTextColor(
                    ContextCompat.getColor(
                        owner,
                        R.color.color_red
                    )
                )
                // printerName can no longer be CONNECT_AUTO here, so auto and bill both stop the
                // bill connection and everything else stops the KOT connection.
                owner.sendPrinterServiceCommand(
                    if (owner.viewModel.printerName == "CONNECT_AUTO" || owner.viewModel.printerName == "CONNECT_BILL")
                        "TASK_STOP_BILL_CONNECTION"
                    else
                        "TASK_STOP_KOT_CONNECTION"
                )
            }
            else -> owner.performAuthorized(
                AuthAction.SaleCreate,
                ConfigurePrinterInitializeListenersCallback(owner)
            )
        }
    }
}
