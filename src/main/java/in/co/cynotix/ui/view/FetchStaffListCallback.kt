/*
 * Callback that ignores the fetched staff list and only rebuilds the staff adapter.
 */
package `in`.co.cynotix.ui.view

class FetchStaffListCallback(private val sale: FormSale) : (List<Any?>) -> Unit {
    override fun invoke(staffList: List<Any?>) {
        sale.setupStaffAdapter()
    }
}
