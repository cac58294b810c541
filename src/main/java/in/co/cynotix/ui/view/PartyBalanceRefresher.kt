package `in`.co.cynotix.ui.view

internal class PartyBalanceRefresher(
    private val sale: FormSale,
) {
    /**
     * Recomputes the shown previous balance for the selected party.
     */
    fun play() {
        sale.updatePartyPreviousBalance()
    }
}
