/*
 * Scrolls a sale-return selector list to the first row of a tapped category, with the action code
 * choosing which list. Action 0 reads the party category map, scrolls rvPartySelector and then
 * logs a Category event. Any other code reads the item category map and scrolls whichever item
 * recycler matches the view model's itemSelectorStyle. Each map value holds the row index where
 * the category starts: an Int for parties, and the location field for items.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.util.enumeration.EzoEvent
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle

class FormSaleReturnItemClickListener(private val formSaleReturn: FormSaleReturn, private val action: Int) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when(action) {
            0 -> {
                // The payload is fixed, and the event below is logged on every tap, even when the
                // category key is empty and no scroll happens.
                val payload = mapOf("Button Position" to "Party Selector Page")
                // The position from the adapter indexes the map's key order, so the category
                // adapter must list keys in the same order as partyCategories.
                val category = formSaleReturn.viewModel.partyCategories.keys.toList()[position]

                // Example: with partyCategories {"A" to 0, "B" to 12}, tapping position 1 picks
                // "B" and scrolls row 12 to the top with zero offset.
                if(category.isNotEmpty()) {
                    // Map keys are unique, so the loop scrolls at most once, though it keeps
                    // scanning every entry after the match.
                    for(cat in formSaleReturn.viewModel.partyCategories) {
                        if(category == cat.key) {
                            (formSaleReturn.binding.rvPartySelector.layoutManager as LinearLayoutManager)
                                .scrollToPositionWithOffset(cat.value, 0)
                        }
                    }
                }

                (formSaleReturn.application as Ezo).logEvent(EzoEvent.Category, payload)
            }

            else -> {
                // As with the party list, position maps to itemCategories key order, so
                // both must stay in step.
                val category = formSaleReturn.viewModel.itemCategories.keys.toList()[position]

                if(category.isNotEmpty()) {
                    for(cat in formSaleReturn.viewModel.itemCategories) {
                        if(category == cat.key) {
                            // Only the List, Restaurant, RestaurantImage and ClothingStore styles
                            // scroll; any other style leaves the list where it is.
                            when(formSaleReturn.viewModel.itemSelectorStyle) {
                                ItemSelectorStyle.List -> {
                                    (formSaleReturn.binding.rvItemSelectorList.layoutManager as LinearLayoutManager)
                                        .scrollToPositionWithOffset(cat.value.location, 0)
                                }
                                ItemSelectorStyle.Restaurant -> {
                                    (formSaleReturn.binding.rvItemSelectorRestaurant.layoutManager as GridLayoutManager)
                                        .scrollToPositionWithOffset(cat.value.location, 0)
                                }
                                // Both of these styles share the image grid, so a category tap
                                // scrolls the same recycler for either one.
                                ItemSelectorStyle.RestaurantImage, ItemSelectorStyle.ClothingStore -> {
                                    (formSaleReturn.binding.rvItemSelectorRestaurantImage.layoutManager as GridLayoutManager)
                                        .scrollToPositionWithOffset(cat.value.location, 0)
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }
}
