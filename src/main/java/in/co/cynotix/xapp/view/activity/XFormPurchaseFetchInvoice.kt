/*
 * Handles a fetched purchase invoice. A non-null purchase becomes the view model's
 * editingPurchase, and the form is then filled inside a coroutine launched on the activity. A null
 * result shows a database error toast and closes the activity.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XPurchase
import `in`.co.cynotix.xapp.util.XUtils
import kotlinx.coroutines.launch

class XFormPurchaseFetchInvoice(private val purchase: XFormPurchase): (XPurchase?) -> Unit {

    override fun invoke(fetchedPurchase: XPurchase?) {
        if (fetchedPurchase != null) {
            purchase.vm.editingPurchase = fetchedPurchase
            purchase.launch { purchase.fillInvoiceForm(fetchedPurchase) }
        } else {
            XUtils.showToast(purchase.context, "Database Error! Please try again.")
            purchase.finish()
        }
    }

}
