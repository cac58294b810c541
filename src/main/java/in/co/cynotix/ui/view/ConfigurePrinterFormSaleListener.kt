/*
 * Opens FormSale and closes the printer screen when given true.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent

internal class ConfigurePrinterFormSaleListener(
    private val printer: ConfigurePrinter
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            printer.startActivity(Intent(printer, FormSale::class.java))
            // Finishing removes ConfigurePrinter from the back stack.
            printer.finish()
        }
    }
}
