/*
 * Handles the result of loading an estimate. A non-null estimate is stored on the view model and
 * filled into the form in a coroutine. A null result shows an error toast and finishes the form.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XEstimate
import `in`.co.cynotix.xapp.util.XUtils
import kotlinx.coroutines.launch

class EstimateFetchCallback(private val estimate: XFormEstimate): (XEstimate?) -> Unit {
    override fun invoke(fetchedEstimate: XEstimate?) {
        if(null != fetchedEstimate){
            estimate.vm.estimate = fetchedEstimate
            estimate.launch { estimate.fillEstimateForm(fetchedEstimate) }
        } else {
            XUtils.showToast(estimate.context, "Database Error! Please try again.")
            estimate.finish()
        }
    }
}
