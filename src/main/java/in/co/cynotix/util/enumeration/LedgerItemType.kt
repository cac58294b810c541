/*
 * Kinds of item ledger entry. The constants carry no value, so their name is their only
 * identifier.
 */
package `in`.co.cynotix.util.enumeration

enum class LedgerItemType {
    Sale,
    Add,
    Purchase,
    Reduce,
    PurchaseReturn,
    SaleReturn
}
