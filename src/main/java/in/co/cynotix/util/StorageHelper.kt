/*
 * Places app files under the private filesDir, with bills in EzoBills and reports in EzoReports,
 * creating each folder on demand. writeWorkbookToExcel uses getReportFile to save a workbook there
 * and returns the file, or null if anything fails.
 */
package `in`.co.cynotix.util

import android.content.Context

import `in`.co.cynotix.ui.view.BaseActivity

import java.io.BufferedOutputStream
import java.io.File

import org.apache.poi.ss.usermodel.Workbook
import org.apache.poi.xssf.streaming.SXSSFWorkbook

class StorageHelper {
    companion object {
        fun getBillFile(context: BaseActivity, fileName: String): File {
            val pdfFolder = File(context.filesDir, "EzoBills")
            if (!pdfFolder.exists()) {
                pdfFolder.mkdirs()
            }
            return File(pdfFolder, fileName)
        }

        fun getReportFile(context: Context, fileName: String): File {
            val folder = File(context.filesDir, "EzoReports")
            if (!folder.exists()) folder.mkdirs()
            return File(folder, fileName)
        }

        fun writeWorkbookToExcel(
            context: Context,
            fileName: String,
            workbook: Workbook
        ): File? {
            return try {
                // Slashes are swapped for dashes, so a name such as 01/04 stays one file in
                // EzoReports instead of naming a subfolder.
                val excelFile = getReportFile(context, fileName.replace("/", "-"))
                // use closes both streams even when write throws. The temp-file dispose below runs
                // only after a successful write.
                excelFile.outputStream().use { fos ->
                    BufferedOutputStream(fos).use { bos ->
                        workbook.write(bos)
                    }
                }
                // Dispose the temp files used by SXSSFWorkbook
                if (workbook is SXSSFWorkbook) {
                    workbook.dispose()
                }
                excelFile
            } catch (e: Exception) {
                Utils.logError(e, "InternetHelper:", "writeWorkbookToExcel")
                null
            }
        }
    }
}
