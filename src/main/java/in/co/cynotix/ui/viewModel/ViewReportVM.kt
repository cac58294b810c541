package `in`.co.cynotix.ui.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.data.omodel.CellData
import `in`.co.cynotix.data.omodel.EzoReport
import `in`.co.cynotix.data.omodel.EzoReportData
import `in`.co.cynotix.data.omodel.ReportGSTRB2B
import `in`.co.cynotix.data.omodel.ReportGSTRB2CL
import `in`.co.cynotix.data.omodel.ReportGSTRB2CS
import `in`.co.cynotix.data.omodel.ReportGSTREXEMPT
import `in`.co.cynotix.data.omodel.ReportGSTREXPORT
import `in`.co.cynotix.data.omodel.ReportGSTRHSN
import `in`.co.cynotix.data.omodel.ReportGSTRIMPORT
import `in`.co.cynotix.data.omodel.ReportGSTRISS
import `in`.co.cynotix.data.omodel.ReportItemSaleData
import `in`.co.cynotix.data.omodel.ReportPartyLedgerData
import `in`.co.cynotix.data.omodel.SortableRow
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
import `in`.co.cynotix.util.enumeration.CellType.Header
import `in`.co.cynotix.util.enumeration.CellType.Row
import `in`.co.cynotix.util.enumeration.CellType.SubHeader
import `in`.co.cynotix.util.enumeration.CellType.SubRow
import `in`.co.cynotix.util.enumeration.Report
import `in`.co.cynotix.util.enumeration.StampKey
import `in`.co.cynotix.util.enumeration.StampKey.BillDateStamp
import `in`.co.cynotix.util.enumeration.TaxType
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.withRupeeSymbol
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects the repositories. estimateRepo and monthWiseItemStockRepo are plain constructor
 * parameters, so no method here can reach them, while every other repository is kept as a public
 * property that the report builders below read from.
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
     * Index of the last batch that returned rows. Paged builders set it only when their batch is
     * non-empty and then multiply it by 50 to find the first serial number of the page, so an
     * empty batch past the end leaves it on the last batch that had data.
     */
    var page = 0
    /**
     * Set by each builder that reads a list: true when the batch or list it just fetched held no
     * entries, for the screen to tell an empty page from a filled one.
     */
    var reportEmpty = false
    /**
     * Last serial number that createPartyLedger wrote. A later batch that is not yet in
     * reportCache starts its numbering right after it.
     */
    var rowCounter = 0

    /**
     * Besides feeding no title, this value is what some builders query by: createItemReport looks
     * the item up with it through itemRepo.findByUuid, createPartyLedger passes it to every party
     * query, and createStaffWiseSaleReport passes it to the sale total and batch queries.
     */
    var companyName = ""
    /**
     * Joined into the page header by getReportHeader and into the file name by
     * generateReportFileName; an empty value leaves it out of both.
     */
    var businessAddress = ""
    /**
     * Appended to the header only when businessAddress is also set, and to the file name on its
     * own whenever it is non-empty.
     */
    var contactInfo = ""
    /**
     * Chooses the builder in createReport and gives every page its title, with a suffix such as "
     * | B2B" on multi-page GST reports.
     */
    var reportType = Report.SALE
    /**
     * Last name produced by generateReportFileName. Every builder overwrites it and also copies it
     * into the EzoReport it returns.
     */
    var fileName = ""
    val emptyText = ""
    /**
     * Start of the reporting window in epoch milliseconds, compared with the stamp named by each
     * StampKey passed to the repositories. It defaults to the start of today, so the default
     * window is one day.
     */
    var fromDate = Utils.getTodayStartTimeStamp()
    // Last millisecond of the current day
    var toDate = Utils.getTodayStartTimeStamp() + 86399999L

    /**
     * Row count across all batches of the current report, used for paging. Despite its name it
     * carries sale, purchase, money-in, money-out, party, item or expense counts depending on the
     * builder. Builders post it with postValue, which works from a background thread and delivers
     * the value to observers on the main thread.
     */
    val expenseTotal = MutableLiveData<Int>(0)

    /**
     * The finished report for the screen to observe. In this class it is set only by
     * fetchDayBookReport and fetchExpenseReport, on the main dispatcher.
     */
    val loadingState = MutableLiveData<EzoReport>()

    /**
     * Maps a page index to the serial number that precedes that page's first row. createItemReport
     * and createPartyLedger both use it, and a call of either with a null page clears it, so
     * mixing the two reports resets the other's numbering.
     */
    val reportCache = LinkedHashMap<Int, Int>()
    /**
     * Sale totals of the first batch, reused for every later batch. createItemReport fills it with
     * per-item totals and createPartyLedger with per-party totals.
     */
    var saleTotals: MutableMap<String, String> = LinkedHashMap()
    /**
     * Purchase totals kept the same way as saleTotals, filled by createItemReport for one item and
     * by createPartyLedger for one party.
     */
    var purchaseTotals: MutableMap<String, String> = LinkedHashMap()
    var gstReportMap: MutableMap<String, String> = LinkedHashMap()

    /**
     * Totals block shown on paged reports. The first batch of a report replaces it and later
     * batches attach the same map again, so every page of one report shows the same totals.
     * createPartyLedger keeps its money-out totals here.
     */
    var reportNumbers: MutableMap<String, String> = LinkedHashMap()

    /**
     * Builds a one-page day book with no batching: nine rows of period totals for sales, money-in
     * by mode, purchases and money-out by mode. withSrNo adds the serial column and repeats the
     * column headers as the first row.
     */
    fun createDayBookReport(
        withSrNo: Boolean
    ): EzoReport {
        // The field is set before the try, while the returned report only receives the name as the
        // first step inside it, so a failure in generateReportFileName still leaves the field
        // holding its empty fallback.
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
            // Column layout: optional "Sr No", then "Particulars" and "Amount". Every row below is
            // built to the same width.
            val reportColumnHeaders = mutableListOf<CellData>().apply {
                if (withSrNo) add(CellData(CellType.Header, "Sr No"))
                add(CellData(CellType.Header, "Particulars"))
                add(CellData(CellType.Header, "Amount"))
            }
            val reportRows = mutableListOf<MutableList<CellData>>()
            // As in the other builders, with serial numbers on the column headers are also placed
            // in the rows list ahead of the data.
            if (withSrNo) reportRows.add(reportColumnHeaders)

            val rowHeaders = mutableListOf<CellData>()
            // The empty string passed last asks for the totals of the whole profile rather than
            // one staff filter, the same call createSaleReport makes.
            val totalResult =
                saleRepo.getTotalReportByTimeByProfile(fromDate, toDate, StampKey.BillDateStamp, "")

            // The sale total arrives as text and is parsed, so "1250.5" becomes 1250.5 while a
            // missing map, a missing key or unparsable text all give 0.0.
            val totalSaleAmount = (totalResult?.get("Total Sales Amount") as String?)?.toDoubleOrNull() ?: 0.0
            // Money-in totals come back as a map whose entries are read as Double values; a null
            // map or a missing key falls back to 0.0 for that row.
            val moneyInTotals = moneyInRepo.getTotalAmountByTimeByProfile(StampKey.BillDateStamp, fromDate, toDate)

            val moneyInsAmount = moneyInTotals?.get("TotalMoneyIns Amount") as Double? ?: 0.0
            val moneyInsChequeTotal = moneyInTotals?.get("MoneyInsChequeTotal Amount") as Double? ?: 0.0
            val moneyInsBankTotal = moneyInTotals?.get("MoneyInsBankTotal Amount") as Double? ?: 0.0
            val moneyInsCashTotal = moneyInTotals?.get("MoneyInsCashTotal Amount") as Double? ?: 0.0

            // Purchase totals are read like the sale total: the "Total Purchase Amount" text is
            // parsed and anything unusable becomes 0.0.
            val totalResultP = purchaseRepo.getTotalReport(StampKey.BillDateStamp, fromDate, toDate)
            val totalPurchaseAmount = (totalResultP?.get("Total Purchase Amount") as String?)?.toDoubleOrNull() ?: 0.0

            // Money-out totals are read like money-in, with per-mode keys for cash, cheque and
            // bank.
            val moneyOutTotals = moneyOutRepo.getTotalAmountByTimeByProfile(StampKey.BillDateStamp, fromDate, toDate)

            val moneyOutsAmount = moneyOutTotals?.get("TotalMoneyOuts Amount") as Double? ?: 0.0
            val moneyOutsChequeTotal = moneyOutTotals?.get("MoneyOutsChequeTotal Amount") as Double? ?: 0.0
            val moneyOutsBankTotal = moneyOutTotals?.get("MoneyOutsBankTotal Amount") as Double? ?: 0.0
            val moneyOutsCashTotal = moneyOutTotals?.get("MoneyOutsCashTotal Amount") as Double? ?: 0.0

            // Serial numbers start at 0, so the serial column and the row headers read 0 through 8
            // for the nine rows.
            var rowCount = 0
            var rowList = mutableListOf<CellData>()


            // Each row holds the optional serial, a fixed label and the amount formatted by
            // doubleToDisplayString and prefixed by withRupeeSymbol.
            if (withSrNo) rowList.add(CellData(CellType.Row, rowCount.toString())) // Row header value, if applicable
            rowList.add(CellData(CellType.Row, "Sale"))
            rowList.add(CellData(CellType.Row, totalSaleAmount.doubleToDisplayString().withRupeeSymbol()))

            // reportColumnHeaders is never null here, so this let always runs and every row gets a
            // row header equal to its serial.
            reportColumnHeaders?.let { rowHeaders.add(CellData(CellType.Header, rowCount.toString())) }
            reportRows?.add(rowList)

            // A fresh list is needed for each row because the previous list object is already
            // stored in reportRows; reusing it would change the stored row.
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
            // The row labelled Upi shows the value stored under the "MoneyInsBankTotal Amount"
            // key.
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
            // As on the money-in side, the Upi label carries the bank total from
            // "MoneyOutsBankTotal Amount".
            rowList.add(CellData(CellType.Row, "MoneyOut | Upi"))
            rowList.add(
                CellData(
                    CellType.Row,
                    moneyOutsBankTotal.doubleToDisplayString().withRupeeSymbol()
                )
            )

            reportColumnHeaders?.let { rowHeaders.add(CellData(CellType.Header, rowCount.toString())) }
            reportRows?.add(rowList)

            // The day book has no separate totals block, so its numbers map is empty.
            reportDataPage1.reportNumbers = mutableMapOf()
            reportDataPage1.reportColumnHeaders = reportColumnHeaders
            reportDataPage1.reportRowHeaders = rowHeaders
            reportDataPage1.reportRows = reportRows

            // Add the report data to the EzoReport object
            ezoReport.ezoReportList.add(reportDataPage1)

            return ezoReport
        } catch (e: Exception) {
            // Any failure leaves the returned report with its file name but no page, since the
            // page is only added at the end of the try.
            Utils.logError(e, "ViewReportVM :  ", " createDayBookReport : ")
            // Handle any errors or exceptions thrown during report generation
        }

        return ezoReport
    }

    /**
     * Builds one batch of the expense report, up to 50 rows judging by the serial offset. It
     * returns null when the repository returns null for the batch, and a report with a file name
     * only if an exception is thrown.
     */
    fun createExpenseReport(withSrNo: Boolean, indexbatch: Int?): EzoReport? {
        val ezoReport = EzoReport()
        var startIndex: Int = 0

        try {
            // Totals are fetched only for the first batch, null or 0; later batches reuse the
            // reportNumbers left by that call.
            if (indexbatch == null || indexbatch == 0) {
                reportNumbers = expenseRepo.getTotalReport(
                    StampKey.BillDateStamp,
                    fromDate,
                    toDate
                ) ?: LinkedHashMap()
                // The count is parsed as an Int, so "37" gives 37 while a missing key or text such
                // as "37.0" gives 0.
                expenseTotal.postValue((reportNumbers["Total Expense"] as String?)?.toIntOrNull() ?: 0)
            }

            // A null batch ends the build with null, which fetchExpenseReport treats as nothing to
            // publish.
            val expenseList = expenseRepo.getExpensesAllByBatch(
                StampKey.BillDateStamp, fromDate, toDate, indexbatch
            ) ?: return null

            // page advances only when the batch has rows, so asking past the last batch keeps page
            // on the last batch that had data.
            if (expenseList.isNotEmpty()) {
                page = indexbatch ?: 0
            }
            reportEmpty = expenseList.isEmpty()
            // sortedBy is stable, so the second sort orders by bill date and the first one's
            // category order breaks ties: two expenses on the same day appear with "Fuel" before
            // "Rent".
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
                // page was just set to this batch, so batch 2 starts at 100 and its first row is
                // numbered 101. With a null batch numbering starts at 1.
                startIndex = page * 50
            }
            sortedExpenses.forEach { expense ->
                startIndex++
                val rowList = mutableListOf<CellData>()
                if (withSrNo) rowList.add(CellData(CellType.Row, "$startIndex")) // Row header value, if applicable
                // A missing bill date is formatted from 0L rather than skipped.
                rowList.add(CellData(CellType.Row, Utils.convertDateShort(expense.billDateStamp ?: 0L)))
                rowList.add(CellData(CellType.Row, expense.party?.name ?: ""))
                rowList.add(CellData(CellType.Row, expense.category ?: ""))
                rowList.add(CellData(CellType.Row, expense.billNo ?: ""))
                // Amounts are written with plain string templates, unlike the rupee-formatted
                // amounts of the day book, so a null amount shows as the text null.
                rowList.add(CellData(CellType.Row, "${expense.totalAmount}"))
                rowList.add(CellData(CellType.Row, "${expense.amountPaid}"))
                // The transaction type is the payment mode of the first money-out tied to the
                // expense, empty when there is none.
                rowList.add(CellData(CellType.Row, expense.moneyOuts.firstOrNull()?.paymentMode ?: ""))

                reportRowHeaders.add(CellData(CellType.Header, "$startIndex"))
                reportRows.add(rowList)
            }

            // The page carries the totals of the first batch, so every batch of the report shows
            // the same totals block.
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
     * Builds the GSTR-1 report as six pages in a fixed order: B2B, B2CL, B2CS, export, exempt and
     * HSN. Each page queries the period's sales on its own.
     */
    fun createGstr1Report(
        withSrNo: Boolean
    ): EzoReport {
        fileName = generateReportFileName()
        val ezoReport = EzoReport()
        try {
            ezoReport.fileName = fileName
            // The active profile supplies the business province and GSTIN; a missing profile
            // leaves both empty, which changes how the builders split tax and compare states.
            val tdProfile = profileRepo.findProfile(preferenceRepo.getProfileId())
                val ms = tdProfile?.addressProvience ?: ""
                val gstin_ = tdProfile?.gstin ?: ""

                // The first two arguments carry the profile's province and GSTIN; the page
                // builders forward them to their row builders as sender state and sender GSTIN.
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



    /**
     * Formats the rows of buildGstr1B2BReport into the B2B page, one row per bill and tax-rate
     * group, with the grouping and filtering done by the builder.
     */
    fun createB2BReport(startDate: String, endDate: String, showSerialNumber: Boolean): EzoReportData {
        val reportData = EzoReportData()
        val columnHeaders: ArrayList<CellData> = ArrayList()
        val rowHeaders: ArrayList<CellData> = ArrayList()
        val rows: ArrayList<MutableList<CellData>> = ArrayList()
        val numbers: LinkedHashMap<String, String> = LinkedHashMap()

        try {
            reportData.title = reportType.title.plus(" | B2B")
            reportData.header = getReportHeader()
            reportData.duration = getReportDuration()
            if(showSerialNumber) columnHeaders.add(CellData(CellType.Header, "Sr No"))
            columnHeaders.add(CellData(CellType.Header, "GSTIN/UIN of Recipient"))
            columnHeaders.add(CellData(CellType.Header, "Receiver Name"))
            columnHeaders.add(CellData(CellType.Header, "Invoice Number"))
            columnHeaders.add(CellData(CellType.Header, "Invoice Date"))
            columnHeaders.add(CellData(CellType.Header, "Invoice Value"))
            columnHeaders.add(CellData(CellType.Header, "Place Of Supply"))
            columnHeaders.add(CellData(CellType.Header, "Reverse Charge"))
            columnHeaders.add(CellData(CellType.Header, "Applicable % of Tax Rate"))
            columnHeaders.add(CellData(CellType.Header, "Invoice Type"))
            columnHeaders.add(CellData(CellType.Header, "E-Commerce GSTIN"))
            columnHeaders.add(CellData(CellType.Header, "Rate"))
            columnHeaders.add(CellData(CellType.Header, "Taxable Value"))
            columnHeaders.add(CellData(CellType.Header, "Cess Amount"))
            // With serial numbers on, the column headers also become the first row of the page.
            if(showSerialNumber)rows.add(columnHeaders)
            var count = 0
            // Serial numbers and row headers count from 1 in the order the builder returned, which
            // is by bill date.
            for (gstrB2B in buildGstr1B2BReport(startDate, endDate)) {
                count++
                val row: ArrayList<CellData> = ArrayList()
                if(showSerialNumber)row.add(CellData(CellType.Row, count.toString()))
                row.add(CellData(CellType.Row, gstrB2B.recipientGstNumber?:""))
                row.add(CellData(CellType.Row, gstrB2B.name?:""))
                row.add(CellData(CellType.Row, gstrB2B.billNo?:""))
                row.add(CellData(CellType.Row, gstrB2B.billDate?:""))
                // Numbers are written with Double.toString, so 1300.0 becomes "1300.0" and a null
                // value shows as "0.0".
                row.add(CellData(CellType.Row, (gstrB2B.totalAmount?:0.0).toString()))
                row.add(CellData(CellType.Row, gstrB2B.placeOfSupply?:""))
                row.add(CellData(CellType.Row, gstrB2B.reverseCharge?:""))
                row.add(CellData(CellType.Row, gstrB2B.taxPercentageApplicable?:""))
                row.add(CellData(CellType.Row, gstrB2B.invoiceType?:""))
                row.add(CellData(CellType.Row, gstrB2B.ecommerceGstNumber?:""))
                row.add(CellData(CellType.Row, (gstrB2B.taxPercentage?:0.0).toString()))
                row.add(CellData(CellType.Row, (gstrB2B.taxableAmount?:0.0).toString()))
                row.add(CellData(CellType.Row, (gstrB2B.cessAmount?:0.0).toString()))
                rowHeaders.add(CellData(CellType.Header, count.toString()))
                rows.add(row)
            }
            // The GST pages have no totals block, so the numbers map stays empty.
            reportData.reportNumbers = numbers
            reportData.reportColumnHeaders = columnHeaders
            reportData.reportRowHeaders = rowHeaders
            reportData.reportRows = rows
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "ViewReportVM :  ", " createGstr1ReportB2B : ")
        }
        return reportData
    }

    /**
     * Formats buildGstr1B2CLReport into the B2CL page. That builder emits one entry per qualifying
     * bill item, so a bill with two items at different rates gives two rows.
     */
    fun createB2CLReport(startDate: String, endDate: String, showSerialNumber: Boolean): EzoReportData {
        val reportData = EzoReportData()
        val columnHeaders: ArrayList<CellData> = ArrayList()
        val rowHeaders: ArrayList<CellData> = ArrayList()
        val rows: ArrayList<MutableList<CellData>> = ArrayList()
        val numbers: LinkedHashMap<String, String> = LinkedHashMap()

        try {
            reportData.title = reportType.title.plus(" | B2CL")
            reportData.header = getReportHeader()
            reportData.duration = getReportDuration()
            if(showSerialNumber) columnHeaders.add(CellData(CellType.Header, "Sr No"))
            columnHeaders.add(CellData(CellType.Header, "Invoice Number"))
            columnHeaders.add(CellData(CellType.Header, "Invoice Date"))
            columnHeaders.add(CellData(CellType.Header, "Invoice Value"))
            columnHeaders.add(CellData(CellType.Header, "Place Of Supply"))
            columnHeaders.add(CellData(CellType.Header, "Applicable % of Tax Rate"))
            columnHeaders.add(CellData(CellType.Header, "Rate"))
            columnHeaders.add(CellData(CellType.Header, "Taxable Value"))
            columnHeaders.add(CellData(CellType.Header, "Cess Amount"))
            columnHeaders.add(CellData(CellType.Header, "E-Commerce GSTIN"))
            // The header list is shared by reference with the first row, as in every builder here.
            if(showSerialNumber)rows.add(columnHeaders)
            var count = 0
            for (gstrB2CL in buildGstr1B2CLReport(startDate, endDate)) {
                count++
                val row: ArrayList<CellData> = ArrayList()
                if(showSerialNumber)row.add(CellData(CellType.Row, count.toString()))
                row.add(CellData(CellType.Row, gstrB2CL.billNo?:""))
                row.add(CellData(CellType.Row, gstrB2CL.billDate?:""))
                row.add(CellData(CellType.Row, (gstrB2CL.totalAmount?:0.0).toString()))
                row.add(CellData(CellType.Row, gstrB2CL.placeOfSupply?:""))
                row.add(CellData(CellType.Row, gstrB2CL.taxPercentageApplicable?:""))
                row.add(CellData(CellType.Row, (gstrB2CL.taxPercentage?:0.0).toString()))
                row.add(CellData(CellType.Row, (gstrB2CL.taxableAmount?:0.0).toString()))
                row.add(CellData(CellType.Row, (gstrB2CL.cessAmount?:0.0).toString()))
                row.add(CellData(CellType.Row, gstrB2CL.ecommerceGstNumber?:""))
                rowHeaders.add(CellData(CellType.Header, count.toString()))
                rows.add(row)
            }
            reportData.reportNumbers = numbers
            reportData.reportColumnHeaders = columnHeaders
            reportData.reportRowHeaders = rowHeaders
            reportData.reportRows = rows
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "ViewReportVM :  ", " createGstr1ReportB2CL : ")
        }
        return reportData
    }

    /**
     * Formats buildGstr1B2CSReport into the B2CS page, one row per tax-rate and place-of-supply
     * group; the Type column shows the "OE" the builder writes.
     */
    fun createB2CSReport(startDate: String, endDate: String, showSerialNumber: Boolean): EzoReportData {
        val reportData = EzoReportData()
        val columnHeaders: ArrayList<CellData> = ArrayList()
        val rowHeaders: ArrayList<CellData> = ArrayList()
        val rows: ArrayList<MutableList<CellData>> = ArrayList()
        val numbers: LinkedHashMap<String, String> = LinkedHashMap()

        try {
            reportData.title = reportType.title.plus(" | B2CS")
            reportData.header = getReportHeader()
            reportData.duration = getReportDuration()
            if(showSerialNumber) columnHeaders.add(CellData(CellType.Header, "Sr No"))
            columnHeaders.add(CellData(CellType.Header, "Type"))
            columnHeaders.add(CellData(CellType.Header, "Place Of Supply"))
            columnHeaders.add(CellData(CellType.Header, "Applicable % of Tax Rate"))
            columnHeaders.add(CellData(CellType.Header, "Rate"))
            columnHeaders.add(CellData(CellType.Header, "Taxable Value"))
            columnHeaders.add(CellData(CellType.Header, "Cess Amount"))
            columnHeaders.add(CellData(CellType.Header, "E-Commerce GSTIN"))
            if(showSerialNumber)rows.add(columnHeaders)
            var count = 0
            for (gstrB2CS in buildGstr1B2CSReport(startDate, endDate)) {
                count++
                val row: ArrayList<CellData> = ArrayList()
                if(showSerialNumber)row.add(CellData(CellType.Row, count.toString()))
                row.add(CellData(CellType.Row, gstrB2CS.type?:""))
                row.add(CellData(CellType.Row, gstrB2CS.placeOfSupply?:""))
                row.add(CellData(CellType.Row, gstrB2CS.taxPercentageApplicable?:""))
                row.add(CellData(CellType.Row, (gstrB2CS.taxPercentage?:0.0).toString()))
                row.add(CellData(CellType.Row, (gstrB2CS.taxableAmount?:0.0).toString()))
                row.add(CellData(CellType.Row, (gstrB2CS.cessAmount?:0.0).toString()))
                row.add(CellData(CellType.Row, gstrB2CS.ecommerceGstNumber?:""))
                rowHeaders.add(CellData(CellType.Header, count.toString()))
                rows.add(row)
            }
            reportData.reportNumbers = numbers
            reportData.reportColumnHeaders = columnHeaders
            reportData.reportRowHeaders = rowHeaders
            reportData.reportRows = rows
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "ViewReportVM :  ", " createGstr1ReportB2CS : ")
        }
        return reportData
    }

    /**
     * Formats buildGstr1ExemptReport into four fixed rows: inter-state and intra-state supplies to
     * registered and to unregistered persons.
     */
    fun createExemptReport(startDate: String, endDate: String, showSerialNumber: Boolean): EzoReportData {
        val reportData = EzoReportData()
        val columnHeaders: ArrayList<CellData> = ArrayList()
        val rowHeaders: ArrayList<CellData> = ArrayList()
        val rows: ArrayList<MutableList<CellData>> = ArrayList()
        val numbers: LinkedHashMap<String, String> = LinkedHashMap()

        try {
            reportData.title = reportType.title.plus(" | EXEMPT")
            reportData.header = getReportHeader()
            reportData.duration = getReportDuration()
            if(showSerialNumber) columnHeaders.add(CellData(CellType.Header, "Sr No"))
            columnHeaders.add(CellData(CellType.Header, "Description"))
            columnHeaders.add(CellData(CellType.Header, "Nil Rated Supplies"))
            columnHeaders.add(CellData(CellType.Header, "Exempted(Other than Nil Rated/Non GST Supply)"))
            columnHeaders.add(CellData(CellType.Header, "Non-GST Supplies"))
            if(showSerialNumber)rows.add(columnHeaders)
            val gstrExempt = buildGstr1ExemptReport(startDate, endDate)

            // The serial is set by hand for each of the four rows, so the rows always read 1 to 4
            // whatever the data.
            var count = 1
            var row : ArrayList<CellData> = ArrayList()
            if(showSerialNumber)row.add(CellData(CellType.Row, count.toString()))
            row.add(CellData(CellType.Row, "Inter-State Supplies to Registered Persons"))
            row.add(CellData(CellType.Row, gstrExempt.regInterTotal.toString()))
            // Only the Nil Rated column comes from data; the Exempted and Non-GST columns are
            // always "0".
            row.add(CellData(CellType.Row, "0"))
            row.add(CellData(CellType.Row, "0"))
            rowHeaders.add(CellData(CellType.Header, count.toString()))
            rows.add(row)

            count = 2
            row = ArrayList()
            if(showSerialNumber)row.add(CellData(CellType.Row, count.toString()))
            row.add(CellData(CellType.Row, "Intra-State Supplies to Registered Persons"))
            row.add(CellData(CellType.Row, gstrExempt.regIntraTotal.toString()))
            row.add(CellData(CellType.Row, "0"))
            row.add(CellData(CellType.Row, "0"))
            rowHeaders.add(CellData(CellType.Header, count.toString()))
            rows.add(row)

            count = 3
            row = ArrayList()
            if(showSerialNumber)row.add(CellData(CellType.Row, count.toString()))
            row.add(CellData(CellType.Row, "Inter-State Supplies to Unregistered Persons"))
            row.add(CellData(CellType.Row, gstrExempt.unRegInterTotal.toString()))
            row.add(CellData(CellType.Row, "0"))
            row.add(CellData(CellType.Row, "0"))
            rowHeaders.add(CellData(CellType.Header, count.toString()))
            rows.add(row)

            count = 4
            row = ArrayList()
            if(showSerialNumber)row.add(CellData(CellType.Row, count.toString()))
            row.add(CellData(CellType.Row, "Intra-State Supplies to Unregistered Persons"))
            row.add(CellData(CellType.Row, gstrExempt.unRegIntraTotal.toString()))
            row.add(CellData(CellType.Row, "0"))
            row.add(CellData(CellType.Row, "0"))
            rowHeaders.add(CellData(CellType.Header, count.toString()))
            rows.add(row)

            reportData.reportNumbers = numbers
            reportData.reportColumnHeaders = columnHeaders
            reportData.reportRowHeaders = rowHeaders
            reportData.reportRows = rows
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "ViewReportVM :  ", " createGstr1ReportExempt : ")
        }
        return reportData
    }

    /**
     * Formats prepareGstr1ReportExport into the export page. That builder fills Export Type with
     * "WPAY" and leaves the port code and shipping bill fields empty.
     */
    fun createExportReport(startDate: String, endDate: String, showSerialNumber: Boolean): EzoReportData {
        val reportData = EzoReportData()
        val columnHeaders: ArrayList<CellData> = ArrayList()
        val rowHeaders: ArrayList<CellData> = ArrayList()
        val rows: ArrayList<MutableList<CellData>> = ArrayList()
        val numbers: LinkedHashMap<String, String> = LinkedHashMap()

        try {
            reportData.title = reportType.title.plus(" | EXPORT")
            reportData.header = getReportHeader()
            reportData.duration = getReportDuration()
            if(showSerialNumber) columnHeaders.add(CellData(CellType.Header, "Sr No"))
            columnHeaders.add(CellData(CellType.Header, "Export Type"))
            columnHeaders.add(CellData(CellType.Header, "Invoice Number"))
            columnHeaders.add(CellData(CellType.Header, "Invoice Date"))
            columnHeaders.add(CellData(CellType.Header, "Invoice Value"))
            columnHeaders.add(CellData(CellType.Header, "Port Code"))
            columnHeaders.add(CellData(CellType.Header, "Shipping Bill Number"))
            columnHeaders.add(CellData(CellType.Header, "Shipping Bill Date"))
            columnHeaders.add(CellData(CellType.Header, "Rate"))
            columnHeaders.add(CellData(CellType.Header, "Taxable Value"))
            columnHeaders.add(CellData(CellType.Header, "Cess Amount"))
            if(showSerialNumber)rows.add(columnHeaders)
            var count = 0
            // One row per entry the builder returned, in bill-date order.
            for (item in prepareGstr1ReportExport(startDate, endDate)) {
                count++
                val row: ArrayList<CellData> = ArrayList()
                if(showSerialNumber)row.add(CellData(CellType.Row, count.toString()))
                row.add(CellData(CellType.Row, item.exportType?:""))
                row.add(CellData(CellType.Row, item.billNo?:""))
                row.add(CellData(CellType.Row, item.billDate?:""))
                row.add(CellData(CellType.Row, (item.totalAmount?:0.0).toString()))
                row.add(CellData(CellType.Row, item.portCode?:""))
                row.add(CellData(CellType.Row, item.shippingBillNumber?:""))
                row.add(CellData(CellType.Row, item.shippingBillDate?:""))
                row.add(CellData(CellType.Row, (item.taxPercentage?:0.0).toString()))
                row.add(CellData(CellType.Row, (item.taxableAmount?:0.0).toString()))
                row.add(CellData(CellType.Row, (item.cessAmount?:0.0).toString()))
                rowHeaders.add(CellData(CellType.Header, count.toString()))
                rows.add(row)
            }
            reportData.reportNumbers = numbers
            reportData.reportColumnHeaders = columnHeaders
            reportData.reportRowHeaders = rowHeaders
            reportData.reportRows = rows
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "ViewReportVM :  ", " createGstr1ReportExport : ")
        }
        return reportData
    }


    /**
     * Formats prepareGstr1ReportHSN into the HSN page, one row per item key the builder
     * accumulated.
     */
    fun createGstr1ReportHSN(state: String, gstin: String, withSrNo: Boolean): EzoReportData {
        val reportData = EzoReportData()
        try {
            reportData.title = reportType.title +" | HSN"
            reportData.header = getReportHeader()
            reportData.duration = getReportDuration()

            var reportColumnHeaders: ArrayList<CellData> = ArrayList()
            if (withSrNo) { reportColumnHeaders.add(CellData(CellType.Header, "Sr No"))}
            reportColumnHeaders.add(CellData(CellType.Header, "HSN"))
            reportColumnHeaders.add(CellData(CellType.Header, "Description"))
            reportColumnHeaders.add(CellData(CellType.Header, "UQC"))
            reportColumnHeaders.add(CellData(CellType.Header, "Total Quantity"))
            reportColumnHeaders.add(CellData(CellType.Header, "Total Value"))
            reportColumnHeaders.add(CellData(CellType.Header, "Taxable Value"))
            reportColumnHeaders.add(CellData(CellType.Header, "Integrated Tax Amount"))
            reportColumnHeaders.add(CellData(CellType.Header, "Central Tax Amount"))
            reportColumnHeaders.add(CellData(CellType.Header, "State/UT Tax Amount"))
            reportColumnHeaders.add(CellData(CellType.Header, "Cess Amount"))

            // With serial numbers the column headers are also written as the first row
            val reportRows: ArrayList<MutableList<CellData>> = ArrayList()
            if (withSrNo) { reportRows.add(reportColumnHeaders)}

            val reportRowHeaders: ArrayList<CellData> = ArrayList()
            val gstrList =
                prepareGstr1ReportHSN(state, gstin)
            // Serial numbers count from 1 in the builder's insertion order, which is the order
            // items were first seen in the period's bills.
            var serialNo: Int = 0
            for (gstr in gstrList) {
                serialNo++
                val reportRow: ArrayList<CellData> = ArrayList()
                if (withSrNo) { reportRow.add(CellData(CellType.Row, serialNo.toString())) }
                reportRow.add(CellData(CellType.Row, gstr.hsn ?: ""))
                reportRow.add(CellData(CellType.Row, gstr.name ?: ""))
                reportRow.add(CellData(CellType.Row, gstr.uqc ?: ""))
                reportRow.add(CellData(CellType.Row, (gstr.totalQuantity ?: 0.00).toString()))
                reportRow.add(CellData(CellType.Row, (gstr.totalAmount ?: 0.00).toString()))
                reportRow.add(CellData(CellType.Row, (gstr.taxableAmount ?: 0.00).toString()))
                reportRow.add(CellData(CellType.Row, (gstr.iTaxAmount ?: 0.00).toString()))
                reportRow.add(CellData(CellType.Row, (gstr.cTaxAmount ?: 0.00).toString()))
                reportRow.add(CellData(CellType.Row, (gstr.sTaxAmount ?: 0.00).toString()))
                reportRow.add(CellData(CellType.Row, (gstr.cessAmount ?: 0.00).toString()))
                reportRowHeaders.add(CellData(CellType.Header, serialNo.toString()))
                reportRows.add(reportRow)
            }

            reportData.reportNumbers = LinkedHashMap()
            reportData.reportColumnHeaders = reportColumnHeaders
            reportData.reportRowHeaders = reportRowHeaders
            reportData.reportRows = reportRows

        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " createGstr1ReportHSN : ")
        }
        return reportData
    }

    /**
     * Builds the GSTR-2 report as three pages in order: B2B, import and HSN.
     */
    fun createGstr2Report(withSrNo: Boolean): EzoReport {
        fileName=generateReportFileName()
        val ezoReport = EzoReport()
        try {
            ezoReport.fileName = fileName
            var gstinNo = ""
            var state = ""
            // A missing profile leaves state and GSTIN empty. The run block reads the captured
            // profile rather than this, which is the same object here.
            var profile = profileRepo.findProfile(preferenceRepo.getProfileId())
            profile?.run {
                state = profile.addressProvience ?: ""
                gstinNo = profile.gstin ?: ""
            }
            val b2bd = createGstr2ReportB2B(state, gstinNo, withSrNo)
            ezoReport.ezoReportList.add(b2bd)

            val exportd = createGstr2ReportImport(state, gstinNo, withSrNo)
            ezoReport.ezoReportList.add(exportd)

            val hsnd = createGstr2ReportHSN(state, gstinNo, withSrNo)
            ezoReport.ezoReportList.add(hsnd)

        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " createGstr2Report : ")
        }
        return ezoReport
    }

    /**
     * Formats prepareGstr2ReportB2B into the GSTR-2 B2B page. The supplier GSTIN column reads
     * senderGstNumber, which that builder fills with the party's GSTIN, and the supplier name is
     * the party's business name or name.
     */
    fun createGstr2ReportB2B(state: String, gstin: String, withSrNo: Boolean): EzoReportData {

        val reportData = EzoReportData()
        try {
            reportData.title = reportType.title +" | B2B"
            reportData.header = getReportHeader()
            reportData.duration = getReportDuration()

            var reportColumnHeaders: ArrayList<CellData> = ArrayList()
            if (withSrNo) { reportColumnHeaders.add(CellData(CellType.Header, "Sr No"))}
            reportColumnHeaders.add(CellData(CellType.Header, "GSTIN/UIN of Supplier"))
            reportColumnHeaders.add(CellData(CellType.Header, "Supplier Name"))
            reportColumnHeaders.add(CellData(CellType.Header, "Invoice Number"))
            reportColumnHeaders.add(CellData(CellType.Header, "Invoice Date"))
            reportColumnHeaders.add(CellData(CellType.Header, "Invoice Value"))
            reportColumnHeaders.add(CellData(CellType.Header, "Place Of Supply"))
            reportColumnHeaders.add(CellData(CellType.Header, "Reverse Charge"))
            reportColumnHeaders.add(CellData(CellType.Header, "Applicable % of Tax Rate"))
            reportColumnHeaders.add(CellData(CellType.Header, "Invoice Type"))
            reportColumnHeaders.add(CellData(CellType.Header, "E-Commerce GSTIN"))
            reportColumnHeaders.add(CellData(CellType.Header, "Rate"))
            reportColumnHeaders.add(CellData(CellType.Header, "Taxable Value"))
            reportColumnHeaders.add(CellData(CellType.Header, "Cess Amount"))

            // With serial numbers the column headers are also written as the first row
            val reportRows: ArrayList<MutableList<CellData>> = ArrayList()
            if (withSrNo) { reportRows.add(reportColumnHeaders)}

            val reportRowHeaders: ArrayList<CellData> = ArrayList()
            val gstrList = prepareGstr2ReportB2B(state, gstin)
            var serialNo: Int = 0
            for (gstr in gstrList) {
                serialNo++
                val reportRow: ArrayList<CellData> = ArrayList()
                if (withSrNo) { reportRow.add(CellData(CellType.Row, serialNo.toString())) }
                // Missing text fields become empty cells and missing numbers "0.0", as on the
                // other GST pages.
                reportRow.add(CellData(CellType.Row, gstr.senderGstNumber ?: ""))
                reportRow.add(CellData(CellType.Row, gstr.name ?: ""))
                reportRow.add(CellData(CellType.Row, gstr.billNo ?: ""))
                reportRow.add(CellData(CellType.Row, gstr.billDate ?: ""))
                reportRow.add(CellData(CellType.Row, (gstr.totalAmount ?: 0.00).toString()))
                reportRow.add(CellData(CellType.Row, gstr.placeOfSupply ?: ""))
                reportRow.add(CellData(CellType.Row, gstr.reverseCharge ?: ""))
                reportRow.add(CellData(CellType.Row, gstr.taxPercentageApplicable ?: ""))
                reportRow.add(CellData(CellType.Row, gstr.invoiceType ?: ""))
                reportRow.add(CellData(CellType.Row, gstr.ecommerceGstNumber ?: ""))
                reportRow.add(CellData(CellType.Row, (gstr.taxPercentage ?: 0.00).toString()))
                reportRow.add(CellData(CellType.Row, (gstr.taxableAmount ?: 0.00).toString()))
                reportRow.add(CellData(CellType.Row, (gstr.cessAmount ?: 0.00).toString()))
                reportRowHeaders.add(CellData(CellType.Header, serialNo.toString()))
                reportRows.add(reportRow)
            }

            reportData.reportNumbers = LinkedHashMap()
            reportData.reportColumnHeaders = reportColumnHeaders
            reportData.reportRowHeaders = reportRowHeaders
            reportData.reportRows = reportRows

        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " createGstr2ReportB2B : ")
        }
        return reportData
    }

    /**
     * Formats prepareGstr2ReportHSN into the GSTR-2 HSN page, with the same columns and layout as
     * the GSTR-1 HSN page.
     */
    fun createGstr2ReportHSN(state: String, gstin: String, withSrNo: Boolean): EzoReportData {
        val reportData = EzoReportData()
        try {
            reportData.title = reportType.title +" | HSN"
            reportData.header = getReportHeader()
            reportData.duration = getReportDuration()

            var reportColumnHeaders: ArrayList<CellData> = ArrayList()
            if (withSrNo) { reportColumnHeaders.add(CellData(CellType.Header, "Sr No"))}
            reportColumnHeaders.add(CellData(CellType.Header, "HSN"))
            reportColumnHeaders.add(CellData(CellType.Header, "Description"))
            reportColumnHeaders.add(CellData(CellType.Header, "UQC"))
            reportColumnHeaders.add(CellData(CellType.Header, "Total Quantity"))
            reportColumnHeaders.add(CellData(CellType.Header, "Total Value"))
            reportColumnHeaders.add(CellData(CellType.Header, "Taxable Value"))
            reportColumnHeaders.add(CellData(CellType.Header, "Integrated Tax Amount"))
            reportColumnHeaders.add(CellData(CellType.Header, "Central Tax Amount"))
            reportColumnHeaders.add(CellData(CellType.Header, "State/UT Tax Amount"))
            reportColumnHeaders.add(CellData(CellType.Header, "Cess Amount"))

            // With serial numbers the column headers are also written as the first row
            val reportRows: ArrayList<MutableList<CellData>> = ArrayList()
            if (withSrNo) { reportRows.add(reportColumnHeaders)}

            val reportRowHeaders: ArrayList<CellData> = ArrayList()
            val gstrList = prepareGstr2ReportHSN(state, gstin)
            var serialNo: Int = 0
            for (gstr in gstrList) {
                serialNo++
                val reportRow: ArrayList<CellData> = ArrayList()
                if (withSrNo) { reportRow.add(CellData(CellType.Row, serialNo.toString())) }
                reportRow.add(CellData(CellType.Row, gstr.hsn ?: ""))
                reportRow.add(CellData(CellType.Row, gstr.name ?: ""))
                reportRow.add(CellData(CellType.Row, gstr.uqc ?: ""))
                reportRow.add(CellData(CellType.Row, (gstr.totalQuantity ?: 0.00).toString()))
                reportRow.add(CellData(CellType.Row, (gstr.totalAmount ?: 0.00).toString()))
                reportRow.add(CellData(CellType.Row, (gstr.taxableAmount ?: 0.00).toString()))
                reportRow.add(CellData(CellType.Row, (gstr.iTaxAmount ?: 0.00).toString()))
                reportRow.add(CellData(CellType.Row, (gstr.cTaxAmount ?: 0.00).toString()))
                reportRow.add(CellData(CellType.Row, (gstr.sTaxAmount ?: 0.00).toString()))
                reportRow.add(CellData(CellType.Row, (gstr.cessAmount ?: 0.00).toString()))
                reportRowHeaders.add(CellData(CellType.Header, serialNo.toString()))
                reportRows.add(reportRow)
            }

            reportData.reportNumbers = LinkedHashMap()
            reportData.reportColumnHeaders = reportColumnHeaders
            reportData.reportRowHeaders = reportRowHeaders
            reportData.reportRows = reportRows

        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " createGstr2ReportHSN : ")
        }
        return reportData
    }

    /**
     * Formats prepareGstr2ReportImport into the import page; the integrated tax column reads each
     * entry's taxAvailedITC field.
     */
    fun createGstr2ReportImport(state: String, gstin: String, withSrNo: Boolean): EzoReportData {
        val reportData = EzoReportData()
        try {
            reportData.title = reportType.title +" | EXPORT"
            reportData.header = getReportHeader()
            reportData.duration = getReportDuration()

            var reportColumnHeaders: ArrayList<CellData> = ArrayList()
            if (withSrNo) { reportColumnHeaders.add(CellData(CellType.Header, "Sr No"))}
            reportColumnHeaders.add(CellData(CellType.Header, "Invoice Number"))
            reportColumnHeaders.add(CellData(CellType.Header, "Invoice Date"))
            reportColumnHeaders.add(CellData(CellType.Header, "Invoice Value"))
            reportColumnHeaders.add(CellData(CellType.Header, "Place Of Supply"))
            reportColumnHeaders.add(CellData(CellType.Header, "Rate"))
            reportColumnHeaders.add(CellData(CellType.Header, "Taxable Value"))
            reportColumnHeaders.add(CellData(CellType.Header, "Integrated Tax Paid"))
            reportColumnHeaders.add(CellData(CellType.Header, "Cess Amount"))

            // With serial numbers the column headers are also written as the first row
            val reportRows: ArrayList<MutableList<CellData>> = ArrayList()
            if (withSrNo) { reportRows.add(reportColumnHeaders)}

            val reportRowHeaders: ArrayList<CellData> = ArrayList()
            val gstrList = prepareGstr2ReportImport(state, gstin)
            var serialNo: Int = 0
            for (gstr in gstrList) {
                serialNo++
                val reportRow: ArrayList<CellData> = ArrayList()
                if (withSrNo) { reportRow.add(CellData(CellType.Row, serialNo.toString())) }
                reportRow.add(CellData(CellType.Row, gstr.billNo ?: ""))
                reportRow.add(CellData(CellType.Row, gstr.billDate ?: ""))
                reportRow.add(CellData(CellType.Row, (gstr.totalAmount ?: 0.00).toString()))
                reportRow.add(CellData(CellType.Row, gstr.placeOfSupply ?: ""))
                reportRow.add(CellData(CellType.Row, (gstr.taxPercentage ?: 0.00).toString()))
                reportRow.add(CellData(CellType.Row, (gstr.taxableAmount ?: 0.00).toString()))
                reportRow.add(CellData(CellType.Row, (gstr.taxAvailedITC ?: 0.00).toString()))
                reportRow.add(CellData(CellType.Row, (gstr.cessAmount ?: 0.00).toString()))
                reportRowHeaders.add(CellData(CellType.Header, serialNo.toString()))
                reportRows.add(reportRow)
            }

            reportData.reportNumbers = LinkedHashMap()
            reportData.reportColumnHeaders = reportColumnHeaders
            reportData.reportRowHeaders = reportRowHeaders
            reportData.reportRows = reportRows

        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " createGstr2ReportImport : ")
        }
        return reportData
    }

    /**
     * Builds the GSTR-3B report as four pages: outward supplies, eligible ITC, exempt supplies and
     * inter-state supplies, all computed from the row lists gathered below.
     */
    fun createGstr3BReport(withSrNo: Boolean): EzoReport {
        fileName=generateReportFileName()
        val ezoReport = EzoReport()
        try {
            ezoReport.fileName = fileName

            var gstinNo = ""
            var state = ""
            var profile = profileRepo.findProfile(preferenceRepo.getProfileId())
            profile?.run {
                state = profile.addressProvience ?: ""
                gstinNo = profile.gstin ?: ""
            }
            // Each builder call reads the period's sales, or purchases for the GSTR-2 B2B list,
            // again on its own, so this method makes seven repository reads for one period.
            val  b2b = buildGstr1B2BReport(state, gstinNo)
            val  b2cl = buildGstr1B2CLReport(state, gstinNo)
            val  b2cs = buildGstr1B2CSReport(state, gstinNo)
            val  export = prepareGstr1ReportExport(state, gstinNo)
            val  exempt = buildGstr1ExemptReport(state, gstinNo)
            val  b2bin = prepareGstr2ReportB2B(state, gstinNo)
            val  imp =prepareGstr2ReportImport(state, gstinNo)

            // This resolves to the five-argument overload of createGstr3BReport, which builds the
            // outward and inward supplies page rather than the whole report.
            val sum = createGstr3BReport(b2b, b2cl, b2cs, export, withSrNo)
            ezoReport.ezoReportList.add(sum)

            val itcin = buildEligibleItcReport(withSrNo, b2bin, imp)
            ezoReport.ezoReportList.add(itcin)

            val ngin = buildExemptReport(exempt, withSrNo)
            ezoReport.ezoReportList.add(ngin)

             val is3b = buildInterStateSupplyReport(withSrNo, b2cl ,b2cs)
            ezoReport.ezoReportList.add(is3b)

        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " createGstr3BReport : ")
        }
        return ezoReport
    }


    /**
     * Builds the eligible-ITC page as thirteen fixed rows, of which only the import row, the
     * all-other-ITC row and the net row carry values; the rest are section headings or blank rows.
     */
    fun buildEligibleItcReport(
        withSrNo: Boolean,
        b2bList: List<ReportGSTRB2B>,
        importList: List<ReportGSTRIMPORT>
    ): EzoReportData {
        val report = EzoReportData()
        try {
            report.title = reportType.title + " | Eligible ITC"
            report.header = getReportHeader()
            report.duration = getReportDuration()

            val reportHeaders: ArrayList<CellData> = arrayListOf()
            if (withSrNo)
                reportHeaders.add(CellData(CellType.Header, "Sr No"))
            reportHeaders.add(CellData(CellType.Header, "Details"))
            reportHeaders.add(CellData(CellType.Header, "Integrated Tax"))
            reportHeaders.add(CellData(CellType.Header, "Central Tax"))
            reportHeaders.add(CellData(CellType.Header, "State/UT Tax"))
            reportHeaders.add(CellData(CellType.Header, "Cess"))

            val reportRows: ArrayList<MutableList<CellData>> = arrayListOf()
            val reportRowHeaders: ArrayList<CellData> = arrayListOf()
            if (withSrNo) reportRows.add(reportHeaders) // add columns Headers

            var b2bIsTotal = 0.0
            var b2bCsTotal = 0.0
            var b2bSsTotal = 0.0
            var b2bCessTotal = 0.0

            // The B2B list passed in by createGstr3BReport comes from prepareGstr2ReportB2B, so
            // these sums are the tax on purchases split into integrated, central, state and cess
            // parts, with null parts counted as 0.0.
            b2bList.forEach {
                b2bIsTotal += it.iTaxAmount ?: 0.0
                b2bCsTotal += it.cTaxAmount ?: 0.0
                b2bSsTotal += it.sTaxAmount ?: 0.0
                b2bCessTotal += it.cessAmount ?: 0.0
            }

            var importIsTotal = 0.0
            var importCsTotal = 0.0
            var ImportTotalSs = 0.0
            var importCessTotal = 0.0

            // Import entries are summed the same way into their own four totals.
            importList.forEach {
                importIsTotal += it.iTaxAmount ?: 0.0
                importCsTotal += it.cTaxAmount ?: 0.0
                ImportTotalSs += it.sTaxAmount ?: 0.0
                importCessTotal += it.cessAmount ?: 0.0
            }

            // No reversal rows carry values, so the net available ITC is just B2B plus import:
            // 90.0 integrated tax from B2B and 180.0 from imports give 270.0.
            val allIs = b2bIsTotal + importIsTotal
            val allCs = b2bCsTotal + importCsTotal
            val allSs = b2bSsTotal + ImportTotalSs
            val allCess = b2bCessTotal + importCessTotal

            // Row 1 is the (A) heading with blank tax cells; the two detail rows under it that
            // carry values are import of goods and all other ITC.
            var rowCells: ArrayList<CellData> = arrayListOf()
            if (withSrNo) rowCells.add(CellData(CellType.Row, "1"))
            rowCells.add(
                CellData(CellType.Row, "(A) ITC Available (Whether in Full or Part)")
            )
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            // Row headers are numbered whether or not the serial column is shown.
            reportRowHeaders.add(CellData(CellType.Header, "1"))
            reportRows.add(rowCells)

            // Import of Goods
            rowCells = arrayListOf()
            if (withSrNo)
                rowCells.add(CellData(CellType.Row, "2"))

            rowCells.add(CellData(CellType.Row, "(1) Import of Goods"))
            rowCells.add(CellData(CellType.Row, importIsTotal.toString()))
            rowCells.add(CellData(CellType.Row, importCsTotal.toString()))
            rowCells.add(CellData(CellType.Row, ImportTotalSs.toString()))
            rowCells.add(CellData(CellType.Row, importCessTotal.toString()))
            reportRowHeaders.add(CellData(CellType.Header, "2"))
            reportRows.add(rowCells)

            // Import of Service

            rowCells = arrayListOf()
            if (withSrNo)
                rowCells.add(CellData(CellType.Row, "3"))

            rowCells.add(CellData(CellType.Row, "(2) Import of Services"))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            reportRowHeaders.add(CellData(CellType.Header, "3"))
            reportRows.add(rowCells)

            // Reverse Charge(Other than 1 or 2)

            rowCells = arrayListOf()
            if (withSrNo)
                rowCells.add(CellData(CellType.Row, "4"))

            rowCells.add(
                CellData(
                    CellType.Row,
                    "(3) Inward Supplies Liable to Reverse Charge (Other Than 1 & 2 Above)"
                )
            )
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            reportRowHeaders.add(CellData(CellType.Header, "4"))
            reportRows.add(rowCells)

            // Inward Supplies from ISD


            rowCells = arrayListOf()
            if (withSrNo)
                rowCells.add(CellData(CellType.Row, "5"))

            rowCells.add(CellData(CellType.Row, "(4) Inward Supplies from ISD"))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            reportRowHeaders.add(CellData(CellType.Header, "5"))
            reportRows.add(rowCells)

            // All other ITC

            rowCells = arrayListOf()
            if (withSrNo)
                rowCells.add(CellData(CellType.Row, "6"))

            // All other ITC takes the B2B purchase totals.
            rowCells.add(CellData(CellType.Row, "(5) All Other ITC"))
            rowCells.add(CellData(CellType.Row, b2bIsTotal.toString()))
            rowCells.add(CellData(CellType.Row, b2bCsTotal.toString()))
            rowCells.add(CellData(CellType.Row, b2bSsTotal.toString()))
            rowCells.add(CellData(CellType.Row, b2bCessTotal.toString()))
            reportRowHeaders.add(CellData(CellType.Header, "6"))
            reportRows.add(rowCells)

            // ITC Reversed
            rowCells = arrayListOf()
            if (withSrNo)
                rowCells.add(CellData(CellType.Row, "7"))

            rowCells.add(CellData(CellType.Row, "(B) ITC Reversed"))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            reportRowHeaders.add(CellData(CellType.Header, "7"))
            reportRows.add(rowCells)

            // As per Rule 42 or 43
            rowCells = arrayListOf()
            if (withSrNo)
                rowCells.add(CellData(CellType.Row, "8"))

            rowCells.add(CellData(CellType.Row, "(1) As Per Rule 42 & 43 of SGST/CGST Rules"))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            reportRowHeaders.add(CellData(CellType.Header, "8"))
            reportRows.add(rowCells)

            // Others
            rowCells = arrayListOf()
            if (withSrNo)
                rowCells.add(CellData(CellType.Row, "9"))

            rowCells.add(CellData(CellType.Row, "(2) Others"))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            reportRowHeaders.add(CellData(CellType.Header, "9"))
            reportRows.add(rowCells)

            // Net ITC Available (A)-(B)

            rowCells = arrayListOf()
            if (withSrNo)
                rowCells.add(CellData(CellType.Row, "10"))

            // The net row shows the summed totals computed above.
            rowCells.add(CellData(CellType.Row, "(C) Net ITC Available (A)-(B)"))
            rowCells.add(CellData(CellType.Row, allIs.toString()))
            rowCells.add(CellData(CellType.Row, allCs.toString()))
            rowCells.add(CellData(CellType.Row, allSs.toString()))
            rowCells.add(CellData(CellType.Row, allCess.toString()))
            reportRowHeaders.add(CellData(CellType.Header, "10"))
            reportRows.add(rowCells)

            // Ineligible ITC

            rowCells = arrayListOf()
            if (withSrNo)
                rowCells.add(CellData(CellType.Row, "11"))

            rowCells.add(CellData(CellType.Row, "(D) Ineligible ITC"))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            reportRowHeaders.add(CellData(CellType.Header, "11"))
            reportRows.add(rowCells)

            // As per Section 17 (5 )

            rowCells = arrayListOf()
            if (withSrNo)
                rowCells.add(CellData(CellType.Row, "12"))

            rowCells.add(CellData(CellType.Row, "(1) As Per Section 17(5) of CGST/SGST Act"))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            reportRowHeaders.add(CellData(CellType.Header, "12"))
            reportRows.add(rowCells)

            // Others
            rowCells = arrayListOf()
            if (withSrNo)
                rowCells.add(CellData(CellType.Row, "13"))

            rowCells.add(CellData(CellType.Row, "(2) Others"))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            reportRowHeaders.add(CellData(CellType.Header, "13"))
            reportRows.add(rowCells)


            report.reportNumbers = LinkedHashMap()
            report.reportColumnHeaders = reportHeaders
            report.reportRowHeaders = reportRowHeaders
            report.reportRows = reportRows

        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " createGstr3BReportEITC : ")
        }
        return report
    }

    /**
     * Builds the GSTR-3B exempt page: one row of exempt and nil-rated supplies split into
     * inter-state and intra-state, a blank Non GST row, and a Total row.
     */
    fun buildExemptReport(gstrEXEMPT: ReportGSTREXEMPT, withSrNo: Boolean): EzoReportData {
        val report = EzoReportData()
        try {
            report.title = reportType.title + " | Exempt"
            report.header = getReportHeader()
            report.duration = getReportDuration()

            val reportHeaders: ArrayList<CellData> = arrayListOf()
            if (withSrNo)
                reportHeaders.add(CellData(CellType.Header, "Sr No"))
            reportHeaders.add(CellData(CellType.Header, "Nature of Supplies"))
            reportHeaders.add(CellData(CellType.Header, "Inter-State supplies"))
            reportHeaders.add(CellData(CellType.Header, "Intra-State supplies"))
            val reportRows: ArrayList<MutableList<CellData>> = arrayListOf()
            if (withSrNo) reportRows.add(reportHeaders) // add columns Headers
            val reportRowHeaders: ArrayList<CellData> = arrayListOf()

            // Registered and unregistered amounts are added per direction, so 100.0 registered and
            // 50.0 unregistered inter-state give 150.0; a null part counts as 0.0.
            val regInterTotal = (gstrEXEMPT.regInterTotal ?: 0.0)
            val interTotal = 0.0 + regInterTotal + (gstrEXEMPT.unRegInterTotal ?: 0.0)

            val regIntraTotal = (gstrEXEMPT.regIntraTotal ?: 0.0)
            val intraTotal = 0.0 + regIntraTotal + (gstrEXEMPT.unRegIntraTotal ?: 0.0)

            var rowCells: ArrayList<CellData> = arrayListOf()
            if (withSrNo) rowCells.add(CellData(CellType.Row, "1"))
            rowCells.add(
                CellData(
                    CellType.Row,
                    "From a Supplier Under Composition Scheme, Exempt and Nil Rated Supply"
                )
            )
            rowCells.add(CellData(CellType.Row, interTotal.toString()))
            rowCells.add(CellData(CellType.Row, intraTotal.toString()))
            reportRowHeaders.add(CellData(CellType.Header, "1"))
            reportRows.add(rowCells)

            rowCells = arrayListOf()
            if (withSrNo)
                rowCells.add(CellData(CellType.Row, "2"))

            // Non GST supply carries no data, so its cells are blank.
            rowCells.add(CellData(CellType.Row, "Non GST Supply"))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            reportRowHeaders.add(CellData(CellType.Header, "2"))
            reportRows.add(rowCells)


            rowCells = arrayListOf()
            if (withSrNo)
                rowCells.add(CellData(CellType.Row, "3"))

            // The Total row repeats the first row's values because the Non GST row adds nothing.
            rowCells.add(CellData(CellType.Row, "Total"))
            rowCells.add(CellData(CellType.Row, interTotal.toString()))
            rowCells.add(CellData(CellType.Row, intraTotal.toString()))
            reportRowHeaders.add(CellData(CellType.Header, "3"))
            reportRows.add(rowCells)


            report.reportNumbers = LinkedHashMap()
            report.reportColumnHeaders = reportHeaders
            report.reportRowHeaders = reportRowHeaders
            report.reportRows = reportRows

        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " createGstr3BReportExempt : ")
        }
        return report
    }

    /**
     * Builds the inter-state supplies page: IGST sales from the B2CL and B2CS lists are summed per
     * recipient state into taxable value and integrated tax, shown under supplies to unregistered
     * persons.
     */
    fun buildInterStateSupplyReport(
        withSrNo: Boolean,
        b2clList: List<ReportGSTRB2CL>,
        b2csList: ArrayList<ReportGSTRB2CS>
    ): EzoReportData {
        val report = EzoReportData()
        try {
            report.title = reportType.title + " | Inter State Supply"
            report.header = getReportHeader()
            report.duration = getReportDuration()

            val reportHeaders: ArrayList<CellData> = arrayListOf()
            if (withSrNo)
                reportHeaders.add(CellData(CellType.Header, "Sr No"))
            reportHeaders.add(
                CellData(
                    cellType = CellType.Header,
                    data = "Place of Supply (State/UT)"
                )
            )

            // Each supply group takes two columns: the header names the group and the empty header
            // after it makes room for the second sub-column.
            reportHeaders.add(
                CellData(
                    cellType = CellType.Header,
                    data = "Supplies Made to Unregistered Persons"
                )
            )
            // These blank headers pair with the label row built below, which names the two
            // sub-columns of each group.
            reportHeaders.add(CellData(CellType.Header, ""))

            reportHeaders.add(
                CellData(
                    cellType = CellType.Header,
                    data = "Supplies Made to Composition Taxable Persons"
                )
            )
            reportHeaders.add(CellData(CellType.Header, ""))

            reportHeaders.add(
                CellData(
                    cellType = CellType.Header,
                    data = "Supplies Made to UIN Holders"
                )
            )
            reportHeaders.add(CellData(CellType.Header, ""))

            val reportRows: ArrayList<MutableList<CellData>> = arrayListOf()
            // With serial numbers on, the seven-column header list is also the first row.
            if (withSrNo) reportRows.add(reportHeaders) // add columns Headers

            val reportRowHeaders: ArrayList<CellData> = arrayListOf()

            // Keyed by recipient state, kept in insertion order
            val stateData = LinkedHashMap<String, ReportGSTRISS>()

            // Entries without a recipient state are skipped, and only entries whose tax type
            // resolves to IGST are added. Two B2CL entries to one state with taxable values
            // 300000.0 and 260000.0 give one row of 560000.0.
            b2clList.forEach {
                if (!it.recipientState.isNullOrEmpty()) {
                    if (BaseViewModel.getTaxType(
                            customerState = it.recipientState,
                            customerStateCode = it.recipientGstNumber,
                            businessState = it.senderState,
                            businessStateCode = it.senderGstNumber,
                        ) == TaxType.IGST
                    ) {
                        var iSS = stateData[it.recipientState]
                        if (iSS == null) iSS = ReportGSTRISS()
                        iSS.taxableValue = (iSS.taxableValue
                            ?: 0.0) + (it.taxableAmount ?: 0.0)
                        iSS.integratedTax = (iSS.integratedTax ?: 0.0) + (it.taxAmount ?: 0.0)
                        // The null check above makes the non-null assertion hold when the summed
                        // entry is stored back under its state.
                        stateData[it.recipientState!!] = iSS
                    }
                }
            }
            // B2CS entries go into the same map, so a state's B2CL and B2CS amounts end up in one
            // row.
            b2csList.forEach {
                if (!it.recipientState.isNullOrEmpty()) {
                    if (BaseViewModel.getTaxType(
                            customerState = it.recipientState,
                            customerStateCode = it.recipientGstNumber,
                            businessState = it.senderState,
                            businessStateCode = it.senderGstNumber,
                        ) == TaxType.IGST
                    ) {
                        var iSS = stateData[it.recipientState]
                        if (iSS == null) iSS = ReportGSTRISS()
                        iSS.taxableValue = (iSS.taxableValue
                            ?: 0.0) + (it.taxableAmount ?: 0.0)
                        iSS.integratedTax = (iSS.integratedTax ?: 0.0) + (it.taxAmount ?: 0.0)
                        stateData[it.recipientState!!] = iSS
                    }
                }
            }

            // Label row naming the two sub-columns of each group. Its serial cell and row header
            // are empty so it is not counted.
            var rowCells: ArrayList<CellData> = arrayListOf()
            if (withSrNo) rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(
                CellData(
                    CellType.Row,
                    "State"
                )
            )
            rowCells.add(
                CellData(
                    CellType.Row,
                    "Total Taxable value"
                )
            )

            rowCells.add(
                CellData(
                    CellType.Row,
                    "Amount of Integrated Tax"
                )
            )
            rowCells.add(
                CellData(
                    CellType.Row,
                    "Total Taxable value"
                )
            )

            rowCells.add(
                CellData(
                    CellType.Row,
                    "Amount of Integrated Tax"
                )
            )
            rowCells.add(
                CellData(
                    CellType.Row,
                    "Total Taxable value"
                )
            )

            rowCells.add(
                CellData(
                    CellType.Row,
                    "Amount of Integrated Tax"
                )
            )
            reportRowHeaders.add(CellData(CellType.Header, ""))
            reportRows.add(rowCells)
            // States are numbered from 1 in the order they were first added, B2CL entries first.
            var key = 0
            stateData.forEach { (state, data) ->
                key += 1
                rowCells = arrayListOf()
                if (withSrNo)
                    rowCells.add(CellData(CellType.Row, "$key"))

                rowCells.add(CellData(CellType.Row, state))

                rowCells.add(
                    CellData(
                        CellType.Row,
                        "${data.taxableValue}"
                    )
                )

                rowCells.add(
                    CellData(
                        CellType.Row,
                        "${data.integratedTax}"
                    )
                )
                // The composition and UIN groups have no source data, so their four cells stay
                // blank.
                rowCells.add(CellData(CellType.Row, ""))
                rowCells.add(CellData(CellType.Row, ""))
                rowCells.add(CellData(CellType.Row, ""))
                rowCells.add(CellData(CellType.Row, ""))
                reportRowHeaders.add(CellData(CellType.Header, "$key"))
                reportRows.add(rowCells)
            }

            report.reportNumbers = LinkedHashMap()
            report.reportColumnHeaders = reportHeaders
            report.reportRowHeaders = reportRowHeaders
            report.reportRows = reportRows

        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " createGstr3BReportISS : ")
        }
        return report
    }


    /**
     * Builds the outward and inward supplies page from the GSTR-1 lists: taxable value, tax split
     * by type and cess are summed over B2B, B2CL, B2CS and export entries into row (a) and a Total
     * row.
     */
    fun createGstr3BReport(
        gstrB2BReport: List<ReportGSTRB2B>,
        gstrB2CLReport: List<ReportGSTRB2CL>,
        gstrB2CSReport: ArrayList<ReportGSTRB2CS>,
        gstrEXPReport: List<ReportGSTREXPORT>,
        addNum: Boolean
    ): EzoReportData {
        val report = EzoReportData()
        try {

            report.title = reportType.title + " | Outward Inward Supplies"
            report.header = getReportHeader()
            report.duration = getReportDuration()
            val reportColumnHeaders: MutableList<CellData> = mutableListOf()

            // The addNum flag plays the role withSrNo has elsewhere.
            if (addNum) {
                reportColumnHeaders.add(CellData(CellType.Header, "Sr No"))
            }
            reportColumnHeaders.add(CellData(CellType.Header, "Nature of Supplies"))
            reportColumnHeaders.add(CellData(CellType.Header, "Total Taxable Value"))
            reportColumnHeaders.add(CellData(CellType.Header, "Integrated Tax"))
            reportColumnHeaders.add(CellData(CellType.Header, "Central Tax"))
            reportColumnHeaders.add(CellData(CellType.Header, "State/UT Tax"))
            reportColumnHeaders.add(CellData(CellType.Header, "Cess"))

            val reportRows: MutableList<MutableList<CellData>> = mutableListOf()
            if (addNum) {
                reportRows.add(reportColumnHeaders)
            }

            // Running totals: rempt for taxable value, raitp for integrated tax, rcgat and rsgst
            // for central and state tax, rcess for cess.
            var rempt: Double = 0.0
            var raitp: Double = 0.0
            var rcess: Double = 0.0
            var rcgat: Double = 0.0
            var rsgst: Double = 0.0

            gstrB2BReport.forEach {
                // getTaxType compares the recipient and sender state and GSTIN to decide how this
                // entry's tax is split.
                val taxType = getTaxType(
                    customerState = it.recipientState,
                    customerStateCode = it.recipientGstNumber,
                    businessState = it.senderState,
                    businessStateCode = it.senderGstNumber
                )
                // Taxable value and cess are added for every entry; tax types other than IGST and
                // CSGST add nothing to the tax columns.
                rempt += it.taxableAmount ?: 0.0
                rcess += it.cessAmount ?: 0.0
                if (taxType == TaxType.IGST) {
                    raitp += it.taxAmount ?: 0.0
                } else if (taxType == TaxType.CSGST) {
                    // CSGST tax is split evenly, so a taxAmount of 180.0 adds 90.0 to central and
                    // 90.0 to state tax.
                    rcgat += (it.taxAmount ?: 0.0) / 2
                    rsgst += (it.taxAmount ?: 0.0) / 2
                }
            }

            // B2CL entries are added under the same rule as B2B.
            gstrB2CLReport.forEach {
                val taxType = getTaxType(
                    customerState = it.recipientState,
                    customerStateCode = it.recipientGstNumber,
                    businessState = it.senderState,
                    businessStateCode = it.senderGstNumber
                )
                rempt += it.taxableAmount ?: 0.0
                rcess += it.cessAmount ?: 0.0
                if (taxType == TaxType.IGST) {
                    raitp += it.taxAmount ?: 0.0
                } else if (taxType == TaxType.CSGST) {
                    rcgat += (it.taxAmount ?: 0.0) / 2
                    rsgst += (it.taxAmount ?: 0.0) / 2
                }
            }

            // B2CS entries are added under the same rule.
            gstrB2CSReport.forEach {
                val taxType = getTaxType(
                    customerState = it.recipientState,
                    customerStateCode = it.recipientGstNumber,
                    businessState = it.senderState,
                    businessStateCode = it.senderGstNumber
                )
                rempt += it.taxableAmount ?: 0.0
                rcess += it.cessAmount ?: 0.0
                if (taxType == TaxType.IGST) {
                    raitp += it.taxAmount ?: 0.0
                } else if (taxType == TaxType.CSGST) {
                    rcgat += (it.taxAmount ?: 0.0) / 2
                    rsgst += (it.taxAmount ?: 0.0) / 2
                }
            }
            // Export entries are added under the same rule.
            gstrEXPReport.forEach {
                val taxType = getTaxType(
                    customerState = it.recipientState,
                    customerStateCode = it.recipientGstNumber,
                    businessState = it.senderState,
                    businessStateCode = it.senderGstNumber
                )
                rempt += it.taxableAmount ?: 0.0
                rcess += it.cessAmount ?: 0.0
                if (taxType == TaxType.IGST) {
                    raitp += it.taxAmount ?: 0.0
                } else if (taxType == TaxType.CSGST) {
                    rcgat += (it.taxAmount ?: 0.0) / 2
                    rsgst += (it.taxAmount ?: 0.0) / 2
                }
            }


            // Row (a) carries all the sums; the zero-rated, exempt, reverse-charge and non-GST
            // rows after it stay blank.
            val ro1: MutableList<CellData> = mutableListOf()
            if (addNum) {
                ro1.add(CellData(CellType.Row, "1"))
            }
            ro1.add(CellData(CellType.Row, "(a) Outward Taxable  supplies  (other than zero rated, nil rated and exempted)"))
            ro1.add(CellData(CellType.Row, rempt.toString()))
            ro1.add(CellData(CellType.Row, raitp.toString()))
            ro1.add(CellData(CellType.Row, rcgat.toString()))
            ro1.add(CellData(CellType.Row, rsgst.toString()))
            ro1.add(CellData(CellType.Row, rcess.toString()))
            reportRows.add(ro1)

            val ro2: MutableList<CellData> = mutableListOf()
            if (addNum) {
                ro2.add(CellData(CellType.Row, "2"))
            }
            ro2.add(CellData(CellType.Row, "(b) Outward Taxable Supplies (Zero Rated)"))
            ro2.add(CellData(CellType.Row, ""))
            ro2.add(CellData(CellType.Row, ""))
            ro2.add(CellData(CellType.Row, ""))
            ro2.add(CellData(CellType.Row, ""))
            ro2.add(CellData(CellType.Row, ""))
            reportRows.add(ro2)

            val ro3: MutableList<CellData> = mutableListOf()
            if (addNum) {
                ro3.add(CellData(CellType.Row, "3"))
            }
            ro3.add(CellData(CellType.Row, "(c) Other Outward Taxable Supplies (Nil Rated, Exempted)"))
            ro3.add(CellData(CellType.Row, ""))
            ro3.add(CellData(CellType.Row, ""))
            ro3.add(CellData(CellType.Row, ""))
            ro3.add(CellData(CellType.Row, ""))
            ro3.add(CellData(CellType.Row, ""))
            reportRows.add(ro3)

            val ro4: MutableList<CellData> = mutableListOf()
            if (addNum) {
                ro4.add(CellData(CellType.Row, "4"))
            }
            ro4.add(CellData(CellType.Row, "(d) Inward Supplies (Liable to Reverse Charge)"))
            ro4.add(CellData(CellType.Row, ""))
            ro4.add(CellData(CellType.Row, ""))
            ro4.add(CellData(CellType.Row, ""))
            ro4.add(CellData(CellType.Row, ""))
            ro4.add(CellData(CellType.Row, ""))
            reportRows.add(ro4)

            val ro5: MutableList<CellData> = mutableListOf()
            if (addNum) {
                ro5.add(CellData(CellType.Row, "5"))
            }
            ro5.add(CellData(CellType.Row, "(e) Non-GST Outward Supplies"))
            ro5.add(CellData(CellType.Row, ""))
            ro5.add(CellData(CellType.Row, ""))
            ro5.add(CellData(CellType.Row, ""))
            ro5.add(CellData(CellType.Row, ""))
            ro5.add(CellData(CellType.Row, ""))
            reportRows.add(ro5)

            val ro6: MutableList<CellData> = mutableListOf()
            if (addNum) {
                ro6.add(CellData(CellType.Row, "6"))
            }
            // The Total row repeats row (a) because the other rows add nothing.
            ro6.add(CellData(CellType.Row, "Total"))
            ro6.add(CellData(CellType.Row, rempt.toString()))
            ro6.add(CellData(CellType.Row, raitp.toString()))
            ro6.add(CellData(CellType.Row, rcgat.toString()))
            ro6.add(CellData(CellType.Row, rsgst.toString()))
            ro6.add(CellData(CellType.Row, rcess.toString()))
            reportRows.add(ro6)

            // Row headers are fixed at 1 to 6, one per data row, and do not include the header row
            // added when addNum is true.
            val rowHead: MutableList<CellData> = mutableListOf()
            rowHead.add(CellData(CellType.Header, "1"))
            rowHead.add(CellData(CellType.Header, "2"))
            rowHead.add(CellData(CellType.Header, "3"))
            rowHead.add(CellData(CellType.Header, "4"))
            rowHead.add(CellData(CellType.Header, "5"))
            rowHead.add(CellData(CellType.Header, "6"))

            report.reportNumbers = linkedMapOf()
            report.reportColumnHeaders = reportColumnHeaders
            report.reportRowHeaders = rowHead
            report.reportRows = reportRows
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " createGstr3BReportOIS : ")
        }
        return report
    }

    /**
     * Builds one page of item details, 29 data columns per item, taken from
     * itemRepo.getAllByProfileBatch for pageNo.
     */
    fun createItemDetailsReport(
        addNum: Boolean, pageNo: Int?
    ): EzoReport {
        fileName = generateReportFileName()
        val mEzoReport = EzoReport()

        try {
            mEzoReport.fileName = fileName
            val report = EzoReportData()

            report.title = reportType.title
            report.header = getReportHeader()
            report.duration = getReportDuration()
            val reportColumnHeaders: MutableList<CellData> = mutableListOf()

            if (addNum) {
                reportColumnHeaders.add(CellData(CellType.Header, "Sr No"))
            }
            reportColumnHeaders.add(CellData(CellType.Header, "Name"))
            reportColumnHeaders.add(CellData(CellType.Header, "Sell Price"))
            reportColumnHeaders.add(CellData(CellType.Header, "Purchase Price"))
            reportColumnHeaders.add(CellData(CellType.Header, "Category"))
            reportColumnHeaders.add(CellData(CellType.Header, "Stock"))
            reportColumnHeaders.add(CellData(CellType.Header, "Type"))
            reportColumnHeaders.add(CellData(CellType.Header, "Mrp"))
            reportColumnHeaders.add(CellData(CellType.Header, "Expiry Date"))
            reportColumnHeaders.add(CellData(CellType.Header, "Brand Name"))
            reportColumnHeaders.add(CellData(CellType.Header, "Wholesale Price"))
            reportColumnHeaders.add(CellData(CellType.Header, "Wholesale Min Cut Off Qty"))
            reportColumnHeaders.add(CellData(CellType.Header, "Item Code"))
            reportColumnHeaders.add(CellData(CellType.Header, "Barcode"))
            reportColumnHeaders.add(CellData(CellType.Header, "Description"))
            reportColumnHeaders.add(CellData(CellType.Header, "Minimum Stock"))
            reportColumnHeaders.add(CellData(CellType.Header, "Storage Location"))
            reportColumnHeaders.add(CellData(CellType.Header, "Online Dukan Item"))
            reportColumnHeaders.add(CellData(CellType.Header, "Tax Percentage"))
            reportColumnHeaders.add(CellData(CellType.Header, "Cess Percentage"))
            reportColumnHeaders.add(CellData(CellType.Header, "SP Inc Tax"))
            reportColumnHeaders.add(CellData(CellType.Header, "Primary Unit"))
            reportColumnHeaders.add(CellData(CellType.Header, "Secondary Unit"))
            reportColumnHeaders.add(CellData(CellType.Header, "Hsn"))
            reportColumnHeaders.add(CellData(CellType.Header, "Convert Ratio"))
            reportColumnHeaders.add(CellData(CellType.Header, "Convert Ratio R"))
            reportColumnHeaders.add(CellData(CellType.Header, "Note"))
            reportColumnHeaders.add(CellData(CellType.Header, "Discount"))
            reportColumnHeaders.add(CellData(CellType.Header, "Discount Percentage"))
            reportColumnHeaders.add(CellData(CellType.Header, "Favourite Item"))


            val reportRows: MutableList<MutableList<CellData>> = mutableListOf()
            if (addNum) {
                reportRows.add(reportColumnHeaders)
            }

            val rowHead: MutableList<CellData> = mutableListOf()
            // Row numbers continue from the page offset, 50 items per page
            var index = pageNo?.let { 50 * it } ?: 0

            // Unlike the other paged builders, the total item count is posted on every call, not
            // only for the first batch.
            expenseTotal.postValue(itemRepo.getAllCountByActiveProfile())
            // A null batch leaves a page with headers but no rows, and reportEmpty keeps its
            // previous value.
            itemRepo.getAllByProfileBatch(pageNo)?.let { items ->
                if (items.isNotEmpty()) {
                    // page follows pageNo only when the batch has items.
                    page = pageNo ?: 0
                }
                reportEmpty = items.isEmpty()
                items.forEach {
                    // index starts at 50 times pageNo, so batch 3 numbers its items from 151.
                    index = index.plus(1)
                    val reportRow: MutableList<CellData> = mutableListOf()
                    if (addNum) {
                        reportRow.add(CellData(CellType.Row, "$index"))
                    }
                    reportRow.add(CellData(CellType.Row, it.itemName ?: ""))
                    // Prices are shown with withRupeeSymbol, with missing values as 0.0.
                    reportRow.add(
                        CellData(
                            CellType.Row, (it.sellPrice ?: 0.0).withRupeeSymbol()
                        )
                    )
                    reportRow.add(CellData(CellType.Row,
                        (it.purchasePrice ?: 0.0).withRupeeSymbol()
                    ))
                    reportRow.add(CellData(CellType.Row, it.category ?: ""))
                    // The Stock column shows ledgerStock.
                    reportRow.add(CellData(CellType.Row, "${it.ledgerStock ?: 0}"))
                    reportRow.add(CellData(CellType.Row, (it.type ?: "").uppercase()))
                    reportRow.add(CellData(CellType.Row,
                        (it.mrp ?: 0.0).withRupeeSymbol()
                    ))
                    // A missing expiry date is formatted from 0L.
                    reportRow.add(
                        CellData(CellType.Row,
                            Utils.convertDateShort(it.expiryDate ?: 0L)
                            )
                    )
                    reportRow.add(CellData(CellType.Row, it.brandName ?: ""))
                    reportRow.add(CellData(CellType.Row, (it.wholesalePrice ?: 0.0).withRupeeSymbol()))
                    reportRow.add(CellData(CellType.Row, "${it.wholesaleMinCutOffQty ?: 0}"))
                    reportRow.add(CellData(CellType.Row, it.itemCode ?: ""))
                    reportRow.add(CellData(CellType.Row, it.barcode ?: ""))
                    reportRow.add(CellData(CellType.Row, (it.description ?: "")))
                    reportRow.add(CellData(CellType.Row, "${it.minStock ?: 0}"))
                    reportRow.add(CellData(CellType.Row, it.storageLocation ?: ""))
                    // Yes-or-no flags show "YES" only when true; false and null both give "NO".
                    reportRow.add(
                        CellData(CellType.Row,
                            if (it.onlineDukanItem == true) "YES" else "NO"
                            )
                    )
                    // Percentages are shown as the raw number followed by a percent sign, with
                    // null as 0.
                    reportRow.add(CellData(CellType.Row, "${it.taxPercentage ?: 0}%"))
                    reportRow.add(CellData(CellType.Row, "${it.cessPercentage ?: 0}%"))
                    reportRow.add(CellData(CellType.Row,
                        if (it.spIncTax == true) "YES" else "NO"
                        ))
                    reportRow.add(CellData(CellType.Row, (it.primaryUnit ?: "")))
                    reportRow.add(CellData(CellType.Row, (it.secondaryUnit ?: "")))
                    reportRow.add(CellData(CellType.Row, (it.hsn ?: "")))
                    reportRow.add(CellData(CellType.Row, "${it.convertRatio ?: 0}"))
                    reportRow.add(CellData(CellType.Row, "${it.convertRatioR ?: 0}"))
                    reportRow.add(CellData(CellType.Row, (it.note ?: "")))
                    reportRow.add(CellData(CellType.Row,
                        (it.discountFlat ?: 0).withRupeeSymbol()
                    ))
                    reportRow.add(CellData(CellType.Row, "${it.discountPercent ?: 0}%"))
                    reportRow.add(
                        CellData(CellType.Row,
                            if (it.isFavourite == true) "YES" else "NO"
                            )
                    )
                    rowHead.add(CellData(CellType.Header, "$index"))
                    reportRows.add(reportRow)
                }
            }

            report.reportNumbers = linkedMapOf()
            report.reportColumnHeaders = reportColumnHeaders
            report.reportRowHeaders = rowHead
            report.reportRows = reportRows
            mEzoReport.ezoReportList.add(report)
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " createItemDetailsReport : ")
        }
        return mEzoReport
    }


    /**
     * Last serial number written by createItemReport; a page not yet in reportCache starts right
     * after it.
     */
    var rCounter: Int = 0
    /**
     * Stock-adjustment totals for the item, fetched with the first page of createItemReport and
     * reused by later pages.
     */
    var gstReportMapJ: LinkedHashMap<String, String> = LinkedHashMap()
    /**
     * Builds one page of the transaction history of a single item: sale lines, purchase lines and
     * stock adjustments for the page index, merged and sorted by date. It returns null when the
     * item cannot be found.
     */
    fun createItemReport(withSrNo: Boolean, nextPage: Int?): EzoReport? {
        var sKey: String
        fileName = generateReportFileName()
        val ezoReport = EzoReport()
        try {
            val allItemData = ArrayList<SortableRow>()
            val reportColumnHeaders = ArrayList<CellData>()
            val reportRows = ArrayList<MutableList<CellData>>()
            val reportRowHeaders = ArrayList<CellData>()
            val ezoReportData = EzoReportData()
            ezoReport.fileName = fileName
            ezoReportData.title = reportType.title
            ezoReportData.header = getReportHeader()
            ezoReportData.duration = getReportDuration()
            var snoCounter = 0
            if (withSrNo) {
                reportColumnHeaders.add(
                    CellData(
                        CellType.Header,
                        "Sr No"
                    )
                )
            }
            reportColumnHeaders.add(
                CellData(
                    CellType.Header,
                    "Date"
                )
            )
            reportColumnHeaders.add(
                CellData(
                    CellType.Header,
                    "Txn Type"
                )
            )
            reportColumnHeaders.add(
                CellData(
                    CellType.Header,
                    "Txn No"
                )
            )
            reportColumnHeaders.add(
                CellData(
                    CellType.Header,
                    "Party Name"
                )
            )
            reportColumnHeaders.add(
                CellData(
                    CellType.Header,
                    "Qty/Unit"
                )
            )
            reportColumnHeaders.add(
                CellData(
                    CellType.Header,
                    "Sale Price"
                )
            )
            reportColumnHeaders.add(
                CellData(
                    CellType.Header,
                    "Purchase Price"
                )
            )
            reportColumnHeaders.add(
                CellData(
                    CellType.Header,
                    "Discount"
                )
            )
            reportColumnHeaders.add(
                CellData(
                    CellType.Header,
                    "Tax"
                )
            )
            reportColumnHeaders.add(
                CellData(
                    CellType.Header,
                    "Total Amount"
                )
            )
            if (withSrNo) {
                reportRows.add(reportColumnHeaders)
            }
            // The item is looked up by the UUID held in companyName; a missing item or a missing
            // local UUID ends the build with null.
            sKey = companyName
            val item = itemRepo.findByUuid(sKey)
            if (item == null) {
                return null;
            }
            val itemId = item._localUUID
            if (itemId == null) {
                return null;
            }
            // Sale, purchase and stock-adjust totals for the item are fetched only for the first
            // page; a null result from any source becomes an empty map.
            if (nextPage == null || nextPage == 0) {
                val totalSalesNumbers = saleRepo.getAllReportNumberByItem(
                    fromDate,
                    toDate,
                    StampKey.BillDateStamp, itemId
                )
                if (totalSalesNumbers == null) {
                    saleTotals = LinkedHashMap()
                } else {
                    saleTotals = totalSalesNumbers
                }

                val totalPurchaseNumbers = purchaseRepo.getItemPurchaseSummary(
                    fromDate,
                    toDate,
                    StampKey.BillDateStamp, itemId
                )
                if (totalPurchaseNumbers == null) {
                    purchaseTotals = LinkedHashMap()
                } else {
                    purchaseTotals = totalPurchaseNumbers
                }

                val totalItemStockAdjustNumbers = itemStockAdjustRepo.getQuantityTotals(
                    fromDate,
                    toDate,
                    StampKey.CreatedStamp, itemId
                )
                if (totalItemStockAdjustNumbers == null) {
                    gstReportMapJ = LinkedHashMap()
                } else {
                    gstReportMapJ = totalItemStockAdjustNumbers
                }
                // Each source is paged on its own, so the page count follows the longest one: 120
                // sales, 40 purchases and 10 adjustments post 120.
                val saleCount = (saleTotals["Total Sale"]?.toInt() ?: 0)
                val purchaseCount = (purchaseTotals["Total Purchase"]?.toInt() ?: 0)
                val itemStockCount = (gstReportMapJ["Total ItemStockAdjust"]?.toInt() ?: 0)
                expenseTotal.postValue(Math.max(saleCount, Math.max(purchaseCount, itemStockCount)))
            }
            // The sale batch for this page is filtered to the item by the repository, and each
            // sale's lines are checked again below.
            val cSales = saleRepo.getAllByTimeByItemByProfile(
                fromDate,
                toDate,
                StampKey.BillDateStamp,
                nextPage, itemId
            )
            if (cSales != null) {
                for (sale in cSales) {
                    val items = sale.billItems
                    for (it in items) {
                        val itemLocal = it.item
                        val id = itemLocal?._localUUID
                        if (id != null) {
                            // Only lines whose item UUID equals the requested item become rows, so
                            // other items on the same bill are left out.
                            if (id == itemId) {
                                val rowData = ArrayList<CellData>()
                                rowData.add(
                                    CellData(
                                        CellType.Row,
                                        Utils.convertDateShort(sale.billDateStamp ?: 0)
                                    )
                                )
                                rowData.add(
                                    CellData(
                                        CellType.Row,
                                        "Sale"
                                    )
                                )
                                rowData.add(
                                    CellData(
                                        CellType.Row,
                                        sale.billNo ?: ""
                                    )
                                )
                                rowData.add(
                                    CellData(
                                        CellType.Row,
                                        sale.party?.name ?: ""
                                    )
                                )
                                rowData.add(
                                    CellData(
                                        CellType.Row,
                                        (it.quantity ?: 0.0).toString()
                                    )
                                )
                                // On sale rows the Sale Price column is the line price and the
                                // Purchase Price column the item's stored purchase price.
                                rowData.add(
                                    CellData(
                                        CellType.Row,
                                        (it.price ?: 0.0).toString()
                                    )
                                )
                                rowData.add(
                                    CellData(
                                        CellType.Row,
                                        (it.item?.purchasePrice ?: 0.0).toString()
                                    )
                                )
                                rowData.add(
                                    CellData(
                                        CellType.Row,
                                        (it.discount ?: 0.0).toString()
                                    )
                                )
                                rowData.add(
                                    CellData(
                                        CellType.Row,
                                        (it.itemTotalTaxAmount ?: 0.0).toString()
                                    )
                                )
                                rowData.add(
                                    CellData(
                                        CellType.Row,
                                        (it.total ?: 0.0).toString()
                                    )
                                )
                                // Each row is kept with its created and bill-date stamps so the
                                // merged list can be sorted before numbering.
                                allItemData.add(
                                    SortableRow(
                                        sale.createdStamp ?: 0,
                                        sale.billDateStamp ?: 0,
                                        rowData
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // Purchase lines are filtered the same way.
            val cPurchases = purchaseRepo.getPurchasesByItem(
                fromDate,
                toDate,
                StampKey.BillDateStamp,
                nextPage, itemId
            )
            if (cPurchases != null) {
                for (purchase in cPurchases) {
                    val items = purchase.billItems
                    for (it in items) {
                        val itemLocal = it.item
                        val id = itemLocal?._localUUID
                        if (id != null) {
                            if (id == itemId) {
                                val rowData = ArrayList<CellData>()
                                rowData.add(
                                    CellData(
                                        CellType.Row,
                                        Utils.convertDateShort(purchase.billDateStamp ?: 0)
                                    )
                                )
                                rowData.add(
                                    CellData(
                                        CellType.Row,
                                        "Purchase"
                                    )
                                )
                                rowData.add(
                                    CellData(
                                        CellType.Row,
                                        purchase.billNo ?: ""
                                    )
                                )
                                rowData.add(
                                    CellData(
                                        CellType.Row,
                                        purchase.party?.name ?: ""
                                    )
                                )
                                rowData.add(
                                    CellData(
                                        CellType.Row,
                                        (it.quantity ?: 0.0).toString()
                                    )
                                )
                                // On purchase rows the columns swap sources: Sale Price is the
                                // item's stored sell price and Purchase Price the line price.
                                rowData.add(
                                    CellData(
                                        CellType.Row,
                                        (it.item?.sellPrice ?: 0.0).toString()
                                    )
                                )
                                rowData.add(
                                    CellData(
                                        CellType.Row,
                                        (it.price ?: 0.0).toString()
                                    )
                                )
                                rowData.add(
                                    CellData(
                                        CellType.Row,
                                        (it.discount ?: 0.0).toString()
                                    )
                                )
                                rowData.add(
                                    CellData(
                                        CellType.Row,
                                        (it.itemTotalTaxAmount ?: 0.0).toString()
                                    )
                                )
                                rowData.add(
                                    CellData(
                                        CellType.Row,
                                        (it.total ?: 0.0).toString()
                                    )
                                )
                                allItemData.add(
                                    SortableRow(
                                        purchase.createdStamp ?: 0,
                                        purchase.billDateStamp ?: 0,
                                        rowData
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // Stock adjustments are selected by creation stamp rather than bill date, since they
            // are keyed on CreatedStamp.
            val itemQtyAdjusts = itemStockAdjustRepo.getBatchByStampRange(
                fromDate,
                toDate,
                StampKey.CreatedStamp,
                nextPage, itemId
            )
            if (itemQtyAdjusts != null) {
                for (itemQtyAdjust in itemQtyAdjusts) {
                    val rowData = ArrayList<CellData>()
                    rowData.add(
                        CellData(
                            CellType.Row,
                            Utils.convertDateShort(itemQtyAdjust.createdStamp ?: 0)
                        )
                    )
                    // A positive quantity reads Add; zero or negative reads Reduce, and the
                    // quantity column shows the absolute value, so -4.0 appears as Reduce with
                    // 4.0.
                    rowData.add(
                        CellData(
                            CellType.Row,
                            if ((itemQtyAdjust.quantity ?: 0.0) > 0) "Add" else "Reduce"
                        )
                    )
                    rowData.add(
                        CellData(
                            CellType.Row,
                            "-"
                        )
                    )
                    rowData.add(
                        CellData(
                            CellType.Row,
                            "-"
                        )
                    )
                    rowData.add(
                        CellData(
                            CellType.Row,
                            Math.abs(itemQtyAdjust.quantity ?: 0.0).toString()
                        )
                    )
                    rowData.add(
                        CellData(
                            CellType.Row,
                            "-"
                        )
                    )
                    rowData.add(
                        CellData(
                            CellType.Row,
                            "-"
                        )
                    )
                    rowData.add(
                        CellData(
                            CellType.Row,
                            "-"
                        )
                    )
                    rowData.add(
                        CellData(
                            CellType.Row,
                            "-"
                        )
                    )
                    rowData.add(
                        CellData(
                            CellType.Row,
                            "-"
                        )
                    )
                    // An adjustment has no bill date, so its creation stamp stands in for both
                    // sort keys.
                    allItemData.add(
                        SortableRow(
                            itemQtyAdjust.createdStamp ?: 0,
                            itemQtyAdjust.createdStamp ?: 0,
                            rowData
                        )
                    )
                }
            }
            // sortBy is stable, so sorting by creation stamp first and bill date second leaves
            // rows ordered by bill date with creation time breaking ties.
            if (allItemData.size > 1) allItemData.sortBy { it.createdStamp }
            if (allItemData.size > 1) allItemData.sortBy { it.billDateStamp }
            // Serial numbers continue across pages; the first number of each page is cached
            if (nextPage == null) {
                // Each page merges three separately paged sources, so its row count varies and
                // page times 50 cannot give the first serial. A null page restarts at 0. Otherwise
                // the cache gives the start: page 0 ending at 37 sets rCounter to 37, page 1 then
                // starts at 38, and revisiting page 1 reuses the cached 37.
                this.reportCache.clear()
                rCounter = 0
                snoCounter = 0
            } else {
                if (reportCache.containsKey(nextPage)) {
                    snoCounter = this.reportCache[nextPage]!!
                } else {
                    snoCounter = rCounter
                }
                reportCache[nextPage] = snoCounter
            }
            // page and reportEmpty follow the merged list, so the page is empty only when all
            // three sources returned nothing.
            if (allItemData.isNotEmpty()) page = nextPage ?: 0
            reportEmpty = allItemData.isEmpty()
            for (data in allItemData) {
                snoCounter += 1
                val data1 = ArrayList<CellData>()
                if (withSrNo) data1.add(
                    CellData(
                        CellType.Row,
                        snoCounter.toString()
                    )
                )
                // The ten stored cells are copied in order after the optional serial; every row
                // built above has exactly ten cells.
                data1.add(
                    data.row[0]
                )
                data1.add(
                    data.row[1]
                )
                data1.add(
                    data.row[2]
                )
                data1.add(
                    data.row[3]
                )
                data1.add(
                    data.row[4]
                )
                data1.add(
                    data.row[5]
                )
                data1.add(
                    data.row[6]
                )
                data1.add(
                    data.row[7]
                )
                data1.add(
                    data.row[8]
                )
                data1.add(
                    data.row[9]
                )
                reportRowHeaders.add(
                    CellData(
                        CellType.Header,
                        snoCounter.toString()
                    )
                )
                reportRows.add(data1)
            }
            // Storing the last serial lets the next, not yet cached page continue from here.
            rCounter = snoCounter
            val reportTotals = LinkedHashMap<String, String>()
            reportTotals["Total Sale Quantity"] = saleTotals["Total Sale Quantity"] ?: "0"
            reportTotals["Total Sale Amount"] = saleTotals["Total Sale Amount"] ?: "0"
            reportTotals["Total Purchase Quantity"] = purchaseTotals["Total Purchase Quantity"] ?: "0"
            reportTotals["Total Purchase Amount"] = purchaseTotals["Total Purchase Amount"] ?: "0"
            reportTotals["Total Quantity Added"] = gstReportMapJ["Total Quantity Added"] ?: "0"
            // The reduced quantity is parsed as an Int and shown without sign, so "-12" becomes
            // "12", while text such as "-2.5" fails to parse and shows "0".
            val qtyReduce = gstReportMapJ["Total Quantity Reduced"]?.toIntOrNull() ?: 0
            reportTotals["Total Quantity Reduced"] = (Math.abs(qtyReduce)).toString()
            ezoReportData.reportNumbers = reportTotals
            ezoReportData.reportColumnHeaders = reportColumnHeaders
            ezoReportData.reportRowHeaders = reportRowHeaders
            ezoReportData.reportRows = reportRows
            ezoReport.ezoReportList.add(ezoReportData)
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " createItemReport : ")
            return ezoReport
        }
        return ezoReport
    }
    /**
     * Builds a one-page summary of sales per item for the period: total quantity and amount for
     * each item seen on any sale line, plus grand totals.
     */
    fun createItemSaleReport(withSrNo: Boolean): EzoReport {
        fileName = generateReportFileName()
        val ezoReport = EzoReport()
        try {
            ezoReport.fileName = fileName
            val ezoReportData = EzoReportData()
            ezoReportData.title = reportType.title
            ezoReportData.header = getReportHeader()
            ezoReportData.duration = getReportDuration()
            val reportColumnHeaders = ArrayList<CellData>()
            var snoCounter = 0
            if (withSrNo) reportColumnHeaders.add(
                CellData(
                    CellType.Header,
                    "Sr No"
                )
            )
            reportColumnHeaders.add(
                CellData(
                    CellType.Header,
                    "Item Name"
                )
            )
            reportColumnHeaders.add(
                CellData(
                    CellType.Header,
                    "Item Category"
                )
            )
            reportColumnHeaders.add(
                CellData(
                    CellType.Header,
                    "Total Sale Quantity"
                )
            )
            reportColumnHeaders.add(
                CellData(
                    CellType.Header,
                    "Total Sale Amount"
                )
            )
            val reportRows = ArrayList<MutableList<CellData>>()
            if (withSrNo) {
                reportRows.add(reportColumnHeaders)
            }
            val reportRowHeaders = ArrayList<CellData>()
            val dataMap = LinkedHashMap<String, ReportItemSaleData>()
            // No batch index is passed here, and page is set to 0 below.
            val cSales = saleRepo.getAllByTimeByStaffBatch(
                fromDate,
                toDate,
                StampKey.BillDateStamp
            )
            var totalSaleQuantity = 0.0
            var totalSaleAmount = 0.0
            if (cSales != null) {
                page = 0
                // reportEmpty follows the sale list, so sales whose lines have no item still count
                // as content.
                reportEmpty = cSales.isEmpty()
                for (sale in cSales) {
                    val items = sale.billItems
                    for (it in items) {
                        val itemLocal = it.item
                        if (itemLocal != null) {
                            val id = itemLocal._localUUID
                            if (id != null) {
                                // Grand totals include only lines that have an item with a UUID,
                                // the same lines that make up the rows.
                                totalSaleQuantity += it.quantity ?: 0.0
                                totalSaleAmount += it.total ?: 0.0
                                // Lines are merged by item UUID: an item sold as 2.0 on one bill
                                // and 3.0 on another gives one row with quantity 5.0. Name and
                                // category come from the first line seen.
                                if (dataMap.containsKey(id)) {
                                    val rowData = dataMap[id]
                                    rowData!!.quantity += (it.quantity ?: 0.0)
                                    rowData.amount += (it.total ?: 0.0)
                                    dataMap[id] = rowData
                                } else {
                                    val rowData = ReportItemSaleData()
                                    rowData.name = itemLocal.itemName ?: ""
                                    rowData.category = itemLocal.category ?: ""
                                    rowData.quantity = it.quantity ?: 0.0
                                    rowData.amount = it.total ?: 0.0
                                    dataMap[id] = rowData
                                }
                            }
                        }
                    }
                }
            }
            // Rows follow the order items were first seen in the sale list.
            for ((_, value) in dataMap) {
                snoCounter += 1
                val data1 = ArrayList<CellData>()
                if (withSrNo) data1.add(
                    CellData(
                        CellType.Row,
                        snoCounter.toString()
                    )
                )
                data1.add(
                    CellData(
                        CellType.Row,
                        value.name
                    )
                )
                data1.add(
                    CellData(
                        CellType.Row,
                        value.category
                    )
                )
                data1.add(
                    CellData(
                        CellType.Row,
                        value.quantity.toString()
                    )
                )
                data1.add(
                    CellData(
                        CellType.Row,
                        value.amount.toString()
                    )
                )
                reportRowHeaders.add(
                    CellData(
                        CellType.Header,
                        snoCounter.toString()
                    )
                )
                reportRows.add(data1)
            }
            val reportTotals = LinkedHashMap<String, String>()
            // Grand totals are formatted by doubleToDisplayString, unlike the row values, which
            // use plain toString.
            reportTotals["Total Sale Quantity"] = totalSaleQuantity.doubleToDisplayString()
            reportTotals["Total Sale Amount"] = totalSaleAmount.doubleToDisplayString()
            ezoReportData.reportNumbers = reportTotals
            ezoReportData.reportColumnHeaders = reportColumnHeaders
            ezoReportData.reportRowHeaders = reportRowHeaders
            ezoReportData.reportRows = reportRows
            ezoReport.ezoReportList.add(ezoReportData)
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " createItemSaleReport : ")
        }
        return ezoReport
    }


    //region MoneyIn Report

    fun createMoneyInReport(showSerial: Boolean, pageNumber: Int? = null): EzoReport? {
        // Builds one batch of the money-in report and returns null when the repository returns
        // null for the batch. Each row shows the entry and the bill numbers of its linked sale and
        // purchase return.
        val ezoReport = EzoReport()

        try {
            // Totals and the row count are fetched only for the first batch, null or 0.
            if (pageNumber == null || pageNumber == 0) {
                reportNumbers =
                    moneyInRepo.getTotalReportByTimeByProfile(
                        StampKey.BillDateStamp,
                        fromDate,
                        toDate
                    ) ?: linkedMapOf()
                // The count must be integer text; anything else posts 0.
                expenseTotal.postValue(reportNumbers["Total MoneyIn"]?.toIntOrNull() ?: 0)
            }

            val moneyIns =
                moneyInRepo.getMoneyInsByStampBatch(
                    StampKey.BillDateStamp,
                    fromDate,
                    toDate,
                    pageNumber
                )

            if (moneyIns != null) {
                if (moneyIns.isNotEmpty())
                    page = pageNumber ?: 0

                reportEmpty = moneyIns.isEmpty()

                // Stable sorts leave entries ordered by bill date, with bill number breaking ties.
                val moneyInsSorted =
                    moneyIns.sortedBy { it.billNo }
                        .sortedBy { it.billDateStamp }

                fileName = generateReportFileName()
                ezoReport.fileName = fileName

                //Append Report Content: moneyIns
                val ezoReportData = EzoReportData()
                ezoReportData.title = reportType.title
                ezoReportData.header = getReportHeader()
                ezoReportData.duration = getReportDuration()

                val reportRowList: MutableList<MutableList<CellData>> = mutableListOf()

                // This list becomes the page's column headers, as the assignments after the loop
                // show.
                val reportRowHeaderList: MutableList<CellData> = mutableListOf()
                if (showSerial)
                    reportRowHeaderList.add(CellData(CellType.Header, "Sr No"))
                reportRowHeaderList.add(CellData(CellType.Header, "Date"))
                reportRowHeaderList.add(CellData(CellType.Header, "Party Name"))
                reportRowHeaderList.add(CellData(CellType.Header, "Txn Type"))
                reportRowHeaderList.add(CellData(CellType.Header, "Txn No"))
                reportRowHeaderList.add(CellData(CellType.Header, "Total Amount"))
                reportRowHeaderList.add(CellData(CellType.Header, "Sale Invoice"))
                reportRowHeaderList.add(CellData(CellType.Header, "Purchase Return Invoice"))

                //region Adding above header list into report row list AS FIRST ELEMENT
                if (showSerial)
                    reportRowList.add(reportRowHeaderList)
                //endregion

                val reportRowNumberList: MutableList<CellData> = mutableListOf()

                // Serial numbers continue from earlier pages of 50 rows
                var count = if (pageNumber == null) 0 else page * 50
                // count runs on from the page offset, so page 2 numbers its entries 101, 102 and
                // so on.
                for (moneyIn in moneyInsSorted) {
                    //region Resolve linked Sale and Purchase Return strings
                    val count1 = count + 1
                    // A null or empty link UUID means no linked sale, and the cell stays empty.
                    val noLinkedSale = if (moneyIn.linkedSaleUUID.isNullOrEmpty()) 1 else 0
                    val linkedSaleCell = if (noLinkedSale == 0) {
                        // Each linked entry costs one repository lookup per row. The cell reads
                        // the bill number followed by the formatted date in parentheses; an entry
                        // without a date gives empty parentheses, as in "S-7 ()".
                        val sale = saleRepo.getSale(moneyIn.linkedSaleUUID ?: "")
                        val saleBillDateStamp = sale?.billDateStamp ?: 0L
                        val formatterString =
                            if (saleBillDateStamp > 0) Utils.convertDateShort(saleBillDateStamp)
                            else ""
                        val billNo = sale?.billNo ?: ""
                        "$billNo (${formatterString})"
                    } else ""

                    val noLinkedPurchaseReturn =
                        if (moneyIn.linkedPurchaseReturnUUID.isNullOrEmpty()) 1 else 0
                    // Linked purchase returns are formatted the same way.
                    val linkedPurchaseReturnCell = if (noLinkedPurchaseReturn == 0) {
                        val purchaseReturn = purchaseReturnRepo.findPurchaseReturn(
                            moneyIn.linkedPurchaseReturnUUID ?: ""
                        )
                        val prBillDateStamp = purchaseReturn?.billDateStamp ?: 0L
                        val formatterString =
                            if (prBillDateStamp > 0) Utils.convertDateShort(prBillDateStamp)
                            else ""
                        val billNo = purchaseReturn?.billNo ?: ""
                        "$billNo (${formatterString})"
                    } else ""
                    //endregion

                    //region Generate row list
                    val reportRowListOne: MutableList<CellData> = mutableListOf()
                    if (showSerial)
                        reportRowListOne.add(CellData(CellType.Row, "$count1"))
                    reportRowListOne.add(
                        CellData(
                            CellType.Row,
                            Utils.convertDateShort(
                                moneyIn.billDateStamp ?: 0L
                            )
                        )
                    )

                    reportRowListOne.add(CellData(CellType.Row, moneyIn.party?.name ?: ""))
                    reportRowListOne.add(CellData(CellType.Row, moneyIn.paymentMode ?: ""))
                    reportRowListOne.add(CellData(CellType.Row, moneyIn.billNo ?: ""))
                    // The amount is written with a plain string template.
                    reportRowListOne.add(CellData(CellType.Row, "${moneyIn.totalAmount}"))

                    reportRowListOne.add(CellData(CellType.Row, linkedSaleCell))
                    reportRowListOne.add(CellData(CellType.Row, linkedPurchaseReturnCell))

                    reportRowNumberList.add(
                        CellData(
                            CellType.Header,
                            "$count1"
                        )
                    )

                    reportRowList.add(reportRowListOne)
                    //endregion

                    count = count1
                }

                //Add the lists into the report data object
                ezoReportData.reportNumbers = reportNumbers
                // The totals block is the reportNumbers of the first batch, so later batches show
                // the same totals.
                ezoReportData.reportColumnHeaders = reportRowHeaderList
                ezoReportData.reportRowHeaders = reportRowNumberList
                ezoReportData.reportRows = reportRowList

                //Adding the report data object into the report
                ezoReport.ezoReportList.add(ezoReportData)
            } else {
                return null
            }
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " createMoneyInReport : ")
        }

        return ezoReport
    }

    //endregion MoneyIn Report

    //region MoneyOut Report

    fun createMoneyOutReport(showSerial: Boolean, pageNumber: Int? = null): EzoReport? {
        // Builds one batch of the money-out report, like createMoneyInReport but linking each
        // entry to a purchase, an expense and a sale return.
        val ezoReport = EzoReport()

        try {

            // Totals and the row count are fetched only for the first batch, null or 0.
            if (pageNumber == null || pageNumber == 0) {
                reportNumbers =
                    moneyOutRepo.getTotalReportByTimeByProfile(
                        StampKey.BillDateStamp,
                        fromDate,
                        toDate
                    ) ?: linkedMapOf()
                expenseTotal.postValue(reportNumbers["Total MoneyOut"]?.toIntOrNull() ?: 0)
            }

            // A null batch ends the build with null.
            val moneyOuts =
                moneyOutRepo.getAllByTimeByProfileBatch(
                    StampKey.BillDateStamp,
                    fromDate,
                    toDate,
                    pageNumber
                )

            if (moneyOuts != null) {
                if (moneyOuts.isNotEmpty())
                    page = pageNumber ?: 0

                reportEmpty = moneyOuts.isEmpty()

                // Stable sorts leave entries ordered by bill date, with bill number breaking ties.
                val moneyOutsSorted =
                    moneyOuts.sortedBy { it.billNo }
                        .sortedBy { it.billDateStamp }

                fileName = generateReportFileName()
                ezoReport.fileName = fileName

                //Append Report Content: Moneyouts
                val ezoReportData = EzoReportData()
                ezoReportData.title = reportType.title
                ezoReportData.header = getReportHeader()
                ezoReportData.duration = getReportDuration()

                val reportRowList: MutableList<MutableList<CellData>> = mutableListOf()

                val reportRowHeaderList: MutableList<CellData> = mutableListOf()
                if (showSerial)
                    reportRowHeaderList.add(CellData(CellType.Header, "Sr No"))
                reportRowHeaderList.add(CellData(CellType.Header, "Date"))
                reportRowHeaderList.add(CellData(CellType.Header, "Party Name"))
                reportRowHeaderList.add(CellData(CellType.Header, "Txn Type"))
                reportRowHeaderList.add(CellData(CellType.Header, "Txn No"))
                reportRowHeaderList.add(CellData(CellType.Header, "Total Amount"))
                reportRowHeaderList.add(CellData(CellType.Header, "Purchase"))
                reportRowHeaderList.add(CellData(CellType.Header, "Expense"))
                reportRowHeaderList.add(CellData(CellType.Header, "Sale Return"))

                //region Adding above header list into report row list AS FIRST ELEMENT
                if (showSerial)
                    reportRowList.add(reportRowHeaderList)
                //endregion

                val reportRowNumberList: MutableList<CellData> = mutableListOf()

                // Serial numbers continue from earlier pages of 50 rows
                var count = if (pageNumber == null) 0 else page * 50
                for (moneyOut in moneyOutsSorted) {
                    //region Resolve linked Purchase, Expense and Sale Return strings
                    val count2 = count + 1
                    // Each link is resolved on its own, so one entry can fill several of the three
                    // linked columns, each costing one lookup.
                    val noLinkedPurchase = if (moneyOut.linkedPurchaseUUID.isNullOrEmpty()) 1 else 0
                    val linkedPurchaseCell = if (noLinkedPurchase == 0) {
                        val purchase = purchaseRepo.getPurchase(moneyOut.linkedPurchaseUUID ?: "")
                        val purchaseBillDateStamp = purchase?.billDateStamp ?: 0L
                        val formatterString =
                            if (purchaseBillDateStamp > 0) Utils.convertDateShort(
                                purchaseBillDateStamp
                            )
                            else ""
                        val billNo = purchase?.billNo ?: ""
                        "$billNo (${formatterString})"
                    } else ""

                    // Linked expenses are formatted as bill number and date in parentheses, like
                    // the other links.
                    val noLinkedExpense = if (moneyOut.linkedExpenseUUID.isNullOrEmpty()) 1 else 0
                    val linkedExpenseCell = if (noLinkedExpense == 0) {
                        val expense = expenseRepo.getExpense(moneyOut.linkedExpenseUUID ?: "")
                        val expenseBillDateStamp = expense?.billDateStamp ?: 0L
                        val formatterString =
                            if (expenseBillDateStamp > 0) Utils.convertDateShort(expenseBillDateStamp)
                            else ""
                        val billNo = expense?.billNo ?: ""
                        "$billNo (${formatterString})"
                    } else ""

                    val noLinkedSaleReturn =
                        if (moneyOut.linkedSaleReturnUUID.isNullOrEmpty()) 1 else 0
                    // Linked sale returns are found by UUID and formatted the same way.
                    val linkedSaleReturnCell = if (noLinkedSaleReturn == 0) {
                        val saleReturn =
                            saleReturnRepo.getSaleReturnByUuid(moneyOut.linkedSaleReturnUUID ?: "")
                        val saleReturnBillDateStamp = saleReturn?.billDateStamp ?: 0L
                        val formatterString =
                            if (saleReturnBillDateStamp > 0) Utils.convertDateShort(
                                saleReturnBillDateStamp
                            )
                            else ""
                        val billNo = saleReturn?.billNo ?: ""
                        "$billNo (${formatterString})"
                    } else ""
                    //endregion

                    //region Generate row list
                    val reportRowListOne: MutableList<CellData> = mutableListOf()
                    if (showSerial)
                        reportRowListOne.add(CellData(CellType.Row, "$count2"))
                    reportRowListOne.add(
                        CellData(
                            CellType.Row,
                            Utils.convertDateShort(
                                moneyOut.billDateStamp ?: 0L
                            )
                        )
                    )

                    reportRowListOne.add(CellData(CellType.Row, moneyOut.party?.name ?: ""))
                    reportRowListOne.add(CellData(CellType.Row, moneyOut.paymentMode ?: ""))
                    reportRowListOne.add(CellData(CellType.Row, moneyOut.billNo ?: ""))
                    reportRowListOne.add(CellData(CellType.Row, "${moneyOut.totalAmount}"))

                    reportRowListOne.add(CellData(CellType.Row, linkedPurchaseCell))
                    reportRowListOne.add(CellData(CellType.Row, linkedExpenseCell))
                    reportRowListOne.add(CellData(CellType.Row, linkedSaleReturnCell))

                    reportRowNumberList.add(CellData(CellType.Header, "$count2"))

                    reportRowList.add(reportRowListOne)
                    //endregion

                    count = count2
                }

                //Add the lists into the report data object
                ezoReportData.reportNumbers = reportNumbers
                // As in the money-in report, the header list becomes the column headers and the
                // number list the row headers.
                ezoReportData.reportColumnHeaders = reportRowHeaderList
                ezoReportData.reportRowHeaders = reportRowNumberList
                ezoReportData.reportRows = reportRowList

                //Adding the report data object into the report
                ezoReport.ezoReportList.add(ezoReportData)
            } else {
                return null
            }
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " createMoneyOutReport : ")
        }

        return ezoReport
    }

    //endregion MoneyOut Report


    lateinit var moneyInTotals: MutableMap<String, String>

    /**
     * Builds one batch of party details with 19 data columns, attaching each party's ledger credit
     * from the month-wise credit map.
     */
    fun createPartyDetailsReport(withSerial: Boolean, batchNo: Int?): EzoReport {

        fileName = generateReportFileName()
        val report = EzoReport()

        try {
            report.fileName = fileName
            val ezoReportData = EzoReportData()
            ezoReportData.title = reportType.title
            ezoReportData.header = getReportHeader()
            ezoReportData.duration = getReportDuration()

            val reportColumnHeaders = arrayListOf<CellData>()
            if (withSerial) {
                reportColumnHeaders += CellData(Header, "Sr No")
            }
            reportColumnHeaders += CellData(Header, "Name")
            reportColumnHeaders += CellData(Header, "Phone")
            reportColumnHeaders += CellData(Header, "Category")
            reportColumnHeaders += CellData(Header, "Credit")
            reportColumnHeaders += CellData(Header, "Type")
            reportColumnHeaders += CellData(Header, "Gst No")
            reportColumnHeaders += CellData(Header, "Billing Type")
            reportColumnHeaders += CellData(Header, "DOB")
            reportColumnHeaders += CellData(Header, "Business Name")
            reportColumnHeaders += CellData(Header, "Email")
            reportColumnHeaders += CellData(Header, "Billing Address")
            reportColumnHeaders += CellData(Header, "Billing Province")
            reportColumnHeaders += CellData(Header, "Billing Postal Code")
            reportColumnHeaders += CellData(Header, "Delivery Address")
            reportColumnHeaders += CellData(Header, "Delivery Province")
            reportColumnHeaders += CellData(Header, "Delivery Postal Code")
            reportColumnHeaders += CellData(Header, "Payment Term")
            reportColumnHeaders += CellData(Header, "Send Alerts")
            reportColumnHeaders += CellData(Header, "Favourite Party")

            val reportRows = arrayListOf<MutableList<CellData>>()
            if (withSerial) {
                reportRows += reportColumnHeaders
            }

            val reportRowHeaders = arrayListOf<CellData>()
            // Serial numbers continue from 50 times batchNo, so batch 1 starts at 51.
            var srNo = batchNo?.times(50) ?: 0

            // The party count is posted on every call, not only for the first batch.
            expenseTotal.postValue(partyRepo.getAllCountByProfile())
            // Credits are looked up by party UUID in one map read per call, not per party.
            val creditList: Map<String, Double> = monthWisePartyCreditRepo.dao.getLedgerCreditHashMap()
            val profileId = preferenceRepo.getProfileId()
            val parties = partyRepo.partyDao.getPartiesByProfileBatch(profileId, batchNo)

            if (parties != null) {
                if (parties.isNotEmpty()) {
                    page = batchNo ?: 0
                }
                reportEmpty = parties.isEmpty()
                for (party in parties) {
                    // Parties without a credit entry get null, shown below as 0.0 with the rupee
                    // symbol.
                    party.ledgerCredit = creditList[party._localUUID]
                    val rows = arrayListOf<CellData>()
                    srNo++
                    if (withSerial) {
                        rows += CellData(Row, "$srNo")
                    }
                    rows += CellData(Row, party.name ?: "")
                    rows += CellData(Row, party.phone ?: "")
                    rows += CellData(Row, party.category ?: "")
                    rows += CellData(
                        Row, (party.ledgerCredit ?: 0.0).withRupeeSymbol()
                    )
                    // The party type is shown upper-cased.
                    rows += CellData(Row, (party.type?:"").uppercase())
                    rows += CellData(Row, party.gstin?:"")
                    // billingType is mapped through BaseViewModel.getBillingType to get its
                    // display name.
                    rows += CellData(Row, BaseViewModel.getBillingType(party.billingType).showValue)
                    // The date of birth is formatted by Utils.convertDayMonth, with null formatted
                    // from 0L.
                    rows += CellData(Row, Utils.convertDayMonth(party.dateOfBirth ?: 0L))
                    rows += CellData(Row, party.businessName ?: "")
                    rows += CellData(Row, party.email?:"")
                    rows += CellData(Row, party.billingAddress?:"")
                    rows += CellData(Row, party.billingProvience?:"")
                    rows += CellData(Row, party.billingPostalCode?:"")
                    rows += CellData(Row, party.deliveryAddress?:"")
                    rows += CellData(Row, party.deliveryProvience?:"")
                    rows += CellData(Row, party.deliveryPostalCode?:"")
                    rows += CellData(Row, party.paymentTerm?:"")
                    // Yes-or-no flags show "YES" only when true.
                    rows += CellData(Row, if (party.sendAlerts == true) "YES" else "NO")
                    rows += CellData(Row, if (party.isFavourite == true) "YES" else "NO")
                    reportRowHeaders += CellData(Header, "$srNo")
                    reportRows += rows
                }
            }

            ezoReportData.reportNumbers = linkedMapOf()
            ezoReportData.reportColumnHeaders = reportColumnHeaders
            ezoReportData.reportRowHeaders = reportRowHeaders
            ezoReportData.reportRows = reportRows
            report.ezoReportList.add(ezoReportData)

        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " createPartyDetailsReport : ")
        }
        return report
    }

    /**
     * Builds one batch of a party ledger from sales, money-ins, purchases and money-outs for the
     * party passed as companyName. The first try gathers and sorts entries; the second numbers
     * them and builds the page, with bill-item sub rows under sales and purchases.
     */
    fun createPartyLedger(withSerial: Boolean, batchNo: Int?): EzoReport {
        val reportDataList = arrayListOf<ReportPartyLedgerData>()
        val repo = EzoReport()
        try {
            // The four totals maps and the row count are fetched only for the first batch; later
            // batches reuse them.
            if (batchNo == null || batchNo == 0) {
                saleTotals = saleRepo.getTotalReportByTimeByParty(
                    fromDate, toDate, BillDateStamp, companyName
                ) ?: linkedMapOf()

                purchaseTotals = purchaseRepo.getPartyTotalReport(
                    fromDate, toDate, BillDateStamp, companyName
                ) ?: linkedMapOf()

                moneyInTotals = moneyInRepo.getTotalReportByTimeByPartyByProfile(
                    fromDate, toDate, BillDateStamp, companyName
                ) ?: linkedMapOf()

                reportNumbers = moneyOutRepo.getTotalReportByTimeByPartyByProfile(
                    fromDate, toDate, BillDateStamp, companyName
                ) ?: linkedMapOf()

                // Each source is paged on its own, so the row count is the largest of the four
                // counts. The counts are parsed with toInt, which throws on non-integer text, and
                // the catch then returns an empty report.
                val totalSales = saleTotals["Total Sale"]?.toInt() ?: 0
                val totalPurchases = purchaseTotals["Total Purchase"]?.toInt() ?: 0
                val totalMoneyIn = moneyInTotals["Total MoneyIn"]?.toInt() ?: 0
                val totalMoneyOut = reportNumbers["Total MoneyOut"]?.toInt() ?: 0

                expenseTotal.postValue(
                    maxOf(totalSales, totalPurchases, totalMoneyIn, totalMoneyOut)
                )
            }

            // Sale entries keep their bill items, which become sub rows below.
            val saleList =
                saleRepo.getAllByTimeByPartyByProfileByBatch(
                    fromDate, toDate, BillDateStamp, batchNo, companyName
                )
            if (saleList != null) {
                for (sale in saleList) {
                    reportDataList += ReportPartyLedgerData(
                        sale.createdStamp ?: 0,
                        sale.billDateStamp ?: 0,
                        "Sale",
                        sale.billNo ?: "",
                        sale.totalAmount ?: 0.0,
                        sale.billItems.toMutableList()
                    )
                }
            }

            // Money-in entries carry no bill items.
            val moneyInList =
                moneyInRepo.getMoneyInsByPartyBatch(
                    fromDate, toDate, BillDateStamp, batchNo, companyName
                )
            if (moneyInList != null) {
                for (moneyIn in moneyInList) {
                    reportDataList += ReportPartyLedgerData(
                        moneyIn.createdStamp ?: 0,
                        moneyIn.billDateStamp ?: 0,
                        "MoneyIn",
                        moneyIn.billNo ?: "",
                        moneyIn.totalAmount ?: 0.0
                    )
                }
            }

            // Purchase entries keep their bill items as well.
            val purchaseList = purchaseRepo.getPurchasesByParty(
                companyName, BillDateStamp, fromDate, toDate
            )
            if (purchaseList != null) {
                for (purchase in purchaseList) {
                    reportDataList += ReportPartyLedgerData(
                        purchase.createdStamp ?: 0,
                        purchase.billDateStamp ?: 0,
                        "Purchase",
                        purchase.billNo ?: "",
                        purchase.totalAmount ?: 0.0,
                        purchase.billItems.toMutableList()
                    )
                }
            }

            // Money-out entries carry no bill items.
            val moneyOutList =
                moneyOutRepo.getAllByTimeByPartyByProfileByBatch(
                    fromDate, toDate, BillDateStamp, batchNo, companyName
                )
            if (moneyOutList != null) {
                for (moneyOut in moneyOutList) {
                    reportDataList += ReportPartyLedgerData(
                        moneyOut.createdStamp ?: 0,
                        moneyOut.billDateStamp ?: 0,
                        "MoneyOut",
                        moneyOut.billNo ?: "",
                        moneyOut.totalAmount ?: 0.0
                    )
                }
            }

            // Emptiness is decided on the merged list, so one non-empty source makes the page
            // non-empty.
            reportEmpty = reportDataList.isEmpty()

            // Two stable sorts: the second key wins, the first breaks ties
            reportDataList.sortByDescending { it.createdStamp }
            reportDataList.sortByDescending { it.billDateStamp }
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " createPartyLedger : ")
            return repo
        }

        // report is another name for reportCache, shared with createItemReport.
        val report = reportCache
        try {
            // Numbering follows the cache rule of createItemReport: a null batch restarts at 0, a
            // cached batch reuses its stored start, and a new batch starts after rowCounter and
            // records that start.
            val srNo = if (batchNo == null) {
                report.clear()
                rowCounter = 0
                0
            } else {
                val count = if (report.containsKey(batchNo)) {
                    report[batchNo]!!
                } else {
                    rowCounter
                }
                report[batchNo] = count
                count
            }

            // page only moves when the merged list has rows.
            if (reportDataList.isNotEmpty()) {
                page = batchNo ?: 0
            }

            fileName = generateReportFileName()
            repo.fileName = fileName
            val ezoReportData = EzoReportData()
            ezoReportData.title = reportType.title
            ezoReportData.header = getReportHeader()
            ezoReportData.duration = getReportDuration()

            val reportColumnHeaders4 = arrayListOf<CellData>()
            if (withSerial) {
                reportColumnHeaders4 += CellData(Header, "Sr No")
            }
            reportColumnHeaders4 += CellData(Header, "Date")
            reportColumnHeaders4 += CellData(Header, "TXN Type")
            reportColumnHeaders4 += CellData(Header, "Invoice/Bill")
            reportColumnHeaders4 += CellData(Header, "Credit")
            reportColumnHeaders4 += CellData(Header, "Debit")
            reportColumnHeaders4 += CellData(Header, "Created By")

            val reportRows3 = arrayListOf<MutableList<CellData>>()
            if (withSerial) {
                reportRows3 += reportColumnHeaders4
            }
            val reportRowHeaders3 = arrayListOf<CellData>()
            var srNoLocal = srNo
            var amount = "0"
            for (reportData in reportDataList) {
                amount = "0"
                val rows = arrayListOf<CellData>()
                srNoLocal++
                if (withSerial) {
                    rows += CellData(Row, "$srNoLocal")
                }
                rows += CellData(Row, Utils.convertDateShort(reportData.billDateStamp))
                rows += CellData(Row, reportData.type)
                rows += CellData(Row, reportData.billNo)
                // The Credit column shows the amount for sales and money-outs; the Debit column
                // below shows it for purchases and money-ins. The other column reads "0".
                rows += CellData(Row,
                    if (reportData.type == "Sale" || reportData.type == "MoneyOut")
                        "${reportData.totalAmount}" else "0"
                )
                if (reportData.type == "Purchase" || reportData.type == "MoneyIn") {
                    amount = "${reportData.totalAmount}"
                }
                rows += CellData(Row, amount)
                // The Created By column always reads "Admin".
                rows += CellData(Row, "Admin")
                reportRowHeaders3 += CellData(Header, "$srNoLocal")
                reportRows3 += rows
                // Sales and purchases are followed by a sub-header row and one sub row per bill
                // item, none of which is numbered.
                if (reportData.billItems != null) {
                    val list = arrayListOf<CellData>()
                    if (withSerial) {
                        list += CellData(SubHeader, "")
                    }
                    list += CellData(SubHeader, "#")
                    list += CellData(SubHeader, "Item Name")
                    list += CellData(SubHeader, "Quantity")
                    list += CellData(SubHeader, "Unit")
                    list += CellData(SubHeader, "Rs/Unit")
                    list += CellData(SubHeader, "Amount")
                    // The sub-header row gets an empty SubHeader row header, while item rows get
                    // empty Header row headers.
                    reportRowHeaders3 += CellData(SubHeader, "")
                    reportRows3 += list
                    var no = 0
                    for (billItem in reportData.billItems!!) {
                        no++
                        val list2 = arrayListOf<CellData>()
                        if (withSerial) {
                            list2 += CellData(SubRow, "")
                        }
                        list2 += CellData(SubRow, "$no")
                        list2 += CellData(SubRow, billItem.item?.itemName ?: "")
                        list2 += CellData(SubRow, "${billItem.quantity ?: 0.0}")
                        list2 += CellData(SubRow, "${billItem.unit ?: 0.0}")
                        list2 += CellData(SubRow, "${billItem.price ?: 0.0}")
                        list2 += CellData(SubRow, "${billItem.total ?: 0.0}")
                        reportRowHeaders3 += CellData(Header, "")
                        reportRows3 += list2
                    }
                }
            }
            // The last serial is kept so the next uncached batch continues after it.
            rowCounter = srNoLocal

            val gstReportData = linkedMapOf<String, String>()
            gstReportData["Total Sales Amount"] = saleTotals["Total Sale Amount"] ?: "0"
            // moneyInTotals is lateinit and assigned only by a first-batch call, so a later batch
            // must follow one; reading it unassigned throws and the catch returns the report
            // without a page.
            gstReportData["Total Money In Amount"] = moneyInTotals["Total MoneyIn Amount"] ?: "0"
            gstReportData["Total Purchase Amount"] = purchaseTotals["Total Purchase Amount"] ?: "0"
            gstReportData["Total Money Out Amount"] = reportNumbers["Total MoneyOut Amount"] ?: "0"

            ezoReportData.reportNumbers = gstReportData
            ezoReportData.reportColumnHeaders = reportColumnHeaders4
            ezoReportData.reportRowHeaders = reportRowHeaders3
            ezoReportData.reportRows = reportRows3

            repo.ezoReportList.add(ezoReportData)
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " createPartyLedger : ")
        }

        return repo
    }


    var reportMap: LinkedHashMap<String, String> = LinkedHashMap()

    /**
     * Builds a one-page list of parties with a non-zero ledger credit, customers first and then
     * all others, each amount placed in the Payable or Receivable column by its sign.
     */
    fun createPartyReceivablePayableReport(showSrNo: Boolean): EzoReport? {
        val ezoReport = EzoReport()
        try {
            // Totals and the party count are fetched on every call, since this report has no
            // batches.
            reportNumbers = partyRepo.getTotalReportByProfile() ?: LinkedHashMap()
            expenseTotal.postValue(reportNumbers["Total Parties"]?.toIntOrNull() ?: 0)

            // parties
            val pref = preferenceRepo.getProfileId()
            // A null batch index asks for all parties of the profile; a null result ends the build
            // with null.
            val parties = partyRepo.partyDao.getPartiesByProfileBatch(pref, null)?.toMutableList() ?: return null

            // create report
            page = 0
            reportEmpty = parties.isEmpty()

            // attach the ledger credit of each party
            val partyCredits = monthWisePartyCreditRepo.dao.getLedgerCreditHashMap()
            // Each party's ledger credit comes from the same UUID map used by the party details
            // report; parties without an entry get null.
            for (party in parties) {
                party.ledgerCredit = partyCredits[party._localUUID]
            }
            parties.sortedBy { it.name }

            fileName = generateReportFileName()
            ezoReport.fileName = fileName

            val ezoReportData = EzoReportData()
            ezoReportData.title = reportType.title
            ezoReportData.header = getReportHeader()
            ezoReportData.duration = getReportDuration()
            ezoReportData.reportNumbers = reportNumbers

            val reportColumnHeader = arrayListOf<CellData>()
            if (showSrNo) reportColumnHeader.add(CellData(CellType.Header, "Sr No"))
            reportColumnHeader.add(CellData(CellType.Header, "Customer Name"))
            reportColumnHeader.add(CellData(CellType.Header, "Customer Phone"))
            reportColumnHeader.add(CellData(CellType.Header, "Total Payable"))
            reportColumnHeader.add(CellData(CellType.Header, "Total Receivable"))

            // data
            val reportRow = arrayListOf<MutableList<CellData>>()
            if (showSrNo) reportRow.add(reportColumnHeader)

            var srNo = 0
            // customers
            val customerFirstRow = arrayListOf<CellData>()
            val reportRowHeader = arrayListOf<CellData>()
            // A SubHeader row opens the customer section, with row header "*" so it is not counted
            // as a party.
            if (showSrNo) customerFirstRow.add(CellData(CellType.SubHeader, ""))

            customerFirstRow.add(CellData(CellType.SubHeader, "Customer List"))
            customerFirstRow.add(CellData(CellType.SubHeader, ""))
            customerFirstRow.add(CellData(CellType.SubHeader, ""))
            customerFirstRow.add(CellData(CellType.SubHeader, ""))

            reportRowHeader.add(CellData(CellType.SubHeader, "*"))
            reportRow.add(customerFirstRow)
            // Customers are parties whose type is exactly "customer"; null and zero credits are
            // dropped.
            val customerList = parties.filter { it.ledgerCredit != null && it.ledgerCredit != 0.0 && it.type == "customer" }
            for (party in customerList) {
                srNo += 1
                val pRow = arrayListOf<CellData>()
                if (showSrNo) pRow.add(CellData(CellType.Row, srNo.toString()))
                pRow.add(CellData(CellType.Row, party.name ?: ""))
                pRow.add(CellData(CellType.Row, party.phone ?: ""))

                // A negative credit goes to Payable with its sign removed, so -250.0 shows 250.0
                // under Total Payable and "0" under Total Receivable; a positive credit goes to
                // Receivable.
                val amt = party.ledgerCredit ?: 0.0
                if (amt < 0.0) {
                    pRow.add(CellData(CellType.Row, amt.times(-1).withRupeeSymbol()))
                    pRow.add(CellData(CellType.Row, "0"))
                    reportRowHeader.add(CellData(CellType.Header, srNo.toString()))
                    reportRow.add(pRow)
                } else if (amt > 0.0) {
                    pRow.add(CellData(CellType.Row, "0"))
                    pRow.add(CellData(CellType.Row, amt.withRupeeSymbol()))
                    reportRowHeader.add(CellData(CellType.Header, srNo.toString()))
                    reportRow.add(pRow)
                }
            }
            // An empty row separates the two sections.
            val blankRow1 = arrayListOf<CellData>()
            if (showSrNo) blankRow1.add(CellData(CellType.Row, ""))
            blankRow1.add(CellData(CellType.Row, ""))
            blankRow1.add(CellData(CellType.Row, ""))
            blankRow1.add(CellData(CellType.Row, ""))
            blankRow1.add(CellData(CellType.Row, ""))
            reportRowHeader.add(CellData(CellType.Header, ""))
            reportRow.add(blankRow1)

            // suppliers
            val supplierFirstRow = arrayListOf<CellData>()
            if (showSrNo) supplierFirstRow.add(CellData(CellType.SubHeader, ""))
            supplierFirstRow.add(CellData(CellType.SubHeader, "Supplier List"))
            supplierFirstRow.add(CellData(CellType.SubHeader, ""))
            supplierFirstRow.add(CellData(CellType.SubHeader, ""))
            supplierFirstRow.add(CellData(CellType.SubHeader, ""))
            reportRowHeader.add(CellData(CellType.SubHeader, "*"))
            reportRow.add(supplierFirstRow)
            // Every party whose type is not "customer", including a null type, goes into the
            // supplier section. Serial numbers carry on from the customer section.
            val supplierList = parties.filter { it.ledgerCredit != null && it.ledgerCredit != 0.0 && it.type != "customer" }
            for (party in supplierList) {
                srNo += 1
                val pRow = arrayListOf<CellData>()
                if (showSrNo) pRow.add(CellData(CellType.Row, srNo.toString()))
                pRow.add(CellData(CellType.Row, party.name ?: ""))
                pRow.add(CellData(CellType.Row, party.phone ?: ""))
                val amt = party.ledgerCredit ?: 0.0
                if (amt < 0.0) {
                    pRow.add(CellData(CellType.Row, amt.times(-1).withRupeeSymbol()))
                    pRow.add(CellData(CellType.Row, "0"))
                    reportRowHeader.add(CellData(CellType.Header, srNo.toString()))
                    reportRow.add(pRow)
                } else if (amt > 0.0) {
                    pRow.add(CellData(CellType.Row, "0"))
                    pRow.add(CellData(CellType.Row, amt.withRupeeSymbol()))
                    reportRowHeader.add(CellData(CellType.Header, srNo.toString()))
                    reportRow.add(pRow)
                }
            }

            ezoReportData.reportColumnHeaders = reportColumnHeader
            ezoReportData.reportRowHeaders = reportRowHeader
            ezoReportData.reportRows = reportRow

            // attach data
            ezoReport.ezoReportList.add(ezoReportData)
        } catch (e: Exception) {
            // This builder logs with the companion TAG rather than a literal.
            Utils.logError(e, TAG, " createPartyReceivablePayableReport : ")
        }
        return ezoReport
    }

    /**
     * Builds one batch of the purchase report, each purchase followed by a sub-header and one sub
     * row per bill item. It returns null when the repository returns null for the batch.
     */
    fun createPurchaseReport(showSrNo: Boolean, pageNo: Int?): EzoReport? {
        val ezoReport = EzoReport()
        try {
            // map
            if (pageNo == null || pageNo == 0) {
                // Totals and the purchase count are fetched only for the first batch, null or 0.
                reportNumbers = purchaseRepo.getTotalReport(StampKey.BillDateStamp, fromDate, toDate) ?: LinkedHashMap()
                expenseTotal.postValue(reportNumbers["Total Purchases"]?.toIntOrNull() ?: 0)
            }
            // purchases
            // for grouping start = 0, interval duration bw start & end is 50
            var purchases = purchaseRepo.getPurchasesByTimeBatch(StampKey.BillDateStamp, fromDate, toDate, pageNo) ?: return null
            // page only moves when the batch has rows.
            if (purchases.isNotEmpty()) page = pageNo ?: 0
            reportEmpty = purchases.isEmpty()
            // The second stable sort wins, so purchases are ordered by bill number with bill date
            // breaking ties, the reverse of the sale report.
            purchases = purchases.sortedBy { it.billDateStamp }.sortedBy { it.billNo }

            // create report
            fileName = generateReportFileName()
            ezoReport.fileName = fileName

            val ezoReportData = EzoReportData()
            ezoReportData.title = reportType.title
            ezoReportData.header = getReportHeader()
            ezoReportData.duration = getReportDuration()

            val reportColumnHeader = arrayListOf<CellData>()
            if (showSrNo) reportColumnHeader.add(CellData(CellType.Header, "Sr No"))
            reportColumnHeader.add(CellData(CellType.Header, "Date"))
            reportColumnHeader.add(CellData(CellType.Header, "Txn No"))
            reportColumnHeader.add(CellData(CellType.Header, "Party Name"))
            reportColumnHeader.add(CellData(CellType.Header, "Total Quantity"))
            reportColumnHeader.add(CellData(CellType.Header, "Total Tax"))
            reportColumnHeader.add(CellData(CellType.Header, "Total Amount"))
            reportColumnHeader.add(CellData(CellType.Header, "Created By"))

            // Serial numbers continue from 50 times the batch, so batch 1 starts at 51.
            var srNo = if (pageNo == null) 0 else page * 50

            // data
            val reportRow = arrayListOf<MutableList<CellData>>()
            val reportRowHeader = arrayListOf<CellData>()
            if (showSrNo) reportRow.add(reportColumnHeader)

            for (p in purchases) {
                srNo += 1
                // Total quantity adds the quantities of all lines, with null as 0.0, so lines of
                // 2.0 and 3.5 give 5.5.
                val totalQty = p.billItems.sumOf { i -> i.quantity ?: 0.0 }

                val pRow = arrayListOf<CellData>()
                if (showSrNo) pRow.add(CellData(CellType.Row, srNo.toString()))
                pRow.add(CellData(CellType.Row, Utils.convertDateShort(p.billDateStamp ?: 0L)))
                pRow.add(CellData(CellType.Row, p.billNo ?: ""))
                pRow.add(CellData(CellType.Row, p.party?.name ?: ""))
                pRow.add(CellData(CellType.Row, totalQty.toString()))
                // The tax column adds GST and cess, so 90.0 GST and 5.0 cess show 95.0.
                pRow.add(CellData(CellType.Row, ((p.gstAmount ?: 0.0) + (p.cessAmount ?: 0.0)).toString()))
                pRow.add(CellData(CellType.Row, (p.totalAmount ?: 0.0).toString()))
                pRow.add(CellData(CellType.Row, "Admin"))

                // data
                reportRowHeader.add(CellData(CellType.Header, "$srNo"))
                reportRow.add(pRow)

                // item data
                val ihRow = arrayListOf<CellData>()
                if (showSrNo) ihRow.add(CellData(CellType.SubHeader, ""))
                ihRow.add(CellData(CellType.SubHeader, "#"))
                ihRow.add(CellData(CellType.SubHeader, "Item Name"))
                ihRow.add(CellData(CellType.SubHeader, "Quantity"))
                ihRow.add(CellData(CellType.SubHeader, "Unit"))
                ihRow.add(CellData(CellType.SubHeader, "Rs/Unit"))
                ihRow.add(CellData(CellType.SubHeader, "Amount"))
                // The trailing empty cell makes sub-header and item rows as wide as the main rows.
                ihRow.add(CellData(CellType.SubHeader, ""))

                reportRowHeader.add(CellData(CellType.Header, ""))
                reportRow.add(ihRow)
                var itemSrNo = 0

                for (i in p.billItems) {
                    itemSrNo += 1
                    val iRow = arrayListOf<CellData>()
                    if (showSrNo) iRow.add(CellData(CellType.SubRow, ""))
                    iRow.add(CellData(CellType.SubRow, itemSrNo.toString()))
                    iRow.add(CellData(CellType.SubRow, i.item?.itemName ?: ""))
                    iRow.add(CellData(CellType.SubRow, (i.quantity ?: 0.0).toString()))
                    iRow.add(CellData(CellType.SubRow, (i.unit ?: 0.0).toString()))
                    iRow.add(CellData(CellType.SubRow, (i.price ?: 0.0).toString()))
                    iRow.add(CellData(CellType.SubRow, (i.total ?: 0.0).toString()))
                    iRow.add(CellData(CellType.SubRow, ""))

                    reportRowHeader.add(CellData(CellType.Header, ""))
                    reportRow.add(iRow)
                }
            }
            ezoReportData.reportNumbers = reportNumbers
            ezoReportData.reportColumnHeaders = reportColumnHeader
            ezoReportData.reportRowHeaders = reportRowHeader
            ezoReportData.reportRows = reportRow

            // attach data
            ezoReport.ezoReportList.add(ezoReportData)
        } catch (e: Exception) {
            Utils.logError(e, TAG, " createPurchaseReport : ")
        }
        return ezoReport
    }

    /**
     * Builds the first page of the report for reportType, always with serial numbers. Report types
     * with no builder here give null.
     */
    fun createReport(): EzoReport? {
        var ezoReport: EzoReport? = null
        try {
            ezoReport = when (reportType) {
                // A null page index resets the serial-number cache for the reports that use it and
                // fetches totals for the paged reports.
                Report.PARTY_DETAILS -> createPartyDetailsReport(true, null)
                Report.PARTY_LEDGER -> createPartyLedger(true, null)
                Report.SALE -> createSaleReport(true, null)
                Report.ITEM_SALE -> createItemSaleReport(true)
                Report.STAFF_WISE_SALE -> createStaffWiseSaleReport(true, null)
                Report.SALE_WISE_PROFIT_AND_LOSS -> createSaleWiseProfitAndLoss(true, null)
                // These report types are not built here and return null.
                Report.ORDER -> null
                Report.PURCHASE -> createPurchaseReport(true, null)
                Report.SALE_RETURN -> null
                Report.PURCHASE_RETURN -> null
                Report.ITEM -> createItemReport(true, null)
                Report.ITEM_ORDER -> null
                Report.ITEM_DETAILS -> createItemDetailsReport(true, null)
                Report.STOCK_SUMMARY -> createStockSummaryReport(true, null)
                Report.MONEY_IN -> createMoneyInReport(true, null)
                Report.MONEY_OUT -> createMoneyOutReport(true, null)
                Report.PARTY_RECEIVABLE_PAYABLE -> createPartyReceivablePayableReport(true)
                Report.DAY_BOOK -> createDayBookReport(true)
                Report.EXPENSE -> createExpenseReport(true, null)
                Report.EXPENSE_CATEGORY_WISE -> null
                Report.GSTR1 -> createGstr1Report(true)
                Report.GSTR2 -> createGstr2Report(true)
                Report.GSTR3B -> createGstr3BReport(true)
                Report.PROFIT_AND_LOSS -> null
                Report.CUT_OFF_DAY -> null
                Report.PENDING_INVOICES_FOR_CUSTOMERS -> null
                Report.SALE_PERSON_WISE -> null
                Report.SALE_PERSON_WISE_MONEY_IN -> null

                Report.BARCODE_FILE -> null
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " createReport : ")
        }
        return ezoReport
    }

    /**
     * Holds the log tag used by a few builders; most others pass the same text as a literal.
     */
    companion object {
        private val TAG = "ViewReportVM :  "
    }




    /**
     * create sale report list file
     */
    fun createSaleReport(
        showSrNo: Boolean, part: Int?
    ): EzoReport? {
        // Builds one batch of the sale report: one row per sale with its parties, quantity, tax
        // and amount, followed by a sub-header and the bill-item sub rows.
        val ezoReoptList = EzoReport()
        try {
            // Totals and the sale count are fetched only for the first batch; the empty staff
            // argument asks for profile-wide totals.
            if (part == null || part == 0) {
                reportNumbers = saleRepo.getTotalReportByTimeByProfile(
                    fromDate,
                    toDate,
                    StampKey.BillDateStamp,
                    ""
                ) ?: linkedMapOf()
                expenseTotal.postValue(reportNumbers["Total Sales"]?.toIntOrNull() ?: 0)
            }
            // A null batch ends the build with null.
            val list = saleRepo.getAllByTimeByStaffBatch(
                timeKey = StampKey.BillDateStamp,
                fromStamp = fromDate,
                tillStamp = toDate,
                batch = part
            ) ?: return null
            // page only moves when the batch has rows.
            if (list.isNotEmpty()) {
                page = part ?: 0
            }
            reportEmpty = list.isEmpty()
            // Stable sorts leave sales ordered by bill date with bill number breaking ties.
            val sList = list
                .sortedBy { it.billNo }
                .sortedBy { it.billDateStamp }
            // create header data
            fileName = generateReportFileName()
            ezoReoptList.fileName = fileName
            val ezoReportData = EzoReportData()
            ezoReportData.title = reportType.title
            ezoReportData.header = getReportHeader()
            ezoReportData.duration = getReportDuration()
            // create column headers
            val columnHeaders = ArrayList<CellData>()
            if (showSrNo)
                columnHeaders.add(CellData(CellType.Header, "Sr No"))
            columnHeaders.add(CellData(CellType.Header, "Date"))
            columnHeaders.add(CellData(CellType.Header, "Txn No"))
            columnHeaders.add(CellData(CellType.Header, "Party Name"))
            columnHeaders.add(CellData(CellType.Header, "Party Phone no"))
            columnHeaders.add(CellData(CellType.Header, "Secondary Party Name"))
            columnHeaders.add(CellData(CellType.Header, "Secondary Phone no"))
            columnHeaders.add(CellData(CellType.Header, "Total Quantity"))
            columnHeaders.add(CellData(CellType.Header, "Total Tax"))
            columnHeaders.add(CellData(CellType.Header, "Total Amount"))
            columnHeaders.add(CellData(CellType.Header, "Created By"))
            // create row header
            val rowHeaders = ArrayList<CellData>()
            // create row data
            val dataList = ArrayList<MutableList<CellData>>()
            if (showSrNo)
                dataList.add(columnHeaders)
            // create rows data
            var count = if (part == null) {
                // A null batch starts numbering at 1.
                0
            } else {
                // Later batches start after 50 times the page, so page 2 starts at 101.
                page * 50
            }
            for (sale in sList) {
                count++
                var totalItemQuantity = 0.0
                // Quantities of all lines add up, with null as 0.0.
                for (bi in sale.billItems) {
                    totalItemQuantity += bi.quantity ?: 0.0
                }
                val row = ArrayList<CellData>()
                if (showSrNo)
                    row.add(CellData(CellType.Row, count.toString()))
                row.add(CellData(CellType.Row, Utils.convertDateShort(sale.billDateStamp ?: 0)))
                row.add(CellData(CellType.Row, sale.billNo ?: ""))
                row.add(
                    CellData(
                        CellType.Row, sale.party?.name ?: ""
                    )
                )
                row.add(
                    CellData(
                        CellType.Row, sale.party?.phone ?: ""
                    )
                )
                row.add(CellData(CellType.Row, sale.partySecondary?.name ?: ""))
                row.add(CellData(CellType.Row, sale.partySecondary?.phone ?: ""))
                row.add(CellData(CellType.Row, totalItemQuantity.toString()))
                // Tax is GST plus cess, with null parts as 0.0.
                row.add(
                    CellData(
                        CellType.Row, ((sale.gstAmount ?: 0.0) + (sale.cessAmount ?: 0.0)).toString()
                    )
                )
                row.add(
                    CellData(
                        CellType.Row, (sale.totalAmount ?: 0.0).toString()
                    )
                )
                // Created By shows the sale's creator name, empty when unknown.
                row.add(CellData(CellType.Row, sale.createdByName ?: ""))
                rowHeaders.add(CellData(CellType.Header, count.toString()))
                dataList.add(row)

                // sub column header
                val subColumnHeaders = ArrayList<CellData>()
                // With serial numbers on, the sub-header starts with an empty cell so item columns
                // line up under the main columns.
                if (showSrNo)
                    subColumnHeaders.add(CellData(CellType.SubHeader, ""))
                subColumnHeaders.add(CellData(CellType.SubHeader, "#"))
                subColumnHeaders.add(
                    CellData(
                        CellType.SubHeader,
                        "Item Name"
                    )
                )
                subColumnHeaders.add(
                    CellData(
                        CellType.SubHeader,
                        "Quantity"
                    )
                )
                subColumnHeaders.add(
                    CellData(
                        CellType.SubHeader,
                        "Unit"
                    )
                )
                subColumnHeaders.add(
                    CellData(
                        CellType.SubHeader,
                        "Rs/Unit"
                    )
                )
                subColumnHeaders.add(
                    CellData(
                        CellType.SubHeader,
                        "Amount"
                    )
                )
                // The four empty cells pad the sub-header to the width of the column headers.
                subColumnHeaders.add(CellData(CellType.SubHeader, ""))
                subColumnHeaders.add(CellData(CellType.SubHeader, ""))
                subColumnHeaders.add(CellData(CellType.SubHeader, ""))
                subColumnHeaders.add(CellData(CellType.SubHeader, ""))
                rowHeaders.add(CellData(CellType.Header, ""))
                dataList.add(subColumnHeaders)

                // Bill items are numbered from 1 within each sale.
                var subCount = 0
                for (bi in sale.billItems) {
                    subCount++
                    val subRows = ArrayList<CellData>()
                    if (showSrNo)
                        subRows.add(CellData(CellType.SubRow, ""))
                    subRows.add(CellData(CellType.SubRow, subCount.toString()))
                    subRows.add(CellData(CellType.SubRow, bi.item?.itemName ?: ""))
                    subRows.add(CellData(CellType.SubRow, (bi.quantity ?: 0.0).toString()))
                    subRows.add(CellData(CellType.SubRow, (bi.unit ?: 0.0).toString()))
                    subRows.add(CellData(CellType.SubRow, (bi.price ?: 0.0).toString()))
                    subRows.add(CellData(CellType.SubRow, (bi.total ?: 0.0).toString()))
                    subRows.add(CellData(CellType.SubRow, ""))
                    rowHeaders.add(CellData(CellType.Header, ""))
                    dataList.add(subRows)
                }
            }

            // The totals block is the reportNumbers of the first batch, so every batch shows the
            // same totals.
            ezoReportData.reportNumbers = reportNumbers
            ezoReportData.reportColumnHeaders = columnHeaders
            ezoReportData.reportRowHeaders = rowHeaders
            ezoReportData.reportRows = dataList
            ezoReoptList.ezoReportList.add(ezoReportData)
        } catch (x: Exception) {
            Utils.logError(x, "ViewReportVM :  ", " createSaleReport : ")
        }
        return ezoReoptList
    }

    /**
     * create Sale wise Profit for download
     */
    fun createSaleWiseProfitAndLoss(showSrNo: Boolean, part: Int?): EzoReport? {
        // Builds one batch of sale-wise profit: each sale's amount, its cost from the items'
        // stored purchase prices, and the difference.
        val ezoReoptList = EzoReport()
        try {
            if (part == null || part == 0) {
                // The report's totals block comes from the statement totals call, not from the
                // sale totals used for the count.
                reportNumbers = saleRepo.getTotalReportStatementByTimeByProfile(
                    StampKey.BillDateStamp,
                    fromDate,
                    toDate
                ) ?: linkedMapOf()
                // set expanse total
                val reportNumbers = saleRepo.getTotalReportByTimeByProfile(
                    fromDate,
                    toDate,
                    StampKey.BillDateStamp,
                    ""
                )
                // This local reportNumbers shadows the property. The report keeps the statement
                // totals fetched above, and these staff totals only feed expenseTotal. A null
                // result leaves expenseTotal unchanged.
                if (reportNumbers != null) {
                    expenseTotal.postValue(
                        reportNumbers["Total Sales"]?.toIntOrNull() ?: 0
                    )
                }
            }
            // A null batch ends the build with null; otherwise the batch is sorted by bill date
            // with bill number breaking ties.
            val list = saleRepo.getAllByTimeByStaffBatch(
                timeKey = StampKey.BillDateStamp,
                fromStamp = fromDate,
                tillStamp = toDate,
                batch = part
            ) ?: return null
            if (list.isNotEmpty()) {
                page = part ?: 0
            }
            reportEmpty = list.isEmpty()
            val sList = list
                .sortedBy { it.billNo }
                .sortedBy { it.billDateStamp }
            // create header data
            fileName = generateReportFileName()
            ezoReoptList.fileName = fileName
            val ezoReportData = EzoReportData()
            ezoReportData.title = reportType.title
            ezoReportData.header = getReportHeader()
            ezoReportData.duration = getReportDuration()
            // create column headers
            val columnHeaders = ArrayList<CellData>()
            if (showSrNo)
                columnHeaders.add(CellData(CellType.Header, "Sr No"))
            columnHeaders.add(CellData(CellType.Header, "Date"))
            columnHeaders.add(CellData(CellType.Header, "Bill No"))
            columnHeaders.add(CellData(CellType.Header, "Party"))
            columnHeaders.add(CellData(CellType.Header, "Sale Amount"))
            columnHeaders.add(CellData(CellType.Header, "Purchase Amount"))
            columnHeaders.add(CellData(CellType.Header, "Profit"))
            // create row header
            val rowHeaders = ArrayList<CellData>()
            // create row data
            val dataList = ArrayList<MutableList<CellData>>()
            if (showSrNo)
                dataList.add(columnHeaders)
            // create rows data
            var count = if (part == null) {
                0
            } else {
                page * 50
            }
            // Numbering continues from 50 times the page, as in createSaleReport.
            for (sale in sList) {
                count++
                var total = 0.0
                var showError = false
                for (bi in sale.billItems) {
                    // mark the purchase amount when an item has no purchase price
                    if (bi.item?.purchasePrice ?: 0.0 == 0.0) {
                        // An item whose purchase price is zero counts as missing too, since the
                        // check compares the value after defaulting null to 0.0.
                        showError = true
                    }
                    // Cost adds purchase price times quantity per line: 2 units at 300.0 and 1
                    // unit without a price give 600.0.
                    total += (bi.item?.purchasePrice ?: 0.0) * (bi.quantity ?: 0.0)
                }
                // Profit is the sale total minus that cost, so a 1000.0 sale with 600.0 cost shows
                // 400.0.
                val profit = (sale.totalAmount ?: 0.0) - total
                val row = ArrayList<CellData>()
                if (showSrNo)
                    row.add(CellData(CellType.Row, count.toString()))
                row.add(CellData(CellType.Row, Utils.convertDateShort(sale.billDateStamp ?: 0)))
                row.add(CellData(CellType.Row, sale.billNo ?: ""))
                row.add(CellData(CellType.Row, sale.party?.name ?: ""))
                row.add(CellData(CellType.Row, sale.totalAmount.toString()))
                // The marker follows the cost value, as in "600.0 *", when any line had no
                // purchase price.
                row.add(
                    CellData(
                        CellType.Row,
                        total.toString() + if (showError) " *" else ""
                    )
                )
                row.add(CellData(CellType.Row, profit.toString()))
                rowHeaders.add(CellData(CellType.Header, count.toString()))
                dataList.add(row)
            }

            ezoReportData.reportNumbers = reportNumbers
            ezoReportData.reportColumnHeaders = columnHeaders
            ezoReportData.reportRowHeaders = rowHeaders
            ezoReportData.reportRows = dataList
            ezoReoptList.ezoReportList.add(ezoReportData)
        } catch (x: Exception) {
            Utils.logError(x, "ViewReportVM :  ", " createSaleWiseProfitAndLoss : ")
        }
        return ezoReoptList
    }


    /**
     * Fills cells that carry no data in the staff-wise and stock summary reports.
     */
    val EMPTY_CELL = ""

    /**
     * Builds one batch of the sale report for the staff member passed as companyName, with the
     * same columns as the sale report and sub rows per bill item.
     */
    fun createStaffWiseSaleReport(
        showSrNo: Boolean = true,
        pageNo: Int? = null
    ): EzoReport? {
        val ezoReport = EzoReport()
        try {
            if (pageNo == null || pageNo == 0) {
                // Totals for this staff member are fetched only for the first batch.
                reportNumbers = saleRepo.getTotalReportByTimeByProfile(
                    fromDate,
                    toDate,
                    StampKey.BillDateStamp,
                    companyName
                )
                    ?: linkedMapOf()
                expenseTotal.postValue(reportNumbers!!["Total Sales"]?.toIntOrNull() ?: 0)
            }
            var allByTimeByStaff: List<Sale>? = saleRepo.getAllByTimeByStaffBatch(
                fromDate,
                toDate,
                StampKey.BillDateStamp,
                pageNo,
                companyName
            )
            // A null batch ends the build with null.
            allByTimeByStaff ?: return null
            if (allByTimeByStaff.isNotEmpty())
                page = pageNo ?: 0
            reportEmpty = allByTimeByStaff.isEmpty()
            // The second stable sort wins, so sales are ordered by party name, ignoring case, with
            // secondary party name breaking ties.
            allByTimeByStaff = allByTimeByStaff.sortedBy {
                it.partySecondary?.name?.lowercase()
            }.sortedBy {
                it.party?.name?.lowercase()
            }
            fileName = generateReportFileName()
            ezoReport.fileName = fileName
            val data = EzoReportData()
            data.title = reportType!!.title
            data.header = getReportHeader()
            data.duration = getReportDuration()

            val reportRows: MutableList<MutableList<CellData>> = arrayListOf()
            val reportColumnHeaders: MutableList<CellData> = arrayListOf()
            if (showSrNo) reportColumnHeaders.add(CellData(CellType.Header, "Sr No"))
            reportColumnHeaders.add(CellData(CellType.Header, "Date"))
            reportColumnHeaders.add(CellData(CellType.Header, "Txn No"))
            reportColumnHeaders.add(CellData(CellType.Header, "Party Name"))
            reportColumnHeaders.add(CellData(CellType.Header, "Party Phone"))
            reportColumnHeaders.add(CellData(CellType.Header, "Secondary Party Name"))
            reportColumnHeaders.add(CellData(CellType.Header, "Secondary Party Phone"))
            reportColumnHeaders.add(CellData(CellType.Header, "Total Quantity"))
            reportColumnHeaders.add(CellData(CellType.Header, "Total Tax"))
            reportColumnHeaders.add(CellData(CellType.Header, "Total Amount"))
            reportColumnHeaders.add(CellData(CellType.Header, "Created By"))
            if (showSrNo) reportRows.add(reportColumnHeaders)
            val axisIndex: MutableList<CellData> = arrayListOf()
            // Numbering continues from the current page (50 rows per page)
            var index = pageNo?.let { page * 50 } ?: 0
            // Numbering continues from 50 times page for a non-null page index.
            allByTimeByStaff.forEach { sale ->
                index++
                var quantity = 0.0
                // Quantities of all lines add up, with null as 0.0.
                sale.billItems.forEach { billItems -> quantity += billItems.quantity ?: 0.0 }
                val row: MutableList<CellData> = arrayListOf()
                if (showSrNo) row.add(CellData(CellType.Row, index.toString()))
                row.add(
                    CellData(
                        CellType.Row, Utils.convertDateShort(sale.billDateStamp ?: 0L)
                    )
                )
                row.add(CellData(CellType.Row, sale.billNo ?: EMPTY_CELL))
                row.add(CellData(CellType.Row, sale.party?.name ?: EMPTY_CELL))
                row.add(CellData(CellType.Row, sale.party?.phone ?: EMPTY_CELL))
                row.add(CellData(CellType.Row, sale.partySecondary?.name ?: EMPTY_CELL))
                row.add(CellData(CellType.Row, sale.partySecondary?.phone ?: EMPTY_CELL))
                row.add(CellData(CellType.Row, quantity.toString()))
                // Tax is GST plus cess, with null parts as 0.0.
                row.add(CellData(CellType.Row, ((sale.gstAmount ?: 0.0) + (sale.cessAmount ?: 0.0)).toString()))
                row.add(CellData(CellType.Row, (sale.totalAmount ?: 0.0).toString()))
                row.add(CellData(CellType.Row, businessAddress))
                axisIndex.add(CellData(CellType.Header, index.toString()))
                reportRows.add(row)

                // The sub-header has the same eleven cells as the column headers with serial
                // numbers on: item name and quantity under the party columns, then three blanks so
                // Unit, Rs/Unit and Amount sit under the quantity, tax and amount columns.
                val reportColumnHeadersSub: MutableList<CellData> = arrayListOf()
                if (showSrNo) reportColumnHeadersSub.add(CellData(CellType.SubHeader, EMPTY_CELL))
                reportColumnHeadersSub.add(CellData(CellType.SubHeader, "#"))
                reportColumnHeadersSub.add(CellData(CellType.SubHeader, "Item Name"))
                reportColumnHeadersSub.add(CellData(CellType.SubHeader, "Quantity"))
                reportColumnHeadersSub.add(CellData(CellType.SubHeader, EMPTY_CELL))
                reportColumnHeadersSub.add(CellData(CellType.SubHeader, EMPTY_CELL))
                reportColumnHeadersSub.add(CellData(CellType.SubHeader, EMPTY_CELL))
                reportColumnHeadersSub.add(CellData(CellType.SubHeader, "Unit"))
                reportColumnHeadersSub.add(CellData(CellType.SubHeader, "Rs/Unit"))
                reportColumnHeadersSub.add(CellData(CellType.SubHeader, "Amount"))
                reportColumnHeadersSub.add(CellData(CellType.SubHeader, EMPTY_CELL))
                axisIndex.add(CellData(CellType.Header, EMPTY_CELL))
                reportRows.add(reportColumnHeadersSub)

                var subIndex = 0
                // Item sub rows follow the sub-header layout cell for cell, numbered from 1 within
                // the sale.
                sale.billItems.forEach { item ->
                    subIndex++
                    val rowSub: MutableList<CellData> = arrayListOf()
                    if (showSrNo) rowSub.add(CellData(CellType.SubRow, EMPTY_CELL))
                    rowSub.add(CellData(CellType.SubRow, subIndex.toString()))
                    rowSub.add(CellData(CellType.SubRow, item.item?.itemName ?: EMPTY_CELL))
                    rowSub.add(CellData(CellType.SubRow, (item.quantity ?: 0.0).toString()))
                    rowSub.add(CellData(CellType.SubRow, EMPTY_CELL))
                    rowSub.add(CellData(CellType.SubRow, EMPTY_CELL))
                    rowSub.add(CellData(CellType.SubRow, EMPTY_CELL))
                    rowSub.add(CellData(CellType.SubRow, (item.unit ?: 0.0).toString()))
                    rowSub.add(CellData(CellType.SubRow, (item.price ?: 0.0).toString()))
                    rowSub.add(CellData(CellType.SubRow, (item.total ?: 0.0).toString()))
                    rowSub.add(CellData(CellType.SubRow, EMPTY_CELL))
                    axisIndex.add(CellData(CellType.Header, EMPTY_CELL))
                    reportRows.add(rowSub)
                }
            }

            data.reportNumbers = reportNumbers
            data.reportColumnHeaders = reportColumnHeaders
            data.reportRowHeaders = axisIndex
            data.reportRows = reportRows
            ezoReport.ezoReportList.add(data)
        } catch (ex: Exception) {
            Utils.logError(ex, "ViewReportVM :  ", " createStaffWiseSaleReport : ")
        }
        return ezoReport
    }

    /**
     * Builds one batch of the stock summary: stock, minimum stock, prices and two stock values for
     * each item of the profile.
     */
    fun createStockSummaryReport(
        showSrNo: Boolean = true,
        pageNo: Int? = null
    ): EzoReport? {
        val ezoReport = EzoReport()
        try {
            if (pageNo == null || pageNo == 0) {
                // Totals and the unique item count are fetched only for the first batch.
                reportNumbers = itemRepo.getTotalReportByProfile()
                    ?: linkedMapOf()
                expenseTotal.postValue(reportNumbers!!["Total Unique Items"]?.toIntOrNull() ?: 0)
            }
            // A null batch ends the build with null.
            var allByProfile = itemRepo.getAllByProfileBatch(pageNo)
            if (allByProfile == null)
                return null
            if (allByProfile.isNotEmpty())
                page = pageNo ?: 0
            reportEmpty = allByProfile.isEmpty()
            fileName = generateReportFileName()
            ezoReport.fileName = fileName
            val data = EzoReportData()
            data.title = reportType!!.title
            data.header = getReportHeader()
            data.duration = getReportDuration()

            val reportRows: MutableList<MutableList<CellData>> = arrayListOf()
            val reportColumnHeaders: MutableList<CellData> = arrayListOf()
            if (showSrNo) reportColumnHeaders.add(CellData(CellType.Header, "Sr No"))
            reportColumnHeaders.add(CellData(CellType.Header, "Item Name"))
            reportColumnHeaders.add(CellData(CellType.Header, "Item Category"))
            reportColumnHeaders.add(CellData(CellType.Header, "Current Stock"))
            reportColumnHeaders.add(CellData(CellType.Header, "Minimum Stock"))
            reportColumnHeaders.add(CellData(CellType.Header, "Sale Price"))
            reportColumnHeaders.add(CellData(CellType.Header, "Purchase Price"))
            reportColumnHeaders.add(CellData(CellType.Header, "Stock Value"))
            reportColumnHeaders.add(CellData(CellType.Header, "Stock Valuation"))
            if (showSrNo) reportRows.add(reportColumnHeaders)
            val axisIndex: MutableList<CellData> = arrayListOf()
            // Numbering continues from the current page (50 rows per page)
            var index = pageNo?.let { page * 50 } ?: 0
            allByProfile.forEach { item ->
                index++
                val stockValue = (item.ledgerStock ?: 0.0) * (item.purchasePrice ?: 0.0)
                val stockValuation = ((item.ledgerStock ?: 0.0) * (item.sellPrice ?: 0.0))
                // Stock value uses the purchase price and stock valuation the sell price: 10.0
                // units at 45.0 and 60.0 give 450.0 and 600.0. Null stock or price counts as 0.0.
                val row: MutableList<CellData> = arrayListOf()
                if (showSrNo) row.add(CellData(CellType.Row, index.toString()))
                row.add(CellData(CellType.Row, item.itemName ?: EMPTY_CELL))
                row.add(CellData(CellType.Row, item.category ?: EMPTY_CELL))
                row.add(CellData(CellType.Row, (item.ledgerStock ?: 0.0).toString()))
                row.add(CellData(CellType.Row, (item.minStock ?: 0.0).toString()))
                row.add(CellData(CellType.Row, (item.sellPrice ?: 0.0).toString()))
                row.add(CellData(CellType.Row, (item.purchasePrice ?: 0.0).toString()))
                row.add(CellData(CellType.Row, stockValue.toString()))
                row.add(CellData(CellType.Row, stockValuation.toString()))
                axisIndex.add(CellData(CellType.Header, index.toString()))
                reportRows.add(row)
            }

            data.reportNumbers = reportNumbers
            data.reportColumnHeaders = reportColumnHeaders
            data.reportRowHeaders = axisIndex
            data.reportRows = reportRows
            ezoReport.ezoReportList.add(data)
        } catch (ex: Exception) {
            Utils.logError(ex, "ViewReportVM :  ", " createStockSummaryReport : ")
        }
        return ezoReport
    }

    /**
     * Builds only the staff-wise sale report and publishes nothing. The report screens call the
     * extension fetchReport(withSrNo, pageNo) (FetchReport.kt), which builds the report of
     * reportType and publishes it through loadingState.
     */
    fun fetchReport(pageNo: Int?) {
        viewModelScope.launch {
            createStaffWiseSaleReport(true, pageNo)
        }
    }

    /**
     * The name joins the title, businessAddress and contactInfo when non-empty, and the duration
     * with underscores, as in "title_address_contact_from to till".
     */
    fun generateReportFileName(): String {
        try {
            var reportName = reportType!!.title
            if (businessAddress.isNotEmpty()) reportName += "_$businessAddress"
            if (contactInfo.isNotEmpty()) reportName += "_${contactInfo}"
            reportName += "_${getReportDuration()}"
            return reportName
        } catch (ex: Exception) {
            Utils.logError(ex, "ViewReportVM :  ", " generateReportFileName : ")
        }
        return ""
    }

    /**
     * The window is shown as two dd-MM-yy dates joined by " to "; the start is formatted from
     * fromDate plus one millisecond.
     */
    fun getReportDuration() = try {
        "${Utils.convertDate(fromDate + 1, "dd-MM-yy")} to ${
            Utils.convertDate(toDate, "dd-MM-yy")
        }"
    } catch (ex: Exception) {
        Utils.logError(ex, "ViewReportVM :  ", " getReportDuration : ")
        ""
    }

    /**
     * With both parts set the header reads "address | contact"; with only the address it is the
     * address; with no address it is empty, even if contactInfo is set.
     */
    fun getReportHeader() = try {
        when (true) {
            (businessAddress.isNotEmpty() && contactInfo.isNotEmpty()) -> {
                "$businessAddress | $contactInfo"
            }

            (businessAddress.isNotEmpty() && contactInfo.isEmpty()) -> {
                businessAddress
            }

            else -> ""
        }

    } catch (ex: Exception) {
        Utils.logError(ex, "ViewReportVM :  ", " getReportHeader : ")
        ""
    }


    //-------------------------------------------------------------------------
    // GSTR-1 REPORT BUILDERS
    //-------------------------------------------------------------------------

    fun buildGstr1B2BReport(senderState: String, senderGst: String): List<ReportGSTRB2B> {
        // Groups the period's sale lines into B2B entries keyed by bill number and then tax rate,
        // so one bill with items at 5 and 18 percent gives two entries.
        val group = mutableMapOf<String, MutableMap<Double, ReportGSTRB2B>>()
        return try {
            // All sales of the period are read at once; a null result yields an empty list.
            val billsFromTo = saleRepo.getAllByTimeByProfile(StampKey.BillDateStamp, fromDate, toDate)
            billsFromTo?.forEach { bill ->
                bill.billItems.forEach { billItem ->
                    val billDate = bill.billDateStamp ?: 0L
                    val myDate = Utils.convertDate(billDate, "dd/MM/yyyy")
                    // The party's delivery province is preferred and its billing province used
                    // when the delivery value is null.
                    val partyState = bill.party?.deliveryProvience ?: bill.party?.billingProvience ?: ""
                    val partyGst = bill.party?.gstin ?: ""
                    val placeOfSupply = resolvePlaceOfSupply(partyState, partyGst, senderState, senderGst)
                    val billNo = bill.billNo ?: ""
                    val taxP = billItem.taxPercentage ?: 0.0
                    val taxT = billItem.itemTotalTaxAmount ?: 0.0

                    // A line qualifies only with tax above zero, a valid party GSTIN, a party
                    // state that is neither out-of-India marker, a bill number and a rate above
                    // zero.
                    if (taxT > 0.0 && Utils.isValidGST(partyGst) && partyState != "OUT OF INDIA Exempt" && partyState != "OUT OF INDIA Taxable" && billNo.isNotEmpty() && taxP > 0.0) {
                        // An existing entry for this bill and rate is reused, so repeated lines
                        // merge into one.
                        val yReportGSTRB2B = group[billNo]?.get(taxP) ?: ReportGSTRB2B()
                        yReportGSTRB2B.createdStamp = bill.createdStamp
                        yReportGSTRB2B.billDateStamp = bill.billDateStamp
                        yReportGSTRB2B.senderState = senderState
                        yReportGSTRB2B.senderGstNumber = senderGst
                        yReportGSTRB2B.recipientState = partyState
                        yReportGSTRB2B.recipientGstNumber = partyGst
                        yReportGSTRB2B.name = bill.party?.businessName ?: bill.party?.name ?: ""
                        yReportGSTRB2B.billNo = billNo
                        yReportGSTRB2B.billDate = myDate
                        yReportGSTRB2B.placeOfSupply = placeOfSupply
                        yReportGSTRB2B.ecommerceGstNumber = ""
                        yReportGSTRB2B.invoiceType = "Regular B2B"
                        yReportGSTRB2B.totalAmount = bill.totalAmount
                        // Taxable amount adds up across the merged items, basePrice × quantity
                        // each. For example, 2 × 500.0 plus 1 × 300.0 gives 1300.0. Tax and cess
                        // below add up the same way.
                        val totalTaxableAmount = (yReportGSTRB2B.taxableAmount ?: 0.0) + ((billItem.basePrice ?: 0.0) * (billItem.quantity ?: 0.0))
                        yReportGSTRB2B.taxableAmount = totalTaxableAmount
                        // The entry is keyed by taxPercentage but shows effectiveTaxPercentage,
                        // taken from the last merged line.
                        yReportGSTRB2B.taxPercentage = billItem.effectiveTaxPercentage ?: 0.0
                        yReportGSTRB2B.taxAmount = (yReportGSTRB2B.taxAmount ?: 0.0) + (billItem.itemTotalTaxAmount ?: 0.0)
                        yReportGSTRB2B.cessAmount = (yReportGSTRB2B.cessAmount ?: 0.0) + (billItem.itemTotalCessAmount ?: 0.0)
                        yReportGSTRB2B.reverseCharge = "N"

                        // getOrPut creates the inner map for a new bill number before the entry is
                        // stored under its rate.
                        group.getOrPut(billNo) { mutableMapOf() }[taxP] = yReportGSTRB2B
                    }
                }
            }

            val report = mutableListOf<ReportGSTRB2B>()
            // Entries are flattened in the order bills and rates were first seen.
            group.values.forEach { report.addAll(it.values) }

            // The result is sorted by bill date, earliest first; entries of one bill keep their
            // relative order.
            report.sortedWith { first, second -> compareValues(first.billDateStamp, second.billDateStamp) }
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " prepareGstr1ReportB2B : ")
            listOf()
        }
    }

    /**
     * Collects B2CL entries from the period's sales, one entry per qualifying line with no
     * merging.
     */
    fun buildGstr1B2CLReport(senderState: String, senderGst: String): List<ReportGSTRB2CL> {
        val report = mutableListOf<ReportGSTRB2CL>()
        return try {
            val yBills = saleRepo.getAllByTimeByProfile(StampKey.BillDateStamp, fromDate, toDate)
            yBills?.forEach { bill ->
                bill.billItems.forEach { billItem ->
                    val billDate = bill.billDateStamp ?: 0L
                    val myDate = Utils.convertDate(billDate, "dd/MM/yyyy")
                    val partyState = bill.party?.deliveryProvience ?: bill.party?.billingProvience ?: ""
                    val partyGst = bill.party?.gstin ?: ""
                    val placeOfSupply = resolvePlaceOfSupply(partyState, partyGst, senderState, senderGst)
                    val billNo = bill.billNo ?: ""
                    val totalAmount = bill.totalAmount ?: 0.0
                    val taxP = billItem.taxPercentage ?: 0.0
                    // This builder tests the line's GST amount, while the B2B builder tests its
                    // total tax amount.
                    val taxT = billItem.itemTotalGstAmount ?: 0.0

                    // Only bills whose total exceeds 249999 qualify, so a 250000.0 bill is in and
                    // a 249999.0 bill is out; the other conditions match the B2B builder.
                    if (totalAmount > 249999 && taxT > 0.0 && Utils.isValidGST(partyGst) && partyState != "OUT OF INDIA Exempt" && partyState != "OUT OF INDIA Taxable" && billNo.isNotEmpty() && taxP > 0.0) {
                        // A new entry per line, so its taxable amount is just base price times
                        // quantity for that line.
                        val yReportGSTRB2B = ReportGSTRB2CL()
                        yReportGSTRB2B.createdStamp = bill.createdStamp
                        yReportGSTRB2B.billDateStamp = bill.billDateStamp
                        yReportGSTRB2B.senderState = senderState
                        yReportGSTRB2B.senderGstNumber = senderGst
                        yReportGSTRB2B.recipientState = partyState
                        yReportGSTRB2B.recipientGstNumber = partyGst
                        yReportGSTRB2B.billNo = billNo
                        yReportGSTRB2B.billDate = myDate
                        yReportGSTRB2B.placeOfSupply = placeOfSupply
                        yReportGSTRB2B.ecommerceGstNumber = ""
                        yReportGSTRB2B.totalAmount = bill.totalAmount
                        val totalTaxableAmount = (yReportGSTRB2B.taxableAmount ?: 0.0) + ((billItem.basePrice ?: 0.0) * (billItem.quantity ?: 0.0))
                        yReportGSTRB2B.taxableAmount = totalTaxableAmount
                        yReportGSTRB2B.taxPercentage = billItem.effectiveTaxPercentage ?: 0.0
                        yReportGSTRB2B.taxAmount = billItem.itemTotalTaxAmount
                        yReportGSTRB2B.cessAmount = billItem.itemTotalCessAmount

                        report.add(yReportGSTRB2B)
                    }
                }
            }
            // Entries are sorted by bill date, earliest first.
            report.sortedWith { first, second -> compareValues(first.billDateStamp, second.billDateStamp) }
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " prepareGstr1ReportB2CL : ")
            listOf()
        }
    }

    /**
     * Groups the period's sale lines into B2CS entries keyed by tax rate and then place of supply.
     */
    fun buildGstr1B2CSReport(senderState: String, senderGst: String): ArrayList<ReportGSTRB2CS> {
        val group = mutableMapOf<Double, MutableMap<String, ReportGSTRB2CS>>()
        return try {
            val billsFromTo = saleRepo.getAllByTimeByProfile(StampKey.BillDateStamp, fromDate, toDate)
            billsFromTo?.forEach { bill ->
                bill.billItems.forEach { billItem ->
                    val partyState = bill.party?.deliveryProvience ?: bill.party?.billingProvience ?: ""
                    val partyGst = bill.party?.gstin ?: ""
                    val placeOfSupply = resolvePlaceOfSupply(partyState, partyGst, senderState, senderGst)
                    val taxP = billItem.taxPercentage ?: 0.0
                    val totalAmount = bill.totalAmount ?: 0.0
                    val taxT = billItem.itemTotalTaxAmount ?: 0.0

                    // Only bills under 250000 qualify, with a non-empty place of supply, and with
                    // the same tax, GSTIN and state checks as the B2B builder.
                    if (totalAmount < 250000 && taxT > 0.0 && Utils.isValidGST(partyGst) && partyState != "OUT OF INDIA Exempt" && partyState != "OUT OF INDIA Taxable" && taxP > 0.0 && placeOfSupply.isNotEmpty()) {
                        // A line at the same rate and place merges into the existing entry; the
                        // party fields hold the last line's values.
                        val yReportGSTRB2B = group[taxP]?.get(placeOfSupply) ?: ReportGSTRB2CS()
                        yReportGSTRB2B.senderState = senderState
                        yReportGSTRB2B.senderGstNumber = senderGst
                        yReportGSTRB2B.recipientState = partyState
                        yReportGSTRB2B.recipientGstNumber = partyGst
                        yReportGSTRB2B.placeOfSupply = placeOfSupply
                        yReportGSTRB2B.ecommerceGstNumber = ""
                        // Every entry has type "OE".
                        yReportGSTRB2B.type = "OE"
                        yReportGSTRB2B.taxPercentage = billItem.effectiveTaxPercentage ?: 0.0
                        // Taxable amount, tax and cess build up over all grouped items. Party and
                        // GSTIN fields keep whatever the last item wrote.
                        val totalTaxableAmount = (yReportGSTRB2B.taxableAmount ?: 0.0) + ((billItem.basePrice ?: 0.0) * (billItem.quantity ?: 0.0))
                        yReportGSTRB2B.taxableAmount = totalTaxableAmount
                        yReportGSTRB2B.taxAmount = (yReportGSTRB2B.taxAmount ?: 0.0) + (billItem.itemTotalTaxAmount ?: 0.0)
                        yReportGSTRB2B.cessAmount = (yReportGSTRB2B.cessAmount ?: 0.0) + (billItem.itemTotalCessAmount ?: 0.0)

                        // The rate map is created on first use before the entry is stored under
                        // its place of supply.
                        group.getOrPut(taxP) { mutableMapOf() }[placeOfSupply] = yReportGSTRB2B
                    }
                }
            }

            // mutableMapOf keeps insertion order, so entries come out by rate first seen and then
            // by place first seen, with no further sorting.
            val report = ArrayList<ReportGSTRB2CS>()

            group.values.forEach { report.addAll(it.values) }

            report
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " prepareGstr1ReportB2CS : ")
            ArrayList()
        }
    }

    /**
     * Sums zero-rate sale lines into four totals: to registered or unregistered parties,
     * inter-state or intra-state.
     */
    fun buildGstr1ExemptReport(senderState: String, senderGst: String): ReportGSTREXEMPT {
        val gstrexempt = ReportGSTREXEMPT()
        try {
            val billsFromTo = saleRepo.getAllByTimeByProfile(StampKey.BillDateStamp, fromDate, toDate)
            var ex1 = 0.0
            var ex2 = 0.0
            var ex3 = 0.0
            var ex4 = 0.0

            billsFromTo?.forEach { bill ->
                bill.billItems.forEach { billItem ->
                    val partyState = bill.party?.deliveryProvience ?: bill.party?.billingProvience ?: ""
                    val partyGst = bill.party?.gstin ?: ""
                    val taxP = billItem.taxPercentage ?: 0.0

                    // Only lines with a zero rate count, and a null rate counts as zero.
                    if (taxP == 0.0) {
                        if (senderGst.isNotEmpty() && partyGst.isNotEmpty()) {
                            // With both GSTINs set, the first two characters decide: different
                            // prefixes add to the registered inter-state total, equal ones to the
                            // registered intra-state total.
                            val senderStateCode = senderGst.substring(0, 2)
                            val partyStateCode = partyGst.substring(0, 2)
                            if (senderStateCode != partyStateCode) {
                                ex1 += billItem.total ?: 0.0
                            } else {
                                ex2 += billItem.total ?: 0.0
                            }
                        } else if (senderState.isNotEmpty()) {
                            // Without both GSTINs but with a sender state, a different party state
                            // adds to the unregistered inter-state total and an equal one to
                            // unregistered intra-state.
                            if (partyState.isNotEmpty()) {
                                if (senderState != partyState) {
                                    ex3 += billItem.total ?: 0.0
                                } else {
                                    ex4 += billItem.total ?: 0.0
                                }
                            } else {
                                // An unknown party state counts as intra-state.
                                ex4 += billItem.total ?: 0.0
                            }
                        } else {
                            // With no sender state either, the line counts as unregistered
                            // intra-state.
                            ex4 += billItem.total ?: 0.0
                        }
                    }
                }
            }
            // The four sums map to registered inter, registered intra, unregistered inter and
            // unregistered intra in that order.
            gstrexempt.regInterTotal = ex1
            gstrexempt.regIntraTotal = ex2
            gstrexempt.unRegInterTotal = ex3
            gstrexempt.unRegIntraTotal = ex4
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " prepareGstr1ReportExempt : ")
        }
        return gstrexempt
    }


    /**
     * Collects export entries, one per sale line with GST above zero whose party state is set and
     * is neither out-of-India marker.
     */
    fun prepareGstr1ReportExport(
        state: String,
        gstNumber: String
    ): List<ReportGSTREXPORT> {
        val lst = mutableListOf<ReportGSTREXPORT>()

        try {
            val sales = saleRepo.getAllByTimeByProfile(
                StampKey.BillDateStamp,
                fromDate,
                toDate
            )

            sales?.forEach { s ->
                s.billItems.forEach { b ->

                    val billDate = Utils.convertDate(s.billDateStamp ?: 0, "dd/MM/yyyy")
                    val deliveryState = s.party?.deliveryProvience
                        ?: s.party?.billingProvience ?: ""
                    val gstin = s.party?.gstin ?: ""

                    val taxAmount = b.itemTotalGstAmount ?: 0.0

                    if (taxAmount > 0.0) {
                        if (deliveryState.isEmpty() ||
                            deliveryState == "OUT OF INDIA Exempt" ||
                            deliveryState == "OUT OF INDIA Taxable"
                        ) {
                            // The label resolves to the inner forEach, so only this line is
                            // skipped and the rest of the bill is still read.
                            return@forEach
                        }

                        lst.add(
                            ReportGSTREXPORT().apply {
                                createdStamp = s.createdStamp
                                billDateStamp = s.billDateStamp
                                senderState = state
                                senderGstNumber = gstNumber
                                recipientState = deliveryState
                                recipientGstNumber = gstin
                                // Export type is fixed at "WPAY", and the port and shipping bill
                                // fields are left empty.
                                exportType = "WPAY"
                                billNo = s.billNo ?: ""
                                this.billDate = billDate
                                totalAmount = s.totalAmount
                                portCode = ""
                                shippingBillNumber = ""
                                shippingBillDate = ""
                                // The entry is new, so taxableAmount starts from null and ends as
                                // base price times quantity for this line.
                                taxableAmount =
                                    (taxableAmount ?: 0.0) +
                                            ((b.basePrice ?: 0.0) * (b.quantity ?: 0.0))
                                taxPercentage = b.effectiveTaxPercentage ?: 0.0
                                this.taxAmount = b.itemTotalTaxAmount
                                this.cessAmount = b.itemTotalCessAmount
                            }
                        )
                    }
                }
            }

            // Entries are sorted by bill date, earliest first.
            val sortedReportData = lst.sortedWith { first, second ->
                compareValues(first.billDateStamp, second.billDateStamp)
            }
            return sortedReportData
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " prepareGstr1ReportExport : ")
            return emptyList()
        }
    }

    /**
     * Sums the period's sale lines per item into HSN rows; lines whose item has no HSN code are
     * skipped.
     */
    fun prepareGstr1ReportHSN(
        state: String,
        gstNumber: String
    ): ArrayList<ReportGSTRHSN> {

        val map = LinkedHashMap<String, ReportGSTRHSN>()

        try {
            val sales = saleRepo.getAllByTimeByProfile(
                StampKey.BillDateStamp,
                fromDate,
                toDate
            )

            sales?.forEach { s ->
                s.billItems.forEach { b ->

                    val hsn = b.item?.hsn
                    if (hsn.isNullOrEmpty()) return@forEach

                    val deliveryState =
                        s.party?.deliveryProvience
                            ?: s.party?.billingProvience ?: ""
                    val gstin = s.party?.gstin ?: ""

                    val taxAmount = b.itemTotalGstAmount ?: 0.0

                    // Different state code or state means IGST, otherwise the GST is split into CGST and SGST
                    val isIgst = if (gstNumber.isNotEmpty() && gstin.isNotEmpty()) {
                        // With both GSTINs set, different two-character prefixes mean IGST;
                        // otherwise IGST needs both states set and different, so an unknown state
                        // gives the CGST and SGST split.
                        gstNumber.take(2) != gstin.substring(0, 2)
                    } else {
                        state.isNotEmpty() &&
                                deliveryState.isNotEmpty() &&
                                state != deliveryState
                    }

                    // A GST amount of 36.0 goes wholly to integrated tax when isIgst, otherwise
                    // 18.0 each to central and state tax.
                    val iTax = if (isIgst) taxAmount else 0.0
                    val cTax = if (isIgst) 0.0 else taxAmount / 2
                    val sTax = if (isIgst) 0.0 else taxAmount / 2

                    // Rows are keyed by the item's UUID, not its HSN code, so two items sharing a
                    // code give two rows.
                    val key = b.item?._localUUID ?: ""
                    val hsnData = map[key] ?: ReportGSTRHSN()

                    // Code, name and unit are filled from the first line seen for the item.
                    if (hsnData.hsn.isNullOrEmpty()) {
                        hsnData.hsn = b.item?.hsn ?: ""
                    }

                    if (hsnData.name.isNullOrEmpty()) {
                        hsnData.name = b.item?.itemName ?: ""
                    }

                    if (hsnData.uqc.isNullOrEmpty()) {
                        val uqcName = b.item?.primaryUnit ?: ""
                        // An item without a primary unit reports "OTHERS" as its unit code.
                        hsnData.uqc =
                            if (uqcName.isEmpty()) "OTHERS" else uqcName
                    }
                    hsnData.run {
                        // Quantity, total, taxable value, the three tax parts and cess add up
                        // across every line of the item.
                        totalQuantity = (totalQuantity ?: 0.0) + (b.quantity ?: 0.0)
                        totalAmount = (totalAmount ?: 0.0) + (b.total ?: 0.0)
                        taxableAmount =
                            (taxableAmount ?: 0.0) +
                                    ((b.basePrice ?: 0.0) * (b.quantity ?: 0.0))

                        iTaxAmount = (iTaxAmount ?: 0.0) + iTax
                        cTaxAmount = (cTaxAmount ?: 0.0) + cTax
                        sTaxAmount = (sTaxAmount ?: 0.0) + sTax
                        cessAmount =
                            (cessAmount ?: 0.0) + (b.itemTotalCessAmount ?: 0.0)
                    }

                    map[key] = hsnData
                }
            }

            // The result keeps the order items were first seen.
            return ArrayList(map.values)
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " prepareGstr1ReportHSN : ")
            return ArrayList()
        }
    }

    /**
     * Groups the period's purchase lines into inward B2B entries keyed by bill number and then tax
     * rate, with the supplier as sender and the profile as recipient.
     */
    fun prepareGstr2ReportB2B(
        state: String,
        gstNumber: String
    ): List<ReportGSTRB2B> {

        val map = LinkedHashMap<String, LinkedHashMap<Double, ReportGSTRB2B>>()

        try {
            val purchases = purchaseRepo.getPurchasesByTime(
                StampKey.BillDateStamp,
                fromDate,
                toDate
            )

            purchases?.forEach { p ->
                p.billItems.forEach { b ->

                    val invoiceDate = Utils.convertDate(p.billDateStamp ?: 0, "dd/MM/yyyy")
                    val partyState =
                        p.party?.deliveryProvience
                            ?: p.party?.billingProvience ?: ""
                    val partyGstin = p.party?.gstin ?: ""

                    // Place of supply is resolved with the profile's state and GSTIN first and the
                    // supplier's second, the reverse of the sale builders.
                    val placeOfSupply =
                        resolvePlaceOfSupply(state, gstNumber, partyState, partyGstin)

                    val taxAmount = b.itemTotalGstAmount ?: 0.0

                    // Equal GSTIN prefixes mean an intra-state purchase; without both GSTINs the
                    // purchase counts as intra-state when either state is unknown or both match.
                    val isIntra = if (partyGstin.isNotEmpty() && gstNumber.isNotEmpty()) {
                        partyGstin.substring(0, 2) == gstNumber.substring(0, 2)
                    } else {
                        partyState.isEmpty() ||
                                state.isEmpty() ||
                                partyState == state
                    }

                    // Intra-state tax is split in half, so 36.0 gives 18.0 central and 18.0 state;
                    // inter-state tax is all integrated.
                    val cGst = if (isIntra) taxAmount / 2 else 0.0
                    val sGst = if (isIntra) taxAmount / 2 else 0.0
                    val iGst = if (isIntra) 0.0 else taxAmount

                    val billNo = p.billNo ?: ""
                    val percent = b.taxPercentage ?: 0.0

                    val tax = b.itemTotalTaxAmount ?: 0.0
                    // The checks test the profile's own state against the out-of-India markers,
                    // and need tax above zero and a valid supplier GSTIN.
                    if (tax > 0.0 && Utils.isValidGST(partyGstin) && state != "OUT OF INDIA Exempt" && state != "OUT OF INDIA Taxable" ) {
                        // This returns from the inner forEach, skipping only lines with no bill
                        // number or a zero rate.
                        if (billNo.isEmpty() || percent <= 0.0) return@forEach

                        val b2bData =
                            (map[billNo]?.get(percent) ?: ReportGSTRB2B()).apply {
                                createdStamp = p.createdStamp
                                billDateStamp = p.billDateStamp
                                senderState = partyState
                                senderGstNumber = partyGstin
                                recipientState = state
                                recipientGstNumber = gstNumber
                                name = p.party?.businessName ?: p.party?.name ?: ""
                                this.billNo = p.billNo ?: ""
                                billDate = invoiceDate
                                this.placeOfSupply = placeOfSupply
                                ecommerceGstNumber = ""
                                invoiceType="Regular B2B"
                                totalAmount = p.totalAmount
                            }.apply {
                                // Taxable value adds base price times quantity across merged
                                // lines.
                                taxableAmount =
                                    (taxableAmount ?: 0.0) +
                                            ((b.basePrice ?: 0.0) * (b.quantity ?: 0.0))
                                taxPercentage = b.taxPercentage ?: 0.0
                                this.taxAmount = b.itemTotalTaxAmount
                                cessAmount = b.itemTotalCessAmount
                                reverseCharge = "N"
                                iTaxAmount = iGst
                                cTaxAmount = cGst
                                sTaxAmount = sGst
                            }

                        // The rate map is created on first use for each bill number.
                        map.getOrPut(billNo) { LinkedHashMap() }[percent] = b2bData
                    }
                }
            }

            val lst = map.values.flatMap { it.values }
            // Entries are sorted by bill date, newest first, unlike the GSTR-1 builders.
            val sortedReportData = lst.sortedWith { first, second ->
                compareValues(second.billDateStamp, first.billDateStamp)
            }
            return sortedReportData
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " prepareGstr2ReportB2B : ")
            return emptyList()
        }
    }


    /**
     * prepare report for GSTR_HSN
     */
    fun prepareGstr2ReportHSN(
        billingProvince: String,
        gstin: String
    ): ArrayList<ReportGSTRHSN> {
        // Builds HSN rows per item from the period's sales, with the same tax split and
        // accumulation as prepareGstr1ReportHSN.
        return try {
            val billList = LinkedHashMap<String, ReportGSTRHSN>()
            saleRepo.getAllByTimeByProfile(StampKey.BillDateStamp, fromDate, toDate)?.forEach { sale ->

                sale.billItems.forEach bill@{ item ->
                    if (item.item?.hsn.isNullOrEmpty()) return@bill
                    // The party's delivery province is preferred, falling back to its billing
                    // province and then to empty.
                    val deliveryProvience =
                        sale.party?.deliveryProvience ?: (sale.party?.billingProvience ?: "")
                    var iTax: Double
                    var cTax: Double
                    var sTax: Double
                    // Branch order: both GSTINs set compares their first two characters; otherwise
                    // different known states mean IGST; anything else is split into central and
                    // state tax.
                    when {
                        (sale.party?.gstin ?: "").isNotEmpty() && gstin.isNotEmpty() -> {
                            if (sale.party?.gstin?.substring(
                                    0,
                                    2
                                ) == gstin.substring(0, 2)
                            ) {

                                iTax = 0.0
                                cTax = (item.itemTotalGstAmount ?: 0.0) / 2
                                sTax = (item.itemTotalGstAmount ?: 0.0) / 2
                            } else {

                                iTax = item.itemTotalGstAmount ?: 0.0
                                cTax = 0.0
                                sTax = 0.0
                            }
                        }
                        deliveryProvience.isNotEmpty() && billingProvince.isNotEmpty() &&
                                deliveryProvience != billingProvince -> {

                            iTax = item.itemTotalGstAmount ?: 0.0
                            cTax = 0.0
                            sTax = 0.0
                        }
                        else -> {

                            iTax = 0.0
                            cTax = (item.itemTotalGstAmount ?: 0.0) / 2
                            sTax = (item.itemTotalGstAmount ?: 0.0) / 2
                        }
                    }

                    // Rows are keyed by item UUID, and code, name and unit come from the first
                    // line seen.
                    val id = item.item?._localUUID ?: ""
                    val billItem = billList[id] ?: ReportGSTRHSN()
                    if (billItem.hsn.isNullOrEmpty()) billItem.hsn = item.item?.hsn ?: ""
                    if (billItem.name.isNullOrEmpty()) billItem.name = item.item?.itemName ?: ""
                    // A missing or empty primary unit becomes "OTHERS".
                    if (billItem.uqc.isNullOrEmpty()) billItem.uqc =
                        (item.item?.primaryUnit ?: "").ifEmpty { "OTHERS" }

                    billItem.totalQuantity = (billItem.totalQuantity ?: 0.0) + (item.quantity ?: 0.0)
                    billItem.totalAmount = (billItem.totalAmount ?: 0.0) + (item.total ?: 0.0)
                    billItem.taxableAmount =
                        (billItem.taxableAmount ?: 0.0) + ((item.basePrice
                            ?: 0.0) * (item.quantity ?: 0.0))
                    billItem.iTaxAmount = (billItem.iTaxAmount ?: 0.0) + iTax
                    billItem.cTaxAmount = (billItem.cTaxAmount ?: 0.0) + cTax
                    billItem.sTaxAmount = (billItem.sTaxAmount ?: 0.0) + sTax
                    billItem.cessAmount = (billItem.cessAmount ?: 0.0) + (item.itemTotalCessAmount ?: 0.0)
                    billList[id] = billItem
                }

            }
            // The values are copied into a new list in first-seen order.
            java.util.ArrayList<ReportGSTRHSN>().also { list ->
                billList.values.forEach { billItem ->
                    list.add(billItem)
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " prepareGstr2ReportHSN : ")
            ArrayList()
        }
    }

    /**
     * prepare report for GSTR  IMPORT
     */
    fun prepareGstr2ReportImport(
        billingProvince: String,
        gstin: String
    ): List<ReportGSTRIMPORT> {
        // Builds one import entry per sale line, but only when the given province is one of the
        // two out-of-India markers and the line has GST above zero.
        return try {
            val billList = ArrayList<ReportGSTRIMPORT>()
            saleRepo.getAllByTimeByProfile(StampKey.BillDateStamp, fromDate, toDate)?.forEach { sale ->
                sale.billItems.forEach { item ->
                    val billDate = sale.billDateStamp.let { Utils.convertDate(it ?: 0L, "dd/MM/yyyy") }
                    val deliveryProvience =
                        sale.party?.deliveryProvience ?: (sale.party?.billingProvience ?: "")

                    if ((item.itemTotalGstAmount ?: 0.0) > 0.0 && billingProvince.isNotEmpty() && (billingProvince == "OUT OF INDIA Exempt" || billingProvince == "OUT OF INDIA Taxable")) {
                        val iTax: Double
                        val cTax: Double
                        val sTax: Double
                        // The tax split follows the same three branches as the HSN builders.
                        when {
                            (sale.party?.gstin ?: "").isNotEmpty() && gstin.isNotEmpty() -> {
                                if (sale.party?.gstin?.substring(
                                        0,
                                        2
                                    ) == gstin.substring(0, 2)
                                ) {
                                    iTax = 0.0
                                    cTax = (item.itemTotalGstAmount ?: 0.0) / 2
                                    sTax = (item.itemTotalGstAmount ?: 0.0) / 2
                                } else {
                                    iTax = item.itemTotalGstAmount ?: 0.0
                                    cTax = 0.0
                                    sTax = 0.0

                                }
                            }
                            deliveryProvience.isNotEmpty() && billingProvince.isNotEmpty() &&
                                    deliveryProvience != billingProvince -> {

                                iTax = item.itemTotalGstAmount ?: 0.0
                                cTax = 0.0
                                sTax = 0.0
                            }
                            else -> {

                                iTax = 0.0
                                cTax = (item.itemTotalGstAmount ?: 0.0) / 2
                                sTax = (item.itemTotalGstAmount ?: 0.0) / 2
                            }
                        }

                        val billItem = ReportGSTRIMPORT()
                        billItem.createdStamp = sale.createdStamp
                        billItem.billDateStamp = sale.billDateStamp
                        billItem.billNo = sale.billNo ?: ""
                        billItem.billDate = billDate
                        billItem.totalAmount = sale.totalAmount
                        // Place of supply is always empty for these entries.
                        billItem.placeOfSupply = ""
                        billItem.taxPercentage = item.taxPercentage ?: 0.0
                        billItem.taxableAmount =
                            (billItem.taxableAmount ?: 0.0) + ((item.basePrice
                                ?: 0.0) * (item.quantity ?: 0.0))
                        billItem.taxAmount = item.itemTotalTaxAmount
                        billItem.iTaxAmount = iTax
                        billItem.cTaxAmount = cTax
                        billItem.sTaxAmount = sTax
                        //cess amount
                        billItem.cessAmount = item.itemTotalCessAmount
                        billList.add(billItem)
                    }
                }

            }

            // Entries are sorted by taxable value, smallest first.
            val sortedReportData = billList.sortedWith(compareBy { billItem ->
                billItem.taxableAmount
            })
            sortedReportData
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " prepareGstr2ReportImport : ")
            emptyList()
        }
    }


    // Builds the report in the background and publishes it on the main thread.
    fun fetchDayBookReport(refresh: Boolean) {
        // The build runs on the IO dispatcher so repository reads stay off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            // refresh is passed on as withSrNo, and the report is always published, even one left
            // without pages by a failure.
            createDayBookReport(refresh).let { report ->
                withContext(Dispatchers.Main) {
                    // LiveData.value may only be set on the main thread, hence the switch to
                    // Dispatchers.Main.
                    loadingState.value = report
                }
            }
        }
    }

    // Publishes the expense report only when one could be built.
    fun fetchExpenseReport(refresh: Boolean, filter: Int?) {
        // The build runs on the IO dispatcher; refresh becomes withSrNo and filter the batch
        // index.
        CoroutineScope(Dispatchers.IO).launch {
            // A null result, from a null batch, publishes nothing and loadingState keeps its
            // previous report.
            createExpenseReport(refresh, filter)?.let { report ->
                withContext(Dispatchers.Main) {
                    loadingState.value = report
                }
            }
        }
    }

}
