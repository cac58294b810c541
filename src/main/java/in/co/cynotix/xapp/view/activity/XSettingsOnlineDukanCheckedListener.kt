/*
 * Saves each switch in the online shop settings as 1L for on and 0L for off, under a key chosen by
 * the action code. Codes outside 0 to 5 map to wholeSalerRate.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View
import android.widget.CompoundButton

class XSettingsOnlineDukanCheckedListener(private val dukan: XSettingsOnlineDukan, private val action: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (action) {
            0 -> dukan.updateSetting(if (isChecked) 1L else 0L, "reduceQty")
            1 -> dukan.updateSetting(if (isChecked) 1L else 0L, "isDukanEnabled")
            2 -> {
                // Besides saving the value, action 2 shows the delivery charge inputs only while
                // charges apply.
                dukan.binding.containerDeliveryCharges.visibility = if (isChecked) View.VISIBLE else View.GONE
                dukan.updateSetting(if (isChecked) 1L else 0L, "isChargesApplicable")
            }
            3 -> dukan.updateSetting(if (isChecked) 1L else 0L, "odEnableCod")
            4 -> dukan.updateSetting(if (isChecked) 1L else 0L, "odEnableUpi")
            5 -> dukan.updateSetting(if (isChecked) 1L else 0L, "zeroInventoryItem")
            else -> dukan.updateSetting(if (isChecked) 1L else 0L, "wholeSalerRate")
        }
    }
}
