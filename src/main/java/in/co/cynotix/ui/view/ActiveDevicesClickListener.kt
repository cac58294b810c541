package `in`.co.cynotix.ui.view

import android.view.View
import kotlinx.coroutines.launch

class ActiveDevicesClickListener(val devices: ActiveDevices, val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // action 0 closes the screen, any other reloads the device list
        when (action) {

            0 -> devices.finish()

            else -> devices.launch { devices.initializeData() }
        }
    }
}
