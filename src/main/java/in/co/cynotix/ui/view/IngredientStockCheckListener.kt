/*
 * Refreshes the stock preview on FormIngredientStock when a toggle becomes checked; mode 0 means
 * add and any other mode means reduce. The new stock is the ingredient's current stock, or 0.0
 * when there is no ingredient, plus or minus the quantity field. For example, a stock of 10.0 with
 * 4 entered gives 14.0 when adding or 6.0 when reducing.
 */
package `in`.co.cynotix.ui.view

import android.widget.CompoundButton
import `in`.co.cynotix.util.extension.readDoubleFromInput

class IngredientStockCheckListener(val activity:FormIngredientStock, val mode:Int):
    CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(button: CompoundButton?, state: Boolean) {
        when(mode){
            0->{
                // Unchecking a toggle leaves the header and preview labels as they were.
                if(state){
                    val stock = (activity.viewModel.ingredient?.stock ?: 0.0) + activity.binding.etQuantity.readDoubleFromInput()
                    activity.binding.tvQuantityHeader.text = "Add Quantity"
                    activity.binding.tvItemNewStock.text = "Stock After Add : $stock"
                }
            }
            else->{
                if(state){
                    val quantity = (activity.viewModel.ingredient?.stock ?: 0.0) - activity.binding.etQuantity.readDoubleFromInput()
                    activity.binding.tvQuantityHeader.text = "Reduce Quantity"
                    activity.binding.tvItemNewStock.text = "Stock After Reduce : $quantity"
                }
            }
        }
    }
}
