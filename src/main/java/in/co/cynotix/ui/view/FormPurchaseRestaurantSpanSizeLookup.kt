package `in`.co.cynotix.ui.view

import androidx.recyclerview.widget.GridLayoutManager

/** Header rows span the whole restaurant item grid; other items take a single span. */
internal class FormPurchaseRestaurantSpanSizeLookup(private val formPurchase: FormPurchase) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // A header's span equals viewModel.precision, so it fills the row only when that value
        // matches the grid's span count.
        return if (formPurchase.itemSelectorRestaurantAdapter.displayedItems[position].isHeader) formPurchase.viewModel.precision else 1
    }
}
