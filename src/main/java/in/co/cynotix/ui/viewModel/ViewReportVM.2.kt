package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.omodel.CellData
import `in`.co.cynotix.data.omodel.EzoReport
import `in`.co.cynotix.data.omodel.EzoReportData
import `in`.co.cynotix.data.repo.EstimateRepo
import `in`.co.cynotix.data.repo.ExpenseRepo
import `in`.co.cynotix.data.repo.ItemRepo
import `in`.co.cynotix.data.repo.ItemStockAdjustRepo
import `in`.co.cynotix.data.repo.MoneyInRepo
import `in`.co.cynotix.data.repo.MoneyOutRepo
import `in`.co.cynotix.data.repo.MonthWiseItemStockRepo
import `in`.co.cynotix.data.repo.MonthWisePartyCreditRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.data.repo.PurchaseRepo
import `in`.co.cynotix.data.repo.PurchaseReturnRepo
import `in`.co.cynotix.data.repo.SaleRepo
import `in`.co.cynotix.data.repo.SaleReturnRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CellType
import `in`.co.cynotix.util.enumeration.Report
import `in`.co.cynotix.util.enumeration.StampKey
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.withRupeeSymbol
import javax.inject.Inject

/**
 * Builds report pages as cell grids. Each create method sets fileName and reads fromDate, toDate
 * and reportType, so set those before calling.
 */
@HiltViewModel
class ViewReportVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    val profileRepo: ProfileRepo,
    val partyRepo: PartyRepo,
    val itemRepo: ItemRepo,
    val itemStockAdjustRepo: ItemStockAdjustRepo,
    val moneyInRepo: MoneyInRepo,
    val moneyOutRepo: MoneyOutRepo,
    estimateRepo: EstimateRepo,
    val purchaseRepo: PurchaseRepo,
    val expenseRepo: ExpenseRepo,
    val saleReturnRepo: SaleReturnRepo,
    val purchaseReturnRepo: PurchaseReturnRepo,
    val monthWisePartyCreditRepo: MonthWisePartyCreditRepo,
    monthWiseItemStockRepo: MonthWiseItemStockRepo,
    val saleRepo: SaleRepo
) : BaseViewModel() {

    /**
     * Last expense batch index that returned rows. It is used to continue serial numbers across
     * batches.
     */
    var page = 0
    /**
     * True when the latest expense batch came back empty, including later batches past the end of
     * the data.
     */
    var reportEmpty = false
    var rowCounter = 0

    var companyName = ""
    var businessAddress = ""
    var contactInfo = ""
    var reportType = Report.SALE
    var fileName = ""
    val emptyText = ""
    var fromDate = Utils.getTodayStartTimeStamp()
    // Last millisecond of the current day
    var toDate = Utils.getTodayStartTimeStamp() + 86399999L

    /**
     * Expense total is parsed as an Int, so any fractional part, or a value that is not an integer
     * string, gives 0.
     */
    val expenseTotal = MutableLiveData<Int>(0)

    val loadingState = MutableLiveData<Any?>()

    /**
     * LinkedHashMap keeps insertion order, so totals show in the order they were added.
     */
    val reportCache = LinkedHashMap<String, Any>()
    var saleTotals: LinkedHashMap<String, Any> = LinkedHashMap()
    var purchaseTotals: LinkedHashMap<String, Any> = LinkedHashMap()
    var gstReportMap: LinkedHashMap<String, Any> = LinkedHashMap()

    /**
     * Filled only when the first expense batch loads. Later batches reuse these totals.
     */
    var reportNumbers: LinkedHashMap<String, Any> = LinkedHashMap()

    /**
     * Builds a one-page day book with ten fixed rows: sale, money in and its three modes,
     * purchase, money out and its three modes. A missing or unreadable total shows as zero.
     */
    fun createDayBookReport(
        withSrNo: Boolean
    ): EzoReport {
        // The file name is created before the try block, so it stays set even if building the
        // report fails.
        fileName = generateReportFileName()
        val ezoReport = EzoReport()
        try {
            ezoReport.fileName = fileName
            //Each report can have many pages
            //Page 1
            val reportDataPage1 = EzoReportData().apply {
                title = reportType.title // Set the report title
                header = getReportHeader() // Call getReportHeader() to fetch the report header
                duration = getReportDuration() // Call getReportDuration() to fetch the report duration
            }
            val reportColumnHeaders = mutableListOf<CellData>().apply {
                if (withSrNo) add(CellData(CellType.Header, "Sr No"))
                add(CellData(CellType.Header, "Particulars"))
                add(CellData(CellType.Header, "Amount"))
            }
            val reportRows = mutableListOf<MutableList<CellData>>()
            // With serial numbers on, the column header list is also stored as the first data row.
            if (withSrNo) reportRows.add(reportColumnHeaders)

            val rowHeaders = mutableListOf<CellData>()
            val totalResult =
                saleRepo.getTotalReportByTimeByStaff(fromDate, toDate, StampKey.BillDateStamp, "")

            // Sale and purchase totals come back as strings. A string that fails to parse gives
            // 0.0 instead of throwing.
            val totalSaleAmount = (totalResult?.get("Total Sales Amount") as String?)?.toDoubleOrNull() ?: 0.0
            val moneyInTotals = moneyInRepo.getTotalAmountByTimeByProfile(StampKey.BillDateStamp, fromDate, toDate)

            // Money-in totals are cast straight to Double. A value of another type throws
            // ClassCastException, which the catch below logs, and the method returns an empty
            // report.
            val moneyInsAmount = moneyInTotals?.get("TotalMoneyIns Amount") as Double? ?: 0.0
            val moneyInsChequeTotal = moneyInTotals?.get("MoneyInsChequeTotal Amount") as Double? ?: 0.0
            val moneyInsBankTotal = moneyInTotals?.get("MoneyInsBankTotal Amount") as Double? ?: 0.0
            val moneyInsCashTotal = moneyInTotals?.get("MoneyInsCashTotal Amount") as Double? ?: 0.0

            val totalResultP = purchaseRepo.getTotalReport(StampKey.BillDateStamp, fromDate, toDate)
            val totalPurchaseAmount = (totalResultP?.get("Total Purchase Amount") as String?)?.toDoubleOrNull() ?: 0.0

            val moneyOutTotals = moneyOutRepo.getTotalAmountByTimeByProfile(StampKey.BillDateStamp, fromDate, toDate)

            val moneyOutsAmount = moneyOutTotals?.get("TotalMoneyOuts Amount") as Double? ?: 0.0
            val moneyOutsChequeTotal = moneyOutTotals?.get("MoneyOutsChequeTotal Amount") as Double? ?: 0.0
            val moneyOutsBankTotal = moneyOutTotals?.get("MoneyOutsBankTotal Amount") as Double? ?: 0.0
            val moneyOutsCashTotal = moneyOutTotals?.get("MoneyOutsCashTotal Amount") as Double? ?: 0.0

            // Serial numbers in this report start at 0, not 1.
            var rowCount = 0
            var rowList = mutableListOf<CellData>()


            if (withSrNo) rowList.add(CellData(CellType.Row, rowCount.toString())) // Row header value, if applicable
            rowList.add(CellData(CellType.Row, "Sale"))
            rowList.add(CellData(CellType.Row, totalSaleAmount.doubleToDisplayString().withRupeeSymbol()))

            // The let block always runs because the column list is never null. So every row gets a
            // row header matching its serial.
            reportColumnHeaders?.let { rowHeaders.add(CellData(CellType.Header, rowCount.toString())) }
            reportRows?.add(rowList)

            rowList = mutableListOf<CellData>()

            rowCount++
            if (withSrNo) rowList.add(CellData(CellType.Row, rowCount.toString())) // Row header value, if applicable
            rowList.add(CellData(CellType.Row, "MoneyIn"))
            rowList.add(CellData(CellType.Row, moneyInsAmount.doubleToDisplayString().withRupeeSymbol()))

            reportColumnHeaders?.let { rowHeaders.add(CellData(CellType.Header, rowCount.toString())) }
            reportRows?.add(rowList)

            rowList = mutableListOf<CellData>()

            rowCount++
            if (withSrNo) rowList.add(CellData(CellType.Row, rowCount.toString())) // Row header value, if applicable
            rowList.add(CellData(CellType.Row, "MoneyIn | Cash"))
            rowList.add(CellData(CellType.Row, moneyInsCashTotal.doubleToDisplayString().withRupeeSymbol()))

            reportColumnHeaders?.let { rowHeaders.add(CellData(CellType.Header, rowCount.toString())) }
            reportRows?.add(rowList)

            rowList = mutableListOf<CellData>()


            rowCount++
            if (withSrNo) rowList.add(CellData(CellType.Row, rowCount.toString())) // Row header value, if applicable
            rowList.add(CellData(CellType.Row, "MoneyIn | Cheque"))
            rowList.add(
                CellData(
                    CellType.Row,
                    moneyInsChequeTotal.doubleToDisplayString().withRupeeSymbol()
                )
            )

            reportColumnHeaders?.let { rowHeaders.add(CellData(CellType.Header, rowCount.toString())) }
            reportRows?.add(rowList)

            rowList = mutableListOf<CellData>()



            rowCount++
            if (withSrNo) rowList.add(CellData(CellType.Row, rowCount.toString())) // Row header value, if applicable
            // The Upi rows show the bank totals.
            rowList.add(CellData(CellType.Row, "MoneyIn | Upi"))
            rowList.add(CellData(CellType.Row, moneyInsBankTotal.doubleToDisplayString().withRupeeSymbol()))

            reportColumnHeaders?.let { rowHeaders.add(CellData(CellType.Header, rowCount.toString())) }
            reportRows?.add(rowList)

            rowList = mutableListOf<CellData>()


            rowCount++
            if (withSrNo)  rowList.add(CellData(CellType.Row, rowCount.toString())) // Row header value, if applicable
            rowList.add(CellData(CellType.Row, "Purchase"))
            rowList.add(CellData(CellType.Row, totalPurchaseAmount.doubleToDisplayString().withRupeeSymbol()))

            reportColumnHeaders?.let { rowHeaders.add(CellData(CellType.Header, rowCount.toString())) }
            reportRows?.add(rowList)

            rowList = mutableListOf<CellData>()


            rowCount++
            if (withSrNo) rowList.add(CellData(CellType.Row, rowCount.toString())) // Row header value, if applicable
            rowList.add(CellData(CellType.Row, "MoneyOut"))
            rowList.add(
                CellData(
                    CellType.Row,
                    moneyOutsAmount.doubleToDisplayString().withRupeeSymbol()
                )
            )

            reportColumnHeaders?.let { rowHeaders.add(CellData(CellType.Header, rowCount.toString())) }
            reportRows?.add(rowList)

            rowList = mutableListOf<CellData>()


            rowCount++
            if (withSrNo) rowList.add(CellData(CellType.Row, rowCount.toString())) // Row header value, if applicable
            rowList.add(CellData(CellType.Row, "MoneyOut | Cash"))
            rowList.add(
                CellData(
                    CellType.Row,
                    moneyOutsCashTotal.doubleToDisplayString().withRupeeSymbol()
                )
            )

            reportColumnHeaders?.let { rowHeaders.add(CellData(CellType.Header, rowCount.toString())) }
            reportRows?.add(rowList)

            rowList = mutableListOf<CellData>()


            rowCount++
            if (withSrNo) rowList.add(CellData(CellType.Row, rowCount.toString())) // Row header value, if applicable
            rowList.add(CellData(CellType.Row, "MoneyOut | Cheque"))
            rowList.add(
                CellData(
                    CellType.Row,
                    moneyOutsChequeTotal.doubleToDisplayString().withRupeeSymbol()
                )
            )

            reportColumnHeaders?.let { rowHeaders.add(CellData(CellType.Header, rowCount.toString())) }
            reportRows?.add(rowList)

            rowList = mutableListOf<CellData>()


            rowCount++
            if (withSrNo) rowList.add(CellData(CellType.Row, rowCount.toString())) // Row header value, if applicable
            rowList.add(CellData(CellType.Row, "MoneyOut | Upi"))
            rowList.add(
                CellData(
                    CellType.Row,
                    moneyOutsBankTotal.doubleToDisplayString().withRupeeSymbol()
                )
            )

            reportColumnHeaders?.let { rowHeaders.add(CellData(CellType.Header, rowCount.toString())) }
            reportRows?.add(rowList)

            // The day book has no summary numbers, so an empty map is set.
            reportDataPage1.reportNumbers = mutableMapOf<String, Any>()
            reportDataPage1.reportColumnHeaders = reportColumnHeaders
            reportDataPage1.reportRowHeaders = rowHeaders
            reportDataPage1.reportRows = reportRows

            // Add the report data to the EzoReport object
            ezoReport.ezoReportList.add(reportDataPage1)

            // On an exception, the report is still returned, with the file name set but without
            // this page.
            return ezoReport
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " createDayBookReport : ")
            // Handle any errors or exceptions thrown during report generation
        }

        return ezoReport
    }

    /**
     * Builds one batch of the expense report. A null or 0 batch also reloads the totals. It
     * returns null only when the repo gives no list at all, which is different from an empty list.
     */
    fun createExpenseReport(withSrNo: Boolean, indexbatch: Int?): EzoReport? {
        val ezoReport = EzoReport()
        var startIndex: Int = 0

        try {
            // Totals cover the whole date range, so they are fetched once, on the first batch, and
            // not on every page.
            if (indexbatch == null || indexbatch == 0) {
                reportNumbers = expenseRepo.getTotalReport(
                    StampKey.BillDateStamp,
                    fromDate,
                    toDate
                ) ?: LinkedHashMap()
                // postValue is used so the total can be published from a background thread.
                expenseTotal.postValue((reportNumbers["Total Expense"] as String?)?.toIntOrNull() ?: 0)
            }

            val expenseList = expenseRepo.getExpensesByStampBatch(
                StampKey.BillDateStamp, fromDate, toDate, indexbatch
            ) ?: return null

            if (expenseList.isNotEmpty()) {
                // page moves only when rows arrive, so an empty trailing batch keeps the last real
                // page.
                page = indexbatch ?: 0
            }
            reportEmpty = expenseList.isEmpty()
            // sortedBy is stable, so sorting by date after category gives date order, with
            // category breaking ties within the same date.
            val sortedExpenses =
                expenseList.sortedBy { it.category }.sortedBy { it.billDateStamp }

            fileName = generateReportFileName()
            ezoReport.fileName = fileName

            // Page 1
            val reportDataPage = EzoReportData().apply {
                title = reportType.title
                header = getReportHeader()
                duration = getReportDuration()
            }

            val reportColumnHeaders = mutableListOf<CellData>().apply {
                if (withSrNo) add(CellData(CellType.Header, "Sr No"))
                add(CellData(CellType.Header, "Date"))
                add(CellData(CellType.Header, "Party Name"))
                add(CellData(CellType.Header, "Expense Category"))
                add(CellData(CellType.Header, "Expense No"))
                add(CellData(CellType.Header, "Total Amount"))
                add(CellData(CellType.Header, "Amount Paid"))
                add(CellData(CellType.Header, "Txn Type"))
            }

            val reportRows = mutableListOf<MutableList<CellData>>()
            if (withSrNo) reportRows.add(reportColumnHeaders)
            val reportRowHeaders = mutableListOf<CellData>()

            // Serial numbers continue across batches of 50
            if (indexbatch != null) {
                // This assumes batches of 50. For example, batch 2 numbers its rows from 101. With
                // a null batch, numbering starts at 1.
                startIndex = page * 50
            }
            sortedExpenses.forEach { expense ->
                startIndex++
                val rowList = mutableListOf<CellData>()
                if (withSrNo) rowList.add(CellData(CellType.Row, "$startIndex")) // Row header value, if applicable
                // A missing bill date is formatted as timestamp 0.
                rowList.add(CellData(CellType.Row, Utils.convertDateShort(expense.billDateStamp ?: 0L)))
                rowList.add(CellData(CellType.Row, expense.party?.name ?: ""))
                rowList.add(CellData(CellType.Row, expense.category ?: ""))
                rowList.add(CellData(CellType.Row, expense.billNo ?: ""))
                rowList.add(CellData(CellType.Row, "${expense.totalAmount}"))
                rowList.add(CellData(CellType.Row, "${expense.amountPaid}"))
                // Only the first payment's mode is shown. An expense with no payments shows blank.
                rowList.add(CellData(CellType.Row, expense.moneyOuts.firstOrNull()?.paymentMode ?: ""))

                reportRowHeaders.add(CellData(CellType.Header, "$startIndex"))
                reportRows.add(rowList)
            }

            // For later batches, these are the totals kept from the first batch.
            reportDataPage.reportNumbers = reportNumbers
            reportDataPage.reportColumnHeaders = reportColumnHeaders
            reportDataPage.reportRowHeaders = reportRowHeaders
            reportDataPage.reportRows = reportRows

            // Add the report data to the EzoReport object
            ezoReport.ezoReportList.add(reportDataPage)

            return ezoReport
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " createExpenseReport : ")
        }

        // Return the generated report
        return ezoReport
    }

    /**
     * Builds the GSTR-1 workbook as six pages in a fixed order: B2B, B2CL, B2CS, export, exempt
     * and HSN.
     */
    fun createGstr1Report(
        withSrNo: Boolean
    ): EzoReport {
        fileName = generateReportFileName()
        val ezoReport = EzoReport()
        try {
            ezoReport.fileName = fileName
            // A missing profile leaves the state and GSTIN blank, and the pages are still built.
            val tdProfile = profileRepo.findProfile(preferenceRepo.getProfileId())
                val ms = tdProfile?.addressProvience ?: ""
                val gstin_ = tdProfile?.gstin ?: ""

                // If one page throws, the pages already added stay, and the rest are skipped.
                ezoReport.ezoReportList.add(createB2BReport(ms, gstin_, withSrNo))
                ezoReport.ezoReportList.add(createB2CLReport(ms, gstin_, withSrNo))
                ezoReport.ezoReportList.add(createB2CSReport(ms, gstin_, withSrNo))
                ezoReport.ezoReportList.add(createExportReport(ms, gstin_, withSrNo))
                ezoReport.ezoReportList.add(createExemptReport(ms, gstin_, withSrNo))
                ezoReport.ezoReportList.add(createGstr1ReportHSN(ms, gstin_, withSrNo))

        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " createGstr1Report : ")
            // Handle any errors or exceptions thrown during report generation
        }
        return ezoReport
    }
}
