/*
 * Reacts to a printer-type checkbox on the printer connection screen, where selector says which
 * box this listener serves. When the box becomes checked, it logs the chosen type and clears the
 * current selection through the activity. It then highlights the chosen container, re-checks the
 * box and stores the type and print defaults in the view model's repository. Unchecking does
 * nothing. Clearing runs first, and the chosen box and container are set after it.
 */
package `in`.co.cynotix.xapp.view.activity

import android.os.Build
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.util.enums.XEzoEvent
import `in`.co.cynotix.xapp.util.enums.XPrinterType

// Selects the printer type whose checkbox was ticked; selector tells which checkbox.
class PrinterTypeCheckListener(private val activity: XConnectPrinterKot, private val selector: Int) : CompoundButton.OnCheckedChangeListener {
    /**
     * Selector 0 is Bluetooth and 1 is USB. Any other value, not only 2, takes the Telpo branch.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (selector) {
            // Bluetooth resets the stored address to "", sets 32 characters per line and turns
            // auto-print on.
            0 -> if (isChecked) {
                (activity.application as Ezo).logEvent(XEzoEvent.PrinterType, "type", XPrinterType.BT.value)
                activity.resetPrinterTypeSelection()
                activity.binding.containerPrinterBT.background = ContextCompat.getDrawable(activity.context, R.drawable.custom_printer_container_checked)
                activity.binding.cbPrinterBT.isChecked = true
                activity.vm.repository.setPrinterTypeII(XPrinterType.BT)
                activity.vm.repository.setPrinterAddressII("")
                activity.vm.repository.setPrinterCharsII(32)
                activity.vm.repository.setAutoPrint(true)
            }
            // Unlike the other two branches, USB does not reset the printer address, so any
            // address stored earlier stays in the repository.
            1 -> if (isChecked) {
                (activity.application as Ezo).logEvent(XEzoEvent.PrinterType, "type", XPrinterType.USB.value)
                activity.resetPrinterTypeSelection()
                activity.binding.containerPrinterUSB.background = ContextCompat.getDrawable(activity.context, R.drawable.custom_printer_container_checked)
                activity.binding.cbPrinterUSB.isChecked = true
                activity.vm.repository.setPrinterTypeII(XPrinterType.USB)
                activity.vm.repository.setPrinterCharsII(32)
                activity.vm.repository.setAutoPrint(true)
            }
            else -> if (isChecked) {
                // Telpo is accepted only when the device model string exactly equals
                // "indyterm700", compared case-sensitively.
                if (Build.MODEL == "indyterm700") {
                    (activity.application as Ezo).logEvent(XEzoEvent.PrinterType, "type", XPrinterType.TELPO.value)
                    activity.resetPrinterTypeSelection()
                    activity.binding.containerPosTelpo.background = ContextCompat.getDrawable(activity.context, R.drawable.custom_printer_container_checked)
                    activity.binding.cbPosTelpo.isChecked = true
                    activity.vm.repository.setPrinterTypeII(XPrinterType.TELPO)
                    activity.vm.repository.setPrinterAddressII("")
                    activity.vm.repository.setPrinterCharsII(32)
                    activity.vm.repository.setAutoPrint(true)
                } else {
                    // On any other model the box stays checked, but the repository is not written,
                    // so the stored printer type stays whatever it was.
                    activity.binding.cbPosTelpo.isChecked = true
                    Toast.makeText(activity.context, "You are not using 'Telpo Ezo Machine'.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
