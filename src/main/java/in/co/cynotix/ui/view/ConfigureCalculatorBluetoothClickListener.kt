/*
 * Handles clicks on the calculator setup screen: action 0 closes the screen, and any other action
 * shows a short toast and starts a Bluetooth scan through the owner's printer connection helper.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import android.widget.Toast

class ConfigureCalculatorBluetoothClickListener(
    private val owner: ConfigureCalculator,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> owner.finish()
            else -> {
                Toast.makeText(owner, "Searching for bluetooth devices...", Toast.LENGTH_SHORT)
                    .show()
                owner.printerConnectionHelper.startBluetoothScan()
            }
        }
    }
}
