/*
 * Clears the view model's selection on every call, whatever Boolean value is passed.
 */
package `in`.co.cynotix.ui.view

class SelectionResetCallback(private val formSaleReturn: FormSaleReturn) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        formSaleReturn.viewModel.resetSelection()
    }
}
