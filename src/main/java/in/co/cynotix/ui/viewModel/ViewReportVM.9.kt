package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.omodel.CellData
import `in`.co.cynotix.data.omodel.EzoReport
import `in`.co.cynotix.data.omodel.EzoReportData
import `in`.co.cynotix.data.omodel.ReportPartyLedgerData
import `in`.co.cynotix.data.repo.ExpenseRepo
import `in`.co.cynotix.data.repo.MoneyInRepo
import `in`.co.cynotix.data.repo.MoneyOutRepo
import `in`.co.cynotix.data.repo.MonthWisePartyCreditRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.PurchaseRepo
import `in`.co.cynotix.data.repo.SaleRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CellType.Header
import `in`.co.cynotix.util.enumeration.CellType.Row
import `in`.co.cynotix.util.enumeration.CellType.SubHeader
import `in`.co.cynotix.util.enumeration.CellType.SubRow
import `in`.co.cynotix.util.enumeration.Report
import `in`.co.cynotix.util.enumeration.StampKey.BillDateStamp
import `in`.co.cynotix.util.extension.withRupeeSymbol
import javax.inject.Inject

@HiltViewModel
class ViewReportVM @Inject constructor(
    val partyRepo: PartyRepo,
    val moneyInRepo: MoneyInRepo,
    val moneyOutRepo: MoneyOutRepo,
    val purchaseRepo: PurchaseRepo,
    val expenseRepo: ExpenseRepo,
    val monthWisePartyCreditRepo: MonthWisePartyCreditRepo,
    val saleRepo: SaleRepo,
) : BaseViewModel() {

    val expenseTotal: MutableLiveData<Int> = MutableLiveData()
    var page = 0
    // Starting serial number of each batch, so paged rows keep counting on
    val reportCache: LinkedHashMap<Int, Int> = LinkedHashMap()
    var reportEmpty = false
    var rowCounter = 0

    lateinit var reportType: Report
    lateinit var fileName: String
    lateinit var companyName: String
    var fromDate: Long = 0
    var toDate: Long = 0
    lateinit var saleTotals: LinkedHashMap<String, String>
    lateinit var purchaseTotals: LinkedHashMap<String, String>
    lateinit var moneyInTotals: LinkedHashMap<String, String>
    lateinit var reportNumbers: LinkedHashMap<String, String>

    fun createPartyDetailsReport(withSerial: Boolean, batchNo: Int?): EzoReport {

        fileName = h0()
        val report = EzoReport()

        try {
            report.fileName = fileName
            val ezoReportData = EzoReportData()
            ezoReportData.title = reportType.title
            ezoReportData.header = j0()
            ezoReportData.duration = i0()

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
                // With serials on, the header row is also added as the first data row, so the
                // headers appear inside the row list as well as in reportColumnHeaders.
                reportRows += reportColumnHeaders
            }

            val reportRowHeaders = arrayListOf<CellData>()
            // Serials start at batchNo × 50, so batch 2 numbers from 101. This assumes each batch
            // holds at most 50 parties. A null batch starts at 1.
            var srNo = batchNo?.times(50) ?: 0

            // Posts the party count for the profile. The name expenseTotal is reused here as a row
            // total for paging.
            expenseTotal.postValue(partyRepo.getAllCountByProfile())
            val creditList: Map<String, Double> = monthWisePartyCreditRepo.monthWisePartyCreditDao.getCreditFromLastMonth()
            val profileId = partyRepo.preferenceRepo.getProfileId()
            val parties = partyRepo.partyDao.getAllByProfileByBatch(profileId, batchNo)

            if (parties != null) {
                if (parties.isNotEmpty()) {
                    // page only advances when the batch returned rows, so an empty batch leaves
                    // the last loaded page in place.
                    page = batchNo ?: 0
                }
                reportEmpty = parties.isEmpty()
                for (party in parties) {
                    // Credit comes from the previous month's map keyed by local UUID. A party with
                    // no entry shows 0.0.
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
                    rows += CellData(Row, (party.type?:"").uppercase())
                    rows += CellData(Row, party.gstin?:"")
                    // billingType is mapped through BaseViewModel.parseBillingType to get its
                    // display name.
                    rows += CellData(Row, BaseViewModel.parseBillingType(party.billingType).displayName)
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
            // Errors are logged only. The returned report may have no data entry, or may be
            // missing what the failing step would have added.
            Utils.logError(e, "ViewReportVM :  ", " createPartyDetailsReport : ")
        }
        return report
    }

    fun createPartyLedger(withSerial: Boolean, batchNo: Int?): EzoReport {
        val reportDataList = arrayListOf<ReportPartyLedgerData>()
        val repo = EzoReport()
        try {
            // Totals are fetched only for the first page (null or 0) and kept in these fields for
            // later batches. A later batch built before any first page would read uninitialised
            // lateinit maps; the exception is caught below and the report gets no data.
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

                // The count entries are parsed with toInt. A non-integer string throws, and the
                // catch below returns an empty report. The largest of the four counts is posted as
                // the row total.
                val totalSales = saleTotals["Total Sale"]?.toInt() ?: 0
                val totalPurchases = purchaseTotals["Total Purchase"]?.toInt() ?: 0
                val totalMoneyIn = moneyInTotals["Total MoneyIn"]?.toInt() ?: 0
                val totalMoneyOut = reportNumbers["Total MoneyOut"]?.toInt() ?: 0

                expenseTotal.postValue(
                    maxOf(totalSales, totalPurchases, totalMoneyIn, totalMoneyOut)
                )
            }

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

            // Unlike the other three sources, this purchase query takes no batchNo, so every batch
            // adds the full purchase list again for the period.
            val purchaseList = purchaseRepo.getPurchasesByPartyAndTime(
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

            // Measured before the sort. Any exception above returns the empty report early, so the
            // layout below never runs on partial data.
            reportEmpty = reportDataList.isEmpty()

            // Two stable sorts: the second key wins, the first breaks ties
            reportDataList.sortByDescending { it.createdAt }
            reportDataList.sortByDescending { it.billDateStamp }
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " createPartyLedger : ")
            return repo
        }

        // When batchNo is null the cache is cleared and numbering restarts at 0. A known batch
        // reuses its recorded start, so reloading it gives the same serials. A new batch starts at
        // rowCounter, which is the last serial of the batch built before it.
        val report = reportCache
        try {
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

            // Keeps page on the last non-empty batch. An empty batch leaves it unchanged, and
            // reportEmpty reports the empty result.
            if (reportDataList.isNotEmpty()) {
                page = batchNo ?: 0
            }

            fileName = h0()
            repo.fileName = fileName
            val ezoReportData = EzoReportData()
            ezoReportData.title = reportType.displayTitle()
            ezoReportData.header = j0()
            ezoReportData.duration = i0()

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
                // Same as in the party report: with serials on, the column headers become the
                // first data row.
                reportRows3 += reportColumnHeaders4
            }
            val reportRowHeaders3 = arrayListOf<CellData>()
            var srNoLocal = srNo
            var amount = "0"
            for (reportData in reportDataList) {
                // Reset on every entry so a Debit amount does not carry over from an earlier row.
                amount = "0"
                val rows = arrayListOf<CellData>()
                srNoLocal++
                if (withSerial) {
                    rows += CellData(Row, "$srNoLocal")
                }
                rows += CellData(Row, Utils.convertDateShort(reportData.billDateStamp))
                rows += CellData(Row, reportData.type)
                rows += CellData(Row, reportData.billNo)
                // Sale and MoneyOut amounts go in the Credit column, Purchase and MoneyIn in
                // Debit. The other column shows "0".
                rows += CellData(Row,
                    if (reportData.type == "Sale" || reportData.type == "MoneyOut")
                        "${reportData.totalAmount}" else "0"
                )
                if (reportData.type == "Purchase" || reportData.type == "MoneyIn") {
                    amount = "${reportData.totalAmount}"
                }
                rows += CellData(Row, amount)
                rows += CellData(Row, "Admin")
                reportRowHeaders3 += CellData(Header, "$srNoLocal")
                reportRows3 += rows
                // Only sales and purchases pass bill items. Each one adds a sub-header row and one
                // sub-row per item, with an empty row-header cell so row headers stay aligned with
                // rows.
                if (reportData.billItems != null) {
                    val list = arrayListOf<CellData>()
                    if (withSerial) {
                        // An empty leading cell keeps sub-rows aligned under the "Sr No" column
                        // when serials are shown.
                        list += CellData(SubHeader, "")
                    }
                    list += CellData(SubHeader, "#")
                    list += CellData(SubHeader, "Item Name")
                    list += CellData(SubHeader, "Quantity")
                    list += CellData(SubHeader, "Unit")
                    list += CellData(SubHeader, "Rs/Unit")
                    list += CellData(SubHeader, "Amount")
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
            // Saves the last serial used so the next new batch starts after it. For example, a
            // first batch of 12 ledger entries leaves rowCounter at 12, and batch 1 then numbers
            // from 13. Bill-item sub-rows do not advance the count.
            rowCounter = srNoLocal

            val gstReportData = linkedMapOf<String, String>()
            // The summary reads the "... Amount" entries from the totals cached on the first page.
            // A missing key shows "0".
            gstReportData["Total Sales Amount"] = saleTotals["Total Sale Amount"] ?: "0"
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

}
