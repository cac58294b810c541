package `in`.co.cynotix.xapp.view.common

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics

import `in`.co.cynotix.R

/**
 * Shows a default loading message to the user
 */
class XUILoadingView(private val context: Context, isCancellable: Boolean = false) {

    /**
     * Referenced loading dialog
     */
    lateinit var dialog: Dialog

    /**
     * Cancellable flag
     */
    private val cancellable = isCancellable


    /**
     * Show loading on UI
     */
    fun show(message: String) {
        try {
            // A new Dialog is built on every call; any earlier one is dismissed before its
            // reference is replaced.
            if (this::dialog.isInitialized) dialog.dismiss()
            dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(cancellable)
            dialog.window?.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.custom_alert_dialog
                )
            )
            dialog.setContentView(R.layout.x_layout_loading)
            val tvLoading = dialog.findViewById<TextView>(R.id.tvLoading)!!
            // An empty message falls back to the fixed "LOADING" text.
            if (message.isNotEmpty())
                tvLoading.text = message
            else
                tvLoading.text = "LOADING"

            dialog.show()
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    /**
     * Dismiss loading dialog
     */
    fun dismiss() {
        try {
            // If show was never called, the lateinit dialog is unset and this throws; the catch
            // records it instead of crashing.
            dialog.dismiss()
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }

    }
}
