package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.omodel.CellData
import `in`.co.cynotix.data.omodel.EzoReport
import `in`.co.cynotix.data.omodel.EzoReportData
import `in`.co.cynotix.data.omodel.ReportGSTRB2B
import `in`.co.cynotix.data.omodel.ReportGSTRB2CL
import `in`.co.cynotix.data.omodel.ReportGSTRB2CS
import `in`.co.cynotix.data.omodel.ReportGSTREXPORT
import `in`.co.cynotix.data.repo.ItemRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.SaleRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CellType
import `in`.co.cynotix.util.enumeration.Report
import `in`.co.cynotix.util.enumeration.TaxType
import `in`.co.cynotix.util.extension.withRupeeSymbol
import javax.inject.Inject

@HiltViewModel
class ViewReportVM @Inject constructor(
    val partyRepo: PartyRepo,
    val itemRepo: ItemRepo,
    val saleRepo: SaleRepo
) : BaseViewModel() {

    lateinit var reportType: Report
    var page: Int = 0
    var fileName: String? = null

    var reportEmpty: Boolean = false

    val expenseTotal: MutableLiveData<Int> = MutableLiveData<Int>()

    fun createGstr3BReport(
        gstrB2BReport: List<ReportGSTRB2B>,
        gstrB2CLReport: List<ReportGSTRB2CL>,
        gstrB2CSReport: ArrayList<ReportGSTRB2CS>,
        gstrEXPReport: List<ReportGSTREXPORT>,
        addNum: Boolean
    ): EzoReportData {
        // The report is created before the try, so a failure part way through still returns it,
        // with only the fields set up to that point.
        val report = EzoReportData()
        try {

            report.title = reportType.value + " | Outward Inward Supplies"
            report.header = getReportHeader()
            report.duration = getReportDuration()
            val reportColumnHeaders: MutableList<CellData> = mutableListOf()

            // The "Sr No" column exists only with addNum, and every data row below adds its serial
            // cell under the same flag, so headers and rows keep equal widths.
            if (addNum) {
                reportColumnHeaders.add(CellData(CellType.Header, "Sr No"))
            }
            reportColumnHeaders.add(CellData(CellType.Header, "Nature of Supplies"))
            reportColumnHeaders.add(CellData(CellType.Header, "Total Taxable Value"))
            reportColumnHeaders.add(CellData(CellType.Header, "Integrated Tax"))
            reportColumnHeaders.add(CellData(CellType.Header, "Central Tax"))
            reportColumnHeaders.add(CellData(CellType.Header, "State/UT Tax"))
            reportColumnHeaders.add(CellData(CellType.Header, "Cess"))

            // The header row is placed inside reportRows only when addNum is set, so row indexes
            // in reportRows shift by one between the two modes.
            val reportRows: MutableList<Any> = mutableListOf()
            if (addNum) {
                reportRows.add(reportColumnHeaders)
            }

            // These running sums are shared by all four lists, so one document type's value can't
            // be told apart from another's in the output.
            var rempt: Double = 0.0
            var raitp: Double = 0.0
            var rcess: Double = 0.0
            var rcgat: Double = 0.0
            var rsgst: Double = 0.0

            gstrB2BReport.forEach {
                val taxType = getTaxType(
                    senderState = it.senderState,
                    senderGstNumber = it.senderGstNumber,
                    recipientState = it.recipientState,
                    recipientGstNumber = it.recipientGstNumber
                )
                rempt += it.taxableAmount?.toDouble() ?: 0.0
                rcess += it.cessAmount?.toDouble() ?: 0.0
                // IGST puts the whole taxAmount in the integrated column. A null taxAmount,
                // taxableAmount or cessAmount counts as 0.0.
                if (taxType == TaxType.IGST) {
                    raitp += it.taxAmount?.toDouble() ?: 0.0
                } else if (taxType == TaxType.CSGST) {
                    // CSGST splits the tax equally between central and state columns, e.g. a
                    // taxAmount of 180 adds 90 to rcgat and 90 to rsgst. Any other tax type adds
                    // the taxable value and cess but no tax to any column.
                    rcgat += (it.taxAmount?.toDouble() ?: 0.0) / 2
                    rsgst += (it.taxAmount?.toDouble() ?: 0.0) / 2
                }
            }

            gstrB2CLReport.forEach {
                val taxType = getTaxType(
                    senderState = it.senderState,
                    senderGstNumber = it.senderGstNumber,
                    recipientState = it.recipientState,
                    recipientGstNumber = it.recipientGstNumber
                )
                rempt += it.taxableAmount?.toDouble() ?: 0.0
                rcess += it.cessAmount?.toDouble() ?: 0.0
                if (taxType == TaxType.IGST) {
                    raitp += it.taxAmount?.toDouble() ?: 0.0
                } else if (taxType == TaxType.CSGST) {
                    rcgat += (it.taxAmount?.toDouble() ?: 0.0) / 2
                    rsgst += (it.taxAmount?.toDouble() ?: 0.0) / 2
                }
            }

            gstrB2CSReport.forEach {
                val taxType = getTaxType(
                    senderState = it.senderState,
                    senderGstNumber = it.senderGstNumber,
                    recipientState = it.recipientState,
                    recipientGstNumber = it.recipientGstNumber
                )
                rempt += it.taxableAmount?.toDouble() ?: 0.0
                rcess += it.cessAmount?.toDouble() ?: 0.0
                if (taxType == TaxType.IGST) {
                    raitp += it.taxAmount?.toDouble() ?: 0.0
                } else if (taxType == TaxType.CSGST) {
                    rcgat += (it.taxAmount?.toDouble() ?: 0.0) / 2
                    rsgst += (it.taxAmount?.toDouble() ?: 0.0) / 2
                }
            }
            // Export rows are added to the same row (a) totals as domestic supplies, not to the
            // zero-rated row (b).
            gstrEXPReport.forEach {
                val taxType = getTaxType(
                    senderState = it.senderState,
                    senderGstNumber = it.senderGstNumber,
                    recipientState = it.recipientState,
                    recipientGstNumber = it.recipientGstNumber
                )
                rempt += it.taxableAmount?.toDouble() ?: 0.0
                rcess += it.cessAmount?.toDouble() ?: 0.0
                if (taxType == TaxType.IGST) {
                    raitp += it.taxAmount?.toDouble() ?: 0.0
                } else if (taxType == TaxType.CSGST) {
                    rcgat += (it.taxAmount?.toDouble() ?: 0.0) / 2
                    rsgst += (it.taxAmount?.toDouble() ?: 0.0) / 2
                }
            }


            val ro1: MutableList<CellData> = mutableListOf()
            if (addNum) {
                ro1.add(CellData(CellType.Row, "1"))
            }
            ro1.add(CellData(CellType.Row, "(a) Outward Taxable  supplies  (other than zero rated, nil rated and exempted)"))
            // Sums are written with Double.toString, with no rupee symbol or rounding, e.g. 1000.0
            // or 90.0.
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
            // Rows (b) to (e) keep the statement layout but are never filled: every amount cell is
            // an empty string.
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
            // The Total row repeats the row (a) sums, because rows (b) to (e) carry only blank
            // cells.
            ro6.add(CellData(CellType.Row, "Total"))
            ro6.add(CellData(CellType.Row, rempt.toString()))
            ro6.add(CellData(CellType.Row, raitp.toString()))
            ro6.add(CellData(CellType.Row, rcgat.toString()))
            ro6.add(CellData(CellType.Row, rsgst.toString()))
            ro6.add(CellData(CellType.Row, rcess.toString()))
            reportRows.add(ro6)

            // Row headers are always "1" to "6", whether or not addNum adds the serial cells, and
            // they match the six fixed rows below.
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

    fun createItemDetailsReport(
        addNum: Boolean, pageNo: Int?
    ): EzoReport {
        // The file name is created and stored on the view model before the try block, so it
        // changes on every call even when building the report fails.
        fileName = generateReportFileName()
        val mEzoReport = EzoReport()

        try {
            mEzoReport.fileName = fileName
            val report = EzoReportData()

            report.title = reportType.value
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


            val reportRows: MutableList<Any> = mutableListOf()
            if (addNum) {
                reportRows.add(reportColumnHeaders)
            }

            val rowHead: MutableList<CellData> = mutableListOf()
            // Row numbers continue from the page offset, 50 items per page
            var index = pageNo?.let { 50 * it } ?: 0

            // The total item count is posted from a background thread with postValue, not the size
            // of this page, so observers get the whole count even on a partial batch.
            expenseTotal.postValue(itemRepo.getAllCountByActiveProfile())
            itemRepo.getAllByProfileBatch(pageNo)?.let { items ->
                if (items.isNotEmpty()) {
                    page = pageNo ?: 0
                }
                // reportEmpty follows only the latest batch, so an empty later page sets it to
                // true even after earlier pages had items. When the repo returns null, neither
                // page nor reportEmpty changes, and the report has headers but no data rows.
                reportEmpty = items.isEmpty()
                items.forEach {
                    index = index.plus(1)
                    val reportRow: MutableList<CellData> = mutableListOf()
                    if (addNum) {
                        reportRow.add(CellData(CellType.Row, "$index"))
                    }
                    // The cells are added in the same order as the column headers above. Adding,
                    // dropping or moving a cell without changing its header shifts every later
                    // column.
                    reportRow.add(CellData(CellType.Row, it.itemName ?: ""))
                    reportRow.add(
                        CellData(
                            CellType.Row, withRupeeSymbol(it.sellPrice?.toDouble() ?: 0.0)
                        )
                    )
                    reportRow.add(CellData(CellType.Row,
                        withRupeeSymbol(it.purchasePrice?.toDouble() ?: 0.0)
                    ))
                    reportRow.add(CellData(CellType.Row, it.category ?: ""))
                    reportRow.add(CellData(CellType.Row, "${it.ledgerStock ?: 0}"))
                    // The item type is uppercased, and a null type gives an empty cell.
                    reportRow.add(CellData(CellType.Row, (it.type ?: "").uppercase()))
                    reportRow.add(CellData(CellType.Row,
                        withRupeeSymbol(it.mrp?.toDouble() ?: 0.0)
                    ))
                    reportRow.add(
                        CellData(CellType.Row,
                            Utils.convertDateShort(it.expiryDate?.toLong() ?: 0L)
                            )
                    )
                    reportRow.add(CellData(CellType.Row, it.brandName ?: ""))
                    reportRow.add(CellData(CellType.Row, withRupeeSymbol(it.wholesalePrice ?: 0.0)))
                    reportRow.add(CellData(CellType.Row, "${it.wholesaleMinCutOffQty ?: 0}"))
                    reportRow.add(CellData(CellType.Row, it.itemCode ?: ""))
                    reportRow.add(CellData(CellType.Row, it.barcode ?: ""))
                    reportRow.add(CellData(CellType.Row, (it.description ?: "")))
                    reportRow.add(CellData(CellType.Row, "${it.minStock ?: 0}"))
                    reportRow.add(CellData(CellType.Row, it.storageLocation ?: ""))
                    // Nullable Boolean flags show "YES" only when the value is true. Both false
                    // and null show "NO".
                    reportRow.add(
                        CellData(CellType.Row,
                            if (it.onlineDukanItem == true) "YES" else "NO"
                            )
                    )
                    // Percentages print as the raw number with "%" added, and a null gives "0%".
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
                        withRupeeSymbol(it.discountFlat ?: 0)
                    ))
                    reportRow.add(CellData(CellType.Row, "${it.discountPercent ?: 0}%"))
                    reportRow.add(
                        CellData(CellType.Row,
                            if (it.isFavourite == true) "YES" else "NO"
                            )
                    )
                    // Each row header carries the same running index as the serial cell, so the
                    // two stay in step across pages.
                    rowHead.add(CellData(CellType.Header, "$index"))
                    reportRows.add(reportRow)
                }
            }

            report.reportNumbers = linkedMapOf()
            report.reportColumnHeaders = reportColumnHeaders
            report.reportRowHeaders = rowHead
            report.reportRows = reportRows
            // The single report data object is added to ezoReportList only after the row loop
            // ends. An exception before this point leaves the list empty, though fileName is
            // already set.
            mEzoReport.ezoReportList.add(report)
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " createItemDetailsReport : ")
        }
        return mEzoReport
    }

}
