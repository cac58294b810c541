package `in`.co.cynotix.xapp.util.pdf.library.views.basic

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * A full-width row that lays its children side by side. With horizontalSpacing set, the children's
 * weights are shares of that sum.
 */
open class XPDFHorizontalView(context: Context, horizontalSpacing: Float = 0f) : XPDFView(context) {
    init {
        val layout = LinearLayout(context)
        layout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f)
        layout.orientation = LinearLayout.HORIZONTAL
        if (horizontalSpacing > 0f) layout.weightSum = horizontalSpacing
        contentView = layout
    }

    fun addView(view: XPDFView): XPDFHorizontalView {
        (contentView as LinearLayout).addView(view.getView())
        addChild(view)
        return this
    }
}
