/*
 * Routes a tap on one report entry: the listener is built with a fixed case index, and on click it
 * maps that index to an AuthAction and a fresh ListReport callback, then passes both to
 * listReport.performAuthorized. Index 4 is the one exception, comparing two stored user values
 * itself before opening the staff-wise sale selector, and any index outside 0 to 16 finishes the
 * screen.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.Report

/**
 * caseIndex is fixed at construction, so each instance always opens the same entry, and every
 * callback it creates wraps the same ListReport.
 */
class ListReportClickListener(private val listReport: ListReport, private val caseIndex: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // The view argument is never read, so the result depends only on caseIndex.
        when(caseIndex) {
            // Each branch builds a new callback object on every click, so no callback state
            // carries over between taps.
            0 -> listReport.performAuthorized(AuthAction.ViewBusinessReport, ListReport.BusinessReportCallback(listReport))
            1 -> listReport.performAuthorized(AuthAction.ViewMoneyOutReport, ListReport.MoneyOutReportCallback(listReport))
            2 -> listReport.performAuthorized(AuthAction.ViewPartyDetailsReport, ListReport.PartyDetailsReportCallback(listReport))
            3 -> listReport.performAuthorized(AuthAction.ViewPartyLedgerReport, ListReport.PartyLedgerCallback(listReport))
            // Staff wise sale is only available when the logged in user is the owner
            4 -> if (listReport.getViewModel().preferenceRepo.getUserIdentifier() == listReport.getViewModel().preferenceRepo.getUserId()) {
                // When the user is the owner, the selector opens directly with no AuthAction
                // check.
                listReport.openStaffWiseSaleSelector(Report.STAFF_WISE_SALE)
            } else listReport.showToast("Unauthorized Access!")
            5 -> listReport.performAuthorized(AuthAction.ViewPartyReceivablePayableReport, ListReport.PartyReceivablePayableReportCallback(listReport))
            6 -> listReport.performAuthorized(AuthAction.ViewPurchaseReport, ListReport.PurchaseReportCallback(listReport))
            7 -> listReport.performAuthorized(AuthAction.ViewExpenseReport, ListReport.ExpenseReportCallback(listReport))
            8 -> listReport.performAuthorized(AuthAction.ViewSaleReport, ListReport.SaleReportCallback(listReport))
            9 -> listReport.performAuthorized(AuthAction.ViewSaleWiseProfitAndLossReport, ListReport.SaleWiseProfitAndLossCallback(listReport))
            10 -> listReport.performAuthorized(AuthAction.ViewStockSummaryReport, ListReport.StockSummaryReportCallback(listReport))
            11 -> listReport.performAuthorized(AuthAction.ViewDayBookReport, ListReport.DayBookReportCallback(listReport))
            12 -> listReport.performAuthorized(AuthAction.ViewCutOffDayReport, ListReport.DayEndReportCallback(listReport))
            13 -> listReport.performAuthorized(AuthAction.ViewItemReport, ListReport.ItemReportCallback(listReport))
            14 -> listReport.performAuthorized(AuthAction.ViewItemDetailsReport, ListReport.ItemDetailsReportCallback(listReport))
            15 -> listReport.performAuthorized(AuthAction.ViewItemSaleReport, ListReport.ItemSaleReportCallback(listReport))
            // 16 is the highest mapped index, so a value such as 17 or -1 falls to the else branch
            // and closes the activity.
            16 -> listReport.performAuthorized(AuthAction.ViewMoneyInReport, ListReport.MoneyInReportCallback(listReport))
            else -> listReport.finish()
        }
    }
}
