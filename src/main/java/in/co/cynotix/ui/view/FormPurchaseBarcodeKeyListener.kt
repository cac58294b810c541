/*
 * Runs a barcode search when Enter is released in the scanner field, passing its trimmed text to
 * barcodeSearchProcess.
 */
package `in`.co.cynotix.ui.view

import android.view.KeyEvent
import android.view.View

import `in`.co.cynotix.util.extension.getTrimmedText

internal class FormPurchaseBarcodeKeyListener(private val formPurchase: FormPurchase) : View.OnKeyListener {
    /**
     * Only ACTION_UP counts, so one Enter press searches once; it then returns true to consume the
     * event, while other keys return false.
     */
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean { return if (event.action != KeyEvent.ACTION_UP) false else if (keyCode == KeyEvent.KEYCODE_ENTER) { val activity = formPurchase; val barcode = activity.binding.etBarcodeScanner.getTrimmedText(); activity.barcodeSearchProcess(barcode); true } else false }
}
