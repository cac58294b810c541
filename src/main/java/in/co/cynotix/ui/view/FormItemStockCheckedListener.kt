/*
 * Recomputes the projected stock label whenever one of two compound buttons becomes checked.
 * Action 0 takes the add path and any other action takes the reduce path. Both paths run only when
 * isChecked is true, so the button that becomes unchecked does nothing. Each path sets the
 * quantity header, then passes the label text and the computed stock to
 * DaoHelpers.appendDoubleText together with tvItemNewStock.
 */
package `in`.co.cynotix.ui.view

import android.widget.CompoundButton
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.util.extension.readDoubleFromInput

// Updates the projected stock label when switching between adding and reducing quantity.
class FormItemStockCheckedListener(
    val stock: FormItemStock,
    val action: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (action) {
            0 -> if (isChecked) {
                // The stored viewModel.quantity is the base, and the typed input is added to it.
                // For example, a stock of 10 with 3 entered gives 13 after the add label.
                var currentStock = stock.viewModel.quantity
                currentStock = currentStock + stock.binding.etQuantity.readDoubleFromInput()
                stock.binding.tvQuantityHeader.text = stock.getString(R.string.str_add_quantity)
                val sb =
                    StringBuilder(stock.getString(R.string.str_stock_after_add_colon) + " : ")

                DaoHelpers.appendDoubleText(
                    sb,
                    currentStock,
                    stock.binding.tvItemNewStock
                )
            }

            else -> if (isChecked) {
                // The typed input is subtracted from the same base. For example, 10 − 3 gives 7,
                // and entering 12 gives −2, since no clamp is applied here.
                var currentStock = stock.viewModel.quantity
                currentStock = currentStock - stock.binding.etQuantity.readDoubleFromInput()
                stock.binding.tvQuantityHeader.text = stock.getString(R.string.str_reduce_quantity)
                val sb =
                    StringBuilder(stock.getString(R.string.str_stock_after_reduce_colon) + " : ")

                DaoHelpers.appendDoubleText(
                    sb,
                    currentStock,
                    stock.binding.tvItemNewStock
                )
            }
        }
    }


}
