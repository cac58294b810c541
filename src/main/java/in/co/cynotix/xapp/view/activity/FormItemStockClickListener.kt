/*
 * Handles the item-stock form's buttons: action 0 closes the form, and any other action saves the
 * stock adjustment in a coroutine once a quantity is entered.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View
import android.widget.Toast

import `in`.co.cynotix.xapp.util.getTrimmedText

import kotlinx.coroutines.launch

class FormItemStockClickListener(
	val stock: XFormItemStock,
	val action: Int
): View.OnClickListener {
	
	override fun onClick(v: View?) {
		when (action) {
			0 -> {
				stock.finish()
			}
			
			else -> {
				val qty = stock.binding.etQuantity.getTrimmedText()
				// Only emptiness is checked here; input of spaces alone trims to empty and shows
				// the prompt.
				if(qty.isNotEmpty()) {
					stock.launch { stock.saveItemStock() }
				} else {
					Toast.makeText(
						stock.context,
						"Please enter the quantity to adjust!",
						Toast.LENGTH_SHORT
					).show()
				}
				
			}
		}
	}
}
