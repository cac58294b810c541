package `in`.co.cynotix.ui.view

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Gives header rows the full span in the item selector image grid
 */
class ItemSelectorImageSpanSizeLookup(
    private val sale: FormSale
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // Positions beyond displayItems fall back to one span instead of indexing out of range.
        return if (sale.itemSelectorRestaurantImageAdapter.displayItems.size > position &&
            sale.itemSelectorRestaurantImageAdapter.displayItems[position].isHeader
        ) {
            // Headers span headerSpanCount columns so they sit on their own row.
            sale.viewModel.itemSelectorColumns
        } else {
            1
        }
    }
}
