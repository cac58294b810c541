package `in`.co.cynotix.xapp.util.pdf.library.views

import `in`.co.cynotix.xapp.util.pdf.library.views.basic.XPDFView

/**
 * The body of a document: its top-level views in page order.
 */
class XPDFBody {
    private val views = ArrayList<XPDFView>()

    fun addView(view: XPDFView): XPDFBody {
        views.add(view)
        return this
    }

    fun getViews(): List<XPDFView> = views
}
