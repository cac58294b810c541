/*
 * Lets a category list act as an index into a selector list. The clicked position picks a category
 * name from the keys of a view-model map, and the matching RecyclerView is scrolled so that the
 * category's stored start position sits at the top. Party categories map straight to an Int
 * position. Item categories carry a location, and the view model's itemSelectorStyle decides which
 * of three item RecyclerViews is scrolled.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import android.widget.AdapterView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import `in`.co.cynotix.util.enumeration.ItemSelectorStyle

// action 0 jumps within the party selector, any other value within the item selector
class FormPurchaseItemClickListener(private val purchase: FormPurchase, private val action: Int) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (action) {
            0 -> {
                // The position indexes the keys in the map's iteration order, so the clicked list
                // must show them in that same order; a position past the key count throws. With
                // keys [Suppliers, Customers], position 1 gives Customers.
                val itemName = purchase.viewModel.partyCategories.keys.toList()[position]
                // An empty category name is skipped, so no scroll happens.
                if (itemName.isNotEmpty()) {
                    // The loop finds the same key again to read its value; because map keys are
                    // unique, it matches at most once.
                    for (mapItem in purchase.viewModel.partyCategories) {
                        // An offset of 0 puts the target item flush with the top of the list,
                        // rather than just bringing it into view.
                        if (itemName == mapItem.key) {
                            (purchase.binding.rvPartySelector.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                mapItem.value,
                                0
                            )
                        }
                    }
                }
            }
            else -> {
                val categoryName = purchase.viewModel.itemCategories.keys.toList()[position]
                if (categoryName.isNotEmpty()) {
                    for (mapItem in purchase.viewModel.itemCategories) {
                        if (categoryName == mapItem.key) {
                            // Each cast requires that RecyclerView to have been given that layout
                            // manager type, otherwise a ClassCastException is thrown. Styles other
                            // than List and Restaurant all scroll the image grid.
                            when (purchase.viewModel.itemSelectorStyle) {
                                ItemSelectorStyle.List -> {
                                    (purchase.binding.rvItemSelectorList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                        mapItem.value.location,
                                        0
                                    )
                                }
                                // GridLayoutManager extends LinearLayoutManager, so the same
                                // scroll call works on the grid.
                                ItemSelectorStyle.Restaurant -> {
                                    (purchase.binding.rvItemSelectorRestaurant.layoutManager as GridLayoutManager).scrollToPositionWithOffset(
                                        mapItem.value.location,
                                        0
                                    )
                                }
                                else -> {
                                    (purchase.binding.rvItemSelectorRestaurantImage.layoutManager as GridLayoutManager).scrollToPositionWithOffset(
                                        mapItem.value.location,
                                        0
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
