/*
 * Handles FormSale dialog buttons, picked by int, and dismisses first in every mode. Mode 0
 * finishes the form, 1 launches showHoldDiscardDialogAction in its scope, and any other value
 * clears selected items.
 */
package `in`.co.cynotix.ui.view

import android.content.DialogInterface
import kotlinx.coroutines.launch

class FormSaleDialogListener(val sale: FormSale, val int:Int) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        when (int) {
            0 -> { di.dismiss(); sale.finish() }
            1 -> { di.dismiss(); sale.launch { sale.showHoldDiscardDialogAction() } }
            else -> { di.dismiss(); sale.clearSelectedItems() }
        }
    }

}
