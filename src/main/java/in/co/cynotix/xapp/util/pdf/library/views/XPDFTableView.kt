package `in`.co.cynotix.xapp.util.pdf.library.views

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import `in`.co.cynotix.xapp.util.pdf.library.views.basic.XPDFHorizontalView
import `in`.co.cynotix.xapp.util.pdf.library.views.basic.XPDFVerticalView
import `in`.co.cynotix.xapp.util.pdf.library.views.basic.XPDFView

/**
 * A table: the head row, then the rows added after it. Column widths are shares of the row width,
 * applied to the cells of every row.
 */
class XPDFTableView(context: Context, headRow: PDFTableRowView) : XPDFVerticalView(context) {
    private val rows = ArrayList<PDFTableRowView>()
    private var columnWidths = IntArray(0)

    init {
        contentView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f)
        addRow(headRow, "ALL")
    }

    /**
     * The rows draw their own border (their background shows through their padding), so every row
     * is added the same way.
     */
    fun addRow(row: PDFTableRowView, border: String): XPDFTableView {
        addView(row)
        rows.add(row)
        val layout = row.getView() as LinearLayout
        for (i in 0 until minOf(columnWidths.size, layout.childCount)) {
            layout.getChildAt(i).layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, columnWidths[i].toFloat())
        }
        return this
    }

    fun setColumnWidths(vararg widths: Int) {
        columnWidths = widths
        for (row in rows) {
            val layout = row.getView() as LinearLayout
            for (i in 0 until minOf(widths.size, layout.childCount)) {
                layout.getChildAt(i).layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, widths[i].toFloat())
            }
        }
    }

    /**
     * One row of a table: its cells side by side across the full width.
     */
    class PDFTableRowView(context: Context) : XPDFHorizontalView(context) {
        fun addCell(cell: XPDFView): PDFTableRowView {
            addView(cell)
            return this
        }
    }
}
