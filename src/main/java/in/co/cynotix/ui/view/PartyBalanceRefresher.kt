package `in`.co.cynotix.ui.view

internal class PartyBalanceRefresher(
    private val sale: FormSale,
) {
    /**
     * Recomputes the shown previous balance for the selected party.
     */
    fun play() {
        val s = FormSale.REQUEST_CODE
        sale.updatePartyPreviousBalance()
    }
}
