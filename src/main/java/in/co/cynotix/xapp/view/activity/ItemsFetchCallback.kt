/*
 * Takes the loaded item map and stores it on the form. It then pushes the map's values, with the
 * view model's selected items, into the selector adapter that matches the view model's selector
 * style. Finally it rebuilds the category shortcut list and the section bookmark dropdown from the
 * view model's category keys.
 */
package `in`.co.cynotix.xapp.view.activity

import android.widget.ArrayAdapter
import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.util.enums.XItemSelectorStyle

class ItemsFetchCallback(private val estimate: XFormEstimate): (Map<String, XInvoiceItem>) -> Unit {
    override fun invoke(items: Map<String, XInvoiceItem>) {
        estimate.itemMap = items
        // Only the adapter for the current style is refreshed. Any other style leaves all three
        // adapters untouched but still updates the category views below.
        when(estimate.vm.itemSelectorStyle){
            XItemSelectorStyle.Default -> {
                estimate.itemSelectorDefaultAdapter.updateItems(estimate.vm.selectedItems, items.values.toList())
                estimate.itemSelectorDefaultAdapter.notifyDataSetChanged()
            }
            XItemSelectorStyle.Restaurant -> {
                estimate.itemSelectorRestaurantAdapter.updateItems(estimate.vm.selectedItems, items.values.toList())
                estimate.itemSelectorRestaurantAdapter.notifyDataSetChanged()
            }
            XItemSelectorStyle.RestaurantImage -> {
                estimate.itemSelectorRestaurantImageAdapter.updateItems(estimate.vm.selectedItems, items.values.toList())
                estimate.itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
            }
            else -> {}
        }

        // Both category views read vm.itemCategoryMap rather than the items passed in, so they
        // show whatever that map holds at this moment. The shortcut list gets a mutable copy and
        // the dropdown a read-only one.
        val bookmarkList = estimate.vm.itemCategoryMap.keys.toMutableList()
        estimate.itemCategoryShortcutAdapter.items = bookmarkList
        estimate.itemCategoryShortcutAdapter.notifyDataSetChanged()
        val spinnerResource = R.layout.x_view_spinner
        val dropdownList = estimate.vm.itemCategoryMap.keys.toList()
        estimate.binding.ddSectionBookmark.setAdapter(
            ArrayAdapter(
                estimate.context,
                spinnerResource,
                dropdownList
            )
        )

    }
}
