/*
 * Shows a modal loading dialog with an optional message, and hides it again. The dialog is built
 * on the first show and reused after that, so later calls only refresh the text and show it. Both
 * methods swallow any exception.
 */
package `in`.co.cynotix.util.interaction

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import `in`.co.cynotix.R

class UILoadingView(private val context: Context) {

    private var dialog: Dialog? = null

    fun dismiss() {
        try {
            if (dialog != null && dialog?.isShowing == true) {
                dialog?.dismiss()
            }
        } catch (ignored: Exception) {
        }
    }

    fun show(displayText: String? = null) {
        try {
            if (dialog == null) {
                Dialog(context).also { dialog = it }
                    .requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog?.window?.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.custom_alert_dialog
                    )
                )
                dialog?.setContentView(R.layout.layout_loading)
            }
            dialog?.setCancelable(false)

            val tvLoading: TextView? = dialog?.findViewById(R.id.tvLoading)
            // Null or blank text falls back to the default loading string, so "  " shows that
            // string.
            tvLoading?.text = if (displayText.isNullOrBlank()) {
                context.getString(R.string.str_loading_cap)
            } else {
                displayText
            }

            dialog?.show()
        } catch (ignored: Exception) {
        }
    }
}
