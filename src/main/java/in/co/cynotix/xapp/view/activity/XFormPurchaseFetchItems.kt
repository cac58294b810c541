/*
 * Runs when the items arrive. It keeps a mutable copy of the item map on the activity. It then
 * gives the items and the view model's selectedParty to the item selector adapter that matches the
 * current selector style. Finally it rebuilds the category shortcut list and the section bookmark
 * dropdown from the keys of the view model's sectionIndex.
 */
package `in`.co.cynotix.xapp.view.activity

import android.widget.ArrayAdapter
import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.util.enums.XItemSelectorStyle

class XFormPurchaseFetchItems(private val purchase: XFormPurchase): (Map<String, XInvoiceItem>) -> Unit {

    override fun invoke(fetchedItems: Map<String, XInvoiceItem>) {

        // This is a new mutable map, so later changes to purchase.itemMap do not change the map
        // the caller passed in.
        purchase.itemMap = fetchedItems.toMutableMap()

        with(purchase.vm) {

            // Only the adapter for the active style is updated; any other style leaves every item
            // selector unchanged.
            when(itemSelectorStyle) {
                XItemSelectorStyle.Default      -> {
                    purchase.itemSelectorDefaultAdapter.updateItems(selectedParty, fetchedItems.values.toList())
                    purchase.itemSelectorDefaultAdapter.notifyDataSetChanged()
                }
                XItemSelectorStyle.Restaurant   -> {
                    purchase.itemSelectorRestaurantAdapter.setPartyAndItems(selectedParty, fetchedItems.values.toMutableList())
                    purchase.itemSelectorRestaurantAdapter.notifyDataSetChanged()
                }
                XItemSelectorStyle.RestaurantImage -> {
                    purchase.itemSelectorRestaurantImageAdapter
                        .setPartyAndItems(selectedParty, fetchedItems.values.toMutableList())
                    purchase.itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                }
                else -> {}
            }

            // The shortcuts and the dropdown both read keys from the same sectionIndex, so they
            // list the same sections in the same order.
            purchase.itemCategoryShortcutAdapter.apply {
                items = sectionIndex.keys.toMutableList()
                notifyDataSetChanged()
            }

            purchase.binding.ddSectionBookmark.setAdapter(
                ArrayAdapter(
                    purchase.context, R.layout.x_view_spinner,
                    sectionIndex.keys.toList()
                )
            )

        }

    }

}
