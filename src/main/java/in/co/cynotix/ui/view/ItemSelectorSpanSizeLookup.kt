package `in`.co.cynotix.ui.view

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Gives header rows the full span in the item selector grid
 */
class ItemSelectorSpanSizeLookup(private val sale: FormSale) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // The size check guards against a position past the displayed list, which then gets a
        // single span.
        return if (sale.itemSelectorRestaurantAdapter.displayedItems.size > position &&
            sale.itemSelectorRestaurantAdapter.displayedItems[position].isHeader
        ) {
            // Header rows take headerSpanCount cells; every other row takes one.
            sale.viewModel.itemSelectorColumns
        } else {
            1
        }
    }
}
