package `in`.co.cynotix.ui.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.omodel.CellData
import `in`.co.cynotix.data.omodel.EzoReportData
import `in`.co.cynotix.data.omodel.ReportGSTRB2B
import `in`.co.cynotix.data.omodel.ReportGSTRB2CL
import `in`.co.cynotix.data.omodel.ReportGSTRB2CS
import `in`.co.cynotix.data.omodel.ReportGSTREXEMPT
import `in`.co.cynotix.data.omodel.ReportGSTRIMPORT
import `in`.co.cynotix.data.omodel.ReportGSTRISS
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CellType
import `in`.co.cynotix.util.enumeration.Report
import `in`.co.cynotix.util.enumeration.TaxType
import javax.inject.Inject

@HiltViewModel
class ViewReportVM @Inject constructor(val partyRepo: PartyRepo) : BaseViewModel() {

    lateinit var reportType: Report


    fun buildEligibleItcReport(
        withSrNo: Boolean,
        b2bList: List<ReportGSTRB2B>,
        importList: List<ReportGSTRIMPORT>
    ): EzoReportData {
        val report = EzoReportData()
        try {
            // Uses displayName while the other two builders use title; this text only sets the
            // report caption.
            report.title = reportType.displayName + " | Eligible ITC"
            report.header = getReportHeader()
            report.duration = getReportDuration()

            val reportHeaders: ArrayList<CellData> = arrayListOf()
            if (withSrNo)
                reportHeaders.add(CellData(celltype = CellType.Header, value = "Sr No"))
            reportHeaders.add(CellData(celltype = CellType.Header, value = "Details"))
            reportHeaders.add(CellData(celltype = CellType.Header, value = "Integrated Tax"))
            reportHeaders.add(CellData(celltype = CellType.Header, value = "Central Tax"))
            reportHeaders.add(CellData(celltype = CellType.Header, value = "State/UT Tax"))
            reportHeaders.add(CellData(celltype = CellType.Header, value = "Cess"))

            val reportRows: ArrayList<ArrayList<CellData>> = arrayListOf()
            val reportRowHeaders: ArrayList<CellData> = arrayListOf()
            // With Sr No enabled the column headers are also inserted as the first data row, so
            // reportRows has one more entry than reportRowHeaders. The exempt and inter-state
            // reports do the same.
            if (withSrNo) reportRows.add(reportHeaders) // add columns Headers

            var b2bIsTotal = 0.0
            var b2bCsTotal = 0.0
            var b2bSsTotal = 0.0
            var b2bCessTotal = 0.0

            // Null tax amounts count as 0.0, so an empty or all-null list yields 0.0 totals rather
            // than failing. Sums are plain Doubles and toString() prints them unrounded, e.g. 0.1
            // + 0.2 shows as 0.30000000000000004.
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

            importList.forEach {
                importIsTotal += it.iTaxAmount ?: 0.0
                importCsTotal += it.cTaxAmount ?: 0.0
                ImportTotalSs += it.sTaxAmount ?: 0.0
                importCessTotal += it.cessAmount ?: 0.0
            }

            // Net ITC (C) is B2B plus import totals with nothing subtracted, since every reversal
            // row (B) below is left blank.
            val allIs = b2bIsTotal + importIsTotal
            val allCs = b2bCsTotal + importCsTotal
            val allSs = b2bSsTotal + ImportTotalSs
            val allCess = b2bCessTotal + importCessTotal

            var rowCells: ArrayList<CellData> = arrayListOf()
            // Row layout is fixed at 13 rows; the Sr No cell and the row-header label carry the
            // same number, so both must change together if rows are inserted or reordered.
            if (withSrNo) rowCells.add(CellData(CellType.Row, "1"))
            rowCells.add(
                CellData(CellType.Row, "(A) ITC Available (Whether in Full or Part)")
            )
            // Section-heading rows get four empty cells so every row matches the header width (5
            // columns, 6 with Sr No).
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            reportRowHeaders.add(CellData(CellType.Header, "1"))
            reportRows.add(rowCells)

            // Import of Goods
            rowCells = arrayListOf()
            if (withSrNo)
                rowCells.add(CellData(CellType.Row, "2"))

            rowCells.add(CellData(CellType.Row, "(1) Import of Goods"))
            // Imports fill row (1); the B2B totals go to row (5) "All Other ITC" further down.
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

            rowCells.add(CellData(CellType.Row, "(5) All Other ITC"))
            // B2B totals appear here and again inside the net row (C), so the two rows stay
            // consistent without being read from each other.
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


            // An empty reportNumbers map is set explicitly rather than left at whatever
            // EzoReportData defaults to.
            report.reportNumbers = LinkedHashMap()
            report.reportColumnHeaders = reportHeaders
            report.reportRowHeaders = reportRowHeaders
            report.reportRows = reportRows

        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " createGstr3BReportEITC : ")
        }
        return report
    }

    fun buildExemptReport(gstrEXEMPT: ReportGSTREXEMPT, withSrNo: Boolean): EzoReportData {
        val report = EzoReportData()
        try {
            // reportType is lateinit; reading it before assignment throws, which the catch below
            // logs, leaving the report with only default fields.
            report.title = reportType.title + " | Exempt"
            report.header = getReportHeader()
            report.duration = getReportDuration()

            val reportHeaders: ArrayList<CellData> = arrayListOf()
            if (withSrNo)
                reportHeaders.add(CellData(celltype = CellType.Header, value = "Sr No"))
            reportHeaders.add(CellData(celltype = CellType.Header, value = "Nature of Supplies"))
            reportHeaders.add(CellData(celltype = CellType.Header, value = "Inter-State supplies"))
            reportHeaders.add(CellData(celltype = CellType.Header, value = "Intra-State supplies"))
            val reportRows: ArrayList<ArrayList<CellData>> = arrayListOf()
            if (withSrNo) reportRows.add(reportHeaders) // add columns Headers
            val reportRowHeaders: ArrayList<CellData> = arrayListOf()

            // Missing registered or unregistered amounts count as 0.0; the inter and intra totals
            // each add the registered and unregistered parts. Example: reg 100.0 plus unreg 50.0
            // gives 150.0.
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

            // No data source covers non-GST supply, so its cells stay blank and the Total row
            // repeats only the first row's figures.
            rowCells.add(CellData(CellType.Row, "Non GST Supply"))
            rowCells.add(CellData(CellType.Row, ""))
            rowCells.add(CellData(CellType.Row, ""))
            reportRowHeaders.add(CellData(CellType.Header, "2"))
            reportRows.add(rowCells)


            rowCells = arrayListOf()
            if (withSrNo)
                rowCells.add(CellData(CellType.Row, "3"))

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
                reportHeaders.add(CellData(celltype = CellType.Header, value = "Sr No"))
            reportHeaders.add(
                CellData(
                    celltype = CellType.Header,
                    value = "Place of Supply (State/UT)"
                )
            )

            reportHeaders.add(
                CellData(
                    celltype = CellType.Header,
                    value = "Supplies Made to Unregistered Persons"
                )
            )
            // Each supply category spans two columns (taxable value, integrated tax); the blank
            // header fills the second column, and the sub-header row below labels both.
            reportHeaders.add(CellData(celltype = CellType.Header, value = ""))

            reportHeaders.add(
                CellData(
                    celltype = CellType.Header,
                    value = "Supplies Made to Composition Taxable Persons"
                )
            )
            reportHeaders.add(CellData(celltype = CellType.Header, value = ""))

            reportHeaders.add(
                CellData(
                    celltype = CellType.Header,
                    value = "Supplies Made to UIN Holders"
                )
            )
            reportHeaders.add(CellData(celltype = CellType.Header, value = ""))

            val reportRows: ArrayList<ArrayList<CellData>> = arrayListOf()
            if (withSrNo) reportRows.add(reportHeaders) // add columns Headers

            val reportRowHeaders: ArrayList<CellData> = arrayListOf()

            // Keyed by recipient state, kept in insertion order
            val stateData = LinkedHashMap<String, ReportGSTRISS>()

            b2clList.forEach {
                // Entries with a null or empty recipient state are skipped entirely, so their
                // amounts appear in no state row.
                if (!it.recipientState.isNullOrEmpty()) {
                    // Only entries whose getTaxType result is IGST are totalled; entries of any
                    // other tax type for the same state add nothing, and a state with no IGST
                    // entry gets no row.
                    if (BaseViewModel.getTaxType(
                            referSGST = it.senderState,
                            referGST = it.senderGstNumber,
                            partySGST = it.recipientState,
                            partyGST = it.recipientGstNumber,
                        ) == TaxType.IGST
                    ) {
                        var iSS = stateData[it.recipientState]
                        if (iSS == null) iSS = ReportGSTRISS()
                        iSS.taxableValue = (iSS.taxableValue
                            ?: 0.0) + (it.taxableAmount ?: 0.0)
                        iSS.integratedTax = (iSS.integratedTax ?: 0.0) + (it.taxAmount ?: 0.0)
                        // Writing back is needed only for a newly made entry; an existing one was
                        // already changed in place. The !! is covered by the isNullOrEmpty check
                        // above.
                        stateData[it.recipientState!!] = iSS
                    }
                }
            }
            // Same merge as the B2CL loop, into the same map, so a state present in both lists
            // gets one row holding the sum of both.
            b2csList.forEach {
                if (!it.recipientState.isNullOrEmpty()) {
                    if (BaseViewModel.getTaxType(
                            referSGST = it.senderState,
                            referGST = it.senderGstNumber,
                            partySGST = it.recipientState,
                            partyGST = it.recipientGstNumber,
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

            var rowCells: ArrayList<CellData> = arrayListOf()
            // Placeholder row for the unnumbered sub-header: Sr No cell left blank so its columns
            // stay aligned with the numbered state rows below.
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
            var key = 0
            // Serial numbers come from LinkedHashMap insertion order, so a state's number is set
            // by where its first IGST entry appears, B2CL entries before B2CS. Example: B2CL
            // states [MH, KA] then B2CS [GJ, MH] give MH=1, KA=2, GJ=3.
            stateData.forEach { (state, data) ->
                key += 1
                rowCells = arrayListOf()
                if (withSrNo)
                    rowCells.add(CellData(CellType.Row, "$key"))

                rowCells.add(CellData(CellType.Row, state))

                // The string template would print "null" if this field were never set, but every
                // stored entry had both fields assigned in the loops above, so a value always
                // prints.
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
                // Composition and UIN column pairs are always blank here; the four empty cells
                // keep each state row as wide as the header row.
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

}
