/*
 * Turns a click into one of several fixed actions on the printer connection screen, picked by the
 * action id given when the listener is built. Ids 0 to 2 tick a printer-type checkbox. Id 3
 * empties all four device lists and starts a search based on the stored printer type. Id 4 saves
 * Bluetooth with no device, empties the lists, shows a disconnected status and tells the print
 * service to stop. Id 5 prints a test bill, and id 6 opens a new sale or routes through
 * XProActivity first. All state it reads or changes lives on the activity: binding views, device
 * lists, adapters and the repository.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XPrinterType

/**
 * The action id is fixed per instance, so each button needs its own listener; any id outside 0 to
 * 6 closes the activity.
 */
class PrinterConnectClickListener(val activity: XConnectPrinterBill, val actionId: Int) :
    View.OnClickListener {

    /**
     * The suppression covers the hard-coded "DISCONNECTED" text set in the id 4 branch.
     */
    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> activity.binding.cbPrinterBT.isChecked = true
            1 -> activity.binding.cbPrinterUSB.isChecked = true
            2 -> activity.binding.cbPosTelpo.isChecked = true
            3 -> {
                // A null permission value counts as not granted. The branch then hides the message
                // and returns before any view or list is touched.
                if (Ezo.permissionsGranted.value != true) {
                    activity.setMessageVisible(false)
                    return
                }
                activity.uiLoadingView.show("Searching for printers...")
                activity.setMessageVisible(true)
                // The device list replaces the type picker, and the connect button and all three
                // action buttons are hidden while the search runs.
                activity.binding.containerRecyclerView.visibility = View.VISIBLE
                activity.binding.containerPrinterType.visibility = View.GONE
                activity.binding.btnConnect.visibility = View.GONE
                activity.binding.fabNewInvoice.visibility = View.GONE
                activity.binding.fabTest.visibility = View.GONE
                activity.binding.fabDisconnect.visibility = View.GONE

                // Each list is cleared and then pushed to its adapter, so results from an earlier
                // search never mix with new ones.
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

                when (activity.vm.repository.getBillPrinterType()) {
                    XPrinterType.BT -> {
                        activity.setPrinterStatus(activity.getString(R.string.str_connecting_cap))
                        Toast.makeText(
                            activity,
                            "Searching for bluetooth devices...",
                            Toast.LENGTH_LONG
                        ).show()
                        // When Bluetooth is off, this only asks to enable it and does not start
                        // scanning.
                        if (activity.ezoBluetoothHelper.isBluetoothEnabled()) {
                            activity.startBluetoothScanning()
                        } else {
                            activity.ezoBluetoothHelper.enableBluetooth()
                        }
                    }

                    XPrinterType.USB -> {
                        activity.setPrinterStatus(activity.getString(R.string.str_connecting_cap))
                        // The helper's list may be null, and null entries are skipped. Every USB
                        // device found goes into the unknown list, while the known list stays
                        // empty after the clear above.
                        activity.ezoUsbHelper.list?.let {
                            for (item in it) if (item != null) {
                                activity.unknownUsbDevices.add(item)
                            }
                        }

                        activity.knownUsbDeviceAdapter.updateDevices(activity.knownUsbDevices)
                        activity.knownUsbDeviceAdapter.notifyDataSetChanged()

                        activity.unknownUsbDeviceAdapter.updateDevices(activity.unknownUsbDevices)
                        activity.unknownUsbDeviceAdapter.notifyDataSetChanged()
                    }

                    XPrinterType.TELPO -> {
                        // The check is an exact match on the device model. On a match the status
                        // goes to connecting and then straight to connected, with no device
                        // search.
                        if (Build.MODEL == "indyterm700") { // only for Telpo machines
                            activity.setPrinterStatus(activity.getString(R.string.str_connecting_cap))
                            activity.setPrinterStatus(activity.getString(R.string.str_connected_cap))
                        } else {
                            Toast.makeText(
                                activity.context,
                                "You are not using 'Telpo Ezo Machine'.",
                                Toast.LENGTH_SHORT
                            ).show()
                            // On other hardware the type is reset to NONE and the layout goes back
                            // to the picker with the connect button.
                            activity.vm.repository.setBillPrinterType(XPrinterType.NONE)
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
            }

            4 -> {
                // Saving an empty device together with the Bluetooth type drops any printer chosen
                // before.
                activity.vm.repository.setBillPrinterType(XPrinterType.BT)
                activity.vm.repository.setBillPrinterDevice("")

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

                // The status text and red background are set directly here rather than through
                // setPrinterStatus.
                activity.binding.tvPrinterStatus.text = "DISCONNECTED"
                activity.binding.tvPrinterStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        activity.context,
                        R.color.color_red
                    )
                )
                // The stop command is sent only after the lists and status view have been reset.
                activity.sendPrintServiceCommand(XIntentVariables.TASK_STOP_BILL_CONNECTION)
            }

            5 -> {
                activity.sendPrintServiceCommand(XIntentVariables.TASK_PRINT_TEST_BILL)
            }

            6 -> {
                // compareTo gives 1 only when the stored stamp is later than now. For example, a
                // stamp of 2000 and a time of 1000 open the sale at once, while equal values give
                // 0 and take the XProActivity path.
                if (activity.vm.repository.getProStamp()
                        .compareTo(System.currentTimeMillis()) == 1
                ) {
                    activity.navigateTo("NEW_SALE")
                } else {
                    val intent = Intent(activity.context, XProActivity::class.java)
                    intent.putExtra("WHERE_TO", "NEW_SALE")
                    intent.putExtra("SKIP_ACTIVE", true)
                    // The callback ignores the result it gets back, so navigation depends only on
                    // permissions at that moment.
                    activity.activityLauncherForResult.launch(intent,
                        object : XEzoActivityResult.Callback<ActivityResult> {
                            override fun onActivityResult(t: ActivityResult?) {
                                if (Ezo.permissionsGranted.value == true) {
                                    activity.navigateTo("NEW_SALE")
                                }
                            }
                        })
                }
            }

            else -> activity.finish()
        }
    }
}
