/*
 * Handles category bookmark taps on FormSale. The tapped position picks a key from the party
 * category map (mode 0) or the item category map (other modes). The matching list then scrolls so
 * that category's row sits at the top, offset 0. The lookup relies on each map's key order
 * matching the order of the bookmark list.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.data.omodel.CategoryBookmark
import `in`.co.cynotix.util.enumeration.EzoEvent
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle

class FormSaleItemClickListener(val sale: FormSale, val int: Int) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        when (int) {
            0 -> {
                val bookmarkEvent: Map<String, String> = mapOf<String, String>("Button Position" to "Party Selector Page")
                // Example: keys ["", "Drinks"] with pos 1 give "Drinks". An empty key skips
                // scrolling, but this branch still logs the Category event.
                val key = sale.viewModel.partyCategories.keys.toList()[pos]
                if (key.isNotEmpty()) {
                    // Map keys are unique, so this loop scrolls at most once.
                    for (p in sale.viewModel.partyCategories) {
                        if (key == p.key)
                            (sale.binding.rvPartySelector.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(p.value as Int, 0)
                    }
                }
                (sale.application as Ezo).logEvent(EzoEvent.Category, bookmarkEvent)
            }
            else -> {
                val key = sale.viewModel.itemCategories.keys.toList()[pos]
                if (key.isNotEmpty()) {
                    for (p in sale.viewModel.itemCategories) {
                        // Item bookmarks hold a CategoryBookmark whose location is the row index.
                        // The layout manager cast must match the RecyclerView of the current
                        // style, and styles not listed do not scroll.
                        if (key == p.key) {
                            // Scroll whichever item list is shown to the bookmarked category
                            when(sale.viewModel.itemSelectorStyle) {
                                ItemSelectorStyle.List -> (sale.binding.rvItemSelectorList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset((p.value as CategoryBookmark).location, 0)
                                ItemSelectorStyle.Restaurant -> (sale.binding.rvItemSelectorRestaurant.layoutManager as GridLayoutManager).scrollToPositionWithOffset((p.value as CategoryBookmark).location, 0)
                                ItemSelectorStyle.RestaurantImage, ItemSelectorStyle.ClothingStore -> (sale.binding.rvItemSelectorRestaurantImage.layoutManager as GridLayoutManager).scrollToPositionWithOffset((p.value as CategoryBookmark).location, 0)
                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }

}
