package `in`.co.cynotix.xapp.util

import android.os.Environment
import java.io.File

/**
 * Files the X screens write for sharing or upload (images, QR codes, greetings, PDFs) live in the
 * public Downloads folder; clearFiles empties a folder of its files (XListGreetings clears Downloads
 * when it opens).
 */
class XStorageUtil {

    fun getFile(fileName: String): File {
        val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (!folder.exists()) folder.mkdirs()
        return File(folder, fileName)
    }

    fun clearFiles(folder: File) {
        folder.listFiles()?.forEach { if (it.isFile) it.delete() }
    }

    companion object {
        val instance: XStorageUtil by lazy { XStorageUtil() }
    }
}
