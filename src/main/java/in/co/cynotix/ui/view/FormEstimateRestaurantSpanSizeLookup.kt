/*
 * Header rows of the restaurant item selector span formEstimateVM.decimalPlaces columns; all other
 * rows take one column.
 */
package `in`.co.cynotix.ui.view

import androidx.recyclerview.widget.GridLayoutManager

class FormEstimateRestaurantSpanSizeLookup(private val formEstimate: FormEstimate) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (formEstimate.itemSelectorRestaurantAdapter.displayedItems[position].isHeader()) formEstimate.formEstimateVM.decimalPlaces else 1
    }
}
