/*
 * Refreshes the party searcher on every text change and ignores the text itself.
 */
package `in`.co.cynotix.ui.view

class PartySearchRefreshHandler<T : String>(private val formSaleReturn: FormSaleReturn) : (T) -> Unit {

    override fun invoke(text: T) {
        formSaleReturn.updatePartySearcher()
    }
}
