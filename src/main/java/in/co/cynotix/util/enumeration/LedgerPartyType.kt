/*
 * Kinds of party ledger entry. The constants carry no value, so their name is their only
 * identifier.
 */
package `in`.co.cynotix.util.enumeration

enum class LedgerPartyType {
    MoneyIn,
    Sale,
    MoneyOut,
    Purchase,
    Expense,
    PurchaseReturn,
    SaleReturn
}
