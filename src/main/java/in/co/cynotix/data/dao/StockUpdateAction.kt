/*
 * A callable to run inside a Realm write that copies the total and ledger from newStock onto the
 * stored record for itemLocalUUID and returns it, or null when queryFirst finds none.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.MonthWiseItemStock
import io.realm.kotlin.MutableRealm

internal class StockUpdateAction(
    private val itemLocalUUID: String,
    private val newStock: MonthWiseItemStock
) : (MutableRealm) -> MonthWiseItemStock? {
    override fun invoke(realm: MutableRealm): MonthWiseItemStock? {
        return realm.queryFirst<MonthWiseItemStock>("itemLocalUUID == $0", itemLocalUUID)?.let { stock ->
            stock.ledgerStock = newStock.ledgerStock
            stock.ledger = newStock.ledger
            stock
        }
    }

}
