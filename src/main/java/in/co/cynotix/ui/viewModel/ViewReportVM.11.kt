package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.omodel.CellData
import `in`.co.cynotix.data.omodel.EzoReport
import `in`.co.cynotix.data.omodel.EzoReportData
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.SaleRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CellType
import `in`.co.cynotix.util.enumeration.Report
import `in`.co.cynotix.util.enumeration.StampKey
import javax.inject.Inject

@HiltViewModel
class ViewReportVM @Inject constructor(
    val partyRepo: PartyRepo,
    val saleRepo: SaleRepo
) : BaseViewModel() {

    var page = 0
    var reportEmpty = false
    lateinit var reportType: Report
    var fileName = ""
    var fromDate: Long = 0
    var toDate: Long = 0
    val expanseTotal = MutableLiveData<Int>()

    var reportNumbers: LinkedHashMap<String, String> = LinkedHashMap()

    /**
     * create sale report list file
     */
    fun createSaleReport(
        showSrNo: Boolean, part: Int?
    ): EzoReport? {
        val ezoReoptList = EzoReport()
        try {
            // Totals are fetched only for the first batch, or when there is no paging. Later
            // batches reuse the reportNumbers from that call, so fromDate and toDate must not
            // change between parts.
            if (part == null || part == 0) {
                reportNumbers = saleRepo.getTotalReportByTimeByStaff(
                    fromDate,
                    toDate,
                    StampKey.BillDateStamp,
                    ""
                ) ?: linkedMapOf()
                // The total is read as a whole-number string. A missing key, or a value that does
                // not parse as Int, posts 0.
                expanseTotal.postValue(reportNumbers["Total Sales"]?.toIntOrNull() ?: 0)
            }
            val list = saleRepo.getAllByTimeByStaffBatchDefault(
                key = StampKey.BillDateStamp,
                start = fromDate,
                end = toDate,
                part = part
            ) ?: return null
            if (list.isNotEmpty()) {
                page = part ?: 0
            }
            reportEmpty = list.isEmpty()
            // sortedBy is stable, so the second sort orders rows by bill date and keeps
            // bill-number order among bills with the same date stamp.
            val sList = list
                .sortedBy { it.billNo }
                .sortedBy { it.billDateStamp }
            // create header data
            fileName = generateReportFileName()
            ezoReoptList.fileName = fileName
            val ezoReportData = EzoReportData()
            ezoReportData.title = reportType.b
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
            val dataList = ArrayList<ArrayList<CellData>>()
            // With serial numbers on, the column headers are also written as the first data row.
            // That row has no matching rowHeaders entry.
            if (showSrNo)
                dataList.add(columnHeaders)
            // create rows data
            var count = if (part == null) {
                0
            } else {
                page * 50
            }
            for (sale in sList) {
                count++
                var totalItemQuantity = 0.0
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
                row.add(CellData(CellType.Row, sale.createdByName ?: ""))
                // rowHeaders gets one entry for every row added in this loop: the sale row, its
                // sub-header and each item row. Only the sale row carries the visible count.
                rowHeaders.add(CellData(CellType.Header, count.toString()))
                dataList.add(row)

                // sub column header
                val subColumnHeaders = ArrayList<CellData>()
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
                // Blank cells pad the item sub-header to the same number of columns as the sale
                // columns: ten, plus Sr No when shown.
                subColumnHeaders.add(CellData(CellType.SubHeader, ""))
                subColumnHeaders.add(CellData(CellType.SubHeader, ""))
                subColumnHeaders.add(CellData(CellType.SubHeader, ""))
                subColumnHeaders.add(CellData(CellType.SubHeader, ""))
                rowHeaders.add(CellData(CellType.Header, ""))
                dataList.add(subColumnHeaders)

                var subCount = 0
                for (bi in sale.billItems) {
                    subCount++
                    val subRows = ArrayList<CellData>()
                    if (showSrNo)
                        // A blank cell keeps item cells aligned under the sub-header when the Sr
                        // No column is present.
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

            ezoReportData.reportNumbers = reportNumbers
            ezoReportData.reportColumnHeaders = columnHeaders
            ezoReportData.reportRowHeaders = rowHeaders
            ezoReportData.reportRows = dataList
            ezoReoptList.ezoReportList.add(ezoReportData)
        } catch (x: Exception) {
            // Any exception is logged and swallowed. The caller then gets an EzoReport that may
            // have no report data added.
            Utils.logError(x, "ViewReportVM :  ", " createSaleReport : ")
        }
        return ezoReoptList
    }

    /**
     * create Sale wise Profit for download
     */
    fun createSaleWiseProfitAndLoss(showSrNo: Boolean, part: Int?): EzoReport? {
        val ezoReoptList = EzoReport()
        try {
            if (part == null || part == 0) {
                reportNumbers = saleRepo.getTotalReportStatementByTimeByProfile(
                    StampKey.BillDateStamp,
                    fromDate,
                    toDate
                ) ?: linkedMapOf()
                // set expanse total
                val reportNumbers = saleRepo.getTotalReportByTimeByStaff(
                    fromDate,
                    toDate,
                    StampKey.BillDateStamp,
                    ""
                )
                // This local reportNumbers shadows the property. The report keeps the statement
                // totals fetched above, and these staff totals only feed expanseTotal. A null
                // result leaves expanseTotal unchanged.
                if (reportNumbers != null) {
                    expanseTotal.postValue(
                        reportNumbers["Total Sales"]?.toIntOrNull() ?: 0
                    )
                }
            }
            val list = saleRepo.getAllByTimeByStaffBatchDefault(
                key = StampKey.BillDateStamp,
                start = fromDate,
                end = toDate,
                part = part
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
            ezoReportData.title = reportType.b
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
            val dataList = ArrayList<ArrayList<CellData>>()
            if (showSrNo)
                dataList.add(columnHeaders)
            // create rows data
            var count = if (part == null) {
                0
            } else {
                page * 50
            }
            for (sale in sList) {
                count++
                var total = 0.0
                var showError = false
                for (bi in sale.billItems) {
                    // mark the purchase amount when an item has no purchase price
                    if (bi.item?.purchasePrice ?: 0.0 == 0.0) {
                        showError = true
                    }
                    // Cost is purchase price times quantity, summed over items, with missing
                    // values counted as 0. For example, 2 × 40.0 + 1 × 15.0 gives 95.0.
                    total += (bi.item?.purchasePrice ?: 0.0) * (bi.quantity ?: 0.0)
                }
                // Profit is the bill total minus that cost. For example, 120.0 − 95.0 gives 25.0.
                // Items flagged for a missing price add no cost, so profit includes their full
                // sale value.
                val profit = (sale.totalAmount ?: 0.0) - total
                val row = ArrayList<CellData>()
                if (showSrNo)
                    row.add(CellData(CellType.Row, count.toString()))
                row.add(CellData(CellType.Row, Utils.convertDateShort(sale.billDateStamp ?: 0)))
                row.add(CellData(CellType.Row, sale.billNo ?: ""))
                row.add(CellData(CellType.Row, sale.party?.name ?: ""))
                row.add(CellData(CellType.Row, sale.totalAmount.toString()))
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
            // As in the sale report, failures are logged rather than thrown, and the partly built
            // EzoReport is still returned.
            Utils.logError(x, "ViewReportVM :  ", " createSaleWiseProfitAndLoss : ")
        }
        return ezoReoptList
    }
}
