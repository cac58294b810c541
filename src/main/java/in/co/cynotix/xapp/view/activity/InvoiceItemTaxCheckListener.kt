/*
 * Handles a checked change on one of two invoice-item tax options. The chosen option writes the
 * item's spIncTax flag, recalculates the item through vm.calculations with the current billing
 * type, and then redraws the form with refreshFields.
 */
package `in`.co.cynotix.xapp.view.activity

import android.widget.CompoundButton
import `in`.co.cynotix.xapp.util.enums.XCalculateInvoiceItemTask

class InvoiceItemTaxCheckListener(private val item: XFormInvoiceItem, private val tag: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: CompoundButton?, isChecked: Boolean) {
        when (tag) {
            0 -> {
                // Only a check acts, and unchecking is ignored. Tag 0 stores 1 and every other tag
                // stores 0. The recalculation must finish before refreshFields so the fields show
                // the new values.
                if (isChecked) with(this@InvoiceItemTaxCheckListener.item) {
                    vm.invoiceItem.spIncTax = 1L
                    vm.calculations.calculateInvoiceItem(
                        vm.invoiceItem,
                        vm.billingType,
                        XCalculateInvoiceItemTask.CALCULATE
                    )
                    refreshFields()
                }
            }
            else -> {
                if (isChecked) with(this@InvoiceItemTaxCheckListener.item) {
                    vm.invoiceItem.spIncTax = 0L
                    vm.calculations.calculateInvoiceItem(
                        vm.invoiceItem,
                        vm.billingType,
                        XCalculateInvoiceItemTask.CALCULATE
                    )
                    refreshFields()
                }
            }
        }
    }
}
