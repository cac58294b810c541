/*
 * Sizes rows of the restaurant-image item grid. The layout position indexes displayItems directly,
 * so that list must match the grid's current items.
 */
package `in`.co.cynotix.ui.view

import androidx.recyclerview.widget.GridLayoutManager

internal class FormPurchaseRestaurantImageSpanSizeLookup(private val formPurchase: FormPurchase) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // Headers take precision spans, matching the restaurant list lookup.
        return if (formPurchase.itemSelectorRestaurantImageAdapter.displayItems[position].isHeader) formPurchase.viewModel.precision else 1
    }
}
