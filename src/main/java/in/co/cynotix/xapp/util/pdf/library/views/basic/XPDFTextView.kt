/*
 * Wraps a black TextView as the content of an XPDFView, with its pixel text size taken from a
 * fixed table. The table index is the XPDFTextSize value, shifted by the stored PDF font-size
 * preference unless applyPreferenceOnTop is false. The accessors below all cast contentView back
 * to TextView.
 */
package `in`.co.cynotix.xapp.util.pdf.library.views.basic

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.xapp.util.enums.XPDFTextSize
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey

class XPDFTextView(context: Context, size: XPDFTextSize, applyPreferenceOnTop: Boolean = true) : XPDFView(context) {

    init {
        // The table has 47 entries, so any index above 46 throws ArrayIndexOutOfBoundsException.
        // For example, pref 2 with size.value 3 picks index 5, which is 22f.
        val sizes = arrayOf(13f, 15f, 17f,
            18f, 20f, 22f,
            23f, 25f, 27f,
            28f, 30f, 32f,
            33f, 35f, 37f,
            38f, 40f, 42f,
            43f, 45f, 47f,
            48f, 50f, 52f,
            53f, 55f, 57f,
            58f, 60f, 62f,
            63f, 65f, 67f,
            68f, 70f, 72f,
            73f, 75f, 77f,
            78f, 80f, 82f,
            83f, 85f, 87f,
            88f, 90f)

        // The preference is read once, in the constructor, so a later change affects only views
        // built afterwards.
        val pref = (context.applicationContext as Ezo).getXRepository().localDataSource.preferenceProvider.readInt(2, XPreferenceKey.EzoFontSizePDF.value)
        val textSize = if(applyPreferenceOnTop){
            sizes[pref + size.value]
        } else {
            sizes[size.value]
        }
        val view = TextView(context)
        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            0f)

        view.setTextColor(Color.BLACK)
        // COMPLEX_UNIT_PX uses the table value as raw pixels, with no density or font-scale
        // adjustment.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        contentView = view
    }

    override fun setLayout(layoutParams: LinearLayout.LayoutParams) {
        super.setLayout(layoutParams)
    }

    fun getTextView(): TextView {
        return contentView as TextView
    }

    fun applyLayoutParams(layoutParams: LinearLayout.LayoutParams) {
        super.setLayout(layoutParams)
    }

    fun setText(text: String) {
        getTextView().text = text
    }

    fun setAlignment(align: Int) {
        // Any value other than 0, 1 or 2 leaves the current alignment unchanged.
        if (align == 0) { // LEFT
            getTextView().textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        } else if (align == 1) { // CENTER
            getTextView().textAlignment = View.TEXT_ALIGNMENT_CENTER
        } else if (align == 2) { // RIGHT
            getTextView().textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        }
    }
}
