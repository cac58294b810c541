/*
 * Handles the printer-type checkboxes on ConfigurePrinter: mode 0 is Bluetooth, 1 is USB and any
 * other value is Telpo. Each handler acts only when a box becomes checked, and unchecking is
 * ignored. A selection runs in a fixed order: resetPrinterTypeSelection, highlight the type's
 * container, set its box checked, then selectPrinterType.
 */
package `in`.co.cynotix.ui.view

import android.os.Build
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import `in`.co.cynotix.R
import `in`.co.cynotix.util.enumeration.PrinterType

class PrinterCheckListener(val printer: ConfigurePrinter, val int: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        when (int) {
            0 -> { toggleCbPrinterBT(printer, checked) }
            1 -> { toggleCbPrinterUSB(printer, checked) }
            else -> { toggleCbPosTelpo(printer, checked) }
        }
    }

    private fun toggleCbPrinterBT(printer: ConfigurePrinter, checked: Boolean) {
        if (checked) {
            printer.resetPrinterTypeSelection()
            printer.binding.containerPrinterBT.background = ContextCompat.getDrawable(printer, R.drawable.custom_printer_container_checked)
            // Setting isChecked to true while the box is already checked does not call this
            // listener again, because CompoundButton only notifies on an actual change.
            printer.binding.cbPrinterBT.isChecked = true
            printer.selectPrinterType(PrinterType.BT)
        }
    }

    private fun toggleCbPrinterUSB(printer: ConfigurePrinter, checked: Boolean) {
        if (checked) {
            printer.resetPrinterTypeSelection()
            printer.binding.containerPrinterUSB.background = ContextCompat.getDrawable(printer, R.drawable.custom_printer_container_checked)
            printer.binding.cbPrinterUSB.isChecked = true
            printer.selectPrinterType(PrinterType.USB)
        }
    }

    private fun toggleCbPosTelpo(printer: ConfigurePrinter, checked: Boolean) {
        if (checked) {
            // Telpo printing is only available on the Telpo terminal model
            if (Build.MODEL == "indyterm700") {
                printer.resetPrinterTypeSelection()
                printer.binding.containerPosTelpo.background = ContextCompat.getDrawable(printer, R.drawable.custom_printer_container_checked)
                printer.binding.cbPosTelpo.isChecked = true
                printer.selectPrinterType(PrinterType.TELPO)
            } else {
                // On other devices the box stays checked and a toast is shown. Neither
                // resetPrinterTypeSelection nor selectPrinterType is called.
                printer.binding.cbPosTelpo.isChecked = true
                Toast.makeText(printer, "You are not using 'Telpo Acme Machine'.", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
