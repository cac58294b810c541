package `in`.co.cynotix.ui.view

import android.view.KeyEvent
import android.view.View
import kotlinx.coroutines.launch

/**
 * Handles barcode scanner key event (Enter key).
 *
 * Intercepts KeyEvent for Enter key to trigger barcode scan job.
 */
internal class FormPurchaseReturnBarcodeKeyListener(
    private val activity: FormPurchaseReturn
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Only ACTION_UP starts a scan, so one Enter press launches a single job and not one for
        // each of down and up.
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
            activity.launch { BarcodeScanJob(activity).execute() }
            // Returning true consumes Enter, so the field never sees a newline.
            return true
        }
        return false
    }
}
