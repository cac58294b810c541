package `in`.co.cynotix.ui.view

import androidx.recyclerview.widget.GridLayoutManager

class FormPurchaseReturnRestaurantSpanSizeLookup(
    private val purchaseReturn: FormPurchaseReturn
) : GridLayoutManager.SpanSizeLookup() {
        /**
         * Header rows span roundingMode columns, so they fill a row only while that value equals
         * the grid's span count; other rows take one column.
         */
        override fun getSpanSize(position: Int): Int {
            val displayedItemsIsHeader = purchaseReturn.itemSelectorRestaurantAdapter.displayedItems[position].isHeader()
            return if (displayedItemsIsHeader) purchaseReturn.viewModel.roundingMode else 1
        }
    }
