/*
 * Mode 0 returns the entered quantity with the item's id under result code 666 and closes. Any
 * other mode closes without setting a result.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.view.View
import `in`.co.cynotix.util.extension.readDoubleFromInput

class FormItemQuantityClickListener(val activity: FormItemQuantity, val mode: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // No range check is done here, so the value read is sent back as it is.
                val value = activity.binding.etQuantity.readDoubleFromInput()

                val intent = Intent()
                intent.putExtra("ID", activity.viewModel.itemUuid)
                intent.putExtra("QUANTITY", value)

                activity.setResult(666, intent)
                activity.finish()
            }
            else -> {
                activity.finish()
            }
        }
    }

}
