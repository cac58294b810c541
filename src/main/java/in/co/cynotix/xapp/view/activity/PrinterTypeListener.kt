/*
 * Applies a printer type when its checkbox on XConnectPrinterBill becomes checked; unchecking does
 * nothing. Each branch logs the type, calls resetPrinterSelection, highlights the chosen container
 * and checkbox, and writes the type, character width and auto-print into the view model's
 * repository. It then launches the matching selection job in the bill's coroutine scope, so the
 * job starts only after those settings are stored. The Telpo branch proceeds only on one device
 * model; on any other device it shows a toast instead.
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
import kotlinx.coroutines.launch

// index picks the printer checkbox this listener serves: 0 = Bluetooth, 1 = USB, else = Telpo
class PrinterTypeListener (val bill: XConnectPrinterBill, val index: Int) : CompoundButton.OnCheckedChangeListener {
    /**
     * Character width written for every printer type, so all three branches store 32.
     */
    companion object { private const val CHARS = 32 }
    override fun onCheckedChanged(v: CompoundButton, isChecked: Boolean) {
        when (index) {
            0 -> if (isChecked) {
                (bill.application as Ezo).logEvent(XEzoEvent.PrinterType, "type", XPrinterType.BT.value)
                // Runs before the highlight and checkbox lines, so whatever it resets cannot undo
                // the new selection.
                bill.resetPrinterSelection()
                bill.binding.containerPrinterBT.background = ContextCompat.getDrawable(bill.context, R.drawable.custom_printer_container_checked)
                bill.binding.cbPrinterBT.isChecked = true
                bill.vm.repository.printerTypeI  = XPrinterType.BT
                // Bluetooth and Telpo clear the stored address; the USB branch leaves any earlier
                // address in place.
                bill.vm.repository.printerAddressI = ""
                bill.vm.repository.printerCharsI  = CHARS
                bill.vm.repository.autoPrint = true
                bill.launch { bill.selectBtPrinterJob() }
            }
            1 -> if (isChecked) {
                (bill.application as Ezo).logEvent(XEzoEvent.PrinterType, "type", XPrinterType.USB.value)
                bill.resetPrinterSelection()
                bill.binding.containerPrinterUSB.background = ContextCompat.getDrawable(bill.context, R.drawable.custom_printer_container_checked)
                bill.binding.cbPrinterUSB.isChecked = true
                bill.vm.repository.printerTypeI  = XPrinterType.USB
                bill.vm.repository.printerCharsI  = CHARS
                bill.vm.repository.autoPrint = true
                bill.launch { bill.selectUsbPrinterJob() }
            }
            else -> if (isChecked) if (Build.MODEL == "indyterm700") {
                (bill.application as Ezo).logEvent(XEzoEvent.PrinterType, "type", XPrinterType.TELPO.value)
                bill.resetPrinterSelection()
                bill.binding.containerPosTelpo.background = ContextCompat.getDrawable(bill.context, R.drawable.custom_printer_container_checked)
                bill.binding.cbPosTelpo.isChecked = true
                bill.vm.repository.printerTypeI  = XPrinterType.TELPO
                bill.vm.repository.printerAddressI = ""
                bill.vm.repository.printerCharsI  = CHARS
                bill.vm.repository.autoPrint = true
                bill.launch { bill.selectTelpoPrinterJob() }
            } else {
                bill.binding.cbPosTelpo.isChecked = true
                Toast.makeText(bill.context, "You are not using 'Telpo Ezo Machine'.", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
