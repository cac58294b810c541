/*
 * Scrolls a purchase return screen's selector list to the group whose key was tapped in an index
 * list. The tapped position indexes the key order of partyCategories for clickId 0, or of
 * itemCategories for any other id, so the index list must show keys in that map's iteration order.
 * Party entries hold the target row directly. Item entries hold a CategoryBookmark whose location
 * is the row, and the view model's current itemSelectorStyle decides which list scrolls.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.co.cynotix.data.omodel.CategoryBookmark
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle

/**
 * On click listener for form purchase return item
 * @param owner the owner activity
 * @param clickId the click action id
 * */
class FormPurchaseReturnItemClickListener(val owner: FormPurchaseReturn,
                                          val clickId: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // 0 scrolls the party selector, any other id scrolls the item selector
        when (clickId) {
            0 -> {
                // The keys are copied to a list on every tap; with keys [A, B, C] and position 1
                // the letter is B, and a position of 3 or more throws IndexOutOfBoundsException.
                val selectedLetter: String = owner.viewModel.partyCategories.keys.toList()[position]
                // An empty key is skipped, so tapping it scrolls nothing.
                if (selectedLetter.isNotEmpty()) {
                    owner.viewModel.partyCategories.entries.forEach {
                        // Map keys are unique, so at most one entry matches and at most one scroll
                        // happens per tap; offset 0 puts that row at the top.
                        if (selectedLetter == it.key) {
                            (owner.binding.rvPartySelector.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(it.value, 0)
                        }
                    }
                }
            }
            else -> {
                val selectedLetter: String = owner.viewModel.itemCategories.keys.toList()[position]
                if (selectedLetter.isNotEmpty()) {
                    owner.viewModel.itemCategories.entries.forEach {
                        if (selectedLetter == it.key) {
                            // The cast to CategoryBookmark is checked only at run time, so a value
                            // of any other type throws ClassCastException.
                            when (owner.viewModel.itemSelectorStyle) {
                                ItemSelectorStyle.List -> {
                                    (owner.binding.rvItemSelectorList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset((it.value as CategoryBookmark).location, 0)
                                }
                                // Any style other than List and Restaurant scrolls
                                // rvItemSelectorRestaurantImage, and each cast must match the
                                // layout manager set on that RecyclerView.
                                ItemSelectorStyle.Restaurant -> {
                                    (owner.binding.rvItemSelectorRestaurant.layoutManager as GridLayoutManager).scrollToPositionWithOffset((it.value as CategoryBookmark).location, 0)
                                }
                                else -> {
                                    (owner.binding.rvItemSelectorRestaurantImage.layoutManager as GridLayoutManager).scrollToPositionWithOffset((it.value as CategoryBookmark).location, 0)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
