/*
 * Handles taps on the kitchen-order view's buttons, choosing its behaviour from the action fixed
 * at construction. The action 1 path checks the permission, Bluetooth and location flags in that
 * order. It requests the first one reported off and stops there. It opens the printer-connection
 * screen only when none of the flags reads false.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import android.view.View
import android.widget.Toast

import `in`.co.cynotix.Ezo

// action 0 closes the screen, 1 prints, any other value restarts the kitchen view
class ViewKotClickListener(val viewKot: XViewKot, val action: Int) : View.OnClickListener {
    
    override fun onClick(view: View?) {
        when(action){
            0 -> viewKot.finish()
            1 -> {
                // A null flag value is not equal to false, so an unset flag does not block. Each
                // early return handles one missing prerequisite per tap, so the user taps again to
                // reach the next check.
                if (Ezo.permissionsGranted.value == false) {
                    Toast.makeText(viewKot.context, "Checking permissions...", Toast.LENGTH_SHORT)
                        .show()
                    viewKot.requestAppPermissions()
                    return
                }
                
                if (Ezo.bluetoothEnabled.value == false) {
                    Toast.makeText(viewKot.context, "Turning on Bluetooth...", Toast.LENGTH_SHORT)
                        .show()
                    viewKot.requestBluetoothEnable()
                    return
                }
    
                if (Ezo.locationEnabled.value == false) {
                    Toast.makeText(viewKot.context, "Turning on Location...", Toast.LENGTH_SHORT)
                        .show()
                    viewKot.requestLocationEnable()
                    return
                }
                
                viewKot.startActivity(Intent(viewKot.context, XConnectPrinter::class.java))
            }
            else -> viewKot.printThermalView()
        }
    }
}
