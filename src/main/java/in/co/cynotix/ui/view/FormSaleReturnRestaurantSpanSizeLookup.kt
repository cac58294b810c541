/*
 * Sets grid span sizes for the restaurant item selector. A header row in displayedItems spans
 * viewModel.decimalPlaces columns, and every other row takes one column.
 */
package `in`.co.cynotix.ui.view

import androidx.recyclerview.widget.GridLayoutManager

private class FormSaleReturnRestaurantSpanSizeLookup(private val formSaleReturn: FormSaleReturn) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (formSaleReturn.itemSelectorRestaurantAdapter.displayedItems[position].isHeader) {
            formSaleReturn.viewModel.decimalPlaces
        } else {
            1
        }
    }

}
