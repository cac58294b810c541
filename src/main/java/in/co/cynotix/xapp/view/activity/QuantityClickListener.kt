/*
 * Serves the quantity screen's buttons. Tag 0 closes the screen with no result. Any other tag
 * returns the entered quantity and the item's localId to the caller.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import android.view.View
import `in`.co.cynotix.xapp.util.toDoubleSafe

class QuantityClickListener(private val quantity: XFormInvoiceItemQuantity, private val tag: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (tag) {
            0 -> quantity.finish()
            else -> {
                val quantityString = with(quantity) {
                    val value =
                        binding.etQuantity.text.toString()
                    if (value.isEmpty()) "0" else value
                }


                val injectResult = Intent()
                injectResult.putExtra("LOCAL_ID", quantity.localId)
                injectResult.putExtra("QUANTITY", quantityString.toDoubleSafe())
                // setResult must come before finish for the caller to receive code 666 with these
                // extras.
                quantity.setResult(666, injectResult)
                quantity.finish()
            }
        }
    }

}
