/*
 * Wraps a plain ImageView as the view's content. Callers set the picture through imageView and can
 * swap its sizing with applyLayoutParams.
 */
package `in`.co.cynotix.xapp.util.pdf.library.views.basic

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * An image, such as a logo, a signature or a QR code.
 */
class XPDFImageView(context: Context) : XPDFView(context) {
    init {
        val imageView = ImageView(context)
        // Sized to its picture until applyLayoutParams replaces these params.
        imageView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0f)
        contentView = imageView
    }

    val imageView: ImageView
        get() = contentView as ImageView

    fun applyLayoutParams(layoutParams: LinearLayout.LayoutParams) {
        setLayout(layoutParams)
    }
}
