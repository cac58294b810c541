package `in`.co.cynotix.ui.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.omodel.CellData
import `in`.co.cynotix.data.omodel.EzoReport
import `in`.co.cynotix.data.omodel.EzoReportData
import `in`.co.cynotix.data.omodel.ReportItemSaleData
import `in`.co.cynotix.data.omodel.SortableRow
import `in`.co.cynotix.data.repo.ExpenseRepo
import `in`.co.cynotix.data.repo.ItemRepo
import `in`.co.cynotix.data.repo.ItemStockAdjustRepo
import `in`.co.cynotix.data.repo.MoneyInRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.PurchaseRepo
import `in`.co.cynotix.data.repo.SaleRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CellType
import `in`.co.cynotix.util.enumeration.Report
import `in`.co.cynotix.util.enumeration.StampKey
import `in`.co.cynotix.util.extension.doubleToDisplayString
import javax.inject.Inject

@HiltViewModel
class ViewReportVM @Inject constructor(
    application: Application,
    val partyRepo: PartyRepo,
    val itemRepo: ItemRepo,
    val itemStockAdjustRepo: ItemStockAdjustRepo,
    val moneyInRepo: MoneyInRepo,
    val purchaseRepo: PurchaseRepo,
    val expenseRepo: ExpenseRepo,
    val saleRepo: SaleRepo
) : BaseViewModel(
    application
) {
    val reportCache = LinkedHashMap<Int, Int>()
    lateinit var reportType: Report
    var fileName: String = ""
    var fromDate: Long = 0
    var toDate: Long = 0
    var page: Int = 0
    var rCounter: Int = 0
    var companyName: String = ""
    var reportEmpty: Boolean = false
    val expenseTotal = MutableLiveData<Int>()
    var saleTotals: LinkedHashMap<String, String> = LinkedHashMap()
    var purchaseTotals: LinkedHashMap<String, String> = LinkedHashMap()
    var gstReportMapJ: LinkedHashMap<String, String> = LinkedHashMap()
    fun createItemReport(withSrNo: Boolean, nextPage: Int?): EzoReport? {
        var sKey: String
        fileName = generateReportFileName()
        val ezoReport = EzoReport()
        try {
            val allItemData = ArrayList<SortableRow>()
            val reportColumnHeaders = ArrayList<CellData>()
            val reportRows = ArrayList<ArrayList<CellData>>()
            val reportRowHeaders = ArrayList<CellData>()
            val ezoReportData = EzoReportData()
            ezoReport.fileName = fileName
            ezoReportData.title = reportType.title()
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
            // The header row is also added as the first data row only when serial numbers are on,
            // which appears to match the layout used for that mode.
            if (withSrNo) {
                reportRows.add(reportColumnHeaders)
            }
            // The item lookup key is read from companyName, so the caller must put the item's uuid
            // in that field before calling.
            sKey = companyName
            val item = itemRepo.findByUuid(sKey)
            if (item == null) {
                // This returns null, not an empty report, when the item or its local uuid can't be
                // found. This differs from the catch block, which returns a report with no data.
                return null;
            }
            val itemId = item._localUUID
            if (itemId == null) {
                return null;
            }
            // The totals queries run only for the first page (null or 0), and their results are
            // kept in fields. Later pages reuse them for the reportTotals block below instead of
            // querying again.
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
                val saleCount = (saleTotals["Total Sale"]?.toInt() ?: 0)
                val purchaseCount = (purchaseTotals["Total Purchase"]?.toInt() ?: 0)
                val itemStockCount = (gstReportMapJ["Total ItemStockAdjust"]?.toInt() ?: 0)
                // The value posted is the largest of the three source counts, used as a row-count
                // figure for the report. Example: 12 sales, 30 purchases and 5 adjustments post
                // 30. A count that is missing or not a whole-number string either falls back to 0
                // or throws into the catch block.
                expenseTotal.postValue(Math.max(saleCount, Math.max(purchaseCount, itemStockCount)))
            }
            // Each repo call is passed the same nextPage, so one report page merges the nth batch
            // of sales, of purchases and of stock adjustments.
            val cSales = saleRepo.getAllByTimeByItemByProfile(
                fromDate,
                toDate,
                StampKey.BillDateStamp,
                nextPage, itemId
            )
            if (cSales != null) {
                for (sale in cSales) {
                    val items = sale.billItems
                    // A bill can hold many items, so only lines whose item matches itemId become
                    // rows. Lines with no item or no uuid are skipped.
                    for (it in items) {
                        val itemLocal = it.item
                        val id = itemLocal?._localUUID
                        if (id != null) {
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
                                rowData.add(
                                    CellData(
                                        CellType.Row,
                                        (it.price ?: 0.0).toString()
                                    )
                                )
                                // For a sale row, the purchase-price column shows the item's
                                // stored purchase price rather than a bill value. For purchase
                                // rows the two price columns are swapped, with the bill price
                                // going under "Purchase Price".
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
                    rowData.add(
                        CellData(
                            CellType.Row,
                            if ((itemQtyAdjust.quantity ?: 0.0) > 0) "Add" else "Reduce"
                        )
                    )
                    // Adjustment rows fill the non-applicable columns with "-" so every row has
                    // the same 10 cells that the copy loop below indexes.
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
                    allItemData.add(
                        SortableRow(
                            itemQtyAdjust.createdStamp ?: 0,
                            itemQtyAdjust.createdStamp ?: 0,
                            rowData
                        )
                    )
                }
            }
            // The second sort wins because Kotlin's sortBy is stable: rows end up ordered by bill
            // date, and rows sharing a bill date keep their created-stamp order. Swapping these
            // two lines would make created stamp the main key instead.
            if (allItemData.size > 1) allItemData.sortBy { it.createdStamp }
            if (allItemData.size > 1) allItemData.sortBy { it.billDateStamp }
            // Serial numbers continue across pages; the first number of each page is cached
            if (nextPage == null) {
                this.reportCache.clear()
                rCounter = 0
                snoCounter = 0
            } else {
                if (reportCache.containsKey(nextPage)) {
                    snoCounter = this.reportCache[nextPage]!!
                } else {
                    snoCounter = rCounter
                }
                // Stored even on a cache hit so that the first visit fixes the page's starting
                // number. Example: page 1 gives rows 1-20, and rCounter becomes 20. Page 2 caches
                // 20 and shows rows 21-35.
                reportCache[nextPage] = snoCounter
            }
            // The page is only moved forward when this batch produced rows, so an empty trailing
            // page leaves it on the last page that had data.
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
                // Each SortableRow must hold at least 10 cells (indices 0-9). A shorter row would
                // throw and abort the whole report through the catch block.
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
            // rCounter holds the last serial number issued so far. It is the starting point for
            // the next page that is not yet in the cache.
            rCounter = snoCounter
            val reportTotals = LinkedHashMap<String, String>()
            // Totals come from the first-page snapshot in the fields, not from the rows on this
            // page. They stay the same across pages.
            reportTotals["Total Sale Quantity"] = saleTotals["Total Sale Quantity"] ?: "0"
            reportTotals["Total Sale Amount"] = saleTotals["Total Sale Amount"] ?: "0"
            reportTotals["Total Purchase Quantity"] = purchaseTotals["Total Purchase Quantity"] ?: "0"
            reportTotals["Total Purchase Amount"] = purchaseTotals["Total Purchase Amount"] ?: "0"
            reportTotals["Total Quantity Added"] = gstReportMapJ["Total Quantity Added"] ?: "0"
            // The reduced total may be stored negative, so it is shown as a magnitude. A decimal
            // string such as "2.5" fails toIntOrNull and shows as 0.
            val qtyReduce = gstReportMapJ["Total Quantity Reduced"]?.toIntOrNull() ?: 0
            reportTotals["Total Quantity Reduced"] = (Math.abs(qtyReduce)).toString()
            ezoReportData.reportNumbers = reportTotals
            ezoReportData.reportColumnHeaders = reportColumnHeaders
            ezoReportData.reportRowHeaders = reportRowHeaders
            ezoReportData.reportRows = reportRows
            ezoReport.ezoReportList.add(ezoReportData)
        } catch (e: Exception) {
            // On failure the report returned may be partly filled: the file name is set, but no
            // data entry is added.
            Utils.logError(e, "ViewReportVM :  ", " createItemReport : ")
            return ezoReport
        }
        return ezoReport
    }
    fun createItemSaleReport(withSrNo: Boolean): EzoReport {
        fileName = generateReportFileName()
        val ezoReport = EzoReport()
        try {
            ezoReport.fileName = fileName
            val ezoReportData = EzoReportData()
            ezoReportData.title = (reportType).titleValue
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
            val reportRows = ArrayList<ArrayList<CellData>>()
            if (withSrNo) {
                reportRows.add(reportColumnHeaders)
            }
            val reportRowHeaders = ArrayList<CellData>()
            val dataMap = LinkedHashMap<String, ReportItemSaleData>()
            val cSales = saleRepo.getAllByTimeByStaffBatchDefault(
                StampKey.BillDateStamp,
                fromDate,
                toDate
            )
            var totalSaleQuantity = 0.0
            var totalSaleAmount = 0.0
            if (cSales != null) {
                // This report is not paged, so page is always reset to 0. The empty flag reflects
                // sales fetched, not rows produced: sales with no resolvable items still give
                // reportEmpty false and an empty table.
                page = 0
                reportEmpty = cSales.isEmpty()
                for (sale in cSales) {
                    val items = sale.billItems
                    for (it in items) {
                        val itemLocal = it.item
                        if (itemLocal != null) {
                            val id = itemLocal._localUUID
                            if (id != null) {
                                // Grand totals only count lines with a resolvable item uuid, so
                                // they always equal the sum of the grouped rows.
                                totalSaleQuantity += it.quantity ?: 0.0
                                totalSaleAmount += it.total ?: 0.0
                                // Lines are grouped by item uuid, and the LinkedHashMap keeps the
                                // order in which each item first appears. Example: two lines of
                                // item A with quantities 2 and 3 and totals 100 and 150 give one
                                // row of 5.0 and 250.0.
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
            reportTotals["Total Sale Quantity"] = totalSaleQuantity.doubleToDisplayString()
            reportTotals["Total Sale Amount"] = totalSaleAmount.doubleToDisplayString()
            ezoReportData.reportNumbers = reportTotals
            ezoReportData.reportColumnHeaders = reportColumnHeaders
            ezoReportData.reportRowHeaders = reportRowHeaders
            ezoReportData.reportRows = reportRows
            ezoReport.ezoReportList.add(ezoReportData)
        } catch (e: Exception) {
            // On failure the report is still returned, holding only its file name and no data.
            Utils.logError(e, "ViewReportVM :  ", " createItemSaleReport : ")
        }
        return ezoReport
    }
}
