/*
 * Handles the invoice item form's buttons. Action 0 closes without a result, and any other action
 * returns the edited item to the caller as JSON.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import android.view.View

class XFormInvoiceItemClickListener : View.OnClickListener {
    private val item: XFormInvoiceItem
    private val action: Int

    constructor(item: XFormInvoiceItem, action: Int) {
        this.item = item
        this.action = action
    }

    override fun onClick(v: View) {
        if (action == 0)
            item.finish()
        else {
            val invoiceItem = item.vm.repository.invoiceItemAdapter.toJson(item.vm.invoiceItem)
            val intentItem = Intent()
            intentItem.putExtra(
                    "EXTRA_INVOICE_ITEM_JSON", invoiceItem
            )
            // The caller must check for result code 666 and this extra key. setResult comes before
            // finish so that the result is delivered.
            item.setResult(666, intentItem)
            item.finish()
        }
    }
}
