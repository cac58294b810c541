/*
 * Handles a loaded invoice. A present invoice is stored in vm.sale before the form is filled in a
 * launched coroutine; null shows a database-error toast and closes the screen.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.util.XUtils
import kotlinx.coroutines.launch

class XFormSaleFetchInvoice(
    private val sale: XFormSale
) : (XSale?) -> Unit {
    override fun invoke(invoice: XSale?) {
        invoice?.let {
            sale.vm.sale = it
            sale.launch { sale.fillInvoiceForm(it) }
        } ?: run {
            XUtils.showToast(sale.context, "Database Error! Please try again.")
            sale.finish()
        }
    }
}
