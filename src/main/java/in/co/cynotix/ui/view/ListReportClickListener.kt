package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.Report

/**
 * One listener instance per report row; caseIndex picks the report, and any index outside 0..16
 * closes the screen instead.
 */
class ListReportClickListener(private val listReport: ListReport, private val caseIndex: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val requestCode = ListReport.requestCode
        when(caseIndex) {
            // Each report is generated only inside the performAuthorized callback, so it runs only
            // once the matching AuthAction is allowed.
            0 -> listReport.performAuthorized(AuthAction.ViewBusinessReport) { listReport.generateBusinessReport(ListReport.initialPosition) }
            1 -> listReport.performAuthorized(AuthAction.ViewMoneyOutReport) { listReport.generateMoneyOutReport(ListReport.initialPosition) }
            2 -> listReport.performAuthorized(AuthAction.ViewPartyDetailsReport) { listReport.generatePartyDetailsReport() }
            3 -> listReport.performAuthorized(AuthAction.ViewPartyLedgerReport) { listReport.generatePartyLedgerReport() }
            // Staff wise sale is only available when the logged in user is the owner
            4 -> if (listReport.viewModel.userRepo.loggedInUserId() == listReport.viewModel.userRepo.ownerUserId) {
                listReport.openStaffWiseSaleSelector(Report.STAFF_WISE_SALE)
            } else listReport.showToast("Unauthorized Access!")
            5 -> listReport.performAuthorized(AuthAction.ViewPartyReceivablePayableReport) { listReport.generatePartyReceivablePayableReport() }
            6 -> listReport.performAuthorized(AuthAction.ViewPurchaseReport) { listReport.generatePurchaseReport() }
            7 -> listReport.performAuthorized(AuthAction.ViewExpenseReport) { listReport.generateExpenseReport() }
            8 -> listReport.performAuthorized(AuthAction.ViewSaleReport) { listReport.generateSaleReport(ListReport.initialPosition) }
            9 -> listReport.performAuthorized(AuthAction.ViewSaleWiseProfitAndLossReport) { listReport.generateSaleWiseProfitAndLoss() }
            10 -> listReport.performAuthorized(AuthAction.ViewStockSummaryReport) { listReport.generateStockSummaryReport() }
            11 -> listReport.performAuthorized(AuthAction.ViewDayBookReport) { listReport.generateDayBookReport() }
            12 -> listReport.performAuthorized(AuthAction.ViewCutOffDayReport) { listReport.generateCutOffDayReport() }
            13 -> listReport.performAuthorized(AuthAction.ViewItemReport) { listReport.generateItemReport(ListReport.initialPosition) }
            14 -> listReport.performAuthorized(AuthAction.ViewItemDetailsReport) { listReport.generateItemDetailsReport() }
            15 -> listReport.performAuthorized(AuthAction.ViewItemSaleReport) { listReport.generateItemSaleReport(ListReport.initialPosition) }
            16 -> listReport.performAuthorized(AuthAction.ViewMoneyInReport) { listReport.generateMoneyInReport(ListReport.initialPosition) }
            else -> listReport.finish()
        }
    }
}
