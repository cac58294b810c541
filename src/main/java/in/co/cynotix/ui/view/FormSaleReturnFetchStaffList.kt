/*
 * Ignores the received staff list and just reloads the form's staff adapter.
 */
package `in`.co.cynotix.ui.view

class FormSaleReturnFetchStaffList(private val formSaleReturn: FormSaleReturn) :
    Function1<List<Any?>, Unit> {
    override fun invoke(list: List<Any?>) {
        formSaleReturn.loadStaffAdapter()
    }
}
