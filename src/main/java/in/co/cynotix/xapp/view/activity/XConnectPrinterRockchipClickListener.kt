/*
 * Handles a button click on the printer connection screen, with the button's job fixed by the
 * integer action given at construction. onClick branches on that action and works directly on the
 * activity's view binding, device adapter, discovery object and view model preferences. Action 0
 * starts a printer search, 1 clears the saved printer and sends a stop task, 2 sends a test print
 * task, and 3 opens a new sale. Any other value closes the activity. Actions 0 and 1 both empty
 * discoveredDevices and give the adapter the empty list before discovery starts or the stop task
 * is sent.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XPrinterConnectionType
import `in`.co.cynotix.xapp.util.enums.XPrinterType

import kotlinx.coroutines.launch

class XConnectPrinterRockchipClickListener(
    val activity: XConnectPrinterRockchip,
    val action: Int
) : View.OnClickListener {
    
    override fun onClick(p0: View?) {
        when (action) {
            0 -> {
                // The comparison with true is needed because the value may be null. A null or
                // false value makes the click do nothing, with no message and no UI change.
                if (Ezo.permissionsGranted.value == true) {
                    // Show loading indicator
                    activity.uiLoadingView.show("Searching for printers...")
        
                    activity.setStatusText(activity.getString(R.string.str_connecting_cap))
                    activity.binding.rvDeviceList.visibility = View.VISIBLE
                    activity.binding.btnConnect.visibility = View.GONE
                    activity.binding.fabNewInvoice.visibility = View.GONE
                    activity.binding.fabTest.visibility = View.GONE
                    activity.binding.fabDisconnect.visibility = View.GONE
        
                    // Clear old devices and update list
                    activity.discoveredDevices.clear()
                    // The adapter gets a new list built from the map's values, so later changes to
                    // discoveredDevices reach it only through another updateDevices call.
                    activity.rockchipDeviceAdapter.updateDevices(activity.discoveredDevices.values.toMutableList())
                    activity.rockchipDeviceAdapter.notifyDataSetChanged()
        
                    // Start discovery
                    activity.caPrinterDiscover.startDiscover()
                    // The time is stored in epoch milliseconds right after discovery starts.
                    activity.lastDiscoveryTime = System.currentTimeMillis()
        
                    // Refresh the device list
                    activity.launch { activity.updateDeviceList() }
                }
            }

            1 -> {
                // The saved printer name and IP are reset before discovery stops and before the
                // stop task is sent.
                activity.vm.preferences.setPrinterName(XPrinterType.NONE)
                activity.vm.preferences.setPrinterIP("")
                activity.setStatusText(activity.getString(R.string.str_disconnected))
                activity.caPrinterDiscover.stopDiscover()
                activity.binding.tvPrinterStatus.setTextColor(
                    ContextCompat.getColor(activity.context, R.color.color_red)
                )

                // Clear the device list
                activity.discoveredDevices.clear()
                activity.rockchipDeviceAdapter.updateDevices(activity.discoveredDevices.values.toMutableList())
                activity.rockchipDeviceAdapter.notifyDataSetChanged()

                // Now send stop / disconnect task
                val task = when (activity.vm.printerConnectionType) {
                    XPrinterConnectionType.KOT_PRINTER -> XIntentVariables.TASK_STOP_KOT_CONNECTION
                    XPrinterConnectionType.BILL_PRINTER -> XIntentVariables.TASK_STOP_BILL_CONNECTION
                }
                activity.sendTask(task)
            }

            2 -> {
                activity.sendTask(XIntentVariables.TASK_PRINT_TEST_BILL)
            }

            3 -> {
                // Pro still active: continue directly, otherwise open the pro screen first
                if (activity.vm.preferences.getProExpiryTime() > System.currentTimeMillis()) {
                    activity.navigateToDestination("NEW_SALE")
                } else {
                    val proIntent = Intent(activity.context, XProActivity::class.java)
                    proIntent.putExtra("WHERE_TO", "NEW_SALE")
                    proIntent.putExtra("SKIP_ACTIVE", true)
                    // checkEzoProStatus() is called at click time, and its return value is passed
                    // as the result callback.
                    activity.activityLauncherForResult.launch(proIntent, activity.checkEzoProStatus())
                }
            }

            else -> {
                // This covers every action other than 0 to 3.
                activity.finish()
            }
        }
    }
}
