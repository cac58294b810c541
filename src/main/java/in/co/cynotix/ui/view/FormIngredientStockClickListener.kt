/*
 * Handles clicks on the ingredient stock form. Adjusting runs stockAdjustAction inside a coroutine
 * launched on the form itself, which acts as the CoroutineScope, so onClick returns at once.
 */
package `in`.co.cynotix.ui.view

import android.view.View

import kotlinx.coroutines.launch

// action 0 adjusts the stock, any other value closes the screen
class FormIngredientStockClickListener(private val stock: FormIngredientStock, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                stock.launch {
                    stockAdjustAction(stock)
                }
            }
            else -> {
                stock.finish()
            }
        }
    }
}
