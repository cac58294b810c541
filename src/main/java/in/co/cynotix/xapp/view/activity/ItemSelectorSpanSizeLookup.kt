/*
 * Sets the grid span for each visible item in the selector. A header row spans vm.decimalPlaces
 * columns and any other row spans one.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.recyclerview.widget.GridLayoutManager

class ItemSelectorSpanSizeLookup(private val activity: XFormPurchase) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (activity.itemSelectorRestaurantAdapter.visibleItems[position].isHeader)
            activity.vm.decimalPlaces else 1
    }
}
