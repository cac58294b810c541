/*
 * Handles a loaded estimate. A present estimate is filled into the form inside a coroutine
 * launched on the sale; null shows a database-error toast and closes the screen.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XEstimate
import `in`.co.cynotix.xapp.util.XUtils
import kotlinx.coroutines.launch

class XFormSaleFetchEstimate(
    private val sale: XFormSale
) : (XEstimate?) -> Unit {
    override fun invoke(estimate: XEstimate?) {
        estimate?.let {
            sale.launch { XFormSaleFillEstimateForm(sale, it).fill() }
        } ?: run {
            XUtils.showToast(sale.context, "Database Error! Please try again.")
            sale.finish()
        }
    }
}
