package `in`.co.cynotix.xapp.view.activity

import androidx.recyclerview.widget.GridLayoutManager

class RestaurantSpanSizeLookup(private val activity: XFormSale) :
    GridLayoutManager.SpanSizeLookup() {
    /**
     * A header spans the full row of vm.quantityDecimals columns; position must be valid in visibleItems
     * or this throws.
     */
    override fun getSpanSize(position: Int): Int {
        return if (activity.itemSelectorRestaurantAdapter.visibleItems[position].isHeader) {
            activity.vm.quantityDecimals
        } else {
            /**
             * Non-header items take a single column
             */
            1
        }
    }

}
