/*
 * Gives header cells of the restaurant image selector a span of formEstimateVM.decimalPlaces, and
 * every other cell a span of one.
 */
package `in`.co.cynotix.ui.view

import androidx.recyclerview.widget.GridLayoutManager

class FormEstimateRestaurantImageSpanSizeLookup(private val formEstimate: FormEstimate): GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (formEstimate.itemSelectorRestaurantImageAdapter.displayItems[position].isHeader())
            formEstimate.formEstimateVM.decimalPlaces
        else
            1
    }
}
