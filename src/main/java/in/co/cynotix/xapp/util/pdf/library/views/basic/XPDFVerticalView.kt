package `in`.co.cynotix.xapp.util.pdf.library.views.basic

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * A column that stacks its children and wraps them. With weightSum set, the children's weights are
 * shares of that sum.
 */
open class XPDFVerticalView(context: Context, weightSum: Float = 0f) : XPDFView(context) {
    init {
        val layout = LinearLayout(context)
        layout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f)
        layout.orientation = LinearLayout.VERTICAL
        if (weightSum > 0f) layout.weightSum = weightSum
        contentView = layout
    }

    fun addView(view: XPDFView): XPDFVerticalView {
        (contentView as LinearLayout).addView(view.getView())
        addChild(view)
        return this
    }
}
