/*
 * Previews the stock level that would result from applying the entered quantity when a compound
 * button becomes checked, rewriting the quantity header and the projected-stock label through the
 * stock screen's binding.
 */
package `in`.co.cynotix.xapp.view.activity

import android.widget.CompoundButton

import `in`.co.cynotix.xapp.util.getTrimmedText
import `in`.co.cynotix.xapp.util.toDoubleSafe

// action 0 previews adding the entered quantity, any other value previews reducing it
class FormItemStockCheckedListener(
        val stock: XFormItemStock, val action: Int
) : CompoundButton.OnCheckedChangeListener {
    
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Unchecking does nothing, so the labels keep what the newly checked button wrote; with
        // current stock 10 and quantity 3, this branch shows 7 and the add branch shows 13.
        if (isChecked && action != 0) {
            val newStock = stock.currentStock - stock.binding.etQuantity.getTrimmedText().toDoubleSafe()
            
            stock.binding.tvQuantityHeader.text = "Reduce Quantity"
            
            stock.binding.tvItemNewStock.text = "Stock After Reduce : $newStock"
            
        } else if (isChecked) {
            val currentStock = stock.currentStock
            val newStock = currentStock + stock.binding.etQuantity.getTrimmedText().toDoubleSafe()
            
            stock.binding.tvQuantityHeader.text = "Add Quantity"

            stock.binding.tvItemNewStock.text = "Stock After Add : $newStock"


        }
    }
    
}
