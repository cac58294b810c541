/*
 * Ignores its map argument and passes the view model's current staff options to setStaffList.
 */
package `in`.co.cynotix.xapp.view.activity

internal class XFormPurchaseFetchStaffList(val purchase:XFormPurchase) : Function1<Map<*, *>?,Unit> {
    override operator fun invoke(map: Map<*, *>?) {
        purchase.setStaffList(purchase.vm.staffOptionsLiveData.value)
    }
}
