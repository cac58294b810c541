/*
 * Handles the end of PDF generation for the bill view. Either outcome first dismisses the loading
 * view. On success, the view model's action chooses between a download notification and a share
 * chooser that offers the two WhatsApp packages. On failure, a short toast is shown.
 */
package `in`.co.cynotix.xapp.view.activity

import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.core.content.FileProvider
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XSharingType
import `in`.co.cynotix.xapp.util.pdf.library.utils.XPDFUtil
import java.io.File

class PdfGenerationListener(
    private val pdf: XViewBillPDF
) : XPDFUtil.PDFUtilListener {
    override fun onSuccess(savedPDFFile: File) {
        pdf.uiLoadingView.dismiss()

        // Any action other than DOWNLOAD or SHARE_WA only dismisses the loader.
        val action = pdf.vm.action
        if (action == "DOWNLOAD") {
            XUtils.showDownloadNotification(pdf.context, pdf.vm.fileName, savedPDFFile)
        } else if (action == "SHARE_WA") {
            // From Android N on, the file goes out through a FileProvider content URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority must name a FileProvider whose paths cover this file, or
                // getUriForFile throws.
                val uri = FileProvider.getUriForFile(pdf.context, "in.co.cynotix.fileprovider", savedPDFFile)
                val sharingIntent = XUtils.createShareIntent(uri, XSharingType.PDF, "", pdf.vm.shareText)
                pdf.startActivity(
                    XUtils.createShareChooser(pdf.context, "SHARE", sharingIntent, mutableListOf("com.whatsapp.w4b", "com.whatsapp"))
                )
            } else {
                // Before N, a raw file URI is passed to the chooser.
                val uri = Uri.fromFile(savedPDFFile)
                val sharingIntent = XUtils.createShareIntent(uri, XSharingType.PDF, "", pdf.vm.shareText)
                pdf.startActivity(
                    XUtils.createShareChooser(pdf.context, "SHARE", sharingIntent, mutableListOf("com.whatsapp.w4b", "com.whatsapp"))
                )
            }
        }
    }

    /**
     * The exception is neither shown nor logged, so the user sees only the toast.
     */
    override fun onFailure(exception: Exception) {
        pdf.uiLoadingView.dismiss()
        Toast.makeText(pdf.context, "PDF GENERATION FAILED", Toast.LENGTH_SHORT).show()
    }
}
