/*
 * Calls holdSale with both showClearForm and finalizeSubmit set to true.
 */
package `in`.co.cynotix.ui.view

internal class FormSaleHoldSaleAction(
    private val sale: FormSale,
) {
    suspend fun play() {
        sale.holdSale(showClearForm = true, finalizeSubmit = true)
    }
}
