/*
 * Reloads the staff person list for the sale's creator, ignoring the data passed in.
 */
package `in`.co.cynotix.xapp.view.activity

internal class XFormSaleStaffListHandler(val sale: XFormSale) : Function1<Any?, Unit> {
    override fun invoke(staffListData: Any?) {
        sale.populateStaffPersons(sale.vm.createdByUid)
    }
}
