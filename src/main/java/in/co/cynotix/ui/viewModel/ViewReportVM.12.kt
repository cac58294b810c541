package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.omodel.CellData
import `in`.co.cynotix.data.omodel.EzoReport
import `in`.co.cynotix.data.omodel.EzoReportData
import `in`.co.cynotix.data.repo.ItemRepo
import `in`.co.cynotix.data.repo.MoneyInRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.SaleRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CellType
import `in`.co.cynotix.util.enumeration.Report
import `in`.co.cynotix.util.enumeration.StampKey
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ViewReportVM @Inject constructor(
    val partyRepo: PartyRepo,
    val itemRepo: ItemRepo,
    val moneyInRepo: MoneyInRepo,
    val saleRepo: SaleRepo
) : BaseViewModel() {

    var fromDate = 0L
    var toDate = 0L
    var companyName: String = ""
    var reportType: Report? = null
    var businessAddress: String = ""
    var contactInfo: String = ""
    var fileName = ""
    var page = 0
    var reportEmpty = false
    val EMPTY_CELL = ""
    val expenseTotal: MutableLiveData<Int> = MutableLiveData<Int>()
    var reportNumbers: LinkedHashMap<String, String>? = null

    fun createStaffWiseSaleReport(
        showSrNo: Boolean = true,
        pageNo: Int? = null
    ): EzoReport? {
        val ezoReport = EzoReport()
        try {
            if (pageNo == null || pageNo == 0) {
                reportNumbers = saleRepo.getTotalReportByTimeByStaff(
                    fromDate,
                    toDate,
                    StampKey.BillDateStamp,
                    companyName
                )
                    ?: linkedMapOf()
                // The "Total Sales" value is parsed as an Int, so a decimal string such as
                // "1250.50" gives null and posts 0. The map is only fetched when pageNo is null or
                // 0, and later pages reuse the totals from that call.
                expenseTotal.postValue(reportNumbers!!["Total Sales"]?.toIntOrNull() ?: 0)
            }
            var allByTimeByStaff = saleRepo.getAllByTimeByStaffBatch(
                fromDate,
                toDate,
                StampKey.BillDateStamp,
                pageNo,
                companyName
            )
            // A null batch makes the method return null with no report. An empty batch still
            // builds a report with only headers, and sets reportEmpty.
            allByTimeByStaff ?: return null
            if (allByTimeByStaff.isNotEmpty())
                // page only advances when the batch has rows, so an empty trailing page leaves the
                // previous page number in place.
                page = pageNo ?: 0
            reportEmpty = allByTimeByStaff.isEmpty()
            // Kotlin's sortedBy is stable, so the second sort by party name keeps the earlier
            // secondary-party order within each party: rows end up grouped by party, then by
            // secondary party. A null name sorts before any non-null name. Swapping the two calls
            // would swap the sort keys.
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

            val reportRows: MutableList<Any> = arrayListOf()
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
            allByTimeByStaff.forEach { sale ->
                index++
                var quantity = 0.0
                // Each null item quantity counts as 0, so the total quantity never fails on
                // missing data.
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
                // The Total Tax column is GST plus cess, with a missing value counted as 0. For
                // example, 18.0 + 2.0 is shown as "20.0".
                row.add(CellData(CellType.Row, ((sale.gstAmount ?: 0.0) + (sale.cessAmount ?: 0.0)).toString()))
                row.add(CellData(CellType.Row, (sale.totalAmount ?: 0.0).toString()))
                // This cell is filled from businessAddress for every row, not from any field of
                // the sale.
                row.add(CellData(CellType.Row, businessAddress))
                // axisIndex gets exactly one entry for every entry added to reportRows inside the
                // loop: the numbered row, its sub-header and each item line. The header row added
                // before the loop has no axis entry. This keeps the row headers in step with the
                // sale rows.
                axisIndex.add(CellData(CellType.Header, index.toString()))
                reportRows.add(row)

                val reportColumnHeadersSub: MutableList<CellData> = arrayListOf()
                // The sub-header has the same number of cells as the main header: 11 with Sr No,
                // 10 without. The blank cells line up under columns that have no value at item
                // level.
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
                sale.billItems.forEach { item ->
                    subIndex++
                    val rowSub: MutableList<CellData> = arrayListOf()
                    // Item rows are padded to the same width as the sub-header. Any new column
                    // must be added to all four lists in the same position.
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
            // Any exception is logged and the report built so far is returned. If it fails before
            // data is added, the list is empty.
            Utils.logError(ex, "ViewReportVM :  ", " createStaffWiseSaleReport : ")
        }
        return ezoReport
    }

    fun createStockSummaryReport(
        showSrNo: Boolean = true,
        pageNo: Int? = null
    ): EzoReport? {
        val ezoReport = EzoReport()
        try {
            if (pageNo == null || pageNo == 0) {
                reportNumbers = itemRepo.getTotalReportByProfile()
                    ?: linkedMapOf()
                // This posts the number of unique items into expenseTotal, the same LiveData the
                // staff sales report uses for its total sales.
                expenseTotal.postValue(reportNumbers!!["Total Unique Items"]?.toIntOrNull() ?: 0)
            }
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

            val reportRows: MutableList<Any> = arrayListOf()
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
     * The result is discarded here. The caller only sees its side effects: page, reportEmpty,
     * fileName, reportNumbers and expenseTotal.
     */
    fun fetchReport(pageNo: Int?) {
        viewModelScope.launch {
            createStaffWiseSaleReport(true, pageNo)
        }
    }

    /**
     * The name is the title, then the address and contact if they are present, then the duration,
     * all joined by "_". If reportType is null, it returns an empty string after logging.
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
     * fromDate + 1 moves the start by one millisecond before it is formatted. Both ends are shown
     * as dd-MM-yy.
     */
    fun getReportDuration() = try {
        "${Utils.convertDate(fromDate + 1, "dd-MM-yy")} to ${
            Utils.convertDate(toDate, "dd-MM-yy")
        }"
    } catch (ex: Exception) {
        Utils.logError(ex, "ViewReportVM :  ", " getReportDuration : ")
        ""
    }

    fun getReportHeader() = try {
        // When the address is empty, the header is always blank, even if contact info is set.
        when (true) {
            businessAddress.isNotEmpty() && contactInfo.isNotEmpty() -> {
                "$businessAddress | $contactInfo"
            }

            businessAddress.isNotEmpty() && contactInfo.isEmpty() -> {
                businessAddress
            }

            else -> ""
        }

    } catch (ex: Exception) {
        Utils.logError(ex, "ViewReportVM :  ", " getReportHeader : ")
        ""
    }

}
