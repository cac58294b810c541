package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.omodel.CellData
import `in`.co.cynotix.data.omodel.EzoReportData
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CellType
import `in`.co.cynotix.util.enumeration.Report
import javax.inject.Inject

/**
 * Builds GSTR-1 section tables (B2B, B2CL, B2CS, exempt, export) as EzoReportData grids of header
 * cells, row-header cells and row cells. reportType must be assigned before any create*Report
 * call, since each one reads its title first.
 */
@HiltViewModel
class ViewReportVM @Inject constructor(
    partyRepo: PartyRepo,
) : BaseViewModel() {
    val partyRepo : PartyRepo = partyRepo
    /**
     * Mutable state held across calls. None of the create*Report methods shown here read or reset
     * it.
     */
    var rowCounter: Int = 0
    var reportEmpty : Boolean = false

    lateinit var reportType: Report
    val loadingState : MutableLiveData<Any> = MutableLiveData()
    /**
     * LinkedHashMap keeps insertion order, so anything iterating the cache sees entries in the
     * order they were put.
     */
    val reportCache: LinkedHashMap<String, Any> = LinkedHashMap()
    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     * Nothing in this file assigns it.
     */
    lateinit var saleTotals: LinkedHashMap<String, Any>

    /**
     * Returns a table with one row per B2B entry in the date range. On any exception the error is
     * logged and the partly filled reportData is returned instead of throwing. Fields set before
     * the failure stay set, and the grid setters at the end are skipped.
     */
    fun createB2BReport(startDate: String, endDate: String, showSerialNumber: Boolean): EzoReportData {
        val reportData = EzoReportData()
        val columnHeaders: ArrayList<CellData> = ArrayList()
        val rowHeaders: ArrayList<CellData> = ArrayList()
        val rows: ArrayList<ArrayList<CellData>> = ArrayList()
        val numbers: LinkedHashMap<String, Double> = LinkedHashMap()

        try {
            // Runs inside the try, so an unset reportType is logged rather than crashing, and the
            // result has no title.
            reportData.setTitle(reportType.title.plus(" | B2B"))
            reportData.setHeader(reportHeader())
            reportData.setDuration(reportDuration())
            // The serial column is optional. Each row below adds its serial cell under the same
            // flag, so header count and cell count per row always match.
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
            // With serial numbers on, the header list is also inserted as the first entry of rows.
            // The same list object is then also passed as the column headers, so the header
            // appears both as columns and as data row zero. In that case rows has one more entry
            // than rowHeaders, and row index i maps to row header i-1.
            if(showSerialNumber)rows.add(columnHeaders)
            // count starts at 0 and increments before use, so serials and row headers run 1..n. If
            // the source is empty, only the optional header row is produced.
            var count = 0
            for (gstrB2B in buildGstr1B2BReport(startDate, endDate)) {
                count++
                val row: ArrayList<CellData> = ArrayList()
                if(showSerialNumber)row.add(CellData(CellType.Row, count.toString()))
                // Null text fields become an empty cell and null numbers become "0.0", so every
                // row keeps a fixed cell count. For example, taxableAmount = null gives "0.0", and
                // 1200.5 gives "1200.5" (plain Double.toString, no rounding or currency format).
                row.add(CellData(CellType.Row, gstrB2B.recipientGstNumber?:""))
                row.add(CellData(CellType.Row, gstrB2B.name?:""))
                row.add(CellData(CellType.Row, gstrB2B.billNo?:""))
                row.add(CellData(CellType.Row, gstrB2B.billDate?:""))
                row.add(CellData(CellType.Row, (gstrB2B.totalAmount?:0.0).toString()))
                row.add(CellData(CellType.Row, gstrB2B.placeOfSupply?:""))
                row.add(CellData(CellType.Row, gstrB2B.reverseCharge?:""))
                row.add(CellData(CellType.Row, gstrB2B.taxPercentageApplicable?:""))
                row.add(CellData(CellType.Row, gstrB2B.invoiceType?:""))
                row.add(CellData(CellType.Row, gstrB2B.ecommerceGstNumber?:""))
                row.add(CellData(CellType.Row, (gstrB2B.taxPercentage?:0.0).toString()))
                row.add(CellData(CellType.Row, (gstrB2B.taxableAmount?:0.0).toString()))
                row.add(CellData(CellType.Row, (gstrB2B.cessAmount?:0.0).toString()))
                // Row headers are always added, even when the serial column is off, so row
                // numbering is still available to the viewer.
                rowHeaders.add(CellData(CellType.Header, count.toString()))
                rows.add(row)
            }
            // numbers is never filled here, so the report always carries an empty totals map.
            reportData.setReportNumbers(numbers)
            reportData.setReportColumnHeaders(columnHeaders)
            reportData.setReportRowHeaders(rowHeaders)
            reportData.setReportRows(rows)
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "ViewReportVM :  ", " createGstr1ReportB2B : ")
        }
        return reportData
    }

    /**
     * Same layout and failure handling as B2B, with B2CL columns. Cell order in each row must
     * follow the header order: E-Commerce GSTIN is last here, not fifth as in B2B.
     */
    fun createB2CLReport(startDate: String, endDate: String, showSerialNumber: Boolean): EzoReportData {
        val reportData = EzoReportData()
        val columnHeaders: ArrayList<CellData> = ArrayList()
        val rowHeaders: ArrayList<CellData> = ArrayList()
        val rows: ArrayList<ArrayList<CellData>> = ArrayList()
        val numbers: LinkedHashMap<String, Double> = LinkedHashMap()

        try {
            reportData.setTitle(reportType.title.plus(" | B2CL"))
            reportData.setHeader(reportHeader())
            reportData.setDuration(reportDuration())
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
            // Same header-as-first-row rule as B2B when serial numbers are on.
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
            reportData.setReportNumbers(numbers)
            reportData.setReportColumnHeaders(columnHeaders)
            reportData.setReportRowHeaders(rowHeaders)
            reportData.setReportRows(rows)
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "ViewReportVM :  ", " createGstr1ReportB2CL : ")
        }
        return reportData
    }

    /**
     * Same layout and failure handling as B2B. These rows carry no invoice number, date or value.
     * Each entry is whatever buildGstr1B2CSReport returns, counted 1..n.
     */
    fun createB2CSReport(startDate: String, endDate: String, showSerialNumber: Boolean): EzoReportData {
        val reportData = EzoReportData()
        val columnHeaders: ArrayList<CellData> = ArrayList()
        val rowHeaders: ArrayList<CellData> = ArrayList()
        val rows: ArrayList<ArrayList<CellData>> = ArrayList()
        val numbers: LinkedHashMap<String, Double> = LinkedHashMap()

        try {
            reportData.setTitle(reportType.title.plus(" | B2CS"))
            reportData.setHeader(reportHeader())
            reportData.setDuration(reportDuration())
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
                // A null type gives an empty cell, so the column count stays at seven, or eight
                // with the serial column.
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
            reportData.setReportNumbers(numbers)
            reportData.setReportColumnHeaders(columnHeaders)
            reportData.setReportRowHeaders(rowHeaders)
            reportData.setReportRows(rows)
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "ViewReportVM :  ", " createGstr1ReportB2CS : ")
        }
        return reportData
    }

    /**
     * Always emits exactly four fixed rows, numbered 1-4 (inter/intra-state ×
     * registered/unregistered), whatever the data. Only the Nil Rated column comes from the data.
     * The Exempted and Non-GST columns are the literal "0" for every row.
     */
    fun createExemptReport(startDate: String, endDate: String, showSerialNumber: Boolean): EzoReportData {
        val reportData = EzoReportData()
        val columnHeaders: ArrayList<CellData> = ArrayList()
        val rowHeaders: ArrayList<CellData> = ArrayList()
        val rows: ArrayList<ArrayList<CellData>> = ArrayList()
        val numbers: LinkedHashMap<String, Double> = LinkedHashMap()

        try {
            reportData.setTitle(reportType.title.plus(" | EXEMPT"))
            reportData.setHeader(reportHeader())
            reportData.setDuration(reportDuration())
            if(showSerialNumber) columnHeaders.add(CellData(CellType.Header, "Sr No"))
            columnHeaders.add(CellData(CellType.Header, "Description"))
            columnHeaders.add(CellData(CellType.Header, "Nil Rated Supplies"))
            columnHeaders.add(CellData(CellType.Header, "Exempted(Other than Nil Rated/Non GST Supply)"))
            columnHeaders.add(CellData(CellType.Header, "Non-GST Supplies"))
            if(showSerialNumber)rows.add(columnHeaders)
            // This is fetched after the header row is placed, so a failure here leaves rows
            // holding only the header. The grid setters are then skipped by the catch.
            val gstrExempt = buildGstr1ExemptReport(startDate, endDate)

            // count is set explicitly to 1-4 rather than incremented, so reordering these blocks
            // also needs the numbers changed to keep serials in order.
            var count = 1
            var row : ArrayList<CellData> = ArrayList()
            if(showSerialNumber)row.add(CellData(CellType.Row, count.toString()))
            row.add(CellData(CellType.Row, "Inter-State Supplies to Registered Persons"))
            // The totals are written with toString and no null fallback, unlike the other reports.
            // A null total would appear as the text "null".
            row.add(CellData(CellType.Row, gstrExempt.regInterTotal.toString()))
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

            reportData.setReportNumbers(numbers)
            reportData.setReportColumnHeaders(columnHeaders)
            reportData.setReportRowHeaders(rowHeaders)
            reportData.setReportRows(rows)
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "ViewReportVM :  ", " createGstr1ReportExempt : ")
        }
        return reportData
    }

    /**
     * Same layout and failure handling as B2B, for export invoices. Ten data columns, or eleven
     * with the serial column, must match the cell order in each row.
     */
    fun createExportReport(startDate: String, endDate: String, showSerialNumber: Boolean): EzoReportData {
        val reportData = EzoReportData()
        val columnHeaders: ArrayList<CellData> = ArrayList()
        val rowHeaders: ArrayList<CellData> = ArrayList()
        val rows: ArrayList<ArrayList<CellData>> = ArrayList()
        val numbers: LinkedHashMap<String, Double> = LinkedHashMap()

        try {
            reportData.setTitle(reportType.title.plus(" | EXPORT"))
            reportData.setHeader(reportHeader())
            reportData.setDuration(reportDuration())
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
            // Rows come from prepareGstr1ReportExport rather than a build* method. Counting and
            // null defaults follow the same rules as B2B: empty text, "0.0" for numbers.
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
            // The numbers map is empty here too, since export values appear only per row and are
            // not summed.
            reportData.setReportNumbers(numbers)
            reportData.setReportColumnHeaders(columnHeaders)
            reportData.setReportRowHeaders(rowHeaders)
            reportData.setReportRows(rows)
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "ViewReportVM :  ", " createGstr1ReportExport : ")
        }
        return reportData
    }
}
