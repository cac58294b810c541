/*
 * Scrolls a RecyclerView on the estimate form so the first row of a chosen category sits at the
 * top when a category dropdown entry is clicked. The clicked position is used as an index into the
 * key order of a view-model map, so the dropdown must list labels in that same order. The matching
 * map value gives the adapter position to scroll to. For parties that value is an Int, and for
 * items it is its `location`. For items, the current ItemSelectorStyle decides which of three
 * RecyclerViews is scrolled.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle

// caseIndex 0 scrolls the party list, any other value scrolls the item selector to a category.
class FormEstimateItemClickListener(private val formEstimate: FormEstimate, private val caseIndex: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (caseIndex) {
            // A position at or beyond the map's size makes `toList()[position]` throw. An empty
            // label skips scrolling entirely.
            0 -> formEstimate.formEstimateVM.partyCategories.keys.toList()[position].let { label ->
                if (label.isNotEmpty()) {
                    // Map keys are unique, so at most one entry matches. For example, a label
                    // mapped to 12 calls `scrollToPositionWithOffset(12, 0)`, and the 0 offset
                    // pins that row to the top edge.
                    formEstimate.formEstimateVM.partyCategories.entries.forEach { entry ->
                        if (label == entry.key) {
                            formEstimate.binding.rvPartySelector.let {
                                (it.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(entry.value, 0)
                            }
                        }
                    }
                }
            }
            else -> formEstimate.formEstimateVM.itemCategories.keys.toList()[position].let { label ->
                if (label.isNotEmpty()) {
                    formEstimate.formEstimateVM.itemCategories.forEach { entry ->
                        if (label == entry.key) {
                            // List scrolls a linear list, Restaurant scrolls a grid, and every
                            // other style falls to the image grid. Each cast throws if that view's
                            // layout manager is not the expected type.
                            when (formEstimate.formEstimateVM.itemSelectorStyle) {
                                ItemSelectorStyle.List -> formEstimate.binding.rvItemSelectorList.let {
                                    (it.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(entry.value.location, 0)
                                }
                                ItemSelectorStyle.Restaurant -> formEstimate.binding.rvItemSelectorRestaurant.let {
                                    (it.layoutManager as GridLayoutManager).scrollToPositionWithOffset(entry.value.location, 0)
                                }
                                else -> {
                                    formEstimate.binding.rvItemSelectorRestaurantImage.let {
                                        (it.layoutManager as GridLayoutManager).scrollToPositionWithOffset(entry.value.location, 0)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
