/*
 * A bare View that draws nothing itself; it shows as a line once given a background colour.
 */
package `in`.co.cynotix.xapp.util.pdf.library.views.basic

import android.content.Context
import android.view.View
import android.widget.LinearLayout

/**
 * A full-width line, 2 px high, between two views.
 */
class XPDFLineSeparatorView(context: Context) : XPDFView(context) {
    init {
        val view = View(context)
        // The height is in pixels, so its thickness does not scale with density.
        view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2)
        contentView = view
    }
}
