/*
 * Exposes the form's party previous-balance update as a suspend call for coroutine callers.
 */
package `in`.co.cynotix.ui.view

internal class FormSaleReturnPartyBalanceRefresh(
    private val formSaleReturn: FormSaleReturn
) {
    suspend fun refreshPartyBalance() {
        formSaleReturn.updatePartyPreviousBalance()
    }
}
