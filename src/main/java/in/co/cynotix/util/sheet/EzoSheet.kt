package `in`.co.cynotix.util.sheet

import android.content.Context
import `in`.co.cynotix.data.omodel.EzoReport
import `in`.co.cynotix.util.StorageHelper
import org.apache.poi.ss.util.WorkbookUtil
import org.apache.poi.xssf.streaming.SXSSFWorkbook
import java.io.File

/**
 * Writes a report to an Excel workbook in the reports folder: one sheet for each EzoReportData,
 * its title in the first row, then its rows cell by cell as the report screen shows them.
 */
class EzoSheet(private val context: Context) {

    fun e(report: EzoReport): File? {
        val workbook = SXSSFWorkbook()
        report.ezoReportList.forEachIndexed { index, data ->
            val sheet = workbook.createSheet(WorkbookUtil.createSafeSheetName("${index + 1} ${data.title}"))
            sheet.createRow(0).createCell(0).setCellValue(data.title)
            data.reportRows.forEachIndexed { rowIndex, cells ->
                val row = sheet.createRow(rowIndex + 1)
                cells.forEachIndexed { cellIndex, cell -> row.createCell(cellIndex).setCellValue(cell.data) }
            }
        }
        return StorageHelper.writeWorkbookToExcel(context, "${report.fileName}.xlsx", workbook)
    }
}
