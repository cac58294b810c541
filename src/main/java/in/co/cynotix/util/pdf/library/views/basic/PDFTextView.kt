/*
 * Builds a black TextView that wraps its content, sets its size from Utils.getTextSizePDF and
 * stores it as this PDFView's content. The class then exposes setters for the text, alignment and
 * layout params. The view getter casts content back to TextView, so content must remain the
 * TextView set in init.
 */
package `in`.co.cynotix.util.pdf.library.views.basic

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PDFTextSize

class PDFTextView(context: Context, size: PDFTextSize, variant: Boolean = true, increment: Int) : PDFView(context) {
    private var spannableString = SpannableString("")

    init {
        val textView = TextView(context)
        // A weight of 0 keeps the text from taking spare space in a LinearLayout.
        textView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.0f)
        textView.setTextColor(Color.BLACK)
        // COMPLEX_UNIT_PX applies the returned size as raw pixels, so it is not scaled by the
        // device's font settings.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.getTextSizePDF(size, variant, increment))
        content = textView
    }

    public override fun setLayoutParams(viewLayoutParams: LinearLayout.LayoutParams) {
        super.setLayoutParams(viewLayoutParams)
    }

    val view: TextView
        get() = content as TextView

    /**
     * Calls the PDFView version directly, so the result is the same as calling setLayoutParams.
     */
    fun applyLayoutParams(viewLayoutParams: LinearLayout.LayoutParams) {
        super.setLayoutParams(viewLayoutParams)
    }

    fun setText(charSequence: String) {
        spannableString = SpannableString(charSequence)
        view.text = charSequence
    }

    /**
     * Codes 0, 1 and 2 mean start, center and end, and any other value leaves the current
     * alignment as it is.
     */
    fun setAlignment(alignment: Int) {
        when (alignment) {
            0 -> view.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            1 -> view.textAlignment = View.TEXT_ALIGNMENT_CENTER
            2 -> view.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        }
    }
}
