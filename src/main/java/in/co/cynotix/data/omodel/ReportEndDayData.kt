/*
 * Collects end-of-day totals as display strings, plus lists of sale and purchase items. Every
 * total starts as zero passed through withRupeeSymbol, so an unfilled report still shows formatted
 * zero amounts.
 */
package `in`.co.cynotix.data.omodel

import `in`.co.cynotix.util.extension.withRupeeSymbol

class ReportEndDayData {
    var totalSales: String = ""
    var totalMoneyIns: String = ""
    var totalMoneyInsBank: String = ""
    var totalMoneyInsCash: String = ""
    var totalMoneyInsCheque: String = ""
    var totalPurchases: String = ""
    var totalMoneyOuts: String = ""
    var totalMoneyOutsBank: String = ""
    var totalMoneyOutsCash: String = ""
    var totalMoneyOutsCheque: String = ""
    var saleItems: List<SalePurchaseItem> = emptyList()
    var purchaseItems: List<SalePurchaseItem> = emptyList()

    /**
     * The property initializers run first, then this block replaces each empty-string total with
     * the formatted zero.
     */
    init {
        val rupeeStr = withRupeeSymbol("0")
        totalSales = rupeeStr
        totalMoneyIns = rupeeStr
        totalMoneyInsBank = rupeeStr
        totalMoneyInsCash = rupeeStr
        totalMoneyInsCheque = rupeeStr
        totalPurchases = rupeeStr
        totalMoneyOuts = rupeeStr
        totalMoneyOutsBank = rupeeStr
        totalMoneyOutsCash = rupeeStr
        totalMoneyOutsCheque = rupeeStr

        // Both item lists start as new, empty ArrayLists.
        saleItems = ArrayList<SalePurchaseItem>()
        purchaseItems = ArrayList<SalePurchaseItem>()
    }
}
