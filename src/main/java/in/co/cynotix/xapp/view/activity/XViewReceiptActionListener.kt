/*
 * Routes each receipt-screen button by the action code given at construction. Codes 1 and 2 ask
 * the screen to delete or edit, but only when the access type is not SALES; otherwise they show a
 * permission toast. Code 3 opens the PDF template form. Code 4 passes the receipt state to the PDF
 * viewer and closes this screen. Code 5 shows the receipt options. Any other code works through
 * the printer prerequisites.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import android.view.View
import android.widget.Toast
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.xapp.util.enums.XAccessType

class XViewReceiptActionListener(val receipt: XViewReceipt, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                receipt.finish()
            }

            1 -> {
                // Only SALES is refused; every other access type may request the delete.
                if (receipt.vm.repository.getUserAccessType() != XAccessType.SALES) {
                    receipt.requestAction("DELETE")
                } else {
                    Toast.makeText(receipt.context, "You do not have permission to perform this action! Please contact owner of this profile.", Toast.LENGTH_SHORT).show()
                }
            }

            2 -> {
                if (receipt.vm.repository.getUserAccessType() != XAccessType.SALES) {
                    receipt.requestAction("EDIT")
                } else {
                    Toast.makeText(receipt.context, "You do not have permission to perform this action! Please contact owner of this profile.", Toast.LENGTH_SHORT).show()
                }
            }

            3 -> {
                receipt.startActivity(Intent(receipt.context, XFormTemplatePDF::class.java))
            }

            4 -> {
                val pdfIntent = Intent(receipt.context, XViewReceiptPDF::class.java)
                // These extras are the only receipt state passed on, since this screen finishes
                // straight after starting the PDF screen.
                pdfIntent.putExtra("VIEW_STATUS", receipt.vm.viewStatus)
                pdfIntent.putExtra("RECEIPT_JSON", receipt.vm.receiptJson)
                pdfIntent.putExtra("RECEIPT_TYPE", receipt.vm.receiptType.value)
                pdfIntent.putExtra("PHONE", receipt.vm.phone)
                pdfIntent.putExtra("ACTION", receipt.vm.action)
                receipt.startActivity(pdfIntent)
                receipt.finish()
            }

            5 -> {
                receipt.showReceiptOptions()
            }

            else -> {
                // Permissions, Bluetooth and location are enabled in turn before connecting a printer
                if (Ezo.permissionsGranted.value == false) {
                    // Each check uses == false, so a null value counts as met and falls through to
                    // the next step. Only one request is made per tap, and the printer screen
                    // opens only when none of the three values is false.
                    Toast.makeText(receipt.context, "Checking permissions...", Toast.LENGTH_SHORT).show()
                    receipt.requestAppPermissions()
                } else if (Ezo.bluetoothEnabled.value == false) {
                    Toast.makeText(receipt.context, "Turning on Bluetooth...", Toast.LENGTH_SHORT).show()
                    receipt.requestBluetoothEnable()
                } else if (Ezo.locationEnabled.value == false) {
                    Toast.makeText(receipt.context, "Turning on Location...", Toast.LENGTH_SHORT).show()
                    receipt.requestLocationEnable()
                } else {
                    receipt.startActivity(Intent(receipt.context, XConnectPrinter::class.java))
                }
            }
        }
    }
}
