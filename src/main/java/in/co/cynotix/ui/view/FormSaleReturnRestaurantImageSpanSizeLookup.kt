/*
 * Sets grid span sizes for the restaurant-image item selector. A header row in displayItems spans
 * viewModel.decimalPlaces columns, and every other row takes one column.
 */
package `in`.co.cynotix.ui.view

import androidx.recyclerview.widget.GridLayoutManager

private class FormSaleReturnRestaurantImageSpanSizeLookup(private val formSaleReturn: FormSaleReturn) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (formSaleReturn.itemSelectorRestaurantImageAdapter.displayItems[position].isHeader) {
            formSaleReturn.viewModel.decimalPlaces
        } else {
            1
        }
    }
}
