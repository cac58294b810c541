package `in`.co.cynotix.ui.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.omodel.CellData
import `in`.co.cynotix.data.omodel.EzoReport
import `in`.co.cynotix.data.omodel.EzoReportData
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.data.repo.SaleRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CellType
import `in`.co.cynotix.util.enumeration.Report
import javax.inject.Inject

@HiltViewModel
class ViewReportVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    val profileRepo: ProfileRepo,
    val partyRepo: PartyRepo,
    val saleRepo: SaleRepo,
) : BaseViewModel() {
    var fileName = ""
    /**
     * Must be set before any create method is called; reading it unset throws, and each builder
     * catches that and returns an empty sheet.
     */
    lateinit var reportType: Report

    var purchaseTotals: LinkedHashMap<Any, Any>? = null
    var gstReportMap: LinkedHashMap<Any, Any>? = null

    var reportNumbers: LinkedHashMap<Any, Any>? = null

    /**
     * Builds one HSN sheet. Each row must hold exactly as many cells as there are column headers,
     * in the same order, so a column added to the headers needs a matching cell in the loop.
     */
    fun createGstr1ReportHSN(state: String, gstin: String, withSrNo: Boolean): EzoReportData {
        val reportData = EzoReportData()
        try {
            reportData.title = reportType.displayName +" | HSN"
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
            val reportRows: ArrayList<ArrayList<CellData>> = ArrayList()
            // The header list is the same instance as reportColumnHeaders, so any later change to
            // one shows up in the other.
            if (withSrNo) { reportRows.add(reportColumnHeaders)}

            val reportRowHeaders: ArrayList<CellData> = ArrayList()
            val gstrList =
                prepareGstr1ReportHSN(state, gstin)
            // Counter starts at 0 and is bumped before use, so serial numbers and row headers run
            // 1, 2, 3 for three entries.
            var x: Int = 0
            for (gstr in gstrList) {
                x++
                val reportRow: ArrayList<CellData> = ArrayList()
                if (withSrNo) { reportRow.add(CellData(CellType.Row, x.toString())) }
                reportRow.add(CellData(CellType.Row, gstr.hsn ?: ""))
                reportRow.add(CellData(CellType.Row, gstr.name ?: ""))
                reportRow.add(CellData(CellType.Row, gstr.uqc ?: ""))
                // Missing numbers print as 0.0, since toString of a Double keeps one decimal
                // place, and a missing text field prints as an empty cell.
                reportRow.add(CellData(CellType.Row, (gstr.totalQuantity ?: 0.00).toString()))
                reportRow.add(CellData(CellType.Row, (gstr.totalAmount ?: 0.00).toString()))
                reportRow.add(CellData(CellType.Row, (gstr.taxableAmount ?: 0.00).toString()))
                reportRow.add(CellData(CellType.Row, (gstr.iTaxAmount ?: 0.00).toString()))
                reportRow.add(CellData(CellType.Row, (gstr.cTaxAmount ?: 0.00).toString()))
                reportRow.add(CellData(CellType.Row, (gstr.sTaxAmount ?: 0.00).toString()))
                reportRow.add(CellData(CellType.Row, (gstr.cessAmount ?: 0.00).toString()))
                // Row headers are added even when withSrNo is false, one per data row, so they
                // never include the header row added at the top.
                reportRowHeaders.add(CellData(CellType.Header, x.toString()))
                reportRows.add(reportRow)
            }

            // Each sheet gets a fresh empty map here; the reportNumbers field of the view model is
            // not used.
            reportData.reportNumbers = LinkedHashMap<Any, Any>()
            reportData.reportColumnHeaders = reportColumnHeaders
            reportData.reportRowHeaders = reportRowHeaders
            reportData.reportRows = reportRows

        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " createGstr1ReportHSN : ")
        }
        return reportData
    }

    fun createGstr2Report(withSrNo: Boolean): EzoReport {
        // The name is stored on the view model as well as on the report, so it stays set even if
        // building the sheets throws.
        fileName=generateReportFileName()
        val ezoReport = EzoReport()
        try {
            ezoReport.fileName = fileName
            var gstinNo = ""
            var state = ""
            // A missing profile or missing fields leave state and GSTIN as empty strings, and the
            // sheets are still built with those values.
            var profile = profileRepo.findProfile(preferenceRepo.getProfileId())
            profile?.run {
                state = profile.addressProvience ?: ""
                gstinNo = profile.gstin ?: ""
            }
            // Sheets are added in this order, B2B then import then HSN, which fixes their order in
            // the output.
            val b2bd = createGstr2ReportB2B(state, gstinNo, withSrNo)
            ezoReport.ezoReportList.add(b2bd)

            // This sheet is titled EXPORT, though its rows come from prepareGstr2ReportImport.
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
     * Builds the B2B sheet. Cell order in each row must follow the header order above, with the
     * serial cell first only when withSrNo is set.
     */
    fun createGstr2ReportB2B(state: String, gstin: String, withSrNo: Boolean): EzoReportData {

        val reportData = EzoReportData()
        try {
            reportData.title = reportType.displayName +" | B2B"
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
            val reportRows: ArrayList<ArrayList<CellData>> = ArrayList()
            // The header list is the same instance as reportColumnHeaders, so any later change to
            // one shows up in the other.
            if (withSrNo) { reportRows.add(reportColumnHeaders)}

            val reportRowHeaders: ArrayList<CellData> = ArrayList()
            val gstrList = prepareGstr2ReportB2B(state, gstin)
            // Counter starts at 0 and is bumped before use, so numbering begins at 1.
            var x: Int = 0
            for (gstr in gstrList) {
                x++
                val reportRow: ArrayList<CellData> = ArrayList()
                if (withSrNo) { reportRow.add(CellData(CellType.Row, x.toString())) }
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
                reportRowHeaders.add(CellData(CellType.Header, x.toString()))
                reportRows.add(reportRow)
            }

            reportData.reportNumbers = LinkedHashMap<Any, Any>()
            reportData.reportColumnHeaders = reportColumnHeaders
            reportData.reportRowHeaders = reportRowHeaders
            reportData.reportRows = reportRows

        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " createGstr2ReportB2B : ")
        }
        return reportData
    }

    /**
     * Builds the HSN sheet with the same column layout as the one made for createGstr1ReportHSN.
     */
    fun createGstr2ReportHSN(state: String, gstin: String, withSrNo: Boolean): EzoReportData {
        val reportData = EzoReportData()
        try {
            reportData.title = reportType.displayName +" | HSN"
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
            val reportRows: ArrayList<ArrayList<CellData>> = ArrayList()
            // The header list is the same instance as reportColumnHeaders, so any later change to
            // one shows up in the other.
            if (withSrNo) { reportRows.add(reportColumnHeaders)}

            val reportRowHeaders: ArrayList<CellData> = ArrayList()
            val gstrList = prepareGstr2ReportHSN(state, gstin)
            var x: Int = 0
            for (gstr in gstrList) {
                x++
                val reportRow: ArrayList<CellData> = ArrayList()
                if (withSrNo) { reportRow.add(CellData(CellType.Row, x.toString())) }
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
                reportRowHeaders.add(CellData(CellType.Header, x.toString()))
                reportRows.add(reportRow)
            }

            reportData.reportNumbers = LinkedHashMap<Any, Any>()
            reportData.reportColumnHeaders = reportColumnHeaders
            reportData.reportRowHeaders = reportRowHeaders
            reportData.reportRows = reportRows

        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " createGstr2ReportHSN : ")
        }
        return reportData
    }

    /**
     * Builds the import sheet; the tax paid column is filled from taxAvailedITC.
     */
    fun createGstr2ReportImport(state: String, gstin: String, withSrNo: Boolean): EzoReportData {
        val reportData = EzoReportData()
        try {
            // Sheet title suffix is EXPORT while the rows come from prepareGstr2ReportImport.
            reportData.title = reportType.displayName +" | EXPORT"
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
            val reportRows: ArrayList<ArrayList<CellData>> = ArrayList()
            // The header list is the same instance as reportColumnHeaders, so any later change to
            // one shows up in the other.
            if (withSrNo) { reportRows.add(reportColumnHeaders)}

            val reportRowHeaders: ArrayList<CellData> = ArrayList()
            val gstrList = prepareGstr2ReportImport(state, gstin)
            var x: Int = 0
            for (gstr in gstrList) {
                x++
                val reportRow: ArrayList<CellData> = ArrayList()
                if (withSrNo) { reportRow.add(CellData(CellType.Row, x.toString())) }
                reportRow.add(CellData(CellType.Row, gstr.billNo ?: ""))
                reportRow.add(CellData(CellType.Row, gstr.billDate ?: ""))
                reportRow.add(CellData(CellType.Row, (gstr.totalAmount ?: 0.00).toString()))
                reportRow.add(CellData(CellType.Row, gstr.placeOfSupply ?: ""))
                reportRow.add(CellData(CellType.Row, (gstr.taxPercentage ?: 0.00).toString()))
                reportRow.add(CellData(CellType.Row, (gstr.taxableAmount ?: 0.00).toString()))
                reportRow.add(CellData(CellType.Row, (gstr.taxAvailedITC ?: 0.00).toString()))
                reportRow.add(CellData(CellType.Row, (gstr.cessAmount ?: 0.00).toString()))
                reportRowHeaders.add(CellData(CellType.Header, x.toString()))
                reportRows.add(reportRow)
            }

            reportData.reportNumbers = LinkedHashMap<Any, Any>()
            reportData.reportColumnHeaders = reportColumnHeaders
            reportData.reportRowHeaders = reportRowHeaders
            reportData.reportRows = reportRows

        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " createGstr2ReportImport : ")
        }
        return reportData
    }

    fun createGstr3BReport(withSrNo: Boolean): EzoReport {
        // The name is stored on the view model as well as on the report, so it stays set even if
        // building the sheets throws.
        fileName=generateReportFileName()
        val ezoReport = EzoReport()
        try {
            ezoReport.fileName = fileName

            var gstinNo = ""
            var state = ""
            // A missing profile or missing fields leave state and GSTIN as empty strings, and the
            // sheets are still built with those values.
            var profile = profileRepo.findProfile(preferenceRepo.getProfileId())
            profile?.run {
                state = profile.addressProvience ?: ""
                gstinNo = profile.gstin ?: ""
            }
            // All source lists are gathered before any sheet is built, so one set of results feeds
            // several sheets; b2cl and b2cs are each used by two of them.
            val  b2b = buildGstr1B2BReport(state, gstinNo)
            val  b2cl = buildGstr1B2CLReport(state, gstinNo)
            val  b2cs = buildGstr1B2CSReport(state, gstinNo)
            val  export = prepareGstr1ReportExport(state, gstinNo)
            val  exempt = buildGstr1ExemptReport(state, gstinNo)
            val  b2bin = prepareGstr2ReportB2B(state, gstinNo)
            val  imp =prepareGstr2ReportImport(state, gstinNo)

            val sum = buildSummaryReport(b2b, b2cl, b2cs, export, withSrNo)
            ezoReport.ezoReportList.add(sum)

            val itcin = buildEligibleItcReport(withSrNo, b2bin, imp)
            ezoReport.ezoReportList.add(itcin)

            val ngin = buildExemptReport(exempt, withSrNo)
            ezoReport.ezoReportList.add(ngin)

             // This sheet reuses the same b2cl and b2cs lists passed to the summary sheet, so both
             // sheets rest on the same data.
             val is3b = buildInterStateSupplyReport(withSrNo, b2cl ,b2cs)
            ezoReport.ezoReportList.add(is3b)

        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " createGstr3BReport : ")
        }
        return ezoReport
    }

}
