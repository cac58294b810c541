/*
 * Handles clicks on the buttons of the KOT printer connection screen, with the branch chosen by
 * the action code fixed at construction. Codes 1 to 3 tick a printer-type checkbox, 4 searches for
 * devices of the stored printer type, 5 resets the stored printer and stops the print service
 * connection, 6 asks for a test print, 0 closes the screen, and any other code opens the new-sale
 * flow. All state lives on the activity: its binding, device lists, adapters, repository and
 * helpers. The listener keeps only the activity reference and the code.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.util.enums.XResultCode
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XPrinterType

/**
 * One instance serves one button, since action never changes; every value outside 0 to 6 falls to
 * the final else branch.
 */
class XConnectPrinterKotClickListener(
    val activity: XConnectPrinterKot,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Closes the screen without touching stored printer settings or the service.
                activity.finish()
            }

            1 -> {
                // These checkbox branches only ever set a box to checked; none of them clears
                // another box.
                activity.binding.cbPrinterBT.isChecked = true
            }

            2 -> {
                activity.binding.cbPrinterUSB.isChecked = true
            }

            3 -> {
                activity.binding.cbPosTelpo.isChecked = true
            }

            4 -> {
                // The value is compared with true, so a null or false value both lead to the else
                // branch.
                if (Ezo.permissionsGranted.value == true) {
                    // disable unwanted features visibility
                    activity.uiLoadingView.show("Searching for printers...")
                    activity.setMessageVisible(true)
                    // Switches to the search layout: the device list is shown while the type
                    // picker, connect button and all three action buttons are hidden.
                    activity.binding.containerRecyclerView.visibility = View.VISIBLE
                    activity.binding.containerPrinterType.visibility = View.GONE
                    activity.binding.btnConnect.visibility = View.GONE
                    activity.binding.fabNewInvoice.visibility = View.GONE
                    activity.binding.fabTest.visibility = View.GONE
                    activity.binding.fabDisconnect.visibility = View.GONE

                    // clear adapter & notify
                    activity.knownBluetoothDevices.clear()
                    // Each list is cleared and then handed back to its adapter before notifying,
                    // so a new search starts empty instead of appending to earlier results.
                    activity.knownBluetoothDeviceAdapter.updateDevices(activity.knownBluetoothDevices)
                    activity.knownBluetoothDeviceAdapter.notifyDataSetChanged()
                    activity.unknownBluetoothDevices.clear()
                    activity.unknownBluetoothDeviceAdapter.updateDevices(activity.unknownBluetoothDevices)
                    activity.unknownBluetoothDeviceAdapter.notifyDataSetChanged()
                    activity.knownUsbDevices.clear()
                    activity.knownUsbDeviceAdapter.updateDevices(activity.knownUsbDevices)
                    activity.knownUsbDeviceAdapter.notifyDataSetChanged()
                    activity.unknownUsbDevices.clear()
                    activity.unknownUsbDeviceAdapter.updateDevices(activity.unknownUsbDevices)
                    activity.unknownUsbDeviceAdapter.notifyDataSetChanged()

                    // The branch follows the type stored in the repository, not the checkboxes;
                    // NONE or any other value stops after the layout change and clearing above.
                    when (activity.vm.repository.getPrinterTypeII()) {
                        XPrinterType.BT -> {
                            // connect to bluetooth printers
                            activity.setPrinterStatusText(
                                activity.getString
                                    (R.string.str_connecting_cap)
                            )
                            Toast.makeText(
                                activity,
                                "Searching for bluetooth devices...",
                                Toast.LENGTH_LONG
                            ).show()
                            // When Bluetooth is off this click only asks for it to be enabled and
                            // does not start a scan.
                            if (activity.ezoBluetoothHelper.isBluetoothEnabled) {
                                activity.startBluetoothScanning()
                            } else {
                                activity.ezoBluetoothHelper.enableBluetooth()
                            }
                        }

                        XPrinterType.USB -> {
                            // connect to usb printers
                            activity.setPrinterStatusText(
                                activity.getString
                                    (R.string.str_connecting_cap)
                            )

                            // Both the list and its entries may be null; null entries are skipped,
                            // and every device found goes into the unknown list, so the known USB
                            // list stays empty after this search.
                            val deviceList =
                                activity.ezoUsbHelper.list
                            deviceList?.let {
                                for (usbDevice in it) {
                                    usbDevice?.let { device ->
                                        activity.unknownUsbDevices.add(device)
                                    }
                                }
                            }
                            // Adapters are refreshed only after the loop, so the list updates once
                            // with all devices.
                            activity.knownUsbDeviceAdapter.updateDevices(activity.knownUsbDevices)
                            activity.knownUsbDeviceAdapter.notifyDataSetChanged()
                            activity.unknownUsbDeviceAdapter.updateDevices(activity.unknownUsbDevices)
                            activity.unknownUsbDeviceAdapter.notifyDataSetChanged()
                        }

                        XPrinterType.TELPO -> {
                            // connect to telpo pos machine
                            if (Build.MODEL == "indyterm700") {
                                activity.setPrinterStatusText(
                                    activity.getString
                                        (R.string.str_connecting_cap)
                                )
                                // The status goes straight from connecting to connected with no
                                // search or connection step between the two calls.
                                activity.setPrinterStatusText(
                                    activity.getString(R.string.str_connected_cap)
                                )
                            } else {
                                Toast.makeText(
                                    activity.context,
                                    "You are not using 'Telpo Ezo Machine'.",
                                    Toast.LENGTH_SHORT
                                ).show()

                                // On any other model the stored type is reset to NONE and the
                                // layout is restored to the type picker with the connect button,
                                // undoing the search layout set above.
                                activity.vm.repository.setPrinterTypeII(
                                    XPrinterType.NONE
                                )
                                activity.binding.containerRecyclerView.visibility = View.GONE
                                activity.binding.containerPrinterType.visibility = View.VISIBLE
                                activity.binding.btnConnect.visibility = View.VISIBLE
                                activity.binding.fabNewInvoice.visibility = View.GONE
                                activity.binding.fabTest.visibility = View.GONE
                                activity.binding.fabDisconnect.visibility = View.GONE
                            }
                        }

                        else -> {}
                    }
                } else {
                    // Without permissions no search runs and the layout is left as it was.
                    activity.setMessageVisible(false)
                }
            }

            5 -> {
                // disconnect pos & button handling
                activity.vm.repository.setPrinterTypeII(XPrinterType.BT)
                activity.vm.repository.setPrinterAddressII("")

                // clear adapter & notify
                activity.knownBluetoothDevices.clear()
                activity.knownBluetoothDeviceAdapter.updateDevices(activity.knownBluetoothDevices)
                activity.knownBluetoothDeviceAdapter.notifyDataSetChanged()
                activity.unknownBluetoothDevices.clear()
                activity.unknownBluetoothDeviceAdapter.updateDevices(activity.unknownBluetoothDevices)
                activity.unknownBluetoothDeviceAdapter.notifyDataSetChanged()
                activity.knownUsbDevices.clear()
                activity.knownUsbDeviceAdapter.updateDevices(activity.knownUsbDevices)
                activity.knownUsbDeviceAdapter.notifyDataSetChanged()
                activity.unknownUsbDevices.clear()
                activity.unknownUsbDeviceAdapter.updateDevices(activity.unknownUsbDevices)
                activity.unknownUsbDeviceAdapter.notifyDataSetChanged()

                // Status text and red background are set directly here, unlike the
                // setPrinterStatusText calls used in the search branch.
                activity.binding.tvPrinterStatus.text = "DISCONNECTED"
                activity.binding.tvPrinterStatus
                    .setBackgroundColor(
                        ContextCompat
                            .getColor(activity.context, R.color.color_red)
                    )
                // The stop command is sent last, after stored settings and the screen already show
                // the disconnected state.
                activity.sendPrintServiceCommand(
                    XIntentVariables.TASK_STOP_KOT_CONNECTION
                )
            }

            6 -> {
                // Sends the test print request without checking the current connection status
                // first.
                activity.sendPrintServiceCommand(
                    XIntentVariables.TASK_PRINT_TEST_KOT
                )
            }

            else -> {
                // A stamp later than the current time counts as an active Pro plan; for example a
                // stamp 1000 ms ahead navigates at once, while a stamp equal to now opens the Pro
                // screen.
                if (activity.vm.repository.getProStamp() > System.currentTimeMillis()) {
                    activity.navigateToWhereTo("NEW_SALE")
                } else {
                    // Without an active Pro plan the Pro screen opens with the wanted destination
                    // and a skip flag, and the result handler below opens that destination when the user
                    // comes back.
                    val newSale =
                        Intent(activity.context, XProActivity::class.java)
                    newSale.putExtra("WHERE_TO", "NEW_SALE")
                    newSale.putExtra("SKIP_ACTIVE", true)
                    activity.activityResult.launch(
                        newSale,
                        { result ->
                            if (result.resultCode == XResultCode.SUCCESS.value) {
                                // Navigation uses whatever WHERE_TO string the Pro screen returns,
                                // not the NEW_SALE value sent; any other result code, or a missing
                                // extra, leaves the user where they are.
                                result.data?.getStringExtra("WHERE_TO")?.let { whereTo -> activity.navigateToWhereTo(whereTo) }
                            }
                        }
                    )
                }
            }
        }
    }
}
