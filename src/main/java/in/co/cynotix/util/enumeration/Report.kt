/*
 * Lists the available reports, each with a key string and a display title. In every entry the key
 * is identical to the constant name. Titles are free text, and all but PARTY_LEDGER end with the
 * word Report.
 */
package `in`.co.cynotix.util.enumeration

enum class Report(
    val key: String, val title: String
) {
    /**
     * Declaration order is not alphabetical: CUT_OFF_DAY follows DAY_BOOK, STAFF_WISE_SALE sits
     * among the PARTY entries, and EXPENSE follows PURCHASE. Sort by key or title when a sorted
     * list is needed, not by ordinal.
     */
    BARCODE_FILE("BARCODE_FILE", "Barcode File Report"),
    DAY_BOOK("DAY_BOOK", "Day Book Report"),
    CUT_OFF_DAY("CUT_OFF_DAY", "Cut Off Day Report"),
    EXPENSE_CATEGORY_WISE("EXPENSE_CATEGORY_WISE", "Expense Category Wise Report"),
    GSTR1("GSTR1", "GST Returns 1 Report"),
    GSTR2("GSTR2", "GST Returns 2 Report"),
    GSTR3B("GSTR3B", "GST Returns 3b Report"),
    ITEM("ITEM", "Item Report"),
    ITEM_DETAILS("ITEM_DETAILS", "Item Details Report"),
    ITEM_ORDER("ITEM_ORDER", "Item Order Report"),
    ITEM_SALE("ITEM_SALE", "Item Sale Report"),
    MONEY_IN("MONEY_IN", "Money In Report"),
    MONEY_OUT("MONEY_OUT", "Money Out Report"),
    ORDER("ORDER", "Order Report"),
    PARTY_DETAILS("PARTY_DETAILS", "Party Details Report"),
    PARTY_LEDGER("PARTY_LEDGER", "Party Ledger"),
    STAFF_WISE_SALE("STAFF_WISE_SALE", "Staff Wise Sale Report"),
    PARTY_RECEIVABLE_PAYABLE("PARTY_RECEIVABLE_PAYABLE", "Party Receivable Payable Report"),
    PENDING_INVOICES_FOR_CUSTOMERS(
        "PENDING_INVOICES_FOR_CUSTOMERS", "Pending Invoices for Customers Report"
    ),
    PROFIT_AND_LOSS("PROFIT_AND_LOSS", "Profit and Loss Report"),
    PURCHASE("PURCHASE", "Purchase Report"),
    EXPENSE("EXPENSE", "Expense Report"),
    PURCHASE_RETURN("PURCHASE_RETURN", "Purchase Return Report"),
    SALE("SALE", "Sale Report"),
    SALE_PERSON_WISE("SALE_PERSON_WISE", "Sale Person Wise Report"),
    SALE_PERSON_WISE_MONEY_IN("SALE_PERSON_WISE_MONEY_IN", "Sale Person Wise Money In Report"),
    SALE_RETURN("SALE_RETURN", "Sale Return Report"),
    SALE_WISE_PROFIT_AND_LOSS("SALE_WISE_PROFIT_AND_LOSS", "Sale Wise Profit and Loss Report"),
    STOCK_SUMMARY("STOCK_SUMMARY", "Stock Summary Report")
}
