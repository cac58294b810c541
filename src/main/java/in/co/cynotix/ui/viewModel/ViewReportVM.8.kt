package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.omodel.CellData
import `in`.co.cynotix.data.omodel.EzoReport
import `in`.co.cynotix.data.omodel.EzoReportData
import `in`.co.cynotix.data.repo.ExpenseRepo
import `in`.co.cynotix.data.repo.MoneyInRepo
import `in`.co.cynotix.data.repo.MoneyOutRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.PurchaseRepo
import `in`.co.cynotix.data.repo.PurchaseReturnRepo
import `in`.co.cynotix.data.repo.SaleRepo
import `in`.co.cynotix.data.repo.SaleReturnRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CellType
import `in`.co.cynotix.util.enumeration.Report
import `in`.co.cynotix.util.enumeration.StampKey
import javax.inject.Inject

@HiltViewModel
class ViewReportVM @Inject constructor(
    //region variables
    val partyRepo: PartyRepo,
    val moneyInRepo: MoneyInRepo,
    val moneyOutRepo: MoneyOutRepo,
    val purchaseRepo: PurchaseRepo,
    val expenseRepo: ExpenseRepo,
    val saleReturnRepo: SaleReturnRepo,
    val purchaseReturnRepo: PurchaseReturnRepo,
    val saleRepo: SaleRepo
    //endregion
) : BaseViewModel() {

    var page = 0

    var reportEmpty = false

    lateinit var reportType: Report
    lateinit var fileName: String
    var fromDate: Long = 0
    var toDate: Long = 0

    val expenseTotal = MutableLiveData(0)

    lateinit var reportNumbers: LinkedHashMap<String, String>

    //region MoneyIn Report

    fun createMoneyInReport(showSerial: Boolean, pageNumber: Int? = null): EzoReport? {
        // Returned even when the try block fails partway, so callers can get a report whose
        // ezoReportList is still empty. Null is returned only when the repository gives back no
        // list.
        val ezoReport = EzoReport()

        try {
            // Totals are fetched only for the first page (null or 0). Later pages reuse
            // reportNumbers from that earlier call, so page 0 must be requested first. Otherwise
            // reading the lateinit field throws, and the catch below swallows it.
            if (pageNumber == null || pageNumber == 0) {
                reportNumbers =
                    moneyInRepo.getTotalReportByTimeByProfile(
                        StampKey.BillDateStamp,
                        fromDate,
                        toDate
                    ) ?: linkedMapOf()
                // A total that does not parse as an Int, such as "1250.50", is posted as 0.
                // postValue lets this run off the main thread.
                expenseTotal.postValue(reportNumbers["Total MoneyIn"]?.toIntOrNull() ?: 0)
            }

            val moneyIns =
                moneyInRepo.getMoneyInsByStampBatch(
                    StampKey.BillDateStamp,
                    fromDate,
                    toDate,
                    pageNumber
                )

            // A null batch means the lookup failed and yields no report. An empty list still
            // builds a report with headers only.
            if (moneyIns != null) {
                if (moneyIns.isNotEmpty())
                    // page only advances on a non-empty batch, so an empty trailing page leaves it
                    // on the last page that had rows.
                    page = pageNumber ?: 0

                reportEmpty = moneyIns.isEmpty()

                // sortedBy is stable, so the second sort decides the order and the first only
                // breaks ties. Rows come out by billDateStamp, and by billNo within the same
                // stamp. Null keys sort first.
                val moneyInsSorted =
                    moneyIns.sortedBy { it.billNo }
                        .sortedBy { it.billDateStamp }

                // fileName is stored on the view model as well, so it reflects the most recent
                // build.
                fileName = generateReportFileName()
                ezoReport.fileName = fileName

                //Append Report Content: moneyIns
                val ezoReportData = EzoReportData()
                ezoReportData.title = reportType.title
                ezoReportData.header = getReportHeader()
                ezoReportData.duration = getReportDuration()

                val reportRowList: MutableList<List<CellData>> = mutableListOf()

                val reportRowHeaderList: MutableList<CellData> = mutableListOf()
                // The serial column exists only when showSerial is set. Every row must add the
                // matching cell, or columns shift against these headers.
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
                    // With showSerial the header list is also the first entry of reportRows, so
                    // row data starts at index 1. Without it, row data starts at index 0.
                    reportRowList.add(reportRowHeaderList)
                //endregion

                val reportRowNumberList: MutableList<CellData> = mutableListOf()

                // Serial numbers continue from earlier pages of 50 rows
                var count = if (pageNumber == null) 0 else page * 50
                // With pageNumber 2, page is 2 and serials start at 101. A null pageNumber always
                // numbers from 1.
                for (moneyIn in moneyInsSorted) {
                    //region Resolve linked Sale and Purchase Return strings
                    val count1 = count + 1
                    // An empty UUID is treated the same as a missing one, so no lookup is made.
                    val noLinkedSale = if (moneyIn.linkedSaleUUID.isNullOrEmpty()) 1 else 0
                    // Produces "billNo (date)". If the sale is not found the cell reads " ()". If
                    // its stamp is 0 or missing, the date inside the brackets is blank.
                    val str1 = if (noLinkedSale == 0) {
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
                    val str2 = if (noLinkedPurchaseReturn == 0) {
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

                    // Nulls become empty cells so each row keeps the same column count as the
                    // header list.
                    reportRowListOne.add(CellData(CellType.Row, moneyIn.party?.name ?: ""))
                    reportRowListOne.add(CellData(CellType.Row, moneyIn.paymentMode ?: ""))
                    reportRowListOne.add(CellData(CellType.Row, moneyIn.billNo ?: ""))
                    // totalAmount is written as-is, so a null prints as "null".
                    reportRowListOne.add(CellData(CellType.Row, "${moneyIn.totalAmount}"))

                    reportRowListOne.add(CellData(CellType.Row, str1))
                    reportRowListOne.add(CellData(CellType.Row, str2))

                    // Row labels carry the serial even when showSerial is off, one entry per data
                    // row. Unlike reportRows, this list has no header entry, so its index runs one
                    // behind reportRows when showSerial is set.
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
                ezoReportData.reportColumnHeaders = reportRowHeaderList
                ezoReportData.reportRowHeaders = reportRowNumberList
                ezoReportData.reportRows = reportRowList

                //Adding the report data object into the report
                ezoReport.ezoReportList.add(ezoReportData)
            } else {
                return null
            }
        } catch (e: Exception) {
            // Any failure is only logged. The report built so far is still returned.
            Utils.logError(e, "ViewReportVM :  ", " createMoneyInReport : ")
        }

        return ezoReport
    }

    //endregion MoneyIn Report

    //region MoneyOut Report

    fun createMoneyOutReport(showSerial: Boolean, pageNumber: Int? = null): EzoReport? {
        // Returned even when the try block fails partway. Null is returned only when the
        // repository gives back no list.
        val ezoReport = EzoReport()

        try {

            // Same rule as the MoneyIn report: totals are loaded only for page null or 0, and
            // later pages reuse them.
            if (pageNumber == null || pageNumber == 0) {
                reportNumbers =
                    moneyOutRepo.getTotalReportByTimeByProfile(
                        StampKey.BillDateStamp,
                        fromDate,
                        toDate
                    ) ?: linkedMapOf()
                // The MoneyOut total is posted into expenseTotal, the same LiveData the MoneyIn
                // report uses. Whichever report loaded its first page last wins. Non-integer text
                // posts 0.
                expenseTotal.postValue(reportNumbers["Total MoneyOut"]?.toIntOrNull() ?: 0)
            }

            val moneyOuts =
                moneyOutRepo.getAllByTimeByProfileBatch(
                    StampKey.BillDateStamp,
                    fromDate,
                    toDate,
                    pageNumber
                )

            // Null yields no report. An empty list still produces a header-only report.
            if (moneyOuts != null) {
                if (moneyOuts.isNotEmpty())
                    // An empty batch leaves page on the last page that had rows.
                    page = pageNumber ?: 0

                reportEmpty = moneyOuts.isEmpty()

                // Stable sorts leave rows ordered by billDateStamp, with ties ordered by billNo.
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

                val reportRowList: MutableList<List<CellData>> = mutableListOf()

                val reportRowHeaderList: MutableList<CellData> = mutableListOf()
                // Serial column present only with showSerial. The row cells below must follow the
                // same order and count, nine with serial and eight without.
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
                    // With showSerial the header list doubles as the first entry of reportRows.
                    reportRowList.add(reportRowHeaderList)
                //endregion

                val reportRowNumberList: MutableList<CellData> = mutableListOf()

                // Serial numbers continue from earlier pages of 50 rows
                var count = if (pageNumber == null) 0 else page * 50
                // Page 3 starts serials at 151. A null pageNumber starts at 1.
                for (moneyOut in moneyOutsSorted) {
                    //region Resolve linked Purchase, Expense and Sale Return strings
                    val count2 = count + 1
                    // Each of the three links is looked up only when its UUID is non-empty.
                    // Otherwise the cell stays blank.
                    val noLinkedPurchase = if (moneyOut.linkedPurchaseUUID.isNullOrEmpty()) 1 else 0
                    val str1 = if (noLinkedPurchase == 0) {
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

                    val noLinkedExpense = if (moneyOut.linkedExpenseUUID.isNullOrEmpty()) 1 else 0
                    val str2 = if (noLinkedExpense == 0) {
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
                    // A sale return that is not found renders as " ()".
                    val str3 = if (noLinkedSaleReturn == 0) {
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

                    reportRowListOne.add(CellData(CellType.Row, str1))
                    reportRowListOne.add(CellData(CellType.Row, str2))
                    reportRowListOne.add(CellData(CellType.Row, str3))

                    // Row labels include the serial whatever showSerial is, and never include the
                    // header row.
                    reportRowNumberList.add(CellData(CellType.Header, "$count2"))

                    reportRowList.add(reportRowListOne)
                    //endregion

                    count = count2
                }

                //Add the lists into the report data object
                ezoReportData.reportNumbers = reportNumbers
                ezoReportData.reportColumnHeaders = reportRowHeaderList
                ezoReportData.reportRowHeaders = reportRowNumberList
                ezoReportData.reportRows = reportRowList

                //Adding the report data object into the report
                ezoReport.ezoReportList.add(ezoReportData)
            } else {
                return null
            }
        } catch (e: Exception) {
            // Errors are logged and whatever was built is still returned.
            Utils.logError(e, "ViewReportVM :  ", " createMoneyOutReport : ")
        }

        return ezoReport
    }

    //endregion MoneyOut Report

}
