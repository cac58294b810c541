/*
 * Handles a click on the location dialog tracked by the helper by closing it and clearing the
 * helper's shown flag.
 */
package app.printer

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import `in`.co.cynotix.util.printer.PrinterConnectionHelper

class PrinterDialogClickListener(val helper: PrinterConnectionHelper, val variant: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Variant 0 also opens the system location settings screen through the helper's context;
        // any other value only dismisses the dialog and clears the flag.
        when (variant) {
            0 -> {
                dialog.dismiss()
                helper.locationDialogShown = false
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                helper.context.startActivity(intent)
            }
            else -> {
                dialog.dismiss()
                helper.locationDialogShown = false
            }
        }
    }
}
