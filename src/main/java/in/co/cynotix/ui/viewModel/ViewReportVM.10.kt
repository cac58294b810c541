package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import `in`.co.cynotix.data.omodel.CellData
import `in`.co.cynotix.data.omodel.EzoReport
import `in`.co.cynotix.data.omodel.EzoReportData
import `in`.co.cynotix.data.repo.MonthWisePartyCreditRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.PurchaseRepo
import `in`.co.cynotix.data.repo.SaleRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CellType
import `in`.co.cynotix.util.enumeration.Report
import `in`.co.cynotix.util.enumeration.StampKey
import `in`.co.cynotix.util.extension.withRupeeSymbol

import javax.inject.Inject

@HiltViewModel
class ViewReportVM @Inject constructor(
    val partyRepo: PartyRepo,
    val purchaseRepo: PurchaseRepo,
    val monthWisePartyCreditRepo: MonthWisePartyCreditRepo,
    val saleRepo: SaleRepo
) : BaseViewModel() {

    lateinit var reportType: Report

    // params
    var page = 0
    var reportEmpty = false
    var fromDate: Long = 0L
    var toDate: Long = 0L

    lateinit var fileName: String
    val expenseTotal = MutableLiveData<Int>()
    var reportMap: LinkedHashMap<String, String> = LinkedHashMap()
    var reportNumbers: LinkedHashMap<String, String> = LinkedHashMap()

    fun createPartyReceivablePayableReport(showSrNo: Boolean): EzoReport? {
        val ezoReport = EzoReport()
        try {
            // A null result from the repo becomes an empty map, so the lookup below falls back to
            // 0.
            reportNumbers = partyRepo.getTotalReportByProfile() ?: LinkedHashMap()
            expenseTotal.postValue(reportNumbers["Total Parties"]?.toIntOrNull() ?: 0)

            // parties
            val pref = partyRepo.prefs.getProfileId()
            // A null list from the DAO aborts the whole report with null. An empty list still
            // produces a report with reportEmpty set.
            val parties = partyRepo.partyDao.getPartiesForReport(pref, null)?.toMutableList() ?: return null

            // create report
            page = 0
            reportEmpty = parties.isEmpty()

            // attach the ledger credit of each party
            val partyCredits = monthWisePartyCreditRepo.creditDao.getPartyCreditMap()
            for (party in parties) {
                party.ledgerCredit = partyCredits[party._localUUID]
            }
            // The sorted list is discarded, so parties keep the order returned by
            // getPartiesForReport. Both the customer and supplier sections inherit that order.
            parties.sortedBy { it.name }

            fileName = generateReportFileName()
            ezoReport.fileName = fileName

            val ezoReportData = EzoReportData()
            ezoReportData.title = reportType.value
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
            val reportRow = arrayListOf<List<CellData>>()
            // The column header is added as the first data row only when serial numbers are shown.
            // Without showSrNo, reportRow starts directly with the section sub-header.
            if (showSrNo) reportRow.add(reportColumnHeader)

            var srNo = 0
            // customers
            val customerFirstRow = arrayListOf<CellData>()
            val reportRowHeader = arrayListOf<CellData>()
            if (showSrNo) customerFirstRow.add(CellData(CellType.SubHeader, ""))

            customerFirstRow.add(CellData(CellType.SubHeader, "Customer List"))
            customerFirstRow.add(CellData(CellType.SubHeader, ""))
            customerFirstRow.add(CellData(CellType.SubHeader, ""))
            customerFirstRow.add(CellData(CellType.SubHeader, ""))

            reportRowHeader.add(CellData(CellType.SubHeader, "*"))
            reportRow.add(customerFirstRow)
            // Parties with no ledger entry or a zero balance are left out. So a party with no
            // credit record never shows up, even though reportEmpty counts it.
            val customerList = parties.filter { it.ledgerCredit != null && it.ledgerCredit != 0.0 && it.type == "customer" }
            for (party in customerList) {
                srNo += 1
                val pRow = arrayListOf<CellData>()
                if (showSrNo) pRow.add(CellData(CellType.Row, srNo.toString()))
                pRow.add(CellData(CellType.Row, party.name ?: ""))
                pRow.add(CellData(CellType.Row, party.phone ?: ""))

                val amt = party.ledgerCredit ?: 0.0
                // A negative ledger credit is shown as payable, sign flipped, so -250.0 prints as
                // 250 with the rupee symbol. A positive one goes under receivable. The zero case
                // never gets here because of the filter.
                if (amt < 0.0) {
                    pRow.add(CellData(CellType.Row, amt.times(-1).withRupeeSymbol()))
                    pRow.add(CellData(CellType.Row, "0"))
                    // reportRowHeader gets one entry for every row added to reportRow, starting
                    // with the section marker. This keeps the two lists aligned. A row added
                    // without its header would shift every later label.
                    reportRowHeader.add(CellData(CellType.Header, srNo.toString()))
                    reportRow.add(pRow)
                } else if (amt > 0.0) {
                    pRow.add(CellData(CellType.Row, "0"))
                    pRow.add(CellData(CellType.Row, amt.withRupeeSymbol()))
                    reportRowHeader.add(CellData(CellType.Header, srNo.toString()))
                    reportRow.add(pRow)
                }
            }
            val blankRow1 = arrayListOf<CellData>()
            if (showSrNo) blankRow1.add(CellData(CellType.Row, ""))
            blankRow1.add(CellData(CellType.Row, ""))
            blankRow1.add(CellData(CellType.Row, ""))
            blankRow1.add(CellData(CellType.Row, ""))
            blankRow1.add(CellData(CellType.Row, ""))
            // The blank spacer row needs a matching empty row header to keep reportRowHeader
            // aligned with reportRow.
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
            // Anything whose type is not exactly "customer" lands in the supplier section,
            // including null or unknown types. The match is case-sensitive.
            val supplierList = parties.filter { it.ledgerCredit != null && it.ledgerCredit != 0.0 && it.type != "customer" }
            for (party in supplierList) {
                // srNo is not reset, so supplier numbering carries on after the last customer
                // instead of starting again at 1.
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
            // On any failure the partly built, or empty, EzoReport is still returned instead of
            // null. So callers cannot tell a failure from an empty report by nullness alone.
            Utils.logError(e, TAG, " createPartyReceivablePayableReport : ")
        }
        return ezoReport
    }

    fun createPurchaseReport(showSrNo: Boolean, pageNo: Int?): EzoReport? {
        val ezoReport = EzoReport()
        try {
            // map
            if (pageNo == null || pageNo == 0) {
                reportNumbers = purchaseRepo.getTotalReport(StampKey.BillDateStamp, fromDate, toDate) ?: LinkedHashMap()
                // A missing or non-integer total, for example a decimal string, posts 0 rather
                // than failing.
                expenseTotal.postValue(reportNumbers["Total Purchases"]?.toIntOrNull() ?: 0)
            }
            // purchases
            // for grouping start = 0, interval duration bw start & end is 50
            var purchases = purchaseRepo.getPurchasesByTimeBatch(StampKey.BillDateStamp, fromDate, toDate, pageNo) ?: return null
            // page only moves forward when the batch has rows. An empty later batch leaves page at
            // the last non-empty value, so the srNo offset below stays on that earlier page.
            if (purchases.isNotEmpty()) page = pageNo ?: 0
            reportEmpty = purchases.isEmpty()
            // sortedBy is stable, so the final order is by billNo, and billDateStamp only breaks
            // ties between equal bill numbers. Swapping the two calls would make the date the
            // primary key.
            purchases = purchases.sortedBy { it.billDateStamp }.sortedBy { it.billNo }

            // create report
            fileName = generateReportFileName()
            ezoReport.fileName = fileName

            val ezoReportData = EzoReportData()
            ezoReportData.title = reportType.value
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

            // On a paged call the serial number continues from earlier pages, so page 2 starts at
            // 101 with 50 purchases per page. A null pageNo always starts at 1.
            var srNo = if (pageNo == null) 0 else page * 50

            // data
            val reportRow = arrayListOf<List<CellData>>()
            val reportRowHeader = arrayListOf<CellData>()
            if (showSrNo) reportRow.add(reportColumnHeader)

            for (p in purchases) {
                srNo += 1
                // Null item quantities count as 0 in the bill total, and the same rule applies to
                // each item row below.
                val totalQty = p.billItems.sumOf { i -> i.quantity ?: 0.0 }

                val pRow = arrayListOf<CellData>()
                if (showSrNo) pRow.add(CellData(CellType.Row, srNo.toString()))
                pRow.add(CellData(CellType.Row, Utils.convertDateShort(p.billDateStamp ?: 0L)))
                pRow.add(CellData(CellType.Row, p.billNo ?: ""))
                pRow.add(CellData(CellType.Row, p.party?.name ?: ""))
                pRow.add(CellData(CellType.Row, totalQty.toString()))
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
     * Report types with no builder here yield null. Paged reports are built unpaged, which passes
     * a null pageNo so numbering starts from 1.
     */
    fun createReport(): EzoReport? {
        var ezoReport: EzoReport? = null
        try {
            ezoReport = when (reportType) {
                Report.PARTY_DETAILS -> createPartyDetailsReport(true, null)
                Report.PARTY_LEDGER -> createPartyLedger(true, null)
                Report.SALE -> createSaleReport(true, null)
                Report.ITEM_SALE -> createItemSaleReport(true)
                Report.STAFF_WISE_SALE -> createStaffWiseSaleReport(true, null)
                Report.SALE_WISE_PROFIT_AND_LOSS -> createSaleWiseProfitAndLoss(true, null)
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
            // Exceptions thrown by a builder are logged, and null is returned for the whole
            // report.
            Utils.logError(e, TAG, " createReport : ")
        }
        return ezoReport
    }

    companion object {
        private val TAG = "ViewReportVM :  "
    }

}
