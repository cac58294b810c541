package `in`.co.cynotix.ui.view

import androidx.recyclerview.widget.GridLayoutManager

class FormPurchaseReturnRestaurantImageSpanSizeLookup(
    private val purchaseReturn: FormPurchaseReturn
) : GridLayoutManager.SpanSizeLookup() {
        /**
         * Header rows span roundingMode columns and other rows one column; this mirrors the
         * restaurant list lookup.
         */
        override fun getSpanSize(position: Int): Int {
            return if (purchaseReturn.itemSelectorRestaurantImageAdapter.displayItems[position].isHeader()) purchaseReturn.viewModel.roundingMode else 1
        }
    }
