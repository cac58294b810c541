/*
 * Six bill kinds, each carrying a PascalCase value such as "SaleReturn".
 */
package `in`.co.cynotix.util.enumeration

enum class BillType(val value: String) {
    ESTIMATE("Estimate"), EXPENSE("Expense"), PURCHASE("Purchase"), SALE("Sale"),
    SALE_RETURN("SaleReturn"), PURCHASE_RETURN("PurchaseReturn")
}
