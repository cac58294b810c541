/*
 * Lists the reports the app can produce, each with a string key and a readable title. In every
 * entry the key is spelled exactly like the constant's name, so either one can be stored or looked
 * up. Entries are grouped loosely by subject: GST returns, sales, purchases, money movement,
 * parties, then items.
 */
package `in`.co.cynotix.xapp.util.enums

/**
 * The key must keep matching the constant name. The title is the label text and differs from the
 * key in spacing and case.
 */
enum class XReport(val key: String, val title: String) {
    GSTR1("GSTR1", "GST Returns 1 Report"),
    GSTR2("GSTR2", "GST Returns 2 Report"),
    /**
     * The title writes "3b" in lowercase while the key and name use "3B".
     */
    GSTR3B("GSTR3B", "GST Returns 3b Report"),
    PROFIT_AND_LOSS("PROFIT_AND_LOSS", "Profit and Loss Report"),
    DAY_BOOK("DAY_BOOK", "Day Book Report"),
    SALE("SALE", "Sale Report"),
    SALE_RETURN("SALE_RETURN", "Sale Return Report"),
    SALE_WISE_PROFIT_AND_LOSS("SALE_WISE_PROFIT_AND_LOSS", "Sale Wise Profit and Loss Report"),
    PURCHASE("PURCHASE", "Purchase Report"),
    PURCHASE_RETURN("PURCHASE_RETURN", "Purchase Return Report"),
    MONEY_IN("MONEY_IN", "Money In Report"),
    MONEY_OUT("MONEY_OUT", "Money Out Report"),
    ORDER("ORDER", "Order Report"),
    SALE_PERSON_WISE("SALE_PERSON_WISE", "Sale Person Wise Report"),
    SALE_PERSON_WISE_MONEY_IN("SALE_PERSON_WISE_MONEY_IN", "Sale Person Wise Money In Report"),
    EXPENSE_CATEGORY_WISE("EXPENSE_CATEGORY_WISE", "Expense Category Wise Report"),
    /**
     * Party reports run from here through PARTY_DETAILS. Stock and item reports follow.
     */
    PARTY_LEDGER("PARTY_LEDGER", "Party Ledger"),
    PARTY_RECEIVABLE_PAYABLE(
        "PARTY_RECEIVABLE_PAYABLE",
        "Party Receivable/Payable Report"
    ),
    PENDING_INVOICES_FOR_CUSTOMERS(
        "PENDING_INVOICES_FOR_CUSTOMERS",
        "Pending Invoices for Customers Report"
    ),
    PARTY_DETAILS("PARTY_DETAILS", "Party Details Report"),
    STOCK_SUMMARY("STOCK_SUMMARY", "Stock Summary Report"),
    ITEM_SALE("ITEM_SALE", "Item Sale Report"),
    ITEM("ITEM", "Item Report"),
    ITEM_ORDER("ITEM_ORDER", "Item Order Report"),
    BARCODE_FILE("BARCODE_FILE", "Barcode File Report"),
    ITEM_DETAILS("ITEM_DETAILS", "Item Details Report")
}
