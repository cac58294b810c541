/*
 * Checks that the argument is a map, then passes the view model's staff data to the estimate.
 */
package `in`.co.cynotix.xapp.view.activity

internal class XFormEstimateFetchStaffList(private val estimate: XFormEstimate) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val staffList = it as Map<*, *>
        estimate.setStaffList(estimate.vm.staffLiveData)
    }
}
