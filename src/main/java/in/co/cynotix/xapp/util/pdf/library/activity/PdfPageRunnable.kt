package `in`.co.cynotix.xapp.util.pdf.library.activity

import android.view.View
import `in`.co.cynotix.xapp.util.pdf.library.model.XPortableDocumentConfig
import `in`.co.cynotix.xapp.util.pdf.library.utils.XPDFUtil

/**
 * Posts the page layout task to the UI thread, passing the body height left after the document margin.
 */
class PdfPageRunnable(val documentConfig: XPortableDocumentConfig, val generator : XPortableDocumentGenerator,
                      val headerView: View, val footerView: View, val bodyViews : ArrayList<View>,
                      val pdfUtilListener: XPDFUtil.PDFUtilListener
) : Runnable {

    override fun run() {
        // Only one margin is taken off the height, so the body gets documentHeight minus
        // documentMargin. For example 1000 and 40 leave 960.
        val bodyHeight = documentConfig.documentHeight - documentConfig.documentMargin
        // View layout has to run on the UI thread, which is why the work is posted there instead
        // of being done on the calling thread.
        generator.runOnUiThread(androidx.paging.b(generator, documentConfig, headerView, footerView, bodyViews, bodyHeight, pdfUtilListener))
    }
}
