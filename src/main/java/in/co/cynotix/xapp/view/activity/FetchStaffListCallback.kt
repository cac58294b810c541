/*
 * Ignores its argument and re-runs staff setup with the stored staff uid.
 */
package `in`.co.cynotix.xapp.view.activity

class FetchStaffListCallback(val activity: XFormExpense) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        activity.setupStaffPersons(activity.vm.staffUid)
    }
}
